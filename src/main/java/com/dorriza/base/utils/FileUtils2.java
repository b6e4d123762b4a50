/*
 * Static file helpers for Java serialization, plain text, content and file URIs, and copying a
 * content URI into the external cache. Every method catches its I/O errors and prints them,
 * returning null, an empty value or nothing instead of throwing. Only cacheRemoteUri uses a
 * background thread, and it hands off to downloadToFile, which reads through readBytes.
 */
package com.dorriza.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

public class FileUtils2 {
    public static Uri fileToUri(File file) {
        return Uri.fromFile(file);
    }

    public static Uri pathToUri(String path) {
        return fileToUri(new File(path));
    }

    /**
     * Returns null if the file cannot be opened or read or its class is not found.
     */
    public static Object readObject(String path) {
        File file = new File(path);
        FileInputStream fin = null;
        ObjectInputStream ois = null;
        Object object = null;
        try {
            fin = new FileInputStream(file);
            ois = new ObjectInputStream(fin);
            object = ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    /**
     * Returns an empty string for a null uri, the path for file URIs, and the DATA column for
     * content URIs. Any other scheme, an empty result or a failed lookup returns null.
     */
    public static String getRealPath(Context context, Uri uri) {
        String filePath = null;
        if (null == uri) return "";
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme))
            filePath = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            Cursor cursor = null;
            String[] proj = {MediaStore.Images.ImageColumns.DATA};
            try {
                cursor = context.getContentResolver().query(uri, proj, null, null, null);
                // Turns a null cursor into an exception, which the catch below swallows, leaving
                // filePath null.
                Objects.requireNonNull(cursor);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                // Eat it
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

            }
        }
        return filePath;
    }

    /**
     * Returns an empty string on any read failure; bytes are decoded with the platform default
     * charset.
     */
    public static String readText(String path) {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(path);
            outputStream = new ByteArrayOutputStream();
            int len = 0;
            byte[] buffer = new byte[1024];
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            byte[] bytes = outputStream.toByteArray();
            return new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * readBytes returns an empty array on failure, so the file is then truncated to zero bytes
     * instead of failing.
     */
    private static void downloadToFile(File file, Context context, String remoteUri) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            Uri uri = Uri.parse(remoteUri);
            fileOutputStream.write(readBytes(context.getContentResolver(), uri));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any existing file is deleted first; null comes back if that delete or the open fails.
     */
    public static FileOutputStream createOutputStream(String path) {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            return null;
        }
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String cacheRemoteUri(Context context, String remoteUri, String fileName) {
        File fileRoot = context.getExternalCacheDir();
        File file = new File(fileRoot.getPath(), fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        new Thread(() -> downloadToFile(file, context, remoteUri)).start();
        return "file://" + file.getPath();
    }

    /**
     * A read error stops the loop, and whatever bytes were read so far are returned, possibly
     * none.
     */
    public static byte[] readBytes(ContentResolver contentResolver, Uri uri) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int n;
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            while (-1 != (n = inputStream.read(b))) {
                byteArrayOutputStream.write(b, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Overwrites the file; failures are only printed.
     */
    public static void writeObject(String path, Serializable serializable) {
        File file = new File(path);
        FileOutputStream fout = null;
        ObjectOutputStream oos = null;
        try {
            fout = new FileOutputStream(file);
            oos = new ObjectOutputStream(fout);
            oos.writeObject(serializable);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fout != null) {
                    fout.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the file with the text in the platform default charset.
     */
    public static void writeText(String filePath, String text) {
        File file = new File(filePath);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(text.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
