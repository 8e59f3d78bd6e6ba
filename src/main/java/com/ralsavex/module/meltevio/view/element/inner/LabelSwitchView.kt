/*
 * Shows one of six alternative service-label views inside this FrameLayout, chosen by the type
 * flags on a ServiceLabelInfo. Each alternative sits behind a view stub and is built lazily: the
 * stub is looked up on first access, and attachView runs the first time its label property is
 * read. setData hides every alternative whose stub reports isDetached, makes the container
 * visible, then shows and fills the first branch whose flags match. getShowingText reads the
 * visible alternative's text, so it is only meaningful after setData.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.resources.meltevio.values.GoodsActIds
import app.resources.meltevio.values.GoodsActLayouts
import app.label.price.hide
import app.label.price.show
import app.label.price.spToPx
import com.ralsavex.module.meltevio.data.BillionSubsidiesInfo
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.view.element.BillionSubsidiesView
import com.ralsavex.module.meltevio.view.element.LabelPentagonView
import com.ralsavex.module.meltevio.view.stub.MelteVioViewStub
import kotlin.math.abs

/**
 * 用来做服务标签位置的布局切换
 */
class LabelSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ILabelView {

    /**
     * The lookups are lazy so they run after the init block has inflated the layout into this
     * view. An eager initializer here would run before that init block.
     */
    private val vsImgText by lazy { findViewById<MelteVioViewStub>(
        GoodsActIds.vs_img_text_label) }
    private val vsTextText by lazy { findViewById<MelteVioViewStub>(
        GoodsActIds.vs_text_text) }
    private val vsBillionSubsidies by lazy { findViewById<MelteVioViewStub>(
        GoodsActIds.vs_billion_subsidies) }
    private val vsPentagonView by lazy { findViewById<MelteVioViewStub>(
        GoodsActIds.vs_pentagon_view) }
    private val vsImgTextText by lazy { findViewById<MelteVioViewStub>(
        GoodsActIds.vs_img_text_text) }
    private val vsEdgeAlign by lazy { findViewById<MelteVioViewStub>(
        GoodsActIds.vs_edge_align) }
    /**
     * The declared ILabelView type means callers reach the Android view through asView(). The two
     * labels without a declared type are used as views directly.
     */
    private val labelTextImgView: ILabelView by lazy {
        vsImgText.attachView(LabelTextImgView(context))
    }
    private val labelTextTextView: ILabelView by lazy {
        vsTextText.attachView(LabelTextTextView(context))
    }
    private val labelBillionSubsidies by lazy {
        vsBillionSubsidies.attachView(BillionSubsidiesView(context))
    }
    private val labelPentagonView by lazy {
        vsPentagonView.attachView(LabelPentagonView(context))
    }

    private val labelImgTextTextView: ILabelView by lazy {
        vsImgTextText.attachView(LabelImgTextTextView(context))
    }

    private val labelEdgeAlignView: ILabelView by lazy {
        vsEdgeAlign.attachView(LabelEdgeAlignView(context))
    }

    init {
        inflate(
            context,
            GoodsActLayouts.meltevio_item_service_label_switch,
            this
        )
    }

    /**
     * Children are checked in a fixed order, and the first one whose stub isDetached and whose
     * view is visible decides the result. If that child is not an ILabelTextView the result is
     * null, and later children are not consulted. For example, if only the edge-align child is
     * visible, the five earlier branches fall through to it.
     */
    fun getShowingText(): String? {
        return when {
            vsImgText.isDetached && labelTextImgView.asView().isVisible -> {
                (labelTextImgView as? ILabelTextView)?.showingText
            }
            vsTextText.isDetached && labelTextTextView.asView().isVisible -> {
                (labelTextTextView as? ILabelTextView)?.showingText
            }
            vsBillionSubsidies.isDetached && labelBillionSubsidies.isVisible -> {
                (labelBillionSubsidies as? ILabelTextView)?.showingText
            }
            vsPentagonView.isDetached && labelPentagonView.isVisible -> {
                (labelPentagonView as? ILabelTextView)?.showingText
            }

            vsImgTextText.isDetached && labelImgTextTextView.asView().isVisible -> {
                (labelImgTextTextView as? ILabelTextView)?.showingText
            }

            vsEdgeAlign.isDetached && labelEdgeAlignView.asView().isVisible -> {
                (labelEdgeAlignView as? ILabelTextView)?.showingText
            }
            else -> null
        }
    }

    override fun setData(vo: LabelModelVo.ServiceLabelInfo, onClick: ((String?) -> Unit)?) {
        // 先都隐藏
        if (vsImgText.isDetached) {
            // When isDetached is false, the lazy label property is not read, so no attachView call
            // happens just to hide a child.
            labelTextImgView.asView().hide()
        }
        if (vsTextText.isDetached) {
            labelTextTextView.asView().hide()
        }
        if (vsBillionSubsidies.isDetached) {
            labelBillionSubsidies.hide()
        }
        if (vsPentagonView.isDetached) {
            labelPentagonView.hide()
        }
        if (vsImgTextText.isDetached) {
            labelImgTextTextView.asView().hide()
        }
        if (vsEdgeAlign.isDetached) {
            labelEdgeAlignView.asView().hide()
        }
        // 按类型展示不同布局
        show()
        // The first matching branch wins. A vo with both isText and isTextText set goes to the
        // image-text child, because that branch is checked first.
        when {
            vo.isImg
                    || vo.isText
                    || vo.isBorderText
                    || vo.isImgText
                    || vo.isTextSplit
                    || vo.isImgTextBg
                    || vo.isBorderTextLittlePadding
                    || vo.isBorderTextBigPadding
                    || vo.isImgText16 -> {
                labelTextImgView.asView().show()
                labelTextImgView.setData(vo, onClick)
            }

            vo.isTextText || vo.isTextTextBg -> {
                labelTextTextView.asView().show()
                labelTextTextView.setData(vo, onClick)
            }

            vo.isBillionSubsidies -> {
                // The style depends on this container's layoutParams.height, with 1sp of tolerance
                // around 18sp. If spToPx maps 1sp to 2px, 18sp becomes 36px. A height of 35 gives
                // a difference of 1, which is below 2, so STYLE_HEIGHT_18 is used. A height of 28,
                // or a negative value such as MATCH_PARENT, gives STYLE_HEIGHT_14.
                labelBillionSubsidies.show()
                // 按布局高度选择样式
                labelBillionSubsidies.setStyle(
                    if (abs(
                            layoutParams.height - spToPx(
                                18, resources
                            )
                        ) < spToPx(1, resources)
                    ) {
                        "STYLE_HEIGHT_18"
                    } else {
                        "STYLE_HEIGHT_14"
                    }
                )
                // This child receives a BillionSubsidiesInfo built from vo rather than vo itself,
                // and it is given no click callback.
                labelBillionSubsidies.setData(BillionSubsidiesInfo.fromLabelInfo(vo))
            }
            vo.isPentagonView -> {
                labelPentagonView.show()
                labelPentagonView.setData(vo, onClick)
            }
            vo.isImgTextText -> {
                labelImgTextTextView.asView().show()
                labelImgTextTextView.setData(vo, onClick)
            }

            vo.isEdgeAlignLabel -> {
                labelEdgeAlignView.asView().show()
                labelEdgeAlignView.setData(vo, onClick)
            }

            else -> {
                // When no flag matches, the container itself is hidden. The children were already
                // hidden above, so nothing from a previous item stays on screen.
                hide()
            }
        }
    }
}
