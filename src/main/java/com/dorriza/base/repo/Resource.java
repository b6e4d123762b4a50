/*
 * Carries a status, an optional message and the data of a loaded value. The static factories fix
 * the status, and setters allow later changes.
 */
package com.dorriza.base.repo;

import app.network.error.ApiError;

//包装网络或本地结果
public class Resource<T> {
    /**
     * Neither the constructor nor any factory sets this, so it stays 0 until setFlags is called.
     */
    private int flags;
    private Status status;
    private String message;
    private T data;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> error(T data, String message) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        return loadingWithMessage(data, null);
    }

    public static <T> Resource<T> loadingWithMessage(T data, String message) {
        return new Resource<>(Status.LOADING, data, message);
    }

    public static <T> Resource<T> success(T data) {
        // success leaves the message null; successWithMessage carries one.
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> successWithMessage(T data, String message) {
        return new Resource<>(Status.SUCCESS, data, message);
    }

    public int getFlags() {
        return flags;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(ApiError error) {
        // A null error gives the fixed message "error" instead of a null message.
        if (error == null) {
            this.message = "error";
            return;
        }
        this.message = error.getMessage();
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
