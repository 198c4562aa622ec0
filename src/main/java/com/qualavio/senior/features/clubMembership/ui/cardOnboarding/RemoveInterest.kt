/*
 * Removes word from the shared interests state by assigning a new list, which Compose readers
 * observe. A word that is not in the list causes no write.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState

class RemoveInterest(
    private val word: String,
    private val interests: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        val interests = interests
        if (interests.value.contains(word)) {
            interests.value = interests.value - word
        }
    }
}
