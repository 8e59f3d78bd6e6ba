/*
 * Feeds a two-column RecyclerView list of one user's goods through the ChildAdapter base. Position
 * 0 is a header that summarizes categories and the total published-info text, the last position is
 * a footer showing load-more progress or a no-more-data marker, and each position in between maps
 * to one HpUserGoodsResultVo. The fragment supplies data with setData or updateData and sets the
 * footer state with setShowLoadMore and setShowNoMoreData before a rebind. The layout hints given
 * to the base (span per position, item offsets and recycler cache size) are all derived from
 * getItemViewType. Clicks and paging requests go back through a CallBack that the adapter copies
 * into each holder it creates, and binding the last goods item asks for more data.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZProgressBar;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.fragment.homepage.HpUserGoodsFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;
import com.dortefen.ralsavex.vo.homepage.CateInfoVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;

import java.util.ArrayList;
import java.util.List;

public class HpUserGoodsAdapter extends ChildAdapter<HpUserGoodsAdapter.UserGoodsViewHolder> {

    private LayoutInflater mInflater;
    private HpUserGoodsFragment mFragment;
    private HpUserGoodsVo mUserGoodsVo;
    /**
     * Goods list taken from mUserGoodsVo in setData. Adapter position p maps to index p - 1 here,
     * because the header occupies position 0.
     */
    private List<HpUserGoodsResultVo> mUserGoods;

    private boolean mShowNoMoreData = false ;
    private boolean mShowLoadMore = false ;
    /**
     * Colors are resolved once from the application context. Gray is used for the title and price
     * of items with status 3, 4 or 5; black title and red price are used otherwise.
     */
    private int mGrayColor = ContextCompat.getColor(AppUtils.context, R.color.user_goods_header_cate);
    private int mBlackColor = ContextCompat.getColor(AppUtils.context, R.color.user_goods_header_desc);
    private int mZZRedColor = ContextCompat.getColor(AppUtils.context, R.color.zzRedColorForZZ);
    /**
     * Pixel sizes for 2.5, 5 and 10 dp, computed in the constructor from screen density and
     * truncated to int. For example, density 3.0 gives 7, 15 and 30.
     */
    private int dp2_5;
    private int dp5;
    private int dp10;
    /**
     * Highest goods index bound so far, starting at -1 before anything is bound. It only grows,
     * and setData does not reset it, so it can exceed the size of a newer, shorter list.
     */
    private int lastVisiable = -1;
    public int getlastVisiable(){
        if (Wormhole.check(1994896967)) {Wormhole.hook("7f056685fa89b65a319d6e4e161a73bb");
        }
        return lastVisiable;
    }

    /**
     * View types assigned by getItemViewType: header at position 0, footer at the last position,
     * goods items in between.
     */
    private static final int ITEM_TYPE_HEADER = 1 ;
    private static final int ITEM_TYPE_FOOTER = 2 ;
    private static final int ITEM_TYPE_ITEM = 3 ;

    private CallBack mCallBack;
    private Context mContext ;


    /**
     * The fragment must already have an activity, because the inflater and the display density are
     * both taken from it.
     */
    public HpUserGoodsAdapter(HpUserGoodsFragment fragment){
        super();
        mFragment = fragment;
        mContext = mFragment.getActivity();
        mInflater = LayoutInflater.from(mContext);
        float density = mContext.getResources().getDisplayMetrics().density;
        dp2_5 = (int) (density * 2.5);
        dp5 = (int) (density * 5);
        dp10 = (int) (density * 10);
    }

    /**
     * Call this before holders are created. onCreateViewHolder copies the callback into each new
     * holder, so a later call does not reach holders that already exist.
     */
    public void setCallBack(CallBack callBack){
        if (Wormhole.check(1837961913)) {Wormhole.hook("8f26a14776882162e7044f23744fedcf");
        }
        mCallBack = callBack;
    }

    /**
     * Replaces the data and rebinds every row. setData alone leaves the rows on screen stale until
     * a notify call.
     */
    public void updateData(HpUserGoodsVo userGoodsVo){
        if (Wormhole.check(-1650622761)) {Wormhole.hook("21e39e63409b8de7d31122c94ae5fa45");
        }
        setData(userGoodsVo);
        notifyDataSetChanged();
    }

    public void setData(HpUserGoodsVo userGoodsVo){
        if (Wormhole.check(-808755632)) {Wormhole.hook("3e27d3afdee204973f59c9da40a69443");
        }
        mUserGoodsVo = userGoodsVo;
        // A null vo also clears the goods list, which leaves only the header and footer rows,
        // because getItemCount then returns 2.
        mUserGoods = mUserGoodsVo != null ? mUserGoodsVo.getUserGoods() : null ;
    }

    /**
     * Only stores the flag. The footer reflects it the next time it is bound.
     */
    public void setShowNoMoreData(boolean showNoMoreData){
        if (Wormhole.check(-1379130580)) {Wormhole.hook("95c8decdf50ee1292259ad31690b804d");
        }
        mShowNoMoreData = showNoMoreData;
    }

    /**
     * Only stores the flag. The footer progress bar follows it on its next bind.
     */
    public void setShowLoadMore(boolean showLoadMore){
        if (Wormhole.check(-908894695)) {Wormhole.hook("045cfa1434efb385e9dcaa181a7b0488");
        }
        mShowLoadMore = showLoadMore;
    }

    /**
     * Goods rows get a 5 dp bottom gap and a 2.5 dp side inset that alternates by position:
     * position 1 gets a right inset and position 2 a left inset. Only position 0, the header, gets
     * a 10 dp bottom gap. The footer falls through both branches and gets no offset.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition) {
        if (Wormhole.check(1107506560)) {Wormhole.hook("c4ac8b28c02d29074651171e15ed1f55");
        }
        if(getItemViewType(itemPosition) == ITEM_TYPE_ITEM ){
            outRect.bottom = dp5;
            if(itemPosition % 2 ==0){
                outRect.left = dp2_5;
            }else{
                outRect.right = dp2_5;
            }
        }else if(itemPosition ==0){
            outRect.bottom = dp10;
        }
    }

    /**
     * Returns pairs of view type and count. Only the goods item type is listed, with a count of 8.
     */
    @Override
    public List<int[]> getMaxRecyclerCache() {
        if (Wormhole.check(932910549)) {Wormhole.hook("a9c6cf79d31f97685244975ee2b4a7cd");
        }
        List<int[]> mMaxRecyclerCache = new ArrayList<>();
        mMaxRecyclerCache.add(new int[] {ITEM_TYPE_ITEM, 8});
        return mMaxRecyclerCache;
    }

    /**
     * Reports 2 for goods rows and 1 for the header and footer, based only on getItemViewType.
     */
    @Override
    public int getColumnSize(int position) {
        if (Wormhole.check(-1512777238)) {Wormhole.hook("1d1e918fefd32556aae8ff863cdeb6a4");
        }
        return getItemViewType(position) == ITEM_TYPE_ITEM ? 2 : 1;
    }

    /**
     * Inflates with a null parent, so the inflater does not apply layout params from the XML root.
     * An unknown type gets an empty plain View. Every holder receives the mCallBack that is
     * current at creation time.
     */
    @Override
    public UserGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1154680799)) {Wormhole.hook("aa7076751d4739fd46d64e4fe8681b0b");
        }
        UserGoodsViewHolder holder;
        switch (viewType){
            case ITEM_TYPE_HEADER:
                holder = new GoodsHeaderViewHolder(mInflater.inflate(R.layout.adapter_user_goods_header,null));
                break;
            case ITEM_TYPE_FOOTER:
                holder = new GoodsFooterViewHolder(mInflater.inflate(R.layout.adapter_goods_footer,null));
                break;
            case ITEM_TYPE_ITEM:
                holder = new GoodsItemViewHolder(mInflater.inflate(R.layout.adapter_user_goods_item,null));
                break;
            default:
                holder = new UserGoodsViewHolder(new View(parent.getContext()));
                break;
        }
        holder.setCallBack(mCallBack);
        return holder;
    }

    /**
     * Dispatches by holder class rather than by view type. Goods holders get position - 1, so
     * adapter position 1 binds index 0 of mUserGoods.
     */
    @Override
    public void onBindViewHolder(UserGoodsViewHolder holder, int position) {
        if (Wormhole.check(-175004211)) {Wormhole.hook("23c1b95f124076ef7c7e6e89e47cb149");
        }
        if(holder != null){
            if(holder instanceof GoodsHeaderViewHolder){
                onBindHeaderViewHolder((GoodsHeaderViewHolder) holder);
            }else if(holder instanceof GoodsItemViewHolder){
                onBindItemViewHolder((GoodsItemViewHolder) holder,position - 1);
            }else if(holder instanceof GoodsFooterViewHolder){
                onBindFooterViewHolder((GoodsFooterViewHolder) holder);
            }
        }
    }

    /**
     * The category block is shown only when there are at least two categories. A third slot and
     * its divider are added when there are more than two, and entries beyond the third are never
     * shown. If mUserGoodsVo is null nothing is touched, so a reused header keeps its previous
     * contents.
     */
    private void onBindHeaderViewHolder(GoodsHeaderViewHolder holder){
        if (Wormhole.check(1968240437)) {Wormhole.hook("eacc54219859150286be1e382a68fc7a");
        }
        if(mUserGoodsVo != null ){
            holder.mTvDesc.setText(mUserGoodsVo.getTotalPubInfoDesc());
            List<CateInfoVo> cateInfos = mUserGoodsVo.getCateInfo();
            if(cateInfos != null && cateInfos.size() >= 2){
                holder.cateInfo.setVisibility(View.VISIBLE);
                holder.cate1Name.setText(cateInfos.get(0).getCateName());
                holder.cate1Count.setText(String.valueOf(cateInfos.get(0).getInfoNum()));
                holder.cate2Name.setText(cateInfos.get(1).getCateName());
                holder.cate2Count.setText(String.valueOf(cateInfos.get(1).getInfoNum()));
                if(cateInfos.size() > 2){
                    holder.cate3Name.setText(cateInfos.get(2).getCateName());
                    holder.cate3Count.setText(String.valueOf(cateInfos.get(2).getInfoNum()));
                    holder.cate3Layout.setVisibility(View.VISIBLE);
                    holder.mLine2.setVisibility(View.VISIBLE);
                }else{
                    holder.cate3Layout.setVisibility(View.GONE);
                    holder.mLine2.setVisibility(View.GONE);
                }
            }else{
                holder.cateInfo.setVisibility(View.GONE);
            }
            // Runs after the category branch so it reads this bind's visibility. The whole header
            // hides only when no categories are shown and the description is empty.
            if(holder.cateInfo.getVisibility() == View.GONE
                    && StringUtils.isNullOrEmpty(mUserGoodsVo.getTotalPubInfoDesc())){
                holder.header.setVisibility(View.GONE);
            }else{
                holder.header.setVisibility(View.VISIBLE);
            }
            // The empty-list hint for the owner needs both the fragment's isUserHimself check and
            // an empty goods list; other viewers never see it.
            if(mFragment.isUserHimself() && ListUtils.isEmpty(mUserGoodsVo.getUserGoods())){
                holder.noGoodsMyself.setVisibility(View.VISIBLE);
            }else{
                holder.noGoodsMyself.setVisibility(View.GONE);
            }
        }
    }

    private void onBindItemViewHolder(GoodsItemViewHolder holder,int position){
        if (Wormhole.check(-1211432680)) {Wormhole.hook("c45d04b441755580c6dc24bf707c5e13");
        }
        // The list index is stored as the tag, which UserGoodsViewHolder.onClick reads back and
        // passes to onItemClick.
        holder.itemView.setTag(position);
        // An out-of-range index or a null entry leaves the recycled view showing whatever it bound
        // last.
        if(mUserGoods != null && mUserGoods.size() > position){
            if(position > lastVisiable){
                lastVisiable = position;
            }
            HpUserGoodsResultVo vo = mUserGoods.get(position);
            if(vo != null){
                // Title and description are joined with one space, and missing parts become empty.
                // For example, title "A" and no description give "A ".
                String title = StringUtils.defaultIfEmpty(vo.getTitle(), "") + ' ' + StringUtils.defaultIfEmpty(vo.getDesc(), "");
                // Items of the itemTypeYoupin kind show only the single image from getInfoImage
                // and hide the whole regular card.
                if(vo.getItemType() == HpUserGoodsResultVo.itemTypeYoupin){
                    holder.mLayoutGoodsItem.setVisibility(View.GONE);
                    holder.ypImage.setVisibility(View.VISIBLE);
                    holder.ypImage.setImageURI(Uri.parse(vo.getInfoImage()));
                }else{
                    holder.mLayoutGoodsItem.setVisibility(View.VISIBLE);
                    holder.ypImage.setVisibility(View.GONE);
                    // Each branch sets both the icon visibility and the text colors, so a recycled
                    // holder never keeps the previous item's styling. Statuses 3 and 4 share
                    // sell_out_icon and 5 uses ic_down. Any other value shows no icon.
                    switch (vo.getStatus()) {
                        case 3:
                        case 4:
                            holder.statusIcon.setVisibility(View.VISIBLE);
                            holder.statusIcon.setImageResource(R.drawable.sell_out_icon);
                            holder.mTvTitle.setTextColor(mGrayColor);
                            holder.mTvPrice.setTextColor(mGrayColor);
                            break;
                        case 5:
                            holder.statusIcon.setVisibility(View.VISIBLE);
                            holder.statusIcon.setImageResource(R.drawable.ic_down);
                            holder.mTvTitle.setTextColor(mGrayColor);
                            holder.mTvPrice.setTextColor(mGrayColor);
                            break;
                        default:
                            holder.statusIcon.setVisibility(View.GONE);
                            holder.mTvTitle.setTextColor(mBlackColor);
                            holder.mTvPrice.setTextColor(mZZRedColor);
                            break;
                    }
                    holder.mTvTitle.setText(title);
                    ImageUtils.setImageUrlToFrescoView(holder.mSdvImage, vo.getFirstInfoImageUrl());
                    // The video mark shows only when the vo has a video object with a non-empty
                    // picture URL.
                    holder.videoMark.setVisibility(vo.getVideo() != null && !StringUtils.isNullOrEmpty(vo.getVideo().getPicUrl()) ? View.VISIBLE : View.GONE);

                    // A non-empty group label replaces the price with the group name. The price is
                    // set to INVISIBLE rather than GONE, so it keeps its space in the row.
                    if(!StringUtils.isNullOrEmpty(vo.getGroupSpeInfoLabel())){
                        holder.mTvPrice.setVisibility(View.INVISIBLE);
                        holder.groupName.setVisibility(View.VISIBLE);
                        if(vo.getGroupFrom() != null){//如果是小组 设置小组名
                            holder.groupName.setText(vo.getGroupFrom());
                        }else{
                            // Clears text a recycled holder may still carry from an earlier item.
                            holder.groupName.setText("");
                        }
                    }else{//非小组 设置样式
                        holder.mTvPrice.setVisibility(View.VISIBLE);
                        holder.groupName.setVisibility(View.GONE);
                        holder.mTvPrice.setText(PriceUtil.getPriceSpannedWithoutFormat(vo.getPrice()));
                    }
                    // The location reads either the city alone or "city | business"; for example,
                    // city A and business B give "A | B". Without a city the business name is not
                    // shown either, and INVISIBLE keeps the row's height.
                    if(StringUtils.isNullOrEmpty(vo.getCityName())){
                        holder.tvLocation.setVisibility(View.INVISIBLE);
                    }else{
                        holder.tvLocation.setVisibility(View.VISIBLE);
                        String text = vo.getCityName();
                        if(!(StringUtils.isNullOrEmpty(vo.getBusinessName()))){
                            text += " | " + vo.getBusinessName();
                        }
                        holder.tvLocation.setText(text);
                    }

                    // Labels are shown whenever the vo returns a non-null label list, including an
                    // empty one.
                    if (holder.labelsLayout!= null && vo.getInfoLabels() != null) {
                        holder.labelsLayout.setVisibility(View.VISIBLE);
                        Logger.d("zccTest","labels width: " + holder.labelsLayout.getWidth());
                        holder.labelsLayout.setLabels(0, vo.getInfoLabels(), 3, true);
                    } else {
                        holder.labelsLayout.setVisibility(View.GONE);
                    }

                    // The update-time text is shown only when non-empty and collapses otherwise.
                    if(!StringUtils.isNullOrEmpty(vo.getUpdateTimeDiff())){
                        holder.pubTime.setVisibility(View.VISIBLE);
                        holder.pubTime.setText(vo.getUpdateTimeDiff());
                    }else{
                        holder.pubTime.setVisibility(View.GONE);
                    }
                }

                // Binding the last goods index asks for the next page, for regular and
                // itemTypeYoupin items alike. It fires on each bind of that index, rebinds
                // included, so the receiver must cope with repeated calls. A null entry at that
                // index does not fire it.
                if(mUserGoods.size() - 1 == position && mCallBack != null){
                    mCallBack.onLoadData();
                }
            }
        }
    }


    /**
     * Both indicators are set on each bind from the two flags. If both flags are true, progress
     * and no-more-data show together.
     */
    private void onBindFooterViewHolder(GoodsFooterViewHolder holder){
        if (Wormhole.check(-1179643841)) {Wormhole.hook("4eef55192df93af0f8fcf291b2ba3ea5");
        }
        if(mShowLoadMore){
            holder.progressBar.setVisibility(View.VISIBLE);
        }else{
            holder.progressBar.setVisibility(View.GONE);
        }
        if(mShowNoMoreData){
            holder.noMoreData.setVisibility(View.VISIBLE);
        }else{
            holder.noMoreData.setVisibility(View.GONE);
        }
    }

    /**
     * Position 0 is checked first, and getItemCount is at least 2, so the header and footer never
     * share a position. With an empty list, position 1 is the footer. With 3 goods the count is 5
     * and the footer sits at 4.
     */
    @Override
    public int getItemViewType(int position) {
        int maxPosition = getItemCount() - 1 ;
        if(position == 0){
            return ITEM_TYPE_HEADER;
        }else if(position == maxPosition){
            return ITEM_TYPE_FOOTER;
        }else{
            return ITEM_TYPE_ITEM;
        }
    }

    /**
     * Two extra rows, header and footer, are always counted, even when there are no goods or no
     * data at all.
     */
    @Override
    public int getItemCount() {
        if (Wormhole.check(-57719237)) {Wormhole.hook("5e575c729487c6acca31b2fe4f749a5d");
        }
        return mUserGoods != null ? (mUserGoods.size() + 2) : 2 ;
    }

    /**
     * Base holder for all rows and click listener for whatever views the subclasses register. It
     * dispatches by view id: the publish button goes to onPublishClick, and a view with id
     * fl_root_view goes to onItemClick with the Integer tag set during binding. Clicks are dropped
     * when no callback is set, and other ids are ignored.
     */
    static class UserGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        protected CallBack mCallBack;

        public UserGoodsViewHolder(View itemView) {
            super(itemView);
        }

        public void setCallBack(CallBack callBack){
            if (Wormhole.check(-544936786)) {Wormhole.hook("15f9fbabadf84299b34436bf83c32699");
            }
            mCallBack = callBack;
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(351293555)) {Wormhole.hook("c49a8817d2114ae692514a0877adc18e");
            }
            if(mCallBack != null){
                switch (v.getId()){
                    case R.id.user_goods_header_publish:
                        mCallBack.onPublishClick();
                        break;
                    case R.id.fl_root_view:
                        mCallBack.onItemClick((Integer) v.getTag());
                        break;
                }
            }
        }
    }

    /**
     * Looks up the header's views once at creation. Only the publish button is wired to the shared
     * click listener.
     */
    private static class GoodsHeaderViewHolder extends UserGoodsViewHolder{

        private View header ;
        private ZZTextView mTvDesc ;
        private View cateInfo ;
        private ZZRelativeLayout cate3Layout;
        private ZZTextView cate1Name;
        private ZZTextView cate1Count;
        private ZZTextView cate2Name;
        private ZZTextView cate2Count;
        private ZZTextView cate3Name;
        private ZZTextView cate3Count;
        private View mLine2;
        private View noGoodsMyself ;
        private ZZTextView publishButton ;

        public GoodsHeaderViewHolder(View itemView) {
            super(itemView);
            mTvDesc = (ZZTextView) itemView.findViewById(R.id.user_goods_header_desc);
            header = itemView.findViewById(R.id.user_goods_header);
            cateInfo = itemView.findViewById(R.id.user_goods_header_cateinfo);
            cate3Layout = (ZZRelativeLayout) itemView.findViewById(R.id.user_goods_header_cate3);
            cate1Name = (ZZTextView) itemView.findViewById(R.id.user_goods_header_cate1_name);
            cate1Count = (ZZTextView) itemView.findViewById(R.id.user_goods_header_cate1_count);
            cate2Name = (ZZTextView) itemView.findViewById(R.id.user_goods_header_cate2_name);
            cate2Count = (ZZTextView) itemView.findViewById(R.id.user_goods_header_cate2_count);
            cate3Name = (ZZTextView) itemView.findViewById(R.id.user_goods_header_cate3_name);
            cate3Count = (ZZTextView) itemView.findViewById(R.id.user_goods_header_cate3_count);
            mLine2 = itemView.findViewById(R.id.user_goods_header_line2);
            noGoodsMyself = itemView.findViewById(R.id.user_goods_header_no_goods_myself);
            publishButton = (ZZTextView) itemView.findViewById(R.id.user_goods_header_publish);
            publishButton.setOnClickListener(this);
        }
    }

    /**
     * Card for one goods entry. The whole item view is the click target, so the tag set in
     * onBindItemViewHolder reaches onClick.
     */
    private static class GoodsItemViewHolder extends UserGoodsViewHolder{

        SimpleDraweeView mSdvImage ;
        ZZImageView videoMark ;
        TextView mTvTitle ;
        AutoResizeTextView mTvPrice ;
        TextView tvLocation ;
        ImageView statusIcon;
        View mLayoutGoodsItem ;
        ZZSimpleDraweeView ypImage;
        ZZLabelsLinearLayoutV2 labelsLayout;
        ZZTextView pubTime;
        ZZTextView groupName;
        int imageHeight = 0;

        public GoodsItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mSdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_goods_image);
            videoMark = (ZZImageView) itemView.findViewById(R.id.iv_video_mark);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
            mTvPrice = (AutoResizeTextView) itemView.findViewById(R.id.tv_goods_price);
            // The price's maximum text length is half of (half the screen width minus 25 dp). For
            // example, a 1080 px screen where 25 dp is 75 px gives (540 - 75) / 2 = 232.
            mTvPrice.setMaxTextLength((SystemUtil.getScreen().widthPixels/2 - DimensUtil.dip2px(25.0F))/2);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_goods_location);
            statusIcon = (ImageView) itemView.findViewById(R.id.iv_goods_status);
            mLayoutGoodsItem = itemView.findViewById(R.id.ll_goods_item);
            ypImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_yp_image);
            labelsLayout = (ZZLabelsLinearLayoutV2) itemView.findViewById(R.id.labels_layout);
            pubTime = (ZZTextView) itemView.findViewById(R.id.pub_time);
            groupName = (ZZTextView) itemView.findViewById(R.id.tv_goods_group_name);

            // Makes the image square with a side of half the screen width minus 5 dp. For example,
            // 1080 px at density 3 gives (1080 - 15) / 2 = 532 px.
            if(imageHeight == 0){
                DisplayMetrics displayMetrics =  itemView.getResources().getDisplayMetrics();
                int imageWidth = (int) ((displayMetrics.widthPixels - 5 * displayMetrics.density) / 2);
                imageHeight = imageWidth ;
            }

            // Replaces the image's params with full width and the computed height, so every card's
            // image has the same size whatever the picture loaded into it.
            mSdvImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight));

        }
    }

    /**
     * Footer row that holds the paging progress bar and the no-more-data image. That image's
     * background is made transparent once at creation.
     */
    private static class GoodsFooterViewHolder extends UserGoodsViewHolder{

        ZZProgressBar progressBar ;
        View noMoreData ;

        public GoodsFooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ZZProgressBar) itemView.findViewById(R.id.adapter_goods_footer_progress);
            noMoreData = itemView.findViewById(R.id.listview_no_more_data_single_image);
            noMoreData.setBackgroundResource(R.color.transparent);
        }

    }

    /**
     * Implemented by the adapter's owner. Each holder receives it in onCreateViewHolder.
     * onItemClick gets the goods list index rather than the adapter position, and onLoadData is
     * called each time the last goods index is bound.
     */
    public interface CallBack{
        void onPublishClick();
        void onItemClick(int position);
        void onLoadData();
    }
}
