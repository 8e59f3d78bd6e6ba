/*
 * Handles a click on a quality-check label, with click instrumentation entered at the start and
 * exited at the end. A label whose opType is anything other than "1" opens its jumpUrl through
 * RouteHelper. A sector label (opType "1" or null) that has details instead hides the overview
 * container and shows the detail container. It then fills one row per detail item, using the row
 * and label view recyclers held by qualityCheckInfo. Every stage first asks PatchProxy, with
 * MelteVioQualityCheckInfo's redirect, and skips its own work when that check reports support.
 */
package app.meltevio.qualitycheck.listener

import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.myself.favorites.v2.view.MelteVioQualityCheckInfo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.extensions.Direction
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.MathUtil
import com.ralsavex.module.meltevio.data.element.FullCheckLabelsInfoItem
import com.ralsavex.module.meltevio.data.element.SimpleCheckLabelInfo
import app.router.RouteHelper
import app.subscription.view.ViewUtils
import app.support.ViewFactory

/**
 * Holds the tapped label, the MelteVioQualityCheckInfo view that owns the bindings and recyclers,
 * and the optional detail list; one listener instance is bound per label.
 */
class QualityCheckClickListener
/**
 * @param checkDetails 当前是扇形时需要该参数，否则可为空。
 */
constructor(private val labelInfo: SimpleCheckLabelInfo, private val qualityCheckInfo: MelteVioQualityCheckInfo, private val checkDetails: List<FullCheckLabelsInfoItem>?) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // When this outer check is supported, onClick returns before the instrumentation enter
        // call, so neither enter nor exit is recorded for that click.
        if (PatchProxy.proxy(arrayOf<Any?>(labelInfo, qualityCheckInfo, checkDetails, p0), null, MelteVioQualityCheckInfo.changeQuickRedirect, true, 20566, arrayOf(SimpleCheckLabelInfo::class.java, MelteVioQualityCheckInfo::class.java, List::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(p0)
        AutoTrackClick.autoTrackOnClick(p0)
        // A null opType defaults to "1", so a label without an opType is treated as a sector; for
        // example opType "2" gives isSector false and takes the navigation branch.
        val isSector = "1" == (labelInfo.opType ?: "1")
        // Sector labels never navigate, even with a jumpUrl, and a non-sector label with a null or
        // empty jumpUrl only gets the tracking calls.
        if (!isSector && !labelInfo.jumpUrl.isNullOrEmpty()) {
            RouteHelper.parseRouteBusFromString(labelInfo.jumpUrl).navigate(qualityCheckInfo.context)
        }
        // A sector label with null details does nothing beyond tracking.
        if (isSector && checkDetails != null) {
            // 当前是扇型时，需要走展示详情逻辑。
            if (!PatchProxy.proxy(arrayOf<Any?>(checkDetails), qualityCheckInfo, MelteVioQualityCheckInfo.changeQuickRedirect, false, 20563, arrayOf(List::class.java), Void.TYPE).isSupported) {
                ViewUtils.setViewVisibility(qualityCheckInfo.viewBinding.clOverviewContainer, false)
                ViewUtils.setViewVisibility(qualityCheckInfo.viewBinding.clCheckDetailContainer, true)
                qualityCheckInfo.viewBinding.clCheckDetailContainer.setOnClickListener(QualityCheckOverviewClickListener(qualityCheckInfo))
                qualityCheckInfo.viewBinding.llCheckDetailInfo.removeAllViews()
                // The loop below reads rows by index with getChildAt, so it relies on
                // refreshParentView leaving llCheckDetailInfo with one child per detail item.
                qualityCheckInfo.detailRowParentRecycler.refreshParentView(qualityCheckInfo.viewBinding.llCheckDetailInfo, checkDetails.size)
                checkDetails.forEachIndexed { index, item ->
                    val childAt = qualityCheckInfo.viewBinding.llCheckDetailInfo.getChildAt(index)
                    if (!PatchProxy.proxy(arrayOf<Any?>(childAt, item), qualityCheckInfo, MelteVioQualityCheckInfo.changeQuickRedirect, false, 20564, arrayOf(View::class.java, FullCheckLabelsInfoItem::class.java), Void.TYPE).isSupported) {
                        // Each row view must contain a TextView with id edz for the title and a
                        // FlexboxLayout with id aop for the labels.
                        val titleView = childAt.findViewById<TextView>(R.id.edz)
                        titleView.text = item.title
                        if (!item.jumpUrl.isNullOrEmpty()) {
                            // The title is made clickable only for items that have a jumpUrl.
                            titleView.setOnClickListener(QualityCheckLabelClickListener(item, qualityCheckInfo))
                        }
                        val icon = item.icon
                        if (icon != null) {
                            val direction = Direction.RIGHT
                            val mathUtil: MathUtil = UtilExport.MATH
                            // The icon URL is drawn to the right of the title at 10 dp square,
                            // converted to pixels first.
                            ViewFactory.setCompoundDrawableFromUrl(titleView, direction, icon, mathUtil.dp2px(10f), mathUtil.dp2px(10f))
                        }
                        val labelContainer = childAt.findViewById<FlexboxLayout>(R.id.aop)
                        // Null entries are dropped before counting, so a list of [a, null, b] asks
                        // for two label views, and a null labelsInfo asks for zero.
                        val labels = item.labelsInfo?.filterNotNull() ?: emptyList()
                        qualityCheckInfo.detailRowChildRecycler.refreshParentView(labelContainer, labels.size)
                        labels.forEachIndexed { labelIndex, label ->
                            (labelContainer.getChildAt(labelIndex) as TextView).text = label.labelText
                        }
                    }
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
