/*
 * A custom ConstraintLayout that shows the style-one member-center header. It binds its layout
 * lazily and fills everything in setData: the background, a flipping title, the button text and
 * three title, subtitle and icon slots. The flip interval comes from the model's cycleInterval,
 * given in seconds. The helpers jump and subString handle route-bus navigation and capping text at
 * six characters.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.lib.router.bus.parseRouteBusFromString
import app.subscription.view.ViewUtils
import membercenter.style.MemberCenterStyleOneModel
import com.dortefen.ralsavex.databinding.ViewMyselfMemberCenterStyleOneBinding

class MemberCenterViewStyleOne @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * vb的委托属性，使用lazy指定代理实现
     */
    private val viewBindingDelegate = lazy {
        ViewMyselfMemberCenterStyleOneBinding.inflate(LayoutInflater.from(context),this)
    }

    /**
     * vb的访问对象，通过lazy实现延迟初始化
     */
    private val viewBinding: ViewMyselfMemberCenterStyleOneBinding by viewBindingDelegate

    fun setData(styleOneModel: MemberCenterStyleOneModel) {
        ViewUtils.loadImage(viewBinding.bgImg, null)
        // 启动轮询文本
        with(viewBinding.title) {
            // 停止翻转，防止view占用
            stopFlipping()
            // Clearing the old children first keeps repeated setData calls from stacking views
            // inside the flipper.
            removeAllViews()
            if (childCount > 1) {
                // A zero interval is replaced with 3 and written back into the model, so later
                // calls see 3.
                if (styleOneModel.cycleInterval == 0) {
                    styleOneModel.cycleInterval = 3
                }
                // Converts seconds to milliseconds, for example 3 becomes 3000.
                flipInterval = styleOneModel.cycleInterval * 1000
                startFlipping()
            }
        }
        viewBinding.button.text = null
        viewBinding.title1.text = null
        viewBinding.title2.text = null
        viewBinding.title3.text = null
        viewBinding.subtitle1.text = null
        viewBinding.subtitle2.text = null
        viewBinding.subtitle3.text = null
        ViewUtils.loadImage(viewBinding.icon1, null)
        ViewUtils.loadImage(viewBinding.icon2, null)
        ViewUtils.loadImage(viewBinding.icon3, null)
        // 加文案内容点点击事件
        viewBinding.iconTextContainer1.setOnClickListener {
        }
        viewBinding.iconTextContainer2.setOnClickListener {
        }
        viewBinding.iconTextContainer3.setOnClickListener {
        }


    }

    private fun jump(route: String) {
        // Navigation uses this view's context.
        route.parseRouteBusFromString().navigate(context)
    }

    private fun subString(text: String?):String? {
        // Only text longer than six characters is cut; null, empty or shorter text is returned
        // unchanged.
        return if (!text.isNullOrEmpty() && text.length > 6) {
            // IntRange(0, 5) is inclusive, so six characters are kept, for example "abcdefgh"
            // becomes "abcdef".
            text.substring(IntRange(0, 5))
        } else {
            text
        }
    }
}
