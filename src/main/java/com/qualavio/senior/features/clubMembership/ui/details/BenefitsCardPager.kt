/*
 * Shows a heading above a banner carousel built from the given rows, inside two nested padded
 * columns. The rows are passed straight to BannerWithDots, and both of its callbacks here are
 * no-ops.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.ui.common.components.carousell.BannerWithDots
import com.qualavio.senior.ui.common.components.getNonScaledSp
import timber.log.Timber

// This file shows part of the membership details screen. It holds the benefits
// card pager, which lays out a heading above a banner carousel.
@Composable
fun BenefitsCardPager(rows: Array<HomeBannersEntityItem>) {
    // The outer column pads 12dp on each side and on top, so the heading starts at 36dp from the
    // edge with its own 24dp, and the banners at 24dp with the inner column's 12dp.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading text, colour and font all come from app resources.
        Text(
            text = stringResource(R.string.utilise_benefits),
            modifier = Modifier.padding(start = 24.dp),
            style = TextStyle(
                color = colorResource(R.color.switch_brown_color),
                fontSize = getNonScaledSp(20),
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
            )
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
        ) {
            // Logs the rows each time this block recomposes.
            Timber.d("HomeBanners ::::::${rows}")

            // With autoSlide false the carousel only moves when the user swipes, and tapping a
            // banner does nothing.
            BannerWithDots(
                banners = rows,
                backgroundColor = R.color.background_color,
                autoSlide = false,
                {},
                onBannerTap = {}
            )
        }
    }
}
