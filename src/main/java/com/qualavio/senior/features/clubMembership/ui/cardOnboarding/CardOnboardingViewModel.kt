/*
 * Backs the membership-card onboarding screens: it checks a photo for age, saves the card and
 * "more about me" answers into the profile's meta, starts a gift flow and loads or edits the
 * signed-in profile. Screens fill cardOnboardingData step by step, and createMeta turns it into a
 * Meta for the server. Every network call runs in viewModelScope, toggles the shared loading flag
 * and publishes its answer through a State or StateFlow. initiateGiftFlow must run before a
 * non-senior first-step save, since it sets giftUserId. fetchUserDetails fills userData, which
 * clubMemberResponse and the meta edits read.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.auth.data.VerifyUserEntity.AboutInfo
import com.qualavio.senior.features.auth.data.VerifyUserEntity.AboutInfoVisibility
import com.qualavio.senior.features.auth.data.VerifyUserEntity.DeliveryAddress
import com.qualavio.senior.features.auth.data.VerifyUserEntity.MembershipCardRegistration
import com.qualavio.senior.features.auth.data.VerifyUserEntity.Meta
import com.qualavio.senior.features.auth.data.VerifyUserEntity.UserData
import com.qualavio.senior.features.clubMembership.repository.MembershipCardRepository
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.containsIgnoreCase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardOnboardingViewModel(
    private val cardRepository: MembershipCardRepository,
    private val userAuthRepository: UserAuthRepository
) : ViewModel() {

    /**
     * Shared answers from the onboarding steps; createMeta reads it and initiateGiftFlow writes
     * giftUserId into it.
     */
    val cardOnboardingData = CardOnboardingData()
    /**
     * One flag for all calls, so overlapping requests share it and whichever finishes last decides
     * what the screen shows.
     */
    private val _loading = mutableStateOf(false)
    val loading: State<Boolean> get() = _loading
    var prevPhoto : File? = null
    var livelinessCheckDone : Boolean = false
    private val ageDetectionResponseMutableState = mutableStateOf<AgeDetectionResponse?>(null)

    val ageDetectionResponseState: State<AgeDetectionResponse?> get() = ageDetectionResponseMutableState
    /**
     * The repository takes start and end callbacks that drive loading, and each emitted response
     * replaces the previous age result.
     */
    fun detectAge(file: File) {
        viewModelScope.launch(Dispatchers.Default) {
            cardRepository.detectAge(file,{
                _loading.value = true
            },{
                _loading.value = false
            }).catch {
                // A failed upload ends the flow with its error: no answer is shown, and Continue
                // can be tapped again.
                _loading.value = false
            }.collectLatest {
                _loading.value = false
                // The body may be null, which clears any earlier result.
                ageDetectionResponseMutableState.value = it.body()
            }
        }
    }

    /**
     * Kept by initiateGiftFlow so that openChangeRequest can read the gift mobile later.
     */
    var giftRequestData : GiftRequestData? = null

    /**
     * Null means no pending answer; resetProfileUpdated sets it back so observers can react to the
     * next save.
     */
    private val _profileUpdated = MutableStateFlow<UserData?>(null)
    val profileUpdated: StateFlow<VerifyUserEntity.UserData?> = _profileUpdated
    /**
     * firstStep true sends the card registration, and false sends about_info with all four
     * visibility flags on. For non-seniors the first step goes as a change request on the gift
     * account. Its non-null UserData(meta = null) marks success, and without a giftUserId only
     * loading is cleared.
     */
    fun updateProfileMeta(context: Context,firstStep: Boolean){
        viewModelScope.launch(Dispatchers.Default){
            _loading.value = true
            val updatedUserData : UserData?
            if(!firstStep){
                val metaNew = createMeta(cardOnboardingData,false)
                val query = hashMapOf<String,Any>()
                metaNew.about_info_visibility = AboutInfoVisibility(true,true,true,true)
                query["meta"] = metaNew
                updatedUserData = userAuthRepository.updateUserData(query)
            }else{
                val meta = createMeta(cardOnboardingData,true)
                val query = hashMapOf<String,Any>()
                query["meta"] = meta
                // non-senior users update the gift account through a change request
                if(!isSeniorCitizen()){
                    cardOnboardingData.giftUserId?.let {
                        userAuthRepository.openChangeRequest(it,query)
                        _profileUpdated.value = UserData(meta = null)
                        _loading.value = false
                    }?: run {
                        _loading.value = false
                    }
                    // Skips the cache update below, since the change went to another account, not
                    // the signed-in user.
                    return@launch
                }
                updatedUserData = userAuthRepository.updateUserData(query)
            }
            // Copies the server's meta into the cached user so later DataStore reads match. A null
            // answer skips this and leaves profileUpdated null.
            updatedUserData?.let {
                DataStore.getUserMeta()?.let { userMeta->
                    userMeta.user?.meta = it.meta
                    DataStore.saveUserMeta(userMeta)
                }
            }
            _profileUpdated.value = updatedUserData
            _loading.value = false
        }
    }

    fun membershipCardCreationSuccess(){
        viewModelScope.launch {
            cardRepository.membershipCardCreationSuccess()
        }
    }

    /**
     * Only a successful response replaces userData, so a failure keeps whatever was loaded before.
     */
    fun fetchUserDetails() {
        viewModelScope.launch {
            _loading.value = true
            val response = userAuthRepository.getUserProfileNew()
            if (response.isSuccessful) {
                _userdata.value = response.body()
            }
            _loading.value = false
        }
    }

    /**
     * With first set, it fills only membership_card_registration, adding the delivery address when
     * address1 is present. Otherwise it fills only about_info, and only if at least one of the
     * five details is set. For example, a step with only height given yields an AboutInfo with
     * just height filled, and an empty step leaves about_info null.
     */
    private fun createMeta(nameCardOnboardingData: CardOnboardingData, first: Boolean): Meta {
        val meta = Meta()

        if (first) {
            val crd = MembershipCardRegistration()
            crd.full_name = nameCardOnboardingData.name
            crd.photo_url = nameCardOnboardingData.photoUrl
            // delivery address
            if (nameCardOnboardingData.address1 != null)
                crd.delivery_address = DeliveryAddress(
                    nameCardOnboardingData.address1,
                    nameCardOnboardingData.address2,
                    nameCardOnboardingData.state,
                    nameCardOnboardingData.city,
                    nameCardOnboardingData.zip
                )
            meta.membership_card_registration = crd
        } else {
            if (nameCardOnboardingData.bloodGroup != null ||
                nameCardOnboardingData.height != null ||
                nameCardOnboardingData.weight != null ||
                nameCardOnboardingData.interests != null ||
                nameCardOnboardingData.profession != null
            ) {
                meta.about_info = AboutInfo(
                    nameCardOnboardingData.bloodGroup,
                    nameCardOnboardingData.height,
                    nameCardOnboardingData.weight,
                    nameCardOnboardingData.interests,
                    nameCardOnboardingData.profession
                )
            }
        }
        return meta
    }

    /**
     * Written by fetchUserDetails and updateProfile; clubMemberResponse and the meta edits read
     * from it.
     */
    private val  _userdata = MutableStateFlow<UserData?>(null)
    val userData: StateFlow<VerifyUserEntity.UserData?> get() = _userdata


    private val  _giftFlowResponse = MutableStateFlow<GiftFlowResponse?>(null)
    val giftFlowResponse: StateFlow<GiftFlowResponse?> get() = _giftFlowResponse

    /**
     * Uses the first saved plan whose description contains "Discovery" in any case. With none, the
     * plan is null and the amount is 0.0. Each response then updates giftUserId and
     * UserUtils.giftChildMemberId, and a null response clears both.
     */
    fun initiateGiftFlow(giftRequestData: GiftRequestData) {
        viewModelScope.launch {
            this@CardOnboardingViewModel.giftRequestData = giftRequestData
            // add plan first
            val selectedPlan = DataStore.getSavedPlans()?.rows?.firstOrNull {
                it.description.containsIgnoreCase("Discovery")
            }
            giftRequestData.plan = selectedPlan?._id
            cardOnboardingData.discoveryPlanAmount = selectedPlan?.amount?.toDouble() ?: 0.0
            cardRepository.initiateGiftFlow(giftRequestData,{
                _loading.value = true
            },{
                _loading.value = false
            }).collectLatest {
                _giftFlowResponse.value = it
                _loading.value = false
                cardOnboardingData.giftUserId = it?.user_id
                UserUtils.giftChildMemberId = it?.member_id
            }
        }
    }
    fun isSeniorCitizen(): Boolean {
        return UserUtils.user().isSeniorCitizen
    }
    /**
     * Does nothing when giftRequestData or its mobile is null.
     */
    fun openChangeRequest(){
        viewModelScope.launch {
            giftRequestData?.let { data->
                data.mobile?.let { userAuthRepository.getUserMeta(it)  }
            }
        }
    }
    /**
     * A null answer keeps the current userData, so it still shows the values from before the call.
     */
    fun updateProfile(data: HashMap<String, Any>) {
        viewModelScope.launch (Dispatchers.Default){
            _loading.value = true
            val response = userAuthRepository.updateUserData(data)
            response?.let { _userdata.value = it }
            _loading.value = false
        }
    }
    fun resetProfileUpdated(){
        _profileUpdated.value = null
    }

    var changedBloodGroupSkipped = false

    /** Free text describing the member's profession. */
    val professionDescription = mutableStateOf("")

    /** The signed-in member as the blood-group editor re-sends it; null until fetchUserDetails has loaded the profile. */
    val clubMemberResponse: ClubMemberResponse?
        get() = userData.value?.let {
            // Joins the first and last names that are present with a space, so a first name "Ana"
            // with no last name gives "Ana". The nominee slot is always null.
            ClubMemberResponse(ClubMemberResponse.Data(listOfNotNull(it.first_name, it.last_name).joinToString(" "),
                null, it.gender, it.dob, it.profileImageUrl))
        }

    /** Saves the member's blood group into the profile's about_info; the other details stay as they are. */
    fun clubMembership(name: String?, nominee: String?, gender: String?, bloodGroup: String?, dob: String?, profileImage: String?) {
        cardOnboardingData.bloodGroup = bloodGroup
        // This is the same Meta object userData holds, so the new blood group shows there before
        // the server answers. With no profile loaded, only about_info is sent.
        val meta = userData.value?.meta ?: Meta()
        meta.about_info = (meta.about_info ?: AboutInfo()).copy(blood_group = bloodGroup)
        updateProfile(hashMapOf("meta" to meta))
    }

    /** Saves the chosen interests into the profile's about_info (from the card details). */
    fun updateInterests(context: Context, interests: List<String>) {
        cardOnboardingData.interests = interests
        // Uses the loaded profile first, then the cached meta, then an empty Meta that carries
        // just the interests.
        val meta = userData.value?.meta ?: DataStore.getUserMeta()?.user?.meta ?: Meta()
        meta.about_info = (meta.about_info ?: AboutInfo()).copy(interest = interests)
        updateProfile(hashMapOf("meta" to meta))
    }

    /**
     * The last "more about me" step: sends about_info from the steps (a "profession" entry replaces
     * the chosen professions) with every section shown, plus any other fields in meta, e.g.
     * ApiFields.CARD_DETAILS_FILLED. profileUpdated gets the answer; onResult(true) when saved.
     */
    fun updateFields(fields: HashMap<String, Any>, onResult: (Boolean) -> Unit) {
        (fields.remove("profession") as? List<*>)?.let { list -> cardOnboardingData.profession = list.map { it.toString() } }
        // By now the profession entry has moved into cardOnboardingData, so createMeta includes it
        // and it is not sent twice.
        viewModelScope.launch(Dispatchers.Default) {
            _loading.value = true
            val meta = createMeta(cardOnboardingData, false)
            meta.about_info_visibility = AboutInfoVisibility(true, true, true, true)
            // A round trip through Gson turns Meta into a map so the extra fields can merge in.
            // Gson leaves out null fields by default, and a key in fields overwrites the same key
            // from meta.
            val metaFields = Gson().fromJson(Gson().toJson(meta), HashMap::class.java) as HashMap<String, Any?>
            metaFields.putAll(fields)
            val updated = userAuthRepository.updateUserData(hashMapOf("meta" to metaFields))
            // Same cache refresh as in updateProfileMeta, skipped when the update returns null.
            updated?.let { DataStore.getUserMeta()?.let { userMeta -> userMeta.user?.meta = it.meta; DataStore.saveUserMeta(userMeta) } }
            _profileUpdated.value = updated
            _loading.value = false
            // Calls back on the main thread, with true only when the server returned updated user
            // data.
            withContext(Dispatchers.Main) { onResult(updated != null) }
        }
    }
}
