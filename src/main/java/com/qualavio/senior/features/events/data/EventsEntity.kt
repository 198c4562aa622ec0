/*
 * Models a list of events whose fields carry Gson SerializedName keys, and lets each event and its
 * nested parts (registered members, game with prizes, session, featured flag, reward, tags) travel
 * through an Android Parcel. Every Parcelable here has a private constructor that reads fields in
 * exactly the order its writeToParcel writes them. A nullable value goes through as a 0/1 presence
 * int, followed by the value only when the flag is 1. Inserting, removing or reordering a field on
 * one side without the other shifts every later read. The timestamp getters turn the raw time
 * strings into Long values through getTimeLongLocal, using one fixed pattern.
 */
package com.qualavio.senior.features.events.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.events.data.reward.RewardWithoutMeta
import com.qualavio.senior.utilities.EVENT_TYPE
import com.qualavio.senior.utilities.getTimeLongLocal

/**
 * As an ArrayList subclass it holds the event items directly, and callers use it like any list
 * while also handing it to Parcel-based APIs.
 */
class EventsEntity() : ArrayList<EventsEntity.EventEntityItem>(), Parcelable {
    private constructor(parcel: Parcel) : this() {
        // Consumes the single int written by writeToParcel, so the read position ends exactly
        // where the write ended.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Android's
     * Parcelable machinery looks up. The nested types below follow the same pattern.
     */
    companion object CREATOR : Parcelable.Creator<EventsEntity> {
        override fun createFromParcel(parcel: Parcel): EventsEntity {
            return EventsEntity(parcel)
        }

        override fun newArray(size: Int): Array<EventsEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One event record. is_featured_event has no SerializedName, so Gson matches it by its Kotlin
     * field name. The Kotlin defaults on coinsRequired, eventType and reward apply only to Kotlin
     * constructor calls that omit those arguments.
     */
    data class EventEntityItem(
        @SerializedName("description") val description: String?,
        @SerializedName("coins_required") val coinsRequired: Int? = 0,
        @SerializedName("game") val game: Game?,
        @SerializedName("_id") val uid: String,
        @SerializedName("is_user_registered") var isUserRegistered: Boolean,
        @SerializedName("event_type")
        val eventType: String? = EVENT_TYPE.ONLINE.toString(),
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("members_registered") var membersRegistered: List<MembersRegistered?>?,
        @SerializedName("name") val name: String?,
        @SerializedName("platform") val platform: String?,
        @SerializedName("session") val session: Session?,
        @SerializedName("start_time") val start_time: String?,
        @SerializedName("end_time") val end_time_new: String?,
        @SerializedName("registration_end_time") val registrationEnd: String?,
        @SerializedName("max_seats") val maxSeats: Int,
        @SerializedName("registered_seats") var registeredSeats: Int?,
        val is_featured_event: FeaturedEvent?,
        var reward: RewardWithoutMeta? = null,
        val tags:List<String>?
    ) : Parcelable {
        /**
         * Declared outside the primary constructor, so equals, hashCode, copy and toString from
         * the data class leave it out. The parcel format in this class does not carry it either.
         */
        var tambolaTicketURL: String? = null

        /**
         * Null when registrationEnd is null. The pattern quotes Z as literal text, so how the time
         * zone is read is left to getTimeLongLocal.
         */
        val registrationEndTime: Long? get() {
            return registrationEnd?.let {
                getTimeLongLocal(it,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            }
        }

        /**
         * True whenever a game object is present, even if its prizes and spots are null.
         */
        val isGame: Boolean get() {
            return game != null
        }

        data class MembersRegistered(
            @SerializedName("id") val id: Int?,
            @SerializedName("first_name") val first_name: String?,
            @SerializedName("last_name") val last_name: String?,
            @SerializedName("profile_pic_thumbnail_url") val profileImageUrl: String?
        ) : Parcelable {
            /**
             * Mirrors writeToParcel: a presence flag, the id only if the flag is 1, then the three
             * strings in write order.
             */
            private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                parcel.writeString(first_name)
                parcel.writeString(last_name)
                parcel.writeString(profileImageUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Built with a string template, so a null part prints as the text null; with last_name
             * null the result ends in " null".
             */
            val name: String
                get() = "$first_name $last_name"

            companion object CREATOR : Parcelable.Creator<MembersRegistered> {
                override fun createFromParcel(parcel: Parcel): MembersRegistered {
                    return MembersRegistered(parcel)
                }

                override fun newArray(size: Int): Array<MembersRegistered?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Game(
            @SerializedName("game_prizes") val gamePrizes: List<GamePrize?>?,
            @SerializedName("spots") val spots: Int? = 0
        ) : Parcelable {
            /**
             * Layout read back: list flag, size, then per prize a flag and the prize, then the
             * spots flag and value. For two prizes with the second null, the ints are 1, 2, 1,
             * then the prize fields, then 0.
             */
            private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<GamePrize?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else GamePrize.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            /**
             * A null element inside a non-null list keeps its slot as a 0 flag, so the list size
             * and positions survive the round trip.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (gamePrizes == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(gamePrizes.size)
                    for (prize in gamePrizes) {
                        if (prize == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            prize.writeToParcel(parcel, flags)
                        }
                    }
                }
                if (spots == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(spots)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Game> {
                override fun createFromParcel(parcel: Parcel): Game {
                    return Game(parcel)
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }
            }

            data class GamePrize(
                @SerializedName("image_url") val imageUrl: String?,
                @SerializedName("name") val name: String?,
                @SerializedName("position") val position: Int?
            ) : Parcelable {
                /**
                 * Two strings come first, then the flagged position, matching writeToParcel below.
                 */
                private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                ) {
                }

                /**
                 * writeString accepts null for the strings, so only the Int needs its own presence
                 * flag.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(imageUrl)
                    parcel.writeString(name)
                    if (position == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(position)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<GamePrize> {
                    override fun createFromParcel(parcel: Parcel): GamePrize {
                        return GamePrize(parcel)
                    }

                    override fun newArray(size: Int): Array<GamePrize?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class Session(@SerializedName("author") val author: String?,
        @SerializedName("id") val id: Int?,
        ):Parcelable{
            /**
             * Reads author, then the flagged id, in the same order writeToParcel writes them.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(author)
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Session> {
                override fun createFromParcel(parcel: Parcel): Session {
                    return Session(parcel)
                }

                override fun newArray(size: Int): Array<Session?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The boolean is stored as an int; on reading, any nonzero value becomes true.
         */
        data class FeaturedEvent(val card: Boolean) : Parcelable {
            private constructor(parcel: Parcel) : this(parcel.readInt() != 0) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (card) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FeaturedEvent> {
                override fun createFromParcel(parcel: Parcel): FeaturedEvent {
                    return FeaturedEvent(parcel)
                }

                override fun newArray(size: Int): Array<FeaturedEvent?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each argument consumes the parcel in writeToParcel's order, since Kotlin evaluates
         * constructor arguments left to right. uid is read with !!, so a null string at that
         * position throws instead of building an item. maxSeats is non-null and has no flag.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Game.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<MembersRegistered?>(size).apply {
                    repeat(size) {
                        // Delegates to the member CREATOR, which consumes exactly the fields
                        // MembersRegistered.writeToParcel wrote at the matching slot.
                        add(if (parcel.readInt() == 0) null else MembersRegistered.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Session.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else FeaturedEvent.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RewardWithoutMeta.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList(),
        ) {
        }

        /**
         * Field order here is the contract for the private constructor above; any new field must
         * be added at the same position on both sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable values are preceded by a 0/1 presence flag
            parcel.writeString(description)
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
                // The nested Game writes its own flags and values inline, and
                // Game.createFromParcel in the reader consumes them at this same position.
                game.writeToParcel(parcel, flags)
            }
            parcel.writeString(uid)
            parcel.writeInt(if (isUserRegistered) 1 else 0)
            parcel.writeString(eventType)
            parcel.writeString(imageUrl)
            parcel.writeString(link)
            // Copied to a local because membersRegistered is a var, and Kotlin will not smart-cast
            // a mutable property after the null check.
            val members = membersRegistered
            if (members == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(members.size)
                for (member in members) {
                    if (member == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        member.writeToParcel(parcel, flags)
                    }
                }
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
            // Written without a presence flag because maxSeats is non-null; the reader takes a
            // plain readInt here.
            parcel.writeInt(maxSeats)
            // Same local-copy reason as members: registeredSeats is a var.
            val seats = registeredSeats
            if (seats == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(seats)
            }
            if (is_featured_event == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                is_featured_event.writeToParcel(parcel, flags)
            }
            // reward is a var, so the local copy enables the smart cast. The reader depends on
            // RewardWithoutMeta.CREATOR consuming exactly what this call writes.
            val currentReward = reward
            if (currentReward == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                currentReward.writeToParcel(parcel, flags)
            }
            // Parcel writes a null list as a -1 length, and createStringArrayList turns that back
            // into null, so tags needs no separate flag.
            parcel.writeStringList(tags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Start time as a Long from start_time; null when the string is null. It uses the same
         * pattern as registrationEndTime.
         */
        val time: Long? get() {
            return start_time?.let {
                getTimeLongLocal(it,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            }
        }

        /**
         * Parsed from end_time_new, the field bound to the JSON key end_time, with the same
         * pattern; null when that string is null.
         */
        val end_time: Long? get() {
            return end_time_new?.let {
                getTimeLongLocal(it,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            }
        }

        companion object CREATOR : Parcelable.Creator<EventEntityItem> {
            override fun createFromParcel(parcel: Parcel): EventEntityItem {
                return EventEntityItem(parcel)
            }

            override fun newArray(size: Int): Array<EventEntityItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
