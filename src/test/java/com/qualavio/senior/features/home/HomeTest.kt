/*
 * Checks the home screen after sign-in by reading Compose nodes through test tags made of the
 * resource prefix in ID, and the main view model's banner data. Tile titles come from every node
 * tagged menu_item, in order, so each equality check also fixes the grid's order. The tenant's
 * app_features object in the backend is edited before sign-in to hide tiles.
 */
package com.qualavio.senior.features.home

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.navigation.findNavController
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.DataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The home screen (on a tall screen, so the whole grid is composed): greeting, coins, banners, the feature grid of the tenant's app_features, each tile's way out. */
@Config(qualifiers = "w360dp-h1200dp")
class HomeTest : AppTest() {

    @Test
    fun aSeniorSeesHerNameCoinsBannersAndTheGrid() {
        val main = signIn(ASHA) as MainActivity
        // Compared as lists, so both the tiles and their order must match ALL_TILES.
        assertEquals(ALL_TILES, tiles())
        assertTrue(text("tv_name").startsWith("Asha"))
        settle { main.mainViewModel.getBannersLiveData.value != null }
        assertEquals(listOf("khylapp://events", "khylapp://digigold"), main.mainViewModel.getBannersLiveData.value!!.rows!!.map { it.link })
        // 120 seeded, plus the two rows (10 and 25) claimed on arrival; the balance counts up to it
        settle { DataStore.currentCoins == 155 }
        // The coin figure counts up on screen; advancing the compose clock by three seconds lets
        // the count finish before it is read.
        compose.mainClock.advanceTimeBy(3000)
        assertEquals("155", text("coin_section"))
    }

    @Test
    fun theTenantsFeaturesGateTheGrid() {
        // Switches both features off in the backend before signIn, so the first load already drops
        // those two tiles.
        features().addProperty("shop", false)
        features().addProperty("digigold", false)
        signIn(ASHA)
        assertEquals(ALL_TILES - "Shop" - "Digi Gold", tiles())
    }

    @Test
    fun theShopTileOpensTheStore() {
        val main = signIn(ASHA)
        // Called only to wait until the grid exists before tapping.
        tiles()
        compose.onNodeWithText("Shop").performClick()
        settle { main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id == R.id.navigation_store }
        val nav = main.findNavController(R.id.nav_host_fragment_activity_main)
        assertEquals(R.id.navigation_store, nav.currentDestination?.id)
        // The store destination takes its url as an argument, read back from the current back
        // stack entry.
        assertEquals("https://store.example/", nav.currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun aYoungerUserGetsTheChildrenBanners() {
        val model = (signIn(RAVI) as MainActivity).mainViewModel
        settle { model.getBannersLiveData.value != null }
        // RAVI gets a different banner list from the ASHA user's two banners.
        assertEquals(listOf("khylapp://card"), model.getBannersLiveData.value!!.rows!!.map { it.link })
    }

    /** The titles of the home grid once it has loaded. */
    private fun tiles(): List<String> {
        // Each title joins a node's text values with joinToString's default separator, so a tile
        // with a single text gives just its title.
        settle { compose.onAllNodes(hasTestTag(ID + "menu_item")).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodes(hasTestTag(ID + "menu_item")).fetchSemanticsNodes()
            .map { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString() }
    }

    private fun text(tag: String): String {
        settle { compose.onAllNodes(hasTestTag(ID + tag)).fetchSemanticsNodes().isNotEmpty() }
        // When the tag is missing, the error prints the semantics tree to depth 20, to show what
        // was composed instead.
        val node = compose.onAllNodes(hasTestTag(ID + tag)).fetchSemanticsNodes().firstOrNull()
            ?: error("no $tag in " + compose.onAllNodes(isRoot()).printToString(maxDepth = 20))
        return node.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString()
    }

    /**
     * Returns the JSON object held in the backend state, so addProperty on it edits the tenant
     * config directly.
     */
    private fun features() = backend.state().tenant("QUALAVIO").getAsJsonObject("config").getAsJsonObject("app_features")

    companion object {
        // The prefix that resource ids carry when they appear as test tags.
        const val ID = "com.qualavio.senior:id/"
        val ALL_TILES = listOf("Events", "Qualavio Club", "Rewards", "Qualavio Card", "Travel", "Digi Gold", "Assistance", "Shop", "Fun Zone", "Pay Bills", "Jobs", "Referral")
    }
}
