/*
 * Describes a titled file link and classifies it by the lower-cased extension of the last path
 * segment of its URL. Every is* check goes through checkSuffix, which compares the result of
 * getSuffix against a fixed list, so a URL with no readable last segment matches no type. Equality
 * and hashing use only url, so two attachments with different titles but the same url are equal
 * and collapse to one entry in a set.
 */
package com.ellatro.model;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public class FileAttachment implements Serializable {
    public String title;
    public String url;

    /**
     * Transient, so Java serialization skips it and it comes back as 0 after deserialization.
     */
    public transient int type;

    private boolean checkSuffix(String url,String... suffixList){
        return Arrays.asList(suffixList).contains(getSuffix(url));
    }

    /**
     * Example: path "/files/Report.PDF" gives the segment "Report.PDF", which splits on dots into
     * ["Report", "PDF"] and returns "pdf". A name with no dot returns the whole name, and an empty
     * URL or one with no path segment gives null.
     */
    private String getSuffix(String url){
        if (TextUtils.isEmpty(url)) return null;
        Uri uri = Uri.parse(url);
        String fileName = uri.getLastPathSegment();
        if (fileName == null) return null ;
        String[] data = fileName.split("\\.");
        if (data.length <= 0) return null;
        return  data[data.length - 1].toLowerCase();
    }

    public boolean isImg(){
        return checkSuffix(url,"jpg","jpeg","png","gif");
    }

    public boolean isPdf(){
        return checkSuffix(url,"pdf");
    }

    public boolean isWord(){
        return checkSuffix(url,"doc","docx");
    }

    public boolean isExcel(){
        return checkSuffix(url,"xls","xlsx");
    }

    /**
     * Copies the link's content text into title and its url into url; type stays at 0.
     */
    public static FileAttachment makeToLink(LinkContent content){
        FileAttachment fileAttachment = new FileAttachment();
        fileAttachment.title = content.content;
        fileAttachment.url = content.url;
        return fileAttachment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileAttachment that = (FileAttachment) o;
        return Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }
}
