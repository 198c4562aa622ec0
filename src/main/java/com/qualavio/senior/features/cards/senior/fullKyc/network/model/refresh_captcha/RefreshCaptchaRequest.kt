package com.qualavio.senior.features.cards.senior.fullKyc.network.model.refresh_captcha

/**
 * Body of POST /api/v1/kyc/refresh_captcha: the session token of the captcha to replace.
 */
data class RefreshCaptchaRequest(
    val token: String
)
