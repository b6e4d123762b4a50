/*
 * Runs the article editor screen: it binds a rich-text field to an ArticleModel and an EmojiModel,
 * both shared at activity scope, and mirrors every edit into articleModel.content. Toolbar buttons
 * call articleModel.setTab, and the tab event observer turns each code into a styling change, a
 * link dialog, a stock or user picker, or the image picker. Picker results come back through
 * onActivityResult and are inserted at the cursor. Dialogs built in onCreateView switch off
 * autoCache, save drafts or finish the activity. onCreateView uses articleModel, which only
 * createViewModel assigns, so that call must come first.
 */
package com.ellatro.ui.release.article;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.components.ContentEditText;
import com.ellatro.components.GlideEngine;
import com.ellatro.components.EditTextFormatWatcher;
import com.ellatro.databinding.FragmentArticleBinding;
import com.ellatro.model.StockInfo;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ChooseDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.linkDialog.LinkDialog;
import com.ellatro.ui.fans.SelectUserActivity;
import com.ellatro.ui.mine.drafxBox.DraftUtilsKt;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.mine.emoji.EmojiPanel;
import com.ellatro.ui.stock.SelectStockActivity;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.KeyboardHelper;
import com.ellatro.utils.KeyboardLayoutUtils;
import com.ellatro.utils.TextFormatUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import entity.ArticleDraft;
import keyboard.KeyboardUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

public class EditArticleFragment extends BaseFragment<ArticleModel> {
    /**
     * Toolbar action codes that pass through articleModel.setTab and are handled by the tab event
     * observer; that observer uses -1 to mean a style button was toggled off.
     */
    public static final int ITEM_STYLE_PRIMARY = 1;
    public static final int ITEM_STYLE_SECONDARY = 2;
    public static final int ITEM_LINK = 3;
    public static final int ITEM_IMAGE = 4;
    public static final int ITEM_MENTION_USER = 5;
    public static final int ITEM_STOCK = 6;
    private ArticleModel articleModel;
    private EmojiModel emojiModel;
    private FragmentArticleBinding binding;
    /**
     * Request codes that onActivityResult uses to tell the stock picker, the user picker and the
     * image picker apart.
     */
    private static final int REQUEST_SELECT_STOCK = 0x111;
    private static final int REQUEST_SELECT_USER = 0x1112;//@好友
    private static final int REQUEST_PICK_IMAGE = 100;//图片
    private int selectedIndex = 0;
    private EmojiPanel emojiHelper;


   /**
    * Created once and reused every time the image action finds the camera or storage permission
    * missing.
    */
   private  ConfirmationDialog permissionDialog = new ConfirmationDialog();


    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentArticleBinding.inflate(inflater,container, false);
        // ClickHandler gives the layout's click bindings access to this fragment through a soft
        // reference.
        binding.setEditState(new ClickHandler(this));
        binding.setEmojiModel(emojiModel);
        emojiHelper = EmojiPanel.create(this, binding.getRoot(), binding.contentEdit, emojiModel);

