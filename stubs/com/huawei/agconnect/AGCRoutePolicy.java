// Stand-in for Huawei's AGConnect core (not served by any registry here): the route (data centre
// region) a configuration is applied for.
package com.huawei.agconnect;

public class AGCRoutePolicy {
    private final String routeName;

    public AGCRoutePolicy(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteName() {
        return routeName;
    }
}
