/*
 * Switches to the IO dispatcher for an empty block and then returns.
 */
package app.core

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun readFileCoroutine(file: File) {
    withContext(Dispatchers.IO) {
    }
}
