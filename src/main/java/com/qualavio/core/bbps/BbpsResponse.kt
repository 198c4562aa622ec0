/*
 * Parcelable holder for the direct link, session id and short link, each optional.
 */
package com.qualavio.core.bbps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BbpsResponse(
    val link: String? = null,
    val sessionId: String? = null,
    val shortLink: String? = null,
) : Parcelable
