package com.qualavio.senior.features.coins.data

import com.qualavio.senior.common.AppUtils

// Waits for the force-update check if asked to, then loads and collects the unclaimed coins.
internal suspend fun CoinsViewModel.collectRefreshedCoins(waitForForceUpdateCheck: Boolean) {
    // collect suspends this coroutine until the repository flow completes, so the function returns
    // only after all emissions.
    AppUtils.waitUntilForceUpdateCheckCompeted(waitForForceUpdateCheck)
    repo.getUnclaimedCoins(
        CoinsViewModelRefreshCoinsOnStart(this),
        CoinsViewModelRefreshCoinsOnCompletion(this),
        CoinsViewModelRefreshCoinsOnError(this),
    ).collect(CoinsViewModelRefreshCoinsCollector(this))
}
