// Stand-in for the ADSuyi ad SDK (not served by any registry here): the settings the app starts the
// SDK with.
package cn.admobiletop.adsuyi.config;

/**
 * Immutable app settings built through its Builder; only the app id has a getter, while the debug,
 * sensor and privacy flags are stored without one.
 */
public class ADSuyiInitConfig {
    private final String appId;
    private final boolean debug;
    private final boolean canUseSensor;
    private final boolean agreePrivacyStrategy;

    private ADSuyiInitConfig(Builder builder) {
        appId = builder.appId;
        debug = builder.debug;
        canUseSensor = builder.canUseSensor;
        agreePrivacyStrategy = builder.agreePrivacyStrategy;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private boolean debug;
        private boolean canUseSensor;
        private boolean agreePrivacyStrategy;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder isCanUseSensor(boolean canUseSensor) {
            this.canUseSensor = canUseSensor;
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            this.agreePrivacyStrategy = agree;
            return this;
        }

        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig(this);
        }
    }
}
