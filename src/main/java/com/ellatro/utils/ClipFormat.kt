package com.ellatro.utils

/**
 * Selects the clipboard format in copyToClipboard and getClipText.
 */
abstract class ClipFormat(@Suppress("UNUSED_PARAMETER") marker: Any?)
