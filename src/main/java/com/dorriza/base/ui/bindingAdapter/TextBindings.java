/*
 * Data-binding adapters for text views, edit fields and view state. On the annotation path,
 * bindSpanText resolves a string resource name to an id, setAnnotatedText copies the styled text
 * and places one span per annotation, and createSpan maps each key and value to a span type. The
 * date adapters convert a millisecond Date, or a string in "yyyy-MM-dd HH:mm" form, to seconds and
 * feed bindDate. Other adapters set bold, HTML, tint, a length limit with a toast, cursor
 * position, text size and selected state.
 */
package com.dorriza.base.ui.bindingAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Annotation;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

import com.dorriza.base.utils.DateUtils;
import com.dorriza.base.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TextBindings {

    @BindingAdapter("bold")
    public static void bindBold(TextView textView, boolean bold) {
        textView.getPaint().setFakeBoldText(bold);
    }

    @BindingAdapter("spanText")
    public static void bindSpanText(TextView textView, String name) {
        // A name with no matching string resource gives id 0, and getText then throws
        // Resources.NotFoundException.
        int id = textView.getContext().getResources().getIdentifier(name, "string",
                textView.getContext().getPackageName());

        setAnnotatedText(textView, id);

    }

    public static void setAnnotatedText(TextView tv, @StringRes int id) {
        // The cast requires the resource to contain markup such as annotation tags, since getText
        // returns a plain String for unstyled text.
        SpannedString text = (SpannedString) tv.getContext().getText(id);
        Annotation[] spans = text.getSpans(0, text.length(), Annotation.class);
        SpannableString ss = new SpannableString(text);
        for (Annotation span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Each annotation's range is reused, e.g. an annotation with color="#FF0000" around
            // "red" colours exactly "red"; EXCLUSIVE_EXCLUSIVE stops the span growing when text is
            // inserted at its edges.
            ss.setSpan(createSpan(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ss);
    }

    private static CharacterStyle createSpan(Annotation annotation) {
        String key = annotation.getKey();
        String value = annotation.getValue();
        CharacterStyle span;
        // Keys are matched case-sensitively; an invalid colour value makes Color.parseColor throw,
        // and that exception is not caught here.
        if (key.equals("color")) {
            span = new ForegroundColorSpan(Color.parseColor(value));
        } else if (key.equals("background")) {
            span = new BackgroundColorSpan(Color.parseColor(value));
        } else if (key.equals("deleteLine")) {
            span = new StrikethroughSpan();
        } else if (key.equals("underLine")) {
            span = new UnderlineSpan();
        } else if (key.equals("size")) {
            try {

                // The true flag makes the size dip, so size="16" gives 16 dp; a non-integer value
                // falls back to a no-op normal style.
                span = new AbsoluteSizeSpan(Integer.parseInt(value), true);
            } catch (Exception e) {
                e.printStackTrace();
                span = new StyleSpan(Typeface.NORMAL);
            }
        } else if (key.equals("style")) {
            int style = Typeface.NORMAL;
            switch (value) {
                case "italic":
                    style = Typeface.ITALIC;
                    break;
                case "bold":
                    style = Typeface.BOLD;
                    break;
                case "bold_italic":
                    style = Typeface.BOLD_ITALIC;
                    break;
                default:
                    style = Typeface.NORMAL;
                    break;
            }
            span = new StyleSpan(style);
        } else if (key.equals("url")) {
            span = new URLSpan(value);
        } else if (key.equals("super")) {
            span = new SuperscriptSpan();
        } else if (key.equals("sub")) {
            span = new SubscriptSpan();
        } else {
            // Unrecognised keys get a normal StyleSpan, which changes nothing visible but keeps
            // the returned span non-null.
            span = new StyleSpan(Typeface.NORMAL);
        }


        return span;
    }


    @BindingAdapter("html")
    public static void bindHtml(TextView textView, String html) {
        // Null or empty HTML leaves the previous text in place instead of clearing it.
        if (TextUtils.isEmpty(html)) {
            return;
        } else {
            textView.setText(Html.fromHtml(html));
        }

    }

    @BindingAdapter("drawableTint")
    public static void bindDrawableTint(TextView textView, int color) {
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color));
    }

    @BindingAdapter(value = {"lengthFilter", "caveat"}, requireAll = false)
    public static void bindLengthFilter(EditText editText, int length, String caveat) {
        // Zero or negative lengths, including the default 0 when only caveat is bound, add no
        // filter.
        if (length <= 0)
            return;

        InputFilter.LengthFilter inputFilter = new InputFilter.LengthFilter(length) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The superclass does the truncation, and the toast is extra: it appears only when
                // the field already holds length characters and the insertion is at the end, e.g.
                // typing at index 10 into a full 10-character field; edits elsewhere in a full
                // field are cut silently.
                CharSequence fromLength = super.filter(source, start, end, dest, dstart, dend);
                //限制最大长度
                if (dest != null && dest.length() == length && dstart == length) {
                    Context context = editText.getContext();
                    // A bound caveat replaces the default message, which embeds the limit.
                    String value = caveat == null ? String.format(Locale.getDefault(), "文本不能超过%d个字符", length) : caveat;
                    ToastUtils.show(context, value);
                }
                return fromLength;
            }
        };

        // Existing filters are kept, except one added here earlier, and this one is appended last.
        InputFilter[] filters = editText.getFilters();
        List<InputFilter> newFilters = new ArrayList<>();
        for (int i = 0; filters.length > 0 && i < filters.length; i++) {
            // Every call creates an instance of the same anonymous class, so a filter from an
            // earlier binding is dropped, while a plain InputFilter.LengthFilter, such as one from
            // maxLength, has a different class and stays.
            if (filters[i].getClass() != inputFilter.getClass()) {
                newFilters.add(filters[i]);
            }
        }
        newFilters.add(inputFilter);
        editText.setFilters(newFilters.toArray(new InputFilter[0]));
    }

    @BindingAdapter("setSelection")
    public static void bindSelection(EditText eText, String value) {
        // Moves the cursor to the end of a string of that length, e.g. "abc" gives position 3;
        // null is ignored.
        if (value != null)
            bindSelectionIndex(eText, value.length());
    }

    @BindingAdapter("setSelection")
    public static void bindSelectionIndex(EditText eText, int position) {
        // The position must lie within the current text, otherwise setSelection throws
        // IndexOutOfBoundsException.
        eText.setSelection(position);
    }


    @BindingAdapter("textSize")
    public static void bindTextSize(TextView textView, int textSize) {
        // The int is read as sp, the default unit of setTextSize.
        textView.setTextSize(textSize);
    }


    @BindingAdapter(value = {"setDate", "timeFormat"}, requireAll = false)
    public static void bindDate(TextView view, long date, String timeFormat) {

        String value = DateUtils.formatFriendlyTime(view.getResources(), date);
        if (!TextUtils.isEmpty(timeFormat)) {
            // timeFormat is a format string that receives the friendly time as its argument, e.g.
            // "Updated %s".
            value = String.format(Locale.getDefault(), timeFormat, value);
        }
        view.setText(value);
    }

    @BindingAdapter(value = {"setDate", "timeFormat"}, requireAll = false)
    public static void bindDateString(TextView view, String date, String timeFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.getDefault());
        try {
            // The string is parsed in the default time zone and divided by 1000 to get seconds,
            // the unit these adapters pass to bindDate; any parse failure is caught and leaves the
            // text unchanged.
            long time = simpleDateFormat.parse(date).getTime() / 1000;
            bindDate(view, time, timeFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"setDate", "timeFormat"}, requireAll = false)
    public static void bindDateObject(TextView view, Date date, String timeFormat) {
        // A null Date is formatted as time 0 rather than skipped.
        long time = date == null ? 0 : date.getTime() / 1000;
        bindDate(view, time, timeFormat);
    }


    @BindingAdapter("selected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }


}
