/*
 * Backs the article editor. It holds the title, body, price and privacy flags as observable
 * fields, and an ArticleState with categories, stock tags and the draft being edited. Publishing
 * and draft saving both check the body for local images first; if any exist, the inherited OSS
 * upload runs with an STS token, and onUploadFinished resumes the chosen action with the rewritten
 * HTML. Publishing posts into publishTrans or draftTrans, whose results the screen observes.
 * Drafts go to the Room DAO on the executor and then through ArticleManager, and privacy settings
 * are packed into the article's extra string for the disk cache.
 */
package com.ellatro.ui.release.article;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.ArticleApi;
import app.api.StsApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.livedata.SingleMediateLiveEvent;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.DateUtils;
import com.dorriza.base.utils.DiskLruCacheHelper;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.api.manager.PayManager;
import com.ellatro.components.UploadOSSModel;
import com.ellatro.db.AppDatabase;
import com.ellatro.db.DraftArticleDao;
import com.ellatro.model.ArticleDraft2;
import com.ellatro.model.ArticleVerifyInfo;
import com.ellatro.model.CategoryItem;
import com.ellatro.model.DraftArticle;
import com.ellatro.model.LabelItem;
import com.ellatro.model.MwebLink;
import com.ellatro.model.PayState;
import com.ellatro.model.ReadPermission;
import com.ellatro.model.StockInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.ui.mine.drafxBox.DraftUtilsKt;
import com.ellatro.ui.mine.emoji.EmojiSpanHelper;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.FieldMapUtils;
import com.ellatro.utils.ListUtils;

import entity.Article;
import entity.ArticleClazz;
import entity.ArticleDraft;
import entity.StockTab;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oss.StsToken;

import response.ApiResult;

public class ArticleModel extends UploadOSSModel {


    /**
     * Replaced wholesale by setState, so callers should read it through getState rather than keep
     * a reference.
     */
    private ArticleState articleState = new ArticleState();
    /**
     * Emits every tab value passed to setTab, including values that are not stored as tabType.
     */
    private SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();
    /**
     * EditArticleActivity feeds this with finger-up events while the emoji panel is shown.
     */
    public SingleLiveEvent<MotionEvent> touchEvent = new SingleLiveEvent<>();
    /**
     * Filled once in the constructor from the saveSelect string array; see createSaveItem for the
     * ids.
     */
    private MutableLiveData<List<TitledItem>> tabList = new MutableLiveData<>();
    /**
     * Cleared by clearPendingEvent when the editor handles the back press.
     */
    private SingleMediateLiveEvent<Object> clearEvent = new SingleMediateLiveEvent<>();

    /**
     * 文章标题
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Editor body with spans; image spans that point at local files decide whether an upload must
     * run before publishing or saving.
     */
    public ObservableField<Editable> content = new ObservableField<>();

    /**
     * 价格
     */
    public ObservableField<String> priceText = new ObservableField<>();

    /**
     * Chooses the endpoint in publishTrans (4 selects back garden) and is copied into the request
     * type and the pay call; it is kept apart from articleState.articleType.
     */
    public ObservableInt articleType = new ObservableInt();


    /**
     * 限制老粉丝
     */
    public ObservableBoolean fansLimit = new ObservableBoolean(false);

    /**
     * 阅读价格
     */
    public ObservableField<String> readPrice = new ObservableField<>("不设置");

    /**
     * 是否限制复制
     */
    public ObservableBoolean copyLimited = new ObservableBoolean(false);

    /**
     * Fourth field of the packed extra string, and sent as isBackGarden (1 or 0) in draft
     * requests.
     */
    public ObservableBoolean backGarden = new ObservableBoolean(false);

    /**
     * Fifth field of the extra string; restoreFromArticle reads it back with Integer.parseInt.
     */
    public ObservableInt interestDisclosure = new ObservableInt(0);

