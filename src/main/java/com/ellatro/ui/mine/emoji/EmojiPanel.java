/*
 * Coordinates an emoji panel with the soft keyboard for one EditText. The constructor finds the
 * emojiPanel container, collapses it to height 0, puts EmojiFragment into it, and subscribes to
 * keyboard visibility and to the EmojiModel's selection and delete events. The keyboard and the
 * panel exclude each other. When the keyboard appears it hides the panel, and asking for the panel
 * while the keyboard is up hides the keyboard first, opening the panel only when the hidden event
 * arrives. Emoji are inserted and deleted at a cursor captured when the panel opens and moved by
 * each insert or delete.
 */
package com.ellatro.ui.mine.emoji;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.App;
import com.ellatro.R;
import com.dorriza.base.ui.components.KeyboardResizeHelper;
import com.ellatro.ui.message.chat.NewChatActivity;
import com.ellatro.utils.ViewUtils;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.KeyboardHelper;
import com.ellatro.utils.KeyboardUtils;


/**
 * 表情选择面板
 */
public class EmojiPanel {

    private EditText editText;
    private EmojiFragment emojiFragment;
    private EmojiModel emojiModel;
    private EmojiSpanHelper emojiHandler;
    /**
     * Holds the edit position used while the panel is open. showPanel sets it from the selection
     * start, and insertEmoji and deleteBackward move it rather than reading the live selection.
     */
    private int cursorPosition;
    private View panelView;
    private View parentView;
    private boolean isDialogMode = false;
    /**
     * Emits true or false on each show or hide, so hosts can react through getVisibilityEvent.
     */
    private SingleLiveEvent<Boolean> visibilityEvent = new SingleLiveEvent<>();

    public static EmojiPanel create(Fragment fragment, View parentView, EditText editText, EmojiModel emojiModel) {
        return new EmojiPanel(fragment, fragment.getChildFragmentManager(), parentView, editText, emojiModel, new KeyboardHelper(fragment.requireActivity()));
    }

    public static EmojiPanel create(FragmentActivity activity, View parentView, EditText editText, EmojiModel emojiModel) {
        return new EmojiPanel(activity, activity.getSupportFragmentManager(), parentView, editText, emojiModel, new KeyboardHelper(activity));
    }

    private void togglePanel(boolean showKeyboard) {
        // If the panel is already open, showing the keyboard is enough, because the
        // keyboard-visible event then calls hidePanel.
        if (emojiModel.panelVisible.get()) {
            KeyboardUtils.showKeyboard(editText);
        } else {
            if (!showKeyboard) {
                showPanel();
            } else {
                // Hide the keyboard first; the panel opens once the keyboard is gone
                emojiModel.panelRequested = true;
                KeyboardHelper.hideKeyboard(editText);
            }
        }

    }

    /**
     * Reads whether the keyboard is up right now and passes that to togglePanel;
     * onFragmentKeyboard does the same for a fragment host.
     */
    public void onActivityKeyboard(Activity activity) {
        boolean keyboardVisible = KeyboardUtils.isKeyboardVisible(activity);
        togglePanel(keyboardVisible);
    }

    public void onFragmentKeyboard(Fragment fragment) {
        boolean keyboardVisible = KeyboardUtils.isKeyboardVisibleInFragment(fragment);
        togglePanel(keyboardVisible);
    }

