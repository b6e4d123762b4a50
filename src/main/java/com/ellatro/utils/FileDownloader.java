/*
 * Saves a remote file to device storage on a background thread and reports progress, failure and
 * success through a callback plus toasts. DownloadTask chooses the route by type. Images come
 * through Glide and are copied into a DCIM image folder, videos stream into a DCIM video folder,
 * and other types stream into the folder given to setDir. Streaming writes into a .tmp file, then
 * copies it to the final name and deletes the temporary file. onPostExecute then runs on the main
 * thread to call onSuccess and show a toast.
 */
package com.ellatro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.dorriza.base.utils.ToastUtils;
import com.yalantis.ucrop.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_FILE = 3;
    private static final String TEMP_SUFFIX = ".tmp";

    /**
     * onProgressUpdate and onFailure are called on the worker thread from doInBackground, while
     * onSuccess is called on the main thread from onPostExecute.
     */
    public interface DownloadCallback {
        void onProgressUpdate(long downloadedBytes, long totalBytes);

        void onSuccess(File file);

        void onFailure(String message);
    }

    private static File downloadFile(String fileUrl, String saveDir, String savedName, DownloadCallback callback) throws Exception {
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdir();
        }

        if (TextUtils.isEmpty(savedName)) {
            savedName = getFileNameFromUrl(fileUrl);
            if (savedName != null) {
                savedName = new File(savedName).getName();
            }
            if (TextUtils.isEmpty(savedName) || ".".equals(savedName) || "..".equals(savedName)) {
                throw new Exception("链接异常：" + fileUrl);
            }
        }


        File file = new File(dir, savedName + TEMP_SUFFIX);

        URL url = new URL(fileUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            urlConnection.setConnectTimeout(5 * 1000);
            inputStream = urlConnection.getInputStream();
            fileOutputStream = new FileOutputStream(file);
            bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] bytes = new byte[1024];

            int readBytes = 0;
            int readTotal = 0;

            while ((readBytes = bufferedInputStream.read(bytes)) != -1) {
                fileOutputStream.write(bytes, 0, readBytes);
                readTotal += readBytes;
                if (callback != null) {
                    // Reported after each chunk of up to 1024 bytes; the total is the
                    // Content-Length, which HttpURLConnection gives as -1 when unknown.
                    callback.onProgressUpdate(readTotal, urlConnection.getContentLength());
                }
            }

            // Closed here so the temp file is complete before it is copied; the second close in
            // finally covers the exception path.
            fileOutputStream.close();
            bufferedInputStream.close();
            inputStream.close();
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(bufferedInputStream);
            closeQuietly(inputStream);
            urlConnection.disconnect();
        }

        File saveFile = new File(dir, savedName);
        FileUtils.copyFile(file.getPath(), saveFile.getPath());
        file.delete();
        return saveFile;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        return Uri.parse(url).getLastPathSegment();
    }

    public static class DownloadTask extends AsyncTask<Void, Integer, File> {
        private String url;
        private String dir;
        private DownloadCallback callback;
        private int type;
        /**
         * Weak so a running task does not keep the Context alive; it is checked before the work
         * starts and before the success toast.
         */
        private WeakReference<Context> contextRef;
        private boolean showToast = true;


        public DownloadTask(Context context, String url, int type, DownloadCallback callback) {
            this.contextRef = new WeakReference<>(context);
            this.url = url;
            this.type = type;
            this.callback = callback;
        }

        @Override
        protected File doInBackground(Void... params) {
            if (contextRef.get() == null) return null;

            File file = null;
            try {
                if (type == TYPE_IMAGE) {
                    file = saveImageToGallery(contextRef.get(), url);
                    contextRef.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));//扫一下这个文件，保证相册里可以看到
                } else if (type == TYPE_VIDEO) {
                    file = saveVideo(url, callback);
                    contextRef.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));//扫一下这个文件，保证相册里可以看到
                } else {
                    // Needs setDir before execute: with a null directory the File constructor
                    // throws, which the catch below reports as a failure.
                    file = downloadFile(url, dir, null, callback);
                }
            } catch (Exception e) {
                // The file then stays null, so onPostExecute also shows the failure toast.
                if (callback != null) {
                    callback.onFailure(e.getMessage());
                }
            }
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            // The failure toast ignores showToast, which only governs the success toast.
            if (file == null) {
                ToastUtils.show(contextRef.get(), "保存失败");
                return;
            }

            if (callback != null) {
                callback.onSuccess(file);
            }

            if (contextRef.get() != null && showToast) {
                ToastUtils.show(contextRef.get(), "保存成功");
            }
        }

        public DownloadTask setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public DownloadTask setShowToast(boolean showToast) {
            this.showToast = showToast;
            return this;
        }
    }

    private static File saveImageToGallery(Context context, String url) throws Exception {
        // get() blocks until Glide has the original-size file, so this only works off the main
        // thread, as in doInBackground.
        File downloadFile = Glide.with(context)
                .downloadOnly()
                .load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get();


        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        File dir = new File(dcimDir, "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time in milliseconds with a .jpg extension, whatever the image
        // format.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileUtils.copyFile(downloadFile.getPath(), file.getPath());
        return file;
    }

    /**
     * Gives the text after the last dot, lowercased: clip.MP4 gives mp4, clip with no dot comes
     * back whole, and a name made only of dots gives null.
     */
    public static String getFileExtension(String fileName) {
        if (fileName == null) return null;
        String[] split = fileName.split("\\.");
        if (split.length <= 0) return null;
        return split[split.length - 1].toLowerCase();
    }

    private static File saveVideo(String url, DownloadCallback callback) throws Exception {
        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        File dir = new File(dcimDir, "video");
        String fileName = getFileNameFromUrl(url);
        String fileExtension = getFileExtension(fileName);
        // mp4 is used when no extension comes back, such as for a URL with no path segment.
        if (TextUtils.isEmpty(fileExtension)) {
            fileExtension = "mp4";
        }
        return downloadFile(url, dir.getPath(), System.currentTimeMillis() + "." + fileExtension, callback);
    }
}
