/*
 * Shows icons in a RecyclerView and reports the tapped icon's resource entry name, not its numeric
 * id, through onIconSelected. Each holder sets itself as its container's click listener once at
 * creation, then resolves the item from layoutPosition when clicked.
 */
package app.ui.icon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ItemListAdapter
import coil.load
import com.velsario.mylinks.R
import app.databinding.CardImageBinding as ItemCategoryIconBinding
import com.velsario.mylinks.data.IconItem

class IconAdapter : ItemListAdapter<IconItem, RecyclerView.ViewHolder>() {

    /**
     * Receives the entry name of the tapped icon's resource; null means taps are ignored.
     */
    var onIconSelected: ((String) -> Unit)? = null

    inner class IconViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val binding = ItemCategoryIconBinding.bind(view)

        fun bind(item: IconItem) {
            // Coil loads the drawable resource by its id into the image view.
            binding.image.load(item.iconRes)
            // Marked as selected only when the icon's entry name equals null.
            binding.container.isSelected = itemView.resources
                .getResourceEntryName(item.iconRes) == null
        }

        init {
            binding.container.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Only the container has this listener, so the when has one branch; other views fall
            // through with no effect.
            when (view) {
                binding.container -> {
                    onIconSelected?.invoke(
                        itemView.resources.getResourceEntryName(
                            items[layoutPosition].iconRes
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IconViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_category_icon, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IconViewHolder).bind(items[position])
    }

    override fun areItemsTheSame(oldItem: IconItem, newItem: IconItem): Boolean {
        return oldItem.iconRes == newItem.iconRes
    }

    /**
     * Uses the same test as identity, so an item matching by iconRes is also treated as unchanged
     * content.
     */
    override fun areContentsTheSame(oldItem: IconItem, newItem: IconItem): Boolean {
        return oldItem.iconRes == newItem.iconRes
    }
}
