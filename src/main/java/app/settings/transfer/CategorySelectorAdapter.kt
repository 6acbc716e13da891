/*
 * Shows categories as a checkbox list and tracks which ones the user picked. Selection lives in
 * each CategoryItem and is changed in place. Checkbox toggles reach onItemToggled through the view
 * holder. updateSelection sets flags from outside and rebinds every row. getSelectedCategories
 * reads the result back. setCategories resets every item to unselected, so updateSelection must
 * follow it to restore a prior choice.
 */
package app.settings.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ItemListAdapter
import com.velsario.mylinks.R
import com.velsario.mylinks.model.Category

internal class CategorySelectorAdapter : ItemListAdapter<CategoryItem, RecyclerView.ViewHolder>() {

    var onSelectionChanged: (() -> Unit)? = null
    /**
     * Writes the new state straight into the item without rebinding, because the checkbox already
     * shows it, then notifies the listener.
     */
    val onItemToggled: (position: Int, isChecked: Boolean) -> Unit =
        { position, isChecked ->
            items[position].isSelected = isChecked
            onSelectionChanged?.invoke()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderImpl = holder as CategorySelectorViewHolder
        // Destructures the item into its flag and category, in constructor order.
        val (isSelected, category) = items[position]
        with(holderImpl.binding) {
            checkBox.isChecked = isSelected
            title.text = category.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_category_selector,
            parent,
            false
        )
        return CategorySelectorViewHolder(itemView, onItemToggled)
    }

    /**
     * Rows are matched by category id, not by object identity.
     */
    override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
        return oldItem.category.id == newItem.category.id
    }

    /**
     * For rows with the same id, only the selection flag is compared.
     */
    override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    /**
     * Keeps adapter order. For example, selected items 3 and 1, shown in the order 1 then 3, come
     * back as 1 then 3.
     */
    fun getSelectedCategories() =
        items.filter { it.isSelected }
            .map { it.category }

    fun setCategories(categories: List<Category>) {
        // Every item starts unselected.
        items = categories.map { category -> CategoryItem(category = category) }.toMutableList()
    }

    fun updateSelection(selected: List<Category>) {
        items.forEach {
            // Matches by id, so a selected list [id 2] against items 1, 2, 3 selects only item 2.
            it.isSelected = selected.any { category -> category.id == it.category.id }
        }
        // A full rebind is needed because flags were changed in place and the diff callbacks are
        // not used.
        notifyDataSetChanged()
    }
}
