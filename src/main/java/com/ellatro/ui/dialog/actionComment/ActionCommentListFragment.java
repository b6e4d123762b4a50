/*
 * Shows the paged comments of one article in a RecyclerFragment and handles replying, liking,
 * stepping and navigation from each row. It shares ActionCommentModel with its host activity.
 * onCreateView observes the article, new comments, replies and like and step results from the
 * model's comment repo. Changes travel through EventBus: a new comment posts CommentHolder, a
 * reply posts CommentRef and a successful like or step posts CommentKey, and this fragment also
 * receives these to patch its own rows. Like and step taps go out one at a time, guarded by
 * pending fields that hold -1 while nothing is in flight.
 */
package com.ellatro.ui.dialog.actionComment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.fragments.RecyclerFragment;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.databinding.ViewActionCommentBottomBinding;
import com.ellatro.databinding.ViewActionCommentTopBinding;
import com.ellatro.databinding.ViewItemCommentBinding;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.CommentReportRequest;
import com.ellatro.model.ForwardPost;
import com.ellatro.model.StockInfo;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.ArticleActionListener;
import com.ellatro.ui.dialog.articleComment.ArticleCommentDialog;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.search.SearchActivity;

import app.wrapper.CommentHolder;
import app.wrapper.CommentKey;
import app.wrapper.CommentRef;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import paging.PageData;

/**
 * 评论列表，展示所有评论
 */

public class ActionCommentListFragment extends RecyclerFragment<ArticleContent, ActionCommentModel> {

    /**
     * Created in onCreateView and used both for new comments and for replies, so the reply button
     * and the row handlers need the view to have been created.
     */
    private ArticleCommentDialog commentDialog;
    private ViewActionCommentTopBinding topBinding;
    /**
     * Holds what toggleLike returned while its request is in flight, or -1 when idle. A tap is
     * sent only when this is -1, and onLikeResult resets it.
     */
    private int pendingLikeRequest = -1;
    /**
     * Same rule as pendingLikeRequest, for step requests.
     */
    private int pendingStepRequest = -1;
    /**
     * Time of the first title tap of a possible double tap, or 0 when no tap is waiting.
     */
    private long lastTapTime = 0;
    private ActionCommentModel viewModel;
    private OnCloseListener closeListener;

