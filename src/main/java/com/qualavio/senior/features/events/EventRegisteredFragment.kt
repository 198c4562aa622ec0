/*
 * Shows the confirmation screen after an event registration. On view creation it plays a success
 * sound, gives haptic feedback, and fills the title, banner and join message from the navigation
 * arguments. Both the system back button and the toolbar's up arrow call navigationBack, so they
 * leave to the same destination. The binding lives in a nullable field read through a non-null
 * accessor, so it may only be used while the view exists.
 */
package com.qualavio.senior.features.events

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentEventRegisteredBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.playSound
import org.joda.time.DateTime

class EventRegisteredFragment : BaseFragment() {
    private var _binding: FragmentEventRegisteredBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val mBinding get() = _binding!!

    private val args by navArgs<EventRegisteredFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigationBack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventRegisteredBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.appToolbar.setup(activity as AppCompatActivity, "", true)

        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            navigationBack()
        }

        val safeArgs = args

        playSound(requireContext(), view, R.raw.event_register_success)

        // CONFIRM exists only from API 30 (R), so older devices fall back to VIRTUAL_KEY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hapticFeedBack(
                view,
                HapticFeedbackConstants.CONFIRM
            )
        } else {
            hapticFeedBack(
                view,
                HapticFeedbackConstants.VIRTUAL_KEY
            )
        }

        mBinding.textTitle.text = safeArgs.name.toString()
        mBinding.imageEventBanner.load(safeArgs.imageUrl) {
            crossfade(true)
            placeholder(R.drawable.ic_qualavio_placeholder)
        }

        // The time argument is in seconds and DateTime expects milliseconds, so 90 becomes 90000.
        val date = DateTime(safeArgs.time * 1000)
        // Gives a zero-padded 12-hour time with its AM/PM marker, in the device's default time
        // zone.
        val time = date.toString("hh:mm" + " " + "aaa")
        // The line break makes the month wrap onto its own line in the join message.
        val day = date.toString("d" + " " + "\n" + "MMMM")

        val joinMessage = "Join ${safeArgs.platform} at $time on $day"

        mBinding.textJoinMessage.text = joinMessage
    }

    private fun navigationBack() {
        val navController = findNavController()
        // Game and session destinations go back to their matching event screen, which holds the
        // event's arguments.
        when (navController.currentDestination?.parent?.id) {
            R.id.nav_graph_game -> {
                navController.popBackStack(R.id.eventGameFragment, false)
            }
            R.id.nav_graph_session -> {
                navController.popBackStack(R.id.eventSessionFragment, false)
            }
            else -> {
                // Any other graph, or no current destination, pops only the top back stack entry.
                navController.popBackStack()
            }
        }
    }
}
