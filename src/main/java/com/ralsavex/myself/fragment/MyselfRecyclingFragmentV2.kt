/*
 * Shows a single recycling card in the parent fragment's list, built once and refilled from a view
 * model shared through the parent. onCreateView inflates the binding, then observes
 * bmNewInfoLiveData. For each non-null value it stores the value, logs the metric area's AB group
 * as an ab_event, tags the root, posts an exposure runnable and fills the views through setData;
 * notifyChildChanged then refreshes the list. getItemCount and onCreateViewHolder read the same
 * recyclingData and binding, so the card appears only once non-null data has arrived.
 */
package com.ralsavex.myself.fragment

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.subscription.view.MyselfBaseFragment
import app.web.ui.TextViewUtils
import myself.click.ButtonAreaJumpClickListener
import myself.click.ButtonAreaTrackClickListener
import myself.click.TrackOnlyClickListener
import myself.click.ViewExposureRunnable
import app.ui.text.AppFonts
import app.resources.dimen.DimenUtil
import app.module.view.findActivity
import app.support.setImageDefaults
import app.support.setImageHideIfEmpty as setImageHideIfEmptyDefaults
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.lego.clientlog.LegoClientLog
import com.dortefen.ralsavex.databinding.LayoutMyselfItemRecyclingV2Binding
import com.ralsavex.module.zzutils.impl.UtilExport
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.MySelfRecyclingVo
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.abtest.ABContent
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.updateZPMParams
import org.json.JSONArray
import org.json.JSONObject

