/*
 * Gives the app's fragments shared behaviour: a full-screen loading dialog, toast helpers, a
 * no-internet redirect when the view is created and a blacklist check on every start. An
 * activity-result launcher, registered when the fragment is constructed, handles sign-in results.
 * On RESULT_OK it records the login time and logs to Bugfender. It then either returns to the home
 * destination when the date of birth is the gift default, or, for senior citizens with the card
 * feature, observes the profile view model's invitations and opens the invite bottom sheet. The
 * loading dialog is built in onViewCreated, rebuilt by showLoading after hideLoading clears it,
 * and dismissed in onDestroyView.
 */
package com.qualavio.senior.ui.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.MainActivity
import com.qualavio.senior.NavGraphHomeDirections
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.blacklist.BlacklistActivity
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.Toaster
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.hapticFeedBacks
import com.qualavio.senior.utilities.hideKeyboardFrom
import com.qualavio.senior.utilities.network.NetworkStateVariable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

abstract class BaseFragment : Fragment() {

    private var loadingView: Dialog? = null

    private var onSignInResult: ((ActivityResult) -> Unit)? = null

    private val viewModel: ProfileViewModel by viewModel()

    /**
     * Registered as a field initializer because registerForActivityResult may only be called
     * before the fragment reaches CREATED.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (!UserUtils.isDefaultDobFromGift()) {
                // The stored callback runs only when the date of birth is not the gift default,
                // and is then cleared so it fires at most once per registration.
                onSignInResult?.invoke(result)
                onSignInResult = null
            }

            if (result.resultCode == Activity.RESULT_OK) {


                DataStore.setLoginTimestamp(DateTime())

                AnalyticsHelper.bugfenderLog(
                    JSONObject().apply {
                        put("screen", "SignIn")
                        put("data", "login success")
                    }
                )
                // With the gift-default date of birth the user goes home: a new MainActivity
                // starts if home is already current, otherwise the back stack is popped down to
                // home, keeping home itself because inclusive is false. The invitation flow below
                // is skipped.
                if (UserUtils.isDefaultDobFromGift()) {
                    val currentDestination = this.findNavController().currentDestination
                    if (currentDestination?.id == R.id.navigation_home) {
                        MainActivity.startActivity(requireContext())
                    } else {
                        this.findNavController().popBackStack(R.id.navigation_home, false)

                    }
                    onSignInResult = null
                    return@registerForActivityResult
                }
                Timber.d("after login code:::: ")
                if (UserUtils.isFeatureEnabled(Features.CARD) && UserUtils.isSeniorCitizen()){
                    // Runs in the view lifecycle scope, so the coroutine is cancelled if the view
                    // is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        setObserverInvite()
                        viewModel.getUserInvitations(mobile = com.qualavio.senior.utilities.UserUtils.userMobile())
                        Timber.d("after login code::::   ${com.qualavio.senior.utilities.UserUtils.userMobile()}")
                    }
                }


            }
        }

    private val job = Job()
    /**
     * Coroutines launched here run on the main dispatcher and share job as their parent.
     */
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    private fun goToCompleteRegisterPage() {
        Timber.d("goToRegisterPageCallll:::: ")
        this.findNavController().navigate(NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(false, ""))

    }

    /**
     * Open so subclasses can replace the redirect; onViewCreated calls it when no network is
     * connected.
     */
    open fun goToNoInternet() {
        Timber.d("goToRegisterPageCallll:::: ")
        this.findNavController().navigate(R.id.nav_graph_no_internet)

    }

    /**
     * Evaluates to null and shows nothing while the fragment has no activity.
     */
    fun showMessage(message: String) = activity?.let {
        Toaster.show(it, message)
    }

    fun showMessageLong(message: String) = activity?.let {
        Toaster.showLong(it, message)
    }

    /**
     * Unlike the String overloads, getString throws if the fragment is not attached.
     */
    fun showMessage(resId: Int) = showMessage(getString(resId))

    fun showMessageLong(resId: Int) = showMessageLong(getString(resId))

    fun applicationContext(): Context = requireActivity().applicationContext

