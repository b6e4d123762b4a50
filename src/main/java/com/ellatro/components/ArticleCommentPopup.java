/*
 * A bottom-anchored input popup for writing either a new comment on an article or a reply to one
 * comment. showForComment dims the host window, shows the popup, and records a reply target when a
 * comment is passed. It then opens the soft keyboard 300 ms later. The send click goes through
 * submit, which calls onComment or onReply depending on whether replyCommentId is empty, then
 * clears the input, hides the keyboard and dismisses. Dismissing by any route resets the reply
 * target, text and hint, and restores full window alpha.
 */
package com.ellatro.components;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.databinding.PopupArticleCommentBinding;
import com.ellatro.model.ArticleContent;
import com.ellatro.ui.dialog.articleComment.ArticleCommentDialog;
import com.ellatro.ui.fans.SelectUserActivity;
import com.ellatro.ui.stock.SelectStockActivity;
import keyboard.KeyboardUtils;

import java.lang.ref.SoftReference;

public class ArticleCommentPopup extends BasePopupWindow {
    private CommentListener listener;
    private PopupArticleCommentBinding binding;
    private SoftReference<BaseActivity> activityRef;
    /**
     * An empty value means the next send posts a new comment. It is set only by showForComment and
     * cleared by resetInput, which runs on every submit and dismiss.
     */
    private String replyCommentId = "";
    /**
     * Request codes the click handler passes to toPageForResult when opening the user picker and
     * the stock picker.
     */
    private static final int REQUEST_USER = 4370;
    private static final int REQUEST_STOCK = 273;

    public ArticleCommentPopup(BaseActivity activity, CommentListener commentListener) {
        super(activity);
        listener = commentListener;
        binding = PopupArticleCommentBinding.inflate(inflater);
        binding.setClickHandler(new CommentClickHandler(this));
        // The click handler starts picker pages through this reference.
        activityRef = new SoftReference<>(activity);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
        setAnimationStyle(R.style.anim_popup_bottom);
        // PopupWindow keeps a single dismiss listener, so this replaces the one set by
        // BasePopupWindow, and onDismissed here has to restore the window alpha itself.
        setOnDismissListener(this::onDismissed);
    }

    private void onDismissed() {
        resetInput();
        setWindowAlpha(1.0f);
    }

    private void submit() {
        // Trimming means whitespace-only input counts as empty; it shows a toast and leaves the
        // popup open with the text as typed.
        String content = binding.edtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(activity, "请输入内容");
            return;
        }

        // An empty reply id means a new comment rather than a reply
        if (TextUtils.isEmpty(replyCommentId)) {
            listener.onComment(content);
        } else {
            listener.onReply(replyCommentId, content);
        }

        // The input is cleared before dismiss, and dismiss then runs onDismissed, which resets it
        // again.
        resetInput();
        hideKeyboard();
        dismiss();
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.edtContent, null);
    }

    private void showKeyboard(){
        KeyboardUtils.showSoftInput(binding.edtContent,null);
    }

    private void resetInput() {
        replyCommentId = "";
        binding.edtContent.setHint("正在评论");
        binding.edtContent.setText("");
    }

    public void show(View view) {
        showForComment(view,null);
    }

    /**
     * A null comment keeps the current reply target. The draft is cleared and the hint changed
     * only when the comment's id differs from replyCommentId. Because dismiss resets the id to
     * empty, a repeat call for the same comment keeps the draft only while the popup stays open.
     */
    public void showForComment(View view, ArticleContent comment) {
        setWindowAlpha(0.4f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        if (comment != null && !replyCommentId.equals(comment.articleCommentId)) {
            replyCommentId = comment.articleCommentId;
            binding.edtContent.setText("");
            binding.edtContent.setHint("回复" + comment.user.nickname);
        }
        // The Handler is bound to the calling thread's Looper; the keyboard request runs 300 ms
        // after showAtLocation.
        new Handler().postDelayed(this::showKeyboard, 300L);
    }

    /**
     * Receives the trimmed, non-empty text; onReply also receives the id of the comment being
     * answered.
     */
    public interface CommentListener {
        void onComment(String content);

        void onReply(String commentId, String content);
    }

    /**
     * Layout click handlers. Pages are started from the activity held in the SoftReference, so
     * their results return to that activity with REQUEST_USER or REQUEST_STOCK. The layout's
     * binding takes the dialog's handler type; the popup has no dialog, image picker or emoji
     * panel, so those two icons do nothing here.
     */
    public static class CommentClickHandler extends ArticleCommentDialog.ClickHandler {
        public ArticleCommentPopup popup;

        public CommentClickHandler(ArticleCommentPopup popup) {
            super(null);
            this.popup = popup;
        }

        @Override
        public void onImageClick(View view) {
        }

        @Override
        public void onEmojiClick(View view) {
        }

        /**
         * Opens the same page with the same request code as onUserClick, so the returned result
         * does not show which icon was tapped.
         */
        public void onMentionClick(View view){
            popup.activityRef.get().toPageForResult(SelectUserActivity.class,REQUEST_USER );
        }

        public void onStockClick(View view){
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_TYPE",3);
            popup.activityRef.get().toPageForResult(SelectStockActivity.class,bundle,REQUEST_STOCK);
        }

        public void onUserClick(View view) {
            popup.activityRef.get().toPageForResult(SelectUserActivity.class,REQUEST_USER);
        }

        public void onSendClick(View view) {
            popup.submit();
        }
    }
}
