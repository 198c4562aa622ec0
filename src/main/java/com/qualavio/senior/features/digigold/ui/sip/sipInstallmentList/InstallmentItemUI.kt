/*
 * Renders SIP installment rows as a vertical timeline in Jetpack Compose. InstallmentItemUI builds
 * one full row from a connector segment (DrawStatusLine), a status icon, a title column, an amount
 * column and an optional chevron, and swaps text for shimmer bars while loading.
 * SipInstallmentData lays out a whole list in a more compact form, with its own connector sizes
 * and status rules. Status labels come from status() and are compared as plain strings against the
 * constants at the bottom. getInstallmentStatus, getInstallmentStatusColor and isStatusVisible
 * must therefore agree on the same strings, or a label silently loses its colour or disappears.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.installMentList.SipInstallmentListDto
import com.qualavio.senior.features.digigold.data.sip.mapper.getStatusTintColor
import com.qualavio.senior.features.digigold.data.sip.mapper.installmentStatusIcon
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.caption_1
import com.qualavio.senior.utilities.caption_2
import com.qualavio.senior.utilities.caption_3
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.isNull
import com.qualavio.senior.utilities.shimmer.BoxForShimmerEffect
import com.qualavio.senior.utilities.ui.StringHelper

import org.json.JSONObject

import timber.log.Timber

import unnamed.SIPInstallmentStatus
import unnamed.SIPStatus
import unnamed.status

/**
 * One row of the full installment list. index is the row's position: index 0 and index 1 drive the
 * connector shape and the status wording. Tapping the row sends an analytics event and then calls
 * onItemClicked; when clickable is false, neither happens.
 */
@Composable
fun InstallmentItemUI(
    installment: SipInstallmentListDto,
    sipStatus: SIPStatus,
    isLoading: Boolean = false,
    clickable: Boolean = true,
    index: Int,
    isDetailsScreen: Boolean = false,
    showInstallmentTittle: Boolean= true,
    onItemClicked: () -> Unit = {}
) {
    val isSipCancelled = sipStatus == SIPStatus.CANCELLED
    val isSipCompleted = sipStatus == SIPStatus.COMPLETED

    val isSipInstallmentCompleted = installment.status == SIPInstallmentStatus.COMPLETED
    val isFirstIndex = index == 0
    // True only for the second row (index 1) when that installment is completed. This flag makes
    // DrawStatusLine draw a dashed segment and makes getInstallmentStatus return an empty label,
    // which hides the status line.
    val isLatestIsCompleted = index == 1 && installment.status == SIPInstallmentStatus.COMPLETED

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = if (isDetailsScreen) 0.dp else 24.dp).clickable(enabled = clickable) {

                // The installment id is attached so the tap event can be tied to a specific
                // installment, and it is sent before the caller's callback runs.
                val props = JSONObject().apply {
                    put("id", installment.id)
                }
                AnalyticsHelper.trackEvent("dgold.sipstmt.item.tap", props)
                onItemClicked()

            },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // These logs run on every recomposition of the row, not only on the first draw.
        Timber.d("DrawStatusLine__ index......" + index)
        Timber.d("installmentName......" + (installment.installmentName ?: ""))
        // Queued installments get no connector segment, so their row starts directly with the
        // status icon.
        if (installment.status != SIPInstallmentStatus.QUEUED) {
            DrawStatusLine(
                isLatestIsCompleted,
                isSipCompleted,
                isSipCancelled,
                installment,
                index
            )
        }
        StatusIcon(installment, isSipInstallmentCompleted, isSipCancelled, isFirstIndex)

        // weight(1f) gives the title column all leftover width, which pushes the amount column and
        // the chevron to the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
                .padding(vertical = 12.dp),
        ) {
            InstallmentStatusTittle(
                installment,
                isLoading,
                isSipCancelled,
                isSipCompleted,
                isFirstIndex,
                isLatestIsCompleted,
                showInstallmentTittle
            )
        }
        InstallmentDetailsColumn(installment, isLoading)

        if (!isDetailsScreen) {
            // The chevron is always laid out, so every row keeps the same width. Only completed
            // installments show it visibly.
            NavigationIcon(installment.status == SIPInstallmentStatus.COMPLETED)
        }
    }
    // The divider is emitted after the Row, not inside it. Its 58 dp start inset lines it up
    // roughly with the text rather than the timeline.
    if (!isDetailsScreen) {
        Divider(
            modifier = Modifier
                .withTestTag("divider")
                .padding(start = 58.dp, end = 24.dp),
            thickness = 0.5.dp,
            color = colorResource(R.color.tuscany)
        )
    }
}

