/*
 * Fragment dialog for writing a comment or reply on an article, with optional images, stock and
 * user mentions, emoji and a forward toggle. Callers configure it through chained setters before
 * showing it. onCreateView then wires the data-binding layout to an ArticleCommentModel that holds
 * the image paths, the content, the forward state and the submit flag. Clicks arrive through
 * ClickHandler, which validates the text and stores it as HTML in the model, then either submits
 * at once or first uploads local images, whose result LiveData leads back to submit. submit hands
 * a ForwardPost to the CommentListener, as a reply when replyToId is set and as a comment
 * otherwise, then clears the input and dismisses.
 */
package com.ellatro.ui.dialog.articleComment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.components.GlideEngine;
import com.ellatro.databinding.PopupArticleCommentBinding;
import com.ellatro.databinding.ViewItemCommentArticleImageBinding;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.StockInfo;
import com.ellatro.model.ForwardPost;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.fans.SelectUserActivity;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.mine.emoji.EmojiPanel;
import com.ellatro.ui.stock.SelectStockActivity;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.SimpleTextWatcher;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import keyboard.KeyboardUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 文章评论编辑框
 */
public class ArticleCommentDialog extends SettingFragment {

    /**
     * Request codes that route picker results in onActivityResult; REQUEST_IMAGE is also the
     * permission channel for the camera and storage request.
     */
    private static final int REQUEST_IMAGE = 100;
    private static final int REQUEST_STOCK = 273;
    private static final int REQUEST_USER = 4370;

    /**
     * Set in onCreateView; helpers that read it, such as showKeyboard and clearInput, only work
     * once the view exists.
     */
    private PopupArticleCommentBinding binding;
    private ArticleCommentModel viewModel;
    /**
     * Empty means a new comment; otherwise submit sends a reply to this comment id.
     */
    private String replyToId = "";
    /**
     * Holds the value passed to setShowForward until onCreateView starts observing it, which then
     * toggles the forward option's visibility.
     */
    private SingleLiveEvent<Boolean> showForward = new SingleLiveEvent<>();
    /**
     * 0 means setForward was never called, 1 means forward on and -1 means off; onCreateView maps
     * it into the model as 2 or 0.
     */
    private int forwardState = 0;
    /**
     * Comment being replied to; if set before onCreateView, its id becomes replyToId and its
     * author's nickname goes into the hint.
     */
    private ArticleContent replyComment;
    private CommentListener listener;
    private EmojiPanel emojiPanel;
    private EmojiModel emojiModel;

    /**
     * Horizontal list of picked image files, each item a path shown through a file Uri; the delete
     * button removes the path from the model and fires refreshTrigger so onImagesChanged rebuilds
     * the list.
     */
    private RecycleAdapter<String> imageAdapter = new RecycleAdapter<String>() {

        private void deleteImage(String path, View view) {
            viewModel.getState().imagePaths.remove(path);
            viewModel.refreshTrigger.setValue(null);
        }

        @Override
        protected void bindItem(ViewDataBinding binding, String item, int position) {
            super.bindItem(binding, item, position);
            ViewItemCommentArticleImageBinding imageBinding = (ViewItemCommentArticleImageBinding) binding;
            Uri uri = Uri.fromFile(new File(item));
            imageBinding.imageView.setImageURI(uri);
            imageBinding.deleteView.setOnClickListener(view -> deleteImage(item, view));
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_comment_article_image;
        }
    };

    private void hideKeyboard() {
        KeyboardUtils.hide(binding.edtContent, null);
    }

    private void showKeyboard() {
        KeyboardUtils.show(binding.edtContent, null);
    }

    /**
     * Runs on every refreshTrigger event: it pushes the current path set to the adapter and shows
     * or hides the strip, which also updates submitEnabled.
     */
    private void onImagesChanged(Object v) {
        imageAdapter.setItems(viewModel.getState().imagePaths);
        if (viewModel.getState().imagePaths.size() > 0) {
            showImageList();
        } else {
            hideImageList();
        }
    }

    private void showImageList() {
        binding.images.setVisibility(View.VISIBLE);
        // Any attached image enables submit, whatever the text holds.
        viewModel.submitEnabled.set(true);
    }

    private void hideImageList() {
        binding.images.setVisibility(View.GONE);
        // Submit is only disabled when the text is empty too; typed text keeps it enabled.
        if (TextUtils.isEmpty(binding.edtContent.getText())) {
            viewModel.submitEnabled.set(false);
        }
    }

