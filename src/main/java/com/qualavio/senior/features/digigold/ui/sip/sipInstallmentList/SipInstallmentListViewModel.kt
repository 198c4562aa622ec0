/*
 * Loads a SIP's installment report page by page from the repository and keeps the rows in
 * installmentList, newest first, while publishing Loading, Success or Error on a StateFlow wrapped
 * in Event. loadNextPage requests the page after currentPage unless a fetch is already running.
 * refresh cancels the running job, clears the list and page counter, then loads the first page
 * again. Each load runs in a coroutine held in fetchJob so refresh can cancel it. Callers read
 * isFetching, canFetchNextPage and isLatest between loads.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.core.common.Event
import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.core.digigold.sip.SipReportResponse
import com.qualavio.senior.features.digigold.data.sip.installMentList.SipInstallmentListDto
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.features.digigold.data.sip.mapper.toSipInstallmentListDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.SIPFrequency
import unnamed.SIPInstallmentStatus
import unnamed.toSIPFrequency

class SipInstallmentListViewModel(
    private val sipRepository: DigigoldSipRepository
) : ViewModel() {

    private val _getSIPReportStateFlow = MutableStateFlow(Event<GetInstallmentsUIState>(GetInstallmentsUIState.Idle))
    val getSIPReportState: StateFlow<Event<GetInstallmentsUIState>> = _getSIPReportStateFlow
    val installmentList = mutableListOf<SipInstallmentListDto>()

    var isFetching = false
    /**
     * Minus one means nothing is loaded yet, so the first loadNextPage requests page 0.
     */
    private var currentPage = -1
    private var totalPages = 0
    var isLatest = false

    /**
     * Updated only after a successful page, so it stays true until the first response arrives.
     */
    var canFetchNextPage = true

    private var fetchJob: Job? = null

    fun loadNextPage(sipDetails: SIPListDto) {
        // Dropping calls while a load runs prevents the same page being requested twice.
        if (isFetching) return
        val nextPage = currentPage + 1
        getInstallments(sipDetails, nextPage)
    }

    fun refresh(sipDetails: SIPListDto) {
        // Cancelling before the list is cleared stops the old load from appending its rows after
        // the reset.
        fetchJob?.cancel()
        // Cleared here because a cancelled load leaves the flag set, which would block the
        // loadNextPage call below.
        isFetching = false
        installmentList.clear()
        currentPage = -1
        loadNextPage(sipDetails)
    }


    private fun getInstallments(sipDetails: SIPListDto, page: Int) {
        fetchJob = viewModelScope.launch {
            try {
                isFetching = true
                _getSIPReportStateFlow.emit(
                    Event(GetInstallmentsUIState.Loading)
                )
                val frequency = sipDetails.frequency.toSIPFrequency()

                // Page size depends on the SIP frequency
                val perPage = when (frequency) {
                    SIPFrequency.DAILY -> 30
                    SIPFrequency.WEEKLY -> 8
                    else -> 12
                }
                val result = sipRepository.getSipReport(
                    sipDetails.id,
                    page,
                    perPage
                )
                // The repository turns a cancellation into a failed result; a load cancelled by
                // refresh stops here instead of reporting it.
                ensureActive()
                val response = result.getOrNull()
                if (result.isSuccess && response != null) {
                    // Each page is sorted on its own, then the whole list is sorted again so that
                    // rows from several pages form one newest-first order.
                    val newItems = response.rows.toSipInstallmentListDto().sortedByDescending { it.installmentDate }
                    totalPages = response.totalPages
                    currentPage = page
                    // Pages are zero-based: with totalPages 3, this turns false once page 2 has
                    // loaded.
                    canFetchNextPage = currentPage < totalPages - 1
                    Timber.d("newInstallments: $newItems")
                    installmentList.addAll(newItems)
                    if(installmentList.size>1){
                        installmentList.sortByDescending { it.installmentDate }
                    }
                    Timber.d("installmentList: $installmentList")
                    // True when the newest installment that is not QUEUED is COMPLETED; false for
                    // an empty list or one holding only queued rows.
                    isLatest = installmentList.filter { it.status != SIPInstallmentStatus.QUEUED }.firstOrNull()?.status == SIPInstallmentStatus.COMPLETED
                    _getSIPReportStateFlow.emit(
                        Event(GetInstallmentsUIState.Success(response))
                    )

                } else {
                    // Also covers a success whose body is null, which carries no exception.
                    val errorMessage = result.exceptionOrNull()?.message ?: "Something went wrong"
                    _getSIPReportStateFlow.emit(
                        Event(GetInstallmentsUIState.Error(errorMessage))
                    )
                }
            } catch (e: Exception) {
                // Rethrown so a cancelled load ends quietly instead of showing an error.
                if (e is CancellationException) throw e
                _getSIPReportStateFlow.emit(
                    Event(GetInstallmentsUIState.Error(e.message ?: "Unexpected error"))
                )
            } finally {
                // Runs on success and error, so loadNextPage is never left blocked; a load cancelled
                // by refresh leaves the flag to refresh.
                if (isActive) isFetching = false
            }
        }
    }

    sealed class GetInstallmentsUIState {
        data object Idle : GetInstallmentsUIState()
        data object Loading : GetInstallmentsUIState()
        /**
         * Carries the page response only; the accumulated rows stay in installmentList.
         */
        data class Success(val response: SipReportResponse?) : GetInstallmentsUIState()
        data class Error(val message: String) : GetInstallmentsUIState()
    }

}
