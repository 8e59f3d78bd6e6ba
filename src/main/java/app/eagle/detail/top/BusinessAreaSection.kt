/*
 * Builds the business-area rows of a goods-detail page as a fragment section. refreshArguments
 * enables the section from extraVo, and onBindViewHolder inflates one row per BusinessAreaVo into
 * the container found in bindView. Each row has a title, a divider on every row but the last, and
 * one spannable description that may start with an image span and colors each detail's text on its
 * own. Each row is also reported for exposure and gets click listeners plus section, position and
 * title tracking. onCreateView must run before any row is built, since exposure tracking uses the
 * activity it casts.
 */
package app.eagle.detail.top

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.info.detail.bottom.EagleInfoDetailFragment
import app.image.LabelRepository
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailBusinessBinding
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.dortefen.ralsavex.view.home.DraweeTextView
import com.dortefen.ralsavex.vo.info.BusinessAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import java.util.HashMap

class BusinessAreaSection : EagleInfoDetailFragment<AdapterEagleInfoDetailBusinessBinding>() {

    /**
     * Set in onCreateView; the cast there throws if the host activity is of any other type.
     */
    private var goodsDetailActivity: EagleGoodsDetailActivityRestructure? = null
    private var businessContainer: LinearLayout? = null

    /**
     * One map shared by all rows; getView overwrites its activityName key with each row's title
     * just before that row's exposure is tracked.
     */
    private val activityParams = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView() {
        super.onCreateView()
        goodsDetailActivity = activity as EagleGoodsDetailActivityRestructure
    }

    override fun getLayoutId(): Int = R.layout.fp

    override fun bindView(
        binding: AdapterEagleInfoDetailBusinessBinding,
        view: View
    ) {
        businessContainer = view.findViewById(R.id.bwx)
    }

    override fun refreshArguments(vararg args: Any?) {
        super.refreshArguments(*args)
        // The section is enabled only when the list has at least one entry; a null or empty list
        // disables it and sets no mark.
        if (needsRefresh && extraVo != null) {
            val hasBusinessArea =
                extraVo != null && extraVo!!.businessAreaList != null && extraVo!!.businessAreaList.size != 0
            if (hasBusinessArea) {
                setMark("childBusiness")
            }
            setAdapterEnabled(hasBusinessArea)
        }
    }

    override fun onBindViewHolder(rootView: View) {
        var v: View
        val groupIterator: Iterator<BusinessAreaVo>
        val extra = extraVo
        if (null == extra) {
            return
        }
        val size = extra.businessAreaList?.size ?: 0
        // With no entries the container is only hidden, so any rows from an earlier bind stay in
        // it, out of view.
        if (size == 0) {
            businessContainer?.visibility = View.GONE
        } else {
            businessContainer?.visibility = View.VISIBLE
            // Rows are rebuilt on every non-empty bind, so views from an earlier bind never pile
            // up.
            businessContainer?.removeAllViews()
            groupIterator = extra.businessAreaList.iterator()
            var i = 0
            while (groupIterator.hasNext()) {
                val contactInfoVo = groupIterator.next()
                // Only the last row hides its divider: for 3 entries, indexes 0 and 1 show it and
                // index 2 does not.
                val isEnd = i == size - 1
                v = getView(contactInfoVo, isEnd, i)
                i++
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                businessContainer?.addView(v, layoutParams)
            }
        }
    }

