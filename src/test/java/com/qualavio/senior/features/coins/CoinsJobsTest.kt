package com.qualavio.senior.features.coins

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.qualavio.backend.Json
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.card_register_onboarding.HelloFragment
import com.qualavio.senior.features.cards.senior.load_money.LoadMoneyInCardFragment
import com.qualavio.senior.features.coins.ui.fragment.ConfirmDeliveryAddressFragment
import com.qualavio.senior.features.coins.ui.fragment.coin_passbook.CoinPassbook
import com.qualavio.senior.features.coins.ui.fragment.coin_soldout_product.ProductSoldOutFragment
import com.qualavio.senior.features.coins.ui.fragment.coins_home.CoinsHomeFragment
import com.qualavio.senior.features.coins.ui.fragment.coins_home.CoinsHomeFragmentDirections
import com.qualavio.senior.features.coins.ui.fragment.coins_product_details.CoinProductDetailsFragment
import com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list.CoinsRewardListFragment
import com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list.RewardAdapter
import com.qualavio.senior.features.coins.ui.fragment.reward_redemption_success_fail.FailureRedemptionRewardsFragment
import com.qualavio.senior.features.coins.ui.fragment.reward_redemption_success_fail.SuccessRedemptionRewardsFragment
import com.qualavio.senior.features.refer.ui.fragments.home.ReferHomeFragment
import com.qualavio.senior.utilities.DataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Coins, rewards and refer-a-friend, each from the program's start (sign-in, then the app's deep links and taps). */
class CoinsJobsTest : PartTest() {

    /** Asha has no card yet: "add money" leads to the card registration. */
    @Test
    fun coinsHomeShowsTheBalanceAndTheRewardsBannersAndAddMoneyAsksForACard() {
        val home = open("khylapp://coins")
        // the banners, and the balance answer after the cached one: 120 seeded + 35 claimed on arrival at home
        settle { (home.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 && home.text(R.id.tv_my_coins_value) == "155" }
        assertTrue(home.screen() is CoinsHomeFragment)
        assertEquals("155", home.text(R.id.tv_my_coins_value))
        assertEquals(2, home.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        home.findViewById<View>(R.id.cv_add_money).performClick()
        settle { home.screen() is HelloFragment }
        assertTrue(home.screen() is HelloFragment)
    }

    @Test
    fun theCoinHistoryListsWhatWasEarnedAndSpent() {
        val home = open("khylapp://coins")
        // the history opens on this month: the seeded rows (1 to 10 days old) are moved into it, whatever the date
        backend.state().filter("coin_rows", "user", Json.str(backend.state().userByMobile(ASHA), "_id"))
            .forEach { it.addProperty("created_at", backend.state().nowIso()) }
        home.findViewById<View>(R.id.toolbar_title).performClick()
        val rows = { home.findViewById<RecyclerView>(R.id.rv_passbook) }
        settle { (rows()?.adapter?.itemCount ?: 0) >= 4 } // this month's header, two coins claimed at sign-in, one spent
        assertTrue(home.screen() is CoinPassbook)
        assertTrue(home.shows("Attended Event")) // the coins claimed are named by what earned them
        rows().scrollToPosition(rows().adapter!!.itemCount - 1)
        settle { home.shows("Redeemed for event") }
        assertTrue(home.shows("Redeemed for event"))
    }

    @Test
    fun backOnHomeTheIssuedCoinsAreClaimedWithATotal() {
        val home = signIn()
        homeAgain(home)
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.coins_earned_toast, 35), ShadowToast.getTextOfLatestToast())
        assertEquals(155L, Json.num(backend.state().userByMobile(ASHA), "active_coins", 0))
    }

    /** The history opened with a KYC status hands it on to the load-money screen. */
    @Test
    fun addMoneyFromTheHistoryKeepsTheKycStatus() {
        val home = open("khylapp://coins")
        home.screen()!!.findNavController().navigate(CoinsHomeFragmentDirections.actionCoinsHomeFragmentToCoinPassbook("FULL_KYC", "155"))
        settle { home.findViewById<View>(R.id.button_add_money) != null }
        home.findViewById<View>(R.id.button_add_money).performClick()
        settle { home.screen() is LoadMoneyInCardFragment }
        assertEquals("FULL_KYC", home.screen()!!.requireArguments().getString("kycStatus"))
    }

    @Test
    fun theRewardsListOpensASoldOutProductOnItsOwnPage() {
        val list = open("khylapp://rewards")
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        val balance = { list.findViewById<View>(R.id.app_toolbar).findViewById<TextView>(R.id.tvCoins).text.toString() }
        // the toolbar counts up (1.5 s) to the balance answer: 120 seeded + 35 claimed on arrival at home
        settle { (rows.adapter?.itemCount ?: 0) >= 5 && balance() == "155" }
        assertEquals("155", balance())
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { list.screen() is ProductSoldOutFragment }
        assertEquals("Walking stick", list.text(R.id.tv_coin_product_title))
    }

    /** A row that showed the sold-out walking stick, reused for the hamper in stock, reads as a row in stock. */
    @Test
    fun aReusedRowOfARewardInStockDoesNotReadSoldOut() {
        val list = open("khylapp://rewards")
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        settle { (rows.adapter?.itemCount ?: 0) >= 5 }
        val row = rows.findViewHolderForAdapterPosition(0)!!
        val label = { row.itemView.findViewById<TextView>(R.id.btViewDetails).text.toString() }
        assertEquals(list.getString(R.string.sold_out), label())
        rows.adapter!!.bindViewHolder(row, 1) // as the list does when it reuses the row after a scroll
        assertEquals(list.getString(R.string.view_details), label())
    }

