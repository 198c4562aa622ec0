/*
 * Declares a LiveData, shared across the process, that carries a plain Int and is created lazily.
 */
package com.qualavio.senior.features.coins.data

import androidx.lifecycle.MutableLiveData

val _refreshCoinBalanceLiveData by lazy { MutableLiveData<Int>() }
