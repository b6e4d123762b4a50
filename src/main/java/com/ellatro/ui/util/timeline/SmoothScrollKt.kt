package com.ellatro.ui.util.timeline

import androidx.recyclerview.widget.RecyclerView

/**
 * 让 [RecyclerView] 平滑滚动到其适配器中的某个位置对应的 item。
 * @param position 该 item 在适配器中的位置索引。
 */
fun RecyclerView.smoothScrollItemToTop(position: Int) {
    // Always uses the top-snapping scroller built with fast = false.
    val scroller = LinearTopSmoothScroller(context, false)
    scroller.targetPosition = position //使用适配器的绝对索引
    // If no layout manager is attached, nothing scrolls.
    layoutManager?.startSmoothScroll(scroller) // 用布局管理器启动平滑滚动
}
