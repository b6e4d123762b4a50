/*
 * Helpers for Android media: converting between Bitmap, Drawable and resource ids, saving to and
 * reading from MediaStore, downloading a bitmap over HTTP, and resolving a content Uri to a
 * file-system path. getFilePath picks a strategy from the Uri authority using the private is*
 * predicates. For downloads and media Uris it reads the _data column through queryDataColumn. When
 * nothing resolves, it returns the Uri string unchanged.
 */
package com.dorriza.base.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.DrawableRes;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class MediaFileUtils {
    /**
     * Bitmap 转 Drawable 的方法
     *
     * @param context 上下文
     * @param bitmap  需要被转换的 Bitmap
     */
    public static Drawable toDrawable(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static Uri saveToGallery(Context context, Bitmap photo) {
        // insertImage returns the new row's Uri as a string, or null when the insert fails, and
        // that null is passed through.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), photo, null, null);

        return url == null ? null : Uri.parse(url);
    }

    /**
     * Return the path of content URI.
     *
     * @param contentUri Image's content URI
     * @return path of the Uri
     */
    public static String getFilePath(Context context, Uri contentUri) {
        String path = contentUri.toString();

        Log.e("TAG", "contentResolverToFile: " + contentUri.getScheme() + " - " + "content".equals(contentUri.getScheme()));

        // Only content Uris are resolved; file, http and other schemes fall through and return the
        // Uri string.
        if ("content".equals(contentUri.getScheme())) {

            // 1.DocumentProvider

            if (DocumentsContract.isDocumentUri(context, contentUri)) { // 1.1 ExternalStorageProvider

                if (isExternalStorageDocument(contentUri)) {
                    final String docId = DocumentsContract.getDocumentId(contentUri);
                    // Ids look like "primary:DCIM/a.jpg", which gives the external storage
                    // directory plus "/DCIM/a.jpg". Non-primary volumes fall through to the final
                    // return.
                    final String[] split = docId.split(":");
                    final String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if (isDownloadsDocument(contentUri)) { // 1.2 DownloadsProvider

                    final String id = DocumentsContract.getDocumentId(contentUri);
                    String rawPath = path;
                    // Numeric ids are looked up in the public downloads table. A non-numeric id
                    // such as "raw:/storage/x.pdf" makes parseLong throw, and stripping the raw:
                    // prefix gives the path. Any other failure keeps the Uri string, and a query
                    // that finds no row returns null.
                    try {
                        final Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));

                        rawPath = queryDataColumn(context, downloadUri, null, null);
                    } catch (Exception ex) {
                        if (id.startsWith("raw:")) {
                            rawPath = id.replace("raw:", "");
                        }
                    }

                    return rawPath;
                } else if (isMediaDocument(contentUri)) {// 1.3 MediaProvider

                    final String docId = DocumentsContract.getDocumentId(contentUri);
                    // An id like "image:42" selects the images table and queries _id 42; an
                    // unrecognized type returns the Uri string.
                    final String[] split = docId.split(":");
                    final String type = split[0];

                    Uri tableUri = null;
                    if ("image".equals(type)) {
                        tableUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        tableUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        tableUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    if (tableUri == null) {
                        return path;
                    }

                    final String selection = "_id=?";
                    final String[] selectionArgs = new String[]{split[1]};

                    return queryDataColumn(context, tableUri, selection, selectionArgs);
                }
            } // 2.MediaStore (and general)

            else if (isMediaUri(contentUri)) {
                // getType returns the provider's MIME type. Only a value exactly equal to image,
                // video or audio picks that table; anything else queries the Files table.
                String type = context.getContentResolver().getType(contentUri);

                Uri tableUri = null;
                if ("image".equals(type)) {
                    tableUri = MediaStore.Images.Media.getContentUri("external");
                } else if ("video".equals(type)) {
                    tableUri = MediaStore.Video.Media.getContentUri("external");
                } else if ("audio".equals(type)) {
                    tableUri = MediaStore.Audio.Media.getContentUri("external");
                } else {
                    // other
                    tableUri = MediaStore.Files.getContentUri("external");
                }

                // The id is the last path segment, e.g. 42 for ".../images/media/42". An empty
                // lookup result falls back to the Uri string.
                String[] split = contentUri.toString().split("/");
                String id = split[split.length - 1];
                String selection = "_id=?";
                String[] selectionArgs = new String[]{id};

                String realPath = queryDataColumn(context, tableUri, selection, selectionArgs);

                return (!TextUtils.isEmpty(realPath)) ? realPath : contentUri.toString();
            } else if (isFileProviderUri(contentUri)) {
                // FileProvider 的 Uri 原样返回
                return path;
            }
        }

        return path;
    }

    /**
     * 本地原生图片，获取Bitmap
     */
    public static Bitmap loadBitmapRes(Context context, @DrawableRes int drawableId) {
        return BitmapFactory.decodeResource(context.getResources(), drawableId);
    }

    /**
     * @param drawable 本地Drawable ，等同于 context.getDrawable(id)
     * @return 转换成Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable needs a positive intrinsic size, because createBitmap rejects zero or
        // negative dimensions, such as the -1 reported by drawables that have no intrinsic size.
        int i = drawable.getIntrinsicWidth();
        int j = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(
                i, j,
                drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 :
                        Bitmap.Config.RGB_565
        );

        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap, otherwise draw would paint into the drawable's current
        // bounds.
        drawable.setBounds(0, 0, i, j);
        drawable.draw(canvas);

        return bitmap;
    }

    public static Uri getResourceUri(Context context, @DrawableRes int resId) {
        Resources resources = context.getResources();

        String url = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(resId) + '/' +
                resources.getResourceTypeName(resId) + '/' +
                resources.getResourceEntryName(resId);

        return Uri.parse(url);
    }

    public static Bitmap downloadBitmap(String urlString) {
        URLConnection url;
        InputStream is = null;
        Bitmap bm = null;

        // This is blocking network I/O, so callers must run it off the main thread. Any failure
        // leaves the result null, including a non-HTTP URL failing the cast and data that
        // decodeStream cannot decode.
        try {
            url = new URL(urlString).openConnection();

            HttpURLConnection http = (HttpURLConnection) url;

            http.setDoInput(true);

            http.connect();

            is = http.getInputStream();

            bm = BitmapFactory.decodeStream(is);

            Log.d("ImageDebug", "1");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bm;
    }

    /**
     * 查询结果展示的数据
     *
     * @param context       上下文
     * @param uri           Uri
     * @param selection     选择
     * @param selectionArgs 选择参数
     * @return path 路径
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data"; // query the corresponding path from _data field

        final String[] projection = {column};

        try {
            // Reads the _data column of the first row and closes the cursor in every case. It
            // returns null when the provider gives no cursor or no rows. A provider without the
            // column makes getColumnIndexOrThrow throw to the caller.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);

                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return null;
    }

    public static String getRelativePath(Context context, Uri uri) {
        // RELATIVE_PATH exists from API 29. Precondition: the query returns a non-null cursor with
        // at least one row.
        String[] projection = {MediaStore.MediaColumns.RELATIVE_PATH};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        try {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH);
            cursor.moveToFirst();

            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

    /**
     * @authority com.android.providers.downloads.documents
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @authority com.android.externalstorage.documents
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @authority fileprovider
     */
    private static boolean isFileProviderUri(Uri uri) {
        String authority = uri.getAuthority();

        if (authority == null) {
            return false;
        }

        // Any authority containing fileprovider matches, and getFilePath returns such Uris as they
        // are.
        return authority.contains("fileprovider");
    }

    /**
     * @authority com.android.providers.media.documents
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaStore.
     */
    private static boolean isMediaUri(Uri uri) {
        // Also matches the media documents authority, but getFilePath tests document Uris before
        // calling this.
        return uri.getAuthority().contains("media");
    }

    public static Bitmap getBitmapFromUri(Context context, Uri contentUri) throws IOException {
        return MediaStore.Images.Media.getBitmap(context.getContentResolver(), contentUri);
    }

    public static Drawable getDrawableFromUri(Context context, Uri contentUri) {
        Bitmap bitmapFromUri = null;

        try {
            // An IOException from getBitmap is printed and turns into a null return.
            bitmapFromUri = getBitmapFromUri(context, contentUri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (bitmapFromUri == null) return null;

        return toDrawable(context, bitmapFromUri);
    }
}
