/*
 * Shows a welcome-package dialog built from WelcomePkgData. initView binds the layout and sets the
 * title. It feeds the coupon list into a MultipleModelAdapter through CouponStateSource, adds a
 * text view to descContainer for each subtitle item, and wires the claim and close buttons.
 * CouponItemDelegate renders each Coupon and picks the amount format from amountType. Because
 * binding is assigned only inside initView, onDestroy checks it before clearing the claim button's
 * pulse animation.
 */
package com.ralsavex.home.newuserdialog

import com.meituan.robust.ChangeQuickRedirect
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.adapter.divider.addStaggeredGridDivider
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.home.welcomepkg.click.WelcomePkgV22ButtonClick
import app.home.welcomepkg.click.WelcomePkgV22DefaultClick
import app.subscription.view.intToPx
import app.support.OptionalPadding
import app.support.Padding
import app.support.PriceSpanUtils
import app.support.ViewFactory
import app.ui.text.AppFonts
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgV22Binding
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgV22CouponItemBinding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.MultipleModelStateSource
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.utils.CustomTypefaceSpan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class WelcomePkgDialogV22 : BaseDialog2<WelcomePkgData>() {
    override fun getLayoutId(): Int = R.layout.uf

    override fun initData() = Unit

    lateinit var binding: DialogNewUserWelcomePkgV22Binding

    override fun initView(
        dialog: BaseDialog<WelcomePkgData>?,
        view: View,
    ) {
        // When the dialog or its params carry no WelcomePkgData, the method returns before binding
        // is assigned, so onDestroy must cope with an uninitialized binding.
        val data = dialog?.params?.data as WelcomePkgData? ?: return
        binding = DialogNewUserWelcomePkgV22Binding.bind(view)
        binding.title.text = data.title
        val adapter = MultipleModelAdapter(fragment.lifecycleScope, CouponStateSource(data))
        val itemDelegate = CouponItemDelegate(DialogNewUserWelcomePkgV22CouponItemBinding::inflate)
        // Register the coupon item delegate under the view type of Coupon
        val class2Type = adapter.class2Type
        // getOrPut reuses a type already registered for Coupon and otherwise assigns size + 1; for
        // example, an empty map gives type 1. The delegate is then stored under the same key the
        // adapter uses for Coupon models.
        val viewType = class2Type.getOrPut(Coupon::class) { class2Type.size + 1 }
        adapter.type2Delegate.put(viewType, itemDelegate)
        binding.couponContainer.adapter = adapter
        binding.couponContainer.addStaggeredGridDivider(10.intToPx(), 10.intToPx())
        // A subtitle item becomes a gray 12f text view when isNormal is true, or a bordered 10f
        // label when isLabel is true. isNormal is tested first, so an item with both flags set
        // becomes a normal view. Items with neither flag map to null and are skipped when views
        // are added, and the kept views keep the list order.
        data.subtitleItems.map {
            when {
                it.isNormal ->
                    ViewFactory.createTextView(
                        binding.root.context, it.title, Color.parseColor("#666666"), textSize = 12f
                    )

                it.isLabel ->
                    ViewFactory.createTextView(
                        binding.root.context, it.title, UtilExport.APP.getColorById(R.color.ed),
                        textSize = 10f, height = 14.intToPx(), margin = OptionalPadding(2f, 0f, 2f, 0f),
                        background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            // The 2f radius goes through dp2px, while the stroke width of 1 is
                            // passed to setStroke as raw pixels.
                            cornerRadius = UtilExport.MATH.dp2px(2f).toFloat()
                            setStroke(1, UtilExport.APP.getColorById(R.color.ed))
                        }, gravity = Gravity.CENTER, padding = Padding(2f, 0f, 2f, 0f),
                    )

                else -> null
            }
        }.forEach {
            it?.also(binding.descContainer::addView)
        }
        binding.claimBtn.text = data.button.buttonText
        binding.claimBtn.setOnClickListener(WelcomePkgV22ButtonClick(this, data))
        binding.close.setOnClickListener(WelcomePkgV22DefaultClick(this))
        // The pulse animation comes from WelcomePkgDialogV21 and is cleared again in onDestroy.
        binding.claimBtn.startAnimation(WelcomePkgDialogV21.createPulseAnimation())
    }

    override fun onDestroy() {
        // The isInitialized check avoids an exception when initView returned early without
        // binding.
        if (::binding.isInitialized) binding.claimBtn.clearAnimation()
    }

    /**
     * Inflates one coupon item binding per row through the given inflater and fills its title,
     * amount and description from a Coupon.
     */
    class CouponItemDelegate(
        bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> DialogNewUserWelcomePkgV22CouponItemBinding
    ) : ViewBindingDelegate<Coupon, DialogNewUserWelcomePkgV22CouponItemBinding>(bindingInflater) {

        override fun bindView(
            binding: DialogNewUserWelcomePkgV22CouponItemBinding,
            model: Coupon
        ) {
            model.apply {
                binding.title.text = title
                // An amountType of "1" formats the amount as a price with isDropEmpty. An
                // amountType of "2" joins the amount with "%" at rightSize 12f and then applies a
                // bold typeface. Any other type shows an empty amount.
                binding.amount.text = when {
                    isFixedAmount -> PriceSpanUtils.formatPrice(
                        amount,
                        isDropEmpty = true,
                        priceSize = 12f
                    )

                    isPercentAmount -> (PriceSpanUtils.buildSpannableSwapped(amount, "%", rightSize = 12f) as SpannableString)
                        .apply {
                            // The span runs from 0 to length, so the typeface covers the whole
                            // amount text, including the percent sign.
                            setSpan(
                                CustomTypefaceSpan("", AppFonts.akrobatExtraBoldFont),
                                0,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                    else -> ""
                }
                binding.desc.text = desc
            }
        }
    }

    /**
     * The flow starts as a single Success holding data.couponList and has no loading step. It can
     * be returned as a Flow of a list of IdentifiedModel because Coupon extends IdentifiedModel
     * and List is covariant.
     */
    class CouponStateSource(data: WelcomePkgData) : MultipleModelStateSource {
        val stateFlow: MutableStateFlow<ModelState.Success<List<Coupon>>> =
            MutableStateFlow<ModelState.Success<List<Coupon>>>(
                ModelState.Success(data.couponList)
            )
        override val state: Flow<ModelState<List<IdentifiedModel>>>
            get() = stateFlow
    }

    /**
     * amountType is compared as a string, so only "1" and "2" select an amount format; any other
     * value leaves both flags false.
     */
    data class Coupon(
        val title: String,
        val desc: String,
        val amountType: String,
        val amount: String,
    ) : IdentifiedModel() {
        val isFixedAmount: Boolean
            get() = amountType == "1"
        val isPercentAmount: Boolean
            get() = amountType == "2"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
