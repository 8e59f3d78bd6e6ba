/*
 * Shows a phone-store promotion card. The constructor inflates a fixed layout and caches its child
 * views, setPhoneStoreData fills them from a PhoneStoreVo, and a click anywhere on the card opens
 * the list page. The data object is kept in a field because onClick reads it later, so
 * setPhoneStoreData must run before the card can be tapped. The service description becomes one
 * tag view per "|"-separated segment.
 */
package com.ralsavex.search.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.log.SearchLogger;
import com.ralsavex.search.entity.PhoneStoreVo;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 手机专区商设view
 */
public class PhoneStoreViewGroup extends FrameLayout implements View.OnClickListener {
    private TextView titleView;
    private TextView extraDescView;
    private TextView productTitleView;
    private TextView priceView;
    private TextView serviceInfoView;
    private TextView storeTitleView;
    private TextView distanceDescView;
    private LinearLayout serviceTagContainer;
    private ZZSimpleDraweeView productImage;
    private ZZSimpleDraweeView storeImage;
    private ZZSimpleDraweeView distanceIcon;
    private NativeSearchResultActivityV2 activity;
    private View rootView;
    private PhoneStoreVo phoneStoreData;
    /**
     * Takes the search result activity rather than a plain Context because it is reused for
     * inflation, tag creation, navigation and the location city id in the click log.
     */
    public PhoneStoreViewGroup(NativeSearchResultActivityV2 context) {
        super(context);
        activity = context;
        initView();
    }

    public void initView() {
        // Inflating with this as root attaches the layout to the FrameLayout and returns that
        // root, so rootView is this view itself; findViewById below searches the inflated
        // children, and onClick compares against rootView.
        rootView = inflate(activity, R.layout.ahs, this);
        titleView = findViewById(R.id.cqd);
        extraDescView = findViewById(R.id.cp2);
        productTitleView = findViewById(R.id.cpk);
        priceView = findViewById(R.id.cpl);
        serviceInfoView = findViewById(R.id.cp3);
        storeTitleView = findViewById(R.id.cpo);
        distanceDescView = findViewById(R.id.cpn);
        serviceTagContainer = findViewById(R.id.b59);
        productImage = findViewById(R.id.c2r);
        storeImage = findViewById(R.id.c34);
        distanceIcon = findViewById(R.id.c2q);
        rootView.setOnClickListener(this);
    }

    public void setPhoneStoreData(PhoneStoreVo data) {
        phoneStoreData = data;
        titleView.setText(data.getTitle());
        extraDescView.setText(data.getExtraDesc());
        productTitleView.setText(data.getProductTitle());
        // Both the half-width and the full-width yen signs are removed so only the number is
        // shown; "￥1999" becomes "1999".
        String price = data.getPrice().replace("¥","");
        price = price.replace("￥","");
        priceView.setText(price);
        serviceInfoView.setText(data.getServiceInfo());
        storeTitleView.setText(data.getStoreTitle());
        distanceDescView.setText(data.getDistanceDesc());
        String serviceDesc = data.getServiceDesc();
        // Old tags are removed only when new ones are added; with an empty description the
        // container is just hidden.
        if (!TextUtils.isEmpty(serviceDesc)) {
            serviceTagContainer.removeAllViews();
            serviceTagContainer.setVisibility(VISIBLE);
            // Java's split drops trailing empty strings: "A|B" gives two tags, "A|" gives one,
            // "A||B" gives three with an empty middle tag, and "|" alone gives none while the
            // container stays visible. Without a "|", the single-tag branch gives the same result
            // splitting would.
            if(serviceDesc.contains("|")){
                String[] serviceDescArr = serviceDesc.split("\\|");
                if (serviceDescArr.length > 0) {
                    for (int i = 0; i < serviceDescArr.length; i++) {
                        String desc = serviceDescArr[i];
                        TextView tv = createServiceTag(desc);
                        serviceTagContainer.addView(tv);
                    }
                }
            } else {
                TextView tv = createServiceTag(serviceDesc);
                serviceTagContainer.addView(tv);
            }
        } else {
            serviceTagContainer.setVisibility(GONE);
        }
        ImageUtils.setImageUrl(productImage, data.getImgUrl());
        ImageUtils.setImageUrl(storeImage, data.getStorePicUrl());
        ImageUtils.setImageUrl(distanceIcon, data.getDistanceIconUrl());
    }

    /**
     * Builds one tag: a single line of 12sp text, capped at 200dp and ellipsized at the end, with
     * a drawable on its left 3dp from the text and 12dp of space before the next tag.
     */
    private TextView createServiceTag(String text) {
        TextView tv = new TextView(activity);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(AppUtils.getColor(R.color.u9));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, CollectionUtil.getDimensionUtil().dp2px(12), 0);
        tv.setLayoutParams(params);
        Drawable drawable = AppUtils.getDrawable(R.drawable.atb);
        // setCompoundDrawables draws the drawable at its current bounds, so the bounds must be set
        // first or the icon gets no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setCompoundDrawablePadding(CollectionUtil.getDimensionUtil().dp2px(3));
        tv.setMaxLines(1);
        tv.setMaxWidth(CollectionUtil.getDimensionUtil().dp2px(200));
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setIncludeFontPadding(false);
        return tv;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored when no list URL is present; the log is written before navigation
        // starts.
        if (v == rootView && !TextUtils.isEmpty(phoneStoreData.getListJumpUrl())) {
            SearchLogger.trace(activity, "pageListing", "pagePhoneClick",
                    new String[]{"locationCityId", activity.getLocationCityId()});
            RouterBuilder.parse(phoneStoreData.getListJumpUrl())
                    .navigate(activity);
        }
    }

}
