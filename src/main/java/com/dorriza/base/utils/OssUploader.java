/*
 * Uploads files to an Alibaba Cloud OSS bucket with STS credentials and reports progress, the
 * resulting URL or an error message through UploadCallback. init builds one OSSClient from the
 * OssConfig. uploadContentUri and uploadFile turn their input into an object key and file path and
 * hand off to putObjectAsync, which adds a content type from the key's extension. uploadUri puts a
 * Uri directly, and putObject uploads synchronously. Each asynchronous upload is stored in
 * pendingTasks under its object key so cancel and cancelAll can reach it, and its completion
 * callback removes it. On success the URL passed back is the configured base URL, a slash and the
 * key.
 */
package com.dorriza.base.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OssUploader {

    private OssConfig config;

    private OSSClient ossClient;

    /**
     * Holds the context given to create; uploadContentUri reads it for the content resolver and
     * the file path lookup.
     */
    private SoftReference<Context> contextRef;

    /**
     * Maps each object key to its running upload, one entry per key. A second upload under the
     * same key replaces the first, so cancel then reaches only the newer task. The map object also
     * serves as the lock that orders registration against removal.
     */
    private Map<String,OSSAsyncTask<PutObjectResult>> pendingTasks = new ConcurrentHashMap<>();

    /**
     * Removes the entry only if it still holds this upload's own task, so a finished earlier
     * upload cannot drop a newer task registered under the same key. While taskRef[0] is still
     * null, nothing is removed.
     */
    private void removeTask(String key, Object[] taskRef){
        synchronized (pendingTasks){
            if (taskRef[0] != null && pendingTasks.get(key) == taskRef[0]){
                pendingTasks.remove(key);
            }
        }
    }

    private OssUploader(Context context, OssConfig config) {
        this.init(context,config);
    }

    public static OssUploader create(Context context,OssConfig config){
        return  new OssUploader(context,config);
    }

    /**
     * onSuccess2 receives the source string and the public URL. onFailure receives either a fixed
     * network message or the service's raw message.
     */
    public interface UploadCallback{

         void onSuccess2( String source,  String url);

         void onFailure( String message);


        void onProgressUpdate( long currentSize,  long totalSize);
    }

    /**
     * Credentials are read once in init; the bucket and base URL are read on each upload.
     */
    public interface OssConfig{
        public  String getAccessKeyId();

        public  String getAccessKeySecret();

        public String getSecurityToken();

        public String getBucket();

        public String getEndpoint();

        public String getBaseUrl();
    }

    /**
     * Expects the extension with its leading dot and matches case-insensitively. Anything unlisted
     * returns an empty string, which putObjectAsync treats as no content type.
     */
    public  static  String getContentType(String suffix){
        if (suffix.equalsIgnoreCase(".bmp")){
            return  "image/bmp";
        }else if(suffix.equalsIgnoreCase(".gif")){
            return  "image/gif";
        }
        else if(suffix.equalsIgnoreCase(".jpeg")||suffix.equalsIgnoreCase(".jpg")){
            return  "image/jpeg";
        }
        else if(suffix.equalsIgnoreCase(".png")){
            return  "image/png";
        }
        else if(suffix.equalsIgnoreCase(".html")){
            return  "text/html";
        }
        else if(suffix.equalsIgnoreCase(".txt")){
            return  "text/plain";
        }
        else if(suffix.equalsIgnoreCase(".xml")){
            return  "text/xml";
        }
        else if(suffix.equalsIgnoreCase(".vsd")){
            return  "application/vnd.visio";
        }
        else if(suffix.equalsIgnoreCase(".pptx")){
            return  "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        }
        else if(suffix.equalsIgnoreCase(".ppt")){
            return  "application/vnd.ms-powerpoint";
        }
        else if(suffix.equalsIgnoreCase(".docx")){
            return  "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        else if(suffix.equalsIgnoreCase(".doc")){
            return  "application/msword";
        }
        else if(suffix.equalsIgnoreCase(".xlsx")){
            return  "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        }
        else if(suffix.equalsIgnoreCase(".xls")){
            return  "application/vnd.ms-excel";
        }
        else if(suffix.equalsIgnoreCase(".pdf")){
            return  "application/pdf";
        }
        else
            return  "";
    }

    private void  init(Context context, OssConfig config){
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        String proxyHost = System.getProperty("ellatro.oss.proxy.host"); // setting: uploads through a proxy on this machine
        if (proxyHost != null) {
            conf.setProxyHost(proxyHost);
            // When the host property is set, the port property must hold an integer, or parseInt
            // throws and construction fails.
            conf.setProxyPort(Integer.parseInt(System.getProperty("ellatro.oss.proxy.port")));
            conf.setHttpDnsEnable(false);
        }
        OSSLog.enableLog();
        // The provider is built from the values OssConfig returns at this moment.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                config.getAccessKeyId(),
                config.getAccessKeySecret(),
                config.getSecurityToken()

        );

        // The client is bound to the application context, while the given context is only held
        // softly in contextRef.
        this.ossClient = new OSSClient(context.getApplicationContext(),config.getEndpoint(),credentialProvider,conf);
        this.contextRef = new SoftReference<>(context);
        this.config = config;
    }

    /**
     * True only for strings starting with "file:"; null and empty give false.
     */
    public static boolean isFileUri( String uriStr){
        if (TextUtils.isEmpty(uriStr)){
            return false;
        }
        if (uriStr.startsWith("file:")){
            return true;
        }
        return  false;
    }

    /**
     * Checks the prefix only: "http" also matches https, and null or empty gives false.
     */
    public  static  boolean isHttpUrl(String url){
        if (TextUtils.isEmpty(url)){
            return false;
        }
        if (url.startsWith("http")){
            return true;
        }else if (url.startsWith("ftp")){
            return true;
        }
        return  false;
    }

    /**
     * Cancels each registered task without removing its entry; removal happens only in the
     * completion callbacks.
     */
    public void cancelAll(){
        Set<String> objectKeys = pendingTasks.keySet();
        for (String key : objectKeys) {
            OSSAsyncTask<PutObjectResult> task = pendingTasks.get(key);
            if (task!=null){
                task.cancel();
            }
        }
    }

    public void cancel(String objectKey){
        OSSAsyncTask<PutObjectResult> task = pendingTasks.get(objectKey);
        if (task!=null){
            task.cancel();
        }
    }

    /**
     * Puts the Uri as-is under key, with no content-type metadata, unlike putObjectAsync. On
     * success the source reported is uri.toString().
     */
    public void uploadUri( String key, Uri uri,UploadCallback finalCallback){
        PutObjectRequest putRequest = new PutObjectRequest(config.getBucket(),key,uri);
        putRequest.setProgressCallback((request, currentSize, totalSize) -> {
            notifyProgressUpdate(finalCallback,request,currentSize,totalSize);
        });
        // A one-element holder, so the completion callback, which is created before the task
        // exists, can compare against the task in removeTask.
        final OSSAsyncTask<?>[] taskRef = new OSSAsyncTask<?>[1];
        // Holding the lock while starting and registering the task makes a callback on another
        // thread wait in removeTask until taskRef[0] is set and the entry is in the map.
        synchronized (pendingTasks) {
        OSSAsyncTask<PutObjectResult> task =  ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                String finalUrl = config.getBaseUrl() + "/" + key;
                finalCallback.onSuccess2(uri.toString(), finalUrl);
                removeTask(key, taskRef);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                // The entry is removed before reporting. A client exception takes precedence over
                // a service exception, and if both are null no callback fires.
                removeTask(key, taskRef);
                if (e!=null){
                    // 请求异常。
                    e.printStackTrace();
                    finalCallback.onFailure("net work error");
                    return;
                }
                if (e1 != null) {
                    // 服务异常。
                    Log.e("ErrorCode", e1.getErrorCode());
                    Log.e("RequestId", e1.getRequestId());
                    Log.e("HostId", e1.getHostId());
                    Log.e("RawMessage", e1.getRawMessage());
                    finalCallback.onFailure(e1.getRawMessage());
                }
            }
        });
        taskRef[0] = task;
        pendingTasks.put(key,task);
        }
    }

    public void uploadContentUri( String post,  Uri originUri,UploadCallback callback) {


        if (!originUri.toString().startsWith("content://")){
            Log.e("TAG", "upload: 该方法只作用内容提供者的uri");
            return;
        }
        Log.e("TAG", "upload: "+originUri.toString() );
        String lastSegment = originUri.getLastPathSegment();
        int indexP = lastSegment == null ? -1 : lastSegment.lastIndexOf(".");
        String type = contextRef.get().getContentResolver().getType(originUri);
        MimeTypes mimeTypes = MimeTypes.getInstance();
        String suffix = mimeTypes.getExtension(type);
        // When the MIME type has no known extension, the last path segment supplies one if it
        // contains ".".
        String keySuffix = suffix == null?(indexP < 0 ? "" : lastSegment.substring(indexP)):suffix;



        String key = post + keySuffix;
        // The resolved path is what gets uploaded, while onSuccess2 reports the original Uri
        // string.
        String filePath = MediaFileUtils.getFilePath(contextRef.get(),originUri);
        Log.e("TAG", "upload: "+filePath );

        PutObjectRequest putRequest = new PutObjectRequest(config.getBucket(),key,filePath);

        String finalKey = key;
        this.putObjectAsync(putRequest, originUri.toString(), finalKey, callback);
    }

    public  void uploadFile(String key,String originUri,UploadCallback callback){
        String filePath = null;
        if (isFileUri(originUri)){
            Uri uri = Uri.parse(originUri);
            if (uri.getPath()==null){
                filePath = originUri.replace("file://","");
            }else{
                filePath = uri.getPath();
            }

        }  else{
            filePath = originUri;
        }
        PutObjectRequest putObjectRequest = new PutObjectRequest(this.config.getBucket(),key,filePath);
        putObjectAsync(putObjectRequest,originUri,key,callback);
    }

    /**
     * Shared tail of uploadContentUri and uploadFile: it sets the content type, wires progress,
     * then registers the task under finalKey with the same lock and removal scheme as uploadUri.
     */
    private void putObjectAsync(PutObjectRequest putRequest, String originUri, String finalKey, UploadCallback callback) {
        // Keys without "." or with unknown extensions leave the request
        // without content-type metadata.
        int dotIndex = finalKey.lastIndexOf(".");
        // E.g. "img/42.PNG" → ".PNG" → "image/png".
        String type = dotIndex < 0 ? "" : getContentType(finalKey.substring(dotIndex));
        if (!TextUtils.isEmpty(type)){
            ObjectMetadata meta = new ObjectMetadata();
            meta.setContentType(type);
            putRequest.setMetadata(meta);
        }
        putRequest.setProgressCallback((request, currentSize, totalSize) -> {

            notifyProgress(callback,request,currentSize,totalSize);
        });
        final OSSAsyncTask<?>[] taskRef = new OSSAsyncTask<?>[1];
        synchronized (pendingTasks) {
        OSSAsyncTask<PutObjectResult> task =  ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                String finalUrl = config.getBaseUrl() + "/" + finalKey;

                callback.onSuccess2(originUri, finalUrl);
                removeTask(finalKey, taskRef);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                removeTask(finalKey, taskRef);
                if (e!=null){
                    // 请求异常。
                    e.printStackTrace();
                    callback.onFailure("net work error");
                    return;
                }
                if (e1 != null) {
                    // 服务异常。
                    Log.e("ErrorCode", e1.getErrorCode());
                    Log.e("RequestId", e1.getRequestId());
                    Log.e("HostId", e1.getHostId());
                    Log.e("RawMessage", e1.getRawMessage());
                    callback.onFailure(e1.getRawMessage());
                }
            }
        });

        taskRef[0] = task;
        this.pendingTasks.put(finalKey,task);
        }
    }

    /**
     * Blocks the calling thread and is not tracked in pendingTasks. The key must contain "." or
     * substring(-1) throws. An unknown extension sets an empty content type.
     */
    public  PutObjectResult putObject( String key, String filePath) throws Exception{
        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType(getContentType(key.substring(key.lastIndexOf("."))));
        PutObjectRequest putObjectRequest = new PutObjectRequest(this.config.getBucket(), key, filePath, meta);
        return ossClient.putObject(putObjectRequest);
    }

    /**
     * Forwards the sizes unchanged; the request argument is not passed on.
     */
    private static  void notifyProgress(UploadCallback callback, PutObjectRequest putObjectRequest, long currentSize, long totalSize){
        callback.onProgressUpdate(currentSize,totalSize);
    }

    private static void notifyProgressUpdate(UploadCallback callback, PutObjectRequest request,long currentSize ,long totalSize){
        callback.onProgressUpdate(currentSize,totalSize);
    }
}
