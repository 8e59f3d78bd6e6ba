/*
 * Shows a dialog that fills a name, an avatar with labels, a picture, a hint, a button and a list
 * of title and description rows from an InfoDetailExtraVo. initView binds the views and listeners
 * and attaches the list adapter. initData copies params.data into dataVo and fills the views, and
 * the adapter reads its rows from dataVo.wxPayLabel.contextList whenever it is queried. The button
 * records a page trace, routes to the label's jumpUrl and closes the dialog, while the close icon
 * only closes it. Each method first asks PatchProxy whether the call is taken over, and returns
 * early if it is.
 */
package com.dortefen.ralsavex.view.dialog.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.uilib.common.ZZRecyclerView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout
import com.ralsavex.uilib.util.UIImageUtils
import app.util.LegoUtils2
import app.util.DisplayUtils
import app.dialog.builder.BaseDialog
import app.dialog.support.ViewInjector
import app.image.PhotoLabelController
import app.image.LabelControllerFactory
import app.router.RouteHelper

@NBSInstrumented
class WXPayLabelDialog : BaseDialog<InfoDetailExtraVo>() ,View.OnClickListener {

    /**
     * Null until initData runs. The adapter reads it on every query, so the list stays empty while
     * it is null.
     */
    private var dataVo: InfoDetailExtraVo? = null;
    private lateinit var tvUserName: TextView
    private lateinit var btnWXPay: TextView
    private lateinit var tvHint: TextView
    private lateinit var viewUserIcon: ZZLabelWithPhotoLayout
    private lateinit var mSdvWXLabel: ZZSimpleDraweeView
    private lateinit var mRecyclerView: ZZRecyclerView
    private lateinit var closeDialog: ImageView

