/*
 * Relays image clicks from a web page to Java. The constructor loads the js/img-event.js asset as
 * the script, and clicks reported to imgEventHandler go to the subclass.
 */
package web.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Arrays;
import java.util.List;

import util.AssetUtils;

public abstract class ImageEventBridge implements JsBridge {

    private String script;

    public ImageEventBridge(Context context) {
        loadScript(context);
    }

    private void loadScript(Context context) {
        script = AssetUtils.readAssetText(context, "js/img-event.js");
    }

    @Override
    public String getScript() {
        return script;
    }

    @Override
    public String getName() {
        return "imgEventHandler";
    }

    @JavascriptInterface
    public void onImageClick(String ids, String url, int index) {
        // ids arrive as one comma-separated string: "a,b" gives [a, b], "a,b," gives [a, b], and
        // "" gives [""]. The list from Arrays.asList is fixed-size, and a null ids throws here.
        List<String> idList = Arrays.asList(ids.split(","));
        onImageClicked(idList, url, index);
    }

    public abstract void onImageClicked(List<String> ids, String url, int index);
}
