/*
 * Sets an activity window's system bar colours, icon contrast, edge-to-edge layout and keyboard
 * resize mode. Many helpers are thin wrappers that end in setStatusBarColor or
 * navigationBarIconColorDark. The transparent-bar path instead stops the decor from fitting system
 * windows and pads views by bar heights read from the platform's dimension resources.
 */
package com.qualavio.senior.utilities.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.qualavio.senior.R

/** System bar colours and flags of the screens. */
object BackgroundUtils {

    /**
     * This clears the full-screen and no-limits flags and makes the decor fit system windows
     * again, which undoes transparentStatusBar's layout change but not its colour.
     */
    fun clearFullScreenFlags(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    }

    fun transparentStatusBar(activity: Activity) {
        activity.window.statusBarColor = android.graphics.Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    /**
     * Fitting is restored first, then the background colour is set with dark status icons.
     */
    fun clearTransparentStatusBar(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        setStatusBarColor(R.color.background_color, activity)
    }

    /** A transparent status bar over the screen, with [toolbar] moved below it. */
    fun setTransparentStatusBar(activity: Activity, toolbar: View, parentLayout: View) {
        transparentStatusBar(activity)
        // Without this top padding the toolbar would sit under the transparent status bar. The
        // bottom padding on the parent keeps content clear of the navigation bar.
        toolbar.setPadding(0, getStatusBarHeight(activity), 0, 0)
        parentLayout.setPadding(0, 0, 0, getNavigationBarHeight(activity))
    }

    fun setImageToolbarStatusBar(activity: Activity, toolbar: View, parentLayout: View) {
        setTransparentStatusBar(activity, toolbar, parentLayout)
        // Because this runs after the transparent bar is set, the status icons turn light over a
        // dark image.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
    }

    fun setStatusBarColor(@ColorRes color: Int, activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
        // Every colour set here also switches the status icons to dark, whatever the colour is.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    fun changeStatusBarColor(@ColorRes color: Int, activity: Activity) {
        setStatusBarColor(color, activity)
    }

    fun statusbarAndNavigationColor(@ColorRes color: Int, activity: Activity) {
        setStatusBarColor(color, activity)
        // Both bars get the same colour, and the navigation icon appearance is left unchanged.
        activity.window.navigationBarColor = ContextCompat.getColor(activity, color)
    }

    fun signupStatusbarAndNavigationbarColor(activity: Activity) {
        statusbarAndNavigationColor(R.color.background_color, activity)
    }

    fun navigationBarIconColorDark(activity: Activity, @ColorRes color: Int) {
        activity.window.navigationBarColor = ContextCompat.getColor(activity, color)
        // The navigation icons turn dark regardless of the colour passed.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = true
    }

    fun setNavigationBarSettingsMainActivity(activity: Activity, @ColorRes color: Int) {
        navigationBarIconColorDark(activity, color)
    }

    /** The window resizes with the keyboard, so the field being typed in stays above it. */
    fun keyboardUPEffect(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int = dimen(context, "status_bar_height")

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getNavigationBarHeight(context: Context): Int = dimen(context, "navigation_bar_height")

    @SuppressLint("DiscouragedApi")
    private fun dimen(context: Context, name: String): Int {
        // The resource is looked up by name in the android package. A missing resource gives id 0,
        // which makes the height 0, so no padding is added.
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
