package com.qualavio.senior.features.entertainment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.backend.Json
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** FZ1-FZ5: the fun zone from its home tile and its links; each list comes from the stand-in and an item opens its page; a blog is shared. */
@Config(qualifiers = "w360dp-h1200dp")
class FunZoneTest : AppTest() {

    @Test
    fun theHubShowsTheSeniorBannersAndAllTiles() {
        val main = signIn(ASHA)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Fun Zone").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Fun Zone").performClick()
        settle { main.shown?.view?.findViewById<RecyclerView>(R.id.rv_banner)?.adapter != null }
        assertEquals(R.id.entertainmentFragment, main.nav.currentDestination?.id)
        val hub = main.shown!!.requireView()
        assertEquals(2, hub.findViewById<RecyclerView>(R.id.rv_banner).adapter!!.itemCount)
        val tiles = listOf(R.id.layout_retro_tv, R.id.layout_game, R.id.layout_memory_lane, R.id.layout_blogs, R.id.layout_qualavio_videos)
        assertEquals(tiles.map { View.VISIBLE }, tiles.map { hub.findViewById<View>(it).visibility })
        hub.findViewById<View>(R.id.layout_game).performClick()
        assertEquals(R.id.gameFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun blogs() {
        val main = listOpensItsFirstItem("khylapp://blogs", 3, "https://blogs.example/staying-active")
        main.nav.popBackStack()
        val first = { main.shown?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) }
        settle { first() != null }
        first()!!.itemView.findViewById<View>(R.id.text_share).performClick()
        assertEquals("https://blogs.example/staying-active", sharedText(main))
    }

    @Test
    fun blogsOfTwoPages() { twoPagesStayWhole("khylapp://blogs", "BLOG") }

    @Test
    fun games() { listOpensItsFirstItem("khylapp://kgames", 2, "https://games.example/word-search") }

    @Test
    fun retroTv() { listOpensItsFirstItem("khylapp://tvshows", 4, "https://videos.example/malgudi") }

    @Test
    fun videos() { listOpensItsFirstItem("khylapp://khylvideos", 2, "https://videos.example/chair-yoga") }

    private fun listOpensItsFirstItem(link: String, count: Int, page: String): Activity {
        val main = openSignedIn(link)
        val list = { main.shown?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(count, list()!!.adapter!!.itemCount)
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { main.nav.currentDestination?.id == R.id.webviewFragment }
        assertEquals(page, main.nav.currentBackStackEntry?.arguments?.getString("url"))
        return main
    }

    /** [link]'s list with a second page of rows like its first [type] row: all rows once after scrolling to the end and after coming back from a row. */
    private fun twoPagesStayWhole(link: String, type: String) {
        val articles = backend.state().list("articles")
        val like = articles.map { it.asJsonObject }.first { Json.str(it, "type") == type }
        repeat(33) { articles.add(Json.copy(like).apply { addProperty("_id", "65a0b%019d".format(it)); addProperty("title", "More $it"); addProperty("date", "2001-01-01T00:00:%02d.000Z".format(it)) }) }
        val total = articles.map { it.asJsonObject }.count { it["type"] == like["type"] && it["tags"] == like["tags"] }
        val main = openSignedIn(link)
        val list = { main.shown?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        @Suppress("UNCHECKED_CAST")
        fun titles() = (list()!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a -> (0 until a.itemCount).map { i ->
            a.createViewHolder(list()!!, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.text_info).text.toString() } }
        fun eachRowOnce() = titles().let { assertEquals(total, it.size); assertEquals(total, it.toSet().size) }
        settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
        settle { list()!!.adapter!!.itemCount == total }
        eachRowOnce()
        list()!!.getChildAt(0).performClick()
        settle { main.nav.currentDestination?.id == R.id.webviewFragment }
        main.nav.popBackStack()
        settle { list()?.adapter?.itemCount == total }
        eachRowOnce()
    }
}
