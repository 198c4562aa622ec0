/*
 * Shows a user's membership card details: an app bar and status bar tinted by plan, then a
 * scrolling column of header, basic info, emergency contact and more-about-me cards, all drawn
 * from the view model's userData flow. Values picked in a selector arrive in the updatedState map,
 * and an effect turns the first known key into a new Meta, sends it through
 * viewModel.updateProfile and clears the map. Adding or removing an emergency contact follows the
 * same path with a rebuilt contact list. If no user data exists at first composition, the details
 * are fetched.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.CardOnboardingViewModel
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinApplication

/**
 * The five ARG_ keys are the ones this screen reads from updatedState; each maps to one about_info
 * field.
 */
const val ARG_BLOOD_GROUP = "argBloodGroup"
const val ARG_FROM_CARD_DETAILS = "fromCardDetails"
const val ARG_HEIGHT = "argHeight"
const val ARG_INTERESTS = "argInterests"
const val ARG_PROFESSIONS = "argProfessions"
const val ARG_WEIGHT = "argWeight"
const val EMERGENCY_CONTACT = "emergencyContact"
const val INTEREST = "interest"
const val PERSONAL_INFO = "personalInfo"
const val PROFESSION = "profession"

/**
 * Hosts the screen in a KoinApplication so koinViewModel() can resolve a view model; both
 * callbacks do nothing.
 */
@Composable
fun MembershipCardDetailsScreenPreview() {
    KoinApplication(
        application = { }
    ) {
        MembershipCardDetailsScreen(backNavigation = {}, openSelector = {})
    }
}

/**
 * Callers put at most one selector result in updatedState between compositions, because only the
 * first matching key is applied before the map is cleared.
 */
