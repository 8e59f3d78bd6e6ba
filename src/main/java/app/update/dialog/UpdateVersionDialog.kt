/*
 * Shows an update prompt built from the dialog's UpdateInfo parameter. initView binds the inflated
 * layout, stores the binding and routes clicks on three views to onClick. initData then fills the
 * close icon visibility, the titles, a capped bullet list, the button labels and a background
 * image whose aspect ratio comes from the data. The content list holds at most five text lines in
 * total: each item is first measured on one reused off-screen item view, and the item that would
 * overflow is cut with maxLines. Each handled click reports a numeric code through callBack and
 * then closes the dialog.
 */
package app.update.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.resources.dimen.DimenUtil
import app.web.ui.TextViewUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogUpdateVersionV2Binding
import com.dortefen.ralsavex.databinding.ItemUpdateContentListBinding
import com.dortefen.ralsavex.vo.update.UpdateInfo
import com.ralsavex.uilib.util.UIImageUtils

@NBSInstrumented
class UpdateVersionDialog : BaseDialog2<UpdateInfo>(), View.OnClickListener {

    /**
     * Null until initView runs, so initData does nothing if it is called first.
     */
    private var binding: DialogUpdateVersionV2Binding? = null

    override fun initView(dialog: BaseDialog<UpdateInfo>?, view: View) {
        val binding = DialogUpdateVersionV2Binding.bind(view!!)
        binding.dialogUpdateVersionBtnRight.setOnClickListener(this)
        binding.dialogUpdateVersionBtnLater.setOnClickListener(this)
        binding.dialogUpdateVersionImgClose.setOnClickListener(this)
        this.binding = binding
    }

    override fun getLayoutId(): Int {
        return R.layout.w2
    }

    override fun initData() {
        // Depends on initView having stored the binding; a missing binding or missing params data
        // leaves the layout untouched.
        binding?.let { binding ->
            val updateInfo = params?.data ?: return
            fillDialog(binding, updateInfo)
        }
    }


    private fun fillDialog(binding: DialogUpdateVersionV2Binding, updateInfo: UpdateInfo) {
        // Without a popWindow nothing is filled, not even the close icon visibility.
        val popWindow = updateInfo.popWindow ?: return
        // The close icon shows only when updateType is exactly "0"; any other value, including
        // null, hides it.
        binding.dialogUpdateVersionImgClose.visibility =
            if ("0" == updateInfo.updateType) View.VISIBLE else View.GONE

        TextViewUtils.setTextOrHide(binding.dialogUpdateVersionMainTitle, popWindow.title)
        TextViewUtils.setTextOrHide(binding.dialogUpdateVersionContentTitle, popWindow.contentTitle)
        fillContentList(binding, popWindow.contentList)

        // Type "0" sets the later button's text and "1" the right button's; other types are
        // ignored, and with duplicates the last entry wins.
        popWindow.buttonList?.forEach {
            when (it?.type) {
                "0" -> binding.dialogUpdateVersionBtnLater.text = it?.text
                "1" -> binding.dialogUpdateVersionBtnRight.text = it?.text
            }
        }
        fillBackgroundImage(binding, popWindow.img, popWindow.imgW, popWindow.imgH)
    }

    private fun fillContentList(
        binding: DialogUpdateVersionV2Binding,
        contentList: List<String>?,
    ) {
        val contentListView = binding.dialogUpdateVersionContentList
        // Clearing first keeps a second fill from stacking items on top of the old ones.
        contentListView.removeAllViews()
        if (contentList.isNullOrEmpty()) {
            contentListView.visibility = View.GONE
            return
        }
        contentListView.visibility = View.VISIBLE

        var currentLineCount = 0
        val limitLineCount = 5
        // Every item counts for at least one line, so items past the fifth could never fit.
        val allowList = contentList.take(limitLineCount)

        // If no context is found, the list stays visible but empty.
        val tempContext = createMeasurementContext(binding) ?: return

        // ---------- 逐条添加，累计行数，超过上限后截断 ----------
        for (index in allowList.indices) {
            // Example: items measuring 2, 2 and 3 lines. The third sees 1 available line, so it is
            // cut to maxLines 1, the total reaches 5 and the loop stops.
            val availableLineCount = limitLineCount - currentLineCount

            // 已显示满 5 行直接 break
            if (availableLineCount <= 0) {
                break
            }

            val itemText = allowList[index]
            // 计算当前 item 真实行数
            val itemLinesCount = measureItemLineCount(itemText, tempContext)

            val displayView = createItemView(
                binding = binding,
                text = itemText,
                index = index
            )

            if (availableLineCount < itemLinesCount) {
                //边界值进行处理
                val itemViewBinding = ItemUpdateContentListBinding.bind(displayView)
                itemViewBinding.tvContentText.maxLines = availableLineCount
            }

            binding.dialogUpdateVersionContentList.addView(displayView)

            currentLineCount += kotlin.math.min(itemLinesCount, availableLineCount)

        }
    }