    /**
     * Reuses the existing dialog when there is one, otherwise builds a new one, because
     * hideLoading sets the field to null. Also hides the soft keyboard when a view exists.
     */
    fun showLoading(msg: String = "Loading...") {
        Timber.d("showLoading :::::: 01 ")
        if (loadingView == null)
            loadingView = setProgressDialog().also { it.show() }
        else
            loadingView!!.show()

        view?.let {
            hideKeyboardFrom(requireContext(), it)
        }

    }

    fun hideLoading() {
        Timber.d("hideLoading :::::: 01 ")
        Timber.d("hideLoading :::::: ${loadingView == null} ")
        // Dismisses and drops the dialog, so the next showLoading builds a fresh one.
        loadingView?.hide()
        loadingView?.dismiss()
        loadingView = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so returning to the fragment repeats the check.
        if (DataStore.userInfo.isBlacklisted) {
            BlacklistActivity.start(requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fragment's onCreate sets the host window's status bar to the primary colour.
        requireActivity().window.statusBarColor = resources.getColor(R.color.primaryColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here but not shown until showLoading is called; it replaces any dialog kept from a
        // previous view.
        loadingView = setProgressDialog()

        Timber.d("backStackEntryCount::::: ${parentFragmentManager.backStackEntryCount}")
        if (!NetworkStateVariable.isNetworkConnected(requireContext())) {
            goToNoInternet()
        }

    }

    fun goBack() {
        if (activity is BaseActivity)
            (activity as BaseActivity).goBack()
    }

    /**
     * The transparent background and MATCH_PARENT layout make the dialog cover the screen with
     * only the custom layout visible. Because it cannot be cancelled, back presses do not close
     * it, so only hideLoading or onDestroyView removes it.
     */
    private fun setProgressDialog(): Dialog {
        val loadingDialog = Dialog(requireContext())
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog.setContentView(R.layout.custom_loading_layout)
        loadingDialog.setCancelable(false)
        loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return loadingDialog
    }

    fun hapticFeedBack(view: View?, hapticFeedbackConstants: Int) {
        // A null view is skipped; context is passed as it is and may be null while detached.
        if (view != null) {
            hapticFeedBacks(context, view, hapticFeedbackConstants)
        }
    }

    // Reports a successful sign-in result straight away without launching any flow.
    fun launchSignInFlow(onSignInResult: (ActivityResult) -> Unit) {
        // The parameter shadows the field of the same name, so the passed lambda is called
        // directly with RESULT_OK and a null data Intent.
        onSignInResult(ActivityResult(Activity.RESULT_OK, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("Fragment onDestroy View")
        // The field keeps the dismissed dialog until onViewCreated or showLoading replaces it.
        loadingView?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher cannot be used to launch after this.
        activityResultLauncher.unregister()
    }



    /**
     * Requires a logged-in senior citizen. launchWhenCreated waits until the view lifecycle is at
     * least CREATED. Old observers are removed first, so repeated sign-ins do not stack observers
     * that each navigate.
     */
    private suspend fun setObserverInvite() {
        if (UserUtils.isUserLoggedIn() && UserUtils.isSeniorCitizen()) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.getUserInvitationsLiveData.removeObservers(viewLifecycleOwner)
                viewModel.getUserInvitationsLiveData.observe(viewLifecycleOwner) {

                    var bundle = Bundle()
                    Timber.d("after login code:::: 1")
                    // Only the first invitation is used, and its owner id must not be blank. A
                    // missing last name is written as "null", so first name "X" alone gives "X
                    // null".
                    if (it!=null && it.isNotEmpty() && it[0]!=null) {
                        val data = it[0]
                        if (!data.owner?._id.isNullOrBlank()) {
                            Timber.d("after login code::::2 ")
                            bundle.putString("arg_board",data.board.toString())
                            bundle.putString("arg_user_name",data.owner?.first_name+" "+data.owner?.last_name)
                            Timber.d("after login code::::3 ")
                            bundle.putString("arg_user_pic",data.owner?.profile_pic_url.toString())
                            bundle.putString("arg_relation", data.relation)
                            bundle.putString("mobile", UserUtils.userMobile())

                            // The owner's board, name, picture and relation, plus the current
                            // user's mobile, reach the invite bottom sheet as string arguments.
                            findNavController().navigate(R.id.bottomsheetSeniorInviteFragment, bundle)
                        }
                    }


                }
            }
        }

    }
}
