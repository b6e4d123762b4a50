package net.zalrefen;

import com.huawei.hmf.tasks.k_2;

public interface TokenFetcher {

    /**
     * The token comes back wrapped in k_2<String>, not as a plain string.
     */
    k_2<String> fetchToken(boolean forceRefresh);
}
