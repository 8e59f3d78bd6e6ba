/*
 * Builds the top media area of a detail page: a ViewPager2 of the item's videos followed by its
 * pictures, a "current/total" indicator, and, only for the item's owner, either a high-quality tip
 * or a picture-failure banner. bindView reads infoDetailVo once, sizes the pager and wires a page
 * callback that updates the indicator, posts shot text to detailViewModel, pauses other videos and
 * reports exposure. onCreate takes both view models from the host activity, so other screens of
 * that activity share their players and state. The high-quality tip slides in and out through
 * toggleHighQualityTip, and hideTipAction re-arms its auto-hide after each show.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.SimpleExoPlayer
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailTopBinding
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleDetailViewModel
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleInfoMediaViewModel
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.info.VideoVo
import com.ralsavex.base.preview.PicInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.subscription.view.ViewUtils
import app.info.detail.bottom.EagleInfoDetailFragment
import app.eagle.detail.top.FullScreenImageTask
import app.eagle.detail.top.ImageReviewClickListener
import app.eagle.detail.top.LargeMediaObserver
import app.eagle.detail.top.PicQualityTipClickListener
import app.eagle.detail.top.TopFragmentClickListener
import app.util.PrefsHelper
import app.support.DraweeImageLoader
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import java.util.Locale

@NBSInstrumented
class EagleInfoDetailTopFragment : EagleInfoDetailFragment<ViewDataBinding>() {

    /**
     * Default pager height equals the screen width, giving a square area until a valid scale
     * overrides it in bindView.
     */
    private val displayWidth: Int = UtilExport.DEVICE.displayWidth

    /**
     * Assigned only in bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2

    /**
     * Stays null when infoDetailVo is null at bind time, because the adapter is only created
     * inside that branch.
     */
    private var pagerAdapter: EagleInfoDetailTopAdapter? = null

    // 同一个实例用于 post 和 remove，保证能取消已排队的隐藏任务
    private val hideTipAction: Runnable = Runnable {
        // Runs the same toggle a tap runs, so the automatic hide and a manual hide take the same
        // animated path.
        toggleHighQualityTip()
    }

    /**
     * The lateinit views below are assigned in bindView; code that may run without a bind, such as
     * the toggle and onDestroy, checks isInitialized on pictureHighQualityTip first.
     */
    private lateinit var indicatorView: TextView

    private var pictureHighQualityLayout: ConstraintLayout? = null

    private lateinit var pictureHighQualityIcon: ZZSimpleDraweeView

    private lateinit var pictureHighQualityTip: ZZTextView

    private var pictureFailureLayout: ConstraintLayout? = null

    private lateinit var pictureFailureBtn: ZZTextView

    private lateinit var pictureFailureTip: ZZTextView

    /**
     * Null when the host is not a FragmentActivity; pauseOtherVideos then skips every video.
     */
    var mediaViewModel: EagleInfoMediaViewModel? = null
    private var detailViewModel: EagleDetailViewModel? = null

    /**
     * Binds the views, then does all data-dependent setup only when infoDetailVo is non-null;
     * otherwise the views keep their layout defaults and the pager gets no adapter.
     */
    override fun bindView(binding: ViewDataBinding, root: View) {
        // A cast to the binding inflated from getLayoutId; any other binding type throws
        // ClassCastException.
        val binding = binding as AdapterEagleInfoDetailTopBinding
        val d = infoDetailVo
        viewPager = binding.goodsDetailTopViewpager
        viewPager.layoutParams.height = displayWidth
        indicatorView = binding.goodsDetailTopIndicator
        pictureHighQualityLayout = binding.pictureHighQuality
        pictureHighQualityTip = binding.pictureHighQualityTip
        pictureHighQualityIcon = binding.pictureHighQualityIcon
        pictureFailureLayout = binding.pictureFailureQuality
        pictureFailureBtn = binding.pictureFailureQualityBtn
        pictureFailureTip = binding.pictureFailureQualityTip

        if (d != null) {
            // Both banners start hidden so that non-owners, and tip types other than "1" and "0",
            // see neither.
            pictureHighQualityLayout?.visibility = View.GONE
            pictureFailureLayout?.visibility = View.GONE
            // 只有本人可见
            if (d.uid.toString() == LoginInfo.getInstance().uid) {
                if ("1" == d.picQualityTip?.type) {
                    pictureHighQualityLayout?.visibility = View.VISIBLE
                    pictureHighQualityTip.text = d.picQualityTip.content
                    pictureHighQualityIcon.setImageURI(
                        UIImageUtils.getImageUrl(
                            d.picQualityTip.icon,
                            0
                        )
                    )
                    pictureHighQualityIcon.setOnClickListener(TopFragmentClickListener(this@EagleInfoDetailTopFragment))
                    // Auto-hides after 3000 ms; posting the shared runnable lets
                    // toggleHighQualityTip cancel this pending hide when the user taps first.
                    pictureHighQualityTip.postDelayed(
                        hideTipAction,
                        3000
                    )
                    // 曝光
                    val mapExposure: MutableMap<String, String> =
                        HashMap()
                    val params: MutableMap<String, String> =
                        LinkedHashMap()
                    params["sectionId"] = "126"
                    params.putAll(mapExposure)
                    LegoTracker.log("Areaexposure", "O1046", params)
                } else if ("0" == d.picQualityTip?.type) {
                    pictureFailureLayout?.visibility = View.VISIBLE
                    pictureFailureTip.text = d.picQualityTip.content
                    // The failure icon is shown only for a non-empty tipIcon, and the image is
                    // loaded only in that case.
                    binding.pictureFailureQualityIcon.visibility =
                        if (d.picQualityTip.tipIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (binding.pictureFailureQualityIcon.visibility == View.VISIBLE) {
                        DraweeImageLoader.setImageDefaults(
                            binding.pictureFailureQualityIcon,
                            d.picQualityTip.tipIcon
                        )
                    }
                    pictureFailureBtn.text = d.picQualityTip.jumpContent
                    pictureFailureBtn.setOnClickListener(
                        PicQualityTipClickListener(
                            d,
                            this
                        )
                    )
                    // 曝光
                    val mapExposure: MutableMap<String, String> =
                        HashMap()
                    val params: MutableMap<String, String> =
                        LinkedHashMap()
                    params["sectionId"] = "127"
                    params.putAll(mapExposure)
                    LegoTracker.log("Areaexposure", "O1046", params)
                }
            }

            // Height is width divided by scale; for example, a 1080 px screen and scale "1.5" give
            // 720 px. An unparseable value falls back to 0.0, which keeps the square height.
            val scale = UtilExport.PARSE.parseDouble(d.scale, 0.0)
            if (scale != 0.0){
                viewPager.layoutParams.height = (displayWidth / scale).toInt()
            }

            // Videos and pictures share one pager; for example, 2 videos and 3 pictures give 5
            // pages and a visible indicator.
            val count = UtilExport.ARRAY.getSize(d.videos) + UtilExport.ARRAY.getSize(d.picInfos)
            if (count > 1) {
                indicatorView.visibility = View.VISIBLE
            } else {
                indicatorView.visibility = View.GONE
            }
            // Keeps every page alive off screen; the floor of 1 is needed because ViewPager2
            // rejects values below 1 other than its default constant.
            viewPager.offscreenPageLimit = count.coerceAtLeast(1)
            pagerAdapter = EagleInfoDetailTopAdapter(parentFragment,d.videos, d.picInfos)
            pagerAdapter?.setOnMediaClickListener(ImageReviewClickListener(this,d))
            viewPager.adapter = pagerAdapter
            // The callback and the initial "1/count" text are set only when at least one video or
            // picture exists.
            if (!UtilExport.ARRAY.isEmpty(d.picInfos) || !UtilExport.ARRAY.isEmpty(d.videos)) {
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Position is zero-based, so position 2 of 5 shows "3/5".
                        indicatorView.text = String.format(
                            Locale.getDefault(), "%d/%d", position + 1,
                            count
                        )
                        updateVideoShot(this@EagleInfoDetailTopFragment, position, d.videos, d.picInfos)
                        pauseOtherVideos(position)
                        // Videos take the first positions; with 2 videos, positions 0 and 1 are
                        // videos and position 2 is the first picture.
                        val contentValue =
                            if (position < UtilExport.ARRAY.getSize(d.videos)) "商详视频" else "商详图片"
                        val sortParams = hashMapOf(
                            "sortName" to contentValue,
                            "sortId" to position.toString()
                        )
                        ZpmTracker.trackExposure(parentFragment, AreaExposureCommonParams().setSectionId("102").setExtraCustomParams(sortParams))
                    }
                })
                indicatorView.text =
                    String.format(Locale.getDefault(), "%d/%d", 1, count)
            }

            // The tag icon is loaded and shown whenever tipIcon is non-null.
            infoDetailVo?.tipIcon?.let { tipIcon ->
                UIImageUtils.loadImageNoAutoPlay(binding.sdvImgTagIcon, tipIcon)
                ViewUtils.setViewVisibility(binding.sdvImgTagIcon, true)
            }

            dealWithFullScreenImage(
                binding.sdvImgTagIcon,
                infoDetailVo?.tipIcon,
                infoDetailVo?.tipBottomPic
            )
        }
    }

    /**
     * Posts FullScreenImageTask to the tag icon's message queue, but only when both the icon and
     * the cover URL are non-empty; the task gets the stored flag and the same key, so it can read
     * and update the persisted state.
     */
    private fun dealWithFullScreenImage(
        tagIconView: ZZSimpleDraweeView,
        icon: String?,
        cover: String?
    ) {
        if (icon.isNullOrEmpty() || cover.isNullOrEmpty()){
            return
        }

        val cacheFlag = "SHOW_TIP_ICON_DIALOG_CACHE_KEY"
        val isShow:Boolean = PrefsHelper.INSTANCE.getBoolean2(cacheFlag, false)
        tagIconView.post(FullScreenImageTask(isShow,this,tagIconView,icon,cover,cacheFlag))

    }

    /**
     * Sends the same sort labels as the pager callback, but under section "103";
     * ReviewPageChangeListener calls it with the video count as videoSize.
     */
    fun reportSortExposure(position: Int, videoSize: Int) {
        val contentValue = if ( position < videoSize ) "商详视频" else "商详图片"
        val sortParams = hashMapOf(
            "sortName" to contentValue,
            "sortId" to position.toString()
        )

        ZpmTracker.trackExposure(parentFragment, AreaExposureCommonParams().setSectionId("103").setExtraCustomParams(sortParams))
    }

    /**
     * 滑动到其他位置的时候暂停其他正在播放的视频
     * @param position
     */
    private fun pauseOtherVideos(position: Int) {
        // Video indices match pager positions because videos come first, so on a picture page
        // every video is paused.
        val d = infoDetailVo ?: return
        if (d.videos.isNullOrEmpty()) return
        for (i in 0 until d.videos.size) {
            if (i == position) continue
            val videoAsset = d.videos[i] ?: continue
            val viewModel = mediaViewModel ?: continue
            val playerHelper = viewModel.playerHelper
            val videoUrl = videoAsset.videoUrl
            if (!UtilExport.STRING.isEmpty(videoUrl)) {
                // Players are looked up by video URL in the shared helper; setPlayWhenReady(false)
                // pauses a player without releasing it.
                val player: SimpleExoPlayer? = playerHelper.players[videoUrl]
                player?.setPlayWhenReady(false)
            }
        }
    }

    /**
     * 根据当前位置的视频或图片更新实拍信息
     */
    private fun updateVideoShot(
        fragment: EagleInfoDetailTopFragment,
        position: Int,
        videos: List<VideoVo>?,
        pics: List<PicInfoVo>?
    ) {
        // Maps a pager position to a video or a picture; for example, with 2 videos, position 3
        // reads pics[1]. An out-of-range index leaves both values null.
        var fromLocal: String? = null
        var createTimeStr: String? = null
        var videoSize = UtilExport.ARRAY.getSize(videos)
        if (position >= videoSize) {
            val picIndex = position - videoSize
            if (pics?.getOrNull(picIndex) != null) {
                val pic = pics.getOrNull(picIndex)
                if (pic != null) {
                    fromLocal = pic.fromLocal
                    createTimeStr = pic.createTimeStr
                }
            }
        } else {
            if (videos?.getOrNull(position) != null) {
                val video = videos.getOrNull(position)
                if (video != null) {
                    fromLocal = video.fromLocal
                    createTimeStr = video.createTime
                }
            }
        }
        val shotStrBuilder = StringBuilder()
        // fromLocal : 0 实拍
        if ("0" == fromLocal) {
            shotStrBuilder.append("实拍")
            if (shotStrBuilder.isNotEmpty()
                && !createTimeStr.isNullOrEmpty()
            ) {
                shotStrBuilder.append(" · ")
            }
            if (createTimeStr.isNullOrEmpty().not()) {
                shotStrBuilder.append(createTimeStr)
            }
        }
        // Does nothing when detailViewModel was not obtained in onCreate.
        fragment.detailViewModel?.shotInfo?.value = shotStrBuilder.toString()
    }

    /**
     * 高画质icon显隐
     */
    fun toggleHighQualityTip() {
        // Guards against a call before bindView, such as one from hideTipAction or a tap listener.
        if (!this::pictureHighQualityTip.isInitialized){
            return
        }
        // Calls made while a slide is running are dropped, so a tap during the animation cannot
        // start a second, conflicting one.
        if (highQualityAnimator?.isRunning == true){
            return
        }
        // Cancels any pending auto-hide, because this call now decides the direction itself.
        pictureHighQualityTip.removeCallbacks(
            hideTipAction
        )
        val tipWidth = pictureHighQualityTip.width
        val isVisible =pictureHighQualityTip.visibility == View.VISIBLE

        // A visible tip slides from 0 to -width and is then hidden; a hidden tip starts at -width
        // and slides back to 0.
        highQualityAnimator = ObjectAnimator.ofFloat(pictureHighQualityTip,"translationX",
            if (isVisible) 0f else -tipWidth * 1f, if (isVisible) -tipWidth * 1f else 0f).apply {
            duration = 450
            addListener(HighQualityTipAnimatorListener(!isVisible, this@EagleInfoDetailTopFragment))
            start()
        }
    }

    override fun onBindViewHolder(root: View) {
        // Only clears the inherited needsRefresh flag; root is non-null by its type.
        if (needsRefresh && root != null) {
            needsRefresh = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.g4
    }

    /**
     * Kept so the toggle can detect a running animation and onDestroy can end it.
     */
    private var highQualityAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMark("childrenTopMedia")
        if (activity is FragmentActivity) {
            mediaViewModel = ViewModelProvider(activity as FragmentActivity).get(
                EagleInfoMediaViewModel::class.java
            )
            // The observer is tied to the parent fragment's lifecycle, not to this fragment's.
            mediaViewModel?.mediaPageCloseAction?.observe(
                parentFragment, LargeMediaObserver(
                    this
                )
            )
            detailViewModel = ViewModelProvider(activity as FragmentActivity).get(
                EagleDetailViewModel::class.java
            )
        }
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // end() jumps to the final state and fires onAnimationEnd, which can re-post
        // hideTipAction; removing callbacks after it clears that post as well.
        highQualityAnimator?.end()
        if (this::pictureHighQualityTip.isInitialized){
            this.pictureHighQualityTip.removeCallbacks(hideTipAction)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Applies the visibility change at the right end of the slide: showing sets VISIBLE at the
     * start so the slide-in is seen, and hiding sets GONE only at the end.
     */
    private class HighQualityTipAnimatorListener(private val showTip: Boolean, private val fragment: EagleInfoDetailTopFragment): Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator?) {
            if (showTip){
                fragment.pictureHighQualityTip.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animator?) {
            if (showTip){
                fragment.pictureHighQualityTip.visibility = View.VISIBLE
                // Re-arms the 3000 ms auto-hide after every completed show, whether the show was
                // triggered by a tap or by bindView.
                fragment.pictureHighQualityTip.postDelayed(fragment.hideTipAction, 3000)
            }else{
                fragment.pictureHighQualityTip.visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }

    }

    /**
     * Page listener for a classic ViewPager; it pauses other videos, records the selected position
     * in the shared view model and reports sort exposure, with videoLength separating video pages
     * from picture pages.
     */
    class ReviewPageChangeListener(private val fragment: EagleInfoDetailTopFragment, private val videoLength: Int): ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            fragment.pauseOtherVideos(position)
            fragment.mediaViewModel?.largeMediaLocation = position
            fragment.reportSortExposure(position, videoLength)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

}
