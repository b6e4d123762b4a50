/*
 * Backs a profile editing screen: the avatar, nickname and profile text fields, a province and
 * city picker, and faction and investment-style lists, all recorded in the shared formData. A
 * chosen avatar is uploaded through getUploadEntities, with createRequest supplying the STS token
 * request, and onUploadFinished then saves the profile. submitProfile copies the text fields into
 * formData.userInfo and posts it to saveUserTrans, whose result getSaveResult exposes. Region data
 * runs requestProvinces, then requestCities, then selectRegion, each step indexing the lists the
 * previous one filled. requestFactions reads formData.userInfo, so userInfo must be set before it.
 */
package com.ellatro.ui.mine.info;

import android.app.Application;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AreaApi;
import app.api.StsApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.components.UploadOSSModel;
import com.ellatro.model.UserProfile;
import com.ellatro.model.CategoryItem;
import com.ellatro.model.FactionItem;
import com.ellatro.model.Industry;
import com.ellatro.model.InvestmentStyle;
import com.ellatro.model.UserProfile2;
import com.ellatro.model.UserStyleProfile;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.FieldMapUtils;
import com.ellatro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import oss.StsToken;

import response.ApiResult;

public class EditInfoModel extends UploadOSSModel {


    public ObservableField<String> avatarField = new ObservableField<>();
    public ObservableField<String> nicknameField = new ObservableField<>();
    public ObservableField<String> profileField = new ObservableField<>();

    public ObservableBoolean showSwitch = new ObservableBoolean();

    public String avatarPath = "";

    @Override
    protected void onUploadFinished(List<Pair<String, String>> pairs, int tag) {
        // The uploaded URLs are joined into one value that becomes both the displayed avatar and
        // userInfo.avatar. submitProfile then saves every edited field, not just the avatar. The
        // tag is not consulted.
        String value=UploadEntity.joinUrls(pairs);
        avatarField.set(value);
        formData.userInfo.avatar=value;
        submitProfile();
    }

    @Override
    protected List<UploadEntity> getUploadEntities() {
        // Uploads the single file at avatarPath with tag 0; avatarPath starts empty, so it must be
        // set before an upload.
        return UploadEntity.fromPath(avatarPath, 0);
    }


    /**
     * This holds the form's state. userInfo must be set before requestFactions, selectRegion
     * or submitProfile run.
     */
    public static class UIData extends UIViewModel.ViewState {
        public UIData() {
        }
        public UserProfile2 userInfo;//修改请求参数
        public List<Industry> provinces = new ArrayList<>();
        public List<Industry> cities = new ArrayList<>();

        /**
         * Starts with the same placeholder text as provinceName and is replaced by selectRegion.
         */
        public ObservableField<String> areaText = new ObservableField<>("未设置所在地区");

        /**
         * While these are empty, the parse methods find no match unless an entry's code is itself
         * empty, and they report position 0.
         */
        public String provinceCode = "";
        public String cityCode = "";
        public String provinceName = "未设置所在地区";

        public List<FactionItem> factions = new ArrayList<>();
    }

    /**
     * Single mutable state shared by the parse methods, selectRegion, submitProfile and the
     * faction code; setState swaps the whole object.
     */
    private UIData formData = new UIData();

    private MutableLiveData<List<String>> factionNames = new MutableLiveData<>();
    private MutableLiveData<List<CategoryItem>> investmentStyles = new MutableLiveData<>();

    private StsApi api;

    private SimpleTrans<String, Object> factionTrans;//获取派系信息

    /**
     * The input is ignored, so any posted value reloads the provinces.
     */
    private SimpleTrans<Object, Pair<Integer, List<String>>> provinceTrans;
    private SimpleTrans<Integer, Pair<Integer, List<String>>> cityTrans;

    private SimpleTrans<UserProfile2, Resource<UserProfile>> saveUserTrans;

    private SimpleTrans<String, List<Industry>> cityListTrans;

    private AccountManager repository;

    /**
     * Baselines for hasChanges. They are public and never written in this class, so they stay
     * empty unless a caller sets them.
     */
    public String originalNickname = "";
    public String originalProfile = "";

    public String originalAvatar = "";

    public EditInfoModel(Application application) {
        super(application);

        api = ApiManager.createApi(application,
                ApiConfig.getApiBase(),
                StsApi.class);
        AreaApi areaApi = ApiManager.createApi(application,
                ApiConfig.getApiBase(),
                AreaApi.class);

        repository = new AccountManager(this);
        // Saving maps a UserProfile2 through saveUser into a Resource, using a login callback from
        // the user session.
        saveUserTrans = SimpleTrans.mapToResource(repository.getUserSession().createLoginCallback(this, false),
            this::saveUser);
        // Each request method below posts an input to one of these transforms, which hands it to
        // the function given here.
        factionTrans = SimpleTrans.switchMap(this::mapFactions);
        provinceTrans = SimpleTrans.switchMap(object -> loadProvinces(areaApi, object));
        cityTrans = SimpleTrans.switchMap(provinceIndex -> loadCities(areaApi, provinceIndex));
        // Unlike cityTrans, this fetches cities by province code directly from listCities, without
        // the cache or formData.
        cityListTrans = SimpleTrans.mapToRepo(this, areaApi::listCities);
    }

