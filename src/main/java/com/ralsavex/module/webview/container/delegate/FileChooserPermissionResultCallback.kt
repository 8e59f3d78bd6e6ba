package com.ralsavex.module.webview.container.delegate

/**
 * Told once whether the permissions a file chooser needs were granted. It is the callback handed
 * to IFileChooserPermissionDelegate.requestPermissions, so calling it as a function reports the
 * result too.
 */
interface FileChooserPermissionResultCallback : (Boolean) -> Unit {

    fun onResult(isAuthorized: Boolean)

    override fun invoke(isAuthorized: Boolean) {
        onResult(isAuthorized)
    }
}
