/*
 * Wraps the account server calls (phone, SMS, WeChat and three-value verify login, registration,
 * password reset and change, logout, user info, follow list and trace posting) behind SimpleTrans
 * pipes that are all built once in the constructor. A caller feeds a pipe through a public method
 * such as loginWithPhone. The matching private function turns that input into a LiveData of an API
 * response, and the result is read from the paired getter, which returns the same SimpleTrans
 * object. Several flows chain calls with Transformations.switchMap: the SMS code is validated
 * first, the session is saved from that response, and only then is the register, reset or login
 * call made. UserInfoRepo and SessionManager hold the session state shared by these flows.
 */
package com.ellatro.api.manager;

import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.SmsApi;
import app.api.FansApi;
import app.api.UserApi;

import app.network.error.ApiError;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.network.api.QueryParams;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.SessionManager;
import com.dorriza.base.repo.Status;
import com.dorriza.base.utils.AbsentLiveData;
import com.dorriza.base.utils.Md5Utils;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.model.PasswordChangeRequest;
import com.ellatro.model.TraceFrom;
import com.ellatro.model.UserProfile;
import com.ellatro.model.UserStyleProfile;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.WechatLoginHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import response.ApiResult;
import retrofit2.Call;

public class AccountManager {

    private UserApi userApi;
    private UserInfoRepo userSession;
    private SmsApi authApi;
    /**
     * Each pipe pairs an input type with an output type. Pipes built with mapToResource expose
     * Resource-wrapped results, and those built with mapToRepo expose the bare data, as the
     * declared type parameters show.
     */
    private SimpleTrans<String, Object> reasonTrans;
    private SimpleTrans<Pair<String, String>, Resource<UserProfile>> phoneLoginTrans;
    private SimpleTrans<Map<String, Object>, Resource<UserProfile>> userInfoTrans;
    private SimpleTrans<Map<String, Object>, Resource<Object>> smsLoginTrans;
    private SimpleTrans<Map<String, Object>, UserProfile> resetPwdTrans;
    private SimpleTrans<Intent, Resource<Object>> wechatIntentTrans;
    private SimpleTrans<Map<String, Object>, Resource<UserProfile>> registerWechatTrans;
    private SimpleTrans<Map<String, Object>, UserProfile> registerTrans;
    private SimpleTrans<Map<String, Object>, Resource<UserProfile>> smsSentTrans;
    private SimpleTrans<Resource<Intent>, Resource<UserProfile>> wechatLoginTrans;
    private SimpleTrans<String, Resource<Object>> trackTrans;
    private SimpleTrans<PasswordChangeRequest, Resource<Object>> passwordChangeTrans;

    private SimpleTrans<Object, UserStyleProfile> shareInfoTrans;
   private  SimpleTrans<Object, Resource<UserProfile>> userInfoResultTrans;

    private SimpleTrans<Object, Set<String>> permissionTrans;
    private SimpleTrans<List<String>, Resource<UserProfile>> verifyTrans;


    /**
     * Type values that submitRegistration accepts; each one selects one pipe and is also written
     * into the request map under the type key.
     */
    public static final String SMS_LOGIN_TYPE = "sms_login";
    public static final String REGISTER_TYPE = "register";
    public static final String RESET_PWD_TYPE = "reset_pwd";
    public static final String REGISTER_WECHAT_TYPE = "register_wechat";

    /**
     * The token is the MD5 of a fixed prefix followed by country and then phone. For example,
     * country 86 and phone 13800000000 hash prefix + "86" + "13800000000", so changing either
     * field changes the token.
     */
    public static Map<String, Object> buildSmsParams(String country, String phone, String type) {
        String sign = Md5Utils.md5("YOUR_SMS_TOKEN_SALT" + country + phone);
        return new QueryParams().put("country_code", country).put("phone", phone).put("type", type).put("token", sign).getParams();

    }

    /**
     * The keys set here are the ones registerAccount and resetPasswordAndLogin read back
     * (country_code, phone, password, nickname). The code key reaches validateSms inside the whole
     * map.
     */
    public static Map<String, Object> buildRegisterParams(String country, String phone, String pwd, String code, String nickname) {
        return new QueryParams().put("code", code).put("country_code", country).put("phone", phone).put("password", pwd).put("nickname", nickname).getParams();
    }

