/*
 * Writes uncaught main-thread exceptions to a per-day text file under the app's external "log"
 * directory. The constructor posts runLooper onto the main looper, so later main-thread messages
 * are dispatched from inside its try block. getWriter opens an appending Okio sink, or reopens it
 * when the date changes, and the catch block writes to that sink before rethrowing.
 */
package com.dorriza.base.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okio.BufferedSink;
import okio.Okio;

public class FileLogger {
    private File logDir;
    private boolean enabled = false;
    private BufferedSink writer;
    private String currentDate;

    public FileLogger(Application context) {
        logDir = context.getExternalFilesDir("log");
        // Without external storage there is no directory, so no looper wrapping is installed.
        if (logDir == null) {
            return;
        }
        if (!logDir.exists()) {
            logDir.mkdir();
        }

        new Handler(Looper.getMainLooper()).post(()->{
            runLooper();
        });
    }

    // Runs the main looper; an escaping exception is written to the log file and rethrown
    private void runLooper() {
        try {
            // Looper.loop() called from inside a posted message keeps dispatching the main queue
            // here, and the while restarts it if it ever returns.
            while (true) {
                Looper.loop();
            }
        } catch (Exception e) {
            try {
                getWriter().writeUtf8(String.valueOf(e)).flush();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // Rethrowing after the write keeps the normal crash behaviour.
            throw e;
        }
    }

    public BufferedSink getWriter() {
        String date = DateUtils.formatDefault(new Date().getTime());
        // There is one file per DateUtils.formatDefault value, named that value plus ".txt". When
        // the value changes, the cached sink is dropped so the next write opens the new file.
        if (!date.equals(currentDate)) {
            currentDate = date;
            writer = null;
        }
        File file = new File(logDir.getPath(), currentDate + ".txt");
        if (writer == null) {
            try {
                file.createNewFile();
                writer = Okio.buffer(Okio.appendingSink(file));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return writer;
    }

    public void setEnabled(boolean has) {
        enabled = has;
    }
}
