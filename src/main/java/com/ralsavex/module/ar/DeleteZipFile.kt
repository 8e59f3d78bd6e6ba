/*
 * Deletes this file and returns whether the deletion succeeded.
 */
package com.ralsavex.module.ar

import java.io.File

suspend fun File.deleteZipFile() = this.delete()
