/*
 * Shows categories in a RecyclerView as cards with icon, title and link-count subtitle, and
 * forwards taps to an optional listener. Each holder registers its click handler once at creation
 * and looks up the item by layout position at click time, so taps follow whatever item currently
 * sits at that position.
 */
package app.ui.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ItemListAdapter
import com.velsario.mylinks.R
import app.databinding.SquareCardBinding as ItemCategoryBinding
import com.velsario.mylinks.util.loadIcon
import com.velsario.mylinks.model.Category

internal class CategoryAdapter : ItemListAdapter<Category, RecyclerView.ViewHolder>() {

    /**
     * Null means taps are ignored; it is read on every click, so it can be set at any time.
     */
    var categoryClickListener: OnCategoryClickListener? = null

    inner class CategoryViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        private val binding = ItemCategoryBinding.bind(view)

        private val clickListener = View.OnClickListener {
            // getOrNull returns null for NO_POSITION (-1) or an index past the end, so such clicks
            // do nothing.
            items.getOrNull(layoutPosition)?.let { category ->
                categoryClickListener?.onCategoryClick(category)
            }
        }

        init {
            itemView.setOnClickListener(clickListener)
        }

        fun bind(category: Category?) {
            category?.let {
                binding.image.loadIcon(category.icon)
                binding.title.text = category.title
                // A dedicated string is used when the category has no links.
                binding.subtitle.text = itemView.context.resources.let { res ->
                    val linkCount = category.linkCount
                    if (linkCount == 0) res.getString(R.string.no_links)
                    else res.getQuantityString(R.plurals.num_links, linkCount, linkCount)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_category, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(items[position])
    }

    /**
     * Identity is the id alone, so an edited category keeps its row.
     */
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem == newItem
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(category: Category)
    }
}
