package app.base.view.ext

import android.view.View
import com.ralsavex.zzrouter.vo.RouteBus

/** Opens bus from this view's context, as a click on the view does. */
fun View.navigateRouteBus(bus: RouteBus) {
    bus.navigate(context)
}