    /**
     * Finds the views by id and wires both click paths. It must run before initData, because the
     * lateinit fields it sets are read there.
     */
    override fun initView(baseDialog: BaseDialog<InfoDetailExtraVo>?, view: View) {
        if(PatchProxy.proxy(arrayOf(baseDialog, view), this,
                changeQuickRedirect, false, 31622,
                arrayOf(
                    BaseDialog::class.java,
                    View::class.java
                ), Void.TYPE).isSupported){
            return
        }
        // Injection runs before the findViewById lookups.
        ViewInjector.injectViews(baseDialog, view);
        tvUserName = view!!.findViewById(R.id.fm3)
        btnWXPay = view!!.findViewById(R.id.so)
        tvHint= view!!.findViewById(R.id.fns)
        btnWXPay!!.setOnClickListener(this)
        viewUserIcon = view!!.findViewById(R.id.g4_)
        mSdvWXLabel = view.findViewById(R.id.dpq)
        mRecyclerView = view.findViewById(R.id.dj_)
        closeDialog = view.findViewById(R.id.b87)
        // The close icon calls closeDialog directly. It is not routed through onClick, so it sends
        // no page trace.
        closeDialog.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, it), null,
                    changeQuickRedirect, true, 31626,
                    arrayOf(WXPayLabelDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            closeDialog()
            NBSActionInstrumentation.onClickEventExit()
        }
        initRecyclerView()
    }

    /**
     * Uses a vertical LinearLayoutManager and a fresh PayItemAdapter that holds no data of its own
     * and reads dataVo instead.
     */
    private fun initRecyclerView() {
        if(PatchProxy.proxy(arrayOf(), this,
                changeQuickRedirect, false, 31623,
                arrayOf<Class<Void>>(), Void.TYPE).isSupported){
            return
        }
        val linearLayoutManager = LinearLayoutManager(fragment.context)
        mRecyclerView.layoutManager = linearLayoutManager
        val adapter = PayItemAdapter()
        mRecyclerView.adapter = adapter
    }

    /**
     * Does nothing visible when params.data is null. Otherwise it fills the text views, the avatar
     * and the picture from the same object.
     */
    override fun initData() {
        if(PatchProxy.proxy(arrayOf(), this,
                changeQuickRedirect, false, 31624,
                arrayOf<Class<Void>>(), Void.TYPE).isSupported){
            return
        }
        this.dataVo = params.data as InfoDetailExtraVo?
        if (dataVo != null){
            tvUserName.text = dataVo!!.nickName
            btnWXPay.text = dataVo!!.wxPayLabel.buttonText
            tvHint.text = dataVo!!.wxPayLabel.hint
            // The avatar URL comes from portrait, and the label names may be null when
            // labelPosition is null.
            val labelController: PhotoLabelController = LabelControllerFactory.createWithPhoto(viewUserIcon)
                .setImageUri(UIImageUtils.getAvatarImageUrl(dataVo!!.portrait))
            labelController.labelNames = dataVo!!.labelPosition?.headIdLabels
            // The 8 dp corner is converted to pixels for the current screen density.
            labelController.cornerSize = DisplayUtils.dpToPx(8F)
            labelController.show()
            // The picture is loaded without auto-play.
            UIImageUtils.loadImageNoAutoPlay(mSdvWXLabel,
                UIImageUtils.getImageUrl(dataVo!!.wxPayLabel.picUrl, 0))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.w4
    }

    /**
     * Handles clicks for the button, which registered this dialog as its listener in initView.
     */
    override fun onClick(v: View?) {
        if(PatchProxy.proxy(arrayOf(v), this,
                changeQuickRedirect, false, 31625,
                arrayOf(android.view.View::class.java), Void.TYPE).isSupported){
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // The base class handling runs before the id check, so it applies to every click passed in
        // here.
        super.onClick(v)
        // Only R.id.so has an action. Any other id only produces the tracking calls.
        when (v?.id) {
            R.id.so -> {
                // Track the click, open the label's jump URL and close the dialog
                LegoUtils2.sendPageTrace("pageGoodsDetail", "wxPayPageButtonClick")
                val jumpUrl = dataVo?.wxPayLabel?.jumpUrl
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.context)
                closeDialog()
            }
        }
        // Pairs with onClickEventEnter. The early PatchProxy return skips both calls.
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * A null itemView throws at the !! when the holder is built. The title and content fields stay
     * null if the ids are absent from the row layout.
     */
    inner class PayItemViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        var tvTitle: TextView? = itemView?.findViewById(R.id.fnu)
        var tvContent: TextView? = itemView?.findViewById(R.id.fnt)
    }

    @NBSInstrumented
    inner class PayItemAdapter : RecyclerView.Adapter<PayItemViewHolder>() {
        /**
         * Row n shows contextList[n]. For example, with two entries, positions 0 and 1 get the
         * first and the second title and desc.
         */
        override fun onBindViewHolder(holder: PayItemViewHolder, position: Int) {
            // The row tag is set before the PatchProxy check, so it is applied even when the bind
            // is taken over.
            NBSActionInstrumentation.setRowTagForList(holder, position)
            if(PatchProxy.proxy(arrayOf(holder, position), this,
                    changeQuickRedirect, false, 31629,
                    arrayOf(PayItemViewHolder::class.java,
                        Int::class.javaPrimitiveType!!), Void.TYPE).isSupported){
                return
            }
            // When dataVo is null, the holder keeps whatever text it had.
            dataVo?.let {
                holder.tvTitle?.text = it.wxPayLabel.contextList[position].title
                holder.tvContent?.text = it.wxPayLabel.contextList[position].desc
            }
        }

        /**
         * A taken-over result is cast to Int. Otherwise the count is the contextList size, or 0
         * when dataVo, wxPayLabel or contextList is null; for example, three entries give three
         * rows.
         */
        override fun getItemCount(): Int {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this,
                    changeQuickRedirect, false, 31628,
                    arrayOf(), Int::class.java)
            if(result.isSupported){
                return result.result as Int
            }
            return dataVo?.wxPayLabel?.contextList?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayItemViewHolder {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parent, viewType), this,
                    changeQuickRedirect, false, 31627,
                    arrayOf(ViewGroup::class.java,
                        Int::class.javaPrimitiveType!!), PayItemViewHolder::class.java)
            if(result.isSupported){
                return result.result as PayItemViewHolder
            }
            // With attachToRoot set to false, the row is sized by parent's layout params but is
            // not attached, which leaves the attaching to RecyclerView.
            val itemView = LayoutInflater.from(fragment.context)
                .inflate(R.layout.lb, parent, false)
            return PayItemViewHolder(itemView)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
}
