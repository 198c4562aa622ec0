package com.qualavio.senior.features.digigold.ui.buy.home

/**
 * A second callback with no effect, kept as its own object apart from the first.
 */
private object BuyGoldNoOpActionTwo : () -> Unit {
    override fun invoke() { /* no-op */ }
}
