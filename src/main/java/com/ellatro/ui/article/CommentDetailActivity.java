/*
 * Shows one comment in a header, its replies as a paged list below it, and a bottom bar that opens
 * the comment editor. onIntent stores the comment, its article and the open-editor flags in
 * CommentDetailModel. createHeaderView and bindItem read the article and selected comment from the
 * model without null checks, so both must be set first. Like and step taps go through the model's
 * comment API, and the results update the header or the matching row and are posted on EventBus.
 * The more popup routes each row to reply, delete, report or share, and sharing captures ShareView
 * as an image sent through Umeng's ShareAction.
 */
package com.ellatro.ui.article;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.statusdata.observer.DataObservers;
import com.dorriza.base.ui.activies.ListActivity;
import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.components.ActionPopup;
import com.ellatro.components.ArticleMorePopup;
import com.ellatro.components.ShareView;
import com.ellatro.databinding.ShareViewLayoutBinding;
import com.ellatro.databinding.ViewBottomCommentDetailBinding;
import com.ellatro.databinding.ViewHeaderCommentDetailBinding;
import com.ellatro.databinding.ViewItemCommentBinding;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.CommentReportRequest;
import com.ellatro.model.ForwardPost;
import com.ellatro.model.RewardTask;
import com.ellatro.model.ShareTarget;
import com.ellatro.model.StockInfo;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ComplaintDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.DistributeBonusDialog;
import com.ellatro.ui.dialog.articleComment.ArticleCommentDialog;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.search.SearchActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

import app.wrapper.CommentKey;
import app.wrapper.CommentRef;
import paging.PageData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * loadPage fetches pages of ArticleContent replies and commentAdapter binds them.
 * CommentDetailModel holds the state that this activity shares with the nested
 * CommentActionHandler.
 */
public class CommentDetailActivity extends ListActivity<ArticleContent, CommentDetailModel> {

  /**
   * Bundle key for the Serializable ArticleContent that onIntent puts into the model as the
   * selected comment.
   */
  public static final String EXTRA_COMMENT = "EXTRA_COMMENT";
  /** true,弹出编辑框评论,false 不显示评论框 */
  public static final String EXTRA_SHOW_COMMENT = "EXTRA_SHOW_COMMENT";
  /** true 时对指定回复弹出回复框 */
  public static final String EXTRA_SHOW_REPLY = "EXTRA_SHOW_REPLY";
  /** 评论页面 */
  private ViewHeaderCommentDetailBinding headerBinding;
  /** 底部评论输入框 */
  private ViewBottomCommentDetailBinding bottomBinding;

  /** viewModel */
  CommentDetailModel viewModel;

  /** 评论的编辑框 */
  private ArticleCommentDialog commentDialog;
  /** 文章，作者评论的更多操作 */
  private ArticleMorePopup moreDialog;

  private ActionPopup actionPopup;
  private ComplaintDialog complaintDialog;
  /** 打赏弹框 */
  private DistributeBonusDialog bonusDialog;

  /** 分享的view */
  private ShareView shareView;

  /**
   * Cleared by clearReplyFlag whenever a bonus dialog opens.
   */
  private boolean replyPending;
  /** 1点赞，0取消点赞，-1：无请求 */
  private int likeRequestState = -1;
  /** 1点踩，0取消点踩，-1：无请求 */
  private int stepRequestState = -1;

  /**
   * Feeds the header's image grid. onCommentLoaded replaces its items with the loaded comment's
   * imageList, and onImageItemClick previews images from it.
   */
  SimpleListAdapter<String> imageAdapter =
      new SimpleListAdapter<String>() {
        @Override
        protected int getLayoutId(int position, int type) {
          return R.layout.view_comment_image;
        }
      };

