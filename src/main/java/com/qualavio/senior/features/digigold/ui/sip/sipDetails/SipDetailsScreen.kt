/*
 * Renders the details page for one SIPListDto. The page is a BottomSheetScaffold whose sheet holds
 * either the cancel sheet or the feedback form, over a scrolling column with the investment card,
 * progress card, upcoming and previous installments, statement link and cancel button. On first
 * composition it starts the calculate-investment and report loads on SipDetailsScreenViewModel.
 * Their state flows are read on every recomposition, and a report success sets three remembered
 * flags (active, cancelled, completed) that the sections below read. Opening a sheet or dialog
 * sets startBlurAnimation, which an effect turns into a 10 dp blur on the content and title bar.
 * StateProgressBarComposable draws a step bar whose steps are spaced evenly from 0 to 100 percent.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.qualavio.core.digigold.sip.Installment
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.features.digigold.data.sip.mapper.toCalculateInvestmentDTOListDto
import com.qualavio.senior.features.digigold.ui.sip.SIPCancellationRejectDialog
import com.qualavio.senior.features.digigold.ui.sip.SipInvestmentCard
import com.qualavio.senior.features.digigold.ui.sip.sipCancel.SIPCancelBottomSheet
import com.qualavio.senior.features.digigold.ui.sip.sipCancel.SIPFeedbackFormBottomSheet
import com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList.InstallmentItemUI
import com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList.ShimmerBox
import com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList.SipInstallmentData
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.component.formatValue
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.button
import com.qualavio.senior.utilities.caption_2
import com.qualavio.senior.utilities.sub_heading_3
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber
import unnamed.SIPInstallmentStatus
import unnamed.SIPStatus
import unnamed.status

/**
 * Builds the whole screen for sipDetails, which it changes in place: the status field is
 * overwritten after a cancel success and when the sections are tapped. All navigation leaves
 * through onAction, and model defaults to the Koin view model when none is passed.
 */
