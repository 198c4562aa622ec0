package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.google.mlkit.vision.face.Face

interface DetectionTask {
    /**
     * start defaults to a no-op, so implementers need only provide process.
     */
    fun start() = Unit

    /**
     * This method takes in a face and returns a boolean representing whether the condition of
     * detection is met.
     */
    fun process(face: Face): Boolean
}
