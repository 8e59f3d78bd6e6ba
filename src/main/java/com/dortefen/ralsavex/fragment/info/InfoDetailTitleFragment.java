/*
 * Renders the title block of an item detail page: the title with image labels, the current price,
 * the original price or freight line, a discount or ticket line, location, group name, view count,
 * status icon and up to two sales rows. onCreateViewHolder inflates the layout, loads the gray
 * color, looks up the views in setView and then fills them in bindData, which calls bindTitle,
 * setOtherPrice or setOtherPriceOnlyFreight. The inherited mInfoDetail and mInfoDetailExtra supply
 * the data, and an inherited mDataHasChanged flag makes onBindViewHolder rebuild only the title
 * later. Several text colors switch to gray once the item status is greater than 2.
 */
package com.dortefen.ralsavex.fragment.info;

import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.vo.info.ColorTextVo;
import com.dortefen.ralsavex.vo.info.LocationVo;
import com.dortefen.ralsavex.vo.info.SalesVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoDetailTitleFragment extends InfoDetailChildSingleFragment {
    private static final String TAG = "InfoDetailTitleFragment";

    private DraweeTextView tvTitle;
    private TextView tvPrice;
    private TextView tvOtherPrice;
    private TextView tvScanCount;
    private TextView tvLocation;
    private TextView tvFromLanrotix;
    private TextView ticketPrice;
    private TextView redDiscountPrice;
    private LinearLayout redDiscountView;
    private TextView redBannerTitle;
    private ImageView ivState;
    /**
     * Gray text color read from resources in onCreateViewHolder before bindData runs; until then
     * it is 0. It colors the title, price and location when the status is greater than 2, and it
     * always colors the original-price and freight text.
     */
    private int alreadySelledColor = 0;

    /**
     * Root view inflated in onCreateViewHolder; setView looks up every child view from it, so it
     * must be set first.
     */
    private View mView;
    private View layoutSales;
    private TextView salesTitle;
    private LinearLayout layoutSalesItems;

    /**
     * Fills every view except the title row itself, which is delegated to bindTitle near the end.
     * The views from setView and alreadySelledColor must already be set, or the first
     * setVisibility call throws. Each block picks VISIBLE or GONE on its own, so one missing field
     * hides only its own view.
     */
    private void bindData() {
        if (Wormhole.check(-956288454)) {
            Wormhole.hook("32762597758fe4dcde757342eecf9aeb");
        }
        // The location line shows only when the location object exists and has a city or a local
        // part; otherwise it is hidden.
        if (mInfoDetail.getLocation() != null) {
            LocationVo locationVo = mInfoDetail.getLocation();
            if (!TextUtils.isEmpty(locationVo.getCity())
                    || !TextUtils.isEmpty(locationVo.getLocal())) {
                tvLocation.setVisibility(View.VISIBLE);
                SpannableString locationString = new SpannableString(mInfoDetail.getLocationDesc());
                if (!TextUtils.isEmpty(locationVo.getCity())) {
                    ForegroundColorSpan citySpanColor = mInfoDetail.getStatus() <= 2 ?
                            new ForegroundColorSpan(AppUtils.getColor(R.color.zzBlackColorForText)) :
                            new ForegroundColorSpan(alreadySelledColor);
                    // The city color span covers the first city.length() characters of
                    // getLocationDesc, so it colors the city only if the description starts with
                    // it. For example, city "上海" colors the first 2 characters.
                    locationString.setSpan(citySpanColor, 0, locationVo.getCity().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // The rest of the text takes the view's text color, which is set only when a local
                // part exists; otherwise it keeps the color it already has.
                if (!TextUtils.isEmpty(locationVo.getLocal())) {
                    int colorLocal = mInfoDetail.getStatus() <= 2 ? Color.parseColor("#6f767e") : alreadySelledColor;
                    tvLocation.setTextColor(colorLocal);
                }
                tvLocation.setText(locationString);
            } else {
                tvLocation.setVisibility(View.GONE);
            }
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mInfoDetail.getGroupName())) {
            tvFromLanrotix.setVisibility(View.VISIBLE);
            tvFromLanrotix.setText(mInfoDetail.getGroupName());
        } else {
            tvFromLanrotix.setVisibility(View.GONE);
        }

        // The view count is hidden whenever a positive sub-price exists, because the ticket line
        // takes its place, and also when the browse text is empty. Its text is cleared as well as
        // hidden.
        if ((mInfoDetail.getSubPrice() != null && mInfoDetail.getSubPrice().getPrice() > 0) || TextUtils.isEmpty(mInfoDetail.getBrowse())) {
            tvScanCount.setVisibility(View.GONE);
            tvScanCount.setText(null);
        } else {
            tvScanCount.setVisibility(View.VISIBLE);
            tvScanCount.setText("浏览 " + mInfoDetail.getBrowse());
        }

        // The price view hides only when both the current and original prices are 0. If only the
        // current price is 0, the view stays visible with empty text, because the spans are built
        // only for a nonzero current price.
        if ((mInfoDetail.getNowPrice() == 0) && (mInfoDetail.getOriPrice() == 0)) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            String priceString = AppUtils.getApplicationContent().getString(R.string.cny_symbol);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            if (mInfoDetail.getNowPrice() != 0) {
                spannable.append(priceString + mInfoDetail.getNowPrice());
                // Index 0 to 1 is the first character, so this 12sp span covers the currency
                // symbol only if it is one character long. The 27sp span covers the digits after
                // it.
                spannable.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(27, true), 1, spannable.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                //设置字体颜色
                int colorPrice = mInfoDetail.getStatus() <= 2 ? AppUtils.getColor(R.color.zzRedColorForButton) : alreadySelledColor;
                spannable.setSpan(new ForegroundColorSpan(colorPrice), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            }
            tvPrice.setText(spannable);
        }

        // The discount line needs a mummy object with both discount text and discount price. It
        // takes precedence over the ticket-price branch, and both that branch and this one limit
        // the other-price line to freight.
        if (mInfoDetail.getMummy() != null && StringUtils.isNotEmpty(mInfoDetail.getMummy().getDiscountText()) && StringUtils.isNotEmpty(mInfoDetail.getMummy().getDiscountPrice())) {
            redDiscountView.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            String cnySymbol = AppUtils.getApplicationContent().getString(R.string.cny_symbol);
            String text = mInfoDetail.getMummy().getDiscountText();
            String priceTmp = mInfoDetail.getMummy().getDiscountPrice();
            String price;
            // Both paths make the price part begin with space, symbol, space. A price of "¥9.9"
            // becomes " ¥ 9.9", and "9.9" also becomes " ¥ 9.9". The later span offsets of +3
            // depend on that three-character prefix.
            if(priceTmp.startsWith(cnySymbol)){
                price = priceTmp.replace(cnySymbol," "+cnySymbol+" ");
            } else {
                price = " "+cnySymbol+" "+priceTmp;
            }
            spannable.append(text).append(price);
            spannable.setSpan(new AbsoluteSizeSpan(10, true), 0, spannable.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // With text "券后" (2 chars) and price " ¥ 9.9" (6 chars), the total length is 8. The
            // whole string first gets 10sp, then indices 2–5 get 8sp and indices 5–8 get 12sp. The
            // text part is white and the whole price part is gold.
            spannable.setSpan(new AbsoluteSizeSpan(8, true), spannable.length() - price.length(), spannable.length() - price.length() + 3,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzWhiteColorForText)), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.gold_text_color)), spannable.length() - price.length(), spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(12, true), spannable.length() - price.length() + 3, spannable.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            redDiscountPrice.setText(spannable);

            setOtherPriceOnlyFreight();
            ticketPrice.setVisibility(View.GONE);
        } else {
            // Without a discount, a positive sub-price shows the ticket line in its place.
            // Otherwise the full other-price line is shown and both the discount and ticket views
            // are hidden.
            if (mInfoDetail.getSubPrice() != null && mInfoDetail.getSubPrice().getPrice() > 0) {
                ticketPrice.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                final String path = mInfoDetail.getSubPrice().getIcon();
                final String convertPath = ImageUtils.convertImageNoWebP(path, 0);
                if (!TextUtils.isEmpty(convertPath)) {
                    // The placeholder "[img]" is replaced on screen by a DraweeSpan drawn at 14×12
                    // dp with a 3 dp margin, as the third argument to setMargin. It is added only
                    // when the converted icon path is non-empty, so the text still shows without
                    // an icon.
                    spannableStringBuilder.append("[img]");
                    spannableStringBuilder.setSpan(new DraweeSpan.Builder(convertPath, true)
                                    .setLayout(DimensUtil.dip2px(14.0F), DimensUtil.dip2px(12.0F)).
                                            setMargin(0, 0, DimensUtil.dip2px(3.0F)).build(),
                            spannableStringBuilder.length() - "[img]".length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannableStringBuilder.append(mInfoDetail.getSubPrice().getSubTxt() + " " + mInfoDetail.getSubPrice().getPrice());
                ticketPrice.setText(spannableStringBuilder);

                setOtherPriceOnlyFreight();
            } else {
                setOtherPrice();

                redDiscountView.setVisibility(View.GONE);
                ticketPrice.setVisibility(View.GONE);
            }

        }

        // The banner click reads getJumpUrl when it fires, not at bind time, and navigates only if
        // that URL is non-empty. A tracking event is sent on every click either way.
        if (mInfoDetail.getMummy() != null && StringUtils.isNotEmpty(mInfoDetail.getMummy().getBannerTitle())) {
            redBannerTitle.setVisibility(View.VISIBLE);
            redBannerTitle.setText(mInfoDetail.getMummy().getBannerTitle());
            redBannerTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(622422040)) {
                        Wormhole.hook("11f316b676a4b78540eb03a13434f5a2");
                    }
                    LegoUtils.trace("pageGoodsDetail", "mummyBannerClick");
                    if (StringUtils.isNotEmpty(mInfoDetail.getMummy().getJumpUrl())) {
                        RouteHelper.parseRouteBus(Uri.parse(mInfoDetail.getMummy().getJumpUrl())).navigate(getActivity());
                    }
                }
            });
        } else {
            redBannerTitle.setVisibility(View.GONE);
        }
        // Status 3 or 4 picks sell_out_icon, and 5 through 8 pick ic_down. Any other status leaves
        // stateIcon at 0, which hides the image.
        int stateIcon = 0;
        if (mInfoDetail.getStatus() == 3 || mInfoDetail.getStatus() == 4) {
            stateIcon = R.drawable.sell_out_icon;
        } else if (mInfoDetail.getStatus() == 5 || mInfoDetail.getStatus() == 6 || mInfoDetail.getStatus() == 7 || mInfoDetail.getStatus() == 8) {
            stateIcon = R.drawable.ic_down;
        }
        if (stateIcon != 0) {
            ivState.setVisibility(View.VISIBLE);
            ivState.setImageResource(stateIcon);
        } else {
            ivState.setVisibility(View.GONE);
        }

        bindTitle();

        // The sales block shows the activity text and at most two item rows. Tapping it traces the
        // ids of those first two items and then opens the full dialog.
        if (mInfoDetail.getInfoSales() != null) {
            layoutSales.setVisibility(View.VISIBLE);
            layoutSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1241445575)) {
                        Wormhole.hook("41c722cf5809ae5165c6a7f4bf49a7f8");
                    }
                    if (mInfoDetail.getInfoSales() != null && mInfoDetail.getInfoSales().getSalesItemVos() != null && mInfoDetail.getInfoSales().getSalesItemVos().size() > 0) {
                        // Each id is written twice into the array, at i*2 and i*2+1, so two items
                        // give four entries.
                        int size = Math.min(2, mInfoDetail.getInfoSales().getSalesItemVos().size());
                        String[] activityIds = new String[size * 2];
                        for (int i = 0; i < size; i++) {
                            activityIds[i * 2] = mInfoDetail.getInfoSales().getSalesItemVos().get(i).getId();
                            activityIds[i * 2 + 1] = mInfoDetail.getInfoSales().getSalesItemVos().get(i).getId();
                        }
                        InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "promotionMoreClicked", activityIds);
                    }
                    showSalesDialog();
                }
            });
            salesTitle.setText(mInfoDetail.getInfoSales().getActiveText());
            if (mInfoDetail.getInfoSales().getSalesItemVos() != null) {
                // The old rows are removed first, so binding again does not stack duplicates. Rows
                // are inflated with attachToRoot false and then added by hand.
                layoutSalesItems.removeAllViews();
                int size = Math.min(2, mInfoDetail.getInfoSales().getSalesItemVos().size());
                for (int i = 0; i < size; i++) {
                    View itemView = LayoutInflater.from(layoutSalesItems.getContext()).inflate(R.layout.info_sales_item, layoutSalesItems, false);
                    TextView tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
                    tvTag.setText(mInfoDetail.getInfoSales().getSalesItemVos().get(i).getTag());
                    TextView tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                    tvContent.setText(mInfoDetail.getInfoSales().getSalesItemVos().get(i).getContent());
                    layoutSalesItems.addView(itemView);
                }
            }
        } else {
            layoutSales.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the title as a run of image labels followed by the title text, and hides the view
     * when both are empty. It is called from bindData and again from onBindViewHolder when the
     * data changes.
     */
    private void bindTitle() {
        if (Wormhole.check(1615788324)) {
            Wormhole.hook("973cb358dfe6f37dd9c223eab8eeeedb");
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        if (mInfoDetailExtra != null && !ListUtils.isEmpty(mInfoDetailExtra.getInfoLabels())) {
            List<LabInfo> labelList = ConvertLabelUtil.getLabelsByInfoIds(mInfoDetailExtra.getInfoLabels());
            if (!ListUtils.isEmpty(labelList)) {
                // Labels are scaled to 17 dp high and placed while their running width fits
                // maxWidth. That width is the screen width minus two 15 dp margins and another 20
                // dp; on a 720 px screen at density 2 it is 720 − 60 − 40 = 620 px.
                int height = DimensUtil.dip2px(17.0F);
                int margin = DimensUtil.dip2px(3.0F);
                float maxWidth = SystemUtil.getScreenWidth() - DimensUtil.dip2px(15.0F) * 2 - DimensUtil.dip2px(20.0F);
                int currentWidth = 0;
                for (LabInfo infoLabel : labelList) {
                    float labelWidth = infoLabel.getWidth();
                    if (infoLabel.getHeight() != 0) {
                        // The width keeps the label's aspect ratio. At density 2 the height is 34
                        // px, so a 60×30 label becomes 60 × 34 / 30 = 68 px wide, and 68 plus the
                        // 6 px margin is added to currentWidth. Labels with height 0 are skipped
                        // before this division.
                        labelWidth = (labelWidth * height) / infoLabel.getHeight();
                        currentWidth += (labelWidth + margin);
                        if (labelWidth != 0 && !TextUtils.isEmpty(infoLabel.getLabelImage())) {

                            // The first label that would push the total past maxWidth ends the
                            // loop, so later labels are dropped even if they are narrower.
                            if (currentWidth <= maxWidth) {
                                spannable.append("[img]");
                                spannable.setSpan(new DraweeSpan.Builder(infoLabel.getLabelImage(), true)
                                                .setLayout((int) (labelWidth), height)
                                                .setMargin(0, 0, margin).build(),
                                        spannable.length() - "[img]".length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                break;
                            }
                        }

                    }
                }

            }
        }
        if (!TextUtils.isEmpty(mInfoDetail.getTitle())) {
            spannable.append(mInfoDetail.getTitle());
        }
        //title字体颜色
        int colorTitle = mInfoDetail.getStatus() <= 2 ? AppUtils.getColor(R.color.zzBlackColorForText) : alreadySelledColor;
        tvTitle.setTextColor(colorTitle);
        tvTitle.setText(spannable);
        tvTitle.setVisibility(spannable.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Used only when there is neither a discount nor a positive sub-price. It shows the original
     * price followed by the freight title, both at 13sp in gray. The view stays visible with empty
     * text if freight exists but its title is empty and there is no original price.
     */
    private void setOtherPrice() {
        if (Wormhole.check(-1330490578)) {
            Wormhole.hook("631324ad241ace337ad717b5ed3c4d12");
        }
        if (mInfoDetail.getOriPrice() > 0 || mInfoDetail.getFreigth() != null) {
            String priceString = AppUtils.getApplicationContent().getString(R.string.cny_symbol);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            if (mInfoDetail.getOriPrice() > 0) {
                // The original price is cast to int before it is appended, so the text shows a
                // whole number after "原价" and the symbol.
                String s = "  原价" + priceString + (int) mInfoDetail.getOriPrice();
                spannable.append(s);
                spannable.setSpan(new AbsoluteSizeSpan(13, true), spannable.length() - s.length(), spannable.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                int color = alreadySelledColor;
                spannable.setSpan(new ForegroundColorSpan(color), spannable.length() - s.length(), spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            }

            ColorTextVo freigth = mInfoDetail.getFreigth();
            if (freigth != null && !TextUtils.isEmpty(freigth.getTitle())) {

                // The two leading spaces separate the freight from the original price. The spans
                // start at length minus title length, so they cover the title but not those
                // spaces; a 2-character title gets spans on the last 2 characters.
                spannable.append("  " + freigth.getTitle());

                int color = alreadySelledColor;

                spannable.setSpan(new AbsoluteSizeSpan(13, true), spannable.length() - freigth.getTitle().length(), spannable.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(color), spannable.length() - freigth.getTitle().length(), spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }


            tvOtherPrice.setVisibility(View.VISIBLE);
            tvOtherPrice.setText(spannable);
        } else {
            tvOtherPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Same freight rendering as setOtherPrice without the original price, used when the discount
     * or ticket line is shown instead.
     */
    private void setOtherPriceOnlyFreight() {
        if (Wormhole.check(601711254)) {
            Wormhole.hook("82be03b8892a67d68a3341f1bea3f38b");
        }
        if (mInfoDetail.getFreigth() != null) {
            AppUtils.getApplicationContent().getString(R.string.cny_symbol);
            SpannableStringBuilder spannable = new SpannableStringBuilder();

            ColorTextVo freigth = mInfoDetail.getFreigth();
            if (freigth != null && !TextUtils.isEmpty(freigth.getTitle())) {

                spannable.append("  ").append(freigth.getTitle());

                int color = alreadySelledColor;

                spannable.setSpan(new AbsoluteSizeSpan(13, true), spannable.length() - freigth.getTitle().length(), spannable.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(color), spannable.length() - freigth.getTitle().length(), spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }


            tvOtherPrice.setVisibility(View.VISIBLE);
            tvOtherPrice.setText(spannable);
        } else {
            tvOtherPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the child views from mView and attaches the click handlers for location and group.
     * The handlers read mInfoDetail when clicked, so they see whatever data is current then.
     */
    private void setView() {
        if (Wormhole.check(-1777403653)) {
            Wormhole.hook("ed6a4cd959c453bd4037a07c34ecc58d");
        }
        tvTitle = (DraweeTextView) mView.findViewById(R.id.goods_detail_title);
        tvPrice = (TextView) mView.findViewById(R.id.goods_detail_price);
        tvOtherPrice = (TextView) mView.findViewById(R.id.goods_detail_other_price);
        tvScanCount = (TextView) mView.findViewById(R.id.goods_detail_scan_count);
        tvLocation = (TextView) mView.findViewById(R.id.goods_detail_location);
        ivState = (ImageView) mView.findViewById(R.id.goods_detail_state_img);
        redDiscountPrice = (TextView) mView.findViewById(R.id.red_five_price);
        redDiscountView = (LinearLayout) mView.findViewById(R.id.ll_red_five_price);
        redBannerTitle = (TextView) mView.findViewById(R.id.red_five_activity);

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1130614789)) {
                    Wormhole.hook("57e128962ea37970c93cb937120ba14d");
                }
                if (getActivity() != null) {

                    Map<String, Object> params = new HashMap<>();
                    params.put("title", "宝贝位置");
                    // Opens a web view titled "宝贝位置" for the item's latitude and longitude, then
                    // traces whether a city is present and the local text, using an empty string
                    // when the location is null.
                    WebviewUtils.jumpToWebview(getActivity(), "https://apis.map.qq.com/uri/v1/geocoder?coord="
                            + mInfoDetail.getLat() + "," + mInfoDetail.getLon() +
                            "&referer=ralsavex&webview=zzn", params);

                    LocationVo location = mInfoDetail.getLocation();
                    InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "goodsLocationClick", "isCity", location != null && !StringUtils.isNullOrEmpty(location.getCity()) ? "1" : "0", "local", location != null ? location.getLocal() : "");
                }
            }
        });


        tvFromLanrotix = (TextView) mView.findViewById(R.id.goods_detail_from_lanrotix);
        tvFromLanrotix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1743270574)) {
                    Wormhole.hook("fa0843a03d75fc624274c4dfa02012eb");
                }
                // Navigates only when a group id exists, passing that id and the from value "8" to
                // the group home route after tracing the click.
                if (mInfoDetail != null && !TextUtils.isEmpty(mInfoDetail.getGroupId())) {

                    InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "lanrotixClick", "groupId", mInfoDetail.getGroupId());

                    RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("home").setAction("jump")
                            .putString("groupId", mInfoDetail.getGroupId())
                            .putString("from", "8")
                            .navigate(getActivity());
                }

            }
        });
        ticketPrice = (TextView) mView.findViewById(R.id.tv_ticket_price);

        layoutSales = mView.findViewById(R.id.layout_sales);
        salesTitle = (TextView) mView.findViewById(R.id.tv_sales_title);
        layoutSalesItems = (LinearLayout) mView.findViewById(R.id.layout_sales_items);
    }

    /**
     * Traces the ids of all sales items, each written twice like in the block click, then shows
     * the sales dialog at position 1. Touching the background closes it. The sales object is
     * passed as the dialog's data.
     */
    private void showSalesDialog() {
        if (Wormhole.check(-1288035659)) {
            Wormhole.hook("71584fbafb300f95a0a4efff79e91994");
        }
        if (mInfoDetail.getInfoSales() != null && mInfoDetail.getInfoSales().getSalesItemVos() != null && mInfoDetail.getInfoSales().getSalesItemVos().size() > 0) {
            int size = mInfoDetail.getInfoSales().getSalesItemVos().size();
            String[] activityIds = new String[size * 2];
            for (int i = 0; i < size; i++) {
                activityIds[i * 2] = mInfoDetail.getInfoSales().getSalesItemVos().get(i).getId();
                activityIds[i * 2 + 1] = mInfoDetail.getInfoSales().getSalesItemVos().get(i).getId();
            }
            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "promotionAlertShow", activityIds);
        }
        DialogCommand.getInstance().setDialogType("InfoSalesDialog")
                .setDialogWindowStyle(new DialogWindowStyle().setPosition(1)
                        .setNeedCloseWhenTouchBg(true))
                .setParam(new DialogParam<>().setDataResource(mInfoDetail.getInfoSales()))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(-194345797)) {
                            Wormhole.hook("41c0f46c87d4df06a4774c0ecb38bf22");
                        }
                        super.callback(entity);
                        if (entity == null) {
                            return;
                        }
                        if (entity.getData() == null) {
                            return;
                        }

                        // The callback data is cast to SalesItemVo and its id is traced twice for
                        // the single-item click. Null entities or null data return early before
                        // the cast.
                        SalesVo.SalesItemVo data = (SalesVo.SalesItemVo) entity.getData();
                        if (data != null) {
                            InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "promotionSingleClicked", data.getId(), data.getId());
                        }
                    }
                }).show(getFragmentManager());
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (Wormhole.check(782569240)) {
            Wormhole.hook("347ebaf30a3c622cbab80604bcfe1c86");
        }
        // The flag is cleared before the rebuild, so each change triggers one bindTitle. Only the
        // title row is redrawn; all other views keep what bindData set.
        if (mDataHasChanged) {
            mDataHasChanged = false;
            bindTitle();
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(458189907)) {
            Wormhole.hook("dbabadc6146cf8b243cd5e911eb0a0b5");
        }
        super.onCreateView();
        onInitFinish(1);

    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-652930437)) {
            Wormhole.hook("daedfef53caa2e330abb3e96bb01303c");
        }
        // Inflated with a null parent, so the parent's layout params are not applied here. The
        // gray color must be loaded before bindData, because the location, price and title spans
        // read it.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_detail_title_desc, null);
        alreadySelledColor = AppUtils.getColor(R.color.zzLightGrayColorForText);
        setView();
        bindData();
        return mView;
    }
}
