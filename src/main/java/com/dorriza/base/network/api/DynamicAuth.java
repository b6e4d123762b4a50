/*
 * Produces per-request authentication values (a UTC timestamp, a signature and a token) from a
 * strategy that holds a token, a clock offset and a list of keyed entries. The strategy lives in a
 * volatile in-memory cache and, through saveStrategy and loadStrategy, as an encrypted hex string
 * in private SharedPreferences. init must run with a context first, otherwise nothing can be read
 * or written and getAuthResult yields only nulls. updateStrategy replaces the whole strategy and
 * syncTime replaces only the offset. getAuthResult removes the offset from the local clock, picks
 * an entry for that instant and signs token, key and timestamp with the entry's algorithm.
 */
package com.dorriza.base.network.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 动态鉴权：
 * - 策略持久化：加密存储到 SharedPreferences。
 * - 时间偏移：以服务端时间/本地时间修正（阈值 1s）。
 */
public final class DynamicAuth {
    /**
     * UTC 时区，用于时间戳格式化。
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    /**
     * Used both to scale second-based server times in toMillis and as the 1000 ms threshold in
     * syncTime.
     */
    private static final long MILLIS_PER_SECOND = 1000L;
    /**
     * Encoded values of the key that decrypt hands to decryptHex; decodeChars turns them into text
     * with offset 35.
     */
    private static final int[] DK = new int[]{
            73, 43, 20, 249, 254, 208, 186, 147, 117, 93, 42, 16, 242, 151, 244, 213
    };
    /**
     * 签名算法标识，与策略条目的 algorithm 比较。
     */
    private static final String MAC = decodeChars(new int[]{89, 125, 14, 45, 160, 255, 131, 171, 59, 29, 113}, 17);
    /**
     * CIPHER and DIGEST, like MAC, are compared case-insensitively with Entry.algorithm in sign to
     * choose the signing branch.
     */
    private static final String CIPHER = decodeChars(new int[]{107, 12, 59}, 42);
    private static final String DIGEST = decodeChars(new int[]{116, 28, 66}, 57);
    /**
     * Algorithm names handed to the Mac, SecretKeySpec and MessageDigest factories.
     */
    private static final String MAC_ALGORITHM = decodeChars(new int[]{79, 75, 36, 7, 208, 234, 128, 210, 202, 40}, 7);
    private static final String KEY_ALGORITHM = decodeChars(new int[]{84, 113, 0}, 21);
    private static final String DIGEST_ALGORITHM = decodeChars(new int[]{81, 127, 111}, 28);
    /**
     * Primary transformation for both encrypt and decryptHex.
     */
    private static final String CIPHER_TRANSFORM = decodeChars(
            new int[]{35, 196, 243, 144, 157, 191, 95, 20, 10, 50, 219, 228, 227, 165, 117, 87, 54, 24, 254, 200}, 98);
    /**
     * Used only on the decrypt path, after the primary transformation throws; its output then goes
     * through unpad.
     */
    private static final String CIPHER_TRANSFORM_FALLBACK = decodeChars(
            new int[]{112, 21, 60, 161, 238, 142, 168, 37, 103, 39, 55, 231, 193, 160, 138, 108, 70}, 49);
    /**
     * 策略持久化使用的加密密钥。
     */
    private static final String STORAGE_KEY = decodeChars(
            new int[]{23, 245, 206, 185, 152, 113, 80, 57, 27, 243, 192, 186, 148, 61, 78, 59, 25, 228, 134, 185, 157,
                    103, 85, 35},
            125);
    /**
     * 解密密钥
     */
    public static final String DECRYPT_KEY = decodeChars(DK, 35);
    /**
     * Preferences file and key under which the whole strategy is stored as one encrypted hex
     * string.
     */
    private static final String PREFS_NAME = "dynamic_auth";
    private static final String KEY_STRATEGY = "strategy";
    /**
     * Shared instance for serialising and deserialising StoredStrategy.
     */
    private static final Gson gson = new Gson();
    /**
     * 全局 Application 上下文，用于访问本地存储。
     */
    private static volatile Context appContext;
    /**
     * 内存缓存的鉴权策略（包含 token 与时间偏移）。
     */
    private static volatile AuthStrategy cachedStrategy;