/**
 * Draws the 80 dp tall, 2 dp wide connector to the left of the icon. The installment named
 * FIRST_INSTALLMENT gets only a top half. Row 0 gets only a bottom half. Every other row gets a
 * full-height segment. Every segment is shifted 13 dp so it sits under the icon's centre.
 */
@Composable
private fun DrawStatusLine(
    isLatestIsCompleted: Boolean,
    isSipCompleted: Boolean,
    isSipCancelled: Boolean,
    dto: SipInstallmentListDto,
    index: Int
) {

    val lineColorFirst = colorResource(R.color.primary_brown_color)
    // The name is matched case-insensitively. A null name becomes the text "null" through
    // toString, so it never matches and falls through to the index checks.
    if (dto.installmentName.toString().contentEqualsIgnoreCase(FIRST_INSTALLMENT)) {

        Box(modifier = Modifier.height(80.dp).width(2.dp), contentAlignment = Alignment.TopStart) {
            // Dashed means the next-newer step is still pending: the row before it completed while
            // the SIP is neither cancelled nor completed.
            if (isLatestIsCompleted && !isSipCompleted && !isSipCancelled) {
                Canvas(
                    modifier = Modifier
                        .width(1.dp)
                        .height(40.dp)
                        .offset(x = 13.dp)
                ) {
                    // Dash pattern of 10 px on and 10 px off, with a 4 px stroke. Because the
                    // stroke is wider than the 1 dp canvas, the line is not clipped to it.
                    drawLine(
                        color = lineColorFirst,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        strokeWidth = 4f,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    )
                }
            } else {
                Divider(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .width(2.dp)
                        .height(40.dp)
                        .offset(x = 13.dp),
                    color = colorResource(R.color.primary_brown_color)
                )
            }
        }
    } else if (index == 0) {
        // Row 0 has no row above it, so only the bottom 40 dp is drawn, aligned to the bottom and
        // linking down to the next row.
        Box(modifier = Modifier.height(80.dp).width(2.dp), contentAlignment = Alignment.TopStart) {
            Divider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .width(2.dp)
                    .height(40.dp)
                    .offset(x = 13.dp),
                color = colorResource(R.color.primary_brown_color)
            )
        }

    } else {
        //Draw dash line else solid line
        Box(modifier = Modifier.height(80.dp).width(2.dp), contentAlignment = Alignment.TopStart) {
            // Example: index 1, completed, SIP active, name not FIRST_INSTALLMENT. The result is a
            // dashed top 40 dp above a solid bottom 40 dp. In every other case, one solid 80 dp
            // line is drawn.
            if (
                (isLatestIsCompleted && !isSipCancelled && !isSipCompleted)
            ) {

                Column {
                    Canvas(
                        modifier = Modifier
                            .width(1.dp)
                            .height(40.dp)
                            .offset(x = 13.dp)
                    ) {
                        drawLine(
                            color = lineColorFirst,
                            start = Offset(0f, 0f),
                            end = Offset(0f, size.height),
                            strokeWidth = 4f,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .width(2.dp)
                            .height(40.dp)
                            .offset(x = 13.dp),
                        color = lineColorFirst
                    )
                }
            } else {
                Divider(
                    modifier = Modifier
                        .width(2.dp)
                        .height(80.dp)
                        .offset(x = 13.dp),
                    color = lineColorFirst
                )
            }
        }
    }
}

/**
 * Picks the status that the icon shows, in priority order. A completed installment always shows
 * completed. A cancelled SIP shows cancelled only on the first row. Queued stays queued. Every
 * other status, including FAILED, is drawn as skipped.
 */
