/*
 * Holds one on/off flag per app feature, filled from JSON by Gson. All fields are Booleans.
 * freeTrial is read from the JSON key "freetrial", and the other fields use their own names,
 * including assistance_ai.
 */
package com.qualavio.senior.common

import com.google.gson.annotations.SerializedName

data class AppFeatures (
    val card: Boolean,
    val club: Boolean,
    val assistance: Boolean,
    val rewards: Boolean,
    val bbps: Boolean,
    val referral: Boolean,
    val shop: Boolean,
    val offers: Boolean,
    val jobs: Boolean,
    val events: Boolean,
    val travels: Boolean,
    val funzone: Boolean,
    val appsupport: Boolean,
    val memorylane: Boolean,
    val digigold: Boolean,
    val assistance_ai: Boolean,
    @SerializedName("freetrial")
    val freeTrial: Boolean
)
