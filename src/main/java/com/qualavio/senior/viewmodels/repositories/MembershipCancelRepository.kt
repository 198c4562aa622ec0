/*
 * Cancels the user's club membership as a cold Flow. On each collection it checks connectivity and
 * then calls the cancel endpoint through safeApiCallV2. On success it emits the response; on
 * failure it passes a message to onError. The onStart and onCompletion callbacks wrap collection,
 * and because they sit before flowOn(Dispatchers.IO), all three callbacks run on the IO
 * dispatcher, so callers that touch UI must switch threads themselves.
 */
package com.qualavio.senior.viewmodels.repositories

import com.google.gson.Gson
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.clubMembership.data.api.ClubApi
import com.qualavio.senior.features.clubMembership.network.model.cancel_membership.CancelMembershipResponse
import com.qualavio.senior.utilities.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class MembershipCancelRepository(
    private val networkManager: NetworkManager, private val clubApi:
    ClubApi
) : BaseRepository() {
    fun cancelSubscription(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit,
    ): Flow<CancelMembershipResponse> =
        flow {
            // When offline, the flow emits nothing and completes normally after onError, so
            // onCompletion still runs.
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
            } else {
                when (val result = safeApiCallV2 { clubApi.cancelSubscription() }) {
                    is Result.Success -> {
                        Timber.d("result.data data::::::" + result.data)
                        emit(result.data as CancelMembershipResponse)
                    }

                    is Result.Error -> {
                        // The error body is parsed as FieldErrorResponse.
                        var resp =
                            Gson().fromJson(result.error, FieldErrorResponse::class.java)
                        Timber.d("onError1::::::" + result)
                        Timber.d("onError::::::" + resp.data?.error?.description)
                        // If the parsed error body has no data, error or description, the fixed
                        // fallback message is sent instead.
                        onError(
                            resp.data?.error?.description ?: "something went wrong"
                        )
                    }
                }
            }
        }.onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)
}