    /** The tea set's countdown (live in 2 hours) stops once the rewards list is left for the tea set's page. */
    @Test
    fun theRewardsListCountdownStopsWhenTheListIsLeft() {
        val list = open("khylapp://rewards")
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        settle { (rows.adapter?.itemCount ?: 0) >= 5 }
        val tea = (rows.adapter as RewardAdapter).snapshot().indexOfFirst { it?.display_name == "Tea set" }
        rows.scrollToPosition(tea)
        settle { rows.findViewHolderForAdapterPosition(tea) != null }
        val row = rows.findViewHolderForAdapterPosition(tea) as RewardAdapter.ViewHolder
        val timer = row.timer!!
        row.itemView.performClick()
        settle { list.screen() is CoinProductDetailsFragment }
        assertFalse(shadowOf(timer).hasStarted()) // cancelled
    }

    @Test
    fun productDetailsCountDownByClockWithinADayAndByDaysBeyond() {
        val soon = open("khylapp://reward?id=6a0000000000000000000003&type=product")
        settle { soon.text(R.id.tv_timer_product).isNotEmpty() }
        assertTrue(soon.screen() is CoinProductDetailsFragment)
        assertEquals("Live in 01 hour", soon.text(R.id.tv_timer_product))
        val later = open("khylapp://reward?id=6a0000000000000000000002&type=product", soon)
        settle { later.text(R.id.tv_timer_product).isNotEmpty() }
        assertTrue(later.text(R.id.tv_timer_product).matches(Regex("Live in \\d+ days")))
        assertTrue(!later.findViewById<View>(R.id.btn_order_now).isEnabled)
    }

    @Test
    fun coinsEarnedEarlierAreAnnouncedWhenTheAppStarts() {
        signIn()
        settle { ShadowToast.getTextOfLatestToast() != null } // the seeded coins, claimed on arrival at home
        ShadowToast.reset()
        DataStore.setCoinsAnimationValues(listOf(15))
        launch()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You earned 15 coins", ShadowToast.getTextOfLatestToast())
        assertTrue(DataStore.getCoinsAnimationValues().isEmpty())
    }

    /** Orders the wellness hamper's small variant (40 coins) up to the delivery address, as Asha would. */
    private fun orderTheSmallHamper(): Activity {
        val hamper = open("khylapp://reward?id=6a0000000000000000000001&type=product")
        val chips = hamper.findViewById<ViewGroup>(R.id.variant_chip_group)
        settle { chips.childCount == 2 && hamper.findViewById<View>(R.id.btn_order_now).isEnabled }
        chips.getChildAt(0).performClick()
        hamper.findViewById<View>(R.id.btn_order_now).performClick()
        // the address is shown once the screen is up, which a loaded machine reaches late
        settle(Duration.ofSeconds(30)) { hamper.screen() is ConfirmDeliveryAddressFragment && hamper.text(R.id.tv_address).isNotEmpty() }
        return hamper
    }

    /** Tapping the chosen variant again clears the choice, and the reward stays on screen. */
    @Test
    fun tappingTheChosenVariantAgainClearsTheChoice() {
        val hamper = open("khylapp://reward?id=6a0000000000000000000001&type=product")
        val chips = hamper.findViewById<ChipGroup>(R.id.variant_chip_group)
        settle { chips.childCount == 2 && hamper.findViewById<View>(R.id.btn_order_now).isEnabled }
        chips.getChildAt(0).performClick()
        chips.getChildAt(0).performClick()
        settle(Duration.ofSeconds(2))
        assertEquals(View.NO_ID, chips.checkedChipId)
        assertTrue(hamper.screen() is CoinProductDetailsFragment)
    }

    private val coins get() = Json.num(backend.state().userByMobile(ASHA), "active_coins", 0)

    @Test
    fun anOrderIsDeliveredToTheSavedAddressForItsCoinsAndLeadsBackToCoins() {
        val order = orderTheSmallHamper()
        assertEquals("12 Lake View, Mg Road, Pune, Maharashtra, 411001", order.text(R.id.tv_address))
        val before = coins
        order.findViewById<View>(R.id.btn_deliver_here).performClick()
        settle { order.screen() is SuccessRedemptionRewardsFragment }
        assertEquals(before - 40, coins)
        order.findViewById<View>(R.id.btn_coin_home).performClick()
        settle { order.screen() is CoinsHomeFragment }
        assertTrue(order.screen() is CoinsHomeFragment)
    }

    /** The server turns the order down (its balance fell meanwhile): the failure page leads to the rewards. */
    @Test
    fun aRefusedOrderEndsOnTheFailurePageWhichLeadsToTheRewards() {
        val order = orderTheSmallHamper()
        backend.state().userByMobile(ASHA).addProperty("active_coins", 10)
        order.findViewById<View>(R.id.btn_deliver_here).performClick()
        settle { order.screen() is FailureRedemptionRewardsFragment }
        assertEquals(10L, coins)
        order.findViewById<View>(R.id.btn_goto_rewards).performClick()
        settle { order.screen() is CoinsRewardListFragment }
        assertTrue(order.screen() is CoinsRewardListFragment)
    }

    @Test
    fun referAFriendShowsTheCoinsEarned() {
        val refer = open("khylapp://referral")
        settle { refer.text(R.id.tv_coins_earned) == "50" }
        assertTrue(refer.screen() is ReferHomeFragment)
        assertEquals("50", refer.text(R.id.tv_coins_earned))
    }
}
