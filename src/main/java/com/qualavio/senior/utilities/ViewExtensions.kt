/*
 * Gathers Kotlin extension and top-level helpers used by Android screens: showing and hiding views
 * and the soft keyboard, snackbars and toasts, avatar and image loading through Glide, phone
 * number and name formatting, and small LiveData and EditText listeners. Most helpers act only on
 * their receiver. The two toast helpers share the single top-level `toaster`, so a new toast
 * always cancels the one before it. Several extensions have a plain twin marked with `@JvmName`
 * that takes the receiver as its first parameter and simply delegates to the extension.
 */
package com.qualavio.senior.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.profile_image_componet.profile_image.TextDrawable
import com.qualavio.senior.utilities.ui.StringHelper

import java.io.FileNotFoundException
import java.io.IOException

import org.joda.time.DateTime

/**
 * The one toast shown at a time across the app; both toast helpers cancel it and replace it, so
 * quick messages never queue up behind each other.
 */
var toaster: Toast? = null
fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Posted to the view's queue so it runs after pending work on the view; it hides the keyboard for
 * the window that owns this view's token.
 */
fun View.hideKeyboard() {
    post {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

// Plain forms of some extensions below, for the callers that pass the receiver first.
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * Reads the IME visibility from the root window insets; a view that has no insets yet, such as a
 * detached one, reports false.
 */
fun View.isKeyboardVisible(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

/**
 * Returns the bottom IME inset of `attachedView`, which is the keyboard's height in pixels, or 0
 * when that view has no root insets.
 */
fun View.getKeyboardHeight(attachedView: View): Int {
    return ViewCompat.getRootWindowInsets(attachedView)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
}

/**
 * Unlike `View.hideKeyboard`, this runs at once rather than posting; `context` only supplies the
 * input method service.
 */
fun hideKeyboardFrom(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.makeLongSnackBar(message: Int) {
    Snackbar.make(
        this,
        message,
        Snackbar.LENGTH_LONG
    ).show()
}

fun View.makeShortSnackBar(message: Int) {
    Snackbar.make(
        this,
        message,
        Snackbar.LENGTH_SHORT
    ).show()
}

fun View.makeShortSnackBar(message: String) {
    Snackbar.make(
        this,
        message,
        Snackbar.LENGTH_SHORT
    ).show()
}

fun View.makeShortSnackBarNoInternetToCustomMsg(message: Int) {
    // Skips the snackbar when the view has no parent, because `Snackbar.make` walks up the
    // hierarchy to find a container to attach to.
    if (this.parent != null) {
        Snackbar.make(
            this,
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }
}

/**
 * JVM-named twin of the extension above, with the view passed first.
 */
@JvmName("makeShortSnackBarNoInternetToCustomMsgOf")
fun makeShortSnackBarNoInternetToCustomMsg(view: View, message: Int) = view.makeShortSnackBarNoInternetToCustomMsg(message)

fun View.focusAndShowKeyboard() {
    /**
     * This is to be called when the window already has focus.
     */
    fun View.showTheKeyboardNow() {
        // Showing the keyboard only makes sense for the focused view; if focus was lost in the
        // meantime, nothing happens.
        if (isFocused) {
            post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
    // Focus is requested on a posted task. The keyboard is shown right away if the window already
    // has focus; otherwise a one-shot window-focus listener shows it on the first gain of focus
    // and then removes itself.
    post {
        requestFocus()
        if (hasWindowFocus()) {
            // No need to wait for the window to get focus.
            showTheKeyboardNow()
        } else {
            // We need to wait until the window gets focus.
            viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        showTheKeyboardNow()
                        this@focusAndShowKeyboard.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
        }
    }
}

// extension function to show snackbar
fun View.showLongSnackbar(
    message: String,
    actionName: String,
    action: () -> Unit
) {
    // The keyboard is hidden first so it doesn't cover the snackbar and its action.
    hideKeyboard()
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).setAction(actionName) {
        action.invoke()
    }.show()
}

// extension function to show snackbar
fun View.showShortSnackbar(
    message: String,
    actionName: String,
    action: () -> Unit
) {
    hideKeyboard()
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).setAction(actionName) {
        action.invoke()
    }.show()
}

/**
 * Cancels any toast still showing before it builds and shows the new one; the result is stored in
 * `toaster` so the next call can cancel it.
 */
fun Context.shortToast(message: String) {
    if (toaster == null) {
        toaster = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toaster?.show()
    } else {
        toaster?.cancel()
        toaster = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toaster?.show()
    }
}

fun Context.longToast(message: String) {
    if (toaster == null) {
        toaster = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toaster?.show()
    } else {
        toaster?.cancel()
        toaster = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toaster?.show()

    }
}

fun Fragment.shortToast(message: String) = context?.shortToast(message)
fun Fragment.longToast(message: String) = context?.longToast(message)

/**
 * Both Java forms share the JVM name `longToastOf`; they are told apart by their first parameter,
 * Context or Fragment.
 */
@JvmName("longToastOf")
fun longToast(context: Context, message: String) = context.longToast(message)

@JvmName("longToastOf")
fun longToast(fragment: Fragment, message: String) = fragment.longToast(message)

/**
 * Decodes a downscaled bitmap of at most about 128 pixels on its longer side. It makes two passes
 * over the stream: a bounds-only decode that reads the size, then a real decode with
 * `inSampleSize`. The stream is opened twice because the first pass uses up the first stream.
 */
@Throws(FileNotFoundException::class, IOException::class)
fun Context.getThumbnail(uri: Uri): Bitmap? {
    var input = contentResolver.openInputStream(uri)
    val onlyBoundsOptions = BitmapFactory.Options()
    onlyBoundsOptions.inJustDecodeBounds = true
    onlyBoundsOptions.inDither = true //optional
    onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888 //optional
    BitmapFactory.decodeStream(input, null, onlyBoundsOptions)
    input?.close()
    // BitmapFactory sets the out sizes to -1 when it can't decode the header, so an unreadable
    // image yields null.
    if (onlyBoundsOptions.outWidth == -1 || onlyBoundsOptions.outHeight == -1) {
        return null;
    }
    val originalSize =
        if (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) onlyBoundsOptions.outHeight else onlyBoundsOptions.outWidth
    // For example, a 1000×800 image gives an originalSize of 1000 and a ratio of 7.8125, so the
    // sample size is 4 and the decode is about 250×200. Images of 128 pixels or less keep a ratio
    // of 1.
    val ratio = if (originalSize > 128.0) (originalSize / 128.0) else 1.0
    val bitmapOptions = BitmapFactory.Options()
    bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio)!!
    bitmapOptions.inDither = true //optional
    bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
    input = contentResolver.openInputStream(uri)
    val bitmap: Bitmap? = BitmapFactory.decodeStream(input, null, bitmapOptions)
    input?.close()
    return bitmap
}

private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
    // Floors the ratio and keeps its highest set bit, which is the largest power of two not above
    // it. A ratio of 7.8 floors to 7 and gives 4; a floor of 0 falls back to 1.
    val k = Integer.highestOneBit(Math.floor(ratio).toInt())
    return if (k == 0) 1 else k
}

fun ImageView.setAvatar(
    url: String?,
    name: String?,
    bgColor: Int,
    textColor: Int, textSize: Int = 16
) {

    // There are three cases. A name and a URL load the URL, circle-cropped, with the initials
    // drawable as the placeholder. A name alone shows just the initials. No name shows the default
    // external-user icon.
    if (!name.isNullOrEmpty()) {
        val nameEssence = getNameInitial(name)
        val textDrawable =
            TextDrawable(context, nameEssence, bgColor, textColor, textSize, 0)

        if (!url.isNullOrEmpty()) {
            Glide.with(context).load(url)
                .placeholder(textDrawable) //set default image drawable at the time of downloading
                .apply(RequestOptions.circleCropTransform())
                .into(this) // Parameter: Target ImageView
        } else {
            setImageDrawable(textDrawable)
        }
    } else {
        Glide.with(context).load(R.drawable.ic_external_user)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }

}

/**
 * The Java form takes the text color before the background color and passes them to the extension
 * in the extension's own order.
 */
@JvmName("setAvatarOf")
fun setAvatar(imageView: ImageView, profileImage: String?, placeholderText: String?, textColor: Int, bgColor: Int, textSize: Int = 16) =
    imageView.setAvatar(profileImage, placeholderText, bgColor, textColor, textSize)

/**
 * Splits into at most `limit` parts, so the last part holds the rest of the string, and takes the
 * first character of each part. For example, "ab cd ef" gives parts "ab" and "cd ef", which become
 * "AC".
 */
fun getNameInitial(name: String?, limit: Int = 2): String {
    var name = name?.trim() ?: ""
    if (name.isNotEmpty()) {
        name = name
            .trim()
            .splitToSequence(" ", limit = limit)
            .map { it.first() }.joinToString("")
    }
    return name.uppercase()
}

fun ImageView.setNotNameAvatar(
    name: String?,
    bgColor: Int,
    textColor: Int,
) {
    // `name` must not be null; an empty name shows "N/A" in place of initials, drawn at a fixed
    // text size of 14.
    val initial = if (name!!.isNotEmpty())
        getNameInitial(name)
    else
        "N/A"
    val textDrawable =
        TextDrawable(context, initial, bgColor, textColor, 14, 0)
    setImageDrawable(textDrawable)
}


/**
 * Validate cell number.
 */
fun validCellPhone(number: String?): Boolean {
    // `number` must not be null; the whole string must match Android's PHONE pattern, not just a
    // substring of it.
    return Patterns.PHONE.matcher(number!!).matches()
}

fun TextView.setMobileNumber(number: String) {
    // Numbers that fail validation leave the text unchanged. A 10-character number is shown as it
    // is. A longer one drops every occurrence of `Config.COUNTRY_CODE`, or, if that code is
    // absent, the first "91", so "919876543210" shows "9876543210".
    if (validCellPhone(number)) {
        if (number.length == 10) {
            text = number
        }
        if (number.length >= 10) {
            when {
                number.contains(Config.COUNTRY_CODE) -> {
                    text = number.replace(Config.COUNTRY_CODE, "")
                }
                number.length > 10 && number.contains("91") -> {
                    text = number.replaceFirst("91", "")
                }
            }

        }
    }
}

fun setMobileNumber(number: String): String {
    if (validCellPhone(number)) {
        if (number.length == 10) {
            // A bare 10-character number gets `Config.COUNTRY_CODE` and a space put in front of
            // it.
            return "${Config.COUNTRY_CODE} $number"
        }
        if (number.length >= 10) {
            // The US formatting branch applies only to the QUALAVIO_US tenant. Any number that fails
            // validation or matches no branch yields an empty string.
            if (FeatureFlags.tenantName == "QUALAVIO_US" && number.contains(Config.COUNTRY_CODE)) {

                val num = number.replace(Config.COUNTRY_CODE, "")
                return "${Config.COUNTRY_CODE} ${formatPhoneNumber(num)}"
            }
            if (number.contains("91")) {
                return "${Config.COUNTRY_CODE} ${
                    formatIndianPhoneNumber(number.replaceFirst("91", ""))
                }"
            }
        }
    }
    return ""
}

fun removeCountryCode(phoneNumber: String): String {
    // Only drops a leading "+", so "+15551234567" becomes "15551234567"; no digits are removed.
    return if (phoneNumber.startsWith("+")) {
        phoneNumber.substring(1)
    } else {
        phoneNumber
    }
}

fun getPhoneNumberFormat(): String {
    return if (FeatureFlags.tenantName == "QUALAVIO_US") {
        "+X (XXX) XXX-XXXX"
    } else {
        "+XX XXXXXXXXXX"
    }
}

/**
 * Walks the tenant's mask and puts the next digit in each X; literal mask characters are copied
 * only while digits remain. Against "+XX XXXXXXXXXX", the input "9198" gives "+91 98", and digits
 * beyond the mask are dropped.
 */
fun formatMobileNumber(input: String): String {
    var output = ""
    val nums = Regex("[^0-9]").replace(input, "")
    var counter = 0

    for (e in getPhoneNumberFormat()) {
        if (counter < nums.length) {
            output += if (e == 'X') nums[counter++] else e
        }
    }

    return output
}

fun formatIndianPhoneNumber(phoneNumber: String): String {
    val digitsOnly = phoneNumber.replace(Regex("[^\\d]"), "")
    // Input that doesn't have exactly 10 digits comes back unchanged, separators included. A
    // 10-digit input comes back as its digits alone, so "98765-43210" gives "9876543210".
    if (digitsOnly.length != 10) {
        return phoneNumber
    }
    val part1 = digitsOnly.substring(0, 5)
    val part2 = digitsOnly.substring(5)
    return "$part1$part2"
}

/**
 *  function to change status of view and its components
 */
fun View.applyAlpha(value: Float) {
    alpha = value
}

fun View.enable() {
    this.isEnabled = true
}

fun View.disable() {
    this.isEnabled = false
}

/**
 * function to reduce boilerplate code to insert image
 */
fun ImageView.setImage(url: String?, drawable: Int = 0) {
    Glide.with(context).load(url).placeholder(drawable).into(this)
}

fun ImageView.setImage(url: String?, drawable: Int = 0, errorDrawable: Int = 0) {
    Glide.with(context).load(url).placeholder(drawable).error(errorDrawable).into(this)
}

fun ImageView.setImage(
    url: String?,
    drawable: Int = 0,
    crossfade: Boolean = true,
    requestOptions: RequestOptions
) {
    // A crossfade transition is added only when `crossfade` is true; the placeholder and the
    // caller's options are applied after it.
    val glide = Glide.with(context).load(url)
    if (crossfade) glide.transition(
        DrawableTransitionOptions.withCrossFade()
    )
    glide.placeholder(drawable).apply(requestOptions).into(this)
}

fun TextView.setDOB(date: Long) {
    // `date` is epoch milliseconds, formatted in Joda's default time zone as day-month-year, for
    // example "05-03-1950".
    text = DateTime(date).toString("dd-MM-yyyy")
}

fun TextView.setFirstName(name: String) {
    // The space check runs on the raw name but the split runs on the trimmed one. "first middle
    // last" gives "first" here and "middle last" in `setLastName`.
    text = if (name.contains(" ")) {
        name.trim().substringBefore(" ");
    } else {
        name
    }
}
fun TextView.setLastName(name: String) {
    text = if (name.contains(" ")) {
        name.trim().substringAfter(" ");
    } else {
        name
    }
}

fun TextView.setName(name: String) {
    text = StringHelper.toTitleCase(name.trim())
}

fun TextView.setAddress(address: String) {
    text = StringHelper.toTitleCase(address.trim())
}

fun String.contentEqualsIgnoreCase(text: String): Boolean {
    return this.lowercase().contentEquals(text.lowercase())
}

@JvmName("contentEqualsIgnoreCaseOf")
fun contentEqualsIgnoreCase(first: String, second: String): Boolean = first.contentEqualsIgnoreCase(second)

fun String.containsIgnoreCase(text: String): Boolean {
    return this.lowercase().contains(text.lowercase())
}

fun TextView.setUserAddress(userInfo: UserInfo) {
    // Only `house` is optional: when it is null, the text starts at the street. The result reads
    // "house, street, city -  pincode, state, ".
    val house = userInfo.house?.plus(", ") ?: ""
    val street = userInfo.street
    val city = userInfo.city
    val pincode = userInfo.pincode
    val state = userInfo.state
    text = "$house$street, $city -  $pincode, $state, "
}

fun TextView.clear() {
    text = ""
}

fun TextView.setAmount(amount: String) {
    text = "${context.getString(R.string.re_symbol)} $amount"
}

/**
 * Reads the second space-separated token, the amount that `setAmount` writes after the currency
 * symbol; text without a second token returns "0".
 */
fun TextView.getAmount() = try {
    this.text.toString().split(" ")[1]
} catch (e: Exception) {
    "0"
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // The wrapper forwards the first value it receives and then removes itself, so `observer` gets
    // exactly one value. If the LiveData already holds a value, that value is delivered once the
    // owner is active.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

fun View.singleClick(onClick: () -> Unit) {
    // Replaces any click listener already set on the view with one that calls `onClick`.
    setOnClickListener {
        onClick()
    }
}

/**
 * An extension method on EditText that reports its text after every change.
 *
 * @param afterChange A callback function invoked with the current text after each change.
 */
fun EditText.listenAfterChange(afterChange: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            afterChange(p0.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    })
}


fun View.visibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Enabling also makes the view visible, but disabling leaves its visibility as it is. The EditText
 * and RadioButton overloads are resolved statically, so for those types visibility is never
 * touched.
 */
fun View.setEnable(value: Boolean){
    isEnabled=value
    isClickable=value
    if (value)
        visibility = View.VISIBLE
}

fun View.setEnableOnly(value: Boolean){
    isEnabled=value
    isClickable=value
}

fun EditText.setEnable(value: Boolean){
    isEnabled=value
    isClickable=value
}
fun RadioButton.setEnable(value: Boolean){
    isEnabled=value
    isClickable=value
}

/**
 * An extension method on EditText that performs an action when it is done.
 *
 * @param callback A callback function to be invoked when the IME done action is triggered.
 */
fun EditText.onDone(callback: () -> Unit) {
    // Returns false so the action isn't consumed and the default IME handling still runs after
    // `callback`.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        false
    }
}
