/*
 * Shows a quality report dialog that lists report items, each with a name, up to two values with
 * images and an optional nested list of child rows. initView binds the views and sizes the root to
 * 65% of the display height. initData then inflates one row per non-null report item through
 * getNewReportParamItem, which adds the child rows through getReportParamSecondItem. Child
 * pictures are collected in mPictures in the order the rows are built, and each picture's click
 * listener is given its index in that list. onClick closes the dialog, ignores root clicks and
 * sends the report's jumpUrl with code 1004.
 */
package autotrack.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.home.DraweeImageUtils
import app.dialog.builder.BaseDialog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityReportDetailedItemChildrenVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityReportDetailedItemValuesVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityReportDetailedItemVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityReportDetailedVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZLinearLayout
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

@NBSInstrumented
class QualityReportDialog : BaseDialog<MGDItemGoodsQualityReportDetailedVo>(),
		View.OnClickListener {
	lateinit var clRoot: View

	lateinit var tvTitle: TextView

	lateinit var ivClose: ZZImageView

	lateinit var llContent: ZZLinearLayout

	lateinit var tvReportDetail: TextView

	/**
	 * Filled by getReportParamSecondItem in build order. Each picture listener holds its index
	 * here, so entries must not be reordered or removed.
	 */
	val mPictures: MutableList<String> = mutableListOf()

	/**
	 * Fills one value slot of a row. A null value hides both its text and its image; otherwise the
	 * text is set and the image is loaded with size argument 0.
	 */
	fun bindValue(vo: MGDItemGoodsQualityReportDetailedItemValuesVo?,
				  valueText: TextView,
				  valueImage: ZZSimpleDraweeView) {
		if (vo == null) {
			valueText.visibility = View.GONE
			valueImage.visibility = View.GONE
		} else {
			valueText.text = vo.value
			UIImageUtils.loadImageNoAutoPlay(valueImage,
					UIImageUtils.getImageUrl(vo.flawedImg, 0))
		}
	}

	override fun getLayoutId(): Int = R.layout.u5

	override fun initData() {
		// Null params or data leave the dialog empty, and the report-detail button then gets no
		// listener.
		val vo = getParams()?.data
		if (vo != null) {
			//设置标题
			tvTitle.text = vo.title

			val inflater = LayoutInflater.from(context)
			// Null entries are skipped, and a null reportItem list adds no rows.
			vo.reportItem?.filterNotNull()?.forEach {
				val reportItem = getNewReportParamItem(
					it,
					llContent,
					inflater)
				llContent.addView(reportItem)
			}
			// The listener is registered only here, so the button responds only when data was
			// present.
			tvReportDetail.setOnClickListener(this)
		}
	}

	override fun initView(dialog: BaseDialog<MGDItemGoodsQualityReportDetailedVo>, root: View) {
		clRoot = root.findViewById(R.id.a1k)
		tvTitle = root.findViewById(R.id.fjz)
		ivClose = root.findViewById(R.id.bmr)
		llContent = root.findViewById(R.id.c5h)
		tvReportDetail = root.findViewById(R.id.fe9)

		clRoot = root.findViewById(R.id.a1k)
		// The root height is 65% of the display height, for example 1300 px on a 2000 px display.
		clRoot.layoutParams.height = (UtilExport.DEVICE.displayHeight * 0.65).toInt()
		ivClose.setOnClickListener(this)
		// The root gets this listener so that its clicks reach the no-op branch in onClick.
		clRoot.setOnClickListener(this)
	}

	override fun onClick(view: View?) {
		NBSActionInstrumentation.onClickEventEnter(view)
		AutoTrackClick.autoTrackOnClick(view)
		// Views not matched here, such as picture images with their own listeners, cause no
		// action.
		when (view) {
			ivClose -> closeDialog()
			clRoot -> {
				// clicks on the root are consumed without action
			}
			tvReportDetail
					-> callBack(
					1004,
					params.data.jumpUrl
			)
		}
		NBSActionInstrumentation.onClickEventExit()
	}

	private fun getNewReportParamItem(item: MGDItemGoodsQualityReportDetailedItemVo,
									  mParamsLayout: ZZLinearLayout,
									  inflater: LayoutInflater): View {
		// The row is inflated with the parent for its layout params but not attached, because the
		// caller adds it.
		val itemView: View = inflater.inflate(R.layout.u7, mParamsLayout, false)
		val nameText: TextView = itemView.findViewById(R.id.fjz)
		val value1Text: TextView = itemView.findViewById(R.id.emz)
		val value1Image: ZZSimpleDraweeView = itemView.findViewById(R.id.dlt)
		val value2Text: TextView = itemView.findViewById(R.id.en1)
		val value2Image: ZZSimpleDraweeView = itemView.findViewById(R.id.dlu)
		val secondContainer: LinearLayout = itemView.findViewById(R.id.c5h)

		nameText.text = item.name
		// getOrNull gives null for a missing first or second value, so an item with one value
		// hides its second slot.
		bindValue(item.values?.getOrNull(0), value1Text, value1Image)
		bindValue(item.values?.getOrNull(1), value2Text, value2Image)

		val children = item.realChildren?.filterNotNull()
		// Null children are dropped first; if nothing is left, the child container is hidden
		// entirely.
		if (children == null || children.isEmpty()) {
			secondContainer.visibility = View.GONE
		}
		else {
			val splitLine = itemView.findViewById<View>(R.id.a2q)
			val splitLineLayoutParam = splitLine.layoutParams as ViewGroup.MarginLayoutParams
			// When children are present, the split line gets an 8dp bottom margin, converted to
			// pixels, above the child rows.
			splitLineLayoutParam.bottomMargin = DraweeImageUtils.dpToPixel(8F)
			children.forEach {
				secondContainer.addView(getReportParamSecondItem(it, inflater, secondContainer))
			}
		}

		return itemView
	}

	private fun getReportParamSecondItem(itemMain: MGDItemGoodsQualityReportDetailedItemChildrenVo,
										 inflater: LayoutInflater,
										 mParamsLayout: LinearLayout): View {
		val itemView = inflater.inflate(R.layout.u6, mParamsLayout, false)
		val nameText: TextView = itemView.findViewById(R.id.fjz)
		val valueText: TextView = itemView.findViewById(R.id.f1a)
		val valueImage: ZZSimpleDraweeView = itemView.findViewById(R.id.dnu)
		nameText.text = itemMain.name
		// Only the first value of a child is shown. With no value, the row shows just its name.
		val itemValueVo = itemMain.values?.getOrNull(0)
		if (itemValueVo != null) {
			valueText.text = itemValueVo.value
			// A null or empty image URL hides the image and skips mPictures, so that image gets no
			// index.
			if (itemValueVo.flawedImg.isNullOrEmpty()) {
				valueImage.visibility = View.GONE
			}
			else {
				UIImageUtils.loadImageNoAutoPlay(valueImage,
						UIImageUtils.getImageUrl(itemValueVo.flawedImg, 100))
				// The URL is appended before the listener is built, so mPictures.size - 1 is this
				// picture's index. The first child image gets 0 and the next gets 1, counting
				// across all items in build order.
				mPictures.add(itemValueVo.flawedImg)
				// the listener gets the index of this picture in mPictures
				valueImage.setOnClickListener(
						ClickTrackListener(this, mPictures.size - 1))
			}
		}
		return itemView
	}

	/**
	 * Holds a picture list and a position, in the same shape as LuxuryPicParams.
	 */
	class QualityPicParams(@JvmField val imgList: List<String>?, @JvmField val position: Int)

	companion object {
		@JvmField
		var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
	}
}
