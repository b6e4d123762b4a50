/*
 * Builds the pre-search screen: a list of WorkDraft sections fed by four SearchModel streams, all
 * routed through onItemChanged into addItem. addItem keeps at most one section per type, ordered
 * by type, and adds a feedback footer. Label taps either open an article, for type 3, or commit
 * the label as a keyword and navigate to results. Sharing the word cloud runs as a chain:
 * onShareClick attaches a hidden ShareWordCloudView and sets its content, the view's listener
 * calls scheduleShare, shareCloudImage reads the rendered file and bitmap and opens MoreDialog,
 * and shareTo sends the image to the chosen platform.
 */
package com.ellatro.ui.stock;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.tracking.ClickEventTracker;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.components.LabelLayout;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.components.ShareWordCloudView;
import com.ellatro.databinding.FragmentSearchBeforeBinding;
import com.ellatro.databinding.ShareViewLayoutBinding;
import com.ellatro.databinding.ViewItemSearchBeforeBinding;
import com.ellatro.databinding.ViewItemSearchBeforeFooterBinding;
import com.ellatro.databinding.ViewItemSearchWordCloudBinding;
import com.ellatro.model.Article;
import com.ellatro.model.LabelItem;
import com.ellatro.model.WorkDraft;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.dialog.more.MoreDialog;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.search.SearchModel;
import com.ellatro.utils.ShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class SearchBeforeFragment extends BaseFragment<SearchModel> {

    /**
     * Activity-scoped model, assigned in createViewModel and used by the click handlers and
     * onCreateView.
     */
    private SearchModel searchModel;
    /**
     * Created in createShareView. It is detached by removeAllViews after each share and attached
     * again in onShareClick.
     */
    private ShareWordCloudView wordCloudView;
    private ViewGroup shareLayout;

    /**
     * Rows pick their layout by type in getLayoutId: 0 is the word cloud, 4 is the footer, and any
     * other type is a label section. bindItem branches on which binding class was inflated.
     */
    private RecycleAdapter<WorkDraft> adapter = new RecycleAdapter<WorkDraft>() {
        @Override
        protected void bindItem(ViewDataBinding binding, WorkDraft item, int index) {
            super.bindItem(binding, item, index);

            if (binding instanceof ViewItemSearchBeforeBinding) {
                ViewItemSearchBeforeBinding holder = (ViewItemSearchBeforeBinding) binding;

                // Both adapters get the same item.labels. One feeds the flowing labelLayout and
                // the other feeds the gridView, and each has its own click handler.
                SimpleListAdapter labelAdapter = new SimpleListAdapter<LabelItem>() {


                    @Override
                    protected int getLayoutId(int position, int viewType) {
                        return R.layout.view_item_search_label;
                    }
                };
                SimpleListAdapter gridAdapter = new SimpleListAdapter<LabelItem>() {

                    @Override
                    protected int getLayoutId(int position, int viewType) {
                        return R.layout.view_item_search_label_grid;
                    }
                };
                labelAdapter.setItems(item.labels);
                holder.labelLayout.setAdapter(labelAdapter);
                //标签点击事件
                holder.labelLayout.setOnItemClickListener((view, index1) -> onLabelClick(labelAdapter, item, view, index1));

                gridAdapter.setItems(item.labels);
                holder.gridView.setAdapter(gridAdapter);

                holder.gridView.setOnItemClickListener((parent, view, position, id) -> onGridLabelClick(gridAdapter, item, parent, view, position, id));

                //第一项默认折叠为一行
                if (index == 0) {
                    setCollapsedHeight(holder.labelLayout);
                }

                // The listener removes itself on its first call, so the height logic runs once per
                // bind, after measurement. Before that, getMeasuredHeight and the first-line
                // height are not yet known.
                holder.labelLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.labelLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        onLabelLayout(item, holder);
                    }
                });
                //显示更多
                holder.moreLayout.setOnClickListener(v -> onToggleClick(item, holder, v));
            }

            if (binding instanceof ViewItemSearchBeforeFooterBinding) {
                ViewItemSearchBeforeFooterBinding holder = (ViewItemSearchBeforeFooterBinding) binding;
                holder.footerText.setOnClickListener(this::onFooterClick);
            }

            if (binding instanceof  ViewItemSearchWordCloudBinding) {
                ViewItemSearchWordCloudBinding holder = (ViewItemSearchWordCloudBinding) binding;
                //分享图片
                holder.moreLayout.setOnClickListener(v -> onShareClick(item, v));
                //预览图片
                holder.wordCloudView.setOnClickListener(v -> onPreviewClick(item, v));
            }
        }



        // A type 3 section opens the article named by the label id. Other types commit the label
        // name as the search keyword and navigate straight to the result destination.
        private void onLabelClick(SimpleListAdapter labelAdapter, WorkDraft item, View view, int position) {
            LabelItem labelItem = (LabelItem) labelAdapter.getItems().get(position);
            ClickEventTracker.logSearchKeyword(false,item.type);
            if(item.type==3){
                openArticle(labelItem.id);
            }else {
                searchModel.setKeyword(labelItem.name);
                //提交
                searchModel.commitKeyword();
                //保存历史
                searchModel.saveKeywordToHistory();
                SearchActivity.isNoStockRequest = true;
                SearchActivity.isBack = 1;
                getNavController().navigate(R.id.result);

            }

        }

        // Same steps as onLabelClick for grid taps, except that it navigates through the
        // before-to-result action rather than the destination id.
        private void onGridLabelClick(SimpleListAdapter gridAdapter, WorkDraft item, AdapterView<?> parent, View view, int position, long id) {
            LabelItem labelItem = (LabelItem) gridAdapter.getItems().get(position);
            ClickEventTracker.logSearchKeyword(false,item.type);
            if(item.type==3){
                openArticle(labelItem.id);
            }else {
                searchModel.setKeyword(labelItem.name);
                //提交
                searchModel.commitKeyword();
                //保存历史
                searchModel.saveKeywordToHistory();
                SearchActivity.isNoStockRequest = true;
                SearchActivity.isBack = 1;
                getNavController().navigate(R.id.action_before_to_result);

            }


        }

        /**
         * 动态计算标签显示情况
         */
        private void onLabelLayout(WorkDraft item, ViewItemSearchBeforeBinding holder) {
            // The global-layout listener is added on each bind and removes itself after its first
            // layout pass. isUpload makes the default height apply only once per item, so later binds
            // do not undo a user's expand or collapse. Type 2 gets up to two lines, type 1 one line,
            // and other types keep their height.
            if (!item.isUpload) {
                if (item.type == 2) {
                    setExpandedHeight(holder.labelLayout, holder.labelLayout.getMeasuredHeight());
                }
                if (item.type == 1) {
                    setCollapsedHeight(holder.labelLayout);
                }
                item.isUpload = true;
            }
        }

        private void onToggleClick(WorkDraft item, ViewItemSearchBeforeBinding holder, View v) {
            ClickEventTracker.logSearchKeyword(true, item.type);
            if(item.type==3){
                // For a type 3 section, "more" reports RESULT_OK to the caller and leaves the
                // activity instead of expanding anything.
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().onBackPressed();
            }else {
                // isExpanded is true when the height is WRAP_CONTENT, meaning all labels are
                // showing. In that case the row shrinks back according to its type; otherwise it
                // opens fully.
                if (isExpanded(holder.labelLayout)) {
                    if (item.type == 1) {
                        setCollapsedHeight(holder.labelLayout);
                    }
                    if (item.type == 2) {
                        setExpandedHeight(holder.labelLayout, holder.labelLayout.getMeasuredHeight());
                    }
                } else {
                    setWrapContentHeight(holder.labelLayout);
                }

            }

        }

        /**
         * 查看更多反馈内容
         */
        private void onFooterClick(View v) {
            openFeedback();
        }

        /**
         * 分享词云图片
         */
        private void onShareClick(WorkDraft item, View v) {
            // The loading state ends in showShareDialog, once the rendered image has been read.
            startLoading();
            BuriedPoint.send(R.id.Event_Search_ShareWordCloudImage);
            // A view can have only one parent. The check avoids re-adding it while it is still
            // attached from an earlier share that did not reach removeAllViews.
            if (wordCloudView.getParent() == null) {
                shareLayout.addView(wordCloudView);
            }
            wordCloudView.setContent(item.getWorkCould());
        }

        /**
         * 预览词云图片
         */
        private void onPreviewClick(WorkDraft item, View v) {
            ImageViewerActivity.preview(requireContext(), item.getWorkCould());
        }

        /**
         * 把LabelLayout的高度设为自适应，显示全部标签
         */
        private void setWrapContentHeight(LabelLayout labelLayout) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) labelLayout.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            labelLayout.setLayoutParams(layoutParams);
        }

        /**
         * 设置折叠的高度，显示1行数据
         */
        private void setCollapsedHeight(LabelLayout labelLayout) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) labelLayout.getLayoutParams();
            // The first-line height is 0 until the labels have been laid out; in that case the
            // height is left as it is.
            int height = labelLayout.getFirstLineHeight();
            if (height == 0) {
                return;
            }
            layoutParams.height = height;
            labelLayout.setLayoutParams(layoutParams);
        }

        /**
         * 设置展开的高度
         */
        private void setExpandedHeight(LabelLayout labelLayout, int measureHeight) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) labelLayout.getLayoutParams();
            // Caps the row at two lines when the content is taller than two, and otherwise uses
            // one line. Example: with a 40 px first line, a measured 130 gives 80, and a measured
            // 70 or 80 gives 40.
            int firstLineHeight = labelLayout.getFirstLineHeight();
            int newHeight = firstLineHeight * 2;
            if (measureHeight > newHeight) {
                layoutParams.height = firstLineHeight * 2;
            } else {
                layoutParams.height = firstLineHeight;
            }
            labelLayout.setLayoutParams(layoutParams);
        }

        /**
         * 判断LabelLayout的高度是否为自适应（已全部展开）
         */
        private boolean isExpanded(LabelLayout labelLayout) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) labelLayout.getLayoutParams();
            // Only WRAP_CONTENT counts as expanded, so a fixed one-line or two-line height reads
            // as collapsed.
            return layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        @Override
        protected int getLayoutId(int position) {
            // Reads the item type from the outer adapter field's list, which is the list this
            // adapter draws.
            int type = adapter.getItems().get(position).type;
            if(type==0){
                return  R.layout.view_item_search_word_cloud;
            }
            else if(type==4){
                return  R.layout.view_item_search_before_footer;
            }
            else{
                return R.layout.view_item_search_before;
            }
        }
    };

    /**
     * 显示分享菜单
     */
    private MoreDialog showShareDialog(UMImage umImage) {
        //隐藏加载
        stopLoading();

        // Picking an item shares the image and closes the dialog. The success and cancel callbacks
        // do nothing.
        return MoreDialog.newInstance()
                .setEditable(true)
                .setListener(new MoreDialog.OnMoreActionListener() {

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onItemClick(int position, @NonNull MoreDialog dialog) {
                        shareTo(position,umImage);
                        dialog.dismiss();
                    }


                });
    }

    /**
     * 打开文章详情
     */
    private void openArticle(String id) {
        Article article = new Article();
        article.articleId = id;
        // The feedback article opens the same way as any other article but does not send the
        // article-detail event.
        if (!Objects.equals(id, "jianyifankui")) {
            //文章详情
            BuriedPoint.send(R.id.Event_Send_Short_Article);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ARTICLE", article);
        launchActivityWithExtras(ArticleDetailActivity.class, bundle);
    }

    /**
     * 查看反馈内容
     */
    private void openFeedback() {
        // Feedback is shown as an ordinary article with a fixed id.
        openArticle("jianyifankui");

    }

    private void shareCloudImage(ShareViewLayoutBinding holder) {
        // The file is shared as the image and the bitmap as its thumbnail.
        Pair<File, Bitmap> content = wordCloudView.getShareContent();
        File file = content.first;
        Bitmap bitmap = content.second;
        FragmentActivity activity = getActivity();
        // If the fragment has left its activity, this returns before the dialog is shown and
        // before the word cloud is removed from the share layout.
        if (activity == null) {
            return ;
        }

        UMImage image = new UMImage(activity, file);
        UMImage thumb = new UMImage(activity, bitmap);
        image.setThumb(thumb);
        showShareDialog(image).showDialog(getChildFragmentManager());
        // Detaching the word cloud here is why onShareClick has to attach it again on the next
        // share.
        holder.shareLayout.removeAllViews();
    }

    private void scheduleShare(ShareViewLayoutBinding holder) {
        // Waits 500 ms after the listener fires before reading the share content. A Handler built
        // with no arguments posts to the calling thread's Looper.
        new Handler().postDelayed(() -> shareCloudImage(holder), 500);
    }

    private void onItemChanged(WorkDraft item) {
        if (item == null) {
            return;
        }
        // Every word-cloud item that arrives has isUpload cleared before it is placed.
        if (item.type == 0) {
            item.isUpload = false;
        }
        addItem(item);
        adapter.refresh();
    }

    public static SearchBeforeFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchBeforeFragment fragment = new SearchBeforeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void addItem(WorkDraft item) {
        // Searches for the last row with the same type. If one is found, the new item replaces it
        // in place. If not, the item is inserted at index = type when that index fits, or appended
        // otherwise. When an insert brings the list to exactly 4 rows, a type 4 footer is
        // appended. Example: arrivals 2, 0, 1, 3 give [2], [0,2], [0,1,2], [0,1,2,3] and then
        // [0,1,2,3,4].
        int found = -1;
        List<WorkDraft> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == item.type) {
                found = i;
            }
        }
        if (found == -1) {
            //按类型插入到对应位置
            if (item.type <= items.size()) {
                items.add(item.type, item);
            } else {
                items.add(item);
            }
            if (items.size() == 4) {
                //加入更多反馈
                WorkDraft footer = new WorkDraft();
                footer.type = 4;
                items.add(footer);
            }
        } else {
            items.remove(found);
            items.add(found, item);
        }
    }

    @Override
    public SearchModel createViewModel() {
        searchModel = ViewModelProviders.of(requireActivity()).get(SearchModel.class);
        return searchModel;
    }

    /**
     * The share layout is INVISIBLE. Unlike GONE, it still takes part in layout while it stays
     * hidden from the user.
     */
    protected View createShareView(ViewGroup parent) {
        //分享区域布局
        ShareViewLayoutBinding holder = ShareViewLayoutBinding.inflate(getLayoutInflater(), parent, false);
        wordCloudView = new ShareWordCloudView(requireContext());
        holder.shareLayout.addView(wordCloudView);
        shareLayout = holder.shareLayout;
        holder.layout.setVisibility(View.INVISIBLE);

        // Whenever the word cloud view calls this listener, a delayed share of the rendered image
        // is scheduled.
        wordCloudView.setListener(() -> scheduleShare(holder));
        return holder.getRoot();
    }

    /**
     *
     * @param position  1.微信好友 2.微信朋友圈 其他.QQ
     */
    public void shareTo(int position,UMImage image) {
        BuriedPoint.send(R.id.kUserShareUserEventId);
        SHARE_MEDIA shareMedia;
        // 1 maps to WEIXIN, 2 to WEIXIN_CIRCLE, and any other position to QQ.
        if (position == 1) {
            shareMedia = SHARE_MEDIA.WEIXIN;
        } else if (position == 2) {
            shareMedia =  SHARE_MEDIA.WEIXIN_CIRCLE;
        } else {
            shareMedia =  SHARE_MEDIA.QQ;
        }
        new ShareAction(requireActivity())
                .setPlatform(shareMedia)
                .withMedia(image)
                .setCallback(new ShareUtils.ShareStartAdapter() {

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSearchBeforeBinding holder = FragmentSearchBeforeBinding.inflate(inflater, container, false);

        // Requests 6 notices, 20 articles and the word cloud each time the view is created.
        searchModel.loadNoticeItems(6);
        searchModel.loadArticleItems(20);
        searchModel.requestWordCloud();

        // One observer serves all four streams. Screen order comes from addItem's type-based
        // placement, not from the order in which the data arrives.
        Observer<WorkDraft> observer = this::onItemChanged;
        searchModel.getWordCloudSection().observe(getViewLifecycleOwner(), observer);
        searchModel.getHistorySection().observe(getViewLifecycleOwner(), observer);
        searchModel.getArticleSection().observe(getViewLifecycleOwner(), observer);
        searchModel.getNoticeSection().observe(getViewLifecycleOwner(), observer);
        View shareView = createShareView(holder.other);
        if (shareView != null) {
            holder.other.addView(shareView);
        }
        holder.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        holder.recycler.setAdapter(adapter);

        return holder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新历史
        searchModel.refreshHistory();
    }
}
