/*
 * Builds HTML strings for WebViews and text views. One method strips page wrappers from fetched
 * HTML; the others wrap content in fixed page templates with inline CSS and small onload scripts
 * that resize images and iframes, and one formats a comment line with colored names. Content is
 * inserted into the templates as given; only the names in buildCommentText are HTML-escaped.
 */
package com.ellatro.utils;

import android.text.TextUtils;

import com.dorriza.base.utils.DensityUtils;

import java.util.Locale;

public class HtmlUtils {

    /**
     * Runs three independent passes, each on the first match of an exact tag: keep only the text
     * inside <body>…</body>, then drop a <head>…</head> block, then drop a <style>…</style> block.
     * Tags with attributes, such as <body class=x>, are not matched. Example: in
     * <html><body>Hi</body></html>, <body> is at 6 and </body> at 14, so substring(12, 14) gives
     * Hi.
     */
    public static String sanitizeHtml(String html) {
        String newHtml = html;

        // 移除 <body> 标签
        if(newHtml.contains("<body>")) {
            int startIndex = newHtml.indexOf("<body>");
            int endIndex = newHtml.indexOf("</body>");
            // 6 is the length of <body>, so the closing tag must start at or after the end of the
            // opening one.
            if (startIndex != -1 && endIndex != -1 && endIndex >= startIndex + 6) {
                newHtml = newHtml.substring(startIndex + 6, endIndex);
            }
        }

        // 移除 <head> 标签
        if(newHtml.contains("<head>")) {
            int startIndex = newHtml.indexOf("<head>");
            int endIndex = newHtml.indexOf("</head>");
            // 7 is the length of </head>, so the removed text includes the closing tag.
            // String.replace removes every copy of that block.
            if (startIndex != -1 && endIndex != -1 && endIndex + 7 >= startIndex) {
                newHtml = newHtml.replace(newHtml.substring(startIndex, endIndex + 7), "");
            }
        }


        // Only the first style block is removed; 8 is the length of </style>.
        int startIndex = newHtml.indexOf("<style>");
        if (startIndex != -1) {
            int endIndex = newHtml.indexOf("</style>");
            if (endIndex  != -1 && endIndex + 8 >= startIndex) {
                newHtml = newHtml.replace(newHtml.substring(startIndex, endIndex + 8), "");
            }
        }

        return newHtml;
    }

    public static String wrapContent(String content) {

        // Default page: no padding, 13px text and a 20px line height.
        return buildHtmlPage(content, 0, 0, 0, 0, 13, 20);
    }