  /** 普通适配器 */
  private SimpleListAdapter<ArticleContent> commentAdapter =
      new SimpleListAdapter<ArticleContent>() {
        int count = 0;
        /** 每个行布局当前绑定的评论，预绘制监听只注册一次 */
        private final Map<ViewItemCommentBinding, ArticleContent> boundItems = new WeakHashMap<>();

        @Override
        protected int getLayoutId(int position, int type) {
          return R.layout.view_item_comment;
        }

        // Runs on every bind, and row bindings are reused. Listeners are therefore reassigned here
        // each time, while the pre-draw listener is added only once per binding through
        // boundItems.
        @Override
        protected void bindItem(ViewDataBinding binding, ArticleContent item, int position) {
          super.bindItem(binding, item, position);
          /** 局部view处理 */
          ViewItemCommentBinding commentBinding = ((ViewItemCommentBinding) binding);
          /**
           * 全部点击回调
           *
           * @param view 回调的view
           */
          commentBinding.allComment.setOnClickListener(
              view -> {
                item.isAll = true;
                commentBinding.allComment.setVisibility(View.GONE);
                commentBinding.content.setMaxLines(Integer.MAX_VALUE);
              });
          // When the screen was opened with EXTRA_SHOW_REPLY, the reply editor opens for the row
          // whose id matches replyId. Clearing showReplyOnOpen and replyId right after opening it stops
          // later rebinds of the same row from opening it again. item.articleCommentId must be
          // non-null here.
          if (viewModel.showReplyOnOpen && item.articleCommentId.equals(viewModel.replyId)) {
            commentDialog.setShowForward(true).setReplyComment(item).showDialog(getSupportFragmentManager());
            viewModel.showReplyOnOpen = false;
            viewModel.replyId = "";
          }
          /** 配置评论的图片列表 */
          SimpleListAdapter<String> adapter =
              new SimpleListAdapter<String>() {
                @Override
                protected int getLayoutId(int position, int type) {
                  return R.layout.view_comment_image;
                }
              };
          // Each bind builds a fresh image adapter from this row's imageList, so a reused row does
          // not keep the previous comment's images.
          adapter.setItems(item.imageList);
          /** 评论列表添加的图片列表 */
          commentBinding.images.setAdapter(adapter);
          // position1 indexes item.imageList, so the viewer gets the whole list and starts at the
          // tapped image.
          commentBinding.images.setOnItemClickListener(
              (parent, view, position1, id) -> {
                ImageViewerActivity.preview(CommentDetailActivity.this, item.imageList, position1);
              });
          /** 根据文本行数显示全部按钮 */
          if (boundItems.put(commentBinding, item) == null) {
            commentBinding
                .content
                .getViewTreeObserver()
                .addOnPreDrawListener(
                    () -> {
                      // Runs before every draw of the text view. It measures the lines of
                      // whichever comment is bound now and passes the count to setAllTips, then
                      // updateContent reads isAll. Returning true lets the draw go ahead.
                      ArticleContent current = boundItems.get(commentBinding);
                      int lineCount = commentBinding.content.getLineCount();
                      current.setAllTips(lineCount);
                      /** 全部的显示处理 */
                      updateContent(commentBinding, current);
                      return true;
                    });
          }
          // 初始化评论文本
          initContent(commentBinding, item);

          // A new handler on each bind ties the row's data-binding callbacks to this item and this
          // activity.
          commentBinding.setViewModel(new CommentActionHandler(CommentDetailActivity.this, item));

          Article article = viewModel.article;
          boolean show = false;
          // The reward-reply flag is true only when all of these hold: the article is type 2, its
          // offer exists with isEnd 0, the viewer owns the article, the comment is not by the
          // article's author, and articleOfferCommentList is non-null and lacks this comment id.
          // Example: an owner views an open type-2 offer, and a reply by another user that is not
          // yet in the list gives true. A null list gives false.
          if (article.type == 2) {
            RewardTask articleOfferInfo = article.articleOfferInfo;
            if (articleOfferInfo != null
                && articleOfferInfo.isEnd == 0
                && viewModel.isArticleOwner()
                && !item.userId.equals(article.user.userId)) {
              /** 已在悬赏列表中的评论 */
              ArrayList<String> articleOfferCommentList = article.articleOfferCommentList;
              if (articleOfferCommentList != null
                  && !articleOfferCommentList.contains(item.articleCommentId)) {
                show = true;
              }
            }
          }
          commentBinding.setShowReply(show);
          commentBinding.image.setOnClickListener(view -> ImageViewerActivity.preview(CommentDetailActivity.this, item.image));
          // A tap marks the comment expanded, lifts the line limit and calls refresh. The rebind
          // then runs initContent, which keeps the full height, and updateContent, which hides the
          // button.
          commentBinding.allComment.setOnClickListener(
              view -> {
                item.isAll = true;
                commentBinding.content.setMaxLines(Integer.MAX_VALUE);
                refresh();
              });
        }
      };

  @Override
  protected String getCacheKey() {
    return null;
  }

  @Override
  protected List<ArticleContent> getLocalData() {
    return null;
  }

  @Override
  protected View createHeaderBar(ViewGroup container) {
    // The header bar is the share layout. A ShareView is added into it, the layout stays
    // invisible, and a target chosen in ShareView starts the share through startShare.
    ShareViewLayoutBinding shareViewLayoutBinding =
        ShareViewLayoutBinding.inflate(getLayoutInflater(), container, false);
    shareView = new ShareView(this);
    shareViewLayoutBinding.shareLayout.addView(shareView);
    shareViewLayoutBinding.layout.setVisibility(View.INVISIBLE);
    shareView.setListener(shareTarget -> startShare(shareViewLayoutBinding, shareTarget));
    return shareViewLayoutBinding.getRoot();
  }

