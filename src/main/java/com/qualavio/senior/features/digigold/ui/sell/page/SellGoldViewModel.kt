/*
 * Holds state for the gold-sell screen: wallet loading status, the current sell rate and a
 * countdown until that rate expires. Construction starts a rate fetch. Each collected rate sets
 * timerDuration from its expiry, stores the rate and its id, and restarts the CountDownTimer. The
 * timer publishes a progress fraction and mm:ss text about every 16 ms, and when it finishes it
 * fetches a new rate, which starts the cycle again. Clearing the ViewModel cancels the timer.
 */
package com.qualavio.senior.features.digigold.ui.sell.page

import android.os.CountDownTimer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class SellGoldViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository
) : ViewModel() {

    private val _walletDataIsLoading = mutableStateOf(false)

    val walletDataIsLoading: State<Boolean>
        get() = _walletDataIsLoading

    /**
     * Built once at construction. The first callback raises the loading flag, the second clears
     * it, and the third clears it and logs its argument.
     */
    val loadWalletData = repo.loadWalletData(
        { _walletDataIsLoading.value = true },
        { _walletDataIsLoading.value = false },
        {
            _walletDataIsLoading.value = false
            Timber.d(it)
        }
    )

    /**
     * Five minutes, or 300000 ms; it caps every countdown and is the denominator for progress.
     */
    internal val maxTimerDuration: Long = 5 * 60 * 1000L
    internal var timerDuration: Long = maxTimerDuration
    private var countDownTimer: CountDownTimer? = null

    // Rate -----
    internal val _goldRateDataIsLoading = mutableStateOf(false)
    val goldRateDataIsLoading: State<Boolean>
        get() = _goldRateDataIsLoading

    internal val _loadGoldRateData = MutableStateFlow<DigiGoldBuyRateResponse?>(null)

    val loadGoldRateData: MutableStateFlow<DigiGoldBuyRateResponse?> = _loadGoldRateData

    private fun fetchGoldPrice() {
        viewModelScope.launch(Dispatchers.Main) {
            repo.loadGoldRateData(
                "SELL",
                { _goldRateDataIsLoading.value = true },
                { _goldRateDataIsLoading.value = false },
                {
                    _goldRateDataIsLoading.value = false
                }
            ).collect {
                // Milliseconds until expiry, clamped to 0..300000, with zero falling back to the
                // full five minutes. For example, an expiry 2 minutes away gives 120000, one 10
                // minutes away gives 300000, and one already past also gives 300000.
                timerDuration = (getPriceExpiry(it.expiredAt).millis - DateTime.now().millis).coerceIn(0, maxTimerDuration)
                    .takeIf { it > 0 } ?: maxTimerDuration
                _loadGoldRateData.value = it
                rateId = it.id
                restartTimer()
            }
        }

    }

    var rateId: String = ""

    init {
        fetchGoldPrice()
    }

    internal fun getPriceExpiry(dateTimeString: String): DateTime {
        // Parses in the default time zone; Joda throws IllegalArgumentException when the string
        // does not match the pattern.
        val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        return dateTimeFormatter.parseDateTime(dateTimeString)
    }


    /**
     * Cancelling first keeps a single timer writing progress and remainingTime.
     */
    internal fun restartTimer() {
        // Cancel the previous timer if it exists
        countDownTimer?.cancel()
        // Start a new timer
        startTimer()
    }

    private val _remainingTime = mutableStateOf("")
    val remainingTime: State<String> = _remainingTime

    // Holds progress (0 to 1 where 1 is full and 0 is empty)
    private val _progress = mutableStateOf(0f)
    val progress: State<Float> = _progress

    private fun startTimer() {
        // Ticks about every 16 ms. Progress is measured against maxTimerDuration, so a 120000 ms
        // countdown starts at 0.4 rather than 1.
        countDownTimer = object : CountDownTimer(timerDuration, 16) {
            override fun onTick(millisUntilFinished: Long) {
                // Update the progress (fraction of time left)
                _progress.value = millisUntilFinished.toFloat() / maxTimerDuration

                // Update the formatted remaining time
                val minutes = (millisUntilFinished / 1000) / 60
                // For example, 125000 ms gives 2 minutes and 5 seconds, shown as 02:05.
                val seconds = (millisUntilFinished / 1000) % 60
                _remainingTime.value =
                    String.format("%02d:%02d", minutes, seconds)
            }

            // The refetch restarts the timer once a new rate is collected.
            override fun onFinish() {
                fetchGoldPrice()
                _remainingTime.value =
                    "00:00"
            }
        }.start()
    }

    /**
     * Cancels the timer so it stops ticking and refetching after the ViewModel is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

}
