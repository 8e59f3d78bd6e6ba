/*
 * Closes the editor with a result: if any edits exist, it returns RESULT_OK with a
 * LuxuryEditImageOutput that holds the edit map and originalIndices; otherwise it returns
 * RESULT_CANCELED.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit.activity

import android.app.Activity
import android.content.Intent
import com.ralsavex.base.imagepreviewer.luxury.imageedit.LuxuryEditImageOutput

internal fun LuxuryImageEditorActivity.saveEditedImages(editedResults: Map<Int, String>) {
    // The busy state is cleared on both branches before the activity finishes.
    setBusy(false)

    if (editedResults.isNotEmpty()) {
        val resultIntent = Intent().apply {
            putExtra("luxury_edit_image_output", LuxuryEditImageOutput(
                editedResults,
                originalIndices
            ))
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    } else {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
