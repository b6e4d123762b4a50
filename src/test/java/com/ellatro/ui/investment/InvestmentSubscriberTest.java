/*
 * Checks a paid subscription that has no user details. StandInServer gets an order row before
 * log-in, so opening the investment tab finds that order and shows ResetInvestmentDialog.
 * Submitting the dialog must store the entered name in that order's extra field and close the
 * dialog. Then the research page loads in the WebView. A PDF handed to its JavaScript bridge as a
 * base64 data URL must be written to a file and opened in WebSimpleActivity.
 */
package com.ellatro.ui.investment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.webkit.WebView;

import com.ellatro.AppUser;
import com.google.gson.JsonParser;
import com.ellatro.R;
import com.ellatro.ui.product.ProductTest;
import com.ellatro.ui.web.WebSimpleActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Investment research for a subscriber: ResetInvestmentDialog asks for the order's missing user, the research page loads, its PDFs open through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentSubscriberTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void subscriberFillsInTheUserAndOpensAPdfFromThePage() throws Exception {
        AppUser user = AppUser.start();
        // a subscription paid elsewhere (the stand-in never marks an order paid), without its user
        StandInServer.addRow("product_orders", JsonParser.parseString("{\"product_order_id\": \"63101\", \"user_id\": \"10004\", "
                + "\"product_id\": \"investment\", \"title\": \"投研年卡\", \"money\": 99900, \"final_money\": 99900, \"pay_money\": 99900, "
                + "\"status\": 4, \"is_resign\": 0, \"source_id\": \"63101\", \"pay_time\": \"2026-08-01 10:00:00\", "
                + "\"start_time\": \"2026-08-01 10:00:00\", \"end_time\": \"2027-08-01 10:00:00\", \"create_time\": \"2026-08-01 09:58:00\"}").getAsJsonObject());
        user.login("13800000004");
        user.tab("投资");
        ProductTest.settle(user);
        user.see("请补充使用人信息");
        user.tap("提交");
        // Submitting the empty form is refused with the name prompt, so the name is checked first;
        // the assertion runs without waiting, which means no request was made.
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        user.type(R.id.nameValue, "李四");
        user.type(R.id.companyValue, "某券商");
        user.type(R.id.positionValue, "分析师");
        user.tap("提交");
        assertTrue(user.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        // The details must land in the existing order 63101, in its extra field, rather than in a
        // new row.
        assertTrue(StandInServer.rows("product_orders").stream().anyMatch(o -> "63101".equals(o.get("product_order_id").getAsString())
                && o.has("extra") && o.get("extra").getAsString().contains("李四")));
        assertTrue(!user.shows("请补充使用人信息"));

        // the subscriber's research page
        WebView web = user.front().findViewById(R.id.web);
        // Polls because the page loads only after the dialog's request has been answered.
        assertTrue(user.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("h5/investment")));

        // the page hands a PDF to the app, which opens it in the document viewer
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        // The bridge is looked up by the name under which it was registered on the WebView, and
        // its method is called by reflection just as the page's script would call it.
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidNativeBridge");
        Method receive = bridge.getClass().getMethod("onReceivePdfBase64", String.class);
        receive.setAccessible(true);
        // The argument carries the data URL prefix, as a browser produces, so the receiver must
        // strip it before decoding.
        receive.invoke(bridge, "data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.DEFAULT));
        assertTrue(user.until(() -> user.front() instanceof WebSimpleActivity));
        user.see("文档查看");
        String url = user.front().getIntent().getStringExtra("url");
        // The viewer is given the local file as a URL-encoded query value after "file=".
        assertTrue(url, url.startsWith("file:///android_asset/pdf/pdf_viewer.html?file="));
        // Adding 5 skips the five characters of "file=", and decoding yields the file path.
        File file = new File(URLDecoder.decode(url.substring(url.indexOf("file=") + 5), "UTF-8"));
        // Reading back the exact bytes proves the base64 was decoded and stored intact.
        assertEquals("%PDF-1.4\n%%EOF\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));
    }
}
