/*
 * Passes only after the face has faced the camera continuously for at least 1500 ms. Any
 * non-facing frame restarts the timer.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding.tasks

import com.google.mlkit.vision.face.Face
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.DetectionTask
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.DetectionUtils

class FacingDetectionTask : DetectionTask {
    private var startTime = 0L
    override fun start() {
        // Without this call startTime stays 0, so the first facing frame would pass at once.
        startTime = System.currentTimeMillis()
    }
    override fun process(face: Face): Boolean {
        val facing = DetectionUtils.isFacing(face)
        if (!facing) {
            // Example: facing from 0 ms, away at 1100 ms, then facing again passes only from 2600
            // ms.
            startTime = System.currentTimeMillis()
            return false
        }

        val duration = System.currentTimeMillis() - startTime
        return duration >= FACING_CAMERA_KEEP_TIME
    }

    companion object {
        private const val FACING_CAMERA_KEEP_TIME = 1500L
    }
}
