/*
 * Checks, against the test backend's stored data, the rules the coin screens depend on: signing in
 * claims only unclaimed coin rows, only a successful redeem lowers the cached balance, an order
 * needs enough coins, and the reward catalogue pages upcoming rewards before past ones. Each test
 * starts from PartTest's sign-in helpers and then compares what the app holds, through its view
 * models, UserUtils or the paging source, with what the backend recorded.
 */
package com.qualavio.senior.features.coins

import androidx.paging.PagingSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.backend.Json
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list.RewardListDataSource
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** The rules the coin jobs rest on: claiming, redeeming, the balance check and the catalogue's paging. */
class CoinsRulesTest : PartTest() {

    /**
     * Both constructor arguments are resolved by type from Koin's global container, so this works
     * only after the app has started Koin.
     */
    private fun coins() = CoinsViewModel(GlobalContext.get().get(), GlobalContext.get().get())

    @Test
    fun onlyUnclaimedRowsAreClaimedAndTheClaimIsTheirSum() {
        // The later checks read these same row objects after sign-in, so they see the claimed_at
        // the backend writes into them.
        val rows = backend.state().filter("coin_rows", "user", Json.str(backend.state().userByMobile(ASHA), "_id"))
        // clm_0003 was claimed before this sign-in; its timestamp is kept to prove that a new
        // claim leaves it as it was.
        val claimedBefore = rows.first { Json.str(it, "claim_id") == "clm_0003" }.get("claimed_at").asString
        // home claims the unclaimed coins once its data is in (the app's only claim on arrival)
        val vm = (signIn() as MainActivity).mainViewModel
        settle { vm.getCheckAndClaimCoins.value != null }
        // The claim comes back as one entry totalling 35, the sum of the unclaimed rows (10 + 25).
        assertEquals(35L, vm.getCheckAndClaimCoins.value!!.peekContent().single()!!.coins)
        assertTrue(rows.filter { Json.num(it, "issued_coins", 0) > 0 }.all { Json.str(it, "claimed_at") != null })
        assertEquals(claimedBefore, rows.first { Json.str(it, "claim_id") == "clm_0003" }.get("claimed_at").asString)
    }

    @Test
    fun onlyAnHttp200RedeemLowersTheBalance() {
        // Waiting for the claim keeps the balance from changing mid-test; homeAgain then reloads
        // the user's data, so getMeta holds the balance after the claim.
        val app = signedInAndClaimed() // the balance and the user's data settled before they are read
        homeAgain(app)
        // observeForever keeps the LiveData active without a lifecycle owner, so its value is
        // updated and can be read.
        val vm = coins().apply { redeemCoinsLiveData.observeForever { } }
        val local = UserUtils.getMeta()!!.activeCoins
        val server = { Json.num(backend.state().userByMobile(ASHA), "active_coins", 0) }
        val before = server()
        val redeem = { vm.redeemCoins(app, 40, "6a0000000000000000000011", "product", "12 Lake View, Pune", "x", listOf("hamper-small")) }
        redeem()
        settle { vm.redeemCoinsLiveData.value?.peekContent()?.status == Status.SUCCESS }
        assertEquals(local - 40, UserUtils.getMeta()!!.activeCoins)
        // The identical request is refused with 409, which must leave the cached balance at local
        // - 40, not local - 80.
        redeem()
        settle { vm.redeemCoinsLiveData.value?.peekContent()?.status == Status.ERROR }
        assertEquals(409, vm.redeemCoinsLiveData.value!!.peekContent().statusCode)
        assertEquals(local - 40, UserUtils.getMeta()!!.activeCoins)
        assertEquals(before - 40, server())
    }

    @Test
    fun theBalanceMustCoverTheCoinsOfAProduct() {
        // The balance is deliberately below the shawl's price.
        backend.state().userByMobile(ASHA).addProperty("active_coins", 100) // 135 once the seeded coins are claimed
        val shawl = open("khylapp://reward?id=6a0000000000000000000006&type=product")
        // the button is enabled before the reward's answer: wait for the reward shown, then enabled
        settle { shawl.text(R.id.tv_coin_product_title) == "Silk shawl" && shawl.findViewById<android.view.View>(R.id.btn_order_now).isEnabled }
        // With too few coins, the order button opens a bottom sheet about the coins needed instead
        // of placing an order.
        shawl.findViewById<android.view.View>(R.id.btn_order_now).performClick()
        settle { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.label_need_coins) != null)
        // No redeem row for the shawl is stored, so the refusal happened in the app before any
        // request.
        assertEquals(0, backend.state().filter("coin_rows", "event", "qualavio_loyalty.rewards.redeem")
            .count { Json.str(Json.objAt(it, "meta"), "reward_id") == "6a0000000000000000000006" })
    }

    @Test
    fun theCatalogueListsUpcomingRewardsFirstThenPastOnes() = runBlocking<Unit> {
        signIn()
        // The data source is loaded directly, without a Pager, so each page and its key can be
        // checked.
        val source = RewardListDataSource(GlobalContext.get().get())
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Walking stick", "Wellness hamper", "Silk shawl", "Tea set", "Reading glasses"), first.data.map { it.display_name })
        // The first page holds only the five upcoming rewards, even though ten were asked for; the
        // past ones come under its nextKey.
        val past = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Festival sweets box"), past.data.map { it.display_name })
        // A further append returns a page with a null nextKey, which ends the paging.
        val end = source.load(PagingSource.LoadParams.Append(past.nextKey!!, 10, false)) as PagingSource.LoadResult.Page
        assertNull(end.nextKey)
    }
}
