/*
 * A bottom sheet of actions for an article or for one of its comments. show prepares it for the
 * article alone: it clears the comment, binds the collect flag, and hides follow and block.
 * showForComment stores the comment and article, shows follow, binds the title field, and shows
 * block when the comment's author matches the given user id. The click handler reads the popup's
 * comment, article, binding and listener fields directly, and whether comment is null decides
 * between the article and comment callbacks for several actions. ArticleMoreListenerAdapter gives
 * empty bodies for every callback except onArticleAction.
 */
package com.ellatro.components;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.utils.ClipboardUtils;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.databinding.PopupArticleMoreBinding;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleContent;
import com.ellatro.utils.ApiConfig;
import com.dorriza.base.utils.DarkModeUtils;
import com.ellatro.utils.EditUtils;
import app.tracking.ClickEventTracker;

import java.util.Date;

public class ArticleMorePopup extends BasePopupWindow {
    private ArticleMoreListener listener;
    private PopupArticleMoreBinding binding;
    private ArticleContent comment;
    private Article article;

    public ArticleMorePopup(Activity activity,boolean isOnlyShare,ArticleMoreListener articleMoreListener) {
        super(activity);
        listener = articleMoreListener;
        binding = PopupArticleMoreBinding.inflate(inflater);
        binding.setClickListener(new ArticleMoreClickHandler(this));
        binding.setShowReport(isOnlyShare);
        binding.setShowDelete(DarkModeUtils.isDarkMode(activity));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
        setAnimationStyle(R.style.anim_popup_bottom);
    }

