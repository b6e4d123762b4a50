package net.zalrefen;

import com.huawei.hmf.tasks.Task;

public interface TokenFetcher {

    /**
     * The token comes back wrapped in Task<String>, not as a plain string.
     */
    Task<String> fetchToken(boolean forceRefresh);
}
