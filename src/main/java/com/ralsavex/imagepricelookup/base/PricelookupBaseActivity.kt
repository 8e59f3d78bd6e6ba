/*
 * Base activity that sets a black navigation bar and calls RouteHelper.injectFromActivity on
 * creation. It also drives an optional placeholder layout for loading, error and success states.
 * initLoadingView must bind that layout first; until then every show and hide call does nothing.
 */
package com.ralsavex.imagepricelookup.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import app.router.RouteHelper

abstract class PricelookupBaseActivity : AppCompatActivity() {
    /*加载视图的根布局View*/
    var mLottiePlaceHolderLayout: ZZPlaceholderLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavigationBarColor(Color.BLACK)
        RouteHelper.injectFromActivity(this)
    }

    fun setNavigationBarColor(@ColorInt color: Int) {
        window.navigationBarColor = color
    }

    fun initLoadingView(@IdRes placeHolderLayoutId: Int) {
        // If the id is not in the current content view, the field stays null and the state methods
        // become no-ops.
        mLottiePlaceHolderLayout = findViewById(placeHolderLayoutId)
    }

    fun showError(errorMessage: String? = null) {
        val layout = mLottiePlaceHolderLayout ?: return
        layout.visibility = View.VISIBLE
        if (errorMessage != null) {
            layout.showErrorMessage(errorMessage)
        } else {
            layout.showError()
        }
    }

    /**
     * 显示加载成功
     *
     * @param msg
     */
    fun showSuccess(msg: String? = null) {
        // The layout is made visible for the success state, but hideLoading at the end sets it to
        // GONE again.
        val layout = mLottiePlaceHolderLayout ?: return
        layout.visibility = View.VISIBLE
        if (msg != null) {
            layout.applyState(IPlaceHolderLayout.State.SUCCESS, msg)
        } else {
            layout.showSuccess()
        }
        hideLoading()
    }

    fun showLoading(msg: String? = null) {
        val layout = mLottiePlaceHolderLayout ?: return
        layout.visibility = View.VISIBLE
        if (msg != null) {
            layout.showLoadingMessage(msg)
        } else {
            layout.showLoading()
        }
    }

    fun hideLoading() {
        // Visibility is the only thing changed here; the layout's last shown state stays as it
        // was.
        mLottiePlaceHolderLayout?.visibility = View.GONE
    }
}
