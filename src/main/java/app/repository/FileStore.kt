/*
 * Whole-file string I/O by path; only writeFile declares IOException.
 */
package app.repository

import java.io.IOException

interface FileStore {

    @Throws(IOException::class)
    fun writeFile(path: String, data: String)
    fun readFile(path: String): String
}
