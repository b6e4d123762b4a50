/*
 * Reports the size of the page body from JavaScript to Java. The injected script reads the body
 * rectangle and calls onChange, which passes it to the subclass.
 */
package web.bridge;

import android.webkit.JavascriptInterface;

public abstract class BoundsBridge implements JsBridge {

    @Override
    public String getScript() {
        return "(function() {\n" +
                "\tvar rect = document.body.getBoundingClientRect();\n" +
                "\tdBounds.onChange(rect.width,rect.height);\n" +
                "})();";
    }

    @Override
    public String getName() {
        // Must match the dBounds identifier that getScript calls, or the script's call has no
        // target.
        return "dBounds";
    }

    @JavascriptInterface
    public void onChange(int width, int height) {
        onBoundsChanged(width, height);
    }

    public abstract void onBoundsChanged(int width, int height);
}