@Composable
private fun StatusIcon(
    dto: SipInstallmentListDto,
    isSipInstallmentCompleted: Boolean,
    isSipCancelled: Boolean,
    isFirstIndex: Boolean
) {
    val status = when {
        isSipInstallmentCompleted -> SIPInstallmentStatus.COMPLETED
        isSipCancelled && isFirstIndex -> SIPInstallmentStatus.CANCELLED
        dto.status == SIPInstallmentStatus.QUEUED -> SIPInstallmentStatus.QUEUED
        else -> SIPInstallmentStatus.SKIPPED
    }
    // The same label string feeds both the icon lookup and the tint lookup, so both always
    // describe the same state.
    val statusLabel = status(status)


    val statusIcon = installmentStatusIcon(statusLabel)
    val tintColor = getStatusTintColor(statusLabel)

    // Fixed 24 dp square with a background fill, so every icon occupies the same space whatever
    // its drawable size.
    Box(
        modifier = Modifier
            .withTestTag("iv_tick_icon")
            .size(24.dp)
            .background(colorResource(R.color.white_bg_digi_gold)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(statusIcon),
            contentDescription = "",
            tint = colorResource(tintColor)
        )
    }
}

/**
 * Stacks three text lines inside the caller's Column: status, installment name and date. The
 * status line appears only when showInstallmentTittle is set. While loading, each line is replaced
 * by a shimmer bar of matching height.
 */
@Composable
private fun InstallmentStatusTittle(
    dto: SipInstallmentListDto,
    isLoading: Boolean,
    isSipCancelled: Boolean,
    isSipCompleted: Boolean,
    isFirstIndex: Boolean,
    isLatestIsCompleted: Boolean,
    showInstallmentTittle: Boolean
) {
if (showInstallmentTittle) {
    if (isLoading) {
        BoxForShimmerEffect(
            Modifier
                .height(12.dp)
                .width(96.dp), true
        )
    } else {



        // Returns a label string, which may be empty. Its exact text decides both its colour and
        // whether it is shown at all.
        val status = getInstallmentStatus(
            dto, isSipCancelled, isSipCompleted,
            isFirstIndex,
            isLatestIsCompleted
        )

        val statusColor = getInstallmentStatusColor(status, dto)
        // Any label not in the isStatusVisible list is dropped. This includes the empty string
        // from the latest-completed case and any PascalCase label that does not equal a listed
        // string.
        if (isStatusVisible(status)) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("tv_installment_status"),
                text = status,
                color = colorResource(statusColor),
                style = caption_2(TextAlign.Start),
            )
        }
    }
    }

    //installment Name
    if (isLoading) {
        BoxForShimmerEffect(
            Modifier
                .height(12.dp)
                .width(96.dp),
            true
        )
    }
    else {
            // A null name renders as an empty line, which keeps the row height stable.
            Text(
                modifier = Modifier.withTestTag("tv_installment_number"),
                text = "${dto.installmentName ?: ""}",
                color = colorResource(R.color.secondaryTextColor),
                style = caption_1(TextAlign.Left)
            )

    }

    //date
    if (isLoading) {
        BoxForShimmerEffect(
            Modifier
                .height(16.dp)
                .width(96.dp),
            true
        )
    } else {
        // A null date renders as an empty line instead of the text "null".
        Text(
            modifier = Modifier.withTestTag("tv_date"),
            text = (if (dto.formatedInstallmentDate.isNull()) "" else dto.formatedInstallmentDate.toString()).toString(),
            color = colorResource(R.color.tuscany),
            style = caption_3(TextAlign.Left)
        )
    }
}

/**
 * Right-aligned amount with grams below it. The 8 dp top spacer nudges the pair downward relative
 * to the title column.
 */
@Composable
private fun InstallmentDetailsColumn(
    dto: SipInstallmentListDto,
    isLoading: Boolean
) {
    val end = Alignment.End
    Column(horizontalAlignment = end, verticalArrangement = Arrangement.Center) {
        Spacer(modifier = Modifier.height(8.dp))
        if (isLoading) {
            BoxForShimmerEffect(
                Modifier
                    .height(16.dp)
                    .width(60.dp),
                true
            )
        } else {
            // The colour is a resource id carried on the dto, so each installment decides its own
            // amount colour.
            Text(
                modifier = Modifier.withTestTag("tv_installment_amount"),
                text = dto.formatedInstallmentAmount,
                color = colorResource(dto.amountColor),
                style = caption_1(TextAlign.End)
            )
        }
        //gram values
        if (isLoading) {
            BoxForShimmerEffect(
                Modifier
                    .height(12.dp)
                    .width(60.dp),
                true
            )
        } else {
            // A null quantity omits the line entirely. A skipped installment still gets a Text
            // with empty content, so the line keeps its height.
            dto.formatedQuantity?.let {
                Text(
                    modifier = Modifier.withTestTag("tv_installment_grams"),
                    text = if (dto.status == SIPInstallmentStatus.SKIPPED) "" else it,
                    color = colorResource(R.color.tuscany),
                    style = caption_3(TextAlign.End)
                )
            }
        }
    }
}