    private DynamicAuth() {
    }

    /**
     * Returns a result with all fields null when no strategy is cached or stored, when no entry
     * with a key is found, or when signing fails. Callers must check for null; no exception is
     * thrown.
     */
    public static AuthResult getAuthResult() {
        AuthStrategy strategy = cachedStrategy;
        if (strategy == null) {
            // A failed load is not cached, so it is retried on every call until a strategy exists.
            strategy = loadStrategy();
            if (strategy == null) {
                return new AuthResult(null, null, null);
            }
            cachedStrategy = strategy;
        }
        // The offset is local minus server, so subtracting it maps the local clock onto server
        // time. For example, local 1,000,060,000 ms with offset 60,000 gives 1,000,000,000 ms.
        long now = System.currentTimeMillis() - strategy.timeOffset;
        Entry entry = strategy.findActiveEntry(now);
        // findActiveEntry may return a fallback entry outside its window, so only a missing entry
        // or an empty key stops signing here.
        if (entry == null || isEmpty(entry.key)) {
            return new AuthResult(null, null, null);
        }
        // The same adjusted instant is both signed and returned, at second precision.
        String timestamp = formatTimestamp(now);
        // A null token is signed as an empty string and is returned as empty, not null.
        String token = strategy.token == null ? "" : strategy.token;
        String signature = sign(token, entry.key, timestamp, entry.algorithm);
        if (isEmpty(signature)) {
            return new AuthResult(null, null, null);
        }
        return new AuthResult(timestamp, signature, token);
    }

