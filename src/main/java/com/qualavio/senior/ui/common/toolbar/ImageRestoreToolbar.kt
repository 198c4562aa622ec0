/*
 * A LinearLayout that inflates the image-restore toolbar layout and makes its Material toolbar the
 * hosting activity's support action bar. The constructor looks up the toolbar, gallery button and
 * divider once, right after inflation. setup then configures the action bar and the divider, so it
 * must run after construction, from the activity that owns the toolbar.
 */
package com.qualavio.senior.ui.common.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.divider.MaterialDivider
import com.qualavio.senior.R
import com.qualavio.senior.utilities.visibleOrGone

class ImageRestoreToolbar(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private val divider: MaterialDivider
    val toolbar: MaterialToolbar
    val myGallery: RelativeLayout

    init {
        inflate(context, R.layout.toolbar_image_restore, this)
        toolbar = findViewById(R.id.toolbar1)
        myGallery = findViewById(R.id.btn_my_gallery)
        divider = findViewById(R.id.divider)
    }

    /**
     * By default, both the back arrow and the divider are hidden. ProfileToolbar shows both by
     * default.
     */
    fun setup(
        appCompatActivity: AppCompatActivity,
        showBackButton: Boolean = false,
        showDivider: Boolean = false
    ) {
        // The action bar must be installed before supportActionBar is read below. Otherwise the
        // apply block would configure some other bar, or none.
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(showBackButton)
            setHomeActionContentDescription("Back")
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
        divider.visibleOrGone(showDivider)
    }
}
