/*
 * Sorts rows latest first by redeemed_at, falling back to issuedAt when a row has no redemption
 * date.
 */
package com.qualavio.senior.features.coins.data

import com.qualavio.senior.features.coins.data.model.response.Row
import com.qualavio.senior.utilities.getTimeLong

import kotlin.comparisons.compareValues

class CoinsViewModelRedeemedOrIssuedAtComparator<T> : Comparator<Row> {
    override fun compare(o1: Row, o2: Row): Int {
        // A row with neither date gets null, which compareValues ranks lowest, so that row sorts
        // last.
        return compareValues(
            if (o2.redeemed_at != null) getTimeLong(o2.redeemed_at, "yyyy-MM-dd") else if (o2.issuedAt != null) getTimeLong(o2.issuedAt, "yyyy-MM-dd") else null,
            if (o1.redeemed_at != null) getTimeLong(o1.redeemed_at, "yyyy-MM-dd") else if (o1.issuedAt != null) getTimeLong(o1.issuedAt, "yyyy-MM-dd") else null
        )
    }
}
