/*
 * Holds one event as Gson builds it from the API and makes it Parcelable, so it can be passed
 * between Android components. writeToParcel and CREATOR.createFromParcel form one wire format:
 * both must handle the same fields in the same order. Each nullable non-String field is preceded
 * by an int flag, 0 for null and 1 for present, with the value following only when the flag is 1.
 * is_user_registered, is_featured_event and reward carry no SerializedName, so Gson matches them
 * by the property names exactly as written.
 */
package com.qualavio.core.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventEntityItem(
	@SerializedName("description")
	val description: String? = null,

	@SerializedName("coins_required")
	val coinsRequired: Int? = 0,

	@SerializedName("game")
	val game: Game? = null,

	@SerializedName("_id")
	val uid: String? = null,

	var is_user_registered: Boolean = false,

	@SerializedName("event_type")
	val eventType: String? = null,

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("members_registered")
	var membersRegistered: List<MembersRegistered?>? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("platform")
	val platform: String? = null,

	@SerializedName("session")
	val session: Session? = null,

	@SerializedName("start_time")
	val start_time: String? = null,

	@SerializedName("end_time")
	val end_time_new: String? = null,

	@SerializedName("registration_end_time")
	val registrationEnd: String? = null,

	@SerializedName("max_seats")
	val maxSeats: Int = 0,

	@SerializedName("registered_seats")
	val registeredSeats: Int? = null,

	val is_featured_event: FeaturedEvent? = null,

	var reward: RewardWithoutMeta? = null,

	): Parcelable {

	/**
	 * The write order must match the constructor argument order used in createFromParcel.
	 * Inserting a field on only one side shifts every later read.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(description)
		// For example, null writes just 0, while 5 writes 1 and then 5; the reader consumes the
		// flag before deciding whether to read the value.
		if (coinsRequired == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(coinsRequired)
		}
		if (game == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			game.writeToParcel(parcel, flags)
		}
		parcel.writeString(uid)
		// The boolean is stored as an int, and the reader turns it back with != 0.
		parcel.writeInt(if (is_user_registered) 1 else 0)
		parcel.writeString(eventType)
		parcel.writeString(imageUrl)
		parcel.writeString(link)
		if (membersRegistered == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The reader rebuilds this list with createTypedArrayList and
			// MembersRegistered.CREATOR, so the element type must stay in step on both sides.
			parcel.writeTypedList(membersRegistered)
		}
		parcel.writeString(name)
		parcel.writeString(platform)
		if (session == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			session.writeToParcel(parcel, flags)
		}
		parcel.writeString(start_time)
		parcel.writeString(end_time_new)
		parcel.writeString(registrationEnd)
		// maxSeats is non-null, so it is written with no presence flag and read back as a single
		// int.
		parcel.writeInt(maxSeats)
		if (registeredSeats == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(registeredSeats)
		}
		if (is_featured_event == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			is_featured_event.writeToParcel(parcel, flags)
		}
		if (reward == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// reward is a var, so Kotlin cannot smart-cast it after the null check, hence the !!.
			reward!!.writeToParcel(parcel, flags)
		}
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<EventEntityItem> {
			// Each readInt() == 0 test consumes a presence flag. For instance, a parcel containing
			// 1 followed by 5 yields coinsRequired 5, while a lone 0 yields null and moves on to
			// the next field.
			override fun createFromParcel(parcel: Parcel): EventEntityItem {
				return EventEntityItem(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else Game.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					parcel.readInt() != 0,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.createTypedArrayList(MembersRegistered.CREATOR),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else Session.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else FeaturedEvent.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else RewardWithoutMeta.CREATOR.createFromParcel(parcel)
				)
			}

			// Android uses this to allocate a typed array when unparcelling arrays of events.
			override fun newArray(size: Int): Array<EventEntityItem?> {
				return arrayOfNulls(size)
			}
		}
	}

}