    public EmojiPanel(LifecycleOwner owner, FragmentManager manager, View parentView, EditText editText, EmojiModel emojiModel, KeyboardHelper keyBoardHandler) {
        panelView = parentView.findViewById(R.id.emojiPanel);
        this.parentView = parentView;
        this.emojiModel = emojiModel;
        this.editText = editText;
        // SettingFragment owners run in dialog mode. the keyboard resize helper is not installed, and the
        // open/close animations are shorter.
        if (owner instanceof SettingFragment) {
            isDialogMode = true;
        }
        emojiHandler = ((App) parentView.getContext().getApplicationContext()).emojiHandler;
        if(!isDialogMode) {
            if (owner instanceof Activity) {
                KeyboardResizeHelper.install((Activity) owner);
            } else {
                KeyboardResizeHelper.install(((Fragment) owner).requireActivity());
            }
        }
        emojiFragment = EmojiFragment.newInstance();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            boolean changed = false;

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the caret out of the end of an empty "[]" pair: for "ab[]" with the caret
                // at 4 it moves to 3, between the brackets.
                int cursorPosition = editText.getSelectionStart();
                String sequence = editable.toString().substring(0, cursorPosition);
                if (sequence.endsWith("[]")) {
                    cursorPosition--;
                }
                editText.setSelection(cursorPosition);
            }
        });
        if (!(owner instanceof NewChatActivity)) {
            // A NewChatActivity owner does not get the fragment added to emojiPanel here.
            manager.beginTransaction().replace(R.id.emojiPanel, emojiFragment).commit();
        }
        ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
        // Starts collapsed; showPanel and hidePanel animate the height from this state.
        layoutParams.height = 0;
        panelView.setLayoutParams(layoutParams);
        // Observed with the fragment's lifecycle, so keyboard changes are delivered only while the
        // fragment is at least started.
        keyBoardHandler.getKeyboardVisibilityLiveData().observe(emojiFragment, v -> {
            onKeyboardVisibilityChanged(emojiModel, v);
        });
        // Selection and delete events follow the owner's lifecycle, so their observers are removed
        // when the host is destroyed.
        emojiModel.getSelectedEmoji().observe(owner, emoji -> {
            insertEmoji(editText, parentView, emoji);
        });
        emojiModel.getClearEvent().observe(owner,o->{
            deleteBackward(editText,o);
        });
    }

    private void onKeyboardVisibilityChanged(EmojiModel emojiModel, boolean visibility) {
        if (visibility) {
            hidePanel();
        } else {
            // Opens the panel only when togglePanel asked for it, so an ordinary keyboard
            // dismissal leaves the panel closed. The flag is then cleared so the next dismissal
            // does not reopen it.
            if (emojiModel.panelRequested) {
                showPanel();
                emojiModel.panelRequested = false;
            }
        }
    }

    private void insertEmoji(EditText editText,View parentView,String emojiName){
        BuriedPoint.send(R.id.kMessageAddEmojiToPrivateMessageEventId);
        Editable editable = editText.getText();
        CharSequence emojiSpan = emojiHandler.createSpannable(parentView.getContext(), emojiName, 3);
        // When the captured cursor is at the end the span is appended; otherwise it is inserted at
        // that position.
        if (cursorPosition == editable.length()) {
            editable.append(emojiSpan);
        } else {
            editable.insert(cursorPosition, emojiSpan);
        }
        // Example: cursor 2 and a span of length 4 move the cursor to 6. If the result passes
        // the length of the new text, it is clamped to that length.
        cursorPosition = cursorPosition + emojiSpan.length();
        if (cursorPosition > editText.length()) {
            cursorPosition = editText.length();
        }
        editText.setSelection(cursorPosition);
    }


    private void deleteBackward(EditText editText,Object o){
        Editable text = editText.getText();
        // EditUtils returns the edited text and the new cursor; the field is updated so the next
        // insert or delete starts there.
        Pair<Editable, Integer> deleteResult = EditUtils.deleteBackward(text, cursorPosition);
        cursorPosition = deleteResult.second;
        editText.setText(deleteResult.first);
    }

    public EmojiFragment getEmojiFragment() {
        return emojiFragment;
    }

    public LiveData<Boolean> getVisibilityEvent(){
        return visibilityEvent;
    }

    public void hidePanel() {
        // Dialog mode passes 1 instead of 200 as the last animation argument when collapsing to
        // height 0.
        visibilityEvent.setValue(false);
        emojiModel.panelVisible.set(false);
        if (isDialogMode) {
            ViewUtils.animateIntProperty(panelView, "height", 0, 1);
        } else {
            ViewUtils.animateIntProperty(panelView, "height", 0, 200);
        }
    }

    public void showPanel() {
        // Captures the selection before the panel covers the keyboard; later inserts and deletes
        // work from this position.
        cursorPosition = editText.getSelectionStart();
        visibilityEvent.setValue(true);
        emojiModel.panelVisible.set(true);
        if (isDialogMode) {
            ViewUtils.animateIntProperty(panelView, "height", DensityUtils.dpToPx(300.0F), 50);
        } else {
            ViewUtils.animateIntProperty(panelView, "height", DensityUtils.dpToPx(300.0F), 200);
        }
    }


}
