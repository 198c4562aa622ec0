/*
 * Renders a success card: a centered column with a party-popper image, a title, a centered message
 * and a full-width OK button. The class implements the composable function type itself, so an
 * instance can be passed wherever a @Composable () -> Unit slot is expected. Its two constructor
 * values are not used for drawing. They are handed unchanged to CongratsOkAction, which runs when
 * the button is tapped, so clearing the alert flag and calling onNext both happen there.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.nonScaledSp

/**
 * The caller owns showSuccessAlert and onNext; this class only passes them on so the OK action can
 * set the flag to false and call onNext.
 */
internal class CongratsContent(
                private val onNext: (Boolean) -> Unit,
                private val showSuccessAlert: MutableState<Boolean>
            ) : @Composable () -> Unit {
                /**
                 * The annotation on the override lets invoke call other composables such as Column
                 * and Text and read resources.
                 */
                @Composable
                override fun invoke() {
                    // Padding comes after the background in the chain, so the white fill also
                    // covers the 24 dp side insets and the 32 dp top and bottom insets. Children
                    // are stacked from the top and centered horizontally.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                colorResource(id = R.color.white_bg)
                            )
                            .padding(horizontal = 24.dp, vertical = 32.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The same drawable is both the model and the placeholder, so the icon
                        // shows at once while the loader resolves the resource.
                        // ContentScale.Inside scales it down to fit the 40 dp box but never scales
                        // it up.
                        AsyncImage(
                            model = R.drawable.party_popper,
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            placeholder = painterResource(id = R.drawable.party_popper),
                            contentScale = ContentScale.Inside
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The title sets no text alignment of its own; the column's horizontal
                        // alignment centers it as a whole. The message below also centers its own
                        // wrapped lines.
                        Text(
                            stringResource(id = R.string.congratulation_card_otp),
                            style = TextStyle(
                                color = Color(0xFF4C2B1A),
                                fontSize = 18.nonScaledSp,
                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.lexend_semi_bold
                                    )
                                )
                            )
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = stringResource(id = R.string.profile_setup_success),
                            style = TextStyle(
                                color = Color(0xFF4C2B1A),
                                fontSize = 14.nonScaledSp,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.lexend_medium
                                    )
                                ),
                                textAlign = TextAlign.Center,
                            )
                        )
                        Spacer(modifier = Modifier.height(48.dp))
                        // onClick gets a CongratsOkAction built from the constructor values. A tap
                        // logs analytics, clears the alert flag, then calls onNext(false).
                        Button(
                            onClick = CongratsOkAction(onNext, showSuccessAlert),
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(0xFFFBBC00)
                            ),
                            content = { Text(text = "OK") }
                        )
                    }
                }
            }
