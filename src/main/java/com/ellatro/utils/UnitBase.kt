package com.ellatro.utils

/**
 * Selects the clipboard format in copyToClipboard and getClipText.
 */
sealed class UnitBase
