/*
 * Wraps a VideoView for Compose: the view is built once, and each recomposition only starts or
 * pauses it.
 */
package com.qualavio.senior.ui.common.components

import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Plays videoUri without sound, over and over, while isPlaying is true (paused otherwise).
 */
@Composable
fun LoopingVideoPlayer(modifier: Modifier, videoUri: Uri, isPlaying: Boolean) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            VideoView(context).apply {
                // The factory runs only when the view is created, so a later change of videoUri
                // does not load a new video.
                setVideoURI(videoUri)
                setOnPreparedListener { player ->
                    player.isLooping = true
                    player.setVolume(0f, 0f)
                }
            }
        },
        update = { view -> if (isPlaying) view.start() else view.pause() }
    )
}
