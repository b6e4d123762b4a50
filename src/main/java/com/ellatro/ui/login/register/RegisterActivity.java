/*
 * Drives the registration screen: it binds RegisterModel's form to the layout, sends clicks
 * through RegisterClickHandler to the model, and reacts to the model's LiveData results.
 * initContent2 sets up the countdown helper, the protocol link text and the observers, while
 * onIntent prefills the form from launch extras. Sending a code starts the countdown once the send
 * result is SUCCESS. A successful registration stores the user, sets RESULT_OK, resets the
 * countdown and closes the screen. The agreement choice is kept in the private "protocol"
 * preferences file, so it persists between launches.
 */
package com.ellatro.ui.login.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.CountdownButtonHelper;
import com.jiguang.JiguangSdk;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.databinding.ActivityRegisterBinding;
import com.ellatro.model.CountryCode;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.login.cityCodeChoose.CityCodeChooseActivity;
import com.ellatro.utils.ProtocolHandlerKt;
import com.ellatro.utils.WebNavigator;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

public class RegisterActivity extends BaseActivity<RegisterModel> {
    /**
     * Created in initContent2 around the code button; started on a successful send result and
     * reset after a successful registration.
     */
    private CountdownButtonHelper countdown;
    private RegisterModel viewModel;
    /**
     * Holds the agreement flag under isAgreePrivate1; initContent2 reads it into agreeProtocol and
     * onAgreeChanged writes it back.
     */
    private SharedPreferences protocolPrefs;

    /**
     * Only state decides the result here: the binding's smsState is true when the helper reports
     * state 1 and false for any other value.
     */
    private static void updateCodeButton(ActivityRegisterBinding binding, int state, TextView countdown) {
        binding.setSmsState(state == 1);
    }

