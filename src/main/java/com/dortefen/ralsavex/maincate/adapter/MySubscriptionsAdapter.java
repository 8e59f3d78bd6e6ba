/*
 * Backs a RecyclerView that shows a subscription list mixing three row kinds, each chosen by the
 * itemType of its SearchResultVo: a grid of hot-word chips (type 2), an operation carousel (type
 * 1), and goods rows for any other value. onCreateViewHolder builds the view for a type, and
 * onBindViewHolder fills it from mList at the same position. Clicks route to a search result page,
 * a goods detail page, or a carousel entry's route or web page. The carousel's click listener is
 * created once per holder, and each bind writes the row's position into it so a click looks up the
 * current item.
 */
package com.dortefen.ralsavex.maincate.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.SearchWordVo;
import com.dortefen.ralsavex.vo.search.SearchResultVideoInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.image.LabelImageLoader;
import app.image.LabelRepository;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.caltania.WebViewJumpHelper;
import app.apibridge.AbTestFlags;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 我的订阅列表的adapter，包含商品、运营位和热词三种条目
 */
@NBSInstrumented
public class MySubscriptionsAdapter extends RecyclerView.Adapter {
    private static final String TAG = "MySubscriptionsAdapter";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The backing list is shared with the caller, who owns it, and is read directly at each bind,
     * so changes to it only show after the adapter is notified; null is treated as an empty list
     * by the count and type methods.
     */
    public List<SearchResultVo> mList;

    private String mKeyWord;
    private Context context;
    private int dp4 = DisplayUtils.dpToPx(4);
    private int dp5 = DisplayUtils.dpToPx(5);
    private int dp57 = DisplayUtils.dpToPx(57);
    private int screenWidth = NetworkUtils.getScreenWidth();
    /**
     * Each hot-word chip's width: the 34dp subtracted equals one row's horizontal margins
     * (5+4+4+4+4+4+4+5), so four chips fill the screen width; at 1080px and density 3 that is
     * (1080-102)/4 = 244px.
     */
    private int itemWidth = (screenWidth - DisplayUtils.dpToPx(34)) / 4;

    public MySubscriptionsAdapter(List<SearchResultVo> pMList, String pKeyword, Context context) {
        mList = pMList;
        mKeyWord = pKeyword;
        this.context = context;
    }

    /**
     * Builds one single-line, centred, middle-ellipsized chip sized itemWidth by 57dp, with its
     * margins chosen from its grid position. A click searches for the word stored in the view's
     * tag. When the patch hook reports the call as supported, its result is returned in place of
     * the code below.
     */
    private TextView getHotWordItemView(Context context, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(position)}, this, changeQuickRedirect, false, 22950, new Class[]{Context.class,int.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }

