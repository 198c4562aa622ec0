/*
 * Renders the SIP setup screen as one full-size box: a header showing estimated returns, a
 * scrolling form card, and a bottom card pinned over that content. The class has no logic of its
 * own. It receives all screen state as MutableState objects from its caller and passes the same
 * instances to SetupSipScreenColumnContent and SetupSipColumnContent, so a value either block
 * writes is read back by the header here on the next recomposition. Content must be called from
 * composition, and by then modalSheetState must be non-null.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import android.view.Window
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.LightUpwardShadow
import com.qualavio.senior.ui.common.component.SafeGold
import com.qualavio.senior.ui.common.component.formatAmountIntWithCommas
import com.qualavio.senior.ui.common.component.roundAndRemoveDecimalAmount
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.keyboardAsState
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.SIPFrequency

/**
 * Takes every state holder from its caller rather than creating it, so the state outlives this
 * object. Holders such as yearDuration, estimatedReturnsAmount, selectedTab and installmentAmount
 * are shared by both child blocks.
 */
class SetupSipScreenBlock(
    private val blurStateInDP: MutableIntState,
    private val window: Window?,
    private val onAction: (SetupSipScreenAction) -> Unit,
    private val scrollState: ScrollState,
    private val showEstimatedReturnsAmount: MutableState<String>,
    private val estimatedReturnsAmount: MutableState<String>,
    private val yearDuration: MutableState<Int>,
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedTab: MutableState<SIPFrequency>,
    private val installmentAmount: MutableState<String>,
    private val viewModel: SetupSipScreenViewModel,
    private val maxLimit: MutableDoubleState,
    private val showSipLimitationDialog: MutableState<DialogState>,
    private val minimumAmount: MutableState<Int>,
    private val buttonEnabledState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val selectedDayValue: MutableState<String>,
    private val selectedDateValue: MutableState<Int>,
    private val bottomSheetsScreen: MutableState<BottomSheetsScreens>,
    private val blurBackground: MutableState<Boolean>,
    private val modalSheetState: ModalBottomSheetState?,
    private val sipData: LocalDataSIP
) {
    /**
     * Reads blurStateInDP, showEstimatedReturnsAmount, estimatedReturnsAmount and yearDuration
     * directly, so a change to any of them recomposes this function.
     */
    @Composable
    fun Content() {
        // The Box stacks its two Column children, and the second is drawn after the first, so the
        // bottom card sits on top of the scrolling content rather than below it. The blur covers
        // everything inside, that card included; a blurStateInDP of 8, for example, blurs the
        // whole screen by 8.dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.membership_unselected))
                .navigationBarsPadding()
                .blur(blurStateInDP.intValue.dp),
        ) {
            // With a null window the status-bar colour is left unchanged, and the rest of the
            // screen still renders.
            window?.let {
                StatusBarColor(window = it, color = colorResource(id = R.color.membership_unselected))
            }

            Column (
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ){
                // Both toolbar callbacks are built from onAction, so back and help clicks leave
                // this screen as actions for the caller instead of being handled here.
                CenteredTitleToolbar(
                    title = stringResource(R.string.set_up_sip),
                    onNavigationIconClicked = SetupSipNavigationIconHandler(onAction),
                    onActionClicked = SetupSipHelpHandler(onAction),
                    backgroundColor = Color.Transparent,
                    contentColor = colorResource(R.color.secondaryDarkColor),
                    elevation = 0.dp
                )

                // Only this inner column scrolls, driven by the caller's scrollState, so the
                // toolbar above it stays fixed.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState), // Enable scrolling
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    val estimatedReturnInteger =
                        if (showEstimatedReturnsAmount.value.isNotBlank()) {
                            estimatedReturnsAmount.value.toDouble()
                        } else 0.0
                    // The double goes through roundAndRemoveDecimalAmount, back to a double, then
                    // to comma formatting; the 0.0 from the blank case takes the same path.
                    val displayAmount = formatAmountIntWithCommas(roundAndRemoveDecimalAmount(estimatedReturnInteger).toDouble())
                    // Prefixed with the rupee sign.
                    Text(
                        text = "\u20b9 $displayAmount",
                        style =  TextStyle(
                            color = colorResource(R.color.secondaryDarkColor),
                            fontSize = 32.nonScaledSp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Pluralises only on exactly 1: a duration of 1 gives "Year", while 0, 2 or 10
                    // give "Years". The same yearText is also passed to
                    // SetupSipScreenColumnContent below.
                    val yearText = if (yearDuration.value == 1) "Year" else "Years"
                    Text(
                        text = "Estimated returns in ${yearDuration.value} $yearText",
                        style =  TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 14.nonScaledSp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        )
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // The shadow, the background and the Card shape all use the same 24.dp rounded
                    // corner, so the shadow outline follows the card's drawn edge.
                    Card(
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .shadow(
                                elevation = 32.dp,
                                shape = RoundedCornerShape(24.dp),
                            )
                            .background(
                                color = colorResource(id = R.color.white_bg_digi_gold),
                                shape = RoundedCornerShape(24.dp)
                            )
                        ,
                        shape = RoundedCornerShape(24.dp),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 32.dp
                        )
                    ) {
                        // with makes the new SetupSipScreenColumnContent the receiver, so
                        // Content() here resolves to that object's Content and not to this class's
                        // own; called without with, it would recurse into this function. A fresh
                        // instance is built on every recomposition. modalSheetState!! throws
                        // NullPointerException if the caller passed null.
                        with(SetupSipScreenColumnContent(
                            keyboardController,
                            selectedTab,
                            installmentAmount,
                            viewModel,
                            maxLimit,
                            showSipLimitationDialog,
                            yearDuration,
                            estimatedReturnsAmount,
                            showEstimatedReturnsAmount,
                            minimumAmount,
                            buttonEnabledState,
                            coroutineScope,
                            selectedDayValue,
                            selectedDateValue,
                            bottomSheetsScreen,
                            blurBackground,
                            modalSheetState!!,
                            yearText
                        )) { Content() }
                    }

                    Spacer(modifier = Modifier.height(24.dp))


                    // Placed after the form card and before a 64.dp gap, so it scrolls together
                    // with the rest of the inner column.
                    SafeGold()
                    Spacer(modifier = Modifier.height(64.dp))
                    // Centred and inset 40.dp on each side, so long text wraps inside that margin.
                    Text(
                        text = stringResource(R.string.note_you_can_withdraw_your_savings_anytime_directly_from_your_wallet),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp),
                        style = TextStyle(
                            color = colorResource(R.color.tuscany),
                            fontSize = 12.nonScaledSp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center,
                        ),

                    )
                }
                // This spacer sits outside the scrolling column, so it adds fixed space below it
                // instead of scrolling with it.
                Spacer(Modifier.height(24.dp))
            }

            // Fills the whole box with bottom arrangement, so its only child, the action card, is
            // pushed to the bottom of the screen however tall the scroll content is.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Runs on every composition of this column, so it logs once per recomposition
                // rather than once per screen.
                Timber.d("1234 LIGHT_UPWARD_SHADOW")
                // The holder itself is passed to SetupSipColumnContent, while the delegated
                // keyboardState below reads it here; reading through the delegate makes this scope
                // recompose when the keyboard opens or closes.
                val keyboardStateHolder = keyboardAsState()
                val keyboardState by keyboardStateHolder
                Box(
                    modifier = Modifier
                ) {
                    // The upward shadow is drawn only while the keyboard is Closed; any other
                    // keyboard state hides it.
                    if (keyboardState == Keyboard.Closed) {
                        LightUpwardShadow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(36.dp)
                                .align(Alignment.TopCenter),
                            12.dp,
                        )
                    }
                    // Only the top corners are rounded, in both the shadow and the card shape,
                    // because the card sits at the bottom edge of the screen.
                    Card(
                        modifier = Modifier
                            .shadow(
                                elevation = 24.dp,
                                shape = RoundedCornerShape(
                                    topStart = 24.dp,
                                    topEnd = 24.dp
                                ),
                            )
                            .background(
                                color = colorResource(R.color.neutrals_1),
                            )
                        ,
                        shape = RoundedCornerShape(
                            topStart = 24.dp,
                            topEnd = 24.dp
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 24.dp
                        ),
                    ){

                        // Receives sipData, which nothing else in this class uses, along with the
                        // shared holders, so the installment, frequency, date, day and duration
                        // values edited in the form card are the same objects this block reads.
                        SetupSipColumnContent(
                            buttonEnabledState,
                            sipData,
                            viewModel,
                            coroutineScope,
                            estimatedReturnsAmount,
                            selectedTab,
                            selectedDateValue,
                            yearDuration,
                            installmentAmount,
                            selectedDayValue,
                            keyboardController,
                            keyboardStateHolder
                        )
                    }
                }
            }
        }
    }

}
