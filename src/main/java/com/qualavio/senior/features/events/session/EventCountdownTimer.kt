/*
 * Counts down to an event's start. Once per second it writes a "Join event in ..." label onto a
 * MaterialButton and calls disable on it. When the timer finishes, the button shows the join_now
 * string and is enabled again. showMinutes chooses between minute or second wording and hour
 * wording.
 */
package com.qualavio.senior.features.events.session

import android.os.CountDownTimer
import com.google.android.material.button.MaterialButton
import com.qualavio.senior.R
import com.qualavio.senior.utilities.disable
import java.text.DecimalFormat

class EventCountdownTimer(
    private val showMinutes: Boolean,
    private val view: MaterialButton,
    private val fragment: EventSessionFragment,
    millis: Long,
) : CountDownTimer(millis, 1000){
    override fun onTick(millisUntilFinished: Long) {
        val formatter = DecimalFormat("00")
        // Example: 125000 ms gives seconds 125, hour 0, min 2 and second 5, so with showMinutes
        // the label reads "Join event in 02 mins".
        val seconds = millisUntilFinished / 1000
        val hour = seconds / 3600
        val min = (seconds % 3600) / 60
        val second = seconds % 60

        val strTemp = StringBuilder()
        strTemp.append("Join event in ")
        if (showMinutes) {
            if (min > 0) {
                strTemp.append(formatter.format(min) + " mins")
            } else if (second >= 1) {
                // Exactly one second left takes the singular "second". DecimalFormat("00") pads it
                // to "01".
                if(second==1L){
                    strTemp.append(formatter.format(second) + " second")
                }else{
                    strTemp.append(formatter.format(second) + " seconds")
                }
            }
        } else {
            // Without showMinutes, only whole hours are shown. 7200000 ms gives "02 hours".
            if (hour > 0) strTemp.append(formatter.format(hour) + " hours")

        }

        view.text = strTemp
        view.disable()

    }

    override fun onFinish() {
        view.apply {
            text = fragment.getString(R.string.join_now)
            isEnabled = true
        }
    }
}
