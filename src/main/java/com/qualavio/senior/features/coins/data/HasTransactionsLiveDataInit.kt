/*
 * Declares a LiveData, shared across the process, for a Boolean wrapped in Event.
 */
package com.qualavio.senior.features.coins.data

import androidx.lifecycle.MutableLiveData

import com.qualavio.senior.utilities.network.Event

val _hasTransactionsMutableLiveData by lazy { MutableLiveData<Event<Boolean>>() }
