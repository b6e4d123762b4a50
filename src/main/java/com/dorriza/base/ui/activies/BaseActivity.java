/*
 * Base for screens built on the activity_base layout. onCreate runs in a fixed order: the view
 * delegate attaches before super.onCreate; init obtains the view model and observes its toast,
 * error and loading-count LiveData; any saved ViewState is restored; intent extras go to onIntent;
 * and setupLayout builds the status bar, the optional header, the NavBar and finally the subclass
 * content. The view model's loading count drives a single LoadingFragment. dispatchTouchEvent
 * hides the keyboard when a finger lifts outside the focused view. onResume reapplies the status
 * bar and NavBar colours each time the screen returns.
 */
package com.dorriza.base.ui.activies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dorriza.base.BaseApp;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ActivityBaseBinding;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.ui.components.NavBar;
import com.dorriza.base.ui.dialog.LoadingFragment;
import com.dorriza.base.utils.DiskLruCacheHelper;
import com.dorriza.base.utils.PermissionUtils;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.base.viewDeletage.ViewDelegate;
import com.dorriza.base.viewmodel.UIViewModel;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

import app.network.error.ApiError;

/**
 * 业务功能Activity基类，在 {@link com.dorriza.base.databinding.ActivityBaseBinding} 基础布局上提供：
 *
 * <ul>
 *   <li><b>状态栏管理</b>：支持自定义状态栏颜色、背景、状态栏图标明暗切换</li>
 *   <li><b>NavBar导航栏</b>：提供左上角返回按钮和标题栏，支持自定义图标、标题颜色、点击回调</li>
 *   <li><b>键盘管理</b>：自动处理点击空白处收起键盘的行为，提供主动弹出键盘的方法</li>
 *   <li><b>ViewModel绑定</b>：子类需通过 {@link #obtainViewModel()} 提供具体的 ViewModel 实例</li>
 *   <li><b>权限管理</b>：封装 {@link PermissionUtils}，提供便捷的权限请求与检查</li>
 *   <li><b>页面跳转</b>：封装 startActivity / startActivityForResult，简化页面间传参</li>
 *   <li><b>加载指示</b>：统一管理Loading对话框的显示/隐藏（通过ViewModel驱动）</li>
 *   <li><b>结果回调</b>：统一处理 ApiError 错误提示、Toast 消息显示</li>
 *   <li><b>EventBus支持</b>：提供注册方法，销毁时自动注销</li>
 *   <li><b>ViewState保存</b>：页面重建时自动保存和恢复 ViewModel 状态</li>
 * </ul>
 *
 * 子类需实现：
 * <ul>
 *   <li>{@link #obtainViewModel()} 返回自己的ViewModel实例</li>
 *   <li>{@link #initContent2(ViewGroup, Bundle)} 在容器中初始化内容布局</li>
 *   <li>{@link #getTitleText()} 返回NavBar的标题文字（返回null可隐藏标题栏）</li>
 * </ul>
 *
 * @param <VM> 该Activity对应的ViewModel类型
 * @see com.dorriza.base.viewmodel.UIViewModel
 * @see com.dorriza.base.ui.components.NavBar
 */
public abstract class BaseActivity<VM extends UIViewModel> extends AppCompatActivity {
    /**
     * ViewState保存在Bundle中的key
     */
    private static final String VIEW_STATE_KEY = "UI_UIDATA";

    /**
     * Set in init. dispatchTouchEvent checks it for null before hiding the keyboard.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Created once in init and only shown or dismissed by updateLoading, so at most one loading
     * dialog belongs to this activity.
     */
    private LoadingFragment loadingFragment;
    /**
     * ViewModel实例，子类通过 {@link #obtainViewModel()} 初始化
     */
    private UIViewModel viewModel;
    /**
     * 默认导航栏容器视图
     */
    public NavBar navBar;
    /**
     * 是否自动拦截点击空白处收起键盘的行为，默认为true（拦截）
     */
    private boolean interceptTouch = true;
    /**
     * Public and static, so it is shared by every activity built on this class. clearFocusOnce
     * acts only while it is true and sets it back to false.
     */
    public static boolean removeFocus = false;

