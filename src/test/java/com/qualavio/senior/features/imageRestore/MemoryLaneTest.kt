/*
 * Walks memory lane from its deep link: a user signs in through openSignedIn, and each tap waits
 * for its button to be enabled on the fragment the nav host shows. The photo picker is answered by
 * finding the started GET_CONTENT intent on the activity shadow and replying with a small PNG
 * written to the cache directory. Restoring, sharing and the club offer are then checked against
 * the backend's image_restorations list, the chooser's text and the nav host's current fragment.
 */
package com.qualavio.senior.features.imageRestore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.qualavio.senior.R
import com.qualavio.senior.features.clubMembership.ui.intro.MembershipIntroFragment
import com.qualavio.senior.features.entertainment.nav
import com.qualavio.senior.features.entertainment.openSignedIn
import com.qualavio.senior.features.entertainment.shown
import com.qualavio.senior.features.entertainment.sharedText
import com.qualavio.senior.features.imageRestore.data.models.UploadImageScreenData
import com.qualavio.senior.features.imageRestore.ui.home.ImageRestoreHomeFragment
import com.qualavio.senior.features.imageRestore.ui.result.ImageRestoreResultFragment
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Memory lane from its link: intro, pick a photo, upload and restore on the stand-in, the result and its share, the gallery by month. */
class MemoryLaneTest : AppTest() {

    @Test
    fun aPickedPhotoIsRestoredAndKeptInTheGallery() {
        val main = tryNow(ASHA)
        // Started intents are drained in order up to the GET_CONTENT one; the drained intents
        // leave the queue.
        val picker = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // Writes an 8 by 8 RGB PNG, so the upload has a real image file to read.
        val photo = File(main.cacheDir, "old.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        tap(main, R.id.btn_confirm_image)
        settle { main.view(R.id.tabParent)?.visibility == View.VISIBLE }
        // single() also asserts that exactly one restoration was stored.
        val restored = backend.state().list("image_restorations").single().asJsonObject
        assertTrue(restored.get("after_image_url").asString.contains("/media/")) // the tabs compare it with the old one
        tap(main, R.id.ll_share)
        // The shared text must end in the restored image's url.
        assertTrue(sharedText(main)!!.endsWith(restored.get("after_image_url").asString))
        // Popping the result screen returns to the screen that holds the gallery button.
        main.nav.popBackStack()
        tap(main, R.id.btn_my_gallery)
        settle { (main.view(R.id.rvGallery) as RecyclerView?)?.adapter?.itemCount == 2 }
        assertEquals(2, (main.view(R.id.rvGallery) as RecyclerView).adapter!!.itemCount) // the month, then the photo
    }

    /** The gallery's "restore more" opens the picker: the result screen gets the picked photo, and closing it opens no picker again. */
    @Test
    fun restoreMoreSendsThePickedPhotoAndOpensThePickerOnlyOnce() {
        val main = openSignedIn("khylapp://memorylane", ASHA)
        tap(main, R.id.btn_get_started)
        tap(main, R.id.btn_my_gallery)
        tap(main, R.id.btn_restore_more_image)
        val picker = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        val photo = Uri.fromFile(File(main.cacheDir, "old.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) })
        // as a system picker does, the answer grants the read of what it returns
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        settle { main.shown is ImageRestoreResultFragment }
        // The result screen's image_data argument must carry the picked uri as before_image_url.
        assertEquals(photo.toString(), main.nav.currentBackStackEntry?.arguments?.getParcelable<UploadImageScreenData>("image_data")?.before_image_url)
        tap(main, R.id.iv_close)
        settle { main.shown is ImageRestoreHomeFragment }
        assertEquals(1, generateSequence { shadowOf(main).nextStartedActivity }.count { it.action == Intent.ACTION_GET_CONTENT }) // restore more's only
    }

    /** Non-members restore up to the tenant's free limit (3), then the club is offered: its intro opens. */
    @Test
    fun aNonMemberPicksWithinTheFreeLimitThenIsOfferedTheClub() {
        val main = tryNow(MEERA)
        var opened = false
        // The lambda stores each poll's answer in opened, so the assertion sees the last one.
        // pickerOpened drains the queue, so a second call would not see the same intent.
        settle { opened = pickerOpened(main); opened } // a non-member's picker opens on the gallery-count answer
        assertTrue(opened)
        // Three rows with that user field reach the free limit of 3; the rows carry nothing else.
        repeat(3) { backend.state().list("image_restorations").add(JsonObject().apply { addProperty("user", "64f1a0000000000000000003") }) }
        tap(main, R.id.button_try_now)
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_explore) != null }
        // The second try must show the club dialog and start no picker.
        assertFalse(pickerOpened(main))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_explore).performClick()
        settle { main.shown is MembershipIntroFragment }
        assertEquals(MembershipIntroFragment::class, main.shown!!::class)
    }

    /**
     * Drains the started-activity queue and reports whether any intent was a GET_CONTENT picker.
     */
    private fun pickerOpened(main: Activity) = generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Intent.ACTION_GET_CONTENT }

    private fun tryNow(phone: String): Activity {
        val main = openSignedIn("khylapp://memorylane", phone)
        tap(main, R.id.btn_get_started)
        tap(main, R.id.button_try_now)
        return main
    }

    /**
     * Waits until the view exists and is enabled on the shown fragment. After the click, a 300 ms
     * settle lets the tap's effects begin.
     */
    private fun tap(main: Activity, id: Int) {
        settle { main.view(id)?.isEnabled == true }
        main.view(id)!!.performClick()
        settle(java.time.Duration.ofMillis(300))
    }

    /**
     * Looks up views only in the current navigation fragment's view, so a view from the previous
     * screen comes back null.
     */
    private fun Activity.view(id: Int): View? = shown?.view?.findViewById(id)
}
