/*
 * Shows a RecyclerView list that mixes month headers with restored images. Each entry in data is a
 * pair: a non-null first string makes it a header, and otherwise the second RowItem is shown as an
 * image. getItemViewType picks the type from the pair, onCreateViewHolder inflates the matching
 * binding and wires clicks on image rows, and onBindViewHolder passes the title or item to that
 * holder's bind. Image rows show a loading placeholder in a background view while Glide loads the
 * after image, then hide or replace that placeholder depending on the result.
 */
package com.qualavio.senior.features.imageRestore.ui.gallery

import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.databinding.ItemGalleryBinding
import com.qualavio.senior.databinding.ItemGalleryHeaderBinding
import com.qualavio.senior.features.imageRestore.data.models.ImageRestoreGalleryResponse.RowItem
import timber.log.Timber

class GalleryAdapter(
    var data: MutableList<Pair<String?, RowItem?>> = mutableListOf(),
    val onItemClick: (RowItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeItem = 1
    /**
     * Header type 0 and item type 1 must stay different, because onCreateViewHolder treats every
     * type other than viewTypeItem as a header.
     */
    private var viewTypeSectionHeader: Int = 0

    // ViewHolder for Gallery Images
    class ViewHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RowItem?) {
            // The loading placeholder goes into imageBg first, so something is visible while Glide
            // fetches the after image into binding.image.
            AppUtils.loadImage(binding.root.context, binding.imageBg, R.drawable.loading_gif)
            Glide.with(binding.root.context).asBitmap().load(item?.after_image_url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .priority(Priority.HIGH)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // imageBg is made visible again here because an earlier successful load in
                        // this reused holder may have set it to GONE.
                        binding.imageBg.visibility = View.VISIBLE
                        // Show the failure placeholder in the background view via Coil
                        val imageBg = binding.imageBg
                        Coil.imageLoader(imageBg.context).enqueue(
                            ImageRequest.Builder(imageBg.context)
                                .data(R.drawable.photo_coloured_load_failed)
                                .target(imageBg)
                                .build()
                        )
                        // Returning false lets Glide go on with its normal failure handling for
                        // binding.image.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Below Android P, the placeholder drawable is removed from imageBg before
                        // it is hidden, and onViewRecycled clears the main image on the same
                        // versions.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                            binding.imageBg.setImageBitmap(null)
                        Timber.d("onResourceReady")
                        resource.let {
                            binding.imageBg.visibility = View.GONE
                        }
                        // Returning false lets Glide set the bitmap into binding.image itself.
                        return false
                    }
                })
                .into(binding.image)
        }
    }

    class ViewHolderMonthHeader(private val binding: ItemGalleryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(monthName: String) {
            binding.tvMonth.text = monthName
        }
    }

    // Create ViewHolder based on view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeItem) {
            ViewHolder(ItemGalleryBinding.inflate(inflater, parent, false)).also { viewHolder ->
                viewHolder.itemView.setOnClickListener {
                    // The position is read when the click happens, not captured at creation,
                    // because the holder is reused for other rows. Rows whose second is null
                    // ignore the click.
                    val position = viewHolder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        data[position].second?.let { it1 -> onItemClick.invoke(it1) }
                    }
                }
            }
        } else {
            ViewHolderMonthHeader(ItemGalleryHeaderBinding.inflate(inflater, parent, false))
        }
    }

    // Bind data based on ViewHolder type
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // On a header row with a null title, or an image row with a null item, nothing is bound,
        // so the holder keeps whatever it showed last.
        val (monthTitle, item) = data[position]

        when (holder) {
            is ViewHolderMonthHeader -> monthTitle?.let { holder.bind(it) }
            is ViewHolder -> item?.let { holder.bind(it) }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only below Android P is the Glide request cleared and the bitmap removed on recycling;
        // on newer versions the next bind replaces the content.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            if (holder is ViewHolder) {
            Glide.with(holder.binding.image.context).clear(holder.binding.image)
            holder.binding.image.setImageBitmap(null)
        }
    }

    override fun getItemCount(): Int = data.size

    // Check the item type at a position
    override fun getItemViewType(position: Int): Int {
        // Any pair with a non-null first is a header, even if second is also set, so ("March",
        // item) shows only "March".
        return if (data[position].first != null) viewTypeSectionHeader else viewTypeItem
    }
}
