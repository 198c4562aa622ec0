/*
 * Plays haptic feedback on the fragment's view, then opens the coin home page only if home data is
 * present and shows a logged-in senior user.
 */
package com.qualavio.senior.features.home

internal class CoinHomeAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hapticFeedBack(fragment.view, 1)
        fragment.homeViewModel.homeData?.let {
            if (it.isLoggedIn) {
                fragment.homeViewModel.homeData?.let { updatedData ->
                    if (updatedData.isSenior) {
                        fragment.coinHomePage()
                    }
                }
            }
        }
    }
}
