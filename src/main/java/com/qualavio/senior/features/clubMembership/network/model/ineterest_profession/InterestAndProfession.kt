/*
 * Bundles two string lists, interests and professions, into one value.
 */
package com.qualavio.senior.features.clubMembership.network.model.ineterest_profession

data class InterestAndProfession(
    val interests :List<String>,
    val professions :List<String>
)