@Composable
fun MembershipCardDetailsScreen(
    backNavigation: () -> Unit,
    viewModel: CardOnboardingViewModel = koinViewModel(),
    updatedState: MutableMap<String, Any?> = mutableMapOf(),
    openSelector: (Int) -> Unit
) {
    // A null plan name makes the comparison null, so `== true` yields false and the non-discovery
    // colours are used.
    val isDiscoveryMembership = UserUtils.getPlanName()
        ?.contentEqualsIgnoreCase(stringResource(id = R.string.discovery_membership)) == true
    // Discovery plans get the otp_bg bar with a secondaryDarkColor arrow; other plans get a
    // secondaryDarkColor bar with a white arrow.
    val topInsetColor = when (isDiscoveryMembership) {
        true -> colorResource(id = R.color.otp_bg)
        else -> colorResource(id = R.color.secondaryDarkColor)
    }
    val backButtonColor = when (isDiscoveryMembership) {
        true -> colorResource(id = R.color.secondaryDarkColor)
        else -> colorResource(id = R.color.white)
    }

    // Each new value from the flow recomposes the screen, so a successful updateProfile shows up
    // here once the flow emits it.
    val userData by viewModel.userData.collectAsState()
    val loading by viewModel.loading
    // The loader is drawn together with the content, not in place of it.
    if (loading){
        ShowLoading()
    }
    // The hosting Activity's window, used only to tint the status bar.
    val window = (LocalView.current.context as Activity).window

    // Applies a value returned from a selector to the profile, then consumes it
    LaunchedEffect(key1 = updatedState) {
        // Edits go to a copy: changed in place, the shown profile would equal the server's answer,
        // which the state flow then drops as unchanged, so the screen kept the old value.
        val userData = userData?.let { it.copy(meta = it.meta?.let { m -> m.copy(about_info = m.about_info?.copy()) }) }
        when{
            // Branches are checked in this order, so with both height and weight present only
            // height is sent, and the clear below drops weight.
            updatedState.containsKey(ARG_HEIGHT) -> {
                // The value under this key is taken as a String.
                val height = updatedState[ARG_HEIGHT] as String
                // With no meta at all, a new Meta already holding the height is built and the null
                // check below is skipped; with meta but no about_info, an empty AboutInfo is
                // created first and then filled.
                val currentMeta = userData?.meta ?: VerifyUserEntity.Meta(about_info = VerifyUserEntity.AboutInfo(height = height))
                if (currentMeta.about_info == null) {
                    currentMeta.about_info = VerifyUserEntity.AboutInfo()
                }
                currentMeta.about_info?.height = height

                // The whole Meta is sent under "meta", so every other about_info field goes along
                // with its current value.
                viewModel.updateProfile(
                    hashMapOf(
                        "meta" to currentMeta
                    )
                )
            }
            // Same steps as height, for weight.
            updatedState.containsKey(ARG_WEIGHT) -> {
                val weight = updatedState[ARG_WEIGHT] as String
                val currentMeta = userData?.meta ?: VerifyUserEntity.Meta(about_info = VerifyUserEntity.AboutInfo(weight = weight))
                if (currentMeta.about_info == null) {
                    currentMeta.about_info = VerifyUserEntity.AboutInfo()
                }
                currentMeta.about_info?.weight = weight

                viewModel.updateProfile(
                    hashMapOf(
                        "meta" to currentMeta
                    )
                )
            }
            // Same steps as height, for blood group.
            updatedState.containsKey(ARG_BLOOD_GROUP) -> {
                val bloodGroup = updatedState[ARG_BLOOD_GROUP] as String
                val currentMeta = userData?.meta ?: VerifyUserEntity.Meta(about_info = VerifyUserEntity.AboutInfo(blood_group = bloodGroup))
                if (currentMeta.about_info == null) {
                    currentMeta.about_info = VerifyUserEntity.AboutInfo()
                }
                currentMeta.about_info?.blood_group = bloodGroup

                viewModel.updateProfile(
                    hashMapOf(
                        "meta" to currentMeta
                    )
                )
            }
            updatedState.containsKey(ARG_PROFESSIONS) -> {
                // A null list is accepted and stored, which clears the professions on the profile.
                val professions = updatedState[ARG_PROFESSIONS] as List<String>?
                val currentMeta = userData?.meta ?: VerifyUserEntity.Meta(about_info = VerifyUserEntity.AboutInfo(profession = professions))
                if (currentMeta.about_info == null) {
                    currentMeta.about_info = VerifyUserEntity.AboutInfo()
                }
                currentMeta.about_info?.profession = professions

                viewModel.updateProfile(
                    hashMapOf(
                        "meta" to currentMeta
                    )
                )
            }
            // Same steps as professions, for interests; a null list clears them.
            updatedState.containsKey(ARG_INTERESTS) -> {
                val interests = updatedState[ARG_INTERESTS] as List<String>?
                val currentMeta = userData?.meta ?: VerifyUserEntity.Meta(about_info = VerifyUserEntity.AboutInfo(interest = interests))
                if (currentMeta.about_info == null) {
                    currentMeta.about_info = VerifyUserEntity.AboutInfo()
                }
                currentMeta.about_info?.interest = interests

                viewModel.updateProfile(
                    hashMapOf(
                        "meta" to currentMeta
                    )
                )
            }
        }
        // Emptying the map keeps the value from being sent again when the effect reruns.
        updatedState.clear()
    }

    // Loads the user details when none are available yet
    LaunchedEffect(key1 = Unit) {
        // Checked once, on first composition, since the effect is keyed on Unit.
        if(userData == null)
            viewModel.fetchUserDetails()
    }

    Column {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(
                    onClick = { backNavigation() },
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = backButtonColor
                    )
                }
            },
            backgroundColor = topInsetColor
        )
        // When no window is available, the status bar colour is left as it is.
        window?.let {
            StatusBarColor(it, topInsetColor)
        }
        // weight(1f) gives this column the height left under the app bar, and its content scrolls
        // inside that space.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color = colorResource(id = R.color.copy_background_color))
                .verticalScroll(rememberScrollState())
        ) {
            // The last argument is 0 for discovery plans and 1 for all others.
            MembershipCardDetailsHeader(
                Modifier,
                userData,
                topInsetColor,
                (if(isDiscoveryMembership) 0 else 1)
            )
            BasicInfoCard(Modifier.padding(24.dp), userData, openSelector, viewModel)
            // A missing contact list is shown as empty; the two trailing lambdas handle add and
            // remove.
            EmergencyContactsCard(
                Modifier.padding(horizontal = 24.dp),
                userData,
                viewModel,
                userData?.meta?.about_info?.emergency_contact
                    ?: listOf(),
                { contact: VerifyUserEntity.EmergencyContact ->
                    val currentContacts = userData?.meta?.about_info?.emergency_contact?.toMutableList() ?: mutableListOf()
                    // No duplicate check is made, so adding a contact equal to an existing one
                    // lists it twice.
                    currentContacts.add(contact)
                    // The Meta and AboutInfo are copies, so the list held by userData is left
                    // unchanged until the server answer arrives; a missing meta or about_info is
                    // created empty.
                    val currentMeta = userData?.meta?.let { it.copy(about_info = (it.about_info ?: VerifyUserEntity.AboutInfo()).copy(emergency_contact = currentContacts)) } ?: VerifyUserEntity.Meta(about_info = VerifyUserEntity.AboutInfo(emergency_contact = currentContacts))
                    currentMeta.about_info?.emergency_contact = currentContacts
                    viewModel.updateProfile(
                        hashMapOf(
                            "meta" to currentMeta
                        )
                    )
                }
            ) { contact: VerifyUserEntity.EmergencyContact ->
                val currentContacts = userData?.meta?.about_info?.emergency_contact?.toMutableList() ?: mutableListOf()
                // Only the first element equal to the contact is removed; when none matches, the
                // same list is still sent.
                currentContacts.remove(contact)
                val currentMeta = userData?.meta?.let { it.copy(about_info = (it.about_info ?: VerifyUserEntity.AboutInfo()).copy(emergency_contact = currentContacts)) } ?: VerifyUserEntity.Meta(about_info = VerifyUserEntity.AboutInfo(emergency_contact = currentContacts))
                currentMeta.about_info?.emergency_contact = currentContacts
                viewModel.updateProfile(
                    hashMapOf(
                        "meta" to currentMeta
                    )
                )
            }
            // Receives openSelector as BasicInfoCard does.
            MoreAboutMeCard(
                Modifier.padding(24.dp),
                userData,
                viewModel,
                openSelector
            )
        }
    }
}
