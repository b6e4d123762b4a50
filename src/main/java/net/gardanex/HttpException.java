/*
 * Request error subclass that adds a type drawn from the TYPE_ constants, alongside constants for
 * HTTP statuses and business codes.
 */
package net.gardanex;

public class HttpException extends ApiException {

    public final static int TYPE_BUSINESS = 1;
    public final static int TYPE_NETWORK = 2;
    public final static int TYPE_TIMEOUT = 3;

    public final static int STATUS_OK = 200;

    public final static int STATUS_BAD_REQUEST = 400;
    public final static int STATUS_UNAUTHORIZED = 401;
    public final static int STATUS_FORBIDDEN = 403;
    public final static int STATUS_SERVER_ERROR = 500;
    public final static int STATUS_UNAVAILABLE = 503;

    /**
     * Two adjacent business codes that lie far outside the range of the STATUS_ values.
     */
    public final static int CODE_LOGIN_EXPIRED = 205524993;
    public final static int CODE_ACCOUNT_BANNED = 205524994;

    /**
     * Stays 0 when the two-argument constructor is used, a value that no TYPE_ constant has.
     */
    private int type;


    public HttpException(String message, int code) {
        super(message, code);
    }

    public int getType() {
        return type;
    }

    public HttpException(String message, int code, int type) {
        this(message, code);
        this.type = type;
    }
}