@NBSInstrumented
class MyselfRecyclingFragmentV2 : MyselfBaseFragment() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Latest value from the live data. It is null before the first value or when null is posted,
     * and getItemCount then hides the card.
     */
    private var recyclingData: MySelfRecyclingVo? = null
    /**
     * Created in onCreateView and reused as the only item view. It stays null until onCreateView
     * runs.
     */
    private var binding: LayoutMyselfItemRecyclingV2Binding? = null

    override fun getItemCount(): Int {
        // There is at most one card: 0 items without data, otherwise 1.
        return if (recyclingData == null) 0 else 1
    }

    override fun onCreateView() {
        // When PatchProxy.proxy reports the call as supported, the body is skipped entirely.
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 77539, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onCreateView()
        useBaseAdapter = true
        // attachToParent is false, so the recycler view only supplies layout params and the
        // adapter attaches the root through onCreateViewHolder.
        binding = LayoutMyselfItemRecyclingV2Binding.inflate(
            LayoutInflater.from(parentFragment.context),
            parentFragment.recyclerView,
            false
        )
        (binding?.root as ViewGroup).bindZPMId("108")
        // Scoping the view model to the parent fragment shares it with other children of that
        // parent. The observer also follows the parent's lifecycle.
        ViewModelProvider(parentFragment).get(MyMienViewModel::class.java).bmNewInfoLiveData.observe(parentFragment) {
            this.recyclingData = it
            this.recyclingData?.run {
                metricArea?.run {
                    // Report the AB test group of this area as an "ab_event" client log
                    val activity = binding?.root?.context?.findActivity()
                    // Only one ABContent is built, so abArray holds a single object. bucketNum is
                    // whatever ABContent supplies, since it is not passed here.
                    val abContents = arrayListOf(ABContent(testId, groupName))
                    // Falls back to the literal "unsupport" when the activity has no page record
                    // or no first page.
                    val pageId = ZPMManager.getPageRecord(activity)?.firstPage()?.pageId ?: "unsupport"
                    val abArray = JSONArray()
                    for (content in abContents) {
                        val abObject = JSONObject()
                        abObject.put("testId", content.testId)
                        abObject.put("groupName", content.groupName)
                        abObject.put("bucketNum", content.bucketNum)
                        abArray.put(abObject)
                    }
                    val params = HashMap<String, String>()
                    params["ABContent"] = abArray.toString()
                    LegoClientLog.logWithParams(activity, "ab_event", pageId, params)
                    eventType?.let { areaStyle ->
                        binding?.root?.updateZPMParams {
                            this["areaStyle"] = areaStyle
                        }
                    }
                }
                // Posted rather than run directly, so the exposure check runs on a later pass of
                // the main looper, after the views below are filled.
                binding?.root?.let { root -> root.post(ViewExposureRunnable(root)) }
                setData(this)
            }
            // Also runs when the posted value is null, so the list drops the card because
            // getItemCount then returns 0.
            notifyChildChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        // Returns an empty View if the binding does not exist yet, so the adapter never receives
        // null.
        return binding?.root ?: View(parent.context)
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    /**
     * Left empty because setData writes straight into the single view whenever the data changes.
     */
    override fun onBindViewHolder(holder: View?) {
    }

    private fun setData(data: MySelfRecyclingVo) {
        if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 77541, arrayOf(MySelfRecyclingVo::class.java), Void.TYPE).isSupported) {
            return
        }
        binding?.apply {
            val titleArea = data.titleArea
            tvTitle1.text = titleArea?.title
            // The separator's visibility follows the Boolean that setTextOrHide returns for the
            // subtitle.
            viewSeparatorLine.visibility =
                if (TextViewUtils.setTextOrHide(tvTitle2, titleArea?.subTitle)) View.VISIBLE else View.GONE

            data.buttonArea.run {
                val hasText = TextViewUtils.setTextOrHide(tvEvaluate, this?.text)
                // Without button text, the whole card only tracks clicks. With text, the button
                // tracks and the card body jumps, and each is tagged with its own sortId.
                if (!hasText) {
                    root.setOnClickListener(TrackOnlyClickListener.INSTANCE)
                } else {
                    tvEvaluate.setOnClickListener(ButtonAreaTrackClickListener(this))
                    tvEvaluate.updateZPMParams {
                        this["sortId"] = "1"
                        this@run?.text?.let { sortName -> this["sortName"] = sortName }
                        data.metricArea?.eventType?.let { areaStyle -> this["areaStyle"] = areaStyle }
                    }
                    root.setOnClickListener(ButtonAreaJumpClickListener(this))
                    root.updateZPMParams {
                        this["sortId"] = "2"
                        this["sortName"] = data.titleArea?.subTitle ?: "全部模块"
                        // Reads recyclingData rather than data. Both are the same object when
                        // called from the observer.
                        recyclingData?.metricArea?.eventType?.let { areaStyle -> this["areaStyle"] = areaStyle }
                    }
                }
            }
            data.modelArea.run {
                sdvMobile.setImageDefaults(this?.img)
                sdvLabel.setImageHideIfEmptyDefaults(this?.subImg)

                this?.styleB.run {
                    // Uses binding?. because this inside run is styleB, not the binding.
                    binding?.tvPrice?.typeface = AppFonts.akrobatExtraBoldFont
                    tvPriceSuffix.text = this?.priceSuffix
                    val bmPrice = this?.bmPrice
                    // A leading "-" marks a percentage, anything else is a price in cents
                    tvPrice.text = if (bmPrice.isNullOrEmpty()) {
                        null
                    } else if (bmPrice.startsWith("-")) {
                        // For example, "-15" becomes "15%". Any other value goes to
                        // getPriceByCentIgnoreInt.
                        String.format("%s%%", bmPrice.substring(1))
                    } else {
                        UtilExport.PRICE.getPriceByCentIgnoreInt(bmPrice)
                    }
                    // Cleared on every update so repeated data does not stack duplicate labels.
                    flPriceBottom.removeAllViews()
                    // Without a context, the labels stay cleared.
                    val context = binding?.root?.context ?: return@run
                    this?.textLabel
                        ?.filterNotNull()
                        ?.forEach { bottomItem ->
                            flPriceBottom.addView(TextView(context).apply {
                                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                text = bottomItem
                                maxLines = 1
                                // 11dp is converted to pixels and paired with COMPLEX_UNIT_PX, so
                                // the size is not scaled a second time.
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(11f))
                                setTextColor(0xFF333333.toInt())
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    // The weight-300 Typeface.create overload exists only from API
                                    // 28. Older versions keep the default typeface.
                                    typeface = Typeface.create(typeface, 300, false)
                                }
                            })
                        }
                }
            }
        }
    }
}
