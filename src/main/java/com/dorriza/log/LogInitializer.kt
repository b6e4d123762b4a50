/*
 * Startup entry point that installs CatchExceptionHandler for the given application.
 */
package com.dorriza.log

import android.app.Application

object LogInitializer {

    fun initialize(application: Application) {
        CatchExceptionHandler.install(application)
    }
}
