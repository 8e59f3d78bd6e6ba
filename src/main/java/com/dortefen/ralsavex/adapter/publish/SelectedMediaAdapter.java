package com.dortefen.ralsavex.adapter.publish;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.List;

/**
 * The selected pictures and video of the publish page in one horizontal row, followed by an add
 * cell. Cell views carry the ids the page's click handler reads: R.id.bqz (the picture, tag =
 * position, opens the preview), R.id.bqw (delete, tag = position), R.id.bqy (play the video) and
 * R.id.a3j (the add cell, tag = number of selected items). The cells are built in code.
 */
public class SelectedMediaAdapter extends RecyclerView.Adapter<SelectedMediaAdapter.Holder> implements View.OnClickListener {

    private static final int TYPE_MEDIA = 0;
    private static final int TYPE_ADD = 1;
    private static final int CELL_DP = 80;

    private List<PublishSelectedMediaVo> mediaList;
    private boolean videoPlaying;
    /** The video's upload progress, 0 to 100. */
    private int uploadPercent;
    private OnItemClickListener onItemClickListener;

    public void setMediaList(List<PublishSelectedMediaVo> mediaList) {
        this.mediaList = mediaList;
    }

    public void setVideoPlaying(boolean videoPlaying) {
        this.videoPlaying = videoPlaying;
        notifyDataSetChanged();
    }

    public void setUploadPercent(int uploadPercent) {
        this.uploadPercent = uploadPercent;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return ListUtils2.getSize(mediaList) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < ListUtils2.getSize(mediaList) ? TYPE_MEDIA : TYPE_ADD;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int size = DensityUtils.dip2px(CELL_DP);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        Holder holder = new Holder(cell);
        if (viewType == TYPE_ADD) {
            cell.setId(R.id.a3j);
            cell.setBackgroundColor(Color.parseColor("#F5F5F5"));
            TextView plus = new TextView(context);
            plus.setText("+");
            plus.setTextSize(32);
            plus.setGravity(Gravity.CENTER);
            cell.addView(plus, new FrameLayout.LayoutParams(size, size));
            cell.setOnClickListener(this);
            return holder;
        }
        holder.image = new ZZSimpleDraweeView(context);
        holder.image.setId(R.id.bqz);
        holder.image.setOnClickListener(this);
        cell.addView(holder.image, new FrameLayout.LayoutParams(size, size));

        holder.status = new TextView(context);
        holder.status.setGravity(Gravity.CENTER);
        holder.status.setTextColor(Color.WHITE);
        holder.status.setBackgroundColor(Color.parseColor("#66000000"));
        cell.addView(holder.status, new FrameLayout.LayoutParams(size, size));

        holder.play = new ImageView(context);
        holder.play.setId(R.id.bqy);
        holder.play.setOnClickListener(this);
        int playSize = size / 2;
        cell.addView(holder.play, new FrameLayout.LayoutParams(playSize, playSize, Gravity.CENTER));

        holder.delete = new ImageView(context);
        holder.delete.setId(R.id.bqw);
        holder.delete.setImageResource(android.R.drawable.ic_delete);
        holder.delete.setOnClickListener(this);
        int deleteSize = size / 4;
        cell.addView(holder.delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setTag(ListUtils2.getSize(mediaList));
            return;
        }
        PublishSelectedMediaVo vo = mediaList.get(position);
        holder.image.setTag(position);
        holder.delete.setTag(position);
        String status = null;
        if (vo != null && vo.getMediaType() == 1 && vo.getVideoVo() != null) {
            VideoVo video = vo.getVideoVo();
            showPicture(holder.image, video.getPicUrl() != null ? video.getPicUrl() : video.getPicLocalPath());
            holder.play.setVisibility(View.VISIBLE);
            holder.play.setImageResource(videoPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            if (video.isUploadFail()) {
                status = "!";
            } else if (!video.isUploadSuccess() && uploadPercent < 100) {
                status = uploadPercent + "%";
            }
        } else if (vo != null && vo.getImageUploadEntity() != null) {
            PublishImageUploadEntity entity = vo.getImageUploadEntity();
            showPicture(holder.image, entity.getUploadUrl() != null ? entity.getUploadUrl() : entity.getLocalImagePath());
            holder.play.setVisibility(View.GONE);
            if (entity.isUploadFail()) {
                status = "!";
            } else if (entity.getUploadUrl() == null) {
                status = (int) (entity.getUploadProgress() * 100) + "%";
            }
        } else {
            holder.play.setVisibility(View.GONE);
        }
        holder.status.setText(status);
        holder.status.setVisibility(status == null ? View.GONE : View.VISIBLE);
    }

    /** Local files are shown from disk, uploaded ones from their address. */
    private static void showPicture(ZZSimpleDraweeView view, String pathOrUrl) {
        if (pathOrUrl == null) {
            view.setImageURI((Uri) null);
        } else if (pathOrUrl.startsWith("http")) {
            view.setImageURI(Uri.parse(pathOrUrl));
        } else {
            view.setImageURI(Uri.parse("file://" + pathOrUrl));
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        ZZSimpleDraweeView image;
        TextView status;
        ImageView play;
        ImageView delete;

        Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /** v is the clicked cell view; its id and tag tell what was clicked. */
        void onItemClick(View v);
    }
}
