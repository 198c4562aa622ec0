/*
 * Inflates the club toolbar layout and makes its Material toolbar the activity's support action
 * bar. The title is hidden, the back arrow is optional, and the navigation icon is tinted white.
 */
package com.qualavio.senior.ui.common.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.qualavio.senior.R

class ToolbarClub(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    val toolbar: MaterialToolbar

    init {
        inflate(context, R.layout.toolbar_club, this)
        toolbar = findViewById(R.id.toolbar)
    }

    fun setup(
        appCompatActivity: AppCompatActivity,
        showBackButton: Boolean = false
    ) {
        appCompatActivity.setSupportActionBar(toolbar)
        // supportActionBar is nullable, so each call uses a safe call. If no bar is set, all of
        // them are skipped.
        appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // The tint is fixed to white rather than taken from the theme. This tints the toolbar's
        // navigation icon.
        toolbar.setNavigationIconTint(
            ContextCompat.getColor(
                context,
                android.R.color.white
            )
        )
    }
}