    private void setupLayout(Bundle savedInstanceState) {
        // The data-binding call inflates activity_base as the content view and returns its
        // binding, whose titleBar, topContainer, navBar and flContainer are used below.
        final ActivityBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // after setContentView: the bar pads and holds its view in the content frame AppCompat makes
        getStatusBar().show();
        // Pushes the title bar down by the status bar height, so it sits below the bar rather than
        // under it.
        initStatusBar(binding);
        attachContent(binding.topContainer);
        navBar = binding.navBar;
        // Both NavBar buttons forward to overridable hooks. By default the left one goes back and
        // the right one does nothing.
        navBar.getLeftView().setOnClickListener(this::onNavLeftClick);
        navBar.getRightView().setOnClickListener(this::onNavRightClick);
        String title = getTitleText();
        // A null title hides the whole NavBar. Its title colour and background are still set
        // below, so showHeader(true) later shows a styled bar.
        if (title == null) {
            showHeader(false);
        } else {
            navBar.setTitle(title);
        }
        navBar.setTitleColor(getNavTitleColor());
        navBar.setBackgroundColor(getNavBarBackground());
        // Called last, so subclasses can rely on the NavBar and header already being set up when
        // building their content.
        initContent2(binding.flContainer, savedInstanceState);
    }

    /**
     * Runs from a delayed post, so the focus is cleared at most once per set of removeFocus.
     */
    private static void clearFocusOnce(View view) {
        if (removeFocus) {
            view.clearFocus();
            removeFocus = false;
        }
    }

    private void showTip(String msg) {
        ToastUtils.showCentered(this, msg);
    }

    private void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        // SHOW_FORCED asks the input method to show the keyboard even though it was not opened by
        // a direct user tap.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 从Bundle恢复ViewModel状态
     */
    private void restoreViewModel(Bundle savedInstanceState) {
        // If nothing was saved under the key, Bundle.getSerializable returns null, and that null
        // is passed to setState.
        final Serializable data = savedInstanceState.getSerializable(VIEW_STATE_KEY);
        viewModel.setState((UIViewModel.ViewState) data);
    }

    private void saveViewModel(Bundle outState) {
        // A null state is not written, so a later restore receives null for this key.
        if (viewModel.getState() == null)
            return;

        outState.putSerializable(VIEW_STATE_KEY, viewModel.getState());
    }

    private void updateLoading(int loadingCount) {
        // Driven by a count rather than a flag. While it stays above 0 the single dialog stays up,
        // and it is dismissed only when the count drops to 0 or below.
        if (loadingCount > 0) {
            if (!loadingFragment.isDialogShowing()) {
                loadingFragment.show(getSupportFragmentManager(), "loading");
            }
        } else if (loadingFragment.isDialogShowing()) {
            loadingFragment.dismiss();
        }
    }

    /**
     * 判断触摸点是否位于视图区域之外
     *
     * @param v     目标视图
     * @param event 触摸事件
     * @return true 表示触摸点在视图之外
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Example: a view at window position (100, 200) sized 300x50 counts as inside only for 100
        // < x < 400 and 200 < y < 250. A touch exactly on an edge counts as outside.
        int[] leftTop = {0, 0};
        //获取视图在窗口中的位置
        v.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        return !(event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom);
    }

    /**
     * NavBar左侧图标的着色颜色
     */
    protected int getIconTint() {
        return ContextCompat.getColor(this, R.color.black);
    }

    protected void handleResult(ApiError apiError) {
        // Null errors are ignored, so the error LiveData may carry null without any prompt being
        // shown.
        if (apiError == null)
            return;
        ApiManager.handleApiError(this, apiError);
    }

