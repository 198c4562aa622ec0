/*
 * Signs in where a call needs it and reads articles, banners, offers and the bill-payment link.
 * Offers go through a Retrofit interface built from QualavioCore.retrofit; the rest go through
 * repositories. Each result is checked against the test backend's seeded data.
 */
package com.qualavio.core.articles

import com.qualavio.core.CoreTest
import com.qualavio.core.QualavioCore
import com.qualavio.core.banners.BannerRepository
import com.qualavio.core.bbps.BbpsRepository
import com.qualavio.core.offers.OfferApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Articles, banners, the bill-payment link and offers. */
class ContentTest : CoreTest() {

    @Test
    fun readsArticlesBannersAndOffers() = runBlocking<Unit> {
        // Arguments 2 and 1 return two rows while total reports 3, so total counts more than the
        // rows returned.
        val blogs = ArticleRepository.get().fetchArticles(2, 1, "BLOG").getOrThrow()
        assertEquals(listOf("Staying active after sixty", "Five easy recipes for the monsoon") to 3, blogs.rows!!.map { it.title } to blogs.total)
        assertEquals(2, BannerRepository.get().fetchBanners("senior").getOrThrow().rows!!.size)

        // Offers have no repository here, so the raw Retrofit responses are unwrapped with
        // body()!!, which throws if a call returns no body.
        val offers = QualavioCore.retrofit.create(OfferApi::class.java)
        assertEquals(listOf("health", "travel"), offers.getCategories().body()!!.rows)
        val travel = offers.getOffers("travel", 1, 10).body()!!.rows!!
        assertEquals(listOf("Kerala rail tour"), travel.map { it.product?.name })
        assertEquals("Rail tour of Kerala", offers.getOffer(travel[0]._id!!).body()!!.description)
    }

    @Test
    fun givesASignedInUserABillPaymentLink() = runBlocking<Unit> {
        signIn()
        // fetchLink relies on the session from signIn above, and the link must end with the
        // session id it reports.
        val link = BbpsRepository.get().fetchLink().getOrThrow()
        assertTrue(link.link!!.endsWith("session=" + link.sessionId))
    }
}
