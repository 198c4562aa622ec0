/*
 * Declares a second, separate LiveData, shared across the process, with the same redeem result
 * type.
 */
package com.qualavio.senior.features.coins.data

import androidx.lifecycle.MutableLiveData

import com.qualavio.senior.features.coins.data.model.request.RedeemResult
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource

/**
 * Created lazily on first access.
 */
val _redeemCoinsMutableLiveData by lazy { MutableLiveData<Event<Resource<RedeemResult>>>() }
