/*
 * Reads an InputStream fully into a byte array or a String.
 */
package com.dorriza.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];

        int size;

        // Copies 1024-byte chunks until read returns -1, and leaves in open for the caller.
        while((size = in.read(buffer)) != -1){
            out.write(buffer,0,size);
        }

        return out.toByteArray();
    }

    public static String readString(InputStream in){
        try {
            byte[] bytes = readBytes(in);

            // Decodes with the platform default charset. The stream is closed in finally whether
            // or not reading succeeds, and an IOException yields an empty string.
            return new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
