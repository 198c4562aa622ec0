/*
 * Renders one row per family member in a RecyclerView list and reports taps on a row back through
 * ItemListener. Each row shows a relation label, a name and number, an avatar and a status button.
 * DiffUtil treats two rows as the same only when the whole FamilyList objects are equal, and as
 * unchanged when their mobile numbers match. The row's state comes from whether the invite was
 * accepted with user meta info present, whether the card is activated, and whether a user record
 * exists. Which branch applies also decides whether a tap goes to onMemberClick or
 * onPendingInviteClick.
 */
package com.qualavio.senior.features.cards.child.ui.card_home.your_family

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.qualavio.senior.R
import com.qualavio.senior.databinding.ListItemYourFamilyBinding
import com.qualavio.senior.features.cards.child.network.model.FamilyList
import com.qualavio.senior.utilities.invisible
import com.qualavio.senior.utilities.setNotNameAvatar
import com.qualavio.senior.utilities.ui.StringHelper
import com.qualavio.senior.utilities.visible
import java.util.Locale
import timber.log.Timber

class FamilyAdapter(private val listener: ItemListener) : ListAdapter<FamilyList, FamilyAdapter.ViewHolder>(diffCallback) {

    companion object {
        const val GRANDFATHER = "grandfather"
        const val GRANDMOTHER = "grandmother"

        /**
         * Because identity relies on full equality, any change to an item yields a remove and
         * insert rather than an in-place rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<FamilyList>() {
            override fun areItemsTheSame(oldItem: FamilyList, newItem: FamilyList): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FamilyList, newItem: FamilyList): Boolean {
                return oldItem.mobile == newItem.mobile
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * Every bind replaces the row's click listener, so a recycled view never keeps the callback of
     * its previous item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        Timber.d("currentItem::::  $currentItem")
        holder.bind(currentItem, listener)
    }

    interface ItemListener {
        fun onMemberClick(item: FamilyList)
        fun onPendingInviteClick(item: FamilyList)
    }

    class ViewHolder(private val binding: ListItemYourFamilyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(currentMember: FamilyList, listener: ItemListener) {
            val mContext = binding.root.context
            // The badge is reset to hidden on every bind because views are recycled, and it is
            // shown again only for activated cards.
            binding.ivQualavioClub.visibility = View.GONE
            binding.ivQualavioClub.load(R.drawable.iv_qualavio_membership)

            // Matching is case-insensitive, so "GrandFather" lowercases to "grandfather" and shows
            // the grandpa string. Any other relation is title-cased as given.
            binding.relation.text = when {
                currentMember.relation.lowercase(Locale.getDefault()).contentEquals(GRANDFATHER) -> mContext.getString(R.string.grandpa)
                currentMember.relation.lowercase(Locale.getDefault()).contentEquals(GRANDMOTHER) -> mContext.getString(R.string.grandma)
                else -> StringHelper.toTitleCase(currentMember.relation)
            }

            // Rows count as joined members only when the invite is accepted and meta info exists.
            // Every other case falls to the pending-invite branch below.
            if (currentMember.accepted && currentMember.userMetaInfo != null) {
                // An activated card shows the club badge and a "view card" button. Otherwise the
                // button reads "accepted" on a different background.
                if (currentMember.userMetaInfo?.is_card_activated!!) {
                    binding.ivQualavioClub.visibility = View.VISIBLE
                    binding.buttonStatusInvite.apply {
                        setBackgroundColor(ContextCompat.getColor(mContext, R.color.redeem_color))
                        setTextColor(ContextCompat.getColor(mContext, R.color.primaryTextColor))
                        text = mContext.getString(R.string.view_card)
                    }
                } else {
                    binding.buttonStatusInvite.apply {
                        setBackgroundColor(ContextCompat.getColor(mContext, R.color.coins_credit))
                        text = mContext.getString(R.string.accepted)
                    }
                }
                binding.number.text = currentMember.mobile
                binding.root.setOnClickListener {
                    listener.onMemberClick(currentMember)
                }
                // A known user gets a title-cased full name and an avatar built from it. A null
                // middle or last name becomes empty, and trim strips only the ends, so "Ann",
                // none, "Lee" gives "Ann  Lee".
                if (currentMember.userMetaInfo != null && currentMember.userMetaInfo!!.user != null) {
                    currentMember.userMetaInfo!!.user?.run {
                        val fullName = "${this.firstName} ${this.middleMame ?: ""} ${this.lastName ?: ""}".trim()
                        binding.seniorName.text = StringHelper.toTitleCase(fullName)
                        binding.number.visible()
                        binding.profileImage.setNotNameAvatar(fullName, R.color.primaryTextColor, R.color.primaryDarkColor)
                    }
                } else {
                    // Without a user record, the mobile number stands in as the name, and the
                    // number field is hidden while keeping its space.
                    binding.seniorName.text = currentMember.mobile
                    binding.number.invisible()
                    binding.profileImage.setNotNameAvatar("", R.color.primaryTextColor, R.color.primaryDarkColor)
                }
            } else {
                binding.buttonStatusInvite.apply {
                    setBackgroundColor(ContextCompat.getColor(mContext, R.color.coins_black_25))
                    text = mContext.getString(R.string.invite_pending)
                }
                // Pending rows clear the number field and show the mobile as the name, so the
                // number appears only once.
                binding.number.text = ""
                binding.seniorName.text = currentMember.mobile
                binding.root.setOnClickListener {
                    listener.onPendingInviteClick(currentMember)
                }
                binding.profileImage.setNotNameAvatar("", R.color.primaryTextColor, R.color.primaryDarkColor)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The row is inflated with attachToParent set to false because RecyclerView
                // attaches the view itself.
                val binding = ListItemYourFamilyBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
