/*
 * Floating 40x40 dp kit view fixed at x = 0 whose inflated layout, once created, gets a
 * VisibleKitClickListener that draws the page and block overlay.
 */
package app.zpm.kit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.res.drawable.ResourceIds
import app.melnefen.viewmanager.GarviraViewLayoutParams
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView
import com.ralsavex.melnefen.entry.utils.SizeUtils

class ZpmVisibleKit : AbsMelneFenView() {
    override fun onCreateView(
        context: Context,
        rootView: FrameLayout
    ): View {
        // With attachToRoot false the inflated view is returned unattached, and rootView only
        // supplies layout params.
        return LayoutInflater.from(context).inflate(ResourceIds.layout_zpm_visible_kit, rootView, false)
    }

    override fun onViewCreated(rootView: FrameLayout) {
        // kitView may be null at this point, in which case no click listener is set.
        kitView?.setOnClickListener(VisibleKitClickListener(this))
    }

    override fun onCreate(context: Context) {

    }


    override fun initKitViewLayoutParams(garviraViewLayoutParams: GarviraViewLayoutParams) {
        super.initKitViewLayoutParams(garviraViewLayoutParams)
        garviraViewLayoutParams.x = 0
        garviraViewLayoutParams.width = SizeUtils.dp2px(40F)
        garviraViewLayoutParams.height = SizeUtils.dp2px(40F)
    }
}
