/*
 * Declares a LiveData, shared across the process, that holds coin transaction data without an
 * Event wrapper.
 */
package com.qualavio.senior.features.coins.data

import androidx.lifecycle.MutableLiveData

import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions

val _getTransactions by lazy { MutableLiveData<CoinsTransactions>() }
