/*
 * Declares a LiveData, shared across the process, that carries redeem results wrapped first in
 * Resource and then in Event.
 */
package com.qualavio.senior.features.coins.data

import androidx.lifecycle.MutableLiveData

import com.qualavio.senior.features.coins.data.model.request.RedeemResult
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource

val _redeemCoinsEventsMutableLiveData by lazy { MutableLiveData<Event<Resource<RedeemResult>>>() }
