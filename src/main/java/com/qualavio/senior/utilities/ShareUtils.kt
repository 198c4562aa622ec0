/*
 * Wraps media playback, haptics, intents and the clipboard in small helpers. The activity starts
 * add FLAG_ACTIVITY_NEW_TASK, so they also work from a context that is not an activity. The
 * @JvmName annotations give each extension a JVM name apart from its context-first twin, whose
 * signature would otherwise clash with it.
 */
package com.qualavio.senior.utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.RawRes
import com.qualavio.senior.R

// Sounds, haptics, sharing and WhatsApp helpers used across the screens. Several are called both
// as extensions and with the context as first argument, so both forms exist.

@JvmName("playSoundOn")
fun Context.playSound(@RawRes sound: Int) {
    // MediaPlayer.create returns null when the sound cannot be prepared, and then nothing plays.
    // Each call gets its own player, which the completion listener releases once playback ends.
    MediaPlayer.create(this, sound)?.apply {
        setOnCompletionListener { it.release() }
        start()
    }
}

/** Plays [sound] unless [view]'s sound effects are off. */
@JvmName("playSoundOnView")
fun Context.playSound(view: View, @RawRes sound: Int) {
    if (view.isSoundEffectsEnabled) playSound(sound)
}

fun playSound(context: Context, @RawRes sound: Int) = context.playSound(sound)

fun playSound(context: Context, view: View, @RawRes sound: Int) = context.playSound(view, sound)

fun hapticFeedBacks(context: Context?, view: View?, feedbackConstant: Int) {
    // A null context skips the haptic even when a view is given; the view alone performs it.
    if (context == null) return
    view?.performHapticFeedback(feedbackConstant)
}

@JvmName("triggerHapticFeedbackComposeOn")
fun Context.triggerHapticFeedbackCompose(view: View) = hapticFeedBacks(this, view, HapticFeedbackConstants.VIRTUAL_KEY)

fun triggerHapticFeedbackCompose(context: Context, view: View) = context.triggerHapticFeedbackCompose(view)

/** dp to pixels. */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

private fun Context.startChooser(intent: Intent) {
    // A null title leaves the chooser with its default heading.
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun share(context: Context, text: String) {
    context.startChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
}

fun Context.shareImageAndText(text: String, imageUrl: String) {
    // The image goes as its URL on a second line of plain text, not as an attachment.
    share(this, "$text\n$imageUrl")
}

@JvmName("shareViaSMSOn")
fun Context.shareViaSMS(message: String) {
    // The empty smsto: recipient leaves the number for the user to choose, with the message
    // prefilled through sms_body.
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun shareViaSMS(context: Context, message: String) = context.shareViaSMS(message)

@JvmName("shareViaWhatsAppOn")
fun Context.shareViaWhatsApp(message: String) {
    // setPackage sends the text straight to WhatsApp, with no chooser.
    startActivity(
        Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
            .putExtra(Intent.EXTRA_TEXT, message).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun shareViaWhatsApp(context: Context, message: String) = context.shareViaWhatsApp(message)

/** Opens a WhatsApp chat with support. */
@JvmName("whatsAppChatOn")
fun Context.whatsAppChat() {
    // Builds a wa.me link from the support number string resource and passes it to
    // whatsAppChatEvent, so it opens in WhatsApp like an event link.
    whatsAppChatEvent("https://wa.me/" + getString(R.string.support_whatsapp_number))
}

fun whatsAppChat(context: Context) = context.whatsAppChat()

/** Opens an event's WhatsApp link (a chat or group link) in WhatsApp. */
@JvmName("whatsAppChatEventOn")
fun Context.whatsAppChatEvent(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.whatsapp").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun whatsAppChatEvent(context: Context, link: String) = context.whatsAppChatEvent(link)

@JvmName("copyToClipboardOn")
fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The app name becomes the clip's label, and the text is the clip's only item.
    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text))
}

fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)
