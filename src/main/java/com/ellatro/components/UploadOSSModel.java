package com.ellatro.components;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.utils.OssUploader;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import oss.StsToken;
import response.ApiResult;

/**
 * A view model that puts local files on OSS before it goes on. startUpload() asks for an STS token
 * (createRequest), uploads the local files of getUploadEntities() one after another and hands the
 * (local path, URL) pairs, in entity order, to onUploadFinished on the main thread, with the tag of
 * the first entity. Paths that are already http URLs pass through as (url, url).
 */
public abstract class UploadOSSModel extends UIViewModel {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadOSSModel(Application application) {
        super(application);
    }

    protected abstract LiveData<ApiResponse<ApiResult<StsToken>>> createRequest();

    protected abstract List<UploadEntity> getUploadEntities();

    protected abstract void onUploadFinished(List<Pair<String, String>> result, int tag);

    /**
     * Called with 0 before the first file and with the number of files done after each one.
     */
    protected void onUploadProgress(int index, int size) {
    }

    /**
     * Must run on the main thread. Nothing to upload finishes at once with an empty list.
     */
    public void startUpload() {
        final List<UploadEntity> entities = getUploadEntities();
        if (entities == null || entities.isEmpty()) {
            onUploadFinished(new ArrayList<>(), 0);
            return;
        }
        final LiveData<ApiResponse<ApiResult<StsToken>>> request = createRequest();
        request.observeForever(new Observer<ApiResponse<ApiResult<StsToken>>>() {
            @Override
            public void onChanged(ApiResponse<ApiResult<StsToken>> response) {
                request.removeObserver(this);
                if (response == null || !response.isSuccess() || response.body == null || response.body.data == null) {
                    showMessage(response != null && response.getError() != null ? response.getError().getMessage() : "上传失败");
                    return;
                }
                OssUploader uploader = OssUploader.create(getApplication(), response.body.data);
                upload(uploader, entities, 0, new ArrayList<>());
            }
        });
    }

    private void upload(OssUploader uploader, List<UploadEntity> entities, int index, List<Pair<String, String>> result) {
        onUploadProgress(index, entities.size());
        if (index == entities.size()) {
            onUploadFinished(result, entities.get(0).tag);
            return;
        }
        UploadEntity entity = entities.get(index);
        if (OssUploader.isHttpUrl(entity.path)) {
            result.add(new Pair<>(entity.path, entity.path));
            upload(uploader, entities, index + 1, result);
            return;
        }
        OssUploader.UploadCallback callback = new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String source, String url) {
                mainHandler.post(() -> {
                    result.add(new Pair<>(source, url));
                    upload(uploader, entities, index + 1, result);
                });
            }

            @Override
            public void onFailure(String message) {
                mainHandler.post(() -> showMessage(message));
            }

            @Override
            public void onProgressUpdate(long currentSize, long totalSize) {
            }
        };
        String key = "android/" + UUID.randomUUID().toString().replace("-", "");
        if (entity.path.startsWith("content://")) {
            // The uploader finds the suffix from the content type.
            uploader.uploadContentUri(key, Uri.parse(entity.path), callback);
        } else {
            uploader.uploadFile(key + suffixOf(entity.path), entity.path, callback);
        }
    }

    private static String suffixOf(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') && dot >= 0 ? path.substring(dot) : ".jpg";
    }

    /**
     * One file to upload: its local path (or URL) and the tag of the group it belongs to.
     */
    public static class UploadEntity {
        public String path;
        public int tag;

        public UploadEntity(String path, int tag) {
            this.path = path;
            this.tag = tag;
        }

        /**
         * Empty paths are left out.
         */
        public static List<UploadEntity> fromPaths(List<String> paths, int tag) {
            List<UploadEntity> entities = new ArrayList<>();
            if (paths != null) {
                for (String path : paths) {
                    if (!TextUtils.isEmpty(path)) {
                        entities.add(new UploadEntity(path, tag));
                    }
                }
            }
            return entities;
        }

        public static List<UploadEntity> fromPath(String path, int tag) {
            List<String> paths = new ArrayList<>();
            paths.add(path);
            return fromPaths(paths, tag);
        }

        /**
         * The uploaded URLs joined by commas.
         */
        public static String joinUrls(List<Pair<String, String>> pairs) {
            return TextUtils.join(",", toUrls(pairs));
        }

        /**
         * The uploaded URL of each pair, in order.
         */
        public static List<String> toUrls(List<Pair<String, String>> pairs) {
            List<String> urls = new ArrayList<>();
            if (pairs != null) {
                for (Pair<String, String> pair : pairs) {
                    urls.add(pair.second);
                }
            }
            return urls;
        }
    }
}
