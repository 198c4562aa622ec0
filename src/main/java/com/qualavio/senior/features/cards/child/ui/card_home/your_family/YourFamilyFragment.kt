/*
 * Shows the family members linked to the user's card account as a list, using data requested
 * through the activity-scoped CardViewModel. When the view is created, the fragment checks whether
 * the user has family: if so, it requests board info, otherwise it shows the empty view. The
 * observer turns a successful result into rows, pending invitations first and then accepted
 * members, and attaches a new adapter. Row taps come back through FamilyAdapter.ItemListener and
 * either open a reminder bottom sheet that can dial the person or navigate to that member's card
 * home. The binding is valid only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.cards.child.ui.card_home.your_family

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.MainApplication
import com.qualavio.senior.NavGraphHomeDirections
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentBottomsheetRegisterCallBinding
import com.qualavio.senior.databinding.FragmentYourFamilyBinding
import com.qualavio.senior.databinding.LayoutDialogInviteReminderBinding
import com.qualavio.senior.features.cards.child.network.CardViewModel
import com.qualavio.senior.features.cards.child.network.model.BoardDetails
import com.qualavio.senior.features.cards.child.network.model.FamilyList
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class YourFamilyFragment : BaseFragment(), FamilyAdapter.ItemListener {
    private var _binding: FragmentYourFamilyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and observers may
     * only touch it while the view exists.
     */
    private val mBinding get() = _binding!!
    /**
     * Koin's activityViewModel gives this fragment the same CardViewModel instance as other
     * fragments in the same activity.
     */
    private val viewModel by activityViewModel<CardViewModel>()
    private lateinit var adapterFamily: FamilyAdapter

    /**
     * Recounted on every setDataForAdapter call; together they decide whether the reminder sheet
     * opens without a tap.
     */
    private var acceptedFamilyMember = 0
    private var pendingFamilyMember = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentYourFamilyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        setObservers()

        // Without family no request is sent, so neither the observer nor the adapter is ever
        // filled.
        if (UserUtils.isUserHasFamily())
            viewModel.getBoardInfo(requireContext(), true)
        else {
            mBinding.recyclerView.isVisible = false
            mBinding.emptyListView.isVisible = true
        }

        mBinding.appToolbar.setup(
            activity as AppCompatActivity,
            getString(R.string.your_family_title),
            false,
            false,
            17
        )

        AnalyticsHelper.trackEvent("card.family.screen.visit")
    }


    private fun setClickListeners() {
        mBinding.buttonInviteCall.setOnClickListener {
            val actionCardRegister =
                NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(false)
            findNavController().navigate(actionCardRegister)
            AnalyticsHelper.trackEvent("card.family.invitemore.button.tap")
        }

        // Pull-to-refresh sends the same request as the first load; both the SUCCESS branch and
        // the ERROR branch clear the spinner again.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getBoardInfo(requireContext(), true)
            mBinding.swipeRefreshLayout.isRefreshing = true
        }
    }

    /**
     * The coroutine only registers a LiveData observer tied to viewLifecycleOwner, so the observer
     * is removed when the view is destroyed.
     */
    private fun setObservers() = lifecycleScope.launchWhenCreated {

        viewModel.getBoardInfo.observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        mBinding.swipeRefreshLayout.isRefreshing = false
                        hideLoading()
                        it.data?.let {
                            setDataForAdapter(it)
                        }
                    }
                    Status.ERROR -> {
                        // A status code of -1 shows the no-internet snackbar, and every other
                        // error shows the generic message.
                        if (it.statusCode == -1)
                            mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                        else
                            showMessage(R.string.something_gone_wrong)
                        hideLoading()
                        mBinding.swipeRefreshLayout.isRefreshing = false
                    }
                    Status.LOADING -> {
                        showLoading()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole list from one BoardDetails. For example, one invitation and no members
     * gives pendingFamilyMember 1 and acceptedFamilyMember 0, so the reminder sheet opens for that
     * invitation.
     */
    internal fun setDataForAdapter(data: BoardDetails) {
        Timber.d("setDataForAdapter:::: ")
        Timber.d("data:::: $data")

        // The counters are reset first because this method runs again on every refresh result.
        acceptedFamilyMember = 0
        pendingFamilyMember = 0
        val familyList = ArrayList<FamilyList>()
        // A null or empty invitations list adds no rows; the members block below treats its list
        // the same way.
        data.invitations?.let { list ->
            if (list.isNotEmpty()) {
                // Each invitation becomes a row whose third argument is false, while members below
                // get true, and onMemberClick reads userMetaInfo from the last argument.
                list.forEach {
                    pendingFamilyMember++
                    familyList.add(
                        FamilyList(
                            it.mobile,
                            it.relation,
                            false,
                            null,
                            it.userInfo
                        )
                    )
                }
            }
        }

        data.members?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    acceptedFamilyMember++
                    familyList.add(
                        FamilyList(
                            it.mobile,
                            it.relation,
                            true,
                            null,
                            it.userInfo
                        )
                    )
                }
            }
        }

        // Each load creates a new adapter and attaches it, replacing the previous adapter and its
        // list.
        adapterFamily = FamilyAdapter(this)
        mBinding.recyclerView.run {
            adapter = adapterFamily
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        adapterFamily.submitList(familyList)

        // The sheet opens automatically only for exactly one pending invitation and no accepted
        // members. familyList[0] is that invitation because invitations are added before members.
        if (acceptedFamilyMember == 0 && pendingFamilyMember == 1) {
            showRemindToAcceptInviteBottomSheet(familyList[0])
        }

        // The list is shown and the empty view hidden even when familyList has no rows.
        mBinding.recyclerView.isVisible = true
        mBinding.emptyListView.isVisible = false
    }

    /**
     * Builds a new dialog on each call. Its call button dials the row's mobile number and then
     * dismisses the sheet.
     */
    private fun showRemindToAcceptInviteBottomSheet(familyList: FamilyList) {
        val dialog = BottomSheetDialog(requireContext())
        val sheetBinding: LayoutDialogInviteReminderBinding =
            LayoutDialogInviteReminderBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(sheetBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead
        // of stopping at the collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        sheetBinding.buttonCall.setOnClickListener {
            dialPhoneNumber(familyList.mobile)
            dialog.dismiss()
        }

        sheetBinding.tvRemindMsgRegister.text = "Remind ${familyList.relation} to\naccept the invite"
        dialog.show()
    }

    /**
     * Uses the same sheet setup as the invite reminder, with a different layout and text, for
     * accepted members whose card is not activated.
     */
    private fun showRemindToAcceptCardInviteBottomSheet(familyList: FamilyList) {
        val dialog = BottomSheetDialog(requireContext())
        val sheetBinding: FragmentBottomsheetRegisterCallBinding =
            FragmentBottomsheetRegisterCallBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(sheetBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        sheetBinding.buttonCall.setOnClickListener {
            dialPhoneNumber(familyList.mobile)
            dialog.dismiss()
        }

        sheetBinding.tvRemindMsgRegister.text = "Remind ${familyList.relation} to register for card"

        sheetBinding.tvRemindMsg.text =
            "Your ${familyList.relation}  has accepted the invite but hasn’t completed the registration process for the card. " +
                    "Kindly remind them to register for the card"
        dialog.show()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. If no
     * app resolves the intent, nothing is started.
     */
    private fun dialPhoneNumber(phoneNumber: String?) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that mBinding is not used after the view is gone.
        _binding = null
    }

    /**
     * Tapping a pending row always opens the invite reminder, and the analytics event always
     * reports hasCard as false.
     */
    override fun onPendingInviteClick(item: FamilyList) {
        showRemindToAcceptInviteBottomSheet(item)

        val properties = JSONObject()
        properties.put("type", "invited")
        properties.put("hasCard", false)
        AnalyticsHelper.trackEvent("card.family.member.tap", properties)
    }

    /**
     * If userMetaInfo is null, nothing happens except the analytics event, which then has no
     * hasCard property.
     */
    override fun onMemberClick(item: FamilyList) {
        val properties = JSONObject()
        properties.put("type", "accepted")

        item.userMetaInfo?.also {
            if (it.is_card_activated) {
                MainApplication.get().setCheckBiometrics(true)

                // Missing middle or last names become empty strings, and trim removes the extra
                // edge spaces. For example, "Ann" with no middle or last name becomes "Ann  " and
                // is trimmed to "Ann".
                val name = "${it.user!!.firstName} ${it.user.middleMame ?: ""} ${it.user.lastName ?: ""}".trim()

                // Passes the user uid, the built name, the row's mobile number and relation, and
                // an empty string as the last argument.
                val directions =
                    YourFamilyFragmentDirections.actionYourFamilyFragmentToChildCardHomeFragment(
                        it.user.uid,
                        name,
                        item.mobile,
                        item.relation,
                        ""
                    )
                findNavController().navigate(directions)
                properties.put("hasCard", true)
            } else {
                showRemindToAcceptCardInviteBottomSheet(item)
                properties.put("hasCard", false)
            }
        }
        AnalyticsHelper.trackEvent("card.family.member.tap", properties)
    }
}
