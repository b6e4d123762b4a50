/*
 * Shows the user's read-permission status and the ways to gain more. It binds PermissionModel to
 * the layout, then starts the permission and protocol loads. User profile updates are cached in
 * the model so a clickable span in the help text can open PowerActivity with the user's integral.
 * The invite and share buttons each send a tracking event before navigating.
 */
package com.ellatro.ui.mine.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityPermissionBinding;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.mine.invitation.InvitationActivity;
import com.ellatro.ui.mine.powerAndIntegral.PowerActivity;

public class PermissionActivity extends BaseActivity<PermissionModel> {
    private PermissionModel viewModel;

    public static void start(Context context) {
        Intent i = new Intent(context,PermissionActivity.class);
        context.startActivity(i);
    }

    @Override
    protected String getTitleText() {
        return "我的权限";
    }

    private void onInviteClick(View v){
        BuriedPoint.send(R.id.kMinePermissionInviteEventId);
        toPage(InvitationActivity.class);
    }

    /**
     * Caches only non-null profiles; the span click below ignores taps until one has arrived.
     */
    private void onUserInfoChanged(UserProfile userProfile){
        if(userProfile == null){
            return;
        }
        viewModel.userInfo = userProfile;
    }

    private void onShareClick(View v){
        BuriedPoint.send(R.id.kMinePermissionShareEventId);
        // Opens MainActivity with limitAction 1.
        Intent intent = new Intent(PermissionActivity.this, MainActivity.class);
        intent.putExtra("limitAction", 1);
        startActivity(intent);
    }

    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
        ActivityPermissionBinding binding = inflateBinding(container,R.layout.activity_permission);
        binding.setModel(viewModel);
        viewModel.refreshPermission();
        viewModel.loadPermission();
        // Needed for LiveData expressions in the layout to update as the model's data changes.
        binding.setLifecycleOwner(this);
        binding.viewLimit.action2.setOnClickListener(this::onInviteClick);
        // getUserInfo starts a fresh profile fetch on each call, so it is called once here.
        viewModel.getUserInfo().observe(this, this::onUserInfoChanged);

        String para1 = "获得权限的方式包括：历史工分较高且最近半个月有一定的增长、互动积极（站内外转发、评论、点赞、点踩、打赏）、邀请好友、向站外转发3次公社帖子等，其中：";
        SpannableString ss = new SpannableString(para1);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Ignores taps until a profile has been cached.
                if (viewModel.userInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("integral", viewModel.userInfo.integral);
                bundle.putInt("type", 1);
                toPage(PowerActivity.class, bundle);
            }
        };
        // Makes characters 12 and 13 clickable (end index exclusive); the span only reacts because
        // LinkMovementMethod is set below.
        ss.setSpan(clickableSpan, 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.text.setText(ss);
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        binding.viewLimit.action3.setOnClickListener(this::onShareClick);
    }

    @Override
    public PermissionModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(PermissionModel.class);
        return viewModel;
    }
}
