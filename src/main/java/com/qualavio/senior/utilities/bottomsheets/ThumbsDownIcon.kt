/*
 * Composable thumbs-down icon. It picks the selected or unselected drawable from the selection
 * state and draws it at 58 dp. It adds a test tag and the shake modifier, driven by the controller
 * passed in.
 */
package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.ShakeController
import com.qualavio.senior.ui.common.shake
import com.qualavio.senior.ui.common.withTestTag

internal class ThumbsDownIcon(
    private val shakeController: ShakeController,
    private val isThumbsDownSelected: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the state during composition makes the icon recompose, and swap drawables,
        // whenever a thumbs action changes it.
        val isSelected = isThumbsDownSelected.value
        // The content description comes from a string resource, so the icon has a spoken label;
        // "dislike_icon" is the tag UI tests look up.
        Image(
            painter =
            painterResource(
                if (isSelected) R.drawable.thumbsdown_selected else R.drawable.thumbsdown_unselected,
            ),
            contentDescription = stringResource(R.string.dislike),
            modifier = Modifier.size(58.dp).withTestTag("dislike_icon").shake(shakeController),
        )
    }
}
