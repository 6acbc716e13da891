/*
 * Appends the fixed suffix, so "ab" with "!" gives "ab!".
 */
package app.ui.settings.pinlock

class SuffixFunction(val suffix: String) : (String) -> String {
    override fun invoke(p: String): String {
        return "$p$suffix"
    }
}
