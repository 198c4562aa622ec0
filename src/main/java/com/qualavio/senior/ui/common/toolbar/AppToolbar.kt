/*
 * Inflates the toolbar layout into this LinearLayout and keeps references to its toolbar, coins
 * component, title and divider. Calling setup then makes the toolbar the activity's action bar and
 * sets the title, back button, title alignment, coins and divider.
 */
package com.qualavio.senior.ui.common.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.divider.MaterialDivider
import com.qualavio.senior.R
import com.qualavio.senior.features.coins.ui.CoinsComponent
import com.qualavio.senior.utilities.visibleOrGone

class AppToolbar(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    val toolbar: MaterialToolbar
    val coinsLayout: CoinsComponent
    val toolbarTitle: TextView
    private val divider: MaterialDivider

    init {
        inflate(context, R.layout.toolbar, this)
        toolbar = findViewById(R.id.toolbar)
        coinsLayout = findViewById(R.id.coinsLayout)
        toolbarTitle = findViewById(R.id.toolbar_title)
        divider = findViewById(R.id.divider)
    }

    fun setup(
        appCompatActivity: AppCompatActivity,
        title: String,
        showBackButton: Boolean = false,
        showCoinsLayout: Boolean = false,
        titleGravity: Int = Gravity.START,
        showDivider: Boolean = false
    ) {
        // The action bar must be set first, so that the supportActionBar settings below apply to
        // this toolbar.
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.apply {
            // The built-in title is hidden so that only toolbarTitle shows the text.
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(showBackButton)
            setHomeActionContentDescription("Back")
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
        toolbarTitle.text = title
        val layoutParams = toolbarTitle.layoutParams
        (layoutParams as Toolbar.LayoutParams).gravity = titleGravity

        coinsLayout.visibleOrGone(showCoinsLayout)
        divider.visibleOrGone(showDivider)
    }

}
