/*
 * Defines an abstract vertical card with five element slots: media, title, params, price and user.
 * Each slot is filled through a matching view stub of the skeleton. onReplaceViewStub puts a
 * default element into each slot that is still null, so an element given earlier through a setter
 * is kept. bindData runs the skeleton's binding first, then passes the same data to every slot
 * that is not null, from top to bottom. The getters return the slots typed for T, and the setters
 * let callers or subclasses swap any element.
 */
package com.ralsavex.module.meltevio.view.card.base

import android.content.Context
import android.util.AttributeSet
import app.label.price.dpToPx
import app.label.price.spToPx
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementMedia
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
import com.ralsavex.module.meltevio.view.element.MelteVioElementUser
import com.ralsavex.module.meltevio.view.element.IMelteVioCommonDataElement
import com.ralsavex.module.meltevio.view.skeleton.VerticalMelteVioSkeleton
import kotlin.jvm.JvmOverloads

/**
 * 此卡片使用竖形展开作为骨架，预设了以下几个按照提供位置上的模块
 *
 * 注意：Goods Card Element 在 onReplaceViewStub 中替换进去，然后在 bindData 中绑定数据
 *
 * ----------
 * | media  |
 * | title  |
 * | params |
 * | price  |
 * | user   |
 * ----------
 * */
abstract class BaseVerticalMelteVio<T : MelteVioVo?> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VerticalMelteVioSkeleton<T>(context, attrs, defStyleAttr) {

    /**
     * The "in T" type lets an element written for any supertype of T, such as MelteVioVo, fill
     * this slot.
     */
    private var melteVioMedia: IMelteVioCommonDataElement<in T>? = null

    /**
     * Filled by onReplaceViewStub with a MelteVioElementTitle unless setMelteVioTitle set it
     * first.
     */
    private var melteVioTitle: IMelteVioCommonDataElement<in T>? = null

    /**
     * Holds a MelteVioElementLabel by default, but any element accepting T or a supertype fits
     * here.
     */
    private var melteVioParams: IMelteVioCommonDataElement<in T>? = null

    @JvmField protected var melteVioPrice: IMelteVioCommonDataElement<in T>? = null

    /**
     * Stays null if userViewStub is null when onReplaceViewStub runs.
     */
    private var melteVioUser: IMelteVioCommonDataElement<in T>? = null

    /**
     * Null slots are skipped, so a card with some stubs missing still binds the rest, and every
     * element gets the very same data object.
     */
    override fun bindData(data: T) {
        // The skeleton binding runs before any element binding.
        super.bindData(data)
        melteVioMedia?.bindMelteVioData(data)
        melteVioTitle?.bindMelteVioData(data)
        melteVioParams?.bindMelteVioData(data)
        melteVioPrice?.bindMelteVioData(data)
        melteVioUser?.bindMelteVioData(data)
    }

    /**
     * 可选的获取方法
     *
     * @return IMelteVioCommonDataElement，可能为 null
     * @attention 使用时请根据其对应的位置转换为其对应的类型使用
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementMedia
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementUser
     * */
    @Suppress("UNCHECKED_CAST")
    fun getMelteVioMedia(): IMelteVioCommonDataElement<T>? {
        // The cast from in T to T is unchecked and erased at runtime, so it never throws here.
        // Handing a T to the element stays valid because the element accepts T or a supertype of
        // it.
        return melteVioMedia as IMelteVioCommonDataElement<T>?
    }

    /**
     * 可选的获取方法
     *
     * @return IMelteVioCommonDataElement，可能为 null
     * @attention 使用时请根据其对应的位置转换为其对应的类型使用
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementMedia
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementUser
     * */
    @Suppress("UNCHECKED_CAST")
    fun getMelteVioParams(): IMelteVioCommonDataElement<T>? {
        // Returns whatever the slot holds, which may be an element set by a caller instead of a
        // MelteVioElementLabel.
        return melteVioParams as IMelteVioCommonDataElement<T>?
    }

    /**
     * 可选的获取方法
     *
     * @return IMelteVioCommonDataElement，可能为 null
     * @attention 使用时请根据其对应的位置转换为其对应的类型使用
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementMedia
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementUser
     * */
    @Suppress("UNCHECKED_CAST")
    fun getMelteVioPrice(): IMelteVioCommonDataElement<T>? {
        // Reads the same field that subclasses can also reach directly.
        return melteVioPrice as IMelteVioCommonDataElement<T>?
    }