  /**
   * Only one step request runs at a time. The state stays off -1 from the toggle until
   * onStepResult resets it, and row taps share it through CommentActionHandler. Logged-out users
   * go to login instead.
   */
  private void onStepClick(View view) {
    if (viewModel.isLoggedIn()) {
      if (stepRequestState == -1) {
        stepRequestState =
            viewModel.getCommentApi().toggleStep(headerBinding.getComment());
      }
    } else {
      toLoginPage();
    }
  }

  /**
   * Handles tags in the header's editor text. A user tag opens that user's homepage; any other tag
   * opens SearchActivity with a StockInfo.
   */
  private void onTagClick(String tag, String targetId) {
    if ("user".equals(tag)) {
      UserProfile data = new UserProfile();
      data.userId = targetId;
      Bundle bundle = new Bundle();
      bundle.putSerializable("EXTRA_USER", data);
      toPage(HomepageActivity.class, bundle);
    } else {
      // targetId holds comma-separated parts, stock id then name. Without a name part, the name
      // stays unset.
      String[] split = targetId.split(",");
      StockInfo stockInfo = new StockInfo();
      // Example: "abc,Foo" gives stockId abc and name Foo, while "abc" gives stockId abc and a
      // null name.
      stockInfo.stockId = split[0];
      stockInfo.name = split.length > 1 ? split[1] : null;
      Bundle bundle = new Bundle();
      bundle.putSerializable("EXTRA_STOCK", stockInfo);
      bundle.putInt("temp", 1);
      toPage(SearchActivity.class, bundle);
    }
  }

  /**
   * Previews only the tapped header image, whereas row taps pass the whole list and a start index.
   */
  private void onImageItemClick(AdapterView parent, View view, int position, long id) {
    ImageViewerActivity.preview(this, imageAdapter.getItem(position));
  }

