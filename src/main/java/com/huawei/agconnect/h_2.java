package com.huawei.agconnect;

import com.huawei.hmf.tasks.k_2;

import com.huawei.agconnect.core.service.auth.Token;

/**
 * Declares only the token method, which g_2 shares.
 */
public interface h_2 {
    k_2<Token> a(boolean refresh);
}
