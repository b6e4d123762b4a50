/*
 * Runs a compose screen where the user writes formatted text, tags stocks and one category, sets
 * an interest disclosure and read limits, and attaches documents or links before publishing. The
 * model's state holds the draft, tags, attachments and flags, and every callback here writes into
 * it. The three adapters keep a trailing add entry, and their add and delete handlers keep that
 * entry in place. Pickers and other screens report back through onActivityResult, and publish,
 * save, delete and upload results come back through LiveData observers. Leaving with unsaved text
 * goes through a save prompt, and a draft save can hold the exit until the delete result arrives.
 */
package com.ellatro.ui.release.resources;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.FileUtils2;
import com.dorriza.base.utils.MediaFileUtils;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.components.ContentEditText;
import com.ellatro.components.EditTextFormatWatcher;
import com.ellatro.components.GlideEngine;
import com.ellatro.components.UploadLoadingDialog;
import com.ellatro.databinding.ActivityResourcesBinding;
import com.ellatro.databinding.ViewItemLinkBinding;
import com.ellatro.databinding.ViewItemResBinding;
import com.ellatro.model.CategoryItem;
import com.ellatro.model.DraftArticle;
import com.ellatro.model.FileAttachment;
import com.ellatro.model.LabelItem;
import com.ellatro.model.LinkContent;
import com.ellatro.model.ReadPermission;
import com.ellatro.model.ResItem;
import com.ellatro.model.StockInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ChooseDialog;
import com.ellatro.ui.dialog.ClazzDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.DisclosureDialog;
import com.ellatro.ui.dialog.ListDialog;
import com.ellatro.ui.dialog.SelectItemDialog;
import com.ellatro.ui.dialog.linkDialog.LinkDialog;
import com.ellatro.ui.fans.SelectUserActivity;
import com.ellatro.ui.mine.drafxBox.DraftUtilsKt;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.mine.emoji.EmojiPanel;
import com.ellatro.ui.release.PreviewArticleActivity;
import com.ellatro.ui.release.PrivateSettingActivity;
import com.ellatro.ui.stock.SelectStockActivity;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.KeyboardVisibilityHelper;
import com.ellatro.utils.KeyboardHelper;
import com.ellatro.utils.ListUtils;
import com.ellatro.utils.TextFormatUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import entity.ArticleDraft;
import entity.StockTab;

