// Stand-in for Umeng's one-click login SDK, umverify (not served by any registry here): a view the
// app adds to the login page.
package com.umeng.umverify.view;

public class UMAuthRegisterViewConfig {
    private UMAuthRegisterViewConfig() {
    }

    public static class Builder {
        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig();
        }
    }
}
