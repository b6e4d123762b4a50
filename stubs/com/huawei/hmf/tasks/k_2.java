// Stand-in for Huawei's HMF tasks library (not served by any registry here): a finished task,
// under the name the call sites use. It holds either its result or the exception it failed with.
package com.huawei.hmf.tasks;

public class k_2<TResult> {
    private final TResult result;
    private final Exception exception;

    public k_2(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
