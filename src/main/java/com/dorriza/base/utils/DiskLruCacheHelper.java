/*
 * Stores strings, Gson-serialized objects and PNG bitmaps in an on-disk LRU cache, each entry
 * holding one value at index 0. Writes go through cache.edit, a stream that writeBytes fills and
 * closes, and then commit. Reads go through getStream, which the typed getters wrap. The cache,
 * its directory, version and size limit are held so openCache can rebuild the cache whenever an
 * accessor finds it closed or missing.
 */
package com.dorriza.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.WorkerThread;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * Wraps a DiskLruCache opened with one value per entry. Every accessor except close() and delete()
 * reopens the cache when it is closed or failed to open, so calls made after close() still work.
 */
public class DiskLruCacheHelper {
    private static final String TAG = "DiskLruCacheHelper";
    /**
     * 1024 * 1024 * 1024 = 1,073,741,824 bytes, which still fits in an int.
     */
    private static final int DEFAULT_MAX_SIZE = 1024 * 1024 * 1024;//1G
    private com.jakewharton.disklrucache.DiskLruCache cache;
    private File dir;
    private int appVersion;
    private long maxSize;
    /**
     * Private, so instances come only from create(), which always uses the default size limit.
     */
    private DiskLruCacheHelper(File dir,int appVersion,long maxSize){
        init(dir,appVersion,maxSize);
    }

    private void init(File dir, int appVersion, long maxSize) {
        this.dir = dir;
        this.appVersion = appVersion;
        this.maxSize = maxSize;
        openCache();
    }

    public static DiskLruCacheHelper create(File dir,int appVersion){
        return  new DiskLruCacheHelper(dir,appVersion,DEFAULT_MAX_SIZE);
    }

    @WorkerThread
    private static void writeBytes(OutputStream os, byte[] bytes) {
        try {
            os.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try{
                os.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }


    }

    /**
     * 关闭缓存
     */
    public void close(){
        try {
            if (cache != null) cache.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存：删除全部缓存文件（之后的读写会重新打开缓存）
     */
    public void delete(){
        try {
            if (cache != null) cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从cache中移除掉key的值
     * @param key
     * @throws IOException
     */
    public void remove(String key) throws IOException {
        if(cache == null || cache.isClosed()){
            openCache();
        }
        // Unlike the other accessors, a failed reopen here is reported to the caller as an
        // IOException.
        if (cache == null) throw new IOException("cache not open");
        cache.remove(key);
    }

    /**
     * 刷新输出流
     */
    @WorkerThread
    public void flush(){
        if(cache == null || cache.isClosed()){
            openCache();
        }
        if (cache == null) return;
        try {
            cache.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取key映射的entryInputStream
     * @param key
     */
    public InputStream getStream(String key){
        if(cache == null || cache.isClosed()){
            openCache();
        }
        InputStream inputStream = null;
        if (cache == null) return null;
        try {
            // The snapshot is null when the key is absent, which leads to a null return. A
            // returned stream is left open for the caller to close, as getBitmap does.
            com.jakewharton.disklrucache.DiskLruCache.Snapshot snapshot = cache.get(key);
            if (snapshot != null) {
                inputStream = snapshot.getInputStream(0);
            }
        } catch (IOException e) {
            Log.e(TAG, "read error:"+e.getMessage());
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * 获取实例对象
     * @param key
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> T getObject(String key,Class<T> clazz){
        // For a missing key getString yields an empty string, for which Gson returns null.
        String json = getString(key);
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    public <T> T getObject(String key, Type type){
        String json = getString(key);
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * 获取缓存总大小
     * @return
     */
    public long size(){
        if(cache == null || cache.isClosed()){
            openCache();
        }
        return cache == null ? 0 : cache.size();
    }

    public void openCache(){
        try {
            // If mkdirs fails, it is only logged and the open is still attempted. If open throws,
            // cache is left null, so the accessors read nothing, write nothing and retry the open.
            if(!dir.exists()){
                if(!dir.mkdirs()){
                    Log.e(TAG+":","error about mkdirs...");
                }
            }
            // A value count of 1 is why every read and write uses index 0.
            cache = com.jakewharton.disklrucache.DiskLruCache.open(dir, appVersion, 1, maxSize);
        } catch (IOException e) {
            cache = null;
            e.printStackTrace();
        }
    }

    /**
     * 存储位图
     * @param key
     * @param bitmap
     */
    @WorkerThread
    public void putBitmap(String key, Bitmap bitmap){
        if(cache == null || cache.isClosed()){
            openCache();
        }
        if (cache == null) return;
        try {
            // edit returns null while another editor is open on the same key, so that write is
            // dropped with a log entry.
            com.jakewharton.disklrucache.DiskLruCache.Editor editor = cache.edit(key);
            if (editor == null) {
                Log.e(TAG, "entry is being edited:" + key);
                return;
            }
            OutputStream outputStream = editor.newOutputStream(0);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The bitmap is encoded fully in memory first; PNG is lossless, so the quality value
            // 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            writeBytes(outputStream,byteArrayOutputStream.toByteArray());
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置实例对象
     * @param key
     * @param obj
     */
    public void putObject(String key, Object obj){
        Gson gson = new Gson();
        putString(key, gson.toJson(obj));
    }

    /**
     * 设置字符串对象
     * @param key
     * @param value
     */
    public void putString(String key, String value){
        if(cache == null || cache.isClosed()){
            openCache();
        }
        if (cache == null) return;
        try {
            com.jakewharton.disklrucache.DiskLruCache.Editor editor = cache.edit(key);
            if (editor == null) {
                Log.e(TAG, "entry is being edited:" + key);
                return;
            }
            // getBytes uses the platform default charset, so readers must decode with the same
            // one.
            writeBytes(editor.newOutputStream(0),value.getBytes());
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存的图片
     * @param key
     * @return
     */
    public Bitmap getBitmap(String key){
        InputStream inputStream = getStream(key);
        if (inputStream == null) {
            return null;
        }
        try {
            // decodeStream returns null when the stored bytes are not a decodable image.
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取缓存的字符串
     * @param key
     * @return
     */
    public String getString(String key){
        InputStream inputStream = getStream(key);
        return inputStream == null ? "" : StreamUtils.readString(inputStream);
    }
}
