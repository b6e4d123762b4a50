/*
 * Converts rich text between an EditText's spans and HTML strings, both for a post editor and for
 * read-only display. Links and images are inserted at the cursor on the EditText's Editable:
 * insertLink wraps the text in a coloured URLSpan through insertSpannedText, and an image becomes
 * a one-character placeholder under an ImageSpan, with a newline on each side. In the other
 * direction, setHtmlContent parses HTML, reapplies 21dp bold headings and rebuilds the image
 * spans. The HTML rewriters work on strings with regexes run through findAll and findFirst.
 * buildClickableHtml turns stored HTML into text whose links report user or stock clicks to a
 * listener.
 */
package com.ellatro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.model.StockInfo;
import com.ellatro.ui.mine.emoji.EmojiSpanHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 编辑器的html处理
 */
public class EditUtils {

    /**
     * Script block defining imageClick, atUser and atStock. imageClick always calls the android
     * interface. atUser and atStock each check two routes independently: a JavaScript interface
     * named android, and webkit message handlers of the same name, so either route or both may
     * receive the call. The onclick attributes written by convertAtUserLinks and convertStockLinks
     * call these functions.
     */
    public static final String JS_BRIDGE = "<script> \n"
            + "function imageClick(url){   android.imageClick(url);}"
            + "function atUser(id){   \n"
            + " if (window.android) {\n"
            + "        android.atUser(id);\n"
            + "  }\n"
            + "  if (window.webkit && webkit.messageHandlers.atUser) {\n"
            + "        webkit.messageHandlers.atUser.postMessage(id);\n"
            + "    } \n }    \n\n"
            + " function atStock(id,name){\n"
            + "  if(window.android) {\n"
            + "      android.atStock(id,name) \n"
            + "   }\n"
            + "  if (window.webkit && webkit.messageHandlers.atStock) {\n"
            + "        webkit.messageHandlers.atStock.postMessage([id,name]); \n"
            + "   } \n}\n"
            + "</script>\n";

    /**
     * Callback used by buildClickableHtml. type is "user" or "stock". content is the last path
     * segment of the link without its query, and for stocks ",股票主页" is appended.
     */
    public interface OnMentionClickListener {
        void onMentionClick(String type, String content);
    }

    /**
     * Filled by buildPageHtml through String.format; its single %s receives the body HTML.
     */
    public static final String PAGE_TEMPLATE = "<html>\n" +
            "<head>\n" +
            "\n" +
            "</head>\n" +
            "<body>\n" +
            "%s\n" +
            "</body>\n" +
            "</html>";

    /**
     * Inserts " S<name>(<code>)S", with a leading space, linked to the stock page URL plus
     * stockId; for example, name X and code 123 give " SX(123)S".
     */
    public static void insertStockWithSpace(EditText editText, StockInfo stock) {
        insertLink(editText, String.format(" S%s(%s)S", stock.name, stock.code), String.format(Locale.getDefault(), "%s%s", ApiConfig.getStockUrl(), stock.stockId));
    }

    public static void insertAtUserWithSpace(EditText editText, String userName, String userId) {
        insertLink(editText, String.format(" @%s", userName), String.format(Locale.getDefault(), "%s%s", ApiConfig.getMineUrl(), userId));
    }

    public static void insertBitmap(EditText editText, Bitmap bitmap) {
        insertImageSpan(editText, new ImageSpan(editText.getContext(), bitmap));
    }

    public static void insertImage(EditText editText, Uri imageUri) {
        insertImageSpan(editText, new ImageSpan(editText.getContext(), imageUri));
    }

