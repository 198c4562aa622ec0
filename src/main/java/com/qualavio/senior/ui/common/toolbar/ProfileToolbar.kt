/*
 * A LinearLayout that inflates the profile toolbar layout and installs its Material toolbar as the
 * activity's support action bar. The toolbar, help button and title TextView are found once in the
 * constructor and exposed to the screen. setup must be called after construction to attach the
 * toolbar to an activity and to set the visibility of the back arrow and the divider.
 */
package com.qualavio.senior.ui.common.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.divider.MaterialDivider
import com.qualavio.senior.R

class ProfileToolbar(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private val divider: MaterialDivider
    val toolbar: MaterialToolbar
    val helpButton: RelativeLayout
    val toolbarTitle: TextView

    init {
        // Passing this as the root attaches the inflated views as children. That is why the
        // findViewById calls below can resolve them.
        inflate(context, R.layout.profile_toolbar, this)
        toolbar = findViewById(R.id.toolbar)
        helpButton = findViewById(R.id.btn_help)
        toolbarTitle = findViewById(R.id.toolbar_title)
        divider = findViewById(R.id.divider)
    }

    /**
     * Unlike the other toolbars in this package, the back arrow and the divider are both shown by
     * default.
     */
    fun setup(
        appCompatActivity: AppCompatActivity,
        showBack: Boolean = true,
        showDivider: Boolean = true
    ) {
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.apply {
            // The action bar's own title is turned off. Text goes in the separate toolbarTitle
            // view instead.
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(showBack)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setHomeActionContentDescription("Back")
        }
        // When hidden, the divider is GONE rather than INVISIBLE, so it takes up no height.
        divider.visibility = if (!showDivider) View.GONE else View.VISIBLE
    }
}
