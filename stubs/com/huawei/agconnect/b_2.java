// Stand-in for Huawei's AGConnect core (not served by any registry here): the route (data centre
// region) a configuration is applied for, under the name the call site uses.
package com.huawei.agconnect;

public class b_2 {
    private final String routeName;

    public b_2(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteName() {
        return routeName;
    }
}
