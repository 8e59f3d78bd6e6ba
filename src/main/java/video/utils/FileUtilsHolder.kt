/*
 * Declares an empty internal object in the video utils package.
 */
package video.utils

internal object FileUtilsHolder
