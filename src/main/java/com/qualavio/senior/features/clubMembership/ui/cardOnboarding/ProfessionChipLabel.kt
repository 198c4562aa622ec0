/*
 * Draws the text of one profession chip. The class implements the composable RowScope function
 * type, so an instance can fill a slot that runs inside a Row. invoke receives the RowScope but
 * does not use it. It shows the given word in a fixed dark color at 14 nonScaledSp with the
 * lexend_medium font.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.nonScaledSp

private class ProfessionChipLabel(
                                private val word: String
                            ) : @Composable (RowScope) -> Unit {
                                @Composable
                                override fun invoke(rowScope: RowScope) {
                                    // The word is shown as given, with no length check, so an
                                    // empty string yields an empty Text.
                                    Text(
                                        text = word,
                                        style = TextStyle(
                                            color = Color(
                                                0xFF4C2B1A
                                            ),
                                            fontSize = 14.nonScaledSp,
                                            fontFamily = FontFamily(
                                                Font(
                                                    R.font.lexend_medium
                                                )
                                            )
                                        )
                                    )
                                }
                            }
