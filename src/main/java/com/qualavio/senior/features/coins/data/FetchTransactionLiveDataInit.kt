/*
 * Declares a LiveData, shared across the process, that carries passbook transaction items wrapped
 * in Event.
 */
package com.qualavio.senior.features.coins.data

import androidx.lifecycle.MutableLiveData

import com.qualavio.senior.features.cards.senior.passbook.network.model.ITransactionItem
import com.qualavio.senior.utilities.network.Event

/**
 * Created lazily on first access.
 */
val _fetchTransactionMutableLiveData by lazy { MutableLiveData<Event<ArrayList<ITransactionItem>>>() }
