/*
 * Draws the small close icon on a profession chip and removes that chip's word from the shared
 * professions list when tapped. The list lives in a MutableState owned by the caller, so the
 * removal reaches every composable that reads that state.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.material.Icon
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R

private class ProfessionCloseIcon(
                                        private val word: String,
                                        private val professions: MutableState<List<String>>
                                    ) : @Composable () -> Unit {
                                        @Composable
                                        override fun invoke() {
                                            // remember keyed on word keeps one
                                            // RemoveProfessionAction across recompositions and
                                            // builds a new one only when the word changes.
                                            // professions is not a key, so the action keeps the
                                            // first state object passed in for a given word.
                                            val currentOnClick = remember(word) { RemoveProfessionAction(word, professions) }
                                            Icon(
                                                painter = painterResource(R.drawable.new_close),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(16.dp)
                                                    .clickable(onClick = currentOnClick),
                                                tint = colorResource(R.color.secondaryTextColor)
                                            )
                                        }
                                    }