  /**
   * Passes the header comment's own user object to the homepage.
   */
  private void onAvatarClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("EXTRA_USER", headerBinding.getComment().user);
    toPage(HomepageActivity.class, bundle);
  }

  /**
   * Opens the bonus dialog for the header comment with the offer's valid money. articleOfferInfo
   * is read without a null check. The chosen amount comes back through onBonusSubmit.
   */
  private void onRewardClick(View view) {
    clearReplyFlag();
    bonusDialog
        .setCommentId(viewModel.getSelectedComment().articleCommentId)
        .setMoney(viewModel.article.articleOfferInfo.getValidMoney())
        .showDialog(getSupportFragmentManager());
  }

  /**
   * Actions chosen in the popup come back through the ArticleMoreListener built in initView.
   */
  private void onMoreClick(View view) {
    ArticleContent comment = headerBinding.getComment();
    Article article = viewModel.article;
    String userId = viewModel.getUserId();
    moreDialog.showForComment(view, comment, article, userId, null);
  }

  /**
   * Works like onStepClick, but for likes. toggleLike's return, 1 or 0 per the field's note, is
   * kept until onLikeResult uses it as the new status and resets it to -1.
   */
  private void onLikeClick(View view) {
    if (viewModel.isLoggedIn()) {
      if (likeRequestState == -1) {
        likeRequestState =
            viewModel.getCommentApi().toggleLike(headerBinding.getComment());
      }
    } else {
      toLoginPage();
    }
  }

  /**
   * Called once from initContent2 with this activity as lifecycle owner, so each observer stops
   * with the activity. Comment detail results are observed, but onIgnoredResult drops them.
   */
  private void observeData() {
    viewModel.getDataEvent().observe(this, this::onReloadTriggered);
    viewModel.getCommentApi().getCommentResult().observe(this, this::onCommentChanged);
    viewModel.getCommentApi().getLikeResult().observe(this, this::onLikeResult);
    viewModel.getCommentApi().getStepResult().observe(this, this::onStepResult);
    viewModel.getCommentApi().getCommentDetail().observe(this, CommentDetailActivity::onIgnoredResult);
    viewModel.getReportManager().getReportResult().observe(this, this::onComplaintDone);
    viewModel.getDeleteResult().observe(this, DataObservers.forSuccess(this::onCommentRemoved));
  }

  /**
   * 更新评论的点赞、点踩状态
   *
   * @param commentId 评论id
   * @param type 2点赞，3点踩
   * @param status 1为增加，其他为取消
   */
  private void updateCommentStatus(String commentId, int type, int status) {
    // The header comment is checked first. Otherwise the first list row with that id is changed
    // and the whole list is redrawn; if no row matches, only the redraw happens. Example: a row id
    // with type 2 and status 1 sets isLike to 1 and likeCount from 5 to 6, and status 0 sets
    // isLike to 0 and 6 back to 5. Types other than 2 and 3 change nothing.
    ArticleContent headerComment = headerBinding.getComment();
    boolean result = commentId.equals(headerComment.articleCommentId);
    if (!result) {
      List<ArticleContent> items = commentAdapter.getItems();
      for (ArticleContent item : items) {
        if (item.articleCommentId.equals(commentId)) {
          switch (type) {
            case 3:
              item.isStep = status;
              if (status == 1) {
                item.stepCount++;
              } else {
                item.stepCount--;
              }
              break;
            case 2:
              item.isLike = status;
              if (status == 1) {
                item.likeCount++;
              } else {
                item.likeCount--;
              }
              break;
            default:
              break;
          }
          break;
        }
      }
      commentAdapter.notifyDataSetChanged();
    } else {
      switch (type) {
        case 3:
          headerComment.isStep = status;
          if (status == 1) {
            headerComment.stepCount++;
          } else {
            headerComment.stepCount--;
          }
          break;
        case 2:
          headerComment.isLike = status;
          if (status == 1) {
            headerComment.likeCount++;
          } else {
            headerComment.likeCount--;
          }
          break;
        default:
          break;
      }
      // Passing the changed object back to the binding rebinds the header with the new counts.
      headerBinding.setComment(headerComment);
    }
  }

  /** 清除评论标识 */
  private void clearReplyFlag() {
    this.replyPending = false;
  }

  /** 初始化view */
  private void initView() {
    // onReply answers a given comment id, and onComment publishes under the selected comment's
    // articleId. Both send the editor's content, image and forward option.
    commentDialog =
        ArticleCommentDialog.newInstance()
            .setListener(
                new ArticleCommentDialog.CommentListener() {
                  @Override
                  public void onReply(String articleCommentId, ForwardPost data) {
                    viewModel
                        .getCommentApi()
                        .replyComment(articleCommentId, data.content, data.image, data.forward);
                  }

                  @Override
                  public void onComment(ForwardPost data) {
                    viewModel
                        .getCommentApi()
                        .publishArticle(
                            viewModel.getSelectedComment().articleId,
                            data.content,
                            data.image,
                            data.forward);
                  }
                });
    // Only the comment callbacks do any work here. The article, search and collect callbacks are
    // empty.
    moreDialog =
        new ArticleMorePopup(
            this,
            false,
            new ArticleMorePopup.ArticleMoreListener() {
              @Override
              public void onArticleAction(Article article, int action) {}

              @Override
              public void onArticleReport(Article article) {}

              // Opens the reply editor for this comment with forwarding shown.
              @Override
              public void onCommentDelete(ArticleContent comment) {
                commentDialog
                    .setShowForward(true)
                    .setReplyComment(comment)
                    .showDialog(getSupportFragmentManager());
              }

              @Override
              public void onCommentBlock(ArticleContent comment) {
                // Logged-in users go to RewardActivity with EXTRA_TYPE 2 and the comment as
                // EXTRA_TARGET; everyone else goes to login.
                if (viewModel.isLoggedIn()) {
                  Bundle bundle = new Bundle();
                  bundle.putInt("EXTRA_TYPE", 2);
                  bundle.putSerializable("EXTRA_TARGET", comment);
                  toPage(RewardActivity.class, bundle);
                } else {
                  toLoginPage();
                }
              }

              @Override
              public void onCommentReport(ArticleContent comment) {
                // The comment is kept in the model so that onCommentRemoved can drop that exact
                // object from the list once the delete by id succeeds.
                viewModel.deletingComment = comment;
                viewModel.removeComment(comment.articleCommentId);
              }

              /** 评论分享 */
              @Override
              public void onCommentAction(ArticleContent comment, int action) {
                // Sharing with action 3 needs storage permission first. The comment is parked in
                // pendingShareComment so that onPermissionGranted with code 101 can share it once
                // permission is granted.
                if (action == 3 && !hasPremissions()) {
                  viewModel.pendingShareComment = comment;
                  new ConfirmationDialog()
                      .setTitle("权限说明")
                      .setRemark("请求读取存储权限,QQ分享需要")
                      .setConfirmListener(dialog -> requestPermission(dialog))
                      .showDialog(getSupportFragmentManager());
                  return;
                }
                // 评论分享
                Article article = viewModel.article;
                Article sourceArticle = article.sourceArticle;
                String sharedContent = sourceArticle != null ? sourceArticle.title : "";
                switch (article.type) {
                  case 0:
                    sharedContent = article.actionInfo.getHtmlDetails();
                    break;
                  case 6:
                    break;
                  default:
                    sharedContent = article.content;
                    break;
                }
                shareView.bind(
                    action,
                    comment.articleId,
                    comment.articleCommentId,
                    comment.user,
                    Html.fromHtml(viewModel.article.title).toString(),
                    sharedContent,
                    comment.content,
                    comment.createTime,
                    action);
              }

              @Override
              public void onCommentTop(ArticleContent comment) {
                // Shows the action popup over the bottom bar for this comment with target type 2.
                // The chosen report type returns through onReportResult.
                actionPopup.show(
                    bottomBinding.getRoot(),
                    comment.articleCommentId,
                    2);
              }

              @Override
              public void onSearch() {}

              @Override
              public void onCollectChanged(boolean collectedStatus) {}

              /**
               * QQ 分享前申请存储权限
               *
               * @param dialog 权限说明弹框
               */
              private void requestPermission(ConfirmationDialog dialog) {
                // 101 is the request code that onPermissionGranted checks before sharing the
                // parked comment.
                requestPagePermission(101);
                dialog.dismiss();
              }
            });
    // Choices made in actionPopup come back to onReportResult, and the complaint dialog's remark
    // goes to onComplaintSubmit.
    actionPopup = new ActionPopup(this, this::onReportResult);
    complaintDialog = ComplaintDialog.newInstance().setListener(this::onComplaintSubmit);
  }

  /**
   * 开始分享,使用指定平台分享内容
   *
   * @param shareTarget 目标点
   */
  private void sharePlatform(ShareTarget shareTarget) {
    // ShareView renders into a file and a bitmap: the file is the shared image and the bitmap its
    // thumbnail. shareType -1 and 1 both map to WEIXIN, 2 maps to WEIXIN_CIRCLE and 3 to QQ. Any
    // other value shows a toast and returns without sharing.
    Pair<File, Bitmap> fileBitmapPair = shareView.capture();
    File file = fileBitmapPair.first;
    Bitmap bitmap = fileBitmapPair.second;
    SHARE_MEDIA platform = null;
    switch (shareTarget.shareType) {
      case -1:
      case 1:
        platform = SHARE_MEDIA.WEIXIN;
        break;
      case 2:
        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        break;
      case 3:
        platform = SHARE_MEDIA.QQ;
        break;
      default:
        showToast("分享未配置");
        return;
    }
    UMImage image = new UMImage(CommentDetailActivity.this, file);
    image.setThumb(new UMImage(CommentDetailActivity.this, bitmap));
    // ShareResultCallback gets the platform's outcome together with the target, and loading is
    // hidden as soon as share is called.
    new ShareAction(CommentDetailActivity.this)
        .setPlatform(platform)
        .withMedia(image)
        .setCallback(new ShareResultCallback(this, shareTarget))
        .share();
    hideLoading();
  }

  private void startShare(ShareViewLayoutBinding shareViewLayoutBinding, ShareTarget shareTarget) {
    // sharePlatform runs 500 ms later on the main looper. The share layout is emptied and the more
    // popup dismissed right away, before that runs.
    new Handler()
        .postDelayed(
            () -> {
              sharePlatform(shareTarget);
            },
            500);
    shareViewLayoutBinding.shareLayout.removeAllViews();
    moreDialog.dismiss();
  }

  /** 举报或者投诉 */
  private void onReportResult(String targetId, int targetType, int type) {
    // 投诉先弹出投诉框填写说明
    if (type == 100) {
      // Type 100 is a complaint: the dialog collects a remark, and onComplaintSubmit sends it with
      // type 100. Any other type is submitted at once with a null remark.
      complaintDialog.setTarget(targetId, targetType).showDialog(getSupportFragmentManager());
    } else {
      viewModel.getReportManager().submitReport(targetId, targetType, type, null);
    }
  }

  private void onComplaintSubmit(String id, int targetType, String remark) {
    viewModel.getReportManager().submitReport(id, targetType, 100, remark);
  }

  private void onReloadTriggered(Object v) {
    // Any data event from the model reloads the reply list.
    reload();
  }

  /** 添加评论回调 */
  private void onCommentChanged(ArticleContent comment) {
    // A null emission is ignored. Otherwise the list reloads, and a CommentRef holding the comment
    // is posted for EventBus subscribers.
    if (comment == null) {
      return;
    }
    reload();
    EventBus.getDefault().post(new CommentRef(comment));
  }

  /**
   * LOADING leaves likeRequestState set, so taps stay blocked. Any final status clears it. Only a
   * SUCCESS with data posts a CommentKey and applies likeRequestState as the new status through
   * updateCommentStatus, using the type returned with the data.
   */
  private void onLikeResult(Resource<CommentReportRequest> resource) {
    // 正在加载
    if (resource == null || resource.getStatus() == Status.LOADING) {
      return;
    }
    // 成功
    if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
      EventBus.getDefault()
          .post(
              new CommentKey(
                  resource.getData().commentId, resource.getData().type, likeRequestState));
      updateCommentStatus(
          resource.getData().commentId, resource.getData().type, likeRequestState);
    }
    // 清除点击状态
    likeRequestState = -1;
  }

  /**
   * Same flow as onLikeResult, but for stepRequestState.
   */
  private void onStepResult(Resource<CommentReportRequest> resource) {
    // 正在加载
    if (resource == null || resource.getStatus() == Status.LOADING) {
      return;
    }
    // 成功
    if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
      EventBus.getDefault()
          .post(
              new CommentKey(
                  resource.getData().commentId, resource.getData().type, stepRequestState));
      updateCommentStatus(
          resource.getData().commentId, resource.getData().type, stepRequestState);
    }
    // 清除点击状态
    stepRequestState = -1;
  }

  private static void onIgnoredResult(Resource<Object> resource) {}

  /**
   * Shows the toast for any non-null value from the report result.
   */
  private void onComplaintDone(Object v) {
    if (v != null) {
      showToast("投诉成功");
    }
  }

  private void onCommentRemoved(Resource<Object> r) {
    // deletingComment is set in onCommentReport before the delete request. Only that object is removed
    // from the list, and it is cleared afterwards so a later result removes nothing.
    if (viewModel.deletingComment != null) {
      commentAdapter.getItems().remove(viewModel.deletingComment);
      commentAdapter.refresh();
      viewModel.deletingComment = null;
    }
  }

  /**
   * The bottom bar opens the editor for the selected comment without setting the forward option.
   */
  private void onBottomClick(View v) {
    commentDialog
        .setReplyComment(viewModel.getSelectedComment())
        .showDialog(getSupportFragmentManager());
  }

  private static void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {}

  /**
   * The reward result comes back through getRewardResult to onMoneyUpdated.
   */
  private void onBonusSubmit(String commentId, int money) {
    viewModel.rewardComment(commentId, money);
  }

  /** 获取文章信息 */
  private void onArticleLoaded(Article article) {
    // A null article leaves the one from the intent in place.
    if (article == null) {
      return;
    }
    viewModel.article = article;
  }

  /** 分配奖金后更新评论的金额 */
  private void onMoneyUpdated(Resource<ArticleContent> statusResource) {
    // 正在加载
    if (statusResource == null || statusResource.getStatus() == Status.LOADING) {
      return;
    }
    // 成功
    if (statusResource.getStatus() == Status.SUCCESS && statusResource.getData() != null) {
      // On success the article is requested again, so its offer list and money are current for
      // later reward checks, and the matching row takes the returned money. Example: data with id
      // X and money 50 sets money 50 on row X only, and rows with other ids stay unchanged.
      viewModel.loadArticle();
      List<ArticleContent> items = commentAdapter.getItems();
      for (ArticleContent item : items) {
        if (item.articleCommentId.equals(statusResource.getData().articleCommentId)) {
          item.money = statusResource.getData().money;
          break;
        }
      }
      commentAdapter.refresh();
    }
  }

  /** 加载评论 */
  private void onCommentLoaded(ArticleContent comment) {
    // Null is ignored. The loaded comment replaces the selected one in the model and the header,
    // and its images refill the header grid. When EXTRA_SHOW_COMMENT was set, the reply editor
    // opens for this comment.
    if (comment == null) {
      return;
    }
    viewModel.setReplyComment(comment);
    headerBinding.setComment(comment);
    // 加载图片
    imageAdapter.setItems(comment.imageList);
    imageAdapter.refresh();
    // 界面传参，判断是否弹出回复框
    if (viewModel.isReplying) {
      commentDialog.setShowForward(true).setReplyComment(comment).showDialog(getSupportFragmentManager());
    }
  }

  @Override
  protected String getTitleText() {
    return "评论详情";
  }

  @Override
  protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
    super.initContent2(container, savedInstanceState);
    setAdapter(commentAdapter);
    reload();
    getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event));
    bonusDialog = DistributeBonusDialog.newInstance().setListener((commentId, money) -> onBonusSubmit(commentId, money));
    // 请求文章并且设置给model
    viewModel.loadArticle();
    viewModel.getArticleResult().observe(this, article -> onArticleLoaded(article));
    viewModel.getRewardResult().observe(this, statusResource -> onMoneyUpdated(statusResource));
    // Each emission of the comment detail goes to onCommentLoaded, which can open the reply
    // editor.
    viewModel.getCommentApi().getArticleDetail().observe(this, comment -> onCommentLoaded(comment));
    // init view
    initView();
    // init view data
    observeData();
  }

  @Override
  protected void onPermissionDenied(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onPermissionDenied(requestCode, permissions, grantResults);
  }

  @Override
  protected void onPermissionGranted(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // 101，moreDialog回调得时候才会触发
    if (requestCode == 101) {
      // The parked comment is shared with action 3, choosing the text by article type the same way
      // as onCommentAction. It is then cleared, so a later grant does not share it again.
      // hideLoading is called in sharePlatform.
      showLoading();
      // 分享评论到 QQ
      Article article = viewModel.article;
      ArticleContent comment = viewModel.pendingShareComment;
      if (comment != null) {
        Article sourceArticle = article.sourceArticle;
        String sharedContent = sourceArticle != null ? sourceArticle.title : "";
        switch (article.type) {
          case 0:
            sharedContent = article.actionInfo.getHtmlDetails();
            break;
          case 6:
            break;
          default:
            sharedContent = article.content;
            break;
        }
        shareView.bind(
            3,
            article.articleId,
            comment.articleCommentId,
            comment.user,
            Html.fromHtml(article.title).toString(),
            sharedContent,
            comment.content,
            comment.createTime,
            3);
        viewModel.pendingShareComment = null;
      }
    }
  }

  @Override
  public View getEmptyView(ViewGroup container) {
    return null;
  }

  /** 初始化目标评论 */
  public void initContent(ViewItemCommentBinding commentBinding, ArticleContent item) {
    // 如果全部标志是true,则设置最大行Maxlines为最大的Integer的值
    if (item.isAll) {
      // Only expanded comments lift the line limit here.
      commentBinding.content.setMaxLines(Integer.MAX_VALUE);
    }
    updateContent(commentBinding, item);
  }

  /** 更新全部按钮的显示 */
  public void updateContent(ViewItemCommentBinding commentBinding, ArticleContent item) {
    // 目标评论的全文状态，true：全文，false：展开中
    if (item.isAll) {
      // 隐藏
      commentBinding.allComment.setVisibility(View.GONE);
    } else {
      // 全文
      commentBinding.allComment.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected View createHeaderView(ViewGroup parent) {
    // The header and the reward flag below read the selected comment and article from the model,
    // so onIntent must have filled them. setEnabled receives the same reward conditions as
    // bindItem's row flag.
    headerBinding =
        ViewHeaderCommentDetailBinding.inflateViewWithRoot(LayoutInflater.from(this), parent, false);
    headerBinding.setComment(viewModel.getSelectedComment());
    headerBinding.images.setAdapter(imageAdapter);
    headerBinding.images.setOnItemClickListener(
        (adapterView, view, position, id) -> onImageItemClick(adapterView, view, position, id));
    headerBinding.avatar.setOnClickListener(v -> onAvatarClick(v));
    boolean show = false;
    Article article = viewModel.article;
    if (article.type == 2) {
      RewardTask articleOfferInfo = article.articleOfferInfo;
      if (articleOfferInfo != null
          && articleOfferInfo.isEnd == 0
          && viewModel.isArticleOwner()
          && !viewModel.getSelectedComment().userId.equals(article.user.userId)) {
        /** 已在悬赏列表中的评论 */
        ArrayList<String> articleOfferCommentList = article.articleOfferCommentList;
        if (articleOfferCommentList != null
            && !articleOfferCommentList.contains(viewModel.getSelectedComment().articleCommentId)) {
          show = true;
        }
      }
    }
    headerBinding.setEnabled(show);
    headerBinding.reward.setOnClickListener(this::onRewardClick);
    headerBinding.more.setOnClickListener(this::onMoreClick);
    headerBinding.like.setOnClickListener(this::onLikeClick);
    headerBinding.step.setOnClickListener(this::onStepClick);
    // Tags in the header's editor text call onTagClick.
    headerBinding.setEditor(this::onTagClick);
    return headerBinding.getRoot();
  }

  @Override
  protected LiveData<ApiResponse<PageData<ArticleContent>>> loadPage(int pageIndex) {
    // pageIndex passes straight to the model.
    return viewModel.getCommentPage(pageIndex);
  }

  @Override
  public View onCreateBottomView(ViewGroup container) {
    // 调整底部输入框的上边距
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
    // A negative top margin of 2 dp pulls the bottom bar up over the list by that amount. The
    // container's params must be MarginLayoutParams or the cast fails.
    layoutParams.topMargin = -DensityUtils.dpToPx(this, 2f);
    container.setLayoutParams(layoutParams);
    bottomBinding =
        ViewBottomCommentDetailBinding.inflate(
            LayoutInflater.from(this), container, false);
    bottomBinding.getRoot().setOnClickListener(v -> onBottomClick(v));
    return bottomBinding.getRoot();
  }

  @Override
  public void onIntent(Bundle bundle) {
    super.onIntent(bundle);
    // 取出通过intent传递过来参数
    viewModel.setReplyComment((ArticleContent) bundle.getSerializable(EXTRA_COMMENT));
    // The article arrives under the key articleContent, and EXTRA_COMMENT must hold an
    // ArticleContent. loadArticle on the comment API then requests details for the selected
    // comment id, and the answer arrives through getArticleDetail at onCommentLoaded.
    viewModel.article = (Article) bundle.getSerializable("articleContent");
    viewModel.getCommentApi().loadArticle(viewModel.getSelectedComment().articleCommentId);
    // 是否显示评论框
    viewModel.isReplying = bundle.getBoolean(EXTRA_SHOW_COMMENT);
    // 是否对指定回复弹出回复框
    viewModel.showReplyOnOpen = bundle.getBoolean(EXTRA_SHOW_REPLY);
  }

  @Override
  public CommentDetailModel obtainViewModel() {
    // ViewModelProviders scopes the model to this activity, so it outlives configuration changes.
    // The field keeps the same instance that CommentActionHandler reads.
    return viewModel =
        ViewModelProviders.of(CommentDetailActivity.this).get(CommentDetailModel.class);
  }

  /** 事件监听 */
  public static class CommentActionHandler implements ArticleActionListener {

    /**
     * Holds the activity and the row's comment for the bound callbacks, and reads and writes the
     * activity's private fields directly.
     */
    CommentDetailActivity activity;
    ArticleContent comment;

    public CommentActionHandler(CommentDetailActivity activity, ArticleContent comment) {
      this.activity = activity;
      this.comment = comment;
    }

    @Override
    public void onAvatarClick(View v) {}

    /**
     * Opens the reply editor with forwarding for this row's comment.
     */
    @Override
    public void onPayClick(View v) {
      activity
          .commentDialog
          .setShowForward(true)
          .setReplyComment(comment)
          .showDialog(activity.getSupportFragmentManager());
    }

    @Override
    public void onCancelClick(View v) {
      // Toggles like on this row's comment. It shares likeRequestState with the header, so only
      // one like request runs at a time.
      if (activity.viewModel.isLoggedIn()) {
        if (activity.likeRequestState == -1) {
          activity.likeRequestState =
              activity.viewModel.getCommentApi().toggleLike(comment);
        }
      } else {
        activity.toLoginPage();
      }
    }

    @Override
    public void onRuleClick(View v) {
      activity.moreDialog.showForComment(
          v, comment, activity.viewModel.article, activity.viewModel.getUserId(), null);
    }

    @Override
    public void onShareClick(View v) {
      // Toggles step on this row's comment, sharing stepRequestState with the header.
      if (activity.viewModel.isLoggedIn()) {
        if (activity.stepRequestState == -1) {
          activity.stepRequestState =
              activity.viewModel.getCommentApi().toggleStep(comment);
        }
      } else {
        activity.toLoginPage();
      }
    }

    @Override
    public void onLinkClick(String tag, String targetId) {
      // Routes tags like onTagClick does, but the StockInfo gets only the id part.
      if ("user".equals(tag)) {
        UserProfile data = new UserProfile();
        data.userId = targetId;
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_USER", data);
        activity.toPage(HomepageActivity.class, bundle);
      } else {
        String[] split = targetId.split(",");
        StockInfo stockInfo = new StockInfo();
        stockInfo.stockId = split[0];
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_STOCK", stockInfo);
        bundle.putInt("temp", 1);
        activity.toPage(SearchActivity.class, bundle);
      }
    }

    @Override
    public void onCommentClick(View v) {
      // Opens the bonus dialog for this row's comment. articleOfferInfo is read without a null
      // check; the row's showReply flag is true only when it is non-null.
      activity.clearReplyFlag();
      activity
          .bonusDialog
          .setCommentId(comment.articleCommentId)
          .setMoney(activity.viewModel.article.articleOfferInfo.getValidMoney())
          .showDialog(activity.getSupportFragmentManager());
    }

    @Override
    public void onRewardClick(View view, ArticleContent t) {
      // Opens the homepage for the user of t, the comment passed with the callback, not the
      // handler's own comment.
      Bundle bundle = new Bundle();
      bundle.putSerializable("EXTRA_USER", t.user);
      activity.toPage(HomepageActivity.class, bundle);
    }
  }
}