    public boolean enabled = true;
    /**
     * Built from the extra string by restoreFromArticle, then copied into privateSettings when it
     * is not empty.
     */
    public ReadPermission privateSet = null;
    /**
     * Source of the first three fields of the extra string written by buildArticleCache;
     * savePrivateSettings and applyPrivateSet update it field by field.
     */
    public ReadPermission privateSettings = new ReadPermission();

    /**
     * Used to save and load drafts; the constructor builds a second ArticleManager only to obtain
     * the ArticleApi.
     */
    private ArticleManager draftManager = new ArticleManager(this);

    /**
     * Opened on the preferences file named jiucai; holds the isCache flag and, for type 3
     * articles, the price text.
     */
    private SharedPreferences prefs;

    private StsApi stsApi;

    private PayManager payManager;

    /**
     * Editor state kept apart from the observable fields; it extends PayState, whose payOrder is
     * read by payOrder().
     */
    public static class ArticleState extends PayState {
        /**
         * Reward in hundredths: 1250 shows as 12.50 in priceText.
         */
        public int rewardAmount;
        /**
         * Picks the draftTrans endpoint (0 long text, anything else offer) and, in submitContent,
         * sends types 4 and 5 to publishTrans; type 3 keeps a reward amount and a stored price.
         */
        public int articleType;
        public int limitTime;
        /**
         * Draft opened from the intent; its local id addresses the Room row and its article draft
         * id goes into requests.
         */
        public DraftArticle draft;
        /**
         * Article last restored; buildArticleCache keeps its createTime.
         */
        public ArticleDraft editArticle;
        /**
         * Last snapshot from buildArticleCache; null until that runs, and saveCache writes
         * whatever is here.
         */
        public ArticleDraft cacheArticle;
        public String userId;
        public boolean pending;
        // Set while a local draft delete runs before the editor finishes; the delete result ends it.
        public boolean pendingFinish;

        /**
         * setTab stores only 1 or 2 here.
         */
        public int tabType = 0;
        /**
         * Stock tags, capped at five by addStock; buildArticleCache puts this same list object
         * into the snapshot.
         */
        public List<StockTab> stocks = new ArrayList<>();
        public List<CategoryItem> categories = new ArrayList<>();
        // Set once three categories are picked (the most a post takes); the add row hides then.
        public ObservableBoolean categoryFull = new ObservableBoolean();

        /**
         * Set once restoreFromArticle has finished.
         */
        public boolean loaded = false;
        //是否自动缓存
        public boolean autoCache = true;
        /**
         * Set as soon as submitContent runs.
         */
        public boolean edited = false;

        //准备执行动作
        public String pendingAction = "";
    }

    @Override
    public ArticleState getState() {
        return articleState;
    }

    @Override
    public void setState(UIViewModel.ViewState data) {
        // The cast is unchecked, so any other ViewState subtype throws ClassCastException.
        articleState = (ArticleState) data;
    }


