/*
 * Opens the profile home only when home data is loaded and the user is logged in; otherwise the
 * click does nothing.
 */
package com.qualavio.senior.features.home

internal class OpenProfileAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.homeViewModel.homeData?.let {
            if (it.isLoggedIn) {
                fragment.goToProfileHome()
            }
        }
    }
}