    private void showAt(View view){
        setWindowAlpha(0.4f);
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    /**
     * Clears only the comment; the article from the last show call stays.
     */
    public void reset(){
        comment = null;
    }
    public void show(View view, Article currentArticle) {
        showAt(view);
        comment = null;
        article = currentArticle;
        // With no article, the collect flag keeps its previous binding and only a tracking event
        // is sent.
        if (article != null){
            binding.setShowCollect(article.isCollect == 1);
        }else {
            BuriedPoint.send(R.id.kMineInviteNowEventId);
        }
        binding.setShowFollow(Boolean.FALSE);
        binding.setShowBlock(Boolean.FALSE);
    }

    public void showForComment(View view, ArticleContent comment, Article article, String userId, ObservableField<String> isShowYourSelf) {
        showAt(view);
        BuriedPoint.send(R.id.kCommunityMoreCommentFunctionEventId);
        this.comment = comment;
        this.article = article;
        binding.setShowFollow(Boolean.TRUE);
        binding.setTitle(isShowYourSelf);
        // Requires a non-null comment with a non-null user. Block shows only when that user's id
        // equals userId; a null userId gives false.
        binding.setShowBlock(comment.user.userId.equals(userId));
    }

    public interface ArticleMoreListener {
        void onCommentReport(ArticleContent comment);
        void onCommentAction(ArticleContent comment, int action);
        void onCommentTop(ArticleContent comment);
        void onCommentDelete(ArticleContent comment);
        void onCommentBlock(ArticleContent comment);
        void onArticleReport(Article article);
        void onArticleAction(Article article, int action);
        void onCollectChanged(boolean collect);
        void onSearch();
    }

    /**
     * Abstract because onArticleAction is not implemented here, so a subclass must supply that one
     * method and may override the rest.
     */
    public static abstract class ArticleMoreListenerAdapter implements ArticleMoreListener{
        @Override
        public void onCommentReport(ArticleContent comment) {

        }

        @Override
        public void onCommentAction(ArticleContent comment, int action) {

        }

        @Override
        public void onCommentTop(ArticleContent comment) {

        }

        @Override
        public void onCommentDelete(ArticleContent comment) {

        }

        @Override
        public void onCommentBlock(ArticleContent comment) {

        }

        @Override
        public void onArticleReport(Article article) {

        }

        @Override
        public void onCollectChanged(boolean collect) {

        }

        @Override
        public void onSearch() {

        }
    }

    public static class ArticleMoreClickHandler {
        ArticleMorePopup popup;

        public ArticleMoreClickHandler(ArticleMorePopup popup) {
            this.popup = popup;
        }

        /**
         * Flips the bound field. When it is empty, the field is set to the current comment's
         * userId, which needs a non-null comment; otherwise it is set to the empty string. The
         * popup is dismissed either way.
         */
        public void toggleSelfVisibility(ObservableField<String> isShowYourComment){
            if (TextUtils.isEmpty(isShowYourComment.get())){
                isShowYourComment.set(popup.comment.userId);
            }else {
                isShowYourComment.set("");
            }
            popup.dismiss();
        }

        public void onCancel(View view) {
            popup.dismiss();
        }

        /**
         * When the block row is visible, the action goes to onArticleAction with a null article,
         * without share tracking and without dismissing here. Otherwise the article or comment
         * callback is chosen by whether a comment is set.
         */
        public void onItemAction(int action) {
            if(popup.binding.getShowBlock()){
                popup.listener.onArticleAction(null, action);
                return ;
            }
            ClickEventTracker.logShareArticle(popup.article, popup.comment, action);
            if (popup.comment == null) {
                popup.listener.onArticleAction(popup.article, action);
            } else {
                // Comments of an article still under its read limit may not be shared
                Date readLimitDate = popup.article.getReadLimitTime();
                if (readLimitDate != null){
                    Date nowDate = new Date();
                    // A positive difference means the limit date is still in the future. For
                    // example, a limit one hour ahead gives about 3,600,000 ms, so a toast is
                    // shown, the popup is dismissed and no callback runs. A past or null date
                    // falls through to onCommentAction.
                    long times = readLimitDate.getTime() - nowDate.getTime();
                    if (times > 0L){
                        ToastUtils.show(popup.activity,"该文章在受限期间，不可分享");
                        popup.dismiss();
                        return ;
                    }
                }
                popup.listener.onCommentAction(popup.comment, action);
            }
        }

        /**
         * Every type is logged first, and unlisted types do nothing more. Types 1, 2 and 3 pass
         * the comment through, and type 2 dereferences it, so those expect showForComment to have
         * run. Type 5 dereferences the article. Only types 7 and 8 check the listener for null.
         */
        public void onMenuItemSelected(int type) {
            ClickEventTracker.logArticleMoreFunction(popup.article);
            switch (type) {
                case 1:
                    popup.dismiss();
                    popup.listener.onCommentDelete(popup.comment);
                    break;
                case 2:
                    // The comment content is run through EditUtils.buildClickableHtml, and that
                    // result's text is what gets copied.
                    ClipboardUtils.copyToClipboard(popup.activity, EditUtils.buildClickableHtml(popup.activity,popup.comment.content,null).toString());
                    ToastUtils.show(popup.activity, "已复制");
                    popup.dismiss();
                    break;
                case 3:
                    popup.listener.onCommentBlock(popup.comment);
                    popup.dismiss();
                    break;
                case 4:
                    // The popup is dismissed before the callback here, but after it for types 3
                    // and 8.
                    popup.dismiss();
                    if (popup.comment == null) {
                        popup.listener.onArticleReport(popup.article);
                    } else {
                        popup.listener.onCommentTop(popup.comment);
                    }

                    break;
                case 5:
                    // The copied link is the web host, then /h5/article/, then the article id.
                    ClipboardUtils.copyToClipboard(popup.activity, ApiConfig.getWebHost() + "/h5/article/" + popup.article.articleId);
                    ToastUtils.show(popup.activity, "已复制");
                    popup.dismiss();
                    break;
                case 6:
                    popup.dismiss();
                    if (popup.comment != null) {
                        popup.listener.onCommentReport(popup.comment);
                    }
                    break;
                case 7:
                    popup.dismiss();
                    if(popup.listener == null){
                        return;
                    }
                    if(popup.comment == null){
                        // Passes the new state: isCollect 0 gives true and any other value gives
                        // false. Nothing is sent while a comment is set.
                        popup.listener.onCollectChanged(popup.article.isCollect == 0);
                    }
                    break;
                case 8:
                    if(popup.listener != null){
                        popup.listener.onSearch();
                    }
                    popup.dismiss();
                    break;
            }
        }
    }
}
