/*
 * Shows a paged list of comments and replies addressed to the user, with like, reply, author,
 * article and image actions on each row. An anonymous adapter binds the rows and sends clicks to
 * other screens through toPage, passing Bundles keyed by string extras. A like starts only when
 * none is pending: likedPosition holds what the comment manager returns until the like result
 * LiveData settles. A successful like then posts a CommentKey event, and onEvent updates the
 * matching row's like state and count and refreshes the list. messageModel is set in
 * obtainViewModel and must be set before initContent2 and any row handler use it.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemMessageCommentBinding;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.StockInfo;
import com.ellatro.model.Article;
import com.ellatro.model.CommentReply;
import com.ellatro.model.UserProfile;
import com.ellatro.model.CommentReportRequest;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.CommentDetailActivity;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.utils.VibrateHelper;

import app.wrapper.CommentKey;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import paging.PageData;

public class CommentMessagesActivity extends RecyclerViewActivity<CommentReply, MessageModel> {
    private MessageModel messageModel;
    /**
     * 正在点赞中的位置
     */
    private int likedPosition = -1;

    /**
     * Inflates view_item_message_comment for each CommentReply, or the empty layout while
     * showEmpty is set. Rows are reused, so bindItem rebinds every listener to the item the row
     * shows now.
     */
    private HFAdapter<CommentReply> commentAdapter = new HFAdapter<CommentReply>() {
        // The comment each row shows now; a row's pre-draw listener is added once and reads it.
        private final Map<ViewItemMessageCommentBinding, CommentReply> boundItems = new WeakHashMap<>();

        @Override
        protected void bindItem(ViewDataBinding binding, CommentReply data, int position) {
            super.bindItem(binding, data, position);
            ViewItemMessageCommentBinding b = (ViewItemMessageCommentBinding) binding;
            View.OnClickListener openArticleListener = v -> openArticle(data, v);
            SimpleListAdapter<String> adapter = new SimpleListAdapter<String>() {
                @Override
                protected int getLayoutId(int position, int type) {
                    return R.layout.view_comment_image;
                }
            };
            // A new image adapter is built on each bind and filled with this comment's imageList,
            // so a reused row never keeps the previous item's images.
            adapter.setItems(data.comment.imageList);
            b.images.setAdapter(adapter);
            b.images.setOnItemClickListener((parent, view, position1, id) -> previewImage(adapter, parent, view, position1, id));
            // Map.put returns the previous value, so null here means this binding object is bound
            // for the first time. Later binds only swap the mapped item, and the single pre-draw
            // listener reads that current item instead of the one it first captured.
            if (boundItems.put(b, data) == null) {
                b.commentContent.getViewTreeObserver().addOnPreDrawListener(() -> onPreDraw(boundItems.get(b), b));
            }
            // The handler is handed to the layout's data binding and keeps only a SoftReference to
            // this activity.
            b.setClickHandler(new ClickHandler(CommentMessagesActivity.this));
            b.allComment.setOnClickListener(v -> expandContent(data, b, v));
            b.article.setOnClickListener(openArticleListener);

            b.bg.setOnClickListener(openArticleListener);


            b.image.setOnClickListener(v -> previewCommentImage(data, v));
            b.avatar.setOnClickListener(v -> openAuthor(data, v));
            b.reply.setOnClickListener(v -> replyComment(data, v));
            b.tvLike.setOnClickListener(v -> likeComment(data, v));

        }

        /**
         * 点赞评论
         */
        private void likeComment(final CommentReply data, final View v) {
            // The analytics event and the vibration come before the login check, so they still
            // happen for a logged-out user who is then sent to login.
            BuriedPoint.send(R.id.kMessageLikeCommentMeEventId);
            VibrateHelper.getInstance(v.getContext()).vibrateIfEnabled();
            ArticleContent comment = new ArticleContent();
            comment.isLike = data.comment.isLike;
            comment.articleCommentId = data.comment.commentId;
            if (!messageModel.isLoggedIn()) {
                toLoginPage();
                return;
            }
            // Only one like may be in flight at a time; taps are ignored until onLikeResult puts
            // likedPosition back to -1. If toggleLike itself returns -1, the guard stays open for
            // the next tap.
            if (likedPosition == -1) {
                likedPosition = messageModel.getCommentManager().toggleLike(comment);
            }
        }

        /**
         * 回复评论
         */
        private void replyComment(final CommentReply data, final View v) {
            BuriedPoint.send(R.id.kMessageReplyCommentMeEventId);
            // Type 1 opens the article detail screen with this comment preset as the reply target.
            // Every other type opens the comment detail screen instead.
            if (data.type == 1) {
                Article article = new Article();
                article.articleId = data.article.articleId;
                article.type = data.type;
                ArticleContent comment = new ArticleContent();
                comment.articleCommentId = data.comment.commentId;
                comment.user = data.comment.user;
                article.comment = comment;
                Bundle bundle = new Bundle();
                if (article.type == 6) {
                    article = article.sourceArticle;
                }
                bundle.putSerializable("EXTRA_ARTICLE", article);
                bundle.putBoolean("EXTRA_SHOW_COMMENT", true);
                bundle.putSerializable("EXTRA_SHOW_REPLY", article.comment);
                CommentMessagesActivity.this.toPage(ArticleDetailActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                ArticleContent comment = new ArticleContent();
                // An empty replyId marks a top-level comment. For a reply with replyId "R" and
                // comment id "C", the screen opens comment "R" and receives "C" as its replyId.
                boolean isComment = TextUtils.isEmpty(data.replyId);
                comment.articleCommentId = isComment ? data.comment.commentId : data.replyId;
                if (!isComment) {
                    comment.replyId = data.comment.commentId;
                }
                comment.content = data.comment.content;
                bundle.putSerializable("EXTRA_COMMENT", comment);
                Article article = new Article();
                article.articleId = data.article.articleId;
                // Only one of the two flags is put, so the detail screen can tell a comment from a
                // reply.
                if (isComment) {
                    bundle.putBoolean("EXTRA_SHOW_COMMENT", true);
                } else {
                    bundle.putBoolean("EXTRA_SHOW_REPLY", true);
                }
                bundle.putSerializable("articleContent", article);
                toPage(CommentDetailActivity.class, bundle);
            }
        }

        /**
         * 打开作者详情
         */
        private void openAuthor(final CommentReply data, final View v) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_USER", data.comment.user);
            toPage(HomepageActivity.class, bundle);
        }

        /**
         * 预览评论图片
         */
        private void previewCommentImage(final CommentReply data, final View v) {
            ImageViewerActivity.preview(v.getContext(), data.comment.image);
        }

        /**
         * 扩展内容
         */
        private void expandContent(final CommentReply data, final ViewItemMessageCommentBinding b, final View v) {
            // The flag is stored on the model rather than the view, so a later rebind or pre-draw
            // pass keeps this row expanded.
            data.comment.isAll = true;
            updateContent(b, data);
        }

        /**
         * 绘制前根据行数更新内容
         */
        private boolean onPreDraw(final CommentReply data, final ViewItemMessageCommentBinding b) {
            // The line count is read from the laid-out text before each draw. Returning true lets
            // the draw go ahead.
            data.comment.setAllTips(b.commentContent.getLineCount());
            updateContent(b, data);
            return true;
        }

        /**
         * 预览图片
         */
        private void previewImage(final SimpleListAdapter<String> adapter, final AdapterView<?> parent, final View view, final int position1, final long id) {
            // Only the tapped position is used, to pick one image URL from this row's adapter.
            final String image = adapter.getItem(position1);
            ImageViewerActivity.preview(CommentMessagesActivity.this, image);
        }

        /**
         * 打开文章
         */
        private void openArticle(final CommentReply data, final View v) {
            // Only the article id is passed; the rest of the Article object is left empty.
            Article article = new Article();
            article.articleId = data.article.articleId;
            Bundle b = new Bundle();
            b.putSerializable("EXTRA_ARTICLE", article);
            toPage(ArticleDetailActivity.class, b);
        }


        @Override
        protected int getLayoutId(int position) {
            if (this.showEmpty) {
                return getEmptyLayoutId();
            }
            return R.layout.view_item_message_comment;
        }
    };

    /**
     * The adapter is set before load so the first page has a target. The like result is observed
     * with this activity as the lifecycle owner.
     */
    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        super.initContent2(parent, savedInstanceState);
        setAdapter(commentAdapter);
        load();
        registerEventBus();
        messageModel.getCommentManager().getLikeResult().observe(this, this::onLikeResult);
    }
    private void onLikeResult(final Resource<CommentReportRequest> resource) {
        // Null and LOADING states are skipped, so the pending like stays locked until a final
        // state arrives.
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }
        // An event is posted only on success with data. Any other final state, failure included,
        // still reaches the reset below, so the next tap can like again.
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            EventBus.getDefault().post(new CommentKey(resource.getData().commentId, resource.getData().type, likedPosition));
        }
        likedPosition = -1;

    }

    @Override
    protected String getTitleText() {
        return "评论我的";
    }

    @Override
    protected LiveData<ApiResponse<PageData<CommentReply>>> requestPage(final int page) {
        return messageModel.loadReplyPage(page);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Each method turns a tap on a rich-text link, avatar or row into navigation through the held
     * activity.
     */
    public static class ClickHandler {
        private SoftReference<CommentMessagesActivity> activityRef;

        public ClickHandler(final CommentMessagesActivity ctx) {
            activityRef = new SoftReference<>(ctx);
        }

        public void openUserOrStock(final String type, final String linkId) {
            final Bundle bundle = new Bundle();
            // The type "user" opens a homepage with a UserProfile carrying only the id. Any other
            // type treats linkId as a comma list and uses its first token as the stock id, so
            // "X,Y" gives stockId "X".
            if ("user".equals(type)) {
                UserProfile userProfile = new UserProfile();
                userProfile.userId = linkId;
                bundle.putSerializable("EXTRA_USER", userProfile);
                this.activityRef.get().toPage(HomepageActivity.class, bundle);
            } else {
                final String[] tokens = linkId.split(",");
                final StockInfo info = new StockInfo();
                info.stockId = tokens[0];
                bundle.putSerializable("EXTRA_STOCK", info);
                bundle.putInt("temp", 1);
                this.activityRef.get().toPage(SearchActivity.class, bundle);
            }
        }

        public void openAuthor(final View v, final CommentReply data) {
            final Bundle args = new Bundle();
            args.putSerializable("EXTRA_USER", data.getUser());
            this.activityRef.get().toPage(HomepageActivity.class, args);
        }


        public void openDetail(final View v, final CommentReply data) {
            BuriedPoint.send(R.id.kMessageCommentMeDetailEventId);
            // Sends the analytics event, then hands the item to the activity's gotoDetails.
            this.activityRef.get().gotoDetails(data);
        }
    }

    /**
     * Chooses the comment id the same way as the non-article branch of replyComment: replyId when
     * it is set, otherwise the comment's own id. No show-comment or show-reply flag is added.
     */
    public void gotoDetails(final CommentReply reply) {
        final Bundle bundle = new Bundle();
        final ArticleContent comment = new ArticleContent();
        comment.articleCommentId = TextUtils.isEmpty(reply.replyId) ? reply.comment.commentId : reply.replyId;
        comment.content = reply.comment.content;
        bundle.putSerializable("EXTRA_COMMENT", comment);
        final Article article = new Article();
        article.articleId = reply.article.articleId;
        bundle.putSerializable("articleContent", article);
        this.toPage(CommentDetailActivity.class, bundle);
    }

    @Override
    protected String getCacheKey() {
        return "comments";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentKey event) {
        // A linear scan stops at the first row whose comment id matches. Only type 2 changes the
        // like state; a status of 1 adds one like, and any other status removes one.
        final Iterator<CommentReply> i = commentAdapter.getItems().iterator();
        while (i.hasNext()) {
            CommentReply data = i.next();
            if (data.comment.commentId.equals(event.commentId)) {
                if (event.type == 2) {
                    data.comment.isLike = event.status;
                    if (data.comment.isLike == 1) {
                        data.comment.likeCount++;
                    } else {
                        data.comment.likeCount--;
                    }
                }

                break;
            }
        }
        // The list refreshes even when no row matched.
        commentAdapter.refresh();
    }

    @Override
    public MessageModel obtainViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity. The stored field serves
        // both the row handlers and requestPage.
        messageModel = ViewModelProviders.of(this).get(MessageModel.class);
        return messageModel;
    }

    @Override
    public void onLoadDataComplete() {
        super.onLoadDataComplete();
        hideLoading();
    }

    /**
     * TypeToken keeps the generic List<CommentReply> type for the cache reader; the raw List cast
     * only silences the generic mismatch.
     */
    @Override
    protected List<CommentReply> getCachedItems() {
        Type t = new TypeToken<List<CommentReply>>() {
        }.getType();
        return (List) getDiskCache().getObject(getCacheKey(), t);
    }

    public void updateContent(ViewItemMessageCommentBinding b, CommentReply data) {
        // Runs before every draw: a line limit is set only when it changes, since setMaxLines
        // always asks for a new layout and so another draw.
        int maxLines = data.comment.isAll ? Integer.MAX_VALUE : 6;
        if (b.commentContent.getMaxLines() != maxLines) {
            b.commentContent.setMaxLines(maxLines);
        }
        // Example: isAll false gives a 6-line limit and shows the show-all link; after
        // expandContent the limit is Integer.MAX_VALUE and the link is gone.
        b.allComment.setVisibility(data.comment.isAll ? View.GONE : View.VISIBLE);
    }
}
