// Stand-in for uCrop's file helpers (not served by any registry here; the served PictureSelector
// carries uCrop without this class): copyFile copies a file to a new path.
package com.yalantis.ucrop.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private FileUtils() {
    }

    public static void copyFile(String from, String to) throws IOException {
        if (new File(from).getCanonicalPath().equals(new File(to).getCanonicalPath())) {
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
