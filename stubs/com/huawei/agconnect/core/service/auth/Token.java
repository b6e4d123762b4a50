// Stand-in for Huawei's AGConnect core (not served by any registry here): an access token that a
// credentials or auth provider hands out.
package com.huawei.agconnect.core.service.auth;

public interface Token {
    String getTokenString();
}
