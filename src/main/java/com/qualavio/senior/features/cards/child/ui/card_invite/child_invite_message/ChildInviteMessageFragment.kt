/*
 * Shows a screen that asks the user for a profile picture and then sends a family invite or
 * registers an elder, based on the navigation arguments. A camera or gallery image comes back
 * through the activity-result launcher and is uploaded as multipart. The returned URL is then
 * written to the user profile. The isImageUploaded flag is set only by a stored image or a
 * successful profile update, and it gates the send button. Both the invite and the register
 * success paths record hasFamilyBoardMembers in DataStore and then leave through the back stack.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite.child_invite_message

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.dhaval2404.imagepicker.ImagePicker
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.InputStreamRequestBody
import com.qualavio.senior.databinding.FragmentChildInviteMessageBinding
import com.qualavio.senior.features.cards.child.network.CardViewModel
import com.qualavio.senior.features.cards.child.network.model.invite.InviteRequest
import com.qualavio.senior.features.cards.child.network.model.invite.InviteResponse
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderResponse
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.containsIgnoreCase
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.makeShortSnackBar
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.setImage
import com.qualavio.senior.utilities.visible
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.features.auth.data.ProfileUpdatedEntity
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber
import java.util.HashMap

/**
 * Lets the user add a profile picture and then either invite a family member
 * or register an elder.
 */
class ChildInviteMessageFragment : BaseFragment() {

    /**
     * Holds the view binding, which is non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentChildInviteMessageBinding? = null
    /**
     * The !! throws if this is read outside that window, for example from a callback that runs
     * after the view is destroyed.
     */
    internal val mBinding get() = _binding!!

    /**
     * Supplies mobileNumber, relation and an optional registerElderRequest, and the send button
     * picks its path from that request.
     */
    internal val args by navArgs<ChildInviteMessageFragmentArgs>()
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * observable results.
     */
    internal val viewModel: ChildInviteMessageViewModel by activityViewModel()
    private val cardViewModel: CardViewModel by activityViewModel()
    /**
     * Gates the send button: true once a stored image exists or the profile update succeeds, and
     * set back to false when an upload gives a null result.
     */
    internal var isImageUploaded = false

