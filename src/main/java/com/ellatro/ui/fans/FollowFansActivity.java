/*
 * Hosts a fans or follows list for one user. The type and user from the launch bundle go into a
 * FollowFansModel shared with FollowFansFragment. onIntent fills the model and builds the title,
 * and the two tab views write tabSelection, which the fragment observes.
 */
package com.ellatro.ui.fans;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityFollowFanBinding;
import com.ellatro.model.UserProfile;

public class FollowFansActivity extends BaseActivity<FollowFansModel> {

    public final static String EXTRA_TYPE = "EXTRA_TYPE";
    public final static String EXTRA_USER = "EXTRA_USER";
    private String title = "";
    private FollowFansModel model;

    /**
     * FollowFansModel.loadPage treats type 0 as the fans list and 1 as the follows list; the title
     * treats every non-zero type as follows.
     */
    public static Bundle obtainBundle(int type,UserProfile user) {
        Bundle rtn = new Bundle();
        rtn.putInt(EXTRA_TYPE, type);
        rtn.putSerializable(EXTRA_USER,user);
        return rtn;
    }


    @Override
    protected String getTitleText() {
        return title;
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        ActivityFollowFanBinding binding = (ActivityFollowFanBinding) inflateBinding(parent, R.layout.activity_follow_fan);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and a second add would stack two lists.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, FollowFansFragment.newInstance()).commit();
        }
        binding.setModel(model);
        binding.back.setOnClickListener(this::onBack);

        binding.followSTab.setOnClickListener(this::onFollowClick);
        binding.followTab.setOnClickListener(this::onFansClick);

        // A user's own non-fans list hides the base header and sets followFlag; every other case
        // shows the header. isSelf needs a non-null user.
        if (model.isSelf() && model.getType()!=0) {
            showHeader(false);
            binding.setFollowFlag(true);
        }else {
            showHeader(true);
            binding.setFollowFlag(false);
        }

    }

    private void onBack(View view) {
        onBackPressed();
    }

    private void onFollowClick(View view) {
        model.tabSelection.setValue(1);
    }

    private void onFansClick(View view) {
        model.tabSelection.setValue(0);
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // This uses model, so obtainViewModel must already have run. For another user with gender
        // 2 and type 0, the title joins the female pronoun with the word for fans; a null user
        // gets the male pronoun.
        int type = bundle.getInt(EXTRA_TYPE);
        model.setType(type);
        UserProfile user = (UserProfile)bundle.getSerializable(EXTRA_USER);
        model.setUser(user);
        String pronoun = (user!=null)&&user.gender ==2?"她":"他";
        title = String.format("%s的%s", model.isSelf()?"我":pronoun,type ==0?"粉丝":"关注");
    }

    @Override
    public FollowFansModel obtainViewModel() {
        return model = ViewModelProviders.of(this).get(FollowFansModel.class);
    }
}
