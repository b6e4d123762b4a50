/*
 * Shows one article: a list header with the article body in a web view, stock chips and
 * attachments, a paged comment list under it, and fixed top and bottom bars bound to
 * ArticleDetailModel. Taps reach ArticleClickHandler and the per-row CommentClickHandler, which
 * call the model's article, comment and report managers. A running like, step, collect or follow
 * request is marked by its id in a pending field, and further taps are ignored until the matching
 * LiveData result handler sets it back to -1. Successful results are posted on EventBus and come
 * back through the onEvent subscribers, which patch counts in the adapter items and refresh the
 * list. The clipboard listener, the shared read timer and the web view's layout callbacks keep
 * copying, read limits and scrolling in step with the loaded article.
 */
package com.ellatro.ui.article;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.statusdata.observer.DataObservers;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.components.ScrollFadeHelper;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.ClipboardUtils;
import com.dorriza.base.utils.DateUtils;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.web.JsBridge;
import com.ellatro.R;
import com.ellatro.components.ActionPopup;
import com.ellatro.components.ArticleMorePopup;
import com.ellatro.components.ShareView;
import com.ellatro.components.SortPopup;
import com.ellatro.databinding.ShareViewLayoutBinding;
import com.ellatro.databinding.ViewBottomArticleDetailBinding;
import com.ellatro.databinding.ViewHeaderArticleDetailBinding;
import com.ellatro.databinding.ViewItemAttachBinding;
import com.ellatro.databinding.ViewItemCommentBinding;
import com.ellatro.databinding.ViewTopArticleDetailBinding;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleAction;
import com.ellatro.model.FileAttachment;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.UserProfile;
import com.ellatro.model.CommentReportRequest;
import com.ellatro.model.FollowInfo;
import com.ellatro.model.ForwardPost;
import com.ellatro.model.ShareTarget;
import com.ellatro.model.StockInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.ui.dialog.ChooseDialog;
import com.ellatro.ui.dialog.ComplaintDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.DistributeBonusDialog;
import com.ellatro.ui.dialog.articleComment.ArticleCommentDialog;
import com.ellatro.ui.mine.emoji.EmojiSpanHelper;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.mine.invitation.InvitationActivity;
import com.ellatro.ui.mine.permission.PermissionActivity;
import com.ellatro.ui.mine.powerAndIntegral.PowerActivity;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.web.WebActivity;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.ChipViewFactory;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.LinkTypeParser;
import com.ellatro.utils.PollingTimer;
import com.ellatro.utils.ShareUtils;
import com.ellatro.utils.TextFormatUtils;
import com.ellatro.utils.VibrateHelper;
import com.ellatro.utils.WebNavigator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.tracking.ClickEventTracker;
import app.wrapper.ArticleKey;
import app.wrapper.CommentHolder;
import app.wrapper.CommentKey;
import app.wrapper.CommentRef;
import app.wrapper.UserFansHolder;

import keyboard.KeyboardUtils;

import base.BaseModel;

import paging.PageData;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Article detail page: header with the article web content, the comment list and the bottom action bar.
 */
public class ArticleDetailActivity extends RecyclerViewActivity<ArticleContent, ArticleDetailModel> {
    /**
     * Launch extras read in onIntent. EXTRA_ARTICLE carries the Article to show.
     * EXTRA_SHOW_COMMENT and EXTRA_SHOW_FORWARD choose which dialog initView opens straight away.
     * EXTRA_SHOW_REPLY carries the comment that the auto-opened comment dialog replies to.
     */
    public static final String EXTRA_SHOW_COMMENT = "EXTRA_SHOW_COMMENT";
    public static final String EXTRA_SHOW_FORWARD = "EXTRA_SHOW_FORWARD";
    public static final String EXTRA_SHOW_REPLY = "EXTRA_SHOW_REPLY";
    public static final String EXTRA_ARTICLE = "EXTRA_ARTICLE";

    /**
     * Bindings for the list header, the fixed top bar, the bottom action bar and the hidden layout
     * that ShareView instances are added to before they are captured as images. Each is set by its
     * own create method.
     */
    private ViewHeaderArticleDetailBinding headerBinding;
    private ViewTopArticleDetailBinding topBinding;
    private ViewBottomArticleDetailBinding bottomBinding;
    private ShareViewLayoutBinding shareViewBinding;

    /**
     * Popups and dialogs are built once, in initView and initContent2, and reused. Callers set the
     * reply target, forward flag or target id on them before each show.
     */
    private ArticleMorePopup shareDialog;
    private SortPopup sortPopup;
    private ActionPopup reportPopup;
    private ComplaintDialog complaintDialog;
    private ArticleCommentDialog commentDialog;
    private ArticleCommentDialog forwardCommentDialog;
    private DistributeBonusDialog bonusDialog;

    private ArticleDetailModel viewModel;
    /**
     * Fades the user block of the top bar in and out. The scroll listener feeds it the header's
     * top on every scroll.
     */
    private ScrollFadeHelper stickyHelper;
    /**
     * First measured height of the header's top layout, cached by updateHeaderHeight. 0 means it
     * has not been measured yet.
     */
    private int headerHeight = 0;
    /**
     * Both flags come from the intent. When both are true, initView opens the forward dialog. When
     * only the comment flag is true, it opens the comment dialog.
     */
    private boolean showCommentOnOpen;
    private boolean showForwardOnOpen;
    /**
     * Comment that the auto-opened comment dialog replies to. When it is null, the dialog starts a
     * top-level comment.
     */
    private ArticleContent replyTarget;
    /**
     * Gives haptic feedback on like, step and collect taps, before the login check.
     */
    private VibrateHelper shareHelper;
    /**
     * Raised by checkCopyAllowed when a long press on the web view may copy. The next clipboard
     * change consumes it.
     */
    private boolean copyPending;
    private ClipboardManager clipboardManager;
    /**
     * Shared polling timer. onArticleLoaded starts it for articles with a user read limit,
     * createHeaderView4 sets refreshContent as its callback, and onDestroy clears that callback.
     */
    private PollingTimer readTimer;
    private SettingFragment deletedDialog;
    private ConfirmationDialog unavailableDialog;
    /**
     * Added to the clipboard in onResume and removed in onPause and onDestroy, so clipboard
     * changes are handled only while the page is in the foreground.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener = () -> onClipboardChanged();
    private ConfirmationDialog payConfirmDialog;
    private ChooseDialog chooseDialog;
    private ConfirmationDialog followResultDialog;
    private ArticleClickHandler clickHandler;
    /**
     * Ids of running requests as returned by the model, with -1 meaning none. pendingLikeRequest
     * is shared by article like, article step, comment like and comment step, so only one of those
     * four can run at a time.
     */
    private int pendingFollowRequest = -1;
    private int pendingLikeRequest = -1;
    private int pendingCollectRequest = -1;

