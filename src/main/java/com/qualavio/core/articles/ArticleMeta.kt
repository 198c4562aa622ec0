/*
 * Optional extra data for an Article, holding one nullable link.
 */
package com.qualavio.core.articles

data class ArticleMeta(
    val sold_out_link: String? = null
)
