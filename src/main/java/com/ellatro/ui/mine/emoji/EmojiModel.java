/*
 * Holds emoji panel state shared by EmojiFragment and EmojiPanel. It keeps the list shown in the
 * grid, events for a chosen emoji and for delete, the panel's visibility flag, and the
 * panelRequested flag that lets EmojiPanel open the panel after the keyboard closes.
 */
package com.ellatro.ui.mine.emoji;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiModel extends UIViewModel{

    private MutableLiveData<List<String>> emojiList = new MutableLiveData<>();
    private SingleLiveEvent<String> selectedEmoji = new SingleLiveEvent<>();
    private SingleLiveEvent<Object> clearEvent = new SingleLiveEvent<>();

    public ObservableBoolean panelVisible = new ObservableBoolean(false);
    /**
     * Set by EmojiPanel while it waits for the keyboard to hide, and cleared once the panel opens.
     */
    public boolean panelRequested = false;


    public EmojiModel(@NonNull Application application) {
        super(application);

        String[] emojiValues = application.getResources().getStringArray(R.array.emojiValues);
        List<String> flatList = new ArrayList<>();
        // The list is built once: a header string first, then every configured emoji name, then a
        // whitespace spacer last, which is why EmojiFragment treats the first and last positions
        // specially.
        flatList.add("所有表情");//第一行
        flatList.addAll(Arrays.asList(emojiValues));
        flatList.add(" \n \n");
        emojiList.setValue(flatList);
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    public void requestDelete(){
        // EmojiPanel observes getClearEvent and deletes backward from its cursor when this event
        // emits.
        clearEvent.clear();
    }

    public LiveData<Object> getClearEvent(){
        return clearEvent;
    }

    public LiveData<List<String>> getEmojiList() {
        return emojiList;
    }

    public LiveData<String> getSelectedEmoji() {
        return selectedEmoji;
    }

    public void selectEmoji(String emoji) {
        // EmojiPanel observes this and inserts the name into its EditText at the captured cursor.
        selectedEmoji.setValue(emoji);
    }
}
