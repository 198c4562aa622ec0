/*
 * Signs in, claims every issued coin that has a claim id, then redeems against the active balance,
 * checking the count after each step.
 */
package com.qualavio.core.coins

import com.qualavio.core.CoreTest
import com.qualavio.core.common.ServerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issued coins, claiming them, redeeming them. */
class CoinsTest : CoreTest() {

    @Test
    fun claimsIssuedCoinsAndRedeemsThem() = runBlocking<Unit> {
        signIn()
        val coins = CoinsRepository.get()
        val issued = coins.getIssuedCoins().getOrThrow()
        assertEquals(120L, issued.activeCoins)
        assertEquals(35L, coins.claimCoins(ClaimRequest(issued.rows.mapNotNull { it.claimID })).getOrThrow().coins)

        assertTrue(coins.redeemCoins(RedeemRequest(50, RedeemMeta("event"), "evt_0002")).getOrThrow().redeemed)
        // 120 active plus the 35 claimed, less the 50 redeemed, gives 105; asking for 500
        // afterwards exceeds that.
        assertEquals(105L, coins.getIssuedCoins().getOrThrow().activeCoins)
        val short = coins.redeemCoins(RedeemRequest(500, RedeemMeta("event"), "evt_0002")).exceptionOrNull() as ServerError
        assertEquals("Not enough coins", short.errorMessage)
    }
}
