package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.qualavio.senior.R

/**
 * The label and placeholder texts of the nominee's first-name and last-name fields.
 */
internal object NomineeDetailsScreenSingletons {
    internal val `lambda-1`: @Composable () -> Unit = { Text(stringResource(R.string.digigold_first_name)) }
    internal val `lambda-2`: @Composable () -> Unit = { Text(stringResource(R.string.digigold_enter_first_name)) }
    internal val `lambda-3`: @Composable () -> Unit = { Text(stringResource(R.string.digigold_last_name)) }
    internal val `lambda-4`: @Composable () -> Unit = { Text(stringResource(R.string.digigold_enter_last_name)) }
}
