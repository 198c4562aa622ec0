/*
 * Backs the SIP details screen with three repository calls (cancel, installment report and
 * investment calculation). Each call runs in viewModelScope, raises a Compose loading State while
 * in flight, and publishes an Event-wrapped Idle, Success or Error value on a StateFlow. The
 * report and calculation calls both finish through updateDataLoadState, which clears the shared
 * isDataLoad flag only after a delay, and only if neither call is still loading. The report call
 * also caches mapped rows in getReportData, and isGetStatus reads that cache. The remaining
 * helpers are stateless checks and formatters over SIP status strings, amounts and dates.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.core.common.Event
import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.senior.features.digigold.data.sip.calculateInvestment.CalculateInvestmentDTO
import com.qualavio.senior.features.digigold.data.sip.installMentList.SipInstallmentListDto
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.features.digigold.data.sip.mapper.toSipInstallmentListDto
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.SIPInstallmentStatus
import unnamed.calculateEndDate
import unnamed.calculateSIPProgress
import unnamed.calculateSIPProgressInDouble
import unnamed.formatDateWithSuffix
import unnamed.status
import unnamed.toSIPFrequency

class SipDetailsScreenViewModel(private val sipRepository: DigigoldSipRepository) : ViewModel() {

    private val _cancelSIPIsLoading = mutableStateOf(false)
    val cancelSIPIsLoading: State<Boolean> = _cancelSIPIsLoading

    private val _cancelSIPMutableStateFlow =
        MutableStateFlow<Event<CancelSIPUiState>>(Event(CancelSIPUiState.Idle))
    val cancelSIPStateFlow: StateFlow<Event<CancelSIPUiState>> = _cancelSIPMutableStateFlow

    /**
     * Raises the loading flag and awaits cancelSip. The Result becomes Success carrying the
     * possibly-null response, or Error carrying the exception message, with fixed text when that
     * message is null. An exception thrown by the call is caught and also published as Error.
     */
    fun cancelSIP(sipId: String) {
        viewModelScope.launch {
            _cancelSIPIsLoading.value = true
            try {
                val result = sipRepository.cancelSip(sipId)
                _cancelSIPMutableStateFlow.value = if (result.isSuccess) {
                    val response = result.getOrNull()
                    Event(CancelSIPUiState.Success(response))
                } else {
                    val error = result.exceptionOrNull()
                    Event(CancelSIPUiState.Error(error?.message ?: "Something went wrong"))
                }
            } catch (e: Exception) {
                _cancelSIPMutableStateFlow.value =
                    Event(CancelSIPUiState.Error(e.message ?: "Unexpected error"))
            } finally {
                // Runs in finally, so the spinner clears on success, on a failed Result and on a
                // thrown exception alike.
                _cancelSIPIsLoading.value = false
            }
        }
    }


    private val _getSIPReportIsLoading = mutableStateOf(false)
    val getSIPReportIsLoading: State<Boolean> = _getSIPReportIsLoading
    private val _getSIPReportStateFlow =
        MutableStateFlow<Event<GetSIPReportState>>(Event(GetSIPReportState.Idle))

    val getSIPReportState: StateFlow<Event<GetSIPReportState>> = _getSIPReportStateFlow
    /**
     * Holds the rows from the last successful report. It stays null until one arrives and keeps
     * its previous value when a later report call fails.
     */
    var getReportData: List<SipInstallmentListDto>? = null
    fun getSipReportCall(sipId: String) {
        viewModelScope.launch {
            _getSIPReportIsLoading.value = true
            try {
                // Requests the report with 0 as the second argument.
                val result = sipRepository.getSipReport(sipId, 0)

                _getSIPReportStateFlow.value = if (result.isSuccess) {
                    val response = result.getOrNull()
                    // Null or empty rows become an empty list, so getReportData is non-null after
                    // any successful response. Otherwise the rows are mapped and ordered by
                    // installmentDate, latest first.
                    getReportData = if (response?.rows.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        response?.rows?.toSipInstallmentListDto()
                            ?.sortedByDescending { it.installmentDate }
                    }
                    getReportData
                        ?.filterNot { row -> row.status == SIPInstallmentStatus.QUEUED }
                    Event(GetSIPReportState.Success(response))
                } else {
                    val error = result.exceptionOrNull()
                    Event(GetSIPReportState.Error(error?.message ?: "Something went wrong"))
                }
            } catch (e: Exception) {
                _getSIPReportStateFlow.value =
                    Event(GetSIPReportState.Error(e.message ?: "Unexpected error"))
            } finally {
                _getSIPReportIsLoading.value = false
                // Runs after the report loading flag is reset, so the delayed check in
                // updateDataLoadState sees this call as finished.
                updateDataLoadState()
            }
        }
    }


    fun isSipCompleted(sipStatus: String, latestInstallmentStatus: String?): Boolean {
        // Both the SIP and its latest installment must be COMPLETED; a null installment status
        // gives false.
        return sipStatus == status(unnamed.SIPStatus.COMPLETED) &&
                latestInstallmentStatus == status(SIPInstallmentStatus.COMPLETED)
    }

    fun isSipCancelled(sipStatus: String, latestInstallmentStatus: String?): Boolean {
        // An INACTIVE or CANCELLED SIP counts as cancelled only when its latest installment
        // FAILED.
        return (sipStatus == status(unnamed.SIPStatus.INACTIVE) ||
                sipStatus == status(unnamed.SIPStatus.CANCELLED)) &&
                latestInstallmentStatus == status(SIPInstallmentStatus.FAILED)
    }

    fun isSipActive(sipStatus: String): Boolean {
        return sipStatus == status(unnamed.SIPStatus.ACTIVE)
    }

    fun calculateInvestmentProgress(
        totalInstallments: String,
        installmentAmount: Double,
        investedAmount: Double
    ): Int {
        val progress =
            calculateSIPProgress(totalInstallments, installmentAmount, investedAmount)
        return progress
    }

    fun calculateSIPProgressDouble(
        totalInstallments: String,
        installmentAmount: Double,
        investedAmount: Double
    ): Double {
        val progress =
            calculateSIPProgressInDouble(totalInstallments, installmentAmount, investedAmount)
        return progress
    }

    fun calculateEndDateFromSIPDetailsWithSuffix(
        sipDetails: SIPListDto,
        withSuffix: Boolean = false
    ): String {
        // Keeps only the digits of duration, so "12 months" gives 12. A duration with no digits
        // makes toInt throw NumberFormatException.
        val durationInt = sipDetails.duration.filter { it.isDigit() }.toInt()

        return calculateEndDate(
            startDate = sipDetails.startDate,
            duration = durationInt,
            frequency = sipDetails.frequency.toSIPFrequency(),
            withSuffix = withSuffix
        )
    }

    fun timeLeftUntil(endDateStr: String): String {
        // The optional sections accept a one- or two-digit day, an English short month name and a
        // four-digit year. The day falls back to 1 when it is absent.
        val formatter = DateTimeFormatterBuilder()
            .appendPattern("[d MMM yyyy]")
            .appendPattern("[dd MMM yyyy]")
            .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            .toFormatter(Locale.ENGLISH)

        val endDate: LocalDate = LocalDate.parse(endDateStr, formatter)
        // Reads the system clock in the default time zone.
        val today: LocalDate = LocalDate.now()

        // If already expired
        if (endDate.isBefore(today)) return "Expired"

        // Calculate exact difference
        val period = Period.between(today, endDate)

        // Period.between splits the gap into calendar years, months and days. Days are dropped
        // whenever years are shown. A period of 1 year, 2 months and 5 days gives "Just 1 year and
        // 2 months left!". A period of 0 years, 3 months and 1 day gives "Just 3 months and 1 day
        // left!".
        val years = period.years
        val months = period.months
        val days = period.days

        return when {
            // If both years and months exist
            years > 0 && months > 0 -> {
                val yearText = "$years year${if (years == 1) "" else "s"}"
                val monthText = "$months month${if (months == 1) "" else "s"}"
                "Just $yearText and $monthText left!"
            }
            // If only years
            years > 0 -> {
                val yearText = "$years year${if (years == 1) "" else "s"}"
                "Just $yearText left!"
            }
            // If months and days exist
            months > 0 && days > 0 -> {
                val monthText = "$months month${if (months == 1) "" else "s"}"
                val dayText = "$days day${if (days == 1) "" else "s"}"
                "Just $monthText and $dayText left!"
            }
            // If only months
            months > 0 -> {
                val monthText = "$months month${if (months == 1) "" else "s"}"
                "Just $monthText left!"
            }
            // Default: only days
            else -> {
                // An end date equal to today is not before it, so the period is zero and this
                // branch returns "Just 0 days left!".
                val dayText = "$days day${if (days == 1) "" else "s"}"
                "Just $dayText left!"
            }
        }
    }

    fun formatDate(sipDetails: SIPListDto): String {
        return formatDateWithSuffix(sipDetails.startDate)
    }

    /**
     * Passes each cached row's status through status() and compares it to the argument
     * case-insensitively. Rows with a null status never match, and the result is false before any
     * report has loaded.
     */
    fun isGetStatus(status: String): Boolean {
        val listData = getReportData ?: return false
        return listData.any { it.status?.let { status(it) }.equals(status, ignoreCase = true) }
    }

    private val _getSIPCalculateInvestmentIsLoading = mutableStateOf(false)
    val getSIPCalculateInvestmentIsLoading: State<Boolean> = _getSIPCalculateInvestmentIsLoading

    private val _getSIPCalculateInvestment =
        MutableStateFlow<Event<GetSIPCalculateInvestment>>(Event(GetSIPCalculateInvestment.Idle))
    val getSIPCalculateInvestment: StateFlow<Event<GetSIPCalculateInvestment>> =
        _getSIPCalculateInvestment

    var getCalculateInvestmentData: CalculateInvestmentDTO? = null

    /**
     * Follows the same flow as cancelSIP against calculateSipInvestment. It then calls
     * updateDataLoadState once its loading flag is cleared.
     */
    fun getSipCalculateInvestment(sipId: String) {
        viewModelScope.launch {
            _getSIPCalculateInvestmentIsLoading.value = true
            try {
                val result = sipRepository.calculateSipInvestment(sipId)
                _getSIPCalculateInvestment.value = if (result.isSuccess) {
                    val response = result.getOrNull()
                    Event(GetSIPCalculateInvestment.Success(response))
                } else {
                    val error = result.exceptionOrNull()
                    Event(GetSIPCalculateInvestment.Error(error?.message ?: "Something went wrong"))
                }
            } catch (e: Exception) {
                _getSIPCalculateInvestment.value =
                    Event(GetSIPCalculateInvestment.Error(e.message ?: "Unexpected error"))
            } finally {
                _getSIPCalculateInvestmentIsLoading.value = false
                updateDataLoadState()
            }
        }
    }

    /**
     * Starts true, so data counts as loading until updateDataLoadState clears it.
     */
    private val _isDataLoad = MutableStateFlow(true)
    val isDataLoad: StateFlow<Boolean> = _isDataLoad

    /**
     * When both loaders are in flight, it sets the flag true at once. Otherwise it launches a
     * coroutine that waits 5000 ms and sets the flag false only if both loading flags are clear at
     * that moment. A load started during the wait therefore leaves the flag as it was.
     */
    private fun updateDataLoadState() {
        // Case 1: If both are loading -> immediately set to true
        if (_getSIPCalculateInvestmentIsLoading.value && _getSIPReportIsLoading.value) {
            _isDataLoad.value = true
            return
        }

        // Case 2: Otherwise wait, then set to false if neither is loading any more
        viewModelScope.launch {
            delay(5000) // wait 5 seconds
            if (!_getSIPCalculateInvestmentIsLoading.value && !_getSIPReportIsLoading.value) {
                _isDataLoad.value = false
            }
        }
    }


}
