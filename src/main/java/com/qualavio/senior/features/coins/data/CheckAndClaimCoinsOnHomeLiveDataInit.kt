package com.qualavio.senior.features.coins.data

import androidx.lifecycle.MutableLiveData

import com.qualavio.senior.features.coins.data.model.request.ClaimResult
import com.qualavio.senior.utilities.network.Event

/**
 * checkAndClaimCoinsOnHome sets this, posting an empty list when nothing was claimed.
 */
val _getCheckAndClaimCoinsOnHomeMutableLiveData by lazy { MutableLiveData<Event<List<ClaimResult>>>() }
