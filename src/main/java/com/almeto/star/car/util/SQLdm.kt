/*
 * Each call opens the copied database read-only and reads column 0 of every row into a new list.
 */
package com.almeto.star.car.util

import android.database.sqlite.SQLiteDatabase
import com.almeto.star.car.App

/** Reads the wallpapers of the prebuilt database that ships as the asset bizhi.db. */
object SQLdm {
    private const val NAME = "bizhi.db"

    /** Every url of table bizhi, in row order. The asset is copied to the database path on first use. */
    fun queryBizhiList(): List<String> {
        val file = App.context.getDatabasePath(NAME)
        // Only a missing file triggers the copy; an existing one is kept, and mkdirs creates the
        // databases folder the first time.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            App.context.assets.open(NAME).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT url FROM bizhi ORDER BY rowid", null).use { cursor ->
                val urls = ArrayList<String>()
                while (cursor.moveToNext()) urls.add(cursor.getString(0))
                // Returning inside both use blocks still closes the cursor and the database.
                return urls
            }
        }
    }
}
