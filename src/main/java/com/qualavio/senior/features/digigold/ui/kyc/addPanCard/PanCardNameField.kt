/*
 * Draws a single-line, full-width outlined text field for the PAN card name. The displayed text is
 * read from panCardNameString, and each edit goes through PanCardNameChange to the view model. The
 * field never writes that state itself, so typed text only appears once the state is updated. The
 * label and placeholder come from PanCardScreenSingletons.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

@Composable
internal fun PanCardNameField(panCardNameString: State<String>, viewModel: PanCardViewModel) {
	// Reading .value here makes the field recompose whenever the name state changes.
	OutlinedTextField(value = panCardNameString.value,
	                  onValueChange = PanCardNameChange(viewModel),
	                  readOnly = false,
	                  singleLine = true,
	                  maxLines = 1,
	                  shape = RoundedCornerShape(8.dp),
	                  keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Next),
	                  keyboardActions = KeyboardActions(onNext = PanCardKeyboardNoOp),
	                  modifier = Modifier.fillMaxWidth(),
	                  colors = TextFieldDefaults.outlinedTextFieldColors(cursorColor = colorResource(R.color.tuscany),
	                                                                     focusedBorderColor = colorResource(R.color.tuscany),
	                                                                     unfocusedBorderColor = colorResource(R.color.tuscany),
	                                                                     focusedLabelColor = colorResource(R.color.tuscany)),
	                  textStyle = TextStyle(fontSize = getNonScaledSp(16),
	                                        fontFamily = FontFamily(Font(R.font.lexend_regular)),
	                                        fontWeight = FontWeight.W400,
	                                        textAlign = TextAlign.Start),
	                  label = PanCardScreenSingletons.nameFieldLabel,
	                  placeholder = PanCardScreenSingletons.nameFieldPlaceholder)
}
