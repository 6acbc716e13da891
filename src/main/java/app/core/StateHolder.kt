package app.core

import c.a.g0

/**
 * Resolved once on first access, then reused by every later read.
 */
open class StateHolder {
    val dispatcher by lazy { g0.b }
}
