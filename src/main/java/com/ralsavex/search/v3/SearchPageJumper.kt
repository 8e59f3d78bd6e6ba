/*
 * Router target registered for the search page jump action; it turns the incoming RouteBus into an
 * Intent for SearchActivity through RouteHelper.
 */
package com.ralsavex.search.v3

import android.content.Context
import android.content.Intent
import app.router.RouteHelper
import com.dortefen.ralsavex.activity.SearchActivity
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.vo.RouteBus

@Route(action = "jump", pageType = "search", tradeLine = "core")
class SearchPageJumper : IRouteJumper {

    override fun jump(context: Context, routeBus: RouteBus): Intent? {
        // Returns the Intent without starting it.
        return RouteHelper.createIntent(context, SearchActivity::class.java, routeBus)
    }

}
