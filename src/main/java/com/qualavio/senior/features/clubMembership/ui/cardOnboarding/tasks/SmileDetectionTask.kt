/*
 * Passes when the smiling probability exceeds 0.67. A missing probability counts as 0 and fails.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding.tasks

import com.google.mlkit.vision.face.Face
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.DetectionTask

class SmileDetectionTask : DetectionTask {
    override fun process(face: Face): Boolean {
        return (face.smilingProbability ?: 0f) > 0.67f
    }
}