        TextView hotWordItemView = new TextView(context);
        hotWordItemView.setBackgroundColor(Color.WHITE);
        hotWordItemView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        hotWordItemView.setTextColor(0xFF000000);
        hotWordItemView.setSingleLine(true);
        hotWordItemView.setGravity(Gravity.CENTER);
        hotWordItemView.setPadding(dp4, 0, dp4, 0);
        hotWordItemView.setBackgroundResource(R.drawable.ag3);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, dp57);
        // 每行4个，外侧边距比内侧大
        int l,r,t,b;
        // Only positions 0–7 get edge-specific margins: 0 and 4 start a row and 3 and 7 end one,
        // so they take 5dp on the outer side. The first row (0–3) takes 5dp on top and the second
        // row 5dp at the bottom; two rows of 57dp plus 18dp of margins come to 132dp inside the
        // 133dp container.
        l = position==0||position == 4?dp5:dp4;
        r = position==3||position == 7?dp5:dp4;
        t = position<4?dp5:dp4;
        b = position<4?dp4:dp5;
        layoutParams.setMargins(l,t,r,b);
        hotWordItemView.setLayoutParams(layoutParams);
        hotWordItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22953, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Object tag = v.getTag();
                // The tag is set at bind time to the item's requestWord, or cleared for a null
                // item, so a chip with no word does nothing when tapped; a non-null tag must be a
                // String.
                if (tag!=null){
                    String keyword = (String) tag;
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core").setPageType("searchResult").setAction("jump")
                            .putString("keyword", keyword)
                            .putInt("searchType", 0).jump3(MySubscriptionsAdapter.this.context);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return hotWordItemView;
    }

    /**
     * Container for the hot-word chips: full width (-1) and a fixed 133dp high, with wrapping
     * turned on so the chips flow into rows of four.
     */
    private FlexboxLayout getHotWordView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 22951, new Class[]{Context.class}, FlexboxLayout.class);
        if (result.isSupported) {
            return (FlexboxLayout) result.result;
        }
        FlexboxLayout flexboxLayout = new FlexboxLayout(context);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, DisplayUtils.dpToPx(133));
        flexboxLayout.setLayoutParams(layoutParams);
        flexboxLayout.setBackgroundResource(R.color.ahp);
        return flexboxLayout;
    }

    /**
     * 根据位置返回item
     *
     * @param position
     *
     * @return 对应位置的searchResult item，列表为空时返回null
     */
    public SearchResultVo getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 22948, new Class[]{int.class}, SearchResultVo.class);
        if (result.isSupported) {
            return (SearchResultVo) result.result;
        }

        if (null == mList) {
            return null;
        }

        // A position outside the list throws IndexOutOfBoundsException, as List.get does.
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22947, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list counts as zero rows.
        return null != mList ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 22949, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        // Returns 0 for an empty or null list or a null element, which onCreateViewHolder treats
        // as a goods row, the same as any itemType other than 1 or 2.
        if (mList == null || mList.size() == 0) {
            return 0;
        }
        SearchResultVo searchResultVo = mList.get(position);
        if (searchResultVo == null) {
            return 0;
        }
        return searchResultVo.itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22946, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder,position);
        SearchResultVo searchResult = null;
        int type = getItemViewType(position);
        searchResult = mList.get(position);
        // Hot-word row: the chips are rebuilt only when their count differs from the number of
        // words, so a recycled grid with the same count is reused and only its texts and tags
        // change.
        if (type == 2) {
            HotWordViewHolder myHolder = (HotWordViewHolder) holder;
            int num = searchResult.searchWord == null ? 0 : searchResult.searchWord.length;
            if (myHolder.flexboxLayout.getChildCount() != num) {
                myHolder.flexboxLayout.removeAllViews();
                for (int i = 0; i < num; i++) {
                    myHolder.flexboxLayout.addView(getHotWordItemView(myHolder.flexboxLayout.getContext(), i));
                }
            }
            // The loop runs over the child count, which after the rebuild above equals the length
            // of the searchWord array.
            for (int i = 0, size = myHolder.flexboxLayout.getChildCount(); i < size; i++) {
                SearchWordVo item = searchResult.searchWord[i];
                TextView childAt = (TextView) myHolder.flexboxLayout.getChildAt(i);
                if (item!=null){
                    childAt.setText(item.showWord);
                    childAt.setTag(item.requestWord);
                }else {
                    // Clearing both text and tag keeps a recycled chip from showing, or searching
                    // for, the word of a row bound earlier.
                    childAt.setText(null);
                    childAt.setTag(null);
                }
            }
        } else if (type == 1) {
            OperateHolder myHolder = (OperateHolder) holder;
            myHolder.mCarouselCard.setCarouselDatas(searchResult.getCarouselVos());
            CarouselItemClickListener listener = (CarouselItemClickListener) myHolder.mCarouselCard.getListener();
            // The listener was attached when the holder was made; it finds the item by this
            // position, so it has to be updated on every bind.
            listener.position = position;
            // The indicator circles appear only when there are two or more carousel entries.
            if (!ListUtils.isEmpty(searchResult.getCarouselVos()) && searchResult.getCarouselVos().size() > 1) {
                myHolder.mCarouselCard.showCircles();
            } else {
                myHolder.mCarouselCard.hideCircles();
            }
        } else {
            GoodsViewHolder myHolder = (GoodsViewHolder) holder;
            // Status 3 shows the in-trade marker and greys the title, price, distance and time.
            // The other branch restores the title's layout colors and resets price, distance and time.
            if (searchResult.getStatus() == 3) {
                myHolder.mSearchItemType.setVisibility(View.VISIBLE);
                myHolder.mSearchResultItemTvTitle.setTextColor(-3355444);
                myHolder.mSearchResultItemTvPrice.setTextColor(-3355444);
                myHolder.mDistanceView.setTextColor(-3355444);
                myHolder.mFriendTime.setTextColor(-3355444);
            } else {
                myHolder.mSearchItemType.setVisibility(View.GONE);
                // mTitleDefaultColors is read from the layout when the holder is built, before any
                // bind changes the title color, so this restores the original colors after a
                // status-3 row has reused the holder.
                myHolder.mSearchResultItemTvTitle.setTextColor(myHolder.mTitleDefaultColors);
                myHolder.mSearchResultItemTvPrice.setTextColor(-306391);
                myHolder.mDistanceView.setTextColor(-6645094);
                myHolder.mFriendTime.setTextColor(-6645094);
            }

            myHolder.mFriendTime.setText(searchResult.friendTime);

            // Title and description are joined by one space, each null or empty part becoming "";
            // a title "Bike" with no description gives "Bike ".
            String searchResultItemTvTitleText = TextSpanUtils.defaultIfEmpty(searchResult.getTitle(), "") + " " +
                    TextSpanUtils.defaultIfEmpty(searchResult.getDesc(), "");

            // With a logo text, it is put before the title with a space and drawn by
            // RoundedLabelSpan; the span covers only the logo's characters, so logo "New" spans
            // 0–3 and the title after it stays plain.
            if (searchResult.logoText != null && searchResult.logoText.length() != 0) {
                SpannableString finalSpannableString = new SpannableString(
                        StringUtils2.appendThreeStringsBuild(new StringBuilder(),
                                searchResult.logoText, " ", searchResultItemTvTitleText));
                finalSpannableString.setSpan(new RoundedLabelSpan(), 0, searchResult.logoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myHolder.mSearchResultItemTvTitle.setText(finalSpannableString);
            } else {
                myHolder.mSearchResultItemTvTitle.setText(searchResultItemTvTitleText);
            }

            if (TextSpanUtils.isNullOrEmptyString(searchResult.getDistance())) {
                myHolder.mDistanceView.setVisibility(View.GONE);
            } else {
                myHolder.mDistanceView.setText(searchResult.getDistance());
                myHolder.mDistanceView.setVisibility(View.VISIBLE);
            }

            SearchResultVideoInfoVo videoVo = searchResult.video;
            // The video marker is shown only when the video info exists and has a non-empty
            // picture URL.
            if (videoVo != null && !TextUtils.isEmpty(videoVo.getPicUrl())) {
                myHolder.mVideoView.setVisibility(View.VISIBLE);
            } else {
                myHolder.mVideoView.setVisibility(View.GONE);
            }
            myHolder.mSearchResultItemSdvImg.setImageUrl(searchResult.getInfoImage());

            LabelModelVo labelModelVo = searchResult.getLabelPosition();
            if (labelModelVo != null) {
                // Only the first label returned for the user-label ids is shown; its width comes
                // from labInfoWidthScale and is written to the layout params only when it differs.
                List<LabInfo> labInfos = LabelRepository.getInstance().loadLabels(labelModelVo.getUserIdLabels(), true);
                if (!ListUtils.isEmpty(labInfos)) {
                    LabInfo userLabel = labInfos.get(0);
                    int labelWidth = StringUtils2.labInfoWidthScale(userLabel);
                    if (myHolder.mSearchSdvUserLabel.getLayoutParams().width != labelWidth) {
                        myHolder.mSearchSdvUserLabel.getLayoutParams().width = labelWidth;
                    }
                    LabelImageLoader.loadImage(myHolder.mSearchSdvUserLabel, userLabel.getLabelUrl());
                } else {
                    myHolder.mSearchSdvUserLabel.setImageURI("");
                }

                if (ListUtils.isEmpty(labelModelVo.getInfoIdLabels())) {
                    // INVISIBLE rather than GONE keeps the label area's space, so rows with and
                    // without item labels keep the same layout.
                    myHolder.infoLabel.setVisibility(View.INVISIBLE);
                } else {
                    myHolder.infoLabel.setVisibility(View.VISIBLE);
                    NormalLabelController controller = LabelControllerFactory.createNormal(myHolder.infoLabel);
                    controller.setMaxCount(2);
                    controller.forceRefresh = true;
                    controller.labelNames = labelModelVo.getInfoIdLabels();
                    controller.show();
                }
            } else {
                myHolder.mSearchSdvUserLabel.setImageURI("");
                // With no label model the user label image is cleared and the label controller is
                // shown with no names, so labels from a recycled row are not left behind.
                NormalLabelController controller = LabelControllerFactory.createNormal(myHolder.infoLabel);
                controller.setMaxCount(2);
                controller.forceRefresh = true;
                controller.labelNames = null;
                controller.show();
            }
            myHolder.mSearchResultItemTvPrice.setText(PriceFormatter.formatSmallSpanned(searchResult.getPrice_f()));
            // The click listener keeps this item and the bind-time position; the jump carries
            // EXTRA as position and keyword joined by "|", so position 3 with keyword "phone"
            // gives "3|phone".
            final SearchResultVo vo = searchResult;
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22952, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    RouteBus jump = ((RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE, v, "core")).setPageType("infoDetail").setAction("jump");
                    jump.putString("infoId", String.valueOf(vo.getInfoId()));
                    // FROM的值写死
                    jump.putString("FROM", "40");
                    jump.putString("EXTRA", position + "|" + mKeyWord);
                    // A missing metric is sent to the detail page as "", while the trace call
                    // below concatenates it and so sends the text "null".
                    if (vo.metric!=null){
                        jump.putString("metric",vo.metric);
                    }else {
                        jump.putString("metric","");
                    }
                    jump.jump3(context);
                    LegoUtils2.sendTraceWith3Params("cateSub", "mySubInfoClicked", "metric", "" + vo.metric, "isLogin", LoginInfo.getInstance().isLoggedIn() ? "1" : "0", "abtest", AbTestFlags.getHomeCateGoods());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22945, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Type 2 gets a chip grid built in code, type 1 the carousel layout, and every other value
        // the goods layout.
        if (viewType == 2) {
            return new HotWordViewHolder(getHotWordView(parent.getContext()));
        }else if(viewType == 1){
            return new OperateHolder(StringUtils2.inflateViewGroup(parent, R.layout.jj, null));
        }
        return new GoodsViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.b3_, null));
    }

    /**
     * Looks up the goods row's views once so binds can set them without searching; the price
     * view's maximum text length is half of the screen width minus 112dp.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        // 商品图片
        private final ZZListPicSimpleDraweeView mSearchResultItemSdvImg;
        // 商品描述：商品名称 商品简介
        private final TextView mSearchResultItemTvTitle;
        private final ColorStateList mTitleDefaultColors;
        // 用户等级标签
        private final SimpleDraweeView mSearchSdvUserLabel;
        // 售价
        private final AutoResizeTextView mSearchResultItemTvPrice;
        // 距离
        private final TextView mDistanceView;
        private final ZZLabelsNormalLayout infoLabel;
        // 交易中标识
        private final View mSearchItemType;
        private final View mDeliverLine;
        private final TextView mFriendTime;
        //是否有视频标识
        private final View mVideoView;
        public static ChangeQuickRedirect changeQuickRedirect;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            mSearchResultItemSdvImg = (ZZListPicSimpleDraweeView) itemView.findViewById(R.id.dvw);
            mSearchResultItemTvTitle = (TextView) itemView.findViewById(R.id.dvz);
            mTitleDefaultColors = mSearchResultItemTvTitle.getTextColors();
            mSearchSdvUserLabel = (SimpleDraweeView) itemView.findViewById(R.id.dw7);
            mSearchResultItemTvPrice = (AutoResizeTextView) itemView.findViewById(R.id.dvy);
            mSearchResultItemTvPrice.setMaxTextLength((screenWidth - DisplayUtils.dpToPx(112)) / 2);
            infoLabel = (ZZLabelsNormalLayout) itemView.findViewById(R.id.bv5);
            mSearchItemType = itemView.findViewById(R.id.dvk);
            mDistanceView = (TextView) itemView.findViewById(R.id.dvv);
            mFriendTime = (TextView) itemView.findViewById(R.id.dvx);
            mVideoView = itemView.findViewById(R.id.frj);
            mDeliverLine = itemView.findViewById(R.id.aak);
        }
    }

    /**
     * The item view is the FlexboxLayout itself, as built by getHotWordView, so the cast always
     * matches for type-2 rows.
     */
    public class HotWordViewHolder extends RecyclerView.ViewHolder {

        public FlexboxLayout flexboxLayout;

        public HotWordViewHolder(View itemView) {
            super(itemView);
            flexboxLayout = (FlexboxLayout) itemView;
        }
    }

    /**
     * The inflated carousel layout's root must be a CarouselView. Its click listener is created
     * once here; the position it uses is the one onBindViewHolder later writes into it, not the
     * one passed at construction.
     */
    public class OperateHolder extends RecyclerView.ViewHolder {

        private CarouselView mCarouselCard;
        public static ChangeQuickRedirect changeQuickRedirect;

        public OperateHolder(View itemView) {
            super(itemView);
            mCarouselCard = (CarouselView) itemView;
            mCarouselCard.setItemClickListener(new CarouselItemClickListener(),getAdapterPosition());
        }
    }

    /**
     * Draws its text as a pill: a rounded fill behind smaller white text.
     */
    public class RoundedLabelSpan extends ReplacementSpan {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public int getSize(@NonNull Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, charSequence, new Integer(i), new Integer(i2), fontMetricsInt}, this, changeQuickRedirect, false, 22955, new Class[]{Paint.class, CharSequence.class, int.class, int.class, Paint.FontMetricsInt.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Reserves 20px beyond the text's measured width, so the pill and the gap after it
            // fit; a 30px wide text takes 50px.
            return (int) paint.measureText(charSequence, i, i2) + 20;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence charSequence, int i, int i2, float v, int top, int y, int bottom, @NonNull Paint paint) {
            if (PatchProxy.proxy(new Object[]{canvas, charSequence, new Integer(i), new Integer(i2), new Float(v), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 22956, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
                return;
            }
            // 圆角背景，文字缩小后绘制在背景上
            paint.setColor(0xFFFF5647);
            RectF r = new RectF();
            r.left = v;
            r.top = top + 8;
            // The fill starts at the span's x and runs 10px past the text width, so 30px of text
            // gives a rect from x to x+40, leaving 10px of the reserved 20 empty after it; the top
            // is 8px below the line top.
            r.right = (int) paint.measureText(charSequence, i, i2) + v + 10;
            r.bottom = bottom;
            canvas.drawRoundRect(r, 5, 5, paint);
            paint.setColor(0xffffffff);
            // The shrunk white text starts 8px in from the pill's left edge and sits on the line's
            // baseline.
            paint.setTextSize(paint.getTextSize() - 4);
            canvas.drawText(charSequence, i, i2, v + 8, y, paint);
        }
    }

    /**
     * Handles carousel taps for the row at position. It ignores a null item, an empty carousel
     * list or a page index outside it. A non-empty jumpUrl is routed as a URI and takes priority;
     * otherwise a non-empty goUrl opens in a web view with the entry's postName, or "", as its
     * title; with neither, nothing happens.
     */
    public class CarouselItemClickListener implements IMpwItemListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public int position;

        @Override
        public void onItemClick(View v, int groupPosition, int pagerPosition) {
            if (PatchProxy.proxy(new Object[]{v, new Integer(groupPosition), new Integer(pagerPosition)}, this, changeQuickRedirect, false, 22954, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            SearchResultVo vo = getItem(position);
            if (vo == null) {
                return;
            }
            List<CarouselVo> list = vo.getCarouselVos();
            if (ListUtils.isEmpty(list)) {
                return;
            }
            if (pagerPosition < 0 || pagerPosition >= list.size()) {
                return;
            }
            CarouselVo vo1 = list.get(pagerPosition);
            if (!TextUtils.isEmpty(vo1.getJumpUrl())) {
                RouteHelper.parseRouteBus(Uri.parse(vo1.getJumpUrl())).jump3(context);
                return;
            }
            if (TextSpanUtils.isNullOrEmptyString(vo1.getGoUrl())) {
                return;
            }
            String title = TextSpanUtils.isNullOrEmptyString(vo1.getPostName()) ? "" : vo1.getPostName();
            HashMap hashMap = StringUtils2.newHashMapOne("title", title);
            WebViewJumpHelper.jumpToWebView(context, vo1.getGoUrl(), hashMap);
        }
    }
}
