/*
 * Wraps one ProductApi client built for the view model's application and sends each product,
 * order, payment, invite-code and article request through its own SimpleTrans, which runs the
 * matching private load method on whatever input is posted to it. Callers either post an input and
 * get that same SimpleTrans back as LiveData, or post with postInput and observe the result later
 * through a getter that returns the trans or its getSelf(). Payment outcomes flow the other way:
 * dispatchPayResult and handleStatus turn a pay type or order status into a PayCallback call and
 * may write into the view model's PayState. The two paged article queries skip SimpleTrans and
 * call the API directly.
 */
package com.ellatro.api.manager;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import app.api.ProductApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.ArticleInfo;
import com.ellatro.model.InviteCode;
import com.ellatro.model.InviteDiscount;
import com.ellatro.model.InvestmentPackage;
import com.ellatro.model.CheckPush;
import com.ellatro.model.MwebLink;
import com.ellatro.model.PayOrder2;
import com.ellatro.model.PayState;
import com.ellatro.model.ProductInfo;
import com.ellatro.model.ProductPayOrder;
import com.ellatro.model.ProductState;
import com.ellatro.model.SearchArticle;
import com.ellatro.model.Voucher;
import com.ellatro.utils.ApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import paging.PageData;

public class OrderPayManager {
    /**
     * Receives pay outcomes; it stays null until setListener is called, and every callback site
     * checks for null first.
     */
    private PayCallback listener;
    private ProductApi repository;
    private UIViewModel viewModel;
    /**
     * Each SimpleTrans is bound in the constructor to one load method, and its second type
     * parameter is the value observers of that trans receive.
     */
    private SimpleTrans<Map, Integer> countTrans;
    private SimpleTrans<Map, ProductState> productTrans;
    private SimpleTrans<Object, List<ArticleInfo>> rankTrans;
    private SimpleTrans<Object, Resource<String>> tokenTrans;
    private SimpleTrans<Object, List<InvestmentPackage>> tagTrans;
    private SimpleTrans<Map<String, Object>, Resource<PayOrder2>> detailTrans;
    private SimpleTrans<Map<String, Object>, Resource<Object>> submitTrans;
    private SimpleTrans<Pair<String, Integer>, Resource<MwebLink>> payTrans;
    private SimpleTrans<String, ProductPayOrder> statusTrans;

    private SimpleTrans<Map, List<ProductInfo>> listTrans;
    private SimpleTrans<Object, Voucher> infoTrans;
    private SimpleTrans<Object, InviteCode> configTrans;
    private SimpleTrans<Object, Resource<CheckPush>> sectionTrans;

    private SimpleTrans<String, Resource<InviteDiscount>> codeTrans;

    public OrderPayManager(UIViewModel viewModel) {
        this.viewModel = viewModel;
        // The API client is created once per manager; getRepository hands out this same instance.
        this.repository = ApiManager.createApi(viewModel.getApplication(), ApiConfig.getApiBase(), ProductApi.class);
        // Trans fields whose value type is a Resource are built with mapToResource and the rest
        // with mapToRepo, matching the declared field types.
        listTrans = SimpleTrans.mapToRepo(viewModel, this::loadList);
        countTrans = SimpleTrans.mapToRepo(viewModel, this::loadCount);
        productTrans = SimpleTrans.mapToRepo(viewModel, this::loadProducts);
        rankTrans = SimpleTrans.mapToRepo(viewModel, this::loadRanks);
        tokenTrans = SimpleTrans.mapToResource(viewModel, this::loadTokens);
        tagTrans = SimpleTrans.mapToRepo(viewModel, this::loadTags);
        detailTrans = SimpleTrans.mapToResource(viewModel, this::loadDetail);
        submitTrans = SimpleTrans.mapToResource(viewModel, this::loadSubmitResult);
        payTrans = SimpleTrans.mapToResource(viewModel, this::loadPay);
        statusTrans = SimpleTrans.mapToRepo(viewModel, this::loadStatus);
        infoTrans=  SimpleTrans.mapToRepo(viewModel, this::loadInfo);
        configTrans=  SimpleTrans.mapToRepo(viewModel, this::loadConfig);
        sectionTrans = SimpleTrans.mapToResource(viewModel, this::loadSections);
        codeTrans = SimpleTrans.mapToResource(viewModel, this::loadDetailCode);
    }

