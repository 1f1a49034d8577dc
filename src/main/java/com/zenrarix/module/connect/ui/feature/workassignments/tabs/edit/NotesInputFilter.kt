package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.text.InputFilter
import android.text.Spanned

import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

/**
 * Disallows the character sequence '-->' in notes.
 */
class NotesInputFilter(private val receiver: BindableTextEditMvrxBindingModelBuilder) : InputFilter {

    /**
     * Returns null to accept the typed text as is, or a replacement string to insert instead.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Matches "-->", "--->", "---->" etc.
        val regexp = "-->+".toRegex()
        // Collapses any run of dashes ending in ">" to "--". For example, "a--->b" becomes "a--b".
        fun String.removeForbiddenCharacter() = replace(regexp, replacement = "--")

        // This is the whole text after the edit, with the inserted part already cleaned. Any "-->"
        // left here spans old and new text.
        val newDest = dest.replaceRange(dstart, dend, source.toString().removeForbiddenCharacter())

        // Typing ">" after "--" is rejected. A deletion that would join "--" and ">" is undone by
        // returning the removed text.
        return if (newDest.contains("-->")) {
            // Disallow actual entry
            if (source.toString().isEmpty()) {
                // Source is empty (a deletion), so keep the original text
                dest.subSequence(dstart, dend).toString()
            } else {
                // Disallow
                ""
            }
        } else {
            // Allow but filter out "-->"
            if (source.toString().removeForbiddenCharacter() == source.toString()) {
                // Accept the source unchanged
                null
            } else {
                // Return updated source
                source.toString().removeForbiddenCharacter()
            }
        }
    }
}
