/*
 * Shows one paged list of StockInfo for the ActionFieldInfo passed in the arguments. Pages come
 * from the activity-scoped ActionModel, either by the field's filter and sort values or by a
 * search keyword. A top bar bound to the field changes the filter, the sort or the reason
 * expansion; filter and sort changes mutate the field and reload from the top. Item handlers open
 * article detail and comments, and run like, step and share. Sharing stores the chosen stock in
 * the model state, checks storage permission, binds a hidden header ShareView, captures it after a
 * delay and opens the social share panel. Event bus subscribers keep like, step and comment counts
 * in step with events posted elsewhere.
 */
package com.ellatro.ui.action;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.fragments.RecyclerFragment;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.utils.Md5Utils;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.components.ShareView;
import com.ellatro.databinding.ShareViewLayoutBinding;
import com.ellatro.databinding.ViewItemActionBinding;
import com.ellatro.databinding.ViewTopActionBinding;
import com.ellatro.model.ActionFieldInfo;
import com.ellatro.model.Article;
import com.ellatro.model.StockInfo;
import com.ellatro.model.ShareTarget;
import com.ellatro.ui.MainModel;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.actionComment.ActionCommentActivity;
import com.ellatro.utils.VibrateHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.wrapper.ArticleKey;
import app.wrapper.CommentRef;
import paging.PageData;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List of StockInfo items for one action field, which comes from the fragment arguments. Every
 * instance in the same activity shares one ActionModel and one MainModel.
 */
public class ActionListFragment extends RecyclerFragment<StockInfo, ActionModel> {


    /**
     * This is the same instance as in every other ActionListFragment of the activity, assigned in
     * createViewModel. ShareCallback and the handlers reach the model through this field.
     */
    ActionModel actionModel;
    private ViewTopActionBinding topBinding;
    private ShareView shareView;

    public static final int REQUEST_CODE = 1000;
    private MainModel mainModel;
    /**
     * Set only through the two-argument newInstance; when it is null, the list never reacts to
     * keyword changes.
     */
    private LiveData<String> keyword;
    private VibrateHelper vHandler;//振动辅助类

    private static final String EXTRA_FIELD_KEY = "EXTRA_FIELD";
    /**
     * Read from the arguments in onCreate and mutated in place by the top bar handlers. Requests,
     * the cache key and the top bar binding all read it.
     */
    private ActionFieldInfo actionField;//代表当前列表的板块

