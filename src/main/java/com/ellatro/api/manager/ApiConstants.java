/*
 * Final class with only a public no-argument constructor and no fields or methods.
 */
package com.ellatro.api.manager;

public final class ApiConstants {

    public ApiConstants() {
    }

}
