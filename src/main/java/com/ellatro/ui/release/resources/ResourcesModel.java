/*
 * Backs a screen for writing and publishing an article that carries document attachments or links,
 * keeping the title, body and reading settings in observable fields and the rest in a replaceable
 * PublishState. loadEditArticle and restoreCache fill that state from an existing or cached
 * article. addFile records attachments and refreshes the shown icon and name. publish and
 * saveAsDraft either act at once or start the inherited upload. The overrides supply the upload
 * inputs (local images with flag 0, attachments with flag 2) and the token request.
 * onUploadFinished swaps local urls for uploaded ones, then posts the HTML to the publish request
 * or saves a draft, depending on state.action.
 */
package com.ellatro.ui.release.resources;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.ArticleApi;
import app.api.StsApi;

import com.google.gson.Gson;
import com.dorriza.base.BaseApp;
import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.MediaFileUtils;
import com.dorriza.base.utils.DateUtils;
import com.dorriza.base.utils.DiskLruCacheHelper;
import com.dorriza.base.utils.MimeTypes;
import com.dorriza.base.utils.OssUploader;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.components.UploadOSSModel;
import com.ellatro.db.AppDatabase;
import com.ellatro.db.DraftArticleDao;
import com.ellatro.model.FileAttachment;
import com.ellatro.model.ArticleDraft;
import com.ellatro.model.ArticleVerifyInfo;
import com.ellatro.model.CategoryItem;
import com.ellatro.model.DraftArticle;
import com.ellatro.model.LabelItem;
import com.ellatro.model.LinkContent;
import com.ellatro.model.LinkItem;
import com.ellatro.model.ReadPermission;
import com.ellatro.model.ResItem;
import com.ellatro.model.StockInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.ui.mine.drafxBox.DraftUtilsKt;
import com.ellatro.ui.mine.emoji.EmojiSpanHelper;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.FieldMapUtils;
import com.ellatro.utils.ListUtils;
import com.ellatro.utils.TextFormatUtils;

import entity.Article;
import entity.ArticleClazz;
import entity.StockTab;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import response.ApiResult;
import oss.StsToken;

public class ResourcesModel extends UploadOSSModel {
    private SharedPreferences prefs;
    private DraftArticleDao articleDao;
    private ArticleManager articleApi;


    /**
     * Holds every non-observable edit value. setState replaces the whole object, so methods read
     * state fields each time instead of keeping references to them.
     */
    private PublishState state=new PublishState();

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Editable> content = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    /**
     * A single-shot event, so a type change reaches observers once rather than again on
     * resubscription.
     */
    private SingleLiveEvent<Integer> typeEvent = new SingleLiveEvent<>();
    public ObservableInt readLimit = new ObservableInt();
    /**
     * first is 0 for the placeholder set in the constructor, 1 for a bundled document icon and 2
     * for a decoded image; second is the bitmap to show.
     */
    public ObservableField<Pair<Integer,Bitmap>> fileIcon = new ObservableField<>();
    public ObservableField<String> fileName = new ObservableField<>();
    public ObservableField<String> previewUrl = new ObservableField<>();
    private MutableLiveData<List<TitledItem>> saveOptions = new MutableLiveData<>();
    private MutableLiveData<List<TitledItem>> resOptions = new MutableLiveData<>();
    /**
     * Its input is the article body as HTML; its output is the result of the create-article
     * request built by requestPublish.
     */
    private SimpleTrans<String, Resource<ArticleVerifyInfo>> publishTrans;
    private SingleLiveEvent<ResItem> fileEvent = new SingleLiveEvent<>();
    private SimpleTrans<String, Resource<LinkItem>> contentTrans;
    /**
     * Takes a draft's local id and runs deleteArticle on the executor.
     */
    private SimpleTrans<Long, Object> deleteTrans;
    private SimpleTrans<Object, ArrayList<CategoryItem>> categoryTrans;
    /**
     * Carries "start" at index 0, then a progress text for each step, then "success" once
     * onUploadFinished has dispatched the result.
     */
    public MutableLiveData<String> uploadProgress = new MutableLiveData<>();
    /**
     * Upload callbacks post through this handler so LiveData setValue runs on the main thread, in
     * the order the posts were made.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled only for link articles (type 2) by loadEditArticle, one entry per attachment.
     */
    public MutableLiveData<List<LinkContent>> linkList = new MutableLiveData<>();
    public ObservableInt interestValue = new ObservableInt(0);
    // Whether the emoji/format panel is closed (the toolbar then follows the keyboard).
    public boolean panelClosed = true;

    public ObservableBoolean copyLimitEnabled = new ObservableBoolean(true);

    public ObservableBoolean fansLimitEnabled = new ObservableBoolean(false);

    /**
     * The default text is not a number, so the Float.parseFloat calls in loadEditArticle and
     * buildPublishParams fall back to 0 until a numeric value is set.
     */
    public ObservableField<String> readIntegralText = new ObservableField<>("不设置");

    /**
     * Created lazily by loadEditArticle the first time it reads a non-empty extra string.
     */
    public ReadPermission limitSettings = null;

    public ObservableBoolean backGardenEnabled = new ObservableBoolean(false);


    /**
     * Category list from categoryTrans after markSelectedCategories has copied the current
     * selections onto it.
     */
    private LiveData<ArrayList<CategoryItem>> categoryLive;

