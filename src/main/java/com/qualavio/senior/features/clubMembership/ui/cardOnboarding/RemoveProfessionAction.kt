/*
 * Removes a word from a MutableState list by assigning a new list.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState

internal class RemoveProfessionAction(
                                private val word: String,
                                private val professions: MutableState<List<String>>
                            ) : () -> Unit {
                                override fun invoke() {
                                    // When the word is missing, nothing is written. When it
                                    // appears more than once, minus drops only its first
                                    // occurrence.
                                    if(professions.value.contains(word))
                                        professions.value -= word
                                }
                            }
