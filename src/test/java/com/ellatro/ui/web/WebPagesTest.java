package com.ellatro.ui.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.web.JsBridge;
import com.ellatro.AppUser;
import com.ellatro.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** An in-app web page (the community rules from the Mine tab) loads the server's page, and back called on its "android" bridge closes it; a document opens in the web viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebPagesTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void rulesPageLoadsAndItsBackBridgeClosesIt() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        user.tab("我的");
        user.tap(com.ellatro.R.id.kAppCommunityRulesEventId);
        assertTrue(user.until(() -> user.front() instanceof WebActivity));
        WebView web = webView(user.front().getWindow().getDecorView());
        assertTrue(user.until(() -> shadowOf(web).getLastLoadedUrl() != null));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/protocol/community"));
        user.see("Ellatro社区规则");
        // back called on the page's "android" bridge, as a page's script calls it, closes the page
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");
        assertTrue(bridge instanceof WebJsBridge);
        bridge.back("");
        assertTrue(user.until(() -> user.front() instanceof MainActivity));

        // An announcement's PDF: the X5 reader has no core here, so the web viewer opens it
        pager(user, 0).setCurrentItem(1, false);
        user.run(1500);
        user.until(() -> pager(user, 1) != null);
        pager(user, 1).setCurrentItem(0, false);
        user.run(1500);
        user.tap("搜索公告");
        user.see("关于签订日常经营重大合同的公告");
        user.tap(com.ellatro.R.id.linkLayout);
        assertTrue(user.until(() -> user.front() instanceof WebSimpleActivity));
        String url = user.front().getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("file:///android_asset/pdf/pdf.html?") && url.endsWith(".pdf"));
        user.see("文档查看");
    }

    /** The n-th (from 0) pager with the id "pager" on the front screen: the main tabs, then the tools tab's pages. */
    private static ViewPager pager(AppUser user, int n) {
        List<View> found = new ArrayList<>();
        pagers(user.front().getWindow().getDecorView(), found);
        return found.size() > n ? (ViewPager) found.get(n) : null;
    }

    private static void pagers(View view, List<View> out) {
        if (view.getId() == com.ellatro.R.id.pager) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            pagers(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
