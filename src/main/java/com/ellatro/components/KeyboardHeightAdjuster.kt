/*
 * Resizes an activity's first content child to the window's visible height so its layout stays
 * above the soft keyboard. A global layout listener on that child calls adjustHeight. adjustHeight
 * compares the visible frame bottom with the root view height and sets the new height through
 * ViewWrapper, skipping the work when the visible height has not changed since the last pass.
 */
package com.ellatro.components

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.dorriza.base.utils.DensityUtils

class KeyboardHeightAdjuster(activity: Activity, private val offset: Int = DensityUtils.dpIntToPx(0)) {

    //获取View最外层的容器
    private val contentWrapper: ViewWrapper
    //最外层容器控件
    private val contentView: View

    //之前的可视高度
    private var lastHeight = 0;
    private fun adjustHeight() {
        //获取最新的可视高度
        val displayHeight = getVisibleHeight()
        if (displayHeight == lastHeight) {
            //高度无变化，不用处理
            return;
        }
        //获取原始总高度，即键盘没有弹出时候的总高度
        val height = contentView.rootView.height
        //看看高度差是否超过原始高度的1/4，超过的话就说明键盘弹出
        val heightDiff = height - displayHeight
        // Example: root 2000 and visible bottom 1200 give a diff of 800, which exceeds 500, so the
        // height becomes 1200 plus offset.
        if (heightDiff > height / 4) {
            contentWrapper.height = height - heightDiff + offset
        } else {
            //键盘没弹出
            contentWrapper.height = displayHeight;
        }
        //请求重新布局
        contentView.requestLayout();
        lastHeight = displayHeight;
    }

    //获取可视高度
    private fun getVisibleHeight():Int{
        val r = Rect();
        //获取当前界面可视部分
        contentView.getWindowVisibleDisplayFrame(r);
        //容器从窗口顶部（状态栏下面）开始，可视高度到可视部分的底边为止
        return r.bottom;
    }

    init {
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        this.contentView = content.getChildAt(0)
        this.contentWrapper = ViewWrapper(contentView)
        contentView.viewTreeObserver.addOnGlobalLayoutListener { adjustHeight() }
    }
}
