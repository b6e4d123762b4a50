/*
 * Transparent upgrade screen built around the Beta download task. onCreate sets the content, takes
 * the current strategy task, registers a download listener and wires the control view. Every
 * listener callback and every click goes through updateStatus, which posts the task status to
 * downloadStatus and reports percent progress. The control view stops, installs or starts the
 * download depending on the task's status. Back cancels the download, fades the window out for 300
 * ms and then finishes; the listener is unregistered in onDestroy.
 */
package com.dorriza.base.ui.activies;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

import java.io.File;

/**
 * 基于Bugly SDK的应用内更新Activity基类（透明主题）。
 * <p>
 * 工作流程：
 * <ol>
 *   <li>启动时通过 {@link Beta#getStrategyTask()} 获取下载任务并刷新状态</li>
 *   <li>用户点击控制按钮时，根据下载状态暂停、安装或开始下载</li>
 *   <li>下载完成后点击控制按钮进行安装（{@link #installApk(File)}）</li>
 *   <li>通过 {@link DownloadListener} 监听下载状态并更新UI</li>
 * </ol>
 *
 * 子类需实现：
 * <ul>
 *   <li>{@link #onContentView()} 设置页面布局</li>
 *   <li>{@link #updateProgress(int)} 更新下载进度显示</li>
 *   <li>{@link #controlViewId()} 返回"更新/下载"按钮的视图ID</li>
 * </ul>
 *
 * @see Beta
 * @see UpgradeInfo
 * @see DownloadTask
 */
public abstract class BuglyUpgradeBaseActivity extends AppCompatActivity {
    /**
     * 下载状态 LiveData，持有当前下载任务的状态
     */
    private MutableLiveData<Integer> downloadStatus;
    /**
     * Bugly 的下载任务实例
     */
    private DownloadTask downloadTask;

    /**
     * Created in the constructor, so getDownloadStatus returns a non-null LiveData before onCreate
     * has run.
     */
    public BuglyUpgradeBaseActivity() {
        downloadStatus = new MutableLiveData<>();
    }

    /**
     * If onCreate found no strategy task, the first click falls back to Beta.startDownload().
     */
    private DownloadTask getDownloadTask() {
        if (downloadTask == null) {
            downloadTask = Beta.startDownload();
        }
        return downloadTask;
    }


    private void notifyProgress(DownloadTask task) {
        // Float division gives the fraction. Example: 2.5 MB saved of 10 MB gives 0.25 * 100 = 25.
        float currentLength = task.getSavedLength();
        float totalLength = task.getTotalLength();
        updateProgress((int) ((currentLength / totalLength) * 100));
    }

    private void finishAfterAnimation() {
        // Calls AppCompatActivity's back handling directly, so the override below, which cancels
        // and fades, is not run again.
        super.onBackPressed();
    }

    /**
     * 点击控制按钮的处理逻辑：
     * <ul>
     *   <li>状态为 2（正在下载）→ 调用 task.stop() 暂停下载</li>
     *   <li>状态为 1（下载完成）→ 调用 installApk(getSaveFile()) 开始安装</li>
     *   <li>状态为 3、0 或 5 → 调用 task.download() 启动/重新下载</li>
     * </ul>
     */
    private void onControlClicked(View clickView) {
        DownloadTask task = getDownloadTask();
        // A null task makes the click do nothing, not even a status refresh.
        if (task != null) {
            if (task.getStatus() == 2) {
                task.stop();
                Log.e("tag", "onCreate: stop");
            } else if (task.getStatus() == 1) {
                installApk(task.getSaveFile());
            } else if (task.getStatus() == 3 || task.getStatus() == 0 || task.getStatus() == 5) {
                task.download();
                Log.e("tag", "onCreate: download");
            }
            // Runs after every branch; a status outside 0, 1, 2, 3 and 5 changes nothing but still
            // refreshes the UI.
            updateStatus(task);
        }
    }

    /**
     * 打开更新页面
     */
    public static <T extends BuglyUpgradeBaseActivity> void openUpgrade(Context context, Class<T> uclass) {
        Intent intent = new Intent();
        intent.setClass(context, uclass);
        // NEW_TASK lets this start from a non-activity context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 安装APK文件（Android 7.0+使用FileProvider URI）
     *
     * @param apkFile 已下载完成的APK文件
     */
    protected void installApk(File apkFile) {
        // A missing file shows a toast instead of starting the installer.
        if (apkFile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                /*7.0以上要通过FileProvider将File转化为Uri*/
                Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", apkFile);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Grants the installer read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "apk 文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    public LiveData<Integer> getDownloadStatus() {
        return downloadStatus;
    }

    public UpgradeInfo getUpgradeInfo() {
        return Beta.getUpgradeInfo();
    }

    /**
     * 取消下载，渐隐后退出
     */
    @Override
    public void onBackPressed() {
        // The download is cancelled before the fade starts.
        Beta.cancelDownload();
        View decorView = getWindow().getDecorView();
        decorView.animate().alpha(0).setDuration(300L);
        // The 300 ms delay matches the fade duration, so the activity finishes once it is fully
        // transparent.
        new Handler().postDelayed(this::finishAfterAnimation, 300L);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestFeature has to run before any content is added, so it precedes onContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // setTheme before super.onCreate makes the transparent style apply to the window.
        setTheme(R.style.transparent);
        super.onCreate(savedInstanceState);
        onContentView();
        //设置进来转场动画
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
        // Replaces any task created earlier by getDownloadTask. It may be null, and then no
        // initial status is reported.
        downloadTask = Beta.getStrategyTask();
        if (downloadTask != null) {
            updateStatus(downloadTask);
        }
        //注册下载监听
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                updateStatus(downloadTask);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                updateStatus(downloadTask);
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                updateStatus(downloadTask);
            }
        });
        // Looked up after onContentView so the ID resolves. If the view is missing, no click
        // handling is set up.
        View controlView = findViewById(controlViewId());
        if (controlView != null) {
            controlView.setOnClickListener(this::onControlClicked);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops callbacks from reaching a destroyed activity.
        Beta.unregisterDownloadListener();
    }

    public void updateStatus(DownloadTask downloadTask) {
        // postValue can be called from any thread, and observers get the status later on the main
        // thread, while notifyProgress runs immediately on the calling thread.
        downloadStatus.postValue(downloadTask.getStatus());
        notifyProgress(downloadTask);
    }


    /**
     * 更新下载进度显示
     *
     * @param process 进度百分比（0~100）
     */
    protected abstract void updateProgress(int process);


    public abstract int controlViewId();


    public abstract void onContentView();

}
