/*
 * Lets the user name a relation and enter a ten-digit mobile number for a senior, then checks
 * whether that person can be onboarded or invited. Continue first makes sure membership plans are
 * loaded in PlanViewModel, because the lookup result is later checked against a plan name. Only
 * then does it ask CardViewModel for the user behind the number. The observers turn that answer
 * into one outcome: a screen for an activated card, an age rejection, a sheet for an already
 * invited senior, a gift-membership dialog, an ineligible-plan dialog, or a sheet that continues
 * to childSeniorVerifyFragment. The relationSt and gender fields are set by the chips and read by
 * all of these branches.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentBottomsheetSeniorVerifyBinding
import com.qualavio.senior.databinding.FragmentSeniorCitizenVerifyBinding
import com.qualavio.senior.features.cards.child.network.CardViewModel
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

/**
 * Screen state lives in the two fields set by the relation chips and in the activity-scoped view
 * models. The binding is usable only between onCreateView and onDestroyView.
 */
class SeniorCitizenVerifyFragment : BaseFragment() {
    private var _binding: FragmentSeniorCitizenVerifyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Listeners and observers must
     * therefore run only while the view exists.
     */
    private val mBinding get() = _binding!!
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity and
     * outlives this view.
     */
    private val viewModel by activityViewModel<CardViewModel>()
    /**
     * Also activity-scoped, which lets a plan response fetched earlier in the session be reused by
     * the Continue button.
     */
    private val planViewModel by activityViewModel<PlanViewModel>()
    /**
     * Defaults to "Dad" to match the "MALE" default of gender. It is shown in dialog and sheet
     * text, sent to analytics and passed in navigation arguments.
     */
    var relationSt = "Dad"
    private var gender = "MALE"
    /**
     * Only fromHome is read here, and it is forwarded unchanged to both onward screens.
     */
    private val args: SeniorCitizenVerifyFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSeniorCitizenVerifyBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the text watcher and both observers before anything can trigger a fetch.
        setObserver()
        setClickListener()
        // Runs once at start so Continue begins disabled until the number and a chip are valid.
        checkValidation()