    /**
     * Each load method only forwards its input to one ProductApi call; the Object-typed ones
     * ignore their argument, so posting null or a new Object sends the same request.
     */
    private LiveData loadList(Map map) {
        return repository.getProductList(map);
    }
    private LiveData loadCount(Map map) {
        return repository.getPayStatus(map);
    }

    private LiveData loadInfo(Object o) {
        return repository.getInvestmentUser();
    }

    private LiveData loadConfig(Object o) {
        return repository.getInviteCode();
    }

    /**
     * Sends an empty map, so nothing from the input posted to sectionTrans reaches the request.
     */
    private LiveData loadSections(Object o) {
        return repository.checkPushOrder(new HashMap<>());
    }

    private LiveData loadDetailCode(String code) {
        return repository.submitInviteCode(code);
    }

    private LiveData loadProducts(Map map) {
        return repository.getProductStatus(map);
    }

    private LiveData loadRanks(Object o) {
        return repository.getPushArticleDetail();
    }

    private LiveData loadTokens(Object o) {
        return repository.getInvestmentUrl();
    }

    private LiveData loadTags(Object o) {
        return repository.getPackages();
    }

    private LiveData loadDetail(Map map) {
        return repository.createOrder(map);
    }

    private LiveData loadSubmitResult(Map map) {
        return repository.updateOrderUser(map);
    }

    /**
     * The casts match the Pair<String, Integer> built by requestPay and submitPay; a pair with
     * other contents would throw ClassCastException.
     */
    private LiveData loadPay(Pair pair) {
        return repository.payOrder((String) pair.first, (Integer) pair.second);
    }

    private LiveData loadStatus(String pair) {
        return repository.info(pair);
    }

    /**
     * Only a retry count of zero clears the PayState, and the view model's state must be a
     * PayState or the cast throws.
     */
    public void resetPayState(int retry) {
        PayState payState = (PayState) viewModel.getState();
        if (retry == 0) {
            payState.reset();
        }
    }

    /**
     * Posts the order id and pay type and returns payTrans itself, the same LiveData getPayResult
     * gives; submitPay posts the same input without returning it.
     */
    public LiveData<Resource<MwebLink>> requestPay(String orderId, int payType) {
        return payTrans.postAndReturn(new Pair<>(orderId, payType));
    }

    /**
     * Pay types 1 and 3 report failure at once without reading data. Types 2 and 4 store the
     * returned MwebLink in the view model's PayState and report pending only when data holds one,
     * and any other type does nothing. Example: type 4 with a link sets payData and calls
     * onPayPending, while type 4 with null data changes nothing.
     */
    public void dispatchPayResult(int payType, Resource<MwebLink> data) {
        switch (payType) {
            case 1:
            case 3: {
                if (listener != null) {
                    listener.onPayFailed();
                }
                break;
            }
            case 2:
            case 4: {
                if (data.getData() != null) {
                    PayState payState = (PayState) viewModel.getState();
                    payState.payData = data.getData();
                    if (listener != null) {
                        listener.onPayPending();
                    }
                }
            }
            break;
        }

    }


    /**
     * queryProduct and refreshProduct post the same single-key map; this one also returns
     * productTrans so the caller can observe the result.
     */
    public LiveData<ProductState> queryProduct(String productId) {
        Map map = new HashMap();
        map.put("product_id", productId);
        return productTrans.postAndReturn(map);
    }


    /**
     * Posts null, which loadConfig ignores; the returned LiveData carries the fetched invite code.
     */
    public LiveData<InviteCode> getConfig() {
        return configTrans.postAndReturn(null);
    }


    public void refreshTokens() {
        tokenTrans.postInput(null);
    }

    public void refreshTags() {
        tagTrans.postInput(null);
    }

