/*
 * Pairs a JavaScript snippet with the name that snippet uses for its bridge object.
 */
package web.bridge;

public interface JsBridge {

    String getScript();

    String getName();
}
