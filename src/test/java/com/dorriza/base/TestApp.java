package com.dorriza.base;

/** The base library's application, as an app built on it would be (base URL set per test). */
public class TestApp extends BaseApp {
    @Override
    protected String getBaseUrl() {
        return "http://127.0.0.1/";
    }

    @Override
    protected String getApiUrl() {
        return getBaseUrl();
    }

    @Override
    public String[] getCookieKey() {
        return new String[]{"SESSION"};
    }

    @Override
    protected void initInBackground() {
    }
}
