package com.dortefen.ralsavex.adapter.good;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.ZhuanVideoItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.order.post.TagUtils;
import app.util.AppHelper;
import app.util.DateUtils2;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * The user's published videos. The row reports click type 3 (detail); its action buttons report
 * 0 (edit), 1 (delete) and 2 (share). Type and position come from the clicked view's tags.
 */
@NBSInstrumented
public class VideoAdapter extends BaseAdapter implements View.OnClickListener {
    private List<ZhuanVideoItemVo> videoList;
    private ItemClickCallback itemClickCallback;

    public void setVideoList(List<ZhuanVideoItemVo> videoList) {
        this.videoList = videoList;
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public int getCount() {
        return UtilRegistry.getCollectionUtil().getSize(videoList);
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        return UtilRegistry.getCollectionUtil().getItem(videoList, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result;
        VideoViewHolder holder;
        if (convertView == null) {
            result = LayoutInflater.from(parent.getContext()).inflate(R.layout.lc, parent, false);
            holder = new VideoViewHolder();
            holder.root = result;
            holder.cover = result.findViewById(R.id.dun);
            holder.videoMark = result.findViewById(R.id.btp);
            holder.title = result.findViewById(R.id.fmr);
            holder.actionOne = result.findViewById(R.id.r1);
            holder.actionTwo = result.findViewById(R.id.ra);
            holder.actionThree = result.findViewById(R.id.rq);
            holder.time = result.findViewById(R.id.fmq);
            holder.statusText = result.findViewById(R.id.fmp);
            result.setTag(holder);
        } else {
            result = convertView;
            holder = (VideoViewHolder) convertView.getTag();
        }
        bindHeader(holder, position);
        bindAction(holder, position);
        return result;
    }

    private void bindHeader(VideoViewHolder holder, int position) {
        ZhuanVideoItemVo itemVo = (ZhuanVideoItemVo) getItem(position);
        if (holder == null || itemVo == null) {
            return;
        }
        holder.root.setOnClickListener(this);
        TagUtils.setPositionTag(holder.root, position);
        TagUtils.setStateTag(holder.root, 3);

        // Every row here is a video.
        holder.videoMark.setVisibility(View.VISIBLE);
        holder.cover.setImageUrlDirect(itemVo.getVideoCoverUrl());
        holder.title.setText(itemVo.getTitle());
        // A createTime that does not parse is treated as 0 before formatting.
        holder.time.setText(DateUtils2.formatTime(
                UtilRegistry.getParseUtil().parseLong(itemVo.getCreateTime(), 0)));
        holder.statusText.setText(itemVo.getStatusDesc());
        holder.statusText.setVisibility(UtilRegistry.getStringUtil().isEmpty(itemVo.getStatusDesc(), true)
                ? View.INVISIBLE : View.VISIBLE);
        holder.statusText.setTextColor(itemVo.isAuditFailed()
                ? UtilRegistry.getAppUtil().getColorById(R.color.ai3)
                : UtilRegistry.getAppUtil().getColorById(R.color.f9));
    }

    private void bindAction(VideoViewHolder holder, int position) {
        ZhuanVideoItemVo itemVo = (ZhuanVideoItemVo) getItem(position);
        if (holder == null || itemVo == null) {
            return;
        }
        holder.actionOne.setOnClickListener(this);
        holder.actionTwo.setOnClickListener(this);
        holder.actionThree.setOnClickListener(this);
        TagUtils.setPositionTag(holder.actionOne, position);
        TagUtils.setPositionTag(holder.actionTwo, position);
        TagUtils.setPositionTag(holder.actionThree, position);

        holder.actionOne.setVisibility(View.GONE);
        holder.actionTwo.setVisibility(View.GONE);
        holder.actionThree.setVisibility(View.GONE);
        TagUtils.setStateTag(holder.actionOne, -1);
        TagUtils.setStateTag(holder.actionTwo, -1);
        TagUtils.setStateTag(holder.actionThree, -1);

        // An audit-failed video can only be deleted; others show delete, edit and share.
        if (itemVo.isAuditFailed()) {
            showAction(holder.actionThree, R.string.a0b, 1);
        } else {
            showAction(holder.actionOne, R.string.a0b, 1);
            showAction(holder.actionTwo, R.string.a20, 0);
            showAction(holder.actionThree, R.string.bf5, 2);
        }
    }

    private void showAction(TextView textView, int textRes, int clickType) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(AppHelper.getString4(textRes));
        TagUtils.setStateTag(textView, clickType);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (itemClickCallback != null) {
            // Both tags are set in getView before any listener is attached, under TagUtils' keys.
            itemClickCallback.onItemClick(v, (Integer) v.getTag(R.id.sh), (Integer) v.getTag(R.id.ri));
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public static class VideoViewHolder {
        public ZZListPicSimpleDraweeView cover;
        public ZZImageView videoMark;
        public ZZTextView title;
        public ZZTextView actionOne;
        public ZZTextView actionTwo;
        public ZZTextView actionThree;
        public ZZTextView time;
        public ZZTextView statusText;
        public View root;
    }
}
