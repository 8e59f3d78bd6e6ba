/*
 * Handles each jump to the shopping-cart favorites route by choosing between the favorites page
 * route and an intent for the older integrated activity. The AB value is read once through lazy
 * properties, so changes to it later are not seen by this class.
 */
package com.dortefen.ralsavex.fragment.myself.favorites

import android.content.Context
import android.content.Intent

import com.dortefen.ralsavex.fragment.myself.favorites.v1.IntegratedShoppingCartFavoritesActivity
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.vo.RouteBus

import com.ralsavex.base.abtest.AbTestManager
import app.router.RouteHelper

/**
 * Routes to the new favorites page or to the old shopping-cart favorites page,
 * depending on the AB setting.
 */
@Route(action = "jump", pageType = "shoppingCartFavorites", tradeLine = "core")
class FavoritesJumper: IRouteJumper{

    companion object {
        /**
         * 获取AB方案
         */
        val newFavoritesKey: String? by lazy {
            AbTestManager.getInstance().getValue("myLoveInfosAB")
        }

        /**
         * A null value or "0" selects the old page, and any other value, such as "1", selects the
         * new one.
         */
        val isNewFavorites: Boolean by lazy {
            newFavoritesKey != null && !newFavoritesKey.equals("0", ignoreCase = true)
        }
    }

    override fun jump(context: Context, routeBus: RouteBus): Intent? {
        var intent: Intent? = null
        // This branch returns null: it retargets the route bus to pageType "favorites" and
        // navigates through it.
        if (isNewFavorites) { //改版后 新页面
            routeBus.pageType = ("favorites")
            routeBus.navigate(context)
        } else { //老页面
            // The old page gets an intent built from the route bus for the integrated activity,
            // and that intent is returned.
            intent = RouteHelper.createIntent(context, IntegratedShoppingCartFavoritesActivity::class.java, routeBus)
        }
        return intent
    }
}
