/*
 * Shows emoji in a seven-column grid fed by the emoji list LiveData of the activity-scoped
 * EmojiModel. The first and last list entries are a header and a spacer; both span the full row
 * and ignore clicks. Tapping any other cell publishes its name through EmojiModel.selectEmoji, and
 * the delete button calls requestDelete. EmojiPanel observes those events on the model it was
 * given, so clicks reach it only when that model is this same activity-scoped instance.
 */
package com.ellatro.ui.mine.emoji;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.databinding.FragmentEmojiBinding;
import com.ellatro.databinding.ViewItemEmojiBinding;

import java.util.List;

public class EmojiFragment extends BaseFragment<EmojiModel> {

    private EmojiModel model;
    private EmojiSpanHelper emojiHandler;

    public static EmojiFragment newInstance() {
        Bundle args = new Bundle();
        EmojiFragment fragment = new EmojiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecycleAdapter<String> adapter = new RecycleAdapter<String>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_emoji;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, String data, int position) {
            super.bindItem(binding, data, position);
            ViewItemEmojiBinding itemBinding = (ViewItemEmojiBinding) binding;
            // The header at position 0 is aligned to the start and every other cell is centered;
            // both branches set gravity because holders are reused across positions.
            if(position==0){
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemBinding.emoji.getLayoutParams();
                layoutParams.gravity = Gravity.START;
                itemBinding.emoji.setLayoutParams(layoutParams);
            }else{
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemBinding.emoji.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                itemBinding.emoji.setLayoutParams(layoutParams);
            }

        }
    };

    public EmojiSpanHelper getEmojiHandler() {
        return emojiHandler;
    }

    @Override
    public EmojiModel createViewModel() {
        // Stored in model because onCreateView reads the emoji list from it.
        return model = ViewModelProviders.of(requireActivity()).get(EmojiModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentEmojiBinding binding = FragmentEmojiBinding.inflateAttached(inflater, container, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 7);
        // Taken from the application in onCreateView, so getEmojiHandler returns null until this
        // view has been created.
        emojiHandler = ((App) getBaseApp()).emojiHandler;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header and trailing spacer take all 7 columns. Example: with 21 emoji the list
                // has 23 items, and positions 1 to 21 fill three full rows between them.
                if (position == 0||position==(adapter.getItems().size()-1)) {
                    return 7;
                }else {
                    return 1;
                }
            }
        });

        binding.cancelButton.setOnClickListener(this::onDeleteClick);
        binding.background.setOnClickListener(v -> onBlankClick(v));
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(adapter);
        model.getEmojiList().observe(getViewLifecycleOwner(), this::updateEmojiList);
        adapter.setOnItemClickListener(this::onEmojiClick);
        return binding.getRoot();
    }

    private void onDeleteClick(View view){
        model.requestDelete();
    }
    /**
     * Clears before adding, so each emission of the model's list shows exactly that list rather
     * than appending to it.
     */
    private void updateEmojiList(List<String> emojiList) {
        adapter.getItems().clear();
        adapter.getItems().addAll(emojiList);
        adapter.refresh();
    }

    private void onEmojiClick(RecycleAdapter adapter, View view, int position) {
        // Uses the same bounds as the span lookup, so the header and spacer never reach
        // selectEmoji.
        if (position != 0&&position!=(this.adapter.getItems().size()-1)) {
            String emojiName = this.adapter.getItems().get(position);
            model.selectEmoji(emojiName);
        }
    }

    private static void onBlankClick(View view){
        //防止点击穿透
    }

}
