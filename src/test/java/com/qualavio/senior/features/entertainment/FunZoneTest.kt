/*
 * Tests the entertainment hub and its lists, each opened from the home tile or a khylapp link,
 * with articles kept in the test backend's articles list. listOpensItsFirstItem checks a list's
 * size and that its first row opens the web view with the article's URL. twoPagesStayWhole loads
 * 36 articles of one type and checks that every title appears once and in order, both after
 * scrolling to the end and after coming back from an item. The carousel test binds one holder
 * twice and checks the decorations and the auto-scroll are not doubled.
 */
package com.qualavio.senior.features.entertainment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.backend.Json
import com.qualavio.senior.R
import com.qualavio.senior.features.entertainment.home.recyclerview.EntertainmentAdapter
import com.qualavio.senior.features.entertainment.home.recyclerview.EntertainmentViewItem
import com.qualavio.senior.features.events.data.HomeBannersEntity
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The fun zone from its home tile and its links; each list comes from the stand-in and an item opens its page; a blog is shared. */
@Config(qualifiers = "w360dp-h1200dp")
class FunZoneTest : AppTest() {

    @Test
    fun theHubShowsTheSeniorBannersAndAllTiles() {
        val main = signIn(ASHA)
        // Waits up to 10 s for the hub tile on the home screen.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Fun Zone").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Fun Zone").performClick()
        // The hub counts as ready once its rv_banner list has an adapter.
        settle { main.shown?.view?.findViewById<RecyclerView>(R.id.rv_banner)?.adapter != null }
        assertEquals(R.id.entertainmentFragment, main.nav.currentDestination?.id)
        val hub = main.shown!!.requireView()
        assertEquals(2, hub.findViewById<RecyclerView>(R.id.rv_banner).adapter!!.itemCount)
        val tiles = listOf(R.id.layout_retro_tv, R.id.layout_game, R.id.layout_memory_lane, R.id.layout_blogs, R.id.layout_qualavio_videos)
        // Compares the two lists whole, so a failure shows which tile is not visible.
        assertEquals(tiles.map { View.VISIBLE }, tiles.map { hub.findViewById<View>(it).visibility })
        hub.findViewById<View>(R.id.layout_game).performClick()
        assertEquals(R.id.gameFragment, main.nav.currentDestination?.id)
    }

