/*
 * The draft box screen: a paged list of the server's drafts, with the phone's own drafts merged
 * into page one. Each row has a delete button, and the nav bar's right icon offers a clear-all;
 * both go through confirmation dialogs into DraftBoxModel. A local-drafts observer fills
 * localDrafts and reloads the list, and requestPage merges them into the first page. A tapped row
 * opens the editor that matches its type. selectForDelete writes the chosen ids into model.state
 * before deleteCurrentDraft runs, and the dialogs are built in initContent2 before the adapter is
 * set.
 */
package com.ellatro.ui.mine.drafxBox

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.RecyclerViewActivity
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.ellatro.R
import com.ellatro.databinding.ViewItemDraftBoxBinding
import com.ellatro.model.DraftArticle
import com.ellatro.ui.dialog.ConfirmationDialog
import com.ellatro.ui.release.EditRewardActivity
import com.ellatro.ui.release.article.EditArticleActivity
import com.ellatro.ui.release.article.EditGanderActivity
import com.ellatro.ui.release.resources.ResourcesActivity
import paging.PageData
import java.text.SimpleDateFormat
import java.util.Locale

class NewDraftBoxActivity : RecyclerViewActivity<DraftArticle, DraftBoxModel>() {

    lateinit var model: DraftBoxModel
    /** The drafts kept on the phone (Room), in the list's form; on the first page those the server doesn't list follow the server's. */
    private var localDrafts: List<DraftArticle> = emptyList()
    /**
     * Built in initContent2; selectForDelete dereferences it with !!, so it must exist before any
     * row can be clicked.
     */
    private var deleteDialog: ConfirmationDialog? = null
    private var clearDialog: ConfirmationDialog? = null
    private val draftAdapter = object : HFAdapter<DraftArticle>() {
        override fun getLayoutId(position: Int): Int {
            // When the list is empty the adapter uses the screen's empty layout instead of a draft
            // row.
            return if (isEmpty) {
                this@NewDraftBoxActivity.getEmptyLayoutId()
            } else {
                R.layout.view_item_draft_box
            }
        }

        override fun bindItem(binding: ViewDataBinding?, item: DraftArticle?, position: Int) {
            super.bindItem(binding, item, position)
            val itemBinding = binding as ViewItemDraftBoxBinding
            itemBinding.delete.setOnClickListener { view: View ->
                selectForDelete(
                    this@NewDraftBoxActivity,
                    item, view
                )
            }
        }
    }

    /**
     * 选中要删除的草稿并弹出确认框
     */
    private fun selectForDelete(activity: NewDraftBoxActivity, item: DraftArticle?, v: View) {
        // The chosen draft's ids are stored in shared state for deleteCurrentDraft to read. A
        // draft with no phone copy gets localId -1.
        activity.model.state.remoteId = item?.articleDraftId
        activity.model.state.localId = item?.localId ?: -1L
        activity.deleteDialog!!.showDialog(activity.supportFragmentManager)
    }

    override fun getTitleText(): String? {
        return "草稿箱"
    }

    override fun onNavRightClick(view: View?) {
        super.onNavRightClick(view)
        this.clearDialog?.showDialog(this.supportFragmentManager)
    }


