package com.qualavio.senior.ui.common.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.qualavio.senior.R

// Colours and font of the loading card (Loadingbar.kt): a brown spinner on a light track, "Loading..." in Lato.

/** The spinner. */
val pico_4 = Color(0xFF705548)

/** The spinner's track. */
val primary_300 = Color(0xFFF3E5DC)

/** The "Loading..." text, on white. */
val SecondaryContainer = Color(0xFF4C2B1A)

val lato = FontFamily(Font(R.font.lato_regular))
