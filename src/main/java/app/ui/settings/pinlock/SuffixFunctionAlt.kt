/*
 * Puts the input first, then the suffix, so an empty input returns just the suffix.
 */
package app.ui.settings.pinlock

class SuffixFunctionAlt(val suffix: String) : (String) -> String {
    override fun invoke(p: String): String {
        return "$p$suffix"
    }
}
