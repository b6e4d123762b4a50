/*
 * Runs the article editor screen, which restores an existing draft or a locally cached copy into a
 * rich-text field, drives formatting, link, image, mention and stock insertions from tab events
 * posted by ArticleModel, and routes the draft through preview, save-as-draft or publish.
 * ArticleModel is the shared state holder: its state object carries flags such as autoCache,
 * pendingFinish and loaded that decide when the cache is written and when the screen closes.
 * Results from picker screens come back through onActivityResult and are spliced into the editor
 * at the cursor. Exiting goes through a choose dialog whose choice either discards, confirms
 * discarding, or saves a draft and closes once the model reports the local draft deleted.
 */
package com.ellatro.ui.release.article;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.components.ContentEditText;
import com.ellatro.components.EditTextFormatWatcher;
import com.ellatro.components.GlideEngine;
import com.ellatro.databinding.ActivityEditGanderBinding;
import com.ellatro.model.DraftArticle;
import com.ellatro.model.LinkContent;
import com.ellatro.model.StockInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ChooseDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.linkDialog.LinkDialog;
import com.ellatro.ui.fans.SelectUserActivity;
import com.ellatro.ui.mine.drafxBox.DraftUtilsKt;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.mine.emoji.EmojiPanel;
import com.ellatro.ui.release.PreviewArticleActivity;
import com.ellatro.ui.stock.SelectStockActivity;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.KeyboardHelper;
import com.ellatro.utils.TextFormatUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import entity.ArticleDraft;
import entity.StockTab;

import keyboard.KeyboardUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * 文章编辑
 * 标题校验
 * 文章预览
 * 文章发布
 * 文章草稿保存
 */
public class EditGanderActivity extends BaseActivity<ArticleModel> {
    /**
     * Request codes for the pickers; each is distinct so onActivityResult can tell the results
     * apart, and all fit in 16 bits as FragmentActivity requires.
     */
    private static final int REQUEST_SELECT_USER = 0x1112;
    private static final int REQUEST_SELECT_STOCK = 0x111;
    private static final int REQUEST_PICK_IMAGE = 100;
    /**
     * Assigned in obtainViewModel; every other method dereferences it, so that call must run
     * before initContent2.
     */
    private ArticleModel articleModel;
    private EmojiModel emojiModel;
    private EmojiPanel editorPanel;
    private ActivityEditGanderBinding binding;
    private ConfirmationDialog exitDialog;
    /**
     * Not read by any method shown here.
     */
    private boolean autoFocusDone = true;
    private ConfirmationDialog submitSuccessDialog;
    private ConfirmationDialog scoreDialog;
    /**
     * Created eagerly and reused each time the image action finds permissions missing.
     */
    private ConfirmationDialog permissionDialog = new ConfirmationDialog();
    private ChooseDialog chooseDialog;


