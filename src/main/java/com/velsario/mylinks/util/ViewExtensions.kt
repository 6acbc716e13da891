package com.velsario.mylinks.util

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlin.math.roundToInt

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Density-independent pixels to pixels, e.g. 16.dp is 48 px at density 3. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Same value as dp. For example, 10.toPx() is 30 px at density 3.
 */
fun Int.toPx() = dp

fun View.dp(value: Int) = value.dp

/** Shows the drawable whose entry name is given, e.g. "ic_cat_book". */
fun ImageView.loadIcon(name: String) =
    setImageResource(resources.getIdentifier(name, "drawable", context.packageName))

/**
 * requireContext throws if the fragment is not attached. Call this only while it is.
 */
fun Fragment.showToast(@StringRes messageRes: Int) =
    Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()

/** Observes while the fragment's view exists. */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T?) -> Unit) =
    liveData.observe(viewLifecycleOwner) { observer(it) }

/** Hands a result that another screen left under this key to onResult once, then removes it. */
fun <T> SavedStateHandle.observeSavedState(key: String, onResult: (T) -> Unit) {
    // This reads only at call time, not later changes. A null stored under the key is removed
    // without calling onResult.
    if (contains(key)) remove<T>(key)?.let(onResult)
}

/** Navigates unless the action is unknown from the current destination, e.g. after a double tap. */
fun NavController.safeNavigate(directions: NavDirections) {
    // With no current destination, nothing is navigated.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

fun <T> MutableLiveData<T>.updateValue(action: (T) -> T) {
    // A null value stays null and action is not run.
    value = value?.let(action)
}
