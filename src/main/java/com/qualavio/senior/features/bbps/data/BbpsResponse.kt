/*
 * Body of the link response: full link, session id and short link.
 */
package com.qualavio.senior.features.bbps.data

data class BbpsResponse(
	val link: String,
	val sessionId: String,
	val shortLink: String
)
