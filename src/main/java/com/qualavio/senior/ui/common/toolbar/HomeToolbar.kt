/*
 * Draws the home screen's top app bar, plus an empty variant with the same background, content
 * color and elevation. HomeToolbar fills the bar with a circular avatar, a two-line greeting and,
 * for senior citizens only, a coin display. The avatar shows the profile image loaded with Coil
 * when a usable URL is given and otherwise the initial of the user's name. Taps on the avatar,
 * greeting or name all go to profileImageClick, and coin taps go to onCoinClick.
 */
package com.qualavio.senior.ui.common.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.getNameInitial

import timber.log.Timber

/**
 * Draws the bar with no content, so it keeps the look and height of HomeToolbar when the two are
 * swapped.
 */
@Composable
fun HomeToolbarShimmer() {

    TopAppBar(
        backgroundColor = colorResource(id = R.color.secondaryLightColor),
        contentColor = Color.Black,
        elevation = 4.dp
    ) {
    }
}

/**
 * coinCount defaults to 0, so a caller that omits it still shows a coin display of 0 for senior
 * citizens, while an explicit null hides it.
 */
@Composable
fun HomeToolbar(
    userName: String = "",
    coinCount: Int?=0,
    profileImageUrl: String? = null,
    profileImageClick: () -> Unit,
    onCoinClick: () -> Unit
) {
    TopAppBar(
        backgroundColor = colorResource(id = R.color.secondaryLightColor),
        contentColor = Color.Black,
        elevation = 4.dp
    ) {
       // weight(1f) comes from TopAppBar's RowScope, so this row takes all width left over after
       // the coin display, which is pushed to the bar's end.
       Row(
           modifier = Modifier
               .fillMaxHeight()
               .padding(start = 8.dp)
               .weight(1f),
           horizontalArrangement = Arrangement.Start,
           verticalAlignment = Alignment.CenterVertically,
       ) {
           // Circle Avatar (User Profile Image)
           Box(
               modifier = Modifier
                   .size(36.dp)
                   .clip(CircleShape)
                   .withTestTag("ivAvatar")
                   .clickable(onClick = profileImageClick)
                   .background(colorResource(id = R.color.text_colour)),
               contentAlignment = Alignment.Center
           ) {
               // Runs on every recomposition of the avatar box, so it can log the same URL many
               // times.
               Timber.d("profileImageUrl ::::::" + profileImageUrl)
               // Falls back to the initial for a null or blank URL, and also for any value that
               // contentEqualsIgnoreCase matches against the text "null". Past the first check the
               // compiler treats the URL as non-null.
               if (!profileImageUrl.isNullOrBlank() && !profileImageUrl.contentEqualsIgnoreCase("null")) {
                   // If there is a profile image URL, load it with Coil
                   Image(
                       painter = rememberAsyncImagePainter(profileImageUrl),
                       contentDescription = "Profile Image",
                       modifier = Modifier
                           .withTestTag("iv_user")
                           .fillMaxSize()
                           .clip(CircleShape)
                   )
               } else {
                   // If no image URL, display the initial
                   Timber.d("getNameInitial ::::::" + getNameInitial(userName.trim()))
                   // Trimming strips surrounding whitespace from the name before getNameInitial
                   // sees it.
                   val initial = getNameInitial(userName.trim())
                   Text(
                       text = initial,
                       modifier = Modifier.withTestTag("tv_avtar"),
                       color = colorResource(id = R.color.primaryDarkColor),
                       fontSize = getNonScaledSp(14))
               }
           }
           // Adds no width, so the only gap between avatar and text is the small horizontal
           // padding on each Text.
           Spacer(modifier = Modifier.width(0.dp))
           Column(
               verticalArrangement = Arrangement.Center,
               horizontalAlignment = Alignment.Start
           ) {
               // Clickable with the same handler as the avatar, so tapping the greeting acts like
               // tapping the picture.
               Text(
                   text = "Welcome,",
                   modifier = Modifier
                       .withTestTag("tvWelcomeTitle")
                       .padding(horizontal = dimensionResource(R.dimen.small))
                       .clickable(onClick = profileImageClick),
                   color = colorResource(id = R.color.text_colour),
                   fontSize = getNonScaledSp(14),
                   fontFamily = FontFamily(
                       Font(R.font.font_lexend_bold)
                   ),

                   overflow = TextOverflow.Ellipsis,
                   maxLines = 1
               )

               // For a senior citizen, a userName of X is shown as "X ji 🙏". Otherwise the name is
               // shown as given. Long names are cut to one line with an ellipsis.
               Text(
                   text = if (UserUtils.isSeniorCitizen()) "$userName ji 🙏" else userName,
                   modifier = Modifier
                       .withTestTag("tv_name")
                       .padding(horizontal = dimensionResource(R.dimen.small))
                       .clickable(onClick = profileImageClick),
                   color = colorResource(id = R.color.text_colour),
                   fontSize = getNonScaledSp(14),
                   fontFamily = FontFamily(
                       Font(R.font.lexend_regular)
                   ),

                   overflow = TextOverflow.Ellipsis,
                   maxLines = 1
               )
           }
       }
        // Reads the same UserUtils check as the name text. The coin display appears only when that
        // check passes and coinCount is not null.
        if (UserUtils.isSeniorCitizen()) {
            coinCount?.let { CoinDisplay(coinValue = it,  onCoinClick) }
        }
    }
}
