/*
 * Wraps a non-cancellable, untitled dialog with a transparent background and the custom loading
 * layout. createView must run before show or hide, since the dialog is lateinit and they throw
 * otherwise. Both check isShowing, so repeated calls do nothing extra.
 */
package com.qualavio.senior.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.qualavio.senior.R

class LoadingView {
    private lateinit var dialog: Dialog
    fun createView(context: Context) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_loading_layout)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        if (!dialog.isShowing)
            dialog.show()
    }

    fun hide() {
        if (dialog.isShowing)
            dialog.dismiss()
    }
}
