/*
 * Holds one age value as a Float, zero unless given.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

data class Face(
    val age: Float = 0f
)
