/*
 * Turns claim results into integer coin counts, treating null results or coins as zero.
 */
package com.qualavio.senior

import com.qualavio.senior.features.coins.data.model.request.ClaimResult

class ClaimCoinsList(private val data: List<ClaimResult?>) : () -> List<Int> {

    override fun invoke(): List<Int> = data.map { (it?.coins ?: 0L).toInt() }

}
