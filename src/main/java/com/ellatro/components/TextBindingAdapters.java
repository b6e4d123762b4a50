/*
 * Static data-binding adapters that layout attributes call to format text, spans, compound
 * drawables, images and a grid of label/value pairs. Most adapters take a view and a bound value,
 * build a SpannableString or SpannableStringBuilder with click, colour, size, strike, underline or
 * image spans, and set it on the view. Adapters whose text holds ClickableSpans also install a
 * movement method so taps reach the spans. Date strings are parsed with fixed patterns and shown
 * as relative times. Chat images load through Glide; when a message has no stored height, the
 * bitmap is shrunk by scaleChatBitmap and its size is written back onto the ChatMessage.
 */
package com.ellatro.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.components.OpenGridView;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.model.RewardTask;
import com.ellatro.model.TabItem;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.DateUtilsKt;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.WebNavigator;

import app.chat.ChatMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Has no fields; every member is static, so the binding framework calls the adapters without an
 * instance.
 */
public class TextBindingAdapters {


    /**
     * 设置私信聊天时间状态
     *
     * @param view 视图
     * @param dataTime 时间
     */
    @BindingAdapter("letterTime")
    public static void setLetterTime(TextView view, String dataTime){
        // This pattern stops at minutes, unlike the one in setChatTime. DateFormat.parse(String)
        // need not consume the whole string, so an input that also has seconds still parses, with
        // the seconds ignored.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Date date = simpleDateFormat.parse(dataTime);
            // getTime() is epoch milliseconds; integer division turns it into whole seconds before
            // getRelativeTime is called, so 1500 ms becomes 1.
            view.setText(DateUtilsKt.getRelativeTime(view.getResources(), date.getTime()/1000, false));
        } catch (Exception e) {
            // Any failure, including a null or malformed string, is printed and swallowed, and the
            // view keeps whatever text it had before.
            e.printStackTrace();
        }
    }

    @BindingAdapter("setProgress")
    public static void setProgress(ProgressBar progressBar, float progress){
        // Progress arrives as a fraction and is scaled by 100, and the cast truncates: 0.256
        // becomes 25, not 26. ProgressBar clamps values above its max.
        progressBar.setProgress((int) (progress * 100));
    }

    /**
     * 根据消息通知种类，用不同的icon
     */
    @BindingAdapter("noticeIndex")
    public static void setNoticeIcon(SimpleDraweeView view, int index){
        int resId ;
        // Maps notification type codes to icons. Code 0 and any code not listed fall to the
        // default icon, so an unknown code such as 7 looks the same as 0.
        switch (index){
            case 10:
                resId = R.drawable.ic_message_article;
                break;
            case 20:
                resId = R.drawable.ic_message_broadcast;
                break;
            case 1:
                resId = R.drawable.ic_message_fans;
                break;
            case 2:
                resId = R.drawable.ic_message_like;
                break;
            case 3:
                resId = R.drawable.ic_message_comment;
                break;
            case 4:
                resId = R.drawable.ic_message_at;
                break;
            case 5:
                resId = R.drawable.ic_message_earnings;
                break;

            case 0:
            default:
                resId = R.drawable.ic_message_syster;
                break;
        }
        // The icon goes into the Fresco hierarchy's background layer, not the actual image, so any
        // image later loaded into this view draws on top of it.
        view.getHierarchy().setBackgroundImage(view.getResources().getDrawable(resId));
    }

    @BindingAdapter("stockData")
    public static void setStockData(OpenGridView gridView, List<Pair<String ,CharSequence>> strings){
        // A null or empty list hides the grid and returns before an adapter is created. A
        // non-empty list makes the grid visible again, which matters for recycled views.
        if (strings == null || strings.size() == 0){
            gridView.setVisibility(View.GONE);
            return;
        }
        gridView.setVisibility(View.VISIBLE);
        // A new anonymous adapter is built on every binding and replaces the grid's previous one.
        // Every row uses the same layout, whatever its type or position.
        SimpleListAdapter<Pair<String ,CharSequence>> adapter = new SimpleListAdapter<Pair<String ,CharSequence>>() {
            @Override
            protected int getLayoutId(int type, int position) {
                return R.layout.view_item_text;
            }
        };
        gridView.setAdapter(adapter);
        // The item list is cleared before the pairs are added, so they appear once. refresh() is
        // then called so the grid redraws.
        adapter.getItems().clear();
        adapter.getItems().addAll(strings);
        adapter.refresh();
    }

    @BindingAdapter("stockItemData")
    public static void setStockItemData(TextView textView, Pair<String ,CharSequence> stringPair){
        // A pair with a null label is treated as a heading: the value is shown bold and as is.
        // Otherwise the label and value are put into the stockData string resource and parsed as
        // HTML, so markup in either is interpreted.
        if (stringPair.first == null){
            TextBindings.bindBold(textView, true);
            textView.setText(stringPair.second);
            return;
        }
        textView.setText(Html.fromHtml(textView.getResources().getString(R.string.stockData, stringPair.first, stringPair.second)));
    }

    @BindingAdapter("bottom")
    public static void setBottomPadding(View view, int bottom){
        // Sets all four paddings: left, top and right become 0 and only the bottom uses the bound
        // value, so padding set elsewhere on the other sides is lost.
        view.setPadding(0, 0,0,bottom);
    }

    @BindingAdapter("tabIcon")
    public static void setTabIcon(TextView textView, TabItem model){
        Resources resources = textView.getResources();
        Drawable drawable = resources.getDrawable(model.getIcon());
        // Debug log of whether night mode is active; it has no effect on the result.
        Log.e("TAG", "setTabSrc: night "+((resources.getConfiguration().uiMode&Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES));
        // Unselected tabs get a black tint. mutate() comes first so the tint does not spread to
        // other drawables that share this resource's constant state. Selected icons keep their own
        // colours.
        if (!model.isSelect){
            drawable = drawable.mutate();
            drawable.setTint(ContextCompat.getColor(textView.getContext(), R.color.black));
        }
        // The icon is placed above the text at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable,null,null);
    }

    @BindingAdapter( {"limitRoute", "onClick"})
    public static void setLimitRouteClick(TextView textView ,String text, View.OnClickListener clickListener){
        // The span covers exactly the two characters from the first occurrence of this word (i to
        // i+2), so the bound text is expected to contain it.
        int i = text.indexOf("工分");
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The listener receives the TextView that holds the span as its widget argument.
                clickListener.onClick(widget);
            }
        };
        spannableString.setSpan(clickableSpan , i , i+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod routes touches to ClickableSpans. Without it the text is drawn, but
        // tapping does nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter(value = {"textZoom", "textDefSize"},requireAll = false)
    public static void setTextZoom(TextView view, float textZoom, int textDefSize) {
        // Because requireAll is false, an unset textZoom arrives as 0, which means use the saved
        // "textScale" float from the package-named preferences (default 1.0). An unset textDefSize
        // arrives as 0 and gives size 0.
        if (textZoom == 0.0f) {
            SharedPreferences sharedPreferences = view.getContext().getSharedPreferences(view.getContext().getPackageName(), Context.MODE_PRIVATE);
            textZoom = sharedPreferences.getFloat("textScale", 1.0f);
        }
        // textDefSize is treated as raw pixels, not sp. For example, 40 with a zoom of 1.25 gives
        // 50 px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textDefSize * textZoom);
    }

    /**
     * 是否为置顶信息
     *
     * @param view     文本控件
     * @param topTitle true 为置顶信息
     */
    @BindingAdapter("topTitle")
    public static void setTopTitle(TextView view, boolean topTitle) {
        // Pinned items show a single line with a 10 dp bottom gap; other items wrap to at most two
        // lines. Both branches set all four paddings.
        if (topTitle) {
            view.setSingleLine();
            view.setPadding(0, 0, 0, DensityUtils.dpToPx(10.0f));
        } else {
            view.setMaxLines(2);
            view.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 设置下划线
     *
     * @param textView 控件
     * @param s        文字
     */
    @BindingAdapter("underLine")
    public static void setUnderLine(TextView textView, String s) {
        // A null string returns early and leaves the current text in place rather than clearing
        // it.
        if (s == null) {
            return;
        }
        UnderlineSpan underlineSpan = new UnderlineSpan();
        SpannableString spannableString = new SpannableString(s);
        // The span covers the whole string; an empty string gives a zero-length span, so nothing
        // is underlined.
        spannableString.setSpan(underlineSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 设置删除线
     *
     * @param textView 控件
     * @param s        文字
     */
    @BindingAdapter("deleteLine")
    public static void setDeleteLine(TextView textView, String s) {
        // Same rules as setUnderLine: null keeps the old text, and the strikethrough covers the
        // whole string.
        if (s == null) {
            return;
        }
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(strikethroughSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 按短边缩放聊天图片，长宽比超过 2 时裁剪为 2 倍短边
     */
    private static Bitmap scaleChatBitmap(Bitmap bitmap) {
        // The short side is scaled to 75 dp and the long side keeps the aspect ratio. Suppose 75
        // dp is 150 px and the source is 300x900: width becomes 150 and height 150/300*900 = 450.
        // Since 450/150 = 3 > 2, the result is cropped to 150x300. A square image takes the else
        // branch.
        int source_width = bitmap.getWidth();
        int source_height = bitmap.getHeight();

        //短边缩放尺寸
        int maxSize = DensityUtils.dpToPx(75.f);
        // 0 means no crop, 1 means too tall and 2 means too wide. The ratio tests use integer
        // division, so a 150x440 result gives 2 and is not cropped; cropping starts once the long
        // side is at least three times the short side.
        int mod = 0;
        int width;
        int height;
        if (source_width < source_height) {
            width = maxSize;
            height = (int) (width * 1f / source_width * source_height);
            if (height / width > 2) {
                mod = 1;
            }
        } else {
            height = maxSize;
            width = (int) (height * 1f / source_height * source_width);
            if (width / height > 2) {
                mod = 2;
            }
        }
        Matrix m = new Matrix();
        float sx = ((float) width / source_width);
        float sy = ((float) height / source_height);
        m.postScale(sx, sy);
        // Scales the whole source through the matrix with filtering on, for smoother downsampling.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, source_width, source_height, m, true);
        if (mod == 0) {
            return bitmap;
        }
        // Cuts the long side down to twice the short side. The crop starts at 0,0, so the top or
        // left part of the image is kept.
        if (mod == 1 && height / width > 2) {
            height = width * 2;
        } else if (mod == 2 && width / height > 2) {
            width = height * 2;
        }

        // A null matrix with filtering off just copies out the sub-rectangle.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, null, false);
    }

    public static CharSequence handleEmoji(TextView textView, CharSequence string) {
        // Passes the text and the view's context to the application-wide emojiHandler and returns
        // what it builds. The cast throws ClassCastException if the application object is not App.
        return ((App) textView.getContext().getApplicationContext()).emojiHandler.buildSpannable(textView.getContext(), string);
    }

    @BindingAdapter( {"offerInfo","isAuthor"})
    public static void setOfferInfo(TextView textView ,RewardTask info, boolean isAuthor){
        // A null task returns without clearing, so a recycled view keeps its earlier text.
        if (info == null) {
            return;
        }
        Context context = textView.getContext();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // For ended tasks the order of the tests decides the message. Fully allocated money
        // without a timeout comes first, and a timeout wins over every later case. A partial
        // allocation with answers refunds getValidMoney. For example, money 100, offerMoney 60,
        // offerCount 3 and no timeout takes the third branch. No answers takes the last. Any other
        // combination leaves the builder empty.
        if (info.isEnd == 1) {
            if ((info.money - info.offerMoney) == 0 && info.isTimeoutAllocation != 1) {
                spannableStringBuilder.append(String.valueOf(info.offerCount)).append(" 位回答者").append("共获得悬赏金 ").append(info.getMoneyStr2(info.offerMoney)).append(" ，奖金分配完毕 ");
            } else if (info.isTimeoutAllocation == 1) {
                spannableStringBuilder.append("超时未分配，奖金").append(info.getMoneyStr2(info.offerMoney)).append(" 自动分配给").append(String.valueOf(info.offerCount)).append(" 位优质回答 ");
            } else if ((info.money - info.offerMoney) > 0 && info.offerCount != 0) {
                spannableStringBuilder.append(String.valueOf(info.offerCount)).append(" 位回答者").append("共获得悬赏金 ").append(info.getMoneyStr2(info.offerMoney)).append("，剩余奖金 ").append(info.getMoneyStr2(info.getValidMoney())).append("退还提问者");
            } else if (info.offerCount == 0) {
                spannableStringBuilder.append("有效时间内无合格回答");
            }
        } else {
            // Tasks still running: the author sees instructions with an inline icon, others see a
            // waiting notice, and both end with the deadline when one is set.
            if (isAuthor) {
                spannableStringBuilder.append("请在结束前点击");
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_shang);
                // An ImageSpan draws its drawable within the drawable's bounds, so they are set
                // here to its minimum size; without them the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ImageSpan imageSpan = new ImageSpan(drawable);
                // The single placeholder character is what the icon replaces on screen.
                spannableStringBuilder.append("图", imageSpan, 1);
                spannableStringBuilder.append("按钮分配奖金，否则将自动分配，截止至");
            } else {
                spannableStringBuilder.append("等待提问者在结束前选择获奖答案，或系统自动分配，截止至");
            }
            if (info.deadline != null) {
                spannableStringBuilder.append(info.deadline);
            }
        }

        textView.setText(spannableStringBuilder);
    }

    @BindingAdapter( {"num","type"})
    public static void setNumWithType(TextView textView, double num, String type) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int whole = (int) num;
        // Whole values print without decimals (5.0 gives "5"); others go through the getDecimal2
        // format, e.g. 5.25. The int cast truncates, so values outside int range never match and
        // also use the format.
        String numText = num == whole ? String.valueOf(whole) : textView.getContext().getString(R.string.getDecimal2, num);
        spannableStringBuilder.append(numText).append("\n").append(type);
        // The styling splits by count, not by content: the last two characters get 11 dp and the
        // colour, and everything before them is bold. With "5" and a two-character type, the text
        // "5\nXY" has length 4. Size and colour cover the type (2 to 4), and bold covers the
        // number and newline (0 to 2). A longer type only has its last two characters styled.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(11, true), spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color8)), spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    @BindingAdapter( {"otherColorKey","otherColor", "isAfter"})
    public static void setOtherColor(TextView view, String key , int color,boolean isAfter){
        // Works on the text already in the view. It is converted to a plain String (existing spans
        // are dropped) and trimmed, so this binding must run after the text is set.
        String text = view.getText().toString().trim();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        int start = text.indexOf(key);
        SpannableString spannableString = new SpannableString(text);
        int end;
        // With isAfter, colouring starts one past the first character of the key and runs to the
        // end. With "Total:12" and key ":", start is 5+1 = 6, so "12" is coloured. If the key is
        // missing, indexOf gives -1, and isAfter colours the whole text. Otherwise the colour runs
        // from 0 up to the key, not including it.
        if (isAfter) {
            start += 1;
            end = spannableString.length();
        }else {
            end = start;
            start = 0;
        }
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    @BindingAdapter( {"otherTarget","otherSize"})
    public static void setOtherSize(TextView view, String target ,int size){
        // The second argument true makes the size be read in dip.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
        String key = view.getText().toString().trim();
        // Only the first occurrence of target is resized. If it is missing, the text stays as it
        // is and the miss is logged.
        if (key.contains(target)) {
            int start = key.indexOf(target);
            int end = start + target.length();
            SpannableString spannableString = new SpannableString(key);
            Log.e("tag", key + "--otherSize: " + target);
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        }else {
            Log.e("tag", key + "--otherSize:containsNot " + target);
        }
    }

    @BindingAdapter(value = {"protocol", "unKeepSign", "proClick"} , requireAll = false)
    public static void setProtocolLink(TextView view,String protocol,boolean unKeepSign, View.OnClickListener clickListener){
        String key = view.getText().toString().trim();

        // The link colour is the view's hint colour, captured once when the adapter runs.
        int textColor = view.getCurrentHintTextColor();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener != null){
                    clickListener.onClick(widget);
                }else {
                    // With no listener, a tap opens the protocol base URL with the protocol value
                    // appended, passing an empty string and 0 as given.
                    WebNavigator.openWebActivity(widget.getContext(), "", ApiConfig.getProtocolUrl() + protocol, 0);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(textColor);
                // Removes the default link underline after the superclass has set the link colour
                // and underline.
                ds.setUnderlineText(false);
            }
        };
        // The span lies between the first opening and the first closing title mark. For "Agree
        // 《Terms》", i = 6 and j = 12, so the span 7..12 covers "Terms".
        int i = key.indexOf("《");
        int j = key.indexOf("》");
        if (i == -1 || j == -1){
            // If either mark is missing, the adapter logs and returns, leaving the text and
            // movement method unchanged.
            Log.e("tag", "protocol: 协议需要被书名号包着" );
            return;
        }
        // Removing the marks shifts everything after the opening mark left by one, so both indexes
        // drop by one. "Agree Terms" then gets i = 5 and j = 11, and the span 6..11 again covers
        // "Terms". replace removes every mark in the text, not only the first pair.
        if (unKeepSign){
            i-=1;
            j-=1;
            key = key.replace("《","").replace("》","");
        }
        SpannableString spannableString = new SpannableString(key);
        spannableString.setSpan(clickableSpan , i+1, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter("chatBackground")
    public static void setChatBackground(View view, Drawable drawable) {
        // Mutated before tinting so other users of the same drawable keep their colour; the tint
        // uses the chatBg colour resource.
        drawable.mutate().setTint(ContextCompat.getColor(view.getContext(), R.color.chatBg));
        view.setBackground(drawable);
    }

    @BindingAdapter("chatImage")
    public static void setChatImage(ImageView view, ChatMessage chatMessage) {
        // With no thumbnail URL, the adapter returns before touching layout or loading anything.
        String url = chatMessage.getThumb();
        if (url == null) {
            return;
        }

        // For type-1 messages with a stored width, the stored width and height (in pixels) are
        // applied before loading, so the view has its final size while the image arrives.
        if (chatMessage.width != 0 && chatMessage.type == 1) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            layoutParams.height = chatMessage.height;
            layoutParams.width = chatMessage.width;
            view.setLayoutParams(layoutParams);
        }

        // The suffix test is case-sensitive; only URLs ending in lower-case ".gif" load as
        // animated drawables.
        if (url.endsWith(".gif")) {
            Glide.with(view).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(url).into(new ImageViewTarget<GifDrawable>(view) {
                @Override
                protected void setResource(@Nullable GifDrawable resource) {
                    if (resource != null) {
                        resource.getIntrinsicHeight();
                        resource.getIntrinsicWidth();
                    }
                    // A null resource, as when the target is cleared, clears the image.
                    view.setImageDrawable(resource);
                }
            });
            return;
        }
        // Every other URL loads as a static bitmap; both paths cache all variants on disk.
        Glide.with(view).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(url)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The superclass shows the full bitmap first. When the message has no
                        // height yet, it is replaced by the scaled version, and that size is
                        // stored on the message so a later type-1 binding can size the view before
                        // loading.
                        super.onResourceReady(resource, transition);
                        if (chatMessage.height == 0) {
                            Bitmap bitmap = scaleChatBitmap(resource);
                            chatMessage.width = bitmap.getWidth();
                            chatMessage.height = bitmap.getHeight();
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    @BindingAdapter("chatTime")
    public static void setChatTime(TextView view, String dataTime){
        // Expects seconds, and calls getRelativeTime without the extra flag that setLetterTime
        // passes.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = simpleDateFormat.parse(dataTime);
            view.setText(DateUtilsKt.getRelativeTime(view.getContext().getResources(), date.getTime()/1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @BindingAdapter(value = {"comment","click","image","replyUser","isTop"} ,requireAll = false)
    public static void setCommentContent(TextView textView,String comment,EditUtils.OnMentionClickListener clickListener ,
                                         List<String> images,UserProfile userProfile , boolean isTop) {
        CharSequence text = EditUtils.buildClickableHtml(textView.getContext(), comment, clickListener);

        if (userProfile != null) {
            // Builds the reply prefix: the reply word plus "@nickname". The clickable span starts
            // at index 2, after the two-character reply word, so for nickname "Ann" it covers
            // "@Ann" (2 to 6). The colon and the comment are added after the span.
            String key = String.format("@%s", userProfile.nickname);
            EditUtils.LinkClickableSpan linkClickableSpan = new EditUtils.LinkClickableSpan(key) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (clickListener != null) {
                        // Reports the tap as a "user" mention with the user's id; without a
                        // listener the tap does nothing.
                        clickListener.onMentionClick("user", userProfile.userId);
                    }
                }
            };

            SpannableStringBuilder builder = new SpannableStringBuilder("回复" + key);
            builder.setSpan(linkClickableSpan, 2, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(":").append(text);
            text = builder;
        }
        // The pin label is added after the reply prefix is built, so it ends up in front of it.
        if (isTop){
            text = new SpannableStringBuilder("置顶 ").append(text);
        }
        // With images, showImages adds the links and sets the text itself; otherwise the text is
        // set here.
        if (images != null && images.size() != 0){
            showImages(textView, text, images);
        }else
            textView.setText(text);
        // A custom movement method is installed in both cases so the mention, reply and image
        // spans respond to taps.
        textView.setMovementMethod(ClickableSpanMovementMethod.getInstance());
    }

    @BindingAdapter("darkBackground")
    public static void setDarkBackground(View view, Drawable drawable){
        // Mutated before tinting with the white colour resource, so the shared drawable state is
        // left as it was.
        drawable.mutate().setTint(ContextCompat.getColor(view.getContext(), R.color.white));
        view.setBackground(drawable);
    }

    @BindingAdapter("disclosure")
    public static void setDisclosure(TextView view, int disclosure){
        CharSequence[] stringArray = view.getContext().getResources().getTextArray(R.array.disclosure);

        // The value is 1-based into the disclosure array: 1 shows the first entry, and 0 or less
        // leaves the current text unchanged.
        if (disclosure > 0){
            view.setText(stringArray[disclosure-1]);
        }
    }

    @BindingAdapter("disclosureDesc")
    public static void setDisclosureDesc(TextView view, int disclosure){
        String[] stringArray = view.getContext().getResources().getStringArray(R.array.disclosure);

        if (disclosure > 0){
            // Same 1-based lookup, but the entry is put into the disclosure_text format string.
            view.setText(view.getContext().getString(R.string.disclosure_text,stringArray[disclosure-1]));
        }
    }

    @BindingAdapter( {"switchHtmlFirst","switchHtmlSecond"})
    public static void setSwitchHtml(Switch s, String first, String second){
        // Both strings are parsed as HTML. The second follows a space and is set at 13 dip, so
        // only the second part is resized.
        Spanned fir = Html.fromHtml(first);
        Spanned sec = Html.fromHtml(second);
        SpannableStringBuilder builder = new SpannableStringBuilder(fir);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(13, true);
        builder.append(" ").append(sec , span ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setText(builder);
    }

    @BindingAdapter("drawableEnd")
    public static void setDrawableEnd(TextView t, Drawable drawable){
        t.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,drawable,null);
    }

    @BindingAdapter(value = {"darkDrawableTop","darkDrawableEnd", "darkDrawableBottom","darkDrawableStart","notDark"} , requireAll = false)
    public static void setDarkDrawables(TextView t, Drawable top,Drawable end, Drawable bottom,Drawable start ,boolean notDark){
        // notDark defaults to false when not bound, so each drawable given is mutated and tinted
        // black unless notDark is set.
        if (!notDark) {
            if (top != null){
                top.mutate().setTint(ContextCompat.getColor(t.getContext(), R.color.black));
            }
            if (end != null) {
                end.mutate().setTint(ContextCompat.getColor(t.getContext(), R.color.black));
            }
            if (bottom != null) {
                bottom.mutate().setTint(ContextCompat.getColor(t.getContext(), R.color.black));
            }
            if (start != null) {
                start.mutate().setTint(ContextCompat.getColor(t.getContext(), R.color.black));
            }
        }
        // The relative setter takes start, top, end, bottom in that order; null slots clear those
        // positions.
        t.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top,end,bottom);
    }

    @BindingAdapter("drawableStart")
    public static void setDrawableStart(TextView t, Drawable drawable){
        t.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);
    }

    @BindingAdapter("drawableTop")
    public static void setDrawableTop(TextView t, Drawable drawable){
        t.setCompoundDrawablesRelativeWithIntrinsicBounds(null,drawable,null,null);
    }

    @BindingAdapter("emoji")
    public static void setEmoji(TextView textView, String emoji){
        ImageSpan imageSpan = ((App) textView.getContext().getApplicationContext()).emojiHandler.createSpan(textView.getContext(), emoji);
        // If the handler has no span for this emoji, the raw text is shown. Otherwise one image
        // span covers the whole string.
        if (imageSpan == null) {
            textView.setText(emoji);
            return;
        }
        SpannableString spannableString = new SpannableString(emoji);
        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    @BindingAdapter("emojiMore")
    public static void setEmojiMore(TextView view, String text){
        // This is an identity comparison, not equals(), so only the very same object skips the
        // rebuild; an equal but distinct string is processed again.
        if (view.getText() == text){
            return;
        }
        view.setText(handleEmoji(view , text));
    }

    @BindingAdapter(value = {"darkSrc","notDark"} , requireAll = false)
    public static void setDarkSrc(ImageView imageView, Drawable drawable, boolean notDark){
        // As with setDarkDrawables, notDark is false when not bound, so the drawable is tinted
        // black.
        if (!notDark) {
            drawable.mutate().setTint(ContextCompat.getColor(imageView.getContext(), R.color.black));
        }
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("darkFunModuleSrc")
    public static void setDarkFunModuleSrc(ImageView imageView, int srcId){
        Drawable drawable = imageView.getResources().getDrawable(srcId);
        // Loaded by resource id, then mutated and tinted with the moduleIcon colour.
        drawable.mutate().setTint(ContextCompat.getColor(imageView.getContext(), R.color.moduleIcon));
        imageView.setImageDrawable(drawable);
    }

    /**
     * 在内容后为每张图片追加可点击的“查看图片”链接
     */
    private static void showImages(TextView textView, CharSequence content, List<String> imgUrlList) {
        // Each URL appends its own fixed link label with its own ClickableSpan that holds that
        // URL. A tap opens the image viewer for that image, and links are drawn in colorPrimary
        // without underline.
        if (imgUrlList != null && imgUrlList.size() > 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            for (String url : imgUrlList) {
                ssb.append("#查看图片#", new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(textView.getContext().getResources().getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        ImageViewerActivity.preview(widget.getContext(), url);
                    }
                }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The text is set here rather than by the caller. With a null or empty list the view
            // is left untouched.
            textView.setText(ssb);
        }
    }
}
