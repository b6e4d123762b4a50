/*
 * ApiException subclass with two code constants, NO_NETWORK as 0 and PARSE_FAILED as 1.
 */
package net.gardanex;

public class LocalException extends ApiException{

    public static final int NO_NETWORK =0;
    public static final int PARSE_FAILED =1;


    public LocalException(String message, int code) {
        super(message, code);
    }
}
