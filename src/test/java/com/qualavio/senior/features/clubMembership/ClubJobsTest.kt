package com.qualavio.senior.features.clubMembership

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import android.graphics.Bitmap
import coil.Coil
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.NewCardOnboardingFragment
import java.io.File
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.findNavController
import com.qualavio.backend.Json
import com.qualavio.backend.routes.ClubRoutes
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.features.home.HomeFragment
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.UserUtils
import com.razorpay.Checkout
import com.razorpay.PaymentData
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.Test
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ClubJobsTest : AppTest() {

    private fun tag(name: String) = "com.qualavio.senior:id/$name"

    private fun tap(tagName: String) {
        settle(Duration.ofSeconds(20)) { compose.onAllNodesWithTag(tag(tagName)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(tag(tagName)).performScrollTo().performClick()
        settle(Duration.ofSeconds(2))
    }

    /** The Razorpay Checkout the app opened from [main], if any (the notification permission prompt passed over). */
    private fun checkout(main: Activity): Intent? {
        settle(Duration.ofSeconds(3)) {
            compose.waitForIdle() // a screen that opens it from a composable (the gift) does so on its next frame
            shadowOf(main).peekNextStartedActivity()?.takeIf { it.component?.className?.startsWith("com.razorpay") != true }
                ?.let { shadowOf(main).nextStartedActivity }
            shadowOf(main).peekNextStartedActivity() != null
        }
        return shadowOf(main).nextStartedActivity
    }

    /** What Razorpay hands back after the user paid: the payment id (the test captured it at the gateway first). */
    private fun paid(id: String) = PaymentData().apply {
        PaymentData::class.java.getDeclaredMethod("setPaymentId", String::class.java).apply { isAccessible = true }.invoke(this, id)
    }

    private fun destination(main: Activity) = main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    @Test
    fun plansAndBuyDiscovery() {
        val main = club(MEERA)
        tap("rb_select_discovery")
        // the plan's name comes with the plans' answer (the selector shows before it)
        settle { runCatching { compose.onNodeWithTag(tag("tv_selected_plan_name")).assertTextEquals("Discovery") }.isSuccess }
        compose.onNodeWithTag(tag("tv_selected_plan_name")).assertTextEquals("Discovery")
        tap("btn_join_now")
        settle { backend.state().list("pending_memberships").size() > 0 }
        tap("btn_join_now") // one payment at a time: a second tap while the first is open starts nothing
        assertEquals(1, backend.state().list("pending_memberships").size())
        val pending = backend.state().list("pending_memberships").last().asJsonObject
        val subscription = Json.str(pending, "subscription_id")
        assertEquals(DISCOVERY, Json.str(pending, "plan"))
        assertEquals(subscription, JSONObject(checkout(main)!!.getStringExtra("OPTIONS")!!).getString("subscription_id"))
        ClubRoutes.capturePayment(backend.state(), "pay_cl1", subscription)
        main.onPaymentSuccess("pay_cl1", paid("pay_cl1"))
        // the success page opens at once; the payment's confirmation is answered on Dispatchers.IO
        settle { destination(main) == R.id.membershipSuccessFragment2 && Json.str(backend.state().membershipOf(MEERA_ID), "membership_status") == "active" }
        assertEquals("active", Json.str(backend.state().membershipOf(MEERA_ID), "membership_status"))
        // the success page, whose continue takes a new member (no card yet) to make her card
        assertEquals(main.getString(R.string.membership_success_info), main.findViewById<TextView>(R.id.label_success_info).text.toString())
        main.findViewById<View>(R.id.btn_continue).performClick()
        settle { destination(main) == R.id.newCardOnboardingFragment }
        assertEquals(R.id.newCardOnboardingFragment, destination(main))
    }

    /** Signs [phone] in and taps the home screen's club tile. */
    private fun club(phone: String): MainActivity {
        val main = signIn(phone) as MainActivity
        settle { compose.onAllNodesWithText("Qualavio Club").fetchSemanticsNodes().isNotEmpty() }
        when (phone) {
            // a senior who never had a membership is offered the trial first: she closes the sheet
            MEERA -> settle { ShadowDialog.getLatestDialog()?.isShowing == true }.also { ShadowDialog.getLatestDialog()?.cancel() }
            RAVI -> Unit
            // the tile opens the club's details only once the member's current membership has arrived
            else -> settle { UserUtils.membershipData() != null && UserUtils.user().membershipStatus != null }
        }
        compose.onNodeWithText("Qualavio Club").performClick()
        settle { destination(main) != R.id.navigation_home }
        settle(Duration.ofSeconds(2))
        return main
    }

    private fun shows(text: String) = compose.onNodeWithText(text, substring = true).apply { runCatching { performScrollTo() } }.assertExists()

    /** Kamala (Discovery) upgrades from the details' banner and pays; returns the activity on the success page. */
    private fun upgradeAndPay(): MainActivity {
        val main = club(KAMALA)
        settle { compose.onAllNodesWithText("Upgrade").fetchSemanticsNodes().isNotEmpty() } // the details hide behind a loader until their banners answer
        compose.onNodeWithText("Upgrade").performScrollTo().performClick()
        // the plan's name needs the plans' answer; the amount (and the order "Upgrade now" pays) the upgrade's answer
        settle(Duration.ofSeconds(30)) {
            runCatching { compose.onNodeWithTag(tag("tv_selected_plan_name")).assertTextEquals("Experia") }.isSuccess &&
                compose.onAllNodesWithTag(tag("tv_selected_plan_amount")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithTag(tag("tv_selected_plan_name")).assertTextEquals("Experia")
        tap("btn_upgrade_now")
        val order = backend.state().list("orders").last().asJsonObject
        val options = JSONObject(checkout(main)!!.getStringExtra("OPTIONS")!!)
        assertEquals(Json.str(order, "order_id"), options.getString("order_id"))
        assertEquals(200000, options.getInt("amount")) // ₹2999 - ₹999, in paise
        ClubRoutes.capturePayment(backend.state(), "pay_up", Json.str(order, "order_id"))
        main.onPaymentSuccess("pay_up", paid("pay_up"))
        settle(Duration.ofSeconds(3)) { destination(main) == R.id.membershipSuccessFragment2 }
        return main
    }

    @Test
    fun upgradeDiscoveryToExperia() {
        upgradeAndPay()
        settle { Json.str(backend.state().membershipOf(KAMALA_ID), "plan_id") == EXPERIA } // the success page opens before the upgrade's confirmation is answered
        assertEquals(EXPERIA, Json.str(backend.state().membershipOf(KAMALA_ID), "plan_id"))
    }

    @Test
    fun orderThePhysicalCard() {
        val main = cardOrder()
        settle { backend.state().list("orders").size() > 0 } // "Order now" creates the order asynchronously
        val order = backend.state().list("orders").last().asJsonObject
        assertEquals("ORDER-CARD", Json.str(order, "description"))
        assertEquals(29900, JSONObject(checkout(main)!!.getStringExtra("OPTIONS")!!).getInt("amount"))
        ClubRoutes.capturePayment(backend.state(), "pay_cl6", Json.str(order, "order_id"))
        main.onPaymentSuccess("pay_cl6", paid("pay_cl6"))
        settle(Duration.ofSeconds(3))
        assertEquals(R.id.newCardOnboardingFragment, destination(main))
    }

    /** Gopal (basic plan, no card) on the club's details with its "Order now" for the physical card. */
    private fun cardOrder(): MainActivity {
        val main = club(GOPAL)
        // the plans that the details screen fetched on its first visit tell it Gopal's plan is the basic one
        settle { UserUtils.fetchPlanData() != null }
        main.onBackPressedDispatcher.onBackPressed()
        click("Qualavio Club")
        click("Order now")
        return main
    }

    @Test
    fun failedPaymentOffersSupport() {
        val main = cardOrder()
        checkout(main)
        main.onPaymentError(Checkout.PAYMENT_CANCELED, "cancelled", null)
        settle(Duration.ofSeconds(3))
        assertEquals(R.id.contactSupportMembershipFragment, destination(main))
        assertEquals(null, Json.objAt(Json.objAt(backend.state().userByMobile(GOPAL), "meta"), "paidMembershipCard"))
    }

    @Test
    fun membershipDetails() {
        // a member opens the club's link signed out: once she signs in and her membership is in, it opens its details
        signIn(ASHA, link = "khylapp://club")
        val main = next() as MainActivity
        settle { compose.onAllNodesWithText("Your Benefits").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(R.id.membershipPlanDetailsFragment, destination(main))
        listOf("Experia Member", "ACTIVE", "Create your card", "Your Benefits", "FAQs", "Need help contact us").forEach(::shows)
    }

    @Test
    fun cancelWithAReasonOfFiftyCharacters() {
        val main = club(KAMALA)
        settle { compose.onAllNodesWithText("Cancel membership").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Cancel membership").performScrollTo().performClick()
        settle(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        settle(Duration.ofSeconds(2))
        val reason = main.findViewById<EditText>(R.id.et_text)
        val cancel = main.findViewById<Button>(R.id.btn_cancel_membership)
        reason.setText("x".repeat(49))
        assertFalse(cancel.isEnabled)
        reason.setText(" ".repeat(50))
        assertFalse(cancel.isEnabled)
        reason.setText("The events are too far from my home to attend them")
        assertTrue(cancel.isEnabled)
        cancel.performClick()
        settle(Duration.ofSeconds(30)) { Json.str(backend.state().membershipOf(KAMALA_ID), "membership_status") == "cancelled" }
        assertEquals("cancelled", Json.str(backend.state().membershipOf(KAMALA_ID), "membership_status"))
    }

    /**
     * The home screen's "start your free trial" (the trial sheet's confirm calls HomeFragment.callMembershipApi),
     * after the club tile has loaded the plans, as the sheet's own plan fetch would.
     */
    private fun startTrial(phone: String, code: String): MainActivity {
        val main = club(phone)
        main.onBackPressedDispatcher.onBackPressed()
        settle(Duration.ofSeconds(2))
        home(main).callMembershipApi(code)
        settle(Duration.ofSeconds(2))
        return main
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        .childFragmentManager.primaryNavigationFragment as HomeFragment

    @Test
    fun aRefusedCodeOrACancelledTrialLeavesThePlansOnSale() {
        val main = startTrial(MEERA, "OLDCODE") // a trial code the server refuses
        settle { ShadowToast.getTextOfLatestToast() == main.getString(R.string.something_gone_wrong) } // the refusal frees the payment lock
        assertEquals(null, checkout(main))
        home(main).callMembershipApi("") // the trial without a code
        assertTrue(checkout(main) != null)
        main.onPaymentError(Checkout.PAYMENT_CANCELED, "cancelled", null)
        settle { destination(main) == R.id.contactSupportMembershipFragment }
        main.onBackPressedDispatcher.onBackPressed()
        settle(Duration.ofSeconds(2))
        ShadowDialog.getLatestDialog()?.cancel() // the trial sheet, offered again
        compose.onNodeWithText("Qualavio Club").performClick()
        tap("rb_select_discovery")
        tap("btn_join_now")
        assertTrue(checkout(main) != null)
    }

    @Test
    fun freeTrialFromTheHomeSheet() {
        val main = signIn(MEERA) as MainActivity // a senior who never had a membership: home offers the trial
        click("Start your free trial")
        settle { backend.state().list("pending_memberships").size() > 0 }
        val trial = backend.state().list("pending_memberships").last().asJsonObject
        assertEquals("RECURRING_CLUB_TRIAL_MEMBER", Json.str(trial, "membership_type"))
        assertEquals(Json.str(trial, "subscription_id"), JSONObject(checkout(main)!!.getStringExtra("OPTIONS")!!).getString("subscription_id"))
    }

    @Test
    fun aTrialWithoutADiscoveryPlanOnSaleSaysSoAndFreesTheScreen() {
        backend.state().find("plans", "_id", DISCOVERY).addProperty("active", false) // the tenant sells Experia alone
        val main = signIn(MEERA) as MainActivity
        click("Start your free trial")
        settle { ShadowToast.getTextOfLatestToast() == main.getString(R.string.something_gone_wrong) }
        assertEquals(main.getString(R.string.something_gone_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true) // the loader is gone
        assertEquals(0, backend.state().list("pending_memberships").size())
    }

    @Test
    fun aTrialIsOnlyForSeniorsWhoNeverHadAMembership() {
        val main = startTrial(ASHA, "")
        assertEquals(0, backend.state().list("pending_memberships").size())
        assertEquals(null, checkout(main))
    }

    @Test
    fun trialWithACodeFromTheJoinClubLink() {
        val main = signIn(MEERA, "khylapp://joinclub?trial=true&code=WELCOME30") as MainActivity
        click("Start your free trial")
        settle { backend.state().list("pending_memberships").size() > 0 }
        val trial = backend.state().list("pending_memberships").last().asJsonObject
        assertEquals("WELCOME30", Json.str(trial, "trial_code"))
        assertEquals(Json.str(trial, "subscription_id"), JSONObject(checkout(main)!!.getStringExtra("OPTIONS")!!).getString("subscription_id"))
    }

    @Test
    fun viewAndEditTheCardDetails() {
        val main = club(KAMALA)
        click("View membership card")
        settle { destination(main) == R.id.membershipCardDetailsFragment && compose.onAllNodesWithText("KAMALA DEVI", substring = true).fetchSemanticsNodes().isNotEmpty() }
        listOf("KAMALA DEVI", "B+").forEach(::shows)
        edit("Weight")
        click("Continue")
        fun weight() = Json.str(Json.objAt(Json.objAt(backend.state().userByMobile(KAMALA), "meta"), "about_info"), "weight")
        settle { weight() != null && compose.onAllNodesWithText(weight()!!).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(R.id.membershipCardDetailsFragment, destination(main))
        shows(weight()!!) // the new weight, saved and shown
    }

    @Test
    fun aHiddenSectionCanBeShownAgain() {
        val main = club(KAMALA)
        click("View membership card")
        settle { destination(main) == R.id.membershipCardDetailsFragment && compose.onAllNodesWithText("KAMALA DEVI", substring = true).fetchSemanticsNodes().isNotEmpty() }
        fun shown() = Json.bool(Json.objAt(Json.objAt(backend.state().userByMobile(KAMALA), "meta"), "about_info_visibility"), "show_personal_info", true)
        // the personal info's "share with others" switch, the first on the page
        fun toggle() = compose.onAllNodes(hasClickAction() and (hasContentDescription("Checked") or hasContentDescription("Unchecked")))[0]
            .apply { runCatching { performScrollTo() } }.performClick()
        toggle()
        settle { !shown() }
        assertFalse(shown())
        settle(Duration.ofSeconds(2))
        toggle()
        settle { shown() }
        assertTrue(shown())
    }

    /** On the card details, taps the edit button level with [label]: the icon button of its row. */
    private fun edit(label: String) {
        val top = compose.onNodeWithText(label).apply { runCatching { performScrollTo() } }.fetchSemanticsNode().boundsInRoot.top
        val edits = compose.onAllNodes(hasClickAction() and hasContentDescription(""))
        val row = edits.fetchSemanticsNodes().withIndex().minBy { kotlin.math.abs(it.value.boundsInRoot.top - top) }.index
        edits[row].apply { runCatching { performScrollTo() } }.performSemanticsAction(SemanticsActions.OnClick)
        settle(Duration.ofSeconds(2))
    }

    @Test
    fun theBloodGroupIsSavedAndEachEditorOpensItsOwn() {
        val main = club(KAMALA)
        click("View membership card")
        settle { destination(main) == R.id.membershipCardDetailsFragment && compose.onAllNodesWithText("KAMALA DEVI", substring = true).fetchSemanticsNodes().isNotEmpty() }
        edit("Blood group")
        click("O -ve")
        click("Continue")
        fun bloodGroup() = Json.str(Json.objAt(Json.objAt(backend.state().userByMobile(KAMALA), "meta"), "about_info"), "blood_group")
        settle { bloodGroup() == "O -ve" && destination(main) == R.id.membershipCardDetailsFragment && compose.onAllNodesWithText("O -ve", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("O -ve", bloodGroup())
        shows("O -ve")
        /** Edits the row [label] in its own editor ([editor]): searches [typed], picks [choice], and the card details show it. */
        fun pick(label: String, editor: Int, typed: String, choice: String) {
            edit(label)
            assertEquals(editor, destination(main))
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(typed)
            click(choice)
            click("Continue")
            settle { destination(main) == R.id.membershipCardDetailsFragment && compose.onAllNodesWithText(choice).fetchSemanticsNodes().isNotEmpty() }
            shows(choice)
        }
        pick("My interest", R.id.selectInterestsFragment, "Yog", "Yoga") // the new interests, shown on the card details
        pick("Profession", R.id.selectProfessionFragment, "Tea", "Teacher") // and the new profession
    }

    @Test
    fun theInterestsEditorOpensForATenantWithoutAListOfInterests() {
        backend.state().tenant("QUALAVIO").getAsJsonObject("config").remove("interests_and_professions")
        val main = club(KAMALA)
        click("View membership card")
        settle { destination(main) == R.id.membershipCardDetailsFragment && compose.onAllNodesWithText("KAMALA DEVI", substring = true).fetchSemanticsNodes().isNotEmpty() }
        edit("My interest")
        assertEquals(R.id.selectInterestsFragment, destination(main))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Yog")
    }

    @Test
    fun giftAMembershipToAnElder() {
        val main = club(RAVI) // not a senior: the club tile offers a membership for an elder
        settle { compose.onAllNodesWithText("Gift now").fetchSemanticsNodes().isNotEmpty() }
        val fields = compose.onAllNodes(hasSetTextAction())
        listOf("Savitri Kumar", "9876500001", "Mother").forEachIndexed { i, text -> fields[i].performTextInput(text) }
        click("Gift now")
        val subscription = JSONObject(checkout(main)!!.getStringExtra("OPTIONS")!!).getString("subscription_id")
        val gift = backend.state().find("pending_memberships", "subscription_id", subscription)
        assertEquals(Json.str(backend.state().userByMobile("+919876500001"), "_id"), Json.str(gift, "user"))
        ClubRoutes.capturePayment(backend.state(), "pay_gift", subscription)
        main.onPaymentSuccess("pay_gift", paid("pay_gift"))
        settle { destination(main) == R.id.newCardOnboardingFragment }
        makeCard(main, "Savitri Kumar", preview = false) // the family member makes the elder's card
        val elder = backend.state().userByMobile("+919876500001")
        assertEquals("active", Json.str(backend.state().membershipOf(Json.str(elder, "_id")), "membership_status"))
        assertEquals("Savitri Kumar", Json.str(Json.objAt(Json.objAt(elder, "meta"), "membership_card_registration"), "full_name"))
    }

    /** Taps the node showing [text] once it is there and lets the app answer. */
    private fun click(text: String) {
        settle(Duration.ofSeconds(20)) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onAllNodesWithText(text).onFirst()
        runCatching { node.performScrollTo() }
        // by its click action: a button below the small test screen's edge takes no touch
        node.performSemanticsAction(SemanticsActions.OnClick)
        settle(Duration.ofSeconds(2))
    }

    /** Asha (Experia, no card yet) makes her membership card up to the "getting printed" page. */
    private fun createCard(): MainActivity {
        val main = club(ASHA)
        click("Create your card")
        makeCard(main, "Asha Rao")
        return main
    }

    /** From the card's first page, [name]'s card up to the "getting printed" page (a senior previews her photo first). */
    private fun makeCard(main: MainActivity, name: String, preview: Boolean = true) {
        settle(Duration.ofSeconds(2))
        val onboarding = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment as NewCardOnboardingFragment
        // The camera and the face detector are stand-ins that see no live face: the test hands over the
        // photo the front camera takes once the liveness check has passed.
        val photo = File(main.cacheDir, "asha.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        onboarding.photo = photo
        if (preview) click("Confirm") // the photo's preview
        compose.onAllNodes(hasSetTextAction())[0].apply { performTextClearance(); performTextInput(name) }
        click("Continue") // age detection, then the address
        settle { destination(main) == R.id.newCardAddressFragment }
        val fields = compose.onAllNodes(hasSetTextAction())
        listOf("12 Lake Road", "Adyar", "Chennai", "600020").forEachIndexed { i, text -> fields[i].performTextInput(text) }
        compose.onNodeWithText("Choose your state").performClick() // the field's cover opens the list
        click("Tamil Nadu")
        click("Continue")
        click("Confirm") // the address
        settle { destination(main) == R.id.newCardPrintFragment }
    }

    /** Asha's card made, she starts the "more about me" steps: the blood group first. */
    private fun moreAboutMe(): MainActivity = createCard().also {
        click("Continue")
        click("Continue set up")
    }

    @Test
    fun createTheMembershipCard() {
        createCard()
        shows("Your card is getting printed")
        val meta = Json.objAt(backend.state().userByMobile(ASHA), "meta")
        val card = Json.objAt(meta, "membership_card_registration")
        assertEquals("Asha Rao", Json.str(card, "full_name"))
        assertEquals("600020", Json.str(Json.objAt(card, "delivery_address"), "zip"))
        settle { Json.str(meta, "membership_card_created_at") != null }
        assertTrue(Json.str(meta, "membership_card_created_at") != null)
    }

    @Test
    fun thePhotoPreviewShowsTheCardsPhoto() {
        val main = createCard()
        val photo = File(main.cacheDir, "asha.png") // the photo the card was made with
        val images = Coil.imageLoader(main).memoryCache!!
        images.clear() // the photo's first preview loaded it already
        main.findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.cardOnboardingPreviewFragment)
        fun loaded() = images.keys.any { it.key.startsWith(photo.path) }
        settle { loaded() }
        assertTrue(loaded()) // the preview loaded the photo to show it
    }

    @Test
    fun moreAboutMeIsSaved() {
        val main = moreAboutMe()
        click("O +ve")
        listOf("Continue", "Continue", "Continue", "Continue", "Continue").forEach(::click) // blood group, weight, height, interests, professions
        click("OK") // "your card is verified"
        settle { destination(main) == R.id.membershipPlanDetailsFragment }
        val about = Json.objAt(Json.objAt(backend.state().userByMobile(ASHA), "meta"), "about_info")
        assertEquals("O +ve", Json.str(about, "blood_group"))
        assertEquals(R.id.membershipPlanDetailsFragment, destination(main))
    }

    @Test
    fun skipTheInterests() {
        val main = moreAboutMe()
        listOf("Continue", "Continue", "Continue").forEach(::click) // blood group, weight, height
        settle { destination(main) == R.id.selectInterestsFragment }
        click("Skip this step")
        settle { destination(main) == R.id.selectProfessionFragment }
        assertEquals(R.id.selectProfessionFragment, destination(main))
    }

    companion object {
        const val KAMALA = "+919876543214"
        const val GOPAL = "+919876543215"
        const val KAMALA_ID = "64f1a0000000000000000004"
        const val EXPERIA = "65dc491b42fa10476393be98"
        const val DISCOVERY = "65dc491b42fa10476393be97"
        const val MEERA_ID = "64f1a0000000000000000003"
    }
}
