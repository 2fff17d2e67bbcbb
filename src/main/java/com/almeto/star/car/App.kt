/*
 * Sets a global Context in onCreate for FileListUtils and SQLdm; reading it earlier throws, as it
 * is lateinit.
 */
package com.almeto.star.car

import android.app.Application
import android.content.Context

/** Keeps the application context for the helpers that are called without one. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
