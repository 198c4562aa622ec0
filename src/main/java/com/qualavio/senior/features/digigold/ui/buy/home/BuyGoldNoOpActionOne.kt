package com.qualavio.senior.features.digigold.ui.buy.home

/**
 * A callback with no effect, for places that need a function but have nothing to do.
 */
private object BuyGoldNoOpActionOne : () -> Unit {
    override fun invoke() { /* no-op */ }
}
