/*
 * Shows the new-user welcome package dialog: a title, tip text, two image buttons, a close button,
 * a rotating background and a coupon list. initView reads the package from the dialog params and
 * binds the header views. It then builds a MultipleModelAdapter fed by CouponStateSource and
 * registers PkgItemViewBuilder as the delegate for the Coupon type. PkgItemViewBuilder fills each
 * coupon row and relies on the topSpace values that CouponStateSource has already set.
 */
package com.ralsavex.home.newuserdialog

import com.meituan.robust.ChangeQuickRedirect
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgItemListBinding
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgItemListItemLayoutBinding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import app.home.welcomepkg.click.WelcomePkgItemListFirstClick
import app.home.welcomepkg.click.WelcomePkgItemListFixedClick
import app.home.welcomepkg.click.WelcomePkgItemListSecondClick
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.subscription.view.loadImage
import app.support.PriceSpanUtils

class WelcomePkgItemListDialog : BaseDialog2<NewUserWelcomePackage>() {
    override fun getLayoutId(): Int {
        return R.layout.uc
    }

    override fun initData() {

    }

    override fun initView(dialog: BaseDialog<NewUserWelcomePackage>?, view: View) {
        // Without params data the method returns early, so no text, images or click listeners are
        // bound.
        val data = dialog?.params?.data ?: return
        val binding = DialogNewUserWelcomePkgItemListBinding.bind(view)

        binding.title.text = data.title
        // The asset font is loaded again on every initView call and then given an italic style.
        binding.title.typeface = Typeface.create(
            Typeface.createFromAsset(
                UtilExport.APP.applicationContext.assets,
                "fonts/HYYaKuHeiW.ttf"
            ),
            Typeface.ITALIC
        )
        binding.bottomHint.text = data.tips
        // getOrNull keeps a null or short btnInfos list from throwing. With fewer than two
        // entries, the matching button gets a null image, though its click listener is still set.
        binding.buttonLeft.loadImage(data.btnInfos?.getOrNull(0)?.btnImg)
        binding.buttonLeft.setOnClickListener(WelcomePkgItemListFirstClick(this, data))

        binding.buttonRight.loadImage(data.btnInfos?.getOrNull(1)?.btnImg)
        binding.buttonRight.setOnClickListener(WelcomePkgItemListSecondClick(this, data))

        val adapter = MultipleModelAdapter(
            fragment.lifecycleScope,
            CouponStateSource(data)
        )
        val builder = PkgItemViewBuilder()
        // each model class gets its own view type, handled by its delegate
        val class2Type = adapter.class2Type
        val couponClass = NewUserWelcomePackage.Coupon::class
        // If Coupon is already mapped, its existing id is reused. Otherwise the new id is the map
        // size plus one, so an empty map gives Coupon type 1.
        val type = class2Type.getOrPut(couponClass) { adapter.class2Type.size + 1 }
        // The delegate must be stored under the same id, or the adapter has nothing to inflate and
        // bind coupon rows with.
        adapter.type2Delegate.put(type, builder)
        binding.itemListContainer.adapter = adapter

        binding.close.setOnClickListener(WelcomePkgItemListFixedClick(this))

        val rotateAnimation = AnimationUtils.loadAnimation(binding.root.context, R.anim.bl)
        val lin = AccelerateDecelerateInterpolator()
        // This replaces any interpolator the animation resource declares, so the rotation eases in
        // and out.
        rotateAnimation.interpolator = lin
        binding.bgAnim.startAnimation(rotateAnimation) //开始动画
    }

    /**
     * Inflates the coupon row binding without attaching it to the parent unless the adapter asks
     * for that, then fills the row from one Coupon.
     */
    class PkgItemViewBuilder : ViewBindingDelegate<NewUserWelcomePackage.Coupon, DialogNewUserWelcomePkgItemListItemLayoutBinding>(
        { inflater, parent, attachToParent ->
            DialogNewUserWelcomePkgItemListItemLayoutBinding.inflate(
                inflater,
                parent,
                attachToParent
            )
        }
    ) {
        override fun bind(binding: DialogNewUserWelcomePkgItemListItemLayoutBinding, coupon: NewUserWelcomePackage.Coupon) {
            // Only rows after the first get the intToPx(7) top padding, which separates the
            // coupons.
            binding.root.updatePadding(top = coupon.topSpace)

            // Chooses the price text by case. A null or empty number shows nothing. A price
            // discount is formatted at price size 16f with spacing 2f. A percentage discount
            // combines the number with "%" at right size 15f. Any other kind also shows nothing.
            binding.price.text = when {
                coupon.number.isNullOrEmpty() -> ""
                coupon.isPriceDiscount() -> {
                    PriceSpanUtils.formatPrice(coupon.number, spaceSize = 2f, priceSize = 16f)
                }
                coupon.isPercentageDiscount() -> {
                    PriceSpanUtils.buildSpannableSwapped(coupon.number, "%", rightSize = 15f)
                }
                else -> ""
            }
            binding.priceDesc.text = coupon.discountText

            binding.name.text = coupon.redEnvelopeName
            binding.date.text = coupon.formatDate
            binding.desc.text = coupon.couponDescription
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
