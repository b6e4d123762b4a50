/*
 * Builds complete HTML page strings for a WebView: an article page with escaped header fields, two
 * wrappers whose inline scripts rescale wide images and iframes, a night-mode page with toggle
 * functions and an image-click bridge, and a coloured source line. Each method fills a literal
 * template. Only buildArticleHtml HTML-escapes its arguments, and every content argument is
 * inserted as raw markup.
 */
package com.dorriza.base.utils;

import android.text.TextUtils;

import java.util.Locale;

public class HtmlTemplates {
    public static String buildArticleHtml(String title, String category, String author, String content) {
        String html = "<html>" +
                "<head>" +
                "<meta name='format-detection' content='telephone=yes' />" +
                "<style> pre {overflow-x: auto;}" +
                ".category {margin-top:8px;border-bottom: solid;border-bottom-color: #eeeeee;border-width: 1px;padding-bottom: 10px;}</style>" +
                "<head><body>" +
                "<div style='color:#333333;font-size:17px'>%s</div>" +
                "<div class='category'><span style='color:#333333; font-size:14px'>%s</span> <span style='padding-top:1px; color:#999999'>|</span> <span style='color:#999999; font-size:14px'>%s</span></div>" +
                "<div style='margin-top:10px;'>%s</div>" +
                "</body></html>";
        // Title, category and author go through encodeText. A null value stays null, and
        // String.format prints it as the text null; content is inserted unescaped.
        return String.format(html, encodeText(title), encodeText(category), encodeText(author), content);
    }

    private static String encodeText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    public static String wrapWithImageFit(String content) {
        // On load, images at least 200 px wide are stretched to full width. After 300 ms every
        // iframe gets full width and a 16:9 height, e.g. 202.5 for a 360 px window.
        String resizeScript = "<script type=\"text/javascript\">" +
                "     window.onload = function() {" +
                "        var $img = document.getElementsByTagName('img');" +
                "        for (var p in $img) {" +
                "            if($img[p].width >=200){" +
                "                $img[p].style.width = '100%';" +
                "                $img[p].style.height = 'auto';" +
                "            }" +
                "        } setTimeout(function() {" +
                "            $iframe = document.getElementsByTagName('iframe');" +
                "            var w = window.innerWidth;" +
                "            for (var p in $iframe) {" +
                "                $iframe[p].style.width = '100%';" +
                "                $iframe[p].style.height = w * 9 / 16;" +
                "            }" +
                "        }, 300)" +
                "     }" +
                "     </script>";
        String format = "<html><head><meta name=\"format-detection\" content=\"telephone=yes\" /><script src=\"file:///android_asset/web/js/DarkStyle.js\"></script><style> pre {overflow-x: auto;}</style><head><body>%s%s</body></html>";
        // The script goes in as an argument rather than as part of the format string, so the
        // '100%' inside it is not parsed as a format specifier.
        return String.format(format, resizeScript, content);
    }

    public static String wrapImages(String content) {
        // A bare percent sign here would break String.format, so '100%s' is filled with the "%"
        // argument below to yield '100%'. Images wider than 300 px are scaled to full width on
        // load.
        String result = "<html><head><style type=\"text/css\">body{ font-size:15px }  img " +
                "{ display:block; margin:0 auto }</style></head><body><script type='text/javascript'>window.onload = function(){var $img = document.getElementsByTagName('img');" +
                "for (var p in $img) {if ($img[p].width > 300) {" +
                "$img[p].style.width = '100%s';$img[p].style.height ='auto';}}}" +
                "</script>%s</body></html>";
        return String.format(result, "%", content);
    }

    public static String buildDarkHtml(String content) {
        // openDark and closeDark add or remove the night class on body, which switches on the
        // body.night styles below. DarkStyle.js is loaded from the app assets.
        String haed = "<html><head>\n" +
                "<meta name=\"format-detection\" content=\"telephone=yes\" />    <meta charset=\"UTF-8\">\n" +
                "<script src=\"file:///android_asset/web/js/DarkStyle.js\"></script>" +
                "</head>\n" +
                "<script>\n" +
                "function openDark(){\n" +
                "        document.body.classList.add('night');\n" +
                "}\n" +
                "\n" +
                "function closeDark(){\n" +
                "    document.body.classList.remove('night');\n" +
                "}" +
                "</script>";

        // Built by concatenation, so these percent signs need no escaping. The image width is
        // DensityUtils.getScreenWidth() minus 28.
        String styles = "<style>\n" +
                "pre {overflow-x: auto;}"+
                "body.night{\n" +
                "    background-color: #0D1015;\n" +
                "    color: #aaa;\n" +
                "}" +
                "body.night img {\n" +
                "    filter: brightness(60%);\n" +
                "}" +
                "body.night span{\n" +
                " color: #aaa;\n" +
                "}" +
                "    img {\n" +
                "        max-width: 100%;\n" +
                "        width: " + (DensityUtils.getScreenWidth() - 28) + ";\n" +
                "        height: auto;\n" +
                "    }\n" +
                "</style>\n";

        // Content not already starting with a <p tag is wrapped in one, e.g. "hi" becomes
        // "<p>hi</p>".
        String body=content.startsWith("<p")?content:"<p>"+content+"</p>";
        // On load, every element with class cover gets a click handler that calls
        // android.showImage with all cover src values and the clicked index. The hosting WebView
        // must therefore expose a JavaScript object named android.
        String end = "<body >\n" +
                body +
                "</body>\n" + "<script> \n" +
                " window.onload = function(){ let doms = [...document.querySelectorAll(\".cover\")]\n" +
                " let covers = doms.map(item=>item.src)\n" +
                "      doms.forEach((item,index)=>{\n" +
                "        item.addEventListener('click',function(){\n" +
                "        android.showImage(covers,index)          \n" +
                "        })\n" +
                "      })}</script></html>";
        return haed + styles + end;
    }

    public static String formatSourceLine(String account, String location, String source) {
        // Without a location the result is the coloured account, a colon and the source, e.g.
        // account a and source s give "<font color='#496693'>a</font>: s". A non-empty location is
        // added, also coloured, after " @ ".
        String pageSource = String.format(Locale.getDefault(), "<font color='#496693'>%s</font>: %s", account, source);

        if (!TextUtils.isEmpty(location)) {
            pageSource = String.format(Locale.getDefault(), "<font color='#496693'>%s</font> @ <font color='#496693'>%s</font>: %s", account, location, source);
        }

        return pageSource;
    }
}
