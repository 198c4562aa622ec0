/*
 * Reacts to a remote config update by reloading banners and, only for senior citizens per
 * UserUtils, checking for unclaimed coins. The config itself is not read.
 */
package com.qualavio.senior.features.home

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.qualavio.senior.utilities.UserUtils

internal class RemoteConfigObserver(
    private val fragment: HomeFragment
) : (FirebaseRemoteConfig) -> Unit {
    override fun invoke(it: FirebaseRemoteConfig) {
        fragment.mainViewModel.getBanners()

        if (UserUtils.isSeniorCitizen())
            fragment.mainViewModel.checkForUnclaimedCoins()
    }
}
