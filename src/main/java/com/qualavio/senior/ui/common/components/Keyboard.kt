package com.qualavio.senior.ui.common.components

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

enum class Keyboard { Opened, Closed }

/** Whether the on-screen keyboard is up, as Compose state. */
@Composable
fun keyboardAsState(): State<Keyboard> {
    val open = observeKeyboardHeight() > 0
    return rememberUpdatedState(if (open) Keyboard.Opened else Keyboard.Closed)
}

/** The keyboard's height in pixels, 0 while it is down. */
@Composable
fun observeKeyboardHeight(): Int = WindowInsets.ime.getBottom(LocalDensity.current)

@Composable
fun toDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

object KeyboardUtil {

    /**
     * Keeps [button] above the keyboard: while the keyboard is up, [container] is moved up by the
     * part of it that the keyboard covers, at most [offset] pixels. Add the returned listener to
     * [root]'s view tree observer (and remove it when the view goes).
     */
    fun handleViewOnKeyboard(root: View, container: View, button: View, offset: Int): ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val location = IntArray(2)
            button.getLocationInWindow(location)
            val covered = location[1] - container.translationY.toInt() + button.height - visible.bottom
            container.translationY = if (isKeyboardVisible(root.context, root) && covered > 0) {
                -covered.coerceAtMost(offset).toFloat()
            } else 0f
        }

    @Suppress("UNUSED_PARAMETER")
    fun isKeyboardVisible(context: Context, view: View): Boolean =
        ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
}
