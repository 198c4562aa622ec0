/*
 * An edit filter for the second field. An empty string is always stored. Other input is uppercased
 * and stored only if it has at most ten characters and StringHelper.isAlphaNumeric accepts it. Any
 * other edit is dropped.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.runtime.MutableState

import com.qualavio.senior.utilities.ui.StringHelper

internal class UppercaseAlphaNumeric(val panCardString2: MutableState<String>):((String)-> Unit){
    override fun invoke(it: String) {
        if(it.isEmpty()) panCardString2.value = it
        else {
            val input = it.uppercase()
            // For example, "ab12" is stored as "AB12", and an eleven-character string leaves the
            // old value in place.
            if (input.length <= 10 && StringHelper.isAlphaNumeric(input)) {

                panCardString2.value = input
            }
        }
    }
}