/**
 * Visibility is set through graphicsLayer alpha, not by leaving the icon out, so hidden chevrons
 * still reserve their padding and width.
 */
@Composable
private fun NavigationIcon(isVisible: Boolean) {
    Icon(
        modifier = Modifier
            .withTestTag("btn_next")
            .padding(start = 8.dp)
            .graphicsLayer { alpha = if (isVisible) 100f else 0f },
        painter = painterResource(R.drawable.ic_right_chevron),
        contentDescription = "next",
        tint = colorResource(R.color.green_text)
    )
}

/**
 * Branch order matters. Example: a cancelled SIP whose row 0 is QUEUED returns
 * UPCOMING_INSTALLMENT, because the queued check runs first. A completed row 1 in an active SIP
 * returns "", so no status is shown. FAILED and SKIPPED both read as skipped. Any other status is
 * passed through status() and PascalCase; a null status gives "".
 */
private fun getInstallmentStatus(
    installment: SipInstallmentListDto,
    isSipCancelled: Boolean,
    isSipCompleted:Boolean,
    isFirstIndex: Boolean,
    isLatestIsCompleted: Boolean
): String {
    return when {

        installment.status ==SIPInstallmentStatus.QUEUED -> UPCOMING_INSTALLMENT

        isSipCancelled && isFirstIndex -> status(SIPInstallmentStatus.CANCELLED)

        isSipCompleted && isFirstIndex -> status(SIPInstallmentStatus.COMPLETED)

        isLatestIsCompleted && !isSipCancelled && !isSipCompleted -> ""

        // FAILED is deliberately reported with the SKIPPED label, so both share the same text,
        // colour and visibility.
        listOf(SIPInstallmentStatus.FAILED, SIPInstallmentStatus.SKIPPED)
            .contains(installment.status) -> status(SIPInstallmentStatus.SKIPPED)

        else -> installment.status?.let { status(it) }?.let { StringHelper.toPascalCase(it) } ?: ""
    }
}

/**
 * The when compares against computed strings, checked top to bottom. Only the COMPLETED label and
 * LATEST_INSTALLMENT get fixed colours (green and harmonies). Every other label, including unknown
 * ones, uses the dto's statusColor.
 */
private fun getInstallmentStatusColor(
    status: String,
    installment: SipInstallmentListDto
): Int {
    return when (status) {
        UPCOMING_INSTALLMENT -> installment.statusColor
        LATEST_INSTALLMENT -> R.color.harmonies
        status(SIPInstallmentStatus.CANCELLED) -> installment.statusColor
        status(SIPInstallmentStatus.SKIPPED) -> installment.statusColor
        status(SIPInstallmentStatus.COMPLETED) -> R.color.green_text
        else -> installment.statusColor
    }
}

/**
 * Whitelist of labels that may appear. An exact string match is required, so any change to
 * status() or to the constants must keep these entries in step.
 */
private fun isStatusVisible(statusText: String): Boolean {


    return listOf(
        status(SIPInstallmentStatus.SKIPPED),
        status(SIPInstallmentStatus.COMPLETED),
        UPCOMING_INSTALLMENT,
        LATEST_INSTALLMENT,
        status(SIPInstallmentStatus.CANCELLED),
        status(SIPInstallmentStatus.FAILED)
    ).contains(statusText)
}


/**
 * Compact timeline for a list in which index 0 is treated as the latest installment. A null list
 * renders an empty Column. While loading, each row shows shimmer shapes only, but the number of
 * rows still follows the list size.
 */
