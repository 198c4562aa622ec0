/*
 * One page of articles with paging counters; missing counters default to zero.
 */
package com.qualavio.core.articles

data class ArticleResponse(
    val page: Int = 0,
    val pageSize: Int = 0,
    val rows: List<Article>? = null,
    val total: Int = 0,
    val totalPages: Int = 0
)
