/*
 * Supplies Modifier extensions that mark test tags as resource ids, play a spring oscillation when
 * a ShakeController receives a config, and attach a visibility lambda. The shake modifier reads
 * the controller's observable config, so a new config both recomposes it and restarts the
 * animation.
 */
package com.qualavio.senior.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.IntOffset
import com.qualavio.senior.MainApplication
import kotlin.math.roundToInt

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(key: String? = null): Modifier {
    val testTagsAsResourceId = semantics { testTagsAsResourceId = true }

    // With no key, only the resource-id semantics flag is added to the receiver.
    if (key == null) return testTagsAsResourceId

    // The tag has the form "<package>:id/<key>", so a key "login" becomes the package name
    // followed by ":id/login".
    val testTag = Modifier.testTag("${MainApplication.get().PACKAGE_NAME}:id/$key")

    return testTagsAsResourceId.then(other = testTag)
}

fun Modifier.shake(shakeController: ShakeController): Modifier = composed {
    shakeController.shakeConfig?.let { shakeConfig ->
        val shake = remember { Animatable(0f) }
        // Keyed on the config, so replacing it cancels the running sequence and starts again from
        // the current value.
        LaunchedEffect(shakeController.shakeConfig) {
            // The range includes iterations, so iterations = 3 gives four swings (1, -1, 1, -1)
            // before the final return to 0.
            for (i in 0..shakeConfig.iterations) {
                val direction = if (i % 2 == 0) 1f else -1f
                shake.animateTo(
                    targetValue = direction,
                    animationSpec = spring(
                        stiffness = shakeConfig.intensity
                    )
                )
            }
            shake.animateTo(targetValue = 0f)
        }
        // Each transform multiplies the animated value by its factor, so translateX = 10 shifts
        // between +10 and -10 px, and at value 0 every transform is neutral (scale 1).
        Modifier
            .rotate(shake.value * shakeConfig.rotate)
            .graphicsLayer {
                rotationX = shake.value * shakeConfig.rotateX
                rotationY = shake.value * shakeConfig.rotateY
            }
            .scale(
                scaleX = shake.value * shakeConfig.scaleX + 1,
                scaleY = shake.value * shakeConfig.scaleY + 1
            )
            .offset {
                IntOffset(
                    x = (shake.value * shakeConfig.translateX).roundToInt(),
                    y = (shake.value * shakeConfig.translateY).roundToInt()
                )
            }
    } ?: Modifier
}

/**
 * Appends a [VisibleModifier] driven by the given [isVisible] lambda.
 */
fun Modifier.visible(isVisible: () -> Boolean): Modifier = this then VisibleModifier(isVisible)
