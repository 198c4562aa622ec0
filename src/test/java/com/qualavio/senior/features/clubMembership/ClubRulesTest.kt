package com.qualavio.senior.features.clubMembership

import com.qualavio.senior.features.auth.data.VerifyUserEntity.AboutInfo
import com.qualavio.senior.features.auth.data.VerifyUserEntity.EmergencyContact
import com.qualavio.senior.features.clubMembership.ui.details.calculateCompletionPercentage
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules of the club's screens that need no screen (the rest run in ClubJobsTest). */
class ClubRulesTest {

    @Test
    fun profileCompletionIsTheShareOfSixFilledFields() {
        assertEquals(0f, calculateCompletionPercentage(null))
        // empty strings and lists count as not filled
        assertEquals(2f / 6, calculateCompletionPercentage(AboutInfo("B+", "62", "", emptyList(), null, emptyList())))
        val contact = listOf(EmergencyContact("Ravi", "+919876543211"))
        assertEquals(1f, calculateCompletionPercentage(AboutInfo("O+", "60", "70 Kgs", listOf("Music"), listOf("Teacher"), contact)))
    }
}
