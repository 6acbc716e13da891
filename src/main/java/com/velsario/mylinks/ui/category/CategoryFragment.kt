/*
 * Screen for creating or editing a category, backed by CategoryViewModel. The category argument
 * from navigation, which may be null, becomes the view model's parameter and chooses the toolbar
 * title. Typing in the name field dispatches SetTitleLambda. An icon picked on the selector page
 * comes back under the saved-state key "icon" through bindState and dispatches SetIconLambda. Save
 * runs saveCategoryUseCase. The saveResult observer then navigates up or shows an error dialog,
 * and canSave turns the save button on or off.
 */
package com.velsario.mylinks.ui.category

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.velsario.mylinks.R
import app.ads.BannerAdLoader
import app.category.CategoryFragmentArgs
import app.category.CategoryViewModel
import app.category.SaveResultLambda
import app.category.SetIconLambda
import app.category.SetTitleLambda
import app.databinding.ToolbarFormBinding as FragmentCategoryBinding
import app.core.Failure
import app.core.Resource
import com.velsario.mylinks.util.loadIcon
import com.velsario.mylinks.util.observeSavedState
import app.model.toCategoryParams
import com.velsario.mylinks.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 分类编辑页面
 *
 * 需要用到 [CategoryViewModel]，以及 [CategoryFragmentArgs]
 *
 *  * 编辑分类时，会通过 [navArgs] 向 [CategoryFragment] 传递进来一个 [Category] 对象，或为空
 *  * 通过 [viewModel] 创建 [CategoryViewModel] 时指定它的参数 Category
 */
class CategoryFragment : BaseFragment<FragmentCategoryBinding>(), View.OnClickListener {

    /**
     * Holds the Lazy itself, so the code reads navArgs.value, and the arguments are parsed on
     * first access.
     */
    private val navArgs = navArgs<CategoryFragmentArgs>()

    /**
     * The factory runs on first access of viewModel and passes the category argument, possibly
     * null, to the view model.
     */
    private val viewModel: CategoryViewModel by viewModel {
            parametersOf(navArgs.value.category)
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCategoryBinding {
        return FragmentCategoryBinding.inflate(inflater, container, false)
    }

    /**
     * The base class calls this each time the back stack entry resumes, so an icon returned from
     * the selector updates both the view model state and the image.
     */
    override fun bindState(savedState: SavedStateHandle?) {
        savedState?.observeSavedState("icon") { icon: String ->
            viewModel.dispatch(SetIconLambda(icon))
            binding.imgIcon.loadIcon(icon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Only imgIcon is registered with this listener, so other views are ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.imgIcon -> {
                // 点击 imgIcon，先收起键盘，再打开图标选择页面
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etCatName.windowToken, 0)
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_icon_selector))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner is loaded into adContainer again after each return
        // to this screen.
        BannerAdLoader.loadBanner(binding.adContainer)
    }

    @Suppress("UsePropertyAccessSyntax")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            // A null category argument means a new category, for example when opened without one;
            // otherwise the edit title is shown.
            setTitle(getString(if (navArgs.value.category != null) R.string.edit_category else R.string.new_category))
            setNavigationOnClickListener { navController.navigateUp() }
        }

        binding.imgIcon.setOnClickListener(this)

        // 编辑框内容发生变化
        binding.etCatName.addTextChangedListener(object : TextWatcher {

            // Each edit dispatches the whole current text, so the view model always holds the
            // latest title.
            override fun afterTextChanged(editable: Editable?) {
                val title: String = editable.toString()
                viewModel.dispatch(SetTitleLambda(title))
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })

        binding.btnSave.setOnClickListener {
            // When the view model has no category yet, pressing save does nothing.
            viewModel.category.value?.let { category ->
                // 用户点击保存，调用保存分类的用例处理保存
                // watch [SaveResultLambda] to receive the result
                viewModel.saveCategoryUseCase.invoke(viewModel.viewModelScope,
                        category.toCategoryParams(), SaveResultLambda(viewModel))
            }
        }
        // The text watcher is already attached, so this setText also dispatches SetTitleLambda
        // with the existing title. A blank icon, empty or only whitespace, shows the ic_unknown
        // placeholder.
        viewModel.category.value?.let { category ->
            binding.etCatName.setText(category.title)
            category.icon.let {
                if (it.isBlank()) {
                    binding.imgIcon.load(R.drawable.ic_unknown)
                } else {
                    binding.imgIcon.loadIcon(it)
                }
            }
        }

        // Success leaves the screen. An Error shows a dialog only when its failure is a
        // MessageFailure, and that dialog has no OK action. All other results are ignored.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                findNavController().navigateUp()
            } else if (it is Resource.Error) {
                if (it.failure is Failure.MessageFailure) showMessageDialog(it.failure.messageRes, null)
            }
        }

        // A null value counts as false, so the button stays disabled until the view model reports
        // true.
        viewModel.canSave.observe(viewLifecycleOwner) { save ->
            binding.btnSave.isEnabled = save == true
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
