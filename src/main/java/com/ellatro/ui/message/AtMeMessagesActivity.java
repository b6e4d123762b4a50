/*
 * Shows the current user's "mentioned me" messages as a paged, disk-cached list and lets them act
 * on each row. Rows come in two shapes: type 1 is an article row with stock chips and attachments,
 * and other rows are comment rows whose text collapses to six lines. Like and follow requests go
 * through MessageModel. Their LiveData results are turned into EventBus events, and this activity
 * also subscribes to those events to patch the cached row models and refresh the list. The two
 * request-id fields are -1 when idle, which allows only one like and one follow request to be in
 * flight at a time.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemAtMeBinding;
import com.ellatro.databinding.ViewItemAttachBinding;
import com.ellatro.databinding.ViewItemMessageCommentAtMeBinding;
import com.ellatro.model.ArticleAction;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.Article;
import com.ellatro.model.CommentReply;
import com.ellatro.model.CommentReportRequest;
import com.ellatro.model.FileAttachment;
import com.ellatro.model.FollowInfo;
import com.ellatro.model.StockInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.FollowUIModel;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.CommentDetailActivity;
import com.ellatro.ui.article.OfficeReaderActivity;
import com.ellatro.ui.dialog.ChooseDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.web.WebActivity;
import com.ellatro.utils.VibrateHelper;
import com.ellatro.utils.ChipViewFactory;

import app.wrapper.ArticleKey;
import app.wrapper.CommentKey;
import app.wrapper.UserFansHolder;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import paging.PageData;

public class AtMeMessagesActivity extends RecyclerViewActivity<CommentReply, MessageModel> {


    /**
     * Assigned in obtainViewModel, and every handler and nested click handler reaches the model
     * through this field.
     */
    private MessageModel viewModel;
    /**
     * Picks a row layout from the empty flag and the row type, then binds article rows and comment
     * rows differently.
     */
    private HFAdapter<CommentReply> messageAdapter = new HFAdapter<CommentReply>() {
        @Override
        protected int getLayoutId(int position) {
            if (showEmpty) {
                return getEmptyLayoutId();
            }
            CommentReply replyItem = getItem(position);
            if (replyItem.type == 1) {
                return R.layout.view_item_at_me;
            }
            return R.layout.view_item_message_comment_at_me;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, CommentReply data, int position) {
            // Rows with neither an article nor a comment are left unbound.
            if (data.article == null && data.comment == null)
                return;
            if (binding instanceof ViewItemAtMeBinding) {
                ViewItemAtMeBinding itemAtMeBinding = (ViewItemAtMeBinding) binding;
                // A fresh handler is made on every bind, so it always holds the row currently
                // shown in this recycled view.
                ArticleClickHandler clickHandler = new ArticleClickHandler(AtMeMessagesActivity.this, data);
                // Copied before setItem so the user part of the row sees the article's time.
                data.article.user.createTime = data.article.createTime;
                itemAtMeBinding.setClickHandler(clickHandler);
                itemAtMeBinding.setItem(data.article);
                itemAtMeBinding.setShowUser(true);
                itemAtMeBinding.setShowFollow(true);
                itemAtMeBinding.setShowIntegral(true);
                // Recycled rows still hold the previous row's chips, so the layout is emptied
                // before this row's stocks are added.
                itemAtMeBinding.stockLayout.removeAllViews();
                if (data.article.stockList != null) {
                    for (StockInfo s : data.article.stockList) {
                        itemAtMeBinding.stockLayout.addView(ChipViewFactory.createChipView(AtMeMessagesActivity.this, 1f, s.name, v -> openStockSearch(s, v)));
                    }
                }
                // A new attachment adapter is built for each bind and filled from
                // getAttaches(false), so the list always matches this row's article.
                SimpleListAdapter<FileAttachment> attachAdapter = new SimpleListAdapter<FileAttachment>() {
                    @Override
                    protected int getLayoutId(int position, int viewType) {
                        return R.layout.view_item_attach;
                    }

                    @Override
                    protected void bindItem(ViewDataBinding binding, FileAttachment model, int position) {
                        super.bindItem(binding, model, position);
                        ViewItemAttachBinding attachBinding = (ViewItemAttachBinding) binding;
                        attachBinding.attachLayout.setOnClickListener(v -> {
                            // Type 3 attachments open as web pages
                            if (model.type == 3) {
                                clickHandler.onWebAttachClick(v, data.article, model);
                            } else {
                                clickHandler.onAttachClick(v, data.article, model);
                            }
                        });
                    }
                };
                attachAdapter.getItems().clear();
                attachAdapter.getItems().addAll(data.article.getAttaches(false));
                attachAdapter.refresh();
                itemAtMeBinding.attachesLayout.setOrientation(LinearLayout.VERTICAL);
                itemAtMeBinding.attachesLayout.setAdapter(attachAdapter);
            }else if (binding instanceof ViewItemMessageCommentAtMeBinding){
                ViewItemMessageCommentAtMeBinding atMeBinding = (ViewItemMessageCommentAtMeBinding) binding;
                atMeBinding.setClickHandler(new ArticleClickHandler(AtMeMessagesActivity.this,data));
                // The row model is marked as type 3 each time it binds as a comment row.
                data.type=3;
                // Line count is only known once the text is laid out
                atMeBinding.commentContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first so the line count is read only once
                        // per bind, not on every frame.
                        atMeBinding.commentContent.getViewTreeObserver().removeOnPreDrawListener(this);
                        return updateCommentHeight(atMeBinding, data);
                    }
                });
                SimpleListAdapter<String> adapter = new SimpleListAdapter<String>() {

                    @Override
                    protected int getLayoutId(int position, int viewType) {
                        return R.layout.view_comment_image;
                    }
                };
                // The image list uses the comment's image URLs, and tapping one previews that URL.
                adapter.setItems(data.comment.imageList);
                atMeBinding.images.setAdapter(adapter);
                atMeBinding.images.setOnItemClickListener((parent, v, position1, id) -> onImageItemClick(adapter, parent, v, position1, id));
                // The position is captured at bind time and passed on, so the expand click
                // refreshes exactly this row.
                atMeBinding.allComment.setOnClickListener(v -> expandContent(data, atMeBinding, position, v));
                atMeBinding.setItem(data);
                // the text shows now, so the pre-draw listener counts its lines and not an empty row's
                atMeBinding.executePendingBindings();
                atMeBinding.tvLike.setOnClickListener(v -> onLikeClick(data, v));
            }
        }
        // Stores the measured line count on the comment through setAllTips, then lets
        // updateContent collapse or expand the text. It returns true so the pending draw still
        // goes ahead.
        private boolean updateCommentHeight(ViewItemMessageCommentAtMeBinding binding, CommentReply data) {
            int lineCount = binding.commentContent.getLineCount();
            if (data.comment != null) {
                data.comment.setAllTips(lineCount);
                updateContent(binding, data);
            }
            return true;
        }

        private void onImageItemClick(SimpleListAdapter adapter, AdapterView<?> parent, View v, int position, long id) {
            String item = (String) adapter.getItem(position);
            ImageViewerActivity.preview(AtMeMessagesActivity.this, item);
        }

        // The expanded flag lives on the row model, so the rebind triggered by notifyItemChanged
        // sees isAll and updateContent hides the "all" button for good.
        private void expandContent(CommentReply data, ViewItemMessageCommentAtMeBinding atMeBinding, int position, View v) {
            if (data.comment != null) {
                data.comment.isAll = true;
            }
            atMeBinding.allComment.setVisibility(View.GONE);
            notifyItemChanged(position);
        }

        // Vibrates before any check, then sends users who are not logged in to login. A tap is
        // ignored while pendingRequestId is set, which means a like request is still in flight.
        private void onLikeClick(CommentReply data, View v) {
            VibrateHelper.getInstance(v.getContext()).vibrateIfEnabled();
            if (!viewModel.isLoggedIn()) {
                toLoginPage();
                return;
            }
            if (pendingRequestId != -1) {
                return;
            }
            ArticleContent action = new ArticleContent();
            action.articleCommentId = data.comment.commentId;
            // The current like state is sent, so the model can toggle it.
            action.isLike = data.comment.isLike;
            // The returned id is kept until handleLikeResult or handleCommentResult sees a
            // non-loading result and resets it to -1.
            pendingRequestId = viewModel.getCommentManager().toggleLike(action);
        }

        // Opens the search page for the tapped chip's stock, with the same temp flag of 1 that
        // onLinkClick uses for stock links.
        private void openStockSearch(StockInfo stock, View v) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_STOCK", stock);
            bundle.putInt("temp", 1);
            toPage(SearchActivity.class, bundle);
        }
    };
    /**
     * Id of the follow request in flight, or -1 when none is. It is set by the follow click
     * handlers and cleared in handleFollowResult.
     */
    private int followRequestId = -1;
    /**
     * Shared by article likes and comment likes, so while either one is in flight no other like
     * can start.
     */
    private int pendingRequestId = -1;
    private ConfirmationDialog confirmDialog;
    private ChooseDialog chooseDialog;

    @Override
    protected String getTitleText() {
        return "提到我的";
    }

    /**
     * Wires the adapter and starts the first load before registering for events. After that it
     * observes the follow result and the two like results, and builds the two dialogs that
     * handleFollowResult and showFollowMenu later show.
     */
    @Override
    protected void initContent2(ViewGroup contentView, Bundle savedInstanceState) {
        super.initContent2(contentView, savedInstanceState);
        setAdapter(messageAdapter);
        load();
        registerEventBus();
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        viewModel.getFollowResult().observe(this, result -> {
            handleFollowResult(result);
        });

        viewModel.getArticleManager().getLikeResult().observe(this, result -> {
            handleLikeResult(result);
        });

        viewModel.getCommentManager().getLikeResult().observe(this, result -> {
            handleCommentResult(result);
        });
        confirmDialog = ConfirmationDialog.newInstance()
                .setCancelText(null)
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming the result dialog sets followState back to 0, so the next
                        // follow result reopens the follow menu instead of showing a message.
                        viewModel.followState = 0;
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        // The menu items come from viewModel.menuItems, which showFollowMenu refreshes through
        // loadMenu before each display.
        chooseDialog = ChooseDialog.newInstance().setItems(viewModel.menuItems)
                .setListener((view, item, position) -> onChooseOption(view, item, position));
    }

    private void onItemClick(RecycleAdapter adapter, View view, int position) {
        CommentReply item = messageAdapter.getItem(position);
        gotoDetails(item);
    }

    /**
     * Loading states are ignored. Any final result hides the spinner and frees followRequestId,
     * even on failure. A success is broadcast as UserFansHolder, so every row by that user
     * updates. When followState is 0, the new follow type and status are copied onto currentUser
     * and the menu is shown again; otherwise the model's title and remark pair is shown in the
     * confirm dialog.
     */
    private void handleFollowResult(Resource<FollowInfo> result) {
        if (result != null && result.getStatus() != Status.LOADING) {
            hideLoading();
            if (result.getStatus() == Status.SUCCESS && result.getData() != null) {
                EventBus.getDefault().post(new UserFansHolder(result.getData()));
                if (viewModel.followState == 0) {
                    UserProfile user = viewModel.currentUser;
                    user.followType = result.getData().followType;
                    user.followStatus = result.getData().followStatus;
                    showFollowMenu(user);
                } else {
                    Pair msg = viewModel.getResultMessage();
                    if (msg != null) {
                        confirmDialog.setTitle((CharSequence) msg.first).setRemark((CharSequence) msg.second).showDialog(getSupportFragmentManager());
                    }
                }
            }
            followRequestId = -1;
        }
    }


    /**
     * On success, the article id, action type and the id of the request in flight are posted as an
     * ArticleKey; onEvent(ArticleKey) below then adjusts the counts. Any final result frees
     * pendingRequestId.
     */
    private void handleLikeResult(Resource<ArticleAction> result) {
        if (result != null && result.getStatus() != Status.LOADING) {
            if (result.getStatus() == Status.SUCCESS && result.getData() != null) {
                ArticleKey eventHolder = new ArticleKey(result.getData().articleId, result.getData().type, pendingRequestId);
                EventBus.getDefault().post(eventHolder);
            }
            pendingRequestId = -1;
        }
    }

    /**
     * Same flow as handleLikeResult, but for comment likes: a CommentKey is posted and handled by
     * onEvent(CommentKey).
     */
    private void handleCommentResult(Resource<CommentReportRequest> result) {
        if (result != null && result.getStatus() != Status.LOADING) {
            if (result.getStatus() == Status.SUCCESS && result.getData() != null) {
                CommentKey commentKey = new CommentKey(result.getData().commentId, result.getData().type, pendingRequestId);
                EventBus.getDefault().post(commentKey);
            }
            pendingRequestId = -1;
        }
    }


    /**
     * Menu ids map to follow changes on viewModel.currentUser: 1 is special follow, 2 is normal
     * follow, 3 cancels special follow. The spinner is shown first and hidden by
     * handleFollowResult.
     */
    private void onChooseOption(View view, TitledItem item, int position) {
        showLoading();
        if (item.id == 1) {
            viewModel.specialFollow(viewModel.currentUser);
        } else if (item.id == 2) {
            viewModel.toNormalFollow(viewModel.currentUser);
        } else if (item.id == 3) {
            viewModel.cancelSpecialFollow(viewModel.currentUser);
        }
        chooseDialog.dismiss();
    }

    /**
     * Type 1 opens the article detail with an Article that carries only its id. Any other type
     * opens the comment detail with the reply id, or the comment id when the reply id is empty.
     * For example, replyId "" with commentId "c1" sends "c1". The article id is passed along too.
     */
    public void gotoDetails(CommentReply item) {
        if (item.type == 1) {
            Article article = new Article();
            article.articleId = item.article.articleId;
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_ARTICLE", article);
            toPage(ArticleDetailActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            ArticleContent comment = new ArticleContent();
            comment.articleCommentId = TextUtils.isEmpty(item.replyId)?item.comment.commentId:item.replyId;
            comment.content = item.comment.content;
            bundle.putSerializable("EXTRA_COMMENT", comment);
            Article article = new Article();
            article.articleId = item.article.articleId;
            bundle.putSerializable("articleContent",article);
            toPage(CommentDetailActivity.class,bundle);
        }
    }

    /**
     * loadMenu is called before showing, so the dialog lists options that fit this user's current
     * follow state.
     */
    private void showFollowMenu(UserProfile user) {
        viewModel.loadMenu(user);
        chooseDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getCacheKey() {
        return "at_me_list";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cached row models are dropped once the base teardown has run.
        messageAdapter.getItems().clear();
    }

    /**
     * Updates every row that shows the given article, since the loop has no break. For type 2 the
     * like state is set and likeCount moves by one: up when the status is 1, down otherwise. Type
     * 3 does the same for isStep and stepCount. Other types only lead to the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ArticleKey eventHolder) {
        List<CommentReply> items = messageAdapter.getItems();
        for (CommentReply data : items) {
            Article article = data.article;
            if (!article.articleId.equals(eventHolder.articleId)) {
                continue;
            }
            switch (eventHolder.type) {
                case 2:
                    article.isLike = eventHolder.status;
                    if (article.isLike == 1) {
                        article.likeCount++;
                    } else {
                        article.likeCount--;
                    }
                    break;
                case 3:
                    article.isStep = eventHolder.status;
                    if (article.isStep == 1) {
                        article.stepCount++;
                    } else {
                        article.stepCount--;
                    }
                    break;
            }
        }
        messageAdapter.refresh();
    }

    @Override
    protected List<CommentReply> getCachedItems() {
        // The TypeToken keeps the element type, so the cache is asked for a List of CommentReply
        // and not a raw list.
        Type type = new TypeToken<List<CommentReply>>() {
        }.getType();
        return (List<CommentReply>) getDiskCache().getObject(getCacheKey(), type);
    }

    /**
     * With isAll set, the button is hidden and the line limit is left as it is. Otherwise the text
     * is held to six lines and the "all" button is shown.
     */
    public void updateContent(ViewItemMessageCommentAtMeBinding feed, CommentReply data) {
        if (data.comment.isAll) {
            feed.allComment.setVisibility(View.GONE);
        } else {
            if (feed.commentContent.getMaxLines() != 6) { // a new limit means another layout and draw
                feed.commentContent.setMaxLines(6);
            }
            feed.allComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected LiveData<ApiResponse<PageData<CommentReply>>> requestPage(int pageNum) {
        return viewModel.loadAtMePage(pageNum);
    }

    @Override
    public MessageModel obtainViewModel() {
        // Stores the model in the field as it returns it. ViewModelProviders gives back the same
        // instance for this activity across configuration changes.
        return viewModel = ViewModelProviders.of(this).get(MessageModel.class);
    }

    /**
     * Click target bound into each row layout. It is static and keeps the activity only through a
     * SoftReference, so a row binding does not hold the activity strongly. notice is the row the
     * handler was created for.
     */
    public static class ArticleClickHandler {

        private SoftReference<AtMeMessagesActivity> activityRef;
        private CommentReply notice;

        public ArticleClickHandler(AtMeMessagesActivity activity, CommentReply data) {
            this.activityRef = new SoftReference<>(activity);
            this.notice = data;
        }

        public void openArticle(View v, CommentReply data) {
            Article article = new Article();
            article.articleId = data.article.articleId;
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_ARTICLE", article);
            activityRef.get().toPage(ArticleDetailActivity.class, bundle);
        }

        /**
         * For the "user" type, opens that user's homepage. Any other type treats val as
         * comma-separated and uses the first part as the stock id, so "a,b" searches stock "a".
         */
        public void onLinkClick(String type, String val) {
            Bundle bundle = new Bundle();
            if ("user".equals(type)) {
                UserProfile profile = new UserProfile();
                profile.userId = val;
                bundle.putSerializable("EXTRA_USER", profile);
                activityRef.get().toPage(HomepageActivity.class, bundle);
            } else {
                String[] values = val.split(",");
                StockInfo stockValue = new StockInfo();
                stockValue.stockId = values[0];
                bundle.putSerializable("EXTRA_STOCK", stockValue);
                bundle.putInt("temp", 1);
                activityRef.get().toPage(SearchActivity.class, bundle);
            }

        }

        public void onArticleClick(View v) {
            activityRef.get().openArticleDetail(notice.article, true, false);
        }

        public void onCommentClick(View v, CommentReply data) {
            activityRef.get().gotoDetails(data);
        }

        /**
         * An article for which isLimit() is true opens its detail page instead of the file. Images
         * open in the viewer, and Word, Excel and PDF files open in the office reader. Anything
         * else shows a centered toast.
         */
        public void onAttachClick(View v, Article article, FileAttachment attach) {
            if (article.isLimit()) {
                activityRef.get().openArticleDetail(article, false, false);
                return;
            }
            if (attach.isImg()) {
                ImageViewerActivity.preview(v.getContext(), attach.url);
                return;
            } else if (attach.isWord() || attach.isExcel() || attach.isPdf()) {
                OfficeReaderActivity.start(v.getContext(), attach.url);
                return;
            }
            ToastUtils.showCentered(v.getContext(), "文档格式不正确");
        }

        /**
         * Users who are not logged in go to login, and a click while a follow request is in flight
         * does nothing. A user who is already followed is stored as currentUser, so the menu
         * choices in onChooseOption act on them. Anyone else gets a normal follow, and its id is
         * stored so later clicks are blocked.
         */
        public void onFollowClick(View v, UserProfile user) {
            AtMeMessagesActivity activity = activityRef.get();
            if (!activity.viewModel.isLoggedIn()) {
                activity.toLoginPage();
            } else if (activity.followRequestId != -1) {
                return;
            } else if (user.isFollowed()) {
                activity.viewModel.currentUser = user;
                activity.showFollowMenu(user);
            } else {
                activity.showLoading();
                activity.followRequestId = activity.viewModel.normalFollow(user);
            }
        }

        public void onForwardClick(View v) {
            activityRef.get().openArticleDetail(notice.article, true, true);
        }

        public void onEmptyClick(View v) {

        }

        /**
         * Applies the same limit check as onAttachClick, then opens the attachment URL in the
         * in-app web page, titled with the attachment title.
         */
        public void onWebAttachClick(View v, Article article, FileAttachment attach) {
            if (article.isLimit()) {
                activityRef.get().openArticleDetail(article, false, false);
                return;
            }
            WebActivity.start(v.getContext(), attach.title, attach.url, 0);
        }

        public void onUserClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_USER", this.notice.getUser());
            activityRef.get().toPage(HomepageActivity.class, bundle);
        }


        /**
         * Always returns true so the long press is consumed. Follow type 1 is switched to a normal
         * follow and any other type to a special follow, both guarded by followRequestId like the
         * short click.
         */
        public boolean onFollowLongClick(View v, UserProfile user) {
            AtMeMessagesActivity activity = activityRef.get();
            if (!activity.viewModel.isLoggedIn()) {
                activity.toLoginPage();
                return true;
            }
            if (activity.followRequestId != -1) {
                return true;
            }
            if (user.followType == 1) {
                activity.followRequestId = activity.viewModel.toNormalFollow(user);
            } else {
                activity.followRequestId = activity.viewModel.specialFollow(user);
            }
            return true;
        }

    }

    /**
     * Unlike gotoDetails, this passes the whole article object along with the show-comment and
     * show-forward flags.
     */
    private void openArticleDetail(Article article, boolean showComment, boolean isForward) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ARTICLE", article);
        bundle.putBoolean("EXTRA_SHOW_COMMENT", showComment);
        bundle.putBoolean("EXTRA_SHOW_FORWARD", isForward);
        toPage(ArticleDetailActivity.class, bundle);
    }

    /**
     * Only the first row with this comment id is changed, because the loop breaks after a match.
     * Rows without a comment are skipped. Type 2 sets the like state and moves likeCount by one;
     * other types change nothing, but the list still refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentKey eventHolder) {
        List<CommentReply> items = messageAdapter.getItems();
        for (CommentReply reply : items) {
            if (reply.comment == null || !reply.comment.commentId.equals(eventHolder.commentId)) {
                continue;
            }
            switch (eventHolder.type) {
                case 2:
                    reply.comment.isLike = eventHolder.status;
                    if (reply.comment.isLike == 1) {
                        reply.comment.likeCount++;
                    } else {
                        reply.comment.likeCount--;
                    }
                    break;
            }
            break;
        }
        messageAdapter.refresh();
    }

    /**
     * Copies the new follow status and type onto every row whose user id matches the fan id, so
     * all of that author's rows stay in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserFansHolder userFansHolder) {
        List<CommentReply> items = messageAdapter.getItems();
        for (CommentReply data : items) {
            UserProfile user = data.getUser();
            if (user.userId.equals(userFansHolder.userFans.fansId)) {
                user.followStatus = userFansHolder.userFans.followStatus;
                user.followType = userFansHolder.userFans.followType;
            }

        }
        messageAdapter.refresh();
    }
}