    private StsApi service;


    public ResourcesModel(Application application) {
        super(application);
        // These preferences hold the isCache flag that pairs with the disk-cached article.
        prefs = application.getSharedPreferences("jiucai", Context.MODE_PRIVATE);
        articleApi = new ArticleManager(this);
        // Starts with the uploading placeholder (first = 0) until setFileIcon picks a real icon.
        Bitmap bitmap = MediaFileUtils.loadBitmapRes(application, R.drawable.ic_uploading);
        fileIcon.set(new Pair<>(0,bitmap));
        fileName.set(getApplication().getResources().getString(R.string.word_execl_pdf));
        service = ApiManager.createApi(getApplication(), ApiConfig.getApiBase(),StsApi.class);
        // articleApi must already exist here, because initLiveTrans builds every transformation
        // this model exposes.
        initLiveTrans();
    }

    private void initLiveTrans(){
        ArticleApi articleService = new ArticleManager(this).getApi();
        // loadPreview posts a url here, and the request fetches that page's HTML title.
        contentTrans = SimpleTrans.mapToResource(this,articleService::fetchHtmlTitle);
        // articleDao is assigned before deleteTrans is built, since deleteArticle uses it.
        articleDao = AppDatabase.getInstance(getApplication()).draftArticleDao();
        deleteTrans = SimpleTrans.mapAsync(getExecutor(),this::deleteArticle);
        String[] saveOption = getApplication().getResources().getStringArray(R.array.saveSelect);
        // Builds one TitledItem per string. For three options the ids come out as 0, -1, 2,
        // because createSaveOption gives index 1 the id -1.
        saveOptions.setValue(ListUtils.generate(saveOption.length,(i)->createSaveOption(saveOption,i)));
        String[] resOption = getApplication().getResources().getStringArray(R.array.selectRes);
        resOptions.setValue(ListUtils.generate(resOption.length,(i)->createResOption(resOption,i)));
        publishTrans = SimpleTrans.mapToResource(null,(content)-> requestPublish(articleService,content));
        categoryTrans = SimpleTrans.mapToRepo(this,(i)->articleService.listArticleCategories());
        // Every fetched list passes through markSelectedCategories before observers see it.
        categoryLive = Transformations.map(categoryTrans,this::markSelectedCategories);
    }


    /**
     * Copies isSelect from state.categoryList onto the fetched items, matching on categoryId. If
     * ids repeat, the last match in state wins. A null list is passed through as null.
     */
    private ArrayList<CategoryItem> markSelectedCategories(ArrayList<CategoryItem> it){
        if(it==null){
            return null;
        }
        for(CategoryItem categoryItem:it){
            for (CategoryItem nc:state.categoryList){
                if(categoryItem.categoryId.equals(nc.categoryId)){
                    categoryItem.isSelect=nc.isSelect;
                }
            }
        }
        return it;
    }



