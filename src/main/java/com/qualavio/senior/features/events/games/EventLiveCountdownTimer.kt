/*
 * Counts down to an event going live on a MaterialTextView. Each second it relabels the view with
 * "Live in" plus the largest fitting unit and keeps it disabled. When time runs out it shows the
 * live-now text and enables both the view and the fragment's register button.
 */
package com.qualavio.senior.features.events.games

import android.os.CountDownTimer
import com.google.android.material.textview.MaterialTextView
import com.qualavio.senior.R
import com.qualavio.senior.utilities.disable
import java.text.DecimalFormat

internal class EventLiveCountdownTimer(
    private val view: MaterialTextView,
    private val fragment: EventGameFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val f = DecimalFormat("00")
        // Hours wrap at 24, so 90,000,000 ms (25 hours) reads "Live in 01 hour". Under an hour,
        // minutes are shown while at least one minute remains and seconds below that, so 59,000 ms
        // reads "Live in 59 sec".
        val hr = millisUntilFinished / 3600000 % 24
        val min = millisUntilFinished / 60000 % 60
        val sec = millisUntilFinished / 1000 % 60
        val sb = StringBuilder()
        sb.append("Live in ")
        when {
            hr.toInt() == 0 -> {
                when {
                    min > 1 -> {
                        sb.append("${f.format(min)} mins")
                    }
                    // Exactly one whole minute uses the singular, so 90,000 ms gives min 1 and
                    // reads "01 min".
                    min.toInt() == 1 -> {
                        sb.append("${f.format(min)} min")
                    }
                    else -> {
                        sb.append("${f.format(sec)} sec")
                    }
                }
            }
            hr.toInt() == 1 -> {
                sb.append("${f.format(hr)} hour")
            }
            else -> {
                sb.append("${f.format(hr)} hours")
            }
        }
        view.text = sb
        view.disable()
    }

    override fun onFinish() {
        view.text = fragment.getString(R.string.live_now)
        view.isEnabled = true
        fragment.mBinding.buttonRegisterNow.isEnabled = true
    }
}