    /**
     * 对指定容器创建DataBinding
     *
     * @param parent   父容器
     * @param layoutId 要加载的布局resource ID
     * @param <T>      ViewDataBinding类型
     * @return 创建好的Binding对象，已设置生命周期所有者
     */
    protected <T extends ViewDataBinding> T inflateBinding(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        // Passing true attaches the inflated root to parent immediately. The lifecycle owner lets
        // LiveData bindings in the layout update with this activity.
        T binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, parent, true);
        binding.setLifecycleOwner(this);
        return binding;
    }

    /**
     * startActivityForResult 的结果回调（由 onActivityResult 转发）
     * <p>
     * 收到 resultCode == OK 且携带Intent数据时，转发给子类处理。
     *
     * @param requestCode 请求码
     * @param data        返回的Intent数据（不为null）
     */
    protected void onResultReceived(int requestCode, @NonNull Intent data) {

    }

    /**
     * NavBar左侧返回按钮的点击回调
     */
    protected void onNavLeftClick(View view) {
        // The back arrow behaves like the system back key unless a subclass overrides this.
        onBackPressed();
    }

    /**
     * NavBar右侧按钮的点击回调
     */
    protected void onNavRightClick(View view) {

    }

    /**
     * 在内容容器中初始化页面内容
     */
    protected abstract void initContent2(ViewGroup contentView, Bundle savedInstanceState);

    /**
     * NavBar的标题内容（返回null则隐藏导航栏）
     */
    protected abstract String getTitleText();

    /**
     * 顶部容器栏的自定义
     */
    protected View createHeaderView(ViewGroup container) {
        // Returning null leaves the top container as laid out; attachContent only makes it visible
        // when a view is supplied.
        return null;
    }

    protected void onPermissionDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    protected void onPermissionGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    protected void registerEventBus() {
        // Subclasses call this themselves. onDestroy unregisters only if registered, so calling it
        // is optional.
        EventBus.getDefault().register(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With interception off, touches are dispatched normally and the keyboard is never hidden
        // here.
        if (!interceptTouch) {
            return super.dispatchTouchEvent(ev);
        }
        // 手指抬起时判断是否需要隐藏键盘
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            View view = getCurrentFocus();
            // Requires a focused view, a touch outside that view and an available input manager;
            // shouldHideKeyboard then checks the exempt view.
            if (view != null && isShouldHideInput(view, ev) && inputMethodManager != null) {
                if (shouldHideKeyboard(ev)) {
                    // The keyboard is hidden at once. The focus is cleared 100 ms later, and only
                    // when removeFocus is set.
                    view.postDelayed(() -> clearFocusOnce(view), 100);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // Hiding the keyboard does not consume the touch; the event is still dispatched so the
            // tapped view receives it.
            return super.dispatchTouchEvent(ev);
        } else {
            // For every action other than an up, the event goes through the base dispatch, which
            // calls onUserInteraction() on a down and then passes it to the window and onTouchEvent().
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * 根据布局中的 NavController ID 查找并返回 NavController
     *
     * @param navHostFragmentId 布局中定义的 NavHostFragment 容器视图 ID
     * @return 对应的 NavController 实例
     */
    public NavController findNavController(@IdRes int navHostFragmentId) {
        return Navigation.findNavController(this, navHostFragmentId);
    }

    /**
     * 获取全局Application实例
     */
    public BaseApp getBaseApplication() {
        return (BaseApp) getApplication();
    }

    /**
     * 获取配置委托
     */
    public ViewDelegate getConfigDelegate() {
        // Calls ViewDelegate.create(this) on every call rather than keeping one instance.
        return ViewDelegate.create(this);
    }

    /**
     * 获取磁盘缓存助手
     */
    public DiskLruCacheHelper getDiskCache() {
        return getBaseApplication().getDiskCache();
    }

    /**
     * 获取全局Loading对话框
     */
    public LoadingFragment getLoading() {
        return loadingFragment;
    }

    /**
     * 获取当前页面的导航栏容器视图
     */
    public NavBar getNavBar() {
        return navBar;
    }


    public int getNavBarBackground() {
        return Color.WHITE;
    }

    public int getNavTitleColor() {
        // Reads the colour through the activity's Resources directly, unlike getIconTint, which
        // goes through ContextCompat.
        return getResources().getColor(R.color.black);
    }

    /**
     * 获取不需要隐藏键盘的视图（点击该视图不会触发键盘收起）
     */
    public View getNotHideInputView() {
        // With the default null, every finger-up outside the focused view hides the keyboard.
        return null;
    }

    /**
     * 获取状态栏管理器
     */
    public com.jalvolix.exbar.bar.Bar getStatusBar() {
        return com.jalvolix.exbar.ExBarManager.INSTANCE.getActivityBar(this);
    }

    public boolean hasPermission(String[] permissions) {
        return PermissionUtils.hasPermissions(this, permissions);
    }

    public boolean hasPremissions() {
        String[] arrays = requirePermissions();
        // True when nothing is required (a null or empty array); otherwise true only if every
        // listed permission is held.
        return arrays == null || arrays.length <= 0 || hasPermission(arrays);
    }

    /**
     * 隐藏全局Loading对话框
     */
    public void hideLoading() {
        // Goes through the view model's loading count, which the observer set up in init turns
        // into showing or dismissing the dialog.
        viewModel.updateLoading(false);
    }

    /**
     * 设置标题栏的顶部边距以适配状态栏高度
     */
    public void initStatusBar(ActivityBaseBinding dataBinding) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dataBinding.titleBar.getLayoutParams();
        params.topMargin = getStatusBar().getHeight();
        dataBinding.titleBar.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is forwarded; cancelled or empty results stop here.
        if (resultCode == RESULT_OK && data != null) {
            onResultReceived(requestCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Attached before super.onCreate so the delegate's setup applies before the activity
        // itself is created.
        getConfigDelegate().attach();
        super.onCreate(savedInstanceState);
        init();
        // Restored after init because viewModel must already exist to receive the state.
        if (savedInstanceState != null) {
            restoreViewModel(savedInstanceState);
        }
        // getExtras returns null when the intent carries no extras, so onIntent may receive null.
        onIntent(getIntent().getExtras());
        // The layout is built after onIntent, so getTitleText and initContent2 can use values
        // parsed from the extras.
        setupLayout(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 解析Intent传递的参数
     *
     * @param data intent中携带的Bundle
     */
    public void onIntent(Bundle data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If PermissionUtils.isAllGranted rejects the results, such as when only some permissions
        // are granted, the whole request goes to onPermissionDenied.
        if (PermissionUtils.isAllGranted(permissions, grantResults)) {
            onPermissionGranted(requestCode, permissions, grantResults);
        } else {
            onPermissionDenied(requestCode, permissions, grantResults);
        }
    }

    /**
     * 重置登录跳转状态 + 更新状态栏样式 + 更新NavBar样式
     */
    @Override
    protected void onResume() {
        super.onResume();
        //重置登录跳转
        ApiManager.resetLoginRedirect();
        // setStatusBarColor(int) chooses dark content only when the colour is exactly Color.WHITE.
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        //设置导航栏样式
        if (navBar.getVisibility() == View.VISIBLE) {
            getNavBar().setTitleColor(getNavTitleColor());
            getNavBar().getLeftView().setImageTintList(ColorStateList.valueOf(getIconTint()));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super.onSaveInstanceState so the state is in outState alongside the
        // framework's own entries.
        saveViewModel(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 请求当前页面所需的权限
     */
    public void requestPagePermission(int requestCode) {
        PermissionUtils.requestPermissions(this, requestCode, requirePermissions());
    }

    public String[] requirePermissions() {
        // The default empty array makes hasPremissions return true.
        return new String[0];
    }

    /**
     * 设置NavBar左侧图标
     *
     * @param iconId 图标资源ID
     */
    public void setNarBarLeftIcon(@DrawableRes int iconId) {
        navBar.setLeftIcon(iconId);
    }

    /**
     * 设置NavBar阴影高度
     */
    public void setNarElevation(float elevation) {
        navBar.setElevation(elevation);
    }

    /**
     * 设置页面方向：竖屏（默认）返回此值
     */
    public int setOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 设置状态栏颜色，背景颜色为白色时，状态栏文字变为深色
     */

    public void setStatusBarColor(int color) {
        // An exact match only; a near-white colour still gets light status bar content.
        if (color == Color.WHITE) {
            setStatusBarColor(color, true);
        } else {
            setStatusBarColor(color, false);
        }
    }

    /**
     *设置状态栏Drawable背景
     *
     * @param drawable 状态栏背景
     * @param contentDark true表示状态栏文字（时间电量）变为深色
     */
    public void setStatusBarDrawable(Drawable drawable, boolean contentDark) {
        getStatusBar().setContentDark(contentDark);
        getStatusBar().setBackgroundDrawable(drawable);
    }

    /**
     * 修改系统状态栏
     */
    public void setSystemStatusBarColor(int color) {
        getStatusBar().setBackgroundColor(color);
    }

    /**
     * 显示或隐藏NavBar
     *
     * @param show true-显示 false-隐藏
     */
    public void showHeader(boolean show) {
        navBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * @param editText 需要获取焦点的输入框
     * @param delay    键盘弹出延迟时间（毫秒）
     */
    public void showKeyBorad(EditText editText, int delay) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> focusAndShowKeyboard(editText), delay);
    }

    public void showLeft(boolean visible) {
        // INVISIBLE keeps the left view's space, so the title does not shift.
        navBar.getLeftView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 显示全局Loading对话框
     */
    public void showLoading() {
        viewModel.updateLoading(true);
    }

    /**
     * toast 消息
     *
     * @param message 提示文本
     */
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public void toLoginPage() {
        ApiManager.toLoginPage(this);
    }

    /**
     * 跳转到登录页并监听登录结果
     *
     * @param requestCode 请求码
     */
    public void toLoginPageForResult(int requestCode) {
        ApiManager.toLoginPageForResult(this, requestCode);
    }

    /**
     * startActivity携带参数跳转
     *
     * @param targetActivity 目标Activity类
     * @param params         传递给目标页面的参数
     */
    public void toPage(Class<? extends Activity> targetActivity, Bundle params) {
        Intent intent = new Intent(this, targetActivity);
        // The extras from params are added to the intent before it is started.
        intent.putExtras(params);
        startActivity(intent);
    }

    /**
     * startActivityForResult携带参数跳转
     *
     * @param targetActivity 目标Activity类
     * @param params         传递给目标页面的参数
     * @param requestCode    请求码
     */
    public void toPageForResult(Class<? extends Activity> targetActivity, Bundle params, int requestCode) {
        Intent intent = new Intent(this, targetActivity);
        intent.putExtras(params);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 子类需要实现的抽象方法，返回该页面使用的ViewModel实例
     */
    public abstract VM obtainViewModel();

    /**
     * 设置状态栏颜色和文字明暗
     *
     * @param color        状态栏背景颜色
     * @param contentDark  true表示状态栏文字、图标变成深色
     */
    public void setStatusBarColor(int color, boolean contentDark) {
        getStatusBar().setContentDark(contentDark);
        getStatusBar().setBackgroundColor(color);
    }

    /**
     * 设置状态栏Drawable背景
     *
     * @param drawable     状态栏背景
     * @param contentDark true表示状态栏文字、图标变成深色
     */
    public void setStatusBarDrawable(int drawable, boolean contentDark) {
        getStatusBar().setContentDark(contentDark);
        getStatusBar().setBackgroundResource(drawable);
    }

    /**
     * 跳转到目标页面
     *
     * @param targetActivity 目标Activity的Class
     */
    public void toPage(Class<? extends Activity> targetActivity) {
        // An empty Bundle is passed so toPage(Class, Bundle) always has a non-null bundle.
        toPage(targetActivity, new Bundle());
    }

    /**
     * 跳转到目标页面并等待返回结果
     *
     * @param targetActivity 目标Activity的Class
     * @param requestCode    请求码，回到本页面时通过 {@link #onActivityResult}回调（会转发到 {@link #onResultReceived(int, Intent)}）
     */
    public void toPageForResult(Class<? extends Activity> targetActivity, int requestCode) {
        toPageForResult(targetActivity, new Bundle(), requestCode);
    }

    private void init() {
        loadingFragment = new LoadingFragment();
        // obtainViewModel is called once, here. Each observer is bound to this activity's
        // lifecycle.
        viewModel = obtainViewModel();
        // 观察Toast消息
        viewModel.getToastMessage().observe(this, this::showTip);
        viewModel.getErrorEvent().observe(this, this::handleResult);
        // 观察Loading状态
        viewModel.getLoadingCountData().observe(this, this::updateLoading);
        // Fetched here, before setupLayout, so it is in place before any content view exists.
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 判断触摸点是否在不隐藏键盘的视图之外
     *
     * @param event 触摸事件
     * @return true表示应该隐藏键盘
     */
    private boolean shouldHideKeyboard(MotionEvent event) {
        View view = this.getNotHideInputView();
        // With no exempt view, a touch outside the focused view always hides the keyboard.
        if (view == null) {
            return true;
        }
        // Returns true only when the touch is also outside the exempt view, so tapping that view
        // keeps the keyboard open.
        return BaseActivity.isShouldHideInput(view, event);
    }

    /**
     * 将自定义头部视图添加到容器中
     *
     * @param container 顶部容器
     */
    private void attachContent(ViewGroup container) {
        View contentView = createHeaderView(container);
        if (contentView != null) {
            // The container is made visible only when a header view is supplied.
            container.setVisibility(View.VISIBLE);
            container.addView(contentView);
        }
    }

}
