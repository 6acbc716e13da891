/*
 * Binds one category row and routes both row clicks and checkbox changes to a single callback. A
 * row click toggles the checkbox, which then fires the checked-change listener.
 */
package app.settings.transfer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBinding as ItemCategorySelectorBinding

internal class CategorySelectorViewHolder(
    view: View,
    onItemViewClicked: (position: Int, isChecked: Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {
    val binding = ItemCategorySelectorBinding.bind(view)

    init {
        // Reports the holder's current adapter position, which is looked up when the event
        // happens.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onItemViewClicked(bindingAdapterPosition, isChecked)
        }
        itemView.setOnClickListener {
            binding.checkBox.toggle()
        }
    }
}
