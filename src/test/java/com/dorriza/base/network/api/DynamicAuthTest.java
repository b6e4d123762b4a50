/*
 * Checks that DynamicAuth stamps and signs requests by the server's clock rather than the
 * device's. Each test seeds the strategy through updateStrategy with a token, the server time in
 * seconds, the local time in milliseconds and one key entry. It then reads getAuthResult and
 * checks that the timestamp lies within five seconds of the shifted clock. The first test also
 * recomputes the signature. The second shows that a response envelope carrying serverTime moves
 * the stored offset.
 */
package com.dorriza.base.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorriza.base.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import response.ApiResult;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DynamicAuthTest {
    /**
     * One hour in milliseconds, the clock skew both tests apply.
     */
    private static final long HOUR = 3600_000L;
    private String macAlgorithm;
    private String macName;

    /** The class's own algorithm names, used as they are (they are never written out). */
    @Before
    public void setUp() throws Exception {
        DynamicAuth.init(RuntimeEnvironment.getApplication());
        macAlgorithm = constant("MAC");
        macName = constant("MAC_ALGORITHM");
    }

    /**
     * Reads a private static String of DynamicAuth by reflection. get(null) works only because the
     * field is static, and a renamed field fails setUp with NoSuchFieldException.
     */
    private static String constant(String name) throws Exception {
        Field field = DynamicAuth.class.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }

    /**
     * One key entry for platform "app" whose start and end span the present, so the test's clock
     * falls inside its window.
     */
    private DynamicAuth.Entry entry() {
        DynamicAuth.Entry entry = new DynamicAuth.Entry();
        entry.platform = "app";
        entry.algorithm = macAlgorithm;
        entry.start = "2000-01-01T00:00:00Z";
        entry.end = "2100-01-01T00:00:00Z";
        entry.key = "k1";
        return entry;
    }

    /**
     * Turns the result's second-precision timestamp back into epoch milliseconds. The zone is set
     * to UTC because the quoted 'Z' is matched as a literal, not parsed as a zone.
     */
    private static long parse(String timestamp) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(timestamp).getTime();
    }

    @Test
    public void signsWithTheServersClock() throws Exception {
        long local = System.currentTimeMillis();
        // the server's clock is an hour behind; its time comes in seconds
        DynamicAuth.updateStrategy("tok", (local - HOUR) / 1000, local, Collections.singletonList(entry()));

        DynamicAuth.AuthResult result = DynamicAuth.getAuthResult();

        // The five-second tolerance covers server time arriving in whole seconds and the time the
        // test itself takes to run.
        assertTrue(Math.abs(parse(result.timestamp) - (local - HOUR)) < 5000);
        assertEquals("tok", result.token);
        // Rebuilds the expected signature as a MAC keyed with "k1" over token, key and timestamp
        // joined in that order, in lowercase two-digit hex, so byte 0x0a becomes "0a".
        Mac mac = Mac.getInstance(macName);
        mac.init(new SecretKeySpec("k1".getBytes(StandardCharsets.UTF_8), macName));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(("tok" + "k1" + result.timestamp).getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), result.signature);
    }

    @Test
    public void serverTimeInAnEnvelopeMovesTheOffset() throws Exception {
        long local = System.currentTimeMillis();
        DynamicAuth.updateStrategy("tok", local / 1000, local, Collections.singletonList(entry()));
        ApiResult<Object> envelope = new ApiResult<>();
        // serverTime is in seconds and fits an int. It is set two hours ahead of the local clock.
        envelope.serverTime = (int) ((local + 2 * HOUR) / 1000);

        // The constructor alone is expected to update the offset, so the ApiResponse object itself
        // is thrown away.
        new ApiResponse<>(Response.success(envelope));

        assertTrue(Math.abs(parse(DynamicAuth.getAuthResult().timestamp) - (local + 2 * HOUR)) < 5000);
    }
}
