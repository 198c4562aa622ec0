/*
 * Supplies CoinsViewModel lazily: invoking it asks Koin for the model, kept in the host activity's
 * ViewModelStore with dependencies taken from that activity's Koin scope. Opting in at file level
 * allows the internal-marked Koin APIs used below.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.qualavio.senior

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.qualavio.senior.features.coins.data.CoinsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CoinsViewModelFactory (
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CoinsViewModel {
    override fun invoke(): CoinsViewModel {
        val owner = activity
        return resolveViewModel(
            vmClass = CoinsViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = owner.getKoinScope(),
            parameters = parameters
        )
    }
}
