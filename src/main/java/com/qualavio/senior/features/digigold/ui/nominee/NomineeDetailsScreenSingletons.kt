/*
 * Holds the four text slots of the nominee name fields as shared lambdas, so the fields get the
 * same instances on every recomposition. Each slot draws one string resource as plain Text.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.qualavio.senior.R

/**
 * The label and placeholder texts of the nominee's first-name and last-name fields.
 */
internal object NomineeDetailsScreenSingletons {
    internal val firstNameLabel: @Composable () -> Unit = { Text(stringResource(R.string.digigold_first_name)) }
    internal val firstNamePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.digigold_enter_first_name)) }
    internal val lastNameLabel: @Composable () -> Unit = { Text(stringResource(R.string.digigold_last_name)) }
    internal val lastNamePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.digigold_enter_last_name)) }
}
