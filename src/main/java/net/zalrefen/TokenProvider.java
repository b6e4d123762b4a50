/*
 * Supplies the current access token and the refresh token as plain strings.
 */
package net.zalrefen;

public interface TokenProvider {

    String getAccessToken();

    String getRefreshToken();
}
