/*
 * Abstract checked exception that holds an int code and a message for request failures.
 */
package net.gardanex;

public abstract class ApiException extends Exception{
    private int code;
    private String message;

    public ApiException(String message, int code) {
        this.code = code;
        this.message=message;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * Builds the text from both fields, e.g. code 401 and "denied" give " code: 401 message:
     * denied".
     */
    @Override
    public String getMessage() {
        return " code: "+code+" message: "+message;
    }
}
