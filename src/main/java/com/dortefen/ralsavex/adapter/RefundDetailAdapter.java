/*
 * Fills list rows with refund records, one row per RefundVo, reusing row views through a holder
 * stored in each view's tag. getView formats the time, then uses the record's status code to
 * choose the bottom padding, the wording of the reason and description labels, and which of the
 * amount, reason and description lines are shown. The record's picture URLs are resized and loaded
 * into a grid whose height grows in steps with the picture count. Tapping a grid cell opens a
 * full-screen review viewer at that picture. showNote sets a flag that only the first row reads,
 * and only when it is next bound.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.RefundVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RefundDetailAdapter extends CommonBaseAdapter<RefundVo> {

    /**
     * The row time is shown to the minute, in the pattern above, using the device's default
     * locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Fallback text that format returns for a null or empty string.
     */
    private final String def = "";

    /**
     * Grid heights in pixels. getView picks the first for 1 to 4 pictures, the second for 5 to 8,
     * and the third for 9 or more.
     */
    private final int[] lenghts = new int[]{DimensUtil.dip2px(79), DimensUtil.dip2px(167), DimensUtil.dip2px(255)};

    /**
     * Bottom row padding for statuses 1 and 2; padBootom is used for statuses 3 to 8.
     */
    private final int pad15 = DimensUtil.dip2px(15);

    private final int padBootom = DimensUtil.dip2px(10);

    /**
     * Set by showNote and read in getView, where only position 0 can show the note.
     */
    private boolean mNoteState;

    public RefundDetailAdapter(Context context, List<RefundVo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // mList and mContext come from CommonBaseAdapter.
        RefundVo item = mList.get(position);
        RefundViewHolder holder;
        // Inflates and tags a new holder only when no recycled view is offered, so the
        // findViewById lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_refund_item, parent, false);
            holder = new RefundViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RefundViewHolder) convertView.getTag();
        }

        // name starts as null, so a status outside 1 to 8 still reaches format below and shows
        // def. The labels default to the refund wording; status 2 replaces them with the rejection
        // wording.
        String name = null, money, reason = "退款原因：", description = "退款描述：";

        // Date(long) reads the timestamp as epoch milliseconds.
        holder.timeView.setText(dateFormat.format(new Date(item.getTimestamp())));

        // status
        int status = item.getStatus();
        // Each branch sets padding and visibility explicitly, because a recycled view keeps the
        // previous row's settings. A status outside 1 to 8 matches no branch and keeps whatever
        // the recycled view had.
        if (status == 1) {
            convertView.setPadding(0, 0, 0, pad15);
            name = format(item.getRefoundService(), def);
            holder.moneyView.setVisibility(View.VISIBLE);
            holder.reasonView.setVisibility(View.VISIBLE);
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            convertView.setPadding(0, 0, 0, pad15);
            name = format(item.getRefoundService(), def);
            holder.moneyView.setVisibility(View.GONE);
            reason = "拒绝原因：";
            description = "拒绝说明：";
            holder.reasonView.setVisibility(View.VISIBLE);
            holder.descriptionView.setVisibility(View.VISIBLE);

        } else if (status == 3) {
            // Statuses 3 through 7 behave the same: only the time and name show, with the smaller
            // padding.
            convertView.setPadding(0, 0, 0, padBootom);
            name = item.getRefoundService();
            holder.moneyView.setVisibility(View.GONE);
            holder.reasonView.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);

        } else if (status == 4) {
            convertView.setPadding(0, 0, 0, padBootom);
            name = item.getRefoundService();
            holder.moneyView.setVisibility(View.GONE);
            holder.reasonView.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);

        } else if (status == 5) {
            convertView.setPadding(0, 0, 0, padBootom);
            name = item.getRefoundService();
            holder.moneyView.setVisibility(View.GONE);
            holder.reasonView.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);

        } else if (status == 6) {
            convertView.setPadding(0, 0, 0, padBootom);
            name = item.getRefoundService();
            holder.moneyView.setVisibility(View.GONE);
            holder.reasonView.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);

        } else if (status == 7) {
            convertView.setPadding(0, 0, 0, padBootom);
            name = item.getRefoundService();
            holder.moneyView.setVisibility(View.GONE);
            holder.reasonView.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.GONE);

        } else if (status == 8) {
            // Status 8 shows all three lines like status 1, but with the smaller padding.
            convertView.setPadding(0, 0, 0, padBootom);
            name = item.getRefoundService();
            holder.moneyView.setVisibility(View.VISIBLE);
            holder.reasonView.setVisibility(View.VISIBLE);
            holder.descriptionView.setVisibility(View.VISIBLE);
        }
        // Turns a null or empty name from any branch into def.
        name = format(name, def);
        holder.nameView.setText(name);
        String price = item.getPrice_f();
        // A price of "12.50" becomes "12.50元". A null or empty price leaves the amount line
        // showing only its label.
        price = price == null || price.length() == 0 ? "" : price + "元";
        holder.moneyView.setText("退款金额：" + price);

        // The label is always kept; a missing reason leaves only "退款原因：" (or "拒绝原因：" for status
        // 2).
        reason += format(item.getRefoundReason(), def);
        holder.reasonView.setText(reason);

        description += format(item.getRefoundInfo(), def);
        holder.descriptionView.setText(description);

        // The else branch matters because a recycled view that once held row 0 would otherwise
        // keep the note visible.
        if (position == 0 && mNoteState) {
            holder.noteView.setVisibility(View.VISIBLE);
        } else {
            holder.noteView.setVisibility(View.GONE);
        }
        // These converted URLs drive both the picture count and the list handed to the click
        // viewer. inflaterGridView converts them again to a smaller size for the thumbnails.
        List<String> list = ImageUtils.batchConvertImageUrlSpecifiedSize(item.getRefoundPics(), Config.INFO_IMAGE_WH);
        int size = list == null ? 0 : list.size();
        int len = 0;
        // For example, 6 pictures fail the test for more than 8 but pass the test for more than 4,
        // so the grid gets the second height. With no pictures, len stays 0.
        if (size > 8) {
            len = lenghts[2];
        } else if (size > 4) {
            len = lenghts[1];
        } else if (size > 0) {
            len = lenghts[0];
        }

        // With no pictures the grid still gets a height of 0, so a recycled row's old grid does
        // not stay visible.
        if (list == null || list.size() == 0) {
            // 没有图片
            holder.seeBigImagesView.setVisibility(View.GONE);

            inflaterGridView(holder.imagesGridView, null, len);
        } else {
            Log.i("RefundDetailAdapter", "size = " + position);
            holder.seeBigImagesView.setVisibility(View.VISIBLE);

            // 有图片
            inflaterGridView(holder.imagesGridView, list, len);
        }
        return convertView;
    }

    public void showNote(boolean show) {
        if (Wormhole.check(356154089)) {
            Wormhole.hook("4d202b3a03dd7199a75ea70594ae75ac");
        }
        mNoteState = show;
    }

    /**
     * Only null and "" count as missing; a string of spaces is returned unchanged.
     */
    private String format(String str, String def) {
        if (Wormhole.check(-620053035)) {
            Wormhole.hook("58972fbec211d465f07b684451e13f9f");
        }
        return str == null || str.isEmpty() ? def : str;
    }

    /**
     * Reuses the grid's existing SimpleImageAdapter on recycled rows and only swaps its list. The
     * click listener is replaced on every bind, so it always refers to the current row's pictures.
     */
    private void inflaterGridView(ZZGridView gridView, final List<String> list, int height) {
        if (Wormhole.check(-550920534)) {
            Wormhole.hook("19238f4958326186ae011f23cf19f883");
        }
        SimpleImageAdapter adapter = (SimpleImageAdapter) gridView.getAdapter();
        List<String> sample = ImageUtils.batchConvertImageUrlSpecifiedSize(list, Config.LIST_INFO_IMAGE_WH);
        // The cast requires the grid's layout params to be LinearLayout.LayoutParams. When they
        // are null, new params are built with full width and the given height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        gridView.setLayoutParams(params);
        if (adapter == null) {
            gridView.setAdapter(new SimpleImageAdapter(mContext, sample));
        } else {
            adapter.setList(sample);
        }
        // The listener captures the full list, not the thumbnail list, so the viewer receives the
        // larger URLs.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Wormhole.check(2095811694)) {
                    Wormhole.hook("8c96d61f974ebb9d3e5cbae8ab57e6cb");
                }
                showReview(list, position);
            }
        });
    }

    /**
     * Builds a 4-column vertical grid the first time. After that it only replaces the list on the
     * existing SimpleImageRecyclerAdapter.
     */
    private void inflaterRecyclerView(ZZRecyclerView recyclerView, List<String> list) {
        if (Wormhole.check(-604020227)) {
            Wormhole.hook("f9919d58bc27c4645646631c641d5acc");
        }
        if (recyclerView.getAdapter() == null) {
            recyclerView.setHasFixedSize(true);
            GridLayoutManager manager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);

            recyclerView.setAdapter(new SimpleImageRecyclerAdapter(mContext, list));
        } else {
            ((SimpleImageRecyclerAdapter) recyclerView.getAdapter()).setList(list);
        }

    }

    /**
     * Caches the row's child views so getView avoids repeated lookups.
     */
    private class RefundViewHolder {

        public final TextView timeView;
        public final TextView nameView;
        public final TextView moneyView;
        public final TextView reasonView;
        public final TextView descriptionView;
        public final ZZGridView imagesGridView;
        public final TextView seeBigImagesView;
        public final TextView noteView;

        public RefundViewHolder(View itemView) {
            timeView = (TextView) itemView.findViewById(R.id.refund_tv_time);
            nameView = (TextView) itemView.findViewById(R.id.refund_tv_name);
            moneyView = (TextView) itemView.findViewById(R.id.refund_tv_money);
            reasonView = (TextView) itemView.findViewById(R.id.refund_tv_reason);
            descriptionView = (TextView) itemView.findViewById(R.id.refund_tv_description);
            imagesGridView = (ZZGridView) itemView.findViewById(R.id.refund_gv_images);
            seeBigImagesView = (TextView) itemView.findViewById(R.id.refund_tv_see_big_images);
            noteView = (TextView) itemView.findViewById(R.id.refund_tv_note);
        }
    }

    /**
     * Does nothing for a null or empty list. Otherwise it clamps position into range: position 7
     * with 5 images becomes 4, and -1 becomes 0.
     */
    private void showReview(List<String> images, int position) {
        if (Wormhole.check(649949242)) {
            Wormhole.hook("12fb6eeb2286bb71ec8ed40b0fe69fa9");
        }
        if (images != null && images.size() != 0) {
            if (position < 0) {
                position = 0;
            }
            if (images.size() <= position) {
                position = images.size() - 1;
            }

            // Converts the URLs to size 800 for full-screen review. The show call requires
            // mContext to be a BaseActivity.
            List<String> list = ImageUtils.batchConvertImageUrlSpecifiedSize(images, 800);
            LocalImageView imageView = new LocalImageView();
            imageView.setMode("REVIEW_MODE");
            imageView.setImages(list);
            imageView.setInitPosition(position);
            imageView.show(((BaseActivity) mContext).getSupportFragmentManager());
        }
    }
}
