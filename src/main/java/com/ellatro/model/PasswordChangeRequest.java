/*
 * Request body carrying the old and new passwords with an integer type code.
 */
package com.ellatro.model;

public class PasswordChangeRequest {
    public String oldPassword;
    public String newPassword;
    public int type;
}
