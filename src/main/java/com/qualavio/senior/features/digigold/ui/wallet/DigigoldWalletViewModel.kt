/*
 * Holds the Compose state for a digital gold wallet screen: SIP counts, the wallet response, the
 * transaction list, the nominee and a tooltip flag. refresh is the entry point. It starts the SIP
 * count fetch in its own coroutine. It then loads wallet, transactions and nominee one after
 * another in a second coroutine, because each collect suspends until its flow completes. Loading
 * flags are raised before any coroutine starts, and repository callbacks or the logged-out branch
 * lower them. The tooltip flag is read from preferences only once the SIP fetch ends.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponseNew
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.utilities.datastore.SharedPreferencesUtils
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.SIPStatus
import unnamed.status

class DigigoldWalletViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository,
    private val sipRepository: DigigoldSipRepository
) : ViewModel() {

    /* ---------------- SIP data ---------------- */

    private val _sipDataIsLoading = mutableStateOf(false)
    val sipDataIsLoading: State<Boolean> = _sipDataIsLoading

    /**
     * Number of ACTIVE SIPs, taken from the response total rather than from the rows returned.
     */
    private val _activeSipCount = mutableIntStateOf(0)
    val activeSipCount: State<Int> = _activeSipCount

    private val _otherSipCount = mutableIntStateOf(0)
    val otherSipCount: State<Int> = _otherSipCount

    /**
     * Runs both count queries in parallel inside coroutineScope. If either async throws, the other
     * is cancelled and control jumps to the catch block, so neither count is updated.
     */
    private fun getAllSips(context: Context) {
        viewModelScope.launch {
            _sipDataIsLoading.value = true
            try {
                coroutineScope {
                    // Get active SIPs count
                    val fetchActiveSipCount = async {
                        // pageSize 1 keeps the response small, since only its total field is read.
                        sipRepository.getAllSips(
                            page = 0,
                            pageSize = 1,
                            status = listOf(status(SIPStatus.ACTIVE)),
                        )
                    }
                    // Get other SIPs count (inactive/completed)
                    val fetchOtherSipCount = async {
                        // INACTIVE and COMPLETED are combined into a single query, so
                        // otherSipCount is the total across both statuses.
                        sipRepository.getAllSips(
                            page = 0,
                            pageSize = 1,
                            status = listOf(
                                status(SIPStatus.INACTIVE),
                                status(SIPStatus.COMPLETED),
                            ),
                        )
                    }

                    // Await both results
                    val activeSipResult = fetchActiveSipCount.await()
                    // Both results are awaited before either fold runs, so the two counts are
                    // written back to back after both calls finish.
                    val otherSipResult = fetchOtherSipCount.await()

                    // Update active SIP count
                    activeSipResult.fold(
                        onSuccess = { response ->
                            _activeSipCount.value = response?.total ?: 0
                        },
                        onFailure = { error ->
                            _activeSipCount.value = 0
                            Timber.e("Error fetching active SIPs: $error")
                        },
                    )
                    // Update other SIP count
                    otherSipResult.fold(
                        onSuccess = { response ->
                            _otherSipCount.value = response?.total ?: 0
                        },
                        onFailure = { error ->
                            _otherSipCount.value = 0
                            Timber.e("Error fetching other SIPs: $error")
                        },
                    )
                }
            } catch (ex: Exception) {
                // Only exceptions that escape coroutineScope land here. In that case both counts
                // keep whatever values they held before this call.
                Timber.e(ex, "Unexpected error in getAllSips()")
            } finally {
                // finally runs on success, on failure and when the coroutine ends early. The
                // loading flag is therefore always cleared, and the tooltip preference is read
                // even when the counts failed.
                _sipDataIsLoading.value = false

                //checking if show tool tip is enabled in Pref or not
                val enableValue = SharedPreferencesUtils.getFromPreferencesBoolean(
                    context,
                    SHOW_TOOL_TIP_PREF,
                    SHOW_TOOL_TIP,
                )
                Timber.d("SHOW_TOOL_TIP  $enableValue")
                // The stored preference replaces any value set earlier through setToolTipValue.
                setToolTipValue(enableValue)

                Timber.d("activeSipCount: ${_activeSipCount.value}")
                Timber.d("otherSipCount: ${_otherSipCount.value}")
            }
        }
    }

    /* ---------------- State ---------------- */

    /**
     * UI states for the nominee screen
     */
    sealed class NomineeUIState {
        /**
         * Initial value of nomineeState, and set again at the start of each refresh and by the
         * getNominee onStart callback.
         */
        object Loading : NomineeUIState()
        data class Success(val data: Nominee) : NomineeUIState()
        /**
         * Used both when the user is logged out and when the nominee response has no rows.
         */
        object Empty : NomineeUIState()
        data class Error(val message: String) : NomineeUIState()
    }

    /* ---------------- Lifecycle ---------------- */

    /**
     * Invalidate and reload data from the server
     */
    fun refresh(context: Context) {
        // Not awaited, so SIP counts load alongside the wallet chain and are fetched even when the
        // user is logged out.
        getAllSips(context)
        // Set synchronously, before the launch, so the UI shows loading on the same frame that
        // refresh is called.
        _walletDataIsLoading.value = true
        _transactionsDataIsLoading.value = true
        _nomineeState.value = NomineeUIState.Loading

        viewModelScope.launch {
            /**
             * Skip the wallet, transactions and nominee api calls if user is not logged in
             */
            if (!userRepository.isUserLoggedIn()) {
                // Flags are reset here because the repository callbacks that would normally clear
                // them never run on this path.
                _walletDataIsLoading.value = false
                _transactionsDataIsLoading.value = false
                _nomineeState.value = NomineeUIState.Empty
                return@launch
            }

            // Must finish collecting before the transactions request starts; a flow that never
            // completes would block the rest of this chain.
            repo
                .loadWalletData(
                    onStart = { _walletDataIsLoading.value = true },
                    onCompletion = { _walletDataIsLoading.value = false },
                    onError = {
                        _walletDataIsLoading.value = false
                        Timber.d(it)
                    },
                )
                .collect {
                    // Each emission replaces the previous response. The value stays null until the
                    // first emission.
                    _loadWalletDataFlow.value = it
                }

            repo
                .loadTransactionsDataNew(
                    onStart = { _transactionsDataIsLoading.value = true },
                    onCompletion = { _transactionsDataIsLoading.value = false },
                    onError = {
                        _transactionsDataIsLoading.value = false
                        Timber.d(it)
                    },
                )
                .collect {
                    // Same replace-on-emit rule as the wallet data; a stale list stays visible
                    // until a new emission arrives.
                    _loadTransactionsDataFlow.value = it
                }

            // Load nominee data
            repo
                .getNominee(
                    onStart = {
                        _nomineeState.value = NomineeUIState.Loading
                    },
                    onCompletion = {
                        // No UI updates needed on completion as the flow collection will update the state
                    },
                    onError = {
                        Timber.d(it)
                        _nomineeState.value = NomineeUIState.Error(it)
                    },
                )
                .collect {
                    // Takes the last row as the current nominee. For rows [A, B], the result is
                    // Success(B); for null or empty rows, the state becomes Empty.
                    val nominee = it.rows?.lastOrNull()
                    _nomineeState.value = when {
                        nominee != null -> NomineeUIState.Success(nominee)
                        else -> NomineeUIState.Empty
                    }
                }
        }
    }

    /**
     * Declared after refresh, but Kotlin initialises it during construction, so it holds Loading
     * before any refresh runs.
     */
    private val _nomineeState = mutableStateOf<NomineeUIState>(NomineeUIState.Loading)
    val nomineeState: State<NomineeUIState> = _nomineeState

    private val _walletDataIsLoading = mutableStateOf(false)
    val walletDataIsLoading: State<Boolean> = _walletDataIsLoading

    private val _loadWalletDataFlow = mutableStateOf<DigiGoldWalletResponse?>(null)
    val loadWalletDataFlow: State<DigiGoldWalletResponse?> = _loadWalletDataFlow

    private val _loadTransactionsDataFlow =
        mutableStateOf<TransactionsListResponseNew?>(null)
    val loadTransactionsDataFlow: State<TransactionsListResponseNew?> = _loadTransactionsDataFlow

    private val _transactionsDataIsLoading = mutableStateOf(false)
    val transactionsDataIsLoading: State<Boolean> = _transactionsDataIsLoading

    /**
     * Constants for the tool tip preference
     * SHOW_TOOL_TIP_PREF = pref name
     * SHOW_TOOL_TIP = key name
     */
    companion object {
        /**
         * Preference file name and key passed to getFromPreferencesBoolean in getAllSips.
         */
        const val SHOW_TOOL_TIP_PREF = "showToolTipPref"
        const val SHOW_TOOL_TIP = "showToolTip"
    }

    private val _showToolTip = mutableStateOf(false)
    val showToolTip: State<Boolean> = _showToolTip

    /**
     * Updates the tool tip visibility state
     */
    fun setToolTipValue(value: Boolean) {
        // The next getAllSips completion overwrites whatever value is set here with the stored
        // preference.
        _showToolTip.value = value
    }
}
