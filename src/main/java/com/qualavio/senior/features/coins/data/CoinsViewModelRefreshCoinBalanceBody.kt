/*
 * Fetches the active coin balance and copies it to the coin store, the stored user meta and the
 * balance LiveData. It can first wait for the force-update check.
 */
package com.qualavio.senior.features.coins.data

import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils

internal suspend fun CoinsViewModel.refreshCoinBalanceBody(waitForForceUpdateCheck: Boolean) {
    AppUtils.waitUntilForceUpdateCheckCompeted(waitForForceUpdateCheck)

    // A null result leaves storage and the LiveData untouched.
    repo.getUnclaimedCoins()?.let { result ->
        val newBalance = result.activeCoins.toInt()

        // Update storage
        DataStore.saveCurrentCoins(newBalance)

        // Update user meta
        UserUtils.getMeta()?.let {
            it.activeCoins = newBalance
            DataStore.saveUserMeta(it)
        }
        _refreshCoinBalanceLiveData.postValue(newBalance)

    }
}
