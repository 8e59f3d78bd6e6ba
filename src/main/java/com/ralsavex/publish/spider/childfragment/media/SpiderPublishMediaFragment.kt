/*
 * Shows a publish screen's media grid as a child fragment: a FooterHeaderRecyclerView inflated
 * into the parent's list, with a square add-media footer, and item taps handed to a presenter.
 * Publish data arrives through receive and goes to the presenter, which pushes lists back through
 * submitMedia. Insertions seen by the adapter observer then start uploads for the new positions.
 * MediaDragHelper reaches the adapter and presenter through the companion accessors. onCreateView
 * must run before anything that reads recyclerview or the footer.
 */
package com.ralsavex.publish.spider.childfragment.media

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity
import com.ralsavex.publish.spider.ItemMoveDeleteHelper
import com.ralsavex.publish.spider.SpiderPublishFragment
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver
import com.ralsavex.zpm.ClickCommonParams
import app.modules.resources.publish.R
import app.modules.zpm.R as ZpmR
import app.track2.LegoTracker
import app.track2.SectionBox
import app.track2.SortBox
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import app.publish.spider.holder.SpiderPublishInfo
import app.publish.core.PublishObservable
import publish.spider.base.SpiderPublishBaseFragment
import app.publish.spider.child.media.DecorationRefreshTask
import app.publish.spider.child.media.MediaClickListener
import app.publish.spider.child.media.MediaDragHelper
import kotlin.math.roundToInt

@NBSInstrumented
class SpiderPublishMediaFragment : SpiderPublishBaseFragment(), SpiderGoodVoReceiver, SpiderPublishMediaContract.View{
    /**
     * Assigned only in onCreateView; onCreateViewHolder, setAddMediaVisible and the footer's
     * inflation read it, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerview: FooterHeaderRecyclerView

    private val footerView : View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.item_spider_publish_media_add, recyclerview, false).apply {
            // The add-media tile is a square of 29% of the screen width
            val mediaAddSize = (UtilExport.DEVICE.getDisplayWidth() * 0.29).roundToInt()
            // For example, a 1080 px wide display gives 1080 * 0.29 = 313.2, rounded to 313 px for
            // both sides.
            layoutParams.width = mediaAddSize
            layoutParams.height = mediaAddSize
            // Reassigning the same params object hands the changed size back to the view so it is
            // laid out with it.
            layoutParams = layoutParams
        }
    }

    private val footerViewText: TextView by lazy {
        footerView.findViewById<TextView>(R.id.tv_media_add_text)
    }

    /**
     * Each of the four callbacks gets an adapter position and passes it unchanged to the matching
     * presenter method.
     */
    private val adapter: MediaAdapter by lazy {
        MediaAdapter(
            ::itemClick,
            ::itemRemoveClick,
            ::itemRetryClick,
            ::itemQualityFailureClick
        )
    }

    /**
     * Created on first use, holding this fragment as its view.
     */
    val presenter: SpiderPublishMediaContract.Presenter by lazy {
        SpiderPublishMediaPresenter(this)
    }

    /** The holder being dragged, set and cleared by MediaDragHelper. */
    var viewHolder: RecyclerView.ViewHolder? = null

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /** The media list adapter, for MediaDragHelper. */
        @JvmStatic
        fun adapterOf(fragment: SpiderPublishMediaFragment): MediaAdapter = fragment.adapter

