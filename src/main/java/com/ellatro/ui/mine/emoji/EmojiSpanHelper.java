/*
 * Builds bracket-tagged emoji text into image spans, using PNGs under the "emoji" asset folder.
 * The constructor lists that folder once, and isAssetEmoji checks names against the list before
 * loadBitmap opens "<name>.png". createImageSpan wraps the decoded bitmap in an ImageSpan whose
 * source is the emoji name, which hasEmojiSource later matches against EMOJI_REGEX. buildSpannable
 * scans whole text for bracket matches; createSpannable turns a single name into text. The static
 * checks are separate: isEmojiText compares the first match against the emojiValues string array,
 * and hasEmojiSource tests whether a span's source contains bracketed text.
 */
package com.ellatro.ui.mine.emoji;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.annotation.Nullable;

import com.ellatro.R;
import com.ellatro.utils.EditUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiSpanHelper {
    /**
     * Matches the shortest run between "[" and "]" that has no bracket inside, so "[a[b]" yields
     * "[b]".
     */
    public static final String EMOJI_REGEX = "\\[([^\\[\\]]*?)\\]";
    /**
     * Passed to the decoder as inSampleSize, so larger values give smaller bitmaps.
     */
    public static final int DEFAULT_SIZE = 3;
    private String assetDir = "emoji";
    private AssetManager assets;
    private String[] emojiFiles;
    private BitmapFactory.Options decodeOptions;

    public EmojiSpanHelper(Context context) {
        assets = context.getAssets();
        try {
            // Read once, so later calls to isAssetEmoji see the folder as it was at construction.
            emojiFiles = assets.list(assetDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        decodeOptions = new BitmapFactory.Options();
    }

    /**
     * 加载图片资源
     */
    @Nullable
    private Bitmap loadBitmap(String name, int size) {
        if (!isAssetEmoji(name)){
            return null;
        }
        Bitmap bitmap = null;
        InputStream is = null;
        // The shared options object is changed on every call, so concurrent calls with different
        // sizes would interfere.
        decodeOptions.inSampleSize = size;
        try {
            is = assets.open(assetDir + "/" + name + ".png");
            bitmap = BitmapFactory.decodeStream(is, null, decodeOptions);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed even when decoding fails, and a close error is only logged.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * 判断是否表情
     * emojiValues
     */
    public static boolean isEmojiText(Context context,String text){
        // Text is URL-decoded first, so an encoded bracket tag can still match.
        text= EditUtils.urlDecode(text);
        String first = EditUtils.findFirst(EmojiSpanHelper.EMOJI_REGEX, text);
        // Only the first bracket match is checked; text with a known emoji after an unknown one
        // returns false.
        if (TextUtils.isEmpty(first)){
            return false;
        }
        String[] emojiValues = context.getResources().getStringArray(R.array.emojiValues);
        for (String emojiValue : emojiValues) {
            if (emojiValue.equals(first)){
                return true;
            }
        }
        return false;
    }

    /**
     * 判断表情图片是否包含资源数据
     */
    public static boolean hasEmojiSource(ImageSpan imageSpan) {
        String source = imageSpan.getSource();
        if (source == null) {
            // A span with no source is treated as empty text, which never matches, so the result
            // is false.
            source = "";
        }
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        Matcher matcher = pattern.matcher(source);
        return matcher.find();
    }

    /**
     * 根据文本source构建SpannableString
     */
    public CharSequence buildSpannable(Context context, CharSequence source) {

        if (source == null || source.length() == 0) {
            return "";
        }

        // Each found string is located in order; searching from minIndex keeps a repeated emoji
        // from being mapped again to its first position.
        List<String> emojies = EditUtils.findAll(EMOJI_REGEX, source.toString());

        SpannableString spannable = new SpannableString(source);

        int minIndex = 0;
        for (String emoji : emojies) {
            int index = source.toString().indexOf(emoji, minIndex);
            if (index != -1){
                // The search resumes at the last character of this match. For "[a][a]", the first
                // match is at 0 with length 3, so minIndex becomes 2 and the second search finds
                // index 3.
                minIndex = index+emoji.length()-1;
                ImageSpan imageSpan = createImageSpan(context, emoji, DEFAULT_SIZE);
                // The inclusive flags let text typed at either edge join the span.
                spannable.setSpan(imageSpan, index, index + emoji.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        return spannable;
    }

    public ImageSpan createSpan(Context context, String name){
        // Uses one less than DEFAULT_SIZE, so these spans decode at a larger size than those from
        // buildSpannable.
        return createImageSpan(context, name, DEFAULT_SIZE - 1);
    }

    /**
     * 根据表情名称创建Drawable
     *
     * @param name 表情名称
     * @param size bitmap大小
     */
    @Nullable
    public ImageSpan createImageSpan(Context context, String name, int size) {
        Bitmap bitmap = loadBitmap(name, size);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size reports -1; clamping to 0 keeps the bounds valid.
        drawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        // The name is kept as the span source, which is what hasEmojiSource reads.
        return new ImageSpan(drawable, name);
    }

    /**
     * 加载表情名称到SpannableString
     *
     * @param name 表情名称
     * @param size bitmap大小
     */
    public CharSequence createSpannable(Context context, String name, int size) {
        ImageSpan imageSpan = createImageSpan(context, name, size);

        SpannableString str = new SpannableString(name);
        // The span covers the whole name; the exclusive flags keep text inserted at its edges out
        // of the span.
        str.setSpan(imageSpan, 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * 判断表情是否存在
     */
    public boolean isAssetEmoji(String name) {
        boolean has = false;
        for (String emojiFile :  emojiFiles){
            // Only the part before the first dot is compared, so "smile.png" matches the name
            // "smile".
            if (emojiFile.split("\\.")[0].equals(name)){
                has = true;
                return has;
            }
        }
        return has;
    }

}