@Composable
internal fun SipDetailsScreen(
    sipDetails: SIPListDto,
    model: SipDetailsScreenViewModel = koinViewModel(),
    onAction: (SipDetailsAction) -> Unit
) {
    // Only its value is read, at the end of the layout, to decide whether ShowLoading is drawn
    // over the scaffold.
    val cancelSIPIsLoading = model.cancelSIPIsLoading
    // collectAsState turns each of these flows into Compose state, so a new emission recomposes
    // the screen and the event blocks below run again.
    val cancelSIPState = model.cancelSIPStateFlow.collectAsState()
    val isDataLoad = model.isDataLoad.collectAsState()
    val getSIPReportState = model.getSIPReportState.collectAsState()
    val getSIPCalculateInvestmentState = model.getSIPCalculateInvestment.collectAsState()
    // Stays null until a report success copies the report rows into it.
    val installments = remember { mutableStateOf<List<Installment>?>(null) }
    // All three flags start false, so the cancel button stays hidden and the sections treat the
    // SIP as neither cancelled nor completed until the report arrives.
    val isActiveSip = remember { mutableStateOf(false) }
    val isCancelledSip = remember { mutableStateOf(false) }
    val isCompletedSip = remember { mutableStateOf(false) }
    val window = (LocalView.current.context as Activity).window
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // The sheet starts collapsed, and with sheetPeekHeight 0 nothing of it shows until expand is
    // called.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    )
    // Picks the sheet content: true shows the feedback form, false shows the cancel sheet.
    val showFeedbackForm = remember { mutableStateOf(false) }
    // Wrapped in DialogState, and replaced with a new instance on each change rather than mutated,
    // so the assignment itself triggers recomposition.
    val showKeepSavingDialog= remember { mutableStateOf(DialogState(showDialog = false)) }
    val startBlurAnimation= remember { mutableStateOf(false) }
    // Blur radius in dp, shared by the title bar and the content column; the effect below keeps it
    // at 0 or 10.
    val blurStateInDP = remember { mutableIntStateOf(0) }

    // Progress holders handed to SipProgressCardContent; the double is later read by the
    // keep-saving dialog to show the remaining share.
    val currentProgress = remember { mutableIntStateOf(0) }
    val currentProgressDouble = remember { mutableStateOf(0.0) }

    // Keyed on the flag, so the effect restarts on every change; snapshotFlow emits the current
    // value at once, so true maps to a 10 dp blur and false to 0 without waiting.
    LaunchedEffect(startBlurAnimation.value) {
        snapshotFlow { startBlurAnimation.value }
            .collect { enlarged ->
                blurStateInDP.intValue = if (enlarged) 10 else 0
            }
    }

    // A null bucketName becomes an empty string; the same name feeds the title bar and the
    // feedback form.
    val companyName = sipDetails.bucketName.orEmpty()
    // Both dates are derived by the model from sipDetails; endDate also feeds timeLeftUntil for
    // the investment card.
    val startDate = model.formatDate(sipDetails)
    val endDate = model.calculateEndDateFromSIPDetailsWithSuffix(sipDetails, false)
    Timber.d("sipDetails ::::$sipDetails")
    Timber.d("endDate ::::$endDate")
    val context = LocalContext.current

    //======== Cancel SIP Response ===========
    cancelSIPState.value.getContentIfNotHandled()?.let { uiState ->
        when (uiState) {
            // This block runs in the composition body, so a branch acts only when
            // getContentIfNotHandled returns content. Idle and Loading do nothing, because loading
            // is drawn from cancelSIPIsLoading instead.
            CancelSIPUiState.Idle -> Unit
            is CancelSIPUiState.Loading->{
            }
            is CancelSIPUiState.Success -> {
                Timber.d("CreateSipUiState Response ::::$uiState")
                val response =uiState.response
                // The returned status is written into sipDetails before onAction runs, so the
                // shared object already holds it when the navigation action is handled; a null
                // response or status writes an empty string.
                response?.status.orEmpty().let { sipDetails.status = it }
                onAction(SipDetailsAction.GoToCancelSipScreen)
            }
            is CancelSIPUiState.Error -> {
               val errorMessage =  uiState.message
               Timber.d("CreateSipUiState errorMessage ::::$errorMessage")
                // The toast runs inside LaunchedEffect so the side effect stays out of the
                // composition body and runs once while this branch stays composed.
                LaunchedEffect(Unit) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    //=========== SIP Report Response ===========

    getSIPReportState.value.getContentIfNotHandled()?.let { uiState ->
        when (uiState) {
            // Same pattern as the cancel block; only the Success branch changes screen state.
            GetSIPReportState.Idle -> Unit
            is GetSIPReportState.Loading -> {
            }
            is GetSIPReportState.Success -> {
                Timber.d("GetSIPReportState Response ::::$uiState")
                val response=uiState.response
                installments.value = response?.rows
                // Leaves out queued installments, so the cancelled check below looks at the first
                // installment that is not queued, in report order.
                val getNoQueuedStatus = installments.value?.filter{it.status!= status(SIPInstallmentStatus.QUEUED)}
                // The three flags are all derived from sipDetails.status. The cancelled check also
                // uses the first non-queued installment, and the completed check uses the first
                // installment of the full list, queued ones included.
                isActiveSip.value = model.isSipActive(sipDetails.status)
                isCancelledSip.value = model.isSipCancelled(sipDetails.status, getNoQueuedStatus?.firstOrNull()?.status)
                isCompletedSip.value = model.isSipCompleted(sipDetails.status, installments.value?.firstOrNull()?.status)
            }
            is GetSIPReportState.Error -> {
                val errorMessage =  uiState.message
                Timber.d("GetSIPReportState errorMessage ::::$errorMessage")
                LaunchedEffect(Unit) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    //=========== Get Calculate Investment ===========

    getSIPCalculateInvestmentState.value.getContentIfNotHandled()?.let { uiState ->
        when (uiState) {
            // Same pattern; Success keeps the mapped result on the model, and the investment card
            // and installment items read it from there.
            GetSIPCalculateInvestment.Idle -> Unit
            is GetSIPCalculateInvestment.Loading -> {
            }
            is GetSIPCalculateInvestment.Success -> {
                Timber.d("GetSIPReportState Response ::::$uiState")
                val response=uiState.response
                // A null response stores null, and SipInvestmentCard then receives null.
                model.getCalculateInvestmentData = response?.toCalculateInvestmentDTOListDto()
            }
            is GetSIPCalculateInvestment.Error -> {
                val errorMessage =  uiState.message
                Timber.d("GetSIPReportState errorMessage ::::$errorMessage")
                LaunchedEffect(Unit) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Runs once when the screen enters composition. It logs the visit and starts both loads, then
    // keeps the sheet collapsed, so the cancel sheet opens only on request.
    LaunchedEffect(key1 = Unit) {
        // The visit event carries the SIP id so the analytics record can be matched to this SIP.
        AnalyticsHelper.trackEvent(
            "dgold.sipdetail.scrn.visit", JSONObject()
                .put("id", sipDetails.id)
        )
        // Both loads are started on the model; their results come back through the state flows
        // collected above.
        model.getSipCalculateInvestment(sipDetails.id)
        model.getSipReportCall(sipDetails.id)
        // collapse suspends while it animates, so it runs in its own coroutine.
        coroutineScope.launch {
            scaffoldState.bottomSheetState.collapse()
        }
    }

    // Gestures are off and peek height is 0, so the sheet moves only through the expand and
    // collapse calls in this file.
    BottomSheetScaffold(
        sheetContent = {
            // Back press closes the bottom sheet while it is expanded
            BackHandler(enabled = scaffoldState.bottomSheetState.isExpanded) {
                // The flags are reset before collapse suspends, so the blur clears and the next
                // opening starts on the cancel sheet again.
                coroutineScope.launch {
                    startBlurAnimation.value = false
                    showFeedbackForm.value = false
                    scaffoldState.bottomSheetState.collapse()
                }
            }
            if (showFeedbackForm.value) {
                // The form gets the SIP id and bucket name; its dismiss path resets the same three
                // pieces of state as the back handler.
                SIPFeedbackFormBottomSheet(
                    sipId = sipDetails.id,
                    sipName = companyName,
                    onDismiss = {
                        coroutineScope.launch {
                            startBlurAnimation.value = false
                            showFeedbackForm.value = false
                            scaffoldState.bottomSheetState.collapse()
                        }
                    },
                    // Submitting the feedback closes the sheet and cancels the SIP; the cancel result
                    // above then opens the cancelled page.
                    onSubmit = CancelSipAction(
                        coroutineScope, model, sipDetails, startBlurAnimation, showFeedbackForm, scaffoldState
                    )
                )
            } else {
                Timber.d("getSIPCalculateInvestmentStateFlow  :::" + getSIPCalculateInvestmentState.value.toString())
                Timber.d("getCalculateInvestmentData  :::" + model.getCalculateInvestmentData)
                Timber.d("getCalculateInvestmentData  :::" + model.getCalculateInvestmentData)
                // Both callbacks are launched in coroutines because expand and collapse suspend.
                // Going to cancel keeps the sheet open but switches it to the feedback form. Keep
                // saving closes the sheet and opens the reject dialog. onDismiss only clears
                // showFeedbackForm; it does not collapse the sheet or clear the blur.
                SIPCancelBottomSheet(
                    model,
                    sipDetails,
                    navigateToCancelScreen = {
                        coroutineScope.launch {
                            startBlurAnimation.value = true
                            showFeedbackForm.value = true
                            scaffoldState.bottomSheetState.expand()
                        }
                    },
                    keepSavingNavigation = {
                        coroutineScope.launch {
                            // The blur is kept on so the content stays blurred behind the dialog;
                            // the dialog's own callbacks clear it.
                            startBlurAnimation.value = true
                            // Collapse or dismiss the bottom sheet
                            scaffoldState.bottomSheetState.collapse()
                            // Set after collapse returns, so the dialog appears once the sheet has
                            // finished closing.
                            showKeepSavingDialog.value = DialogState(showDialog = true)
                        }
                    },
                    onDismiss = {
                        showFeedbackForm.value = false
                    })
            }

        },
        scaffoldState = scaffoldState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetElevation = 0.dp,
        sheetPeekHeight = 0.dp,
    ) {
        // The title bar gets the same blur state as the column, so both blur together;
        // SipDetailsTitleBar returns a composable function that is called at once.
        Scaffold(
            topBar = { SipDetailsTitleBar(blurStateInDP, companyName, onAction)() },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .blur(blurStateInDP.intValue.dp)
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(16.dp)
                ) {
                    // Before the calculate-investment success, the investment data passed here is
                    // null.
                    SipInvestmentCard(model.getCalculateInvestmentData, endDate, model.timeLeftUntil(endDate))
                    // invoke runs the composable returned by SipProgressCardContent, which
                    // receives the progress holders that the keep-saving dialog later reads.
                    with(SipProgressCardContent(model, sipDetails, isDataLoad, currentProgress, currentProgressDouble, isCancelledSip)) {
                        invoke()
                    }
                    // Both installment sections get the same flags and the report loading state,
                    // so their shimmer states and status rewrites match.
                    UpcomingSIPSection(
                        model = model,
                        sipListDto = sipDetails,
                        isCancelledSip = isCancelledSip.value,
                        isCompletedSip = isCompletedSip.value,
                        isGetSIPReportIsLoading = isDataLoad.value
                    )
                    PreviousInstallmentsSection(
                        model = model,
                        sipListDto = sipDetails,
                        isCancelledSip = isCancelledSip.value,
                        isCompletedSip = isCompletedSip.value,
                        isGetSIPReportIsLoading = isDataLoad.value,
                        onAction = onAction
                    )
                    ViewFullStatementSection(
                        sipDetails,
                        isCancelledSip.value,
                        isCompletedSip.value,
                        onAction
                    )
                    // Drawn only for an active SIP. The tap expands the sheet without touching
                    // showFeedbackForm, so it shows the cancel sheet after any path that reset
                    // that flag.
                    CancelSipSection(isActiveSip = isActiveSip.value) {
                        coroutineScope.launch {
                            startBlurAnimation.value = true
                            scaffoldState.bottomSheetState.expand()
                        }
                    }
                }
            })

        // The dialog is composed only while the flag is set, and it is drawn inside the scaffold
        // body over the blurred content.
        if(showKeepSavingDialog.value.showDialog){
            // Keyed on Unit inside the if, so the event is logged once each time the dialog enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                AnalyticsHelper.trackEvent(
                    "dgold.sipcontinue.model.show", JSONObject()
                        .put("id", sipDetails.id)
                )
            }
            Timber.d("currentProgressDouble ::12:::" + currentProgressDouble.value)
            // Shows the share still to go: a progress of 40.0 gives 100 - 40.0 = 60.0, which goes
            // through formatValue before the percent sign. Dismiss and confirm do the same thing.
            SIPCancellationRejectDialog(showDialog = showKeepSavingDialog.value.showDialog,
                progress = "${(100 - currentProgressDouble.value).formatValue()}%" ,
                onDismiss = {
                    startBlurAnimation.value = false
                    showKeepSavingDialog.value = DialogState(showDialog = false)
                },
                onConfirm = {
                    startBlurAnimation.value = false
                    showKeepSavingDialog.value = DialogState(showDialog = false)
                })
        }

        // Drawn last in the scaffold body so it sits above the content.
        if (cancelSIPIsLoading.value) {
            ShowLoading()
        }
    }
}

// Composable for "Upcoming" Section
@Composable
fun UpcomingSIPSection(
    model: SipDetailsScreenViewModel = koinViewModel(),
    sipListDto: SIPListDto,
    isCancelledSip: Boolean,
    isCompletedSip: Boolean,
    isGetSIPReportIsLoading: Boolean
) {
    // The whole section, heading included, is drawn only when model.isGetStatus returns true for
    // the queued status.
    if (model.isGetStatus(status(SIPStatus.QUEUED))) {

        Spacer(modifier = Modifier.height(32.dp))
        Text(text = "Upcoming",
            modifier= Modifier.withTestTag("tv_upcoming").fillMaxWidth(),
            color = colorResource(id = R.color.secondaryTextColor),
            style = sub_heading_3(TextAlign.Start)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Divider(
            color = colorResource(id = R.color.light_brown),
            thickness = 0.5.dp
        )
        // Shimmer placeholders while the report is loading
        if (isGetSIPReportIsLoading) {
            // One row of placeholders: a circle followed by a 160 dp and a 60 dp bar, which keeps
            // the height close to the real item.
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column {
                    ShimmerBox(size = 20.dp, isCircle = true)
                    Spacer(modifier = Modifier.height(12.dp))
                }
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    Column {
                        ShimmerBox(width = 160.dp, height = 12.dp)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    Column {
                        ShimmerBox(width = 60.dp, height = 12.dp)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
        } else {
            // Keeps queued installments, earliest date first. A null report gives an empty list, and
            // then nothing is shown below the divider.
            val getInstallmentData = model.getReportData?.filter { it.status == SIPInstallmentStatus.QUEUED }
                ?.sortedBy { it.installmentDate } ?: emptyList()

            if (getInstallmentData.isNotEmpty()) {
                // Index 0 is safe because of the isNotEmpty check. It is the queued installment
                // with the earliest installmentDate.
                val item = getInstallmentData[0]
                // Before the calculate-investment data loads, the item is given ACTIVE as the SIP
                // status. The trailing lambda only rewrites sipListDto.status before the item
                // acts.
                InstallmentItemUI(
                    installment = item,
                    sipStatus = model.getCalculateInvestmentData?.status ?: SIPStatus.ACTIVE,
                    index = 0,
                    isDetailsScreen = true
                )  {
                    // Cancelled is checked before completed, so when both flags are true the
                    // status becomes CANCELLED; with neither flag the status is left as it was.
                    sipListDto.status = if (isCancelledSip) {
                        status(SIPStatus.CANCELLED)

                    } else if (isCompletedSip) {
                        status(SIPStatus.COMPLETED)
                    } else {
                        sipListDto.status
                    }
                }
            }
        }
    }

}

// Composable for "Previous Installments" Section
@Composable
fun PreviousInstallmentsSection(
    model: SipDetailsScreenViewModel = koinViewModel(),
    sipListDto: SIPListDto,
    isCancelledSip: Boolean,
    isCompletedSip: Boolean,
    isGetSIPReportIsLoading: Boolean,
    onAction: (SipDetailsAction) -> Unit,
) {
    // Unlike the upcoming section, this heading and row are always drawn, whatever the SIP status.
    Spacer(modifier = Modifier.height(32.dp))

    Text(
        text = stringResource(R.string.previous_installments),
        modifier = Modifier.withTestTag("tv_previous_installments").fillMaxWidth(),
        color = colorResource(id = R.color.secondaryTextColor),
        style = sub_heading_3(TextAlign.Start)
    )
    Spacer(modifier = Modifier.height(8.dp))

    Divider(
        color = colorResource(id = R.color.light_brown),
        thickness = 0.5.dp
    )

    Spacer(modifier = Modifier.height(24.dp))
    // The whole row is the tap target. Before navigating, it writes the same derived status into
    // sipListDto as the upcoming item does, so the next step sees a cancelled or completed SIP.
    Row(
        modifier = Modifier.fillMaxWidth().clickable {
            sipListDto.status = if (isCancelledSip) {
                status(SIPStatus.CANCELLED)
            } else if (isCompletedSip) {
                status(SIPStatus.COMPLETED)
            } else {
                sipListDto.status
            }
            onAction(SipDetailsAction.GoToPreviousInstalment)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {
        // Keeps at most the first two non-queued installments in report order; a null report gives
        // null here.
        val getPreviousInstallmentData =
            model.getReportData?.filter { it.status != SIPInstallmentStatus.QUEUED }?.take(2)
        // Used only to tell SipInstallmentData whether any queued installment exists.
        val getIsQueuedStatus =
            model.getReportData?.filter { it.status == SIPInstallmentStatus.QUEUED }
        Spacer(modifier = Modifier.width(12.dp))
        // The last argument is true only when the report has at least one queued installment; a
        // null or empty report gives false.
        SipInstallmentData(
            getPreviousInstallmentData,
            isGetSIPReportIsLoading,
            isCompletedSip,
            isCancelledSip,
            !(getIsQueuedStatus.isNullOrEmpty())
        )
    }
}

// Composable for "View Full Statement" Link
@Composable
fun ViewFullStatementSection(sipListDto: SIPListDto, isCancelledSip: Boolean, isCompletedSip: Boolean, onAction: (SipDetailsAction) -> Unit) {
    // Drawn for every SIP status; only the status written before navigation depends on the flags.
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth().clickable {
            // Same status rewrite as the other sections, done before the analytics event and the
            // navigation action.
            sipListDto.status = if (isCancelledSip) {
                status(SIPStatus.CANCELLED)
            } else if (isCompletedSip) {
                status(SIPStatus.COMPLETED)
            } else {
                sipListDto.status
            }
            AnalyticsHelper.trackEvent("dgold.sipdetail.fullstmt.btn.tap")
            onAction(SipDetailsAction.GoToViewFullStatement)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = "View full statement",
            modifier = Modifier,
            color = colorResource(id = R.color.switch_brown_color),
            textDecoration = TextDecoration.Underline,
            style = button(TextAlign.Start)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(R.drawable.ic_right_arrow_2),
            contentDescription = "image description",
            modifier = Modifier.padding(1.dp).width(24.dp).height(24.dp),
            contentScale = ContentScale.None,
            colorFilter = ColorFilter.tint(colorResource(R.color.switch_brown_color)),
        )
    }
}

// Composable for "Cancel SIP" Button
@Composable
fun CancelSipSection(isActiveSip: Boolean, onClick: () -> Unit) {
    // Nothing, spacer included, is drawn unless the SIP is active.
    if (isActiveSip) {
        // The 144 dp spacer pushes the button well below the statement link.
        Spacer(modifier = Modifier.height(144.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(4.dp, RoundedCornerShape(8.dp))
                .background(
                    colorResource(id = R.color.white_bg_digi_gold),
                    RoundedCornerShape(8.dp)
                ),
            elevation = CardDefaults.cardElevation(4.dp), // Add elevation
            shape = RoundedCornerShape(8.dp)
        ) {
            // The click handler sits on the row inside the card, so the 24 by 16 dp padding is
            // part of the tap area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.white_bg_digi_gold))
                    .clickable(
                        onClick = { onClick() }
                    )
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(R.string.cancel_sip),
                    modifier= Modifier.withTestTag("tv_cancel_sip"),
                    color = colorResource(id = R.color.tuscany),
                    style = sub_heading_3(TextAlign.Start)
                )

                Image(
                    painter = painterResource(R.drawable.ic_right_arrow_2),
                    contentDescription = "image description",
                    modifier = Modifier.size(24.dp).withTestTag("iv_sip_arrow"),
                    contentScale = ContentScale.None,
                    colorFilter = ColorFilter.tint(colorResource(R.color.tuscany)),
                )
            }
        }
    }
}


/**
 * Draws a track filled to progressPercent with one dot per description and a label row under it;
 * isCancelled switches the fill and dots to grey and marks unreached dots with a cross.
 */
@Composable
fun StateProgressBarComposable(
    descriptions: List<String> = InvestmentProgressConstants.PROGRESS_VALUES,
    progressPercent: Int,
    isCancelled: Boolean = false
) {
    // Needs at least two descriptions, since the step gap divides by stepCount - 1.
    val stepCount = descriptions.size
    // Integer division: 5 steps give 100 / 4 = 25, so the dots sit at 0, 25, 50, 75 and 100. Four
    // steps give 100 / 3 = 33, so the last dot needs 99.
    val stepInterval = 100 / (stepCount - 1)
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Progress Bar with Indicators
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Background Track
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .height(12.dp)
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.switch_un_active_bg_color)
                    )
                    .background(
                        color = colorResource(id = R.color.membership_unselected),
                        shape = RoundedCornerShape(6.dp)
                    )
            )

            // Active Progress Track
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = progressPercent / 100f)
                    .padding(horizontal = 4.dp)
                    .height(12.dp)
                    .background(
                        color = colorResource(
                            id = if (isCancelled) R.color.disable else R.color.coin_green_title_event
                        ),
                        shape = RoundedCornerShape(6.dp)
                    )
            )

            // Step Indicators
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-2).dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A dot counts as reached when progressPercent is at least its position. With 5
                // steps and 40 percent, dots 0 and 25 are reached and dot 50 is not.
                descriptions.forEachIndexed { index, _ ->
                    val isReached = progressPercent >= index * stepInterval
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .border(
                                width = 2.dp,
                                color = if (isReached) {
                                    colorResource(id = if (isCancelled) R.color.gray_count else R.color.green_text)
                                } else {
                                    colorResource(id = if (isCancelled) R.color.gray_count else R.color.switch_un_active_bg_color)
                                },
                                shape = CircleShape
                            )
                            .background(
                                color = if (isReached) {
                                    colorResource(id = if (isCancelled) R.color.gray_count else R.color.green_text)
                                } else if (isCancelled) {
                                    colorResource(id = R.color.gray_count)
                                } else {
                                    colorResource(id = R.color.switch_un_active_bg_color)
                                },
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Outside the cancelled case every dot shows a check mark, and only the
                        // colors tell reached dots from unreached ones.
                        if (isCancelled) {
                            // Reached steps keep the check mark, the rest are crossed out
                            if (isReached) {
                                Icon(
                                    imageVector = Icons.Default.Check,
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp),
                                    tint = Color.White
                                )
                            } else {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp),
                                    tint = Color.White
                                )
                            }
                        } else {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Step Labels
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Uses the same reached test as the dots, written the other way round, so a label and
            // its dot always change color together.
            descriptions.forEachIndexed { index, desc ->
                Text(
                    text = desc,
                    color = colorResource(
                        id = if (index * stepInterval <= progressPercent) R.color.secondaryTextColor else R.color.harmonies
                    ),
                    style = caption_2(),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
