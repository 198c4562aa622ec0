/*
 * Drives the profile tab of a signed-in MainActivity under Robolectric: views are found by id and
 * clicked, dialogs are read through ShadowDialog and ShadowToast, and the results are checked
 * against the backend's stored user record or the navigation controller's destination. profileTab
 * is the shared entry point: it signs in, waits for the main view model's data, selects the offers
 * item of the bottom bar (which shows the profile) and waits for the name; editProfile builds on
 * it. Each step that starts work is followed by a settle call, because the main looper and network
 * answers only advance while AppTest's helpers run them.
 */
package com.qualavio.senior.features.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.ui.activites.SignInActivity
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile tab: who is signed in, the membership, the code offer, and signing out; going offline through it. */
class ProfileTest : AppTest() {

    /**
     * The seeded ASHA record is an active club member, so every field below is read from a fully
     * filled profile.
     */
    @Test
    fun aMemberSeesHerProfileAndSignsOut() {
        val main = profileTab(ASHA)
        assertEquals("Asha Rao", text(main, R.id.tv_name))
        assertEquals("+91 9876543210", text(main, R.id.tv_mobile))
        assertEquals("ACTIVE", text(main, R.id.tv_purchase_membership))
        // An active membership hides the button for entering a membership code.
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_do_you_have_a_membership_code).visibility)
        // The terms label opens a dialog holding a WebView. The shadow's lastLoadedUrl records the
        // URL given to loadUrl without any network fetch.
        main.findViewById<View>(R.id.label_terms_conditions).performClick()
        val terms = ShadowDialog.getLatestDialog()
        assertEquals("https://www.company.example/terms-of-service", shadowOf(terms.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // The dialog is dismissed so that the logout confirmation becomes the latest dialog that
        // ShadowDialog returns.
        terms.dismiss()

        // In this confirmation, the negative button is the one that signs out. The next two checks
        // depend on that.
        main.findViewById<View>(R.id.button_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // next() takes the activity that the logout started, so sign-in must have been launched,
        // not merely shown.
        assertTrue(next() is SignInActivity)
        assertFalse(UserUtils.isUserLoggedIn)
    }

    @Test
    fun aSeniorWithoutMembershipAppliesACode() {
        // MEERA has no membership, so the code button and the explore button are visible and the
        // status text is hidden.
        val main = profileTab(MEERA)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_do_you_have_a_membership_code).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_purchase_membership).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_click_to_explore).visibility)

        main.findViewById<View>(R.id.btn_do_you_have_a_membership_code).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The code sheet is itself a dialog, so its views are found through the dialog rather than
        // through the activity.
        sheet.findViewById<EditText>(R.id.et_membership_code).setText("CLUBEXPERIA")
        sheet.findViewById<View>(R.id.btn_apply).performClick()
        val nav = main.findNavController(R.id.nav_host_fragment_activity_main)
        settle { nav.currentDestination?.id == R.id.membershipSuccessFragment }
        // settle returns quietly on a timeout, so this assertion is what makes a missed navigation
        // fail.
        assertEquals(R.id.membershipSuccessFragment, nav.currentDestination?.id)
        // A fresh launch goes through the splash again, so the membership is fetched again instead
        // of read from the screen already shown.
        val again = launch() // the next visit: her membership is active
        settle(java.time.Duration.ofSeconds(30)) { UserUtils.membershipData()?.membershipClientStatus == "ACTIVE" }
        // The new activity starts on home. Selecting the offers item opens the profile again.
        again.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_offers
        settle { again.findViewById<TextView>(R.id.tv_purchase_membership)?.text?.toString() == "ACTIVE" }
        assertEquals("ACTIVE", text(again, R.id.tv_purchase_membership))
    }

    /** The edit screen sends a picked photo (multipart), then the new email, to the user's record. */
    @Test
    fun aMemberChangesHerPhotoAndEmail() {
        val main = editProfile()
        main.findViewById<View>(R.id.btn_profile_edit).performClick()
        // The 64 bytes are simply 0 to 63. Only the upload and the stored URL are checked, never
        // the image content.
        val photo = java.io.File(main.cacheDir, "me.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The edit button starts a picker for a result. That intent is answered with RESULT_OK and
        // the file's Uri, just as a picker would return it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        main.findViewById<EditText>(R.id.et_email).setText("asha.rao@example.com")
        main.findViewById<View>(R.id.btn_save).performClick()
        // The email is sent after the photo, so once the email is stored, the photo's URL is
        // already in the record.
        settle { backend.state().userByMobile(ASHA).get("email")?.asString == "asha.rao@example.com" }
        assertTrue(backend.state().userByMobile(ASHA).get("profile_pic_url").asString.endsWith("/static/profile_64f1a0000000000000000001.png"))
        assertEquals("asha.rao@example.com", backend.state().userByMobile(ASHA).get("email")?.asString)
    }

    /** Only the address is changed; the e-mail on file (not typed by her) does not stop the save. */
    @Test
    fun aMemberChangesOnlyHerAddress() {
        val main = editProfile()
        main.findViewById<View>(R.id.tv_address).performClick()
        // The address form is Compose. Its nodes carry the resource-id names as test tags, and
        // performTextReplacement overwrites the whole field.
        compose.onNode(hasTestTag("com.qualavio.senior:id/tv_address_line_1")).performTextReplacement("7 Hill Road")
        compose.onNode(hasTestTag("com.qualavio.senior:id/btn_save_and_continue")).performClick()
        main.findViewById<View>(R.id.btn_save).performClick()
        // A lambda is used so that each call reads the backend state again, both inside settle and
        // in the assertion.
        val house = { backend.state().userByMobile(ASHA).getAsJsonArray("address")[0].asJsonObject["address1"].asString }
        settle { house() == "7 Hill Road" }
        assertEquals("7 Hill Road", house())
        // The latest toast may be none at all. The check only rules out the invalid-email message
        // that would block the save.
        assertNotEquals(main.getString(R.string.please_enter_a_valid_email), ShadowToast.getTextOfLatestToast())
    }

    /** Offline, a screen gives way to the no-internet page, which stays until the connection is back. */
    @Test
    fun offlineTheNoInternetPageWaitsForTheConnection() {
        val main = signIn(ASHA)
        val net = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        // The current network info is kept so that it can be restored later. Setting it to null
        // makes the app see no active network.
        val online = main.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        net.setActiveNetworkInfo(null)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_offers
        val nav = main.findNavController(R.id.nav_host_fragment_activity_main)
        settle { nav.currentDestination?.id == R.id.noInternetFragment2 }
        // Try again while still offline must leave the no-internet page in place.
        main.findViewById<View>(R.id.btn_try_again).performClick()
        assertEquals(R.id.noInternetFragment2, nav.currentDestination?.id)
        net.setActiveNetworkInfo(online)
        main.findViewById<View>(R.id.btn_try_again).performClick()
        // Once the network info is restored, try again returns to the profile that was asked for
        // before going offline.
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
    }

    /** Asha's profile edit screen, opened from her profile tab. */
    private fun editProfile(): Activity = profileTab(ASHA).also { main ->
        main.findViewById<View>(R.id.btn_edit_profile).performClick()
        // The edit screen is ready only when both the email field and the address row exist.
        settle { main.findViewById<View>(R.id.et_email) != null && main.findViewById<View>(R.id.tv_address) != null }
    }

    private fun profileTab(phone: String): Activity {
        val main = signIn(phone)
        // home's membership and coins answers are in (a non-member's membership answer is an error; it is posted all the same)
        settle(java.time.Duration.ofSeconds(30)) { (main as MainActivity).mainViewModel.mainActivityData.value != null }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_offers
        settle { main.findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }
        // When no condition is given, settle always runs for the whole second, which lets work
        // still pending after the name appeared finish.
        settle(java.time.Duration.ofSeconds(1))
        return main
    }

    /**
     * This helper throws if the view is not in the current layout, which fails the test at that
     * step.
     */
    private fun text(main: Activity, id: Int) = main.findViewById<TextView>(id).text.toString()
}