    /**
     * 可选的获取方法
     *
     * @return IMelteVioCommonDataElement，可能为 null
     * @attention 使用时请根据其对应的位置转换为其对应的类型使用
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementMedia
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementUser
     * */
    @Suppress("UNCHECKED_CAST")
    fun getMelteVioTitle(): IMelteVioCommonDataElement<T>? {
        return melteVioTitle as IMelteVioCommonDataElement<T>?
    }

    /**
     * 可选的获取方法
     *
     * @return IMelteVioCommonDataElement，可能为 null
     * @attention 使用时请根据其对应的位置转换为其对应的类型使用
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementMedia
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
     * @see com.ralsavex.module.meltevio.view.element.MelteVioElementUser
     * */
    @Suppress("UNCHECKED_CAST")
    fun getMelteVioUser(): IMelteVioCommonDataElement<T>? {
        // Returns null until onReplaceViewStub or setMelteVioUser fills the slot.
        return melteVioUser as IMelteVioCommonDataElement<T>?
    }

    override fun onReplaceViewStub() {
        // The elvis keeps an element that is already set, so a setter call made before this runs
        // wins over the default. If the stub is null, the slot stays null and bindData skips it.
        melteVioMedia = melteVioMedia ?: mediaViewStub?.attachElement(
            MelteVioElementMedia(
                context
            )
        )
        melteVioTitle = melteVioTitle ?: titleViewStub?.attachElement(
            MelteVioElementTitle(
                context
            )
        )
        // Only the params slot configures its default element before attaching it, inside apply,
        // so the settings are in place before attachElement receives it.
        melteVioParams = melteVioParams ?: paramsViewStub?.attachElement(
            MelteVioElementLabel(
                context
            ).apply {
                useFiled = "serviceLabelsInfo"
                // The item height is 14 passed through spToPx with this view's resources, giving a
                // pixel value.
                itemHeight = spToPx(14, resources)
            }
        )
        melteVioPrice = melteVioPrice ?: priceViewStub?.attachElement(
            MelteVioElementPriceV2(
                context
            )
        )
        melteVioUser = melteVioUser ?: userViewStub?.attachElement(
            MelteVioElementUser(
                context
            )
        )
    }

    /**
     * 必要时可以替换成为自己的实现实现，替换的实现将会在该card展示的时候进行进行绑定数据
     *
     *  替换方式原则上在OnReplaceViewStub回调中进行
     * */
    fun setMelteVioMedia(melteVioMedia: IMelteVioCommonDataElement<in T>?) {
        // Only replaces the field, so the new element is used from the next bindData on. It does
        // not attach the element to a stub or detach the previous one.
        this.melteVioMedia = melteVioMedia
    }

    /**
     * 必要时可以替换成为自己的实现实现，替换的实现将会在该card展示的时候进行进行绑定数据
     *
     *  替换方式原则上在OnReplaceViewStub回调中进行
     * */
    fun setMelteVioParams(melteVioParams: IMelteVioCommonDataElement<in T>?) {
        // Passing null clears the slot so bindData skips params. A later run of onReplaceViewStub
        // would fill it again with the default label.
        this.melteVioParams = melteVioParams
    }

    /**
     * 必要时可以替换成为自己的实现实现，替换的实现将会在该card展示的时候进行进行绑定数据
     *
     *  替换方式原则上在OnReplaceViewStub回调中进行
     * */
    fun setMelteVioPrice(melteVioPrice: IMelteVioCommonDataElement<in T>?) {
        // Writes the same protected field that subclasses can also assign directly.
        this.melteVioPrice = melteVioPrice
    }

    /**
     * 必要时可以替换成为自己的实现实现，替换的实现将会在该card展示的时候进行进行绑定数据
     *
     *  替换方式原则上在OnReplaceViewStub回调中进行
     * */
    fun setMelteVioTitle(melteVioTitle: IMelteVioCommonDataElement<in T>?) {
        // A title element set here before onReplaceViewStub runs keeps the default
        // MelteVioElementTitle from being created.
        this.melteVioTitle = melteVioTitle
    }

    /**
     * 必要时可以替换成为自己的实现实现，替换的实现将会在该card展示的时候进行进行绑定数据
     *
     *  替换方式原则上在OnReplaceViewStub回调中进行
     * */
    fun setMelteVioUser(melteVioUser: IMelteVioCommonDataElement<in T>?) {
        // Accepts an element typed for T or any supertype, matching the field's in T variance.
        this.melteVioUser = melteVioUser
    }
}
