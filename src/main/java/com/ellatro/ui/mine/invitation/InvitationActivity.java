/*
 * Drives the invitation screen: a paged list of invited users between a header showing the invite
 * rules and a footer, plus a share popup. initContent2 builds the invite link from the web host
 * and user id and encodes it as a QR bitmap. The observers registered in createHeaderView4 fill
 * avatarBitmap, viewModel.userInfo and viewModel.inviteTexts asynchronously. The popup either
 * shares the link as a web page or renders an off-screen card image, which is blocked until those
 * resources and the QR bitmap exist. The QQ option first needs storage permission and resumes in
 * onPermissionGranted.
 */
package com.ellatro.ui.mine.invitation;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.utils.ImageUtils;
import com.ellatro.R;
import com.ellatro.components.ArticleMorePopup;
import com.ellatro.components.ShareAppView;
import com.ellatro.databinding.ShareViewLayoutBinding;
import com.ellatro.databinding.ViewFooterInvitationBinding;
import com.ellatro.databinding.ViewHeaderInvitationBinding;
import com.ellatro.model.Article;
import com.ellatro.model.InviteInfo;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.ShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

public class InvitationActivity extends RecyclerViewActivity<UserProfile, InvitationModel> {
    /**
     * Stays empty until initContent2 builds it; both the QR code and every web share read it.
     */
    private String shareUrl = "";
    private InvitationModel viewModel;
    private ViewHeaderInvitationBinding headerBinding;
    private ViewFooterInvitationBinding footerBinding;
    private ArticleMorePopup shareDialog;
    /**
     * Filled only when the avatar download started in onUserLoaded delivers; null until then, and
     * the image share refuses to run while it is null.
     */
    private Bitmap avatarBitmap;
    /**
     * Remains null if encoding throws WriterException, which leaves the image-card share
     * permanently blocked by the readiness check.
     */
    private Bitmap qrBitmap;
    /**
     * Holds the hidden container into which the share card is temporarily added so it can be laid
     * out and captured.
     */
    private ShareViewLayoutBinding shareBinding;

