/*
 * Lets DiffUtil compare two fixed list snapshots by delegating each item comparison to the adapter
 * that owns the observable. Positions index straight into the captured old and new lists.
 */
package app.base

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<V>(
  private val oldItems: List<V>,
  private val newItems: List<V>,
  private val itemsProperty: ItemListAdapter<V, *>.ItemsObservable
) : DiffUtil.Callback() {
  override fun getOldListSize() = oldItems.size

  override fun getNewListSize() = newItems.size

  /**
   * Item identity is decided by the adapter's areItemsTheSame, and content equality below by
   * areContentsTheSame.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
    itemsProperty.adapter
      .areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

  override
  fun areContentsTheSame(
    oldItemPosition: Int,
    newItemPosition: Int
  ) = itemsProperty.adapter.areContentsTheSame(
    oldItems[oldItemPosition],
    newItems[newItemPosition]
  )
}
