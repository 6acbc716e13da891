/*
 * Manages the fragment's view binding and passes results from the navigation back stack to
 * subclasses. onCreateView stores the binding from createBinding, and onDestroyView clears it.
 * onViewCreated saves the current back stack entry, if there is one. onResume then adds an
 * observer to that entry's lifecycle, which calls bindState with the entry's SavedStateHandle, and
 * onPause removes the observer. The observer works only because onViewCreated runs before
 * onResume.
 */
package com.velsario.mylinks.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.velsario.mylinks.R

/**
 * Extends [Fragment] to
 * 使用 ViewBinding
 * 通过 [NavBackStackEntry] 观察返回结果
 * 子类通过 [createBinding] 创建对应的 [Binding]
 * 提供 [bindState] 用于子类处理 [NavBackStackEntry] 的结果
 * 实现了一些特定的成员函数以供使用
 */
abstract class BaseFragment<Binding : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView and reset in onDestroyView, so it holds a value only while the
     * fragment's view exists.
     */
    private var _binding: Binding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding: Binding
        get() = _binding!!

    protected fun requireBinding(): Binding = binding
    private var navBackStackEntry: NavBackStackEntry? = null

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    protected open fun bindState(savedState: SavedStateHandle?) = Unit

    /**
     * A lifecycle observer added to an entry that is already resumed receives the events that
     * bring it up to that state, so bindState runs as soon as onResume adds this observer.
     */
    private val resumeObserver = LifecycleEventObserver { owner: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            bindState(navBackStackEntry?.savedStateHandle)
        }
    }

    /**
     * Finds the controller through the activity's mainNavHostFragment view rather than through
     * this fragment's own parent.
     */
    val navController: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.mainNavHostFragment)

    protected open fun goBack() {
        requireActivity().onBackPressed()
    }

    protected fun showMessageDialog(@StringRes messageRes: Int, onOk: (() -> Unit)?) {
        AlertDialog.Builder(requireContext())
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok) { _, _ -> onOk?.invoke() }
                .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBinding(inflater, container).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The entry is null when onViewCreated found no controller, and then bindState is never
        // called.
        navBackStackEntry?.lifecycle?.addObserver(resumeObserver)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the observer stays attached only while this fragment is resumed.
        navBackStackEntry?.lifecycle?.removeObserver(resumeObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guide's pager pages sit outside the nav host and have no back stack entry.
        navBackStackEntry = runCatching { findNavController().currentBackStackEntry }.getOrNull()
    }
}
