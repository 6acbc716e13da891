/*
 * A RecyclerView adapter whose items property is observable. Each assignment diffs the previous
 * list against the new one through DiffCallback and dispatches only the resulting inserts,
 * removals, moves and changes. Subclasses define item identity and content equality.
 */
package app.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class ItemListAdapter<V, VH : RecyclerView.ViewHolder> :
  RecyclerView.Adapter<VH>() {

  private val list = mutableListOf<V>()

  /**
   * The starting value is the empty backing list, so the first assignment diffs from empty and
   * reports every item as inserted.
   */
  private val itemsDelegate = ItemsObservable(list, list, this)
  var items: List<V> by itemsDelegate

  override fun getItemCount() = items.size

  abstract fun areItemsTheSame(oldItem: V, newItem: V): Boolean

  abstract fun areContentsTheSame(oldItem: V, newItem: V): Boolean

  inner class ItemsObservable(
    val list: MutableList<V>,
    initial: List<V>,
    val adapter: ItemListAdapter<V, VH>
  ) : ObservableProperty<List<V>>(initial) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: List<V>,
      newValue: List<V>
    ) {
      val diffCallback = DiffCallback(oldValue, newValue, this)
      // The diff is computed synchronously on the assigning thread. Assigning the same list
      // instance after mutating it compares it with itself, so no updates are dispatched.
      val diffResult = DiffUtil.calculateDiff(diffCallback)
      diffResult.dispatchUpdatesTo(adapter)
    }
  }
}
