/*
 * Opens the asset through App.context and closes it via use; isNotBlank also drops lines holding
 * only spaces.
 */
package com.almeto.star.car.util

import com.almeto.star.car.App

object FileListUtils {
    /** The lines of the asset file [fileName], blank lines left out. */
    fun readLines(fileName: String): List<String> =
        App.context.assets.open(fileName).bufferedReader().use { reader -> reader.readLines().filter { it.isNotBlank() } }
}
