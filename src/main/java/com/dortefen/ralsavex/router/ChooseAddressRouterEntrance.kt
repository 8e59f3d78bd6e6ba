/*
 * Router entry for the address page, where jump reads isHalfScreen to choose a path. The value "1"
 * makes it start BottomSheetActivity hosting ChooseAddressFragment itself. Any other value only
 * returns an Intent for ChooseAddressActivity without starting it. A null context or routeBus
 * returns null.
 */
package com.dortefen.ralsavex.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.dortefen.ralsavex.activity.ChooseAddressActivity
import com.dortefen.ralsavex.fragment.ChooseAddressFragment
import com.dortefen.ralsavex.utils.page.BottomSheetActivity
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

@Route(action = "jump", pageType = "myAddress", tradeLine = "core")
@RouteParam
@Keep
class ChooseAddressRouterEntrance : IRouteJumper {

    /**
     * Height of the sheet in pixels. Only a value above 0 is passed on, so 0 leaves the sheet at
     * its own default height.
     */
    @RouteParam(name = "halfScreen")
    private var halfScreenHeightPx: Int = 0

    /**
     * Only the exact string "1" selects the bottom sheet; "0" or any other value goes full screen.
     */
    @RouteParam(name = "isHalfScreen")
    private val isHalfScreen: String = "0"

    // Starts the bottom sheet itself and hands back an empty intent
    private fun jumpToBottomSheet(context: Context, params: Bundle): Intent {
        // Copies the route extras into a fresh Bundle that becomes the fragment's arguments.
        val args = Bundle().also {
            it.putAll(params)
        }
        val intent = Intent(context, BottomSheetActivity::class.java)
        intent.putExtra("extra_fragment_class", ChooseAddressFragment::class.java.name)
        intent.putExtra("extra_fragment_args", args)
        if (halfScreenHeightPx > 0) {
            intent.putExtra("extra_dialog_height", halfScreenHeightPx)
        }
        intent.putExtra("extra_enable_click_outside_to_dismiss", true)
        context.startActivity(intent)
        // Turns off the transition animation only when the context is an Activity; other contexts
        // keep the default.
        if (context is Activity) {
            context.overridePendingTransition(0, 0)
        }
        return Intent()
    }


    private fun jumpToFullScreen(context: Context, params: Bundle) = Intent(
        context, ChooseAddressActivity::class.java
    ).apply {
        putExtras(params)
    }

    override fun jump(context: Context?, routeBus: RouteBus?): Intent? {
        if(context == null || routeBus == null){
            return null
        }
        val params = routeBus.extras
        return if ("1" == isHalfScreen) {
            jumpToBottomSheet(context, params)
        } else {
            jumpToFullScreen(context, params)
        }
    }
}
