/*
 * Holds the shake config as Compose state, so composables reading it recompose when shake()
 * replaces it; rememberShakeController keeps one instance across recompositions.
 */
package com.qualavio.senior.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

class ShakeController {
    var shakeConfig: ShakeConfig? by mutableStateOf(null)
        private set

    fun shake(shakeConfig: ShakeConfig) {
        this.shakeConfig = shakeConfig
    }
}

@Composable
fun rememberShakeController() = remember { ShakeController() }
