/*
 * Keeps ready-made composable slot contents as fields of one object. Each lambda is built once
 * when the object initializes, so every use reads the same instance. The six slots without a
 * receiver draw nothing. The two RowScope slots each draw the okay string, centered, in the
 * secondary text color, using bold Lexend at weight W500.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * The object holds only vals, so it has no mutable state and its fields can be read in any order.
 */
internal object PanCardScreenSingletons {
    // Empty slot content
    internal val nameFieldLabel: @Composable () -> Unit = {
    }

    /**
     * Like nameFieldLabel, this slot draws nothing.
     */
    internal val nameFieldPlaceholder: @Composable () -> Unit = {
    }

    /**
     * Like the name field slots, this draws nothing, so passing it fills a slot with no content.
     */
    internal val lambda_3: @Composable () -> Unit = {
    }

    internal val lambda_4: @Composable () -> Unit = {
    }

    internal val lambda_5: @Composable () -> Unit = {
    }

    internal val lambda_6: @Composable () -> Unit = {
    }

    // "Okay" button label
    internal val lambda_7: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.okay),
            color = colorResource(R.color.secondaryTextColor),
            style = TextStyle(fontFamily = FontFamily(Font(R.font.lexend_bold)), fontSize = 16.getNonScaledSp(), fontWeight = FontWeight.W500, textAlign = TextAlign.Center),
        )
    }

    /**
     * Uses the same text, color and style as lambda_7, with its size taken from
     * 16.getNonScaledSp().
     */
    internal val lambda_8: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.okay),
            color = colorResource(R.color.secondaryTextColor),
            style = TextStyle(fontFamily = FontFamily(Font(R.font.lexend_bold)), fontSize = 16.getNonScaledSp(), fontWeight = FontWeight.W500, textAlign = TextAlign.Center),
        )
    }
}
