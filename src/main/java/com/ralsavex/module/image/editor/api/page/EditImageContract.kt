package com.ralsavex.module.image.editor.api.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the image editor page with an [EditImageInput] and reads back its [EditImageOutput]
 * (the path of the edited image). A cancelled result or a missing intent gives null.
 */
class EditImageContract : ActivityResultContract<EditImageInput, EditImageOutput?>() {

    override fun createIntent(context: Context, input: EditImageInput): Intent {
        // Named by class name: the api package does not depend on the editor's ui package.
        return Intent().setClassName(context, EDITOR_ACTIVITY).apply {
            putExtra(KEY_INPUT, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): EditImageOutput? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getParcelableExtra(KEY_OUTPUT)
        }
        return null
    }

    companion object {
        /** The editor page reads its input and writes its output under these keys. */
        const val KEY_INPUT = "key_edit_image_intput"
        const val KEY_OUTPUT = "key_edit_image_output"

        private const val EDITOR_ACTIVITY = "com.ralsavex.module.image.editor.ui.EditImageActivity"
    }
}
