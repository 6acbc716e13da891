package com.velsario.mylinks.ui.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.velsario.mylinks.R

/**
 * [CoordinatorLayout.Behavior] 用来观察 R.id.tvCat 范围发生变化
 *
 * 具体说明见 [Behavior] 的成员函数说明
 *
 *  * 判断是否关注某个 [View] 的变化： [Behavior.layoutDependsOn] 方法
 *  * 如何观察该 [View] 的变化： [Behavior.onDependentViewChanged] 方法
 */
class HomeListBehavior : CoordinatorLayout.Behavior<RecyclerView> {
    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 是否关注 tvCat 视图的变化
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
        // Only the tvCat view drives this list's position; every other sibling is ignored.
        return dependency.id == R.id.tvCat
    }

    /**
     * 处理 tvCat 视图的变化：把列表的上边距设为 tvCat 底部加上页面边距
     *
     * @param parent 父布局
     * @param child 列表 RecyclerView
     * @param dependency 也就是 child 需要关注的 tvCat 视图
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
        return if (dependency.id == R.id.tvCat) {
            // Top of the list sits below tvCat plus the page margin, e.g. top 40 + height 60 +
            // margin 16 gives a top margin of 116 px.
            val y = dependency.top + dependency.height + parent.resources.getDimensionPixelSize(R.dimen.page_margin)
            val params: ViewGroup.LayoutParams = child.layoutParams
            // Layout params without margins are left unchanged, yet true is still returned.
            if (params is ViewGroup.MarginLayoutParams) {
                params.topMargin = y
            }
            // Returning true tells the parent that the child's layout changed and must be laid out
            // again.
            true
        } else false
    }
}
