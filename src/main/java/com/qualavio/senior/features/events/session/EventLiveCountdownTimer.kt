/*
 * Counts down to an event going live. Once per second it writes "Live in ..." into a
 * MaterialTextView and calls disable on it. When the timer finishes, the view shows live_now and
 * is enabled again, and the fragment's register button is enabled too.
 */
package com.qualavio.senior.features.events.session

import android.os.CountDownTimer
import com.google.android.material.textview.MaterialTextView
import com.qualavio.senior.R
import com.qualavio.senior.utilities.disable
import java.text.DecimalFormat

class EventLiveCountdownTimer(
    private val view: MaterialTextView,
    private val fragment: EventSessionFragment,
    millis: Long,
) : CountDownTimer(millis, 1000){
    override fun onTick(millisUntilFinished: Long) {
        val formatter = DecimalFormat("00")
        // Hours do not wrap, so 25 hours left shows "25 hours". For example, 5430000 ms gives hour
        // 1, min 30, second 30.
        val hour = (millisUntilFinished / 3600000)
        val min = ((millisUntilFinished / (60000)) % 60)
        val second = (millisUntilFinished / 1000 % 60)
        val strTemp = StringBuilder()
        strTemp.append("Live in ")

        // Under one hour, more than one minute gives "mins" and exactly one minute gives "min".
        // For example, 90000 ms shows "01 min" and 45000 ms shows "45 sec". Exactly one hour left
        // shows "01 hour".
        when (hour.toInt()) {
            0 -> {
                if (min >1) {
                    strTemp.append(formatter.format(min) + " mins")
                } else if (min.toInt()==1) {
                    strTemp.append(formatter.format(min) + " min")
                } else {
                    strTemp.append(formatter.format(second) + " sec")
                }
            }
            1 -> {
                strTemp.append(formatter.format(hour) + " hour")
            }
            else -> {
                strTemp.append(formatter.format(hour) + " hours")
            }
        }
        view.text = strTemp
        view.disable()
    }

    override fun onFinish() {
        view.apply {
            text = fragment.getString(R.string.live_now)
            isEnabled = true
        }
        // The register button is enabled only here, once the countdown reaches zero.
        fragment.mBinding.buttonRegisterNow.isEnabled = true
    }
}
