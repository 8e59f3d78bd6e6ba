/*
 * Adapts a list of videos into the goods detail list as full-width player rows. It reports adapter
 * type 11 and one row per video. Each holder created gets its own GoodsDetailController. At bind
 * time the video's size and duration are passed into that controller, the controller is attached
 * to the player and the player is set up with the video URL.
 */
package com.dortefen.ralsavex.adapter.goods;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.video.GoodsDetailController;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.info.VideoVo;

import java.util.ArrayList;

public class GoodsVideoAdapter extends GoodsDetailItemAdapter {

    /**
     * Holds the list passed in, not a copy, so changes to it are seen by the adapter. A null list
     * makes getItemCount throw.
     */
    private ArrayList<VideoVo> mVideoList;

    public GoodsVideoAdapter(ArrayList<VideoVo> mVideoList) {
        this.mVideoList = mVideoList;
    }

    @Override
    public int getAdapterType() {
        if (Wormhole.check(1963474052)) {
            Wormhole.hook("d14d0e9abe7a0e84af3b5860c44342f3");
        }
        return 11;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-973239690)) {
            Wormhole.hook("f9f6c7e37761206112ee059a2299288a");
        }
        return mVideoList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (Wormhole.check(-1856391211)) {
            Wormhole.hook("24e9d3abcabe3a743b32ed38fcd8ba12");
        }
        VideoVo videoVo = mVideoList.get(position);
        ((VideoViewHolder) holder).bindData(videoVo);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(425750975)) {
            Wormhole.hook("b43e91c40d457d0edf68d2c34e791931");
        }
        // Each new holder gets a controller built from the parent's context; bindData needs this
        // to be set before it runs.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_detail_video_item, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        holder.setController(new GoodsDetailController(parent.getContext()));
        return holder;
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        private ZZVideoPlayer mVideoPlayer;
        private GoodsDetailController controller;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mVideoPlayer = (ZZVideoPlayer) itemView.findViewById(R.id.video_player);
            // The player's width is set to the screen width when the holder is created.
            mVideoPlayer.getLayoutParams().width = SystemUtil.getScreenWidth();
        }

        public void setController(GoodsDetailController controller) {
            if (Wormhole.check(-9743496)) {
                Wormhole.hook("5bb13477f7aefb2164da5563ba0afc17");
            }
            this.controller = controller;
        }

        /**
         * Size and duration are set on the controller before it is attached and before setUp, so
         * the controller already has them when the player is prepared with the URL.
         */
        public void bindData(VideoVo vo) {
            if (Wormhole.check(-272639710)) {
                Wormhole.hook("6c37991465fe27879a4fa98e23c88ad2");
            }
            controller.setFileSize(vo.getVideoSize());
            controller.setTotalTime(vo.getRecordTime());
            mVideoPlayer.setController(controller);
            mVideoPlayer.setUp(vo.getVideoUrl(), null);
        }
    }

}