    public static ActionCommentListFragment newInstance() {

        Bundle args = new Bundle();
        ActionCommentListFragment fragment = new ActionCommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onReplyClick(View view) {
        commentDialog.showDialog(getChildFragmentManager());
    }

    private void onCloseClick(View view) {
        close();
    }

    /**
     * Two taps less than 500 ms apart scroll the list to the top. Example: taps at 1000 and 1300
     * ms are 300 ms apart, so the list scrolls and the time resets to 0. With taps at 1000 and
     * 1700 ms, the second only restarts the wait from 1700.
     */
    private void onTitleTap(View view) {
        if (lastTapTime == 0){
            lastTapTime = System.currentTimeMillis();
            return;
        }
        if (System.currentTimeMillis() - lastTapTime < 500) {
            getRecyclerView().scrollToPosition(0);
            lastTapTime = 0;
        } else {
            lastTapTime = System.currentTimeMillis();
        }
    }

    /**
     * Runs each time the article reload emits. It stores the article in the model so getArticleId
     * and the cache key follow it, updates the header if it exists, then reloads the list. A null
     * value is ignored.
     */
    private void onArticleChanged(Article article) {
        if (article == null) {
            return;
        }
        viewModel.setArticle(article);
        if (topBinding != null) {
            topBinding.setCommentModel(article);
        }
        scrollToTopAndRefresh();
    }

    /**
     * Does nothing when no listener was set. ActionCommentActivity sets one that finishes the
     * activity.
     */
    private void close() {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }
    /**
     * Each bind builds a new CommentItemCallback and image adapter, so a row's handlers refer to
     * the comment now shown at that position.
     */
    private HFAdapter<ArticleContent> commentAdapter = new HFAdapter<ArticleContent>() {
        @Override
        protected void bindItem(ViewDataBinding binding, ArticleContent comment, int position) {
            super.bindItem(binding, comment, position);
            ViewItemCommentBinding bd = (ViewItemCommentBinding) binding;
            //是否展示回复框
            bd.setShowReply(true);
            //是否全部显示评论
            bd.content.setMaxLines(Integer.MAX_VALUE);
            //是否展示踩的按钮
            bd.setShowDislike(true);
            bd.setViewModel(new CommentItemCallback(ActionCommentListFragment.this, comment));
            SimpleListAdapter<String> imageAdapter = new SimpleListAdapter<String>() {
                @Override
                protected int getLayoutId(int position, int viewType) {
                    return R.layout.view_comment_image;
                }
            };
            // The images list shows the comment's imageList, while the single image view previews
            // content.image when tapped.
            imageAdapter.setItems(comment.imageList);
            bd.images.setAdapter(imageAdapter);
            bd.image.setOnClickListener(v ->onImageClick(comment, v));
            bd.avatar.setOnClickListener(v -> onAvatarClick(comment, v));
        }

        private void onImageClick(ArticleContent content, View view) {
            ImageViewerActivity.preview(requireContext(), content.image);
        }

        // Opens the author's homepage with a UserProfile that carries only the userId, passed
        // under EXTRA_USER.
        private void onAvatarClick(ArticleContent content, View view) {
            Bundle bundle = new Bundle();
            UserProfile userProfile = new UserProfile();
            userProfile.userId = content.userId;
            bundle.putSerializable("EXTRA_USER", userProfile);
            launchActivityWithExtras(HomepageActivity.class, bundle);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_comment;
        }
    };

    /**
     * Fires when a published comment's result arrives. The list reloads, and CommentHolder is
     * posted for other subscribers, this fragment's onCommentAdded among them.
     */
    private void onCommentCreated(ArticleContent comment) {
        if (comment == null) {
            return;
        }
        scrollToTopAndRefresh();
        EventBus.getDefault().post(new CommentHolder(comment));
    }

    /**
     * Static, so it touches no fragment state. Subscribers' onReplyAdded raises the parent
     * comment's replyCount.
     */
    private static void postReplyEvent(ArticleContent reply) {
        if (reply == null) {
            return;
        }
        EventBus.getDefault().post(new CommentRef(reply));
    }

    /**
     * LOADING is ignored. Any other status frees pendingLikeRequest so the next tap can send. Only
     * SUCCESS with data posts a CommentKey, carrying the value saved when the tap was sent.
     */
    private void onLikeResult(Resource<CommentReportRequest> resource) {
        if (resource == null) return;
        if (resource.getStatus() != Status.LOADING) {
            if (resource.getStatus() == Status.SUCCESS) {
                if (resource.getData() != null && pendingLikeRequest != -1) {
                    EventBus.getDefault().post(new CommentKey(resource.getData().commentId, resource.getData().type, pendingLikeRequest));
                }
            }
            pendingLikeRequest = -1;
        }
    }

    /**
     * Same flow as onLikeResult, for step requests and pendingStepRequest.
     */
    private void onStepResult(Resource<CommentReportRequest> resource) {
        if (resource == null) return;
        if (resource.getStatus() != Status.LOADING) {
            if (resource.getStatus() == Status.SUCCESS) {
                if (resource.getData() != null && pendingStepRequest != -1) {
                    EventBus.getDefault().post(new CommentKey(resource.getData().commentId, resource.getData().type, pendingStepRequest));
                }
            }
            pendingStepRequest = -1;
        }
    }


    @Override
    protected LiveData<ApiResponse<PageData<ArticleContent>>> requestData(int page) {
        return viewModel.getCommentPage(page);
    }

    @Override
    protected String getCacheKey() {
        // One key per article. getLocalData reads the cached list stored under it.
        return "action_comment_list_" + viewModel.getArticleId();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    @Override
    public ActionCommentModel createViewModel() {
        // Activity-scoped, so this is shared with ActionCommentActivity. viewModel must be set
        // before onCreateView attaches its observers.
        viewModel = ViewModelProviders.of(requireActivity()).get(ActionCommentModel.class);
        return viewModel;
    }

    /**
     * Only events for the article shown here lead to a refresh. getArticleId reads the model's
     * article, so one must be set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentAdded(CommentHolder holder) {
        //判断是不是当前的评论
        if (viewModel.getArticleId().equals(holder.comment.articleId)) {
            viewModel.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyAdded(CommentRef refrence) {
        // Also raises the parent comment's replyCount by one locally, so the row updates without
        // waiting for a reload. Only the first row whose id equals the reply's replyId changes,
        // and no row changes if the parent isn't loaded.
        if (viewModel.getArticleId().equals(refrence.comment.articleId)) {
            viewModel.refresh();
            List<ArticleContent> contents = commentAdapter.getItems();
            for (ArticleContent content : contents) {
                if (content.articleCommentId.equals(refrence.comment.replyId)) {
                    content.replyCount += 1;
                    break;
                }
            }
            commentAdapter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReactionChanged(CommentKey event) {
        // Type 2 is a like and type 3 a step. Status 1 means the reaction was set, so the count
        // rises, and any other status lowers it. Example: type 2 with status 1 on a comment with
        // likeCount 4 sets isLike to 1 and likeCount to 5. If no row matches, the adapter still
        // refreshes.
        for (ArticleContent comment : commentAdapter.getItems()) {
            if (comment.articleCommentId.equals(event.commentId)) {
                switch (event.type) {
                    case 2:
                        comment.isLike = event.status;
                        if (comment.isLike == 1) {
                            comment.likeCount = comment.likeCount + 1;
                        } else {
                            comment.likeCount = comment.likeCount - 1;
                        }
                        break;

                    case 3:
                        comment.isStep = event.status;
                        if (comment.isStep == 1) {
                            comment.stepCount = comment.stepCount + 1;
                        } else {
                            comment.stepCount = comment.stepCount - 1;
                        }
                      break;
                    default:
                        break;
                }
                break;
            }
        }
        commentAdapter.refresh();
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //设置adapter
        setAdapter(commentAdapter);
        registerEventBus();
        // Observers use the fragment's view as lifecycle owner.
        viewModel.getArticleLiveData().observe(getViewLifecycleOwner(), this::onArticleChanged);
        viewModel.getCommentRepo().getArticleListResult().observe(getViewLifecycleOwner(), this::onCommentCreated);
        viewModel.getCommentRepo().getCommentResult().observe(getViewLifecycleOwner(), ActionCommentListFragment::postReplyEvent);
        viewModel.getCommentRepo().getLikeResult().observe(getViewLifecycleOwner(), this::onLikeResult);
        viewModel.getCommentRepo().getStepResult().observe(getViewLifecycleOwner(), this::onStepResult);
        // onReply sends a reply to the given comment id, and onComment publishes a new comment on
        // the current article. Both go through the comment repo, whose results reach the observers
        // above.
        commentDialog = ArticleCommentDialog.newInstance()
                .setListener(new ArticleCommentDialog.CommentListener() {
                    @Override
                    public void onReply(String commentId, ForwardPost uploadPost) {
                        viewModel.getCommentRepo().replyComment(commentId, uploadPost.content, uploadPost.image, uploadPost.forward);
                    }

                    @Override
                    public void onComment(ForwardPost uploadPost) {
                        viewModel.getCommentRepo().publishArticle(viewModel.getArticleId(), uploadPost.content, uploadPost.image, uploadPost.forward);
                    }


                });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected List<ArticleContent> getLocalData() {
        // The TypeToken keeps the generic element type, so the disk cache can rebuild a List of
        // ArticleContent from the per-article key.
        Type type = new TypeToken<List<ArticleContent>>() {
        }.getType();
        return getDiskCache2().getObject(getCacheKey(), type);
    }

    @Override
    public View createTopView(ViewGroup parent) {
        // Shift the container up by 2dp
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        layoutParams.topMargin = -DensityUtils.dpToPx(requireContext(), 2);
        parent.setLayoutParams(layoutParams);
        // The view returned as the top view is the comment entry bar. Tapping its comment field
        // opens commentDialog.
        ViewActionCommentBottomBinding bottomBinding = ViewActionCommentBottomBinding.inflate(getLayoutInflater(), parent, false);
        bottomBinding.comment.setOnClickListener(this::onReplyClick);
        bottomBinding.setLifecycleOwner(this);
        return bottomBinding.getRoot();
    }

    @Override
    public View createFooterView(ViewGroup parent) {
        // topBinding is kept so onArticleChanged can update the header later. At this point it
        // shows whatever article the model state holds.
        topBinding = ViewActionCommentTopBinding.inflate(getLayoutInflater(), parent, false);
        topBinding.setLifecycleOwner(this);
        topBinding.setCommentModel(viewModel.getState().article);
        topBinding.closeButton.setOnClickListener(this::onCloseClick);
        topBinding.titleView.setOnClickListener(this::onTitleTap);
        return topBinding.getRoot();
    }


    /**
     * Row handler bound into each comment layout. It reaches the fragment through a SoftReference
     * and uses the fragment's private dialog, model and pending-request fields.
     */
    public static class CommentItemCallback implements ArticleActionListener {

        private SoftReference<ActionCommentListFragment> fragmentRef;
        private ArticleContent comment;

        public CommentItemCallback(ActionCommentListFragment fragment, ArticleContent comment) {
            this.fragmentRef = new SoftReference<>(fragment);
            this.comment = comment;
        }

        @Override
        public void onAvatarClick(View view) {
            fragmentRef.get().showToast("请进入详情页面查看更多");
        }

        @Override
        public void onRuleClick(View view) {
        }

        @Override
        public void onPayClick(View view) {
            // Opens the comment dialog set to reply to this row's comment.
            fragmentRef.get().commentDialog.setReplyComment(comment).showDialog(fragmentRef.get().getChildFragmentManager());
        }

        @Override
        public void onCancelClick(View view) {
            // A logged-out user is sent to login. Otherwise a like toggle goes out only when none
            // is in flight, and its return value stays in pendingLikeRequest until onLikeResult
            // clears it. Taps made during the request are dropped.
            if (fragmentRef.get().viewModel.isLoggedIn()) {
                if (fragmentRef.get().pendingLikeRequest == -1) {
                    fragmentRef.get().pendingLikeRequest = fragmentRef.get().viewModel.getCommentRepo().toggleLike(comment);
                }
            } else {
                fragmentRef.get().navigateToLogin();
            }
        }

        @Override
        public void onShareClick(View view) {
            // Same flow as the like handler above, toggling a step and guarded by
            // pendingStepRequest.
            if (fragmentRef.get().viewModel.isLoggedIn()) {
                if (fragmentRef.get().pendingStepRequest == -1) {
                    fragmentRef.get().pendingStepRequest = fragmentRef.get().viewModel.getCommentRepo().toggleStep(comment);
                }
            } else {
                fragmentRef.get().navigateToLogin();
            }
        }

        @Override
        public void onLinkClick(String type, String data) {
            Bundle bundle = new Bundle();
            if ("user".equals(type)) {
                UserProfile userProfile = new UserProfile();
                userProfile.userId = data;
                bundle.putSerializable("EXTRA_USER", userProfile);
                fragmentRef.get().launchActivityWithExtras(HomepageActivity.class, bundle);
            } else {
                String[] split = data.split(",");
                StockInfo stockInfo = new StockInfo();
                stockInfo.stockId = split[0];
                bundle.putSerializable("EXTRA_STOCK", stockInfo);
                bundle.putInt("temp", 1);
                fragmentRef.get().launchActivityWithExtras(SearchActivity.class, bundle);
            }
        }

        @Override
        public void onCommentClick(View view) {

        }

        @Override
        public void onRewardClick(View view, ArticleContent reply) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_USER", reply.user);
            fragmentRef.get().launchActivityWithExtras(HomepageActivity.class, bundle);
        }
    }

    public interface OnCloseListener {
        void onClose();
    }
}
