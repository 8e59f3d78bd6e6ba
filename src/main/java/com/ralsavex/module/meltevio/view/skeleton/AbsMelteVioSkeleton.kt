/*
 * Base card view that inflates a skeleton layout into itself, lets subclasses locate and replace
 * its placeholders, and keeps the bound data for getData. The init block runs four steps in a
 * fixed order: inflate, onSkeletonViewCreated, onViewStubCreated, then onReplaceViewStub.
 */
package com.ralsavex.module.meltevio.view.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.IMelteVio

/**
 * 商品卡片骨架View
 *
 * @param T 商品卡片的实体类
 */
abstract class AbsMelteVioSkeleton<T : MelteVioVo?> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    IMelteVio<T> {

    private var data: T? = null

    /**
     * These hooks run inside the base-class constructor, so each override executes before the
     * subclass's own property initializers and init blocks.
     */
    init {
        // 创建商品卡片骨架View
        onCreateSkeletonView()

        // 骨架View创建完成
        onSkeletonViewCreated()

        // ViewStub创建完成
        onViewStubCreated()

        // 把ViewStub替换为实际的View
        onReplaceViewStub()
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @LayoutRes
    abstract fun getSkeletonLayoutId(): Int

    /**
     * 创建商品卡片骨架View
     */
    private fun onCreateSkeletonView() {
        inflate(context, getSkeletonLayoutId(), this)
    }

    /**
     * ViewStub创建完成
     */
    open fun onViewStubCreated() {}

    /**
     * 骨架View创建完成
     */
    abstract fun onSkeletonViewCreated()

    /**
     * 把ViewStub替换为实际的View
     */
    abstract fun onReplaceViewStub()

    /**
     * 绑定数据
     */
    @CallSuper
    override fun bindData(data: T) {
        // getData returns null until this assignment runs, so overrides must call super.
        this.data = data
    }

    override fun getData(): T? {
        return data
    }
}