    private LiveData saveUser(UserProfile2 param) {
        // The form is flattened into a field map by FieldMapUtils before the update request is
        // made.
        return repository
            .getUserApi()
            .updateUserInfo(FieldMapUtils.toMap(param));
    }

    private static String factionName(FactionItem factionItem) {
        return factionItem.name;
    }

    private static CategoryItem toStyleItem(String styleId, InvestmentStyle investmentStyle) {
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.categoryId = investmentStyle.investmentStyleId;
        categoryItem.name = investmentStyle.name;
        // An item is selected only when its id equals styleId, the user's faction_id posted by
        // requestFactions. For example, styleId "3" selects the style with id "3" and leaves the
        // rest unselected.
        if (investmentStyle.investmentStyleId.equals(styleId)) {
            categoryItem.isSelect = true;
        }
        return categoryItem;
    }

    private Object applyFactionData(String styleId, UserStyleProfile userStyle) {
        // A null share info updates neither list; the null return serves only as the transform's
        // value either way.
        if (userStyle == null) {
            return null;
        }
        // Factions are appended, not replaced, and the names are built from the whole list, so
        // name positions line up with getFactionId and indexOfFaction.
        formData.factions.addAll(userStyle.faction);
        List<String> names = ListUtils.map(formData.factions, EditInfoModel::factionName);
        // postValue delivers later on the main thread, so observers do not see the names
        // immediately.
        factionNames.postValue(names);
        List<CategoryItem> categories = ListUtils.map(userStyle.investmentStyle,
            investmentStyle -> toStyleItem(styleId, investmentStyle));
        investmentStyles.postValue(categories);
        return null;
    }

    private LiveData mapFactions(String styleId) {
        // Re-derives both lists each time the repository's share info emits, using the styleId
        // given when requested.
        return Transformations.map(repository.getShareInfo(),
            param -> applyFactionData(styleId, param));
    }

