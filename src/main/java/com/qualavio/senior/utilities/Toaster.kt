/*
 * Shows the given text as an Android toast in the given context, either short or long.
 */
package com.qualavio.senior.utilities

import android.content.Context
import android.widget.Toast

object Toaster {

    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showLong(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