    /**
     * The banner carousel bound again (its items reassigned and redrawn) keeps one snap helper, one spacing and set of
     * dots, and one auto-scroller: one page turn 5 s after the second bind.
     */
    @Test
    fun theCarouselBoundAgainKeepsOneSnapSpacingDotsAndAutoScroll() {
        val main = launch()
        val banners = HomeBannersEntity().apply { (1..3).forEach { add(HomeBannersEntityItem(null, "khylapp://coins", it, "image")) } }
        val adapter = EntertainmentAdapter(main, object : EntertainmentAdapter.ItemListener { override fun entertainmentScreenItemClick(type: Int) {} })
        adapter.items = listOf(EntertainmentViewItem.Carousal(1, banners))
        // Inflates layout_carousal and makes it the activity's content, so the holder is attached
        // and laid out.
        val holder = adapter.createViewHolder(FrameLayout(main), R.layout.layout_carousal)
        main.setContentView(holder.itemView)
        adapter.bindViewHolder(holder, 0)
        // 2.5 s pass between the binds, half of the 5 s page interval.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        adapter.bindViewHolder(holder, 0)
        // By now the second bind is 6 s old. Two live scrollers would have turned two pages and
        // left position 2 rather than 1.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        val carousel = holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        // Two decorations, the spacing and the dots; each extra bind that added its own would
        // raise this count.
        assertEquals(2, carousel.itemDecorationCount)
        assertEquals(1, (carousel.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
    }

    @Test
    fun blogs() {
        val main = listOpensItsFirstItem("khylapp://blogs", 3, "https://blogs.example/staying-active")
        // Goes back from the web view to the list to share the first blog.
        main.nav.popBackStack()
        val first = { main.shown?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) }
        settle { first() != null }
        // sharedText reads the text of the share that text_share started, which is expected to be
        // the blog's URL.
        first()!!.itemView.findViewById<View>(R.id.text_share).performClick()
        assertEquals("https://blogs.example/staying-active", sharedText(main))
    }

    @Test
    fun blogsOfTwoPages() { twoPagesStayWhole("khylapp://blogs", "BLOG") }

    @Test
    fun games() { listOpensItsFirstItem("khylapp://kgames", 2, "https://games.example/word-search") }

    @Test
    fun gamesOfTwoPages() { twoPagesStayWhole("khylapp://kgames", "GAMES") }

    /** A game that comes without a picture is listed with the others. */
    @Test
    fun aGameWithoutAPictureIsListed() {
        // A game with an empty images array joins the two existing games, so three rows are
        // expected.
        backend.state().list("articles").add(Json.obj("type", "GAMES", "title", "Sudoku", "images", Json.arr()))
        val main = openSignedIn("khylapp://kgames")
        val list = { main.shown?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, list()!!.adapter!!.itemCount)
    }

    @Test
    fun retroTv() { listOpensItsFirstItem("khylapp://tvshows", 4, "https://videos.example/malgudi") }

    @Test
    fun retroTvOfTwoPages() { twoPagesStayWhole("khylapp://tvshows", "VIDEO") }

    @Test
    fun videos() { listOpensItsFirstItem("khylapp://khylvideos", 2, "https://videos.example/chair-yoga") }

    @Test
    fun videosOfTwoPages() { twoPagesStayWhole("khylapp://khylvideos", "VIDEO", "qualavio-video") }

    private fun listOpensItsFirstItem(link: String, count: Int, page: String): Activity {
        val main = openSignedIn(link)
        val list = { main.shown?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(count, list()!!.adapter!!.itemCount)
        // A click on the first row's view should open the web view, with the article's URL as its
        // url argument.
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { main.nav.currentDestination?.id == R.id.webviewFragment }
        assertEquals(page, main.nav.currentBackStackEntry?.arguments?.getString("url"))
        return main
    }

    /** With 36 articles of [type] (two pages), [link]'s list holds each row once after scrolling to its end and after coming back from an item. */
    private fun twoPagesStayWhole(link: String, type: String, tag: String = "tvshow") {
        // Removes the existing articles of this type, so the list holds only the 36 added here, in
        // their order.
        val articles = backend.state().list("articles").apply { removeAll { Json.str(it.asJsonObject, "type") == type } }
        val titles = (1..36).map { "$type $it" }
        // tag defaults to tvshow; the videos list is given its own tag.
        titles.forEach { articles.add(Json.obj("type", type, "title", it, "images", Json.arr("/static/article_6.png"), "tags", Json.arr(tag))) }
        val main = openSignedIn(link)
        val list = { main.shown?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Binds every adapter position into a fresh holder and reads its text_info, so all titles
        // are read and not only the rows on screen.
        val shown = { list()?.adapter?.run { (0 until itemCount).map { i -> createViewHolder(list()!!, 0).also { bindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.text_info).text.toString() } } }
        settle { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Scrolling near the end of the loaded rows makes the list fetch more. A count past 30
        // shows the next page has been appended.
        list()!!.scrollToPosition(29)
        settle { list()!!.adapter!!.itemCount > 30 }
        // All 36 titles, in order and none repeated.
        assertEquals(titles, shown())
        list()!!.scrollToPosition(35)
        settle { list()!!.findViewHolderForAdapterPosition(35) != null }
        list()!!.findViewHolderForAdapterPosition(35)!!.itemView.performClick()
        settle { main.nav.currentDestination?.id == R.id.webviewFragment }
        // Back from the web view, the list rebuilds and must settle at exactly 36 rows.
        main.nav.popBackStack()
        settle { list()?.adapter?.itemCount == 36 }
        letOpenCallsLand() // a page fetched again on coming back would be added now
        assertEquals(titles, shown())
    }
}