        // Runs on every global layout. The flag is true only when the scroll view has been
        // measured and is taller than the field, e.g. scroll 800 and field 300 give true, while 0
        // and 300 give false. The callback hides the keyboard if it is showing, otherwise it shows
        // it.
        binding.contentEdit.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            final int editHeight = binding.contentEdit.getMeasuredHeight();
            final int scrollHeight = binding.contentScroll.getMeasuredHeight();
            boolean ifShouldHideInput = scrollHeight != 0 && scrollHeight > editHeight;
            KeyboardLayoutUtils.observeLayout(binding.contentScroll, ifShouldHideInput, (v) -> {
                if (KeyboardHelper.isKeyboardShown(requireActivity())) {
                    KeyboardUtils.hideKeyboard(binding.contentEdit);
                } else {
                    // Moves the caret to the end before showing the keyboard, so typing goes after
                    // the existing text.
                    binding.contentEdit.setSelection(binding.contentEdit.getText().length());
                    KeyboardUtils.showKeyboard(binding.contentEdit);
                }
                return null;
            });
        });
        // A drag over the field hides the keyboard; returning false leaves the touch for the
        // EditText to handle as usual.
        binding.contentEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                KeyboardUtils.hideKeyboard(binding.contentEdit);
            }
            return false;
        });

        articleModel.touchEvent.observe(getViewLifecycleOwner(), event -> {
            FrameLayout emojiDiv = binding.emojiPanel;
            ContentEditText editText = binding.contentEdit;
            ImageView emojiButton = binding.faceIcon;
            // The emoji panel closes only when isShouldHideInput reports the touch as outside all
            // three views: panel, emoji button and text field.
            if (BaseActivity.isShouldHideInput(emojiDiv, event) && BaseActivity.isShouldHideInput(emojiButton, event) && BaseActivity.isShouldHideInput(editText, event)) {
                emojiHelper.hidePanel();
                binding.setRewardEnabled(false);
            }
        });
        // Once the panel hides, enabled is set back to true, which lets onKeyboardVisible update
        // the reward flag again.
        emojiHelper.getVisibilityEvent().observe(getViewLifecycleOwner(), x -> {
            if (!x) {
                articleModel.enabled = true;
            }
        });
        binding.setArticle(articleModel);

        // 恢复草稿
        if (articleModel.getState().draft != null) {
            // An existing draft is being edited; the loading indicator started here is stopped by
            // applyDraft.
            startLoading();
            ArticleDraft draft = articleModel.buildEditArticle();
            applyDraft(draft);

        } else {
            // With no draft, locally cached content is restored. articleModel.content is then
            // re-read from the field, so the model follows the field even when the cached body was
            // empty.
            ArticleDraft draft = articleModel.restoreCache(requireContext());
            if (draft != null) {
                if (!TextUtils.isEmpty(draft.article.content)) {
                    EditUtils.setHtmlContent(binding.contentEdit, draft.article.content);
                }
                articleModel.content.set(binding.contentEdit.getText());
            }
        }

        new KeyboardHelper(requireActivity()).getKeyboardVisibleLiveData().observe(getViewLifecycleOwner(), this::onKeyboardVisible);
        // Keeps articleModel.content in step with every edit, because onBackPressed and
        // onPublishClick read the model and not the view.
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                articleModel.content.set(s);

            }
        });

        EditTextFormatWatcher textFormatWatcher = new EditTextFormatWatcher(binding.contentEdit);
        // The stockId of the removed link is passed to removeStock, so the model's stock list
        // drops the entry whose span has left the text.
        textFormatWatcher.setLinkListener((type, item) -> {
            // 只处理删除的情况
            if (type == 0) {
                articleModel.removeStock(item.stockId);
            }
        });

        // Created once; a chosen item's text and URL are inserted into the field through
        // EditUtils.insertLink.
        LinkDialog linkDialog = LinkDialog.newInstance().setListener((item, pos) -> {
            EditUtils.insertLink(binding.contentEdit, item.content, item.url);
        });
        articleModel.getTabEvent().observe(getViewLifecycleOwner(), it -> {
            // A code equal to the currently selected position (null counts as 0) means the button
            // is being toggled off. With bold (1) active, tapping 1 gives itemStyle -1; tapping 2
            // while 1 is active gives itemStyle 2.
            boolean isCancel = it.equals(binding.getSelectedPosition() == null ? 0 : binding.getSelectedPosition().intValue());
            int itemStyle = isCancel ? -1 : it;
            Editable editable = binding.contentEdit.getText();
            int selectionEnd = binding.contentEdit.getSelectionEnd();
            int selectionStart = binding.contentEdit.getSelectionStart();
            switch (it) {
                case ITEM_STYLE_PRIMARY:
                    binding.setSelectedPosition(itemStyle);
                    textFormatWatcher.setTextStyle(itemStyle);
                    // Spans are rewritten only over a non-empty selection; with just a caret, only
                    // the watcher's style and the highlighted button change.
                    if (selectionStart < selectionEnd) {
                        // Turning primary on clears style and size spans before adding bold;
                        // turning it off removes only style spans.
                        if (itemStyle == ITEM_STYLE_PRIMARY) {
                            EditUtils.removeStyleAndSizeSpans(editable, selectionStart, selectionEnd);
                            EditUtils.applyBoldSpan(editable, selectionStart, selectionEnd);
                        } else if (itemStyle == -1) {
                            EditUtils.removeStyleSpans(editable, selectionStart, selectionEnd);
                        }
                    }
                    KeyboardUtils.showKeyboard(binding.contentEdit);
                    break;
                case ITEM_STYLE_SECONDARY:
                    binding.setSelectedPosition(itemStyle);
                    textFormatWatcher.setTextStyle(itemStyle);
                    if (selectionStart < selectionEnd) {
                        // Secondary reverses the removal sets: turning it on clears style spans
                        // before adding the bold-large spans, and turning it off clears style and
                        // size spans.
                        if (itemStyle == ITEM_STYLE_SECONDARY) {
                            EditUtils.removeStyleSpans(editable, selectionStart, selectionEnd);
                            EditUtils.applyBoldLargeSpans(editable, selectionStart, selectionEnd);
                        } else if (itemStyle == -1) {
                            EditUtils.removeStyleAndSizeSpans(editable, selectionStart, selectionEnd);
                        }
                    }
                    // Size spans can change line heights, so the field is laid out again.
                    binding.contentEdit.requestLayout();
                    KeyboardUtils.showKeyboard(binding.contentEdit);
                    break;
                case ITEM_LINK:
                    linkDialog.showDialog(getChildFragmentManager());
                    // The keyboard is hidden while the link dialog is showing.
                    KeyboardUtils.hideKeyboard(binding.contentEdit);
                    break;
                case ITEM_STOCK:
                    // Extras for the stock picker; its result comes back under
                    // REQUEST_SELECT_STOCK.
                    Bundle stockBundle = new Bundle();
                    stockBundle.putInt("EXTRA_TYPE", 3);
                    stockBundle.putBoolean("EXTRA_ASSOCIATE", true);
                    stockBundle.putBoolean("EXTRA_AUTO_LOAD_ADD", true);
                    launchActivityForResultWithExtras(SelectStockActivity.class, stockBundle, REQUEST_SELECT_STOCK);
                    break;
                case ITEM_MENTION_USER:
                    Bundle userBundle = new Bundle();
                    //自动加载
                    userBundle.putBoolean("EXTRA_AUTO_LOAD_FOLLOW", true);
                    userBundle.putBoolean("EXTRA_ASSOCIATE", true);
                    launchActivityForResultWithExtras(SelectUserActivity.class, userBundle, REQUEST_SELECT_USER);
                    break;
                case ITEM_IMAGE:
                    // Request code 1000 links hasPermissionsFor, requestPermissionsFor and
                    // getPermissionsFor. When permission is missing, the explanation dialog comes
                    // first and its confirm button starts the request.
                    if (hasPermissionsFor(1000)) {
                        openImagePicker(true);
                    } else {
                        permissionDialog.setTitle("权限说明").setRemark("请求拍照权限和读取存储权限，以获得图片")
                                .setConfirmListener(this::onPermissionConfirmed).showDialog(getChildFragmentManager());
                    }
                    break;
            }
        });
        // Shown only when leaving an existing draft. Confirm finishes the activity and turns
        // autoCache off.
        exitDialog = ConfirmationDialog.newInstance().setRemark("将不保存当前进度，是否不保存退出").setTitle("警告").setListener(new ConfirmationDialog.ActionListener() {
            @Override
            public void onConfirm() {
                requireActivity().finish();
                exitDialog.dismiss();
                articleModel.getState().autoCache = false;
            }

            @Override
            public void onDismiss() {

            }
        });
        // The items come from getTabList. An item with id -1 means leave: with a draft open the
        // exit warning appears, otherwise the activity finishes without caching. Any other item
        // saves the text as a draft with autoCache off.
        chooseDialog = ChooseDialog.newInstance().setItems(articleModel.getTabList()).setListener((dialog, data, position) -> {
            if (data.id == -1) {
                if (articleModel.getState().draft != null) {
                    exitDialog.showDialog(getChildFragmentManager());
                } else {
                    articleModel.getState().autoCache = false;
                    requireActivity().finish();
                }
                return;
            }
            articleModel.getState().autoCache = false;
            articleModel.saveAsDraft();
            chooseDialog.dismiss();
        });

        // A null result is skipped. A non-error result finishes at once unless clearDraftLocal
        // returns true; in that case pendingFinish is set and the draft delete result observer
        // finishes the page.
        articleModel.getDraftUploadResult().observe(getViewLifecycleOwner(), it -> {
            if (it == null) {
                return;
            }
            if (it.getStatus() != Status.ERROR) {
                // 需要删除本地草稿时，等删除结果返回后再关闭页面
                if (!articleModel.clearDraftLocal()) {
                    finishWithResult();
                } else {
                    articleModel.getState().pendingFinish = true;
                }
            }
        });

        articleModel.getClearEvent().observe(getViewLifecycleOwner(), it -> {
            // A clear event runs the same leave logic as the back button.
            onBackPressed();
        });
        // This dialog has no cancel button. Both confirm and dismiss switch off autoCache and
        // clear the cache; confirm also clears the local draft and finishes.
        draftDialog = ConfirmationDialog.newInstance().setCancelText(null).setTitle(getString(R.string.releaseTitle)).setSubmitText("我知道了").setListener(new ConfirmationDialog.ActionListener() {
            @Override
            public void onConfirm() {
                articleModel.getState().autoCache = false;
                articleModel.clearCache(requireContext());
                articleModel.clearDraftLocal();
                requireActivity().finish();
                draftDialog.dismiss();
            }

            @Override
            public void onDismiss() {
                articleModel.getState().autoCache = false;
                articleModel.clearCache(requireContext());
            }
        });
        articleModel.getPublishTrans().observe(getViewLifecycleOwner(), result -> {
            // 发布完成后提示文案（draftDialog 在 onCreateView 中已初始化）
            if (result == null) {
                return;
            }
            // Any non-null result ends loading; success shows draftDialog with the returned
            // message, and an error shows it as a centered toast.
            stopLoading();
            if (result.getStatus() == Status.SUCCESS) {
                draftDialog.setRemark(result.getMessage()).showDialog(getChildFragmentManager());
            }
            if (result.getStatus() == Status.ERROR) {
                ToastUtils.showCentered(requireContext(), result.getMessage());
            }
        });
        articleModel.getDraftDeleteResult().observe(getViewLifecycleOwner(), o -> {
            // Completes a finish that was deferred by the upload observer, then resets the flag so
            // it runs only once.
            if (articleModel.getState().pendingFinish) {
                finishWithResult();
                articleModel.getState().pendingFinish = false;
            }
        });
        articleModel.getDraftSaveResult().observe(getViewLifecycleOwner(), result -> {
            // 结果不做处理
        });

        return binding.getRoot();
    }

    // 统一应用草稿到原有布局（含标题、内容）。
    private void applyDraft(@androidx.annotation.Nullable ArticleDraft draft) {
        // Loading stops before the null and loaded checks, so the indicator started in
        // onCreateView ends even when nothing is applied.
        stopLoading();
        if (draft == null) return;
        // 避免重复应用覆盖输入框的草稿
        if (articleModel.getState().loaded) return;
        // The body is rendered with emoji support before the model restores its own state from the
        // draft.
        DraftUtilsKt.setHtmlWithEmoji(binding.contentEdit, draft.article.content);
        articleModel.restoreFromArticle(draft);
        binding.getRoot().postInvalidate();
    }

    // 设置成功结果并关闭页面
    public void finishWithResult() {
        // RESULT_OK tells the launching screen that the draft or article went through.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        final boolean editing = articleModel.getState().autoCache;
        super.onDestroy();
    }

    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onPermissionsDenied(requestCode, perms, grantResults);
        // The indices follow the order in getPermissionsFor: [0] is camera and [1] is storage. If
        // storage is granted and the camera is not, the picker opens without capture; if storage
        // is denied, only a toast appears.
        boolean openCamera = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker(openCamera);
        } else {
            showToast("同意相关权限才能进行下一步");
        }
    }

    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onPermissionsGranted(requestCode, perms, grantResults);
        // With both permissions granted, the picker opens with camera capture.
        openImagePicker(true);
    }

    @Override
    public String[] getPermissionsFor(int requestCode) {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public ArticleModel createViewModel() {
        // Both models are scoped to the activity, so other fragments of the same activity, such as
        // the addOther destination, get the same instances.
        articleModel = ViewModelProviders.of(requireActivity()).get(ArticleModel.class);
        emojiModel = ViewModelProviders.of(requireActivity()).get(EmojiModel.class);

        return articleModel;
    }

    private void openImagePicker(boolean openCamera) {
        // Opens an image-only picker with capture toggled by openCamera; photos taken go through
        // the given FileProvider authority, and the paths return under REQUEST_PICK_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(openCamera)
                .captureStrategy(new CaptureStrategy(true, "com.ellatro.fileprovider"))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f).imageEngine(new GlideEngine())
                .theme(R.style.Matisse_csapp)
                .forResult(REQUEST_PICK_IMAGE);
    }

    private void onPermissionConfirmed(ConfirmationDialog confirmationDialog) {
        // Starts the runtime request for code 1000; the result arrives in onPermissionsGranted or
        // onPermissionsDenied.
        requestPermissionsFor(1000);
        confirmationDialog.dismiss();
    }

    public void onBackPressed() {
        Editable value = articleModel.content.get();
        String title = articleModel.title.get();
        // Only the body decides: an empty body finishes at once, and any text opens the
        // save-or-leave chooser.
        boolean editing = (!TextUtils.isEmpty(value));
        if (!editing) {
            requireActivity().finish();
            return;
        }
        chooseDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, are ignored for all three request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (REQUEST_SELECT_STOCK == requestCode) {
            StockInfo stock = (StockInfo) data.getSerializableExtra("stock");
            if (stock == null) {
                showToast("请选择股票");
                return;
            }
            // The stock is added to the model before its span is inserted, so the watcher's delete
            // path can remove it later.
            articleModel.addStock(stock);
            EditUtils.insertStock(binding.contentEdit, stock);
        }
        if (REQUEST_SELECT_USER == requestCode) {
            UserProfile user = (UserProfile) data.getSerializableExtra("user");
            if (user == null) {
                showToast("请选择股票");
                return;
            }
            EditUtils.insertAtUser(binding.contentEdit, user.nickname, user.userId);
        }
        if (REQUEST_PICK_IMAGE == requestCode) {
            // Only the first returned path is used.
            List<String> images = Matisse.obtainPathResult(data);
            if (images.isEmpty()) {
                return;
            }
            File file = new File(images.get(0));
            // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; a larger file is rejected with a
            // toast and nothing is inserted.
            if (TextFormatUtils.getFileSize(file) > 10 * 1024 * 1024L) {
                showToast("上传文件大小不能超过10M！");
                return;
            }

            // The image goes in as a local file URI; at publish time hasLocalImages finds it, and
            // the upload starts.
            Uri imageUri = Uri.fromFile(file);
            EditUtils.insertImage(binding.contentEdit, imageUri);
        }
    }

    /**
     * Click target bound in the layout; it holds the fragment through a SoftReference and reads it
     * back with get() on each call.
     */
    public static class ClickHandler {
        private SoftReference<EditArticleFragment> activityRef;

        ClickHandler(EditArticleFragment activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        public void onTypeSelected(View v, Integer item) {
            // A null item counts as 0; only 0 sets removeFocus to true.
            int selectIndex = item != null ? item : 0;
            if (selectIndex == 0) {
                BaseActivity.removeFocus = true;
            } else {
                BaseActivity.removeFocus = false;
            }
            activityRef.get().articleModel.setTab(item != null ? item : 0);
            // Setting enabled to false stops onKeyboardVisible from clearing the reward flag while
            // the emoji panel replaces the keyboard.
            activityRef.get().articleModel.enabled = false;
            activityRef.get().emojiHelper.onFragmentKeyboard(activityRef.get());
        }

        public void onPublishClick(View view) {
            ArticleModel articleModel = activityRef.get().articleModel;
            int tab = articleModel.getState().tabType;
            Editable value = articleModel.content.get();
            // A true result from validateContent ends the click here.
            boolean validValue = articleModel.validateContent();
            if (validValue) {
                return;
            }
            String title = articleModel.title.get();
            if (TextUtils.isEmpty(title)) {
                activityRef.get().showToast("请输入标题");
                return;
            }
            // Tab 4 publishes from this screen: bodies with local images upload first, with
            // pendingAction set to "publish"; otherwise the HTML of the body is submitted. Any
            // other tab navigates to the next step.
            if (tab == 4) {
                if (EditUtils.hasLocalImages(value)) {
                    articleModel.getState().pendingAction = "publish";
                    articleModel.startUpload();
                    return;
                }
                articleModel.submitContent(Html.toHtml(value));
                return;
            }

            activityRef.get().getNavController().navigate(R.id.action_articleFragment_to_addOther);
        }

        public void onStyleClick(View v, int type) {
            // Only the two style buttons leave removeFocus false; every other toolbar type sets it
            // to true.
            if (type != ITEM_STYLE_PRIMARY && type != ITEM_STYLE_SECONDARY) {
                BaseActivity.removeFocus = true;
            } else {
                BaseActivity.removeFocus = false;
            }
            activityRef.get().articleModel.setTab(type);
        }

        public void onCancel(View view) {
            activityRef.get().onBackPressed();
        }
    }

    private void onKeyboardVisible(boolean visible) {
        Activity activity = requireActivity();
        View currentFocusEdit = activity.getCurrentFocus();
        // True only when the keyboard is up and the content field has focus. For example, keyboard
        // up with focus on the title gives false, and that false is applied only while
        // articleModel.enabled is true.
        boolean enabled = visible && (currentFocusEdit == binding.contentEdit);
        if (enabled || articleModel.enabled) {
            binding.setRewardEnabled(enabled);
        }
    }


    /**
     * Built in onCreateView; kept as fields because their own listeners and other observers refer
     * back to them.
     */
    private ConfirmationDialog draftDialog;
    private ChooseDialog chooseDialog;
    private ConfirmationDialog exitDialog;
}
