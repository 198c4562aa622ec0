/*
 * Gson wrapper for the "rows" array; rows stays null when the key is missing.
 */
package com.qualavio.senior.features.events.data

import com.google.gson.annotations.SerializedName

class HomeBanners {
    @SerializedName("rows")
    var rows: Array<HomeBannersEntityItem>? = null
}
