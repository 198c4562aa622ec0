/*
 * Backs the SIP setup screen by fetching the wallet from the repository and exposing the outcome,
 * together with the installment and target arithmetic the screen needs. getWalletData raises a
 * Compose loading flag, calls repo.getWallet, and publishes Success or Error wrapped in Event on a
 * StateFlow. The flag is cleared once the call finishes, whatever the outcome. The other methods
 * are pure calculations, apart from createSIPRequest, which also writes the target year into the
 * given sipData.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualavio.core.common.Event
import com.qualavio.core.digigold.DigigoldRepository
import com.qualavio.core.digigold.WalletResponse
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal

import kotlin.math.absoluteValue
import kotlin.math.pow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import unnamed.DAYS_IN_YEAR
import unnamed.SIPFrequency
import unnamed.calculateFinalValue

class SetupSipScreenViewModel(private val repo: DigigoldRepository) : ViewModel() {


    /**
     * This and the vars below are plain properties rather than Compose state, so changing them
     * does not trigger recomposition.
     */
    var isInitialValue: Boolean = true
    private val _walletDataIsLoading: MutableState<Boolean> = mutableStateOf(false)
    val walletDataIsLoading: State<Boolean> get() = _walletDataIsLoading
    /**
     * Starts at Event(Idle), so collectors receive a value before any fetch runs.
     */
    private val _walletDataMutableStateFlow: MutableStateFlow<Event<WalletDataUiState>> =
        MutableStateFlow(Event(WalletDataUiState.Idle))
    val walletDataStateFlow: StateFlow<Event<WalletDataUiState>> get() = _walletDataMutableStateFlow
    var isValueEdited: Boolean = false
    var targetedAmount: String = ""


    fun getWalletData() {
        viewModelScope.launch {
            _walletDataIsLoading.value = true
            try {
                val result = repo.getWallet()
                _walletDataMutableStateFlow.value =
                    Event(
                        if (result.isSuccess) {
                            // getOrNull can yield null, so a Success may carry a null response.
                            WalletDataUiState.Success(result.getOrNull())
                        } else {
                            val msg = result.exceptionOrNull()?.message ?: "Something went wrong"
                            WalletDataUiState.Error(msg)
                        }
                    )
            } catch (e: Exception) {
                // This handles exceptions thrown by getWallet itself, as opposed to a failed
                // Result that it returns.
                _walletDataMutableStateFlow.value =
                    Event(WalletDataUiState.Error(e.message ?: "Unexpected error"))
            } finally {
                // Running in finally means the loading flag is reset on success, failure and
                // exception alike.
                _walletDataIsLoading.value = false
            }
        }
    }


    /**
     * value of installment for the sip
     * */
    fun calculateInstallmentAmount(
        futureValue: Double,
        days: Int,
        frequency: SIPFrequency
    ): Double {
        timber.log.Timber.d("days::: $days")
        timber.log.Timber.d("frequency::: $frequency")
        timber.log.Timber.d("futureValue::: $futureValue")
        val dailyRate =
            0.11 / DAYS_IN_YEAR  // Daily rate for an 11% annual rate
        // This is the future value of depositing 1 each day for the given number of days at the
        // daily rate. Dividing futureValue by it gives the per-day deposit. With days of 0 the
        // factor is 0 and the division yields infinity.
        val annuityFactor = ((1 + dailyRate).pow(days) - 1) / dailyRate
        var installment = futureValue / annuityFactor
        // Adjust installment based on investment frequency
        when (frequency) {
            SIPFrequency.DAILY -> {
                installment *= 1.0
            }

            // The daily amount is scaled to the chosen period. For example, a daily 100 becomes
            // 700 weekly or 3000 monthly.
            SIPFrequency.WEEKLY -> {
                installment *= 7.0
            }

            SIPFrequency.MONTHLY -> {
                installment *= 30.0
            }
        }
        // Negative inputs, such as a negative futureValue, still return a non-negative amount.
        return installment.absoluteValue
    }


    fun createSIPRequest(
        currentYear: Int,
        yearDuration: Int,
        selectedTab: SIPFrequency,
        selectedDateValue: Any,
        selectedDayValue: String,
        installmentAmount: String,
        sipData: LocalDataSIP,
        customerId: String,
        targetAmount: Double
    ): CreateSIPRequestLocal {
        // This mutates the caller's sipData in place, storing currentYear plus yearDuration as a
        // string.
        sipData.selectedYear = (currentYear + yearDuration).toString()
        return CreateSIPRequestLocal(
            frequency = selectedTab,
            startDate = if (selectedTab == SIPFrequency.MONTHLY) selectedDateValue.toString() else selectedDayValue,
            installmentAmount = installmentAmount.toDouble(),
            sipData = sipData,
            targetYears = yearDuration,
            customerId = customerId,
            targetAmount = targetAmount
        )
    }


    /**
     * This passes all three arguments unchanged to calculateFinalValue.
     */
    fun calculateTargetValue(
        installment: Double,
        totalDays: Int,
        frequency: SIPFrequency
    ): Double = calculateFinalValue(
        installment,
        totalDays,
        frequency
    )


    /**
     * These are the states published on walletDataStateFlow, each wrapped in Event.
     */
    sealed class WalletDataUiState {
        data object Idle : WalletDataUiState()
        data object Loading : WalletDataUiState()
        data class Success(val response: WalletResponse?) : WalletDataUiState()
        data class Error(val message: String) : WalletDataUiState()
    }
}
