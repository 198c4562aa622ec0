/*
 * Renders one lazy-list item of the SIP amount screen: the plan labels, an amount field and a
 * minimum-amount hint. The screen's state holders are passed in, so this item reads and writes the
 * same values the rest of the screen sees. Typing goes through AmountTextChangeAction, which
 * receives the saving amounts, the minimum-amount flags, the yearly maximum, the button state and
 * the limit dialog. Pressing Done on the keyboard goes through KeyboardDoneAction with the
 * keyboard controller, the SIP, the action callback and amountOfSaving. The field shows
 * showAmountOfSaving, so whatever the change handler writes there is what appears.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.replaceHyphenWithUnderscore
import com.qualavio.senior.ui.common.component.RupeeGramsVisualTransformation
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.containsIgnoreCase
import com.qualavio.senior.utilities.small_label

import java.util.Locale

/**
 * Holds only references to state that other code owns; the class keeps no values of its own, so
 * each recomposition reads the current values of these states.
 */
internal class SipAmountItemContent(
  private val sip: LocalDataSIP,
  private val amountOfSaving: MutableDoubleState,
  private val showAmountOfSaving: MutableDoubleState,
  private val maxAmountForSelectedYear: MutableState<Double>,
  private val keyboardController: SoftwareKeyboardController?,
  private val onAction: (EnterAmountForSIPAction) -> Unit,
  private val minimumAmountEnabledState: MutableState<Boolean>,
  private val minimumAmount: MutableIntState,
  private val buttonEnabledState: MutableState<Boolean>,
  private val showSipLimitationDialog: MutableState<DialogState>
) {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
      Spacer(modifier = Modifier.height(8.dp))
      // The "save for you" label is hidden for custom SIPs
      if (sip.sipType?.type?.containsIgnoreCase("custom-sip".replaceHyphenWithUnderscore() ?: "") != true) {
        Text(text = stringResource(id = R.string.save_for_you),
            modifier = Modifier.withTestTag("tv_save_for_you"), color = colorResource(id = R.color.harmonies),
            maxLines = 2, style = small_label(TextAlign.Center))
      }
      Spacer(modifier = Modifier.height(4.dp))
      // The title is read once to test it, then read again below; both reads come from the same
      // sip, so they agree within one composition.
      val title: String? = sip.sipType?.screen?.title
      if (!title.isNullOrEmpty()) {
        // Locale.ROOT keeps the uppercasing the same on every device locale, for example avoiding
        // the dotless-i mapping of Turkish.
        Text(text = sip.sipType?.screen?.title?.uppercase(Locale.ROOT) ?: "",
            modifier = Modifier.withTestTag("tv_plan_to_achieve_this_goal"),
            color = colorResource(id = R.color.switch_brown_color), maxLines = 2, style = small_label())
      }
      Spacer(modifier = Modifier.height(16.dp))
      // A missing amount title falls back to an empty string, so the Text still takes its place in
      // the column rather than being skipped.
      Text(text = sip.sipType?.screen?.amount?.title ?: "",
          modifier = Modifier.withTestTag("tv_how_much_you_want_to_save").fillMaxWidth()
              .padding(horizontal = 24.dp),
          maxLines = 3,
          style = TextStyle(color = colorResource(id = R.color.secondaryTextColor), fontSize = 24.nonScaledSp,
              fontFamily = FontFamily(Font(R.font.lexend_medium)), textAlign = TextAlign.Center))
      Text(text = sip.sipType?.screen?.amount?.description ?: "",
          modifier = Modifier.withTestTag("tv_enter_your_savings_goal"),
          style = TextStyle(color = colorResource(id = R.color.tuscany), fontSize = 14.nonScaledSp,
              fontFamily = FontFamily(Font(R.font.lexend_medium)), textAlign = TextAlign.Center))
      Spacer(modifier = Modifier.height(24.dp))
      // The border and the background use the same 16.dp rounded shape, so the fill stays inside
      // the outline.
      Box(modifier = Modifier.fillMaxWidth()
          .padding(horizontal = 24.dp)
          .border(border = BorderStroke(width = 0.6.dp, color = colorResource(id = R.color.tuscany)),
              shape = RoundedCornerShape(16.dp))
          .background(color = colorResource(id = R.color.otp_bg),
              shape = RoundedCornerShape(16.dp))) {
        Column(modifier = Modifier.fillMaxWidth()
            .padding(top = 24.dp)
            .padding(horizontal = 24.dp)) {
          Spacer(modifier = Modifier.height(4.dp))
          // A new handler is built only when one of these three state objects is replaced; the
          // other four states are captured from the composition that built it.
          val onAmountChange: (String) -> Unit =
              remember(amountOfSaving, showAmountOfSaving, maxAmountForSelectedYear) {
                AmountTextChangeAction(amountOfSaving, showAmountOfSaving, minimumAmountEnabledState,
                    minimumAmount, maxAmountForSelectedYear, buttonEnabledState, showSipLimitationDialog)
              }
          // Shows showAmountOfSaving with no decimals, e.g. 2500.0 gives "2500" and 2500.6 rounds
          // to "2501"; 0.0 gives an empty field so the placeholder appears. The rupee/grams
          // transformation changes only what is drawn, not the value passed to onAmountChange.
          // requiredHeight(48.dp) wins over the earlier height, so the field is always 48.dp tall.
          OutlinedTextField(value = if (showAmountOfSaving.doubleValue == 0.0) "" else
              String.format("%.0f", showAmountOfSaving.doubleValue), onValueChange = onAmountChange, modifier =
              Modifier.fillMaxWidth().withTestTag("tv_name_of_goal").height(TextFieldDefaults.MinHeight).requiredHeight(48.dp)
              .background(color = colorResource(id = R.color.primaryColor)), colors = TextFieldDefaults.outlinedTextFieldColors(
              cursorColor = colorResource(id = R.color.tuscany),
              focusedBorderColor = colorResource(id = R.color.tuscany), unfocusedBorderColor =
              colorResource(id = R.color.tuscany), focusedLabelColor = colorResource(id = R.color.tuscany)),
              placeholder = { Text(text = "Enter amount") }, trailingIcon =
              { Icon(imageVector = Icons.Filled.Edit, contentDescription = null) }, visualTransformation =
              RupeeGramsVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType =
              KeyboardType.Number, imeAction = ImeAction.Done), keyboardActions =
              KeyboardActions(onDone =
              KeyboardDoneAction(keyboardController, sip, onAction, amountOfSaving)),
              singleLine = true, shape =
              RoundedCornerShape(8.dp), textStyle =
              TextStyle(color = colorResource(id = R.color.secondaryTextColor), fontSize = 16.nonScaledSp,
              fontFamily = FontFamily(Font(R.font.lexend_regular))))
          Spacer(modifier = Modifier.height(8.dp))
          // An empty string instead of removing the Text keeps the hint's slot, so the layout
          // below does not shift when the minimum flag toggles.
          Text(text = if (minimumAmountEnabledState.value)
              "Minimum amount: ₹${minimumAmount.intValue}" else "",
              modifier = Modifier.withTestTag("tv_minimum_amount")
              .padding(end = 8.dp).align(Alignment.End), style =
              TextStyle(color = colorResource(id = R.color.tuscany), fontSize = 10.nonScaledSp,
              fontFamily = FontFamily(Font(R.font.lexend_medium)), textAlign = TextAlign.Right))
          // This bottom spacer gives the content the same 24.dp gap at the bottom of the bordered
          // box as the top padding gives at the top.
          Spacer(modifier = Modifier.height(24.dp))
        }
      }
    }
  }
}
