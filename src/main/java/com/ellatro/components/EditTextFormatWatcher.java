/*
 * A TextWatcher that attaches itself to an EditText and post-processes each edit across its three
 * callbacks. beforeTextChanged notes that text is being added and remembers a URLSpan the deletion
 * starts in. onTextChanged records the inserted range. afterTextChanged then styles that range
 * bold (style 1) or bold-large (style 2) through EditUtils, deletes the whole remembered span
 * (reporting stock links to the link listener), and removes the latest insertion when the text is
 * longer than maxLength. The watcher detaches itself around most of its own edits so they do not
 * trigger these callbacks again.
 */
package com.ellatro.components;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.widget.EditText;

import com.ellatro.model.StockInfo;
import com.ellatro.utils.EditUtils;

import java.lang.ref.SoftReference;

public class EditTextFormatWatcher implements TextWatcher {
    /**
     * Start and end offsets of the text inserted by the latest edit that added text;
     * afterTextChanged reuses them for styling and for the length trim.
     */
    private int changeStart = 0;
    private int changeEnd = 0;
    private int textStyle;
    private boolean inputChanged;
    private int maxLength;
    private SoftReference<EditText> editTextRef;
    private URLSpan pendingUrlSpan;
    private OnStockLinkListener linkListener;
    private OnLimitListener limitListener;

    public EditTextFormatWatcher(EditText editText){
        // -1 means no length limit.
        maxLength = -1;
        editTextRef = new SoftReference<>(editText);
        editText.addTextChangedListener(this);
    }
    public EditTextFormatWatcher(EditText editText,int max){
        this.maxLength = max;
        editTextRef = new SoftReference<>(editText);
        editText.addTextChangedListener(this);
    }
    public void setLimitListener(OnLimitListener listener) {
        this.limitListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int index, int deleteLength, int addLength) {
        if (addLength != 0) {
            inputChanged = true;
        }
        // Remember a link span being deleted so it can be removed as a whole
        if (deleteLength != 0) {
            Spanned spanned = this.editTextRef.get().getText();
            // Looks at the character after the deletion start. For example, deleting at index 4
            // checks offset 5, and only a single matching span is remembered.
            URLSpan[] spans = spanned.getSpans(index + 1, index + 1, URLSpan.class);
            if (spans.length == 1) {
                pendingUrlSpan = spans[0];
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (inputChanged) {
            changeStart = start;
            changeEnd = start + count;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (inputChanged) {
            if (textStyle == 1) {
                EditUtils.applyBoldSpan(editable, changeStart, changeEnd);
            } else if (textStyle == 2) {
                this.editTextRef.get().removeTextChangedListener(this);
                // Style 2 edits happen with the watcher detached, while style 1 edits are applied
                // with it attached.
                EditUtils.applyBoldLargeSpans(editable, changeStart, changeEnd);
                this.editTextRef.get().addTextChangedListener(this);
            }
        }

        if (pendingUrlSpan != null) {
            // Read after the deletion, so these are the span's shrunken bounds.
            int start = editable.getSpanStart(pendingUrlSpan);
            int end = editable.getSpanEnd(pendingUrlSpan);
            this.editTextRef.get().removeTextChangedListener(this);
            String url = pendingUrlSpan.getURL();
            // Non-http links hold a stock as "id,name"
            if (!url.startsWith("http") && url.contains(",") && linkListener != null) {
                String[] urlArr = url.split(",");
                StockInfo stock = new StockInfo();
                stock.stockId = urlArr[0].replace("'", "");
                stock.name = urlArr[1].replace("'", "");
                this.linkListener.onStockLinkClick(0, stock);
            }
            editable.delete(start, end);
            this.editTextRef.get().addTextChangedListener(this);
            pendingUrlSpan = null;
        }
        // For example, with maxLength 10, typing 3 characters at the end of 9 gives length 12, so
        // offsets 9 to 12 are deleted and the text is back to 9.
        if (maxLength != -1 && maxLength < editable.length()){
            if(limitListener != null){
                limitListener.onLimitExceeded();
            }
            editTextRef.get().removeTextChangedListener(this);
            editable.delete(changeStart,changeEnd);
            editTextRef.get().addTextChangedListener(this);
        }
    }

    public void setTextStyle(int style) {
        this.textStyle = style;
    }

    public void setLinkListener(OnStockLinkListener listener) {
        this.linkListener = listener;
    }

    public interface OnStockLinkListener {
        void onStockLinkClick(int index, StockInfo stock);
    }

    public interface OnLimitListener{
        void onLimitExceeded();
    }
}
