package com.huawei.agconnect;

import com.huawei.hmf.tasks.Task;

import com.huawei.agconnect.core.service.auth.Token;

/**
 * Declares only the token method, which CustomAuthProvider shares.
 */
public interface CustomCredentialsProvider {
    Task<Token> getTokens(boolean refresh);
}
