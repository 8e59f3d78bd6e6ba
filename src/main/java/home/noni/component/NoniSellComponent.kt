/*
 * Fills a selling card layout from a NoniRecommendSellComponentVo, builds a styled range-price
 * string, attaches click listeners and registers exposure and click tracking parameters. Control
 * flows from componentVisible, which gates on bmArea, to bindData, which writes every view, copies
 * vo.isCache into bmArea.cached and then calls bindZpmParams, which reads that flag. Every
 * non-trivial method first calls PatchProxy.proxy with its own numeric id and the shared
 * changeQuickRedirect field; when the returned result reports isSupported, its value replaces the
 * method body. The nested SpaceSpan and BaselineShiftSpan convert dp to px when constructed and
 * are used only by buildPriceWithSuffix.
 */
package home.noni.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.MetricAffectingSpan
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import app.resources.dimen.DimenUtil
import app.track2.LegoTracker
import app.ui.text.AppFonts
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeNoniSellLayoutBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.noni.vo.NoniBMAreaVo
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

/**
 * 回收卡片Component
 */
@NBSInstrumented
class NoniSellComponent : BindingComponent<ViewDataBinding, Any>(), View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 判断组件是否可见
     */
    override fun componentVisible(data: Any?): Boolean {
        // Two proxy checks run in turn, first with the untyped data and then with the cast value
        // object, and either one can decide the result.
        val result = PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 44194, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) return result.result as Boolean
        // The nullable cast lets null through but throws ClassCastException for any other non-null
        // type.
        val vo = data as NoniComponentVo.NoniRecommendSellComponentVo?
        val result1 = PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 44184, arrayOf<Class<*>>(NoniComponentVo.NoniRecommendSellComponentVo::class.java), Boolean::class.java)
        if (result1.isSupported) return result1.result as Boolean
        // Null data and a null bmArea both give false, so bindData only has to draw a card whose
        // bmArea exists.
        return vo?.bmArea != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 44183, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) return
        super.onCreate(savedInstanceState)
        // The inherited childChanged flag is set only after the base onCreate has run.
        childChanged = true
    }

    override fun getLayoutId(): Int {
        // bindData casts its binding to HomeNoniSellLayoutBinding, which matches only this layout.
        return R.layout.home_noni_sell_layout
    }

    override fun bindData(dataBinding: ViewDataBinding, data: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(dataBinding, data), this, changeQuickRedirect, false, 44195, arrayOf<Class<*>>(ViewDataBinding::class.java, Any::class.java), Void.TYPE).isSupported)
            return
        // The body runs only when the second proxy check is not supported and vo is non-null; with
        // a null bmArea nothing is written, so views keep whatever an earlier bind set.
        val binding = dataBinding as HomeNoniSellLayoutBinding
        val vo = data as NoniComponentVo.NoniRecommendSellComponentVo?
        if (!PatchProxy.proxy(arrayOf<Any?>(binding, vo), this, changeQuickRedirect, false, 44185, arrayOf<Class<*>>(HomeNoniSellLayoutBinding::class.java, NoniComponentVo.NoniRecommendSellComponentVo::class.java), Void.TYPE).isSupported && vo != null) {
            vo.bmArea?.let { bmArea ->
                DraweeImageUtils.setImageFromUri(binding.sdvMainBg, bmArea.mainTitlePic, 0)
                binding.tvTitle.text = bmArea.mainTitle
                // 整个标题容器可点击
                binding.titleContainer.setOnClickListener(BMAreaJumpClickListener(bmArea))
                
                // bmCardInfo may be null, in which case every text below is set to null and shows
                // as empty.
                binding.bmTitle.text = bmArea.bmCardInfo?.title
                DraweeImageUtils.setImageFromUri(binding.bmImg, bmArea.bmCardInfo?.modelPic, 180)
                
                binding.valuationTypeDesc.text = bmArea.bmCardInfo?.valuationTypeDesc
                // 控制valuationTypeDesc的显示/隐藏
                binding.valuationTypeDesc.visibility = if (bmArea.bmCardInfo?.valuationTypeDesc.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                
                binding.modelName.text = bmArea.bmCardInfo?.modelName
                binding.btHomeSellChangePhone.text = bmArea.bmCardInfo?.exchangeText
                
                // Only the exact string "c2p" takes the range-price branch; null or any other
                // metricType falls to the single price string.
                if (bmArea.bmCardInfo?.metricType == "c2p") {
                    val context = binding.root.context
                    // getOrNull turns a missing first or second entry into null text and suffix,
                    // so a list of 0 or 1 entries never throws.
                    val priceText = buildPriceWithSuffix(
                        context,
                        bmArea.bmCardInfo?.rangePrice?.getOrNull(0)?.text,
                        bmArea.bmCardInfo?.rangePrice?.getOrNull(1)?.text,
                        bmArea.bmCardInfo?.rangePrice?.getOrNull(0)?.suffix,
                        bmArea.bmCardInfo?.rangePrice?.getOrNull(1)?.suffix
                    )
                    binding.price.text = priceText
                    // Visibility follows whether the list is empty, not whether the built text is;
                    // one entry with null text still shows an empty price.
                    if (bmArea.bmCardInfo?.rangePrice.isNullOrEmpty()) {
                        binding.priceSymbol.visibility = View.GONE
                        binding.price.visibility = View.GONE
                    } else {
                        binding.price.visibility = View.VISIBLE
                        binding.priceSymbol.visibility = View.VISIBLE
                    }
                    // The 16dp size here affects only characters the builder leaves without a size
                    // span, such as the "-", because AbsoluteSizeSpan sizes take precedence over
                    // the view size for the ranges they cover.
                    binding.price.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DimenUtil.dpToPxFloat(16f).toFloat()
                    )
                    binding.priceSymbol.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DimenUtil.dpToPxFloat(12f).toFloat()
                    )
                    binding.price.setTypeface(AppFonts.akrobatExtraBoldFont)
                } else {
                    // The plain branch shows the price string without spans, at 18dp.
                    binding.price.text = bmArea.bmCardInfo?.price
                    if (bmArea.bmCardInfo?.price.isNullOrEmpty()) {
                        binding.priceSymbol.visibility = View.GONE
                        binding.price.visibility = View.GONE
                    } else {
                        binding.price.visibility = View.VISIBLE
                        binding.priceSymbol.visibility = View.VISIBLE
                    }
                    binding.price.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DimenUtil.dpToPxFloat(18f).toFloat()
                    )
                    binding.priceSymbol.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DimenUtil.dpToPxFloat(12f).toFloat()
                    )
                    binding.price.setTypeface(AppFonts.akrobatExtraBoldFont)
                }
                
                // Listeners are set again on every bind, replacing those from any earlier data.
                binding.btHomeSellChangePhone.setOnClickListener(BMCardExchangeClickListener(bmArea))
                binding.clBm.setOnClickListener(BMCardJumpClickListener(bmArea))
                
                binding.secTitle.text = bmArea.secondLeafInfo?.title
                DraweeImageUtils.setImageFromUri(binding.secImg, bmArea.secondLeafInfo?.pic, 180)
                
                binding.thirdTitle.text = bmArea.thirdLeafInfo?.title
                DraweeImageUtils.setImageFromUri(binding.thirdImg, bmArea.thirdLeafInfo?.pic, 0)
                
                binding.clSecondArea.setOnClickListener(BMAreaSecondLeafClickListener(bmArea))
                binding.clThirdArea.setOnClickListener(BMAreaThirdLeafClickListener(bmArea))
                
                // 设置缓存状态
                bmArea.cached = vo.isCache
                
                // ZPM参数绑定和埋点
                bindZpmParams(bmArea)
            }
        }
    }

    /**
     * 构建区间价格文本：价格与后缀使用不同字号，之间以固定宽度的空白分隔
     */
    private fun buildPriceWithSuffix(
        context: Context?,
        text: String?,
        text1: String?,
        suffix: String?,
        suffix1: String?
    ): SpannableStringBuilder {
        // With a null context an empty builder is returned with no spans. The result is laid out
        // as text, 1dp gap, suffix, 3dp gap, "-", 3dp gap, text1, 1dp gap, suffix1. Example: text
        // "120", suffix "k", text1 "300", suffix1 null gives the 11 chars "120 k - 300", with size
        // spans on 0..3, 4..5 and 8..11 and gap spans on 3..4, 5..6 and 7..8.
        val result = PatchProxy.proxy(arrayOf<Any?>(context, text, text1, suffix, suffix1), this, changeQuickRedirect, false, 44187, arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java, String::class.java, String::class.java), SpannableStringBuilder::class.java)
        if (result.isSupported) return result.result as SpannableStringBuilder
        val builder = SpannableStringBuilder()
        if (context == null) return builder
        try {
            // dpIntToPx yields pixels, matching the AbsoluteSizeSpan(int) constructor, which takes
            // its size in pixels.
            val priceSize = DimenUtil.dpIntToPx(18)
            val suffixSize = DimenUtil.dpIntToPx(10)
            if (!text.isNullOrEmpty()) {
                val start = builder.length
                builder.append(text)
                val end = builder.length
                if (end > start) {
                    builder.setSpan(AbsoluteSizeSpan(priceSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // A suffix is only added after a non-empty text; a suffix with no price is dropped.
            if (!text.isNullOrEmpty() && !suffix.isNullOrEmpty()) {
                builder.append(" ")
                // The single appended space sits at length - 1; SpaceSpan replaces its glyph with
                // a fixed width instead of the font's space width.
                val spaceStart = builder.length - 1
                val spaceEnd = builder.length
                if (spaceEnd > spaceStart && spaceStart >= 0) {
                    builder.setSpan(SpaceSpan(1f, context), spaceStart, spaceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val suffixStart = builder.length
                builder.append(suffix)
                val suffixEnd = builder.length
                if (suffixEnd > suffixStart) {
                    builder.setSpan(AbsoluteSizeSpan(suffixSize), suffixStart, suffixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The suffix gets both a smaller size and a 1dp baseline shift, so it sits a
                    // little above the bottom of the larger digits.
                    builder.setSpan(BaselineShiftSpan(1f, context), suffixStart, suffixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // The upper-bound segment is appended even when text was empty, so an empty first
            // entry gives a string that starts with the gap and the "-".
            if (!text1.isNullOrEmpty()) {
                builder.append(" ")
                val leftSpaceStart = builder.length - 1
                val leftSpaceEnd = builder.length
                if (leftSpaceEnd > leftSpaceStart && leftSpaceStart >= 0) {
                    builder.setSpan(SpaceSpan(3f, context), leftSpaceStart, leftSpaceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder.append("-")
                builder.append(" ")
                // The second gap again covers only the space just appended, after the "-".
                val rightSpaceStart = builder.length - 1
                val rightSpaceEnd = builder.length
                if (rightSpaceEnd > rightSpaceStart && rightSpaceStart >= 0) {
                    builder.setSpan(SpaceSpan(3f, context), rightSpaceStart, rightSpaceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val maxPriceStart = builder.length
                builder.append(text1)
                val maxPriceEnd = builder.length
                if (maxPriceEnd > maxPriceStart) {
                    val maxPriceSize = DimenUtil.dpIntToPx(18)
                    val maxSuffixSize = DimenUtil.dpIntToPx(10)
                    builder.setSpan(AbsoluteSizeSpan(maxPriceSize), maxPriceStart, maxPriceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // suffix1 is only reached when text1 produced characters, so it is never shown
                    // alone.
                    if (!suffix1.isNullOrEmpty()) {
                        builder.append(" ")
                        val suffixSpaceStart = builder.length - 1
                        val suffixSpaceEnd = builder.length
                        if (suffixSpaceEnd > suffixSpaceStart && suffixSpaceStart >= 0) {
                            builder.setSpan(SpaceSpan(1f, context), suffixSpaceStart, suffixSpaceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        val maxSuffixStart = builder.length
                        builder.append(suffix1)
                        val maxSuffixEnd = builder.length
                        if (maxSuffixEnd > maxSuffixStart) {
                            builder.setSpan(AbsoluteSizeSpan(maxSuffixSize), maxSuffixStart, maxSuffixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.setSpan(BaselineShiftSpan(1f, context), maxSuffixStart, maxSuffixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 构建失败时返回已拼接的部分
        }
        // On an exception the catch falls through to here, so whatever was appended and spanned so
        // far is returned.
        return builder
    }

    override fun onClick(v: View?) {
        // Only instrumentation happens here: the enter and exit calls bracket the AutoTrackClick
        // report and must stay paired.
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 44188, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }
    
    /**
     * 绑定ZPM参数和埋点
     */
    private fun bindZpmParams(bmArea: NoniBMAreaVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(bmArea), this, changeQuickRedirect, false, 44186, arrayOf<Class<*>>(NoniBMAreaVo::class.java), Void.TYPE).isSupported) return
        
        // 记录atmosphereType字段
        val atmosphereType = bmArea.cardType ?: "0"
        val extraCustomParams = mutableMapOf<String, String>()
        extraCustomParams["atmosphereType"] = atmosphereType

        val extraCustomTemp = mutableMapOf<String, String>()
        // String templates turn null fields into the text "null", while rangePrice uses ?: "" for
        // each part. Example: only a first entry ("120", "k") gives "120k-", and no entries give
        // "-".
        extraCustomTemp.putAll(
            mapOf(
                "title" to "${bmArea.bmCardInfo?.title}",
                "actDesc" to "${bmArea.bmCardInfo?.actDesc}",
                "modelName" to "${bmArea.bmCardInfo?.modelName}",
                "metricType" to "${bmArea.bmCardInfo?.metricType}",
                "price" to "${bmArea.bmCardInfo?.price}",
                "rangePrice" to "${bmArea.bmCardInfo?.rangePrice?.getOrNull(0)?.text ?: ""}${bmArea.bmCardInfo?.rangePrice?.getOrNull(0)?.suffix ?: ""}-${bmArea.bmCardInfo?.rangePrice?.getOrNull(1)?.text ?: ""}${bmArea.bmCardInfo?.rangePrice?.getOrNull(1)?.suffix ?: ""}",
                "exchangeText" to "${bmArea.bmCardInfo?.exchangeText}"
            )
        )
        
        // 曝光埋点 - 只有在非缓存状态下才上报
        if (!bmArea.cached) {
            // Sent only for non-cached data, so a bind from cached data adds no exposure; when tag
            // is null, "G1001" is used.
            LegoTracker.log(
                "Areaexposure",
                tag ?: "G1001",
                mutableMapOf<String, String?>("sectionId" to "105").apply {
                    putAll(
                        mutableMapOf(
                            "sortName" to bmArea.mainTitle,
                            "atmosphereType" to atmosphereType
                        ).apply { zpmParams?.let { putAll(it) } }
                    )
                }
            )
        }
        
        // BindSection - 标题容器
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeNoniSellLayoutBinding?)?.titleContainer,
            "105",
            0,
            bmArea.mainTitle,
            ClickCommonParams(
                sortName = bmArea.mainTitle,
                jumpUrl = bmArea.jumpUrl,
                firstTab = "recycle_card_title",
                extraCustomParams = mutableMapOf<String, String>().apply {
                    // Merge order decides who wins on a duplicate key: atmosphereType first, then
                    // zpmParams, then the card fields, so a title key in zpmParams is overwritten
                    // by the card's title.
                    putAll(extraCustomParams)
                    zpmParams?.let { putAll(it) }
                    putAll(extraCustomTemp)
                }
            )
        )
        
        // BindSection - BM卡片
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeNoniSellLayoutBinding?)?.clBm,
            "105",
            1,
            bmArea.bmCardInfo?.title,
            ClickCommonParams(
                sortName = bmArea.bmCardInfo?.title,
                jumpUrl = bmArea.bmCardInfo?.jumpUrl,
                extraCustomParams = mutableMapOf<String, String>().apply {
                    // Same merge order as the title container, so all five sections report the
                    // same extra fields.
                    putAll(extraCustomParams)
                    zpmParams?.let { putAll(it) }
                    putAll(extraCustomTemp)
                }
            )
        )
        // BindSection - 转手机按钮
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeNoniSellLayoutBinding?)?.btHomeSellChangePhone,
            "105",
            2,
            bmArea.bmCardInfo?.exchangeText,
            ClickCommonParams(
                sortName = bmArea.bmCardInfo?.exchangeText,
                jumpUrl = bmArea.bmCardInfo?.exchangeJumpUrl,
                extraCustomParams = mutableMapOf<String, String>().apply {
                    // The exchange button reports exchangeJumpUrl, not the card's jumpUrl.
                    putAll(extraCustomParams)
                    zpmParams?.let { putAll(it) }
                    putAll(extraCustomTemp)
                }
            )
        )
        
        // BindSection - BM卡片二级区域
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeNoniSellLayoutBinding?)?.clSecondArea,
            "105",
            3,
            bmArea.secondLeafInfo?.title,
            ClickCommonParams(
                sortName = bmArea.secondLeafInfo?.title,
                jumpUrl = bmArea.secondLeafInfo?.jumpUrl,
                extraCustomParams = mutableMapOf<String, String>().apply {
                    putAll(extraCustomParams)
                    zpmParams?.let { putAll(it) }
                    putAll(extraCustomTemp)
                }
            )
        )
        
        // BindSection - BM卡片三级区域
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeNoniSellLayoutBinding?)?.clThirdArea,
            "105",
            4,
            bmArea.thirdLeafInfo?.title,
            ClickCommonParams(
                sortName = bmArea.thirdLeafInfo?.title,
                jumpUrl = bmArea.thirdLeafInfo?.jumpUrl,
                extraCustomParams = mutableMapOf<String, String>().apply {
                    putAll(extraCustomParams)
                    zpmParams?.let { putAll(it) }
                    putAll(extraCustomTemp)
                }
            )
        )
    }
    
    /**
     * 固定宽度的占位空白
     */
    class SpaceSpan(private val spaceDp: Float, context: Context) : ReplacementSpan() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Example: at density 3, a 3dp gap gives 9f and getSize returns 9; at density 2.75 a 1dp
         * gap gives 2.75, which truncates to 2.
         */
        private val spacePx: Float = context.resources.displayMetrics.density * spaceDp

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val result = PatchProxy.proxy(arrayOf<Any?>(paint, text, start, end, fm), this, changeQuickRedirect, false, 44196, arrayOf<Class<*>>(Paint::class.java, CharSequence::class.java, Int::class.java, Int::class.java, Paint.FontMetricsInt::class.java), Int::class.java)
            if (result.isSupported)
                return result.result as Int
            // The font metrics argument is left unchanged, so the line height comes from the
            // surrounding text.
            return spacePx.toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            // Drawing nothing leaves the replaced space invisible; getSize alone reserves its
            // width.
            if (PatchProxy.proxy(arrayOf<Any?>(canvas, text, start, end, x, top, y, bottom, paint), this, changeQuickRedirect, false, 44197, arrayOf<Class<*>>(Canvas::class.java, CharSequence::class.java, Int::class.java, Int::class.java, Float::class.java, Int::class.java, Int::class.java, Int::class.java, Paint::class.java), Void.TYPE).isSupported) return
            // 不绘制内容，仅占位
        }
    }


    /**
     * Shifts the baseline of the covered text by a dp amount turned into whole pixels at
     * construction; without a size change of its own it is paired with AbsoluteSizeSpan in
     * buildPriceWithSuffix.
     */
    class BaselineShiftSpan(private val shiftDp: Float, context: Context) : MetricAffectingSpan() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Truncates toward zero: 1dp at density 2.75 becomes 2px. A null displayMetrics counts as
         * density 1, and an exception keeps the dp value as pixels.
         */
        private val shiftPx: Int = try {
            // 尝试将shiftDp转换为像素值，使用context.getResources()获取displayMetrics
            val res = context.getResources()
            val density = res?.displayMetrics?.density ?: 1f
            (shiftDp * density).toInt()
        } catch (e: Exception) {
            // 失败则直接使用原始值
            shiftDp.toInt()
        }

        override fun updateDrawState(tp: TextPaint) {
            // 通过修改 TextPaint 的 baselineShift 来对文字基线做偏移
            if (PatchProxy.proxy(arrayOf<Any?>(tp), this, changeQuickRedirect, false, 44198, arrayOf<Class<*>>(TextPaint::class.java), Void.TYPE).isSupported) return
            try {
                // Negative baselineShift moves glyphs up, so subtracting a positive shiftPx raises
                // the text.
                tp.baselineShift -= shiftPx
            } catch (e: Exception) {
                // 这里把异常隔离，不要让字体渲染失败导致主流程崩溃
            }
        }

        override fun updateMeasureState(tp: TextPaint) {
            if (PatchProxy.proxy(arrayOf<Any?>(tp), this, changeQuickRedirect, false, 44199, arrayOf<Class<*>>(TextPaint::class.java), Void.TYPE).isSupported) return
            try {
                // The same shift is applied while measuring as while drawing, so measured extents
                // match where the raised text is drawn.
                tp.baselineShift -= shiftPx
            } catch (e: Exception) {
                // 异常隔离
            }
        }
    }
}
