/*
 * Renders a post feed item into a RecyclerView row, and also acts as the row's video host. Binding
 * fills in the author's avatar and nickname, an optional topic label, one text line built from the
 * title and content, a cover image, an optional video surface and a like button. Each bind resets
 * the visibility of several views first, because the holder is reused for other items. The view
 * holder gives its video URL and texture view to IHomeVideoHolder callers, and it listens to the
 * player itself. It swaps the cover for the video once playback is ready, and swaps back on error,
 * end or idle.
 */
package com.ralsavex.lemonhome.delegate

import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.community.business.home.view.CenterCropTextureView
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView
import com.ralsavex.module.community.common.base.BaseViewHolder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.zpm.ZPMManager

import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import shared.module.feed.delegate.BaseFeedDelegate
import app.common.home.delegate.ShowOrderLikeClickListener
import app.common.home.delegate.ShowOrderItemClickListener
import app.common.home.delegate.ShowOrderUserClickListener

class LemonFeedShowOrderPostDelegate(callback: IEnterDetailCallback) : BaseFeedDelegate(callback) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ShowOrderPostViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.acn, parent, false))
    }

    /**
     * The cast is unchecked, so any item that is not a LemonFeedItemVo throws here. A row matches
     * only feed type "9" with a non-null postContentModule.
     */
    override fun isForViewType(item: Any?, items: MutableList<Any?>?, position: Int): Boolean {
        item as LemonFeedItemVo
        return isFeedType(item, "9") && item.postContentModule != null
    }

    override fun onBindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>?, position: Int) {
        item as LemonFeedItemVo
        holder as ShowOrderPostViewHolder
        // A missing module hides the whole row and returns early. All child views keep the state
        // from whatever was bound last.
        val moduleVo = item.postContentModule ?: run {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        // These views start in a fixed state because the holder is recycled. The image view az9
        // starts visible and is hidden later only when there is neither an image nor a video.
        holder.setVisibility(R.id.e0u, false)
        holder.setVisibility(R.id.e0s, false)
        holder.setVisibility(R.id.az8, false)
        holder.setVisibility(R.id.az9, true)
        val userInfo = moduleVo.userInfo
        // Without userInfo, the avatar, nickname and their click listeners are not rebound at all.
        if (userInfo != null) {
            val markMetric = moduleVo.metric
            bindUserInfo(holder, markMetric, userInfo)
        }
        val post = moduleVo.post
        if (post != null) {
            var title: String? = post.title
            val content = post.content
            // An empty postId falls back to the literal "晒单". The same id then goes to both the
            // position binding and the click params.
            val postId = if (UtilExport.STRING.isEmpty(post.postId)) "晒单" else post.postId
            ZPMManager.bindPosition(holder.itemView, position, postId)
            ZPMManager.bindParams(holder.itemView, ZpmEventParams(postId, jumpUrl = post.jumpUrl))

            val topicLabel = post.topicLabel
            if (!UtilExport.STRING.isEmpty(topicLabel)) {
                holder.setVisibility(R.id.tp, true)
                holder.setImage(R.id.az7, post.topicLabelIcon)
                holder.setText(R.id.e0r, topicLabel)
            } else {
                holder.setVisibility(R.id.tp, false)
            }
            // title is reused as the text to display. For example, title "A" and content "B" give
            // "A:B". Content alone gives "B". Both empty give "" and hide e0v.
            title = if (UtilExport.STRING.isEmpty(content) && UtilExport.STRING.isEmpty(title)) {
                holder.setVisibility(R.id.e0v, false)
                ""
            } else if (UtilExport.STRING.isEmpty(title)) {
                holder.setVisibility(R.id.e0v, true)
                content
            } else if (UtilExport.STRING.isEmpty(content)) {
                holder.setVisibility(R.id.e0v, true)
                title
            } else {
                holder.setVisibility(R.id.e0v, true)
                String.format("%s:%s", title, content)
            }

            holder.setText(R.id.e0v, title)
            val images = post.images
            val videoVo = post.video
            // Only the first image is used, and its failure placeholder is set before the URL is
            // loaded.
            if (!UtilExport.ARRAY.isEmpty(images)) {
                (holder.getView(R.id.az9) as ZZSimpleDraweeView).hierarchy.setFailureImage(R.drawable.alt)
                holder.setImage(R.id.az9, images!![0].picUrl)
            }
            // In the video branch, the cover prefers videoVo.picUrl and falls back to the first
            // image. Otherwise it keeps whatever the image branch above set.
            if (videoVo != null && !UtilExport.STRING.isEmpty(videoVo.videoUrl)) {
                holder.setVisibility(R.id.dl_, true)
                holder.setVisibility(R.id.az_, true)
                holder.videoUrl = if (!UtilExport.STRING.isEmpty(videoVo.videoUrl)) {
                    videoVo.videoUrl
                } else {
                    null
                }
                if (!UtilExport.STRING.isEmpty(videoVo.picUrl)) {
                    holder.setImage(R.id.az9, videoVo.picUrl)
                } else if (!UtilExport.ARRAY.isEmpty(images)) {
                    holder.setImage(R.id.az9, images!![0].picUrl)
                }
            } else {
                // Clearing videoUrl means getVideoUrl returns null for this recycled holder, so
                // IHomeVideoHolder callers see no video. The cover is hidden only when there are
                // no images either.
                holder.videoUrl = null
                if (UtilExport.ARRAY.isEmpty(images)) {
                    holder.setVisibility(R.id.az9, false)
                }
                holder.setVisibility(R.id.az_, false)
                holder.setVisibility(R.id.dl_, false)
            }

            val handle = moduleVo.handle
            if (handle != null) {
                // The like view is rebound only when handle is non-null. If it is null, it keeps
                // its previous data.
                val likeTextView: CyHomeV2PostLikeTextView = holder.getView(R.id.e0p)
                // The position sent is 1-based, so row 0 is reported as "1". The metric is passed
                // along with the tab id.
                likeTextView.bindLikeData(CyLikeBtnVo(post.postId, "1", handle.likeStatus, handle.likeNum)
                        .setPageType("pageCommunityHome")
                        .setActionType("bottomPostHandleClick")
                        .setTabId(tabId)
                        .setPosition((position + 1).toString())
                        .setMetric(moduleVo.metric), ShowOrderLikeClickListener(handle))
            }
            // Item clicks go to a listener built from this delegate and the post.
            holder.itemView.setOnClickListener(ShowOrderItemClickListener(this, post))
        } else {
            // A module without a post hides the row and clears the click listener and video URL,
            // so no stale handler or video remains.
            holder.videoUrl = null
            holder.itemView.setOnClickListener(null)
            holder.itemView.visibility = View.GONE
        }
    }

    /**
     * 头像和昵称共用同一个点击事件
     */
    private fun bindUserInfo(holder: ShowOrderPostViewHolder, metric: String, userInfo: CyHomeUserInfo) {
        holder.setImage(R.id.e0q, userInfo.portrait)
        holder.setText(R.id.e0t, userInfo.nickname)
        // One listener instance is shared by both views, and it carries the metric for this item.
        val userClickListener = ShowOrderUserClickListener(this, userInfo, metric)
        holder.setOnClickListener(R.id.e0q, userClickListener)
        holder.setOnClickListener(R.id.e0t, userClickListener)
    }


    /**
     * The holder returns itself from getEventListener and getVideoListener, so whoever plays its
     * video sends player callbacks straight back to it.
     */
    class ShowOrderPostViewHolder(itemView: View) : BaseViewHolder(itemView), IHomeVideoHolder, Player.EventListener, com.google.android.exoplayer2.video.VideoListener {
        @JvmField
        var videoUrl: String? = null

        override fun getVideoUrl(): String? {
            return videoUrl
        }

        override fun getVideoView(): TextureView {
            return getView(R.id.dl_)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            showImageHideVideo()
        }

        /**
         * Only READY, ENDED and IDLE change visibility. Other states, such as buffering, leave the
         * current image and video state as it is.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    setVisibility(R.id.az9, false)
                    setVisibility(R.id.dl_, true)
                }
                Player.STATE_ENDED, Player.STATE_IDLE -> {
                    showImageHideVideo()
                }
                else -> {

                }
            }
        }

        /**
         * 页面的Player异常或者播放完毕时，显示图片，隐藏视频
         */
        fun showImageHideVideo() {
            setVisibility(R.id.az9, true)
            setVisibility(R.id.dl_, false)
        }

        /**
         * The reported video dimensions go to the texture view so it can center-crop them.
         */
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            getView<CenterCropTextureView>(R.id.dl_).applyCenterCrop(width, height)
        }

        override fun getEventListener(): Player.EventListener? {
            return this
        }

        override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener? {
            return this
        }

        /**
         * This callback is intentionally empty.
         */
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        /**
         * Track changes have no effect on this row.
         */
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        }
    }
}