@Composable
fun SipInstallmentData(
    last2Installments: List<SipInstallmentListDto>?,
    isLoading: Boolean = false,
    isCompletedSip: Boolean = false,
    isCancelled: Boolean = false,
    isListContainsUpcomingInstallment: Boolean = false
) {
    // True only for exactly one element. A null list gives false.
    val isSingleItem = last2Installments?.size == 1
    // Computed once from the first element and applied to every row, which changes connector
    // heights and offsets across the whole list.
    val isLatestIsCompleted = last2Installments?.firstOrNull()?.status == SIPInstallmentStatus.COMPLETED
    Column {
        last2Installments?.forEachIndexed { index, dto ->

            val isLastIndex = index == last2Installments.lastIndex
            val isFirstIndexAndLatestIsCompleted = index == 0 && isLatestIsCompleted
            val isItemSkippedFirstItem = index == 0 && dto.status == SIPInstallmentStatus.SKIPPED
            // Used by getStatusText to label skipped rows below the first as skipped, even in a
            // cancelled SIP.
            val isItemSkippedNotFirstItem =
                index != 0 && dto.status == SIPInstallmentStatus.SKIPPED
            val primarycolor = colorResource(R.color.primary_brown_color)

            Row(verticalAlignment = Alignment.CenterVertically) {

                // The shimmer layout mirrors the icon, title and amount positions, so the row size
                // changes little once the data arrives.
                if (isLoading) {

                    //Status icon
                    Column {
                        ShimmerBox(size = 20.dp, isCircle = true)
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    //Title
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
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
                } else {

                    Column(verticalArrangement = Arrangement.Center) {
                        //line between 2 status icons top
                        if (isListContainsUpcomingInstallment && !isCompletedSip && !isCancelled) {
                            //Draw dash line else solid line
                            if (isFirstIndexAndLatestIsCompleted) {
                                DashedLine(primarycolor, 20.dp)
                            } else if (isItemSkippedFirstItem) {
                                Divider(
                                    modifier = Modifier
                                        .width(2.dp)
                                        .height(16.dp)
                                        .offset(x = 1.dp, y = 12.dp),
                                    color = colorResource(R.color.primary_brown_color)
                                )
                            }
                        }

                        //Status icon
                        StatusIcon(
                            dto,
                            dto.status == SIPInstallmentStatus.COMPLETED,
                            isCancelled,
                            index == 0
                        )

                        //line between 2 status icons
                        Divider(
                            modifier = Modifier
                                .width(2.dp)
                                .height(
                                    if (isLatestIsCompleted && !isLastIndex) {
                                        // Example: with the latest installment completed, every
                                        // non-last row gets a 30 dp connector. Otherwise a single
                                        // item gets 20 dp, the last row 16 dp and middle rows 48
                                        // dp.
                                        30.dp
                                    } else {
                                        if (isSingleItem) 20.dp else if (isLastIndex) 16.dp else 48.dp
                                    }
                                ) // adjust height based on content
                                .offset(
                                    y = if (isLatestIsCompleted || isLastIndex) {
                                        // The smaller 2 dp offset applies whenever the latest
                                        // installment is completed or the row is last, pulling the
                                        // connector closer to the icon.
                                        2.dp
                                    } else {
                                        12.dp
                                    }
                                ),
                            color = if (dto.installmentName.toString().contentEqualsIgnoreCase(FIRST_INSTALLMENT)) {
                                // The row named FIRST_INSTALLMENT keeps its connector's space, so
                                // alignment is unchanged, but draws it transparent because no
                                // earlier installment follows it.
                                Color.Transparent
                            } else {
                                primarycolor
                            }
                        )

                    }

                    // Gap between the icon column and the title column.
                    val space = 6.dp

                    //Title
                    Spacer(modifier = Modifier.width(space))
                    Column(modifier = Modifier.weight(1f)) {

                        // A status line appears only in these cases: the first row is completed
                        // and the SIP is completed or cancelled, or the row itself is skipped.
                        if (shouldShowStatus(
                                dto,
                                isCompletedSip,
                                isCancelled,
                                isFirstIndexAndLatestIsCompleted
                            ))
                        {
                            // The colour comes from the dto rather than from
                            // getInstallmentStatusColor, so this layout ignores the fixed green
                            // and harmonies colours.
                            val status = getStatusText(isCompletedSip, isCancelled, isFirstIndexAndLatestIsCompleted, isItemSkippedNotFirstItem)
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .withTestTag("tv_installment_status"),
                                text = status,
                                color = colorResource(dto.statusColor),
                                style = caption_2(TextAlign.Start)
                            )
                        }
                        Text(
                            modifier = Modifier.withTestTag("tv_installment_number"),
                            text = "${dto.installmentName}",
                            color = colorResource(R.color.secondaryTextColor),
                            style = caption_1(TextAlign.Left)
                        )
                        // A null date renders as empty text.
                        Text(
                            modifier = Modifier.withTestTag("tv_date"),
                            text = "${dto.formatedInstallmentDate ?: ""}",
                            color = colorResource(R.color.tuscany),
                            style = caption_3(TextAlign.Left)
                        )
                    }


                    //Right Side
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            modifier = Modifier.withTestTag("tv_installment_amount"),
                            text = "${dto.formatedInstallmentAmount}",
                            color = colorResource(dto.amountColor),
                            style = caption_1(TextAlign.End)
                        )
                        // Unlike the full row, skipped or quantity-less installments drop the
                        // grams line entirely, which shortens the right column.
                        val gramText =
                            if (dto.formatedQuantity == null || dto.status == SIPInstallmentStatus.SKIPPED) null else dto.formatedQuantity
                        gramText?.let {
                            Text(
                                modifier = Modifier.withTestTag("tv_installment_grams"),
                                text = "${gramText}",
                                color = colorResource(R.color.tuscany),
                                style = caption_3(TextAlign.End)
                            )
                        }
                    }
                }

            }
        }
    }
}
/**
 * When size is given it overrides both height and width, producing a square. Circles clip to
 * CircleShape; everything else gets 4 dp rounded corners.
 */
