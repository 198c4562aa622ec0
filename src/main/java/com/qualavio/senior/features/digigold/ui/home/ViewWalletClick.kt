/*
 * Adapts the wallet navigation callback into a plain click handler.
 */
package com.qualavio.senior.features.digigold.ui.home

class ViewWalletClick(
    private val viewWallet: () -> Unit
):() -> Unit{
    override fun invoke() {
        viewWallet()
    }
}
