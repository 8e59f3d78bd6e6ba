/*
 * Binds a feed item that has a post content module into a card showing the author, a topic label,
 * title and text joined together, a cover image or video, and a like button. isForViewType accepts
 * only items of type "9" that have a post content module. onCreateViewHolder inflates the card,
 * and onBindViewHolder fills it, hiding the whole card when the module or its post is missing. The
 * view holder keeps the video URL found during binding and also serves as the player's event and
 * video listener, switching between the cover image and the texture view as playback state
 * changes.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.community.business.home.view.CenterCropTextureView
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo
import com.ralsavex.module.community.business.homev2.view.CyHomeV2PostLikeTextView
import com.ralsavex.module.community.common.base.BaseViewHolder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.zpm.ZPMManager

import app.feature.kick.delegate.KickFeedBaseDelegate
import app.base.feed.delegate.PostItemClickListener
import app.base.feed.delegate.PostLikeChangeListener
import app.base.feed.delegate.UserInfoClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

/**
 *  卡片形式的晒单笔记
 */
class KickFeedShowOrderPostDelegate(callback: IEnterDetailCallback) :
    KickFeedBaseDelegate<KickFeedItemVo, KickFeedShowOrderPostDelegate.ShowOrderPostViewHolder>(callback) {

    override fun isForViewType(data : KickFeedItemVo, list : List<Any?>?, position : Int) : Boolean{
        // Both checks must pass; onBindViewHolder repeats the null check and hides the card if the
        // module is still missing.
        if(!isItemType(data, "9") || data.postContentModule == null){
            return false
        }

        return true
    }

    override fun onBindViewHolder(data : KickFeedItemVo, holder : ShowOrderPostViewHolder, list : List<Any?>?, position : Int){
        val postInfo = data.postContentModule
        if(postInfo == null){
            holder.itemView.visibility = View.GONE;
            return
        }


        holder.itemView.visibility = View.VISIBLE;
        // These visibilities are applied on every bind before any data-dependent view is set; az9
        // starts visible and is hidden further down only when there is neither image nor video.
        holder.setVisibility(R.id.e0u, false);
        holder.setVisibility(R.id.e0s, false);

        holder.setVisibility(R.id.az8, false);
        holder.setVisibility(R.id.az9, true);


        //用户相关信息设置
        val metricInfo = postInfo.metric
        val userInfo = postInfo.userInfo
        if(userInfo != null){

            // metric goes to the user click listener; when userInfo is null the avatar and
            // nickname views are left untouched.
            setUserInfoData(holder, metricInfo, userInfo)
        }

        val postVo = postInfo.post
        // A post-less item is hidden only after the user info above was bound; the video URL and
        // card click listener are cleared, so the holder reports no video and the card has no
        // click handler.
        if(postVo == null){
            holder.videoUrl = null;
            holder.itemView.setOnClickListener(null)
            holder.itemView.visibility = View.GONE;
            return
        }

        var contentStr = postVo.content
        val title = postVo.title
        var postId = postVo.postId
        // An empty post id falls back to a fixed label for the position and click tracking below
        // only; the like button still receives postVo.postId unchanged.
        if(UtilExport.STRING.isEmpty(postId)){
            postId = "晒单"
        }

        ZPMManager.instance.bindPosition(holder.itemView, position, postId)
        ZPMManager.instance.setClickParams(holder.itemView, ZpmEventParams(postId, jumpUrl = postVo.jumpUrl))

        //标签信息
        val topicLabel = postVo.topicLabel
        if(!UtilExport.STRING.isEmpty(topicLabel)){
            holder.setVisibility(R.id.tp, true);
            holder.setImage(R.id.az7, postVo.topicLabelIcon);
            holder.setText(R.id.e0r, topicLabel);
        }else{
            holder.setVisibility(R.id.tp, false);
        }

        //文字信息
        if(UtilExport.STRING.isEmpty(contentStr) && UtilExport.STRING.isEmpty(title)){
            holder.setVisibility(R.id.e0v, false);
            contentStr = ""
        }else if(UtilExport.STRING.isEmpty(title)){
            holder.setVisibility(R.id.e0v, true);
        }else if(UtilExport.STRING.isEmpty(contentStr)){
            holder.setVisibility(R.id.e0v, true);
            contentStr = title
        }else{
            holder.setVisibility(R.id.e0v, true);
            contentStr = String.format("%s:%s", title, contentStr)
        }


        holder.setText(R.id.e0v, contentStr);


        //图片视频信息
        val imageList = postVo.images
        val video = postVo.video
        // The first image is the default cover, and a failure drawable is set on the same view
        // before its URL is loaded.
        if(!UtilExport.ARRAY.isEmpty(imageList)){
            val draweeView: ZZSimpleDraweeView = holder.getView(R.id.az9)
            draweeView.hierarchy.setFailureImage(R.drawable.alt)
            holder.setImage(R.id.az9, imageList[0].getPicUrl());
        }

        // With a non-empty video URL the texture view and az_ are shown and the holder keeps the
        // URL; the video's own picUrl replaces the first image as cover when present.
        if(video != null && !UtilExport.STRING.isEmpty(video.videoUrl)){
            holder.setVisibility(R.id.dl_, true);
            holder.setVisibility(R.id.az_, true);

            if(!UtilExport.STRING.isEmpty(video.videoUrl)){
                holder.videoUrl = video.videoUrl;
            }else{
                holder.videoUrl = null;
            }

            if(!UtilExport.STRING.isEmpty(video.picUrl)){
                holder.setImage(R.id.az9, video.picUrl);
            }else if(!UtilExport.ARRAY.isEmpty(imageList)){
                holder.setImage(R.id.az9, imageList[0].getPicUrl());
            }
        }else{
            // Without a video, the cover view is hidden only when there are also no images, so an
            // image post still shows its first picture.
            holder.videoUrl = null;
            if(UtilExport.ARRAY.isEmpty(imageList)){
                holder.setVisibility(R.id.az9, false);
            }
            holder.setVisibility(R.id.az_, false);
            holder.setVisibility(R.id.dl_, false);
        }

        //底部点赞信息
        val postHandle = postInfo.handle
        // The like button is bound only when handle data exists; position is sent one-based, so
        // position 0 is reported as "1".
        if(postHandle != null){
            holder.getView<CyHomeV2PostLikeTextView>(R.id.e0p).bindLikeData(
                CyLikeBtnVo(postVo.postId, "1", postHandle.likeStatus, postHandle.likeNum)
                    .setPageType("pageCommunityHome")
                    .setActionType("bottomPostHandleClick")
                    .setTabId(tabId)
                    .setPosition((position + 1).toString())
                    .setMetric(postInfo.metric),
                PostLikeChangeListener(postHandle)
            )
        }

        // Set only when the post exists; the early return for a missing post clears it instead.
        holder.itemView.setOnClickListener(PostItemClickListener(this, postVo))

    }

    private fun setUserInfoData(holder : ShowOrderPostViewHolder, metric : String, userInfo : CyHomeUserInfo){
        // Avatar and nickname share one listener, so tapping either has the same effect.
        holder.setImage(R.id.e0q, userInfo.portrait)
        holder.setText(R.id.e0t, userInfo.nickname)
        val clickListener = UserInfoClickListener(this, userInfo, metric)
        holder.setOnClickListener(R.id.e0q, clickListener)
        holder.setOnClickListener(R.id.e0t, clickListener)
    }

    override fun onCreateViewHolder(parent : ViewGroup) : ShowOrderPostViewHolder{
        return ShowOrderPostViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.acn , parent, false))
    }

    /**
     * Implements IHomeVideoHolder by returning its own texture view, itself as both listeners, and
     * the URL set during binding.
     */
    class ShowOrderPostViewHolder(itemView : View) : BaseViewHolder(itemView), IHomeVideoHolder, Player.EventListener, com.google.android.exoplayer2.video.VideoListener{

        @JvmField
        var videoUrl  : String? = null

        override fun getVideoUrl() : String?{
            return videoUrl
        }

        override fun getEventListener() : Player.EventListener{
            return this
        }

        override fun getVideoView() : TextureView{
            return getView(R.id.dl_)
        }

        override fun getVideoListener() : com.google.android.exoplayer2.video.VideoListener{
            return this
        }

        /**
         * Keeps the video centre-cropped in the texture view using the reported width and height;
         * rotation and pixel aspect are not used.
         */
        override fun onVideoSizeChanged(width : Int,
            height : Int,
            unappliedRotationDegrees : Int,
            pixelWidthHeightRatio : Float){
            val textView : CenterCropTextureView = getView(R.id.dl_)
            textView.applyCenterCrop(width, height)
        }

        override fun onRenderedFirstFrame(){

        }

        override fun onPlaybackParametersChanged(playbackParameters : PlaybackParameters){

        }

        override fun onTracksChanged(trackGroupArray: TrackGroupArray,
                                     trackSelectionArray: TrackSelectionArray){

        }

        override fun onLoadingChanged(isLoading : Boolean){

        }

        /**
         * Any playback error falls back to showing the cover image.
         */
        override fun onPlayerError(error : ExoPlaybackException){
            showImageView()
        }

        /**
         * READY swaps the image for the video, IDLE and ENDED swap back, and BUFFERING changes
         * nothing, so a rebuffering video stays on screen.
         */
        override fun onPlayerStateChanged(playWhenReady : Boolean, playbackState : Int){
            when(playbackState){
                Player.STATE_BUFFERING -> Unit
                Player.STATE_ENDED -> showImageView()
                Player.STATE_IDLE -> showImageView()
                Player.STATE_READY -> showVideoView()
            }
        }

        private fun showVideoView(){
            setVisibility(R.id.az9, false);
            setVisibility(R.id.dl_, true);
        }

        /**
         * Public, unlike showVideoView, so it can also be called from outside the player
         * callbacks.
         */
        fun showImageView(){
            setVisibility(R.id.az9, true);
            setVisibility(R.id.dl_, false);
        }
    }
}
