/*
 * Resolves a CardViewModel through Koin each time this factory is invoked, storing it in the
 * activity's ViewModelStore and resolving dependencies from the activity's Koin scope. The
 * file-level opt-in permits the Koin calls that are marked as internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.qualavio.senior

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CardViewModelFactory (
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CardViewModel {
    override fun invoke(): CardViewModel {
        val owner = activity
        return resolveViewModel(
            vmClass = CardViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = owner.getKoinScope(),
            parameters = parameters
        )
    }
}
