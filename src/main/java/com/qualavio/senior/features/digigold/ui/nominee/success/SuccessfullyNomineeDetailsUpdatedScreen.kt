/*
 * Renders a full-screen success confirmation for nominee details: a green panel with a tick icon,
 * a heading, a description and a Done button. The heading string resource comes from the view
 * model and depends on whether the nominee is new, while the description text comes straight from
 * the view model. The composable tints the status bar green when a window is available. Tapping
 * Done logs an analytics event and then hands control to the caller's callback.
 */
package com.qualavio.senior.features.digigold.ui.nominee.success

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * Design-time preview that builds a sample Nominee from positional constructor values and passes
 * newNominee as true, no view model and an empty Done callback.
 */
@Preview
@Composable
fun SuccessfullyNomineeDetailsUpdatedScreenPreview() {
    SuccessfullyNomineeDetailsUpdatedScreen(
        nominee = Nominee(
            "66bc6cae6bb3f79a208f89e5",
            "2024-08-14T08:37:02.149Z",
            "1959-10-15",
            0,
            "Ravi",
            "Verma",
            "9876500000",
            "Father",
            "2024-08-14T08:37:02.149Z",
            true
        ),
        newNominee = true,
        viewModel = null,
        doneButtonClick = {}
    )
}

/**
 * The view model must be non-null when this runs, because the heading lookup asserts a non-null
 * result with !!. The nominee parameter is accepted but not read in this body.
 */
@Composable
fun SuccessfullyNomineeDetailsUpdatedScreen(
    nominee: Nominee,
    newNominee: Boolean,
    viewModel: SuccessfullyNomineeDetailsUpdatedViewModel?,
    doneButtonClick: () -> Unit
) {
    val view = LocalView.current
    // Requires the hosting view's context to be an Activity, since the unchecked cast throws
    // otherwise. The resulting window is used only to set the status bar colour.
    val window = (view.context as Activity).window
    val scrollState = rememberScrollState()
    val modifier = Modifier.fillMaxSize()
    // The outer column scrolls vertically, so content taller than the screen can still be reached
    // on small devices.
    val scrollableColumnModifier = Modifier.fillMaxSize().verticalScroll(scrollState)
    val arrangement = Arrangement.Center
    val horizontalAlignment = Alignment.CenterHorizontally
    val contentArrangement = Arrangement.Center
    val contentHorizontalAlignment = Alignment.CenterHorizontally

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = scrollableColumnModifier,
            verticalArrangement = arrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // The window may be null, in which case the status bar color is left unchanged
            window?.let { StatusBarColor(it, colorResource(id = R.color.green_sucess)) }
            // weight(1f) makes the green panel take the column's remaining height, and the
            // background is applied after sizing so it covers the whole panel.
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f)
                    .background(colorResource(id = R.color.green_sucess)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = contentArrangement,
                    horizontalAlignment = contentHorizontalAlignment,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.gold_tick),
                        contentDescription = null,
                        modifier = Modifier.width(56.dp).height(56.dp),
                        tint = colorResource(R.color.primaryColor)
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = stringResource(viewModel?.getHeading(newNominee)!!),
                        style = TextStyle(
                            color = colorResource(id = R.color.primaryColor),
                            fontSize = getNonScaledSp(24),
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.font_lexend_medium)),
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // Calling without ?. compiles because the !! above has already smart-cast
                    // viewModel to non-null. The description is used as plain text, not as a
                    // resource id.
                    Text(
                        text = viewModel.getDescription(),
                        style = TextStyle(
                            color = colorResource(id = R.color.primaryColor),
                            fontSize = getNonScaledSp(12),
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.font_lexend_medium)),
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.height(80.dp))
                    // Positional arguments, in order: button size, label resource, label style,
                    // trailing icon drawable, icon modifier with padding and a 24dp size, and a
                    // flag.
                    ButtonWithImage(
                        Modifier.width(248.dp).height(44.dp),
                        R.string.done,
                        TextStyle(
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        R.drawable.check_tick,
                        Modifier.padding(start = 8.dp, top = 4.dp).size(24.dp),
                        true,
                    ) {
                        // The event is tracked before the callback runs, so it is recorded even if
                        // the callback navigates away from this screen.
                        AnalyticsHelper.trackEvent("dgold.nomineesuccess.done.btn.tap")
                        doneButtonClick()
                    }
                    Spacer(modifier = Modifier.height(48.dp))
                }
            }
        }
    }
}
