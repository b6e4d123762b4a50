package com.huawei.agconnect;

import com.huawei.hmf.tasks.k_2;

import com.huawei.agconnect.core.service.auth.Token;

/**
 * Same token method as h_2, plus getUid.
 */
public interface g_2 {

    k_2<Token> a(boolean refresh);

    String getUid();
}
