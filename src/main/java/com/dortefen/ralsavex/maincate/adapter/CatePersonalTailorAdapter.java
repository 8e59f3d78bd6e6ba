/*
 * Turns a list of tailored items into two kinds of rows: goods rows and follow rows. The kind
 * comes from getItemViewType: an item whose type is "1" becomes a follow row and any other item
 * becomes a goods row. A goods row fills its text and images, fits its parameter chips to the free
 * width once, stores that list on the item, and shows it with pooled TextViews. A follow row shows
 * a page of follow entries; the more button keeps the next page index in its tag and wraps back to
 * the first page. Follow buttons change their state on the spot and then tell the listener, and
 * lastFollowPosition makes sure each new position is tracked as shown only once until
 * resetFollowPosition clears it.
 */
package com.dortefen.ralsavex.maincate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.utils.MainCateParamsTextViewRecycler;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorFollowItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorFollowsItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorGoodsItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorItemVo;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.TrackUtils;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.home.util.HomeDimenUtils;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.LabelBinder;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CatePersonalTailorAdapter extends CateGoodsItemAdapter<MainCategoryPersonalTailorItemVo> {

    /**
     * Codes that getItemViewType returns for plain items (parent type 0). createCustomViewHolder
     * builds a follow holder for any code other than goodsViewType.
     */
    private int goodsViewType = 200;
    private int followViewType = 201;
    /**
     * Built once in the constructor: a circle with a half-dp border. bindFollowItems uses it only
     * for entries whose followType is "1" and clears rounding for all others.
     */
    private RoundingParams avatarRoundingParams;

    /**
     * Created on the first goods bind. It hands out pooled chip TextViews and also lends one view,
     * with its paint and padding, for measuring.
     */
    MainCateParamsTextViewRecycler paramsTextViewRecycler;
    private OnFollowClickListener followClickListener;

    public CatePersonalTailorAdapter(Context context) {
        super(context);
        avatarRoundingParams = RoundingParams.asCircle().setBorderColor(context.getResources().getColor(R.color.h8)).setBorderWidth(DimenUtils.dip2px(.5f));
    }

    @Override
    public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == goodsViewType) {
            // The view is inflated with a null parent, so the root's layout_ attributes from XML
            // are not turned into layout params.
            return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.abr, null));
        } else {
            return new FollowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.abs, null));
        }
    }

    @Override
    public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position. Any code that is not goodsViewType falls
        // into the follow branch.
        int viewType = getItemViewType(position);
        MainCategoryPersonalTailorItemVo itemVo = mList.get(position);
        if (viewType == goodsViewType) {
            // A null item or good returns at once, so the recycled holder keeps whatever the
            // previous bind put in it.
            if (itemVo == null || itemVo.good == null) {
                return;
            }
            MainCategoryPersonalTailorGoodsItemVo good = itemVo.good;
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            // The good is stored as the row's tag. The click listener in GoodsViewHolder reads it
            // to pick the detail page to open.
            goodsViewHolder.itemView.setTag(good);
            goodsViewHolder.headerTitle.setText(itemVo.title);
            goodsViewHolder.title.setText(good.getGoodDesc());
            goodsViewHolder.nickNameView.setText(good.nickName);
            goodsViewHolder.avatarView.setImageUrl(good.avatar);
            goodsViewHolder.areaView.setText(good.area);
            goodsViewHolder.priceView.setText(good.getPriceSpanned());
            goodsViewHolder.picView.setImageUrlDirect(good.getRealImageUrl());
            setVisibilityIfChanged(goodsViewHolder.videoIcon, "1".equals(good.isVideo) ? View.VISIBLE : View.GONE);
            // An empty desPrice_f hides both the text and its container; otherwise the formatted
            // price is shown in both.
            if (!TextUtils.isEmpty(good.desPrice_f)) {
                setVisibilityIfChanged(goodsViewHolder.desPriceView, View.VISIBLE);
                setVisibilityIfChanged(goodsViewHolder.desPriceContainer, View.VISIBLE);
                goodsViewHolder.desPriceView.setText(PriceUtils.formatPrice(good.desPrice_f));
            } else {
                setVisibilityIfChanged(goodsViewHolder.desPriceView, View.GONE);
                setVisibilityIfChanged(goodsViewHolder.desPriceContainer, View.GONE);
            }
            if (paramsTextViewRecycler == null) {
                paramsTextViewRecycler = new MainCateParamsTextViewRecycler(mContext);
            }

            // The chip list is measured only when the good has none yet. The result is stored back
            // with setGoodsParams, so later binds of the same item skip measuring.
            List<String> paramsList = good.getGoodsParams();
            if (paramsList == null) {
                // The view is borrowed only to measure with its paint and padding. It goes back to
                // the pool right away and is never added to the layout here.
                TextView tempParamView = (TextView) paramsTextViewRecycler.get();
                paramsList = fitParamsToWidth(tempParamView, goodsViewHolder.paramsMaxWidth, good.paraNames);
                good.setGoodsParams(paramsList);
                paramsTextViewRecycler.add(tempParamView);
            }
            // The params layout is given as many pooled children as there are params; the loop
            // then relabels each child in order.
            paramsTextViewRecycler.addViewToParent(goodsViewHolder.paramsLayout, ListUtils.getSize(paramsList));
            int size = goodsViewHolder.paramsLayout.getChildCount();
            for (int i = 0; i < size; i++) {
                TextView child = (TextView) goodsViewHolder.paramsLayout.getChildAt(i);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = dp15;

                // The 4dp right margin matches the 4dp that fitParamsToWidth charges per param, so
                // the chips that were measured also fit on screen.
                params.setMargins(0, 0, HomeDimenUtils.dp2px(4f), 0);
                child.setText(paramsList.get(i));
            }

            // Labels come from labelPosition, or null when there is none, and at most five are
            // shown.
            LabelBinder.with(goodsViewHolder.labelsLayout)
                    .setLabels(good.labelPosition == null ? null : good.labelPosition.getInfoIdLabels())
                    .setMaxCount(5)
                    .setAutoFit(true)
                    .show();

        } else {
            if (itemVo == null || itemVo.follows == null) {
                return;
            }
            FollowViewHolder followViewHolder = (FollowViewHolder) holder;
            followViewHolder.title.setText(itemVo.title);
            MainCategoryPersonalTailorFollowsItemVo followsItemVo = itemVo.follows;
            // Every bind starts the row at page 0. The more button's page tag is set to 1 below,
            // so the first click moves on to page 1.
            followViewHolder.bindFollows(followsItemVo, 0);
            // The show event fires only when this position is beyond every position reported
            // before. Scrolling back up does not report again until resetFollowPosition sets it
            // back to -1.
            if (lastFollowPosition < position) {
                lastFollowPosition = position;
                TrackUtils.trackEvent("tabPage", "guideFollowItemShow", "type", followsItemVo.followType);
            }
            // The more button shows only when the group has more than four entries. Tag R.id.avi
            // holds the group and the plain tag holds the next page to show.
            if (ListUtils.getSize(itemVo.follows.follow) > 4) {
                setVisibilityIfChanged(followViewHolder.followMoreButton, View.VISIBLE);
                followViewHolder.followMoreButton.setTag(R.id.avi, followsItemVo);
                followViewHolder.followMoreButton.setTag(1);
            } else {
                setVisibilityIfChanged(followViewHolder.followMoreButton, View.GONE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A parent type of 0 marks a plain item that this adapter must split. A null item, and any
        // other parent type, is returned unchanged.
        int parentType = super.getItemViewType(position);
        if (parentType == 0) {
            MainCategoryPersonalTailorItemVo itemVo = mList.get(position);
            if (itemVo != null) {
                return "1".equals(itemVo.type) ? followViewType : goodsViewType;
            }
        }
        return parentType;
    }

    /**
     * The view is changed only when its visibility really differs, which saves needless visibility
     * updates on every rebind.
     */
    private void setVisibilityIfChanged(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ZZHeaderSimpleDraweeView avatarView;
        private ZZListPicSimpleDraweeView picView;
        private TextView title;
        private TextView headerTitle;
        private TextView nickNameView;
        private TextView priceView;
        private TextView desPriceView;
        private View desPriceContainer;
        private TextView areaView;
        private LinearLayout paramsLayout;
        private ZZLabelsNormalLayout labelsLayout;
        private ImageView videoIcon;
        /**
         * The width left for chips is set once for each holder in its constructor and reused on
         * every bind.
         */
        private int paramsMaxWidth;


        public GoodsViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.p4);
            picView = itemView.findViewById(R.id.p_);
            title = itemView.findViewById(R.id.pc);
            headerTitle = itemView.findViewById(R.id.pb);
            nickNameView = itemView.findViewById(R.id.p8);
            priceView = itemView.findViewById(R.id.pa);
            areaView = itemView.findViewById(R.id.p1);
            desPriceView = itemView.findViewById(R.id.p2);
            desPriceContainer = itemView.findViewById(R.id.p3);
            paramsLayout = itemView.findViewById(R.id.p9);
            labelsLayout = itemView.findViewById(R.id.p5);
            videoIcon = itemView.findViewById(R.id.pd);

            ViewGroup.MarginLayoutParams picLayoutParams = (ViewGroup.MarginLayoutParams) picView.getLayoutParams();
            ViewGroup.MarginLayoutParams paramsLayoutParams = (ViewGroup.MarginLayoutParams) paramsLayout.getLayoutParams();
            // Screen width minus the picture's width and side margins and the params layout's left
            // margin. For example, 1080 - 300 - 30 - 20 - 24 gives 706 pixels.
            paramsMaxWidth = ScreenUtils.getScreenWidth() - picLayoutParams.width - picLayoutParams.leftMargin
                    - picLayoutParams.rightMargin - paramsLayoutParams.leftMargin;


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the good set during bind; if there is none, the click does
                    // nothing.
                    Object tag = v.getTag();
                    if (tag != null) {
                        MainCategoryPersonalTailorGoodsItemVo itemVo = (MainCategoryPersonalTailorGoodsItemVo) tag;
                        TrackUtils.trackEventWithParams("tabPage", "guideGoodItemClick",
                                "infoId", itemVo.infoId,"metric",itemVo.metric);
                        RouteBus zzRoute = RouterBuilder.create().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                                .putString("infoId", itemVo.infoId);
                        // The route always carries FROM "44". Metric is added as an empty string
                        // when it is null, so the key is always present.
                        zzRoute.putString("FROM","44");
                        if (itemVo.metric != null) {
                            zzRoute.putString("metric",itemVo.metric);
                        } else {
                            zzRoute.putString("metric","");
                        }
                        zzRoute.navigate(v.getContext());
                    }
                }
            });
        }
    }

    class FollowViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView followMoreButton;
        LinearLayout followContainer;

        public FollowViewHolder(View itemView) {            super(itemView);
            title = itemView.findViewById(R.id.p0);
            followMoreButton = itemView.findViewById(R.id.oy);
            followContainer = itemView.findViewById(R.id.oz);

            // Listeners are attached once per slot. They read the entry from tags that
            // bindFollowItems rewrites, so the same listener works after every rebind and page
            // change.
            for (int i = 0; i < followContainer.getChildCount(); i++) {
                LinearLayout childItem = (LinearLayout) followContainer.getChildAt(i);
                childItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if (tag != null && tag instanceof MainCategoryPersonalTailorFollowItemVo) {
                            MainCategoryPersonalTailorFollowItemVo itemVo = (MainCategoryPersonalTailorFollowItemVo) tag;
                            // Navigation and its click event both happen only when jumpUrl is not
                            // null.
                            if (itemVo.jumpUrl != null) {
                                RouterBuilder.fromUrl(itemVo.jumpUrl)
                                        .navigate(mContext);
                                TrackUtils.trackEventWithParams("tabPage", "guideFollowItemClick", "sfId", itemVo.sfId, "type", itemVo.followType);
                            }
                        }
                    }
                });

                childItem.getChildAt(3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if (tag != null && tag instanceof MainCategoryPersonalTailorFollowItemVo
                                && mContext != null && mContext instanceof TempBaseActivity) {
                            TextView followButton= (TextView) v;
                            MainCategoryPersonalTailorFollowItemVo itemVo = (MainCategoryPersonalTailorFollowItemVo) tag;
                            // The state flips locally before the listener runs: "1" becomes "0",
                            // and any other value becomes "1". The button's selected state and
                            // text change at once, with empty text when followed.
                            itemVo.isFollow = "1".equals(itemVo.isFollow) ? "0" : "1";
                            followButton.setSelected(itemVo.isFollowed());
                            followButton.setText(itemVo.isFollowed() ? "": "感兴趣");
                            TrackUtils.trackEventWithParams("tabPage", "guideFollowItemFollowBtnClick", "sfId"
                                    , itemVo.sfId, "type", itemVo.followType,"followStatus",itemVo.isFollow);
                            if(followClickListener != null){
                                // The listener gets the entry after it has been toggled, so
                                // isFollow already holds the new state.
                                followClickListener.onFollowClick(followButton,itemVo);
                            }
                        }
                    }
                });
            }


            followMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page index comes from the plain tag and wraps to 0 once page * 4 reaches
                    // the list size. With 10 entries, tag 2 shows page 2 and stores 3; then 3 * 4
                    // = 12 >= 10, so page 0 is shown and 1 is stored.
                    Object vo = v.getTag(R.id.avi);
                    int page;
                    if (vo != null && vo instanceof MainCategoryPersonalTailorFollowsItemVo) {
                        MainCategoryPersonalTailorFollowsItemVo itemVo = (MainCategoryPersonalTailorFollowsItemVo) vo;
                        page = (Integer) v.getTag();
                        if (page * 4 >= itemVo.follow.size()) {
                            page = 0;
                        }
                        List<MainCategoryPersonalTailorFollowItemVo> followItemVoList = itemVo.getAvailableFollow(page);
                        v.setTag(page + 1);
                        bindFollowItems(followItemVoList);
                    }
                }
            });
        }

        public void bindFollows(MainCategoryPersonalTailorFollowsItemVo followsItemVo, int page) {
            //每组有4个follow
            if (page * 4 >= followsItemVo.follow.size()) {
                page = 0;
            }
            List<MainCategoryPersonalTailorFollowItemVo> followItemVoList = followsItemVo.getAvailableFollow(page);
            bindFollowItems(followItemVoList);
        }

        /**
         * Slot i is filled from entry i. A null list leaves every slot as it was, and slots past
         * the list are blanked by the loop below.
         */
        private void bindFollowItems(List<MainCategoryPersonalTailorFollowItemVo> followItemVoList) {
            if (followItemVoList == null) {
                return;
            }
            int size = followItemVoList.size();
            for (int i = 0; i < followItemVoList.size(); i++) {
                MainCategoryPersonalTailorFollowItemVo itemVo = followItemVoList.get(i);
                LinearLayout childItem = (LinearLayout) followContainer.getChildAt(i);

                setVisibilityIfChanged(childItem, View.VISIBLE);

                ZZSimpleDraweeView simpleDraweeView = (ZZSimpleDraweeView) childItem.getChildAt(0);
                // Entries with followType "1" get the circular bordered image. Others get a square
                // image with rounding cleared, since slots are reused across entry types.
                if ("1".equals(itemVo.followType)) {
                    simpleDraweeView.getHierarchy().setRoundingParams(avatarRoundingParams);
                    ImageLoadUtils.setImageUrl(simpleDraweeView, ImageLoadUtils.formatImageUrl(itemVo.picUrl));
                } else {
                    simpleDraweeView.getHierarchy().setRoundingParams(null);
                    ImageLoadUtils.setImageUrl(simpleDraweeView,
                            ImageLoadUtils.resizeImageUrl(itemVo.picUrl, 0));
                }

                TextView defaultText = (TextView) childItem.getChildAt(1);
                defaultText.setText(itemVo.title);
                defaultText = (TextView) childItem.getChildAt(2);
                defaultText.setText(itemVo.tips);

                // Child 3 is the follow button. Its tag, and the slot's tag, are what the click
                // listeners set up in the constructor read.
                TextView followView = (TextView) childItem.getChildAt(3);
                followView.setSelected(itemVo.isFollowed());
                followView.setText(itemVo.isFollowed() ? "" : "感兴趣");
                //进行标识
                followView.setTag(itemVo);
                childItem.setTag(itemVo);
            }
            // size starts at the number of entries bound. Each spare slot is made INVISIBLE, which
            // keeps its space, and its follow button's tag is cleared so the follow listener
            // ignores it.
            for (; size < followContainer.getChildCount(); size++) {
                LinearLayout linearLayout = (LinearLayout) followContainer.getChildAt(size);
                setVisibilityIfChanged(linearLayout, View.INVISIBLE);
                View view = linearLayout.getChildAt(3);
                //清除点击标识
                view.setTag(null);
            }
        }
    }


    /**
     * The '|'-separated params are split and kept in order while their running width fits
     * maxWidth. Empty input gives null.
     */
    private List<String> fitParamsToWidth(TextView tempParamsView,int maxWidth,String params){
        if(TextUtils.isEmpty(params)){
            return null;
        }
        String[] sourceText = params.split("\\|");
        if (sourceText != null) {
            List<String> paramsList = new ArrayList<>();
            float reserverWidth = 0;
            for (String tmp : sourceText) {
                // Each param is charged its text width, its padding and the 4dp right margin set
                // in bindCustomViewHolder. With maxWidth 300 and 120 per param, two fit (240) and
                // the third (360) stops the loop. Later params are not tried even if shorter.
                reserverWidth += tempParamsView.getPaint().measureText(tmp) + tempParamsView.getPaddingLeft() + tempParamsView.getPaddingRight() + HomeDimenUtils.dp2px(4f);
                if (reserverWidth > maxWidth) {
                    break;
                }
                paramsList.add(tmp);
            }
            // The list can be empty here only when the first param alone is too wide. It is kept
            // anyway so the row always shows at least one chip.
            if (paramsList.size() == 0) {
                paramsList.add(sourceText[0]);
            }
            return paramsList;
        }
        return null;
    }

    /**
     * May be left null; the follow toggle then still changes the entry and the button, with no
     * callback.
     */
    public void setFollowClickListener(OnFollowClickListener listener){
        this.followClickListener = listener;
    }

    //重置统计
    public void resetFollowPosition(){
        // Lets the next follow-row bind report its show event again, starting from any position.
        lastFollowPosition = -1;
    }

    /**
     * Highest adapter position whose follow show event has been reported, or -1 when none has.
     */
    private int lastFollowPosition = -1;

    /**
     * Called after an entry's follow state has been toggled, with the button that was tapped and
     * the updated entry.
     */
    public interface OnFollowClickListener {
        void onFollowClick(TextView followView,MainCategoryPersonalTailorFollowItemVo vo);
    }
}
