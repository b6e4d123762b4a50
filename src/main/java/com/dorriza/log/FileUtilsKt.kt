/*
 * Removes a file or a directory tree, deleting each directory's children before the directory.
 */
package com.dorriza.log

import java.io.File

fun File.deleteRecursively() {
    if (isDirectory) {
        listFiles()!!.forEach { it.deleteRecursively() }
        delete()
    } else {
        if (exists()) {
            delete()
        }
    }
}
