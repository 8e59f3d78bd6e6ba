/*
 * Feeds a RecyclerView from a list of LanrotixListVo, inflating either a lanrotix row or a banner
 * row per item type. onCreateViewHolder picks the layout from getItemViewType, and
 * onBindViewHolder then fills whichever holder it gets, checking the holder's class rather than
 * the type value. Lanrotix rows take an icon, title, description, a role label, two count lines
 * and up to three thumbnails requested at picW. Banner rows hand the item's banner list to a
 * CarouselView. setData swaps the whole list and redraws, and both row kinds forward taps to
 * mListener, which setItemListener supplies; most methods start with a Wormhole.check guard that
 * calls Wormhole.hook when true and then carry on either way.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixListVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.ralsavex.base.page.interfaces.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are either lanrotix entries or banners, picked by each item's getType(); TYPE_LANROTIX and
 * TYPE_BANNER are the two values onCreateViewHolder expects.
 */
public class LanrotixItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LanrotixListVo> mDataList;
    /**
     * Shared by both holder kinds: LanrotixHolder.onClick calls it with 0 and the row position,
     * and banner rows receive it with their position through setItemClickListener. It stays null
     * until setItemListener is called.
     */
    protected IMpwItemListener mListener;
    private int TYPE_LANROTIX = 0;
    private int TYPE_BANNER = 1;
    /**
     * Identity codes compared with vo.getIdentity() in onBindViewHolder: "2", "3" and "4" show the
     * manage label, and "1" shows the joined label only when the flag is "0".
     */
    private static final String LANROTIX_MEMBER = "1";
    private static final String CTO = "2";
    private static final String COO = "3";
    private static final String CEO = "4";
    private static final String BLACK_MAN = "-1";
    private int picW;

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * appear once the adapter is notified.
     */
    public LanrotixItemAdapter(Context context, List<LanrotixListVo> dataList) {
        mContext = context;
        mDataList = dataList;
        // Thumbnail edge in pixels. It must match the width LanrotixHolder gives each of its three
        // pictures, so getInfoPicUrls asks for images at display size. Example: 1080 px screen, 83
        // dp at density 3 = 249 px, so (1080 - 249) / 3 = 277 px.
        picW = (SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(83.0F)) / 3;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1827925084)) {
            Wormhole.hook("42bbab5a2c39c2ac364a36613124cecd");
        }
        // A null list counts as empty, so the view shows no rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions fall back to type 0, which onCreateViewHolder maps to the lanrotix
        // layout.
        return position < 0 || position >= mDataList.size() ? 0 : mDataList.get(position).getType();
    }

    /**
     * Fills a holder according to its class: LanrotixHolder gets the entry fields, BannerHolder
     * gets the carousel, and any other holder is left unchanged. Every lanrotix field is set on
     * both sides of each branch, so a recycled holder does not keep text, visibility or colors
     * from the row it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder tt, int position) {
        if (Wormhole.check(-89685257)) {
            Wormhole.hook("436b0f61958da0f1c11ac86d411b50b1");
        }
        LanrotixListVo vo = mDataList.get(position);
        if (tt instanceof LanrotixHolder) {
            if (StringUtils.isNullOrEmpty(vo.getIcon()) || StringUtils.isDisplayEmpty(vo.getIcon())) {
                ImageUtils.setImageUriToFrescoView(((LanrotixHolder) tt).getLanrotixHeader(), Uri.parse("res:///2130838053"));
            } else {
                ImageUtils.setImageUriToFrescoView(((LanrotixHolder) tt).getLanrotixHeader(), Uri.parse(ImageUtils.convertHeadImage(vo.getIcon())));
            }
            // Empty titles and descriptions are set to "" rather than skipped, which clears text
            // left over on a recycled view.
            if (!StringUtils.isNullOrEmpty(vo.getTitle())) {
                ((LanrotixHolder) tt).getLanrotixName().setText(vo.getTitle());
            } else {
                ((LanrotixHolder) tt).getLanrotixName().setText("");
            }
            if (!StringUtils.isNullOrEmpty(vo.getGroupDesc())) {
                ((LanrotixHolder) tt).getLanrotixDesc().setText(vo.getGroupDesc());
            } else {
                ((LanrotixHolder) tt).getLanrotixDesc().setText("");
            }
            // The label stays visible only for identities "2", "3" or "4" (manage text) or "1"
            // with flag "0" (joined text). Any other identity, "1" with another flag, or no
            // identity hides it.
            if (!StringUtils.isNullOrEmpty(vo.getIdentity())) {
                ((LanrotixHolder) tt).getManageLabel().setVisibility(View.VISIBLE);
                if (vo.getIdentity().equals(CTO) || vo.getIdentity().equals(COO) || vo.getIdentity().equals(CEO)) {
                    ((LanrotixHolder) tt).getManageLabel().setText(AppUtils.getString(R.string.lanrotix_my_manage));
                } else if (vo.getIdentity().equals(LANROTIX_MEMBER) && vo.getFlag().equals("0")) {
                    ((LanrotixHolder) tt).getManageLabel().setText(AppUtils.getString(R.string.lanrotix_joined));
                } else {
                    ((LanrotixHolder) tt).getManageLabel().setVisibility(View.GONE);
                }
            } else {
                ((LanrotixHolder) tt).getManageLabel().setVisibility(View.GONE);
            }

            // Missing counts default to "0", so each count label ends in a number and parseInt
            // below always gets a value.
            String userCount;
            String infoCount = "0";
            if (!StringUtils.isNullOrEmpty(vo.getUserCount())) {
                userCount = vo.getUserCount();
            } else {
                userCount = "0";
            }
            if (!StringUtils.isNullOrEmpty(vo.getInfoCount())) {
                infoCount = vo.getInfoCount();
            }
            // Flag "0" rows show both counts in blue and keep the description visible. Any other
            // flag hides the description and uses red for the first line and gray for the second.
            if (vo.getFlag().equals("0")) {
                ((LanrotixHolder) tt).getLanrotixNumOne().setVisibility(View.VISIBLE);
                ((LanrotixHolder) tt).getLanrotixNumOne().setText(AppUtils.getString(R.string.moods) + userCount);
                ((LanrotixHolder) tt).getLanrotixNumTwo().setText(" · " + AppUtils.getString(R.string.treasure) + infoCount);
                ((LanrotixHolder) tt).getLanrotixNumOne().setTextColor(AppUtils.getColor(R.color.zzBlueColorForLanrotix));
                ((LanrotixHolder) tt).getLanrotixNumTwo().setTextColor(AppUtils.getColor(R.color.zzBlueColorForLanrotix));
                ((LanrotixHolder) tt).getLanrotixDesc().setVisibility(View.VISIBLE);
            } else {
                // An info count of 10 or more fills the first line with the yesterday text plus
                // that count, and moves the user count to the second line. Below 10, the first
                // line is hidden and the second shows only the user count. Example: "12" fills
                // both lines, and "9" leaves only the user count.
                if (ParseUtils.parseInt(infoCount) >= 10) {
                    ((LanrotixHolder) tt).getLanrotixNumOne().setVisibility(View.VISIBLE);
                    ((LanrotixHolder) tt).getLanrotixNumOne().setText(AppUtils.getString(R.string.yestoday_treasure) + " + " + infoCount);
                    ((LanrotixHolder) tt).getLanrotixNumTwo().setText(" · " + AppUtils.getString(R.string.moods) + userCount);
                } else {
                    ((LanrotixHolder) tt).getLanrotixNumOne().setVisibility(View.GONE);
                    ((LanrotixHolder) tt).getLanrotixNumTwo().setText(AppUtils.getString(R.string.moods) + userCount);
                }
                ((LanrotixHolder) tt).getLanrotixNumOne().setTextColor(AppUtils.getColor(R.color.zzRedColorForZZ));
                ((LanrotixHolder) tt).getLanrotixNumTwo().setTextColor(AppUtils.getColor(R.color.zzLightGrayColorForText));
                ((LanrotixHolder) tt).getLanrotixDesc().setVisibility(View.GONE);
            }
            // Each of the three slots takes the URL at its own index, and a slot past the end of
            // the list or with an empty URL is hidden. Example: two URLs show pic1 and pic2 and
            // hide pic3. A null or empty list hides the whole picture row.
            ArrayList<String> urlsList = (ArrayList<String>) vo.getInfoPicUrls(picW);
            if (urlsList != null && urlsList.size() > 0) {
                for (int index = 0; index < ((LanrotixHolder) tt).getPicList().size(); index++) {
                    if (index < urlsList.size()&&!StringUtils.isNullOrEmpty(urlsList.get(index))) {
                        Uri uri = Uri.parse(urlsList.get(index));
                        ((LanrotixHolder) tt).getPicList().get(index).setImageURI(uri);
                        ((LanrotixHolder) tt).getPicList().get(index).setVisibility(View.VISIBLE);
                    } else {
                        ((LanrotixHolder) tt).getPicList().get(index).setVisibility(View.GONE);
                    }
                }
                ((LanrotixHolder) tt).getPicLayout().setVisibility(View.VISIBLE);
            } else {
                ((LanrotixHolder) tt).getPicLayout().setVisibility(View.GONE);
            }
        } else {
            if (tt instanceof BannerHolder) {
                // A null banner list gives the carousel no new data, but the click listener is
                // still set again with the current position.
                if (vo.getBannerList() != null) {
                    ((BannerHolder) tt).getBannerView().setCarouselDatas(vo.getBannerList());
                }
                ((BannerHolder) tt).getBannerView().setItemClickListener(mListener, position);
                // The flip page view appears only with two or more banners. One banner or none
                // hides it.
                if (vo.getBannerList() != null && vo.getBannerList().size() > 1) {
                    ((BannerHolder) tt).getBannerView().showFlipHorizontalPageView();
                } else {
                    ((BannerHolder) tt).getBannerView().hideFlipHorizontalPageView();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-2082504399)) {
            Wormhole.hook("c2bd06fcf119abfdfd2ee68daf34b669");
        }
        // Only TYPE_LANROTIX gets the lanrotix layout. Every other type gets the banner layout.
        if (viewType == TYPE_LANROTIX) {
            // Rows are inflated with attachToRoot false because RecyclerView attaches item views
            // itself.
            LanrotixHolder holder = new LanrotixHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lanrotix_item, parent, false));
            return holder;
        } else {
            BannerHolder holder = new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lanrotix_banner, parent, false));
            return holder;
        }
    }

    /**
     * Replaces the list reference and refreshes every row through notifyDataSetChanged, without
     * comparing the old list to the new one item by item.
     */
    public void setData(List<LanrotixListVo> data) {
        if (Wormhole.check(1758548675)) {
            Wormhole.hook("ddd4bd83ee3b6b3c70ff3dbbace90209");
        }
        mDataList = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the listener. Lanrotix rows read mListener at click time, so a listener set
     * after binding still reaches them. Banner rows keep the listener they were given at their
     * last bind.
     */
    public void setItemListener(IMpwItemListener listener) {
        if (Wormhole.check(-922622341)) {
            Wormhole.hook("8e0d89d5730b15116ce0bc119d836162");
        }
        mListener = listener;
    }

    /**
     * Holds one lanrotix row. The three pictures are kept in picList in on-screen order, so URL
     * index n goes to slot n.
     */
    public class LanrotixHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZSimpleDraweeView lanrotixHeader;
        private ZZTextView lanrotixName;
        private ZZTextView manageLabel;
        private ZZTextView lanrotixDesc;
        private ZZTextView lanrotixNumOne;
        private ZZTextView lanrotixNumTwo;
        private ZZSimpleDraweeView pic1;
        private ZZSimpleDraweeView pic2;
        private ZZSimpleDraweeView pic3;
        private ZZLinearLayout picLayout;
        private ArrayList<ZZSimpleDraweeView> picList = new ArrayList<>();


        /**
         * Looks up the child views, puts pic1 to pic3 into picList in that order, and makes all
         * three square at the same edge length as picW.
         */
        public LanrotixHolder(View itemView) {
            super(itemView);
            lanrotixHeader = (ZZSimpleDraweeView) itemView.findViewById(R.id.lanrotix_header_icon);
            lanrotixName = (ZZTextView) itemView.findViewById(R.id.lanrotix_name);
            manageLabel = (ZZTextView) itemView.findViewById(R.id.lanrotix_my_manage);
            lanrotixDesc = (ZZTextView) itemView.findViewById(R.id.lanrotix_desc);
            lanrotixNumOne = (ZZTextView) itemView.findViewById(R.id.lanrotix_num_1);
            lanrotixNumTwo = (ZZTextView) itemView.findViewById(R.id.lanrotix_num_2);
            picLayout = (ZZLinearLayout) itemView.findViewById(R.id.info_pics_parent);
            pic1 = (ZZSimpleDraweeView) itemView.findViewById(R.id.info_pic_1);
            pic2 = (ZZSimpleDraweeView) itemView.findViewById(R.id.info_pic_2);
            pic3 = (ZZSimpleDraweeView) itemView.findViewById(R.id.info_pic_3);
            picList.add(pic1);
            picList.add(pic2);
            picList.add(pic3);
            // Same formula as picW in the adapter constructor. All three pictures share this one
            // LayoutParams object, so they always have the same size.
            int width = (SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(83.0F)) / 3;
            ViewGroup.LayoutParams lp = pic1.getLayoutParams();
            lp.width = width;
            lp.height = width;
            pic1.setLayoutParams(lp);
            pic2.setLayoutParams(lp);
            pic3.setLayoutParams(lp);

            // The whole row is clickable, and the holder itself handles the tap.
            itemView.setOnClickListener(this);
        }

        public ZZSimpleDraweeView getLanrotixHeader() {
            if (Wormhole.check(1781279390)) {
                Wormhole.hook("fd25dbdfce8c166124c3f4e77e1b0131");
            }
            return lanrotixHeader;
        }

        public ZZTextView getLanrotixName() {
            if (Wormhole.check(1368702585)) {
                Wormhole.hook("20de5dc7a15c369eb874d0dad00c588d");
            }
            return lanrotixName;
        }

        public ZZTextView getManageLabel() {
            if (Wormhole.check(-1125880885)) {
                Wormhole.hook("7f2cff213286bc33608cf5b123e3c2e2");
            }
            return manageLabel;
        }

        public ZZTextView getLanrotixDesc() {
            if (Wormhole.check(-1265592916)) {
                Wormhole.hook("f834f1000498b4f8c356e1a176ddf89b");
            }
            return lanrotixDesc;
        }

        public ZZTextView getLanrotixNumOne() {
            if (Wormhole.check(747778931)) {
                Wormhole.hook("5ef504b513d55c99536bd46b7e6580f7");
            }
            return lanrotixNumOne;
        }

        public ZZTextView getLanrotixNumTwo() {
            if (Wormhole.check(-1605361513)) {
                Wormhole.hook("c75a9231e7b5008ca3d5c8a63133ff49");
            }
            return lanrotixNumTwo;
        }

        public ArrayList<ZZSimpleDraweeView> getPicList() {
            if (Wormhole.check(314986121)) {
                Wormhole.hook("1ceb0ab487d06db05667f1f9e4cbff68");
            }
            return picList;
        }

        public ZZLinearLayout getPicLayout() {
            if (Wormhole.check(-1089894331)) {
                Wormhole.hook("39a6b44a746257bf57a3e23785ff437b");
            }
            return picLayout;
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1179381835)) {
                Wormhole.hook("d6864496965fa480293fd6e2a33bb6de");
            }
            // Reports the tap with 0 as the second argument and the layout position read at click
            // time rather than at bind time.
            mListener.onItemClick(v, 0, getLayoutPosition());
        }
    }

    /**
     * Holds one banner row. Its CarouselView is resized once, when the holder is created, and not
     * again on each bind.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        private CarouselView bannerView;

        public BannerHolder(View itemView) {
            super(itemView);
            bannerView = (CarouselView) itemView.findViewById(R.id.carousel_card);
            resizeBanner();
        }

        /**
         * Sets the carousel to the full display width, sets its height to 8/25 of that width, and
         * passes both values to setWH. Multiplying before dividing keeps integer precision.
         * Example: 1080 px gives 8 * 1080 / 25 = 345 px, with the .6 dropped.
         */
        private void resizeBanner() {
            if (Wormhole.check(1817656676)) {
                Wormhole.hook("ad65ff0c97b3c8f52e429de13fe020a9");
            }
            ViewGroup.LayoutParams params = bannerView.getLayoutParams();
            params.width = DimensUtil.getDisplayWidth(mContext);
            params.height = 8 * params.width / 25;
            bannerView.setLayoutParams(params);
            bannerView.setWH(params.width, params.height);
        }

        public CarouselView getBannerView() {
            if (Wormhole.check(2036012159)) {
                Wormhole.hook("2dd531a97a659d92963d13f5f3febbf4");
            }
            return bannerView;
        }
    }


}
