/*
 * Pairs a link id with the time that link was accessed.
 */
package app.links.main.data.local.entities

data class History(
    @JvmField val accessTime: Long,
    @JvmField val linkId: Long
)
