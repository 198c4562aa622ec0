/*
 * Acts as a lazy factory for the card view model. When invoked, it asks Koin to find or create a
 * CardViewModel in the store of whatever owner the producer returns, resolved within the
 * fragment's Koin scope and with any qualifier and parameters passed through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.qualavio.senior.features.cards.senior.card_home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.qualavio.senior.features.cards.senior.network.CardViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [CardViewModel] in the owner's view model store, using the fragment's Koin scope.
 */
internal class CardViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    /**
     * The producers run on each call rather than at construction, so the owner and extras come
     * from the fragment's state at that moment. Without an extras producer, the fragment's default
     * creation extras are used, and the null argument passes no explicit store key.
     */
    override fun invoke(): ViewModel =
        resolveViewModel(
            CardViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
}