    /**
     *
     * @param content 内容
     * @param cPTop  内容上边距
     * @param cPBottom 内容下边距
     * @param cPLeft  内容左边距
     * @param cPRight   内容右边距
     * @param cTextSize 字体大小（px）
     * @param cTextLineHeight 行高（px）
     */
    private static String buildHtmlPage(String content, int cPTop, int cPBottom, int cPLeft, int cPRight, int cTextSize, int cTextLineHeight) {
        String body = content;
        // Any content starting with <p, <pre included, is treated as already wrapped; anything
        // else gets its own paragraph.
        if (!body.startsWith("<p")) {
            body = "<p>" + content + "</p>";
        }
        // The page defines a script function getHeight that returns document.body.scrollHeight.
        // CSS padding is written in top, right, bottom, left order, with the bottom fixed at 0px.
        return "<html><head>\n" +
                "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "<script> function getHeight(){\n" +
                "      var s = document.body.scrollHeight\n" +
                "             return s;\n" +
                "   }\n" +
                "\n" +
                "</script>"+
                "<style>\n" +
                "    body {\n" +
                "        font-size: " + cTextSize +"px;\n" +
                "        color: #444;" +
                "        line-height: " + cTextLineHeight  + "px;" +
                "        margin: 0;\n" +
                "        padding: " + cPTop + "px " + cPRight + "px 0px " + cPLeft + "px;\n" +
                "        box-sizing: border-box;\n" +
                "        text-align:justify;\n" +
                "　　     text-justify:inter-ideograph;\n" +
                "        height: auto;\n" +
                "    }\n" +
                "     p{ word-wrap:break-word; font-family:Arial/       }" +
                "    img {\n" +
                "        max-width: 100%;\n" +"" +
                "        width: "+(DensityUtils.getScreenWidth() - 28)+";\n" +
                "        height: auto;\n" +
                "    }\n" +
                "</style>\n" +
                "</head>\n" +
                "<body >\n" +
                "" + body + "" +
                "</body>\n" +
                "</html>";
    }


    public static String buildArticleHtml(String title, String category, String dateText, String content) {
        // Arguments fill the four %s slots in order: title at 17px, then category, a grey
        // separator and dateText, then content in its own block. The template contains no other %,
        // so nothing needs escaping.
        return String.format("<html><head><meta name='format-detection' content='telephone=yes' /><style> pre {overflow-x: auto;}" +
                ".category {margin-top:8px;border-bottom: solid;border-bottom-color: #eeeeee;border-width: 1px;padding-bottom: 10px;}" +
                "</style>" +
                "<head><body><div style='color:#333333;font-size:17px'>%s</div>" +
                "<div class='category'><span style='color:#333333; font-size:14px'>%s</span> " +
                "<span style='padding-top:1px; color:#999999'>|</span> " +
                "<span style='color:#999999; font-size:14px'>%s</span></div><div style='margin-top:10px;'>%s</div></body></html>",title,category,dateText,content);
    }

    public static String buildVideoResizeHtml(String content) {
        // Images at least 200px wide are stretched to full width. 300 ms after load, every iframe
        // gets full width and a 16:9 height; for example, a 360px window gives 202.5px.
        String jsCode = "<script type=\"text/javascript\">" +
                "     window.onload = function() {" +
                "        var $img = document.getElementsByTagName('img');" +
                "        for (var p in $img) {" +
                "            if($img[p].width >=200){" +
                "                $img[p].style.width = '100%';" +
                "                $img[p].style.height = 'auto';" +
                "            }" +
                "        }" +
                " setTimeout(function() {" +
                "            $iframe = document.getElementsByTagName('iframe');" +
                "            var w = window.innerWidth;" +
                "            for (var p in $iframe) {" +
                "                $iframe[p].style.width = '100%';" +
                "                $iframe[p].style.height = w * 9 / 16;" +
                "            }" +
                "        }, 300)" +
                "     }" +
                "     </script>";
        // The script is passed as a format argument, so its 100% is not parsed as a format
        // specifier.
        return  String.format("<html><head><meta name=\"format-detection\" content=\"telephone=yes\" /><style> pre {overflow-x: auto;}" +
                "</style>" +
                "<head><body>%s%s</body></html>",jsCode,content);
    }

    public static String buildImageHtml(String content) {
        // Here the script is part of the format string, so 100%% is needed to emit a literal 100%.
        // On load, images wider than 300px are scaled to full width.
        return String.format("<html><head><style type=\"text/css\">" +
                "body{ font-size:15px }" +
                "  img { display:block; margin:0 auto }" +
                "</style>" +
                "</head><body>" +
                "<script type='text/javascript'>" +
                "window.onload = function(){" +
                "var $img = document.getElementsByTagName('img');" +
                "for (var p in $img) {" +
                "if ($img[p].width > 300) {" +
                "$img[p].style.width = '100%%';" +
                "$img[p].style.height ='auto';" +
                "}" +
                "}" +
                "}" +
                "</script>%s</body>" +
                "</html>", content);
    }


    public static String buildCommentText(String name,
                                          String replyToName,
                                          String commentContent){
        // A null name becomes empty. name and replyToName are HTML-escaped, but commentContent is
        // not, so it can carry markup.
        String nameText = name == null ? "" : TextUtils.htmlEncode(name);
        String commentHtml = String.format(Locale.getDefault(), "<font color='#496693'>%s</font>: %s", nameText, commentContent);
        // A null or empty replyToName keeps the single-name form. Otherwise A, B and hi give
        // colored A @ colored B: hi.
        if (!TextUtils.isEmpty(replyToName)) {
            commentHtml = String.format(Locale.getDefault(), "<font color='#496693'>%s</font> @ <font color='#496693'>%s</font>: %s", nameText, TextUtils.htmlEncode(replyToName), commentContent);
        }
        return commentHtml;
    }
}
