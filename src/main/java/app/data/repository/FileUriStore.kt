/*
 * Reads and writes whole text files through the Android content resolver, using URI strings
 * instead of file paths. Each call parses the URI, opens a file descriptor in read or write mode,
 * and wraps it in a character reader or writer that use blocks close.
 */
package app.data.repository

import android.content.Context
import android.net.Uri
import app.repository.FileStore
import java.io.FileReader
import java.io.FileWriter

class FileUriStore(private val context: Context) : FileStore {

    override fun writeFile(content: String, fileUri: String) {
        // If the resolver returns no descriptor, nothing is written and no error is raised.
        context.contentResolver.openFileDescriptor(Uri.parse(fileUri), "w")?.use { fileDescriptor ->
            FileWriter(fileDescriptor.fileDescriptor).use { writer ->
                writer.write(content)
            }
        }
    }

    override fun readFile(fileUri: String): String {
        context.contentResolver.openFileDescriptor(Uri.parse(fileUri), "r")?.use { fileDescriptor ->
            FileReader(fileDescriptor.fileDescriptor).use { reader ->
                return reader.readText()
            }
        }
        // This return is reached only when no descriptor was opened, so callers cannot tell a
        // missing file from an empty one.
        return ""
    }
}
