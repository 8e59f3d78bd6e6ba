/*
 * Builds list rows for a search result screen from SearchResultVo items, choosing one of four row
 * layouts from each item's itemType: a two-row grid of guide words (2), an image carousel (1), a
 * strip of recommended search words between results (-2), and a goods card for every other value.
 * getView reuses the recycled convertView per type. It rebuilds the child views of the word
 * layouts on each bind, and goes through a tagged ItemViewHolder for goods cards. Word taps post a
 * SearchKeyEvent, carousel taps open a route or web page, and goods taps either go to the
 * registered OnItemClickListener or open the goods detail screen and log a trace. The setters for
 * clicked ids, source value and keyword should run before rows are bound so that colours and click
 * parameters use them.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.event.search.SearchKeyEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.SearchUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import app.search.model.SearchSuggestBlock;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchResultListAdapterV2 extends CommonBaseAdapter<SearchResultVo> {
    private OnItemClickListener mOnItemClickListener;

    /**
     * Pixel sizes are converted from dp once in the constructor so getView does not convert on
     * every bind; at a density of 3, dp57 is 171 px.
     */
    private int dp4;
    private int dp5;
    private int dp57;
    private int dp110;
    private int dp130;
    private int dp133;
    /**
     * Drives the FROM parameter on goods clicks: "1", the default, sends "7" and any other value
     * sends "6". setSourceValue never replaces it with an empty string.
     */
    private String mSourceValue = "1";
    private String mKeyWord;

    /**
     * Ids of goods already opened, kept as strings; rows whose id is here draw their title in the
     * clicked colour. The click handler appends to this same list object, so the caller's list
     * grows too.
     */
    private List<String> clickedItems;

    private int itemDescNormalColor;
    private int itemDescClickedColor;

    private int screenWidth;
    /**
     * Zero means unset, and the carousel then falls back to the normal_bg_color resource.
     */
    private int bannerBgColor;//轮播位背景色值
    private Context context;//轮播位需要context

    public SearchResultListAdapterV2(Context context, List<SearchResultVo> list) {
        super(context, list);
        itemDescNormalColor = AppUtils.getColor(R.color.color_zz_search_result_item_title);
        itemDescClickedColor = AppUtils.getColor(R.color.zzLightGrayColorForText);
        dp4 = DimensUtil.dip2px(4);
        dp5 = DimensUtil.dip2px(5);
        dp57 = DimensUtil.dip2px(57);
        dp110 = DimensUtil.dip2px(110);
        dp130 = DimensUtil.dip2px(130);
        dp133 = DimensUtil.dip2px(133);

        // Read once here; the guide-word cell width and the carousel width are both derived from
        // this value.
        screenWidth = SystemUtil.getScreen().widthPixels;
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the layouts getView builds: guide grid, carousel, recommended words and goods
        // card.
        return 4;
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 0 for an empty list or a null entry, and otherwise the item's own itemType;
        // getView treats 0 like any value other than 2, 1 or -2 and builds a goods card.
        int status = mList == null || mList.size() == 0 ? 0 : (mList.get(i) == null ? 0 : mList.get(i).itemType);
        return status;
    }

    /**
     * When a listener is set, goods card taps go only to it, and the adapter's own navigation,
     * clicked-id bookkeeping and tracing are skipped.
     */
    public interface OnItemClickListener {
        void onItemClick(SearchResultVo item);
    }

    /**
     * One instance is created with each carousel view and stays with it through recycling.
     * setPosition must run on every bind so mPosition names the list row now shown, while the
     * position argument of onItemClick is the index of the tapped slide.
     */
    public class CardItemClickListener implements IMpwItemListener {
        private int mPosition;

        @Override
        public void onItemClick(View view, int buttonId, int position) {
            if (Wormhole.check(-666779884)) {
                Wormhole.hook("4035c14a90b4ae80a11014ca17b3dcf6");
            }
            SearchResultVo vo = (SearchResultVo) getItem(mPosition);
            if (vo != null) {
                List<CarouselVo> carouselVoList = vo.getCarouselVos();
                // A slide index that does not fit the row's current slide list does nothing, which
                // also covers a null or empty list.
                if (ListUtils.isEmpty(carouselVoList) || position < 0 || position >= carouselVoList.size()) {
                    return;
                }
                CarouselVo carouselVo = carouselVoList.get(position);
                // A jump URL takes priority: it is parsed into a route and navigated. Only when it
                // is empty is goUrl opened in a web view, titled with postName or an empty string.
                if (!TextUtils.isEmpty(carouselVo.getJumpUrl())) {
                    RouteHelper.parseRouteBus(Uri.parse(carouselVo.getJumpUrl())).navigate(context);
                } else if (!StringUtils.isNullOrEmpty(carouselVo.getGoUrl())) {
                    String title = "";
                    if (!StringUtils.isNullOrEmpty(carouselVo.getPostName())) {
                        title = carouselVo.getPostName();
                    }
                    Map<String, Object> extraMap = new HashMap<>();
                    extraMap.put("title", title);
                    WebviewUtils.jumpToWebview(context, carouselVo.getGoUrl(), extraMap);
                }
            }
        }

        public void setPosition(int position) {
            if (Wormhole.check(1509593610)) {
                Wormhole.hook("b8f6596d0e4a2afa8e8a8d29cd45ea43");
            }
            mPosition = position;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (Wormhole.check(-1290336423)) {
            Wormhole.hook("d306a2330f654caeb67df47853953664");
        }
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later clicks append to it.
     */
    public void setClickedItem(List<String> clickedItem) {
        if (Wormhole.check(-846696414)) {
            Wormhole.hook("8917ecda04f09cbf4de22cacab749ef0");
        }
        this.clickedItems = clickedItem;
    }

    public void setSourceValue(String sourceValue) {
        if (Wormhole.check(2026372061)) {
            Wormhole.hook("516d0cf09188802090a075023b1df8c1");
        }
        // Null or empty input keeps the previous value, which starts as "1".
        if (!TextUtils.isEmpty(sourceValue)) {
            mSourceValue = sourceValue;
        }
    }

    public void setKeyWord(String keyWord) {
        if (Wormhole.check(-33692775)) {
            Wormhole.hook("757787f496f81ddac32b2b967b5d9c42");
        }
        // Only null is ignored; an empty keyword is stored and later makes the trace value v1
        // equal "2".
        if (null != keyWord) {
            mKeyWord = keyWord;
        }
    }

    @Override
    public SearchResultVo getRealItem(int position) {
        if (Wormhole.check(188817411)) {
            Wormhole.hook("fab1b7643a44e77662bbbc0b59a1bcbe");
        }
        // Bounds-checked lookup: returns null, without throwing, when the list is null or empty or
        // the position lies outside it.
        return mList == null || mList.size() == 0 || position < 0 || position >= mList.size() ? null : mList.get(position);
    }

    @Override
    public SearchResultVo getLastVisible(int position) {
        if (Wormhole.check(618106371)) {
            Wormhole.hook("18178af476ce5401daf7db4ad83544a0");
        }
        // Applies the same bounds rule as getRealItem.
        return mList == null || mList.size() == 0 || position < 0 || position >= mList.size() ? null : mList.get(position);
    }

    @Override
    public int getRealSearchSize() {
        if (Wormhole.check(-1172403872)) {
            Wormhole.hook("7b78c01aea0e3cd5a16a1894f9b0faf2");
        }
        return super.getRealSearchSize();
    }

    /**
     * Builds one recommendation chip for a -2 row. The caller passes one LayoutParams object that
     * every chip of the row shares, and margin becomes horizontal padding (10 dp from getView). A
     * tap logs searchRecoWordClick and posts a SearchKeyEvent with the word and 6, while the guide
     * grid posts 5.
     */
    private TextView createSearchWordView(final String word, FlexboxLayout.LayoutParams params, int margin) {
        if (Wormhole.check(429154104)) {
            Wormhole.hook("3740d299987afb1f181d933fd790f45f");
        }
        TextView wordView = new TextView(mContext);
        wordView.setClickable(true);
        wordView.setFocusable(true);
        wordView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        wordView.setLayoutParams(params);
        wordView.setPadding(margin, 0, margin, 0);
        wordView.setGravity(Gravity.CENTER);
        wordView.setTextColor(0xff43474c);
        wordView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        wordView.setBackgroundResource(R.drawable.search_word_item_selector);
        wordView.setText(word);

        // 添加手动点击事件
        wordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Wormhole.check(1371866400)) {
                    Wormhole.hook("af9dcf106f8534e803207a197396a33b");
                }
                LegoUtils.trace("PAGESEARCH", "searchRecoWordClick", "v0", word);
                EventProxy.post(new SearchKeyEvent(word, true, 6));
            }
        });
        return wordView;
    }

    /**
     * Gives cell margins for a two-by-four grid where indices 0 to 3 form the first row and 4 to 7
     * the second; outer edges get max and inner edges min. Index 0 gets max left and top, and
     * index 7 gets max right and bottom. With min 4 dp and max 5 dp a row totals 5+4+4+4+4+4+4+5 =
     * 34 dp, the amount getView subtracts before dividing by four. It fills and returns the passed
     * array, so one array serves every cell.
     */
    private int[] formatMargin(int index, int[] margins, int min, int max) {
        if (Wormhole.check(-1730288890)) {
            Wormhole.hook("d9193af413ab1e6cb3b842f8cac811dc");
        }
        int left = index == 0 || index == 4 ? max : min;
        int top = index < 4 ? max : min;
        int right = index == 3 || index == 7 ? max : min;
        int bottom = index < 4 ? min : max;
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
        return margins;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int itemType = getItemViewType(position);
        // Final so that the click listeners created below can capture the item of this row.
        final SearchResultVo item = mList.get(position);
        if (itemType == 2) {
            FlexboxLayout v = null;
            // A fresh grid is created only without a recycled view; a recycled one is emptied and
            // refilled, so cells from an earlier item never remain.
            if (convertView == null) {
                v = new FlexboxLayout(mContext);
                v.setFlexWrap(1);
                // Height 133 dp holds two rows of 57 dp cells with their margins: 5+57+4 for the
                // top row and 4+57+5 for the bottom row make 132 dp.
                v.setLayoutParams(new AbsListView.LayoutParams(-1, dp133));
                v.setBackgroundResource(R.color.zzGrayColorForBackground);
                convertView = v;
            } else {
                v = (FlexboxLayout) convertView;
                v.removeAllViews();
            }
            // Four cells share the width left after 34 dp of margins; on a 1080 px screen at
            // density 3 this is (1080 − 102) / 4 = 244 px per cell.
            int itemWidth = (screenWidth - DimensUtil.dip2px(34)) / 4;
            int[] margin = new int[4];
            // A null word array leaves the grid empty instead of failing.
            int rowNum = item.searchWord == null ? 0 : item.searchWord.length;
            for (int i = 0; i < rowNum; i++) {
                TextView wordView = new TextView(mContext);
                wordView.setBackgroundColor(-1);
                wordView.setText(item.searchWord[i].showWord);
                wordView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                wordView.setTextColor(0xff000000);
                wordView.setSingleLine(true);
                wordView.setGravity(Gravity.CENTER);
                wordView.setPadding(dp4, 0, dp4, 0);
                wordView.setBackgroundResource(R.drawable.search_word_item_selector);
                formatMargin(i, margin, dp4, dp5);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(itemWidth, dp57);
                params.setMargins(margin[0], margin[1], margin[2], margin[3]);

                // Captured per cell so each listener posts its own requestWord, while the cell
                // shows showWord.
                final String requestWord = item.searchWord[i].requestWord;
                wordView.setLayoutParams(params);
                v.addView(wordView, params);

                // 添加手动点击事件
                wordView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Wormhole.check(1471296803)) {
                            Wormhole.hook("f0dd0dc5495c0f3aa254e1e623432cdb");
                        }
                        LegoUtils.trace("PAGESEARCH", "searchGuideWordClick", "v0", requestWord);
                        // Guide grid taps log searchGuideWordClick and post the request word with
                        // 5.
                        EventProxy.post(new SearchKeyEvent(requestWord, true, 5));
                    }
                });
            }
        } else if (itemType == 1) {
            CarouselView carouselView = null;
            // The carousel and its click listener are built only for a fresh view, and the row
            // position given here is the one at creation; the setPosition call after this branch
            // keeps it current for recycled views.
            if (convertView == null) {
                AbsListView.LayoutParams abLayoutParams = new AbsListView.LayoutParams(-1, dp130);
                carouselView = new CarouselView(parent.getContext());
                carouselView.setBackgroundColor(Color.WHITE);
                carouselView.setPadding(0, dp5 * 2, 0, dp5 * 2);
                carouselView.setWH(screenWidth, dp110);
                // This replaces the white background set just above; a zero bannerBgColor falls
                // back to normal_bg_color.
                carouselView.setBackgroundColor(bannerBgColor == 0
                        ? AppUtils.context.getResources().getColor(R.color.normal_bg_color) : bannerBgColor);
                CardItemClickListener listener = new CardItemClickListener();
                carouselView.setItemClickListener(listener, position);
                carouselView.setLayoutParams(abLayoutParams);
                convertView = carouselView;
            } else {
                carouselView = (CarouselView) convertView;
            }

            // Slides are reset on every bind, new or recycled, and the listener is then pointed at
            // this row.
            carouselView.setCarouselDatas(item.getCarouselVos());
            ((CardItemClickListener)carouselView.getListener()).setPosition(position);
            // Page dots show only when there are at least two slides.
            if (ListUtils.isEmpty(item.getCarouselVos()) || item.getCarouselVos().size() <= 1){
                carouselView.hideCircles();
            }else {
                carouselView.showCircles();
            }
        } else if(itemType == -2) {
            //搜索结果之间添加搜索指引词
            if(convertView == null){
                // Inflated only once per view; later binds reuse its children.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.search_result_recommend_split, parent, false);
            }

            // A -2 row without recoSearchWord stays in the list but is hidden, so a recycled view
            // does not show old words.
            if(item!=null && item.recoSearchWord!=null){

                String title = item.recoSearchWord.title;
                String footer = item.recoSearchWord.footer;

                List<SearchSuggestBlock.SearchWordItem> searchword = item.recoSearchWord.searchword;

                // An empty footer hides title_content; otherwise the footer text is set on the
                // title view and the block is shown.
                if(TextUtils.isEmpty(footer)) {
                    convertView.findViewById(R.id.title_content).setVisibility(View.GONE);
                } else {
                    ((TextView) convertView.findViewById(R.id.title)).setText(footer);
                    convertView.findViewById(R.id.title_content).setVisibility(View.VISIBLE);
                }

                TextView titleBarView = (TextView)convertView.findViewById(R.id.title_bar);
                FlexboxLayout flexboxLayout = (FlexboxLayout)convertView.findViewById(R.id.flexbox);
                int rowNum = searchword == null ? 0: searchword.size();
                // Title bar and word strip appear only with at least one word; an empty title
                // leaves whatever text the title bar already holds.
                if(rowNum > 0){
                    if(!TextUtils.isEmpty(title)){
                        titleBarView.setText(title);
                    }
                    titleBarView.setVisibility(View.VISIBLE);
                    flexboxLayout.setVisibility(View.VISIBLE);
                }else{
                    titleBarView.setVisibility(View.GONE);
                    flexboxLayout.setVisibility(View.GONE);
                }
                // Chips are cleared and rebuilt on every bind.
                flexboxLayout.removeAllViews();
                int margin = DimensUtil.dip2px(5);
                // -2 means wrap-content width; height is 35 dp with 5 dp margins on every side,
                // and this one params object is shared by all chips of the row.
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(-2, DimensUtil.dip2px(35));
                params.setMargins(margin, margin, margin, margin);

                for (int i = 0; i < rowNum; i++) {

                    String word = searchword.get(i).word;
                    // An empty word becomes a single space so the chip is still created and still
                    // takes taps.
                    if(TextUtils.isEmpty(word)){
                        word = " ";
                    }
                    TextView wordView = createSearchWordView(word, params, margin * 2);
                    flexboxLayout.addView(wordView);
                }

                convertView.setVisibility(View.VISIBLE);
            } else {
                convertView.setVisibility(View.GONE);
            }
        } else {
            final ItemViewHolder holder;
            // The holder is created once per inflated view and stored as its tag, so recycled rows
            // skip the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.search_result_item_list_v2, parent, false);
                holder = new ItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            // The first row hides its divider but keeps its space, since INVISIBLE still takes
            // part in layout.
            if (position == 0) {
                holder.deliverLine.setVisibility(android.view.View.INVISIBLE);
            } else {
                holder.deliverLine.setVisibility(android.view.View.VISIBLE);
            }

            // Status 3 greys title, price, distance and time and shows typeView. Every other
            // status hides typeView and sets all four colours again, which undoes the grey on a
            // recycled view.
            if(item.getStatus() == 3) {
                holder.typeView.setVisibility(View.VISIBLE);
                holder.titleView.setTextColor(0xFFCCCCCC);
                holder.priceView.setTextColor(0xFFCCCCCC);
                holder.distanceView.setTextColor(0xFFCCCCCC);
                holder.timeView.setTextColor(0xFFCCCCCC);
            } else {
                holder.typeView.setVisibility(View.GONE);
                // Ids are compared as strings, so this "" + infoId form must match what the click
                // handler adds.
                if (!ListUtils.isEmpty(clickedItems) && clickedItems.contains("" + item.getInfoId())) {
                    holder.titleView.setTextColor(itemDescClickedColor);
                } else {
                    holder.titleView.setTextColor(itemDescNormalColor);
                }
                holder.priceView.setTextColor(0xFFFB5329);
                holder.distanceView.setTextColor(0xFF9A9A9A);
                holder.timeView.setTextColor(0xFF9A9A9A);
            }

            holder.timeView.setText(item.friendTime);

            // Title and description are joined by a space, with null replaced by ""; for example
            // "Bike" and "Red" give "Bike Red".
            String title = StringUtils.defaultIfEmpty(item.getTitle(), "") + " " + StringUtils.defaultIfEmpty(item.getDesc(), "");
            if(item.logoText!=null && item.logoText.length()!=0){
                // Logo text is prefixed, and only its characters get the rounded badge; 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For "New" the span covers characters 0 to 3 of
                // "New Bike Red".
                SpannableString spannableString = new SpannableString(item.logoText+" "+title);
                spannableString.setSpan(new RoundedBackgroundSpan(), 0, item.logoText.length(), 33);
                holder.titleView.setText(spannableString);
            }else{
                holder.titleView.setText(title);
            }

            // An empty or null distance hides the view; otherwise the text is set and the view
            // shown.
            if (StringUtils.isNullOrEmpty(item.getDistance())) {
                holder.distanceView.setVisibility(android.view.View.GONE);
            } else {
                holder.distanceView.setText(item.getDistance());
                holder.distanceView.setVisibility(android.view.View.VISIBLE);
            }

            // The video mark shows only when the item has a video with a non-empty picture URL.
            if (item.video != null && !TextUtils.isEmpty(item.video.getPicUrl())) {
                holder.videoView.setVisibility(android.view.View.VISIBLE);
            } else {
                holder.videoView.setVisibility(android.view.View.GONE);
            }

            // The image URL is rewritten for the Config.INFO_IMAGE_WH size before Fresco loads it.
            holder.thumbnail.setImageURI(Uri.parse(ImageUtils.convertImageUrlSpecifiedSize(item.getInfoImage(), Config.INFO_IMAGE_WH)));


            LabelsIdSetVo labels = item.getLabels();
            if (labels != null) {
                // An empty URI clears the badge so a recycled row keeps no old one. Otherwise only
                // the first user label is shown, and its width is copied into the view's layout
                // params when it differs.
                if (ListUtils.isEmpty(labels.getUserLabels())) {
                    holder.userLabelImage.setImageURI("");
                } else {
                    LabInfo labInfo = labels.getUserLabels().get(0);
                    if (holder.userLabelImage.getLayoutParams().width != labInfo.getWidth()) {
                        holder.userLabelImage.getLayoutParams().width = labInfo.getWidth();
                    }
                    ImageUtils.setImageUrlToFrescoView(holder.userLabelImage, labInfo.getLabelImage());
                }

                if (item.getLabels() == null) {
                    holder.labelsLayout.setVisibility(View.INVISIBLE);
                } else {
                    // Info labels are drawn into the labels layout; with no labels object, the
                    // branch below passes null to clear it.
                    holder.labelsLayout.setLabels(0, item.getLabels().getInfoLabels(), 2, true);
                    holder.labelsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.userLabelImage.setImageURI("");
                holder.labelsLayout.setLabels(0, null, 2, true);
            }

            holder.priceView.setText(PriceUtil.getPriceSpannedWithoutFormat(item.getPrice()));

            // The listener is replaced on each bind so it captures this row's item and position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Wormhole.check(1407116642)) {
                        Wormhole.hook("cd535fe04413d4cd33139ac009611e05");
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item);
                    } else {
                        Map<String, String> param = new HashMap<>();
                        param.put("infoId", String.valueOf(item.getInfoId()));
                        // Source "1" maps to FROM "7", any other source to "6". EXTRA joins
                        // position and keyword, so row 3 with keyword "bike" sends "3|bike".
                        if ("1".equals(mSourceValue)) {
                            param.put("FROM", "7");
                        } else {
                            param.put("FROM", "6");
                        }
                        param.put("EXTRA", position + "|" + mKeyWord);
                        if (item.metric != null) {
                            param.put("metric", item.metric);
                        } else {
                            param.put("metric", "");
                        }
                        // The id is recorded and the list refreshed before navigation, so the
                        // title redraws in the clicked colour; without a clicked list nothing is
                        // recorded.
                        if (clickedItems != null){
                            clickedItems.add(""+ item.getInfoId());
                        }
                        notifyDataSetChanged();
                        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(mContext, param, true);
                        // 来源
                        if (null != mSourceValue && !mSourceValue.isEmpty()) {
                            if(mContext instanceof NativeSearchResultActivity){
                                NativeSearchResultActivity activity = (NativeSearchResultActivity)mContext;
                                String cateId = activity.getCateId();
                                // Inside NativeSearchResultActivity the trace also carries its
                                // cateId. The event name depends on isRecommend, and v1 is "2" for
                                // an empty keyword, otherwise "1".
                                SearchUtil.trace(activity, cateId, "PAGESEARCH", item.isRecommend ? "searchRecomItemClick" : "listingGoodsItemClicked", "v0",
                                        mSourceValue, "v1", TextUtils.isEmpty(mKeyWord) ? "2" : "1");
                            }else{
                                LegoUtils.trace("PAGESEARCH", item.isRecommend ? "searchRecomItemClick" : "listingGoodsItemClicked", "v0",
                                        mSourceValue, "v1", TextUtils.isEmpty(mKeyWord) ? "2" : "1");
                            }
                        }
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * getSize reserves the text width plus 20 px. draw fills a red rounded rectangle with 5 px
     * corners from x to x + width + 10, starting 8 px below the line top. It then draws the text
     * in white, 4 px smaller and 8 px in from x. For text 40 px wide, 60 px are reserved and the
     * badge is 50 px wide, leaving 10 px before the following text.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            if (Wormhole.check(1692373731)) {
                Wormhole.hook("8080983ad1b816ecbcf97033558071cd");
            }
            paint.setColor(0xFFFF5647);
            RectF  rf = new RectF();
            rf.left = x;
            rf.top = top + 8;
            rf.right = x + (int)paint.measureText(text,  start, end) + 10;
            rf.bottom = bottom;
            canvas.drawRoundRect(rf, 5, 5, paint);
            paint.setColor(0xFFFFFFFF);
            // Colour and text size are set on the paint passed in before the badge text is drawn.
            paint.setTextSize(paint.getTextSize()-4);
            canvas.drawText(text, start, end, x + 8, y, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (Wormhole.check(73003706)) {
                Wormhole.hook("e3f143ac12ca6a84eab08f2612a2ed4a");
            }
            return (int) paint.measureText(text, start, end) + 20;
        }
    }


    /**
     * Holds the views of one goods card, looked up once when the row layout is inflated.
     */
    private final class ItemViewHolder {
        private final SimpleDraweeView thumbnail;
        private final TextView titleView;
        private final SimpleDraweeView userLabelImage;
        private final AutoResizeTextView priceView;
        private final ZZLabelsLinearLayoutV2 labelsLayout;
        private final View typeView;
        private final TextView distanceView;
        private final TextView timeView;

        private final View videoView;

        private final View deliverLine;


        public ItemViewHolder(View view) {
            thumbnail = view.findViewById(R.id.search_result_item_sdv_image);
            titleView = view.findViewById(R.id.search_result_item_tv_title);
            userLabelImage = view.findViewById(R.id.search_result_sdv_user_label);
            priceView = view.findViewById(R.id.search_result_item_tv_price);
            // Price width limit is (screen width − 112 dp) / 2; at 1080 px and density 3 that is
            // (1080 − 336) / 2 = 372 px, computed again for each new holder.
            priceView.setMaxTextLength((SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(112)) / 2);
            labelsLayout = view.findViewById(R.id.labels_layout);
            typeView = view.findViewById(R.id.search_item_type);
            distanceView = view.findViewById(R.id.search_result_item_city_distance);
            timeView = view.findViewById(R.id.search_result_item_time);

            videoView = view.findViewById(R.id.video);
            deliverLine = view.findViewById(R.id.deliver_line);

        }
    }

}