    /**
     * XORs each value with offset + 31·i and keeps the low 8 bits, so each int yields one char in
     * 0–255. For example, index 2 with offset 7 is XORed with 69.
     */
    private static String decodeChars(int[] data, int offset) {
        char[] out = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (char) ((data[i] ^ (offset + i * 31)) & 0xff);
        }
        return new String(out);
    }

    /**
     * The UTF-8 bytes of key serve as both key and IV, so their length must fit the cipher's key
     * and block sizes or init throws. hexToBytes errors propagate before any cipher is tried.
     */
    private static String decryptHex(String hex, String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] data = hexToBytes(hex);
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORM);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORM_FALLBACK);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            String raw = new String(cipher.doFinal(data), StandardCharsets.UTF_8);
            return unpad(raw);
        }
    }

    /**
     * Returns null on any failure, including null, odd-length or non-hex input.
     */
    public static String decrypt(String encryptedHex) {
        try {
            return decryptHex(encryptedHex, DECRYPT_KEY);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns lowercase hex, or null on any exception; sign and saveStrategy both treat null as
     * failure.
     */
    private static String encrypt(String plainText, String key) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORM);
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            return toHex(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * A fresh formatter per call keeps concurrent callers from sharing one, since SimpleDateFormat
     * is not thread-safe. Milliseconds are dropped, e.g. 0 formats as 1970-01-01T00:00:00Z.
     */
    private static String formatTimestamp(long now) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(UTC);
        return format.format(new Date(now));
    }

    /**
     * Accepts upper or lower case. For example, "1f" gives hi 1 and lo 15, so the byte is 31.
     * Null, odd length or a non-hex char throws IllegalArgumentException.
     */
    private static byte[] hexToBytes(String hex) {
        if (hex == null || (hex.length() & 1) != 0) {
            throw new IllegalArgumentException("invalid hex length");
        }
        int len = hex.length();
        byte[] out = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int hi = Character.digit(hex.charAt(i), 16);
            int lo = Character.digit(hex.charAt(i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("invalid hex char");
            }
            out[i / 2] = (byte) ((hi << 4) + lo);
        }
        return out;
    }

    /**
     * The same key string is the MAC key and, through sign, also part of the message. Returns null
     * on any failure.
     */
    private static String mac(String message, String key) {
        try {
            Mac mac = Mac.getInstance(MAC_ALGORITHM);
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), MAC_ALGORITHM);
            mac.init(keySpec);
            byte[] out = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            return toHex(out);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Only the first non-null context is kept, and only as its application context. Later calls
     * reload the strategy only while none is cached.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (appContext == null) {
            appContext = app;
        }
        if (cachedStrategy == null) {
            cachedStrategy = loadStrategy();
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * 从 SharedPreferences 读取并解密策略。
     */
    private static AuthStrategy loadStrategy() {
        // Every failure (no context, nothing stored, undecryptable data, malformed JSON, no
        // entries) yields null. A corrupt stored value therefore behaves like no strategy.
        Context app = appContext;
        if (app == null) {
            return null;
        }
        try {
            SharedPreferences prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String encrypted = prefs.getString(KEY_STRATEGY, null);
            if (isEmpty(encrypted)) {
                return null;
            }
            String json = decryptHex(encrypted, STORAGE_KEY);
            if (isEmpty(json)) {
                return null;
            }
            StoredStrategy stored = gson.fromJson(json, StoredStrategy.class);
            if (stored == null || stored.entries == null || stored.entries.isEmpty()) {
                return null;
            }
            return new AuthStrategy(stored.token, stored.timeOffset, new ArrayList<>(stored.entries));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Hashes the message alone; the entry key affects the result only through its place in the
     * message.
     */
    private static String digestHex(String message) {
        try {
            MessageDigest digest = MessageDigest.getInstance(DIGEST_ALGORITHM);
            byte[] out = digest.digest(message.getBytes(StandardCharsets.UTF_8));
            return toHex(out);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns Long.MIN_VALUE for empty or unparseable text. In findActiveEntry such a start
     * matches every instant, while such an end matches none, so an entry with a missing end never
     * falls inside its window.
     */
    private static long parseTimestamp(String value) {
        if (isEmpty(value)) {
            return Long.MIN_VALUE;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(UTC);
        try {
            Date date = format.parse(value);
            return date == null ? Long.MIN_VALUE : date.getTime();
        } catch (ParseException ignored) {
            return Long.MIN_VALUE;
        }
    }

    /**
     * 加密保存当前策略到 SharedPreferences。
     */
    private static void saveStrategy() {
        // Persists whatever cachedStrategy holds at call time, so callers set the cache first. An
        // encryption failure or exception leaves the previously stored value in place, and apply()
        // writes asynchronously.
        Context app = appContext;
        AuthStrategy strategy = cachedStrategy;
        if (app == null || strategy == null) {
            return;
        }
        try {
            StoredStrategy stored = new StoredStrategy();
            stored.token = strategy.token;
            stored.timeOffset = strategy.timeOffset;
            stored.entries = strategy.entries;
            String json = gson.toJson(stored);
            String encrypted = encrypt(json, STORAGE_KEY);
            if (isEmpty(encrypted)) {
                return;
            }
            SharedPreferences prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().putString(KEY_STRATEGY, encrypted).apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * The message is token, key and timestamp joined with no separator. An unknown or null
     * algorithm returns null, which getAuthResult turns into an all-null result.
     */
    private static String sign(String token, String key, String timestamp, String algorithm) {
        String message = token + key + timestamp;
        if (MAC.equalsIgnoreCase(algorithm)) {
            return mac(message, key);
        }
        if (CIPHER.equalsIgnoreCase(algorithm)) {
            return encrypt(message, key);
        }
        if (DIGEST.equalsIgnoreCase(algorithm)) {
            return digestHex(message);
        }
        return null;
    }

    private static String unpad(String value) {
        if (isEmpty(value)) {
            return value;
        }
        char last = value.charAt(value.length() - 1);
        if (last <= 0 || last > 16 || last > value.length()) {
            return value;
        }
        int start = value.length() - last;
        for (int i = start; i < value.length(); i++) {
            if (value.charAt(i) != last) {
                return value;
            }
        }
        return value.substring(0, value.length() - last);
    }

    /**
     * Produces lowercase hex, two chars per byte; byte -1 masks to 255 and becomes "ff".
     */
    private static String toHex(byte[] data) {
        char[] hex = new char[data.length * 2];
        char[] digits = "0123456789abcdef".toCharArray();
        for (int i = 0; i < data.length; i++) {
            int v = data[i] & 0xff;
            hex[i * 2] = digits[v >>> 4];
            hex[i * 2 + 1] = digits[v & 0x0f];
        }
        return new String(hex);
    }

    /**
     * Values up to 100,000,000,000 are taken as seconds and scaled, e.g. 1,700,000,000 becomes
     * 1,700,000,000,000 ms. Larger values are kept as milliseconds.
     */
    private static long toMillis(long value) {
        return value <= 100000000000L ? value * MILLIS_PER_SECOND : value;
    }

    /**
     * 更新策略：
     * - 以服务端时间计算偏移；
     * - 写入缓存并持久化。
     */
    public static void updateStrategy(String token, long serverTimeMillis, long localTimeMillis, List<Entry> entries) {
        // Null or empty entries leave the existing strategy untouched, both in memory and in
        // storage.
        if (entries == null || entries.isEmpty()) {
            return;
        }
        long serverMillis = toMillis(serverTimeMillis);
        // Example: local 1,000,005,000 ms with server 1,000,000 s (scaled to 1,000,000,000 ms)
        // gives offset 5,000.
        long offset = localTimeMillis - serverMillis;
        // The caller's list is copied, so later edits to it do not change the cache.
        cachedStrategy = new AuthStrategy(token, offset, new ArrayList<>(entries));
        saveStrategy();
    }

    /**
     * 同步时间偏移：仅当时间偏移显著变化（>=1s）时才持久化。
     */
    public static void syncTime(long serverTimeMillis, long localTimeMillis) {
        // Does nothing until a strategy exists; a non-positive server time is ignored.
        AuthStrategy current = cachedStrategy;
        if (current == null) {
            return;
        }
        long serverMillis = toMillis(serverTimeMillis);
        if (serverMillis <= 0) {
            return;
        }
        long offset = localTimeMillis - serverMillis;
        // The new offset is always cached, but it is written to storage only when it differs from
        // the cached one by at least 1000 ms. For example, going from 5,000 to 5,800 updates
        // memory only, while going from 5,000 to 6,200 also saves.
        if (Math.abs(offset - current.timeOffset) >= MILLIS_PER_SECOND) {
            cachedStrategy = new AuthStrategy(current.token, offset, current.entries);
            saveStrategy();
        } else {
            cachedStrategy = new AuthStrategy(current.token, offset, current.entries);
        }
    }

    /**
     * Either all three fields are set, or all are null when no signature could be produced.
     */
    public static class AuthResult {
        public final String timestamp;
        public final String signature;
        public final String token;

        AuthResult(String timestamp, String signature, String token) {
            this.timestamp = timestamp;
            this.signature = signature;
            this.token = token;
        }
    }

    /**
     * A signing key with a validity window; start and end use the same UTC format that
     * getAuthResult signs, and algorithm selects the branch in sign.
     */
    public static class Entry {
        @SerializedName("platform")
        public String platform;
        @SerializedName("algorithm")
        public String algorithm;
        @SerializedName("start")
        public String start;
        @SerializedName("end")
        public String end;
        @SerializedName("key")
        public String key;
        @SerializedName("name")
        public String name;
    }

    /**
     * Immutable; updates replace the whole object in cachedStrategy, so a reader holding one
     * reference sees a matching token and offset.
     */
    private static class AuthStrategy {
        private final String token;
        private final long timeOffset;
        private final List<Entry> entries;

        AuthStrategy(String token, long timeOffset, List<Entry> entries) {
            this.token = token;
            this.timeOffset = timeOffset;
            this.entries = entries;
        }

        /**
         * Considers only non-null entries whose platform equals "app" (ignoring case), in list
         * order. Returns the first whose window contains now, with both ends inclusive, else the
         * first such entry regardless of window, else null.
         */
        Entry findActiveEntry(long now) {
            Entry first = null;
            for (Entry entry : entries) {
                if (entry == null || !"app".equalsIgnoreCase(entry.platform)) {
                    continue;
                }
                if (first == null) {
                    first = entry;
                }
                long start = parseTimestamp(entry.start);
                long end = parseTimestamp(entry.end);
                if (start <= now && now <= end) {
                    return entry;
                }
            }
            return first;
        }
    }

    /**
     * 持久化格式，JSON 键与已存储的数据保持一致。
     */
    private static class StoredStrategy {
        @SerializedName("a")
        String token;
        /**
         * A missing "b" key deserialises as offset 0, and a missing or empty "c" makes
         * loadStrategy discard the whole record.
         */
        @SerializedName("b")
        long timeOffset;
        @SerializedName("c")
        List<Entry> entries;
    }
}
