// Stand-in for Tencent's X5 browser SDK, TBS (not served by any registry here): its document
// reader, which draws documents with the X5 core. Without the core (see QbSdk) it can open no file
// type, so preOpen answers false and the app uses its fallback viewer.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** Whether a file of this extension can be opened (downloading the reader if allowed). */
    public boolean preOpen(String extension, boolean download) {
        return QbSdk.isTbsCoreInited();
    }

    /** Opens the file at the bundle's "filePath", using "tempPath" for its temporary files. */
    public void openFile(Bundle params) {
        Log.w("TbsReaderView", "no X5 core to open " + params.getString("filePath"));
    }

    public void onStop() {
    }
}
