/*
 * Renders the club membership details page in Compose, styling it as Discovery or Experia based on
 * the plan name the view model reports. It draws a top bar, then either a loading indicator or a
 * scrolling column: header, profile-progress bar, benefits, banners, upgrade offer, links and a
 * cancel button. The view model supplies the plan, the invoice-loading flag, banners, benefit
 * lists and membership info, while UserUtils answers the card, profile and validity checks. Every
 * navigation target is a caller-supplied lambda, handed to child composables or click handlers.
 * Banners are requested once, on first composition, and appear once the view model's flow emits.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.clubMembership.ui.intro.CustomDivider
import com.qualavio.senior.features.clubMembership.viewModel.MembershipDetailsViewModel
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.containsIgnoreCase
import timber.log.Timber

/**
 * Matched case-insensitively against the plan name to pick the theme, and lowercased to form one
 * of the two banner request keys.
 */
const val DISCOVERY = "Discovery"
/**
 * Used only in lowercased form, as the banner key for every plan that is not Discovery.
 */
const val EXPERIA = "Experia"

@Preview
@Composable
fun MembershipDetailsScreenPreview() {
}

@Composable
fun MembershipDetailsScreen(
    backNavigation: () -> Unit,
    viewModel: MembershipDetailsViewModel,
    membershipCardRegistrationNavigation: () -> Unit,
    membershipUpgradeNavigation: () -> Unit,
    membershipRenewNavigation: () -> Unit,
    membershipCancelNavigation: () -> Unit,
    faqNavigation: () -> Unit,
    privacyPoliceNavigation: () -> Unit,
    termAndConditionNavigation: () -> Unit,
    contactSupportNavigation: () -> Unit,
    membershipCardOrderNavigation: () -> Unit,
    membershipViewCardNavigation: () -> Unit
) {
    // Any plan that is not "Discovery" (including an unknown plan) is shown as Experia
    val isExperia = viewModel.fetchPlanName()?.containsIgnoreCase(DISCOVERY) != true
    // Read as Compose state, so a change recomposes the screen; while true, a loading indicator
    // replaces all of the scrolling content.
    val getInvoiceDataIsLoading by viewModel.getInvoiceDataIsLoading
    // Starts as null until the banner flow emits, so the banner pager is left out of the first
    // frames.
    val getBannersLiveData by viewModel.getBannersLiveData.collectAsState(null)

    // The Unit key makes the banner request run once each time the screen enters composition, not
    // on every recomposition; for example, plan "Discovery Club" requests "discovery", and any
    // other or missing plan requests "experia".
    LaunchedEffect(key1 = Unit) {
        val loadKey = if (!isExperia)
            DISCOVERY.lowercase()
        else
            EXPERIA.lowercase()
        viewModel.getBanners(loadKey)
    }

    // Discovery gets an otp_bg bar with a secondaryDarkColor back arrow; Experia gets a
    // secondaryDarkColor bar with a white arrow.
    val topbarColor =
        if (!isExperia) colorResource(R.color.otp_bg) else colorResource(R.color.secondaryDarkColor)
    // The window is taken from the hosting activity so the status bar can be tinted to match the
    // top bar.
    val window = (LocalView.current.context as Activity).window
    val backColor = if (!isExperia) colorResource(R.color.secondaryDarkColor) else colorResource(R.color.white)
    Column {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = {
                    backNavigation()
                }) {
                    MembershipBackIcon(backColor)
                }
            },
            backgroundColor = topbarColor
        )
        // This runs on every composition, so the status bar follows the bar colour chosen from the
        // current plan.
        if (window != null) {
            StatusBarColor(window, topbarColor)
        }
        Timber.d("end date....." + viewModel.membershipInfo()?.subscription?.endDate)
        if (getInvoiceDataIsLoading) {
            ShowLoading()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.primaryColor))
            ) {
                // The third argument encodes the plan as 1 for Experia and 0 for Discovery; the
                // lambdas forward to the registration, renew, view-card and order-card routes.
                MembershipHeader(
                    viewModel,
                    Modifier.fillMaxSize(),
                    if (isExperia) 1 else 0,
                    { membershipCardRegistrationNavigation() },
                    { membershipRenewNavigation() },
                    { membershipViewCardNavigation() },
                    { membershipCardOrderNavigation() }
                )

                val isCardCreated = UserUtils.isMembershipCardCreated()
                // Comparing with true treats a null result the same as no card.
                if (isCardCreated == true) {
                    val aboutInfo = UserUtils.meta?.user?.meta?.about_info
                    // The bar appears only while the result is below 1f, so a fully completed
                    // profile hides it.
                    val progress = calculateCompletionPercentage(aboutInfo)
                    if (progress < 1f) {
                        CompleteProfileBar(
                            Modifier
                                .padding(top = 16.dp)
                                .clickable {
                                    // The analytics event is sent before navigating, so it is
                                    // recorded even when navigation leaves this screen.
                                    AnalyticsHelper.trackEvent("club.detail.completeprofile.tap")
                                    membershipViewCardNavigation()
                                },
                            progress = progress
                        )
                    }
                }

                BenefitsCard(
                    Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 16.dp),
                    list = if (!isExperia) viewModel.discoveryBenefits() else viewModel.experiaBenefits()
                )

                CustomDivider(
                    Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp), height = 2f
                )

                val getHomeBanner = getBannersLiveData
                // Nothing is drawn until the flow has emitted a non-null banner result.
                if (getHomeBanner != null) {
                    Timber.d("HomeBanners ::::::" + getHomeBanner.rows)
                    BenefitsCardPager(rows = getHomeBanner.rows!!)
                }


                CustomDivider(
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp), height = 2f
                )


                // The upgrade offer needs both a valid membership and the upgrade flag, and then
                // it is also withheld from the RECURRING_CLUB_TRIAL_MEMBER type.
                if (UserUtils.isMembershipValid() && UserUtils.isUpgradePlan()) {
                    if (viewModel.membershipInfo()?.membershipType != "RECURRING_CLUB_TRIAL_MEMBER") {
                        UpgradeExperiaBanner(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                            { membershipUpgradeNavigation() }
                        )
                    }
                }


                // The four lambdas feed the privacy, terms, support and FAQ links in that order.
                MembershipMoreCard(
                    Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 32.dp)
                        .fillMaxWidth(),
                    { privacyPoliceNavigation() },
                    { termAndConditionNavigation() },
                    { contactSupportNavigation() },
                    { faqNavigation() }
                )

                // Comparing with true hides the cancel button when the view model returns null as
                // well as false.
                if (viewModel.isCancelButtonEnable() == true) {
                    TextButton(
                        onClick = { membershipCancelNavigation() },
                        modifier = Modifier.padding(start = 24.dp, top = 118.dp),
                        content = {
                            Text(
                                text = stringResource(R.string.cancel_membership),
                                style = TextStyle(
                                    color = colorResource(id = R.color.error_msg_bg),
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(R.font.noto_sans_medium))
                                )
                            )
                        }
                    )
                }
                // Bottom spacing keeps the last item clear of the screen edge when the column is
                // scrolled to its end.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
