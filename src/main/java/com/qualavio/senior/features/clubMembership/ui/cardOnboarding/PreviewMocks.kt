package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import org.koin.core.module.Module

/** Preview-only club API: answers without a network (an adult's photo detected as a senior's). */
class FakeClubMembershipApi {
    fun detectAge(): AgeDetectionResponse = AgeDetectionResponse(is_senior = true, file_link = null)
}

/** Preview-only holder of the club API that the previews' own Koin graphs hand out. */
class NetworkService(val api: FakeClubMembershipApi)

/** Definitions every club preview's Koin graph shares. */
object MocksForPreview {
    fun commonMocks(module: Module) {
        module.single { NetworkService(FakeClubMembershipApi()) }
    }
}
