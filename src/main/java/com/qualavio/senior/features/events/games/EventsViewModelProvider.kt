/*
 * Resolves the events view model through Koin as a zero-argument function, so the lookup waits
 * until invoke. The owner producer decides which ViewModelStore holds the instance, so a store
 * shared by several owners yields one shared model.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.qualavio.senior.features.events.games

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.qualavio.senior.features.events.EventsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A provider for creating a _Koin_ ViewModel inside a Fragment class
 */
class EventsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> EventsViewModel {

    override fun invoke(): EventsViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from the producer take priority over the fragment's defaults.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The fragment's Koin scope is used, so definitions scoped to it can be resolved.
        val scope = fragment.getKoinScope()
        val clazz = EventsViewModel::class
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
