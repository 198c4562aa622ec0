/*
 * Forwards the link request to BbpsApi and returns its response unchanged.
 */
package com.qualavio.senior.features.bbps.data

import com.qualavio.senior.core.BaseRepository

class BbpsRepository(private val api : BbpsApi) : BaseRepository()
{
    suspend fun getLink() = api.getLink()
}
