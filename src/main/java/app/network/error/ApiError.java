/*
 * Holds a request failure as a message, an ErrorType category and an integer code. It also keeps
 * the ErrorCode constant whose value equals that code when the constructor has a branch for it.
 * The fields are set only by the constructors and are read through getters. toString renders the
 * message and code.
 */
package app.network.error;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * 错误类型
 */
public class ApiError {

    public enum ErrorType {
        /**
         * 网络错误
         */
        NETWORK,
        /**
         * Http请求错误
         */
        HTTP,
        /**
         * 未登录，未授权
         */
        NOLOGIN,
        /**
         * 业务错误
         */
        BUSINESS,
        /**
         * 未知错误
         */
        UNKNOW,
        /**
         * 意外错误
         */
        UNEXPECTED
    }

    /**
     * 0 请求成功 1 未登录 2 错误 20001 手机号未注册 20002 手机号已注册 20003 验证码有误 20004 密码有误
     */
    public enum ErrorCode {
        success(0),
        no_login(1),// 未登录
        error(2),
        permission_denied(403),// 没有权限
        not_found(404),// 未找到地址
        internal_server_error(500),// 服务器内部错误
        phone_un_register(20001),
        phone_registered(20002),
        code_invalid(20003),
        pwd_err(20004);

        /**
         * This number is what the ApiError constructor compares incoming codes against.
         */
        private int value;
        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    private String message;

    private ErrorType type;

    /**
     * 做进一步异常处理的code
     */
    private int code;

    private ErrorCode errorCode;

    /**
     * The no-argument constructor leaves message, type and errorCode null and code 0, so getType()
     * and getError() return null.
     */
    public ApiError() {

    }

    /**
     * Only the codes 0, 1, 2, 403, 404, 500 and 20004 are matched to an ErrorCode. A code with no
     * branch here, such as 418, leaves errorCode null, while getCode() still returns 418.
     */
    public ApiError(String message, ErrorType type, int code) {
        this.message = message;
        this.type = type;
        this.code = code;

        if (code == ErrorCode.internal_server_error.getValue()) {
            this.errorCode = ErrorCode.internal_server_error;
        } else if (code == ErrorCode.not_found.getValue()) {
            this.errorCode = ErrorCode.not_found;
        } else if (code == ErrorCode.no_login.getValue() ) {
            this.errorCode = ErrorCode.no_login;
        } else if (code == ErrorCode.permission_denied.getValue()) {
            this.errorCode = ErrorCode.permission_denied;
        } else if (code == ErrorCode.success.getValue()) {
            this.errorCode = ErrorCode.success;
        } else if (code == ErrorCode.pwd_err.getValue()) {
            this.errorCode = ErrorCode.pwd_err;
        } else if (code == ErrorCode.error.getValue()) {
            this.errorCode = ErrorCode.error;
        }
    }

    public int getCode() {
        return code;
    }

    public ErrorCode getError() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public ErrorType getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        // The default locale is used for formatting, giving text such as "msg:timeout,code:2".
        return String.format(Locale.getDefault(), "msg:%s,code:%d", getMessage(), getCode());
    }
}
