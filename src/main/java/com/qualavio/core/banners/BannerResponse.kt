/*
 * Wraps the banner list from the home banner endpoint; rows may be null.
 */
package com.qualavio.core.banners

data class BannerResponse(
    var rows: MutableList<Banner>? = null
)
