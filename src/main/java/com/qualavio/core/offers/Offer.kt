/*
 * Describes an offer, with a nested offer, product and meta, and makes it Parcelable by hand. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them. Each
 * nullable nested object, and the tags list, is preceded by an int flag: 1 means present and 0
 * means absent. CREATOR lets Android rebuild an Offer or an array of them.
 */
package com.qualavio.core.offers

import android.os.Parcel
import android.os.Parcelable

data class Offer(
    val _id: String? = null,
    val category: String? = null,
    val created_at: String? = null,
    val creative_images: List<String>? = null,
    val description: String? = null,
    val end_time: String? = null,
    val is_deleted: Boolean = false,
    val launch_time: String? = null,
    val link: String? = null,
    val live_time: String? = null,
    val offer: Offer? = null,
    val product: Product? = null,
    val redeem_steps: List<String>? = null,
    val tags: List<Any?>? = null,
    val updated_at: String? = null,
    val meta: OfferMeta? = null
) : Parcelable {
    /**
     * Reads in writeToParcel order, so any mismatch shifts every later read. For example, the tags
     * section for two tags reads flag 1, size 2, then two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Read Offer object
        if (parcel.readInt() == 0) null else Offer.CREATOR.createFromParcel(parcel),
        // Read Product object
        if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        // Read tags as ArrayList<Any?>
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag, so the list is preallocated and filled with
            // exactly that many values.
            val size = parcel.readInt()
            ArrayList<Any?>(size).apply {
                for (i in 0 until size) {
                    // readValue needs a class loader to rebuild Parcelable or other non-primitive
                    // values; the loader of Offer is used.
                    add(parcel.readValue(Offer::class.java.classLoader))
                }
            }
        },
        parcel.readString(),
        // Read OfferMeta object
        if (parcel.readInt() == 0) null else OfferMeta.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val offerMeta = meta
        parcel.writeString(_id)
        parcel.writeString(category)
        parcel.writeString(created_at)
        parcel.writeStringList(creative_images)
        parcel.writeString(description)
        parcel.writeString(end_time)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (is_deleted) 1 else 0)
        parcel.writeString(launch_time)
        parcel.writeString(link)
        parcel.writeString(live_time)
        // Write Offer object
        offer?.let {
            // Flag 1 tells the reader that a nested Offer follows, written recursively into the
            // same parcel.
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        // Write Product object
        product?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeStringList(redeem_steps)
        // Write tags as ArrayList<Any?>
       tags?.let { list ->
            parcel.writeInt(1)
            // The size is written before the values so that the reader knows how many readValue
            // calls to make.
            parcel.writeInt(list.size)
            list.forEach { parcel.writeValue(it) }
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(updated_at)
        // Write OfferMeta object
        offerMeta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    /**
     * Android finds this CREATOR to unparcel an Offer; newArray returns nulls for the caller to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
