/*
 * Creates a card order through the club API and exposes it as a cold Flow: each collection checks
 * connectivity, sends one "ORDER-CARD" request and either emits the OrderResponse or passes the
 * error text to onError. Because flowOn comes after onStart and onCompletion, the body and all
 * three callbacks run on the IO dispatcher.
 */
package com.qualavio.senior.features.clubMembership.repository

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.cards.senior.network.model.OrderResponse
import com.qualavio.senior.features.clubMembership.data.api.ClubApi
import com.qualavio.senior.features.clubMembership.network.model.create_order.CreateCardOrderRequest
import com.qualavio.senior.utilities.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class OrderMembershipCardRepository constructor(
    private val networkManager: NetworkManager,
    val api: ClubApi,
) : BaseRepository() {
    suspend fun orderCreateForCard(
        amount: Double,
        notes: CreateCardOrderRequest.Notes,
        user: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<OrderResponse> = flow {
        // When offline, onError runs and the flow ends without emitting, but onStart has already
        // run and onCompletion still runs.
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }

        when (val response =
            safeApiCallV1 { api.createOrder(CreateCardOrderRequest(amount, notes, user, "ORDER-CARD")) }) {
            is Result.Success -> {
                // Only a success emits, and only once, so a collector gets at most one
                // OrderResponse.
                val data = response.data as OrderResponse
                emit(data)
            }

            is Result.Error -> {
                Timber.d("response...1......" + response.error)
                onError(response.error)
            }

            else -> {}
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)
}
