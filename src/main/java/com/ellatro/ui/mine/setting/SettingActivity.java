/*
 * Main settings screen. The layout binds SettingModel and a SettingClickHandler that sends each
 * row tap to another screen or action. The vibrate switch is kept in step with VibrateHelper, and
 * the nav bar's share button needs the storage permission before sharing. The clear-cache row
 * confirms through a dialog before calling the model. On each resume the night mode and user
 * profile are read again into the model and binding, and a lifecycle observer reapplies the status
 * bar and nav bar colours.
 */
package com.ellatro.ui.mine.setting;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.MarketUtils;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.api.manager.UpgradleManager;
import com.ellatro.databinding.ActivitySettingBinding;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.mine.info.EditUserInfoActivity;
import com.ellatro.ui.mine.invitation.InvitationActivity;
import com.ellatro.ui.mine.setting.notify.NotifySetActivity;
import com.ellatro.ui.mine.setting.securityCenter.SecurityCenterActivity;
import com.ellatro.ui.mine.setting.setPassword.SetPasswordActivity;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.ShareUtils;
import com.ellatro.utils.VibrateHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.SoftReference;
import java.util.Locale;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingModel> {


    private SettingModel viewModel;
    private ActivitySettingBinding binding;
    /**
     * Created with the model in initContent2; onCacheClick calls its startCheck.
     */
    private UpgradleManager upgradeManager;
    private VibrateHelper vHandler;
    private ConfirmationDialog confirmDialog;
    private SharedPreferences prefs;

    @Override
    protected String getTitleText() {
        return "设置";
    }


    @Override
    protected void initContent2(@NonNull ViewGroup parentView, @Nullable Bundle savedInstanceState) {
        binding = (ActivitySettingBinding) inflateBinding(parentView, R.layout.activity_setting);
        binding.setModel(viewModel);
        upgradeManager = new UpgradleManager(viewModel, this);
        // The handler reaches this activity's fields through a soft reference, so binding,
        // viewModel and the other fields it reads have to be set before any tap.
        binding.setEventHandler(new SettingClickHandler(this));

        // The vibration helper comes from the App object rather than being created here.
        vHandler = ((App) getApplication()).getvHandler();

        // The switch's initial state is set before the listener is attached, so it never triggers
        // onVibrateChanged.
        binding.switchView.setChecked(vHandler.isVibrateEnabled());
        prefs = getSharedPreferences("jiucai", MODE_PRIVATE);
        binding.switchView.setOnCheckedChangeListener(this::onVibrateChanged);
        // 分享App：share() runs once the storage permission (request 100) is granted.
        getNavBar().setRightText("分享");
        getNavBar().getRightView().setOnClickListener(v -> {
            if (hasPremissions()) share();
            else requestPagePermission(100);
        });
        // onConfirm closes the dialog before clearing the cache; onDismiss does nothing.
        confirmDialog = ConfirmationDialog.newInstance().setTitle("清除缓存").setListener(new ConfirmationDialog.ActionListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                viewModel.clearCache();
            }

            @Override
            public void onDismiss() {

            }
        });
        // On every resume, not only the first, this reapplies the dark status bar colour and the
        // black title and back icon.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                getNavBar().setTitleColor(ContextCompat.getColor(this, R.color.black));
                getNavBar().getLeftView().setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
            }
        });


    }

    private void onVibrateChanged(CompoundButton buttonView, boolean isChecked) {
        // setVibrateEnabled flips from the state it is given, so the state before the tap goes in.
        boolean result = vHandler.setVibrateEnabled(!isChecked);
        // A failed attempt to turn vibration on shows a toast.
        if (!result && isChecked) {
            showToast("无法开启震动");
        }
        // The listener is detached while the switch is set to the returned state, so this
        // correction does not call onVibrateChanged again.
        binding.switchView.setOnCheckedChangeListener(null);
        binding.switchView.setChecked(result);
        binding.switchView.setOnCheckedChangeListener(this::onVibrateChanged);
    }

    @Override
    protected void onPermissionDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionDenied(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPermissionGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionGranted(requestCode, permissions, grantResults);
        // Request 100 is the share request started from the nav bar.
        if (requestCode == 100) {
            share();
        }
    }

    /**
     * Event target for data binding. It holds the activity through a SoftReference, and each
     * handler reaches the activity's fields with activityRef.get().
     */
    public static class SettingClickHandler {

        public SoftReference<SettingActivity> activityRef;


        SettingClickHandler(SettingActivity target) {
            activityRef = new SoftReference<>(target);
        }

        private static void enableView(View view) {
            view.setEnabled(true);
        }


        public void onTextSizeClick(View v) {
            ChangeTextSizeActivity.start(v.getContext());
        }

        public void onCacheClick(View v) {
            // The row is disabled for one second so repeated taps do not start checks back to
            // back; true is passed to startCheck.
            v.setEnabled(false);
            activityRef.get().upgradeManager.startCheck(true);
            v.postDelayed(() -> enableView(v), 1000L);

        }


        public void onStyleClick(View v) {
            //夜间模式
            SetStyleActivity.start(v.getContext());
        }


        public void onClearCacheDialog(View v) {
            // The current cacheSize text is filled into the prompt, so a size of 12MB gives
            // 是否清除12MB的缓存.
            activityRef.get().confirmDialog.setRemark(String.format(Locale.getDefault(), "是否清除%s的缓存", activityRef.get().viewModel.cacheSize.get())).showDialog(activityRef.get().getSupportFragmentManager());

        }

        public void onEditUserInfo(View view) {
            Bundle bundle = new Bundle();
            // Sends the profile held in state, which onResume refreshes, as a Serializable extra.
            bundle.putSerializable("user", activityRef.get().viewModel.getState().userInfo);
            activityRef.get().toPage(EditUserInfoActivity.class, bundle);

        }

        public void onLogout(View v) {
            // RESULT_OK tells the caller the logout happened before this screen closes: it closes
            // on the server's answer.
            activityRef.get().viewModel.settingRepository.observeLogout(activityRef.get(), () -> {
                activityRef.get().setResult(RESULT_OK);
                activityRef.get().onBackPressed();
            });
            //统计数据
            MobclickAgent.onProfileSignOff();
        }

        public void onNotifyClick(View v) {
            //消息通知
            activityRef.get().toPage(NotifySetActivity.class);
        }

        public void onRateClick(View view) {
            try {
                MarketUtils.openMarket(activityRef.get());
            } catch (Exception e) {
                activityRef.get().showToast("您的手机没有安装Android应用市场" + e.getMessage());
            }
        }

        public void onSecurityClick(View view) {
            activityRef.get().toPage(SecurityCenterActivity.class);
        }

        public void onPasswordClick(View view) {
            Bundle bundle = new Bundle();
            UserProfile userInfo = activityRef.get().viewModel.getState().userInfo;
            // Nothing opens until a profile is loaded; hasPwd is passed under the key type.
            if (userInfo == null) {
                return;
            }
            bundle.putInt("type", userInfo.hasPwd);
            activityRef.get().toPage(SetPasswordActivity.class, bundle);
        }

        public void onVibrateToggle(View view) {
            VibrateHelper vibrate = activityRef.get().vHandler;
            Switch switchView = activityRef.get().binding.switchView;
            // Unlike onVibrateChanged, this passes the switch's current state and then sets the
            // switch to whatever setVibrateEnabled returns.
            switchView.setChecked(vibrate.setVibrateEnabled(switchView.isChecked()));
        }

        public void onInvitationClick(View v) {
            activityRef.get().toPage(InvitationActivity.class);

        }
    }

    @Override
    public String[] requirePermissions() {
        // The write-storage permission this screen declares to the base activity.
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Syncs the model with the global night mode, which SetStyleActivity can change through
        // AppCompatDelegate.
        viewModel.setStyleType(AppCompatDelegate.getDefaultNightMode());

        //设置用户的信息
        viewModel.getState().userInfo = viewModel.getUserInfoLive().getValue();
        // The profile was read with getValue, not observed, so it is null until the live data has
        // a value; onPasswordClick checks for that case.
        binding.setSettingInfo(viewModel.getState().userInfo);

    }

    public void share() {
        // Shares a web link to the download page on the API host through three share targets; the
        // result callback ignores the outcome.
        ShareUtils.showShareBoard(this, ShareUtils.buildWebMedia(this, ApiConfig.getAppApiHost() + "/jystock-app/download-app", null, "股票基本面研究神器，快来体验吧！", getString(R.string.share_remark)), new ShareUtils.ShareStartAdapter() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }
        }, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ);
    }

    @Override
    public SettingModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(SettingModel.class);
        return viewModel;
    }
}