    /**
     * Every lambda captures the same repo and the same local SessionManager instance, so all flows
     * save sessions into one store. userInfoResultTrans is the only pipe built on
     * userSession.createLoginCallback(repo, false) instead of on repo itself.
     */
    public AccountManager(UIViewModel repo) {
        userApi = ApiManager.createApi(repo.getApplication(), ApiConfig.getApiBase(), UserApi.class);
        authApi = ApiManager.createApi(repo.getBaseApp(), ApiConfig.getApiBase(), SmsApi.class);
        SessionManager sessionManager = SessionManager.getInstance(repo.getBaseApp());
        userSession = UserInfoRepo.getInstance(repo.getBaseApp());
        phoneLoginTrans = SimpleTrans.mapToResource(repo, this::phoneLogin);
        reasonTrans = SimpleTrans.mapToRepo(repo, this::loadCaptcha);
        passwordChangeTrans = SimpleTrans.mapToResource(repo, it -> changePassword(repo, it));
        smsLoginTrans = SimpleTrans.mapToResource(repo, this::sendSmsCode);
        wechatIntentTrans = SimpleTrans.mapToResource(repo, this::loginWithOpenId);
        smsSentTrans = SimpleTrans.mapToResource(repo, params -> sendSms(repo, sessionManager, params));
        registerTrans = SimpleTrans.mapToRepo(repo, params -> registerAccount(repo, sessionManager, params));
        resetPwdTrans = SimpleTrans.mapToRepo(repo, params -> resetPasswordAndLogin(repo, sessionManager, params));
        wechatLoginTrans = SimpleTrans.mapToResource(repo, wechatIntentResource -> loginWithWechat(repo, sessionManager, wechatIntentResource));
        userInfoTrans = SimpleTrans.mapToResource(repo, p -> updateUserInfo(sessionManager, p));
        registerWechatTrans = SimpleTrans.mapToResource(repo, params -> registerWithWechat(repo, sessionManager, params));
        shareInfoTrans = SimpleTrans.mapToRepo(repo, this::getUserSessionLiveData);
        userInfoResultTrans = SimpleTrans.mapToResource(userSession.createLoginCallback(repo, false),this::loadUserInfo) ;
        // The FansApi is kept only inside the permissionTrans lambda, not in a field.
        FansApi fansApi = ApiManager.createApi(repo.getApplication(), ApiConfig.getApiBase(), FansApi.class);
        permissionTrans = SimpleTrans.mapToRepo(repo, it -> loadConfig(fansApi, it));
        verifyTrans = SimpleTrans.mapToResource(repo, strings -> updateProfile(sessionManager, strings));
        trackTrans = SimpleTrans.mapToResource(repo, this::fetchVersionInfo);
    }

    /**
     * Posts a trace record built from the source and the platform string "android". trackEvent is
     * the entry point and getTrackResult the output.
     */
    private LiveData<ApiResponse<ApiResult<Object>>> fetchVersionInfo(String source) {
        return userApi.postTrace(new TraceFrom(source, "android"));
    }

    /**
     * Reads indices 0, 1 and 2 in the order verifyLogin adds them (appKey, token, verifyId); a
     * shorter list throws IndexOutOfBoundsException. On every emission the raw response is saved
     * as the session, and the response is then passed on unchanged.
     */
    private LiveData<ApiResponse<ApiResult<UserProfile>>> updateProfile(SessionManager sessionManager, List<String> it) {
        return Transformations.map(userApi.loginWithUm(it.get(0), it.get(1), it.get(2)), rep -> {
            sessionManager.saveSessionFromResponse(rep.rawResponse);
            return rep;
        });
    }

    /**
     * Ignores params and hands back upData, which lets changePassword push an already-built
     * LiveData through a SimpleTrans so that it comes out as a Resource stream.
     */
    private static LiveData<ApiResponse<ApiResult<UserProfile>>> passthroughData(LiveData<ApiResponse<ApiResult<UserProfile>>> upData, Object params) {
        return upData;
    }

    /**
     * Params are unused; each call issues a fresh getUserStyle request.
     */
    private LiveData<ApiResponse<ApiResult<UserStyleProfile>>> getUserSessionLiveData(Object params) {
        return getUserApi().getUserStyle();

    }

