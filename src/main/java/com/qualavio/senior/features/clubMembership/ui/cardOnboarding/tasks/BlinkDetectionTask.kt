/*
 * Reports a blink when either eye reads as closed. A face lacking either eye probability never
 * counts.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding.tasks

import com.google.mlkit.vision.face.Face
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.DetectionTask

class BlinkDetectionTask : DetectionTask {
    override fun process(face: Face): Boolean {
        return isBlinking(face)
    }
    private fun isBlinking(face: Face): Boolean {
        val leftEye = face.leftEyeOpenProbability
        val rightEye = face.rightEyeOpenProbability

        // An eye counts as closed when its open probability drops below 0.4
        return if (leftEye != null && rightEye != null) {
            // Example: left 0.9 and right 0.3 pass, so one closed eye is enough.
            leftEye < 0.4 || rightEye < 0.4
        } else false
    }
}
