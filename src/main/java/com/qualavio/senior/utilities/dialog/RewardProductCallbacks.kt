/*
 * Callback pair reporting whether a reward product is available or sold out.
 */
package com.qualavio.senior.utilities.dialog

interface RewardProductCallbacks {
    fun rewardAvailable()
    fun rewardSoldOut()
}
