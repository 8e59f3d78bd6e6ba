package com.ralsavex.module.image.editor.ui

import android.os.Build
import androidx.appcompat.app.AppCompatActivity

/**
 * Saving the edited image for the editor's screen. The editor writes into the app's own cache
 * folders; from Android 10 on (scoped storage) that needs no storage permission.
 */
class FileSaveHelper(val activity: AppCompatActivity) {

    companion object {
        @JvmStatic
        fun canSaveWithoutPermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