    /**
     * Each bind seeds the item's reason expansion once and attaches a fresh ItemActionHandler for
     * that item.
     */
    private HFAdapter<StockInfo> stockAdapter = new HFAdapter<StockInfo>() {
        @Override
        protected void bindItem(ViewDataBinding dataBinding, StockInfo item, int adapterPosition) {

            //原因是否是展开状态，跟随字段变化
            if (item.expandReasonFlag == 0) {
                // Flag 0 marks an item not yet seeded. Copying the field's setting once and then
                // setting the flag to 1 lets a later single-item expansion from onExpandClick
                // survive rebinds.
                item.expandReason = actionField.expandReason;
                item.expandReasonFlag = 1;
            }
            ViewItemActionBinding binding = (ViewItemActionBinding) dataBinding;
            binding.setClickHandler(new ItemActionHandler(ActionListFragment.this, item));
            // Reason text wraps against the screen width minus 32 dp. On a 1080 px wide screen at
            // density 3 that is 1080 - 96 = 984 px, shown in at most 3 lines.
            binding.reasonText
                    .setAvailableWidth(DensityUtils.getScreenWidth()
                            - DensityUtils.dpToPx(requireContext(), 32f));
            binding.reasonText.setMaxLines(3);
            super.bindItem(dataBinding, item, adapterPosition);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_action;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results count. A detail screen launched with REQUEST_CODE clears
        // firstLoad on the shared model, which every list in the activity sees.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                actionModel.firstLoad = false;
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment has no arguments, so instances must come from
        // newInstance.
        Bundle args = requireArguments();
        actionField = (ActionFieldInfo) args.getSerializable(EXTRA_FIELD_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(stockAdapter);

        vHandler = ((App) getBaseApp()).getvHandler();

        stockAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            onItemClick(adapter, itemView, position);
        });
        // Subscribes onLikeEvent and onCommentAdded, both delivered on the main thread.
        registerEventBus();
        // mainModel is assigned in createViewModel, which must already have run by this point.
        // Both observers are tied to the view lifecycle.
        mainModel.actionTabReselect.observe(getViewLifecycleOwner(), this::onActionTabReselected);
        if (keyword != null) {
            keyword.observe(getViewLifecycleOwner(), this::onKeywordChanged);
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(ArticleKey event) {
        // Every loaded item with a matching article id is updated, because the loop has no break.
        // Type 2 changes the like flag and count, type 3 the step flag and count, and other types
        // change nothing. For example, type 2 with status 1 takes likeCount from 4 to 5; any other
        // status takes it to 3.
        for (StockInfo stock : stockAdapter.getItems()) {
            Article article = stock.article;
            if (!article.articleId.equals(event.articleId)) {
                continue;
            }
            switch (event.type) {
                case 2:
                    article.isLike = event.status;
                    if (event.status == 1) {
                        article.likeCount++;
                    } else {
                        article.likeCount--;
                    }
                    break;
                case 3:
                    article.isStep = event.status;
                    if (event.status == 1) {
                        article.stepCount++;
                    } else {
                        article.stepCount--;
                    }
                    break;
            }

        }
        stockAdapter.refresh();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentAdded(CommentRef event) {

        // Only the first item with the matching article id gets its comment count raised by one.
        // The list refreshes even when nothing matched.
        for (StockInfo stock : stockAdapter.getItems()) {
            if (stock.article.articleId.equals(event.comment.articleId)) {
                stock.article.commentCount++;
                break;
            }
        }
        stockAdapter.refresh();
    }

    public void setKeyword(LiveData<String> keyword) {
        this.keyword = keyword;
    }

    @Override
    public ActionModel createViewModel() {
        // Both models come from the activity's store. Every list fragment in that activity
        // therefore shares one ActionModel, with its search keyword, state and like-step value,
        // and one MainModel.
        mainModel = ViewModelProviders.of(requireActivity()).get(MainModel.class);
        actionModel = ViewModelProviders.of(requireActivity()).get(ActionModel.class);
        return actionModel;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }


    public static ActionListFragment newInstance(ActionFieldInfo field) {
        Bundle args = new Bundle();
        ActionListFragment fragment = new ActionListFragment();
        args.putSerializable(EXTRA_FIELD_KEY, field);
        fragment.setArguments(args);
        return fragment;
    }

    public static ActionListFragment newInstance(ActionFieldInfo field, LiveData<String> keyword) {
        Bundle args = new Bundle();
        ActionListFragment fragment = new ActionListFragment();
        args.putSerializable(EXTRA_FIELD_KEY, field);
        fragment.setArguments(args);
        fragment.setKeyword(keyword);
        return fragment;
    }


    @Override
    protected LiveData<ApiResponse<PageData<StockInfo>>> requestData(int page) {
        // Search lists ignore the field's filter and sort values and query by the model's
        // searchKeyword.
        if (actionField.isSearch) {
            return actionModel.fetchSearchActions(page);
        }
        return actionModel.fetchFilteredActions(actionField, page);
    }

    @Override
    protected String getCacheKey() {
        // Each field id gets its own disk cache entry. Hashing with MD5 makes the key a fixed
        // length for any id.
        return "action_list_" + Md5Utils.md5(actionField.actionFieldId);
    }

    @Override
    protected List<StockInfo> getLocalData() {
        // TypeToken keeps the List<StockInfo> element type that erasure would drop, so the cache
        // lookup gets the full generic type.
        Type type = new TypeToken<List<StockInfo>>() {
        }.getType();
        return (List<StockInfo>) getBaseApp().getDiskCache().getObject(getCacheKey(), type);
    }


    /**
     * 打开文章查看详情
     */
    private void openArticleDetail(StockInfo stock) {
        // Logged-out users go to login instead. Detail opens for a result so that onActivityResult
        // sees REQUEST_CODE.
        if (!actionModel.isLoggedIn()) {
            navigateToLogin();
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_ARTICLE", stock.article);

        launchActivityForResultWithExtras(ArticleDetailActivity.class, args, REQUEST_CODE);
    }


    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsDenied(requestCode, permissions, grantResults);

    }

    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsGranted(requestCode, permissions, grantResults);
        // Any granted request leads straight to sharing. onShareClick stored the stock to share in
        // the model state before permission was requested.
        shareArticle();
    }

    private void shareArticle() {

        // Reads the stock that onShareClick put into the shared ActionState. It binds the hidden
        // header ShareView with that article's id, author, HTML expound text, title and creation
        // time.
        StockInfo stock = actionModel.getState().stock;
        shareView.bind(-1,
                stock.article.articleId, "", stock.article.user,
                null, stock.article.actionInfo.getHtmlExpound(),
                stock.article.title, stock.article.createTime, 1);
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // The first resume always scrolls up and reloads, whatever cached data is shown.
        scrollToTopAndRefresh();
    }

    private void onItemClick(RecycleAdapter adapter, View view, int position) {
        openArticleDetail((StockInfo) adapter.getItem(position));
    }

    private void onActionTabReselected(Integer state) {
        // Every action list observes the reselect. Only the resumed list reloads.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            scrollToTopAndRefresh();
        }
    }


    private void onKeywordChanged(String s) {
        // The keyword must be in the model before the reload, because fetchSearchActions reads
        // searchKeyword when it builds the page request.
        actionModel.searchKeyword = s;
        scrollToTopAndRefresh();
    }

    @Override
    protected View createHeaderView(ViewGroup parent) {
        ShareViewLayoutBinding binding = ShareViewLayoutBinding.inflate(getLayoutInflater(), parent, false);

        // INVISIBLE, unlike GONE, still lays the header out while not drawing it, so the ShareView
        // inside has a size without being seen.
        shareView = new ShareView(requireContext());
        binding.shareLayout.addView(shareView);
        binding.layout.setVisibility(View.INVISIBLE);
        // When ShareView reports a target, the capture and share follow through onShareRequested.
        shareView.setListener(shareTarget -> onShareRequested(binding, shareTarget));
        return binding.getRoot();
    }

    @Override
    public String[] getPermissionsFor(int requestCode) {
        // The same storage permission is asked for every request code.
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    private void onShareRequested(ShareViewLayoutBinding binding, ShareTarget shareTarget) {
        // new Handler() uses the calling thread's looper. The capture runs 500 ms after the share
        // target is picked.
        new Handler().postDelayed(() -> {
            shareToSocial(shareTarget, binding);
        }, 500);
    }

    private void shareToSocial(ShareTarget shareTarget, ShareViewLayoutBinding binding) {
        // capture returns a file and a bitmap. The file becomes the shared image and the bitmap
        // its thumbnail.
        Pair<File, Bitmap> fileBitmapPair = shareView.capture();
        File imgFile = fileBitmapPair.first;
        Bitmap bitmap = fileBitmapPair.second;
        FragmentActivity activity = getActivity();
        // If the fragment has been detached, nothing is shared and the ShareView stays in the
        // header.
        if (activity != null) {
            UMImage image = new UMImage(activity, imgFile);//本地文件
            UMImage thumb = new UMImage(activity, bitmap);
            image.setThumb(thumb);

            new ShareAction(requireActivity())
                    .setDisplayList(SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ)
                    .withMedia(image)
                    .setCallback(new ShareCallback(ActionListFragment.this, shareTarget))
                    .open();

            // The ShareView is taken out of the header after the share panel opens.
            binding.shareLayout.removeAllViews();
        }
    }

    @Override
    public View createFooterView(ViewGroup parent) {
        // The bar is inflated without a parent and bound to the current field, so its filter, sort
        // and expand controls show the field's state. Its clicks go to TopActionHandler.
        topBinding = ViewTopActionBinding.inflate(LayoutInflater.from(requireContext()));

        topBinding.setModel(actionField);
        topBinding.setListener(new TopActionHandler(this));

        return topBinding.getRoot();
    }

    private void toggleFilterSt() {
        // The filter travels in the request as 1 or 0, so the list reloads from the top after the
        // flip. Rebinding the model redraws the bar.
        actionField.isFilterSt = !actionField.isFilterSt;
        topBinding.setModel(actionField);
        scrollToTopAndRefresh();
    }

    private void toggleExpandReason() {
        // Flips the list-wide setting and copies it onto every loaded item, overriding single-item
        // expansions. Items loaded later pick it up on first bind through expandReasonFlag. This
        // only redraws; it does not reload.
        actionField.expandReason = !actionField.expandReason;
        List<StockInfo> items = stockAdapter.getItems();

        for (StockInfo item : items) {
            item.expandReason = actionField.expandReason;
        }
        topBinding.setModel(actionField);
        stockAdapter.refresh();
    }

    /**
     * Data-binding listener for the top bar. Each sort click changes one sort counter and zeroes
     * the other two, so only one sort is set. It then rebinds the bar and reloads from the top.
     */
    public static class TopActionHandler {

        public ActionListFragment fragment;

        public TopActionHandler(ActionListFragment fragment) {
            this.fragment = fragment;
        }

        public void onFilterClick(View v) {
            fragment.toggleFilterSt();
        }

        public void onExpandChanged(View view, boolean isSelected) {
            fragment.toggleExpandReason();
            // A selected control sends the hide-reason event and an unselected one the show-reason
            // event, tagged with the view id.
            String event = isSelected ? "Event_Fluctuations_HideListReason" :
                    "Event_Fluctuations_ShowListReason";
            BuriedPoint.send(view.getId(), event);
        }

        public void onPriceSortClick(View view) {
            // Price and time counters step by 2 per click, while range steps by 1. For example,
            // three price clicks from 0 give 2, 4 and 6. The values sent come from the field's
            // sort getters.
            fragment.actionField.sortPrice += 2;
            fragment.actionField.sortRange = 0;
            fragment.actionField.sortTime = 0;
            fragment.topBinding.setModel(fragment.actionField);
            fragment.scrollToTopAndRefresh();
        }

        public void onRangeSortClick(View view) {
            fragment.actionField.sortRange++;
            fragment.actionField.sortPrice = 0;
            fragment.actionField.sortTime = 0;
            fragment.topBinding.setModel(fragment.actionField);
            fragment.scrollToTopAndRefresh();
        }

        public void onTimeSortClick(View view) {
            fragment.actionField.sortTime += 2;
            fragment.actionField.sortPrice = 0;
            fragment.actionField.sortRange = 0;
            fragment.topBinding.setModel(fragment.actionField);
            fragment.scrollToTopAndRefresh();
        }
    }


    /**
     * Created fresh for each bound item, so it holds that row's stock.
     */
    public static class ItemActionHandler {
        public ActionListFragment fragment;
        public StockInfo stock;

        public ItemActionHandler(ActionListFragment fragment, StockInfo stock) {
            this.fragment = fragment;
            this.stock = stock;
        }

        /**
         * 评论
         */
        public void onCommentClick(View v) {

            Bundle args = new Bundle();
            // Comments open for any user, with no login check.
            args.putSerializable("article", stock.article);
            fragment.launchActivityWithExtras(ActionCommentActivity.class, args);
        }

        /**
         * 分享
         */
        public void onShareClick(View v, StockInfo stock) {

            // This method uses its stock argument, not the handler's field.
            if (!fragment.actionModel.isLoggedIn()) {
                fragment.navigateToLogin();
                return;
            }

            // The stock goes into the shared ActionState so that shareArticle can still find it
            // after the permission round trip.
            fragment.actionModel.getState().stock = stock;

            // With permission, the share view is bound at once. Otherwise a dialog explains, and
            // its confirm button requests the permission; a grant ends in onPermissionsGranted and
            // shareArticle.
            if (fragment.hasPermissionsFor(REQUEST_CODE)) {
                fragment.shareArticle();
            } else {
                new ConfirmationDialog()
                        .setTitle("权限说明")
                        .setRemark("请求拍照权限和读取存储权限，以获得图片")
                        .setConfirmListener(dialog -> {
                            onPermissionConfirmed(dialog);
                        })
                        .showDialog(fragment.getChildFragmentManager());
            }

        }

        private void onPermissionConfirmed(ConfirmationDialog dialog) {
            fragment.requestPermissionsFor(REQUEST_CODE);
            dialog.dismiss();
        }

        /**
         * 点赞
         */
        public void onLikeClick(View view) {
            // Vibration comes before the login check, so logged-out taps still vibrate.
            fragment.vHandler.vibrateIfEnabled();

            if (!fragment.actionModel.isLoggedIn()) {
                fragment.navigateToLogin();
                return;
            }
            // A toggle starts only while the model's shared value is -1. The value toggleLike
            // returns is stored. Until that value goes back to -1, further like and step taps do
            // nothing, since getStepState reads the same field.
            if (fragment.actionModel.getLikeStepState() == -1) {
                fragment.actionModel.setLikeStepState(fragment.actionModel.getActionManager().toggleLike(stock.article));
            }

        }

        /**
         * 踩
         */
        public void onStepClick(View view) {
            fragment.vHandler.vibrateIfEnabled();

            if (!fragment.actionModel.isLoggedIn()) {
                fragment.navigateToLogin();
                return;
            }

            // Gated by the same field as likes, so a pending like also blocks a step.
            if (fragment.actionModel.getStepState() == -1) {
                fragment.actionModel.setStepState(fragment.actionModel.getActionManager().toggleStep(stock.article));
            }
        }

        /**
         * A tap on a collapsed reason expands only this item. A tap on an expanded one opens
         * article detail, with its login check.
         */
        public void onExpandClick(View v) {
            if (!stock.expandReason) {
                stock.expandReason = true;
                fragment.stockAdapter.refresh();
            } else {
                fragment.openArticleDetail(stock);
            }
        }
    }

}