    /**
     * Only a SUCCESS status starts the countdown, so a loading or failed send leaves it idle; a
     * null value does nothing.
     */
    private void onSendCodeResult(@Nullable Resource<Object> resource) {
        if (resource == null) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            countdown.start();
        }
    }

    /**
     * Receives a bare UserProfile rather than a Resource, so there is no status to check; a
     * non-null value means the user is registered.
     */
    private void onUserRegistered(@Nullable UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }

        ((App) getBaseApplication()).initThreadLib();
        // Registers alias type 2 with the user id before the profile is saved, the same order
        // onRegisterResult uses.
        JiguangSdk.getInstance().setAlias(2,userProfile.userId);
        viewModel.saveUser(userProfile);
        setResult(Activity.RESULT_OK);
        countdown.reset();
        BuriedPoint.send(R.id.__register);
        // Leaving through onBackPressed hands the RESULT_OK set above back to the caller.
        RegisterActivity.this.onBackPressed();
    }

    /**
     * Loading is hidden for any non-null resource before the status is checked. SUCCESS repeats
     * the steps of onUserRegistered, and ERROR shows a toast and logs.
     */
    private void onRegisterResult(@Nullable  Resource<UserProfile> resource) {
        if(resource==null){
            return;
        }
        ((App) getBaseApplication()).initThreadLib();
        hideLoading();
        if(resource.getStatus() == Status.SUCCESS){
            JiguangSdk.getInstance().setAlias(2,resource.getData().userId);
            viewModel.saveUser(resource.getData());
            setResult(Activity.RESULT_OK);
            countdown.reset();
            BuriedPoint.send(R.id.__register);
            RegisterActivity.this.onBackPressed();
        }
        if(resource.getStatus() == Status.ERROR){
            showToast("error");
            Log.e("TAG","error");
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.register);
    }

    @Override
    protected void onResultReceived(int requestCode, @NonNull Intent data) {
        super.onResultReceived(requestCode, data);
        // 1000 is the request code onCountryClick passes for CityCodeChooseActivity. The chosen
        // country arrives as JSON under countryCode, and only its code field is copied into the
        // form.
        if(requestCode==1000){
            String countryCodeJson=data.getStringExtra("countryCode");
            CountryCode countryCode = new Gson().fromJson(countryCodeJson,CountryCode.class);
            viewModel.getState().countryCode.set(countryCode.code);
        }
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        // Read before inflating so the checkbox bound to agreeProtocol starts from the stored
        // choice, which defaults to false.
        protocolPrefs=getSharedPreferences("protocol",Context.MODE_PRIVATE);
        viewModel.agreeProtocol.set(protocolPrefs.getBoolean("isAgreePrivate1",false));
        ActivityRegisterBinding binding = inflateBinding(parent, R.layout.activity_register);
        binding.setModel(viewModel);

        // Each state change reported by the helper is routed to updateCodeButton with this same
        // binding.
        countdown = new CountdownButtonHelper(binding.getCodeView, "register", "发送中（%d）", (state, countdown) -> updateCodeButton(binding, state, countdown));
        viewModel.getSendCodeResult().observe(this, this::onSendCodeResult);
        // Turns the two protocol phrases inside loginProtocol into colored links. The tag paired
        // with each phrase, either service or private, is what invoke receives.
        ProtocolHandlerKt.setProtocolText(binding.protocol1View
                ,getString(R.string.loginProtocol)
                ,getResources().getColor(R.color.colorPrimary)
                , false
                , new kotlin.jvm.functions.Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        // Any tag other than service opens the privacy rule.
                        if(s.equals("service")){
                            WebNavigator.openServiceRule(RegisterActivity.this,viewModel);
                        }else {
                            WebNavigator.openPrivacyRule(RegisterActivity.this,viewModel);
                        }
                        return Unit.INSTANCE;
                    }
                }
                , new Pair<>(getString(R.string.serviceProtocolText),"service")
                , new Pair<>(getString(R.string.privateProtocol),"private"));
        // Two result streams are observed: a bare UserProfile here and a Resource-wrapped one on
        // the next line.
        viewModel.getUserLiveData().observe(this, this::onUserRegistered);
        viewModel.getRegisterResult().observe(this,this::onRegisterResult);
        // The handler holds this activity through a SoftReference rather than a strong reference.
        binding.setClickHandler(new RegisterClickHandler(this));
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // When present, param is a JSON object. Its nickname prefills the form, and its union_id
        // and open_id become the ids that send submitRegister down the register_wechat path;
        // requireNonNull throws if either id is absent.
        String param=bundle.getString("param");
        if(!TextUtils.isEmpty(param)){
            // The TypeToken carries the generic Map<String, Object> type so Gson deserializes
            // param into that map type.
            Type type = new TypeToken<Map<String, Object>>() {}.getType();
            viewModel.getState().extraParams=new Gson().fromJson(param, type);
            viewModel.getState().nickname.set((String) viewModel.getState().extraParams.get("nickname"));
            viewModel.getState().unionId=Objects.requireNonNull(viewModel.getState().extraParams.get("union_id")).toString();
            viewModel.getState().openId= Objects.requireNonNull(viewModel.getState().extraParams.get("open_id")).toString();
        }
        String phone=bundle.getString("phone");
        String countryCode=bundle.getString("countryCode");
        // Each extra is applied only when non-empty; otherwise the form keeps its current value,
        // such as the +86 country code default.
        if(!TextUtils.isEmpty(phone)){
            viewModel.getState().phone.set(phone);
        }
        if(!TextUtils.isEmpty(countryCode)){
            viewModel.getState().countryCode.set(countryCode);
        }
    }

    @Override
    public RegisterModel obtainViewModel() {
        // viewModel is assigned only here, and every other member reads it.
        viewModel = ViewModelProviders.of(this).get(RegisterModel.class);
        return viewModel;
    }

    public static class RegisterClickHandler {
        public SoftReference<RegisterActivity> activityRef;

        RegisterClickHandler(RegisterActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        /**
         * Uses request code 1000, which onResultReceived matches to read the chosen country.
         */
        public void onCountryClick(View view) {
            activityRef.get().toPageForResult(CityCodeChooseActivity.class, 1000);
        }

        public void onSendCodeClick(View view) {
            activityRef.get().viewModel.sendVerifyCode();
        }

        public void onPrivacyClick(View view) {
            WebNavigator.openPrivacyRule(activityRef.get(), activityRef.get().viewModel);
        }

        public void onAgreeChanged(View view, boolean checked){
            // Stores the negation of checked in both the model and the preferences, so the two
            // always hold the same value.
            activityRef.get().viewModel.agreeProtocol.set(!checked);
            activityRef.get().protocolPrefs.edit().putBoolean("isAgreePrivate1",!checked).apply();
            ((App) activityRef.get().getBaseApplication()).initThreadLib();
        }

        public void onRegisterClick(View view){
            // Validation and the network request happen in the model; the outcome returns through
            // the observers registered in initContent2.
            activityRef.get().viewModel.submitRegister();
        }

        public void onServiceClick(View view) {
            WebNavigator.openServiceRule(activityRef.get(), activityRef.get().viewModel);
        }
    }
}