    /**
     * Renders the invite text lines inside the share card; one instance is reused and its items
     * are cleared before each card is built.
     */
    private SimpleListAdapter<String> adapter = new SimpleListAdapter<String>() {
        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_item_inv_info;
        }
    };

    @Override
    public InvitationModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(InvitationModel.class);
        return viewModel;
    }

    @Override
    public String[] requirePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void onPermissionDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionDenied(requestCode, permissions, grantResults);
        // Only the QQ option requests permission, so a denial is reported in terms of QQ sharing.
        showToast("请授予权限才能分享到qq");
    }

    @Override
    protected void onPermissionGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionGranted(requestCode, permissions, grantResults);
        // The only request in this class comes from the QQ option, so a grant continues straight
        // into the QQ web share.
        shareWebTo(SHARE_MEDIA.QQ);
    }

    @Override
    protected String getTitleText() {
        return "邀请有礼";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        super.initContent2(parent, savedInstanceState);

        setAdapter(listAdapter);
        // Marks load-more as finished before the first reload; paging then comes from requestPage.
        getPullToRefresh().loadMoreComplete(true);
        reload();

        // For web host H and user id 42 this yields H/h5/invite?userId=42; the same link is both
        // shared and encoded in the QR image.
        shareUrl = String.format("%s/h5/invite?userId=%s", ApiConfig.getWebHost(), viewModel.getUserId());

        try {
            qrBitmap = EncodingHandler.createQRCode(shareUrl, DensityUtils.dpToPx(this,54.0F));
        }catch (WriterException e){
            e.printStackTrace();
        }

        shareDialog = new ArticleMorePopup(this,true, new ArticleMorePopup.ArticleMoreListenerAdapter() {
            @Override
            public void onArticleAction(Article article, int actionType) {

                // Only action -1 builds the image card, which needs the avatar, the user profile
                // and the QR bitmap; the web shares need just shareUrl, so they skip this check.
                if (actionType==-1 && (avatarBitmap == null || viewModel.userInfo == null || qrBitmap == null))
                {
                    showToast("正在准备资源，请稍后再试！");
                    return;
                }

                // Action codes: -1 image card, 1 WeChat chat, 2 WeChat Moments, 3 QQ; any other
                // code only shows a toast.
                switch (actionType) {
                    case -1: {
                        makeShareAppView();
                        shareDialog.dismiss();
                        break;
                    }
                    case 1: {
                        shareWebTo(SHARE_MEDIA.WEIXIN);
                        shareDialog.dismiss();
                        break;
                    }
                    case 2: {
                        shareWebTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                        shareDialog.dismiss();
                        break;
                    }
                    case 3: {
                        // Without permission a confirmation dialog explains the need, and
                        // confirming starts the request; the share itself then happens in
                        // onPermissionGranted.
                        if (hasPremissions()) {
                            shareWebTo(SHARE_MEDIA.QQ);
                        } else {
                            new ConfirmationDialog().setTitle("权限说明").setRemark("请求存储权限，QQ分享需要").setConfirmListener(confirmationDialog -> {
                                requestStoragePermission(confirmationDialog);
                            }).showDialog(getSupportFragmentManager());
                        }
                        break;
                    }
                    default: {
                        showToast("分享未配置");
                        break;
                    }
                }
            }

            // Uses request code 1000 and closes the explanation dialog once the request has been
            // made.
            private void requestStoragePermission(ConfirmationDialog dialog) {
                requestPagePermission(1000);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Builds the card on the UI thread, attaches it to the hidden container so it is measured and
     * drawn, then captures it on a worker thread and returns to the UI thread to share. Callers
     * must ensure avatarBitmap, userInfo and qrBitmap are set; inviteTexts comes from
     * applyInviteTexts.
     */
    public void makeShareAppView() {
        ShareAppView view = new ShareAppView(this);

        view.getBinding().avatar.setImageBitmap(avatarBitmap);
        view.getBinding().name.setText(viewModel.userInfo.getName(this));
        view.getBinding().ivQr.setImageBitmap(qrBitmap);

        adapter.getItems().clear();
        for (String text : viewModel.inviteTexts) {
            adapter.getItems().add(text);
        }
        view.getBinding().info.setAdapter(adapter);

        // Attaching the card is what gives it a size; shareImage removes it again after sharing.
        shareBinding.shareLayout.addView(view);
        showLoading();

        new Thread(() -> {
            // Waits 100 ms before capture to give the freshly attached view time to be laid out.
            SystemClock.sleep(100);
            Pair<File, Bitmap> sharePair = view.getSharePair();
            // Hops back to the UI thread because shareImage touches views and the loading
            // indicator.
            view.post(() -> {
                shareImage(sharePair);
            });
        }).start();

    }

    /**
     * The captured file becomes the full image and the bitmap its thumbnail, always sent to WeChat
     * chat; the loading indicator and the card are cleared right after share() is called.
     */
    private void shareImage(Pair<File, Bitmap> sharePair) {
        UMImage image = new UMImage(this, sharePair.first);
        image.setThumb(new UMImage(this, sharePair.second));

        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(new ShareCallback(this)).share();

        hideLoading();
        shareBinding.shareLayout.removeAllViews();
    }

    private void shareWebTo(SHARE_MEDIA platform) {
        // The title is a fixed promotional line and the description comes from the share_remark
        // string resource.
        UMWeb shareMedia = ShareUtils.buildWebMedia(this, shareUrl, null, "股票基本面研究神器，快来体验吧！", getString(R.string.share_remark));

        new ShareAction(this).setPlatform(platform).withMedia(shareMedia).setCallback(new ShareUtils.ShareStartAdapter() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
            }
        }).share();
    }


    @Override
    protected String getCacheKey() {
        return "invitation_cache_key";
    }

    @Override
    protected List<UserProfile> getCachedItems() {
        // TypeToken keeps the generic List<UserProfile> type so the disk cache can deserialize the
        // list.
        Type listType = new TypeToken<List<UserProfile>>() {
        }.getType();
        return (List) getDiskCache().getObject(getCacheKey(), listType);
    }

    @Override
    public void onDataLoadingComplete(List<UserProfile> items) {
        super.onDataLoadingComplete(items);
        // Only a null result marks header and footer empty; a non-null empty list clears the empty
        // state.
        if (items == null) {
            headerBinding.setIsEmpty(true);
            footerBinding.setIsEmpty(true);
        } else {
            headerBinding.setIsEmpty(false);
            footerBinding.setIsEmpty(false);
        }
    }

    @Override
    protected LiveData<ApiResponse<PageData<UserProfile>>> requestPage(int pageIndex) {
        return viewModel.getInviteList(pageIndex);
    }

    private HFAdapter<UserProfile> listAdapter = new HFAdapter<UserProfile>() {
        @Override
        protected int getLayoutId(int position) {
            // showEmpty comes from HFAdapter and swaps every row for the empty placeholder layout.
            if (showEmpty) {
                return R.layout.view_empty_temp;
            } else {
                return R.layout.view_item_invitation;
            }
        }
    };

    @Override
    protected View createHeaderView4(ViewGroup parent) {
        headerBinding = ViewHeaderInvitationBinding.inflate(getLayoutInflater(), parent, false);

        // Both requests call the same invite-info endpoint, with argument 2 for the rules text and
        // 1 for the share-card texts.
        viewModel.getInviteInfo().observe(this, inviteInfo -> showInviteInfo(inviteInfo));
        viewModel.getInviteTexts().observe(this, inviteInfo -> applyInviteTexts(inviteInfo));

        headerBinding.dotLine.setDefaultColor(Color.parseColor("#FEAE41"));
        headerBinding.invitation.setOnClickListener(this::onShareClick);

        // Loading the current user here starts the chain that ends with avatarBitmap being set.
        viewModel.getCurrentUser().observe(this, this::onUserLoaded);


        return headerBinding.getRoot();
    }

    /**
     * Ignores null, stores the profile on the view model for the share card, then downloads the
     * avatar asynchronously.
     */
    private void onUserLoaded(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }

        viewModel.userInfo = userProfile;

        ImageUtils.downloadBitmapAsync(userProfile.avatar).observe(this,this::setAvatarBitmap);
    }

    private void setAvatarBitmap(Bitmap bitmap)
    {
        avatarBitmap = bitmap;
    }

    private void onShareClick(View view) {
        share();
    }

    @Override
    protected View createFooterView(ViewGroup parent) {
        footerBinding = ViewFooterInvitationBinding.inflateViewWithRoot(getLayoutInflater(), parent, false);
        return footerBinding.getRoot();
    }

    public void share() {
        // Anchors the share popup to the header view, where the invitation button lives.
        shareDialog.show(headerBinding.getRoot(), null);
    }

    /**
     * A null response is skipped, so any previously stored texts stay in place.
     */
    private void applyInviteTexts(InviteInfo inviteInfo) {
        if (inviteInfo == null) {
            return;
        }

        viewModel.inviteTexts = inviteInfo.text;
    }

    private void showInviteInfo(InviteInfo inviteInfo) {
        if (inviteInfo == null) {
            return;
        }

        headerBinding.rule.setText(inviteInfo.getInfo());
    }

    @Override
    protected View createOrderView(ViewGroup parent) {
        // The layout is made INVISIBLE rather than GONE, so it still takes part in layout and the
        // card added later can be measured without being seen.
        shareBinding = ShareViewLayoutBinding.inflate(getLayoutInflater(), parent, false);
        shareBinding.layout.setVisibility(View.INVISIBLE);
        return shareBinding.getRoot();
    }
}
