/*
 * Binds Link items to rows of a RecyclerView and passes row actions to a LinkActionListener. Each
 * LinkViewHolder wires three controls once, when it is created: tapping the row opens the link,
 * the first button toggles favourite, and the second button shows a popup menu built from menuRes.
 * Handlers look up the current Link through bindingAdapterPosition when clicked rather than
 * capturing it at bind time, and getOrNull turns an out-of-range position into a no-op. Diffing
 * treats rows with the same url as the same item.
 */
package app.links.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.annotation.MenuRes
import androidx.recyclerview.widget.RecyclerView

import app.base.ItemListAdapter
import app.databinding.CardItemBinding as ItemLinkBinding
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.show

import com.velsario.mylinks.R
import com.velsario.mylinks.model.Link

import coil.Coil
import coil.request.ImageRequest

class LinkAdapter(
        @MenuRes private val menuRes: Int,
        private val showPreviews: Boolean
) : ItemListAdapter<Link, RecyclerView.ViewHolder>() {
    /**
     * Receives every reported row action; while it is null, clicks still run their local effects,
     * such as the favourite toggle or copying, but nothing is reported.
     */
    var listener: LinkActionListener? = null

    inner class LinkViewHolder(view: View, menuRes: Int) : RecyclerView.ViewHolder(view) {
        val binding = ItemLinkBinding.bind(view)

        /**
         * The kind numbers match HolderClickListener: 1 opens the link and 0 toggles favourite.
         */
        private val onOpenClick = HolderClickListener(1)
        private val onFavouriteClick = HolderClickListener(0)

        /**
         * A new popup is built on each tap, anchored to the tapped button, with menuRes inflated
         * into it.
         */
        private val onMoreClick =
                View.OnClickListener { v ->
                    val popup = PopupMenu(itemView.context, v)
                    popup.inflate(menuRes)
                    popup.setOnMenuItemClickListener { mi ->
                        when (mi.itemId) {
                            R.id.menu_copy -> {
                                val link = items.getOrNull(bindingAdapterPosition)
                                // A missing link or a null url ends the handler here, still
                                // returning true so the click counts as handled.
                                val url = link?.url ?: return@setOnMenuItemClickListener true

                                val clipboard =
                                        view.context
                                                .getSystemService(Context.CLIPBOARD_SERVICE) as
                                                ClipboardManager
                                // The label only describes the clip; the url is the text that is
                                // copied.
                                clipboard.setPrimaryClip(ClipData.newPlainText("link_url", url))
                                Toast.makeText(view.context, R.string.copied, Toast.LENGTH_SHORT)
                                        .show()
                            }
                            R.id.menu_share -> {
                                val link = items.getOrNull(bindingAdapterPosition)
                                link?.let { listener?.onShare(it) }
                            }
                            R.id.menu_edit -> {
                                val link = items.getOrNull(bindingAdapterPosition)
                                link?.let { listener?.onEdit(it) }
                            }
                            R.id.menu_delete -> {
                                val link = items.getOrNull(bindingAdapterPosition)
                                // The position is passed along with the item, so the listener gets
                                // the row's current index.
                                link?.let { listener?.onDelete(it, bindingAdapterPosition) }
                            }
                            else -> return@setOnMenuItemClickListener false
                        }
                        // Reached for the four known ids; any other id has already returned false
                        // above, which marks the item as unhandled.
                        true
                    }
                    popup.show()
                }

        init {
            // The content area uses kind 1, which opens the link.
            binding.root.setOnClickListener(onOpenClick)
            binding.firstButton.setOnClickListener(onFavouriteClick)
            binding.secondButton.setOnClickListener(onMoreClick)
        }

        // kind 0 toggles the favourite flag, kind 1 opens the link
        inner class HolderClickListener(private val kind: Int) : View.OnClickListener {
            /**
             * Kinds other than 0 and 1 do nothing.
             */
            override fun onClick(v: View) {
                when (kind) {
                    0 -> {
                        val link = items.getOrNull(bindingAdapterPosition)
                        link?.let {
                            // The Link is changed in place, so items already holds the new flag;
                            // the button state is set right here so it updates without a rebind.
                            it.isFavourite = !it.isFavourite
                            binding.firstButton.isSelected = it.isFavourite
                            listener?.onFavouriteChanged(it)
                        }
                    }
                    1 -> {
                        val link = items.getOrNull(bindingAdapterPosition)
                        link?.let {
                            listener?.onOpen(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The cast assumes the holder is a LinkViewHolder, the only type onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as LinkViewHolder
        val link = items[position]
        val lastAccessTime = link.lastAccessTime

        // A null or blank title falls back to the url, so a title of "  " displays the url
        // instead.
        if (link.title.isNullOrBlank()) h.binding.title.text = link.url
        else h.binding.title.text = link.title
        h.binding.subtitle.text = link.description

        // The image is shown or hidden on every bind because holders are reused across rows.
        if (showPreviews) {
            h.binding.image.show()
            val previewUrl = link.previewUrl
            if (!previewUrl.isNullOrBlank()) {
                val context = h.binding.image.context
                val request = ImageRequest.Builder(context)
                        .data(previewUrl)
                        .target(h.binding.image)
                        .build()
                // The request loads the image asynchronously into the view; a blank preview url
                // makes no request and hides the image instead.
                Coil.imageLoader(context).enqueue(request)
                h.binding.image.show()
            } else {
                h.binding.image.hide()
            }
        } else {
            h.binding.image.hide()
        }

        h.binding.firstButton.isSelected = link.isFavourite

        // Times from today use a short relative span with second resolution; older times use a
        // date-time string with minute resolution, which switches to an absolute date once the
        // time is more than a week old.
        h.binding.detail.text =
                if (DateUtils.isToday(lastAccessTime)) {
                    DateUtils.getRelativeTimeSpanString(
                                    lastAccessTime,
                                    System.currentTimeMillis(),
                                    DateUtils.SECOND_IN_MILLIS,
                                    DateUtils.FORMAT_ABBREV_RELATIVE
                            )
                            .toString()
                } else {
                    DateUtils.getRelativeDateTimeString(
                                    h.itemView.context,
                                    lastAccessTime,
                                    DateUtils.MINUTE_IN_MILLIS,
                                    DateUtils.WEEK_IN_MILLIS,
                                    DateUtils.FORMAT_ABBREV_RELATIVE
                            )
                            .toString()
                }
    }

    /**
     * Every row uses the same layout, and each holder's menu comes from the adapter's menuRes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_link, parent, false)
        return LinkViewHolder(view, menuRes)
    }

    /**
     * Each callback receives the Link looked up when the click happens; only onDelete also
     * receives the adapter position.
     */
    interface LinkActionListener {
        fun onDelete(item: Link, position: Int)
        fun onOpen(item: Link)
        fun onShare(item: Link)
        fun onEdit(item: Link)
        fun onFavouriteChanged(item: Link)
    }

    /**
     * The url serves as the identity, so two links with the same url count as one item, and a link
     * whose url is edited counts as a different item.
     */
    override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean {
        return oldItem.url == newItem.url
    }

    /**
     * Contents are compared field by field, so an edit to title, favourite or preview rebinds the row.
     */
    override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean {
        return oldItem == newItem
    }
}
