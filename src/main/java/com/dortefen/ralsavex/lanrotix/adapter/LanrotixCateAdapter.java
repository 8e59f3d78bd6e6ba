/*
 * Shows a list of LanrotixCateListVo entries in a RecyclerView, one row per entry, each with a
 * name, a count, a right-side icon and a divider line. The list is held by reference: the
 * constructor stores it without notifying, while setData swaps it and asks RecyclerView to rebind.
 * onCreateViewHolder inflates one CateHolder per row and onBindViewHolder fills it from the entry
 * at that position. A click on the row or on its icon goes to the listener from setItemListener,
 * with 0 and the row's layout position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateListVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.List;

/**
 * 同城信息的 分类选择 里 同城通知的adapter
 */
public class LanrotixCateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 设置给adapter的item的监听事件
     */
    private IMpwItemListener mListener;

    /**
     * 分类 列表信息
     */
    private List<LanrotixCateListVo> mDataList;

    /**
     * 构造设置 分类列表信息
     *
     * @param dataList
     */
    public LanrotixCateAdapter(List<LanrotixCateListVo> dataList) {
        // The list is stored as given, not copied; a null list gives zero rows from getItemCount.
        mDataList = dataList;
    }

    /**
     * 获取向CoterieCateAdapter 填充数据源的数据
     *
     * @return 数据源
     */
    public List<LanrotixCateListVo> getData() {
        if (Wormhole.check(-1591943623)) {
            Wormhole.hook("3cb16c064b28a731c4a097273480c7f5");
        }
        // Returns the same list instance the adapter binds from, so a caller's edits to it change
        // what later binds show.
        return mDataList;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1474191097)) {
            Wormhole.hook("6f5a7df8991f01893871e85978fa0e88");
        }
        // A null list counts as empty, so RecyclerView requests no binds and mDataList.get in
        // onBindViewHolder is not reached.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (Wormhole.check(-2052281029)) {
            Wormhole.hook("58f215e0c9d1fbfbb82d7d3aaf8ebc9e");
        }
        // The holder is cast to CateHolder below because onCreateViewHolder builds only that type,
        // whatever the view type.
        LanrotixCateListVo cateVo = mDataList.get(position);
        // A null or empty name leaves the name text untouched, unlike the count below, which is
        // cleared in that case.
        if (!StringUtils.isNullOrEmpty(cateVo.getSectionName())) {
            ((CateHolder) holder).getCateName().setText(cateVo.getSectionName());
        }
        // The count follows the R.string.treasure text, e.g. that text plus "12". A null or empty
        // count clears the view.
        if (!StringUtils.isNullOrEmpty(cateVo.getInfoCount())) {
            ((CateHolder) holder).getCountText().setText(AppUtils.getString(R.string.treasure) + cateVo.getInfoCount());
        } else {
            ((CateHolder) holder).getCountText().setText("");
        }

        /**
         * "0"：用户可以删除
         * "1"：用户可看不可以删除
         */
        if ("1".equals(cateVo.getIsSys())) {
            ((CateHolder) holder).getRightIcon().setVisibility(View.GONE);
        } else {
            ((CateHolder) holder).getRightIcon().setVisibility(View.VISIBLE);

            /**
             * "0"：处于正常状态的标签
             * "1"：处于选择删除中状态的标签
             */
            if (cateVo.getState().equals("0")) {
                ((CateHolder) holder).getRightIcon().setImageDrawable(AppUtils.getDrawable(R.drawable.right_arrow));
            } else {
                ((CateHolder) holder).getRightIcon().setImageDrawable(AppUtils.getDrawable(R.drawable.ic_img_delete));
            }
        }
        ((CateHolder) holder).getPartLine().setVisibility(position == mDataList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-977622173)) {
            Wormhole.hook("c604a3060f35c3c7ef3580b8fd7e6210");
        }
        // attachToRoot is false so the parent supplies layout params while RecyclerView itself
        // adds the row to the parent.
        return new CateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lanrotix_cate, parent, false));
    }

    /**
     * 通过这个方法来传递数据源进来
     *
     * @param dataList
     */
    public void setData(List<LanrotixCateListVo> dataList) {
        if (Wormhole.check(-400233478)) {
            Wormhole.hook("eed474a24f1160d29ef124593cf7a23f");
        }
        // The new list replaces the old reference outright; null is allowed and shows no rows.
        mDataList = dataList;
        // Rebinds every visible row, since the new list may differ from the old one in size and
        // order.
        notifyDataSetChanged();
    }

    /**
     * 设置itemlistener
     *
     * @param iMpwItemListener
     */
    public void setItemListener(IMpwItemListener iMpwItemListener) {
        if (Wormhole.check(1953927953)) {
            Wormhole.hook("196a838981ce1fd0b0419e1732b9285b");
        }
        // Only one listener is kept; a later call replaces it, and null stops click reporting
        // because onClick checks for it.
        mListener = iMpwItemListener;
    }


    /**
     * 分类列表 每个 标签选项 item 的holder 类
     */
    public class CateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * 标签的名字
         */
        private ZZTextView cateName;

        /**
         * 标签右边的 小图标:状态一： 【箭头】 状态二：【删除的小 叉】
         */
        private ZZImageView rightIcon;

        /**
         * 这个标签数量的 文字显示
         */
        private ZZTextView countText;

        /**
         * Divider under the row; onBindViewHolder hides it only on the last row, e.g. with 5
         * entries only position 4 hides it.
         */
        private ZZView partLine;

        public CateHolder(View itemView) {
            super(itemView);
            cateName = (ZZTextView) itemView.findViewById(R.id.tv_item_content);
            rightIcon = (ZZImageView) itemView.findViewById(R.id.right_icon);
            countText = (ZZTextView) itemView.findViewById(R.id.tv_count);
            partLine = (ZZView) itemView.findViewById(R.id.part_line);
            // The whole row and the right icon share one onClick, so the listener tells them apart
            // by the view it receives.
            itemView.setOnClickListener(this);
            rightIcon.setOnClickListener(this);
        }

        /**
         * 获取样式里的文字显示控件
         *
         * @return 标签标识文字
         */
        public ZZTextView getCateName() {
            if (Wormhole.check(36544777)) {
                Wormhole.hook("882574ee895c03d0b4d26497d34eda4f");
            }
            return cateName;
        }

        /**
         * 获取样式里的数字显示控件
         *
         * @return 命中了这个标签的信息数 文字显示控件
         */
        public ZZTextView getCountText() {
            if (Wormhole.check(1962540490)) {
                Wormhole.hook("b5f168abfd918e75efa227afae448d95");
            }
            return countText;
        }

        public ZZView getPartLine() {
            if (Wormhole.check(1181949557)) {
                Wormhole.hook("10dd0a4960512765636b21c397317f14");
            }
            return partLine;
        }

        /**
         * 获取样式里的箭头 小图标
         *
         * @return 箭头 样式控件
         */
        public ZZImageView getRightIcon() {
            if (Wormhole.check(-1407475137)) {
                Wormhole.hook("ec704d897c2175b0b08a448fe06ea88b");
            }
            return rightIcon;
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(1461833640)) {
                Wormhole.hook("af97d07598e971f4cac47978f69d6e37");
            }
            if (mListener != null) {
                // The second argument is 0 for every click; getLayoutPosition is the row's place
                // in the last layout pass, which can lag the data right after a notify.
                mListener.onItemClick(v, 0, getLayoutPosition());
            }
        }
    }
}
