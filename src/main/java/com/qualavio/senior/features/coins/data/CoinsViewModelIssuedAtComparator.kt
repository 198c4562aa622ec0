/*
 * Sorts rows by issuedAt date, latest first.
 */
package com.qualavio.senior.features.coins.data

import com.qualavio.senior.features.coins.data.model.response.Row
import com.qualavio.senior.utilities.getTimeLong

import kotlin.comparisons.compareValues

class CoinsViewModelIssuedAtComparator<T> : Comparator<Row> {
    override fun compare(o1: Row, o2: Row): Int {
        // The arguments are swapped to get descending order. compareValues ranks null lowest, so
        // rows without issuedAt sort last.
        return compareValues(
            o2.issuedAt?.let { getTimeLong(it, "yyyy-MM-dd") },
            o1.issuedAt?.let { getTimeLong(it, "yyyy-MM-dd") }
        )
    }
}
