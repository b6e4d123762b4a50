/*
 * Subclass of FileProvider that adds no behaviour of its own.
 */
package com.dorriza.base;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
