package com.qualavio.senior

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.qualavio.senior.testing.AppTest
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README), not one of the tests (surefire's default includes do not match the name):
 * `mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dphone=+919876543210] [-Dlink=khylapp://coins]`.
 * Starts the backend stand-in, opens the app from its launcher (with the link if given), signs in when a phone is
 * given (the number, then the code the stand-in logged), and writes a PNG of the screen reached.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        val phone = System.getProperty("phone")?.trim()?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith("+")) it else "+91$it" }
        val link = System.getProperty("link")?.trim()?.takeIf { it.isNotEmpty() }
        val first = if (phone != null) enterCode(phone, link = link) else launch(link)
        val screen = follow(first)
        settle(Duration.ofSeconds(3))
        compose.mainClock.advanceTimeBy(3000)
        settle(Duration.ofSeconds(1))
        val file = shoot(screen)
        println("StartApp: ${screen.javaClass.simpleName} reached; screen written to ${file.absolutePath}")
    }

    /** The last activity the app started from [start] on (sign-in leads home, home may follow a link). */
    private fun follow(start: Activity): Activity {
        var screen = start
        while (true) {
            screen = try {
                next()
            } catch (e: IllegalStateException) {
                return screen
            }
        }
    }

    private fun shoot(activity: Activity): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val file = File(dir, "start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