    private void setForwardVisible(Boolean show) {
        binding.andForward.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void clearInput() {
        binding.edtContent.setText("");
    }

    /**
     * 图片上传完成
     *
     * @param url
     */
    private void onUploadComplete(String url) {
        // Receives the uploaded images JSON; submit runs only if the form is still submittable,
        // while loading is cleared either way.
        if (viewModel.submitEnabled.get()) {
            submit();
        }
        viewModel.updateLoading(false);
    }

    private void submit() {
        //发布评论有图片时，图片上传成功后走这里
        String content = EditUtils.addLinkTargets(viewModel.getState().content);
        if (listener != null) {
            ForwardPost forwardPost = new ForwardPost();
            forwardPost.content = content;
            forwardPost.image = viewModel.imagesJson.get();
            // Any nonzero forwardState (1 from the toggle or 2 from setForward) is sent as 1.
            forwardPost.forward = viewModel.forwardState.get() == 0 ? 0 : 1;
            // An empty replyToId selects onComment; otherwise onReply receives the id.
            if (TextUtils.isEmpty(replyToId)) {
                listener.onComment(forwardPost);
            } else {
                listener.onReply(replyToId, forwardPost);
            }
        }
        // Reset, keyboard hiding and dismissal run even without a listener, so the dialog closes
        // after every submit.
        resetInput();
        //隐藏键盘
        hideKeyboard();
        imageAdapter.getItems().clear();
        imageAdapter.refresh();
        dismiss();
    }

    private void resetInput() {
        // Clearing replyToId returns the dialog to plain comment mode, so a later submit goes to
        // onComment.
        replyToId = "";
        binding.edtContent.setHint("正在评论");
        binding.edtContent.setText("");
    }

    private void openImagePicker() {
        int selected = viewModel.getState().imagePaths.size();
        // Caps attachments at three: with one path already chosen the picker allows two more, and
        // at three only a toast is shown. Since imagePaths is a set, re-picking a path already
        // chosen adds nothing.
        if (selected == 3) {
            ToastUtils.show(requireContext(), "最多只能选择三张");
            return;
        }

        // Results, including camera captures made through the app's file provider, come back in
        // onActivityResult under REQUEST_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .maxSelectable(3 - selected)
                .captureStrategy(new CaptureStrategy(true, "com.ellatro.fileprovider"))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_csapp)
                .forResult(REQUEST_IMAGE);
    }