@Composable
fun ShimmerBox(
    height: Dp = 24.dp,
    width: Dp = 24.dp,
    size: Dp? = null,
    isCircle: Boolean = false
) {
    val modifier = if (size != null) {
        Modifier.size(size)
    } else {
        Modifier
            .height(height)
            .width(width)
    }

    BoxForShimmerEffect(
        if (isCircle) modifier.clip(CircleShape)
        else modifier.clip(RoundedCornerShape(4.dp)),
        true
    )
}

/**
 * && binds tighter than ||. A skipped row is therefore shown whatever the SIP state, while a
 * completed first row is shown only for a completed or cancelled SIP.
 */
private fun shouldShowStatus(
    dto: SipInstallmentListDto,
    isCompletedSip: Boolean,
    isCancelled: Boolean,
    isFirstIndexAndLatestIsCompleted: Boolean
): Boolean {
    return (isCompletedSip || isCancelled) && isFirstIndexAndLatestIsCompleted
            || dto.status == SIPInstallmentStatus.SKIPPED
}

/**
 * Checked top to bottom. Example: a completed SIP whose first row is completed gives COMPLETED. A
 * cancelled SIP gives CANCELLED, except on skipped rows after the first, which give SKIPPED.
 * Everything else, in practice a skipped row in an active SIP, gives SKIPPED.
 */
private fun getStatusText(
    isCompletedSip: Boolean,
    isCancelled: Boolean,
    isFirstIndexAndLatestIsCompleted: Boolean,
    isItemSkippedNotFirstItem: Boolean
): String {
    return when {

        (isCompletedSip && isFirstIndexAndLatestIsCompleted) -> status(SIPInstallmentStatus.COMPLETED)

        isCancelled && !isItemSkippedNotFirstItem -> status(SIPInstallmentStatus.CANCELLED)

        isCancelled && isItemSkippedNotFirstItem -> status(SIPInstallmentStatus.SKIPPED)

      else ->  status(SIPInstallmentStatus.SKIPPED)
    }
}

/**
 * Uses the same dash pattern and stroke as DrawStatusLine, but with a 1 dp offset to suit the
 * narrower icon column of the compact layout.
 */
@Composable
private fun DashedLine(color: Color, height: Dp) {
    Canvas(
        modifier = Modifier
            .width(1.dp)
            .height(height)
            .offset(x = 1.dp)
    ) {
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(0f, size.height),
            strokeWidth = 4f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
    }
}
/**
 * Matched case-insensitively against installment names to find the first installment of the
 * schedule, which then gets shortened or transparent connectors.
 */
private const val FIRST_INSTALLMENT = "1st installment"

/**
 * Listed in isStatusVisible and mapped to the harmonies colour in getInstallmentStatusColor.
 */
private const val LATEST_INSTALLMENT = "Latest"

/**
 * The label for queued installments. It is checked before every other status rule and coloured
 * with the dto's statusColor.
 */
private const val UPCOMING_INSTALLMENT = "Upcoming"
