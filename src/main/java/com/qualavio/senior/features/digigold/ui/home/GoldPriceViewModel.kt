/*
 * Keeps a buy-side gold price on screen with a countdown until that price expires, then fetches a
 * new one. fetchGoldPrice collects repository responses, publishes each through loadGoldRateData
 * and derives the countdown length from its expiry time. The CountDownTimer ticks update progress
 * and remainingTime as Compose state, and its finish triggers another fetch, so fetching and
 * counting loop until the view model is cleared.
 */
package com.qualavio.senior.features.digigold.ui.home

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class GoldPriceViewModel(private val repo: DigiGoldRepository) : ViewModel() {

    private var countDownTimer: CountDownTimer? = null

    private val _remainingTime = mutableStateOf("")
    val remainingTime: State<String> = _remainingTime

    private val _progress = mutableStateOf(0f)
    val progress: State<Float> = _progress

    /**
     * Five minutes in milliseconds; caps every countdown and is the denominator for progress.
     */
    private val maxTimerDuration = 5 * 60 * 1000L
    private var timerDuration = maxTimerDuration

    private val _goldRateDataIsLoading: MutableState<Boolean> = mutableStateOf(false)
    private val _loadGoldRateData: MutableStateFlow<DigiGoldBuyRateResponse?> = MutableStateFlow(null)
    val loadGoldRateData = _loadGoldRateData

    fun getGoldRateDataIsLoading(): State<Boolean> {
        return _goldRateDataIsLoading
    }

    init {
        fetchGoldPrice()
    }

    fun fetchGoldPrice() {
        viewModelScope.launch(Dispatchers.Main) {
            // The first callback marks loading as started; the other two both clear it.
            repo.loadGoldRateData(
                "BUY",
                {
                    _goldRateDataIsLoading.value = true
                },
                {
                    _goldRateDataIsLoading.value = false
                },
                {
                    _goldRateDataIsLoading.value = false
                }
            )
                .collect { response ->
                    // Start Timer
                    timerDuration = (getPriceExpiry(response.expiredAt).millis - DateTime.now().millis).coerceIn(0, maxTimerDuration)
                        .takeIf { it > 0 } ?: maxTimerDuration
                    // timerDuration is expiry minus now, clamped to 0..300000 ms, with zero
                    // replaced by the full 300000, e.g. an expiry 2 minutes away gives 120000, a
                    // past expiry gives 300000.
                    _loadGoldRateData.value = response
                    // Cancelling before starting keeps a single timer writing progress and
                    // remainingTime.
                    restartTimer()
                }
        }
    }

    private fun startTimer() {
        countDownTimer = object : CountDownTimer(timerDuration, 16L) { // ~60fps update
            override fun onTick(millisUntilFinished: Long) {
                // Measured against the five-minute maximum, so a 120000 ms countdown starts at
                // 0.4, not 1.
                _progress.value = millisUntilFinished.toFloat() / maxTimerDuration
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                // For example, 125000 ms gives 2 minutes and 5 seconds, shown as 02:05.
                _remainingTime.value = String.format("%02d:%02d", minutes, seconds)
            }

            override fun onFinish() {
                // When the timer finishes, fetch a new price
                fetchGoldPrice()
                _remainingTime.value = "00:00"
            }
        }.start()
    }

    private fun getPriceExpiry(dateTimeString: String): DateTime {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val dateTime = formatter.parseDateTime(dateTimeString)
        return dateTime
    }

    fun stopTimer() {
        countDownTimer?.cancel()
    }

    private fun restartTimer() {
        countDownTimer?.cancel()
        startTimer()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a pending onFinish from starting another fetch after clearing.
        countDownTimer?.cancel()
    }
}
