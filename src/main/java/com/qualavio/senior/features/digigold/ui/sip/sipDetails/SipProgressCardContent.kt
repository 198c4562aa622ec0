/*
 * Draws the progress section of the SIP card inside a column: a heading, a spacer, then either a
 * shimmer placeholder while the SIP report loads or a progress bar. When the view model holds an
 * invested value, progress is computed from the SIP duration, installment amount and that value.
 * The results are written into the shared progress states before the bar reads the integer one.
 * The cancelled flag is passed straight to the bar.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.utilities.shimmer.BoxForShimmerEffect
import com.qualavio.senior.utilities.sub_heading_3

import timber.log.Timber

/**
 * The progress states are shared and are overwritten during every composition in which the
 * invested value exists.
 */
internal class SipProgressCardContent(
    private val viewModel: SipDetailsScreenViewModel,
    private val sipDetails: SIPListDto,
    private val isGetSIPReportIsLoading: State<Boolean>,
    private val currentProgress: MutableIntState,
    private val currentProgressDouble: MutableState<Double>,
    private val isCancelledSip: MutableState<Boolean>,
){

    // This is for showing current progress
    @Composable
    operator fun ColumnScope.invoke(){
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Your progress",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = colorResource(R.color.secondaryTextColor),
                style = sub_heading_3(TextAlign.Start),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // While the report loads, a single 16dp shimmer line stands in for the bar.
            if(isGetSIPReportIsLoading.value){
                BoxForShimmerEffect(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(16.dp),
                    true
                )
            }else {

                // If the invested value is null, nothing is drawn below the spacer, and the
                // progress states keep their previous values.
                if(viewModel.getCalculateInvestmentData?.sipInvestedValue != null){
                    currentProgress.intValue = viewModel
                        .calculateInvestmentProgress(sipDetails.duration, sipDetails.installmentAmount, investedAmount = viewModel.getCalculateInvestmentData?.sipInvestedValue!!)
                    // The double result is stored, but this section does not read it.
                    currentProgressDouble.value = viewModel
                        .calculateSIPProgressDouble(sipDetails.duration, sipDetails.installmentAmount, investedAmount = viewModel.getCalculateInvestmentData?.sipInvestedValue!!)
                        Timber.d("currentProgress::::${currentProgress.intValue}")
                    // Reads the integer written just above, so the bar shows this composition's
                    // result.
                    StateProgressBarComposable(
                        progressPercent = currentProgress.intValue,
                        isCancelled = isCancelledSip.value
                    )
                }

            }

        }
    }
}