        /** The presenter, for MediaDragHelper. */
        @JvmStatic
        fun presenterOf(fragment: SpiderPublishMediaFragment): SpiderPublishMediaContract.Presenter = fragment.presenter
    }

    /**
     * Returns the list built in onCreateView, so the host must call that first.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup?): View {
        return recyclerview
    }

    override fun onCreateView() {
        super.onCreateView()
        notifyInitializeFinish(1)

        // The parent's list is passed as root only so its layout params apply; attachToRoot is
        // false, so the view is not added there.
        LayoutInflater.from(parentFragment.context)
            .inflate(R.layout.fragment_spider_publish_media, parentFragment.recyclerView, false).apply {
                recyclerview = this as FooterHeaderRecyclerView
                recyclerview.addItemDecoration(MediaItemDecoration())
                recyclerview.adapter = this@SpiderPublishMediaFragment.adapter
                recyclerview.addFooterView(footerView)
                (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                footerView.setOnClickListener(MediaClickListener(this@SpiderPublishMediaFragment))
                // Tags read by the ZPM click tracking of the add button
                val clickParams = ClickCommonParams("添加照片按钮")
                footerView.setTag(ZpmR.id.view_section_box, SectionBox("102"))
                footerView.setTag(ZpmR.id.view_sort_box, SortBox(0))
                footerView.setTag(ZpmR.id.view_click_common_params, clickParams)
                // Registered here and unregistered in onDestroy; without it inserted items would
                // never be uploaded.
                this@SpiderPublishMediaFragment.adapter.registerAdapterDataObserver(adapterDataObserver)
                ItemMoveDeleteHelper(MediaDragHelper(this@SpiderPublishMediaFragment)).apply { attachToRecyclerView(recyclerview) }
            }
        (parentFragment as SpiderPublishFragment).register(this)
    }

    override fun onBindViewHolder(rootView: View, pos: Int) {
        super.onBindViewHolder(rootView, pos)
    }

    private fun itemClick(position: Int){
        presenter.gotoPreview(position)
    }

    private fun itemRemoveClick(position: Int){
        presenter.removeMedia(position)
    }

    private fun itemRetryClick(position: Int){
        presenter.retryUpload(position)
    }

    private fun itemQualityFailureClick(position: Int){
        presenter.qualityFailureClick(position)
    }

    override fun reportQualityFailureShow(url: String?, cateId: String?, content: String?){
        // Null arguments become empty strings; the exposure uses the same section 102 as the add
        // button, with type "1".
        ZpmTracker.trackExposure(activity, StringUtils2.newAreaParamsSection("102").setExtraCustomParams(mapOf("url" to (url.orEmpty()), "cateId" to (cateId.orEmpty()), "desc" to (content.orEmpty()), "type" to "1")))
    }

    override fun reportQualityFailureClick(uploadUrl: String?, cateId: String?, content: String?, sortName: String?){
        val customParams = mutableMapOf(
            "url" to uploadUrl.orEmpty(),
            "cateId" to cateId.orEmpty(),
            "desc" to content.orEmpty(),
            "sortName" to sortName.orEmpty()
        )
        // The map starts with sectionId 102 and sortId "1", then the four custom params are added
        // after them.
        LegoTracker.log("zpmclick", "L6393", StringUtils2.newLinkedMapOne("sectionId", "102").also { it["sortId"] = 1.toString() }.apply {
            putAll(customParams)
        })
    }

    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Inserting 3 items at position 2 asks the presenter to upload positions 2, 3 and 4;
            // items added through submitList count too.
            presenter.uploadMedia(positionStart until positionStart + itemCount)
        }
    }

    override fun onBindViewHolder(view: View) {
    }

    /**
     * Results without data are dropped whatever the result code.
     */
    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            presenter.onActivityResult(requestCode, data)
        }
    }

    override fun receive(publishInfo: SpiderPublishInfo) {
        presenter.onSubscribe(publishInfo)
    }

    override fun receive(observable: PublishObservable) {
        // The cast throws ClassCastException if the observable is not a SpiderPublishInfo.
        receive(observable as SpiderPublishInfo)
    }

    /**
     * Read from the parent on each access, so it follows the parent's current view.
     */
    val trashCanView: View?
        get() = (parentFragment as SpiderPublishFragment).pictureTrashCanView

    override fun isChildNecessary() = false

    override fun submitMedia(selectedMediaVos: List<MediaSelectedEntity>, commitCallback: (() -> Unit)?) {
        // DecorationRefreshTask, wrapping the optional callback, is passed as the commit callback
        // of submitList.
        adapter.submitList(selectedMediaVos, DecorationRefreshTask(this, commitCallback))
    }

    /**
     * Toggles the add footer; the footer holds its inflated size whichever state it is in.
     */
    override fun setAddMediaVisible(visible: Boolean) {
        if (visible) {
            recyclerview.showFooterView()
        } else {
            recyclerview.hideFooterView()
        }
    }

    override fun setAddMediaText(text: String) {
        footerViewText.text = text
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer outlives the view and is removed only here, when the fragment itself is
        // destroyed.
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as? SpiderPublishMediaPresenter)?.let { (parentFragment as SpiderPublishFragment).unRegister(it) }
    }
}
