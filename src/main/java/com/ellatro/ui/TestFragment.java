/*
 * A tab page that shows only the position number it was created for, read from its arguments into
 * the data-bound layout; it shares the activity's MainModel.
 */
package com.ellatro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.databinding.FragmentTestBinding;

/**
 * Placeholder page for a main tab position that has no screen of its own; it shows the position.
 */
public class TestFragment extends BaseFragment<MainModel> {

    private static final String ARG_POSITION = "position";

    /**
     * Create the fragment through this method, because onCreateView reads the position from these
     * arguments.
     */
    public static TestFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainModel createViewModel() {
        // Scoped to the activity, so this page gets the same MainModel instance as the activity's
        // other fragments.
        return ViewModelProviders.of(requireActivity()).get(MainModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTestBinding binding = inflateBinding(container, R.layout.fragment_test);
        // requireArguments throws if the fragment was made without newInstance.
        binding.setPosition(requireArguments().getInt(ARG_POSITION));
        return binding.getRoot();
    }
}
