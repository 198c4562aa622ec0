package com.qualavio.senior.common

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.utilities.network.Resource
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.net.URL

object AppUtils {

    /** Loads a drawable (GIFs play) into [imageView]; [cache] false skips Glide's disk cache. */
    fun loadImage(context: Context, imageView: ImageView, drawable: Int, cache: Boolean = true) {
        Glide.with(context).load(drawable)
            .diskCacheStrategy(if (cache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .into(imageView)
    }

    /** One toast for the coins just earned, their sum. */
    fun showCoinsEarnedToast(context: Context, coins: List<Int>) {
        val total = coins.sum()
        if (total <= 0) return
        Toast.makeText(context, context.getString(R.string.coins_earned_toast, total), Toast.LENGTH_LONG).show()
    }

    /** Keeps the layouts as designed: the system font scale is capped at 1.3. */
    fun contextWithDpiFontFix(context: Context?): Context? {
        if (context == null) return null
        val configuration = Configuration(context.resources.configuration)
        if (configuration.fontScale <= 1.3f) return context
        configuration.fontScale = 1.3f
        return context.createConfigurationContext(configuration)
    }

    /** With [wait], suspends until the splash's update check has let the app go on. */
    suspend fun waitUntilForceUpdateCheckCompeted(wait: Boolean) {
        while (wait && MainApplication.get().forceUpdateCheckIsRunning) delay(200)
    }

    /** The error of an unsuccessful call, with the server's respcode and respdesc when its body has them. */
    fun <T> getServerError(response: Response<*>): Resource<T> {
        val body = try {
            JSONObject(response.errorBody()?.string().orEmpty())
        } catch (e: Exception) {
            null
        }
        return Resource.errorWithCode(response.code(), body?.optInt("respcode") ?: 0, body?.optString("respdesc")?.ifBlank { null })
    }

    fun isStagingBuild(context: Context): Boolean =
        context.packageName == AppConstants.STAGING_PACKAGE_NAME

    fun toMap(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { key -> fromJson(json.opt(key)) }

    private fun fromJson(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { fromJson(value.opt(it)) }
        else -> value
    }

    /** The text at [url], or null when it cannot be read. Call it off the main thread. */
    fun readFileUrl(url: String): String? = try {
        URL(url).readText()
    } catch (e: Exception) {
        null
    }

    fun loadVideo(view: VideoView, context: Context, path: String, loop: Boolean) {
        view.setVideoURI(Uri.parse(path))
        view.setOnPreparedListener { it.isLooping = loop }
        view.start()
    }

    /** Routes an app link (khylapp://...) in the app; false for any other link. */
    fun handleDeepLink(context: Context, uri: Uri): Boolean {
        if (uri.scheme != "khylapp") return false
        return DeepLinkRouter.route(context, uri, true)
    }

    fun dialPhoneNumber(context: Context, number: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
