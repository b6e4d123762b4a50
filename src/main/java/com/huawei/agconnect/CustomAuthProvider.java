package com.huawei.agconnect;

import com.huawei.hmf.tasks.Task;

import com.huawei.agconnect.core.service.auth.Token;

/**
 * Same token method as CustomCredentialsProvider, plus getUid.
 */
public interface CustomAuthProvider {

    Task<Token> getTokens(boolean refresh);

    String getUid();
}
