/*
 * Wraps an input stream that opens lazily. Subclasses supply openStream, getStream opens it once
 * with the constructor's context and caches it, and close shuts it without throwing.
 */
package app.config;

import android.content.Context;

import java.io.InputStream;

@Deprecated
public abstract class ConfigSource {

    private final Context context;

    private InputStream stream;

    public ConfigSource(Context context) {
        this.context = context;
    }

    public abstract InputStream openStream(Context context);

    public final void close() {
        com.huawei.agconnect.config.impl.Utils.closeQuietly(stream);
    }

    public InputStream getStream() {
        if (stream == null) {
            stream = openStream(context);
        }
        return stream;
    }
}
