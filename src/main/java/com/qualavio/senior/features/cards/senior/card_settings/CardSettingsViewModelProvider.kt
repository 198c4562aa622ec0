/*
 * Lazily resolves a CardSettingsViewModel through Koin. Each invoke reads the owner's
 * ViewModelStore, picks creation extras, takes the fragment's Koin scope and passes all of it to
 * resolveViewModel. So repeated calls against the same owner share one instance. The file opts
 * into Koin's internal API because getKoinScope and resolveViewModel are used directly.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.qualavio.senior.features.cards.senior.card_settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CardSettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CardSettingsViewModel {

    /**
     * Resolve CardSettingsViewModel in the owner's view model store
     */
    override fun invoke(): CardSettingsViewModel {
        // The owner is produced on every call, so the store follows whatever ownerProducer returns
        // at that time, such as the fragment or its activity.
        val viewModelStore = ownerProducer().viewModelStore
        // Caller-supplied extras win; with no producer, the fragment's own default extras are
        // used.
        val defaultArgs: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            CardSettingsViewModel::class,
            viewModelStore,
            extras = defaultArgs,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
