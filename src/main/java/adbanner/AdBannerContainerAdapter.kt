/*
 * Feeds submitted lists of AdBanner into ImageBinding rows. onCreateViewHolder inflates a row and
 * attaches the one shared click listener, onBindViewHolder hands the banner at that position to
 * its holder, and the DiffUtil callback compares an old and a new list so only rows whose banner
 * changed are rebound. Stable ids and a fixed view type keep the banner's row identifiable across
 * list updates.
 */
package adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.style.databinding.ImageBinding
import banner.OnBannerClickListener
import com.kakao.beauty.designer.ui.style.StyleLayoutIds
import model.AdBanner

/**
 * Shows the ad banner as one row above the style photos. Clicks on the banner go to
 * [bannerClickListener].
 */
class AdBannerContainerAdapter(
    private val bannerClickListener: OnBannerClickListener,
) : ListAdapter<AdBanner, AdBannerContainerAdapter.AdBannerViewHolder>(diffCallback) {

    /**
     * Stable ids come from getItemId, so banner ids must be unique within a submitted list for
     * RecyclerView to keep each banner's row across updates.
     */
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdBannerViewHolder {
        val binding = ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is the same for every banner, so it is set once per holder here and bind
        // only changes the data.
        binding.state = bannerClickListener
        return AdBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdBannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemId(position: Int): Long = getItem(position).id

    /**
     * A view type of its own, so a ConcatAdapter never recycles this row for other rows.
     */
    override fun getItemViewType(position: Int) = StyleLayoutIds.ITEM_AD_BANNER_CONTAINER

    class AdBannerViewHolder(
        private val binding: ImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: AdBanner) {
            binding.data = banner
            // Binds now, so a recycled row never shows the previous banner.
            binding.executePendingBindings()
        }
    }

    private companion object {
        /**
         * Same id means the same banner; equal contents mean no rebind. For example, a banner that
         * keeps its id but changes any other field is rebound in place rather than removed and
         * inserted.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AdBanner>() {
            override fun areItemsTheSame(oldItem: AdBanner, newItem: AdBanner) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AdBanner, newItem: AdBanner) = oldItem == newItem
        }
    }
}
