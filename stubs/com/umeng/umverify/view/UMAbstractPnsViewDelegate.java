// Stand-in for Umeng's one-click login SDK, umverify (not served by any registry here): told when
// the app's own layout on the login page has been created.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