    public static ArticleCommentDialog newInstance() {
        Bundle args = new Bundle();
        ArticleCommentDialog fragment = new ArticleCommentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The type argument becomes the model's commentType in onCreateView; newInstance leaves it at
     * the default "article".
     */
    public static ArticleCommentDialog newInstanceOfType(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ArticleCommentDialog fragment = new ArticleCommentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 内容补充
     */
    private Bundle extras = new Bundle();

    public Bundle getExtras() {
        return extras;
    }

    public ArticleCommentDialog setForward(boolean forward) {
        // Works before or after the view exists: before, only this field is stored and
        // onCreateView maps it; after, the model gets 2 for forward or 0 directly.
        forwardState = forward ? 1 : -1;
        if (viewModel != null) {
            viewModel.forwardState.set(forward ? 2 : 0);
        }
        return this;
    }

    /**
     * 回复的评论
     *
     * @param reply
     * @return
     */
    public ArticleCommentDialog setReplyComment(ArticleContent reply) {
        replyComment = reply;
        return this;
    }

    /**
     * 添加的附加内容
     *
     * @param args
     */
    public ArticleCommentDialog addExtras(Bundle args) {
        extras.putAll(args);
        return this;
    }

    public ArticleCommentDialog setListener(CommentListener listener) {
        // A DefaultCommentListener gets this dialog's own extras Bundle, so later addExtras calls
        // land in the same object the listener reads.
        if (listener instanceof DefaultCommentListener) {
            ((DefaultCommentListener) listener).extras = this.extras;
        }
        this.listener = listener;
        return this;
    }

    /**
     * 设置是否显示转发
     *
     * @return
     */
    public ArticleCommentDialog setShowForward(boolean show) {
        showForward.setValue(show);
        return this;
    }

    @Override
    protected void onPermissionsDenied(int channelId, @NonNull String[] deniedPermissions, @NonNull int[] grantResults) {
        super.onPermissionsDenied(channelId, deniedPermissions, grantResults);
        ToastUtils.show(requireContext(), "需要同意权限，才能进行下一步");
    }

    @Override
    protected void onPermissionsGranted(int channelId, @NonNull String[] grantedPermissions, @NonNull int[] grantResults) {
        super.onPermissionsGranted(channelId, grantedPermissions, grantResults);
        // Only the image channel has a follow-up action; once granted, the picker opens at once.
        if (channelId == REQUEST_IMAGE) {
            openImagePicker();
        }
    }

    @Override
    public String[] getPermissionsFor(int channelId) {
        // Every channel asks for the same two permissions.
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    }

    /**
     * Data-binding click target; it reaches the dialog through a soft reference and calls its
     * private members, which a nested class may access.
     */
    public static class ClickHandler {

        public SoftReference<ArticleCommentDialog> dialogRef;

        public ClickHandler(ArticleCommentDialog dialog) {
            this.dialogRef = new SoftReference<>(dialog);
        }

        /**
         * Runs on confirm in the explanation dialog: it starts the permission request on
         * REQUEST_IMAGE, whose grant callback opens the picker.
         */
        private static void grantPermission(ArticleCommentDialog dialog, ConfirmationDialog confirm) {
            dialog.requestPermissionsFor(REQUEST_IMAGE);
            confirm.dismiss();
        }

        /**
         * 图片添加
         *
         * @param view
         */
        public void onImageClick(View view) {
            ArticleCommentDialog dialog = dialogRef.get();
            // With permissions already granted the picker opens directly; otherwise an explanation
            // dialog is shown first.
            if (dialog.checkPermissions(REQUEST_IMAGE)) {
                dialog.openImagePicker();
            } else {
                ConfirmationDialog confirmationDialog = new ConfirmationDialog();
                confirmationDialog.setTitle("权限说明").setRemark("请求拍照权限和读取存储权限，以获得图片").setConfirmListener(d -> grantPermission(dialog, d))
                        .showDialog(dialog.getChildFragmentManager());
            }
        }

        /**
         * 股票添加
         *
         * @param view
         */
        public void onStockClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_TYPE", 3);
            bundle.putBoolean("EXTRA_ASSOCIATE", true);
            bundle.putBoolean("EXTRA_AUTO_LOAD_ADD", true);
            // The selected stock comes back under REQUEST_STOCK as the "stock" extra.
            dialogRef.get().openActivityForResultWithExtras(SelectStockActivity.class, bundle, REQUEST_STOCK);
        }

        /**
         * 用户添加
         *
         * @param view
         */
        public void onUserClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_ASSOCIATE", true);
            bundle.putBoolean("EXTRA_AUTO_LOAD_FOLLOW", true);
            // The chosen user comes back under REQUEST_USER as the "user" extra.
            dialogRef.get().openActivityForResultWithExtras(SelectUserActivity.class, bundle, REQUEST_USER);
        }

        /**
         * 评论发布事件
         *
         * @param view
         */
        public void onSendClick(View view) {
            ArticleCommentDialog dialog = dialogRef.get();
            Editable text = dialog.binding.edtContent.getText();
            ArticleCommentModel viewModel = dialog.viewModel;
            // The model flag is checked first and the trimmed text second, so images without text
            // still fail with the same toast.
            if (!viewModel.submitEnabled.get()) {
                ToastUtils.show(view.getContext(), "请输入评论");
                return;
            }
            String textContent = text == null ? null : text.toString().trim();
            if (TextUtils.isEmpty(textContent)) {
                ToastUtils.show(view.getContext(), "请输入评论");
                return;
            }
            // The limit counts the untrimmed editor text, spaces included: 1995 characters plus 10
            // trailing spaces is 2005 and is rejected.
            if (text.length() > 2000) {
                ToastUtils.show(view.getContext(), "评论内容不能超过2000字");
                return;
            }

            // Converts the styled editor text to HTML, and EditUtils decodes its entities before
            // it is stored as the content that submit reads.
            String html = Html.toHtml(text);
            viewModel.getState().content = EditUtils.decodeHtmlEntities(html);

            // Paths not yet uploaded go through the upload first, and submit later runs from
            // onUploadComplete; with none, submission is immediate.
            if (viewModel.hasPendingImages()) {
                viewModel.startUpload();
                viewModel.updateLoading(true);
            } else {
                dialogRef.get().submit();
            }
        }

        public void onNoOpClick(View view) {
        }

        public void onEmojiClick(View view) {
            dialogRef.get().emojiPanel.onFragmentKeyboard(dialogRef.get());
        }

        /**
         * 是否转发
         *
         * @param view
         * @param forwardState
         */
        public void onForwardToggle(View view, ObservableInt forwardState) {
            // Flips between 0 and 1; a preset 2 from setForward also flips to 0.
            dialogRef.get().viewModel.forwardState.set(forwardState.get() == 0 ? 1 : 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PopupArticleCommentBinding.inflate(inflater);
        binding.setClickHandler(new ClickHandler(this));
        // This model is scoped to the fragment, while the emoji model below is scoped to the
        // activity and is therefore shared with other users in that activity.
        viewModel = ViewModelProviders.of(this).get(ArticleCommentModel.class);
        Bundle bundle = getArguments();
        // Both factory methods set arguments; without a "type" entry the model keeps "article".
        if(bundle != null) {
            viewModel.commentType = bundle.getString("type", "article");
        }
        setCancelOnTouchOutside(true);

        emojiModel = ViewModelProviders.of(requireActivity()).get(EmojiModel.class);
        binding.setEmojiModel(emojiModel);
        emojiPanel = EmojiPanel.create(this, binding.getRoot(), binding.edtContent, emojiModel);

        // Applies a setForward call made before the view existed.
        if (forwardState != 0) {
            viewModel.forwardState.set(forwardState == 1 ? 2 : 0);
        }
        binding.setCommentModel(viewModel);
        showForward.observe(this, this::setForwardVisible);
        // Forwarding takes priority: its hint is shown and the reply setup is skipped, so
        // replyToId stays empty and submit uses onComment.
        if (viewModel.forwardState.get() == 2) {
            binding.edtContent.setHint("正在转发文章");
        } else {
            if (replyComment == null) {
                binding.edtContent.setHint("说点什么，赚点工分");
                replyToId = "";
            } else {
                replyToId = replyComment.articleCommentId;
                binding.edtContent.setHint("回复@" + replyComment.user.nickname);
                // Empties the editor 200 ms after creation.
                new Handler().postDelayed(this::clearInput, 200);
            }
        }
        binding.edtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled by non-blank text or a non-empty imagesJson; imagesJson is
                // only filled after an upload, so freshly picked images are counted by
                // showImageList instead.
                if (TextUtils.isEmpty(s.toString().trim()) && TextUtils.isEmpty(viewModel.imagesJson.get())) {
                    viewModel.submitEnabled.set(false);
                } else {
                    viewModel.submitEnabled.set(true);
                }
            }
        });
        // Upload completion reaches submit through onUploadComplete.
        viewModel.getUploadResult().observe(this, this::onUploadComplete);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.images.setLayoutManager(layoutManager);
        binding.images.setAdapter(imageAdapter);
        // Every image addition and removal is signalled through refreshTrigger.
        viewModel.refreshTrigger.observe(this, this::onImagesChanged);
        return binding.getRoot();
    }

    @Override
    public SettingFragment showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
        //键盘弹起
        new Handler().postDelayed(this::showKeyboard, 300);
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for all three request codes.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;

        if (REQUEST_STOCK == requestCode) {
            StockInfo stock = (StockInfo) data.getSerializableExtra("stock");
            // A missing stock extra shows a toast and inserts nothing.
            if (stock == null) {
                ToastUtils.show(requireContext(), "请选择股票");
                return;
            }
            EditUtils.insertStockWithSpace(binding.edtContent, stock);
        }

        if (REQUEST_USER == requestCode) {
            UserProfile user = (UserProfile) data.getSerializableExtra("user");
            if (user == null) {
                ToastUtils.show(requireContext(), "请选择用户");
                return;
            }
            EditUtils.insertAtUserWithSpace(binding.edtContent, user.nickname, user.userId);
        }

        if (REQUEST_IMAGE == requestCode) {
            // Picked paths join the model's set, and the refresh then redraws the strip and
            // enables submit.
            List<String> imagePaths = Matisse.obtainPathResult(data);
            if (imagePaths.isEmpty()) return;
            viewModel.getState().imagePaths.addAll(imagePaths);
            viewModel.refreshTrigger.setValue(null);
        }
    }

    /**
     * Receives the finished post: onReply with the target comment id when replying, onComment
     * otherwise.
     */
    public interface CommentListener {
        void onReply(String replyId, ForwardPost comment);

        void onComment(ForwardPost comment);
    }

    /**
     * Base listener whose extras are replaced by the dialog's bundle in setListener.
     */
    public static abstract class DefaultCommentListener implements CommentListener {
        private Bundle extras = new Bundle();

        public Bundle getExtras() {
            return extras;
        }
    }
}
