/*
 * Creates ProfileViewModel on invocation by resolving it with Koin, keeping it in the activity's
 * ViewModelStore and drawing its dependencies from the activity's Koin scope.
 */
package com.qualavio.senior

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.qualavio.senior.features.profile.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelFactory (
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        val owner = activity
        return resolveViewModel(
            vmClass = ProfileViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = owner.getKoinScope(),
            parameters = parameters
        )
    }
}