    override fun initContent2(container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initContent2(container, savedInstanceState)
        navBar.setRightIcon(R.drawable.ic_one_clear)

        deleteDialog = ConfirmationDialog.newInstance()
            .setTitle(
                resources.getString(R.string.delete)
            )
            .setRemark("确定要删除草稿？")
            .setListener(object : ConfirmationDialog.ActionListener {
                override fun onConfirm() {
                    // Deletes whichever draft selectForDelete last recorded in model.state.
                    model.deleteCurrentDraft()
                    deleteDialog!!.dismiss()
                }

                override fun onDismiss() {}
            })
        clearDialog = ConfirmationDialog.newInstance()
            .setTitle("一键清空")
            .setRemark("确定要清除所有的草稿？")
            .setListener(object : ConfirmationDialog.ActionListener {
                override fun onConfirm() {
                    // On success, the clearStatus observer below empties the list.
                    model.clearRemote()
                    clearDialog!!.dismiss()
                }

                override fun onDismiss() {}
            })

        model.clearStatus.observe(this) {
            // Loading or failed results leave the list as it is.
            if (it.status != Status.SUCCESS) return@observe
            // Empties the adapter directly instead of reloading, so the list shows as empty at
            // once.
            isEmpty = true
            draftAdapter.items.clear()
            draftAdapter.refresh()
        }
        // The first load waits for the phone's drafts (their observer below reloads); each
        // successful remote operation reloads the list so it matches the server.
        model.remoteStatus.observe(this) {
            if (it.status == Status.SUCCESS) {
                reload()
            }
        }
        draftAdapter.setOnItemClickListener { adapter: RecycleAdapter<*>, view: View, position: Int ->
            openDraft(this, adapter, view, position)
        }

        model.getArticleDrafts().observe(this) { list ->
            val json = Gson().toJson(list)
            Log.e("TAG", json)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Each Room entry becomes a list item, and its updateTime is formatted as "yyyy-MM-dd
            // HH:mm:ss" into createTime. A null updateTime leaves createTime null.
            localDrafts = list.orEmpty().map { local ->
                local.toDraftEntity(null).also { it.createTime = local.article.updateTime?.let(format::format) }
            }
            reload()
        }
        model.resetCaches()
        // A local delete runs only while its result is observed; the list follows the Room table.
        model.deleteStatus.observe(this) { }
        // Resource drafts are only logged here; they do not enter the list.
        model.getResourceDrafts().observe(this) { list ->
            val json = Gson().toJson(list)
            Log.e("TAG", json)
        }
        setAdapter(draftAdapter)
    }

    /**
     * 按草稿类型打开对应的编辑页面
     */
    private fun openDraft(
        activity: NewDraftBoxActivity,
        adapter: RecycleAdapter<*>,
        view: View, position: Int
    ) {
        // The item can be null; in that case its type falls back to "long".
        val item = draftAdapter.getItem(position)

        //跳转到编辑页面
        val bundle = Bundle()
        bundle.putSerializable("draft", item)
        bundle.putString("userId", model.state.userId)

        val code = typeToCode(item?.getContentObj()?.type ?: "long")
        bundle.putInt("type", code)
        // Codes outside 0–5 open nothing. Every editor uses request code 100, which
        // onActivityResult checks.
        when (code) {
            //文章
            0 -> activity.toPageForResult(EditArticleActivity::class.java, bundle, 100)

            //资源
            1, 2 -> activity.toPageForResult(ResourcesActivity::class.java, bundle, 100)

            //悬赏
            3 -> activity.toPageForResult(EditRewardActivity::class.java, bundle, 100)

            //表态
            4, 5 -> activity.toPageForResult(EditGanderActivity::class.java, bundle, 100)
        }
    }


    override fun obtainViewModel(): DraftBoxModel {
        // Assigns the lateinit model; any use of model before this call throws.
        model = ViewModelProviders.of(this).get(DraftBoxModel::class.java)
        return model
    }

    override fun getEmptyView(parent: ViewGroup?): View {
        return super.getEmptyView(parent)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * With no cache key and no cached items, each load goes through requestPage.
     */
    override fun getCacheKey(): String? {
        return null
    }

    override fun getCachedItems(): List<DraftArticle>? {
        return null
    }

    override fun requestPage(page: Int): LiveData<ApiResponse<PageData<DraftArticle>>> {
        val data = model.fetchRemoteDrafts(page)
        // Only page 1 gets the phone's drafts, so they are not repeated on later pages.
        if (page > 1) return data
        return Transformations.map(data) { response ->
            val listed = response.body?.list
            localDrafts.forEach { local ->
                // An editor's save goes to both: the server's row with the same content stands for it, with its local id.
                val index = listed?.indexOfFirst { it.getContentObj() == local.getContentObj() } ?: -1
                // Unmatched local drafts go to the end of the page. If the body or its list is
                // null, nothing is added. Example: server [A, B] with local [B′, C], where B′ has
                // the same content as B, gives [A, B carrying B′'s localId, C].
                if (index < 0) listed?.add(local)
                else listed!![index] = listed[index].copy(localId = local.localId).also { it.createTime = listed[index].createTime }
            }
            response
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When an editor opened from this screen returns -2, this screen also returns RESULT_OK
        // and closes.
        if (requestCode == 100 && resultCode == -2) {
            this.setResult(RESULT_OK)
            onBackPressed()
        }
    }

    override fun onIntent(bundle: Bundle?) {
        super.onIntent(bundle)
        // The userId from the launch extras is passed to each editor that openDraft starts; the
        // Mine tab's row opens this screen without extras.
        model.state.userId = bundle?.getString("userId")
    }

}
