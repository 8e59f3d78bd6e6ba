/*
 * Shows one order item in a fragment, built from an OrderDetailVo: product image, title and price,
 * the amount paid, an optional option list, product and discount info blocks, a freight tip,
 * value-added service rows and welfare activity links. The order arrives through newInstance or
 * setOrderDetail. onCreateView inflates the layout, initView binds the views and listeners, and
 * refresh then copies the order data into them. refresh returns early until both an order and the
 * bound views exist, so calling setOrderDetail before the view is created only stores the order,
 * and onCreateView draws it later. Clicking the item area opens goods detail, clicking the freight
 * tip hides it, and the action view posts a SimpleEvent on EventBus.
 */
package com.dortefen.ralsavex.fragment;

import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.MenuAdapter;
import app.request.goods.SimpleEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.PriceFormatter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.view.InfoBlockHelper;
import com.dortefen.ralsavex.utils.view.ViewHelper;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.SingleSelectIMenuModule;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.WelfareActivityVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodItemFragment extends BaseFragment implements View.OnClickListener {

    SimpleDraweeView infoImageView;

    TextView infoTitleView;

    TextView priceView;

    ZZLinearLayout productInfoLayout;

    ZZLinearLayout discountInfoLayout;

    InfoBlockHelper productInfoHelper;

    InfoBlockHelper discountInfoHelper;

    /**
     * The order being shown. While it is null, refresh and both click handlers do nothing; it is
     * replaced through newInstance or setOrderDetail.
     */
    private OrderDetailVo orderDetail;

    private RelativeLayout recyclerContainer;

    private RecyclerView recyclerView;

    ZZTextView infoCountView;

    private TextView payMoneyView;

    private View bottomBarView;

    private View actionView;

    private ZZLinearLayout servicesLayout;

    /**
     * Parent for the welfare activity rows. addActivityItems rebuilds its children, and when it is
     * null both activity builders return early without touching anything.
     */
    private ViewGroup activityContainer;

    private ZZTextView freightTipView;

    /**
     * Builds a one-pixel-high separator (1dp converted to pixels) whose width of -1 means
     * MATCH_PARENT. It uses the shared ResourceUtils context rather than the fragment's.
     * addActivityItems places it between the title rows and the activity rows.
     */
    private View createDividerView() {
        if (WormholeHelper.isEnabled(1714775548)) {
            WormholeHelper.record("25b544b1af55ee026156382d84982059");
        }
        View dividerView = new View(ResourceUtils.context);
        dividerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, DensityUtils.dip2px(1)));
        dividerView.setBackgroundColor(ResourceUtils.getColor(R.color.jb));
        return dividerView;
    }

    /**
     * Inflates one activity row into activityContainer's layout params without attaching it; the
     * caller adds it. Returns null when the container or the entry is null, and addActivityItems
     * stops building at that point.
     */
    private View createActivityItem(final WelfareActivityVo activityLink, boolean showSepalate) {
        if (WormholeHelper.isEnabled(1638765566)) {
            WormholeHelper.record("d003f4518f9868c62bc828b116540269");
        }
        if (activityContainer == null || activityLink == null) {
            return null;
        }
        View itemContainer = LayoutInflater.from(ResourceUtils.context).inflate(R.layout.s7, activityContainer, false);
        SimpleDraweeView iconIv = itemContainer.findViewById(R.id.bi5);
        TextView titleTv = itemContainer.findViewById(R.id.bi6);
        TextView contentTv = itemContainer.findViewById(R.id.bi7);
        ZZImageView arrowIv = itemContainer.findViewById(R.id.zq);
        View dividerView = itemContainer.findViewById(R.id.v8);
        // addActivityItems passes false only for the last entry, so no separator follows the final
        // row.
        dividerView.setVisibility(showSepalate ? View.VISIBLE : View.GONE);
        // The icon is shown only for a non-empty icon string; otherwise it is GONE so the title
        // moves left.
        if (!StringUtils.isNullOrEmpty(activityLink.getIcon())) {
            iconIv.setVisibility(View.VISIBLE);
            iconIv.setImageURI(Uri.parse(activityLink.getIcon()));
        } else {
            iconIv.setVisibility(View.GONE);
        }
        titleTv.setText(activityLink.getTitle());
        contentTv.setText(activityLink.getContent());
        // The arrow appears only when a uri exists, matching the click handler below, which
        // navigates only in that case.
        if (StringUtils.isNotEmpty(activityLink.getUri())) {
            arrowIv.setVisibility(View.VISIBLE);
        } else {
            arrowIv.setVisibility(View.GONE);
        }
        itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-1142165510)) {
                    WormholeHelper.record("454fe1ff72d4a7d9d0947f26964ac6c1");
                }
                if (StringUtils.isNotEmpty(activityLink.getUri())) {
                    // The view's tag is the row's list index set in addActivityItems, so the trace
                    // records which position was tapped.
                    TraceUtils.trace("PAGEORDER", "publicWelfareDonationPageShow", "v0", String.valueOf(v.getTag()));
                    RouterBuilder.fromUri(activityLink.getUri()).navigate(GoodItemFragment.this.getActivity());
                }
            }
        });

        return itemContainer;
    }

    /**
     * Always clears the container first, so each refresh replaces the old rows instead of adding
     * to them. The resulting order is: optional top title and divider, the activity rows, then an
     * optional divider and bottom title. An empty or null list leaves the container empty.
     */
    private void addActivityItems(ArrayList<WelfareActivityVo> list, String topTitle, String bottomTitle) {
        if (WormholeHelper.isEnabled(1706181550)) {
            WormholeHelper.record("a9e4f505eff6b73be06227a7d8e09578");
        }
        if (activityContainer == null) {
            return;
        }
        activityContainer.removeAllViews();
        if (list == null || list.size() <= 0) {
            return;
        }
        if (StringUtils.isNotEmpty(topTitle)) {
            activityContainer.addView(createTopTitleView(topTitle));
            activityContainer.addView(createDividerView());
        }
        for (WelfareActivityVo item : list) {
            // The separator flag compares by reference with the last element, so it is false only
            // for an entry that is the same object as the final one.
            View view = createActivityItem(item, item != list.get(list.size() - 1));
            if (view != null) {
                // indexOf returns the first matching position, so equal entries get the tag of the
                // first one.
                view.setTag(list.indexOf(item));
                activityContainer.addView(view);
            } else {
                // A null row ends the whole build: the remaining rows and the bottom title are not
                // added.
                return;
            }
        }
        if (StringUtils.isNotEmpty(bottomTitle)) {
            activityContainer.addView(createDividerView());
            activityContainer.addView(createBottomTitleView(bottomTitle));
        }
    }

    /**
     * Builds one value-added service row laid out horizontally: a 15dp icon, a title that takes
     * the free width, and the price at the end.
     */
    private LinearLayout createServiceView(OrderSingleServiceVo payServiceVo) {
        if (WormholeHelper.isEnabled(2009049379)) {
            WormholeHelper.record("28ded675c990dc16df0c7889f0779b0a");
        }
        LinearLayout parent = new LinearLayout(getContext());
        parent.setGravity(Gravity.CENTER);
        parent.setOrientation(LinearLayout.HORIZONTAL);

        SimpleDraweeView imgIcon = new ZZSimpleDraweeView(getContext());
        LinearLayout.LayoutParams imgSize = new LinearLayout.LayoutParams(DensityUtils.dip2px(15), DensityUtils.dip2px(15));
        imgSize.setMargins(0, 0, 0, 0);
        ImageLoadUtils.setImageUrl(imgIcon, payServiceVo.getServiceIcon());
        imgIcon.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        parent.addView(imgIcon, imgSize);

        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(payServiceVo.getTitle());
        tvTitle.setTextColor(getContext().getResources().getColor(R.color.pj));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams tvTitleSize = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 makes the title absorb the width left over after the icon and price, pushing
        // the price to the right edge.
        tvTitleSize.weight = 1;
        tvTitleSize.setMargins(DensityUtils.dip2px(7), 0, 0, 0);
        parent.addView(tvTitle, tvTitleSize);

        TextView tvPrice = new TextView(getContext());
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 价格为整数时按金额显示，否则按 HTML 文本显示
        boolean isInt = true;
        // The parse only checks the format. A value such as "20" passes; "9.9", HTML text or null
        // throws, which sets isInt to false and selects the HTML branch.
        try {
            Integer.valueOf(payServiceVo.getNowPrice());
        } catch (Exception e) {
            e.printStackTrace();
            isInt = false;
        }
        if (isInt) {
            String content = "+ ¥" + payServiceVo.getNowPrice();
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.pj));
            SpannableString span = new SpannableString(content);
            // The prefix "+ ¥" is exactly three characters, so for "20" the text "+ ¥20" shows "+
            // ¥" at 12dp and "20" at the view's 15sp.
            span.setSpan(new AbsoluteSizeSpan(12, true), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(span);
        } else if (!StringUtils.isNullOrEmpty(payServiceVo.getNowPrice())) {
            // Non-integer prices are treated as HTML markup; a null or empty price leaves the
            // price view blank.
            tvPrice.setText(Html.fromHtml(payServiceVo.getNowPrice()));
        }
        parent.addView(tvPrice);

        return parent;
    }

    /**
     * Stores the order directly in the field; it is drawn once onCreateView runs refresh.
     */
    public static GoodItemFragment newInstance(OrderDetailVo orderDetail) {
        if (WormholeHelper.isEnabled(-1817353505)) {
            WormholeHelper.record("ce5cbd7fc1d8d13732cab81ccb3d7184");
        }
        GoodItemFragment fragment = new GoodItemFragment();
        fragment.orderDetail = orderDetail;
        return fragment;
    }

    /**
     * Header row above the activities: left-padded 15dp, 18dp vertical padding, 14sp.
     */
    private View createTopTitleView(String title) {
        if (WormholeHelper.isEnabled(1288569141)) {
            WormholeHelper.record("fabf319ee76517acf107e92ea37342d2");
        }
        TextView titleTv = new TextView(getContext());
        titleTv.setText(title);
        titleTv.setPadding(DensityUtils.dip2px(15), DensityUtils.dip2px(18), 0, DensityUtils.dip2px(18));
        titleTv.setTextColor(ResourceUtils.getColor(R.color.pj));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return titleTv;
    }

    /**
     * Footer row below the activities: right-aligned with 15dp right padding and 16sp, slightly
     * larger than the header.
     */
    private View createBottomTitleView(String title) {
        if (WormholeHelper.isEnabled(-1096072943)) {
            WormholeHelper.record("af33285962551809a5f281da24143471");
        }
        TextView titleTv = new TextView(getContext());
        titleTv.setText(title);
        titleTv.setGravity(Gravity.RIGHT);
        titleTv.setPadding(0, DensityUtils.dip2px(18), DensityUtils.dip2px(15), DensityUtils.dip2px(18));
        titleTv.setTextColor(ResourceUtils.getColor(R.color.pj));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return titleTv;
    }

    /**
     * Binds every view field and registers listeners. It must run before refresh, which uses most
     * of these fields without null checks. This fragment handles clicks for auy and ave itself,
     * and onClick tells them apart by id.
     */
    private View initView(View view) {
        if (WormholeHelper.isEnabled(1440172159)) {
            WormholeHelper.record("81402a13780fcea84a5e5334da61e879");
        }
        infoImageView = view.findViewById(R.id.auz);
        infoTitleView = view.findViewById(R.id.av0);
        priceView = view.findViewById(R.id.av1);
        productInfoLayout = view.findViewById(R.id.av7);
        discountInfoLayout = view.findViewById(R.id.av_);
        productInfoHelper = new InfoBlockHelper();
        discountInfoHelper = new InfoBlockHelper();
        recyclerContainer = view.findViewById(R.id.av3);
        recyclerView = view.findViewById(R.id.av5);
        infoCountView = view.findViewById(R.id.re);
        TextView tv = view.findViewById(R.id.av9);
        // Static label whose string resource is rendered as HTML.
        tv.setText(Html.fromHtml(getString(R.string.rj)));

        freightTipView = view.findViewById(R.id.ave);
        freightTipView.setOnClickListener(this);
        view.findViewById(R.id.auy).setOnClickListener(this);
        payMoneyView = view.findViewById(R.id.avc);
        actionView = view.findViewById(R.id.avb);
        bottomBarView = view.findViewById(R.id.ava);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WormholeHelper.isEnabled(178000438)) {
                    WormholeHelper.record("6059b076e5df962ece456334d73a1aa8");
                }
                // The hidden flag is checked again at click time because setOrderDetail can swap
                // the order after the view is shown.
                if (getActivity() != null && orderDetail != null && !orderDetail.isActionHidden()) {
                    EventBus.post(new SimpleEvent());
                }
            }
        });
        servicesLayout = view.findViewById(R.id.av8);
        activityContainer = view.findViewById(R.id.avg);

        return view;
    }


    private void refresh() {
        if (WormholeHelper.isEnabled(-102923445)) {
            WormholeHelper.record("0e4469b916f96c5c4baa1fef75eb8b11");
        }
        // A null infoImageView means initView has not run yet; onCreateView will call refresh once
        // the views exist.
        if (orderDetail == null || infoImageView == null) {
            return;
        }
        // 实付
        if (payMoneyView != null) {
            payMoneyView.setText(formatPayMoney());
        }
        // 活动
        if (orderDetail.getActivityLink() != null && orderDetail.getActivityLink().size() > 0) {
            addActivityItems(orderDetail.getActivityLink(), orderDetail.getActivityTopTitle(), orderDetail.getActivityBottomTitle());
            // The null check above guarantees a non-empty list, so addActivityItems always adds at
            // least one row here.
            activityContainer.setVisibility(View.VISIBLE);
            // This listener only records. Setting any listener marks the container clickable, so
            // taps on it are consumed here and not passed to parent views.
            activityContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (WormholeHelper.isEnabled(1341760308)) {
                        WormholeHelper.record("eef8fb4fade892476f6d326ca77dbdc6");
                    }
                }
            });
        } else {
            activityContainer.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the space of the action and bottom bar, so the layout
        // does not shift when they are hidden.
        actionView.setVisibility(orderDetail.isActionHidden() ? View.INVISIBLE : View.VISIBLE);
        bottomBarView.setVisibility(orderDetail.isActionHidden() ? View.INVISIBLE : View.VISIBLE);
        // 商品图片
        infoImageView.setImageURI(Uri.parse(orderDetail.getInfoPics()));
        // 商品标题
        infoTitleView.setText(orderDetail.getInfoTitle() + " " + orderDetail.getInfoDescription());
        // 价格
        priceView.setText(StringUtils.trimTrailingZeros(String.valueOf(orderDetail.getPrice())));
        // 有列表数据时才展示列表，否则收起
        if (orderDetail.getmYpVoList() != null && orderDetail.getmYpVoList().length > 0) {
            // The list container wraps its content when there are entries and is collapsed to
            // height 0 otherwise, instead of changing its visibility.
            ViewGroup.LayoutParams layoutParams = recyclerContainer.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerContainer.setLayoutParams(layoutParams);
            // A new layout manager and adapter are created on every refresh, replacing the
            // previous list contents.
            recyclerView.setLayoutManager(new SingleSelectIMenuModule.MyLayoutManager(ResourceUtils.context, LinearLayout.VERTICAL, false));
            MenuAdapter adapter = new MenuAdapter(orderDetail.getmYpVoList());
            recyclerView.setAdapter(adapter);
        } else {
            ViewGroup.LayoutParams layoutParams = recyclerContainer.getLayoutParams();
            layoutParams.height = 0;
            recyclerContainer.setLayoutParams(layoutParams);
        }
        if (infoCountView != null) {
            if (!StringUtils.isNullOrEmpty(orderDetail.getInfoCount())) {
                infoCountView.setText(orderDetail.getInfoCount());
                infoCountView.setVisibility(View.VISIBLE);
            } else {
                infoCountView.setVisibility(View.GONE);
            }
        }

        // Product info must be bound before the freight tip below, because the tip's top margin is
        // read from the product block's content height.
        productInfoHelper.bindInfo(productInfoLayout, orderDetail.getProductInfo());
        discountInfoHelper.bindInfo(discountInfoLayout, orderDetail.getDiscountInfo());
        // 邮费优惠提示
        if (orderDetail.isShowFreightDiscussTip()) {
            if (freightTipView != null) {
                freightTipView.setVisibility(View.VISIBLE);
                freightTipView.setText(orderDetail.getFreightTip());
                // The tip is offset by the product block's height; for example, a 120px block
                // gives a 120px top margin.
                int topMargin = productInfoHelper.getContentHeight();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) freightTipView.getLayoutParams();
                params.topMargin = topMargin;
                ViewHelper.adjustView(freightTipView);
            }
        } else {
            if (freightTipView != null) {
                freightTipView.setVisibility(View.GONE);
            }
        }
        // 增值服务
        OrderSingleServiceVo[] payServiceList = orderDetail.getAvailableServicesArray();
        if (payServiceList != null && payServiceList.length > 0) {
            servicesLayout.setVisibility(View.VISIBLE);
            // Keeps the first child and removes the service rows added by an earlier refresh, so
            // rows are not duplicated.
            if ((servicesLayout.getChildCount() > 1)) {
                servicesLayout.removeViews(1, servicesLayout.getChildCount() - 1);
            }

            // A single LayoutParams instance is shared by every service row added in the loop.
            LinearLayout.LayoutParams separatorSize = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            separatorSize.setMargins(0, 0, 0, 0);
            for (OrderSingleServiceVo vo : payServiceList) {
                LinearLayout view = createServiceView(vo);
                servicesLayout.addView(view, separatorSize);
            }
        } else {
            servicesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads orderDetail without a null check, so callers need a non-null order; refresh calls it
     * only after its own check.
     */
    public String formatPayMoney() {
        if (WormholeHelper.isEnabled(-1494356562)) {
            WormholeHelper.record("b2c44fe6d2ef0530c9c09349421bf471");
        }
        return PriceFormatter.format(orderDetail.getActualPayMoney());
    }

    /**
     * Stores the order and redraws at once if the views are bound; otherwise the order is drawn in
     * onCreateView.
     */
    public void setOrderDetail(OrderDetailVo orderDetail) {
        if (WormholeHelper.isEnabled(-216583950)) {
            WormholeHelper.record("0f68a6d4a78c6e0d1ff84a9bfe555a8a");
        }
        this.orderDetail = orderDetail;
        refresh();
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-558821598)) {
            WormholeHelper.record("d471bcc4ba4be05db83d258677c46738");
        }
        // Both click targets are ignored while no order is set.
        if (orderDetail != null) {
            switch (v.getId()) {
                case R.id.auy:
                    // Navigation is attempted only while the fragment is attached to an activity.
                    if (getActivity() != null && isAdded()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("infoId", String.valueOf(orderDetail.getInfoId()));
                        params.put("FROM", "13");
                        // A null metric is sent as an empty string, so the key is always present
                        // in the params.
                        if (orderDetail.getMetric() != null) {
                            params.put("metric", orderDetail.getMetric());
                        } else {
                            params.put("metric", "");
                        }

                        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), params, false);
                    }
                    break;
                case R.id.ave:
                    // Hiding lasts only until the next refresh, which shows the tip again if the
                    // order still asks for it.
                    if (freightTipView != null) {
                        freightTipView.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1813022842)) {
            WormholeHelper.record("e4f0bd337cff60e7be722b70846dcd45");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(246547846)) {
            WormholeHelper.record("3e800b4fd0183a8b430adb02b6ff0416");
        }
        // The view is inflated, then bound, then filled, in that order, because refresh depends on
        // fields that initView sets.
        View view = inflater.inflate(R.layout.mg, container, false);
        initView(view);
        refresh();
        return view;
    }
}
