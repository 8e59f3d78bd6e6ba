/*
 * Renders a block of up to two rows of column cards from a NoniColumnComponentVo into a binding
 * that holds a background image, two LinearLayout rows and a container whose top margin is set.
 * bindData first styles the block. It uses a remote background image when one is given, and
 * otherwise puts rounded coloured backgrounds on each row. It then rebuilds both rows from the
 * columns list with a span-packing pass. componentVisible tests the same columnArea condition that
 * bindData needs before drawing. Every override first asks PatchProxy through the shared
 * changeQuickRedirect and skips its own body when that call reports isSupported.
 */
package home.noni.component

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeNoniColumnLayoutBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.noni.view.NoniColumnViewWithOneItem
import com.ralsavex.home.noni.view.NoniColumnViewWithTwoItem
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import android.graphics.drawable.GradientDrawable

@NBSInstrumented
class NoniColumnComponent : BindingComponent<ViewDataBinding, Any>(), View.OnClickListener {
    /**
     * bindData casts the binding to HomeNoniColumnLayoutBinding, so this layout must produce that
     * binding class.
     */
    override fun getLayoutId(): Int = R.layout.a_k
    override fun bindData(
        binding: ViewDataBinding,
        o: Any?
    ) {
        // This check uses the untyped parameter types; when it reports isSupported, the whole bind
        // is skipped.
        if (PatchProxy.proxy(
                arrayOf(binding, o),
                this,
                changeQuickRedirect,
                false,
                44132,
                arrayOf(androidx.databinding.ViewDataBinding::class.java, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Throws ClassCastException if the inflated layout produced a different binding class.
        val binding = binding as HomeNoniColumnLayoutBinding

        // A null o passes this cast and draws nothing, because the columnArea test below fails; a
        // non-null value of another type throws.
        val componentVO = o as NoniComponentVo.NoniColumnComponentVo?
        if (!PatchProxy.proxy(
                arrayOf(binding,componentVO),
                this,
                changeQuickRedirect,
                false,
                44129,
                arrayOf(
                    HomeNoniColumnLayoutBinding::class.java,
                    NoniComponentVo.NoniColumnComponentVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ){
            // The block runs only when the typed PatchProxy check is unsupported and a column area
            // exists; otherwise the views keep whatever the previous bind left on them.
            if(componentVO?.columnArea!=null){
                // A non-empty bgUrl wins: the image covers the block, so both row backgrounds are
                // cleared.
                if(!componentVO.columnArea?.bgUrl.isNullOrEmpty()){
                    DraweeImageUtils.setImageWithType(binding.bgImg, componentVO.columnArea?.bgUrl, 0)
                    binding.bgImg.visibility = View.VISIBLE
                    binding.firstLayout.background = null
                    binding.secondLayout.background = null
                }else{
                    // Without an image, fromSource "2" selects colour hi for both rows, and any
                    // other value, including null, selects ah4; both branches use the a1f corner
                    // radius.
                    if(componentVO.fromSource == "2"){
                        // Each row gets a separate GradientDrawable rather than a shared one,
                        // since a Drawable tracks only one callback view.
                        binding.firstLayout.background =
                            GradientDrawable().apply {
                                cornerRadius = DraweeImageUtils.getDimenFloat(R.dimen.a1f)
                                setColor(DraweeImageUtils.getColorFromRes(R.color.hi))
                            }
                        binding.secondLayout.background =
                            GradientDrawable().apply {
                                cornerRadius = DraweeImageUtils.getDimenFloat(R.dimen.a1f)
                                setColor(DraweeImageUtils.getColorFromRes(R.color.hi))
                            }
                    }else{
                        binding.firstLayout.background =
                            GradientDrawable().apply {
                                cornerRadius = DraweeImageUtils.getDimenFloat(R.dimen.a1f)
                                setColor(DraweeImageUtils.getColorFromRes(R.color.ah4))
                            }
                        binding.secondLayout.background =
                            GradientDrawable().apply {
                                cornerRadius = DraweeImageUtils.getDimenFloat(R.dimen.a1f)
                                setColor(DraweeImageUtils.getColorFromRes(R.color.ah4))
                            }
                    }
                    // Hidden here so an image from an earlier bind that had a bgUrl does not stay
                    // over the coloured rows.
                    binding.bgImg.visibility = View.GONE
                }

                // marginTop is converted from rp with rpToPixel, and a null marginTop falls back
                // to 16 rp; nothing changes if clColumn's layout params are not
                // MarginLayoutParams.
                if(componentVO.marginTop!=null){
                    (binding.clColumn.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.topMargin = DraweeImageUtils.rpToPixel(componentVO.marginTop!!, activity)
                    }
                }else{
                    (binding.clColumn.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.topMargin = DraweeImageUtils.rpToPixel(16, activity)
                    }
                }

                // A null columns list leaves both rows holding the cards of the previous bind;
                // otherwise both rows are emptied first, so rebinding does not append to old
                // cards.
                componentVO.columnArea?.columns?.let { itemList ->
                    binding.firstLayout.removeAllViews()
                    binding.secondLayout.removeAllViews()

                    var currentTotalSpan = 0 // 已添加的 view 占用的总跨度
                    var currentFirstRowSpan = 0 // 第一行已占用的跨度
                    var currentSecondRowSpan = 0 // 第二行已占用的跨度
                    
                    // Example with sizes 2,1,1,2: the 2 fills row one, the first 1 goes to row
                    // two, and the second 1 also goes to row two (rows at 2 and 2, total 4). The
                    // last 2 is skipped because the total would reach 6. With sizes 1,2,1 the last
                    // 1 returns to row one, so order within rows can differ from list order.
                    itemList.forEachIndexed { index, item ->
                        val columnSize = UtilExport.PARSE.parseInt(item?.columnSize, 0)
                        if(columnSize<=0 || columnSize>2){
                            return@forEachIndexed
                        }
                        
                        // 总空间限制检查
                        if((currentTotalSpan + columnSize) > 4){
                            return@forEachIndexed
                        }

                        // 选择放置行
                        val targetLayout: LinearLayout
                        
                        // Each row holds a span of 2: either two size-1 cards or one size-2 card.
                        if((currentFirstRowSpan + columnSize) <= 2){
                            // 优先放入第一行（剩余空间足够）
                            targetLayout = binding.firstLayout
                            currentFirstRowSpan += columnSize
                        }else if((currentSecondRowSpan + columnSize) <= 2){
                            // 第一行放不下，放入第二行
                            targetLayout = binding.secondLayout
                            currentSecondRowSpan += columnSize
                        }else{
                            // 两行都放不下，跳过这个item
                            return@forEachIndexed
                        }

                        // 创建对应的view，添加成功后才计入总跨度
                        when(columnSize){
                            1 -> {
                                // Requires a parent fragment, because !! throws otherwise; when
                                // its context is null, no view is made and the total span is not
                                // increased.
                                val itemView = parentFragment!!.context?.let { 
                                    NoniColumnViewWithOneItem(it)
                                }
                                itemView?.let { 
                                    it.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                                    // index is the item's position in the full columns list,
                                    // counting skipped items, not its position within the row.
                                    it.setData(item,index, componentVO.rstMark, zpmParams, componentVO.isCache, tag)
                                    targetLayout.addView(it)
                                    currentTotalSpan += columnSize
                                }
                            }
                            2 -> {
                                val itemView = parentFragment!!.context?.let {
                                    // Same path as the size-1 case, but with the two-slot view
                                    // class.
                                    NoniColumnViewWithTwoItem(it)
                                }
                                itemView?.let {
                                    it.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                                    it.setData(item,index, componentVO.rstMark, zpmParams, componentVO.isCache, tag)
                                    targetLayout.addView(it)
                                    currentTotalSpan += columnSize
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Visibility is decided by PatchProxy first (untyped, then typed); otherwise it is true
     * exactly when the value is non-null and has a non-null columnArea.
     */
    override fun componentVisible(o: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(o),
            this,
            changeQuickRedirect,
            false,
            44131,
            arrayOf(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Unchecked cast, as in bindData: a non-null value of another type throws.
        val o = o as NoniComponentVo.NoniColumnComponentVo?
        val result1: PatchProxyResult = PatchProxy.proxy(
            arrayOf(o),
            this,
            changeQuickRedirect,
            false,
            44128,
            arrayOf(NoniComponentVo.NoniColumnComponentVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        return if (!result1.isSupported) {
            o?.columnArea != null
        } else result1.result as Boolean
    }

    /**
     * Does no component-specific work: it only wraps the auto-track click report between the
     * instrumentation enter and exit calls, in that order.
     */
    override fun onClick(v: View) {
        if (PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                44130,
                arrayOf(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                44127,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        childChanged = true
    }

    companion object {
        /**
         * Shared by every instance; while it stays null, each PatchProxy.proxy call reports
         * unsupported and the normal bodies run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }
}
