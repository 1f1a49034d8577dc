package com.zenrarix.app.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog showing a title and a text with one button to close it. Both are kept in the
 * arguments, so a recreated dialog shows them again.
 */
class TextDialogFragment() : DialogFragment() {

    constructor(title: String, text: String) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putString("text", text)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString("title"))
            .setMessage(arguments?.getString("text"))
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
