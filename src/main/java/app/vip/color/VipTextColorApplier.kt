/*
 * Sets a TextView's text colour from the scheme for a member level. Each setter asks
 * VipColorSchemes.instance for the scheme, picks one colour resource and resolves it against the
 * view's own context with ContextCompat.getColor. All four setters follow these same steps. As a
 * result, null or any level outside "1" to "5" gets the default colours.
 */
package app.vip.color

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 文本颜色应用者
 * 
 * 按会员等级对应的配色方案设置文本颜色
 */
object VipTextColorApplier {

    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 设置权益数量颜色
     */
    @JvmStatic
    fun setBenefitCountColor(textView: TextView, level: String?) {
        // These are static methods, so PatchProxy receives null as the receiver and true as the
        // static flag. Instance methods elsewhere pass this and false.
        if (PatchProxy.proxy(arrayOf(textView, level), null, changeQuickRedirect, true, 77799, arrayOf<Class<*>?>(TextView::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        val scheme: VIPColorScheme = VipColorSchemes.instance.getColorScheme(level)
        // Resolving through the view's context reads the colour for that context's current
        // configuration and theme.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), scheme.benefitCountColor))
    }

    /**
     * 设置描述文本颜色
     */
    @JvmStatic
    fun setDescColor(textView: TextView, level: String?) {
        if (PatchProxy.proxy(arrayOf(textView, level), null, changeQuickRedirect, true, 77797, arrayOf<Class<*>?>(TextView::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        val scheme: VIPColorScheme = VipColorSchemes.instance.getColorScheme(level)
        // Applies the card's descColor, not popupBenefitDescColor, so popup descriptions need a
        // separate lookup.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), scheme.descColor))
    }

    /**
     * 设置标题颜色
     */
    @JvmStatic
    fun setTitleColor(textView: TextView, level: String?) {
        if (PatchProxy.proxy(arrayOf(textView, level), null, changeQuickRedirect, true, 77796, arrayOf<Class<*>?>(TextView::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        val scheme: VIPColorScheme = VipColorSchemes.instance.getColorScheme(level)
        // Applies the card's titleColor, not popupBenefitTitleColor.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), scheme.titleColor))
    }

    /**
     * 设置冻结余额颜色
     */
    @JvmStatic
    fun setFrozenAmountColor(textView: TextView, level: String?) {
        if (PatchProxy.proxy(arrayOf(textView, level), null, changeQuickRedirect, true, 77795, arrayOf<Class<*>?>(TextView::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        val scheme: VIPColorScheme = VipColorSchemes.instance.getColorScheme(level)
        // Sets only the frozen amount colour. The frozen separator colour is not touched by this
        // call.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), scheme.frozenAmountColor))
    }
}
