/*
 * Renders feed items whose type is 7 as a card with a photo, an optional title and description,
 * and a label, inside a multi-type RecyclerView list. The list calls isForViewType to pick this
 * delegate. onCreateViewHolder then inflates the layout and caches its views in Holder, and
 * onBindViewHolder copies one item's fields into those views and logs a one-time show event. Taps
 * on the whole card go to the listener given to the constructor, along with this delegate and the
 * row position.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.view.multitype.ChildAdapterDelegate;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicItemVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;

import java.util.List;

public class DynamicChildSeven extends ChildAdapterDelegate<List<LanrotixDynamicItemVo>> {

    private Activity mActivity;
    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;

    public DynamicChildSeven(Activity activity, OnItemClickListener onItemClickListener) {
        this.inflater = activity.getLayoutInflater();
        this.mActivity = activity;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected boolean isForViewType(List<LanrotixDynamicItemVo> items, int position) {
        if (Wormhole.check(-2055121278)) {
            Wormhole.hook("9526b79a30923b1ab296f90479f64b7c");
        }
        // Claims a row only when its feed type is exactly 7; rows with other type values are left
        // for other delegates working on the same list.
        return items.get(position).getFeedType() == 7;
    }

    @Override
    public void onBindViewHolder(List<LanrotixDynamicItemVo> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        if (Wormhole.check(343675330)) {
            Wormhole.hook("f42d6d8261fff840e2b445ff56b01245");
        }
        DynamicChildSeven.Holder h = (DynamicChildSeven.Holder) holder;
        LanrotixDynamicItemVo vo = items.get(position);
        // The photo URL is passed as stored, with no size rewriting, unlike the feed photos in the
        // other card types.
        ImageUtils.setImageUrlToFrescoView(h.activityPhoto, vo.getFeedImage());
        // An empty or null title hides the view instead of leaving a blank gap. The else branch
        // must set VISIBLE again, because a recycled holder may still be GONE from an earlier
        // item.
        if (TextUtils.isEmpty(vo.getFeedTitle())) {
            h.activityTitle.setVisibility(View.GONE);
        } else {
            h.activityTitle.setVisibility(View.VISIBLE);
            h.activityTitle.setText(vo.getFeedTitle());
        }
        // The description follows the same hide-when-empty rule and the same visibility reset as
        // the title.
        if (TextUtils.isEmpty(vo.getFeedDesc())) {
            h.activityContent.setVisibility(View.GONE);
        } else {
            h.activityContent.setVisibility(View.VISIBLE);
            h.activityContent.setText(vo.getFeedDesc());
        }

        h.activityTag.setText(vo.getFeedLabel());

        // The hasShown flag lives on the item object, so the show event is logged only on the
        // first bind of each item. Scrolling the row back into view rebinds it but logs nothing.
        if (!vo.isHasShown()) {
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListOtherItemShow","id",vo.getFeedId(),"type",String.valueOf(vo.getFeedType()));
            vo.setHasShown(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(6682309)) {
            Wormhole.hook("3f4d522a3cdd7757f74e99901da77449");
        }
        return new DynamicChildSeven.Holder(inflater.inflate(R.layout.dynamic_item_seven, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        private ZZSimpleDraweeView activityPhoto;
        private ZZTextView activityTitle;
        private ZZTextView activityContent;
        private ZZTextView activityTag;

        public Holder(final View itemView) {
            super(itemView);

            activityPhoto = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_activity_photo);
            activityTitle = (ZZTextView) itemView.findViewById(R.id.tv_activity_title);
            activityContent = (ZZTextView) itemView.findViewById(R.id.tv_activity_content);
            activityTag = (ZZTextView) itemView.findViewById(R.id.tv_activity_tag);

            // Only the root view is clickable in this card. The click is dropped when no listener
            // was given; otherwise it reports the row's position from the latest layout pass.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-685919878)) {
                        Wormhole.hook("0f74d90daa2191521a13837cff20d601");
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, DynamicChildSeven.this, getLayoutPosition());
                    }
                }
            });
        }
    }
}
