/*
 * Shared Compose pieces for waiting and error states: a blocking loading dialog with its preview,
 * a dismissible red error snackbar, and a shimmer gradient brush. The loading dialog ignores back
 * presses and outside taps, so it stays up as long as a caller keeps it in composition. The error
 * snackbar keeps its own visibility state and hides itself once Ok is tapped. The shimmer function
 * returns a Brush for callers to paint with; while animated, it is rebuilt on every animation
 * frame.
 */
package com.qualavio.senior.ui.common.component

import androidx.annotation.ColorRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight.Companion.W500
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Shows a modal spinner with a caption. onDismissRequest does nothing, and back press and outside
 * taps are disabled, so the dialog goes away only when the caller stops composing it.
 */
@Composable
fun ShowLoading() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        content = {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(5.dp)
            ) {
                // Fixed 130dp white card with 10dp rounded corners; clip comes before background
                // so the white fill takes the rounded shape.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = CenterHorizontally,
                    modifier = Modifier
                        .size(130.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White)
                ) {
                    // Indeterminate spinner, since no progress value is passed.
                    CircularProgressIndicator(
                        modifier = Modifier.width(50.dp),
                        color = pico_4,
                        backgroundColor = primary_300,
                    )
                    BasicText(
                        text = "Loading...",
                        style = TextStyle(
                            fontFamily = lato,
                            fontWeight = W500,
                            fontSize = 12.sp, color = SecondaryContainer,
                        ),
                        modifier = Modifier.padding(top = 10.dp)
                    )
                }
            }
        })

}

@Preview()
@Composable
fun ShowLoadingPreview(){
    ShowLoading()
}

/**
 * Shows error in a red snackbar with an Ok action. Visibility lives in remembered state that
 * starts at true, so tapping Ok hides it at this call site; remember has no key, so a different
 * error string passed here later stays hidden too.
 */
@Composable
fun ErrorToast(error : String){

    val ctx = LocalContext.current
    val showErrorToast = remember {
        mutableStateOf(true)
    }

    if(showErrorToast.value){
        Snackbar(
            modifier = Modifier.padding(16.dp),
            action = {
                TextButton(onClick = {
                    showErrorToast.value = false
                }) {
                    Text("Ok")
                }
            },
            actionOnNewLine = false,
            backgroundColor = Color.Red,
            contentColor = Color.White) {
            Text(error)
        }
    }
}

/**
 * Builds a diagonal gradient from three color resources. When animated, the end point slides along
 * the diagonal from (0,0) to (animationEnd, animationEnd) in pixels and back again, 800ms each
 * way. With the default 1000f, the gradient stretches between a point and (1000,1000).
 */
@Composable
fun shimmerBrush(animated: Boolean=true,@ColorRes startColorId : Int, @ColorRes midColorId : Int,@ColorRes  endColorId : Int, animationEnd : Float = 1000f): Brush {
    return if (animated) {
        // Outer colors are at 60% opacity and the middle at 20%, so the middle of the gradient is
        // the faintest band.
        val colors = listOf(
            colorResource(startColorId).copy(alpha = 0.6f),
            colorResource(midColorId).copy(alpha = 0.2f),
            colorResource(endColorId).copy(alpha = 0.6f)
        )
        val transition = androidx.compose.animation.core.rememberInfiniteTransition(label = "")
        // Reverse repeat mode ping-pongs 0f to 1000f and back, instead of jumping back to 0 after
        // each leg.
        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = animationEnd,
            animationSpec = androidx.compose.animation.core.infiniteRepeatable(
                animation = androidx.compose.animation.core.tween(durationMillis = 800),
                repeatMode = androidx.compose.animation.core.RepeatMode.Reverse
            ),
            label = "Shimmer loading animation"
        )
        // Reading translateAnimation.value during composition makes the caller recompose each
        // frame to pick up the new brush.
        androidx.compose.ui.graphics.Brush.linearGradient(
            colors = colors,
            start = Offset(0f, 0f),
            end = Offset(
                x = translateAnimation.value,
                y = translateAnimation.value
            )
        )

    } else {
        // Both colors are transparent and start equals end, so anything painted with this brush
        // shows nothing.
        androidx.compose.ui.graphics.Brush.linearGradient(
            colors = listOf(
                androidx.compose.ui.graphics.Color.Transparent,
                androidx.compose.ui.graphics.Color.Transparent
            ),
            start = Offset.Zero,
            end = Offset.Zero
        )
    }

}