    /**
     * Assigned inside setObservers, and clickFile and pickFile both launch it, so it must be
     * assigned before either picker opens.
     */
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the inflated layout is not attached to the container here.
        _binding =
            FragmentChildInviteMessageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the result launcher and observers before the click listeners that depend on
        // them are attached.
        setObservers()
        clickListeners()
        // A stored value that is blank, or that contains the text null in any case, counts as no
        // image.
        if (!DataStore.userInfo.profile_image.containsIgnoreCase("null") && !DataStore.userInfo.profile_image.isNullOrBlank()) {
            mBinding.imageProPic.setImage(DataStore.userInfo.profile_image)
            mBinding.imageAddImage.gone()
            mBinding.labelClickAPicture.gone()
            mBinding.imageProPic.visible()
            // With an image already on the profile, the user can send without uploading again.
            isImageUploaded = true
        }
        AnalyticsHelper.trackEvent("card.registersenior.invitemessage.screen.visit")
    }

    private fun setObservers() = lifecycleScope.launchWhenCreated {

        someActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Turns the picked image's content URI into a string for onFilePicked.
                val uri = result.data?.data.toString()
                onFilePicked(uri!!)
            }
        }
        // Each Event is read once through contentIfNotHandled, so a value delivered again to this
        // observer does not repeat a snackbar or a navigation.
        viewModel.inviteUser.observe(viewLifecycleOwner) { responseEvent: Event<Resource<InviteResponse>> ->
            val inviteResponse = responseEvent.contentIfNotHandled ?: return@observe
            when(inviteResponse.status) {
                Status.LOADING -> {
                    showLoading()
                }
                Status.ERROR -> {
                    // A statusCode of -1 shows the no-internet message, 400 shows the server's own
                    // message, and any other code shows a generic error.
                    when (inviteResponse.statusCode) {
                        -1 -> {
                            makeShortSnackBarNoInternetToCustomMsg(mBinding.root, R.string.msg_no_internet)
                        }
                        400 -> {
                            mBinding.root.makeShortSnackBar(inviteResponse.message.toString())
                        }
                        else -> {
                            showMessage(R.string.something_gone_wrong)
                        }
                    }
                    hideLoading()
                }
                Status.SUCCESS -> {
                    hideLoading()
                    // Continue only if the response has a board or the number was already invited
                    if (inviteResponse.data?.board.isNullOrBlank() && DataStore.invitedNumber.indexOf(args.mobileNumber) < 0) {
                        return@observe
                    }
                    Timber.d("hasFamilyBoardMembers::::  " + DataStore.userInfo.hasFamilyBoardMembers)
                    val userInfo = DataStore.userInfo
                    // Marks locally that the user now has family board members, saves it, and logs
                    // the flag before and after saving.
                    userInfo.hasFamilyBoardMembers = true
                    DataStore.saveUserInfo(userInfo) // Save invited in local storage
                    Timber.d("hasFamilyBoardMembers::::  " + DataStore.userInfo.hasFamilyBoardMembers)
                    navigateToFamilyFragment()
                }
            }
        }
        // Gives the upload result: a non-null value carries the new image URL, and null means the
        // upload failed.
        viewModel.uploadImageUriPic.observe(viewLifecycleOwner) {
            it?.let {
                AnalyticsHelper.trackEvent("profile.screen.upload.image.success")
                // Swaps the add-picture prompt for the uploaded image and clears the padding and
                // background that framed the placeholder.
                mBinding.apply {
                    imageAddImage.visibility = View.GONE
                    labelClickAPicture.visibility = View.GONE
                    imageProPic.visibility = View.VISIBLE
                    imageProPic.setPadding(0, 0, 0, 0)
                    imageProPic.background = null
                    imageProPic.setImage(it.profileImageUrl, R.drawable.ic_qualavio_placeholder)
                }
                // Caches the new URL in DataStore only when it is non-empty, so an empty result
                // does not overwrite a stored image.
                if (!it.profileImageUrl.isNullOrEmpty()) {
                    val userInfo = DataStore.userInfo
                    userInfo.profile_image = it.profileImageUrl
                    DataStore.saveUserInfo(userInfo)
                }
                val map = hashMapOf<String, Any>("profile_image_url" to it.profileImageUrl.toString())
                // Second step of the upload: loading stays visible until updateProfile emits.
                viewModel.updateUserProfile(map)
            } ?: run {
                hideLoading()
                isImageUploaded = false
                AnalyticsHelper.trackEvent("profile.screen.upload.image.fail")
            }
        }
        // Only a non-null entity ends the loading and unlocks the send button, and null is
        // ignored.
        viewModel.updateProfile.observe(viewLifecycleOwner) { profileUpdatedEntity: ProfileUpdatedEntity? ->
            profileUpdatedEntity?.let {
                hideLoading()
                isImageUploaded = true
            }
        }

        // Follows the same Event pattern as the invite, but it has no 400 branch, so every error
        // except -1 shows the generic message.
        cardViewModel.registerElder.observe(viewLifecycleOwner) { responseEvent: Event<Resource<RegisterElderResponse>> ->
            uiScope.launch {
                val loginResponse = responseEvent.contentIfNotHandled ?: return@launch
                when(loginResponse.status) {
                    Status.LOADING -> {
                        showLoading()
                    }
                    Status.ERROR -> {
                        when (loginResponse.statusCode) {
                            -1 -> {
                                makeShortSnackBarNoInternetToCustomMsg(mBinding.root, R.string.msg_no_internet)
                            }
                            else -> {
                                showMessage(R.string.something_gone_wrong)
                            }
                        }
                        hideLoading()
                        return@launch
                    }
                    Status.SUCCESS -> {
                        hideLoading()
                        Timber.d("hasFamilyBoardMembers::::  " + DataStore.userInfo.hasFamilyBoardMembers)
                        val userInfo = DataStore.userInfo
                        userInfo.hasFamilyBoardMembers = true
                        DataStore.saveUserInfo(userInfo) // Save invited in local storage
                        Timber.d("hasFamilyBoardMembers::::  " + DataStore.userInfo.hasFamilyBoardMembers)
                        navigateToFamilyFragment()
                    }
                    else -> {
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Pops back to seniorCitizenVerifyFragment without removing it, then pops once more to remove
     * it. For example, a stack A > Verify > X > this first becomes A > Verify and then A.
     */
    internal fun navigateToFamilyFragment() {
        findNavController().popBackStack(R.id.seniorCitizenVerifyFragment, false)
        findNavController().popBackStack()
    }

    /**
     * Adding clickListener for button and toolbar
     * Set the value for message
     *
     */
    private fun clickListeners() {
        Timber.d("relation " + args + ".relation")
        // Greets the recipient by the relation passed in the navigation arguments.
        mBinding.labelMessage.text = "Hi " + args.relation
        mBinding.appToolbar.apply {
            setup(
                appCompatActivity = activity as AppCompatActivity,
                title = "",
                showBackButton = true,
                showCoinsLayout = false
            )

            // The toolbar back icon pops only this fragment, unlike the two-step pop that follows
            // a success.
            this.toolbar.setNavigationOnClickListener {
                // Handle navigation icon press
                findNavController().popBackStack()
            }
        }

        mBinding.buttonActiveCard.setOnClickListener { view ->
            if (isImageUploaded) {
                val registerElderRequest = args.registerElderRequest
                // A non-null registerElderRequest selects elder registration, and its loading
                // indicator comes from the LOADING status, not from a call here.
                registerElderRequest?.also { request ->
                    cardViewModel.registerElder(view.context, request)
                } ?: run {
                    showLoading()
                    // Prefixes Config.COUNTRY_CODE to the bare number and uppercases the relation,
                    // so a relation of son is sent as SON.
                    val mobileNumber = Config.COUNTRY_CODE + args.mobileNumber
                    val request =
                        InviteRequest(mobileNumber, args.relation.uppercase())
                    viewModel.inviteUserApiCall(requireContext(), request)
                }
            } else {
                showMessage(getString(R.string.please_add_your_image))
            }
            // Tracked on every tap, including taps rejected for a missing image.
            AnalyticsHelper.trackEvent("card.registersenior.invitemessage.sendinvite.button.tap")
        }

        // The picture area opens the camera.
        mBinding.clImageAddImage.setOnClickListener{
            clickFile()
        }
        // The upload label opens the gallery.
        mBinding.labelUpload.setOnClickListener{
            pickFile()
        }
    }


    /**
     * Wraps the picked image in a single multipart body keyed by the part name.
     */
    private fun onFilePicked(uri: String) {
        val body = HashMap<String, RequestBody>()
        val fileName = InputStreamRequestBody.getFileName(requireContext(), Uri.parse(uri))
        // The key embeds the filename inside the part name, so a header built as name="<key>"
        // reads name="media"; filename="<fileName>".
        body["media\"; filename=\"" + fileName + "\""] =
            InputStreamRequestBody(requireContext(), Uri.parse(uri))
        // Loading stays visible until the upload observer or the profile update observer hides it.
        showLoading()
        viewModel.updateProfilePic(body)
    }

    /**
     * Takes a camera photo, crops it, compresses it to about 1024 KB and at most 1080 by 1080
     * pixels, and saves it in the app's external Downloads directory.
     */
    private fun clickFile() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .saveDir(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!)
            .createIntent {
                someActivityResultLauncher.launch(it)
            }
    }

    /**
     * Uses the same crop, size and save settings as clickFile, but takes the image from the
     * gallery.
     */
    private fun pickFile() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .saveDir(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!)
            .createIntent {
                someActivityResultLauncher.launch(it)
            }
    }

    /*
        Prevent memory leak by setting binding to null
    */
    override fun onDestroyView() {
        super.onDestroyView()
        // Nulls the binding so that later mBinding reads fail fast.
        _binding = null
    }
}
