/*
 * Picks the current card from a list of masked cards and derives yes/no answers from its status:
 * blocked and replaced cards are skipped, the first remaining card wins, and both status checks go
 * through getCardStatus.
 */
package com.qualavio.senior.features.cards

import com.qualavio.senior.features.cards.child.network.model.MaskedCard

import java.util.ArrayList

fun filterBlockedAndReplacedCards(cards: ArrayList<MaskedCard>): ArrayList<MaskedCard> {
    return ArrayList(cards.filter {
        // Statuses are upper-cased before the check, so "Blocked" and "blocked" are dropped too.
        it.status.uppercase() !in listOf(
            "REPLACED",
            "BLOCKED"
        )
    })
}

fun getActiveCardDetails(cards: ArrayList<MaskedCard>): MaskedCard? {
    val filteredArray = filterBlockedAndReplacedCards(cards)
    return if (filteredArray.isEmpty()) null else filteredArray.first()
}

fun getCardStatus(cards: ArrayList<MaskedCard>): String {
    var status = ""
    val filteredArray = filterBlockedAndReplacedCards(cards)
    if (filteredArray.isNotEmpty()) {
        status = filteredArray.first().status
    } else {
        val card = cards.firstOrNull()
        if (card != null) {
            status = card.status
        }
    }
    return status
}

fun currentCardIsLockedOrBlocked(cards: ArrayList<MaskedCard>): Boolean =
    getCardStatus(cards).let {
        it.equals("LOCKED", ignoreCase = true) ||
                it.equals("BLOCKED", ignoreCase = true)
    }

/**
 * This is the exact negation of currentCardIsLockedOrBlocked, so an empty list yields "" and
 * allows adding money.
 */
fun addMoneyShouldAllowedOrNot(cards: ArrayList<MaskedCard>): Boolean =
    getCardStatus(cards).let {
        !it.equals("LOCKED", ignoreCase = true) &&
                !it.equals("BLOCKED", ignoreCase = true)
    }