    /**
     * The pair's first and second values become the two arguments of userApi.login.
     * loginWithOldPassword fills those same positions with phone and old password.
     */
    public void loginWithPhone(String userId, String rName) {
        phoneLoginTrans.postInput(new Pair<>(userId, rName));
    }

    private LiveData<ApiResponse<ApiResult<UserProfile>>> phoneLogin(Pair<String, String> pair) {
        return userApi.login(pair.first, pair.second);
    }


    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }

    /**
     * Logs in again with the stored user's phone and the old password; changePassword uses the
     * outcome as its check of the old password.
     */
    private LiveData<ApiResponse<ApiResult<UserProfile>>> loginWithOldPassword(PasswordChangeRequest it, UserProfile user) {
        return userApi.login(user.phone, it.oldPassword);
    }

    /**
     * Sends the reason string to the cancelAccount endpoint. submitFeedback is the entry point and
     * getFeedbackResult exposes the result.
     */
    private LiveData<ApiResponse<ApiResult<Object>>> loadCaptcha(String reason) {
        return userApi.cancelAccount(reason);
    }

    public void submitFeedback(String reason) {
        reasonTrans.postInput(reason);
    }

    private LiveData<ApiResponse<ApiResult<UserProfile>>> loadUserInfo(Object params) {
        return userApi.getUserInfo();
    }

    public LiveData<Resource<UserProfile>> getPhoneLoginResult() {
        return phoneLoginTrans;
    }

    public LiveData<Object> getFeedbackResult() {
        return reasonTrans.getSelf();
    }

    /**
     * Type 0 changes the password without checking the old one; any other type first verifies
     * oldPwd by logging in (see changePassword).
     */
    public void requestPasswordChange(int type, String pwd, String oldPwd) {
        PasswordChangeRequest it = new PasswordChangeRequest();
        it.newPassword = pwd;
        it.oldPassword = oldPwd;
        it.type = type;
        passwordChangeTrans.postInput(it);
    }

    /**
     * For type 0 only the new password is sent, with null as the old one. Otherwise the change
     * request goes out only after the old-password login resolves to a status that is neither null
     * nor LOADING.
     */
    private LiveData<ApiResponse<ApiResult<Object>>> changePassword(UIViewModel repo, PasswordChangeRequest it) {
        if (it.type == 0) {
            return userApi.changePassword(it.newPassword, null);
        }
        // Because this is a switchMap on the user LiveData, each change of the stored user issues
        // a new verification login with that user's phone.
        LiveData<ApiResponse<ApiResult<UserProfile>>> upData = Transformations.switchMap(userSession.getUserLiveData(), user -> loginWithOldPassword(it, user));
        // A new SimpleTrans is built on every call. postAndReturn(null) triggers it, and
        // passthroughData returns upData whatever that null input is.
        return Transformations.switchMap(SimpleTrans.mapToResource(repo, params -> passthroughData(upData, params)).postAndReturn(null), (Resource<UserProfile> rep) -> {
            // Returning null from switchMap leaves the result with no source, so nothing is
            // emitted while the verification is pending.
            if (rep == null || rep.getStatus() == Status.LOADING) {
                return null;
            } else {
                if (rep.getStatus() == Status.ERROR) {

                    MutableLiveData<ApiResponse<ApiResult<Object>>> retData = new MutableLiveData<>();
                    // The error response is built locally with a fixed message, type UNKNOW and
                    // code 10, so observers see a failure and the change endpoint is never called.
                    retData.setValue(new ApiResponse<>(new ApiError("原密码验证错误", ApiError.ErrorType.UNKNOW, 10)));
                    return retData;
                }

                return userApi.changePassword(it.newPassword, it.oldPassword);
            }
        });
    }

    public LiveData<Resource<Object>> getPasswordChangeResult() {
        return passwordChangeTrans;
    }

    /**
     * Sends the map unchanged to authApi.sendSms. submitSmsLogin is the entry point and
     * getSmsLoginResult the output.
     */
    private LiveData<ApiResponse<ApiResult<Object>>> sendSmsCode(Map<String, Object> params) {
        return authApi.sendSms(params);
    }

    public void submitSmsLogin(Map<String, Object> params) {
        smsLoginTrans.postInput(params);
    }

    /**
     * Each call posts null and returns the pipe, which starts another user-style request.
     */
    public LiveData<UserStyleProfile> getShareInfo() {
        return shareInfoTrans.postAndReturn(null);
    }

    public LiveData<Resource<Object>> getSmsLoginResult() {
        return smsLoginTrans;
    }

    /**
     * Returns the user name stored in UserInfoRepo.
     */
    public String getToken() {
        return userSession.getUserName();
    }

    /**
     * Static, so the only state it uses is the FansApi passed in. Params are ignored, and the
     * followed user ids come back as a set through getPermissions.
     */
    private static LiveData<ApiResponse<ApiResult<Set<String>>>> loadConfig(FansApi ap, Object params) {
        return ap.listFollowUserIds();
    }

    public void wechatLogin(Resource<Intent> request) {
        wechatLoginTrans.postInput(request);
    }

    public void trackEvent(String source) {
        trackTrans.postInput(source);
    }

    public LiveData<Resource<Object>> getTrackResult() {
        return trackTrans.getSelf();
    }
    /**
     * The local session is cleared only after the server call succeeds. Observation is bound to
     * the owner's lifecycle; done runs once the server has answered.
     */
    public void observeLogout(LifecycleOwner owner, Runnable done){
        userApi.logout().observe(owner, rep -> {
            onLoginResult(rep);
            done.run();
        });
    }

    /**
     * Sends the same trace body as fetchVersionInfo but returns it as a Retrofit Call, which the
     * caller must execute or enqueue itself.
     */
    public Call<ApiResult<Object>> checkUpdate(String source) {
        return userApi.postTraceCall(new TraceFrom(source, "android"));
    }

    /**
     * Called only from observeLogout. A failed logout response leaves the local session in place.
     */
    private void onLoginResult(ApiResponse<ApiResult<Object>> rep) {
        if (rep.isSuccess()) {
            userSession.logout();
        }
    }

    public UserApi getUserApi() {
        return userApi;
    }

    public void saveUser(UserProfile u) {
        userSession.saveData(u);
    }

    public LiveData<Resource<UserProfile>> getUserInfoResult() {
        return userInfoResultTrans;
    }

    /**
     * Posts null because loadUserInfo ignores its input; each post triggers another getUserInfo
     * request.
     */
    public void refreshUserInfo() {
        userInfoResultTrans.postInput(null);
    }

    /**
     * Each call posts null and returns the pipe, which starts another request for the followed
     * user ids.
     */
    public LiveData<Set<String>> getPermissions() {
        return permissionTrans.postAndReturn(null);
    }

    public LiveData<Resource<UserProfile>> getVerifyResult() {
        return verifyTrans.getSelf();
    }

    /**
     * The order of the three adds must match the indices updateProfile reads.
     */
    public void verifyLogin(String appKey, String token, String verifyId) {
        ArrayList<String> list = new ArrayList<>();
        list.add(appKey);
        list.add(token);
        list.add(verifyId);
        verifyTrans.postInput(list);
    }

    /**
     * The caller's map is changed in place before the dispatch. An unmatched type leaves type
     * written but posts nothing, and a null type throws NullPointerException at the switch. For
     * example, register_wechat is stored first and then overwritten with register before
     * registerWechatTrans runs, so validateSms receives register.
     */
    public void submitRegistration(Map<String, Object> params, String type) {
        params.put("type",type);
        switch (type) {
            case SMS_LOGIN_TYPE:
                smsSentTrans.postInput(params);
                break;
            case REGISTER_TYPE:
                registerTrans.postInput(params);
                break;
            case RESET_PWD_TYPE:
                resetPwdTrans.postInput(params);
                break;
            case REGISTER_WECHAT_TYPE:
                params.put("type",REGISTER_TYPE);
                registerWechatTrans.postInput(params);
                break;

        }
    }

    public UserInfoRepo getUserSession() {
        return userSession;
    }

    public void loginWithWechatIntent(Intent data) {
        wechatIntentTrans.postInput(data);
    }

    public LiveData<Resource<Object>> getWechatIntentResult() {
        return wechatIntentTrans;
    }

    /**
     * Null input yields null. If WechatLoginHelper reports the app as not installed, the
     * resource's message is shown and null is returned. SUCCESS sends open_id and union_id to
     * loginWx. ERROR yields a local error response with code 2, and any other status returns null.
     */
    private LiveData<ApiResponse<ApiResult<UserProfile>>> loginWithWechat(UIViewModel registration, SessionManager sessionManager, Resource<Intent> wechatIntentResource) {
        if (wechatIntentResource == null) {
            return null;
        }
        if (WechatLoginHelper.isNotInstalled(wechatIntentResource.getData())) {
            registration.showMessage(wechatIntentResource.getMessage().toString());
            return null;
        }
        if (wechatIntentResource.getStatus() == Status.SUCCESS) {
            Map<String, Object> params = new QueryParams().put("open_id", WechatLoginHelper.getOpenId(wechatIntentResource.getData())).put("union_id", WechatLoginHelper.getUnionId(wechatIntentResource.getData())).getParams();
            LiveData<ApiResponse<ApiResult<UserProfile>>> result = userApi.loginWx(params);
            // A null response or a null body maps to null; every other body except the one
            // excepted below saves the session first.
            return Transformations.map(result, rep -> {
                if (rep != null) {
                    ApiResult<UserProfile> body = rep.body;
                    if (body != null) {
                        // A 20006 result is passed on without saving the session
                        if (body.code == 20006) {
                            return rep;
                        }
                        sessionManager.saveSessionFromResponse(rep.rawResponse);
                        return rep;
                    }
                }
                return null;
            });
        } else {
            if (wechatIntentResource.getStatus() == Status.ERROR) {
                // The value set here makes this otherwise empty LiveData emit the error once
                // observed.
                MutableLiveData<ApiResponse<ApiResult<UserProfile>>> data = AbsentLiveData.create();
                data.setValue(new ApiResponse<>(new ApiError(wechatIntentResource.getMessage().toString(), ApiError.ErrorType.UNKNOW, 2)));
                return data;
            }
        }

        return null;
    }

    public LiveData<Resource<UserProfile>> getWechatLoginResult() {
        return wechatLoginTrans;
    }

    /**
     * Takes the open and union ids from the Intent and sends them to bindWx; the result comes out
     * through getWechatIntentResult.
     */
    private LiveData<ApiResponse<ApiResult<Object>>> loginWithOpenId(Intent intent) {
        return userApi.bindWx(WechatLoginHelper.getOpenId(intent), WechatLoginHelper.getUnionId(intent));
    }


    public LiveData<Resource<UserProfile>> getSmsSentResult() {
        return smsSentTrans;
    }

    /**
     * The whole map goes to validateSms. A null result stops the chain silently. A failed result
     * shows the error message and returns null, so the login call is skipped.
     */
    private LiveData<ApiResponse<ApiResult<UserProfile>>> sendSms(UIViewModel registration, SessionManager sessionManager, Map<String, Object> params) {
        LiveData<ApiResponse<ApiResult<Object>>> validateResult = authApi.validateSms(params);
        return Transformations.switchMap(validateResult, result -> {
            if (result == null) {
                return null;
            }
            if (!result.isSuccess()) {
                registration.showMessage(result.getError().getMessage());
                return null;
            }
            sessionManager.saveSessionFromResponse(result.rawResponse);
            // Only country_code and phone are carried into the SMS login; code, token and type are
            // left out.
            Map<String, Object> loginParams = new QueryParams().put("country_code", params.get("country_code")).put("phone", params.get("phone")).getParams();
            return userApi.loginSms(loginParams);
        });
    }

    public LiveData<UserProfile> getRegisterResult() {
        return registerTrans;
    }

    /**
     * This is a three-step chain: validate the code, register with country_code, phone, password
     * and nickname, then log in with phone and password. A failure at either server step shows its
     * message and ends the chain with no emission.
     */
    private LiveData<ApiResponse<ApiResult<UserProfile>>> registerAccount(UIViewModel repo, SessionManager sessionManager, Map<String, Object> params) {
        LiveData<ApiResponse<ApiResult<Object>>> validateResult = authApi.validateSms(params);
        return Transformations.switchMap(validateResult, result -> {
            if (result == null) {
                return null;
            }
            if (!result.isSuccess()) {
                repo.showMessage(result.getError().getMessage());
                return null;
            }
            sessionManager.saveSessionFromResponse(result.rawResponse);
            Map<String, Object> registerParams = new QueryParams().put("country_code", params.get("country_code")).put("phone", params.get("phone")).put("password", params.get("password")).put("nickname", params.get("nickname")).getParams();
            LiveData<ApiResponse<ApiResult<UserProfile>>> rep = userApi.register(registerParams);
            return Transformations.switchMap(rep, registerResult -> {
                if (registerResult == null) {
                    return null;
                }
                if (!registerResult.isSuccess()) {
                    repo.showMessage(registerResult.getError().getMessage());
                    return null;
                }

                // Both values are cast to String, so a non-String phone or password in the map
                // throws ClassCastException here.
                return userApi.login((String) params.get("phone"), (String) params.get("password"));
            });
        });
    }

    public LiveData<UserProfile> getResetPwdResult() {
        return resetPwdTrans;
    }

    /**
     * Validates the code, resets the password using only phone and password, then logs in with the
     * same two values; each failure shows its message and stops.
     */
    private LiveData<ApiResponse<ApiResult<UserProfile>>> resetPasswordAndLogin(UIViewModel repo, SessionManager sessionManager, Map<String, Object> params) {
        LiveData<ApiResponse<ApiResult<Object>>> validateResult = authApi.validateSms(params);
        return Transformations.switchMap(validateResult, result -> {
            if (result == null) {
                return null;
            }
            if (!result.isSuccess()) {
                repo.showMessage(result.getError().getMessage());
                return null;
            }
            sessionManager.saveSessionFromResponse(result.rawResponse);
            Map<String, Object> resetParams = new QueryParams().put("phone", params.get("phone")).put("password", params.get("password")).getParams();
            LiveData<ApiResponse<ApiResult<Object>>> rep = userApi.resetPassword(resetParams);
            return Transformations.switchMap(rep, resetResult -> {
                if (resetResult == null) {
                    return null;
                }
                if (!resetResult.isSuccess()) {
                    repo.showMessage(resetResult.getError().getMessage());
                    return null;
                }

                return userApi.login((String) params.get("phone"), (String) params.get("password"));
            });
        });
    }

    /**
     * The WeChat profile fields and the password are removed so that validateSms sees only the
     * remaining SMS fields. They are put back before registerWx, and a key that was absent comes
     * back as null. The caller's map is modified throughout. Errors go to onError instead of
     * showMessage.
     */
    private LiveData<ApiResponse<ApiResult<UserProfile>>> registerWithWechat(UIViewModel registration, SessionManager sessionManager, Map<String, Object> params) {
        Object openId = params.remove("open_id");
        Object unionId = params.remove("union_id");
        Object avatar = params.remove("avatar");
        Object name = params.remove("nickname");
        Object gender = params.remove("gender");
        Object pwd = params.remove("password");
        LiveData<ApiResponse<ApiResult<Object>>> validateResult = authApi.validateSms(params);
        return Transformations.switchMap(validateResult, result -> {
            if (result == null) {
                return null;
            }
            if (!result.isSuccess()) {
                registration.onError(result.getError());
                return null;
            }
            sessionManager.saveSessionFromResponse(result.rawResponse);

            // 属于微信快速注册，将所需参数重新放置回map
            params.put("open_id", openId);
            params.put("union_id", unionId);
            params.put("avatar", avatar);
            params.put("gender", gender);
            params.put("nickname", name);
            params.put("password", pwd);

            LiveData<ApiResponse<ApiResult<UserProfile>>> rep = userApi.registerWx(params);

            return Transformations.switchMap(rep, registerResult -> {
                if (registerResult == null) {
                    return null;
                }
                if (!registerResult.isSuccess()) {
                    registration.onError(registerResult.getError());
                    return null;
                }
                // After registration, login uses only open_id and union_id in a fresh map.
                QueryParams queryParams = new QueryParams().put("open_id", openId).put("union_id", unionId);
                return userApi.loginWx(queryParams.getParams());
            });
        });
    }

    public LiveData<Resource<UserProfile>> getRegisterWechatResult() {
        return registerWechatTrans;
    }

    /**
     * Sends the map to registerWx and saves the session from any non-null response before passing
     * it on. There is no SMS validation and no isSuccess check here.
     */
    private LiveData<ApiResponse<ApiResult<UserProfile>>> updateUserInfo(SessionManager sessionManager, Map<String, Object> params) {
        LiveData<ApiResponse<ApiResult<UserProfile>>> rep = userApi.registerWx(params);
        return Transformations.map(rep, result -> {
            if (result == null) {
                return null;
            }

            sessionManager.saveSessionFromResponse(result.rawResponse);
            return result;
        });
    }
}
