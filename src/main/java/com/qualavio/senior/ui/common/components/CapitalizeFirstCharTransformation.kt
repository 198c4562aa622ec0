package com.qualavio.senior.ui.common.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows the text with a capital first letter; the typed text itself is kept as it is. */
class CapitalizeFirstCharTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val shown = text.text.replaceFirstChar { it.uppercaseChar() }
        return TransformedText(AnnotatedString(shown), OffsetMapping.Identity)
    }
}