import keyboard.KeyboardUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ResourcesActivity extends BaseActivity<ResourcesModel> {

    /**
     * Set in obtainViewModel together with emojiModel. ResourcesClickHandler reads it through its
     * activity reference, and the callbacks below keep their state in it rather than in fields of
     * their own.
     */
    public ResourcesModel model;
    private ConfirmationDialog releaseDialog;
    private ChooseDialog saveDialog;
    private ChooseDialog resDialog;
    private ActivityResourcesBinding binding;
    private UploadLoadingDialog uploadDialog;
    private DisclosureDialog disclosureDialog;
    private EmojiModel emojiModel;
    EmojiPanel emojiPanel;
    /**
     * Built when the activity is created and reused each time toolbar action 4 finds permissions
     * missing; onInsertFile builds a new dialog each time instead.
     */
    private ConfirmationDialog permissionDialog = new ConfirmationDialog();

    /**
     * Link rows for link mode. While fewer than five real links exist, an empty LinkContent sits
     * at the end as the add slot; onLinkSelected and onDeleteClick add and remove that slot so
     * there are never more than five real links.
     */
    private SimpleListAdapter<LinkContent> linkAdapter = new SimpleListAdapter<LinkContent>() {

        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_item_link;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, LinkContent data, int position) {
            super.bindItem(binding, data, position);
            ViewItemLinkBinding itemBinding = (ViewItemLinkBinding) binding;
            itemBinding.getRoot().setOnClickListener(v -> {
                onItemClick(position, data, v);
            });
            itemBinding.deleteView.setOnClickListener(v -> {
                onDeleteClick(position, v);
            });
        }

        // Only the trailing empty add slot opens the link dialog. Type 1 differs from toolbar
        // action 3, which uses type 0; onLinkSelected inserts into the editor only for type 0.
        private void onItemClick(int position, LinkContent data, View v) {
            if (position == getItems().size() - 1) {
                if (TextUtils.isEmpty(data.content)) {
                    linkDialog.setType(1).showDialog(getSupportFragmentManager());
                }
            }
        }

        // get(size - 1) assumes at least one row remains after the removal. A full list of five
        // real links drops to four with real content last, so the add slot comes back: [a,b,c,d,e]
        // minus c gives [a,b,d,e,slot].
        private void onDeleteClick(int position, View v) {
            LinkContent linkContent = getItems().remove(position);
            model.getState().attachments.remove(FileAttachment.makeToLink(linkContent));
            int size = getItems().size();
            LinkContent last = getItems().get(size - 1);
            if (size == 4 && !TextUtils.isEmpty(last.content)) {
                LinkContent item = new LinkContent();
                getItems().add(item);
            }
            refresh();
        }
    };

    /**
     * Document rows for file mode. They follow the same five-slot rule as linkAdapter, but the add
     * slot is the type-0 ResItem from getEditRes.
     */
    private SimpleListAdapter<ResItem> resAdapter = new SimpleListAdapter<ResItem>() {

        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_item_res;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, ResItem data, int position) {
            super.bindItem(binding, data, position);
            ViewItemResBinding itemBinding = (ViewItemResBinding) binding;
            itemBinding.layoutView.setOnClickListener(v -> {
                onItemClick(data, v);
            });
            itemBinding.deleteView.setOnClickListener(v -> {
                onDeleteClick(data, v);
            });
        }

        // Only the type-0 add slot launches the document picker; tapping a real document does
        // nothing.
        private void onItemClick(ResItem item, View v) {
            if (item.type == 0) {
                final String[] mimeTypes = new String[]{
                        MimeTypes.MIME_WORD,
                        MimeTypes.MIME_DOCX,
                        MimeTypes.MIME_PDF,
                        MimeTypes.MIME_EXCEL,
                        MimeTypes.MIME_IMAGE,
                        MimeTypes.MIME_XLSX
                };
                openFilePicker(mimeTypes);
            }
        }

        // Removes the row and its url from the model's attachments. When a full list of five
        // documents drops to four, the last row is a real document, so getEditRes puts the add
        // slot back at the end.
        private void onDeleteClick(ResItem item, View v) {
            getItems().remove(item);
            model.removeAttachment(item.url);
            int size = getItems().size();
            ResItem last = getItems().get(size - 1);
            if (size == 4
                    && last.type != 0) {
                getItems().add(getEditRes());
            }
            refresh();
        }
    };


    /**
     * Stock tag chips. initContent2 seeds the list with one empty LabelItem that acts as the add
     * entry, and tags are added through model.addStock and model.fillStocks.
     */
    private SimpleListAdapter<LabelItem> labelAdapter = new SimpleListAdapter<LabelItem>() {

        @Override
        protected int getLayoutId(int position, int viewType) {

            // the last item is the "add" button
            if (position == labelAdapter.getCount() - 1) {
                return R.layout.view_item_add;
            } else {
                return R.layout.view_item_label;
            }

        }

        @Override
        protected void bindItem(ViewDataBinding binding, LabelItem data, int position) {
            super.bindItem(binding, data, position);
            // Position 5 can only be the add entry after five tags, so it is hidden.
            // onLabelItemClick shows the five-tag limit message for the same position.
            if (position == 5) {
                binding.getRoot().setVisibility(View.GONE);
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Category chips. onAddClassClick refuses a second item, and removeClass takes the chip out
     * when it is tapped.
     */
    private SimpleListAdapter<LabelItem> clazzAdapter = new SimpleListAdapter<LabelItem>() {
        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_item_label;
        }
    };

    private ListDialog clazzDialog;
    private SelectItemDialog selectItemDialog;
    private LinkDialog linkDialog;

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * Builds the screen in a fixed order: binding and model, draft fill, add slots for both
     * adapters, listeners and dialogs, LiveData observers, then the local cache restore. The add
     * slots must exist before any observer adds rows, because addResItem, onLinkSelected and
     * onLinksAdded all read the last item.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(container, R.layout.activity_resources);
        binding.setClickHandler(new ResourcesClickHandler(this));
        binding.setResourcesModel(model);

        // A draft passed in through onIntent takes priority. The cache restore further down runs
        // only when no draft is set.
        final DraftArticle draft = model.getState().draft;
        if (draft != null) {
            // fillArticle calls hideLoading first, so the loading view stays up only for the
            // synchronous fill.
            showLoading();
            fillArticle(model.getDraftArticle());
        }

        linkAdapter.addLast(new LinkContent());
        binding.linkLayout.setAdapter(linkAdapter);
        resAdapter.addLast(getEditRes());
        binding.resGrid.setAdapter(resAdapter);

        // The chosen disclosure index goes into model.interestValue. onSubmit treats 0 as not
        // chosen, and onPrivacyClick resets the value to 0.
        disclosureDialog = DisclosureDialog.newInstance().setListener(this::setPrivacyIndex);

        new KeyboardVisibilityHelper(this)
                .getKeyboardVisibility()
                .observe(this, this::onEditFocusChanged);

        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies each edit into model.content, which onBack, onPreviewClick and the cache
                // read. The counter shows the length over 320, for example 45/320.
                model.content.set(s);
                binding.textNum.setText(String.format(Locale.getDefault(),"%d/%d", s.length(), 320));
            }
        });

        // onEditTouch always returns false, so the editor still scrolls and places the cursor
        // after the keyboard check.
        binding.content.setOnTouchListener((v, event) -> {
            return onEditTouch(v, event);
        });

        binding.delete.setOnClickListener(v -> {
            onPrivacyClick(v);
        });

        binding.setEmojiModel(emojiModel);
        emojiPanel = EmojiPanel.create(this, binding.getRoot(), binding.content, emojiModel);

        new KeyboardHelper(this)
                .getKeyboardVisibleLiveData()
                .observe(this, visible -> {
                    onKeyboardChange(visible);
                });

        emojiPanel.getVisibilityEvent().observe(this, panelVisible -> {
            onFocusLost(panelVisible);
        });

        // onResultState shows this dialog after a successful publish. It has no cancel button,
        // only the acknowledge action.
        releaseDialog = ConfirmationDialog.newInstance()
                .setCancelText(null)
                .setTitle(getString(R.string.releaseTitle))
                .setSubmitText("我知道了")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // Clearing the cache and the dirty flag first stops onSaveInstanceState
                        // from caching the article again. The super call skips this class's
                        // onBackPressed, which would open the save prompt.
                        model.clearCache(ResourcesActivity.this);
                        model.getState().dirty = false;
                        releaseDialog.dismiss();
                        model.deleteLocalDraft();
                        setResult(-2);
                        ResourcesActivity.super.onBackPressed();

                    }

                    @Override
                    public void onDismiss() {
                        // Dismissing also clears the cache and the dirty flag but leaves the
                        // screen open.
                        model.clearCache(ResourcesActivity.this);
                        model.getState().dirty = false;

                    }

                });

        // Exit after a draft save waits here: onSaveResult sets exitRequested, and the next delete
        // result closes the screen.
        model.getDeleteLiveData().observe(this, resource -> {
            onExitCheck(resource);
        });

        model.getSaveLiveData().observe(this, resource -> {
            onEmptyResult(resource);
        });

        // One empty LabelItem acts as the tag add entry, so the list starts with a count of 1.
        List<LabelItem> list = new ArrayList<>();
        list.add(new LabelItem());
        labelAdapter.setItems(list);

        binding.labelLayout.setAdapter(labelAdapter);
        labelAdapter.refresh();
        binding.labelLayout.setOnItemClickListener((v, position) -> {
            onLabelItemClick(v, position);
        });
        model.linkList.observe(this, result -> {
            onLinksAdded(result);
        });

        binding.clazz.setAdapter(clazzAdapter);
        binding.clazz.setOnItemClickListener((v, position) -> {
            removeClass(v, position);
        });

        // onChooseResult treats the option with id -1 as discard; every other option saves a
        // draft.
        saveDialog = ChooseDialog.newInstance()
                .setItems(model.getSaveOptions())
                .setListener((v, titledItem, position) -> {
                    onChooseResult(v, titledItem, position);
                });

        resDialog = ChooseDialog.newInstance()
                .setItems(model.getResOptions())
                .setListener((v, titledItem, position) -> {
                    onResOptionChosen(v, titledItem, position);
                });

        // The adapter listener keeps a single selected category, and the result listener stores
        // the result and closes the dialog.
        clazzDialog = ClazzDialog.newInstance()
                .setDataSource(model.getCategoryLiveData())
                .setTitle(getResources().getString(R.string.select_clazz_title))
                .setAdapterListener((adapter, v, position) -> {
                    selectClazz(adapter, v, position);
                })
                .setResultListener(result -> {
                    onClazzSelected(result);
                });


        // Builds the 49 option strings for the read-limit picker. onSelectItemClick and
        // onSelectItemChosen map between dialog positions and state.limitTime.
        List<String> hourOptions = ListUtils.generate(49, String::valueOf);

        selectItemDialog = SelectItemDialog.newInstance()
                .setItems(hourOptions, 1)
                .setListener(position -> {
                    onSelectItemChosen(position);
                });

        model.getPublishLiveData()
                .observe(this, resource -> {
                    onResultState(resource);
                });

        // The dialog follows uploadProgress on its own. The observer below only opens it when the
        // status text contains "start".
        uploadDialog = UploadLoadingDialog.newInstance().setMessage("正在上传").setProgressSource(model.uploadProgress);
        model.uploadProgress.observe(this, status -> {
            onUploadStatus(status);
        });
        // Results here drive the exit logic in onSaveResult, which can close the screen at once or
        // wait for the delete result.
        model.getPublishResult().observe(this, resource -> {
            onSaveResult(resource);
        });


        // Restores the cached article only when the isCache preference is true, no draft was
        // passed in, and the cached content is not empty. The editor text is set first and then
        // read back into model.content, so both hold the same text.
        if (model.getPrefs().getBoolean("isCache", false) && model.getState().draft == null) {
            final ArticleDraft localArt = model.restoreCache(this);
            if (localArt != null && !TextUtils.isEmpty(localArt.article.content)) {
                EditUtils.setHtmlContent(binding.content, localArt.article.content);
                model.content.set(binding.content.getText());
                model.fillCategories(clazzAdapter);
                model.fillStocks(labelAdapter);
            }
        }

        model.getFileEvent()
                .observe(this, resItem -> {
                    addResItem(resItem);
                });

        // Passed to onToolbarAction by the observer below, which hands it each chosen style.
        final EditTextFormatWatcher formatHelper = new EditTextFormatWatcher(binding.content);

        linkDialog = LinkDialog.newInstance().setListener((item, type) -> {
            onLinkSelected(item, type);
        });

        // Each type emitted on getTypeEvent runs onToolbarAction with the shared formatHelper.
        model.getTypeEvent().observe(this, type -> {
            onToolbarAction(formatHelper, type);
        });

    }

    /**
     * Limit of 300 characters of plain text. onActivityResult refuses user mentions, stock
     * mentions and images at or above it: 300 characters blocks them, 299 still allows them.
     */
    private boolean isContentOverLimit() {
        return binding.content.getText().toString().length() >= 300;
    }

    private void openFilePicker(final String... mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeTypes != null) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.clone());
        }
        try {
            startActivityForResult(Intent.createChooser(intent, "Choose File"), REQUEST_FILE);
        } catch (ActivityNotFoundException e) {
            showToast("亲，木有文件管理器啊-_-!!");
        }
    }

    /**
     * Reports the denial with a toast and starts no picker.
     */
    @Override
    protected void onPermissionDenied(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onPermissionDenied(requestCode, perms, grantResults);
        showToast("允许读取权限才能选择文件");
    }

    /**
     * Once permission is granted, opens the document picker with the same six types as the other
     * two picker entry points.
     */
    @Override
    protected void onPermissionGranted(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onPermissionGranted(requestCode, perms, grantResults);
        final String[] mimeTypes = new String[]{
                MimeTypes.MIME_WORD,
                MimeTypes.MIME_DOCX,
                MimeTypes.MIME_PDF,
                MimeTypes.MIME_EXCEL,
                MimeTypes.MIME_IMAGE,
                MimeTypes.MIME_XLSX
        };
        openFilePicker(mimeTypes);
    }

    @Override
    public String[] requirePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Changes touch handling only while the emoji panel is shown. Down and move events go to the
     * window first and fall back to onTouchEvent; the close-the-panel check runs only when a
     * finger lifts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!emojiModel.panelVisible.get()) {
            return super.dispatchTouchEvent(ev);
        }

        if (ev.getActionMasked() != MotionEvent.ACTION_UP && ev.getActionMasked() != MotionEvent.ACTION_POINTER_UP) {

            if (getWindow().superDispatchTouchEvent(ev)) {

                return true;
            }

            return onTouchEvent(ev);
        }

        FrameLayout panelLayout = binding.emojiPanel;
        ContentEditText content = binding.content;
        ImageView face = binding.face;

        // a touch released outside the panel, the emoji button and the editor closes the panel
        if (isShouldHideInput(panelLayout, ev) && isShouldHideInput(face, ev) && isShouldHideInput(content,ev)) {
            // Clearing limitEnabled here matches onKeyboardChange, which sets it only while the
            // editor is focused and the keyboard is up.
            emojiPanel.hidePanel();
            binding.setLimitEnabled(false);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Both ViewModels come from the same activity-scoped provider. The emojiModel stored here is
     * the one initContent2 binds and passes to EmojiPanel.create.
     */
    @Override
    public ResourcesModel obtainViewModel() {
        model = ViewModelProviders.of(this).get(ResourcesModel.class);
        emojiModel = ViewModelProviders.of(this).get(EmojiModel.class);
        return model;
    }

    /**
     * Click target for the layout's data binding. It holds the activity through a SoftReference
     * and calls activityRef.get() each time it needs it.
     */
    public static class ResourcesClickHandler {
        private SoftReference<ResourcesActivity> activityRef;

        public ResourcesClickHandler(ResourcesActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        /**
         * Opens the disclosure dialog with the current interestValue already selected.
         */
        public void onDisclosureClick(View view) {
            activityRef.get().disclosureDialog.setSelected(activityRef.get().model.interestValue.get()).show(activityRef.get().getSupportFragmentManager(), "disclosureDialog");
        }

        public void onNoop(View v) {
        }

        public void onCancel(View v) {
            activityRef.get().onBack();
        }

        /**
         * Checks, in this order, stock tags, category, disclosure, then the row list for the
         * current mode; the first check that fails shows its message and stops. State type 1
         * publishes the documents, and any other type publishes the links.
         */
        public void onSubmit(View v) {
            final ResourcesModel model = activityRef.get().model;

            if (model.getState().stockList == null
                    || model.getState().stockList.size() == 0) {
                model.showMessage("请选择股票标签");
                return;
            }

            if (model.getState().categoryList == null
                    || model.getState().categoryList.size() == 0) {
                model.showMessage("请选择文章分类");
                return;
            }

            if (model.interestValue.get() == 0) {
                model.showMessage("请选择利益披露");
                return;
            }

            if (model.getState().type == 1) {
                List<ResItem> list = activityRef.get().resAdapter.getItems();
                if (list.size() == 0) {
                    activityRef.get().showToast("请选择需要发布的文档");
                    return;
                }
                saveArticleLinks(ListUtils.map(list, ResourcesClickHandler::toFileModel), model);
            } else {
                List<LinkContent> list = activityRef.get().linkAdapter.getItems();
                if (list.size() == 0) {
                    activityRef.get().showToast("请添加需要发布的链接");
                    return;
                }
                // With no title typed, the first link's text becomes the title.
                if (TextUtils.isEmpty(model.title.get())) {
                    model.title.set(list.get(0).content);
                }
                saveArticleLinks(ListUtils.map(list, ResourcesClickHandler::toLinkModel), model);
            }
            // The button is disabled now and enabled again after 10000 ms, so repeated taps can't
            // start another publish within 10 seconds.
            v.postDelayed(() -> {
                v.setEnabled(true);
            }, 10000);
            v.setEnabled(false);

            model.publish();
        }

        /**
         * Maps a document row to an attachment, with the file name as the title and the upload
         * url.
         */
        private static FileAttachment toFileModel(ResItem item) {
            final FileAttachment fileAttachment = new FileAttachment();
            fileAttachment.title = item.name;
            fileAttachment.url = item.url;
            return fileAttachment;
        }

        /**
         * Maps a link row to an attachment, with the link text as the title.
         */
        private static FileAttachment toLinkModel(LinkContent item) {
            final FileAttachment fileAttachment = new FileAttachment();
            fileAttachment.title = item.content;
            fileAttachment.url = item.url;
            return fileAttachment;
        }

        /**
         * Only one category is allowed: adding is refused while clazzAdapter holds an item.
         * Otherwise categories are refreshed before the dialog opens.
         */
        public void onAddClassClick(View v) {
            if (activityRef.get().clazzAdapter.getCount() == 1) {
                activityRef.get().showToast("文章分类最多只可添加一个");
            } else {
                activityRef.get().model.refreshCategories();
                activityRef.get().clazzDialog.showDialog(activityRef.get().getSupportFragmentManager());
            }
        }

        /**
         * Request code 1010 is handled in onActivityResult. The current limitSettings are passed
         * in so the settings screen opens with them.
         */
        public void onPrivateSettingClick(View v) {
            PrivateSettingActivity.start(activityRef.get(), activityRef.get().model.limitSettings, 1010);
        }

        /**
         * Drops a trailing entry with an empty url, which is what the add slot becomes after
         * mapping, so the list must not be empty. The state's attachment list is cleared and
         * refilled in place, so it stays the same list object.
         */
        public void saveArticleLinks(List<FileAttachment> attachments, ResourcesModel model) {
            // the trailing placeholder item has no url
            FileAttachment last = attachments.get(attachments.size() - 1);
            if (TextUtils.isEmpty(last.url)) {
                attachments.remove(attachments.size() - 1);
            }

            final List<FileAttachment> links = model.getState().attachments;
            links.clear();
            links.addAll(attachments);
        }

        public void onStyleChanged(View v, Integer type) {
            // A null type counts as 0. Type 0 sets removeFocus, and every other type clears it.
            if (type == null ? 0 == 0 : type.equals(0)) {
                removeFocus = true;
            } else {
                removeFocus = false;
            }

            // With panelClosed false, onKeyboardChange ignores keyboard-hidden events until
            // onFocusLost sees the emoji panel close.
            activityRef.get().model.panelClosed = false;
            final int mType = type == null ? 0 : type;
            activityRef.get().model.setType(mType);
            activityRef.get().emojiPanel.onActivityKeyboard(activityRef.get());

        }

        /**
         * With permissions, opens the document picker right away. Without them, a dialog explains
         * the request first and then asks with code 1000.
         */
        public void onInsertFile(View v, int type) {
            ResourcesActivity resourcesActivity = activityRef.get();
            if (resourcesActivity.hasPremissions()) {
                final String[] mimeTypes = new String[]{
                        MimeTypes.MIME_WORD,
                        MimeTypes.MIME_DOCX,
                        MimeTypes.MIME_PDF,
                        MimeTypes.MIME_EXCEL,
                        MimeTypes.MIME_IMAGE,
                        MimeTypes.MIME_XLSX
                };
                resourcesActivity.openFilePicker(mimeTypes);
            } else {
                new ConfirmationDialog()
                        .setTitle("权限说明")
                        .setRemark("请求读取存储权限,以选择文件")
                        .setConfirmListener(dialog -> {
                            requestAndDismiss(resourcesActivity, dialog);
                        })
                        .showDialog(resourcesActivity.getSupportFragmentManager());
            }
        }

        private static void requestAndDismiss(ResourcesActivity resourcesActivity, ConfirmationDialog dialog) {
            resourcesActivity.requestPagePermission(1000);
            dialog.dismiss();
        }

        public void onTogglePrivate(View v) {
            boolean check = activityRef.get().model.copyLimitEnabled.get();
            activityRef.get().model.copyLimitEnabled.set(!check);
        }

        /**
         * Styles 1 and 2 keep focus in the editor; every other style sets removeFocus.
         */
        public void onStyleSelected(View view, int style) {

            if (style == 2 || style == 1) {
                removeFocus = false;
            } else {
                removeFocus = true;
            }
            activityRef.get().model.setType(style);
        }

        /**
         * limitTime holds the dialog position chosen last time. The dialog opens one row earlier,
         * or at 0 when unset: limitTime 3 opens at row 2, and limitTime 0 at row 0.
         */
        public void onSelectItemClick(View v) {
            int position = activityRef.get().model.getState().limitTime;
            activityRef.get().selectItemDialog.setPosition(position == 0 ? 0 : activityRef.get().model.getState().limitTime - 1)
                    .showDialog(activityRef.get().getSupportFragmentManager());
        }

        public void onPreviewClick(View v) {

            // Title and content are both required before preview, and the title is checked first.
            if (TextUtils.isEmpty(activityRef.get().model.title.get())) {
                activityRef.get().showToast("请输入标题");
                return;
            }

            if (TextUtils.isEmpty(activityRef.get().model.content.get())) {
                activityRef.get().showToast("请输入正文");
                return;
            }

            Intent intent = new Intent(activityRef.get(), PreviewArticleActivity.class);
            // The content is converted with Html.toHtml before buildPublishParams. The stock names
            // go in as a separate array in stockList order.
            intent.putExtra("resParam", activityRef.get().model.buildPublishParams(Html.toHtml(activityRef.get().model.content.get())));
            List<StockTab> stockTabs = activityRef.get().model.getState().stockList;
            String stockNames[] = new String[stockTabs.size()];

            for (int i = 0; i < stockTabs.size(); i++) {
                stockNames[i] = stockTabs.get(i).stockName;
            }

            intent.putExtra("stockNames", stockNames);

            activityRef.get().startActivity(intent);
        }

    }

    /**
     * Builds the document add slot. Type 0 is what onItemClick, addResItem and the delete handler
     * check for, and each call loads the bitmap again.
     */
    public ResItem getEditRes() {
        final Bitmap uploadingBitmap = MediaFileUtils.loadBitmapRes(this, R.drawable.ic_uploading);
        ResItem edit = new ResItem();
        edit.bitmap = uploadingBitmap;
        edit.type = 0;
        return edit;
    }

    /**
     * Handles each request code in its own if block, and non-OK results are only logged. The early
     * returns for refused input leave before super.onActivityResult.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent resultIntent) {
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_FILE) {
                final Uri uri = resultIntent.getData();
                String type = uri == null ? null : getContentResolver().getType(uri);
                // Refuses a missing uri, a type the resolver can't name, and any audio type.
                if (uri != null && type != null && !type.contains("audio")) {
                    Log.e("TAG", "onActivityResult: " + uri);
                    long fileSize = model.getFileSize(this, uri);
                    // 20971520 bytes is 20 × 1024 × 1024. A larger file is dropped, and only a log
                    // line records it.
                    if (fileSize >= 20971520) {
                        Log.e("TAG", "onActivityResult: 文件太大了");
                        return;
                    }

                    String filePath = uri.toString();

                    // non-image content uris are copied to a local file first
                    if (filePath.startsWith("content") && !type.contains("image/")) {
                        filePath = FileUtils2.cacheRemoteUri(this, filePath, ResourcesModel.resolveFileName(filePath, type));
                    }

                    // pendingUrl is recorded before addFile. The document row itself is added only
                    // when getFileEvent emits, through addResItem.
                    model.getState().pendingUrl = filePath;
                    model.addFile(this, Uri.parse(filePath));
                } else {
                    showToast("不支持该类型文件，请选择正确的类型的文件");
                    return;
                }
            }

            // Code 100 comes from the tag add entry in onLabelItemClick, so the stock becomes a
            // tag only.
            if (requestCode == 100) {
                StockInfo stock = (StockInfo) resultIntent.getSerializableExtra("stock");
                if (stock == null) {
                    showToast("请选择股票标签");
                    return;
                }
                model.addStock(stock, labelAdapter);
            }

            // REQUEST_STOCK comes from toolbar action 6, so the stock becomes a tag and is also
            // inserted into the text.
            if (REQUEST_STOCK == requestCode) {
                if (isContentOverLimit()) {
                    showToast("正文已超过限定字数，无法@股票");
                    return;
                }
                StockInfo stock = (StockInfo) resultIntent.getSerializableExtra("stock");
                if (stock == null) {
                    showToast("请选择股票");
                    return;
                }
                model.addStock(stock, labelAdapter);
                EditUtils.insertStock(binding.content, stock);
            }

            if (REQUEST_USER == requestCode) {
                if (isContentOverLimit()) {
                    showToast("正文已超过限定字数，无法@用户");
                    return;
                }
                UserProfile user = (UserProfile) resultIntent.getSerializableExtra("user");
                if (user == null) {
                    showToast("请选择股票");
                    return;
                }
                EditUtils.insertAtUser(binding.content, user.nickname, user.userId);
            }

            if (REQUEST_IMAGE == requestCode) {
                if (isContentOverLimit()) {
                    showToast("正文已超过限定字数，无法插入图片");
                    return;
                }
                // Only the first picked path is used. 1024 * 1024 * 10 is 10 MiB, and larger
                // images are refused.
                List<String> images = Matisse.obtainPathResult(resultIntent);
                if (images.isEmpty()) return;

                File file = new File(images.get(0));

                long size = TextFormatUtils.getFileSize(file);
                if (size > 1024 * 1024 * 10) {
                    showToast("上传文件大小不能超过10M！");
                    return;
                }

                Uri uri = Uri.fromFile(file);
                Log.e("TAG", "onActivityResult: " + uri);
                EditUtils.insertImage(binding.content, uri);
            }

            // Code 1010 comes from the private settings screen. Its ReadPermission fills the copy,
            // points and fans fields and is kept as limitSettings for the next launch.
            if (requestCode == 1010) {
                ReadPermission permission = PrivateSettingActivity.getPrivateSet(resultIntent);
                model.copyLimitEnabled.set(permission.copyLimit);
                model.readIntegralText.set(String.valueOf(permission.num));
                model.fansLimitEnabled.set(permission.fanCanSee);
                model.limitSettings = permission;
            }
        } else {
            Log.e("tag", "onActivityResult() error, resultCode: " + resultCode);
        }
        super.onActivityResult(requestCode, resultCode, resultIntent);
    }


    /**
     * Adds the data uri first, then each non-null clip item uri. The LinkedHashSet drops
     * duplicates and keeps that order, and the result is empty when the intent has neither.
     */
    static List<Uri> getUrisFromIntent(@NonNull Intent intent) {
        Set<Uri> uris = new LinkedHashSet<Uri>();
        if (intent.getData() != null) {
            uris.add(intent.getData());
        }

        ClipData clipData = intent.getClipData();
        if (clipData == null && uris.isEmpty()) {
            return Collections.emptyList();
        } else if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                Uri uri = item.getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        return new ArrayList<Uri>(uris);
    }


    /**
     * Request codes checked in onActivityResult, next to the literal codes 100 and 1010 used
     * there.
     */
    private static final int REQUEST_FILE = 0x111;
    private static final int REQUEST_IMAGE = 0x121;
    private static final int REQUEST_USER = 0x122;
    private static final int REQUEST_STOCK = 0x123;

    /**
     * MIME strings for the document picker. The three picker entry points pass word, docx, pdf,
     * excel, image and xlsx.
     */
    public static class MimeTypes {
        public static final String MIME_WORD = "application/msword";
        public static final String MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        public static final String MIME_EXCEL = "application/vnd.ms-excel application/x-excel";
        public static final String MIME_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        public static final String MIME_PPT = "application/vnd.ms-powerpoint";
        public static final String MIME_PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        public static final String MIME_PDF = "application/pdf";
        public static final String MIME_IMAGE = "image/*";

    }

    /**
     * Empty content leaves at once. Any typed content opens saveDialog instead, and onChooseResult
     * handles the choice.
     */
    public void onBack() {
        Editable content = model.content.get();
        String title = model.title.get();

        if (TextUtils.isEmpty(content)) {
            super.onBackPressed();
        } else {
            saveDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void setPrivacyIndex(int i) {
        model.interestValue.set(i);
    }

    private void onEditFocusChanged(Boolean focus) {
        if (!focus) {
            binding.content.clearFocus();
        }
    }

    /**
     * Removes the tapped category from the chips and its id from the model, clears categoryFull if
     * it was set, and redraws the chips.
     */
    private void removeClass(View v, int position) {
        final LabelItem remove = clazzAdapter.getItems().remove(position);
        model.removeCategory(remove.id);
        if (model.getState().categoryFull.get()) {
            model.getState().categoryFull.set(false);
        }
        clazzAdapter.refresh();
    }

    /**
     * Id -1 discards: the dirty flag and cache are cleared and the screen closes through the base
     * class. Any other choice saves a draft, and onSaveResult decides when to leave.
     */
    private void onChooseResult(View v, TitledItem titledItem, int position) {

        if (titledItem.id == -1) {
            model.getState().dirty = false;
            model.clearCache(this);
            super.onBackPressed();
        } else {
            model.saveAsDraft();
            saveDialog.dismiss();
        }

    }

    /**
     * Logs the chosen option id and dismisses saveDialog.
     */
    private void onResOptionChosen(View view, TitledItem titledItem, int position) {
        Log.e("TAG", "onCreateContentView: " + titledItem.id);
        saveDialog.dismiss();
    }


    /**
     * Single selection: every item is cleared before the tapped one is marked, then the whole list
     * redraws.
     */
    private static void selectClazz(RecycleAdapter adapter, View v, int position) {
        final CategoryItem clickItem = (CategoryItem) adapter.getItem(position);
        for (Object item : adapter.getItems()) {
            ((CategoryItem) item).isSelect = false;
        }
        clickItem.isSelect = true;
        adapter.notifyDataSetChanged();
    }

    private void onClazzSelected(List result) {
        model.setCategories(result, clazzAdapter);
        clazzDialog.dismiss();
    }

    /**
     * Stores the picked position as it is in both limitTime and readLimit. Picking 3 stores 3, and
     * onSelectItemClick then reopens at row 2.
     */
    private void onSelectItemChosen(int position) {
        model.getState().limitTime = position;
        model.readLimit.set(model.getState().limitTime);
        selectItemDialog.dismiss();
    }

    /**
     * Ignores null and LOADING. Success shows releaseDialog with the server message, and an error
     * shows a centered toast; both hide the loading view.
     */
    private void onResultState(Resource resource) {
        if (resource != null && resource.getStatus() != Status.LOADING) {

            if (resource.getStatus() == Status.SUCCESS) {
                releaseDialog.setRemark(resource.getMessage()).showDialog(getSupportFragmentManager());
            }

            if (resource.getStatus() == Status.ERROR) {
                ToastUtils.showCentered(this, resource.getMessage());
            }

            hideLoading();
        }
    }

    /**
     * Only a status containing "start" opens the upload dialog; the dialog's own progress source
     * handles the rest.
     */
    private void onUploadStatus(String status) {
        if (status.contains("start")) {
            uploadDialog.showDialog(getSupportFragmentManager());
        }
    }

    private static void onEmptyResult(Resource resource) {

    }

    /**
     * An error shows a toast and keeps the screen open. Otherwise, when deleteLocalDraft returns
     * false the screen closes now; when it returns true, exitRequested is set and onExitCheck
     * closes the screen on the next delete result.
     */
    private void onSaveResult(Resource resource) {

        if (resource == null) {
            return;
        }

        if (resource.getStatus() == Status.ERROR) {
            showToast("保存失败");
        } else if (!model.deleteLocalDraft()) {
            super.onBackPressed();
        } else {
            model.getState().exitRequested = true;
        }
    }

    /**
     * Type-0 items are ignored, so the add slot is never duplicated. Below five rows, the item
     * goes in at max(size - 2, 0): [slot] gives [x, slot], and [a,b,slot] puts the item at 1. With
     * five rows and the slot last, the slot is replaced, so the list reaches five documents with
     * no add slot.
     */
    private void addResItem(ResItem item) {
        if (item.type == 0) {
            return;
        }

        int size = resAdapter.getItems().size();
        ResItem last = resAdapter.getItems().get(size - 1);
        if (size < 5) {
            int position = Math.max(size - 2, 0);
            resAdapter.getItems().add(position, item);
        } else if (last.type == 0) {
            resAdapter.getItems().remove(last);
            resAdapter.addLast(item);
        }
        resAdapter.refresh();
    }

    /**
     * Dragging inside the editor hides the keyboard. Returning false lets the editor still handle
     * the event.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            KeyboardUtils.hideKeyboard(binding.content);
        }
        return false;
    }

    /**
     * Type 0 inserts the link into the editor text. Any other type adds a link row and an
     * attachment, and an empty title takes the link text.
     */
    private void onLinkSelected(LinkContent item, int type) {
        if (type == 0) {
            EditUtils.insertLink(binding.content, item.content, item.url);
        } else {

            if (TextUtils.isEmpty(model.title.get())) {
                model.title.set(item.content);
            }

            int size = linkAdapter.getItems().size();
            LinkContent last = linkAdapter.getItems().get(size - 1);
            int count = 0;
            for (LinkContent c : linkAdapter.getItems()) {
                // Counts the rows that already hold this url; once the count reaches two the new
                // link is refused, so one url appears at most twice. Calls equals on item.url, so
                // the link must have a url.
                if (item.url.equals(c.url)) {
                    count++;
                    if (count == 2) {
                        showToast("相同的链接只能插入两条");
                        return;
                    }
                }
            }
            // Uses the same placement as addResItem: below five rows insert at max(size - 2, 0),
            // and at five rows replace the empty add slot. The attachment is added only when a row
            // is added.
            if (size < 5) {
                int position = Math.max(size - 2, 0);
                linkAdapter.getItems().add(position, item);
                model.getState().attachments.add(FileAttachment.makeToLink(item));
            } else if (TextUtils.isEmpty(last.content)) {
                linkAdapter.getItems().remove(last);
                linkAdapter.addLast(item);
                model.getState().attachments.add(FileAttachment.makeToLink(item));
            }

            linkAdapter.refresh();
        }
    }

    /**
     * Requests the page permissions with code 1000, then closes the dialog.
     */
    private void onPermissionConfirm(ConfirmationDialog dialog) {
        requestPagePermission(1000);
        dialog.dismiss();
    }

    /**
     * The binding's limitCount holds the active style, and choosing it again turns it off as style
     * -1. With active style 1, tapping 1 gives -1 and removes the bold spans from the selection;
     * tapping 2 applies style 2.
     */
    private void onToolbarAction(EditTextFormatWatcher formatHelper, Integer type) {

        // choosing the style that is already active turns it off
        Integer limitCount = binding.getLimitCount();
        int style;
        if (type.equals(limitCount == null ? 0 : limitCount)) {
            style = -1;
        } else {
            style = type;
        }

        Editable content = binding.content.getText();

        int selectionEnd = binding.content.getSelectionEnd();
        int selectionStart = binding.content.getSelectionStart();

        // Actions 1 and 2 are text styles, 3 is the link dialog, 4 is the image picker, 5 is a
        // user mention and 6 is a stock mention. Other values do nothing.
        switch (type) {
            case 1:
                binding.setLimitCount(style);
                formatHelper.setTextStyle(style);
                // The style is passed to formatHelper either way. The spans change only when there
                // is a non-empty selection.
                if (selectionStart < selectionEnd) {
                    if (style == type) {

                        EditUtils.removeStyleAndSizeSpans(content, selectionStart, selectionEnd);
                        EditUtils.applyBoldSpan(content, selectionStart, selectionEnd);
                    } else {
                        EditUtils.removeStyleSpans(content, selectionStart, selectionEnd);
                    }

                }
                KeyboardUtils.showKeyboard(binding.content);
                break;
            case 2:
                binding.setLimitCount(style);
                formatHelper.setTextStyle(style);

                if (selectionStart < selectionEnd) {
                    if (style == type) {

                        EditUtils.removeStyleSpans(content, selectionStart, selectionEnd);
                        EditUtils.applyBoldLargeSpans(content, selectionStart, selectionEnd);
                    } else {
                        EditUtils.removeStyleAndSizeSpans(content, selectionStart, selectionEnd);
                    }
                }

                KeyboardUtils.showKeyboard(binding.content);
                break;
            case 3:
                linkDialog.setType(0).showDialog(getSupportFragmentManager());
                KeyboardUtils.hideKeyboard(binding.content);
                break;
            case 4:
                // Without permissions, the shared permissionDialog explains the request first. Its
                // confirm action asks with code 1000.
                if (hasPremissions()) {
                    openImagePicker();
                } else {

                    permissionDialog.setTitle("权限说明")
                            .setRemark("请求拍照权限和读取存储权限，以获得图片")
                            .setConfirmListener(dialog -> {
                                onPermissionConfirm(dialog);
                            })
                            .showDialog(getSupportFragmentManager());

                }
                break;
            case 5:
                Bundle extra1 = new Bundle();
                extra1.putBoolean("EXTRA_AUTO_LOAD_FOLLOW", true);
                extra1.putBoolean("EXTRA_ASSOCIATE", true);
                toPageForResult(SelectUserActivity.class, extra1, REQUEST_USER);
                break;
            case 6:
                Bundle extra2 = new Bundle();
                extra2.putInt("EXTRA_TYPE", 3);
                extra2.putBoolean("EXTRA_ASSOCIATE", true);
                extra2.putBoolean("EXTRA_AUTO_LOAD_ADD", true);
                toPageForResult(SelectStockActivity.class, extra2, REQUEST_STOCK);
               break;
        }
    }

    /**
     * Resets the disclosure to 0, which onSubmit refuses until a new choice is made.
     */
    private void onPrivacyClick(View v) {
        model.interestValue.set(0);
    }

    /**
     * limitEnabled is true only while the editor is focused and the keyboard is up. A hidden
     * keyboard is ignored until panelClosed is set, so the flag stays on while the emoji panel
     * takes the keyboard's place.
     */
    private void onKeyboardChange(Boolean visible) {
        View focus = getCurrentFocus();

        boolean isFocusCurrent = focus == binding.content;
        boolean isVisibleInternal = isFocusCurrent && visible;

        if (!isVisibleInternal && !model.panelClosed) return;

        binding.setLimitEnabled(isVisibleInternal);

    }

    /**
     * Sets panelClosed when the emoji panel hides. onStyleChanged clears it again.
     */
    private void onFocusLost(Boolean panelVisible) {
        if (!panelVisible) {
            model.panelClosed = true;
        }
    }

    /**
     * Clears the flag after closing, so a later delete result does nothing.
     */
    private void onExitCheck(Object event) {
        if (model.getState().exitRequested) {
            super.onBackPressed();
            model.getState().exitRequested = false;
        }
    }

    /**
     * The last position is the add entry, which opens the stock picker unless five tags are
     * already present (position 5). Every other position removes that tag from the chips and the
     * model.
     */
    private void onLabelItemClick(View view, int position) {
        if (position == labelAdapter.getCount() - 1) {
            if (position == 5) {
                showToast("股票标签最多只能选择五个");
            } else {
                Bundle extra = new Bundle();
                extra.putInt("EXTRA_TYPE", 3);
                extra.putBoolean("EXTRA_ASSOCIATE", true);
                extra.putBoolean("EXTRA_AUTO_LOAD_ADD", true);
                toPageForResult(SelectStockActivity.class, extra, 100);
            }
        } else {
            LabelItem item = labelAdapter.getItems().remove(position);
            model.removeStock(item.id);
            labelAdapter.refresh();
        }
    }

    /**
     * A full set of five replaces every row, including the add slot. Fewer go in front: three
     * restored links into [slot] give [l1,l2,l3,slot]. A null or empty result changes nothing.
     */
    private void onLinksAdded(List result) {
        if (result == null || result.size() == 0) {
        } else {
            if (result.size() == 5) {
                linkAdapter.getItems().clear();
            }
            linkAdapter.getItems().addAll(0, result);
            linkAdapter.refresh();
        }
    }

    /**
     * Caches the article locally through the model.
     */
    private void autoSave() {
        model.cacheArticle(this);
    }

    private void openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.ellatro.fileprovider"))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_csapp)
                .forResult(REQUEST_IMAGE);
    }

    @Override
    public void onIntent(Bundle intent) {
        super.onIntent(intent);
        model.getState().type = intent.getInt("type");
        model.getState().userId = intent.getString("userId");

        model.getState().draft = (DraftArticle) intent.getSerializable("draft");

    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Each time the screen resumes, dismissing the loading view caches the article through
     * autoSave.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLoading().setDismissListener(this::autoSave);
    }

    /**
     * Caches only when the state is dirty. The discard paths clear the dirty flag first, so they
     * leave nothing cached.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (model.getState().dirty) {
            model.cacheArticle(this);
        }
    }

    /**
     * Hides loading before the checks, so the loading view closes even when draft is null. A state
     * already marked loaded is not filled again. Categories and stocks are filled after
     * loadEditArticle.
     */
    private void fillArticle(ArticleDraft draft) {
        hideLoading();
        if (draft == null) return;

        if (model.getState().loaded) return;

        DraftUtilsKt.setHtmlWithEmoji(binding.content, draft.article.content);

        model.loadEditArticle(this, draft);
        model.fillCategories(clazzAdapter);
        model.fillStocks(labelAdapter);

    }

}
