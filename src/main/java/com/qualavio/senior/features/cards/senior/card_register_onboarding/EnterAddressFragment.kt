/*
 * Collects a delivery address during card registration and passes it on to the PAN step. A Compose
 * dialog in the binding's composeView opens and closes with a snapshot-state flag. Its save
 * callback checks the fields and posts them through the activity-scoped CardStepsViewModel. The
 * observer of updateUserDataAddress then writes the server's saved address into that view model,
 * DataStore and the address text view. Continue copies viewModel.addressLocal into the
 * navigation-argument user and navigates, and the binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentEnterAddressBinding
import com.qualavio.senior.features.address.ui.AddressDialog
import com.qualavio.senior.features.address.viewModel.AddressViewModel
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.hideKeyboardFrom
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.setAddress
import com.qualavio.senior.utilities.singleClick
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EnterAddressFragment: BaseFragment() {

    private var _binding: FragmentEnterAddressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val mBinding get() = _binding!!
    /**
     * Scoped to the activity, so addressLocal set here is still held by the same view model
     * instance when later onboarding fragments in this activity use it.
     */
    private val viewModel: CardStepsViewModel by activityViewModel()
    private val args: EnterAddressFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, unlike the CardStepsViewModel above.
     */
    private val addressViewModel:AddressViewModel by viewModel()

    /**
     * Compose snapshot state, so setting it from a click listener or a dialog callback recomposes
     * composeView and shows or removes the dialog.
     */
    private var showDialog by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //binding
        _binding = FragmentEnterAddressBinding.inflate(inflater, container, false)
        // Only installs the composable content; nothing appears until showDialog becomes true. It
        // reads mBinding, so it must run after the inflate above.
        showAddressDialog()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(mBinding) {
            // The cast fails with a ClassCastException if the host activity is not an
            // AppCompatActivity.
            appToolbar.setup(appCompatActivity = activity as AppCompatActivity, title = "", showBackButton = true, showCoinsLayout = false)
            appToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_onboarding))

            //observe all the live data
            setupObservers()

            //init listeners
            setupListeners()
        }

        // Sent every time the view is created, including when the user returns here from the back
        // stack.
        AnalyticsHelper.trackEvent("card.registration.address.screen.visit")
    }

    private fun setupListeners() {
        with(mBinding) {

            //tv address
            tvAddress.singleClick {
                showDialog = true
            }

            buttonContinue.singleClick {
                //navigate to enter PAN fragment
                val address = tvAddress.text.toString().trim()
                // The check uses the text shown in tvAddress, but the user receives
                // viewModel.addressLocal, which this fragment fills only in the SUCCESS branch of
                // the observer.
                if(address.isNotEmpty()) {
                    // Changes the argument's user object in place before it is handed to the
                    // directions for the PAN screen.
                    args.user.apply {
                        this.address = viewModel.addressLocal
                    }

                    val action = EnterAddressFragmentDirections.actionEnterAddressFragmentToEnterPanFragment(args.user)
                    findNavController().navigate(action)
                    AnalyticsHelper.trackEvent("card.registration.address.contn.btn.tap", JSONObject().apply {
                        put("address", tvAddress.text.toString())
                    })
                    AnalyticsHelper.bugfenderLog(
                        "EnterAddressFragment",
                        "buttonContinue clicked. Address is not empty. Navigating to enter PAN"
                    )

                }else{
                    showMessage(getString(R.string.please_enter_a_valid_delivery_address))
                    AnalyticsHelper.bugfenderLog(
                        "EnterAddressFragment",
                        "buttonContinue clicked but address is empty"
                    )
                }

            }

            //toolbar
            appToolbar.toolbar.setNavigationOnClickListener {
                // Goes back to the previous destination instead of using the activity's default
                // back handling.
                findNavController().popBackStack()
            }
        }
    }

    private fun showAddressDialog() {
        mBinding.composeView.setContent {

            // Created again on every recomposition of this content.
            val jsonObject = JSONObject().put("type", "card")
            // The visit is logged inside the if, once each time the dialog appears, not on every
            // recomposition.

            if(showDialog){
                LaunchedEffect(Unit) {
                    AnalyticsHelper.trackEvent("address.edit.screen.visit", jsonObject)
                }
                // The first lambda closes the dialog on dismiss. The second receives the edited
                // address as it and handles saving.
                AddressDialog(
                    addressViewModel,
                    true,
                    true,
                    { showDialog = false },
                    {
                        AnalyticsHelper.trackEvent("address.edit.screen.save.button.tap", JSONObject().put("type", "card"))
                        // Null fields become empty strings, and saveAddress then rejects them and
                        // posts nothing.
                        saveAddress(
                            flatString = it.address1?:"",
                            areaString = it.address2?:"",
                            cityString = it.city?:"",
                            stateString = it.state?:"",
                            pinCodeString = it.zip?:""
                            )
                        // The dialog closes even when saveAddress returned early on a blank field.
                        showDialog = false

                        // Runs in the fragment's lifecycleScope, so it is not tied to the view's
                        // lifecycle the way the observer is.
                        lifecycleScope.launch {
                            addressViewModel.setDialogData(it)
                        }
                    }
                )
            }
        }
    }

    private fun setupObservers() {
        with(mBinding) {
            //address
            viewModel.updateUserDataAddress.observe(viewLifecycleOwner) {

                uiScope.launch {
                    //handle response
                    it.contentIfNotHandled?.let {response->
                        when (response.status) {

                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.ERROR -> {
                                // A statusCode of -1 is treated as no connectivity and gets the
                                // no-internet snackbar. Any other error shows the generic message.
                                if (response.statusCode == -1
                                ) { //network error. Calling again won't make any affect
                                    mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                } else
                                    showMessage(R.string.something_gone_wrong)

                                hideLoading()

                            }
                            Status.SUCCESS -> {
                                hideLoading()
                                // Only the first element of addressNew is read.
                                response.data?.let { data ->
                                    val savedAddress = data.addressNew[0]!!

                                    //save to local
                                    val address = "${savedAddress.house}, ${savedAddress.street}, ${savedAddress.city}, ${savedAddress.state}, ${savedAddress.pincode}"

                                    // This is the value Continue later copies into the user. Note
                                    // that the server's street goes into colony.
                                    viewModel.addressLocal = CardStepsViewModel.AddressLocal(
                                        city = savedAddress.city,
                                        house = savedAddress.house,
                                        colony = savedAddress.street,
                                        pincode = savedAddress.pincode,
                                        state = savedAddress.state,
                                    )

                                    // Changes the shared userInfo in place and then persists it
                                    // through saveUserInfo.
                                    DataStore.userInfo.apply {
                                        house = savedAddress.house
                                        street = savedAddress.street
                                        city = savedAddress.city
                                        pincode = savedAddress.pincode
                                        state = savedAddress.state
                                        DataStore.saveUserInfo(this)
                                    }

                                    //hide loaders if any
                                    hideLoading()
                                    Timber.d("user::::: $address")
                                    Timber.d("street::::: ${savedAddress.street}")

                                    // This text is what the Continue check reads, so a non-empty
                                    // address here lets the user move on.
                                    tvAddress.setAddress(address)
                                    hideKeyboardFrom(requireContext(), view!!)
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    //update profile address
    private fun saveAddress(flatString: String, areaString: String, cityString: String, stateString: String, pinCodeString: String) {

        with(mBinding) {

            //validation...
            if(cityString.trim().isEmpty() ) return
            // As with the city check, any field that is blank after trimming ends the save
            // silently, before the loader starts or a request is sent.
            if(areaString.trim().isEmpty() ) return
            if(flatString.trim().isEmpty() ) return
            if(pinCodeString.trim().isEmpty() ) return
            if(stateString.trim().isEmpty() ) return

            //address
            val address = AuthApi.PostUserForRegistration.AddressNew().apply {
                city = cityString.trim()
                // Throws NumberFormatException for a pin code that isn't all digits. "411001"
                // becomes 411001 here and is also kept as the string in zip.
                pincode = pinCodeString.trim().toInt()
                house = flatString.trim()
                address2 = areaString.trim()
                state = stateString.trim()
                // The flat text fills both house and address1, while the area text goes only to
                // address2.
                address1 = flatString.trim()
                zip = pinCodeString.trim()
                address_category = "PERMANENT"
                country_code = "IN"
            }

            //loader
            showLoading()

            //update profile address
            val map = hashMapOf<String, Any>("address" to listOf(address))
            // Sends a single-element list under "address". The result comes back through the
            // updateUserDataAddress observer set up in setupObservers.
            viewModel.updateProfileAddress(context = requireContext(), data = map)

            //set address to the state
            viewModel.storeAddressState(address)

            //close soft keyboard
            hideKeyboardFrom(requireContext(), view!!)

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

}
