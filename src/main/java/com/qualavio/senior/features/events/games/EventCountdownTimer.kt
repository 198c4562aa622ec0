/*
 * Counts down to an event's start on a MaterialButton, rewriting its label every second and
 * keeping it disabled. When the timer finishes, the button shows the join-now text and is enabled
 * again.
 */
package com.qualavio.senior.features.events.games

import android.os.CountDownTimer
import com.google.android.material.button.MaterialButton
import com.qualavio.senior.R
import com.qualavio.senior.utilities.disable
import java.text.DecimalFormat

/**
 * showMinutes picks the label format: true shows minutes or seconds left, false shows whole hours
 * only.
 */
internal class EventCountdownTimer(
    private val showMinutes: Boolean,
    private val view: MaterialButton,
    private val fragment: EventGameFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val f = DecimalFormat("00")
        val hr = millisUntilFinished / 3600000
        // Minutes wrap at 60 but hours do not, so 3,725,000 ms gives hr 1, min 2, sec 5, and with
        // showMinutes true the label reads "Join event in 02 mins".
        val min = millisUntilFinished / 60000 % 60
        val sec = millisUntilFinished / 1000 % 60
        val sb = StringBuilder()
        sb.append("Join event in ")
        // The label is only the "Join event in " prefix in two cases: showMinutes is true and
        // under a second remains, or showMinutes is false and under an hour remains.
        if (showMinutes) {
            when {
                min > 0 -> {
                    sb.append("${f.format(min)} mins")
                }
                sec >= 1 -> {
                    if (sec == 1L) {
                        sb.append("${f.format(sec)} second")
                    } else{
                        sb.append("${f.format(sec)} seconds")
                    }
                }
                else -> {
                }
            }
        } else {
            when {
                hr > 0 -> {
                    sb.append("${f.format(hr)} hours")
                }
                else -> {
                }
            }
        }
        view.text = sb
        view.disable()
    }

    override fun onFinish() {
        view.text = fragment.getString(R.string.join_now)
        view.isEnabled = true
    }
}
