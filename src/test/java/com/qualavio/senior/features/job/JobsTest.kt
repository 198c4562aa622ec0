package com.qualavio.senior.features.job

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.qualavio.senior.R
import com.qualavio.senior.features.entertainment.nav
import com.qualavio.senior.features.entertainment.openSignedIn
import com.qualavio.senior.features.entertainment.shown
import com.qualavio.senior.features.clubMembership.ui.intro.MembershipIntroFragment
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import java.time.Duration

/** Jobs from their link: the list from the stand-in; a member opens a job, a non-member is offered the club. */
@Config(qualifiers = "w360dp-h1200dp")
class JobsTest : AppTest() {

    @Test
    fun aMemberOpensAJob() {
        val main = openSignedIn("khylapp://jobs")
        tapJob()
        assertEquals(R.id.webviewFragment, main.nav.currentDestination?.id)
        assertEquals("https://jobs.example/20", main.nav.currentBackStackEntry?.arguments?.getString("url"))
    }

    /** The gate of a job's page: a senior without a membership is sent to the club's intro. */
    @Test
    fun aNonMemberIsOfferedTheClub() {
        val main = openSignedIn("khylapp://jobs", MEERA)
        tapJob()
        settle { main.shown is MembershipIntroFragment }
        assertEquals(MembershipIntroFragment::class, main.shown!!::class)
    }

    private fun tapJob() {
        settle(Duration.ofSeconds(20)) { compose.onAllNodesWithText("Library assistant").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Library assistant").performSemanticsAction(SemanticsActions.OnClick)
    }
}
