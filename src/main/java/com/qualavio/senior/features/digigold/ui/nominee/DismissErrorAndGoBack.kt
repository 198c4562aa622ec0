/*
 * Clears the view model's error first, then runs the given back navigation.
 */
package com.qualavio.senior.features.digigold.ui.nominee

class DismissErrorAndGoBack(
    private val viewModel: NomineeDetailsViewModel,
    private val backNavigation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissError()
        backNavigation()
    }
}
