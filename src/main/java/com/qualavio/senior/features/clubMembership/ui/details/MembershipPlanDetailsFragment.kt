/*
 * Shows a club membership's details in a Compose screen and turns each of the screen's callbacks
 * into navigation, analytics events, web dialogs, a support chat or a card order. A card order
 * takes several steps. First, membershipCardOrderNavigation asks the activity-scoped
 * OrderCardViewModel for an order. Next, setObserver reacts to the order result by storing its id
 * and starting payment through Utils.upgradeMembership. Finally, the listener placed on
 * MainActivity in onViewCreated handles the payment outcome. The binding and that listener exist
 * only between view creation and onDestroyView, where both are cleared.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentMembershipPlanDetailsBinding
import com.qualavio.senior.features.cards.senior.network.model.OrderResponse
import com.qualavio.senior.features.clubMembership.viewModel.MembershipDetailsViewModel
import com.qualavio.senior.features.clubMembership.viewModel.OrderCardViewModel
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.Utils
import com.qualavio.senior.utilities.dialog.DialogCancelMembership
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.isWhatsAppInstalled
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.whatsAppChat
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MembershipPlanDetailsFragment : BaseFragment() {

    private val viewModel: MembershipDetailsViewModel by viewModel<MembershipDetailsViewModel>()
    private val planViewModel: PlanViewModel by viewModel<PlanViewModel>()
    /**
     * Scoped to the activity, so its orderId and order LiveData are shared across the activity's
     * fragments and outlive this fragment's view; the payment listener reads orderId after the
     * observer has written it.
     */
    private val createOrderViewModel by activityViewModel<OrderCardViewModel>()
    private var _binding: FragmentMembershipPlanDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding: FragmentMembershipPlanDetailsBinding
        get() = _binding!!
    /**
     * Kept in a field so onDestroyView can drop this fragment's reference as well as
     * MainActivity's.
     */
    private var paymentResultWithDataListener: PaymentResultWithDataListener? = null



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMembershipPlanDetailsBinding.inflate(inflater, container, false)

        return mBinding.root
    }



    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Plans are fetched before the observer is registered.
        planViewModel.fetchPlans()
        setObserver()
        // If membershipInfo() returns null, the "plan" value is null, and org.json's put removes
        // the key instead of storing a null.
        AnalyticsHelper.trackEvent("club.detail.scrn.visit", JSONObject()
            .put("plan",viewModel.membershipInfo()?.planId)
            .put("plan-name",viewModel.fetchPlanName())
        )







        // The payment listener is installed only when the host is MainActivity; under any other
        // activity, payment outcomes never reach this fragment.
        if (activity is MainActivity) {
            paymentResultWithDataListener = object : PaymentResultWithDataListener {
                override fun onPaymentSuccess(
                    razorpayPaymentId: String?,
                    paymentData: PaymentData?
                )
                {
                    // The profile update is nested as meta → paidMembershipCard →
                    // {isPaymentSuccessful, paymentOrderID}, using the order id saved when the
                    // order result arrived.
                    val params = hashMapOf(
                        "isPaymentSuccessful" to true,
                        "paymentOrderID" to createOrderViewModel.orderId

                    )
                    val metaData = hashMapOf("paidMembershipCard" to params)
                    val paramsOfProfile = hashMapOf<String, Any>("meta" to metaData)
                    createOrderViewModel.updateProfile(paramsOfProfile)
                    findNavController().navigate(R.id.action_global_nav_graph_new_card)

                }

                // Every payment error, whatever its code or message, sends the user to the
                // contact-support screen.
                override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {
                    contactSupportForCardOrder()

                }

            }
            (activity as MainActivity).paymentResultWithDataListener =
                paymentResultWithDataListener
        }




        mBinding.composeView.setContent {

            // This assignment sits inside the composable content, so it runs again on every
            // recomposition; it needs an attached context because of the `!!`.
            requireActivity().window.navigationBarColor = context?.getColor(R.color.primaryColor)!!
            MembershipDetailsScreen(
                backNavigation = { backNavigation() },
                viewModel = viewModel,
                membershipCardRegistrationNavigation = { membershipCardNavigation() },
                membershipUpgradeNavigation = { membershipUpgradeNavigation() },
                membershipRenewNavigation = { membershipRenewNavigation() },
                membershipCancelNavigation = { membershipCancelNavigation() },
                faqNavigation = { faqNavigation() },
                privacyPoliceNavigation = { privacyPoliceNavigation() },
                termAndConditionNavigation = { termAndConditionNavigation() },
                contactSupportNavigation = { contactSupportNavigation() },
                membershipCardOrderNavigation = { membershipCardOrderNavigation() },
                membershipViewCardNavigation =  {membershipViewCardNavigation()}


            )

        }
    }

    internal fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun setObserver() = with(viewModel){
        createOrderViewModel.apply {
            // Observed with the view's lifecycle, so delivery stops when the view is destroyed.
            // LiveData replays its latest value to a new observer, which is why the Success branch
            // checks the handled flag.
            createOrderViewModel.orderCardLiveData.observe(viewLifecycleOwner){ response->

                when (response) {
                    is ResponseResult.Error -> {
                        Timber.d("Error")
                        hideLoading()
                        AnalyticsHelper.bugfenderLog("MembershipIntroFragment","create subscription order generic error")
                    }
                    is ResponseResult.ErrorNew -> {
                        Timber.d("Error")
                        hideLoading()
                        showMessage(response.message)
                        AnalyticsHelper.bugfenderLog("MembershipIntroFragment","create subscription order generic error")
                    }
                    is ResponseResult.HttpError -> {
                        Timber.d("HttpError")
                        hideLoading()

                    }
                    is ResponseResult.Success<OrderResponse> ->{
                        Timber.d("Success")

                        // A Success with null data is ignored and starts no payment.
                        response.data?.let {
                            // Start the payment only once per order result
                            if(!response.handled) {
                                response.handled = true
                                // The order id must be stored before payment starts, because
                                // onPaymentSuccess reads it from the shared view model to build
                                // the profile update.
                                createOrderViewModel.orderId = it.order_id
                                Utils.upgradeMembership(
                                    requireActivity(),
                                    it.order_id,
                                    it.amount
                                )

                            }
                        }

                    }

                    else -> {
                        Timber.d("else")

                    }
                }
            }

        }

    }

    internal fun membershipCardNavigation(){
        AnalyticsHelper.trackEvent("club.detail.createcard.btn.tap")
        val action = MembershipPlanDetailsFragmentDirections.actionMembershipPlanDetailsFragmentToNavGraphNewCard()
        findNavController().navigate(action)
    }

    internal fun membershipUpgradeNavigation(){
        AnalyticsHelper.trackEvent("club.detail.upgrade.btn.tap")
        // Upgrade and renew go to the same intro destination; only the string argument ("upgrade"
        // or "renew") differs.
        val action = MembershipPlanDetailsFragmentDirections.actionMembershipPlanDetailsFragmentToMembershipIntroFragment3("upgrade")
        findNavController().navigate(action)
    }

    internal fun membershipRenewNavigation(){
        AnalyticsHelper.trackEvent("club.detail.renew.btn.tap")
        val action = MembershipPlanDetailsFragmentDirections.actionMembershipPlanDetailsFragmentToMembershipIntroFragment3("renew")

        findNavController().navigate(action)
    }
    internal fun membershipCancelNavigation(){
        AnalyticsHelper.trackEvent("club.detail.cancel.btn.tap")

        // Cancelling needs a confirmation first; navigation to the cancellation screen happens
        // only from the dialog's yes callback.
        showCancelAlert()
    }

    internal fun membershipViewCardNavigation(){
        // No analytics event is sent here, unlike the other navigation handlers.
        findNavController().navigate(R.id.membershipCardDetailsFragment)

    }
    internal fun membershipCardOrderNavigation(){
        AnalyticsHelper.trackEvent("club.detail.cardorder.btn.tap")
        // This call does not navigate or start payment itself; the result comes back through
        // orderCardLiveData and is handled in setObserver.
        createOrderViewModel.createOrderForCard(
            299.0
        )
    }

    internal fun faqNavigation(){
        AnalyticsHelper.trackEvent("club.detail.faq.tap")
        // Each legal and help link opens in a full-screen web view dialog instead of leaving the
        // app.
        Dialogs.showFullScreenWebViewDialog(requireContext(),
            url = "https://www.club-app.example/membership/faq",
            tittle = ""
        )

    }
    internal fun privacyPoliceNavigation(){
        AnalyticsHelper.trackEvent("club.detail.privacypolicy.tap")
        Dialogs.showFullScreenWebViewDialog(requireContext(),
            url = "https://www.club-app.example/privacy-policy",
            tittle = requireContext().getString(R.string.privacy_policy)
        )

    }
    internal fun termAndConditionNavigation(){
        AnalyticsHelper.trackEvent("club.detail.Terms.tap")
        Dialogs.showFullScreenWebViewDialog(requireContext(),
            url = "https://www.club-app.example/terms-of-service",
            tittle = requireContext().getString(R.string.terms_pf_service)
        )
    }
    internal fun contactSupportNavigation() {
        AnalyticsHelper.trackEvent("club.detail.contactus.tap")
        // This opens a WhatsApp chat when the app is installed and otherwise shows a short toast;
        // no other support channel is offered here.
        if(requireContext().isWhatsAppInstalled()) {
            requireContext().whatsAppChat()
        }else{
            Toast.makeText(context, getString(R.string.whatsapp_is_not_installed), Toast.LENGTH_SHORT).show()

        }

    }
    private fun contactSupportForCardOrder() {
        // "membership-details" tells the support screen which screen the user came from; it is
        // reached only from onPaymentError.
        val action = MembershipPlanDetailsFragmentDirections.actionMembershipPlanDetailsFragmentToContactSupportMembershipFragment("membership-details")
        findNavController().navigate(action)

    }
    private fun cardCreateNavigation() {
        AnalyticsHelper.trackEvent("club.detail.faq.tap")
        findNavController().popBackStack()
    }

    private fun showCancelAlert() = with(mBinding){

        val planId = viewModel.membershipInfo()
        // Requires a membership with a subscription and a next billing date; if any of them is
        // null, the `!!` on the next line throws before the dialog opens.
        val nextBillingDate = planId?.subscription?.nextBillingDate

        Dialogs.membershipCancelDialog(requireContext(), nextBillingDate!!, object : DialogCancelMembership{
            override fun cancelMembership() {
                Timber.d("AnalyticsHelper....CANCEL_MEMBERSHIP_DIALOG_YES_BUTTON_TAP")
                AnalyticsHelper.trackEvent("cancel.mbrship.dialog.yes.btn.tap")

                val action = MembershipPlanDetailsFragmentDirections.actionMembershipPlanDetailsFragmentToMembershipCancellation()
                findNavController().navigate(action)
            }

        })

    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references keeps payment results from being delivered to a fragment that
        // has no view, while the activity stays alive.
        paymentResultWithDataListener= null
        (activity as MainActivity).paymentResultWithDataListener = null
        (BackgroundUtils.setStatusBarColor(R.color.primaryColor, requireActivity()))
        // Nulled last, after the other cleanup, so any code that runs before this point can still
        // use mBinding.
        _binding = null
    }




}
