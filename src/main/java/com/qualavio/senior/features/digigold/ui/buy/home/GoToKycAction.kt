package com.qualavio.senior.features.digigold.ui.buy.home

/**
 * Passes each call on to the given callback that opens the KYC screen.
 */
private class GoToKycAction(
    private val goToKYCScreen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        goToKYCScreen.invoke()
    }
}
