/*
 * Maps MIME type strings to file extensions through one singleton built ahead of use. The private
 * constructor fills a HashMap keyed by MIME type with arrays of extensions. getExtension answers
 * with the first element of the array, so the order inside each array sets which extension is
 * returned.
 */
package com.dorriza.base.utils;

import java.util.HashMap;
import java.util.Map;

public class MimeTypes {

    private static final MimeTypes INSTANCE = new MimeTypes();
    /**
     * Public and mutable, so changes made through it are seen by every later getExtension call on
     * the shared instance.
     */
    public Map<String, String[]> mimeToExtensions;

    private MimeTypes() {
        // 存放文件后辍
        mimeToExtensions = new HashMap<String, String[]>();
        // word文件
        mimeToExtensions.put("application/msword", new String[]{".doc"});
        mimeToExtensions.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", new String[]{".docx"});
        mimeToExtensions.put("application/rtf", new String[]{".rtf"});

        // excel文件
        mimeToExtensions.put("application/vnd.ms-excel application/x-excel", new String[]{".xls"});
        mimeToExtensions.put("application/vnd.ms-excel", new String[]{".xls"});
        mimeToExtensions.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", new String[]{".xlsx"});

        // ppt文件
        mimeToExtensions.put("application/vnd.ms-powerpoint", new String[]{".ppt",".pps"});
        mimeToExtensions.put("application/vnd.openxmlformats-officedocument.presentationml.presentation", new String[]{".pptx"});
        mimeToExtensions.put("application/vnd.openxmlformats-officedocument.presentationml.slideshow", new String[]{".ppsx"});

        //pdf 文件
        mimeToExtensions.put("application/pdf", new String[]{".pdf"});

        // swf
        mimeToExtensions.put("application/x-shockwave-flash", new String[]{".swf"});

        // dll exe msi rar
        mimeToExtensions.put("application/x-msdownload", new String[]{".dll"});

        //exe
        mimeToExtensions.put("application/octet-stream", new String[]{".exe", ".msi", ".chm", ".cab", ".ocx", ".rar"});

        // 其它文件
        mimeToExtensions.put("application/x-tar", new String[]{".tar"});
        mimeToExtensions.put("application/x-compressed", new String[]{".tgz"});
        mimeToExtensions.put("application/x-zip-compressed", new String[]{".zip"});

        mimeToExtensions.put("application/x-compress", new String[]{".z"});
        // 音视频文件
        mimeToExtensions.put("audio/wav", new String[]{".wav"});
        mimeToExtensions.put("audio/x-ms-wma", new String[]{".wma"});
        mimeToExtensions.put("video/x-ms-wmv", new String[]{".wmv"});
        // Resolves to ".mp3"; the other four extensions are stored but never returned by
        // getExtension.
        mimeToExtensions.put("audio/mpeg", new String[]{".mp3", ".mp2", ".mpe", ".mpeg", ".mpg"});
        mimeToExtensions.put("application/vnd.rn-realmedia", new String[]{".rm"});
        mimeToExtensions.put("audio/mid", new String[]{".mid", ".midi", ".rmi"});

        // 基本图形文件
        mimeToExtensions.put("image/bmp", new String[]{".bmp"});
        mimeToExtensions.put("image/gif", new String[]{".gif"});
        mimeToExtensions.put("image/png", new String[]{".png"});
        mimeToExtensions.put("image/tiff", new String[]{".tif", ".tiff"});

        mimeToExtensions.put("image/jpeg", new String[]{".jpg", ".jpeg", ".jpg"});

        // 文本文件
        mimeToExtensions.put("text/plain", new String[]{".txt"});
        mimeToExtensions.put("text/xml", new String[]{".xml"});
        // 网页文件
        mimeToExtensions.put("text/html", new String[]{".html"});
        mimeToExtensions.put("text/css", new String[]{".css"});
        mimeToExtensions.put("text/javascript", new String[]{".js"});
        // 其它
        mimeToExtensions.put("message/rfc822", new String[]{".mht",".mhtml"});
    }

    /**
     * Returns the same instance on every call; it is built when the class is initialized.
     */
    public static MimeTypes getInstance() {
        return INSTANCE;
    }

    // 根据MIME类型获取首个扩展名，未知类型返回null
    public String getExtension(String mime) {
        // Lookup is an exact, case-sensitive match, so "image/PNG" or "text/plain; charset=utf-8"
        // returns null, as does null input since no null key is stored.
        if (mimeToExtensions.containsKey(mime))
            return mimeToExtensions.get(mime)[0];
        else
            return null;
    }

}
