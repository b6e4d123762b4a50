/*
 * Shows a document given by URL inside a TbsReaderView, or hands the URL to a web viewer page when
 * the reader cannot open its extension. start() puts the URL under the "url" extra, onIntent
 * copies it into fileUrl, and initContent2 depends on it being set. On the reader path,
 * openDocument runs once storage permission is held, either at once or from onPermissionGranted
 * after the explanation dialog. It keeps documents in the folder from getDocumentDir, downloads a
 * file there only when none of that name exists yet, and then passes the file and folder to
 * readerView.openFile.
 */
package com.ellatro.ui.article;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.web.WebSimpleActivity;
import com.ellatro.utils.FileDownloader;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.IOException;

public class OfficeReaderActivity extends BaseActivity<OfficeReaderModel> {

    private TbsReaderView readerView;

    private String fileUrl;

    @Override
    protected String getTitleText() {
        return "文档查看";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        readerView = new TbsReaderView(this, OfficeReaderActivity::onReaderEvent);
        ((FrameLayout) this.findViewById(R.id.flContainer)).addView(readerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        String name = FileDownloader.getFileNameFromUrl(fileUrl);
        String ext = FileDownloader.getFileExtension(name);
        // An empty extension closes the screen before the reader or any download is used.
        if (TextUtils.isEmpty(ext)) {
            showToast("文档格式不正确");
            finish();
            return;
        }
        boolean ok = readerView.preOpen(ext, false);
        if (ok) {
            // Without the storage permissions a dialog explains them first; its confirm button
            // calls requestStoragePermission, and the document is opened later from
            // onPermissionGranted instead of here.
            if (!hasPremissions()) {
                new ConfirmationDialog().setTitle("权限说明").setRemark("请求存储权限，保存文档")
                        .setConfirmListener(this::requestStoragePermission)
                        .showDialog(this.getSupportFragmentManager());
            } else {
                openDocument();
            }
        } else {
            // The built-in reader cannot open this type, fall back to a web viewer
            if (ext.equals("pdf")) {
                // PDFs go to the bundled asset page with fileUrl appended as its raw query string;
                // every other type goes to an online viewer with fileUrl as its src parameter.
                WebSimpleActivity.start(this, "文档查看", "file:///android_asset/pdf/pdf.html?" + fileUrl);
            } else {
                WebSimpleActivity.start(this, "文档查看", "https://view.officeapps.live.com/op/view.aspx?src=" + fileUrl);
            }
            finish();
        }

    }

    private static void onReaderEvent(Integer event, Object data, Object extra) {

    }

    @Override
    protected void onPermissionDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionDenied(requestCode, permissions, grantResults);
        showToast("同意相关权限才能进行下一步");
    }

    @Override
    protected void onPermissionGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionGranted(requestCode, permissions, grantResults);
        openDocument();
    }

    private void openDocument() {
        File dir = getDocumentDir();
        if (dir == null) {
            return;
        }
        String name = FileDownloader.getFileNameFromUrl(fileUrl);
        if (TextUtils.isEmpty(name)) {
            showToast("文档格式不正确");
            return;
        }
        // getName keeps only the last path element, so a name such as "a/b.pdf" is stored as
        // "b.pdf" directly inside dir.
        File docFile = new File(dir, new File(name).getName());
        // A file already present under that name is opened as it is, without checking it against
        // the server.
        if (!docFile.exists()) {
            showLoading();
            FileDownloader.DownloadTask task = new FileDownloader.DownloadTask(this, fileUrl, 3, new FileDownloader.DownloadCallback() {
                @Override
                public void onSuccess(File file) {
                    hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", file.getPath());
                    bundle.putString("tempPath", dir.getPath());
                    readerView.openFile(bundle);
                }

                @Override
                public void onFailure(String errorMessage) {
                    Log.e("TAG", "onFailure: " + errorMessage);
                    hideLoading();
                }

                @Override
                public void onProgressUpdate(long downloaded, long total) {

                }
            });
            // setDir points the download at dir, the folder the existence check above looks in.
            // Toasts are turned off, so on failure the user only sees the loading indicator go
            // away.
            task.setDir(dir.getPath()).setShowToast(false).execute();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", docFile.getPath());
            bundle.putString("tempPath", dir.getPath());
            readerView.openFile(bundle);
        }
    }

    private void requestStoragePermission(ConfirmationDialog confirmationDialog) {
        requestPagePermission(100);
        confirmationDialog.dismiss();
    }

    /**
     * Builds <external storage>/Android/data/<package>/files/document by hand. On first creation
     * it also writes an empty .nomedia file so media scanners skip the folder. If either step
     * fails it shows a toast and returns null, which openDocument treats as a stop. A folder that
     * already exists is returned without checking for .nomedia.
     */
    private File getDocumentDir() {
        File dirAndroid = new File(Environment.getExternalStorageDirectory(), "Android");
        File dirData = new File(dirAndroid, "data");
        File dirPkg = new File(dirData, getPackageName());
        File dirFiles = new File(dirPkg, "files");
        File dir = new File(dirFiles, "document");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                showToast("创建文档失败");
                return null;
            }
            try {
                new File(dir, ".nomedia").createNewFile();
            } catch (IOException e) {

                showToast("创建文档失败");
                return null;
            }
        }
        return dir;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        readerView.onStop();
    }

    @Override
    public OfficeReaderModel obtainViewModel() {
        return ViewModelProviders.of(this).get(OfficeReaderModel.class);
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        fileUrl = bundle.getString("url");
    }

    public static void start(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Intent intent = new Intent(context, OfficeReaderActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public String[] requirePermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
