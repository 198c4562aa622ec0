package com.qualavio.senior.features.coins

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.backend.Json
import com.qualavio.senior.R
import com.qualavio.senior.features.coins.ui.fragment.coin_passbook.CoinPassbook
import com.qualavio.senior.features.coins.ui.fragment.coin_soldout_product.ProductSoldOutFragment
import com.qualavio.senior.features.coins.ui.fragment.coins_home.CoinsHomeFragment
import com.qualavio.senior.features.coins.ui.fragment.coins_product_details.CoinProductDetailsFragment
import com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list.CoinsRewardListFragment
import com.qualavio.senior.features.coins.ui.fragment.reward_redemption_success_fail.FailureRedemptionRewardsFragment
import com.qualavio.senior.features.coins.ui.fragment.reward_redemption_success_fail.SuccessRedemptionRewardsFragment
import com.qualavio.senior.features.refer.ui.fragments.home.ReferHomeFragment
import com.qualavio.senior.utilities.DataStore
import androidx.navigation.fragment.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Coins, rewards and refer-a-friend, each from the program's start (sign-in, then the app's deep links and taps). */
class CoinsJobsTest : PartTest() {

    @Test
    fun coinsHomeShowsTheBalanceAndTheRewardsBanners() {
        val home = open("khylapp://coins")
        settle { (home.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(home.screen() is CoinsHomeFragment)
        assertEquals("120", home.text(R.id.tv_my_coins_value))
        assertEquals(2, home.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun theCoinHistoryListsWhatWasSpent() {
        val home = open("khylapp://coins")
        home.findViewById<View>(R.id.toolbar_title).performClick()
        val rows = { home.findViewById<RecyclerView>(R.id.rv_passbook) }
        settle { (rows()?.adapter?.itemCount ?: 0) >= 4 } // December's header, two coins claimed at sign-in, one spent
        assertTrue(home.screen() is CoinPassbook)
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

    @Test
    fun theRewardsListOpensASoldOutProductOnItsOwnPage() {
        val list = open("khylapp://rewards")
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        settle { (rows.adapter?.itemCount ?: 0) >= 5 }
        assertEquals("120", list.findViewById<View>(R.id.app_toolbar).findViewById<TextView>(R.id.tvCoins).text.toString())
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { list.screen() is ProductSoldOutFragment }
        assertEquals("Walking stick", list.text(R.id.tv_coin_product_title))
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

    /** The screens after the delivery address (whose step waits for the address dialog) lead back to coins and rewards. */
    @Test
    fun theRedemptionResultScreensLeadBackToCoinsAndRewards() {
        val details = open("khylapp://reward?id=6a0000000000000000000006&type=product")
        val nav = details.screen()!!.findNavController()
        nav.navigate(R.id.successRedemptionRewardsFragment)
        settle { details.screen() is SuccessRedemptionRewardsFragment }
        details.findViewById<View>(R.id.btn_coin_home).performClick()
        settle { details.screen() is CoinsHomeFragment }
        nav.navigate(R.id.failureRedemptionRewardsFragment)
        settle { details.screen() is FailureRedemptionRewardsFragment }
        details.findViewById<View>(R.id.btn_goto_rewards).performClick()
        settle { details.screen() is CoinsRewardListFragment }
        assertTrue(details.screen() is CoinsRewardListFragment)
    }

    @Test
    fun referAFriendShowsTheCoinsEarned() {
        val refer = open("khylapp://referral")
        settle { refer.text(R.id.tv_coins_earned) == "50" }
        assertTrue(refer.screen() is ReferHomeFragment)
        assertEquals("50", refer.text(R.id.tv_coins_earned))
    }
}
