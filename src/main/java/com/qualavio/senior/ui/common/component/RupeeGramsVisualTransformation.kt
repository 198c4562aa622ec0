/*
 * Shows a text field's raw number with a unit without changing the stored value: inRupees selects
 * either a rupee sign before the number or " gms" after it. Each case pairs its display text with
 * an OffsetMapping so the cursor and selection land on the matching characters.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class RupeeGramsVisualTransformation(private val inRupees: Boolean = true) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return if(inRupees){
            val inputChars = text.text
            val result = "₹ $inputChars"
            TransformedText(AnnotatedString(result), getRupeeCharacterOffSet(result))
        }else{
            val inputChars = text.text
            val result = "$inputChars gms"
            TransformedText(AnnotatedString(result), getGramOffSet(inputChars, text))
        }
    }

    /**
     * The suffix leaves original positions unchanged, so the mapping is identity, clamped to the
     * input length; for "500" shown as "500 gms", transformed offset 6 maps back to 3.
     */
    private fun getGramOffSet(
        inputChars: String, text: AnnotatedString
    ) = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            if(offset > text.length) return text.length
            return offset
        }

        override fun transformedToOriginal(offset: Int): Int {
            if(offset > text.length) return text.length
            return offset
        }
    }

    /**
     * The "₹ " prefix is two characters, so positions shift by 2. For "500" shown as "₹ 500",
     * original 3 maps to 5, and transformed 1 maps back to 0 after clamping to 0..3, the input
     * length.
     */
    private fun getRupeeCharacterOffSet(result: String) = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return offset + 2
        }

        override fun transformedToOriginal(offset: Int): Int {
            return (offset - 2).coerceIn(0, result.length - 2)
        }
    }
}
