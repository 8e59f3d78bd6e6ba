/*
 * On a click, removes the click handler from the fragment's scan-hint text, then calls the
 * fragment's loadModel.
 */
package ar.welrolor

import android.view.View
import com.ralsavex.module.ar.ArFragment

class HintClickListener(
    private val fragment: ArFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            viewBinding.arScanHintText.setOnClickListener(null)
            loadModel()
        }
    }
}
