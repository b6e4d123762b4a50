/*
 * Holds activity-scoped state and data loading for the action lists. It sends paged list and
 * search requests to ActionApi, loads a field list for the date set through setDate, and loads a
 * diagram URL whose date comes from the first loaded field. QR code generation runs on a
 * background executor. SimpleTrans objects wrap these loads, and the refresh and request methods
 * feed them input. It also keeps the shared ActionState, the search keyword and one like-step
 * value that gates article toggles.
 */
package com.ellatro.ui.action;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.encoding.EncodingHandler;
import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.utils.MediaFileUtils;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.R;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.model.ActionFieldInfo;
import com.ellatro.model.StockInfo;
import com.ellatro.utils.ApiConfig;

import app.api.ActionApi;
import app.network.error.ApiError;
import paging.PageData;

import java.util.ArrayList;

public class ActionModel extends UIViewModel {


    /**
     * 传入的日期
     */
    private MutableLiveData<String> dateData = new MutableLiveData<>();

    /**
     * 加载自定义版块
     */
    private SimpleTrans<Object, ArrayList<ActionFieldInfo>> fieldListTrans;
    private SimpleTrans<StockInfo, StockInfo> qrcodeTrans;

    public ObservableField<String> searchText = new ObservableField<>();
    public String searchKeyword;
    public String url;

    /**
     * Starts at -1, which the item handlers treat as free to start a like or step. Both getter and
     * setter pairs below read and write this one field.
     */
    private int likeStepState = -1;//是否点击喜欢成功

    public int getLikeStepState() {
        return likeStepState;
    }

    public int getStepState() {
        return likeStepState;
    }


    public void setLikeStepState(int likeAndStepOrCancel) {
        this.likeStepState = likeAndStepOrCancel;
    }


    public void setStepState(int likeAndStepOrCancel) {
        this.likeStepState = likeAndStepOrCancel;
    }


    private SimpleTrans<Object, String> diagramUrlTrans;

    /**
     * 查询x异动列表
     */
    public LiveData<ApiResponse<PageData<StockInfo>>> fetchFilteredActions(ActionFieldInfo info, int page) {
        // The filter goes as 1 or 0, and paging goes as the pair {page, 10}; for example, page 3
        // sends {3, 10}.
        return networkApi.listActions(info.actionFieldId,
                info.isFilterSt ? 1 : 0, info.getSortPrice(),
                info.getSortRange(), info.getSortTime(), new int[]{page, 10});
    }

    public LiveData<ApiResponse<PageData<StockInfo>>> fetchSearchActions(int page) {
        // Uses whatever searchKeyword holds at call time; it is null until a keyword is written.
        return networkApi.searchActions(searchKeyword, new int[]{page, 10});
    }

    /**
     * 第一次绑定数据
     */
    public boolean firstLoad = true;

    /**
     * onError resets this to false.
     */
    public boolean loading = false;

    private ActionApi networkApi;
    public LiveData<StockInfo> getQrCodeData() {
        return qrcodeTrans;
    }

    public LiveData<String> getDiagramUrl() {
        return diagramUrlTrans.getSelf();
    }

    private UserInfoRepo userInfoRepo;
    private ArticleManager actionManager;

    public ActionModel(Application application) {
        super(application);
        userInfoRepo = UserInfoRepo.getInstance(application);
        actionManager = new ArticleManager(this);
        // networkApi is set before the loaders that call it are wrapped.
        networkApi = ApiManager.createApi(application, ApiConfig.getApiBase(), ActionApi.class);
        // fieldListTrans is created before diagramUrlTrans, whose loader reads fieldListTrans.
        fieldListTrans = SimpleTrans.mapToRepo(this, this::loadFields);

        // The mapping runs on getExecutor, off the main thread, because generateQrCode downloads
        // the avatar in line.
        qrcodeTrans = SimpleTrans.mapAsync(getExecutor(), stock -> generateQrCode(application, stock));
        diagramUrlTrans = SimpleTrans.mapToRepo(this, this::loadDiagramUrl);
    }

    private static StockInfo generateQrCode(Application application, StockInfo stock) {
        // Encodes the article's web link into a 200 dp square (600 px at density 3) and passes the
        // launcher icon bitmap as well. The given StockInfo is filled in and returned as the same
        // object.
        Bitmap qrcode = EncodingHandler.createQRCode(ApiConfig.getWebHost() + "/h5/article/" + stock.article.articleId, DensityUtils.dpToPx(application, 200f),
                DensityUtils.dpToPx(application, 200f),
                BitmapFactory.decodeResource(application.getResources(), R.mipmap.ic_launcher));
        stock.avatar = MediaFileUtils.downloadBitmap(stock.article.user.avatar);
        stock.qrcode = qrcode;
        return stock;
    }

    private LiveData loadDiagramUrl(Object obj) {
        String date;
        ArrayList<ActionFieldInfo> fields = fieldListTrans.getValue();
        if (fields != null && !fields.isEmpty()) {
            // The date comes from the first field. "-" is sent when no field list has loaded yet
            // or the list is empty.
            date = fields.get(0).date;
        } else {
            date = "-";
        }

        return networkApi.getDiagramUrl(date);
    }


    public boolean isLoggedIn() {
        return userInfoRepo.isLoggedIn();
    }

    /**
     * 加载行动派版块
     */
    private LiveData loadFields(Object obj) {
        // dateData holds the value set through setDate. It is null if setDate was never called.
        return networkApi.listActionFields(getDateData().getValue());
    }

    /**
     * Shared view state: stock is the item chosen for sharing, and currentTab starts at -1.
     */
    public static class ActionState extends ViewState {
        public StockInfo stock;
        public int currentTab = -1;
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        // Every API error also ends the loading state, after the base handling.
        updateLoading(false);
    }

    private ActionState state = new ActionState();

    @Override
    public ActionState getState() {
        return state;
    }

    @Override
    public void setState(ViewState data) {
        // The cast throws ClassCastException for any ViewState that is not an ActionState.
        state = (ActionState) data;
    }

    public ArticleManager getActionManager() {
        return actionManager;
    }

    public MutableLiveData<String> getDateData() {
        return dateData;
    }

    public LiveData<ArrayList<ActionFieldInfo>> getFieldList() {
        return fieldListTrans;
    }


    public LiveData<Bitmap> loadImage(String url) {
        // Each call creates a new LiveData. It gets a value only if Glide delivers the bitmap, so
        // a failed load leaves it empty.
        MutableLiveData<Bitmap> bitmapData = new MutableLiveData<>();
        Glide.with(getApplication()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmapData.setValue(resource);
            }
        });
        return bitmapData;
    }

    public void refreshDiagramUrl() {
        // Both loaders ignore their input, so null serves as the trigger value.
        diagramUrlTrans.postInput(null);
    }

    public void refreshFields() {
        fieldListTrans.postInput(null);
    }

    public void setDate(String date) {
        // setValue must run on the main thread. Changing the date does not reload fields by
        // itself; refreshFields has to follow.
        dateData.setValue(date);
    }


    public void requestQrCode(StockInfo stock) {
        // The result arrives through getQrCodeData as the same StockInfo, with avatar and qrcode
        // filled in.
        qrcodeTrans.postInput(stock);
    }
}
