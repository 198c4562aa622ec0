/*
 * Holds the argument key that selects the initial tab of the card home screen.
 */
package com.qualavio.senior.features.cards.senior.card_home

const val ARG_TAB = "arg_tab"
