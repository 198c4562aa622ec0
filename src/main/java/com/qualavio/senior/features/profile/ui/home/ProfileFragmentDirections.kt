package com.qualavio.senior.features.profile.ui.home

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.qualavio.senior.R

/** Directions of profileFragment (nav_graph_profile): the action ProfileFragment takes with its argument. */
object ProfileFragmentDirections {
    fun actionProfileFragmentToMembershipIntroFragment2(argsType: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_profileFragment_to_membershipIntroFragment2
        override val arguments = bundleOf("argsType" to argsType)
    }
}
