/*
 * Four types, each carrying a string equal to its constant name.
 */
package com.qualavio.senior.features.cards.senior.network.model

enum class CardPreferenceType(val type : String) {
    ATM("ATM"), POS("POS"), ECOM("ECOM"), CONTACTLESS("CONTACTLESS")
}