    private Pair parseProvinces(List<Industry> list) {
        // A null list yields a null pair and leaves formData.provinces untouched.
        if (list == null) {
            return null;
        }
        // The stored list is replaced so that later city requests and selectRegion index the same
        // entries the picker shows.
        formData.provinces.clear();
        formData.provinces.addAll(list);
        List<String> names = new ArrayList<>();
        // Defaults to 0 when no code matches. For example, provinceCode "p2" over codes p1, p2, p3
        // gives position 1, while an unmatched code gives 0.
        int labelPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            Industry industry = list.get(i);
            if (industry.code.equals(formData.provinceCode)) {
                labelPosition = i;
                // provinceName is also written by parseCities, so whichever list was parsed last
                // decides it.
                formData.provinceName = industry.name;
            }
            names.add(industry.name);
        }
        return new Pair<>(labelPosition, names);
    }

    private LiveData loadProvinces(AreaApi areaApi, Object param) {
        LiveData<ApiResponse<ApiResult<List<Industry>>>> request = areaApi.listProvinces();

        // Goes through the repository's loadCached under the fixed key "province", passing the
        // Gson type of List<Industry>. The param is not used.
        return Transformations.map(getCenterRepository().loadCached(request,
            "province",
            new ProvinceTypeToken(this).getType(),
            this), this::parseProvinces);
    }

    private Pair parseCities(List<Industry> list) {
        if (list == null) {
            return null;
        }
        // Replaces the stored cities so that selectRegion's city index matches this list.
        formData.cities.clear();
        formData.cities.addAll(list);
        List<String> names = new ArrayList<>();
        // As with provinces, the position is 0 unless cityCode matches an entry.
        int labelPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            Industry industry = list.get(i);
            if (industry.code.equals(formData.cityCode)) {
                labelPosition = i;
                formData.provinceName = industry.name;
            }
            names.add(industry.name);
        }
        return new Pair<>(labelPosition, names);
    }

    /**
     * provinceIndex is an index into the loaded provinces, so requestProvinces must have filled them
     * first. Only the upper bound is checked here; a negative index throws.
     */
    private LiveData loadCities(AreaApi areaApi, Integer provinceIndex) {
        // Returns null after showing an error message when the index is past the loaded provinces.
        if (formData.provinces.size() <= provinceIndex) {
            showMessage("出错了");
            return null;
        }
        Industry industry = formData.provinces.get(provinceIndex);
        // Cached per province: for example, code "p1" gives key "p1_city", so each province's
        // cities are cached separately.
        String cacheKey = industry.code + "_city";
        LiveData<ApiResponse<ApiResult<List<Industry>>>> request = areaApi.listCities(industry.code);

        return Transformations.map(getCenterRepository().loadCached(request,
            cacheKey,
            new CityTypeToken(this).getType(),
            this), this::parseCities);
    }

    public LiveData<List<CategoryItem>> getInvestmentStyles() {
        return investmentStyles;
    }

    public LiveData<Pair<Integer, List<String>>> getCityOptions() {
        return cityTrans;
    }

    public String getFactionId(int index) {
        return formData.factions.get(index).factionId;
    }

    public String getFactionName(String faction) {
        // indexOfFaction falls back to 0, so an unknown id yields the first faction's name. The
        // size check covers the empty list, where index 0 would not exist.
        int index = indexOfFaction(faction);
        if (formData.factions.size() == 0) {
            return "";
        }
        return formData.factions.get(index).name;
    }

    public LiveData<List<String>> getFactionNames() {
        return factionNames;
    }

    /**
     * Returns 0 both for a match at the first position and for no match, so callers cannot tell
     * the two apart.
     */
    public int indexOfFaction(String faction) {
        for (int i = 0; i < formData.factions.size(); i++) {
            FactionItem factionItem = formData.factions.get(i);
            if (factionItem.factionId.equals(faction)) {
                return i;
            }
        }
        return 0;
    }

    public LiveData<Object> getFactionLiveData() {
        return factionTrans;
    }

    public LiveData<Pair<Integer, List<String>>> getProvinceLiveData() {
        return provinceTrans;
    }

    public LiveData<List<Industry>> getCityList() {
        return cityListTrans.getSelf();
    }

    @Override
    public UIData getState() {
        return formData;
    }

    public void requestCities(int provinceIndex) {
        cityTrans.postInput(provinceIndex);
    }

    public void requestFactions() {
        // Reads userInfo.faction_id, so userInfo must be set; the same id also picks the selected
        // investment style.
        factionTrans.postInput(formData.userInfo.faction_id);
    }

    public void requestProvinces() {
        // The posted null is ignored by loadProvinces and serves only as a trigger.
        provinceTrans.postInput(null);
    }

    @Override
    public void setState(UIViewModel.ViewState data) {
        // data must be a UIData, or the cast throws ClassCastException.
        formData = (UIData) data;
    }

    public void requestCityList(String provinceCode) {
        cityListTrans.postInput(provinceCode);
    }

    public void saveUserInfo(UserProfile user) {
        repository.getUserSession().saveData(user);
    }

    @Override
    protected LiveData<ApiResponse<ApiResult<StsToken>>> createRequest() {
        return api.getStsToken();
    }


    public boolean hasChanges() {
        // Objects.equals treats two nulls as equal. Region and faction edits are not counted.
        return !Objects.equals(profileField.get(), originalProfile)
                || !Objects.equals(nicknameField.get(), originalNickname)
                || !Objects.equals(avatarField.get(), originalAvatar) ;
    }

    public void selectRegion(List<Integer> indexes) {
        // Expects exactly [provinceIndex, cityIndex]; any other size changes nothing.
        if (indexes.size() != 2) {
            return;
        }
        int provinceIndex = indexes.get(0);
        Industry provinceIndustry = formData.provinces.get(provinceIndex);
        formData.provinceCode = provinceIndustry.code;
        int cityIndex = indexes.get(1);
        Industry cityIndustry = null;
        // With no loaded cities the city index is ignored and cityCode keeps its previous value.
        if (formData.cities.size() != 0) {
            cityIndustry = formData.cities.get(cityIndex);
        }
        if (cityIndustry != null) {
            formData.cityCode = cityIndustry.code;
        }
        // For example, province "A" (code p1) and city "B" (code c1) give area text "A,B" and area
        // "p1,c1"; with no cities they give "A" and "p1".
        formData.areaText.set(provinceIndustry.name + (cityIndustry == null ? "" : "," + cityIndustry.name));

        formData.userInfo.area = provinceIndustry.code + (cityIndustry == null ? "" : "," + cityIndustry.code);
    }

    public LiveData<Resource<UserProfile>> getSaveResult() {
        return saveUserTrans;
    }

    public void submitProfile() {
        // The text fields are copied into userInfo right before posting, so the saved request
        // holds the latest edits along with any avatar and area already set.
        formData.userInfo.nickname = nicknameField.get();
        formData.userInfo.profile = profileField.get();
        saveUserTrans.postInput(formData.userInfo);
    }

}