    @Override
    protected String getTitleText() {
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
        // The binding gets the models and the ArticleActions handler, which the layout calls for
        // toggles, tabs, preview and submit.
        binding = inflateBinding(container, R.layout.activity_edit_gander);
        binding.setViewModel(articleModel);
        binding.setEmojiModel(emojiModel);
        binding.setActions(new ArticleActions());
        editorPanel = EmojiPanel.create(this, binding.getRoot(), binding.editContent, emojiModel);

        // A drag inside the editor hides the keyboard; returning false leaves the event to the
        // EditText so scrolling and selection still work.
        binding.editContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                KeyboardUtils.hideKeyboard(binding.editContent);
            }
            return false;
        });
        // 如果是编辑，先恢复数据
        if (articleModel.getState().draft != null) {
            ArticleDraft draft = articleModel.buildEditArticle();
            fillEditor(draft);
        } else {// 否则是新建，检查本地是否有数据，有复原缓存
            ArticleDraft draft = articleModel.restoreCache(this);
            if (draft != null) {
                if (!TextUtils.isEmpty(draft.article.content))
                    EditUtils.setHtmlContent(binding.editContent, draft.article.content);
                // The text watcher that mirrors edits into articleModel.content is only added
                // further down, so the restored text must be copied into the model by hand here.
                articleModel.content.set(binding.editContent.getText());
            }
        }

        // Confirming discards the edit: autoCache is cleared so onSaveInstanceState stops writing
        // the cache for this closing screen.
        exitDialog = ConfirmationDialog.newInstance().setRemark("将不保存当前进度，是否不保存退出")
                .setTitle("警告").setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        exitDialog.dismiss();
                        articleModel.getState().autoCache = false;
                    }

                    @Override
                    public void onDismiss() {

                    }
                });

        // Accepts a decimal number; an empty input resets the price to the not-set label and
        // leaves the dialog open, while a value is stored as typed and closes it.
        scoreDialog = ConfirmationDialog.newInstance().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setHint("请输入工分数")
                .setTitle("解锁需支付工分数").setRemark(null).setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        String text = scoreDialog.getInputText();
                        if (TextUtils.isEmpty(text)) {
                            articleModel.readPrice.set("不设置");
                        } else {
                            articleModel.readPrice.set(text);
                            scoreDialog.dismiss();
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                });

        // The choose dialog lists the model's tab items; onChooseItem treats id -1 as the
        // leave-without-saving choice and any other item as save-as-draft.
        chooseDialog = ChooseDialog.newInstance().setItems(articleModel.getTabList())
                .setListener(this::onChooseItem);
        articleModel.getDraftUploadResult().observe(this, this::onDraftUploaded);

        KeyboardHelper keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.getKeyboardVisibleLiveData().observe(this, this::onKeyboardVisible);


        editorPanel.getVisibilityEvent().observe(this, this::onFocusChanged);

        // Shown after a successful publish with the server's message; confirming clears both cache
        // and local draft, returns result code -2 and closes, while dismissing only clears the
        // cache.
        submitSuccessDialog = ConfirmationDialog.newInstance()
                .setCancelText(null)
                .setTitle(getString(R.string.releaseTitle))
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        articleModel.getState().autoCache = false;
                        articleModel.clearCache(EditGanderActivity.this);
                        articleModel.clearDraftLocal();
                        setResult(-2);
                        finish();
                        submitSuccessDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                        articleModel.getState().autoCache = false;
                        articleModel.clearCache(EditGanderActivity.this);
                    }
                });

        // Fires after the model deletes the local draft; onExitFlagChanged closes the screen only
        // if onDraftUploaded deferred the close.
        articleModel.getDraftDeleteResult().observe(this, o -> onExitFlagChanged(o));
        // 保存缓存结果
        articleModel.getDraftSaveResult().observe(this, EditGanderActivity::ignoreResult);
        binding.editContent.addTextChangedListener(new TextWatcher() {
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
        // The watcher applies the current style to newly typed text and reports stock chips; op 0
        // from it removes the stock from the model.
        EditTextFormatWatcher editTextFormatWatcher = new EditTextFormatWatcher(binding.editContent);

        editTextFormatWatcher.setLinkListener(this::onStockSelected);
        LinkDialog linkDialog = LinkDialog.newInstance().setListener(this::onLinkSelected);
        // Every toolbar tab posted by the model is handled by applyEditorAction with this watcher
        // and link dialog.
        articleModel.getTabEvent().observe(this, editType -> applyEditorAction(editTextFormatWatcher, linkDialog, editType));
        articleModel.getPublishTrans().observe(this, this::onSubmitResult);


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With the emoji panel closed, touches follow the normal path.
        if (!emojiModel.panelVisible.get())
            return super.dispatchTouchEvent(ev);

        // While the panel is open, every event except a finger lift goes straight to the window
        // and then to onTouchEvent, so only lifts reach the hide check below.
        if (ev.getActionMasked() != MotionEvent.ACTION_UP && ev.getActionMasked() != MotionEvent.ACTION_POINTER_UP) {
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        FrameLayout emojiLayout = binding.emojiLayout;
        ContentEditText inputChat = binding.editContent;
        ImageView faceButton = binding.faceButton;
        // 点击表情面板、表情按钮和输入框以外的区域时收起面板
        if (BaseActivity.isShouldHideInput(emojiLayout, ev)
                && BaseActivity.isShouldHideInput(faceButton, ev)
                && BaseActivity.isShouldHideInput(inputChat, ev)) {
            editorPanel.hidePanel();

            binding.setShowTools(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or results without data are ignored for all three request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (REQUEST_SELECT_STOCK == requestCode) {
            // The chosen stock is recorded in the model first, so the preview and submit paths can
            // list it, and then inserted into the text at the cursor.
            StockInfo stock = (StockInfo) data.getSerializableExtra("stock");
            if (stock == null) {
                showToast("请选择股票");
                return;
            }
            articleModel.addStock(stock);
            EditUtils.insertStock(binding.editContent, stock);
        }

        if (REQUEST_SELECT_USER == requestCode) {
            UserProfile user = (UserProfile) data.getSerializableExtra("user");
            if (user == null) {
                showToast("请选择股票");
                return;
            }
            EditUtils.insertAtUser(binding.editContent, user.nickname, user.userId);
        }

        if (REQUEST_PICK_IMAGE == requestCode) {
            // Only the first chosen path is used; the size limit is 10 * 1024 * 1024 = 10,485,760
            // bytes, so an 11 MB photo is rejected with a toast and not inserted.
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths.isEmpty()) {
                return;
            }
            File file = new File(paths.get(0));
            if (TextFormatUtils.getFileSize(file) > 10 * 1024 * 1024) {
                showToast("上传文件大小不能超过10M！");
                return;
            }
            Uri uri = Uri.fromFile(file);
            EditUtils.insertImage(binding.editContent, uri);
        }
    }

    /**
     * An empty body closes at once with nothing to save; any body text brings up the choose
     * dialog, whatever the title holds.
     */
    public void onBack() {

        Spanned content = articleModel.content.get();
        String docTitle = articleModel.title.get();

        boolean bodyEmpty = TextUtils.isEmpty(content);
        if (bodyEmpty) {
            finish();
            return;
        }
        chooseDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Only op 0 is acted on, removing the stock by id from the model.
     */
    private void onStockSelected(int op, StockInfo stock) {
        if (op == 0) {
            articleModel.removeStock(stock.stockId);
        }
    }

    private void onLinkSelected(LinkContent linkContent, int op) {
        EditUtils.insertLink(binding.editContent, linkContent.content, linkContent.url);
    }


    /**
     * A tap on the style already active turns it off: with style 1 active and 1 tapped, next
     * becomes -1; with none active (null, read as 0) and 1 tapped, next stays 1.
     */
    private void applyEditorAction(EditTextFormatWatcher watcher, LinkDialog linkDialog, Integer actionType) {
        // 再次点击当前样式时取消该样式
        int next = actionType.equals(binding.getStyleType() == null ? 0 : binding.getStyleType()) ? -1 : actionType;
        Editable editable = binding.editContent.getText();
        int selectionEnd = binding.editContent.getSelectionEnd();
        int selectionStart = binding.editContent.getSelectionStart();

        switch (actionType) {

            case EditArticleFragment.ITEM_STYLE_PRIMARY:
                binding.setStyleType(next);
                watcher.setTextStyle(next);

                // With a selected range, turning a style on strips earlier spans over the range
                // and applies the new one, while turning it off strips the spans; a bare cursor
                // only changes the style the watcher applies to new typing.
                if (selectionStart < selectionEnd) {
                    if (next == actionType) {
                        EditUtils.removeStyleAndSizeSpans(editable, selectionStart, selectionEnd);
                        EditUtils.applyBoldSpan(editable, selectionStart, selectionEnd);
                    } else {
                        EditUtils.removeStyleSpans(editable, selectionStart, selectionEnd);
                    }
                }

                KeyboardUtils.showKeyboard(binding.editContent);
                break;
            case EditArticleFragment.ITEM_STYLE_SECONDARY:
                binding.setStyleType(next);
                watcher.setTextStyle(next);

                if (selectionStart < selectionEnd) {
                    if (next == actionType) {
                        EditUtils.removeStyleSpans(editable, selectionStart, selectionEnd);
                        EditUtils.applyBoldLargeSpans(editable, selectionStart, selectionEnd);
                    } else {
                        EditUtils.removeStyleAndSizeSpans(editable, selectionStart, selectionEnd);
                    }
                }
                // The large style changes text size, so a new layout pass is requested.
                binding.editContent.requestLayout();
                KeyboardUtils.showKeyboard(binding.editContent);

                break;

            case EditArticleFragment.ITEM_LINK:
                linkDialog.showDialog(getSupportFragmentManager());
                KeyboardUtils.hideKeyboard(binding.editContent);
                break;
            case EditArticleFragment.ITEM_IMAGE:
                // The picker opens only when permissions are already held; otherwise the
                // explanation dialog comes first and its confirm asks for the permissions.
                if (hasPremissions()) {
                    openImagePicker();
                } else {
                    permissionDialog.setTitle("权限说明")
                            .setRemark("请求拍照权限和读取存储权限，以获得图片")
                            .setConfirmListener(this::onPermissionConfirmed)
                            .showDialog(getSupportFragmentManager());
                }
                break;
            // Opens the user picker; the chosen user returns through REQUEST_SELECT_USER and is
            // inserted as an @-mention.
            case EditArticleFragment.ITEM_MENTION_USER:
                Bundle bundle = new Bundle();
                bundle.putBoolean("EXTRA_AUTO_LOAD_FOLLOW", true);
                bundle.putBoolean("EXTRA_ASSOCIATE", true);
                toPageForResult(SelectUserActivity.class, bundle, REQUEST_SELECT_USER);
                break;
            // Opens the stock picker with type 3; the chosen stock returns through
            // REQUEST_SELECT_STOCK.
            case EditArticleFragment.ITEM_STOCK:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("EXTRA_TYPE", 3);
                bundle2.putBoolean("EXTRA_ASSOCIATE", true);
                bundle2.putBoolean("EXTRA_AUTO_LOAD_ADD", true);
                toPageForResult(SelectStockActivity.class, bundle2, REQUEST_SELECT_STOCK);
                break;
            default:
                break;


        }
    }

    /**
     * hideLoading runs for any non-null result, so a status that is neither SUCCESS nor ERROR also
     * clears the loading indicator without any further message.
     */
    private void onSubmitResult(Resource<?> result) {
        if (result == null) {
            return;
        }
        hideLoading();
        if (result.getStatus() == Status.SUCCESS) {
            submitSuccessDialog.setRemark(result.getMessage())
                    .showDialog(getSupportFragmentManager());
        } else if (result.getStatus() == Status.ERROR) {
            ToastUtils.showCentered(this, result.getMessage());
        }
    }

    /**
     * Any status other than ERROR ends the screen; when clearDraftLocal returns true, closing
     * waits for the draft-delete result, otherwise the screen closes now.
     */
    private void onDraftUploaded(Resource<?> result) {
        if (result == null) {
            return;
        }
        if (result.getStatus() != Status.ERROR) {
            if (articleModel.clearDraftLocal()) {
                articleModel.getState().pendingFinish = true;
            } else {
                finish();
            }
        }
    }

    /**
     * Requests the permissions from requirePermissions under request code 1000 and closes the
     * explanation dialog.
     */
    private void onPermissionConfirmed(ConfirmationDialog confirmationDialog) {
        requestPagePermission(1000);
        confirmationDialog.dismiss();

    }

    private void openImagePicker() {
        // Photo capture is allowed alongside gallery picking, with taken photos stored through the
        // app's file provider authority; the result comes back under REQUEST_PICK_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.ellatro.fileprovider"))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_csapp)
                .forResult(REQUEST_PICK_IMAGE);
    }

    @Override
    public String[] requirePermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 填充文章
     */
    private void fillEditor(ArticleDraft article) {
        // A null draft, or one the model has already loaded, leaves the editor untouched, so
        // returning to this screen does not insert the content a second time.
        if (article == null)
            return;
        if (articleModel.getState().loaded)
            return;
        DraftUtilsKt.setHtmlWithEmoji(binding.editContent, article.article.content);
        articleModel.restoreFromArticle(article);
        binding.getRoot().postInvalidate();
    }

    @Override
    public ArticleModel obtainViewModel() {
        // Both models are scoped to this activity, so they and their state survive configuration
        // changes.
        articleModel = ViewModelProviders.of(this).get(ArticleModel.class);
        emojiModel = ViewModelProviders.of(this).get(EmojiModel.class);
        return articleModel;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cache is written only while autoCache is set; every exit path that saves, publishes
        // or discards clears it first.
        if (articleModel.getState().autoCache) {
            Log.e("TAG", "onSaveInstanceState: cache" );
            articleModel.saveCache(this);
        }
    }

    private void onChooseItem(View view, TitledItem item, int pos) {
        // For id -1, an existing draft asks for confirmation before discarding, while a new
        // article closes at once without caching.
        if (item.id == -1) {
            if (articleModel.getState().draft != null) {
                exitDialog.showDialog(getSupportFragmentManager());
            } else {
                articleModel.getState().autoCache = false;
                finish();
            }
        } else {
            // Saving clears autoCache so the local cache is not also written, then saves the
            // private settings and the draft; the close happens later in onDraftUploaded.
            articleModel.getState().autoCache = false;
            articleModel.savePrivateSettings();
            articleModel.saveAsDraft();
            chooseDialog.dismiss();
        }
    }

    private void onFocusChanged(Boolean panelVisible) {
        if (!panelVisible) {
            // Closing the emoji panel allows onKeyboardVisible to hide the tool row again.
            articleModel.enabled = true;
        }
    }

    private void onKeyboardVisible(Boolean keyboardVisible) {
        // The tool row shows only when the keyboard is up and the editor holds focus.
        boolean showPanel =
                getCurrentFocus() == binding.editContent
                        && keyboardVisible;
        // While a tab action has cleared enabled, a keyboard-hidden event leaves the tool row as
        // it is instead of hiding it.
        if (!showPanel && !articleModel.enabled) {
            return;
        }
        binding.setShowTools(showPanel);
    }


    private void onExitFlagChanged(Object o) {
        // pendingFinish is set only in onDraftUploaded; clearing it afterwards keeps a later
        // delete result from closing again.
        if (articleModel.getState().pendingFinish) {
            finish();
            articleModel.getState().pendingFinish = false;
        }
    }

    private static void ignoreResult(Resource<?> result) {

    }

    @Override
    public void onIntent(Bundle data) {
        super.onIntent(data);
        // Missing extras fall back to type 0, price 0 and a null user id.
        int type = data.getInt("type", 0);
        int price = data.getInt("price", 0);
        String userId = data.getString("userId");
        articleModel.getState().rewardAmount = price;
        articleModel.getState().userId = userId;
        articleModel.getState().articleType = type;
        articleModel.articleType.set(type);
        // The price arrives as an integer in hundredths; 1250 becomes 12.50 and 5 becomes 0.05.
        articleModel.priceText.set(String.format(Locale.getDefault(), "%.2f", 1f * articleModel.getState().rewardAmount / 100));

        articleModel.getState().draft = (DraftArticle) data.getSerializable("draft");

    }

    /**
     * Click handlers called from the layout through data binding; they use the activity's model
     * and dialogs directly.
     */
    public class ArticleActions {
        public void toggleFlag(View view) {
            boolean status = articleModel.copyLimited.get();
            articleModel.copyLimited.set(!status);

        }

        public void onAlignmentChanged(View view, Integer alignment) {
            // A null alignment is read as 0, and only 0 sets removeFocus; enabled is cleared so a
            // following keyboard-hidden event keeps the tool row visible.
            BaseActivity.removeFocus = (alignment == null ? 0 : alignment) == 0;
            articleModel.enabled = false;
            articleModel.setTab(alignment == null ? 0 : alignment);
            editorPanel.onActivityKeyboard(EditGanderActivity.this);
        }

        public void showScoreDialog(View view) {
            scoreDialog.showDialog(getSupportFragmentManager());
        }

        // 取消
        public void onCancel(View v) {
            onBack();
        }

        public void onStyleChanged(View view, int next) {
            // removeFocus is cleared for tabs 1 and 2 and set for every other tab.
            BaseActivity.removeFocus = !(next == 2 || next == 1);
            articleModel.setTab(next);
        }

        // 预览
        public void onPreview(View view) {
            // Title and body must both be non-empty; the body is sent to the preview as HTML.
            if (TextUtils.isEmpty(articleModel.title.get())) {
                showToast("请输入标题");
                return;
            }
            if (TextUtils.isEmpty(articleModel.content.get())) {
                showToast("请输入正文");
                return;
            }

            Intent intent = new Intent(EditGanderActivity.this, PreviewArticleActivity.class);
            intent.putExtra("param", articleModel.buildArticleRequest(Html.toHtml(articleModel.content.get())));
            // Stock names are passed in the same order as the model's stock list.
            List<StockTab> stocks = articleModel.getState().stocks;
            String[] nameArray = new String[stocks.size()];
            for (int i = 0; i < stocks.size(); i++) {
                nameArray[i] = stocks.get(i).stockName;
            }
            intent.putExtra("stockNames", nameArray);
            startActivity(intent);
        }

        // 提交
        public void onSubmit(View v) {
            // The button stays disabled for 10 seconds after a tap, which blocks repeated
            // submissions while the request runs, even when validation stops early.
            v.setEnabled(false);
            v.postDelayed(() -> v.setEnabled(true), 10000);
            Editable editable = articleModel.content.get();

            // A true result from validateContent ends the submission at this point.
            if (articleModel.validateContent())
                return;

            boolean hasLocalImages = EditUtils.hasLocalImages(editable);

            // Content with local images is uploaded first with action "publish". Other content is
            // converted to HTML and submitted directly.
            if (hasLocalImages) {
                articleModel.getState().pendingAction = "publish";
                articleModel.startUpload();
            } else {
                articleModel.submitContent(Html.toHtml(editable));
            }
        }
    }
}
