package app.core.search.list.listener

import android.content.Context
import android.view.View
import app.router.RouteHelper
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.search.v2.TitleJumpButton

/**
 * Click on one button of a title-and-buttons row: opens the button's jumpUrl from [context]. A null
 * or malformed url is left to the router.
 */
class JumpButtonClickListener(
    private val item: TitleJumpButton.Item,
    private val context: Context,
) : View.OnClickListener {

    override fun onClick(view: View) {
        AutoTrackClick.autoTrackOnClick(view)
        RouteHelper.parseRouteBusFromString(item.jumpUrl)?.navigation(context)
    }
}
