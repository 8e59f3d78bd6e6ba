/*
 * Binds a feed of LanrotixDynamicListVo entries into RecyclerView rows, each with a poster area
 * (avatar, name with labels, description, time), a content area (picture, title, second line) and
 * a group box. onBindViewHolder picks what the two content lines show from the feed type string
 * "1" to "4". Each bound view is set on every bind, with empty text or Uri.EMPTY when its field is
 * null or empty, so a recycled row keeps no earlier values. The list is held by reference; setData
 * replaces it and clearData empties it in place, and both notify the adapter. Clicks on the
 * avatar, poster area, content area and group box all reach one listener with 0 and the row's
 * layout position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicListVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;

import java.util.List;

public class LanrotixDynamicListAdapter extends RecyclerView.Adapter<LanrotixDynamicListAdapter.LanrotixDynamicListHolder> {

    private Context mContext;
    private List<LanrotixDynamicListVo> mDynamicListVos;
    protected IMpwItemListener mListener;

    /**
     * The context is kept for inflating rows; the list is kept by reference, so clearData later
     * empties the caller's own list as well.
     */
    public LanrotixDynamicListAdapter(Context context, List<LanrotixDynamicListVo> lanrotixDynamicListVos) {
        mContext = context;
        mDynamicListVos = lanrotixDynamicListVos;
    }

    public void clearData(){
        if (Wormhole.check(-1721508375)) {
            Wormhole.hook("c0502c993792004f068cc746ade7c5e8");
        }
        // The list is cleared in place rather than dropped, so it stays non-null; with a null list
        // nothing happens and no notify is sent.
        if (mDynamicListVos != null) {
            mDynamicListVos.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-974343630)) {
            Wormhole.hook("11db23e0afb2ea354a8ab7b20863bdc6");
        }
        // A null list counts as zero rows, so no bind reaches mDynamicListVos.get.
        return mDynamicListVos != null ? mDynamicListVos.size() : 0;
    }

    @Override
    public LanrotixDynamicListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1471117736)) {
            Wormhole.hook("4e2bf0dec5e65046662b99b18f7a27ee");
        }
        // With a null root, the layout's own width and height attributes are not turned into
        // layout params; RecyclerView gives the row default params when it adds it.
        return new LanrotixDynamicListHolder(View.inflate(mContext, R.layout.adapter_lanrotix_dynamic_list, null));
    }

    @Override
    public void onBindViewHolder(LanrotixDynamicListHolder holder, int position) {
        if (Wormhole.check(120127835)) {
            Wormhole.hook("eaa7b7f6c6650e5c3b6da69fa03532dd");
        }
        LanrotixDynamicListVo listVo = mDynamicListVos.get(position);

        // Only the row at position 0 hides the parting line, so the line appears between rows and
        // not above the first one.
        if (position == 0) {
            holder.getPartingLine().setVisibility(View.GONE);
        } else {
            holder.getPartingLine().setVisibility(View.VISIBLE);
        }

        /**
         * 左侧用户区域UI设置
         */
        if (!StringUtils.isNullOrEmpty(listVo.getUserImage())) {
            // The avatar string is parsed as given; an empty one resets the view with Uri.EMPTY so
            // a recycled row does not keep the previous avatar.
            ImageUtils.setImageUriToFrescoView(holder.getUserHeader(),
                    Uri.parse(listVo.getUserImage()));
        } else {
            holder.getUserHeader().setImageURI(Uri.EMPTY);
        }

        // A null or empty name becomes a single space, so setLabels always receives non-empty
        // text.
        String userName = StringUtils.isNullOrEmpty(listVo.getUserName()) ? " " : listVo.getUserName();
        // An empty label list is treated like null, so setLabels gets either a non-empty list or
        // null, with 3 passed in both cases.
        if (listVo.getUserLabels() != null && listVo.getUserLabels().size() > 0) {
            holder.getUserName().setLabels(userName, listVo.getUserLabels(), 3);
        } else {
            holder.getUserName().setLabels(userName, null, 3);
        }

        if (!StringUtils.isNullOrEmpty(listVo.getUserDesc())) {
            holder.getUserDesc().setText(listVo.getUserDesc());
        } else {
            holder.getUserDesc().setText("");
        }

        /**
         * 发布的时间显示
         */
        if (!StringUtils.isNullOrEmpty(listVo.getFeedTimeStr())) {
            holder.getUpdateTime().setText(listVo.getFeedTimeStr());
        } else {
            holder.getUpdateTime().setText("");
        }

        /**
         * desc 或 发布时间 只要有一个为空，用户名字与 这里的间距 就不需要设置，因为 xml中设置了只能 与desc 或 时间view 同时出现存在
         */
        if (!StringUtils.isNullOrEmpty(listVo.getUserDesc()) && !StringUtils.isNullOrEmpty(listVo.getFeedTimeStr())) {
            // Example: description "abc" with time "5s" shows the gap; if either one is null or
            // empty the gap is hidden.
            holder.getGapView().setVisibility(View.VISIBLE);
        } else {
            holder.getGapView().setVisibility(View.GONE);
        }

        /**
         * 图片详情 的图片加载
         */
        if (!StringUtils.isNullOrEmpty(listVo.getFeedImage())) {
            // The feed image URL is first rewritten by convertImageUrlSpecifiedSize with
            // Config.LIST_INFO_IMAGE_WH and then parsed, unlike the avatar, which is parsed as
            // given.
            Uri uri = Uri.parse(ImageUtils.convertImageUrlSpecifiedSize(listVo.getFeedImage(), Config.LIST_INFO_IMAGE_WH));
            ImageUtils.setImageUriToFrescoView(holder.getDynamicPic(), uri);
        } else {
            holder.getDynamicPic().setImageURI(Uri.EMPTY);
        }

        /**
         * 动态区的标题
         */
        String dynamicTitle = "";
        // Types "1", "2" and "3" join the title and the description with a space; type "4" uses
        // the title alone; any other type, null included, leaves the title empty. Example: type
        // "2" with title "A" and description "B" gives "A B"; with no description it gives "A"
        // with no trailing space.
        if ("1".equals(listVo.getFeedType()) || "2".equals(listVo.getFeedType())
                || "3".equals(listVo.getFeedType())) {
            String feedTitle = StringUtils.isNullOrEmpty(listVo.getFeedTitle()) ? "" : listVo.getFeedTitle();

            /**
             * 副标题1 描述部分 有的类型没有 就为空
             */
            String describeDescSubTitle = StringUtils.isNullOrEmpty(listVo.getFeedDesc()) ? "" : (" " + listVo.getFeedDesc());
            dynamicTitle = feedTitle + describeDescSubTitle;
        } else if ("4".equals(listVo.getFeedType())) {

            /**
             * 发布动态 只显示标题
             */
            dynamicTitle = StringUtils.isNullOrEmpty(listVo.getFeedTitle()) ? "" : listVo.getFeedTitle();
        }

        holder.getDynamicTitle().setText(dynamicTitle);

        /**
         * 动态区的 第二行标题
         */
        String dynamicContent = "";
        // The second line follows the type: "1" shows the price after the cny_symbol text, "2" the
        // label, "3" the label or else the price, and any other type, "4" and null included, the
        // description. Example: type "3" with no label and price "20" gives the cny_symbol text
        // followed by "20".
        if ("1".equals(listVo.getFeedType())) {

            /**
             * 信息 （我要卖xxx 及 我要买xxx）
             * 价格部分 带上 ¥ 这个单位
             */
            dynamicContent = StringUtils.isNullOrEmpty(listVo.getFeedPrice()) ? "" : (AppUtils.getString(R.string.cny_symbol) + listVo.getFeedPrice());
        } else if ("2".equals(listVo.getFeedType())) {

            /**
             * 发布标签相关 lanrotix_release_tag
             */
            dynamicContent = StringUtils.isNullOrEmpty(listVo.getFeedLabel()) ? "" : listVo.getFeedLabel();
        } else if ("3".equals(listVo.getFeedType())) {

            /**
             * 圈子发布
             */
            dynamicContent = !StringUtils.isNullOrEmpty(listVo.getFeedLabel()) ? listVo.getFeedLabel() : (StringUtils.isNullOrEmpty(listVo.getFeedPrice()) ? "" : (AppUtils.getString(R.string.cny_symbol) + listVo.getFeedPrice()));
        } else {

            /**
             * 动态区 第二行标题 有可能 只有一行，这时候需要把第一行的 内容放到这里来 ，第一行 就要设置为空
             */
            dynamicContent = StringUtils.isNullOrEmpty(listVo.getFeedDesc()) ? "" : listVo.getFeedDesc();
        }
        // Set on every bind, with "" when nothing applies, so the second line never keeps text
        // from another row.
        holder.getDynamicContent().setText(dynamicContent);

        /**
         *  绿色的圈子显示
         */
        if (!StringUtils.isNullOrEmpty(listVo.getGroupName())) {
            // Group name follows the R.string.lanrotix_from text. With no group name the text is
            // cleared.
            holder.getLanrotixName().setText(AppUtils.getString(R.string.lanrotix_from) + listVo.getGroupName());
        } else {
            holder.getLanrotixName().setText("");
        }
    }

    /**
     * The new list replaces the old reference and every row is rebound; a null list shows no rows.
     */
    public void setData(List<LanrotixDynamicListVo> lanrotixDynamicListVos) {
        if (Wormhole.check(-1856559577)) {
            Wormhole.hook("c938a5748ba2ef22c731dfb19ade265d");
        }
        mDynamicListVos = lanrotixDynamicListVos;
        notifyDataSetChanged();
    }

    /**
     * onClick calls mListener without a null check, so a listener has to be set before any row can
     * be clicked.
     */
    public void setItemListener(IMpwItemListener iMpwItemListener) {
        if (Wormhole.check(275002795)) {
            Wormhole.hook("2ee2b0349a48793cd09375ba4f9402f2");
        }
        mListener = iMpwItemListener;
    }


    /**
     * Holds the views of one feed row, found once in the constructor so each bind needs no view
     * lookups.
     */
    public class LanrotixDynamicListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Line that onBindViewHolder hides on the first row and shows on every other row.
         */
        private ZZView partingLine;

        /**
         * 左侧的 用户部分 布局
         */
        private ZZRelativeLayout userLayout;

        /**
         * 用户部分 左侧的 头像
         */
        private ZZSimpleDraweeView userHeader;

        /**
         * 右侧的 用户名称
         */
        private ZZLabelsLinearLayout userName;

        /**
         * 用户描述
         */
        private ZZTextView userDesc;

        /**
         * 中间部分间隔 区域
         */
        private ZZView gapView;

        /**
         * 右侧的 更新时间 5秒前
         */
        private ZZTextView updateTime;

        /**
         * 右侧的 内容部分 布局 用于跳转详情使用
         */
        private ZZRelativeLayout dynamicLayout;

        /**
         * Content picture, loaded from the resized feed image URL or reset to Uri.EMPTY.
         */
        private ZZSimpleDraweeView dynamicPic;

        /**
         * First content line, holding the type-dependent title built in onBindViewHolder.
         */
        private ZZTextView dynamicTitle;

        /**
         * Second content line, holding the price, label or description, depending on the type.
         */
        private ZZTextView dynamicContent;

        /**
         * 内容部分下章 绿色框的 那个部分的 布局
         */
        private ZZRelativeLayout lanrotixLayout;

        /**
         * 绿色框里的 圈子名称 “来自：xxx”
         */
        private ZZTextView lanrotixName;

        /**
         * 绿色框里进入 圈子首页的 入口 “进入圈子 →”
         */
        private ZZTextView lanrotixEntrance;

        public LanrotixDynamicListHolder(View itemView) {
            super(itemView);
            partingLine = (ZZView) itemView.findViewById(R.id.parting_line);

            userLayout = (ZZRelativeLayout) itemView.findViewById(R.id.user_layout);
            userHeader = (ZZSimpleDraweeView) itemView.findViewById(R.id.user_header_icon);
            userName = (ZZLabelsLinearLayout) itemView.findViewById(R.id.user_name);
            userDesc = (ZZTextView) itemView.findViewById(R.id.user_desc);
            gapView = (ZZView) itemView.findViewById(R.id.gap_view);

            updateTime = (ZZTextView) itemView.findViewById(R.id.update_time);

            dynamicLayout = (ZZRelativeLayout) itemView.findViewById(R.id.dynamic_content_layout);
            dynamicPic = (ZZSimpleDraweeView) itemView.findViewById(R.id.dynamic_pic);
            dynamicTitle = (ZZTextView) itemView.findViewById(R.id.dynamic_title);
            dynamicContent = (ZZTextView) itemView.findViewById(R.id.dynamic_content);


            lanrotixLayout = (ZZRelativeLayout) itemView.findViewById(R.id.dynamic_lanrotix_Layout);
            lanrotixName = (ZZTextView) itemView.findViewById(R.id.lanrotix_name);
            lanrotixEntrance = (ZZTextView) itemView.findViewById(R.id.lanrotix_entrance);

            // The avatar, poster area, content area and group box share one onClick, so the
            // listener tells them apart by the view it receives, since the second argument is
            // always 0.
            userHeader.setOnClickListener(this);
            userLayout.setOnClickListener(this);
            dynamicLayout.setOnClickListener(this);
            lanrotixLayout.setOnClickListener(this);
        }

        public ZZTextView getLanrotixEntrance() {
            if (Wormhole.check(-694734386)) {
                Wormhole.hook("1296e92006e670efe97117c82a5c2724");
            }
            return lanrotixEntrance;
        }

        public ZZRelativeLayout getLanrotixLayout() {
            if (Wormhole.check(1173048383)) {
                Wormhole.hook("94431c3c1a336bca6adc668ef0969edc");
            }
            return lanrotixLayout;
        }

        public ZZTextView getLanrotixName() {
            if (Wormhole.check(1782723707)) {
                Wormhole.hook("8e902b4ea096b87463e2750f02208551");
            }
            return lanrotixName;
        }

        public ZZTextView getDynamicContent() {
            if (Wormhole.check(-190236426)) {
                Wormhole.hook("933c61bc86f87062ef72d9292d0ca065");
            }
            return dynamicContent;
        }

        public ZZRelativeLayout getDynamicLayout() {
            if (Wormhole.check(-107212385)) {
                Wormhole.hook("cfc67f475ef80c6acca8a0dbcbce1bab");
            }
            return dynamicLayout;
        }

        public ZZSimpleDraweeView getDynamicPic() {
            if (Wormhole.check(-874108698)) {
                Wormhole.hook("dbd1eac012ffd6ed313ac454c56d0c4e");
            }
            return dynamicPic;
        }

        public ZZTextView getDynamicTitle() {
            if (Wormhole.check(2143292546)) {
                Wormhole.hook("3e92769a724e785cbfcdfc08296ab39a");
            }
            return dynamicTitle;
        }

        public ZZView getGapView() {
            if (Wormhole.check(-1651528906)) {
                Wormhole.hook("4e90cd75e4dd9b8d1f1296be185343c4");
            }
            return gapView;
        }

        public ZZView getPartingLine() {
            if (Wormhole.check(-948508061)) {
                Wormhole.hook("c579e25502786f93c253a0afaee21862");
            }
            return partingLine;
        }

        public ZZTextView getUpdateTime() {
            if (Wormhole.check(377668205)) {
                Wormhole.hook("855df6c042b378b1f7bec35c3d593a5e");
            }
            return updateTime;
        }

        public ZZTextView getUserDesc() {
            if (Wormhole.check(1723813210)) {
                Wormhole.hook("78f9d803b0ea7b749a2ee5f9051d50d0");
            }
            return userDesc;
        }

        public ZZSimpleDraweeView getUserHeader() {
            if (Wormhole.check(1443078805)) {
                Wormhole.hook("2152bbe14a970735c226d0d57def170e");
            }
            return userHeader;
        }

        public ZZRelativeLayout getUserLayout() {
            if (Wormhole.check(-721709018)) {
                Wormhole.hook("f86b0ce056429450d55ea7d6a321cf80");
            }
            return userLayout;
        }

        public ZZLabelsLinearLayout getUserName() {
            if (Wormhole.check(207784397)) {
                Wormhole.hook("5131b8b08c0b12bd1403aa8af6c87398");
            }
            return userName;
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(642309715)) {
                Wormhole.hook("8c9e1c0507a87cb2e13ad7ead83f5b5c");
            }
            // getLayoutPosition is the row's place in the last layout pass, which can lag the data
            // right after setData or clearData.
            mListener.onItemClick(v, 0, getLayoutPosition());
        }
    }
}
