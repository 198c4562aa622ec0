/*
 * Works as a factory function that resolves an EventsViewModel through Koin each time it is
 * invoked. Each call first asks the owner producer for its ViewModelStore. It then takes creation
 * extras from the optional producer, or from the fragment's defaults when there is none. Finally
 * it passes these, with the fragment's Koin scope, the qualifier and the parameters, to
 * resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.qualavio.senior.features.events.session

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.qualavio.senior.features.events.EventsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EventsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer().viewModelStore
        // Caller-supplied extras take priority; the fragment's default extras are read only when
        // no extras producer was passed.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            EventsViewModel::class, owner, null, extras, qualifier, koinScope, parameters
        )
    }
}
