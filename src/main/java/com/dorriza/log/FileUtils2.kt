/*
 * Static helpers that move whole files, serialized objects and streams into memory or onto disk.
 * Each reader copies bytes in 1024-byte chunks into a growing in-memory buffer, and the byte
 * readers share readStreamBytes, which closes the stream it is given. Most methods catch I/O
 * errors, print the stack trace and return an empty or null value instead of throwing;
 * clearDirectory throws instead.
 */
package com.dorriza.log

import android.content.ContentResolver
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object FileUtils2 {
    fun readText(path: String?): String {
        var fis: FileInputStream? = null
        var bos: ByteArrayOutputStream? = null
        try {
            // A missing or unreadable file lands in the catch and yields an empty string.
            fis = FileInputStream(path)
            bos = ByteArrayOutputStream()

            val b = ByteArray(1024);
            var n = fis.read(b);
            while (n != -1) {
                bos.write(b, 0, n);
                n = fis.read(b)
            }
            // Decodes the joined bytes as UTF-8, Kotlin's default for this constructor, so a
            // character split across two chunks still decodes correctly.
            return String(bos.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        } finally {
            try {
                fis?.close()
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun writeText(path: String?, data: String) {
        var os: FileOutputStream? = null
        try {
            // Truncates any existing file; the whole string is written as UTF-8 bytes in one call.
            os = FileOutputStream(File(path))
            os.write(data.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun readObject(path: String?): Any? {
        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            val file = File(path)
            fis = FileInputStream(file)
            ois = ObjectInputStream(fis)
            // Reads only the first serialized object; the finally block still closes both streams
            // before the value reaches the caller.
            return ois.readObject()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                ois?.close()
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Reached only after a caught I/O or class-lookup failure.
        return null
    }

    fun writeObject(path: String?, any: Serializable?) {
        var os: FileOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            val file = File(path)
            os = FileOutputStream(file)
            oos = ObjectOutputStream(os)
            oos.writeObject(any)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // the object stream must be closed first so its buffered data reaches the file
                oos?.close()
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun clearDirectory(dir: File) {
        // listFiles returns null when dir is not a directory or cannot be read.
        val files =
            dir.listFiles() ?: throw IOException("not a readable directory: $dir")
        for (file in files) {
            // Subdirectories are emptied first because delete fails on a non-empty directory; dir
            // itself is kept.
            if (file.isDirectory) {
                clearDirectory(file)
            }
            // The first failure stops the loop, so entries already removed stay removed.
            if (!file.delete()) {
                throw IOException("failed to delete file: $file")
            }
        }
    }

    @JvmStatic
    fun createOutputStream(path: String?): FileOutputStream? {
        var os: FileOutputStream? = null
        val file = File(path)
        // An existing file is deleted first; if that fails, the method returns null without
        // opening anything.
        if (file.exists() && !file.delete()) {
            return null
        }
        try {
            os = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // Also null when the open fails, for example when the parent directory does not exist.
        return os
    }

    fun readBytes(file: File?): ByteArray {
        val inputStream: InputStream?
        try {
            inputStream = FileInputStream(file)
            // readStreamBytes closes the stream, so no close is needed here.
            return readStreamBytes(inputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return ByteArray(0)
    }

    fun readBytesFromPath(path: String?): ByteArray {
        return readBytes(File(path))
    }

    fun resolveChild(dir: File?, child: String?): File? {
        var file: File? = null
        // A null dir, or one that is not a directory, gives null.
        file = dir?.let {
            if (it.isDirectory) {
                File(it.path, child)
            } else {
                null
            }
        }
        // Only a child that already exists is returned.
        return if (file != null && file.exists()) {
            file
        } else {
            null
        }
    }

    fun readUriBytes(resolver: ContentResolver, data: Uri): ByteArray {
        var inputStream: InputStream? = null
        try {
            // openInputStream may return null; readStreamBytes then fails on the !! and returns an
            // empty array.
            inputStream = resolver.openInputStream(data)
            return readStreamBytes(inputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return ByteArray(0)
    }

    fun readStreamBytes(inputStream: InputStream?): ByteArray {
        val outputStream = ByteArrayOutputStream()
        try {
            val bytes = ByteArray(1024)
            var sz: Int
            // also stores the count before the -1 check; for example, a 2500-byte stream gives
            // reads of 1024, 1024, 452, then -1.
            while (-1 != inputStream!!.read(bytes).also { sz = it }) {
                outputStream.write(bytes, 0, sz)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return outputStream.toByteArray()
    }


}
