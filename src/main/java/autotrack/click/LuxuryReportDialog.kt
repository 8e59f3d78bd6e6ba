/*
 * Shows a report dialog whose title, stacked text lines and horizontal picture strip come from the
 * luxuryReport part of the dialog params. initView binds the views and sets the root height to 65%
 * of the display height. initData then fills those views and may shrink the root to 50%, so it
 * needs the lateinit views from initView. Clicks on close, on the report-detail button and on
 * picture items all reach onClick, which closes the dialog or hands a code and a payload to
 * callBack.
 */
package autotrack.click

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.builder.BaseDialog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.minigoodsdetail.adapter.MGDLuxuryDetailPicAdapter
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityReportDetailedVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.CommonStyleButton
import com.ralsavex.uilib.common.ZZTextView

@NBSInstrumented
class LuxuryReportDialog : BaseDialog<MGDItemGoodsQualityReportDetailedVo>(),
		View.OnClickListener {
	lateinit var tvTitle: ZZTextView

	lateinit var ivClose: ImageView

	lateinit var llDetailTextContainer: LinearLayout

	lateinit var rvDetailPic: RecyclerView

	lateinit var tvReportDetail: CommonStyleButton

	lateinit var clRoot: View

	override fun getLayoutId(): Int = R.layout.u4

	/**
	 * Does nothing when params, data or luxuryReport is null, which leaves the views empty.
	 */
	override fun initData() {
		val params = getParams()
		if (params?.data?.luxuryReport != null) {
			val vo = params.data.luxuryReport
			tvTitle.text = params.data.title

			// few text lines: use a lower dialog
			if ((vo?.text?.size ?: 0) < 4) {
				// Overrides the 65% height set in initView. On a 2000 px display, three or fewer
				// lines give 1000 px instead of 1300 px, and a null text list counts as 0 lines.
				clRoot.layoutParams.height = (UtilExport.DEVICE.displayHeight * 0.5).toInt()
			}
			val list =
					vo?.text?.map { getNewReportParamItem(it) } ?: mutableListOf<ZZTextView>()
			for (item in list) {
				// Each line gets full width, a fixed height from a dimension resource and a bottom
				// margin, so spacing does not depend on text length. An empty list adds nothing.
				val layoutParam = LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						UtilExport.APP.getDimension(R.dimen.sp).toInt()
				)
				layoutParam.setMargins(0, 0, 0, UtilExport.APP.getDimension(R.dimen.a1f).toInt())
				llDetailTextContainer.addView(item, layoutParam)
			}
			rvDetailPic.layoutManager = LinearLayoutManager(
					context,
					LinearLayoutManager.HORIZONTAL,
					false
			)
			// The adapter receives this dialog, so picture item clicks reach the else branch of
			// onClick.
			rvDetailPic.adapter = MGDLuxuryDetailPicAdapter(vo?.convertPicUrls, this)
		}
	}

	override fun initView(dialog: BaseDialog<MGDItemGoodsQualityReportDetailedVo>, root: View) {
		clRoot = root.findViewById(R.id.a1k)
		tvTitle = root.findViewById(R.id.fjz)
		ivClose = root.findViewById(R.id.bmr)
		llDetailTextContainer = root.findViewById(R.id.c5r)
		rvDetailPic = root.findViewById(R.id.dgv)
		tvReportDetail = root.findViewById(R.id.fe9)

		ivClose.setOnClickListener(this)
		tvReportDetail.setOnClickListener(this)
		clRoot.layoutParams.height = (UtilExport.DEVICE.displayHeight * 0.65).toInt()
	}

	override fun onClick(view: View?) {
		NBSActionInstrumentation.onClickEventEnter(view)
		AutoTrackClick.autoTrackOnClick(view)
		// Views are matched by identity against the bound views, and any other view falls to the
		// picture branch.
		when (view) {
			ivClose -> closeDialog()
			// Code 1004 hands the report's jumpUrl to the caller.
			tvReportDetail -> callBack(
					1004,
					params.data.jumpUrl
			)
			else -> {
				// picture item clicked, its tag holds the position
				val list = params.data.luxuryReport?.convertPicUrls
				// Code 1005 carries the full picture list and the clicked index, read from the
				// view's tag.
				callBack(1005,
						LuxuryPicParams(list, view?.tag as Int)
				)
			}
		}
		NBSActionInstrumentation.onClickEventExit()
	}

	/**
	 * Builds one 10sp text line in the color resource. Its layout params are set by the caller
	 * when the line is added.
	 */
	private fun getNewReportParamItem(text: String): ZZTextView {
		val textView = ZZTextView(context)
		textView.text = text
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
		textView.gravity = Gravity.NO_GRAVITY
		textView.setTextColor(UtilExport.APP.getColorById(R.color.ff))
		return textView
	}

	/**
	 * Payload for code 1005: the picture URLs and the clicked index.
	 */
	class LuxuryPicParams(@JvmField val imgList: List<String>?, @JvmField val position: Int)
}