    /**
     * The order of edits matters. The placeholder goes in at the cursor and gets the span over
     * [index, index+1). A newline is then added after it, and only then one before it, which
     * shifts the placeholder and its exclusive span by one. For example, cursor 4 ends with a
     * newline at 4, the image at 5 and a newline at 6.
     */
    private static void insertImageSpan(EditText editText, ImageSpan imageSpan) {
        int index = editText.getSelectionStart();
        editText.getText().insert(index, "图");
        editText.getText().setSpan(imageSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.getText().insert(index + 1, "\n");
        editText.getText().insert(index, "\n");
    }


    private static void insertSpannedText(final EditText editText, String text, final ClickableSpan webUrlSpan) {
        // The text is inserted even when empty, but a span is only set over a non-empty inserted
        // range, [cursor, cursor+length).
        int selectionStart = editText.getSelectionStart();
        editText.getText().insert(selectionStart, text);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            // An IndexOutOfBoundsException from setSpan is swallowed, leaving the inserted text
            // without a link.
            editText.getText().setSpan(webUrlSpan, selectionStart, text.length() + selectionStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    public static void insertLinkPlaceholder(EditText editText, String placeHolder) {

    }

    /**
     * Marks [start, end) as a heading: size 21 with dip=true, so density-independent pixels, plus
     * bold. applyLargeBoldSpans uses it for headings read from HTML, and removeStyleAndSizeSpans
     * undoes both spans.
     */
    public static void applyBoldLargeSpans(final Editable editable, int start, int end) {
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        editable.setSpan(new AbsoluteSizeSpan(21, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void insertLink(final EditText editText, String linkText, String linkTarget) {
        // The span keeps linkTarget so Html.toHtml writes it as an <a href>. It draws without
        // underline, in the privateLinkColor resource, which is read from the EditText's context
        // on each redraw.
        final URLSpan urlSpan = new URLSpan(linkTarget) {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(editText.getContext().getResources().getColor(R.color.privateLinkColor));
            }
        };
        insertSpannedText(editText, linkText, urlSpan);
    }

    /**
     * Returns "" for null or empty input, and also when UTF-8 is reported unsupported; otherwise
     * it decodes %XX escapes and turns '+' into a space.
     */
    public static String urlDecode(String t) {
        if (t == null || t.equals("")) {
            return "";
        }
        String decode;
        try {
            decode = URLDecoder.decode(t, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            decode = "";
            e.printStackTrace();
        }

        return decode;
    }

    public static String clearContent(String content) {
        return "";
    }

    /**
     * Unwraps emoji images back into bracket codes; for example, <img src="[smile]"> becomes
     * [smile]. String.replace substitutes every copy of a matched tag at once, so later duplicates
     * in the list find nothing left to replace.
     */
    public static String convertEmojiCodes(String html) {
        List<String> emojis = findAll("<img src=\"\\[([^\\[\\]]*?)\\]\">", html);
        for (String emoji : emojis) {
            String find = findFirst("\\[([^\\[\\]]*?)\\]", emoji);
            html = html.replace(emoji, find);
        }
        return html;
    }

    public static String decodeHtmlEntities(String html) {
        // Editor paragraphs <p dir="ltr"> become spans. Before unescaping, &lt; and &gt; are
        // turned into &amp;lt; and &amp;gt;, so the result keeps them as the entity text &lt; and
        // &gt; and they do not become real angle brackets that would read as markup.
        html = html.replace("<p dir=\"ltr\">", "<span>");
        html = html.replace("</p>", "</span>");
        html = StringEscapeUtils.unescapeHtml3(html.replace("&lt;", "&amp;lt;").replace("&gt;", "&amp;gt;"));
        return html;
    }

    public static void setHtmlContent(EditText editText, String html) {
        Spanned htmlContent = Html.fromHtml(html);
        // The text is set first, so that the heading and image spans below can be placed on the
        // EditText's own Editable using offsets read from htmlContent, which holds the same
        // characters.
        editText.setText(htmlContent);
        applyLargeBoldSpans(editText, html);
        EmojiSpanHelper emojiHandler = ((App) editText.getContext().getApplicationContext()).emojiHandler;

        int end = htmlContent.length();
        ImageSpan[] imageSpans = htmlContent.getSpans(0, end, ImageSpan.class);
        for (ImageSpan imageSpan : imageSpans) {
            String source = imageSpan.getSource();
            int start = htmlContent.getSpanStart(imageSpan);
            end = htmlContent.getSpanEnd(imageSpan);

            ImageSpan newImageSpan;
            // Each image keeps its range. Emoji sources get the helper's span, created with the
            // argument 3. Any other source becomes an ImageSpan loaded from the source parsed as a
            // Uri.
            if (EmojiSpanHelper.hasEmojiSource(imageSpan)) {
                newImageSpan = emojiHandler.createImageSpan(editText.getContext(), imageSpan.getSource(), 3);
            } else if (source.startsWith("http")) {
                newImageSpan = new ImageSpan(editText.getContext(), Uri.parse(source));
            } else {
                newImageSpan = new ImageSpan(editText.getContext(), Uri.parse(source));
            }
            // The old span is removed from the EditText's text, where it was copied by setText,
            // and the new span is set on the same start and end.
            editText.getText().removeSpan(imageSpan);
            editText.getText().setSpan(newImageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void applyLargeBoldSpans(EditText editText, String html) {
        // find holds each whole heading tag and findDes its inner text, both in document order, so
        // index i of one list pairs with index i of the other.
        String settleRegex = "<span style=\"font-size:21px\";><b>([^<>]*?)</b></span>"; // 加粗的文本
        List<String> find = findAll(settleRegex, html);
        List<String> findDes = findAll("(?<=<span style=\"font-size:21px\";><b>)([^<>]*?)(?=</b></span>)", html);

        // Each heading tag is replaced by the serialized "<start>" paragraph followed by the
        // heading text. After re-parsing, each marker reads as "\n\n<start>\n\n" (11 characters)
        // in the plain text searched below.
        String aligned = Html.toHtml(new SpannableString("<start>"));
        for (int i = 0; i < find.size(); i++) {
            html = html.replace(find.get(i), aligned + findDes.get(i));
        }
        Editable editableText = editText.getText();
        String newContent = Html.fromHtml(html).toString();
        int index = 0;
        int add = 0;
        while (true) {
            // After a hit, the search moves past the marker. This step is skipped on the first
            // pass, while index is still 0.
            if (index != 0) {
                index += "\n\n<start>\n\n".length();
            }
            index = newContent.indexOf("\n\n<start>\n\n", index);
            if (index != -1) {
                // 每个已处理的标记在可编辑文本中并不存在，需要减去其长度
                int start = index - add * "\n\n<start>\n\n".length();
                int end = start + Html.fromHtml(findDes.get(add)).toString().length();
                applyBoldLargeSpans(editableText, start, end);
                add++;
            } else {
                break;
            }
        }
    }

    public static String addLinkTargetBlank(String html) {
        // Matches each anchor whose opening tag does not contain "comment", up to but not
        // including </a>. Its href="..." text, matched greedily up to the last quote, gets
        // target="_blank" and a fixed link colour appended. Every copy of the anchor in html is
        // replaced.
        List<String> find = findAll("<a((?!comment).)*?>([^<>]*?)(?=</a>)", html);
        for (String str : find) {
            System.out.println("___" + str);
            String href = findFirst("(?<=<a )href=\".+(?:\")", str);
            String newHref = String.format(Locale.getDefault(), "%s %s", href, "target=\"_blank\" style=\"color:#337df2\"");
            html = html.replace(str, str.replace(href, newHref));
        }
        return html;
    }

    public static String toHtmlReplacingImages(List<Pair<String, String>> imgCodes, Editable editable) {
        // Swaps each pair's first string for its second, in list order and at every occurrence, so
        // a later pair sees the output of the earlier ones.
        String html = Html.toHtml(editable);
        for (Pair<String, String> pair : imgCodes) {
            html = html.replace(pair.first, pair.second);
        }
        return html;
    }

    public static void removeStyleSpans(Editable editable, int start, int end) {
        // Removes each StyleSpan overlapping [start, end) as a whole, even where it extends beyond
        // the range. Inverted bounds, or bounds past the text length, change nothing.
        if (start > end) {
            return;
        }
        if (start > editable.length() || end > editable.length()) {
            return;
        }
        StyleSpan[] spans = editable.getSpans(start, end, StyleSpan.class);
        for (StyleSpan span : spans) {
            editable.removeSpan(span);
        }
    }

    public static void removeStyleAndSizeSpans(Editable editable, int start, int end) {
        if (start > end) {
            return;
        }
        if (start > editable.length() || end > editable.length()) {
            return;
        }
        // Same as removeStyleSpans but also drops AbsoluteSizeSpans, which clears headings made by
        // applyBoldLargeSpans. Both arrays are fetched before anything is removed.
        StyleSpan[] spans = editable.getSpans(start, end, StyleSpan.class);
        AbsoluteSizeSpan[] sizeSpans = editable.getSpans(start, end, AbsoluteSizeSpan.class);
        for (StyleSpan span : spans) {
            editable.removeSpan(span);
        }
        for (AbsoluteSizeSpan span : sizeSpans) {
            editable.removeSpan(span);
        }
    }

    public static void applyBoldSpan(Editable editable, int start, int end) {
        if (start > end) {
            return;
        }
        if (start > editable.length() || end > editable.length()) {
            return;
        }
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 把 &#十进制数; 形式的字符实体解码成字符，只返回解码出的字符。
     */
    public static String decodeNumericEntities(String str) {
        // Scans for "&#" and looks for ';' among the next eight characters, offsets i+2 to i+9.
        // The text in between is parsed in base 10 and cast to a char, keeping its low 16 bits;
        // for example, "a&#65;b" yields "A". Text outside entities, and an "&#" with no ';' in
        // reach, is not copied. Non-digit content makes parseInt throw NumberFormatException.
        if (str == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if ((str.charAt(i) == '&') && (i + 1 < length) && (str.charAt(i + 1) == '#')) {
                int start = i + 2;
                int end = -1;
                for (int offset = start; offset < i + 10 && offset < length; offset++) {
                    char c = str.charAt(offset);
                    if (c == ';') {
                        end = offset;
                        break;
                    }
                }
                if (end != -1) {
                    String s = str.substring(start, end);
                    int value = Integer.parseInt(s, 10);
                    sb.append((char) value);
                    i = end;
                }
            }
        }
        return sb.toString();
    }

    public static Pair<Editable, Integer> deleteBackward(Editable editable, int index) {
        // Null or empty text, or index 0 or less, return the input unchanged.
        if (editable == null || editable.length() == 0 || index <= 0) {
            return new Pair<>(editable, index);
        }
        // Works like backspace at index. If an ImageSpan overlaps the character before index, the
        // first such span's whole range is deleted and its start is returned as the new cursor.
        // Otherwise one character is removed and index-1 is returned.
        ImageSpan[] imageSpans = editable.getSpans(index - 1, index, ImageSpan.class);
        Editable tempEditable;
        if (imageSpans.length == 0) {
            tempEditable = editable.delete(index - 1, index);
            return new Pair<>(tempEditable, index - 1);
        } else {
            ImageSpan imageSpan = imageSpans[0];
            int spanEnd = editable.getSpanEnd(imageSpan);
            int spanStart = editable.getSpanStart(imageSpan);
            tempEditable = editable.delete(spanStart, spanEnd);
            return new Pair<>(tempEditable, spanStart);
        }
    }

    public static String convertAtUserLinks(String html) {
        // Selects anchors with no '<' and no capital 'S' between "<a href=" and "</a>", which
        // leaves out stock text of the form S...S. Those whose href is quoted lowercase letters
        // and digits get an atUser call with that id; for example, <a href="ab12">@x</a> becomes
        // <a  href="javascript:void(0);" onclick="atUser('ab12');">@x</a>.
        return replaceLinks("<a href=[^<S]+</a>", "(?<=<a )href=\"[0-9a-z]+(?:\")", "(?<=<a href=\")([a-z0-9]+)(?=\")",
                " href=\"javascript:void(0);\" onclick=\"atUser(':id');\"", html);
    }

    public static String htmlToPlainText(String html) {
        // Style and script blocks are dropped only when their content holds no '/'. <p> tags are
        // removed. An <img> whose src is followed by whitespace becomes [图片]. Html.fromHtml then
        // drops the remaining tags and decodes entities.
        html = html.replaceAll("<style>([^\\/]*)<\\/style>", "").replaceAll("<script>([^\\/]*)<\\/script>", "");
        html = html.replaceAll("<\\/?p>", "");
        html = html.replaceAll("<img.*?src=[\"|']?(.*?)[\"|']?\\s.*?>", "[图片]");
        return Html.fromHtml(html).toString();
    }

    public static String passThroughHtml(String html) {
        return html;
    }

    public static String buildPageHtml(@NonNull String tempHtml) {
        // The steps run in order: link targets and colour are added, emoji images revert to
        // bracket codes, the body is wrapped in PAGE_TEMPLATE, and entities are unescaped with
        // &lt; and &gt; protected as in decodeHtmlEntities.
        tempHtml = addLinkTargets(tempHtml);
        tempHtml = convertEmojiCodes(tempHtml);
        String finalHtml = String.format(Locale.getDefault(), PAGE_TEMPLATE, tempHtml);
        finalHtml = StringEscapeUtils.unescapeHtml3(finalHtml.replace("&lt;", "&amp;lt;").replace("&gt;", "&amp;gt;"));
        return finalHtml;
    }

    public static LiveData<InputStream> loadImageStream(String path) {
        MutableLiveData<InputStream> liveData = new MutableLiveData<>();
        // Returns at once. A new thread performs the request and posts the stream only on HTTP
        // 200, so observers receive nothing on failure. The stream is left open for the observer
        // to read and close.
        new Thread(() -> fetchImage(path, liveData)).start();
        return liveData;
    }

    public static List<String> getLocalImagePaths(Editable editable) {
        String settleRegex = "(?<=<img src=\")file:///[^<]+(?=\">)";
        String html = Html.toHtml(editable);
        return findAll(settleRegex, html);
    }

    public static List<String> getLocalImagePathsFromHtml(String html) {
        // Same lookaround match on HTML that is already serialized. [^<]+ can cross quotes, so a
        // match runs to the last "\">" before the next '<'.
        String settleRegex = "(?<=<img src=\")file:///[^<]+(?=\">)";
        return findAll(settleRegex, html);
    }

    public static String addLinkTargets(String html) {
        return addLinkTargetBlank(html);
    }

    public static String convertEmoticonCodes(String html) {
        // Each bracket code, brackets included, is replaced by a 23px image whose src is built
        // from that code. The codes are deduplicated first: String.replace already substitutes
        // every copy, and a second pass over the same code would also rewrite the copy inside the
        // inserted src.
        String regex = "\\[([^\\[\\]]*?)\\]";
        List<String> emoticons = findAll(regex, html);
        Set<String> uniqueEmoticons = new HashSet<>(emoticons);
        for (String emote : uniqueEmoticons) {
            String imgEmote = String.format("<img style=\"width:23px;height:23px;vertical-align:middle;\" src=\"%s\"/>",
                    String.format("https://cdn.app.example/emoticon/%s.png", emote));
            html = html.replace(emote, imgEmote);
        }
        return html;
    }

    private static String replaceLinks(String findRegex, String linkRegex, String URIRegex, String replaceCodeStub, String html) {
        // For each anchor, linkRegex finds the old href text and URIRegex the id. ":id" in the
        // stub is filled with that id, the href text is swapped for the result, and every copy of
        // the anchor in html is replaced. Anchors whose href does not match are left as they are.
        for (String linkStub : findAll(findRegex, html)) {
            String oldUrl = findFirst(linkRegex, linkStub);
            if (TextUtils.isEmpty(oldUrl)) {
                continue;
            }
            String uid = findFirst(URIRegex, linkStub);
            String replaceCode = replaceCodeStub.replace(":id", uid);
            String newStub = linkStub.replace(oldUrl, replaceCode);
            html = html.replace(linkStub, newStub);
        }
        return html;
    }

    public static String convertStockLinks(String html) {
        // Selects anchors with no ':', '/', '^', '<' or '@' between "<a href=" and "</a>", so full
        // URLs and @ links are passed over. The unquoted href value is placed as it is between the
        // parentheses of atStock.
        return replaceLinks("<a href=[^://^<@]+</a>", "(?<=<a )href=\".+(?:\")", "(?<=<a href=\").+(?=\")",
                "href=\"javascript:void(0);\" onclick=\"atStock(:id);\"", html);
    }

    public static String findFirst(String regex, String text) {
        // The pattern is compiled on every call. Returns the first whole match, or "" when nothing
        // matches.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    public static List<String> findAll(String regex, String text) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        // Collects every non-overlapping whole match (group 0) in order, or an empty list; capture
        // groups in the patterns do not change the result.
        List<String> results = new ArrayList<>();
        while (matcher.find()) {
            results.add(matcher.group());
        }
        return results;
    }

    public static boolean hasLocalImages(Editable editable) {
        List<String> paths = getLocalImagePaths(editable);
        return paths.size() != 0;
    }


    private static void fetchImage(String url, MutableLiveData<InputStream> liveData) {
        HttpURLConnection conn = null;
        try {
            URL mURL = new URL(url);
            conn = (HttpURLConnection) mURL
                    .openConnection();
            // 设置超时间为5秒
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            // 设置请求方式为GET
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream input = conn.getInputStream();
                liveData.postValue(input);
            } else {
                conn.disconnect();
            }
        } catch (IOException e) {
            if (conn != null) {
                conn.disconnect();
            }
            System.out.println("获取网络图片出现异常，图片路径为：" + url);
            e.printStackTrace();
        }
    }

    public static CharSequence highlightKeyword(String fullText, String keyword, int color) {
        SpannableString highlightText = new SpannableString(fullText);
        int textLength = keyword.length();
        // Colours every occurrence, including overlapping ones, because the loop's increment
        // resumes the search one character after each match start; for example, "aa" in "aaa"
        // marks 0-2 and 1-3.
        int lastMatchedIndex = 0;
        for (; ; lastMatchedIndex++) {
            lastMatchedIndex = fullText.indexOf(keyword, lastMatchedIndex);
            if (lastMatchedIndex == -1) {
                break;
            }
            highlightText.setSpan(new ForegroundColorSpan(color), lastMatchedIndex, lastMatchedIndex + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return highlightText;
    }

    public static CharSequence buildClickableHtml(Context context, String source, final OnMentionClickListener listener) {
        if (TextUtils.isEmpty(source)) {
            return new SpannableString("");
        }
        EmojiSpanHelper emojiHandler = ((App) context.getApplicationContext()).emojiHandler;
        // URLSpans are recreated as LinkClickableSpans on a plain copy of the text. Bracketed
        // emoji images become the helper's spans, and buildSpannable produces the returned value.
        // Images that are not emoji are left out, because the copy starts from plain characters.
        Spanned rawText = Html.fromHtml(source);
        if (TextUtils.isEmpty(rawText)) {
            return new SpannableString("");
        }
        URLSpan[] urlSpans = rawText.getSpans(0, rawText.length(), URLSpan.class);
        SpannableString content = new SpannableString(rawText.toString());
        for (URLSpan urlSpan : urlSpans) {
            int start = rawText.getSpanStart(urlSpan);
            int end = rawText.getSpanEnd(urlSpan);
            ClickableSpan clickableSpan = new LinkClickableSpan(urlSpan.getURL()) {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        // The id is the URL's last path segment without its query; for example,
                        // .../user/42?x=1 gives 42. LinkTypeParser decides between type 1, a user,
                        // and type 2, a stock. Any other type does nothing.
                        String[] split = url.split("/");
                        String content = split[split.length - 1].split("\\?")[0];
                        int type = LinkTypeParser.getUrlType(url);
                        if (type == 1) {
                            listener.onMentionClick("user", content);
                        } else if (type == 2) {
                            listener.onMentionClick("stock", content + ",股票主页");
                        }
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The same fixed link colour that addLinkTargetBlank writes into HTML.
                    final int linkColor = Color.parseColor("#337df2");
                    ds.setColor(linkColor);
                }
            };
            content.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ImageSpan[] imageSpans = rawText.getSpans(0, rawText.length(), ImageSpan.class);
        for (ImageSpan imageSpan : imageSpans) {
            String imageSource = imageSpan.getSource();
            if (EmojiSpanHelper.isEmojiText(context, imageSource)) {
                int start = rawText.getSpanStart(imageSpan);
                int end = rawText.getSpanEnd(imageSpan);
                String find = findFirst("\\[([^\\[\\]]*?)\\]", imageSource);
                content.setSpan(emojiHandler.createImageSpan(context, find, 3), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return emojiHandler.buildSpannable(context, content);
    }

    public static void insertAtUser(final EditText editText, String userName, String userId) {
        // Inserts "@name", with no leading space, linked to the user page URL plus userId.
        insertLink(editText, String.format("@%s", userName), ApiConfig.getMineUrl() + userId);
    }

    public static void insertStock(final EditText editText, StockInfo stockInfo) {
        // Inserts "S<name>(<code>)S", with no leading space, linked to the stock page URL plus
        // stockId.
        insertLink(editText, String.format("S%s(%s)S", stockInfo.name, stockInfo.code), ApiConfig.getStockUrl() + stockInfo.stockId);
    }

    /**
     * Base class for link spans whose onClick needs the target URL. Subclasses supply onClick.
     * Drawing removes the underline and keeps the paint's default colour unless it is overridden.
     */
    public abstract static class LinkClickableSpan extends ClickableSpan {
        public String url;

        public LinkClickableSpan(String url) {
            this.url = url;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
