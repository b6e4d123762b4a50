/*
 * Keeps a flat list of wrapped entries and shows each one as a data-bound row, picking one of five
 * layouts from the class of the wrapped value. Entries form groups through parentId: a group's
 * children ("comment" rows and at most one "comment_footer") sit right after the entry whose id
 * matches, and the insert, replace and remove methods work out positions from that layout. Each
 * change to the list is followed by the matching notify call so the RecyclerView stays in step.
 * Subclasses supply the four bind hooks, which onBindViewHolder calls after setting the item
 * variable and before running pending bindings.
 */
package com.ellatro.ui.action.opinion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellatro.BR
import com.ellatro.R
import com.ellatro.databinding.ViewItemCommentBinding
import com.ellatro.databinding.ViewItemOpinionBinding
import com.ellatro.databinding.ViewItemOpinionCommentFooterBinding
import com.ellatro.databinding.ViewItemOpinionListBinding
import com.ellatro.model.ArticleContent
import com.ellatro.model.EmptyHolder
import com.ellatro.model.OpinionCommentFooter
import com.ellatro.model.OpinionItem
import com.ellatro.model.OpinionList
import com.ellatro.model.OpinionWrap
import java.util.UUID

abstract class OpinionAdapter : RecyclerView.Adapter<OpinionAdapter.ViewHolder>() {
    /**
     * The only data the adapter reads; every change here must be paired with a notify call
     * covering the same indexes.
     */
    private val entries = mutableListOf<OpinionWrap>()

