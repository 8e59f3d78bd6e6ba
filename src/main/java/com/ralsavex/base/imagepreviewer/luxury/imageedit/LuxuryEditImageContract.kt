/*
 * Launches LuxuryImageEditorActivity with a LuxuryEditImageInput and turns the activity's result
 * into a LuxuryEditImageOutput. The input goes in as a Parcelable extra under KEY_INPUT, and the
 * output is read back from KEY_OUTPUT.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralsavex.base.imagepreviewer.luxury.imageedit.activity.LuxuryImageEditorActivity

/**
 * 描述: Activity Result API 合约
 */
class LuxuryEditImageContract : ActivityResultContract<LuxuryEditImageInput, LuxuryEditImageOutput?>() {
    override fun createIntent(context: Context, input: LuxuryEditImageInput): Intent {
        return Intent(context, LuxuryImageEditorActivity::class.java).apply {
            putExtra(KEY_INPUT, input)
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): LuxuryEditImageOutput? {
        // A cancelled result, any other result code, or a missing intent gives null. A missing
        // KEY_OUTPUT extra also gives null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getParcelableExtra(KEY_OUTPUT)
        }
        return null
    }

    companion object {
        const val KEY_INPUT = "luxury_edit_image_input"
        const val KEY_OUTPUT = "luxury_edit_image_output"
    }
}
