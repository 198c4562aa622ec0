/*
 * Gives tick feedback from a view by triggering haptic feedback first and then playing the tick
 * sound, using the view's context.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import android.view.View

import com.qualavio.senior.R
import com.qualavio.senior.utilities.playSound
import com.qualavio.senior.utilities.triggerHapticFeedbackCompose

class HapticFeedbackEffect(private val view: View) {

    suspend operator fun invoke() {
        triggerHapticFeedbackCompose(view.context, view)
        playSound(view.context, view, R.raw.tick)
    }
}
