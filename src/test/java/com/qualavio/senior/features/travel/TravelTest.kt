/*
 * Opens the travel deep link for a signed-in user and checks, through the Compose tree and the
 * navigation back stack, which page URL each tour card passes on, and that the status bar keeps
 * dark icons. Cards are found by content description, and after each click the back stack is
 * popped, so both taps start from the same list.
 */
package com.qualavio.senior.features.travel

import android.view.View
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.qualavio.senior.R
import com.qualavio.senior.features.entertainment.nav
import com.qualavio.senior.features.entertainment.openSignedIn
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.time.Duration

/** Tours from the travel link; an upcoming tour opens its page, a past one only its sold-out page. */
@Config(qualifiers = "w360dp-h1200dp")
class TravelTest : AppTest() {

    @Test
    fun aTourOpensItsPageAndAPastTourOnlyItsSoldOutPage() {
        val main = openSignedIn("khylapp://travel")
        // The list is loaded from the network, so the test waits up to 20 seconds for the KERALA
        // card to exist before reading the window flags or clicking.
        settle(Duration.ofSeconds(20)) { compose.onAllNodesWithContentDescription(KERALA).fetchSemanticsNodes().isNotEmpty() }
        // the light status bar colour keeps the light-status-bar flag, so its icons are drawn dark
        assertTrue(main.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        val opened = listOf("Char Dham yatra: a short description.", KERALA).map {
            // onFirst is needed because a description can match more than one node. Clicking
            // through the semantics action works even if the node is off-screen.
            compose.onAllNodesWithContentDescription(it).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // The url argument is read before the pop. Popping returns to the list, so the next
            // card can be clicked.
            main.nav.currentBackStackEntry?.arguments?.getString("url").also { main.nav.popBackStack() }
        }
        // The order follows the input list: the upcoming tour's own page, then the past tour's
        // sold-out page.
        assertEquals(listOf("https://tours.example/char-dham", "https://tours.example/kerala/sold-out"), opened)
        assertEquals(R.id.travelFragment, main.nav.currentDestination?.id)
    }

    private companion object {
        /**
         * KERALA is used both to detect that the list has loaded and as the past tour.
         */
        const val KERALA = "Kerala backwaters: a short description."
    }
}
