package com.ellatro.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.dorriza.base.ui.activies.image.ImageViewerActivity;
import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.web.WebJsBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** An image tapped in an article's text opens full screen; a long press saves it to the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageViewerSaveTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void articleImageOpensFullScreenAndSaves() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        user.tap("今天半导体放量*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see("短线小将");
        String image = StandInServer.rows("articles").get(1).getAsJsonArray("image_list").get(0).getAsString();
        // the article page's script calls the bridge when an <img> is tapped
        View web = user.front().findViewById(R.id.webView);
        ((WebJsBridge) shadowOf((android.webkit.WebView) web).getJavascriptInterface("android")).imageClick(image);
        assertTrue(user.until(() -> user.front() instanceof ImageViewerActivity));
        user.run(2000);
        shadowOf(user.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View picture = user.see(R.id.intensify_image);
        long t = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        View item = user.see("保存"); // held until the long press opens the save menu
        picture.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // the save menu is a list: pick its one item as a tap on the row does
        while (!(item.getParent() instanceof AbsListView)) {
            item = (View) item.getParent();
        }
        ((AbsListView) item.getParent()).performItemClick(item, 0, 0);
        assertTrue(user.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        user.tap(R.id.back);
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));

        // a picture whose host doesn't answer (as offline) opens an empty page, and the app goes on
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        ((WebJsBridge) shadowOf((android.webkit.WebView) web).getJavascriptInterface("android"))
                .imageClick("http://127.0.0.1:" + closed.getLocalPort() + "/a.png");
        assertTrue(user.until(() -> user.front() instanceof ImageViewerActivity));
        user.run(3000);
        assertEquals("[]", StandInServer.rows("crashes").toString());
        assertTrue(user.front() instanceof ImageViewerActivity);
    }
}
