// Stand-in for Huawei AGConnect core (not served by any registry here): the token its auth and
// credentials providers hand out. Nothing in the app reads a token's members.
package com.huawei.agconnect.core.service.auth;

public interface Token {
}