        // Analytics
        AnalyticsHelper.trackEvent("card.registersenior.screen.visit")
    }

    /**
     * Shows one of two sheet layouts. If alreadyInviteIsSent is true, a Close button returns home.
     * If it is false, Continue opens the senior-details screen with parentUid.
     */
    private fun showBottomSheet(parentUid: String, alreadyInviteIsSent: Boolean) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val sheetBinding = FragmentBottomsheetSeniorVerifyBinding.inflate(LayoutInflater.from(requireContext()))
        // Set the layout or content view of the BottomSheetDialog
        bottomSheetDialog.setContentView(sheetBinding.root)
        // Tapping outside the sheet dismisses it without navigating anywhere.
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Make sure the BottomSheet is in expanded state
        val behavior: BottomSheetBehavior<FrameLayout> = bottomSheetDialog.behavior
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.black_transparent)
        // Opening expanded and skipping the collapsed state means the sheet either shows in full
        // or hides.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        // Initialize the BottomSheet content
        if (relationSt != null) {
            if(alreadyInviteIsSent){
                sheetBinding.label1.text = getString(R.string.looks_like_your_is_already_invited_on_the_qualavio_app, relationSt)
                sheetBinding.buttonConfirm.text = getString(R.string.close)
                sheetBinding.buttonConfirm.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    // An invite already exists, so the flow ends at home and no second invite can
                    // be started.
                    findNavController().navigate(R.id.navigation_home)
                }
            }
            else{
                sheetBinding.label1.text = getString(R.string.looks_like_your_is_already_on_the_qualavio_app, relationSt)
                sheetBinding.label2.text = getString(R.string.click_on_continue_to_onboard_your, relationSt);
                sheetBinding.buttonConfirm.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    // Onboarding a senior who is already on the app goes through their details (the
                    // optional PAN) before the invite message; parentUid and gender are theirs.
                    val seniorArgs = ChildSeniorVerifyFragmentArgs.Builder(
                        relationSt, true, mBinding.etMobNumber.text.toString(), gender, parentUid, args.fromHome
                    ).build()
                    // Arguments go as a bundle built from the generated args class. The typed
                    // number is reused as the senior's mobile.
                    findNavController().navigate(R.id.childSeniorVerifyFragment, seniorArgs.toBundle())

                    // Analytics
                    AnalyticsHelper.trackEvent("card.registersenior.dialog.alreadyonapp.continue.tap")
                }
            }
        }

        // Show the BottomSheetDialog
        bottomSheetDialog.show()

        // Analytics
        AnalyticsHelper.trackEvent("card.registersenior.dialog.alreadyonapp.visit")
    }


    private fun setClickListener() {
        mBinding.appToolbar.setup(
            activity as AppCompatActivity,
            title = "",
            showBackButton = true,
            showCoinsLayout = false
        )
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.chipDad.setOnClickListener {
            setRelation("Dad")
        }
        mBinding.chipMom.setOnClickListener {
            setRelation("Mom")
        }
        mBinding.chipGrandpa.setOnClickListener {
            setRelation("Grandfather")
        }
        mBinding.chipGrandma.setOnClickListener {
            setRelation("Grandmother")
        }
        mBinding.chipUncle.setOnClickListener {
            setRelation("Uncle")
        }
        mBinding.chipAunt.setOnClickListener {
            setRelation("Aunt")
        }
        // The loader is shown before either branch. Each path hides it when its observer receives
        // SUCCESS or ERROR.
        mBinding.buttonContinue.setOnClickListener {
            showLoading()
            // Plans are already held for the session, so the lookup starts at once.
            if (planViewModel.fetchPlansResponsePerSession != null) {
                fetchUserDetails()
            } else {
                // No cached plans yet, so they are fetched first. The fetchPlansLiveData observer
                // then calls fetchUserDetails on success.
                planViewModel.fetchPlans(requireContext())
            }
        }
    }

    private fun fetchUserDetails() {
        // The country code is prefixed to the raw ten digits. This same string is used for the
        // lookup and for analytics.
        var finalMobNumber = "${Config.COUNTRY_CODE}${mBinding.etMobNumber.text}"
        viewModel.getUserInfo(requireContext(), finalMobNumber)
        // Analytics
        val properties = JSONObject()
        properties.put("relation", relationSt)
        properties.put("mobile", finalMobNumber)
        AnalyticsHelper.trackEvent("card.registersenior.continue.button.tap",properties)
    }

    /**
     * Maps the relation to a gender. "Dad", "Grandfather" and "Uncle" give "MALE", and every other
     * relation, for example "Aunt", gives "FEMALE".
     */
    private fun setRelation(relation: String) {
        // Re-evaluates Continue, which depends on the chip group's checked id rather than on
        // relationSt.
        checkValidation()
        relationSt = relation
        gender = if (relationSt in listOf("Dad", "Grandfather", "Uncle"))
            "MALE"
        else
            "FEMALE"
    }

    private fun setObserver() {
        mBinding.etMobNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke, so Continue is enabled or disabled as the number
                // changes.
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        planViewModel.fetchPlansLiveData.observe(viewLifecycleOwner) {
            // A null here is skipped, so an event already consumed is not acted on a second time.
            val resource = it.contentIfNotHandled ?: return@observe
            Timber.d("fetchPlansLiveData: $resource")
            when (resource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // A SUCCESS with no data hides the loader and stops, and no lookup follows.
                    resource.data ?: return@observe
                    fetchUserDetails()
                }

                Status.LOADING -> {
                    showLoading()
                }

                Status.ERROR -> {
                    hideLoading()
                    val msg =
                        if (resource.statusCode == -1) R.string.msg_no_internet else R.string.something_gone_wrong
                    makeShortSnackBarNoInternetToCustomMsg(mBinding.root, msg)
                }
            }
        }

        viewModel.getUserInfo.observe(viewLifecycleOwner) {
            // Each return@launch below ends this coroutine, so exactly one outcome is shown per
            // result.
            uiScope.launch {
                val resource = it.contentIfNotHandled ?: return@launch
                when (resource.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        resource.data?.let { data ->
                            if (data.is_card_activated) {
                                Timber.d("card+ app :::::")
                                val action =
                                    SeniorCitizenVerifyFragmentDirections.actionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment(
                                        relationSt,
                                        mBinding.etMobNumber.text.toString(),
                                        args.fromHome
                                    )

                                findNavController().navigate(action)
                                return@launch
                            }
                            // Missing user or age counts as 0, so it is always below the limit.
                            // With a limit of 60, an age of 58 shows this dialog.
                            val age = UserUtils.getSeniorAgeLimit();
                            if((data.user?.age ?: 0) < age ){
                                val dialog = MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(getString(R.string.error_cant_invite))
                                    .setMessage("${mBinding.etMobNumber.text.toString()} is registered with us but is not a senior citizen. You can only invite senior citizen who is $age and above.")
                                    .setPositiveButton(R.string.ok) { dialog, _ ->
                                        dialog.dismiss()
                                    }.create()
                                dialog.show()
                                return@launch;
                            }
                            // A non-blank board marks a senior who has already been invited, so
                            // the Close-only sheet is shown.
                            if (!data.user?.board.isNullOrBlank()) {
                                Timber.d(" only app & invite send:::::")
                                showBottomSheet(data.user.uid, true)
                             return@launch;
                            }
                            Timber.d(" only app:::::")

                            // No plan: offer to gift a membership
                            if (data.planId == null) {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle("Your $relationSt does not have Qualavio membership.")
                                    .setMessage("Gift membership to your loved one now")
                                    .setPositiveButton("Gift") { dialog, _ ->
                                        findNavController().navigate(R.id.giftMembershipFragment)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton("Cancel") { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .create()
                                    .show()
                                return@launch
                            }
                            //check plan type -> do not show for Discovery
                            if (planViewModel.fetchPlanName(data.planId)
                                    .toString()
                                    .contentEqualsIgnoreCase("Discovery")
                            ) {
                                val dialog = MaterialAlertDialogBuilder(requireContext())
                                    .setTitle("Your $relationSt's membership plan is not eligible for Qualavio Card.")
                                    .setPositiveButton(R.string.ok) { dialog, _ ->
                                        dialog.dismiss()
                                    }.create()
                                dialog.show()
                                return@launch
                            }
                            // offer to continue to the invite message screen
                            showBottomSheet(data.user?.uid.toString(), false)
                            return@launch
                        }

                        // Reached when SUCCESS carries no data, which is treated the same as an
                        // unregistered number.
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle("Your $relationSt does not seems to be in Qualavio app.")
                            .setMessage("Gift membership to your loved one now")
                            .setPositiveButton("Gift") { dialog, _ ->
                                findNavController().navigate(R.id.giftMembershipFragment)
                                dialog.dismiss()
                            }
                            .setNegativeButton("Cancel") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create()
                            .show()

                    }

                    Status.LOADING -> {
                        showLoading()
                    }

                    Status.ERROR -> {
                        // A 404 means no user has this number, so the gift dialog is shown. A -1
                        // means no connection, and any other code gets a generic message.
                        when (resource.statusCode) {
                            -1 -> makeShortSnackBarNoInternetToCustomMsg(
                                mBinding.root,
                                R.string.msg_no_internet
                            )

                            404 -> {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle("Your $relationSt does not seems to be in Qualavio app.")
                                    .setMessage("Gift membership to your loved one now")
                                    .setPositiveButton("Gift") { dialog, _ ->
                                        findNavController().navigate(R.id.giftMembershipFragment)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton("Cancel") { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .create()
                                    .show()
                            }

                            else -> showMessage(R.string.something_gone_wrong)
                        }
                        // Runs after every error branch so the loader never stays visible.
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun checkValidation() {
        // Continue is enabled only when the input is exactly 10 characters, is accepted by
        // isValidMobile and a chip is checked. A checkedChipId of -1 means no chip is checked.
        if (mBinding.etMobNumber.text?.length == 10 && isValidMobile(mBinding.etMobNumber.text.toString()))
            mBinding.buttonContinue.isEnabled = mBinding.relationChipGroup.checkedChipId != -1
        else
            mBinding.buttonContinue.isEnabled = false
    }

    /**
     * Accepts a number only if it matches Patterns.PHONE and is not part of the signed-in user's
     * stored mobile.
     */
    private fun isValidMobile(phone: String): Boolean {
        if(Patterns.PHONE.matcher(phone).matches()){
            // the user's own number can't be invited
            val mobile = DataStore.getUserInfo().mobile
            // A match is found without regard to case. A stored mobile that ends with the typed
            // ten digits therefore rejects the input, and so does a missing stored mobile.
            if (mobile == null || mobile.contains(phone, true)) {
                return false;
            }
            return true
        }
        else return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held beyond the view's
        // lifetime.
        _binding = null
    }

    companion object
}
