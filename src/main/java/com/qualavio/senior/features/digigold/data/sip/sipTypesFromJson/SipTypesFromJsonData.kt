/*
 * Builds SipType objects from the sip_types.json asset and looks them up by id or type name.
 * Entries are parsed with Gson, sorted by order, and given underscored type names and drawable
 * thumbnail ids; every lookup reruns this whole load and map, since nothing is cached.
 */
package com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson

import com.google.gson.Gson
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.ui.sip.SipType
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase

fun loadSipTypesFromJson(): List<SIPJsonData> {
    val jsonString = UserUtils.getJsonDataFromAsset(MainApplication.applicationContext(), "sip_types.json")
    val gson = Gson()
    val sortedList = gson.fromJson(jsonString, SipGoalsContainer::class.java).sipGoals
    // Null entries are dropped, and sortedBy puts entries with a null order first.
    return sortedList?.filterNotNull()?.sortedBy { it.order } ?: emptyList()
}

fun mapSipJsonDataToSipType(): List<SipType> {
    // A thumbnail of "Gold-Coin.PNG" becomes "gold-coin", then "gold_coin" for the drawable
    // lookup; a missing order gives id 0.
    return loadSipTypesFromJson().map { jsonData ->
        val thumNailWithoutExtension = jsonData.thumbnail.removeImageExtension()
        SipType(
            id = jsonData.order ?: 0,
            screen = jsonData.screen,
            type = jsonData.type?.replaceHyphenWithUnderscore(),
            thumbnail = getDrawableIdFromName(thumNailWithoutExtension?.replaceHyphenWithUnderscore())
        )
    }
}

// Helper function to get the drawable resource ID; falls back to the placeholder when no name is given.
fun getDrawableIdFromName(imageName: String?): Int {
    // getIdentifier returns 0 for an unmatched name, so the placeholder covers only a null name.
    return imageName?.let {
        val resId = MainApplication.applicationContext().resources.getIdentifier(
            it.lowercase(), "drawable", MainApplication.applicationContext().packageName
        )
        resId
    } ?: R.drawable.ic_qualavio_placeholder
}

fun sipDataFromJson(sipType: SipType?): SipType? {
    val jsonList =  mapSipJsonDataToSipType()
    // A null sipType matches nothing; with duplicate ids, the first entry in sorted order wins.
    return jsonList.firstOrNull {
        sipType?.let { sip ->
            it.id == sip.id
        } ?: false
    }
}

fun String?.removeImageExtension(): String? {
    return this?.lowercase()?.let {
        // Only .jpg and .png are stripped, after lowercasing, so "a.JPG" gives "a" and "a.webp"
        // stays "a.webp".
        if (it.endsWith(".jpg")) {
            it.removeSuffix(".jpg")
        } else if (it.endsWith(".png")) {
            it.removeSuffix(".png")
        } else {
            it
        }
    }
}

fun String?.replaceHyphenWithUnderscore(): String? {
    return this?.replace("-", "_")
}

fun SipType?.isCustomSip(): Boolean {
    // Hyphens are converted first, so "custom-sip" also matches.
    return this?.type?.replaceHyphenWithUnderscore() == "custom_sip"
}

fun SipType?.isInstantSip(): Boolean {
    return this?.type?.replaceHyphenWithUnderscore() == "instant_sip"
}

fun sipDataFromSipName(sipName: String) :SipType? {
    val jsonList = mapSipJsonDataToSipType()
    // sipName is compared against the already underscored type and is not normalised itself.
    return jsonList.firstOrNull { it.type?.contentEqualsIgnoreCase(sipName) == true }
}