    /**
     * Decodes the url, keeps the text after the last '/', and adds the mime's extension when the
     * name does not already end with it. For example "/docs/My%20Report" with no mime gives "My
     * Report".
     */
    public static String resolveFileName(String url, String mime) {
        String name = "";
        try {
            String encoded = URLDecoder.decode(url, "UTF-8");
            String[] split = encoded.split("/");
            name = split[split.length - 1];
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The extension comes from MimeTypes and is appended only when both the mime and the name
        // are non-empty.
        if (!TextUtils.isEmpty(mime) && !TextUtils.isEmpty(name)) {
            String suffix = MimeTypes.getInstance().getExtension(mime);
            if (!TextUtils.isEmpty(suffix) && !name.endsWith(suffix)) {
                name += suffix;
            }
        }
        return name;
    }


    /**
     * Rebuilds state.draftArticle from the HTML, then converts it with the id of the currently
     * open draft (null for a new one) and saves it through the article manager.
     */
    private void saveDraftHtml(String html) {
        buildArticle(html);
        String localId=state.draft!=null?state.draft.getArticleDraftId():null;
        DraftArticle article = DraftUtilsKt.toDraftEntity(state.draftArticle,localId);
        articleApi.saveDraft(article);
    }



    /**
     * 设置文件 icon
     */
    private void setFileIcon(Context context, String mime, String fileName, Uri uri){
        // Picks an icon from the mime string (excel, pdf, word or image), sets the shown file
        // name, and, when pendingUrl is set, also emits the icon as a ResItem. A mime that matches
        // none of the branches leaves the previous icon in place.
        Log.e("TAG", mime + "__setFileIcon: " + uri.toString() );
        // addFile may pass a file path or uri in place of a mime type, so these checks also test
        // endings such as "xls" and "pdf". The contains test matches either of the two listed
        // excel types.
        if (mime.endsWith("xls") || mime.endsWith("xlsx") //.xls和.xlsx
                || "application/vnd.ms-excel application/x-excel".contains(mime)
                || mime.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
            this.fileIcon.set(new Pair<>(1, MediaFileUtils.loadBitmapRes(context, R.drawable.ic_excel)));
        }else if( mime.endsWith("pdf") || mime.equals("application/pdf") ){
            this.fileIcon.set(new Pair<>(1,MediaFileUtils.loadBitmapRes(context, R.drawable.ic_pdf)));
        }else if(mime.endsWith(".dox") || mime.endsWith(".doc")|| mime.endsWith(".docx")|| mime.equals("application/msword")|| mime.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")){
            this.fileIcon.set(new Pair<>(1,MediaFileUtils.loadBitmapRes(context, R.drawable.ic_word)));
        }else if(mime.contains("image") || mime.contains("jpg") || mime.contains("png")){
            // Content uris must be read through the ContentResolver. The descriptor is closed in
            // finally even when decoding fails.
            if (uri.toString().contains("content")){
                ParcelFileDescriptor pd = null;
                try {
                    ContentResolver cr = context.getContentResolver();
                    pd = cr.openFileDescriptor(uri, "r");
                    FileDescriptor fd = pd.getFileDescriptor();
                    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd);
                    this.fileIcon.set(new Pair<>(2, bitmap));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (pd != null) {
                        try {
                            pd.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else {
                // Non-content uris are treated as plain file paths and decoded directly.
                String filePath = uri.toString();
                this.fileIcon.set(new Pair<>(2, BitmapFactory.decodeFile(filePath)));
            }
        }
        this.fileName.set(fileName);
        // loadEditArticle sets pendingUrl before each addFileWithName call, so each restored
        // attachment yields exactly one fileEvent. Clearing it afterwards keeps files the user
        // picks later from emitting events.
        if (!TextUtils.isEmpty(state.pendingUrl)){
            Pair<Integer, Bitmap> integerBitmapPair = this.fileIcon.get();
            ResItem resItem = new ResItem();
            resItem.type=integerBitmapPair.first;
            resItem.bitmap=integerBitmapPair.second;
            resItem.url=state.pendingUrl;
            resItem.name=fileName;
            fileEvent.setValue(resItem);
            state.pendingUrl = "";
        }
    }


    /**
     * The path must contain '/': the character found at its last index is always '/', and the path
     * is split on it to take the final segment.
     */
    private String lastSegment(String path) {
        char part = path.charAt(path.lastIndexOf("/"));
        String[] split = path.split(part + "");
        return split[split.length - 1];
    }

    /**
     * Builds a draft that holds only the article id and hands it to the DAO to delete the child
     * rows, then always reports success.
     */
    private Object deleteArticle(Long id){
        entity.ArticleDraft articleDraft = new entity.ArticleDraft();
        Article article = new Article();
        article.id=id;
        articleDraft.article=article;
        articleDao.deleteDraftChildren(articleDraft);
        return Resource.successWithMessage("success","success");
    }

    /**
     * Ids follow the array index, except that index 1 gets -1.
     */
    private static TitledItem createSaveOption(String[] saveOption,Integer i){
        TitledItem titledItems = new TitledItem();
        titledItems.id=i;
        if (i==1){
            titledItems.id=-1;
        }
        titledItems.name=saveOption[i];
        return titledItems;
    }

    private static TitledItem createResOption(String[] resOption,Integer i){
        TitledItem titledItems = new TitledItem();
        titledItems.id=i;
        titledItems.name=resOption[i];
        return titledItems;
    }

    private static LabelItem toCategoryItem(CategoryItem it){
        LabelItem categoryItem = new LabelItem();
        categoryItem.name=it.name;
        categoryItem.id=it.categoryId;
        return categoryItem;
    }

    private static CategoryItem toCategoryModel(ArticleClazz it){
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.categoryId=it.categoryId;
        categoryItem.name=it.name;
        return categoryItem;
    }

    private static String attachUrl(FileAttachment it){
        return it.url;
    }

    private static String getStockId(StockTab it){
        return it.stockId;
    }
    private static String getCategoryId(CategoryItem it){
        return it.categoryId;
    }
    private static ArticleClazz toClazz(CategoryItem it){
        ArticleClazz clazz = new ArticleClazz();
        clazz.categoryId=it.categoryId;
        clazz.name=it.name;
        // createTime must use the "yyyy-MM-dd HH:mm:ss" pattern to be parsed.
        clazz.createTime=DateUtils.parseDateWithPattern(it.createTime,"yyyy-MM-dd HH:mm:ss");
        return clazz;
    }

    /**
     * Link articles (type 2) go to the link endpoint; every other type goes to the file endpoint.
     * In both cases the params are turned into a field map with naming mode 1.
     */
    private LiveData requestPublish(ArticleApi api,String content){
        ArticleDraft articleDraft = buildPublishParams(content);
        if (!(state.type==2)){
            Map map = FieldMapUtils.toMapWithNaming(articleDraft, 1);
            Log.e("TAG", "ResourcesModel: " + new Gson().toJson(map));
            return api.createFileArticle(map);
        }
        return api.createLinkArticle(FieldMapUtils.toMapWithNaming(articleDraft,1));
    }

    @Override
    protected void onUploadProgress(int index, int size) {
        super.onUploadProgress(index, size);
        // At index 0 "start" is posted before the first progress text. Both posts go through the
        // same handler, so they arrive in that order.
        if(index==0){
            mainHandler.post(() -> uploadProgress.setValue("start"));
        }
        // For example, index 2 of size 5 produces the text ending in "2/5".
        String progressText = String.format(Locale.getDefault(), "正在上传中：%d/%d", index, size);
        mainHandler.post(() -> uploadProgress.setValue(progressText));
    }

    /**
     * Copies an existing article into the title, state and settings. File articles (type 1)
     * re-show local attachments through addFileWithName, or preview the first remote ones. Link
     * articles (type 2) build linkList. Finally it parses the extra settings string.
     */
    public void loadEditArticle(Context context, entity.ArticleDraft editArticle) {
        this.state.editArticle = editArticle;
        this.title.set(editArticle.article.title);
        this.state.type= editArticle.article.type;
        this.state.limitTime = editArticle.article.limitTime;
        //category
        List<CategoryItem> categories = ListUtils.map(editArticle.clazzes, ResourcesModel::toCategoryModel);                 //文章所在栏目
        this.state.categoryList.clear();
        this.state.categoryList.addAll(categories);
        //stock
        this.state.stockList.clear();
        this.state.stockList.addAll(editArticle.tabs);
        //attachments
        this.state.attachments.addAll(DraftUtilsKt.toAttachList(editArticle));
        if (state.type==1){
            // Any non-http attachment sends the whole list down the local path, so each
            // attachment's icon and name are rebuilt from its uri.
            if (hasLocalAttachment()) {
                for (FileAttachment attachment : state.attachments) {
                    if (attachment != null && !TextUtils.isEmpty(attachment.url)) {
                        Uri uri = Uri.parse(attachment.url);
                        this.state.pendingUrl = String.format(Locale.getDefault(), "%s", uri.toString());
                        this.addFileWithName(context, uri, attachment.title);
                    }
                }
            } else {
                for (FileAttachment attachment : state.attachments) {
                    // A null entry returns from the whole method, so extra, readLimit and loaded
                    // are then not set.
                    if (null==attachment) {
                        return;
                    }
                    loadPreview(attachment.url);
                    url.set(attachment.url);
                }
            }
        }else if(state.type==2){
            List<LinkContent> linkItemList = new ArrayList<>();
            for (FileAttachment attachment : state.attachments) {
                if (null==attachment) {
                    return;
                }
                LinkContent linkContent = new LinkContent();
                linkContent.url=attachment.url;
                linkContent.content=attachment.title;
                linkItemList.add(linkContent);
                url.set(attachment.url);
            }
            linkList.postValue(linkItemList);
        }
        // extra has the form "copyLimit:readIntegral:fansLimit:backGarden:interest" written by
        // buildArticle. For example, "true:5:false:true:2" turns copy limit on, sets the integral
        // text to "5", fans limit off, back garden on and interest 2, and limitSettings.num
        // becomes 5.0.
        String extra = editArticle.article.extra;
        if (!TextUtils.isEmpty(extra)){
            String[] split = extra.split(":");
            copyLimitEnabled.set(split.length > 0 && Boolean.parseBoolean(split[0]));
            readIntegralText.set(split.length > 1 ? split[1] : "");
            fansLimitEnabled.set(split.length > 2 && Boolean.parseBoolean(split[2]));
            backGardenEnabled.set(split.length > 3 && Boolean.parseBoolean(split[3]));
            int interest = 0;
            // A missing or non-numeric fifth field leaves interest at 0.
            if (split.length > 4) {
                try {
                    interest = Integer.parseInt(split[4]);
                } catch (NumberFormatException e) {
                }
            }
            interestValue.set(interest);
            if (limitSettings == null) {
                limitSettings = new ReadPermission();
            }
            limitSettings.copyLimit = copyLimitEnabled.get();
            String integralText = readIntegralText.get();
            float num = 0;
            try {
                num = Float.parseFloat(integralText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            limitSettings.num = num;
            limitSettings.fanCanSee = fansLimitEnabled.get();
        }
        // readLimit is set and loaded is marked only at the end, after every branch above has
        // finished.
        this.readLimit.set(this.state.limitTime);
        this.state.loaded=true;
    }

    /**
     * Builds state.draftArticle from the current fields. cacheArticle and saveDraftHtml read that
     * field, so this must run first for them to see the latest edits.
     */
    public void buildArticle(String html) {
        entity.ArticleDraft article = new entity.ArticleDraft();
        article.article=new Article();
        if (!TextUtils.isEmpty(html)) {
            String text = EditUtils.passThroughHtml(html);
            article.article.content = text;
        }
        article.article.title = this.title.get();
        article.article.type=this.state.type;
        article.article.userId=this.state.userId;
        article.article.limitTime=this.state.limitTime;

        article.article.updateTime=new Date();
        // Attachments are stored as a JSON string in uri.
        article.article.uri = new Gson().toJson(state.attachments);
        // An edited article keeps its original createTime; a new one uses this update time for
        // both.
        boolean hasCreateTime = this.state.editArticle != null && this.state.editArticle.article!= null && this.state.editArticle.article.createTime != null;
        if (hasCreateTime) {
            article.article.createTime = this.state.editArticle.article.createTime;
        } else {
            article.article.createTime = article.article.updateTime;
        }
        List<ArticleClazz> clazzList = ListUtils.map(this.state.categoryList, ResourcesModel::toClazz);
        article.clazzes=clazzList;
        // Same field order that loadEditArticle parses, for example "true:不设置:false:false:0" with
        // the defaults.
        String limit = "" + copyLimitEnabled.get() + ":" + readIntegralText.get() + ":" + fansLimitEnabled.get() + ":" + backGardenEnabled.get() + ":" + interestValue.get();
        article.article.extra=limit;
        article.tabs = state.stockList;
        this.state.draftArticle = article;
    }

    /**
     * result holds pairs whose first item is a local path and whose second is the uploaded url.
     * Images in the body are replaced through EditUtils, and each attachment whose url equals some
     * first item is copied with the new url. Attachments matching no pair are not kept. The action
     * then decides between publishing and saving a draft.
     */
    @Override
    protected void onUploadFinished(List<Pair<String, String>> result, int flag) {
        String text = EditUtils.toHtmlReplacingImages(result, content.get());
        List<FileAttachment> uploaded = new ArrayList<>();
        for (Pair<String, String> pair : result) {
            for (FileAttachment articleAttach : state.attachments) {
                if (pair.first.equals(articleAttach.url)){
                    FileAttachment articleAttachNew = new FileAttachment();
                    articleAttachNew.url=pair.second;
                    articleAttachNew.title=articleAttach.title;
                    uploaded.add(articleAttachNew);
                    break;
                }
            }
        }
        // The list is cleared and refilled in place because other code holds state.attachments by
        // reference.
        state.attachments.clear();
        state.attachments.addAll(uploaded);
        if ("publish".equals(state.action)) {
            publishTrans.postInput(text);
        } else {
            saveDraftHtml(text);
        }
        // postValue is used here because this callback does not post through mainHandler.
        uploadProgress.postValue("success");
    }

    /**
     * Collects the publish request fields. The boolean settings are sent as 1 or 0, and a
     * readIntegralText that does not parse is sent as 0.
     */
    public ArticleDraft buildPublishParams(String htContent) {
        ArticleDraft articleDraft = new ArticleDraft();
        articleDraft.content = EditUtils.buildPageHtml(htContent);
        articleDraft.readLimit = state.limitTime;
        articleDraft.title = title.get();
        // Sending the open draft's id ties this publish to that draft.
        DraftArticle savedArticle = state.draft;
        if (savedArticle != null) {
            articleDraft.articleDraftId = savedArticle.getArticleDraftId();
        }
        articleDraft.attachList.clear();
        articleDraft.attachList.addAll(state.attachments);
        articleDraft.interestDisclosure = interestValue.get();
        articleDraft.copyLimit = copyLimitEnabled.get() ? 1 : 0;
        articleDraft.fansLimit = fansLimitEnabled.get() ? 1 : 0;
        articleDraft.isBackGarden = backGardenEnabled.get() ? 1 : 0;
        String financeIntegralStr = readIntegralText.get();
        float num = 0;
        try {
            num = Float.parseFloat(financeIntegralStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        articleDraft.readIntegral = num;
        articleDraft.type=this.state.type;
        // Only type 3 sends the current url, as the subtitle.
        if(state.type==3){
            articleDraft.subtitle=url.get();
        }
            // The category and stock id lists are built only when non-empty; otherwise those
            // fields keep their defaults.
            if (state.categoryList.size() != 0) {
            articleDraft.categoryList = new ArrayList<>();
            articleDraft.categoryList.addAll(ListUtils.map(state.categoryList, ResourcesModel::getCategoryId));
        }
        if (state.stockList.size() != 0) {
            articleDraft.stockList=new ArrayList<>();
            articleDraft.stockList.addAll(ListUtils.map(state.stockList, ResourcesModel::getStockId));
        }
        return articleDraft;
    }

    /**
     * Looks at image spans starting in the first 60 characters. Emoji spans become their source
     * text and other images a placeholder, then at most 60 characters are returned. summary is the
     * same Editable as content, so these replacements change the passed content itself.
     */
    public String getSummary(Editable content) {
        ImageSpan[] imageSpans = content.getSpans(0, Math.min(content.length(), 60), ImageSpan.class);
        Editable summary = content;
        for (ImageSpan span : imageSpans) {
            int start = content.getSpanStart(span);
            int end = content.getSpanEnd(span);
            if (EmojiSpanHelper.hasEmojiSource(span)) {
                summary = summary.replace(start, end, span.getSource());
            } else {
                summary = summary.replace(start, end, "[图片]");
            }
        }
        // The cut is taken after replacement, so the result may differ in length from the original
        // 60 characters.
        int max = Math.min(summary.length(), 60);
        return summary.toString().substring(0, max);
    }

    public LiveData<Resource<LinkItem>> getContentLiveData() {
        return contentTrans;
    }


    @Override
    protected LiveData<ApiResponse<ApiResult<StsToken>>> createRequest() {
        // Asks the STS service for the upload token this upload uses.
        return service.getStsToken();
    }

    /**
     * Local image paths from the body are listed with flag 0, followed by every attachment url
     * with flag 2.
     */
    @Override
    protected List<UploadOSSModel.UploadEntity> getUploadEntities() {
        Editable html = this.content.get();

        List<String> imagePaths = EditUtils.getLocalImagePaths(html);
        List<UploadOSSModel.UploadEntity> objects = UploadOSSModel.UploadEntity.fromPaths(imagePaths, 0);
        if (state.attachments.size() != 0) {
            List<String> paths = ListUtils.map(state.attachments, ResourcesModel::attachUrl);
            objects.addAll(UploadOSSModel.UploadEntity.fromPaths(paths, 2));
        }
        return objects;
    }

    /**
     * Adds a picked file as an attachment unless one with the same url string already exists, then
     * updates the icon and name. Document uris are stored as given. Other uris are stored as the
     * file path that MediaFileUtils resolves.
     */
    public void addFile(Context context, Uri uri) {
        //存在本地附件中
        for (FileAttachment resourcesItem : this.state.attachments) {
            if (resourcesItem.url.equals(uri.toString())){
                showMessage("已存在该文件");
                return;
            }
        }
        if(DocumentFile.isDocumentUri(context, uri)){
            DocumentFile file = DocumentFile.fromSingleUri(context, uri);
            String fileName = file.getName();
            String mimeType = file.getType();
            if(TextUtils.isEmpty(mimeType)) {
                mimeType = context.getContentResolver().getType(uri);
            }
            // With no known type the file path stands in for the mime, so setFileIcon's ending
            // checks can still recognise the extension.
            if (TextUtils.isEmpty(mimeType)){
                String filePath = MediaFileUtils.getFilePath(context, uri);
                mimeType = filePath;
                Log.w("TAG", "文件选择额外情况：" + uri + "  ___   " + mimeType);
            }
            // With no display name, the name is taken from the uri's last segment.
            if (TextUtils.isEmpty(fileName)){
                fileName = resolveFileName(uri.toString(),null);
            }
            FileAttachment articleAttach = new FileAttachment();
            articleAttach.title=fileName;
            articleAttach.url=uri.toString();
            this.state.attachments.add(articleAttach);
            this.setFileIcon(context, mimeType, fileName, uri);
        }else {
            String mimeType = context.getContentResolver().getType(uri);
            if (TextUtils.isEmpty(mimeType)){
                mimeType = uri.toString();
            }
            String filePath = MediaFileUtils.getFilePath(context, uri);
            String fileName = null;
            // A path that is still a content uri has no usable File name, so resolveFileName
            // derives one from the path and mime.
            if (!filePath.startsWith("content://")){
                File file = new File(filePath);
                fileName = file.getName();
            }
            if (TextUtils.isEmpty(fileName)){
                fileName = resolveFileName(filePath,mimeType);
            }
            // The resolved path becomes the stored url and the uri given to setFileIcon.
            Uri fileUri = Uri.parse(filePath);
            FileAttachment articleAttach = new FileAttachment();
            articleAttach.title=fileName;
            articleAttach.url=fileUri.toString();
            this.state.attachments.add(articleAttach);
            this.setFileIcon(context, mimeType, fileName, fileUri);
        }
    }

    /**
     * Shows an attachment that is already in state without adding it again. The name argument is
     * used unless it is empty, or unless the uri resolves to a real file path, whose own name then
     * wins.
     */
    public void addFileWithName(Context context, Uri uri, String name) {
        String mimeType, fileName;
        if(DocumentFile.isDocumentUri(context, uri)){
            DocumentFile file = DocumentFile.fromSingleUri(context, uri);
            mimeType = file.getType();
            if(TextUtils.isEmpty(mimeType)) {
                mimeType = context.getContentResolver().getType(uri);
            }
            if (TextUtils.isEmpty(mimeType)){
                String filePath = MediaFileUtils.getFilePath(context, uri);
                mimeType = filePath;
                Log.w("TAG", "文件选择额外情况：" + uri + "  ___   " + mimeType);
            }
            if (TextUtils.isEmpty(name)){
                fileName = resolveFileName(uri.toString(),null);
            }else {
                fileName = name;
            }

            this.setFileIcon(context, mimeType, fileName, uri);
        }else {
            mimeType = context.getContentResolver().getType(uri);
            if (TextUtils.isEmpty(mimeType)){
                mimeType = uri.toString();
            }
            String filePath = MediaFileUtils.getFilePath(context, uri);
            fileName = name;
            if (!filePath.startsWith("content://")){
                File file = new File(filePath);
                fileName = file.getName();
            }
            if (TextUtils.isEmpty(fileName)){
                fileName = resolveFileName(filePath,mimeType);
            }
            Uri fileUri = Uri.parse(filePath);
            this.setFileIcon(context, mimeType, fileName, fileUri);
        }

    }

    /**
     * Checks title, body and attachments in that order and stops with a message at the first one
     * missing. Then it either starts the upload with action "publish" or publishes the HTML at
     * once when nothing local remains.
     */
    public void publish() {
        if (TextUtils.isEmpty(title.get())) {
            showMessage("请输入文章标题");
            return;
        }
        if (TextUtils.isEmpty(content.get())) {
            showMessage("请输入文章内容");
            return;
        }
        if (state.attachments.size()==0) {
            String prompt=state.type==2?"请添加需要发布的链接":"请选择需要发布的文档";
            showMessage(prompt);
            return;
        }
        updateLoading(true);
        // Local attachments force an upload for every type except link articles.
        if (state.type != 2 && hasLocalAttachment()) {
            state.action = "publish";
            startUpload();
        } else {
            Editable content = this.content.get();
            // Local images in the body also need uploading before publish; otherwise the body goes
            // straight to publishTrans.
            if (EditUtils.hasLocalImages(content)) {
                this.state.action = "publish";
                startUpload();
            } else {
                publishTrans.postInput(Html.toHtml(content));
            }
        }
    }

    public LiveData<Resource<ArticleVerifyInfo>> getPublishLiveData() {
        return publishTrans;
    }

    public void removeCategory(String categoryId) {
        CategoryItem category = null;
        for (CategoryItem item : state.categoryList) {
            if(item.categoryId.equals(categoryId)){
                category = item;
                break;
            }
        }
        if(category!=null){
            state.categoryList.remove(category);
        }
    }

    public void removeStock(String stockId) {
        StockTab stock = null;
        for (StockTab item : state.stockList){
            if (item.stockId.equals(stockId)){
                stock=item;
                break;
            }
        }
        if(stock!=null){
            state.stockList.remove(stock);
        }
    }

    /**
     * Removes the last attachment whose url equals attachId. For urls [a, b, a] and id a, index 2
     * is removed and the first a stays.
     */
    public void removeAttachment(String attachId) {
        int index=-1;
        for (int i = 0; i < state.attachments.size(); i++) {
            if (attachId.equals(state.attachments.get(i).url)){
                index=i;
            }
        }
        if (index!=-1){
            state.attachments.remove(index);
        }
    }
    public void refreshCategories() {
        // The input value is ignored by the category request; posting null just triggers a fresh
        // fetch.
        categoryTrans.postInput(null);
    }


    /**
     * Shows the url and starts fetching its title through contentTrans.
     */
    public void loadPreview(String url) {
        this.url.set(url);
        previewUrl.set(url);
        contentTrans.postInput(url);
    }


    /**
     * Applies the disk-cached article only when the isCache flag is set and its type matches the
     * current type. It then clears both the cache entry and the flag and returns the article; in
     * every other case it returns null and leaves the cache alone.
     */
    public entity.ArticleDraft restoreCache(Context context) {
        BaseApp app = (App) context.getApplicationContext();
        DiskLruCacheHelper diskCache = app.getDiskCache();
        entity.ArticleDraft articleDraft = diskCache.getObject("cache_article", entity.ArticleDraft.class);
        if (prefs.getBoolean("isCache", false)) {
            if (articleDraft!= null && articleDraft.article.type == state.type) {
                loadEditArticle(context,articleDraft);
                diskCache.putObject("cache_article", null);
                prefs.edit().putBoolean("isCache", false).apply();
                return articleDraft;
            }
        }
        return null;
    }


    /**
     * Stores state.draftArticle as it stands, so buildArticle must run first, and sets the flag
     * that restoreCache checks.
     */
    public void cacheArticle(Context context) {
        ((App) context.getApplicationContext()).getDiskCache().putObject("cache_article", state.draftArticle);
        prefs.edit().putBoolean("isCache", true).apply();
    }

    /**
     * With no local images and no attachments the draft is saved at once; otherwise it uploads
     * first, and onUploadFinished saves it because action is "draft".
     */
    public void saveAsDraft() {
        List<String> paths = EditUtils.getLocalImagePaths(content.get());
        if (paths.isEmpty() && state.attachments.isEmpty()) {
            String htmlStr = Html.toHtml(content.get());
            saveDraftHtml(htmlStr);
        } else {
            state.action = "draft";
            startUpload();
        }
    }

    /**
     * Replaces the selected categories and the adapter's labels. categoryFull becomes true when
     * exactly three labels are set, and this method never sets it back to false.
     */
    public void setCategories(List<CategoryItem> categoryItem,SimpleListAdapter<LabelItem> categoryAdapter) {
        state.categoryList.clear();
        state.categoryList.addAll(categoryItem);
        List<LabelItem> labelItems = ListUtils.map(categoryItem, ResourcesModel::toCategoryItem);
        if(labelItems.size()==3){
            state.categoryFull.set(true);
        }
        categoryAdapter.getItems().clear();
        categoryAdapter.setItems(labelItems);
        categoryAdapter.refresh();
    }

    public LiveData<ResItem> getFileEvent() {
        return fileEvent;
    }

    /**
     * Stops at five stocks and skips ids already shown in the adapter. Each new label goes before
     * the adapter's last item, which stays at the end.
     */
    public void addStock(StockInfo item, SimpleListAdapter<LabelItem> stockAdapter) {
        if (state.stockList.size()==5){
            return;
        }
        String stockId = "";
        for (LabelItem labelItem : stockAdapter.getItems()) {
            if (item.stockId.equals(labelItem.id)){
                stockId=labelItem.id;
                break;
            }
        }
        if(!TextUtils.isEmpty(stockId)){
            return;
        }
        LabelItem labelItem = new LabelItem();
        labelItem.name=item.name;
        labelItem.id=item.stockId;
        stockAdapter.insert(labelItem,stockAdapter.getCount() - 1);

        StockTab stockTab = new StockTab();
        stockTab.stockId=item.stockId;
        stockTab.createTime=new Date();
        stockTab.stockName=item.name;
        state.stockList.add(stockTab);
    }

    /**
     * Removes the cached article and clears the flag, so restoreCache will find nothing.
     */
    public void clearCache(Context context) {
        BaseApp app = (App) context.getApplicationContext();
        DiskLruCacheHelper diskCache = app.getDiskCache();
        try {
            diskCache.remove("cache_article");
        } catch (IOException e) {
            e.printStackTrace();
        }
        prefs.edit().putBoolean("isCache", false).apply();
    }

    /**
     * Only 1 and 2 change state.mode, but the event is emitted for any value.
     */
    public void setType(int type) {
        if (type == 1 || type == 2) {
            this.state.mode = type;
        }
        typeEvent.setValue(type);
    }

    /**
     * Calls loadDraft with the remote draft id when a draft is open, then always tries the local
     * delete.
     */
    public void deleteDraft() {
        DraftArticle draft = state.draft;
        if ( draft != null) {
            articleApi.loadDraft(draft.getArticleDraftId());
        }
        deleteLocalDraft();
    }

    /**
     * Returns whether an open draft existed. Its local id is passed to deleteTrans.
     */
    public boolean deleteLocalDraft(){
        DraftArticle draft = state.draft;
        if ( draft != null) {
            deleteTrans.postInput(draft.getLocalId());
            return true;
        }
        return false;
    }

    public LiveData<Object> getDeleteLiveData() {
        return deleteTrans.getSelf();
    }

    public LiveData<Resource<Object>> getSaveLiveData() {
        return articleApi.getDraftResult();
    }

    public entity.ArticleDraft getDraftArticle() {
        return DraftUtilsKt.toArticleBundle(state.draft);
    }

    public LiveData<ArrayList<CategoryItem>> getCategoryLiveData() {
        return categoryLive;
    }

    public LiveData<List<TitledItem>> getSaveOptions() {
        return saveOptions;
    }

    public LiveData<List<TitledItem>> getResOptions() {
        return resOptions;
    }

    /**
     * For content uris, document uris use DocumentFile.length and others are measured by reading
     * the stream. A missing file or denied access leaves 0. Any other uri string is treated as a
     * file path.
     */
    public long getFileSize(Context context,Uri uri) {
        long size = 0;
        if(uri.toString().startsWith("content")) {
            if(DocumentFile.isDocumentUri(context, uri)){
                DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
                if (documentFile==null){
                    return 0;
                }
                long length = documentFile.length();
                Log.e("TAG", "getFileSize: " + length );
                return length;
            }
            try {
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    size = TextFormatUtils.getStreamSize(inputStream);
                }
            } catch (FileNotFoundException | SecurityException e) {
                e.printStackTrace();
            }
        } else {
            String realPath = uri.toString();
            File file = new File(realPath);
            size = TextFormatUtils.getFileSize(file);
        }
        return size;
    }

    public LiveData<Resource<Object>> getPublishResult() {
        return articleApi.getDraftSaveResult();
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public LiveData<Integer> getTypeEvent() {
        return typeEvent;
    }

    @Override
    public PublishState getState() {
        return state;
    }

    public String getAttachmentsJson() {
        return new Gson().toJson(state.attachments);
    }

    /**
     * True as soon as one url is not http. A null entry stops the scan with false, even if a later
     * entry is local.
     */
    public boolean hasLocalAttachment() {
        for (FileAttachment attachment : this.state.attachments) {
            if (attachment==null){
                return false;
            }
            if (!OssUploader.isHttpUrl(attachment.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setState(UIViewModel.ViewState data) {
        // The given state must be a PublishState, or this cast throws.
        this.state =(PublishState) data;
    }

    /**
     * Appends one label per selected category; an empty list adds nothing.
     */
    public void fillCategories(SimpleListAdapter<LabelItem> categoryAdapter){
        if (state.categoryList.size()==0){
            return;
        }
        for (CategoryItem categoryItem : state.categoryList) {
            LabelItem labelItem = new LabelItem();
            labelItem.id=categoryItem.categoryId;
            labelItem.name=categoryItem.name;
            categoryAdapter.addLast(labelItem);
        }
    }

    public void fillStocks(SimpleListAdapter<LabelItem> stockAdapter){
        if (state.stockList.size()==0){
            return;
        }
        for (StockTab stockTab : state.stockList) {
            LabelItem labelItem = new LabelItem();
            labelItem.name=stockTab.stockName;
            labelItem.id=stockTab.stockId;
            // Labels go before the adapter's last item, and nothing is inserted while the adapter
            // is empty.
            if (stockAdapter.getCount()>0){
                stockAdapter.insert(labelItem,stockAdapter.getCount() - 1);
            }
        }

    }

    /**
     * Edit data kept apart from the observable fields so it can be swapped as one object through
     * setState.
     */
    public static class PublishState extends UIViewModel.ViewState{
        /**
         * 1 loads file attachments, 2 uses links and the link endpoint, and 3 sends the url as
         * subtitle.
         */
        public int type;
        public int limitTime;
        public int mode = 0;
        public List<StockTab> stockList = new ArrayList<>();
        public List<CategoryItem> categoryList = new ArrayList<>();
        /**
         * Set to true by setCategories when three categories are selected.
         */
        public ObservableBoolean categoryFull = new ObservableBoolean();
        public entity.ArticleDraft editArticle;
        /**
         * Built by buildArticle; cacheArticle and saveDraftHtml read it.
         */
        public entity.ArticleDraft draftArticle;
        public String extraText = "";
        /**
         * The draft opened for editing; its ids drive publish, save and delete.
         */
        public DraftArticle draft;
        public String userId;
        public boolean loaded;
        // Whether leaving the screen caches the article locally; cleared when the user discards it.
        public boolean dirty = true;
        /**
         * Non-empty only between loadEditArticle and the setFileIcon call it triggers.
         */
        public String pendingUrl;
        /**
         * Each url is either local, before upload, or http, after upload; hasLocalAttachment and
         * the upload read them.
         */
        public List<FileAttachment> attachments = new ArrayList<>();
        /**
         * "publish" or "draft", read by onUploadFinished to choose what follows the upload.
         */
        public String action = "";
        // Set when leaving waits for a local draft delete; onExitCheck then closes the screen.
        public boolean exitRequested;

    }

}
