/*
 * Shows the membership card onboarding screen, a Compose screen hosted in a view-binding layout,
 * and gives it the activity-scoped view model, the current photo and three callbacks. The photo
 * callback builds a cropped image-picker intent and starts it through an activity result launcher.
 * The returned file path updates an observable photo state, and the screen recomposes when it
 * changes. The other two callbacks move on to the address step, to support or back home. The
 * launcher is a lateinit field assigned in onViewCreated, so the picker callback depends on that
 * step having run.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentTransactionsDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.File

class NewCardOnboardingFragment : BaseFragment() {
    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Throws if read outside the view lifecycle, because onDestroyView sets _binding back to null.
     */
    private val mBinding get() = _binding!!
    lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    internal val viewModel:CardOnboardingViewModel by activityViewModel()
    /**
     * Backed by Compose state, so setting it in the result callback recomposes the content that
     * reads it.
     */
    var photo:File? by mutableStateOf(null)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater,container,false)
        val root: View = mBinding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        someActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == AppCompatActivity.RESULT_OK) {
        // If the extra is missing, the photo is cleared to null rather than keeping the earlier
        // one.
        val filePath = result.data?.getStringExtra("extra.file_path")
        photo = if(filePath!=null) {
            File(filePath)
        } else {
            null
        }
        // Only senior citizens get this event, since only they shoot with the front camera.
        if (viewModel.isSeniorCitizen()) {
            AnalyticsHelper.trackEvent("memcard.create.camera.capture.tap", JSONObject().put("blink", true).put("smile", true))
        }
    }
}
        AnalyticsHelper.trackEvent("memcard.create.scrn.visit", JSONObject().put("mem-id", UserUtils.membershipId()))
    }
    private fun setupViews(){
        mBinding.composeView.setContent {
            requireActivity().window.navigationBarColor = context?.getColor(R.color.brown)!!
            // Resolved with the activity as the store owner, the same scope viewModel uses.
            val activityViewModel = koinViewModel<CardOnboardingViewModel>(viewModelStoreOwner = activity as AppCompatActivity)
            NewCardOnboardingScreen(activityViewModel,photo,{
                // True goes on to the address step. False opens support with the "age-detection"
                // reason and pops this fragment inclusively, so Back does not return here.
                if(it) {
                    findNavController().navigate(R.id.action_newCardOnboardingFragment_to_newCardAddressFragment)
                } else {
                    val action = NewCardOnboardingFragmentDirections.actionNewCardOnboardingFragmentToContactSupportMembershipFragment("age-detection")
                    findNavController().navigate(action,NavOptions.Builder().setPopUpTo(R.id.newCardOnboardingFragment,true).build())
                }
            },{
                val imagePicker = ImagePicker.with(requireActivity())
                // Senior citizens take a photo with the front camera and others may only pick from
                // the gallery. Both paths are cropped and capped at 1080 pixels.
                if(viewModel.isSeniorCitizen()) {
                    imagePicker.provider(ImageProvider.FRONT_CAMERA)
                } else {
                    imagePicker.galleryOnly()
                }
                val intent = imagePicker
                    .crop()
                    .maxResultSize(1080,1080) // Final image resolution will be less than 1080 x 1080
                    .createIntent()

                someActivityResultLauncher.launch(intent)
            },{
                // Senior citizens go to the club graph and home stays on the stack. Others go to
                // home, and the older home entry is popped inclusively so only one remains.
                if(UserUtils.isSeniorCitizen()) {
                    findNavController().navigate(R.id.nav_graph_qualavio_club,null, NavOptions.Builder().setPopUpTo(R.id.navigation_home,false).build())
                } else {
                    findNavController().navigate(
                        R.id.navigation_home,null,NavOptions.Builder().setPopUpTo(R.id.navigation_home,true).build())
                }
            })
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Full-screen flags are reset on the activity before the binding is released.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }
}
