package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.google.mlkit.vision.face.Face
import kotlin.math.abs

object DetectionUtils {
    /** Largest head turn (Euler Y) and tilt (Euler Z), in degrees, that still counts as facing the camera. */
    private const val FACING_ANGLE = 12f

    /** True when the head is roughly frontal; an unknown angle (NaN) never is. */
    fun isFacing(face: Face): Boolean =
        abs(face.headEulerAngleY) < FACING_ANGLE && abs(face.headEulerAngleZ) < FACING_ANGLE
}
