/*
 * Resolves the coins view model through Koin as a zero-argument function, so the lookup runs when
 * invoked rather than at construction. Each call takes the store from the owner producer, the
 * creation extras and the fragment's Koin scope, and passes them with the optional qualifier and
 * parameters to resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.qualavio.senior.features.events.games

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.qualavio.senior.features.coins.data.CoinsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CoinsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CoinsViewModel {

    override fun invoke(): CoinsViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from the caller's producer take priority; otherwise the fragment's default extras
        // are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val clazz = CoinsViewModel::class
        // Resolution goes through the owner's ViewModelStore, so repeated calls against the same
        // store return the instance already held there.
        return resolveViewModel(
            clazz,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
