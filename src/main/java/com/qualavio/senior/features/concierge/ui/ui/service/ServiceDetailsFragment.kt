/*
 * Shows the sub-categories of one assistance category, chosen by the serviceType navigation
 * argument, and lets the user call for help. On view creation it styles the toolbar and records a
 * visit event. It then parses assistance.json from assets into Category objects and gives the
 * matching category's sub_category list to a ConciergeServiceAdapter, with this fragment as the
 * listener. Picking a sub-category stores its name, logs an event and slides up the bottom panel
 * the first time. The call button logs the category, sub-category and apps value, then opens the
 * dialer, going through sign-in first when no user is logged in.
 */
package com.qualavio.senior.features.concierge.ui.ui.service

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentServiceDetailsBinding
import com.qualavio.senior.features.concierge.ui.model.Category
import com.qualavio.senior.features.concierge.ui.model.SubCategory
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DeviceUtils
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject
import timber.log.Timber

class ServiceDetailsFragment : BaseFragment(), ConciergeServiceAdapter.OnItemSelectedListener {
    companion object{
        const val HEALTHCARE_SERVICE = "Healthcare Service"
        const val BILL_PAYMENT = "Bill Payment"
        const val TRAVEL_BOOKING = "Travel Booking"
        const val REPAIR_MAINTENANCE = "Repair & Maintenance"
        const val PERSONAL_CARE = "Personal Care"
        const val INSURANCE = "Renew/Buy Insurance"
        const val GIFTING = "Gifting & Home Delivery"
    }

    private var _binding: FragmentServiceDetailsBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView; it throws
     * outside that window.
     */
    private val mBinding get() = _binding!!
    private val args: ServiceDetailsFragmentArgs by navArgs()
    /**
     * Keeps the slide-up animation from playing again on later selections.
     */
    private var isBottomSheetVisible = false
    private var adapter: ConciergeServiceAdapter? = null
    /**
     * Holds the last selected sub-category name, empty until a row is picked, and is sent with the
     * call event.
     */
    var subCategory = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceDetailsBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackgroundUtils.setTransparentStatusBar(
            requireActivity(), mBinding.appToolbar, mBinding.parentLayout
        )
        AnalyticsHelper.trackEvent("asstnce.cat.scrn.visit")
        setData()
        setDataFromJson(args.serviceType)
        clickListeners()

    }

    private fun clickListeners() {
        with(mBinding){
            appToolbar.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // The value is computed once, when the listeners are attached, and both call-event
            // paths below reuse it.
            val appList = DeviceUtils.isAppInstall(requireContext(),args.serviceType)
            btnCall.setOnClickListener {
                if (UserUtils.isUserLoggedIn()){
                    AnalyticsHelper.trackEvent("asstnce.scrn.call.btn.tap",JSONObject().put("category",args.serviceType)
                        .put("sub-category",subCategory)
                        .put("supported-apps",appList))
                    callToCareNumber()
                }else{
                    launchSignInFlow{
                        // Places the call only after a successful sign-in
                        if (it.resultCode == Activity.RESULT_OK) {
                            AnalyticsHelper.trackEvent("asstnce.scrn.call.btn.tap",JSONObject().put("category",args.serviceType)
                                .put("sub-category",subCategory)
                                .put("supported-apps",appList))
                            callToCareNumber()
                        }
                    }
                }


            }
        }
    }

    private fun setData(){
        with(mBinding){
            // The toolbar title is the service type from the navigation arguments.
            appToolbar.setup(activity as AppCompatActivity, args.serviceType!!, true, false, 17, false)
            val toolbar = appToolbar.toolbar
            val appBarTitle = appToolbar.toolbarTitle
            appBarTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            toolbar.setNavigationIconTint(ContextCompat.getColor(requireContext(),R.color.white))
            // The null check only skips a toolbar that has no parent. When the parent exists, it
            // gets the same flat-bottom background as the toolbar, and its elevation is set to
            // zero.
            val appBarLayout = toolbar.parent as AppBarLayout?
            if (appBarLayout != null) {
                val background  = ContextCompat.getDrawable(requireContext(), R.drawable.without_rounded_bottom_card)
                appBarLayout.background = background
                appBarLayout.targetElevation = 0f
            }
            val background  = ContextCompat.getDrawable(requireContext(), R.drawable.without_rounded_bottom_card)
            toolbar.background = background
        }
        setDataFromJson(args.serviceType)

    }

   fun callToCareNumber() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // If no app can handle the intent, the failure is only logged.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:02200000000")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d("Calling a Phone Number Call failed$e", "")
        }
    }

    private fun callBottomSheetVisible() {
        with(mBinding){
            // Both the overlay and the panel are made visible before they animate, so the slide-up
            // plays on views that are on screen. The flag makes onItemSelected show the panel only
            // once.
            val slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
            view1.visibility = View.VISIBLE
            bottomMembership.visibility = View.VISIBLE
            isBottomSheetVisible = true
            bottomMembership.startAnimation(slideUp)
            view1.startAnimation(slideUp)
        }

    }

    private fun setDataFromJson(serviceType: String) {
        val jsonFileString = UserUtils.getJsonDataFromAsset(applicationContext(), "assistance.json")
        val gson = Gson()
        // A TypeToken carries the List<Category> element type to Gson, because a plain class
        // literal would lose it at runtime.
        val listCategoryType = object : TypeToken<List<Category>>() {}.type
        val categoryData: List<Category> = gson.fromJson(jsonFileString, listCategoryType)
        // This must be assigned before subCategoryData runs, because that method reads category by
        // index and category is lateinit.
        category = categoryData

        val categorySize = categoryData.indices
        for (categoryIndex in categorySize) {
            // Names are compared exactly and case-sensitively. With no match, no adapter is
            // attached and the list stays empty.
            if (categoryData[categoryIndex].name == serviceType) {
                Timber.d("categoryName.........." + categoryData[categoryIndex].name)
                Timber.d("categoryIndex..........$categoryIndex")
                subCategoryData(categoryIndex)

            }
        }

    }
    lateinit var category:List<Category>

    private fun subCategoryData(categoryIndex:Int) {
        with(mBinding){
            val subCategoryList = category[categoryIndex].sub_category
            val subCategorySize = subCategoryList.indices
            for (i in subCategorySize) {
                Timber.d("SubCategoryIndex.........." + i)
                Timber.d("Sub................" + subCategoryList[i].name)
                Timber.d("Sub................" + subCategoryList[i].icon)
                // Each pass attaches an adapter over the whole subCategoryList and registers this
                // fragment for selections. An empty sub_category list leaves the RecyclerView with
                // no adapter.
                adapter = ConciergeServiceAdapter(subCategoryList)
                rvSubCategoryList.adapter = adapter
                adapter?.setOnItemSelectedListener(this@ServiceDetailsFragment)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter and the binding stops them from holding views after the view is
        // gone; mBinding throws after this point.
        adapter = null
        _binding = null
    }

    /**
     * The adapter calls this after a radio tap. It stores the name that the call event reports and
     * shows the bottom panel on the first selection only.
     */
    override fun onItemSelected(position: Int, subCategoryName: String) {
        AnalyticsHelper.trackEvent("asstnce.cat.scrn.item.tap",JSONObject().put("category",args.serviceType).put("sub-category",subCategoryName))
        subCategory = subCategoryName
        if (!isBottomSheetVisible) callBottomSheetVisible()
    }
}
