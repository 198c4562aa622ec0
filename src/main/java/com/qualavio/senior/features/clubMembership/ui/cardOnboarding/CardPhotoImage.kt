/*
 * Draws the member card photo with Coil. A non-null file is loaded asynchronously, and null falls
 * back to the bundled card drawable, which also shows while loading; the image is stretched to
 * fill its bounds.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.qualavio.senior.R
import java.io.File

@Composable
private fun CardPhotoImage(photo: File?) {
    AsyncImage(
        model = photo ?: R.drawable.img_user_card,
        placeholder = painterResource(id = R.drawable.img_user_card),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}
