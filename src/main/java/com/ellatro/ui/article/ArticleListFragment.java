/*
 * Abstract fragment that shows a list of articles in three row layouts (pinned, ordinary, plan)
 * and turns taps in a row into opening the article detail, a user homepage, a stock search or a
 * web page, or into follow, like and collect requests. The adapter binds each row and gives
 * ordinary rows an ArticleItemHandler, which calls back into the fragment. The fragment sends
 * requests to ArticleListModel and PlanModel and observes their LiveData results. Like, follow and
 * delete outcomes are posted on EventBus, and the subscribers here patch matching items in place
 * and refresh the adapter. followRequestId and actionRequestId stay at -1 while no request is in
 * flight and block repeat taps until the result handler resets them. initViewModels must set both
 * models before onCreateView, which uses them directly.
 */
package com.ellatro.ui.article;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.ClickEventTracker;
import app.wrapper.ArticleHolder;
import app.wrapper.ArticleKey;
import app.wrapper.UserFansHolder;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.fragments.RecyclerFragment;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.databinding.ShareViewLayoutBinding;
import com.ellatro.databinding.ViewItemArticleBinding;
import com.ellatro.databinding.ViewItemAttachBinding;
import com.ellatro.databinding.ViewItemIsTopArticleBinding;
import com.ellatro.databinding.ViewItemPlanBinding;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleAction;
import com.ellatro.model.ArticlePlan;
import com.ellatro.model.FileAttachment;
import com.ellatro.model.FollowInfo;
import com.ellatro.model.StockInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ChooseDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.plan.PlanModel;
import com.ellatro.ui.plan.PlanPanel;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.web.WebActivity;
import com.ellatro.utils.ChipViewFactory;
import com.ellatro.utils.LinkTypeParser;
import com.ellatro.utils.VibrateHelper;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Pair;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ArticleListFragment extends RecyclerFragment<Article, ArticleListModel> {
    /**
     * Click target bound into ordinary article rows through the row binding; each instance pairs
     * one article with the owning fragment and turns view events into fragment calls. It checks
     * login and the fragment's in-flight request ids where needed, reading the fragment's private
     * fields directly, which a nested class may do.
     */
    public static class ArticleItemHandler {
        private Article article;
        private ArticleListFragment fragment;

        public ArticleItemHandler(ArticleListFragment fragment, Article article) {
            this.fragment = fragment;
            this.article = article;
        }

        /**
         * Opens the article held in sourceArticle rather than the row's own article, unlike
         * onCardClick.
         */
        public void onContentClick(View view) {
            this.fragment.openArticle(this.article.sourceArticle, false);
        }

        /**
         * A link of type "user" opens that user's homepage with a profile that carries only the
         * id. Any other type is read as a comma-separated list whose first entry becomes the stock
         * id; for example, link "a,b" gives stockId "a".
         */
        public void onLinkClick(String type, String link) {
            Bundle bundle = new Bundle();
            if ("user".equals(type)) {
                UserProfile user = new UserProfile();
                user.userId = link;
                bundle.putSerializable("EXTRA_USER", user);
                this.fragment.launchActivityWithExtras(HomepageActivity.class, bundle);
                return;
            }
            String[] ids = link.split(",");
            StockInfo stock = new StockInfo();
            stock.stockId = ids[0];
            // In stock-picking mode the subclass receives the stock instead of a search screen
            // being opened.
            if (this.fragment.isSelectingStock()) {
                this.fragment.onStockSelected(stock);
                return;
            }
            bundle.putSerializable("EXTRA_STOCK", stock);
            bundle.putInt("temp", 1);
            this.fragment.launchActivityWithExtras(SearchActivity.class, bundle);
        }

        public void onCommentClick(View view) {
            this.fragment.openArticle(this.article, true);
        }

        /**
         * Marks the article for deletion; setPendingArticle keeps the first article until
         * onDeleteResult clears it, so later long-presses are ignored until then.
         */
        public void onCommentLongClick(View view) {
            this.fragment.setPendingArticle(view, this.article);
        }

        public void onCardClick(View view) {
            this.fragment.openArticle(this.article, false);
        }

        /**
         * A limited article always opens the detail screen instead of the attachment. Otherwise
         * images open in the image viewer, Word, Excel and PDF files open in the office reader,
         * and any other file shows a centered toast.
         */
        public void onAttachClick(View view, Article article, FileAttachment attach) {
            if (article.isLimit()) {
                this.fragment.openArticle(article, false);
            } else if (attach.isImg()) {
                ImageViewerActivity.preview(view.getContext(), attach.url);
            } else if (attach.isWord() || attach.isExcel() || attach.isPdf()) {
                OfficeReaderActivity.start(view.getContext(), attach.url);
            } else {
                ToastUtils.showCentered(view.getContext(), "文档格式不正确");
            }
        }

        public void onAuthorClick(View view) {
            // An author without an id gets no homepage. The whole profile is passed on, not just
            // the id.
            if (!TextUtils.isEmpty(this.article.user.userId)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_USER", this.article.user);
                this.fragment.launchActivityWithExtras(HomepageActivity.class, bundle);
            }
        }

        /**
         * When logged out the tap goes to login, and while a follow request is in flight it does
         * nothing. Otherwise the profile is stored as currentUser, which onFollowResult and
         * onChooseItem act on. A user already followed gets the follow menu at once. An unfollowed
         * user gets a normal follow request, with loading shown and the request id recorded.
         */
        public void onFollowClick(View view, UserProfile userProfile) {
            if (!this.fragment.articleModel.isLoggedIn()) {
                this.fragment.navigateToLogin();
            } else if (this.fragment.followRequestId != -1) {
            } else {
                this.fragment.articleModel.currentUser = userProfile;
                if (userProfile.isFollowed()) {
                    this.fragment.followUser(userProfile);
                    return;
                }
                this.fragment.startLoading();
                this.fragment.followRequestId = this.fragment.articleModel.normalFollow(userProfile);
            }
        }

        public void onAttitudeClick(View view) {
            // The vibration comes before the login check, so a logged-out tap still vibrates. Only
            // one like toggle is sent at a time, and onLikeResult clears actionRequestId.
            VibrateHelper.getInstance(view.getContext()).vibrateIfEnabled();
            if (!this.fragment.articleModel.isLoggedIn()) {
                this.fragment.navigateToLogin();
            } else if (this.fragment.actionRequestId == -1) {
                this.fragment.actionRequestId = this.fragment.articleModel.getArticleManager().toggleLike(this.article);
            }
        }

        public void onLinkAttachClick(View view, Article article, FileAttachment attach) {
            if (article.isLimit()) {
                this.fragment.openArticle(article, false);
                return;
            }
            String url = attach.url;
            // HttpUrl.parse returns null for a URL it cannot parse; such a URL can still open in
            // the plain web view case.
            HttpUrl uriLink = HttpUrl.parse(url);
            // The last path segment is used as the target id; for example, a URL ending in
            // "/x/123" gives "123".
            String lastSegment = uriLink == null ? null : uriLink.pathSegments().get(uriLink.pathSize() - 1);
            int urlType = LinkTypeParser.getUrlType(url);
            // An unparsable URL can only open as a plain web page. If LinkTypeParser classes it as
            // an in-app target there is no id to use, so the tap is dropped.
            if (lastSegment == null && urlType != -1) {
                return;
            }
            // -1 opens the URL in WebActivity, and 0, 1 and 2 open the article, user homepage or
            // stock search for the id. Any other value does nothing.
            switch (urlType) {
                case -1:
                    WebActivity.start(this.fragment.getContext(), attach.title, attach.url, 0);
                    return;
                case 0:
                    this.fragment.openArticleById(lastSegment);
                    return;
                case 1:
                    this.fragment.openUserHome(lastSegment);
                    return;
                case 2:
                    this.fragment.openStock(lastSegment);
                    return;
            }
        }

        /**
         * The long click is consumed in every case. A followType of 1 switches to a normal follow,
         * and any other value requests a special follow. Unlike onFollowClick, this method does
         * not set currentUser.
         */
        public boolean onFollowLongClick(View view, UserProfile userProfile) {
            if (!this.fragment.articleModel.isLoggedIn()) {
                this.fragment.navigateToLogin();
                return true;
            }
            if (this.fragment.followRequestId != -1) {
                return true;
            }
            if (userProfile.followType == 1) {
                this.fragment.followRequestId = this.fragment.articleModel.toNormalFollow(userProfile);
            } else {
                this.fragment.followRequestId = this.fragment.articleModel.specialFollow(userProfile);
            }
            return true;
        }
    }

    protected ArticleListModel articleModel;
    protected PlanModel planModel;
    protected PlanPanel planPanel;
    /**
     * Read for the "textScale" float. It is null until onCreateView sets it, and rows bound before
     * then skip the scale.
     */
    private SharedPreferences prefs;
    /**
     * Article awaiting the delete result; it is posted in an ArticleHolder when that result
     * succeeds.
     */
    protected Article pendingArticle;
    /**
     * -1 means no follow request is pending; otherwise it holds the id returned by the model's
     * follow calls, and it is reset in onFollowResult.
     */
    private int followRequestId = -1;
    /**
     * -1 means no like toggle is pending; otherwise it holds the id from toggleLike until
     * onLikeResult resets it.
     */
    private int actionRequestId = -1;
    private ConfirmationDialog confirmDialog;
    private ChooseDialog chooseDialog;
    /**
     * The adapter picks a layout per item, and bindItem fills each row according to the binding
     * class that layout produces.
     */
    protected HFAdapter<Article> articleAdapter = new HFAdapter<Article>() {
        @Override
        protected int getLayoutId(int position) {
            Article article = ArticleListFragment.this.articleAdapter.getItems().get(position);
            // A pinned article (isTop 1) uses the pinned layout only while no keyword is set; with
            // a keyword it falls through like any other row. Type 12 uses the plan layout, and
            // every other type uses the ordinary layout.
            if (article.isTop == 1 && TextUtils.isEmpty(ArticleListFragment.this.getKeyword())) {
                return R.layout.view_item_is_top_article;
            }
            if (article.type != 12) {
                return R.layout.view_item_article;
            }
            return R.layout.view_item_plan;
        }

        @Override
        protected void bindItem(final ViewDataBinding binding, final Article article, final int position) {
            // The article's createTime is copied into its user before the generic binding runs, so
            // anything bound from the user sees it.
            article.user.createTime = article.createTime;
            super.bindItem(binding, article, position);
            if (binding instanceof ViewItemIsTopArticleBinding) {
                ((ViewItemIsTopArticleBinding) binding).setKeyword(ArticleListFragment.this.getKeyword());
                if (ArticleListFragment.this.prefs != null) {
                    ((ViewItemIsTopArticleBinding) binding).setScale(ArticleListFragment.this.prefs.getFloat("textScale", 1.0f));
                }
                ((ViewItemIsTopArticleBinding) binding).setKeyword(ArticleListFragment.this.getKeyword());
            } else if (binding instanceof ViewItemPlanBinding) {
                ViewItemPlanBinding planBinding = (ViewItemPlanBinding) binding;
                // The position is reset to -1 before PlanPanel binds the row.
                // executePendingBindings then applies the values at once instead of on the next
                // frame.
                planBinding.setPosition(-1);
                ArticleListFragment.this.planPanel.bindPlanItem(planBinding, article, position);
                planBinding.executePendingBindings();
            } else {
                ArticleItemHandler handler;
                ViewItemArticleBinding itemBinding = (ViewItemArticleBinding) binding;
                if (ArticleListFragment.this.isSelectable()) {
                    itemBinding.selectButton.setVisibility(View.VISIBLE);
                    itemBinding.selectButton.setOnClickListener((v) -> {
                        onItemSelected(position, article, v);
                    });
                } else {
                    itemBinding.selectButton.setVisibility(View.GONE);
                }
                itemBinding.setKeyword(ArticleListFragment.this.getKeyword());
                // This stays 0 when prefs is not ready. In that case it is still passed to the
                // stock chips, while the row's own text scale is left unset.
                float textScale = 0.0f;
                if (ArticleListFragment.this.prefs != null) {
                    textScale = ArticleListFragment.this.prefs.getFloat("textScale", 1.0f);
                    itemBinding.setTextScale(textScale);
                }
                itemBinding.setExpanded(ArticleListFragment.this.articleModel.expanded);
                itemBinding.setShowFollowButton(ArticleListFragment.this.isShowFollowButton());
                itemBinding.setShowStock(ArticleListFragment.this.isShowStock());
                // The handler is kept in a local so the attachment adapter below can send taps to
                // it.
                itemBinding.setHandler(handler = new ArticleItemHandler(ArticleListFragment.this, article));
                // Chips show only for a non-empty stock list that followShowStock accepts. Views
                // are removed in both branches because a recycled row may still hold chips from
                // the article it showed before.
                if (article.stockList == null || article.stockList.isEmpty() || !article.followShowStock(ArticleListFragment.this.isShowStock(), ArticleListFragment.this.isShowFollowButton())) {
                    itemBinding.stockLayout.setVisibility(View.GONE);
                    itemBinding.stockLayout.removeAllViews();
                } else {
                    itemBinding.stockLayout.setVisibility(View.VISIBLE);
                    itemBinding.stockLayout.removeAllViews();
                    for (StockInfo stockInfo : article.stockList) {
                        itemBinding.stockLayout.addView(ChipViewFactory.createChipView(ArticleListFragment.this.requireContext(), textScale, stockInfo.name, (v) -> {
                            onStockClick(stockInfo, v);
                        }));
                    }
                }
                // A new attachment adapter is built on every bind, capturing this row's handler
                // and article so attachment taps reach the right item.
                SimpleListAdapter<FileAttachment> attachAdapter = new SimpleListAdapter<FileAttachment>() {
                    @Override
                    protected int getLayoutId(int position, int viewType) {
                        return R.layout.view_item_attach;
                    }

                    @Override
                    protected void bindItem(final ViewDataBinding binding, final FileAttachment attachment, final int position) {
                        super.bindItem(binding, attachment, position);
                        ((ViewItemAttachBinding) binding).attachLayout.setOnClickListener((v) -> {
                            dispatchAttachClick(attachment, handler, article, v);
                        });
                    }

                    // Type 3 attachments are links; all others are files
                    private void dispatchAttachClick(FileAttachment attachment, ArticleItemHandler handler, Article article, View v) {
                        if (attachment.type == 3) {
                            handler.onLinkAttachClick(v, article, attachment);
                        } else {
                            handler.onAttachClick(v, article, attachment);
                        }
                    }
                };
                attachAdapter.getItems().clear();
                // The attachment list is computed from the expanded flag as it stands at bind
                // time, so a change in expanded shows only when rows are bound again.
                attachAdapter.getItems().addAll(article.getAttaches(ArticleListFragment.this.articleModel.expanded.get()));
                attachAdapter.refresh();
                itemBinding.attachList.setOrientation(LinearLayout.VERTICAL);
                itemBinding.attachList.setAdapter(attachAdapter);
                itemBinding.setShowAttachments(ArticleListFragment.this.isShowAttachments());
                itemBinding.setShowAvatar(ArticleListFragment.this.isShowAvatar());
                itemBinding.setShowComments(ArticleListFragment.this.isShowComments());
                // The footer is shown or hidden together with the attachments.
                itemBinding.footer.setVisibility(ArticleListFragment.this.isShowAttachments() ? View.VISIBLE : View.GONE);
                // Follow stays off on the logged-in user's own articles.
                itemBinding.setFollowEnabled(ArticleListFragment.this.isFollowEnabled() && !ArticleListFragment.this.articleModel.isOwnArticle(article.user.userId));
            }
        }

        // This mirrors the stock path of ArticleItemHandler.onLinkClick, but uses the row's full
        // StockInfo.
        private void onStockClick(StockInfo stockInfo, View view) {
            if (ArticleListFragment.this.isSelectingStock()) {
                ArticleListFragment.this.onStockSelected(stockInfo);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_STOCK", stockInfo);
                bundle.putInt("temp", 1);
                ArticleListFragment.this.launchActivityWithExtras(SearchActivity.class, bundle);
            }
        }

        // Records the row position so onItemDeleted can remove that row once the collect result
        // arrives, then toggles collect through onArticleAction.
        private void onItemSelected(int position, Article data, View view) {
            ArticleListFragment.this.articleModel.selectedPosition = position;
            ArticleListFragment.this.onArticleAction(view, data);
        }
    };
    private ShareViewLayoutBinding shareBinding;

    protected void onStockSelected(StockInfo stockInfo) {
    }

    /**
     * When logged out this only goes to login, with no analytics event sent. Otherwise it logs the
     * open event and starts the detail screen for a result with request code 100, passing
     * showComment as EXTRA_SHOW_COMMENT.
     */
    private void openArticle(Article article, boolean showComment) {
        if (!this.articleModel.isLoggedIn()) {
            navigateToLogin();
            return;
        }
        BuriedPoint.send(R.id.kCommunityOpenArticleEventId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ARTICLE", article);
        bundle.putBoolean("EXTRA_SHOW_COMMENT", showComment);
        launchActivityForResultWithExtras(ArticleDetailActivity.class, bundle, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttitudeEvent(ArticleKey event) {
        for (Article article : this.articleAdapter.getItems()) {
            if (article.articleId.equals(event.articleId)) {
                switch (event.type) {
                    case 2:
                        article.isLike = event.status;
                        if (event.status == 1) {
                            article.likeCount++;
                            break;
                        } else {
                            article.likeCount--;
                            break;
                        }
                    case 3:
                        article.isStep = event.status;
                        if (event.status == 1) {
                            article.stepCount++;
                            break;
                        } else {
                            article.stepCount--;
                            break;
                        }
                }
            }
        }
        this.articleAdapter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(UserFansHolder event) {
        for (Article article : this.articleAdapter.getItems()) {
            if (article.user.userId.equals(event.userFans.fansId)) {
                article.user.followStatus = event.userFans.followStatus;
            }
        }
        this.articleAdapter.refresh();
    }

    /**
     * Null and loading states are ignored. On success the change is posted to EventBus
     * subscribers. With followState 0 the current profile takes the returned type and status and
     * the follow menu opens. Otherwise the model's result message, if any, shows in the confirm
     * dialog, and confirming it resets followState to 0. A failure only stops loading. The request
     * id is cleared for every finished result so follow taps work again.
     */
    private void onFollowResult(Resource<FollowInfo> info) {
        if (info != null && info.getStatus() != Status.LOADING) {
            stopLoading();
            if (info.getStatus() == Status.SUCCESS && info.getData() != null) {
                EventBus.getDefault().post(new UserFansHolder(info.getData()));
                if (this.articleModel.followState == 0) {
                    this.articleModel.currentUser.followType = info.getData().followType;
                    this.articleModel.currentUser.followStatus = info.getData().followStatus;
                    followUser(this.articleModel.currentUser);
                } else {
                    android.util.Pair<String, String> followUp = this.articleModel.getResultMessage();
                    if (followUp != null) {
                        this.confirmDialog.setTitle(followUp.first).setRemark(followUp.second).showDialog(getChildFragmentManager());
                    }
                }
            }
            this.followRequestId = -1;
        }
    }

    /**
     * On success the returned article id and type are posted as an ArticleKey, which
     * onAttitudeEvent receives. actionRequestId is cleared for every finished result, including
     * failures.
     */
    private void onLikeResult(Resource<ArticleAction> action) {
        if (action != null && action.getStatus() != Status.LOADING) {
            if (action.getStatus() == Status.SUCCESS && action.getData() != null) {
                EventBus.getDefault().post(new ArticleKey(action.getData().articleId, action.getData().type, this.actionRequestId));
            }
            this.actionRequestId = -1;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // PlanPanel is created first because createHeaderView calls planPanel.initShare.
        this.planPanel = new PlanPanel(this, this.planModel);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Until this is set, rows bind without a text scale.
        this.prefs = requireContext().getSharedPreferences(getBaseApp().getPackageName(), Context.MODE_PRIVATE);
        // The plan panel is given the same adapter the list uses, before the adapter is set on the
        // list.
        this.planPanel.attachAdapter(this.articleAdapter);
        setAdapter(this.articleAdapter);
        // Every observer uses the view lifecycle owner, so each stops with the view and is added
        // again when the view is recreated.
        observeModels();
        this.planModel.getPlanPosition().observe(getViewLifecycleOwner(), (p) -> {
            onPlanResultChanged(p);
        });
        this.articleAdapter.setOnItemClickListener(ArticleListFragment.this::onItemClick);
        // From here the @Subscribe methods receive events on the main thread.
        registerEventBus();
        this.confirmDialog = ConfirmationDialog.newInstance().setCancelText(null).setSubmitText("我知道了").setListener(new ConfirmationDialog.ActionListener() {
            @Override
            public void onConfirm() {
                // Resets followState so the next follow result opens the follow menu instead of
                // another message.
                ArticleListFragment.this.articleModel.followState = 0;
                ArticleListFragment.this.confirmDialog.dismiss();
            }

            @Override
            public void onDismiss() {
            }
        });
        // The dialog takes the model's menuItems list, and taps on it go to onChooseItem.
        this.chooseDialog = ChooseDialog.newInstance().setItems(this.articleModel.menuItems).setListener(ArticleListFragment.this::onChooseItem);
        // A finished collect toggle is handled as the removal of the selected row (see
        // onItemDeleted).
        this.articleModel.getArticleManager().getCollectResult().observe(getViewLifecycleOwner(), ArticleListFragment.this::onItemDeleted);
        return view;
    }

    /**
     * The pair's first value is matched against each item's plan id, and the second value is
     * stored as that plan's result. Only the last matching index is redrawn; for example, matches
     * at 2 and 5 set both results but notify only index 5.
     */
    private void onPlanResultChanged(Pair planResult) {
        int index = -1;
        for (int i = 0; i < this.articleAdapter.getItems().size(); i++) {
            ArticlePlan plan = this.articleAdapter.getItems().get(i).getArticlePlan();
            if (plan != null && plan.getArticlePlanId().equals(planResult.getFirst())) {
                plan.setResult((Integer) planResult.getSecond());
                index = i;
            }
        }
        if (index > -1) {
            this.articleAdapter.notifyItemChanged(index);
        }
    }

    private void onItemClick(RecycleAdapter adapter, View view, int position) {
        Article article = (Article) adapter.getItem(position);
        openArticle(article, false);
    }

    /**
     * Menu id 1 requests a special follow, 2 switches to a normal follow and 3 cancels a special
     * follow, each for currentUser. Loading starts for any id, and the outcome comes back through
     * onFollowResult. These calls do not set followRequestId.
     */
    private void onChooseItem(View view, TitledItem data, int position) {
        startLoading();
        if (data.id == 1) {
            this.articleModel.specialFollow(this.articleModel.currentUser);
        } else if (data.id == 2) {
            this.articleModel.toNormalFollow(this.articleModel.currentUser);
        } else if (data.id == 3) {
            this.articleModel.cancelSpecialFollow(this.articleModel.currentUser);
        }
        this.chooseDialog.dismiss();
    }

    protected boolean isSelectingStock() {
        return false;
    }

    protected boolean isShowStock() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding every row on resume picks up a changed text scale or item state.
        this.articleAdapter.refresh();
    }

    /**
     * Removes the row at selectedPosition, then resets it to -1 so a later result removes nothing.
     * The list refreshes either way.
     */
    private void onItemDeleted(Resource<?> info) {
        if (this.articleModel.selectedPosition != -1) {
            this.articleAdapter.getItems().remove(this.articleModel.selectedPosition);
            this.articleModel.selectedPosition = -1;
        }
        this.articleAdapter.refresh();
    }

    @Override
    protected List<Article> getLocalData() {
        // Reads this subclass's cached list from disk under its cache key, and a null key means no
        // local data. The TypeToken keeps the List<Article> element type for deserialization.
        Type type = new TypeToken<List<Article>>() {
        }.getType();
        if (getCacheKey() == null) {
            return null;
        }
        return (List) getBaseApp().getDiskCache().getObject(getCacheKey(), type);
    }

    protected void setPendingArticle(View view, Article article) {
        // Only the first article is kept until onDeleteResult clears it.
        if (this.pendingArticle == null) {
            this.pendingArticle = article;
        }
    }

    public void onArticleAction(View view, Article data) {
        // A logged-in user toggles collect on the article and the click is logged; a logged-out
        // user goes to login.
        if (this.articleModel.isLoggedIn()) {
            ClickEventTracker.logArticleCollect(data);
            this.articleModel.getArticleManager().toggleCollect(data);
            return;
        }
        navigateToLogin();
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // The first resume always starts from the top with fresh data.
        scrollToTopAndRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    public void openStock(String stockId) {
        Bundle bundle = new Bundle();
        StockInfo stockInfo = new StockInfo();
        stockInfo.stockId = stockId;
        bundle.putSerializable("EXTRA_STOCK", stockInfo);
        bundle.putInt("temp", 1);
        launchActivityWithExtras(SearchActivity.class, bundle);
    }

    public void openUserHome(String userId) {
        Bundle bundle = new Bundle();
        UserProfile user = new UserProfile();
        user.userId = userId;
        bundle.putSerializable("EXTRA_USER", user);
        launchActivityWithExtras(HomepageActivity.class, bundle);
    }

    /**
     * Builds an Article that carries only its id. Unlike openArticle, this checks no login, sends
     * no analytics and expects no result.
     */
    public void openArticleById(String articleId) {
        Article article = new Article();
        article.articleId = articleId;
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ARTICLE", article);
        launchActivityWithExtras(ArticleDetailActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(ArticleHolder holder) {
        for (Article next : this.articleAdapter.getItems()) {
            if (next.articleId.equals(holder.article.articleId)) {
                this.articleAdapter.getItems().remove(next);
                this.articleAdapter.refresh();
                break;
            }
        }
    }

    /**
     * On success the pending article is posted for onDeleteEvent to remove. pendingArticle is
     * cleared for any finished result, so another long-press can mark a new article.
     */
    private void onDeleteResult(Resource<Object> result) {
        if (result != null && result.getStatus() != Status.LOADING) {
            if (result.getStatus() == Status.SUCCESS && result.getData() != null) {
                EventBus.getDefault().post(new ArticleHolder(this.pendingArticle));
            }
            this.pendingArticle = null;
        }
    }

    private void observeModels() {
        this.articleModel.getFollowResult().observe(getViewLifecycleOwner(), (info) -> {
            onFollowResult(info);
        });
        this.articleModel.getArticleManager().getLikeResult().observe(getViewLifecycleOwner(), (action) -> {
            onLikeResult(action);
        });
        this.articleModel.getArticleManager().getDeleteResult().observe(getViewLifecycleOwner(), (result) -> {
            onDeleteResult(result);
        });
        // Any data event from the model scrolls the list to the top and reloads it; the value
        // itself is not used.
        this.articleModel.getDataEvent().observe(getViewLifecycleOwner(), (value) -> {
            refreshList(value);
        });
    }

    private void refreshList(Object value) {
        scrollToTopAndRefresh();
    }

    /**
     * Loads the follow menu for this user into the model, then shows the choose dialog, whose taps
     * go to onChooseItem.
     */
    private void followUser(UserProfile user) {
        this.articleModel.loadMenu(user);
        this.chooseDialog.showDialog(getChildFragmentManager());
    }

    /**
     * This hook and the ones below set the list's defaults; subclasses override them to turn on
     * follow buttons, selection, stock chips, comments and other row features.
     */
    public boolean isShowFollowButton() {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    /**
     * A non-empty keyword turns off the pinned layout and is passed to every row binding.
     */
    public String getKeyword() {
        return null;
    }

    protected boolean isShowComments() {
        return false;
    }

    protected boolean isFollowEnabled() {
        return true;
    }

    protected boolean isShowAvatar() {
        return true;
    }

    protected boolean isShowAttachments() {
        return true;
    }

    /**
     * Both models are scoped to this fragment. The returned articleModel serves as the list's
     * model.
     */
    protected ArticleListModel initViewModels() {
        this.planModel = ViewModelProviders.of(this).get(PlanModel.class);
        this.articleModel = ViewModelProviders.of(this).get(ArticleListModel.class);
        return this.articleModel;
    }

    @Override
    protected View createHeaderView(ViewGroup parent) {
        this.shareBinding = ShareViewLayoutBinding.inflate(getLayoutInflater(), parent, false);
        // INVISIBLE keeps the header's space in the list while hiding it. PlanPanel gets the share
        // layout to use later.
        this.shareBinding.layout.setVisibility(View.INVISIBLE);
        this.planPanel.initShare(requireActivity(), this.shareBinding.shareLayout);
        return this.shareBinding.getRoot();
    }
}
