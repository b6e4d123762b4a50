/*
 * Shows the paged list of system notices on top of the shared RecyclerViewActivity. Pages come
 * from MessageModel.loadSystemNoticePage, and earlier items are read back from the disk cache
 * under the key "system". Tapping a row routes by the notice's numeric type to a toast, a screen
 * or a web target. The messageModel field is set only in obtainViewModel, and requestPage and
 * onItemClick both read it, so that method must run before either of them.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.model.TargetNotice;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.mine.order.OrderActivity;
import com.ellatro.ui.mine.powerAndIntegral.IntegralDetailsActivity;
import com.ellatro.utils.WebNavigator;

import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

public class SystemNoticeActivity extends RecyclerViewActivity<TargetNotice, MessageModel> {

    private MessageModel messageModel;
    /**
     * Row layout choice: while the base adapter's showEmpty flag is set, every row uses the
     * activity's empty layout instead of the notice item layout.
     */
    private HFAdapter<TargetNotice> noticeAdapter = new HFAdapter<TargetNotice>() {
        @Override
        protected int getLayoutId(int viewType) {
            if (super.showEmpty) {
                return SystemNoticeActivity.this.getEmptyLayoutId();
            } else {
                return R.layout.view_item_system;
            }
        }
    };


    @Override
    protected String getTitleText() {
        return "系统消息";
    }

    @Override
    protected void initContent2(ViewGroup content, Bundle savedInstanceState) {
        super.initContent2(content, savedInstanceState);
        // The adapter is attached and the first load started, and the listener then forwards
        // clicks to onItemClick, which looks rows up by position in this same adapter.
        setAdapter(noticeAdapter);
        load();
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getCacheKey() {
        return "system";
    }

    @Override
    protected List<TargetNotice> getCachedItems() {
        // The anonymous TypeToken subclass keeps the generic List<TargetNotice> type that erasure
        // would drop, so the cache can rebuild typed elements.
        Type t = new TypeToken<List<TargetNotice>>() {
        }.getType();
        return getDiskCache().getObject(getCacheKey(), t);
    }


    @Override
    protected LiveData<ApiResponse<PageData<TargetNotice>>> requestPage(int page) {
        return messageModel.loadSystemNoticePage(page);
    }

    private void onItemClick(RecycleAdapter adapter, View view, int position) {
        // The event is sent before the type check, so it counts every tap, including types that
        // open nothing.
        BuriedPoint.send(R.id.kMessageSystemNoticeDetailEventId);
        TargetNotice itemData = noticeAdapter.getItem(position);
        int type = itemData.type;
        if (type == 2) {
            // nothing to open for this type
        } else if (type == 3) {
            showToast("文章被拒绝，无法查看详情");
        } else if (type == 4) {
            showToast("评论被拒绝，无法查看详情");
        } else if (type == 5) {
            //积分
            toPage(IntegralDetailsActivity.class);
        } else if (type == 6) {
            //订单
            toPage(OrderActivity.class);
        } else if (type == 99) {
            WebNavigator.openTargetContent(this, messageModel, itemData.title, itemData.targetId, type);
        } else {
            Article article = new Article();
            // Only articleId is filled in; the detail screen receives no other article fields.
            article.articleId = itemData.targetId;
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_ARTICLE", article);
            toPage(ArticleDetailActivity.class, bundle);
        }
    }

    @Override
    public MessageModel obtainViewModel() {
        // The model is kept in the field because requestPage and onItemClick use it rather than
        // calling this method again.
        messageModel = ViewModelProviders.of(this).get(MessageModel.class);
        return messageModel;
    }

}
