/*
 * Holds the match result fields plus a mutable handled flag defaulting to false.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.match_captcha

data class MatchCaptchaResponse(
    val respcode:String,
    val respdesc:String,
    val rrn:String,
     var handled:Boolean = false
)