    public ArticleModel(Application application) {
        super(application);

        prefs = application.getSharedPreferences("jiucai", Context.MODE_PRIVATE);
        ArticleManager articleManager = new ArticleManager(this);
        ArticleApi articleApi = articleManager.getApi();
        this.stsApi = ApiManager.createApi(application, ApiConfig.getApiBase(), StsApi.class);
        this.payManager = new PayManager(this);

        String[] saves = application.getResources().getStringArray(R.array.saveSelect);
        // Index 1 gets id -1 (see createSaveItem), so three entries get the ids 0, -1 and 2.
        tabList.setValue(ListUtils.generate(saves.length, integer -> createSaveItem(saves, integer)));

        // Each refreshCategories requests a fresh list; the map below flags the items already in
        // articleState.categories and passes a null list through as null.
        categoryTrans = SimpleTrans.mapToRepo(this, input -> articleApi.listArticleCategories());
        this.categoryDataLoad = Transformations.map(categoryTrans, list -> {
            if (list == null) return null;
            // Flags are only switched on here; no item is set back to false.
            for (CategoryItem item : list) {
                for (CategoryItem select : articleState.categories) {
                    if (item.categoryId.equals(select.categoryId)) {
                        item.isSelect = true;
                    }
                }
            }
            return list;
        });

        articleDao = AppDatabase.getInstance(application).draftArticleDao();
        // Runs on the executor: a bare ArticleDraft carrying only the article id is passed to
        // deleteDraftChildren, then a success resource is returned.
        draftDeleteTrans = SimpleTrans.mapAsync(getExecutor(), id -> {
            ArticleDraft articleDraft = new ArticleDraft();
            Article article = new Article();
            article.id = id;
            articleDraft.article = article;
            articleDao.deleteDraftChildren(articleDraft);
            return Resource.successWithMessage("success", "success");
        });
        publishTrans = SimpleTrans.mapToResource(null, text -> {
            // Editor HTML has its entities decoded before emoji codes are converted.
            String content = EditUtils.convertEmojiCodes(EditUtils.decodeHtmlEntities(text));

            String readPriceText = readPrice.get();
            // A readPrice that does not parse, such as the default 不设置, leaves the price at 0.
            float price = 0;
            try {
                price = Float.parseFloat(readPriceText);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The observable articleType decides: 4 calls createBackGardenArticle, any other value
            // createLiveArticle; both get the fans and copy limits as 1 or 0 and the draft id or
            // null.
            return articleType.get() == 4 ? articleApi.createBackGardenArticle(title.get(), content,
                    price,
                    fansLimit.get() ? 1 : 0,
                    copyLimited.get() ? 1 : 0,
                    articleState.draft != null ? articleState.draft.getArticleDraftId() : null
            ) : articleApi.createLiveArticle(title.get(), content,
                    price,
                    fansLimit.get() ? 1 : 0,
                    copyLimited.get() ? 1 : 0,
                    articleState.draft != null ? articleState.draft.getArticleDraftId() : null
            );
        });

        draftTrans = SimpleTrans.mapToResource(null, text -> {
            // Builds the full request from the current fields and sends it as a field map with
            // naming mode 1: long text for type 0, offer otherwise.
            ArticleDraft2 request = buildArticleRequest(text);
            return articleState.articleType == 0 ?
                    articleApi.createLongTextArticle(FieldMapUtils.toMapWithNaming(request, 1)) :
                    articleApi.createOfferArticle(FieldMapUtils.toMapWithNaming(request, 1));
        });
    }


    @Override
    protected LiveData<ApiResponse<ApiResult<StsToken>>> createRequest() {
        // Supplies the STS token request the inherited upload flow needs before it can upload
        // images.
        return stsApi.getStsToken();
    }

    private void saveDraft(String text) {
        // Snapshots the editor into cacheArticle first, so the insert below stores the same object
        // the disk cache would hold.
        buildArticleCache(text);
        String localId = articleState.draft != null ? articleState.draft.getArticleDraftId() : null;
        ArticleDraft local = articleState.cacheArticle;
        // An opened draft gives the insert its local id; a new draft keeps the default id and
        // takes the one the insert returns.
        if (articleState.draft != null) {
            local.article.id = articleState.draft.getLocalId();
        }
        // The local Room draft is stored first; the server draft carries its id.
        getExecutor().execute(() -> {
            // The returned row id is written back before the entity for ArticleManager is built
            // from local.
            local.article.id = articleDao.insertDraftArticle(local);
            draftManager.saveDraft(DraftUtilsKt.toDraftEntity(local, localId));
        });
    }

    private static CategoryItem toCategory(ArticleClazz item) {
        CategoryItem category = new CategoryItem();
        category.categoryId = item.categoryId;
        category.name = item.name;
        return category;
    }

    private static ArticleClazz toClazzItem(CategoryItem item) {
        ArticleClazz clazz = new ArticleClazz();
        clazz.categoryId = item.categoryId;
        clazz.name = item.name;
        // The category's text time is parsed with the pattern yyyy-MM-dd HH:mm:ss.
        clazz.createTime = DateUtils.parseDateWithPattern(item.createTime, "yyyy-MM-dd HH:mm:ss");
        return clazz;
    }

    private static TitledItem createSaveItem(String[] saves, Integer integer) {
        TitledItem titledItem = new TitledItem();
        titledItem.id = integer;
        //第二项的 id 固定为 -1
        if (integer == 1) {
            titledItem.id = -1;
        }
        titledItem.name = saves[integer];
        return titledItem;
    }

    /**
     * Keeps the last occurrence of each stockId and drops earlier ones, in the original order: for
     * the ids A, B, A the result is B, A.
     */
    public List<StockTab> distinctStocks(List<StockTab> list) {
        List<StockTab> result = new ArrayList<>();
        All:
        for (int i = 0; i < list.size(); i++) {
            StockTab stockTab = list.get(i);

            for (int j = i + 1; j < list.size(); j++) {
                StockTab other = list.get(j);
                if (stockTab.stockId.equals(other.stockId)) {
                    continue All;
                }
            }
            result.add(stockTab);
        }
        return result;
    }

    public void applyPrivateSet(ReadPermission set) {
        // Copies field by field, so privateSettings stays the same object that buildArticleCache
        // reads.
        privateSettings.copyLimit = set.copyLimit;
        privateSettings.fanCanSee = set.fanCanSee;
        privateSettings.num = set.num;
        Log.e("TAG", "savePrivateSet: " + privateSettings.num);
    }

    /**
     * Fills the fields and state from a draft or cached article; categories and stocks replace the
     * current ones, with duplicate stocks removed.
     */
    public void restoreFromArticle(ArticleDraft draft) {
        Article article = draft.article;
        articleState.rewardAmount = article.rewardAmount;
        articleState.editArticle = draft;
        // A rewardAmount of 1250 yields 12.50, formatted in the device locale.
        priceText.set(String.format(Locale.getDefault(), "%.2f", (float) articleState.rewardAmount * 1f / 100));
        title.set(article.title);
        articleState.articleType = article.type;
        articleState.userId = article.userId;
        articleState.limitTime = article.limitTime;

        List<CategoryItem> categories = ListUtils.map(draft.clazzes, ArticleModel::toCategory);
        articleState.categories.clear();
        articleState.categories.addAll(categories);

        articleState.stocks.clear();
        articleState.stocks.addAll(distinctStocks(draft.tabs));

        String extra = article.extra;
        if (!TextUtils.isEmpty(extra)) {
            // extra holds copyLimit:num:fanCanSee:backGarden:interestDisclosure, as written by
            // buildArticleCache; true:2.0:false:false:1 turns the copy limit on, sets read price
            // 2.0, back garden off and disclosure 1. All five parts are read.
            String[] result = extra.split(":");
            copyLimited.set(Boolean.parseBoolean(result[0]));
            readPrice.set(result[1]);
            fansLimit.set(Boolean.parseBoolean(result[2]));
            backGarden.set(Boolean.parseBoolean(result[3]));
            interestDisclosure.set(Integer.parseInt(result[4]));

            // Created on first use and kept; it is copied into privateSettings only when isEmpty
            // reports false.
            if (privateSet == null) {
                privateSet = new ReadPermission();
            }
            privateSet.copyLimit = copyLimited.get();
            String readPriceText = result[1];
            // A num that fails to parse stays 0.
            float num = 0;
            try {
                num = Float.parseFloat(readPriceText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            privateSet.num = num;
            privateSet.fanCanSee = fansLimit.get();
            if (!privateSet.isEmpty()) {
                applyPrivateSet(privateSet);
            }
        }

        articleState.loaded = true;
    }

    public void buildArticleCache(String text) {
        // Produces the snapshot that saveCache writes to disk and saveDraft writes to Room;
        // content is set only for non-empty text, after its HTML entities are decoded.
        ArticleDraft draft = new ArticleDraft();
        draft.article = new Article();
        if (!TextUtils.isEmpty(text)) {
            String content = EditUtils.decodeHtmlEntities(text);

            draft.article.content = content;
        }
        draft.article.title = title.get();
        draft.article.type = articleState.articleType;
        draft.article.userId = articleState.userId;
        draft.article.limitTime = articleState.limitTime;
        draft.article.updateTime = new Date();

        // Keeps the original creation time when the edited article has one; otherwise creation
        // equals this update.
        if (articleState.editArticle != null && articleState.editArticle.article != null && articleState.editArticle.article.createTime != null) {
            draft.article.createTime = articleState.editArticle.article.createTime;
        } else {
            draft.article.createTime = draft.article.updateTime;
        }

        // Only reward (type 3) articles keep the amount.
        if (articleState.articleType == 3) {
            draft.article.rewardAmount = articleState.rewardAmount;
        }

        Log.e("TAG", "savePrivateSet------------: " + privateSettings.num);

        // The order must match the split in restoreFromArticle; num is a float, so 2 is written as
        // 2.0.
        draft.article.extra = "" + privateSettings.copyLimit + ":" + privateSettings.num + ":" + privateSettings.fanCanSee + ":" + backGarden.get() + ":" + interestDisclosure.get();

        draft.clazzes = ListUtils.map(articleState.categories, ArticleModel::toClazzItem);

        draft.tabs = articleState.stocks;
        articleState.cacheArticle = draft;
    }

    public ArticleDraft buildEditArticle() {
        // Converts the opened DraftArticle into the ArticleDraft form that restoreFromArticle
        // takes.
        return DraftUtilsKt.toArticleBundle(articleState.draft);
    }

    public LiveData<Object> getClearEvent() {
        return clearEvent;
    }

    public LiveData<ArrayList<CategoryItem>> getCategoryList() {
        return categoryDataLoad;
    }

    public LiveData<List<TitledItem>> getTabList() {
        return tabList;
    }

    public void clearPendingEvent() {
        clearEvent.clear();
    }

    /**
     * Result of the draftTrans request that submitContent starts for types other than 4 and 5.
     */
    public LiveData<Resource<ArticleVerifyInfo>> getDraftResult() {
        return draftTrans;
    }

    public LiveData<Resource<Object>> getDraftUploadResult() {
        // Result of ArticleManager's draft save, which saveDraft triggers.
        return draftManager.getDraftSaveResult();
    }

    public LiveData<Resource<Object>> getDraftSaveResult() {
        return draftManager.getDraftResult();
    }


    /**
     * Disk cache key shared by saveCache, restoreCache and clearCache.
     */
    private static final String CACHE_ARTICLE_KEY = "cache_article";

    public void refreshCategories() {
        // Any input re-runs the category request, so null is enough.
        categoryTrans.postInput(null);
    }

    private LiveData<ArrayList<CategoryItem>> categoryDataLoad;
    private SimpleTrans<Object, ArrayList<CategoryItem>> categoryTrans;
    private DraftArticleDao articleDao;
    private SimpleTrans<Long, Object> draftDeleteTrans;

    public LiveData<Resource<ArticleVerifyInfo>> getPublishTrans() {
        return publishTrans;
    }

    private SimpleTrans<String, Resource<ArticleVerifyInfo>> publishTrans;

    private SimpleTrans<String, Resource<ArticleVerifyInfo>> draftTrans;

    /**
     * Collects the request for draftTrans. A rewardAmount of zero gives a null money field, and
     * the category and stock id lists stay null when empty instead of being sent as empty lists.
     */
    public ArticleDraft2 buildArticleRequest(String text) {
        String content = EditUtils.convertEmojiCodes(EditUtils.decodeHtmlEntities(text));
        ArticleDraft2 articleDraft2 = new ArticleDraft2();
        articleDraft2.content = content;
        if (articleState.draft != null) {
            articleDraft2.articleDraftId = articleState.draft.getArticleDraftId();
        }
        articleDraft2.money = articleState.rewardAmount != 0 ? Integer.valueOf(articleState.rewardAmount) : null;
        articleDraft2.readLimit = articleState.limitTime;
        articleDraft2.interestDisclosure = interestDisclosure.get();
        articleDraft2.title = title.get();
        articleDraft2.copyLimit = copyLimited.get() ? 1 : 0;
        articleDraft2.fansLimit = fansLimit.get() ? 1 : 0;
        articleDraft2.isBackGarden = backGarden.get() ? 1 : 0;

        articleDraft2.type = articleType.get();

        // The read price is sent as readIntegral; an unparsable value such as 不设置 gives 0.
        String readPriceText = readPrice.get();
        float price = 0;
        try {
            price = Float.parseFloat(readPriceText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        articleDraft2.readIntegral = price;

        if (articleState.categories.size() != 0) {
            articleDraft2.categoryList = new ArrayList<>();
            articleDraft2.categoryList.addAll(ListUtils.map(articleState.categories, ArticleModel::categoryIdOf));
        }

        if (articleState.stocks.size() != 0) {
            articleDraft2.stockList = new ArrayList<>();
            articleDraft2.stockList.addAll(ListUtils.map(articleState.stocks, ArticleModel::stockIdOf));
        }
        return articleDraft2;
    }

    @Override
    protected void onUploadFinished(List<Pair<String, String>> list, int value) {
        String text = EditUtils.toHtmlReplacingImages(list, content.get());
        if ("publish".equals(articleState.pendingAction)) {
            submitContent(text);
        } else {
            saveDraft(text);
        }
    }

    @Override
    protected List<UploadOSSModel.UploadEntity> getUploadEntities() {
        // The upload list is every local image path found in the current body.
        return UploadOSSModel.UploadEntity.fromPaths(EditUtils.getLocalImagePaths(content.get()), 0);
    }

    /**
     * With no local images left in the HTML, types 4 and 5 go to publishTrans, all others go to
     * draftTrans, and loading turns on. Otherwise the upload runs first, and onUploadFinished
     * calls back here with the rewritten HTML.
     */
    public void submitContent(String text) {

        articleState.edited = true;

        if (EditUtils.getLocalImagePathsFromHtml(text).size() == 0) {
            if (articleState.articleType == 4
                    || articleState.articleType == 5) {
                publishTrans.postInput(text);
            } else {
                draftTrans.postInput(text);
            }
            updateLoading(true);
        } else {
            articleState.pendingAction = "publish";
            startUpload();
        }
    }

    public LiveData<Integer> getTabEvent() {
        return tabEvent;
    }


    /**
     * Restores only a cached article of the current articleType, and a type 3 reward from the
     * intent overrides the cached amount. After a restore the cache entry and the isCache flag are
     * cleared, so it is used once; returns null when nothing matched.
     */
    public ArticleDraft restoreCache(Context context) {
        App app = (App) context.getApplicationContext();

        DiskLruCacheHelper diskCache = app.getDiskCache();
        ArticleDraft editArticle = diskCache.getObject(CACHE_ARTICLE_KEY, ArticleDraft.class);
        if (editArticle != null && editArticle.article.type == articleState.articleType) {
            if (articleState.rewardAmount != 0 && articleState.articleType == 3) {
                editArticle.article.rewardAmount = articleState.rewardAmount;
            }
            restoreFromArticle(editArticle);
            diskCache.putObject(CACHE_ARTICLE_KEY, null);
            prefs.edit().putBoolean("isCache", false).apply();
            return editArticle;
        }
        return null;
    }

    public void saveCache(Context context) {
        // Writes the last buildArticleCache snapshot; type 3 also stores the price text in prefs.
        App app = (App) context.getApplicationContext();
        app.getDiskCache().putObject(CACHE_ARTICLE_KEY, articleState.cacheArticle);
        if (articleState.articleType == 3) {
            prefs.edit().putString("price", priceText.get()).apply();
        }
    }

    /**
     * Returns whether a draft was open. The Room delete runs asynchronously while the draft
     * reference is cleared at once, so a later save starts a new draft.
     */
    public boolean clearDraftLocal() {
        if (articleState.draft != null) {
            draftDeleteTrans.postInput(articleState.draft.getLocalId());
            articleState.draft = null;
            return true;
        }
        return false;
    }

    public LiveData<Object> getDraftDeleteResult() {
        return draftDeleteTrans.getSelf();
    }

    /**
     * Passes the article draft id to ArticleManager.loadDraft, then removes the local copy; with
     * no draft open, neither step does anything.
     */
    public void deleteDraft() {
        if (articleState.draft != null) {
            draftManager.loadDraft(articleState.draft.getArticleDraftId());
        }
        clearDraftLocal();
    }

    public void clearCache(Context context) {
        // A failure removing the entry is only logged; type 3 also blanks the stored price.
        App app = (App) context.getApplicationContext();
        try {
            app.getDiskCache().remove(CACHE_ARTICLE_KEY);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (articleState.articleType == 3) {
            prefs.edit().putString("price", "").apply();
        }
    }

    /**
     * Returns true when the body is rejected and a message has been shown: an empty body, or a
     * type 0 body under 300 characters; 120 characters shows 当前正文长度：120 and returns true.
     */
    public boolean validateContent() {
        if (TextUtils.isEmpty(content.get())) {
            showMessage("请输入正文");
            return true;
        } else {
            if (articleState.articleType == 0) {
                if (content.get().length() < 300) {
                    showMessage("当前正文长度：" + content.get().length() + ",正文长度不能短于300");
                    return true;
                }
            }
        }
        return false;
    }

    public void setTab(int tab) {
        if (tab == 1 || tab == 2) {
            articleState.tabType = tab;
        }
        tabEvent.setValue(tab);
    }

    /**
     * Duplicates are checked against the adapter's items, not articleState.stocks. A new tag goes
     * in before the adapter's last item and is appended to stocks, with no five-tag cap here,
     * unlike addStock.
     */
    public void addStockTag(StockInfo data, SimpleListAdapter<LabelItem> adapter) {
        String stockId = null;
        for (LabelItem labelItem : adapter.getItems()) {
            if (data.stockId.equals(labelItem.id)) {
                stockId = labelItem.id;
                break;
            }
        }
        if (!TextUtils.isEmpty(stockId)) {
            showMessage("这个股票标签您已经添加过了");
            return;
        }

        LabelItem item = new LabelItem();
        item.name = data.name;
        item.id = data.stockId;
        adapter.insert(item, adapter.getCount() - 1);
        StockTab stock = new StockTab();
        stock.stockId = data.stockId;
        stock.createTime = new Date();
        stock.stockName = data.name;
        articleState.stocks.add(stock);
    }

    public PayManager getPayManager() {
        return payManager;
    }


    /**
     * Inserts each stock before the adapter's last item without clearing first, so two calls list
     * every tag twice.
     */
    public void fillStockAdapter(SimpleListAdapter<LabelItem> stockLabelAdapter) {
        if (articleState.stocks.size() == 0) return;
        for (StockTab stock : articleState.stocks) {
            LabelItem item = new LabelItem();
            item.name = stock.stockName;
            item.id = stock.stockId;
            stockLabelAdapter.insert(item, stockLabelAdapter.getCount() - 1);
        }
    }

    /**
     * The sixth and later stocks, and any stockId already present, are dropped without a message.
     */
    public void addStock(StockInfo data) {
        if (articleState.stocks.size() >= 5) {
            return;
        }

        String stockId = null;
        for (StockTab stockTab : articleState.stocks) {
            if (stockTab.stockId.equals(data.stockId)) {
                stockId = stockTab.stockId;
            }
        }
        if (TextUtils.isEmpty(stockId)) {
            StockTab item = new StockTab();
            item.stockId = data.stockId;
            item.createTime = new Date();
            item.stockName = data.name;
            articleState.stocks.add(item);
        }
    }

    /**
     * Removes the first match by id; an unknown id does nothing.
     */
    public void removeCategory(String categoryId) {
        CategoryItem item = null;
        for (CategoryItem category : articleState.categories) {
            if (category.categoryId.equals(categoryId)) {
                item = category;
                break;
            }
        }
        if (item != null) {
            articleState.categories.remove(item);
        }
    }

    /**
     * Same lookup as removeCategory: the first stock with this id is removed, an unknown id does
     * nothing.
     */
    public void removeStock(String stockId) {
        StockTab item = null;
        for (StockTab tab : articleState.stocks) {
            if (tab.stockId.equals(stockId)) {
                item = tab;
                break;
            }
        }
        if (item != null) {
            articleState.stocks.remove(item);
        }
    }

    public void saveAsDraft() {
        // A body with no local images is converted to HTML and saved now; otherwise the upload
        // runs and onUploadFinished saves the draft.
        if (EditUtils.getLocalImagePaths(content.get()).isEmpty()) {
            saveDraft(Html.toHtml(content.get()));
        } else {
            //当前存在无法存储的资源，转上传
            articleState.pendingAction = "draft";
            startUpload();
        }
    }

    public void payOrder() {
        // Needs the pay order in PayState to be set before it is called.
        payManager.submitPay(articleState.payOrder.payOrderId, articleType.get());
    }

    public LiveData<Resource<MwebLink>> getPayOrderResult() {
        return payManager.getPayResult();
    }

    public void fillCategoryAdapter(SimpleListAdapter<LabelItem> categoryAdapter) {
        // Clears the adapter before refilling it, but an empty category list returns before the
        // clear and leaves the old items.
        if (articleState.categories.size() == 0) return;
        categoryAdapter.getItems().clear();
        for (CategoryItem category : articleState.categories) {
            LabelItem item = new LabelItem();
            item.id = category.categoryId;
            item.name = category.name;
            categoryAdapter.addLast(item);
        }
    }

    /**
     * 根据编辑内容生成摘要文本
     */
    public String toSummaryText(Editable source) {
        // Only image spans within the first 60 characters are replaced: emoji spans by their
        // source, other images by [图片], and replace edits the passed Editable in place. The result
        // is cut to 60 characters, so ab followed by one image gives ab[图片].
        int textLimit = 60;
        int index = Math.min(source.length(), textLimit);

        Editable textEditable = source;
        ImageSpan[] spans = textEditable.getSpans(0, index, ImageSpan.class);

        for (ImageSpan span : spans) {
            int start = textEditable.getSpanStart(span);
            int end = textEditable.getSpanEnd(span);
            if (EmojiSpanHelper.hasEmojiSource(span)) {
                textEditable = textEditable.replace(start, end, span.getSource());
            } else {
                textEditable = textEditable.replace(start, end, "[图片]");
            }
        }

        int length = Math.min(textEditable.length(), textLimit);
        return textEditable.toString().substring(0, length);
    }

    private static String categoryIdOf(CategoryItem item) {
        return item.categoryId;
    }

    private static String stockIdOf(StockTab tab) {
        return tab.stockId;
    }

    /**
     * Copies the dialog fields into privateSettings; num changes only when readPrice parses, so
     * the default 不设置 keeps the previous value.
     */
    public void savePrivateSettings() {
        privateSettings.fanCanSee = fansLimit.get();
        String readPriceText = readPrice.get();
        if (!TextUtils.isEmpty(readPriceText)) {
            try {
                privateSettings.num = Float.parseFloat(readPriceText);
            } catch (Exception ignored) {
            }
        }
        privateSettings.copyLimit = copyLimited.get();
    }
}
