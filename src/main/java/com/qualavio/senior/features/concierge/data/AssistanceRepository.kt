/*
 * Wraps AssistanceApi's POST in a cold Flow that checks connectivity, runs the call through
 * safeApiCallV1 and turns the result into one emitted value or an onError callback. Nothing runs
 * until the flow is collected, and the caller's onStart and onCompletion hooks bracket each
 * collection.
 */
package com.qualavio.senior.features.concierge.data

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.utilities.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class AssistanceRepository(
    private val networkManager: NetworkManager,
    val api: AssistanceApi,
) : BaseRepository() {
   fun assistanceCloser(
        sessionId: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit,
    ): Flow<Any> {
        return flow {
            // Offline, the API is never called: onError fires, then the flow completes without
            // emitting and onCompletion still runs.
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
            } else {

                // On Error the message goes to onError and the flow completes empty, so at most
                // one value is emitted per collection.
                when (val result = safeApiCallV1 { api.assistanceCloser(sessionId = sessionId) }) {
                    is BaseRepository.Result.Success -> {
                        Timber.d("Success::::::$result")
                        AnalyticsHelper.trackEvent("asstnce.close.api.success")
                        emit(result.data as Any)
                    }

                    is BaseRepository.Result.Error -> {
                        Timber.d("onError1::::::$result")
                        onError(result.error)
                    }
                }
            }
        }.onStart { onStart() }.onCompletion { onCompletion() }.flowOn(Dispatchers.IO)

    }
}