    /**
     * A null entry still yields a row with empty text; its tracking values become the string
     * "null", because toString on a null title returns that.
     */
    private fun getView(
        actContent: BusinessAreaVo?,
        isEnd: Boolean, position: Int
    ): View {
        var v: View
        v = View.inflate(activity, R.layout.abg, null)
        val line = v.findViewById<View>(R.id.fup)
        line.visibility = if (isEnd) View.GONE else View.VISIBLE
        val title = v.findViewById<TextView>(R.id.eq4)
        title.text = actContent?.actTitle
        activityParams["activityName"] = actContent?.actTitle.toString()
        val desc: TextView = v.findViewById<DraweeTextView>(R.id.eq3)
        when {
            // With no details the description is empty, but the row still gets exposure tracking
            // and listeners.
            actContent?.detailList == null || actContent.detailList.isEmpty() -> desc.text = ""
            else -> {
                val descInfo = StringBuilder()
                if (!TextUtils.isEmpty(actContent.backgroundHeadPic)) {
                    // Placeholder text for the image span set below; it is added under the same
                    // backgroundHeadPic check used there, so text and span stay in step.
                    descInfo.append("[img]")
                }
                for (detail in actContent.detailList) {
                    // Null details and null descs add nothing, and the color loop skips the same
                    // entries, so its offsets match this text.
                    descInfo.append(detail?.desc ?: "")
                }
                val ss = SpannableString(descInfo.toString())
                // Offset where the first detail's text starts: 0 without an image, 5 after the
                // placeholder.
                var start = 0

                if (!TextUtils.isEmpty(actContent.backgroundHeadPic)) {
                    var imgHeight: Int = UtilExport.MATH.dp2px(14f)
                    val cellWidth: Int = UtilExport.MATH.dp2px(5f)
                    val widthHalfDpi = LabelRepository.toHalfDp(actContent.iWidth)
                    // Scales the picture's aspect ratio to the 14dp height with integer math,
                    // using imgHeight as the divisor input when iHeight is 0; if the two toHalfDp
                    // results were 40 and 20 and imgHeight were 42px, the width would be 40 * 42 /
                    // 20 = 84px.
                    var imgWidth = widthHalfDpi * imgHeight / LabelRepository.toHalfDp(if (actContent.iHeight != 0) actContent.iHeight else imgHeight)
                    // Fall back to a square image when the width is zero or wider than half the screen
                    if (imgWidth == 0 || imgWidth > UtilExport.DEVICE.displayWidth / 2) {
                        imgWidth = imgHeight
                    }

                    val builder = DraweeSpan.Builder(actContent.backgroundHeadPic)
                        .setShowAnimaImmediately(true)
                        .setLayout(imgWidth.toInt(), imgHeight)
                        .setMargin(0, 0, cellWidth)
                    val imgSpan = builder.build()
                    // Equals the length of "[img]", so the image span covers exactly the
                    // placeholder and the color spans begin right after it.
                    start = 5
                    ss.setSpan(imgSpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                var end: Int
                for (detail in actContent.detailList) {
                    if (detail == null || detail.desc.isNullOrEmpty()) {
                        continue
                    }
                    // Each span covers one detail's text: with "[img]", "ab" and "cde", the spans
                    // are 5..7 and 7..10.
                    end = start + detail.desc.length
                    // R.color.f9 is passed as the default color for parseColor.
                    ss.setSpan(
                        ForegroundColorSpan(
                            UtilExport.PARSE.parseColor(
                                detail.textColor,
                                UtilExport.APP.getColorById(R.color.f9)
                            )
                        ),
                        start, end,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    start = end
                }

                desc.text = ss
                // Lets clickable spans in the description receive taps.
                desc.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        ZpmTracker.trackExposure(
            goodsDetailActivity,
            StringUtils2.newAreaParamsSection("115")
                .setPostId(actContent?.actTitle)
                .setExtraCustomParams(activityParams)
        )
        // The description and the whole row get separate listeners, and both get the same section,
        // position and title tracking below, so a tap on either is reported the same way.
        desc.setOnClickListener(BusinessAreaJumpClickListenerB(actContent, v))
        v.setOnClickListener(BusinessAreaJumpClickListener(actContent, v))

        val descCommon = hashMapOf<String, String>().apply {
            this["activityName"] = actContent?.actTitle.toString()
        }

        ZPMManager.bindSectionBox(v, "115")
        ZPMManager.bindSortBox2(v, position, actContent?.actTitle)
        ZPMManager.bindClickCommonParams(
            v,
            ClickCommonParams.Builder().apply { sortName = actContent?.actTitle; extraCustomParams = descCommon }.build()
        )
        val clickCommonInfo = hashMapOf<String, String>().apply {
            this["activityName"] = actContent?.actTitle.toString()
        }
        ZPMManager.bindSectionBox(desc, "115")
        ZPMManager.bindSortBox2(desc, position, actContent?.actTitle)
        ZPMManager.bindClickCommonParams(
            desc,
            ClickCommonParams.Builder().apply { sortName = actContent?.actTitle; extraCustomParams = clickCommonInfo }.build()
        )
        return v
    }

    override fun isChildNecessary(): Boolean = false

}
