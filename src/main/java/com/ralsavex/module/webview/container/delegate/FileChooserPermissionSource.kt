/*
 * Names the two capture kinds a file chooser can request permissions for.
 */
package com.ralsavex.module.webview.container.delegate

enum class FileChooserPermissionSource {
    IMAGE_CAPTURE,
    VIDEO_CAPTURE
}
