/*
 * Hosts the function panel as a ViewPager of FunPageFragment pages, one per page of registered
 * modules, with a page indicator. The page count comes from the activity-scoped FunPanelModel,
 * which each page fragment shares.
 */
package com.ellatro.ui.message.chat.function;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.databinding.FragmentFunPanelBinding;

public class FunPanelFragment extends BaseFragment<FunPanelModel> {
    private FunPanelModel viewModel;

    public static FunPanelFragment newInstance(){
        Bundle arguments = new Bundle();
        FunPanelFragment fragment = new FunPanelFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public FunPanelModel createViewModel() {
        viewModel = ViewModelProviders.of(requireActivity()).get(FunPanelModel.class);
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFunPanelBinding funPanelBinding = (FragmentFunPanelBinding)inflateBinding(container, R.layout.fragment_fun_panel);

        // An offscreen limit equal to the page count keeps every created page alive, so swiping
        // back does not rebuild its module list.
        funPanelBinding.pager.setOffscreenPageLimit(viewModel.getPageCount());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view is resumed. Each page
        // receives its position as its page argument.
        funPanelBinding.pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return viewModel.getPageCount();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return FunPageFragment.newInstance(position);
            }
        });

        // A single page needs no indicator; getPageCount never returns less than 1.
        if(viewModel.getPageCount()==1){
            funPanelBinding.indicator.setVisibility(View.GONE);
        }else{
            funPanelBinding.indicator.setVisibility(View.VISIBLE);
        }

        funPanelBinding.indicator.setViewPager(funPanelBinding.pager);

        return funPanelBinding.getRoot();
    }
}
