// Stand-in for Umeng's one-click login SDK, umverify (not served by any registry here): how the
// login page looks (colours, sizes and offsets in dp, texts, the two agreement links). The values
// are kept by the names of their setters, without the "set".
package com.umeng.umverify.view;

import android.os.Bundle;

public class UMAuthUIConfig {
    /**
     * In this stub the settings are only stored in this Bundle and read back through getValues. No
     * login page is ever laid out from them, since the UMVerifyHelper stub never shows one. The
     * Umeng SDK styles its one-click login page with this config.
     */
    private final Bundle values;

    private UMAuthUIConfig(Bundle values) {
        this.values = values;
    }

    public Bundle getValues() {
        return new Bundle(values);
    }

    public static class Builder {
        private final Bundle values = new Bundle();

        public Builder setNavHidden(boolean value) {
            values.putBoolean("navHidden", value);
            return this;
        }

        public Builder setPackageName(String value) {
            values.putString("packageName", value);
            return this;
        }

        public Builder setStatusBarHidden(boolean value) {
            values.putBoolean("statusBarHidden", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.putInt("numberColor", value);
            return this;
        }

        public Builder setNumFieldOffsetY_B(int value) {
            values.putInt("numFieldOffsetY_B", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.putInt("sloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            values.putInt("sloganTextSize", value);
            return this;
        }

        public Builder setSloganOffsetY_B(int value) {
            values.putInt("sloganOffsetY_B", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.putInt("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            values.putInt("logBtnTextSize", value);
            return this;
        }

        public Builder setLogBtnOffsetY_B(int value) {
            values.putInt("logBtnOffsetY_B", value);
            return this;
        }

        public Builder setSwitchAccText(String value) {
            values.putString("switchAccText", value);
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            values.putInt("switchAccTextColor", value);
            return this;
        }

        public Builder setSwitchAccTextSize(int value) {
            values.putInt("switchAccTextSize", value);
            return this;
        }

        public Builder setSwitchOffsetY_B(int value) {
            values.putInt("switchOffsetY_B", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.putString("appPrivacyOneName", name);
            values.putString("appPrivacyOneUrl", url);
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.putString("appPrivacyTwoName", name);
            values.putString("appPrivacyTwoUrl", url);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new Bundle(values));
        }
    }
}