    public void submitPay(String id, int payType) {
        payTrans.postInput(new Pair<>(id, payType));
    }

    public void requestStatus(String key) {
        statusTrans.postInput(key);
    }

    public void refreshList() {
        Map map = new HashMap();
        listTrans.postInput(map);
    }
    public void refreshProduct(String productId) {
        Map map = new HashMap();
        map.put("product_id", productId);
        productTrans.postInput(map);
    }

    public void refreshRecords() {
        // Posts a fresh Object where the other argument-less loaders get null; loadRanks ignores
        // it either way, and the result is read through getRecords.
        rankTrans.postInput(new Object());
    }

    public LiveData<Resource<CheckPush>> getSections() {
        return sectionTrans.postAndReturn(null);
    }

    public LiveData<Resource<Object>> submitForm(Map<String, Object> formMap) {
        return submitTrans.postAndReturn(formMap);
    }


    /**
     * Calls the API directly, so each call returns a new LiveData rather than a shared trans;
     * currentPage is sent as start unchanged.
     */
    public LiveData<ApiResponse<PageData<SearchArticle>>> searchProducts(int currentPage,int pageSize,String keyword) {
        Map map = new HashMap();
        map.put("product_id", "1");
        map.put("start", currentPage);
        map.put("limit", pageSize);
        map.put("keyword", keyword);
        return repository.searchArticles(map);
    }

    public LiveData<Resource<PayOrder2>> getDetail(Map<String, Object> map) {
        return detailTrans.postAndReturn(map);
    }

    /**
     * Also bypasses SimpleTrans; the page size is fixed at 10 and type is sent as is_free.
     */
    public LiveData<ApiResponse<PageData<SearchArticle>>> queryFreeProducts(int start, int type) {
        Map map = new HashMap();
        map.put("product_id", 1);
        map.put("start", start);
        map.put("limit", 10);
        map.put("is_free", type);
        return repository.getArticleList(map);
    }


    public LiveData<Voucher> getInfo() {
        return infoTrans.postAndReturn(null);
    }

    public void setListener(PayCallback listener) {
        this.listener = listener;
    }

    /**
     * Status 1 reports success and 4 reports failure; any other non-null status is only logged,
     * and null returns without touching the listener.
     */
    public void handleStatus(ProductPayOrder data) {
        if (data == null) {
            return;
        }
        if (data.getStatus() == 1) {
            if (listener != null) {
                listener.onPaySuccess();
            }
        } else if (data.getStatus() == 4) {
            if (listener != null) {
                listener.onPayFailed();
            }
        }else{
            Log.e("========","状态异常");
        }
    }

    /**
     * The result arrives on getCodeResult, which exposes the same codeTrans.
     */
    public void submitCode(String  code) {
        codeTrans.postInput(code);
    }

    public LiveData<Resource<InviteDiscount>>getCodeResult(){
        return codeTrans.getSelf();
    }

    public interface PayCallback {
        void onPaySuccess();
        void onPayFailed();
        void onPayPending();
    }

    public LiveData<List<ArticleInfo>> getRecords() {
        return rankTrans.getSelf();
    }

    public ProductApi getRepository() {
        return repository;
    }

    public LiveData<Resource<String>> getTokenResult() {
        return tokenTrans.getSelf();
    }

    public LiveData<List<InvestmentPackage>> getTags() {
        return tagTrans.getSelf();
    }

    /**
     * statusTrans is itself a LiveData of ProductPayOrder, fed by requestStatus.
     */
    public LiveData<ProductPayOrder> getStatus() {
        return statusTrans;
    }

    public LiveData<Resource<MwebLink>> getPayResult() {
        return payTrans;
    }

    public LiveData<List<ProductInfo>> getListResult() {
        return listTrans;
    }

    public LiveData<ProductState> getProductResult() {
        return productTrans.getSelf();
    }

    /**
     * Posts null to tokenTrans like refreshTokens, but also returns the shared result LiveData
     * that getTokenResult reads.
     */
    public LiveData<Resource<String>> getTokens() {
        return tokenTrans.postAndReturn(null);
    }
}
