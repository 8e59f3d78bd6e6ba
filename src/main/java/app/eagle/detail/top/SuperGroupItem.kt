/*
 * Shows a Weibo super-topic block on an info detail page and takes the user to that topic after
 * they confirm. onExtraVoChanged stores the incoming superGroup and enables the adapter only when
 * one is present. onBindViewHolder then fills the title, subtitles, button text and image from it,
 * logs an exposure event and makes the root view clickable. A click opens a two-option
 * confirmation dialog and logs a click event. If the user agrees, the stored scheme is opened when
 * Weibo is installed; otherwise the http jumpUrl is opened through a VIEW intent.
 */
package app.eagle.detail.top

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.event.DialogResult
import app.info.detail.bottom.EagleInfoDetailFragment
import app.track2.LegoTracker
import app.util.UrlUtil
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailSuperGroupBinding
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.SuperGroupVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.uilib.util.UIImageUtils
import app.share.weibo.WeiboShareHelper

/**
 * 超话模块
 **/
@NBSInstrumented
class SuperGroupItem : EagleInfoDetailFragment<AdapterEagleInfoDetailSuperGroupBinding>(), View.OnClickListener  {
    /**
     * Replaced on every extra-data change. While it is null, binding does nothing and the click
     * handler has nothing to open.
     */
    private var superGroup: SuperGroupVo? = null

    override fun getLayoutId(): Int = R.layout.g3

    override fun isChildNecessary(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts disabled, so nothing is shown until onExtraVoChanged supplies a non-null super
        // group.
        setAdapterEnabled(false)
        mark = "childSuperGroup"
    }

    override fun onExtraVoChanged(vo: InfoDetailExtraVo) {
        super.onExtraVoChanged(vo)
        superGroup = vo.superGroup
        setAdapterEnabled(superGroup != null);
    }

    override fun onBindViewHolder(rootView: View) {
        // Returns before touching any view when no super group has arrived yet.
        val superGroup = this.superGroup ?: return
        binding?.apply {
            topTitle.text = superGroup.topTitle
            wbTitle.text = this@SuperGroupItem.superGroup!!.wbTitle
            wbSubTitle.text = this@SuperGroupItem.superGroup!!.wbSubTitle
            btText.text = this@SuperGroupItem.superGroup!!.buttonText
            UIImageUtils.loadImageNoAutoPlay(this.img, this@SuperGroupItem.superGroup!!.img)

            // The exposure is logged on every bind, so rebinding the same data logs it again.
            val params = mutableMapOf<String, String>()
            params["sectionId"] = "100024"
            LegoTracker.log("Areaexposure","O1046", params);

            // The whole root is the tap target, and onClick handles every tap on it.
            root.setOnClickListener(this@SuperGroupItem)
        }
    }

    override fun bindView(binding: AdapterEagleInfoDetailSuperGroupBinding, position: View) {
    }

    override fun onClick(v: View) {
        AutoTrackClick.autoTrackOnClick(v)
        DialogLauncher.create()
            .also {
                it.token = "lineInterrupt"

                it.params = ArgsBuilder<Any>().apply {
                    data = "您将跳转至微博App，是否同意？"
                    items = arrayOf("取消","同意")
                }
                it.callback = object : DialogCallback<Any?>() {
                    override fun callback(result: DialogResult) {
                        super.callback(result)
                        // The items are listed as cancel then agree, so any result code other than
                        // 1 leaves the user on the page.
                        if (result.code == 1) {
                            // 同意
                            if (WeiboShareHelper.isWeiboInstalled()) {
                                // 装了微博
                                if (!superGroup?.scheme.isNullOrEmpty()) {
                                    // The scheme is launched only when it is non-empty. With an
                                    // empty scheme and Weibo installed, agreeing does nothing.
                                    superGroup?.scheme?.let { scheme -> toWBTopic(scheme) }
                                }
                            } else {
                                // 没装微博
                                if (UrlUtil.isHttpUrl(superGroup?.jumpUrl)
                                    && !superGroup?.jumpUrl.isNullOrEmpty()) {
                                    // This intent is built only for a jumpUrl that is non-empty
                                    // and passes isHttpUrl. Any other URL is silently ignored.
                                    val uriIntent =
                                        StringUtils2.newIntentWithAction(Intent.ACTION_VIEW).apply {
                                        this.data = Uri.parse(superGroup?.jumpUrl)
                                    }
                                    if (null != activity) {
                                        activity.startActivity(uriIntent)
                                    }
                                }
                            }
                        }
                    }
                }
            }.show(fragmentManager)

        // Click tracking runs right after show(), before and regardless of the choice the user
        // makes in the dialog.
        val params = mutableMapOf<String, String>()
        params["sectionId"] = "100024"
        StringUtils2.putIntAndString(1, params, "sortId", "sortName", "微博超话区域点击")
        LegoTracker.log("zpmclick", "O1046", params)
    }


    companion object {
        /**
         * Wraps the scheme in a browsable VIEW intent, so any app registered for that URI scheme
         * can handle it.
         */
        private fun SuperGroupItem.toWBTopic(scheme: String) {
            Intent("android.intent.action.VIEW").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                this.data = Uri.parse(scheme)
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
