/*
 * Returns the card chain's action from the name step to the gender step, a
 * CardRegisterArgs.UserDirections holding the record under "user". As a Kotlin object without
 * @JvmStatic, Java code calls it through INSTANCE.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import androidx.navigation.NavDirections
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData

/** Safe-Args directions of CardEnterNameFragment (nav_graph_senior_card_register); its caller names the argument. */
object CardEnterNameFragmentDirections {
    fun actionCardEnterNameFragmentToCardSelectGenderFragment(user: CardRegisterData): NavDirections =
        CardRegisterArgs.UserDirections(R.id.action_cardEnterNameFragment_to_cardSelectGenderFragment, user)
}
