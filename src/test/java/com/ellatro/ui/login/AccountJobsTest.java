/*
 * Walks the account screens reachable from the login screen against StandInServer: password reset,
 * log-out and password log-in, country-code choice and registration, WeChat log-in and the terms
 * links, and a session lost on the server. Before each test the session and user singletons are
 * cleared, so the app starts logged out; after it the server is stopped. The UI is driven through
 * AppUser. Results are checked in the app's UserInfoRepo and SessionManager, in the server's
 * tables and sent codes, and through direct HTTP calls to the server's API.
 */
package com.ellatro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.SessionManager;
import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.login.cityCodeChoose.CityCodeChooseActivity;
import com.ellatro.ui.login.forget.ForgetActivity;
import com.ellatro.ui.login.register.RegisterActivity;
import com.ellatro.ui.web.WebActivity;
import com.ellatro.utils.WechatLoginHelper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The account screens from the login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Each test a new install: the process-wide user and session holders forget an earlier test's log-in. */
    @Before
    public void newInstall() {
        // Cleared before AppUser.start, so the first screen of the test already sees no session.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        SessionManager.getInstance(app).clearSession();
        UserInfoRepo.getInstance(app).logout();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static AppUser openLogin() throws Exception {
        // Begins on the app's first screen and then puts LoginActivity on top. The result of until
        // is ignored here, so a failure to open shows up in the test's own checks.
        AppUser user = AppUser.start();
        user.front().startActivity(new Intent(user.front(), LoginActivity.class));
        user.until(() -> user.front() instanceof LoginActivity);
        return user;
    }

    /** What the stand-in answers a direct call (its envelope as JSON). */
    private static String call(String route, String json) throws Exception {
        // No cookie, so the call is made as a logged-out client.
        return call(route, json, null);
    }

    private static String call(String route, String json, String cookie) throws Exception {
        // The URL is the server base plus the API prefix plus the route; for example, route
        // v1/user/login becomes base + "jystock-app/api/v1/user/login". The base must end in a
        // slash for this join to hold.
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.apiBase() + "jystock-app/api/" + route).openConnection();
        c.setRequestMethod("POST");
        if (cookie != null) {
            // The caller passes the whole cookie string, as the lost-session test does with the
            // app's session.
            c.setRequestProperty("Cookie", cookie);
        }
        // Must be set before getOutputStream, or the POST body cannot be written.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The stream is closed before the response is read, so the request body is complete when
        // the server answers.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so only bodies of successful responses
        // come back. Callers test the envelope's code field by a text match.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Taps a row of a list as a finger does: the list's item click. */
    private static void tapRow(AppUser user, String text) throws Exception {
        View row = user.see(text);
        // Climbs until the parent is the list itself, so the row is a direct child of the
        // AdapterView. There must be such an ancestor.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        // Maps the child view to its adapter position, because performItemClick needs the position
        // and the id to fire the list's item listener as a finger tap does; clicking the text
        // alone would not.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Lets the chooser finish and hand its result back before the next check.
        user.run(800);
    }

    /** Selects MainActivity's Mine tab (page 4), as tapping it does. */
    private static void mineTab(AppUser user) throws Exception {
        ((androidx.viewpager.widget.ViewPager) user.byId(R.id.pager)).setCurrentItem(4, false);
        // smoothScroll false jumps straight to the page, and the run lets the page's fragment
        // load.
        user.run(800);
    }

    private static String toast() {
        // Turns a missing toast into the text "null", so comparisons never meet a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Carrier login falls back to the form; reset a password; log out; log in with it. */
    @Test
    public void resetPasswordLogOutAndLogInWithIt() throws Exception {
        AppUser user = openLogin();
        user.see("登录");
        // Carrier log-in cannot run in this environment, so the SMS form must still be present.
        assertNotNull("the SMS form stays when carrier login is unavailable", user.byId(R.id.phoneEdit));
        user.tap(R.id.passwordLoginText);
        user.tap(R.id.forgetText);
        assertTrue(user.front() instanceof ForgetActivity);
        user.type(R.id.phone, "13800000002");
        user.type(R.id.password, "12345678");
        user.tap(R.id.codeButton);
        // The server records codes under the country code plus the number, for example "86" +
        // "13800000002" = "8613800000002".
        user.until(() -> StandInServer.sentCode("8613800000002") != null);
        user.type(R.id.smsCode, StandInServer.sentCode("8613800000002"));
        user.tap(R.id.register);
        // Checked right after the tap without waiting, so an all-digit password is refused on the
        // screen before any request.
        assertEquals("密码不能全为数字，还需包含字母或字符", toast());
        user.type(R.id.password, "abc12345");
        user.tap(R.id.register);
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        assertEquals("10002", UserInfoRepo.getInstance(user.app).getUserId());
        // A direct log-in with the new password confirms the server stored it.
        assertTrue(call("v1/user/login", "{\"phone\":\"13800000002\",\"password\":\"abc12345\"}").contains("\"code\":0"));

        mineTab(user);
        user.tap(R.id.setting);
        // Holding the monitor of AppUser.standIn() during the tap keeps any code that locks on the
        // same object waiting until the tap returns, so the log-out answer is handled after the
        // tap.
        synchronized (AppUser.standIn()) { // the log-out's answer comes after the tap
            user.tap(R.id.logOutView);
        }
        assertTrue(user.until(() -> !UserInfoRepo.getInstance(user.app).isLoggedIn()));
        // Log-out must clear the stored session as well as the user.
        assertFalse(SessionManager.getInstance(user.app).hasSession());

        user.front().startActivity(new Intent(user.front(), LoginActivity.class));
        user.until(() -> user.front() instanceof LoginActivity);
        user.tap(R.id.passwordLoginText);
        user.type(R.id.phoneEdit, "13800000002");
        // A wrong password comes first, so that the error toast can be checked.
        user.type(R.id.passwordEdit, "abc12399");
        // The agreement box must be ticked before any log-in, as the WeChat test shows.
        user.tap(R.id.protocolButton);
        user.tap("登录");
        // Waits, because the error comes with the server's answer.
        assertTrue(user.until(() -> "账号或密码错误".equals(toast())));
        user.type(R.id.passwordEdit, "abc12345");
        user.tap("登录");
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        assertEquals("10002", UserInfoRepo.getInstance(user.app).getUserId());
    }

    /** Pick the country code on the login and register screens; register with the SMS code and the agreement. */
    @Test
    public void registerWithCountryCodeAndAgreement() throws Exception {
        AppUser user = openLogin();
        user.tap(R.id.codeText);
        assertTrue(user.front() instanceof CityCodeChooseActivity);
        user.see("中国 +86");
        user.see("美国 +1");
        tapRow(user, "中国香港 +852");
        // The chosen code is sent back to the login screen's code field.
        assertEquals("+852", ((TextView) user.byId(R.id.codeText)).getText().toString());

        user.tap(R.id.signUpText);
        assertTrue(user.front() instanceof RegisterActivity);
        // the terms link under the agreement opens the service terms, as a touch on its words does
        user.openLink("服务协议");
        assertTrue(user.until(() -> user.front() instanceof WebActivity));
        // The extras are checked only through their printed form, which must contain the service
        // terms path.
        assertTrue(String.valueOf(user.front().getIntent().getExtras()).contains("protocol/service"));
        user.front().finish();
        user.until(() -> user.front() instanceof RegisterActivity);
        user.tap(R.id.areaCode);
        tapRow(user, "中国 +86");
        assertEquals("+86", ((TextView) user.byId(R.id.areaCode)).getText().toString());
        user.type(R.id.phoneInput, "13900000009");
        user.tap(R.id.getCodeView);
        // The key is "86" plus the number, because +86 was just chosen.
        user.until(() -> StandInServer.sentCode("8613900000009") != null);
        user.type(R.id.smsCodeInput, StandInServer.sentCode("8613900000009"));
        user.type(R.id.passwordInput, "pass1234");
        user.type(R.id.nickNameInput, "新股民");
        user.tap(R.id.signUpView);
        // The agreement is checked last, after all fields are filled in.
        assertEquals("请同意隐私协议", toast());
        user.tap(R.id.protocolButton);
        user.tap(R.id.signUpView);
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        // Compared with the id the server gave the new row, since a new user has no fixed id.
        assertEquals(StandInServer.rows("users").stream().filter(u -> "13900000009".equals(u.get("phone").getAsString()))
                .findFirst().get().get("user_id").getAsString(), UserInfoRepo.getInstance(user.app).getUserId());
        // The log-in answer includes the nickname, which proves that registration stored it.
        assertTrue(call("v1/user/login", "{\"phone\":\"13900000009\",\"password\":\"pass1234\"}").contains("新股民"));
    }

    /** WeChat login says there is no WeChat, its register path opens registration; the terms open in a web page. */
    @Test
    @SuppressWarnings("unchecked")
    public void wechatLoginAndTerms() throws Exception {
        AppUser user = openLogin();
        user.tap(R.id.wechatImage);
        // The agreement must be ticked before WeChat is tried.
        assertEquals("请阅读并勾选同意下方协议", toast());
        user.tap(R.id.protocolButton);
        user.tap(R.id.wechatImage);
        // The test device has no WeChat installed, so the screen reports that.
        assertEquals("WeChat isn't install", toast());

        // The WeChat SDK here gives no profile; hand the screen the one it would give.
        java.lang.reflect.Field helper = LoginActivity.class.getDeclaredField("thirdPartyLogin");
        helper.setAccessible(true);
        Intent profile = new Intent().putExtra("code", WechatLoginHelper.CODE_SUCCESS).putExtra("openid", "wx-open-1")
                .putExtra("unionid", "wx-union-1").putExtra("name", "微信用户").putExtra("iconurl", "").putExtra("gender", "男");
        ((MutableLiveData<Resource<Intent>>) ((WechatLoginHelper) helper.get(user.front())).getResultLiveData()).postValue(Resource.success(profile));
        assertTrue(user.until(() -> user.front() instanceof RegisterActivity));
        // The profile's name fills the nickname field of the registration screen.
        assertEquals("微信用户", ((TextView) user.byId(R.id.nickNameInput)).getText().toString());
        user.front().onBackPressed();
        user.until(() -> user.front() instanceof LoginActivity);

        TextView terms = (TextView) user.byId(R.id.protocol1);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        user.run(500);
        assertTrue(user.until(() -> user.front() instanceof WebActivity));
        assertTrue(String.valueOf(user.front().getIntent().getExtras()).contains("protocol/service"));
    }

    /** A call answered "not logged in" opens the login screen; a seeded user logs in there with his password. */
    @Test
    public void lostSessionOpensLogin() throws Exception {
        AppUser user = AppUser.start().login("13800000003");
        // Logs out on the server with the app's own session cookie, so the app still holds a
        // session the server now rejects.
        assertTrue(call("v1/user/logout", "{}", SessionManager.getInstance(user.app).getSession()).contains("\"code\":0"));
        // The Mine tab's request is answered "not logged in", which must open the login screen.
        mineTab(user);
        assertTrue("not logged in opens the login screen", user.until(() -> user.front() instanceof LoginActivity));
        // The rejected session is also dropped from the app.
        assertFalse(SessionManager.getInstance(user.app).hasSession());
        user.tap(R.id.passwordLoginText);
        user.type(R.id.phoneEdit, "13800000003");
        user.type(R.id.passwordEdit, "a1234567");
        user.tap(R.id.protocolButton);
        user.tap("登录");
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
    }
}
