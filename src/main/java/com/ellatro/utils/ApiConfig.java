/*
 * Central table of server hosts, web paths and intent and broadcast keys, with static getters that
 * build full URLs from them. Two mutable static flags pick the environment: useProdEnv (default
 * true) selects production hosts; otherwise usePreviewEnv chooses between the preview hosts and
 * the secondary or PC hosts. Host getters pass their built-in default through setting(), so a JVM
 * system property with the matching key replaces that host. API URLs are built as API host +
 * API_PREFIX + endpoint path, and web URLs as web host + page path.
 */
package com.ellatro.utils;

import android.content.Context;

public class ApiConfig {
    public static final String DOMAIN_SECONDARY = "site-two.example";
    public static final String DOMAIN_PRIMARY = "site-one.example";

    public static final String HOST_WEB = "https://www.site-two.example";
    public static final String HOST_PC = "https://pc2.site-two.example";
    public static final String HOST_PREVIEW = "https://www-preview.site-one.example";

    public static final String HOST_PRIMARY = "https://www.site-one.example";
    public static final String HOST_PRIMARY_NO_WWW = "https://site-one.example";

    /**
     * Read on every call of the getters below, so changing it at runtime redirects URLs built
     * afterwards but not strings already built.
     */
    public static boolean useProdEnv = true;
    public static boolean usePreviewEnv;
    public static final String EMOTICON_URL_FORMAT = "https://cdn.site-one.example/emoticon/%s.png";

    public static final String API_PREFIX = "jystock-app/api/";

    public static final String APP_API_HOST = "https://app-api.site-one.example/";
    public static final String APP_PREVIEW_HOST = "https://app-preview.site-one.example/";

    public static final String APP_API_SECONDARY_HOST = "https://app-api.site-two.example/";

    public static final String VENDOR_WEB_BASE = "https://web.vendor.example/jystock-app/";

    public static final String H5_PATH = "/h5";
    public static final String MINE_H5_PATH= "/h5/mine?id=";
    public static final String ARTICLE_H5_PATH = "/h5/article/";
    public static final String SHARE_INDUSTRY_H5_PATH = "/h5/share_industry/";
    public static final String USER_MINE_PATH = "/user/mine/";
    public static final String USER_PATH = "/u/";
    public static final String STOCK_PATH = "/stock/s/";
    public static final String SEARCH_PATH = "/search/";
    public static final String PROTOCOL_PATH = "v1/user/protocol/";
    public static final String USER_API_PATH = "v1/user/";

    public static final String PUSH_TARGET_ID_KEY = "PUSH_TARGET_ID";


    public static class MessageBroadcastConstants {
        public static final String MESSAGE_UPDATE_ACTION = "MESSAGE_UPDATE";
        public static final String MESSAGE_UPDATE_COUNT_ACTION = "com.ellatro.MESSAGE_UPDATE_COUNT";
    }
    public static class PushConstants {
        public static final String PUSH_MESSAGE_EXTRA = "PUSH_MESSAGE";
        public static final String PUSH_NOTIFICATION_ID_EXTRA = "PUSH_NOTIFICATION_ID";
        public static final String IS_PUSH_EXTRA = "IS_PUSH";
    }

    public static class DefaultValues {
        public static final int DEFAULT_FLAG = 1;
    }

    /**
     * A host from a system property, or the given default, so that a run can point the app at
     * another server (README, "Settings").
     */
    private static String setting(String key, String def) {
        return System.getProperty(key, def);
    }

    /**
     * Returns three web hosts in a fixed order: primary, secondary, preview. Each can be
     * overridden by its own property.
     */
    public static String[] getHostList() {
        return new String[]{
                setting("ellatro.web.url", HOST_PRIMARY),
                setting("ellatro.web.secondary.url", HOST_WEB),
                setting("ellatro.web.preview.url", HOST_PREVIEW)
        };
    }

    /**
     * The key is scoped by process name, so a process named x gives x.DARK_MODE.
     */
    public static String getDarkModeKey(Context context) {
        return context.getApplicationInfo().processName + ".DARK_MODE";
    }

    public static String getH5Path() {
        return H5_PATH;
    }

    public static String getApiBase(){
        return (useProdEnv ? getAppApiHost() : getAppApiFallbackHost()) + getApiPath();
    }

    /**
     * A plain substring test against both domains, not a parsed host. A null url throws
     * NullPointerException.
     */
    public static boolean isOwnDomain(String url) {
        return url.contains(setting("ellatro.domain.secondary", DOMAIN_SECONDARY)) || url.contains(setting("ellatro.domain.primary", DOMAIN_PRIMARY));
    }

    /**
     * Three-way choice: prod uses the primary host, otherwise the preview host if usePreviewEnv is
     * set, otherwise the PC host. It shares property keys with getHostList, so one override
     * changes both.
     */
    public static String getWebHost(){
        return useProdEnv ? setting("ellatro.web.url", HOST_PRIMARY) : (usePreviewEnv ? setting("ellatro.web.preview.url", HOST_PREVIEW) : setting("ellatro.web.pc.url", HOST_PC));
    }

    /**
     * Returns HOST_WEB, on the site-two domain, in prod and the PC host otherwise; usePreviewEnv
     * is not consulted.
     */
    public static String getPrimaryWebHost() {
        return useProdEnv ? setting("ellatro.web.secondary.url", HOST_WEB) : setting("ellatro.web.pc.url", HOST_PC);
    }

    public static String getApiPath(){
        return API_PREFIX;
    }

    public static  String getPrivacyProtocolUrl() {
        return getApiBase() + "v1/user/protocol/privacy";
    }


    public static String getAppApiHost(){
        return useProdEnv ? setting("ellatro.api.url", APP_API_HOST) : getAppApiFallbackHost();
    }

    public static  String getProtocolUrl() {
        return getApiBase() + "v1/user/protocol/";
    }

    public static String getUserApiUrl() {
        return  getApiBase() + "v1/user/";
    }

    public static String getServiceProtocolUrl() {
        return getApiBase() + "v1/user/protocol/service";
    }

    public static String getStockUrl() {
        return getWebHost()+"/stock/s/";
    }

    /**
     * When this property is set, it replaces the whole URL rather than only the host.
     */
    public static String getStrategyConfigUrl() {
        return setting("ellatro.strategy.url", getApiBase() + "v1/config/strategy");
    }

    /**
     * Reached whenever useProdEnv is false: the preview API host if usePreviewEnv is set,
     * otherwise the secondary-domain API host.
     */
    public static String getAppApiFallbackHost() {
        return usePreviewEnv ? setting("ellatro.api.preview.url", APP_PREVIEW_HOST) : setting("ellatro.api.secondary.url", APP_API_SECONDARY_HOST);
    }

    public static String getMineUrl() {
        return getWebHost()+"/user/mine/";
    }
}