    /**
     * Comment list adapter. Each bind builds a CommentClickHandler for the row, fills the image
     * grid and wires the expand link, long-press copy, image preview and avatar.
     */
    private HFAdapter<ArticleContent> commentAdapter = new HFAdapter<ArticleContent>() {
        @Override
        protected int getLayoutId(int viewType) {
            // While the adapter is in its empty state, the empty layout is used in place of a
            // comment row.
            if (showEmpty) {
                return getEmptyLayoutId();
            }
            return R.layout.view_item_comment;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, ArticleContent data, int position) {
            super.bindItem(binding, data, position);
            ViewItemCommentBinding binding1 = (ViewItemCommentBinding) binding;
            binding1.setViewModel(new CommentClickHandler(ArticleDetailActivity.this, data));
            // Expanding sets isAll on the data itself, so the comment stays open when the row is
            // rebound. The notified index is position + 1 because the header sits at adapter row
            // 0. For example, the comment at item 0 is redrawn at row 1.
            binding1.allComment.setOnClickListener(view -> {
                data.isAll = true;
                binding1.allComment.setVisibility(View.GONE);
                notifyItemChanged(position + 1);
            });

            // A new image adapter is created on each bind and filled from the comment's imageList.
            // A tap opens the viewer at the tapped index within that list.
            SimpleListAdapter<String> adapter1 = new SimpleListAdapter<String>() {
                @Override
                protected int getLayoutId(int position, int viewType) {
                    return R.layout.view_comment_image;
                }
            };
            adapter1.setItems(data.imageList);
            binding1.images.setAdapter(adapter1);
            binding1.images.setOnItemClickListener((view, view1, i1, l1) -> {
                ImageViewerActivity.preview(ArticleDetailActivity.this, data.imageList, i1);
            });

            // The line count is only known after layout, so it is read before the next draw. The
            // listener must return true or the frame is not drawn.
            binding1.content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Runs once: each bind adds its own listener. A row rebound to another comment
                    // before this runs leaves it nothing to do.
                    getRecyclerView().getViewTreeObserver().removeOnPreDrawListener(this);
                    if (binding1.getItem() != data) {
                        return true;
                    }
                    // setAllTips receives the measured line count. updateContent then shows the
                    // expand link only while isAll is false.
                    data.setAllTips(binding1.content.getLineCount());
                    updateContent(binding1, data);
                    return true;
                }
            });
            // Applies the stored expansion state at once. The pre-draw pass above updates it again
            // once the real line count is known.
            initContent(binding1, data);
            // The reply button shows only when all of these hold: getType(false) returns 2, an
            // offer exists with isEnd 0, the viewer owns the article, the commenter is not the
            // author, and articleOfferCommentList is non-null and lacks this comment's id. A null
            // list hides the button.
            Article article = viewModel.getArticle();
            boolean show = false;
            if (article.getType(false) == 2) {
                if (article.articleOfferInfo != null && article.articleOfferInfo.isEnd == 0
                        && viewModel.isArticleOwner()
                        && !data.userId.equals(article.user.userId)) {
                    if (article.articleOfferCommentList != null
                            && !article.articleOfferCommentList.contains(data.articleCommentId)) {
                        show = true;
                    }
                }
            }
            binding1.setShowReply(show);

            // Copies the comment with its HTML stripped, plus a suffix built from the app name.
            // Returning false leaves the long click unconsumed.
            binding1.content.setOnLongClickListener(v -> {
                ArticleDetailActivity.this.showToast("已复制");
                ClipboardUtils.copyToClipboard(ArticleDetailActivity.this, Html.fromHtml(data.content).toString() + "（来自" + getString(R.string.app_name) + "forum.example）");
                return false;
            });

            binding1.image.setOnClickListener(view -> {
                ImageViewerActivity.preview(ArticleDetailActivity.this, data.image);
            });

            // Opens the commenter's homepage, passing the comment's user as EXTRA_USER.
            binding1.avatar.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_USER", data.user);
                toPage(HomepageActivity.class, bundle);
            });
        }
    };

    /**
     * Attachment rows under the article body. Entries of type 3 go to onAttachLinkClick and every
     * other type goes to onAttachOpen, both through the activity's clickHandler.
     */
    private SimpleListAdapter<FileAttachment> attachAdapter = new SimpleListAdapter<FileAttachment>() {
        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_item_attach;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, FileAttachment data, int position) {
            super.bindItem(binding, data, position);
            ViewItemAttachBinding binding1 = (ViewItemAttachBinding) binding;
            binding1.attachLayout.setOnClickListener(view -> {
                if (data.type == 3) {
                    clickHandler.onAttachLinkClick(view, data);
                } else {
                    clickHandler.onAttachOpen(view, data);
                }
            });
        }
    };

    boolean handled = false;

    public ArticleDetailActivity() {
    }

    /**
     * Applies the follow change picked in chooseDialog to viewModel.currentUser. Id 1 sets a
     * special follow, 2 a normal follow and 3 cancels the special follow. The loader shown here is
     * hidden by onFollowResult once the result arrives.
     */
    private void onFollowMenuSelected(View view, TitledItem item, int index) {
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
     * Click sink for the limit view, so taps on it have no effect.
     */
    private static void onNoOpClick(View view) {

    }

    private void onInvitationClick(View view) {
        toPage(InvitationActivity.class);
    }

    /**
     * Runs on every global layout of the header. The first measured height is cached, and it is
     * written into the model's headerHeight only while that is still 0. The SCROLL web message adds this value
     * to its offset.
     */
    private void updateHeaderHeight() {
        if (viewModel.headerHeight == 0) {
            if (headerHeight == 0) {
                headerHeight = headerBinding.topLayout.getMeasuredHeight();
            }

            viewModel.headerHeight = headerHeight;
        }
    }

    private void onInvitationBannerClick(View view) {
        toPage(InvitationActivity.class);
    }

    /**
     * Read-timer callback. Without read-limit text it reloads the article; with text it shows the
     * tip that buildLimitedTip builds from it in limitText. The return value is true only for a
     * null text, so an empty string reloads the article but returns false.
     */
    private boolean refreshContent() {
        String text = viewModel.getReadLimitText();
        if (TextUtils.isEmpty(text)) {
            viewModel.refreshArticle();
        } else {
            CharSequence spannableString = viewModel.buildLimitedTip(this, text);
            headerBinding.limitText.setText(spannableString);
        }

        return text == null;
    }

    /**
     * Dispatches messages from the article web view by the action name that JsBridge extracts.
     * Actions other than the four handled here are ignored.
     */
    private void onWebMessage(String message) {
        Bundle bundle = new Bundle();
        String action = JsBridge.extractAction(message);
        switch (action) {
            case "IMAGE_CLICK":
                String src = JsBridge.extractPayload(message);
                // Tapped emoji images are ignored. Any other image source opens in the viewer.
                if (EmojiSpanHelper.isEmojiText(this, src)){
                    return;
                }
                ImageViewerActivity.preview(this, src);
                break;
            case "AT_STOCK":
                // Opens search with the parsed stock and temp set to 1, the same extras used by
                // every stock entry point on this page.
                bundle.putSerializable("EXTRA_STOCK",
                        JsBridge.parseMessage(message, StockInfo.class));
                bundle.putInt("temp", 1);
                toPage(SearchActivity.class, bundle);
                break;
            case "AT_USER":
                String userId = JsBridge.parseMessage(message, String.class);
                UserProfile user = new UserProfile();
                user.userId = userId;
                bundle.putSerializable("EXTRA_USER", user);
                toPage(HomepageActivity.class, bundle);
                break;
            case "SCROLL":
                // Only pair.first is used as the offset. The TypeToken subclass lets Gson keep the
                // Integer type arguments.
                Pair<Integer, Integer> pair = (Pair<Integer, Integer>) JsBridge.parseMessageWithType(message,
                        new PairTypeToken(this).getType());
                // The target offset is converted to pixels, then the header height
                // and the header's current top (zero or negative once scrolled) are
                // added. Example: 300 px + 400 + (-150) scrolls by 550.
                int scrollY = DensityUtils.intToPx(pair.first);
                scrollY += viewModel.headerHeight + viewModel.headerTop;
                getRecyclerView().smoothScrollBy(0, scrollY);
                break;
        }
    }

    /**
     * Runs on every global layout of the web view, but acts only while the model's hasLoaded flag
     * is set, and clears that flag at the end. So each time the flag is raised, at most one resize
     * follows.
     */
    private void updateWebLayout() {
        if (!viewModel.hasLoaded) {
            return;
        }

        Article article = viewModel.getArticle();
        // limited mirrors userReadLimit and loading mirrors readPayLimit. render is true while
        // either applies. release is true for a user limit without a pay limit. A restricted
        // article with a getWebContentCount under 60 hides the web view: GONE when release,
        // otherwise INVISIBLE, which keeps its space. A longer one stays visible but fixed at 200
        // px.
        boolean render = viewModel.limited.get() || viewModel.loading.get();
        boolean release = viewModel.limited.get() && !viewModel.loading.get();
        if (article != null && render) {
            if (article.getWebContentCount() < 60) {
                if (release) {
                    headerBinding.webView.setVisibility(View.GONE);
                } else {
                    headerBinding.webView.setVisibility(View.INVISIBLE);
                }
            } else {
                headerBinding.webView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerBinding.webView.getLayoutParams();
                layoutParams.height = 200;
                headerBinding.webView.setLayoutParams(layoutParams);
            }
        }
        viewModel.hasLoaded = false;
    }

    /**
     * Long-click handler for the web view. Returning true consumes the press, so no text selection
     * starts; false lets it through. Type 0 articles are always consumed. A copyLimit of 1 blocks
     * everyone but the author. After that, copyPending is raised even if the read-limit check then
     * blocks the press. That check blocks only while readLimitTime parses to a moment after now.
     */
    private boolean checkCopyAllowed(Article article, View view) {
        if (viewModel.getArticle().type == 0) {
            return true;
        }
        if ((viewModel.getArticle().copyLimit == 1) && !viewModel.getCurrentUserId().equals(viewModel.getArticle().user.userId)) {
            showToast("该文章禁止复制");
            return true;
        }
        copyPending = true;

        if (TextUtils.isEmpty(article.readLimitTime)) {
            return false;
        }

        long value = DateUtils.parseTimestamp(article.readLimitTime, "yyyy-MM-dd HH:mm:ss");

        if (value > new Date().getTime()) {
            showToast("文章阅读受限期间内无法对文章进行操作");
            return true;
        }
        return false;
    }

    /**
     * Enter in the top keyword field searches the web view for the model's remainingTime text.
     * Returning false leaves the key event to the default handling.
     */
    private boolean onReplyKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            String text = viewModel.remainingTime.get();
            headerBinding.webView.search(text);
        }
        return false;
    }

    /**
     * Subscribes every result stream with this activity as lifecycle owner, so the callbacks stop
     * when the page is destroyed. The text scale for stock chips is read once from the
     * package-named preferences, defaulting to 1.0.
     */
    private void observeViewModel() {
        float textScale = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getFloat("textScale", 1.0F);
        viewModel.getArticleLiveData().observe(this, article -> {
            showStockTags(textScale, article);
        });

        viewModel.getArticleResult().observe(this, resource -> {
            onArticleLoaded(resource);
        });
        viewModel.getDetailResult().observe(this, resource -> {
            onArticleRefreshed(resource);
        });
        viewModel.getShowCommentLiveData().observe(this, this::scrollToTop);
        viewModel.getDataEvent().observe(this, o -> onContentChanged(o));
        viewModel.getFollowResult().observe(this, resource -> onFollowResult(resource));

        viewModel.getArticleManager().getLikeResult().observe(this, resource -> onLikeResult(resource));
        viewModel.getArticleManager().getStepResult().observe(this, resource -> onForwardResult(resource));
        viewModel.getArticleManager().getCollectResult().observe(this, resource -> onCollectResult(resource));
        viewModel.getArticleManager().getSubmitResult().observe(this, article -> onArticleChanged(article));
        viewModel.getArticleManager().getEmptyResult().observe(this, resource -> onEmptyResult(resource));
        // the share count (v1/article/forward-out) goes out only while its result is observed
        viewModel.getArticleManager().getDetailResult().observe(this, resource -> onIgnoredResult(resource));
        viewModel.getCommentManager().getArticleListResult().observe(this, comment -> onCommentUpdated(comment));
        viewModel.getCommentManager().getCommentResult().observe(this, comment -> onReplyUpdated(comment));
        viewModel.getCommentManager().getLikeResult().observe(this, resource -> onCommentLikeResult(resource));
        viewModel.getCommentManager().getStepResult().observe(this, resource -> onCommentStepResult(resource));
        viewModel.getCommentManager().getCommentDetail().observe(this, resource -> onIgnoredResult(resource));
        viewModel.getReportManager().getReportResult().observe(this, o -> onReportSuccess(o));
        viewModel.getRewardResult().observe(this, resource -> onRewardResult(resource));
        viewModel.getCommentResult().observe(this, DataObservers.forSuccess(resource -> {
            onCommentRemoved(resource);
        }));
    }

    /**
     * Shares the article's web page at the web host path /h5/article/ followed by the article id.
     * The media carries the cover, the share title and the share_remark string. The result
     * callback does nothing.
     */
    private void shareArticle(Article article, SHARE_MEDIA channel) {
        String title = TextUtils.isEmpty(article.content) ?
                (article.type == 6 ? article.getHtmlTitle().toString() : article.title) : article.content;

        title = TextFormatUtils.extractSegment(title, "<body>", "</body>");
        String plainTitle = Html.fromHtml(title).toString();
        title = EditUtils.buildClickableHtml(this, plainTitle, null).toString();
        if (title.length() > 30) {
            title.substring(0, 30);
        }
        String url = ApiConfig.getWebHost() + "/h5/article/" + article.articleId;
        UMWeb umWeb = ShareUtils.buildWebMedia(this, url,
                article.getCoverStr(), article.getShareTitle(), getString(R.string.share_remark));
        // The share count is incremented (v1/article/forward-out) before the share starts, whatever its outcome.
        viewModel.getArticleManager().loadDetail(article.articleId);
        new ShareAction(this).setPlatform(channel)
                .withMedia(umWeb)
                .setCallback(new ShareUtils.ShareStartAdapter() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * loadMenu fills the model's menu for this user before chooseDialog, built on
     * viewModel.menuItems, is shown.
     */
    private void showFollowChoice(UserProfile user) {
        viewModel.loadMenu(user);
        chooseDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Called before any dialog or popup opens. It drops a pending copy, so the next clipboard
     * change is left untouched, and takes focus from the web view.
     */
    private void resetCopyState() {
        copyPending = false;
        headerBinding.webView.clearFocus();
    }

    private Rect getVisibleFrame(View view) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    /**
     * Stores the order in the model, then sends the tracking event for it: orders 1, 3 and 2 each
     * have one event for type 0 articles and another for all other types. Other values send
     * nothing. The comment list reloads in every case.
     */
    private void onSortChanged(int sortOrder) {
        viewModel.setCommentSort(sortOrder);
        switch (sortOrder) {
            case 1:
                if (viewModel.getArticle().type == 0) {
                    BuriedPoint.send(R.id.kFluctuationsSortCommentsByLatestCommentEventId);
                } else {
                    BuriedPoint.send(R.id.kCommunitySortCommentsByLatestCommentEventId);
                }
                break;
            case 3:
                if (viewModel.getArticle().type == 0) {
                    BuriedPoint.send(R.id.kFluctuationsSortCommentsByLatestReplyEventId);
                } else {
                    BuriedPoint.send(R.id.kCommunitySortCommentsByLatestReplyEventId);
                }

                break;
            case 2:
                if (viewModel.getArticle().type == 0) {
                    BuriedPoint.send(R.id.kFluctuationsSortCommentsByCloutEventId);
                } else {
                    BuriedPoint.send(R.id.kCommunitySortCommentsByCloutEventId);
                }

                break;

        }
        reload();
    }

    /**
     * Reason 100 opens the complaint dialog for a written remark, which onComplaintSubmitted later
     * sends with reason 100. Any other reason is submitted at once without a remark.
     */
    private void onReportRequested(String id, int type, int reason) {
        if (reason == 100) {
            resetCopyState();
            complaintDialog.setTarget(id, type).showDialog(getSupportFragmentManager());
        } else {
            viewModel.getReportManager().submitReport(id, type, reason, null);
        }
    }

    private void onComplaintSubmitted(String id, int type, String remark) {
        viewModel.getReportManager().submitReport(id, type, 100, remark);
    }

    //发送悬赏
    private void onBonusDistributed(String targetId, int amount) {
        // The reward result comes back through getRewardResult and is handled by onRewardResult.
        viewModel.rewardComment(targetId, amount);
    }

    private void showShareForbidden() {
        hideLoading();
        // The private flag picks between the private and read-limited messages.
        showToast(viewModel.privateArticle ? "私密文章，无法转发" : "当前文章阅读受限，无法转发");
    }

    /**
     * Runs on the UI thread after capture. shareType 2 selects SHARE_MEDIA.WEIXIN_CIRCLE, 3
     * selects QQ, and 1 or -1 select WEIXIN. The saved file is the shared image and the captured
     * bitmap its thumb. A ShareTarget of type 0 loads the comment, any other type loads the
     * article detail, before the share starts.
     */
    private void shareWithImage(ShareTarget target, File imageFile, Bitmap preview) {
        SHARE_MEDIA channel;
        switch (target.shareType) {
            case 2:
                channel = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 3:
                channel = SHARE_MEDIA.QQ;
                break;
            case 1:
            case -1:
                channel = SHARE_MEDIA.WEIXIN;
                break;
            default:
                showToast("分享未配置");
                return;
        }
        UMImage image = new UMImage(this, imageFile);
        image.setThumb(new UMImage(this, preview));
        Log.e("TAG", "onResult: 分享成功");
        if (target.type == 0) {
            viewModel.getCommentManager().loadComment(target.commentId);
        } else {
            viewModel.getArticleManager().loadDetail(target.articleId);
        }
        new ShareAction(this).setPlatform(channel).withMedia(image).setCallback(new ShareResultCallback(this)).share();
        hideLoading();
        // Empties the hidden share layout, dropping the ShareView that makeShareView added for
        // this share.
        shareViewBinding.shareLayout.removeAllViews();
    }

    /**
     * Runs on a worker thread started by onShareViewReady, so every UI change goes back through
     * runOnUiThread or shareView.post. The thread sleeps 100 ms after the view was bound on the UI
     * thread and before it is captured.
     */
    private void captureAndShare(ShareView shareView, ShareTarget target) {
        SystemClock.sleep(100);
        Pair<File, Bitmap> pair = shareView.capture();
        File imageFile = pair.first;
        Bitmap preview = pair.second;
        // When the article forbids sharing, the captured image is discarded and the refusal is
        // shown instead.
        if (viewModel.shareForbidden) {
            runOnUiThread(() -> showShareForbidden());
            return;
        }
        shareView.post(() -> shareWithImage(target, imageFile, preview));
    }

    /**
     * The capture thread is started and the share popup closes at once, without waiting for the
     * capture.
     */
    private void onShareViewReady(ShareView shareView, ShareTarget target) {
        new Thread(() -> captureAndShare(shareView, target)).start();
        shareDialog.dismiss();
    }

    /**
     * Acts only on the first clipboard change after an allowed long press. copyPending is cleared
     * before the clip is rewritten, so the change event caused by the rewrite does nothing. Texts
     * under 10 characters are copied back unchanged; longer ones get the copy_text string
     * appended. For example, a 25-character selection becomes those 25 characters plus the suffix.
     */
    private void onClipboardChanged() {
        if (copyPending) {
            copyPending = false;
            String text = ClipboardUtils.getClipboardText(this);
            if (text.length() < 10) {
                ClipboardUtils.copyToClipboard(this, text);
            } else {
                ClipboardUtils.copyToClipboard(this, text + getString(R.string.copy_text));
            }
        }
    }

    /**
     * Sends the stock tag event (one id for type 0 articles, another for other types), then opens
     * search for the stock.
     */
    private void onStockTagClick(Article article, StockInfo stock, View view) {
        if (article.type == 0) {
            BuriedPoint.send(R.id.kFluctuationsStockTagEventId);
        } else {
            BuriedPoint.send(R.id.kCommunityStockTagEventId);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_STOCK", stock);
        bundle.putInt("temp", 1);
        toPage(SearchActivity.class, bundle);
    }

    /**
     * Runs on every article update. It copies the article's createTime onto its user, then removes
     * all chips and adds one per stock, so repeated updates do not duplicate them. A null
     * stockList leaves the existing chips in place.
     */
    private void showStockTags(float textScale, Article article) {
        if (article == null) {
            return;
        }
        BaseModel user = article.user;
        if (user != null) {
            user.createTime = article.createTime;
        }
        if (article.stockList != null) {
            headerBinding.stockFlow.removeAllViews();
            for (StockInfo stock : article.stockList) {
                View chipView = ChipViewFactory.createChipView(this, textScale, stock.name, view -> {
                    onStockTagClick(article, stock, view);
                });
                headerBinding.stockFlow.addView(chipView);
            }
        }
    }

    /**
     * Handles the article load. Success with null data hides the loader and shows the server
     * message, or a default text when that is empty, then stops.
     */
    private void onArticleLoaded(Resource<Article> resource) {
        if (resource == null) {
            return;
        }

        if (resource.getStatus() == Status.SUCCESS) {
            Article article = resource.getData();
            if (article == null) {
                hideLoading();
                showToast(TextUtils.isEmpty(resource.getMessage()) ? "文章不存在或已删除" : resource.getMessage());
                return;
            }

            // Code 20010 opens the unavailable dialog, whose confirm leaves the page. The loader
            // stays up and nothing else is set.
            if ("20010".equals(article.code)) {
                unavailableDialog.setRemark(resource.getMessage()).showDialog(getSupportFragmentManager());
                return;
            }
            ClickEventTracker.logArticleView(article);
            viewModel.setArticle(article);
            headerBinding.setEnabled(Boolean.TRUE);
            hideLoading();

            // The limit and share flags are copied into the model here. updateWebLayout,
            // showShareForbidden and captureAndShare read them later.
            viewModel.limited.set(article.userReadLimit == 1);
            viewModel.loading.set(article.readPayLimit == 1);
            viewModel.shareForbidden = article.unShare();
            viewModel.privateArticle = article.isPrivate();

            if (article.userReadLimit == 1) {
                readTimer.startPolling(0, 60000);
            }
            // fixed is true for a user read limit or a pay limit. Restricted articles with a
            // getWebContentCount under 60 start INVISIBLE. Restricted articles get a 200 px web
            // view; all others wrap their content.
            boolean fixed = viewModel.limited.get() || viewModel.loading.get();
            if ((article.getWebContentCount() < 60) && fixed) {
                headerBinding.webView.setVisibility(View.INVISIBLE);
            } else {
                headerBinding.webView.setVisibility(View.VISIBLE);
            }
            int height = fixed ? 200 : ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams layoutParams = headerBinding.webView.getLayoutParams();
            layoutParams.height = height;
            headerBinding.webView.setLayoutParams(layoutParams);

            attachAdapter.setItems(article.getAttaches());
            // commentSortOrder receives the article's comment count.
            viewModel.commentSortOrder.set(article.commentCount);
        } else if (resource.getStatus() == Status.ERROR) {
            // Error flag 9 opens the unavailable dialog and 20009 the deleted dialog; both lead
            // back out of the page. The attachment list refreshes after every non-null result.
            if (resource.getFlags() == 9) {
                unavailableDialog.setRemark(resource.getMessage()).showDialog(getSupportFragmentManager());
            }
            if (resource.getFlags() == 20009) {
                deletedDialog.showDialog(getSupportFragmentManager());
            }
        }
        attachAdapter.refresh();
    }

    /**
     * A null resource sets the model's pageNo to 1 and leaves the loader up. Success and error
     * both set it to 0 and hide the loader. Success also reloads the article; error shows the
     * message.
     */
    private void onArticleRefreshed(Resource<Object> resource) {
        if (resource == null) {
            viewModel.pageNo = 1;
            return;
        }

        hideLoading();
        if (resource.getStatus() == Status.SUCCESS) {
            viewModel.pageNo = 0;
            viewModel.refreshArticle();
        }
        if (resource.getStatus() == Status.ERROR) {
            viewModel.pageNo = 0;
            showToast(resource.getMessage());
        }
    }

    /**
     * true scrolls to the header at position 0 and false to the first comment at position 1.
     * Nothing happens before a layout manager is attached.
     */
    private void scrollToTop(final Boolean shouldScroll) {
        if (getRecyclerView().getLayoutManager() == null) {
            return;
        }

        if (!shouldScroll) {
            getRecyclerView().getLayoutManager().scrollToPosition(1);
        } else {
            getRecyclerView().getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Any data event reloads the comment list and the article.
     */
    private void onContentChanged(Object event) {
        reload();
        viewModel.refreshArticle();
    }

    /**
     * Loading states are ignored. On success the follow data is posted as UserFansHolder, which
     * this page also receives and answers by reloading the article.
     */
    private void onFollowResult(Resource<FollowInfo> resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }

        hideLoading();
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            EventBus.getDefault().post(new UserFansHolder(resource.getData()));

            // followState 0 means a plain follow tap: the user's follow fields are updated and the
            // choice menu opens again. Any other state came from onFollowLongPress and shows the
            // title and remark from getResultMessage, when present.
            if (viewModel.followState == 0) {
                UserProfile user = viewModel.currentUser;
                user.followType = resource.getData().followType;
                user.followStatus = resource.getData().followStatus;
                showFollowChoice(user);
            } else {
                Pair<String, String> pair = viewModel.getResultMessage();
                if (pair != null) {
                    followResultDialog.setTitle(pair.first)
                            .setRemark(pair.second)
                            .showDialog(getSupportFragmentManager());
                }
            }

        }

        // Cleared after success and error alike, so a failed follow does not block the next tap.
        pendingFollowRequest = -1;
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        // Paired with unregister in onDestroy. The subscribers below update comment state and
        // counts.
        EventBus.getDefault().register(this);

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The header top is 0 at the top of the list and negative once scrolled. It is
                // stored in headerTop for the SCROLL web message.
                int scrollY = headerBinding.getRoot().getTop();
                topBinding.detailText.setVisibility(scrollY < 0 ? View.GONE : View.VISIBLE);
                stickyHelper.onScrollChanged(scrollY);
                viewModel.headerTop = scrollY;
                Log.e("TAG", "onScrolled: " + scrollY);
            }
        });
        getRecyclerView().setScrollBarStyle(2);
        getRecyclerView().setVerticalScrollBarEnabled(true);
        // Shared comment dialog. onReply sends a reply to the comment id it receives, and
        // onComment publishes a new comment on this article. Both pass content, image and forward
        // flag.
        commentDialog = ArticleCommentDialog.newInstance()
                .setListener(new ArticleCommentDialog.CommentListener() {
                    @Override
                    public void onReply(String id, ForwardPost data) {
                        viewModel.getCommentManager().replyComment(id, data.content, data.image, data.forward);
                    }

                    @Override
                    public void onComment(ForwardPost data) {
                        viewModel.getCommentManager().publishArticle(viewModel.getArticleId(), data.content, data.image, data.forward);
                    }
                });
        // Opened at once when the intent asked for comments without a forward, replying to
        // replyTarget when one was passed. onIntent must have run before this for the flags to
        // take effect.
        if (showCommentOnOpen && !showForwardOnOpen) {
            if (replyTarget != null) {
                commentDialog.setReplyComment(replyTarget);
            }
            commentDialog.showDialog(getSupportFragmentManager());
        }
        // Forward dialog. onComment submits a new post forwarding this article with content and
        // image; the reply callback is not used.
        forwardCommentDialog = ArticleCommentDialog.newInstance()
                .setForward(true)
                .setListener(new ArticleCommentDialog.CommentListener() {
                    @Override
                    public void onReply(String id, ForwardPost data) {

                    }

                    @Override
                    public void onComment(ForwardPost data) {
                        viewModel.getArticleManager().submitArticle(viewModel.getArticleId(), data.content, data.image);
                    }
                });
        if (showCommentOnOpen && showForwardOnOpen) {
            forwardCommentDialog.showDialog(getSupportFragmentManager());
        }
        shareDialog = new ArticleMorePopup(this, false, new ArticleMorePopup.ArticleMoreListener() {
            @Override
            public void onCollectChanged(boolean liked) {
                // Vibrates only when liked is true, before the login check. The collect toggle
                // runs only for a logged-in user with no collect request pending.
                if (liked) {
                    shareHelper.vibrateIfEnabled();
                }
                if (viewModel.isLoggedIn()) {
                    if (pendingCollectRequest == -1) {
                        pendingCollectRequest = viewModel.getArticleManager().toggleCollect(viewModel.getArticle());
                    }
                } else {
                    toLoginPage();
                }
            }

            @Override
            public void onArticleAction(Article article, int actionType) {
                // Any type other than -1 shares the web page on channel 1, 2 or 3, and other
                // values show a not-configured toast. -1 binds a ShareView for an image share,
                // whose listener later captures and shares it.
                if (actionType != -1) {
                    SHARE_MEDIA channel;
                    switch (actionType) {
                        case 1:
                            channel = SHARE_MEDIA.WEIXIN;
                            break;
                        case 2:
                            channel = SHARE_MEDIA.WEIXIN_CIRCLE;
                            break;
                        case 3:
                            // Channel 3 needs the storage permission. Without it, a dialog asks
                            // with request code 100, and onPermissionGranted runs the share when
                            // it is granted.
                            if (!hasPremissions()) {
                                new ConfirmationDialog().setTitle("权限说明")
                                        .setRemark("请求读取存储权限,QQ分享需要")
                                        .setConfirmListener(dialog -> {
                                            requestPagePermission(100);
                                            dialog.dismiss();
                                        }).showDialog(getSupportFragmentManager());
                                return;
                            }
                            channel = SHARE_MEDIA.QQ;
                            break;
                        default:
                            showToast("分享未配置");
                            return;
                    }

                    shareArticle(article, channel);
                    shareDialog.dismiss();
                } else {
                    // Body text for the image: type 0 articles use their action details, type 6
                    // the source article's title (empty without a source), and all other types
                    // their own content.
                    Article sourceArticle = article.sourceArticle;
                    String content = sourceArticle != null ? sourceArticle.title : "";

                    if (article.type == 0) {
                        content = article.actionInfo.getHtmlDetails();
                    } else {
                        content = article.type == 6 ? content : article.content;
                    }
                    makeShareView().bind(actionType, article.articleId, null, article.user, article.type == 6 ? article.getHtmlTitle().toString() : article.title, content, article.content,  article.createTime, 1);
                }
            }

            @Override
            public void onArticleReport(Article article) {
                // Opens the report popup for the article with target type 1; comments use type 2.
                reportPopup.show(bottomBinding.getRoot(), article.articleId, 1);
            }

            // Opens the comment dialog as a reply to this comment, with forwarding shown.
            @Override
            public void onCommentDelete(ArticleContent comment) {
                resetCopyState();
                commentDialog.setShowForward(true)
                        .setReplyComment(comment)
                        .showDialog(getSupportFragmentManager());
            }

            // A logged-in user goes to RewardActivity with EXTRA_TYPE 2 for this comment. The
            // comment id is kept so that result code 2012 in onActivityResult can reload that
            // comment.
            @Override
            public void onCommentBlock(ArticleContent comment) {
                if (viewModel.isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 2);
                    bundle.putSerializable("EXTRA_TARGET", comment);
                    viewModel.rewardedCommentId = comment.articleCommentId;
                    toPageForResult(RewardActivity.class, bundle, 2012);
                } else {
                    toLoginPage();
                }
            }

            // Remembers the comment and asks the model to delete it. onCommentRemoved takes it out
            // of the list when the result arrives.
            @Override
            public void onCommentReport(ArticleContent comment) {
                viewModel.deletingComment = comment;
                viewModel.deleteComment(comment.articleCommentId);
            }

            // Image share of a comment. Channel 3 without storage permission stores the comment in
            // the model and asks with code 101. Otherwise the ShareView is bound with the
            // comment's share content, the article title and the body text chosen as for articles,
            // and a final 0 marking a comment share.
            @Override
            public void onCommentAction(ArticleContent comment, int actionType) {
                if (actionType == 3 && !hasPremissions()) {
                    viewModel.pendingShareComment = comment;
                    new ConfirmationDialog().setTitle("权限说明")
                            .setRemark("请求读取存储权限,QQ分享需要")
                            .setConfirmListener(dialog -> {
                                requestPagePermission(101);
                                dialog.dismiss();
                            }).showDialog(getSupportFragmentManager());
                    return;
                }
                showLoading();
                Article article = viewModel.getArticle();
                Article sourceArticle = article.sourceArticle;
                String content = sourceArticle != null ? sourceArticle.title : "";
                if (article.type == 0) {
                    content = article.actionInfo.getHtmlDetails();
                } else {
                    content = article.type == 6 ? content : article.content;
                }
                makeShareView().bind(actionType, comment.articleId, comment.articleCommentId, comment.user,
                        article.type == 6 ? article.getHtmlTitle().toString() : article.title, content, comment.getShareContent(), comment.createTime, 0);
                shareDialog.reset();
            }

            @Override
            public void onCommentTop(ArticleContent comment) {
                // Opens the report popup for the comment with target type 2.
                reportPopup.show(bottomBinding.getRoot(), comment.articleCommentId, 2);
            }

            @Override
            public void onSearch() {
                // Sets canRead on the model and hides the keyboard of the top keyword field.
                viewModel.canRead.set(true);
                KeyboardUtils.hideSoftInput(topBinding.keywordInput);
            }
        });
        // The sort, report, complaint and bonus popups each pass their result to the matching
        // handler method above.
        sortPopup = new SortPopup(this, 2, order -> {
            onSortChanged(order);
        });
        reportPopup = new ActionPopup(this, (id, type, reason) -> {
            onReportRequested(id, type, reason);
        });
        complaintDialog = ComplaintDialog.newInstance()
                .setListener((id, type, remark) -> {
                    onComplaintSubmitted(id, type, remark);
                });
        bonusDialog = DistributeBonusDialog.newInstance()
                .setListener((targetId, amount) -> onBonusDistributed(targetId, amount));
    }

    /**
     * On success, broadcasts the new like state as ArticleKey with the pending request id. Errors
     * show their message. Both outcomes free pendingLikeRequest for the next tap.
     */
    private void onLikeResult(Resource<ArticleAction> resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }

        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            EventBus.getDefault().post(new ArticleKey(
                    resource.getData().articleId,
                    resource.getData().type,
                    pendingLikeRequest));
        }
        if (resource.getStatus() == Status.ERROR) {
            showToast(resource.getMessage());
        }

        pendingLikeRequest = -1;
    }

    /**
     * Article step result. It shares pendingLikeRequest with likes, so it frees that id too.
     * Unlike likes, errors are not shown.
     */
    private void onForwardResult(Resource<ArticleAction> resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }


        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            EventBus.getDefault().post(new ArticleKey(
                    resource.getData().articleId,
                    resource.getData().type,
                    pendingLikeRequest));
        }

        pendingLikeRequest = -1;
    }


    /**
     * Collect result. It broadcasts ArticleKey with the collect request id, then frees
     * pendingCollectRequest whatever the status.
     */
    private void onCollectResult(Resource<ArticleAction> resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }

        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            EventBus.getDefault().post(new ArticleKey(
                    resource.getData().articleId,
                    resource.getData().type, pendingCollectRequest));
        }
        pendingCollectRequest = -1;
    }

    private static void onArticleChanged(Article article) {
    }


    private static void onEmptyResult(Resource resource) {
    }

    /**
     * A new comment was published: the list reloads and CommentHolder is posted, which
     * onEvent(CommentHolder) here turns into a higher comment count.
     */
    private void onCommentUpdated(ArticleContent data) {
        if (data == null) {
            return;
        }

        reload();
        EventBus.getDefault().post(new CommentHolder(data));
    }

    /**
     * A reply was sent: the list reloads and CommentRef is posted, which raises the article's
     * comment count and the parent comment's replyCount.
     */
    private void onReplyUpdated(ArticleContent data) {
        if (data == null) {
            return;
        }

        reload();
        EventBus.getDefault().post(new CommentRef(data));
    }

    /**
     * Comment like result. The posted CommentKey reaches onEvent(CommentKey), which changes isLike
     * and likeCount on the matching row.
     */
    private void onCommentLikeResult(Resource<CommentReportRequest> resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }

        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            EventBus.getDefault().post(new CommentKey(resource.getData().commentId, resource.getData().type, pendingLikeRequest));
        }

        pendingLikeRequest = -1;
    }

    /**
     * Comment step result. It works like the like result, with the CommentKey type taken from the
     * response.
     */
    private void onCommentStepResult(Resource<CommentReportRequest> resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }

        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            EventBus.getDefault().post(new CommentKey(resource.getData().commentId, resource.getData().type, pendingLikeRequest));
        }

        pendingLikeRequest = -1;
    }

    private static void onIgnoredResult(Resource resource) {

    }

    /**
     * Any non-null report result is shown as a successful complaint.
     */
    private void onReportSuccess(Object resource) {
        if (resource != null) {
            showToast("投诉成功");
        }
    }

    /**
     * A successful reward reloads the article and writes the rewarded amount into the matching
     * comment through uploadComment. The data is cast to ArticleContent.
     */
    private void onRewardResult(Resource<?> resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }

        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            viewModel.refreshArticle();
            uploadComment((ArticleContent) resource.getData());
            showToast("悬赏成功");

        }
    }

    /**
     * Removes the comment that onCommentReport remembered, using List.remove(Object), so it
     * depends on ArticleContent's equals. Without a remembered comment the result changes nothing.
     */
    private void onCommentRemoved(Resource resource) {
        if (viewModel.deletingComment != null) {
            commentAdapter.getItems().remove(viewModel.deletingComment);
            viewModel.deletingComment = null;
            commentAdapter.refresh();
        }
    }

    /**
     * Stores the logged-in user that onPowerClick reads. Null updates keep the previous value.
     */
    private void onUserLoaded(UserProfile resource) {
        if (resource == null) {
            return;
        }

        viewModel.loginUser = resource;
    }

    /**
     * Any change of the model's hotOnly value reloads the first comment page.
     */
    private void onReloadRequested(Boolean aBoolean) {
        loadFirst();
    }

    /**
     * The event is logged only when the switch is checked after the tap. The first page reloads
     * either way.
     */
    private void onRefreshClick(View view) {
        if (headerBinding.ownerSwitch.isChecked()) {
            ClickEventTracker.logViewAuthorCommentsOnly();
        }
        loadFirst();
    }

    /**
     * Replaces the list entry with the same articleCommentId by the fresh copy, keeping its
     * position. The adapter refreshes even when nothing matched.
     */
    private void onCommentChanged(ArticleContent data) {
        if (data == null) {
            return;
        }

        List<ArticleContent> items = commentAdapter.getItems();
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).articleCommentId.equals(data.articleCommentId)) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            items.remove(position);
            items.add(position, data);
        }

        commentAdapter.refresh();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(ViewGroup contentLayout, Bundle savedInstanceState) {
        // Completes setup after the base class. It creates the click handler and takes the shared
        // timer, sets the adapter, starts the first comment load and the article fetch, builds the
        // dialogs and registers the remaining observers.
        super.initContent2(contentLayout, savedInstanceState);
        clickHandler = new ArticleClickHandler(this);
        readTimer = PollingTimer.getInstance();

        viewModel.getUserInfo().observe(this, user -> onUserLoaded(user));
        setAdapter(commentAdapter);
        reload();
        showLoading();
        initView();

        observeViewModel();
        // Pull-to-refresh is off, so reloads come only from sorting, the author switch, the
        // keyword, data events and results.
        getPullToRefresh().setEnabled(false);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        viewModel.refreshArticle();
        requirePermissions();

        // Confirming the paid unlock shows the loader and reloads the article detail. onPayClick
        // fills in the remark with the price before each show.
        payConfirmDialog = ConfirmationDialog.newInstance()
                .setTitle("提示")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        showLoading();
                        viewModel.loadArticleDetail(viewModel.getArticleId());
                        payConfirmDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });

        shareHelper = VibrateHelper.getInstance(this);
        // No cancel button. Confirming leaves the page through onBackPressed, which also sets
        // RESULT_OK.
        unavailableDialog = ConfirmationDialog.newInstance()
                .setCancelText(null)
                .setTitle("提示")
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        onBackPressed();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        // Tapping outside does not dismiss it. Confirming closes it and leaves the page.
        deletedDialog = ConfirmationDialog.newInstance()
                .setTitle("文章已被删除")
                .setCancelText("")
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        deletedDialog.dismiss();
                        onBackPressed();
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .setCancelOnTouchOutside(false);

        viewModel.hotOnly.observe(this, aBoolean -> onReloadRequested(aBoolean));
        headerBinding.ownerSwitch.setOnClickListener(view -> onRefreshClick(view));

        // Single-comment loads, such as the one after a comment reward, land in onCommentChanged,
        // which swaps the refreshed comment into the list.
        viewModel.getCommentManager().getArticleDetail().observe(this, data -> onCommentChanged(data));
        // Shows the outcome of a long-press follow change. Confirming resets followState to 0, so
        // the next follow result opens the choice menu again.
        followResultDialog = ConfirmationDialog.newInstance()
                .setCancelText(null)
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.followState = 0;
                        followResultDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });

        // Built on viewModel.menuItems; showFollowChoice calls loadMenu before each show.
        chooseDialog = ChooseDialog.newInstance()
                .setItems(viewModel.menuItems)
                .setListener((v, item, position) -> onFollowMenuSelected(v, item, position));

    }

    @Override
    protected void onPermissionDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionDenied(requestCode, permissions, grantResults);
        showToast("同意相关权限才能进行下一步");
    }

    @Override
    protected void onPermissionGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionGranted(requestCode, permissions, grantResults);
        // Code 100 resumes the article share on SHARE_MEDIA.QQ. Code 101 rebuilds the comment
        // image share from pendingShareComment with share type 3, then clears it; when it is null
        // only the loader shows.
        if (requestCode == 100) {
            shareArticle(viewModel.getArticle(), SHARE_MEDIA.QQ);
        } else if (requestCode == 101) {
            showLoading();
            Article article = viewModel.getArticle();
            ArticleContent comment = viewModel.pendingShareComment;
            if (comment != null) {
                Article sourceArticle = article.sourceArticle;
                String content = sourceArticle != null ? sourceArticle.title : "";
                if (article.type == 0) {
                    content = article.actionInfo.getHtmlDetails();
                } else if (article.type != 6) {
                    content = article.content;
                }
                makeShareView().bind(3, article.articleId, comment.articleCommentId, comment.user, article.type == 6 ? article.getHtmlTitle().toString() : article.title, content, comment.content, comment.createTime, 0);
                viewModel.pendingShareComment = null;
            }
        }
    }

    /**
     * Opens the homepage of a user known only by id; every other profile field keeps its default.
     */
    public void atUser(String id) {
        Bundle data = new Bundle();
        UserProfile user = new UserProfile();
        user.userId = id;
        data.putSerializable("EXTRA_USER", user);
        toPage(HomepageActivity.class, data);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }


    /**
     * An expanded comment gets its stored lineCount as its maximum number of lines. A collapsed
     * one keeps the limit from its layout.
     */
    public void initContent(ViewItemCommentBinding data, ArticleContent item) {
        if (item.isAll) {
            data.content.setMaxLines(item.lineCount);
        }

        updateContent(data, item);
    }

    /**
     * Each call adds a new ShareView to the hidden share layout, which shareWithImage empties
     * after the share starts. The listener receives the ShareTarget and starts the capture.
     */
    public ShareView makeShareView() {
        ShareView shareView = new ShareView(this);
        shareViewBinding.shareLayout.addView(shareView);
        shareView.setListener(target -> onShareViewReady(shareView, target));
        return shareView;
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.view_empty_artlce_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result passed on so that its share callbacks fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Request 1000 (author reward) and 2012 (comment reward) both reload the article. 2012
        // also reloads the rewarded comment once, then clears its id so a later result does not
        // repeat the load.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            viewModel.refreshArticle();
        }

        if (requestCode == 2012 && resultCode == RESULT_OK) {//悬赏
            viewModel.refreshArticle();
            if (!TextUtils.isEmpty(viewModel.rewardedCommentId)) {
                viewModel.getCommentManager().loadArticle(viewModel.rewardedCommentId);
                viewModel.rewardedCommentId = "";
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The caller always receives RESULT_OK, also when a dialog closes the page.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public View onCreateBottomView(ViewGroup parent) {
        // Pulls the bottom container up by 2 dp with a negative top margin before inflating the
        // bar into it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        layoutParams.topMargin = -DensityUtils.dp2px(this, 2.0F);
        parent.setLayoutParams(layoutParams);
        bottomBinding = ViewBottomArticleDetailBinding.inflate(LayoutInflater.from(this), parent, false);
        bottomBinding.setActionHandler(new ArticleClickHandler(this));
        bottomBinding.setModel(viewModel);
        bottomBinding.setLifecycleOwner(this);
        return bottomBinding.getRoot();
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        topBinding = ViewTopArticleDetailBinding.inflate(LayoutInflater.from(this), parent, false);
        topBinding.setDetailModel(viewModel);
        topBinding.setClickHandler(new ArticleClickHandler(this));
        topBinding.setLifecycleOwner(this);
        // The user block of the top bar starts hidden. The scroll listener feeds stickyHelper the
        // header top, and attachTo was given 100.
        stickyHelper = ScrollFadeHelper.attachTo(
                topBinding.userLayout, 100);
        stickyHelper.hide();

        topBinding.keywordInput.setOnKeyListener((v, keyCode, event) -> onReplyKey(v, keyCode, event));

        return topBinding.getRoot();
    }

    @Override
    public void onDataLoadingComplete(List<ArticleContent> items) {
        super.onDataLoadingComplete(items);
        // The footer is hidden for a null or empty page; this screen adds no footer view.
        if (commentAdapter.getFooter() == null) {
            return;
        }
        if (items == null || items.size() == 0) {
            commentAdapter.getFooter().setVisibility(View.GONE);
        } else {
            commentAdapter.getFooter().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases what this page registered: the EventBus subscription, the web view, the clipboard
     * listener and the shared timer's callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        headerBinding.webView.destroy();
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
        }
        // The timer is shared by all article pages; without a callback its polling ends.
        readTimer.setCallback(null);
    }

    /**
     * Opens another detail page for an article known only by its id.
     */
    public void onDetail(String id) {
        Article articleContent = new Article();
        articleContent.articleId = id;
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ARTICLE, articleContent);
        toPage(ArticleDetailActivity.class, bundle);
    }

    /**
     * Applies a like (type 2) or step (type 3) change to the first comment with that id. Status 1
     * adds one to the count; any other status takes one away. For example, likeCount 4 with status
     * 1 becomes 5, and a later status 0 brings it back to 4. Other types change nothing, and the
     * list refreshes in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentKey data) {
        for (ArticleContent content : commentAdapter.getItems()) {

            if (!content.articleCommentId.equals(data.commentId)) {
                continue;
            }

            switch (data.type) {
                case 2:
                    content.isLike = data.status;
                    if (content.isLike == 1) {
                        content.likeCount += 1;
                    } else {
                        content.likeCount -= 1;
                    }
                    break;
                case 3:
                    content.isStep = data.status;
                    if (content.isStep == 1) {
                        content.stepCount += 1;
                    } else {
                        content.stepCount -= 1;
                    }
                    break;
            }
            break;
        }

        commentAdapter.refresh();
    }

    /**
     * EXTRA_ARTICLE becomes the model's article; the three other extras are stored for initView.
     */
    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        Article article = (Article) bundle.getSerializable(EXTRA_ARTICLE);
        viewModel.setArticle(article);
        showCommentOnOpen = bundle.getBoolean(EXTRA_SHOW_COMMENT);
        showForwardOnOpen = bundle.getBoolean(EXTRA_SHOW_FORWARD);
        replyTarget = (ArticleContent) bundle.getSerializable(EXTRA_SHOW_REPLY);
    }

    @Override
    protected void onPause() {
        // Stops clipboard handling while the page is hidden; onResume adds the listener again.
        super.onPause();
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Disables the web view while readLimitTime parses to a moment after now. A missing
        // article or an empty time leaves it enabled.
        Article article = viewModel.getArticle();
        boolean allow = true;
        if (article != null && !TextUtils.isEmpty(article.readLimitTime)) {
            long value = DateUtils.parseTimestamp(article.readLimitTime, "yyyy-MM-dd HH:mm:ss");
            allow = value <= new Date().getTime();
        }
        if (!allow) {
            headerBinding.webView.setEnabled(false);
        }

        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
        }
    }

    /**
     * Declares the storage permission that the QQ share paths check through hasPremissions.
     */
    @Override
    public String[] requirePermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected List<ArticleContent> getCachedItems() {
        return null;
    }

    /**
     * Opens search for a stock known only by its id, with temp set to 1 as in the other stock
     * entries.
     */
    public void toStock(String id) {

        Bundle bundle = new Bundle();
        StockInfo stock = new StockInfo();
        stock.stockId = id;
        bundle.putSerializable("EXTRA_STOCK", stock);
        bundle.putInt("temp", 1);

        toPage(SearchActivity.class, bundle);
    }

    public void updateContent(ViewItemCommentBinding data, ArticleContent item) {

        if (item.isAll) {
            data.allComment.setVisibility(View.GONE);
        } else {
            data.allComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes a reward into the comment with the matching id. For offer payType 3, money divided by
     * 100 goes into offerIntegral (money 300 gives 3); otherwise money is copied as it is. The
     * list refreshes even without a match.
     */
    public void uploadComment(ArticleContent content) {
        for (ArticleContent datum : commentAdapter.getItems()) {
            if (!datum.articleCommentId.equals(content.articleCommentId)) {
                continue;
            }

            if (viewModel.getArticle().articleOfferInfo.payType == 3) {
                datum.offerIntegral = content.money / 100;
            } else {
                datum.money = content.money;
            }

            break;
        }
        commentAdapter.refresh();
    }

    /**
     * Builds the list header and connects its web view: web messages, in-page links, layout
     * callbacks and long-press copy. readTimer must already be set, since its callback is
     * installed here.
     */
    @Override
    protected View createHeaderView4(ViewGroup parent) {
        headerBinding = ViewHeaderArticleDetailBinding.inflateViewWithRoot(LayoutInflater.from(this), parent, false);
        headerBinding.setModel(viewModel);
        headerBinding.setHandler(new ArticleClickHandler(this));
        headerBinding.setLifecycleOwner(this);
        headerBinding.limitView.setOnClickListener(view -> onNoOpClick(view));
        headerBinding.limitText.setMovementMethod(LinkMovementMethod.getInstance());
        Article article = viewModel.getArticle();

        headerBinding.attaches.setOrientation(LinearLayout.VERTICAL);
        headerBinding.attaches.setAdapter(attachAdapter);

        headerBinding.limitFirst.action2.setOnClickListener(view -> onInvitationClick(view));
        // Each layout pass of the header may record its height for the SCROLL message;
        // updateHeaderHeight writes it only once.
        headerBinding.topLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updateHeaderHeight();
        });
        // Every change of the keyword copies it into commentCursor and reloads the comments.
        viewModel.keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                viewModel.commentCursor = viewModel.keyword.get();
                reload();
            }
        });
        headerBinding.limitSecond.action2.setOnClickListener(view -> onInvitationBannerClick(view));

        // The shared timer now calls refreshContent for this page, until onDestroy clears the
        // callback.
        readTimer.setCallback(() -> refreshContent());
        // tipText refers to the web view's search index field. The search reset and close handlers
        // clear it.
        viewModel.tipText = headerBinding.webView.getSearchIndexField();
        headerBinding.webView.setWebCallback(message -> onWebMessage(message));

        headerBinding.webView.setOnClickAtUserAndStockListener(new ArticleDetailWebView.ClickListener() {
            @Override
            public void onArticleClick(String articleId) {
                onDetail(articleId);
            }

            @Override
            public void onStockClick(String stockId) {
                toStock(stockId);
            }

            @Override
            public void onUserClick(String userId) {
                atUser(userId);
            }
        });
        // Layout passes of the web view go to updateWebLayout, which resizes the view only once
        // per load.
        headerBinding.webView.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateWebLayout());
        headerBinding.webView.setOnLongClickListener(view -> checkCopyAllowed(viewModel.getArticle(), view));
        return headerBinding.getRoot();
    }

    @Override
    protected View createOrderView(ViewGroup parent) {
        // The share layout stays INVISIBLE: it still takes part in layout, so the ShareView added
        // to it can be drawn and captured without being seen.
        shareViewBinding = ShareViewLayoutBinding.inflate(getLayoutInflater(), parent, false);
        shareViewBinding.layout.setVisibility(View.INVISIBLE);
        return shareViewBinding.getRoot();
    }

    @Override
    protected LiveData<ApiResponse<PageData<ArticleContent>>> requestPage(int pageNo) {
        // Comment page pageNo comes from the model.
        return viewModel.loadComments(pageNo);
    }

    @Override
    public ArticleDetailModel obtainViewModel() {
        // Scoped to this activity. Almost every method here reads the field, so this must run
        // before any other setup.
        viewModel = ViewModelProviders.of(this).get(ArticleDetailModel.class);
        return viewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentHolder data) {
        // Counts a new comment only when it belongs to the article shown here.
        if (viewModel.getArticleId().equals(data.comment.articleId)) {
            viewModel.increaseCommentCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentRef data) {
        // A reply on this article raises its comment count and the replyCount of the first comment
        // whose id equals the reply's replyId.
        if (viewModel.getArticleId().equals(data.comment.articleId)) {
            viewModel.increaseCommentCount();
            for (ArticleContent content : commentAdapter.getItems()) {
                if (content.articleCommentId.equals(data.comment.replyId)) {
                    content.replyCount += 1;
                    break;
                }
            }
            commentAdapter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserFansHolder data) {
        // Any follow change, including ones posted by this page, reloads the article so that the
        // author's follow state updates.
        viewModel.refreshArticle();
    }

    /**
     * Handler bound into each comment row. It holds the activity and that row's comment, and works
     * directly on the activity's fields, dialogs and pending ids.
     */
    public static class CommentClickHandler implements ArticleActionListener {
        ArticleDetailActivity activity;

        ArticleContent comment;

        public CommentClickHandler(ArticleDetailActivity activity, ArticleContent comment) {
            this.activity = activity;
            this.comment = comment;
        }

        @Override
        public void onAvatarClick(View view) {
            // Opens the comment detail page with the comment and an Article that carries only the
            // id, then sends the event.
            Bundle data = new Bundle();
            data.putSerializable("EXTRA_COMMENT", comment);
            Article article = activity.viewModel.getArticle();
            Article article1 = new Article();
            article1.articleId = article.articleId;
            data.putSerializable("articleContent", article1);
            activity.toPage(CommentDetailActivity.class, data);
            BuriedPoint.send(R.id.kMessageCommentMeDetailEventId);
        }

        @Override
        public void onPayClick(View view) {
            // Opens the comment dialog as a reply to this comment, with forwarding shown.
            activity.resetCopyState();
            activity.commentDialog.setShowForward(true)
                    .setReplyComment(comment)
                    .showDialog(activity.getSupportFragmentManager());
        }

        @Override
        public void onCancelClick(View view) {
            // Toggles the comment like. It shares pendingLikeRequest with steps and article likes,
            // so it waits until none of those is running.
            activity.shareHelper.vibrateIfEnabled();
            if (activity.viewModel.isLoggedIn()) {
                if (activity.pendingLikeRequest == -1) {
                    activity.pendingLikeRequest = activity.viewModel.getCommentManager().toggleLike(comment);
                }
            } else {
                activity.toLoginPage();
            }
        }

        @Override
        public void onRuleClick(View view) {
            // Opens the share popup for this comment, with the article, the current user id and
            // the model's keyword.
            activity.resetCopyState();
            activity.shareDialog.showForComment(view, comment, activity.viewModel.getArticle(),
                    activity.viewModel.getCurrentUserId(), activity.viewModel.keyword);
        }

        @Override
        public void onShareClick(View view) {
            // Toggles the comment step, under the same shared pending id as likes.
            activity.shareHelper.vibrateIfEnabled();
            if (activity.viewModel.isLoggedIn()) {
                if (activity.pendingLikeRequest == -1) {
                    activity.pendingLikeRequest = activity.viewModel.getCommentManager().toggleStep(comment);
                }
            } else {
                activity.toLoginPage();
            }
        }

        @Override
        public void onLinkClick(String type, String id) {
            Bundle data = new Bundle();
            if ("user".equals(type)) {
                UserProfile articleUser = new UserProfile();
                articleUser.userId = id;
                data.putSerializable("EXTRA_USER", articleUser);
                activity.toPage(HomepageActivity.class, data);
            } else {
                String[] segments = id.split(",");
                StockInfo stockInfo = new StockInfo();
                stockInfo.stockId = segments[0];
                data.putSerializable("EXTRA_STOCK", stockInfo);
                data.putInt("temp", 1);
                activity.toPage(SearchActivity.class, data);
            }
        }

        @Override
        public void onCommentClick(View view) {
            // Opens the bonus dialog for this comment, with the offer's valid money as the amount.
            activity.resetCopyState();
            activity.bonusDialog.setCommentId(comment.articleCommentId)
                    .setMoney(activity.viewModel.getArticle().articleOfferInfo.getValidMoney())
                    .showDialog(activity.getSupportFragmentManager());
        }

        @Override
        public void onRewardClick(View view, ArticleContent data) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_USER", data.user);
            activity.toPage(HomepageActivity.class, bundle);
        }
    }

    /**
     * Click target for the header, top bar, bottom bar and attachment rows. Several instances
     * exist, and they all act on the same activity.
     */
    public static class ArticleClickHandler {
        ArticleDetailActivity activity;

        public ArticleClickHandler(ArticleDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * Type 1 opens the share popup. Any other value goes to the power page.
         */
        public void onShareMenuClick(View view, int type) {
            if (type == 1) {
                activity.resetCopyState();
                activity.shareDialog.show(view, activity.viewModel.getArticle());
            } else {
                onPowerClick(view);
            }
        }

        /**
         * Clears the search text, the web view's highlight and the index tip.
         */
        public void onResetSearch(View view) {
            activity.viewModel.remainingTime.set("");
            activity.headerBinding.webView.searchCancel();
            activity.viewModel.tipText.set("");
        }

        public void onCollectClick(View view, boolean collected) {
            activity.shareHelper.vibrateIfEnabled();
            if (activity.viewModel.isLoggedIn()) {
                ClickEventTracker.logArticleCollect(activity.viewModel.getArticle());
                if (activity.pendingCollectRequest == -1) {
                    activity.pendingCollectRequest = activity.viewModel.getArticleManager()
                            .toggleCollect(activity.viewModel.getArticle());
                }
            } else {
                activity.toLoginPage();
            }
        }

        /**
         * Opens the comment dialog for a new top-level comment, clearing any earlier reply target.
         */
        public void onCommentClick(View view) {
            activity.resetCopyState();
            activity.commentDialog.setShowForward(true).setReplyComment(null).showDialog(activity.getSupportFragmentManager());
            ClickEventTracker.logArticleComment(activity.viewModel.getArticle());
        }

        public void onEmojiClick(View view) {
            // If the anchor sits less than 300 px above the bottom of the screen, the list first
            // scrolls 202 px before the sort popup opens. For example, an anchor at y 1800 on a
            // 2000 px screen leaves 200, so it scrolls.
            int[] values = new int[2];
            view.getLocationInWindow(values);
            if (DensityUtils.getScreenHeight() - values[1] < 300) {
                activity.getRecyclerView().scrollBy(0, 202);
            }
            activity.sortPopup.show(view);
        }

        /**
         * Images open in the viewer, and Word, Excel and PDF files in the office reader. Any other
         * file shows a format error toast.
         */
        public void onAttachOpen(View view, FileAttachment attachInfo) {

            if (attachInfo.isImg()) {
                ImageViewerActivity.preview(activity, attachInfo.url);
            } else if (attachInfo.isWord() || attachInfo.isExcel() || attachInfo.isPdf()) {
                OfficeReaderActivity.start(activity, attachInfo.url);
            } else {
                activity.showToast("文档格式不正确");
            }
        }

        /**
         * Ignored while a follow request is running. An already followed user gets the choice
         * menu; anyone else is followed normally, and the request id is kept until onFollowResult.
         */
        public void onFollowClick(View view, UserProfile data) {
            if (activity.pendingFollowRequest != -1) {
                return;
            }
            if (activity.viewModel.isLoggedIn()) {
                activity.viewModel.currentUser = data;
                if (data.isFollowed()) {
                    activity.showFollowChoice(data);
                } else {
                    activity.showLoading();
                    activity.pendingFollowRequest = activity.viewModel.normalFollow(data);
                }
            } else {
                activity.toLoginPage();
            }
        }

        public void onForwardClick(View view) {

            // Type 6 articles are not forwarded here; a toast points to the source article.
            if (activity.viewModel.getArticle().type == 6) {
                activity.showToast("请在原文进行转发");
                return;
            }
            activity.resetCopyState();
            activity.forwardCommentDialog.showDialog(activity.getSupportFragmentManager());
            ClickEventTracker.logArticleRepost(activity.viewModel.getArticle());
        }

        public void onBackClick(View v) {
            activity.onBackPressed();
        }

        public void onLikeClick(View view, boolean liked) {
            // Toggles the article like under the shared pendingLikeRequest. The click is logged on
            // each logged-in tap, even while a request is running.
            activity.shareHelper.vibrateIfEnabled();
            if (activity.viewModel.isLoggedIn()) {
                ClickEventTracker.logArticleLike(activity.viewModel.getArticle());
                if (activity.pendingLikeRequest == -1) {
                    activity.pendingLikeRequest = activity.viewModel.getArticleManager()
                            .toggleLike(activity.viewModel.getArticle());
                }
            } else {
                activity.toLoginPage();
            }
        }

        public void onAttachLinkClick(View view, FileAttachment attachInfo) {
            String full = attachInfo.url;
            // HttpUrl.parse returns null for a string that is not a valid http or https URL; such
            // a URL can still open as a web page. pathSegments always has at least one entry,
            // which is empty for a bare host.
            HttpUrl url = HttpUrl.parse(full);
            String last = url == null ? null : url.pathSegments().get(url.pathSize() - 1);
            // Type -1 opens the link in WebActivity. Types 0, 2 and 1 open an article, stock or
            // user named by the last path segment; for example, a type 2 link whose path ends in
            // 123 opens stock 123. A typed link that HttpUrl cannot parse is dropped.
            int type = LinkTypeParser.getUrlType(full);
            if (last == null && type != -1) {
                return;
            }
            switch (type) {
                case -1:
                    WebActivity.start(activity, attachInfo.title, attachInfo.url, 0);
                    break;
                case 2:
                    activity.toStock(last);
                    break;
                case 0:
                    activity.onDetail(last);
                    break;
                case 1:
                    activity.atUser(last);
                    break;
            }
        }

        public void onPermissionClick(View view) {
            PermissionActivity.start(view.getContext());
        }

        /**
         * Needs the logged-in user stored by onUserLoaded; until it arrives the tap does nothing.
         */
        public void onPowerClick(View view) {
            UserProfile user = activity.viewModel.loginUser;
            if (user == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putDouble("integral", user.integral);
            bundle.putInt("type", 1);
            activity.toPage(PowerActivity.class, bundle);
        }

        public void onDocumentClick(View view) {
            WebNavigator.openRewardRule(activity, activity.viewModel);
        }

        /**
         * A logged-in user gets the article content trimmed before it is passed on. Without a
         * title, content over 300 characters is cut to its first 299; with a title it is emptied.
         * The result returns as request 1000.
         */
        public void onRewardClick(View view) {
            if (activity.viewModel.isLoggedIn()) {
                ClickEventTracker.logArticleRewardAuthor(activity.viewModel.getArticle());
                Article article = activity.viewModel.getArticle();
                if (TextUtils.isEmpty(article.title)) {
                    article.content = article.content.length() > 300 ? article.content.substring(0, 299) : article.content;
                } else {
                    article.content = "";
                }
                Bundle data = new Bundle();
                data.putInt("EXTRA_TYPE", 1);
                data.putSerializable("EXTRA_TARGET", article);
                activity.toPageForResult(RewardActivity.class, data, 1000);
            } else {
                activity.toLoginPage();
            }
        }

        public void onShareArticleClick(View view) {
            activity.resetCopyState();
            activity.shareDialog.show(view, activity.viewModel.getArticle());
            ClickEventTracker.logArticleMoreFunction(activity.viewModel.getArticle());
        }


        public void onToggleCheck(View view) {
            // Flips the show-comment value, which scrollToTop observes.
            activity.viewModel.setShowComment(!activity.viewModel.getShowCommentLiveData().getValue());
        }

        /**
         * Opens the forwarded source article; nothing happens when there is none.
         */
        public void onSourceClick(View view) {
            Article sourceArticle = activity.viewModel.getArticle().sourceArticle;
            if (sourceArticle == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable(ArticleDetailActivity.EXTRA_ARTICLE, activity.viewModel.getArticle().sourceArticle);
            activity.toPage(ArticleDetailActivity.class, bundle);
        }

        /**
         * Toggles the article step, logged as a dislike, under the shared pendingLikeRequest.
         */
        public void onUncollectClick(View view) {
            activity.shareHelper.vibrateIfEnabled();
            if (activity.viewModel.isLoggedIn()) {
                ClickEventTracker.logArticleDislike(activity.viewModel.getArticle());
                if (activity.pendingLikeRequest == -1) {
                    activity.pendingLikeRequest = activity.viewModel.getArticleManager().toggleStep(activity.viewModel.getArticle());
                }
            } else {
                activity.toLoginPage();
            }
        }

        public void onArticleUserClick(View view) {
            Bundle data = new Bundle();
            data.putSerializable("EXTRA_USER", activity.viewModel.getArticle().user);
            activity.toPage(HomepageActivity.class, data);
        }

        /**
         * Closes search: clears canRead, the query, the index tip and the web view's highlight.
         */
        public void onCloseSearch(View view) {
            activity.viewModel.canRead.set(false);
            activity.viewModel.remainingTime.set("");
            activity.viewModel.tipText.set("");
            activity.headerBinding.webView.searchCancel();
        }

        /**
         * A long press switches between special and normal follow. followType 1 goes to normal
         * (followState 3); any other value goes to special (followState 1). A non-zero followState
         * makes onFollowResult show the result dialog instead of the menu. While a request runs,
         * it returns false so the press is not consumed.
         */
        public boolean onFollowLongPress(View v, UserProfile user) {
            if (activity.pendingFollowRequest != -1) {
                return false;
            }

            if (user.followType == 1) {
                activity.pendingFollowRequest = activity.viewModel.toNormalFollow(user);
                activity.viewModel.followState = 3;
            } else {
                activity.pendingFollowRequest = activity.viewModel.specialFollow(user);
                activity.viewModel.followState = 1;
            }
            return true;
        }

        public void onExpand(View view) {
            // Moves the web view's search highlight to the next match; onCollapse moves it back.
            activity.headerBinding.webView.searchNext();
        }

        public void onCollapse(View view) {
            activity.headerBinding.webView.searchPrev();
        }

        /**
         * Shows the unlock confirmation with readIntegral formatted to two decimals in the default
         * locale; for example, 5 becomes 5.00.
         */
        public void onPayClick(View view, Article article) {
            activity.payConfirmDialog.setRemark(String.format(Locale.getDefault(),
                    "确认支付%.2f工分解锁文章吗？", article.readIntegral))
                    .showDialog(activity.getSupportFragmentManager());
        }

    }
}