    /**
     * Stores the view type so onBindViewHolder can pick the binding cast without checking the
     * entry again.
     */
    class ViewHolder(val binding: ViewDataBinding, val viewType: Int) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Hooks for subclasses; the binding already holds the value in its item variable when these
     * run.
     */
    abstract fun bindOpinionList(binding: ViewItemOpinionListBinding,wrap: OpinionWrap, value: OpinionList, position: Int)
    abstract fun bindOpinion(binding: ViewItemOpinionBinding,wrap: OpinionWrap, value: OpinionItem, position: Int)
    abstract fun bindComment(binding: ViewItemCommentBinding,wrap: OpinionWrap, value: ArticleContent, position: Int)
    abstract fun bindCommentFooter(binding: ViewItemOpinionCommentFooterBinding,wrap: OpinionWrap, value: OpinionCommentFooter, position: Int)

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    private fun createBinding(parent: ViewGroup, resource: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            resource,
            parent,
            false
        )
    }

    override fun getItemViewType(position: Int): Int {
        val item = entries[position]
        // These numbers must match the cases in onCreateViewHolder and onBindViewHolder.
        return when {
            item.value is OpinionList -> 0
            item.value is OpinionItem -> 1
            item.value is ArticleContent -> 2
            item.value is EmptyHolder -> 3
            item.value is OpinionCommentFooter -> 4
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Linear scan; returns the first entry with that id, or null.
     */
    fun findById(parentId: String): OpinionWrap? {
        return entries.firstOrNull { it.id == parentId }
    }

    /**
     * Copies the given elements into entries, so later changes to datas are not seen.
     */
    fun setData(datas: List<OpinionWrap>) {
        entries.clear()
        entries.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    fun getChildren(parentId: String): List<OpinionWrap> {
        return entries.filter { it.parentId == parentId }
    }

    /**
     * 插入评论数据到评论组中
     */
    fun insertComments(wrapId: String,comments:List<ArticleContent>){
        // New comments go after the group's last comment, e.g. [W(a), C1, C2, X] gives index 3.
        // With no comments they go right after W, at index 1. If no entry has id wrapId,
        // indexOfFirst gives -1, so the index becomes 0.
        val insertIndex: Int = entries.indexOfLast { it.parentId == wrapId && it.type == "comment" }.let {
            if (it != -1) {
                it + 1
            } else { // 如果是第一条数据,插入到第一条
                entries.indexOfFirst { it.id == wrapId }+1
            }
        }
        // Each comment gets a fresh random id so findById never matches it against an existing
        // entry.
        val newData = comments.map {
            OpinionWrap(
                value = it,
                id = UUID.randomUUID().toString(),
                parentId = wrapId,
                type = "comment"
            )
        }
        entries.addAll(insertIndex,newData)
        notifyItemRangeInserted(insertIndex, newData.size)
    }
    fun replaceComments(wrapId: String, comments: List<ArticleContent>) {
        // Removes as many rows as the group has comments, starting just after the group entry. For
        // [W, C1, C2, F] it removes C1 and C2, then insertComments puts the new comments at index
        // 1, before F.
        val startIndex = entries.indexOfFirst { it.id == wrapId } + 1
        val endIndex = entries.count { it.parentId == wrapId && it.type == "comment" }
        repeat(endIndex){
            entries.removeAt(startIndex)
        }
        notifyItemRangeRemoved(startIndex,endIndex)

        insertComments(wrapId,comments)
    }

    /**
     * 插入评论 页脚数据
     */
    fun insertCommentFooter(wrapId: String, data: OpinionCommentFooter){
        // Keeps at most one footer per group.
        if (entries.any { it.parentId == wrapId && it.type == "comment_footer" }){
            return
        }
        // The footer goes after the group's last comment, or right after the group entry when
        // there are none.
        val insertIndex: Int = entries.indexOfLast { it.parentId == wrapId && it.type == "comment" }.let {
            if (it != -1) {
                it + 1
            } else { // 如果是第一条数据,插入到第一条
                entries.indexOfFirst { it.id == wrapId }+1
            }
        }

        entries.add(insertIndex, OpinionWrap(
            value = data,
            id = UUID.randomUUID().toString(),
            parentId = wrapId,
            type = "comment_footer"
        ))
        notifyItemInserted(insertIndex)
    }

    /**
     * 删除评论 页脚数据
     */
    fun removeCommentFooter(wrapId: String){
        if (entries.none { it.parentId == wrapId && it.type == "comment_footer" }){
            return
        }
        // Counts every child of the group, not only the footer, so the group's comments are
        // removed along with it.
        val startIndex = entries.indexOfFirst { it.id == wrapId }+1
        val endIndex = entries.count { it.parentId == wrapId }
        repeat(endIndex){
            entries.removeAt(startIndex)
        }
        notifyItemRangeRemoved(startIndex,endIndex)
    }

    fun updateOpinions(parentId: String, items: List<OpinionItem>) {
        // Uses the span from the group's first to last child. Children with a matching opinionId
        // are swapped for the new item and the rest are kept. All children are then put back, in
        // the same order, at the first child's index.
        val insertIndex = entries.indexOfFirst { it.parentId == parentId }
        val updateCount = entries.indexOfLast { it.parentId == parentId } - insertIndex+1
        val cache = entries.filter { it.parentId == parentId }
        val update = cache.map {
            if (it.value is OpinionItem){
                // The smart cast holds because value was checked just above. Only the first item
                // with a matching opinionId is used.
                val new = items.firstOrNull{item -> item.opinionId == it.value.opinionId}
                if (new != null){
                    it.copy(value = new)
                }else{
                    it
                }
            }else{
                it
            }
        }
        entries.removeAll { it.parentId == parentId }
        entries.addAll(insertIndex, update)
        notifyItemRangeChanged(insertIndex,updateCount)
    }

    fun updateItem(data: OpinionWrap, index: Int) {
        // Replaces the entry in place. The index must already be in range.
        entries[index] = data
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = entries[position]
        val value = data.value
        // 34 is the generated binding variable id for the item value
        holder.binding.setVariable(BR.item,value)
        // Type 3 has no case here, so empty rows only get the item variable.
        when (holder.viewType) {
            0 -> {
                bindOpinionList(holder.binding as ViewItemOpinionListBinding, data,value as OpinionList,position)
            }
            1 -> {
                bindOpinion(holder.binding as ViewItemOpinionBinding,data, value as OpinionItem,position)
            }
            2 -> {
                bindComment(holder.binding as ViewItemCommentBinding,data, value as ArticleContent, position)
            }
            4 -> {
                bindCommentFooter(holder.binding as ViewItemOpinionCommentFooterBinding,data, value as OpinionCommentFooter, position)
            }
        }
        // Applies the bindings now, so the row shows its values before RecyclerView measures it.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                ViewHolder(createBinding(parent, R.layout.view_item_opinion_list),viewType)
            }

            1 -> {
                ViewHolder(createBinding(parent, R.layout.view_item_opinion),viewType)
            }

            2 -> {
                ViewHolder(createBinding(parent, R.layout.view_item_comment),viewType)
            }

            3 -> {
                ViewHolder(createBinding(parent, R.layout.view_item_opinion_empty),viewType)
            }

            4 -> {
                ViewHolder(createBinding(parent, R.layout.view_item_opinion_comment_footer),viewType)
            }
            else -> {
                // Any view type not listed above gets the generic empty layout.
                ViewHolder(createBinding(parent, R.layout.view_item_empty),viewType)
            }
        }
    }

}
