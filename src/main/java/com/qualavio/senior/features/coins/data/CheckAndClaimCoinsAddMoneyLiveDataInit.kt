/*
 * Declares one LiveData, shared across the process, that holds lists of claim results wrapped in
 * Event.
 */
package com.qualavio.senior.features.coins.data

import androidx.lifecycle.MutableLiveData

import com.qualavio.senior.features.coins.data.model.request.ClaimResult
import com.qualavio.senior.utilities.network.Event

/**
 * Created on first access.
 */
val _getCheckAndClaimCoinsAddMoneyMutableLiveData by lazy { MutableLiveData<Event<List<ClaimResult>>>() }
