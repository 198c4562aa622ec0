/*
 * Opens the Razorpay checkout over the given Activity for three flows: an order paid into the
 * user's own account, a membership subscription, and a membership upgrade order. Each call builds
 * a fresh Checkout with its key and fills one JSON options object from DataStore's user info. The
 * options hold INR, two retries, and a prefilled e-mail and contact, and the call then opens the
 * checkout. Nothing is returned and no state is shared between calls; exceptions are only logged.
 */
package com.qualavio.senior.utilities

import android.app.Activity
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.razorpay.Checkout
import org.json.JSONObject
import timber.log.Timber

object Utils {

    /**
     * Pays an existing order: orderId and amount go into the options unchanged, under the general
     * key rather than the membership key.
     */
    fun addMoneyInSelfAccount(activity: Activity, orderId: String, amount: Double) {
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")

        try {
            val info = DataStore.getUserInfo()

            val options = JSONObject()
            options.put("name", activity.getString(R.string.app_name))
            options.put("description", "")
            options.put("currency", "INR")

            options.put("order_id", orderId)
            options.put("amount", amount)

            // Lets the user retry a failed payment inside the same checkout, at most 2 times.
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 2)
            options.put("retry", retryObj)

            val prefill = JSONObject()
            // Without a stored e-mail, build one from the mobile number
            if (info.email.isNullOrBlank()) {
                info.mobile?.takeIf { it.isNotBlank() }?.let { prefill.put("email", "${it.replace(Config.COUNTRY_CODE, "")}@mail.example") }
            } else {
                prefill.put("email", info.email)
            }

            // A contains check decides here, not a prefix check: a number holding COUNTRY_CODE
            // anywhere is left as is, and a bare 9876543210 gets the code put in front.
            if (info.mobile != null && info.mobile?.contains(Config.COUNTRY_CODE) == false) {
                prefill.put("contact", "${Config.COUNTRY_CODE}${info.mobile}")
            } else {
                // Here mobile either holds the code or is null; org.json's put with a null value
                // adds no contact key.
                prefill.put("contact", info.mobile)
            }

            options.put("prefill", prefill)
            co.open(activity, options)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Pays by subscription id, so no order_id or amount is sent; the other options and prefill
     * rules match addMoneyInSelfAccount.
     */
    fun buyMembership(activity: Activity, subscriptionId: String) {
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_MEMBERSHIP_KEY_ID")
        Timber.d("buyMembership():::::::")

        try {
            val info = DataStore.getUserInfo()

            val options = JSONObject()
            options.put("name", activity.getString(R.string.app_name))
            options.put("description", "Member Club Subscription")
            options.put("currency", "INR")
            options.put("subscription_id", subscriptionId)

            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 2)
            options.put("retry", retryObj)

            val prefill = JSONObject()
            // Without a stored e-mail, build one from the mobile number
            if (info.email.isNullOrBlank()) {
                info.mobile?.takeIf { it.isNotBlank() }?.let { prefill.put("email", "${it.replace(Config.COUNTRY_CODE, "")}@mail.example") }
            } else {
                prefill.put("email", info.email)
            }

            if (info.mobile != null && info.mobile?.contains(Config.COUNTRY_CODE) == false) {
                prefill.put("contact", "${Config.COUNTRY_CODE}${info.mobile}")
            } else {
                prefill.put("contact", info.mobile)
            }

            options.put("prefill", prefill)
            co.open(activity, options)
        } catch (e: Exception) {
            Timber.d("Exception():::::::" + e)
        }
    }

    /**
     * Builds the same options as addMoneyInSelfAccount, order, amount and empty description
     * included, but under the membership key.
     */
    fun upgradeMembership(activity: Activity, orderId: String, amount: Double) {
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_MEMBERSHIP_KEY_ID")
        Timber.d("buyMembership():::::::")

        try {
            val info = DataStore.getUserInfo()

            val options = JSONObject()
            options.put("name", activity.getString(R.string.app_name))
            options.put("description", "")
            options.put("currency", "INR")

            options.put("order_id", orderId)
            options.put("amount", amount)

            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 2)
            options.put("retry", retryObj)

            val prefill = JSONObject()
            // Without a stored e-mail, build one from the mobile number
            if (info.email.isNullOrBlank()) {
                info.mobile?.takeIf { it.isNotBlank() }?.let { prefill.put("email", "${it.replace(Config.COUNTRY_CODE, "")}@mail.example") }
            } else {
                prefill.put("email", info.email)
            }

            if (info.mobile != null && info.mobile?.contains(Config.COUNTRY_CODE) == false) {
                prefill.put("contact", "${Config.COUNTRY_CODE}${info.mobile}")
            } else {
                prefill.put("contact", info.mobile)
            }

            options.put("prefill", prefill)
            co.open(activity, options)
        } catch (e: Exception) {
            Timber.d("Exception():::::::" + e)
        }
    }
}