    /**
     * 真正用于测量的 “虚拟 View”
     */
    data class MeasurementContext(
        val tempBinding: ItemUpdateContentListBinding,
        val widthMeasureSpec: Int,
        val heightMeasureSpec: Int,
    )

    /**
     * 创建可复用的测量上下文，只创建一次
     */
    private fun createMeasurementContext(binding: DialogUpdateVersionV2Binding): MeasurementContext? {
        val context: Context = binding.root.context ?: return null
        val tempBinding = ItemUpdateContentListBinding.inflate(
            LayoutInflater.from(context),
            binding.dialogUpdateVersionContentList,
            false
        )

        /**
         * The width is fixed with EXACTLY so text wraps as it would in the list, and line counts
         * only match if this equals the list's real item width. The height is UNSPECIFIED so the
         * text reports its full line count.
         */
        val parentWidth = context.resources.getDimensionPixelSize(R.dimen.jk) -
                context.resources.getDimensionPixelSize(R.dimen.jj) * 2

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            parentWidth,
            View.MeasureSpec.EXACTLY
        )
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )

        // 这里不执行 measure，外层统一测量
        return MeasurementContext(tempBinding, widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 单个 item 的行数测量，复用测量上下文
     */
    private fun measureItemLineCount(text: String, context: MeasurementContext): Int {

        val textView = context.tempBinding.tvContentText

        // ✅ 设置新文本
        textView.text = text

        // ✅ 统一测量
        context.tempBinding.root.measure(
            context.widthMeasureSpec,
            context.heightMeasureSpec
        )

        // An empty text still counts as one line, so each added item uses up at least one line of
        // the budget.
        return kotlin.math.max(1, textView.lineCount)
    }

    /**
     * 创建单个 View 并填充文本，图标按位置选取
     */
    private fun createItemView(
        binding: DialogUpdateVersionV2Binding,
        text: String,
        index: Int,
    ): View {
        val contentListView = binding.dialogUpdateVersionContentList
        val context: Context = contentListView.context

        val itemBinding = ItemUpdateContentListBinding.inflate(
            LayoutInflater.from(context),
            contentListView,
            false
        )

        // Each position gets its own icon; with the cap of five items only index 4 falls to the
        // last branch.
        val iconRes = when (index) {
            0 -> R.drawable.c8w
            1 -> R.drawable.c8x
            2 -> R.drawable.c8y
            3 -> R.drawable.c8z
            else -> R.drawable.c90
        }

        itemBinding.ivContentIcon.setImageResource(iconRes)
        itemBinding.tvContentText.text = text

        // Adds 7dp of spacing above every item except the first; the cast relies on inflating with
        // the list as parent to get margin-capable params.
        if (index > 0) {
            val lp = (itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = DimenUtil.dpIntToPx(7)
            }
            itemBinding.root.layoutParams = lp
        }

        return itemBinding.root
    }

    /**
     * 背景图比例设置与加载
     */
    private fun fillBackgroundImage(
        binding: DialogUpdateVersionV2Binding,
        img: String?,
        imgW: String?,
        imgH: String?,
    ) {
        // Missing or non-numeric sizes become 0, which selects the fallback ratio.
        val w = imgW?.toIntOrNull() ?: 0
        val h = imgH?.toIntOrNull() ?: 0

        val imgBg = binding.dialogUpdateVersionImgBg
        val lp = imgBg.layoutParams as ConstraintLayout.LayoutParams
        // "H,w:h" sets the height from the width, e.g. imgW "600" and imgH "300" give "H,600:300",
        // a height half the width; otherwise 590:354 is used.
        lp.dimensionRatio = if (w != 0 && h != 0) {
            "H,$w:$h"
        } else {
            "H,590:354"
        }
        imgBg.layoutParams = lp

        // The image is loaded without auto-play, using the URL that getImageUrl derives from img
        // and 600.
        UIImageUtils.loadImageNoAutoPlay(imgBg, UIImageUtils.getImageUrl(img, 600))
    }

    override fun onClick(v: View?) {
        // The base handling runs first. Only the three listed ids send a code (1004, 1003 or 1000)
        // and close; any other view goes only to the base.
        super.onClick(v)
        when (v?.id) {
            R.id.aee -> {
                callBack(1004)
                closeDialog()
            }

            R.id.aef -> {
                callBack(1003)
                closeDialog()
            }

            R.id.aej -> {
                callBack(1000)
                closeDialog()
            }
        }
    }

}
