/*
 * Builds and refreshes the title block of a goods detail page from the inherited detailVo and
 * extraVo: title with label images, price, original price and freight, browse count, location,
 * sold or closed badge, service labels and promotions. onCreateViewHolder inflates the layout,
 * runs findViews, then bindDetail, then loadInfoDetail, which posts a ticket request with this
 * holder as callback. eventCallBackMainThread stores a returned positive sub-price in detailVo and
 * redraws only the price views. onBindViewHolder redraws only the title, once per setting of
 * extraUpdated. Every method first calls PatchProxy.proxy and returns early when the result
 * reports isSupported; findViews must run before any binding, since the binding methods read the
 * view fields it fills.
 */
package info.detail.bottom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.fragment.info.InfoDetailFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.vo.info.ColorTextVo;
import com.dortefen.ralsavex.vo.info.InfoServiceVo;
import com.dortefen.ralsavex.vo.info.LocationVo;
import com.dortefen.ralsavex.vo.info.TextLabelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.image.LabelFilter;
import app.image.LabelRepository;
import app.router.RouteHelper;
import com.dortefen.ralsavex.AppConfig;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.model.request.TicketParams;
import app.util.AppUtil2;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.NetworkUtils;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：标题部分代码
 */
@NBSInstrumented
public class InfoDetailTitleHolder extends InfoDetailHeaderAdapter implements IEventCallBack {
    /**
     * Static handle passed to every PatchProxy.proxy call in this class and its listeners; several
     * methods skip the proxy call entirely while it is null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题所在的父view
     */
    public View rootView;

    /**
     * 定义标题控件
     */
    public DraweeTextView titleText;

    /**
     * Shows the current price, prefixed by the unit string from R.string.si; its text is left
     * empty when only an original price exists.
     */
    public TextView priceText;
    /**
     * Shows the original price and freight, or only the freight when a sub-price, mummy price or
     * low-price text is shown.
     */
    public TextView freightText;
    /**
     * Shows "浏览 " plus the browse count; hidden when a positive sub-price is present at bind time.
     */
    public TextView browseText;
    /**
     * Single-line location, used only when the city is empty but the local area is not; clicking
     * it opens route planning.
     */
    public TextView locationText;

    /**
     * Plays an animated image loaded from a local drawable resource.
     */
    public SimpleDraweeView decorImage;
    /**
     * Badge for sold or closed goods; hidden when neither status applies.
     */
    public ImageView iconImage;
    /**
     * Location container, used when a city is present; its click also opens route planning.
     */
    public RelativeLayout locationLayout;
    public TextView locationDetailText;

    /**
     * Shows the sub-price or mummy discount text; takes priority over lowPriceText.
     */
    public TextView mummyText;
    /**
     * Shows the low-price description when there is no mummy price and no sub-price.
     */
    public TextView lowPriceText;

    /**
     * Promotions block; shown only when detailVo.getInfoSales() is non-null, and tapping it opens
     * the promotions dialog.
     */
    public View salesLayout;
    public TextView salesActiveText;
    /**
     * Holds at most two inflated promotion rows.
     */
    public LinearLayout salesItemsLayout;

    /**
     * Colour read from R.color.ahy in onCreateViewHolder before binding; it stays 0 until then. It
     * is used for unavailable goods and for the secondary price and freight text.
     */
    public int defaultColor = 0;
    public TextView extraText;

    /**
     * Service block; hidden when the service list is empty or its first entry is null.
     */
    public View serviceLayout;
    /**
     * Receives the service background colour and the click listener, which differs between the
     * single-service and multi-service cases.
     */
    public View serviceClickView;
    /**
     * Holds one icon per service when there are several, or the first service's text labels when
     * there is only one.
     */
    public FlexboxLayout labelLayout;
    /**
     * Description of the single service, with a trailing arrow; hidden together with dividerView
     * when there is no description or when there are several services.
     */
    public TextView descText;
    public View dividerView;
    /**
     * Tinted with the service text colour; its image depends on how many services there are.
     */
    public ZZImageView arrowImage;
    /**
     * Icon of the single service; it is hidden when there are several.
     */
    public ZZSimpleDraweeView serviceIconView;

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // If the proxy handles creation, its view is returned and none of the inflation below
        // runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 16904,
                new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        try {
            // Inflating with a null parent means the layout's root layout params are not resolved
            // against the RecyclerView-like parent here.
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a6o, null);
            // Must be read before bindDetail, because the location, price and freight spans all
            // use defaultColor.
            defaultColor = AppHelper.getColor(R.color.ahy);
            // Order matters: views must be found before bindDetail and updateTitle touch them, and
            // the ticket request is sent only after the first bind.
            findViews();
            bindDetail();
            loadInfoDetail();
        } catch (Exception e) {
            e.printStackTrace();
            rootView = new View(parent.getContext());
            rootView.setTag("-1");
            // Reports the caught failure with its message under the fixed tag
            // "InfoDetailTitleFragment".
            AppUtil2.reportCatchException("InfoDetailTitleFragment", e.getMessage());
        }
        return rootView;
    }

    @Override
    public void onBindViewHolder(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 16905, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        // extraUpdated is inherited state; it is cleared before redrawing, so each time it is set
        // the title is rebuilt once.
        if (extraUpdated && rootView != null) {
            extraUpdated = false;
            // The placeholder view from a failed creation has no title view bound, so it is never
            // updated.
            if (!"-1".equals(rootView.getTag())) {
                updateTitle();
            }
        }
    }

    /**
     * 查找控件
     */
    public final void findViews() {
        // Returns before any lookup when the proxy handles the call, which leaves every view field
        // null.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleText = (DraweeTextView) rootView.findViewById(R.id.aw3);
        priceText = (TextView) rootView.findViewById(R.id.avo);
        freightText = (TextView) rootView.findViewById(R.id.avl);
        browseText = (TextView) rootView.findViewById(R.id.avp);
        locationText = (TextView) rootView.findViewById(R.id.avj);
        locationLayout = (RelativeLayout) rootView.findViewById(R.id.ca4);
        locationDetailText = (TextView) rootView.findViewById(R.id.ca5);
        decorImage = (SimpleDraweeView) rootView.findViewById(R.id.ca6);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(decorImage.getController())
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + AppHelper.appContext.getPackageName() + "/" + R.drawable.bj7))
                .build();
        decorImage.setController(controller);
        iconImage = (ImageView) rootView.findViewById(R.id.aw2);
        mummyText = (TextView) rootView.findViewById(R.id.en8);
        lowPriceText = (TextView) rootView.findViewById(R.id.evm);
        extraText = (TextView) rootView.findViewById(R.id.d9m);
        // 点击位置跳转路线规划
        locationText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16922,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Navigation and tracking happen only while the hosting activity is available.
                if (getGoodsDetailActivity() != null) {
                    // Opens the "routePlan" page with the goods coordinates and id as strings;
                    // isLocal is true when the city is non-blank.
                    RouteHelper.newRoute().setTradeLine("core")
                            .setPageType("routePlan")
                            .setAction("jump")
                            .putString("fromSource", "goodDetail")
                            .putString("goodLatitude", detailVo.getLat())
                            .putString("goodLongitude", detailVo.getLon())
                            .putString("infoId", String.valueOf(detailVo.getInfoId()))
                            .putBoolean("isLocal", !TextSpanUtils.isBlank(detailVo.getLocation().getCity()))
                            .navigate(getGoodsDetailActivity());
                    // Tracks the click, with isCity set to "1" for a non-blank city and "0"
                    // otherwise, together with the local area text.
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "goodsLocationClick",
                            "isCity", !TextSpanUtils.isBlank(detailVo.getLocation().getCity()) ? "1" : "0",
                            "local", detailVo.getLocation().getLocal());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        salesLayout = rootView.findViewById(R.id.c0a);
        salesActiveText = (TextView) rootView.findViewById(R.id.ff3);
        salesItemsLayout = (LinearLayout) rootView.findViewById(R.id.c0b);
        serviceLayout = rootView.findViewById(R.id.avr);
        serviceClickView = rootView.findViewById(R.id.aw0);
        dividerView = rootView.findViewById(R.id.avv);
        descText = (TextView) rootView.findViewById(R.id.avu);
        arrowImage = (ZZImageView) rootView.findViewById(R.id.avs);
        labelLayout = (FlexboxLayout) rootView.findViewById(R.id.avy);
        serviceIconView = (ZZSimpleDraweeView) rootView.findViewById(R.id.avx);
    }

    /**
     * 绑定数据
     */
    public final void bindDetail() {
        // Skips the whole bind when the proxy handles it; views then keep their inflated state.
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16908, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // There are three display cases: both city and local empty hides both views; an empty city
        // uses locationText; a present city uses locationLayout.
        if (detailVo.getLocation() != null) {
            LocationVo locationVo = detailVo.getLocation();
            if (TextUtils.isEmpty(locationVo.getCity()) && TextUtils.isEmpty(locationVo.getLocal())) {
                //城市和区域都为空时隐藏
                locationText.setVisibility(View.GONE);
                locationLayout.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(detailVo.getLocation().getCity())) {
                //若没有城市，则将位置描述在一个textView中展示
                locationText.setVisibility(View.VISIBLE);
                locationLayout.setVisibility(View.GONE);
                // Text comes from getLocationDesc, not from concatenating city and local here.
                SpannableString cityLocalText = new SpannableString(detailVo.getLocationDesc());
                if (!TextUtils.isEmpty(locationVo.getCity())) {
                    cityLocalText.setSpan(GoodsDetailHelper.isUnavailable(detailVo) ? new ForegroundColorSpan(defaultColor)
                            : new ForegroundColorSpan(AppHelper.getColor(R.color.ah9)), 0, locationVo.getCity().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                if (!TextUtils.isEmpty(locationVo.getLocal())) {
                    // When a local area exists, the whole text uses defaultColor for unavailable
                    // goods or the fixed hex colour otherwise.
                    int localColor = GoodsDetailHelper.isUnavailable(detailVo) ? defaultColor : Color.parseColor("#6f767e");
                    locationText.setTextColor(localColor);
                }
                locationText.setText(cityLocalText);
            } else {
                //否则，使用locationLayout展示
                locationLayout.setVisibility(View.VISIBLE);
                locationText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(locationVo.getLocal())) {
                    //若区域不为空，则展示！
                    //若有城市，则城市值变色
                    SpannableString cityLocalText = new SpannableString(detailVo.getLocationDesc());
                    // The span colours the first city.length() characters of getLocationDesc, so
                    // the description must begin with the city and be at least that long, or
                    // setSpan throws. For example, city "Hangzhou" colours indices 0 to 8.
                    if (!TextUtils.isEmpty(locationVo.getCity())) {
                        cityLocalText.setSpan(GoodsDetailHelper.isUnavailable(detailVo) ? new ForegroundColorSpan(defaultColor)
                                : new ForegroundColorSpan(AppHelper.getColor(R.color.ah9)), 0, locationVo.getCity().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    if (!TextUtils.isEmpty(locationVo.getLocal())) {
                        int localColor = GoodsDetailHelper.isUnavailable(detailVo) ? defaultColor : Color.parseColor("#6f767e");
                        // Applies to the whole detail text; the city span above overrides the
                        // colour only for its prefix.
                        locationDetailText.setTextColor(localColor);
                    }
                    locationDetailText.setText(cityLocalText);
                } else {
                    //只有城市没有区域时隐藏
                    locationLayout.setVisibility(View.GONE);
                }

                //点击跳转路线规划
                locationLayout.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16923,
                                new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        RouteBus sender = RouteHelper.newRoute().setTradeLine("core");
                        sender.setPageType("routePlan")
                                .setAction("jump")
                                .putString("fromSource", "goodDetail")
                                .putString("goodLatitude", detailVo.getLat())
                                .putString("goodLongitude", detailVo.getLon())
                                .putString("infoId", String.valueOf(detailVo.getInfoId()))
                                .putBoolean("isLocal",!TextUtils.isEmpty(detailVo.getLocation().getCity())).navigate(getGoodsDetailActivity());

                        // Tracks the same "goodsLocationClick" event, with the same isCity and
                        // local values as the other location listener.
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail",
                                "goodsLocationClick",
                                "isCity", !TextSpanUtils.isBlank(detailVo.getLocation().getCity()) ? "1" : "0",
                                "local", detailVo.getLocation().getLocal());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        } else {
            // No location object: only locationText is hidden; locationLayout keeps whatever
            // visibility it was inflated with.
            locationText.setVisibility(View.GONE);
        }

        // Browse count is hidden when a positive sub-price exists or the count is empty; its text
        // is cleared so no stale value stays behind.
        if ((detailVo.getSubPrice() != null && detailVo.getSubPrice().getPrice() > 0) || TextUtils.isEmpty(detailVo.getBrowse())) {
            browseText.setVisibility(View.GONE);
            browseText.setText(null);
        } else {
            browseText.setVisibility(View.VISIBLE);
            browseText.setText("浏览 " + detailVo.getBrowse());
        }
        // 价格的处理
        if (!isPriceEmpty(detailVo.getNowPrice_f()) || !isPriceEmpty(detailVo.getOriPrice_f())) {
            priceText.setVisibility(View.VISIBLE);
            String unitText = AppHelper.appContext.getString(R.string.si);
            SpannableStringBuilder sps = new SpannableStringBuilder();
            if (!isPriceEmpty(detailVo.getNowPrice_f())) {
                String priceText = PriceFormatter.formatPrice(detailVo.getNowPrice_f());
                sps.append(unitText).append(priceText);
                // The spans assume the unit string occupies only index 0. That first character is
                // drawn at 12dp and the rest at 27dp; for formatted price "99", index 0 is the
                // unit and indices 1 to 3 are the digits.
                sps.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12f)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                sps.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(27f)), 1, sps.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Unavailable goods use defaultColor; otherwise R.color.ai6 colours the whole
                // price, unit included.
                int priceColor = GoodsDetailHelper.isUnavailable(detailVo) ? defaultColor : AppHelper.getColor(R.color.ai6);
                sps.setSpan(new ForegroundColorSpan(priceColor), 0, sps.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            priceText.setText(sps);
        } else {
            priceText.setText(null);
        }
        // Runs after the current price is set, because it decides which secondary line to show
        // next to it.
        updatePriceViews();
        int iconID = 0;
        // A sold status is checked before a closed status, so a sold badge wins when both apply.
        if (GoodsDetailHelper.isDealDone(detailVo)) {
            // 已售出
            iconID = R.drawable.c3o;
        } else if (GoodsDetailHelper.isClosedStatus(detailVo)) {
            // 已下架
            iconID = R.drawable.b2m;
        }

        if (iconID != 0) {
            iconImage.setVisibility(View.VISIBLE);
            iconImage.setImageResource(iconID);
        } else {
            iconImage.setVisibility(View.GONE);
        }

        updateTitle();

        //服务项目
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16913, new Class[0], Void.TYPE).isSupported) {
            if (ListUtils.isEmpty(detailVo.getServiceInfo())) {
                serviceLayout.setVisibility(View.GONE);
            } else {
                // Colours, icon and labels come only from the first service; the other services
                // contribute only icons in the multi-service branch.
                InfoServiceVo infoServiceVo = detailVo.getServiceInfo().get(0);
                if (infoServiceVo == null) {
                    serviceLayout.setVisibility(View.GONE);
                } else {
                    serviceLayout.setVisibility(View.VISIBLE);
                    //背景色
                    int bgColor = 0;
                    // A missing or invalid colour string makes parseColor throw; bgColor then
                    // stays 0, which is fully transparent in ARGB.
                    try {
                        bgColor = Color.parseColor(infoServiceVo.getBgColor());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //文字标签的颜色
                    int desColor = AppHelper.getColor(R.color.ah9);
                    try {
                        desColor = Color.parseColor(infoServiceVo.getDesColor());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int serviceCount = ListUtils.size(detailVo.getServiceInfo());
                    // With two or more services, only their icons are shown, separated by
                    // dividers, and a click opens a dialog listing all of them.
                    if (serviceCount > 1) {
                        serviceIconView.setVisibility(View.GONE);
                        arrowImage.setImageResource(R.drawable.b5c);
                        serviceClickView.setOnClickListener(new ServicesDialogOpener(this, serviceCount));
                        @SuppressWarnings("deprecation") Drawable drawable = AppHelper.getDrawable2(R.drawable.a0d);
                        // The divider drawable is tinted with the text colour using SRC_ATOP
                        // before FlexboxLayout draws it between children.
                        drawable.setColorFilter(desColor, PorterDuff.Mode.SRC_ATOP);
                        labelLayout.setDividerDrawable(drawable);
                        labelLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
                        // Adds one icon per service to labelLayout; the layout is not cleared
                        // first, so the bind is expected to run once per inflated view.
                        for(int i = 0; i < serviceCount; i++) {
                            InfoServiceVo infoServiceItem = detailVo.getServiceInfo().get(i);
                            ViewGroup parentGroup = labelLayout;
                            Context context = parentGroup.getContext();
                            String icon = infoServiceItem.getIcon();
                            // Each icon's creation can be handled by the proxy under its own id;
                            // its result then replaces the view built below.
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, icon}, this,
                                    changeQuickRedirect, false, 16918, new Class[]{Context.class, String.class},
                                    ZZSimpleDraweeView.class);
                            ZZSimpleDraweeView view;
                            if (proxyResult.isSupported) {
                                view = (ZZSimpleDraweeView) proxyResult.result;
                            } else {
                                // 服务图标：固定高度，宽度自适应
                                view = new ZZSimpleDraweeView(context);
                                // Icons have a fixed 15dp height and a WRAP_CONTENT width, with
                                // FIT_CENTER scaling and an ImageSizeListener attached to the
                                // load.
                                ViewGroup.LayoutParams iconParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(15.0f));
                                view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                                view.setLayoutParams(iconParams);
                                ImageSizeListener listener = new ImageSizeListener(this, view);
                                view.setController(Fresco.newDraweeControllerBuilder().setControllerListener(listener)
                                        .setOldController(view.getController())
                                        .setUri(UIImageUtils.getImageUrl(icon, AppConfig.imageSize)).build());
                            }
                            parentGroup.addView(view);
                        }
                        // The multi-service case has no description text, so the description and
                        // its divider are hidden.
                        descText.setVisibility(View.GONE);
                        dividerView.setVisibility(View.GONE);
                    } else {
                        // Single service: the icon loads through an ImageAspectRatioListener and
                        // is sized by the URL helper with AppConfig.imageSize.
                        serviceIconView.setController(Fresco.newDraweeControllerBuilder().setControllerListener(new ImageAspectRatioListener(this)).setOldController(serviceIconView.getController()).setUri(UIImageUtils.getImageUrl(infoServiceVo.getIcon(), AppConfig.imageSize)).build());
                        // Flex wrap value 1, which is FlexWrap.WRAP in the flexbox library, lets
                        // labels flow onto further lines.
                        labelLayout.setFlexWrap(1);
                        List<TextLabelVo> infoServiceLabels = infoServiceVo.getLabels();
                        int labelCount = ListUtils.size(infoServiceLabels);

                        for (int index = 0; index < labelCount; index++) {
                            TextLabelVo textLabelVo = infoServiceLabels.get(index);
                            // Each label is inflated into its own view; the circle's background
                            // must be a GradientDrawable, or the cast on the next line throws.
                            View reportLabel = View.inflate(getGoodsDetailActivity(), R.layout.b_t, null);
                            View circleView = reportLabel.findViewById(R.id.edl);
                            ((GradientDrawable) circleView.getBackground()).setColor(desColor);

                            TextView tagName = (TextView) reportLabel.findViewById(R.id.edm);
                            tagName.setText(textLabelVo.getTitle());
                            tagName.setTextColor(desColor);

                            FlexboxLayout.LayoutParams flexboxParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.MATCH_PARENT);
                            // The first label gets a 25dp left margin, leaving room for the
                            // service icon; later labels get 10dp. For three labels the margins
                            // are 25, 10 and 10dp.
                            flexboxParams.setMargins(DisplayUtils.dpToPx(index == 0 && serviceIconView != null ? 25.0f : 10.0f), 0, 0, 0);
                            labelLayout.addView(reportLabel, flexboxParams);
                        }
                        if (!TextUtils.isEmpty(infoServiceVo.getDesc())) {
                            @SuppressWarnings("deprecation") Drawable nextDrawable = AppHelper.getDrawable2(R.drawable.bar);
                            // setCompoundDrawables draws only drawables that have bounds, so the
                            // arrow is sized to 6 by 11dp here.
                            nextDrawable.setBounds(0, 0, DisplayUtils.dpToPx(6.0f), DisplayUtils.dpToPx(11.0f));
                            descText.setCompoundDrawables(null, null, nextDrawable, null);
                            descText.setText(infoServiceVo.getDesc());
                            // Only the description text gets this listener; the whole row gets a
                            // separate item listener below.
                            descText.setOnClickListener(new ServiceLocationClickListener(this, infoServiceVo));
                        } else {
                            descText.setVisibility(View.GONE);
                            dividerView.setVisibility(View.GONE);
                        }
                        arrowImage.setImageResource(R.drawable.bar);
                        // Receives the service count and the first service;
                        // ServiceItemClickListener decides what the click does.
                        serviceClickView.setOnClickListener(new ServiceItemClickListener(this, serviceCount, infoServiceVo));
                    }

                    // Applied in both branches; an unparsable colour string leaves the row
                    // transparent.
                    serviceClickView.setBackgroundColor(bgColor);
                    // A failing tint is reported under a fixed id rather than aborting the rest of
                    // the bind.
                    try {
                        arrowImage.setColorFilter(desColor);
                    } catch (Exception e) {
                        AppUtil2.reportCatchException("buglyId-1320390", e);
                    }
                }
            }
        }

        // 促销信息
        if (detailVo.getInfoSales() != null) {
            salesLayout.setVisibility(View.VISIBLE);
            // A click does two things: it tracks up to the first two promotion items, then shows
            // the promotions dialog.
            salesLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16924, new Class[]{View.class},
                            Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (detailVo.getInfoSales() != null && detailVo.getInfoSales().getSalesItemVos() != null && detailVo.getInfoSales().getSalesItemVos().size() > 0) {
                        // Tracks at most two items. With five items, length is 2 and ids has 4
                        // slots; item i's id is written at 2i and 2i+1.
                        int length = Math.min(2, detailVo.getInfoSales().getSalesItemVos().size());
                        String[] ids = new String[length * 2];
                        for (int i = 0; i < length; i++) {
                            ids[i * 2] = detailVo.getInfoSales().getSalesItemVos().get(i).getId();
                            ids[i * 2 + 1] = detailVo.getInfoSales().getSalesItemVos().get(i).getId();
                        }
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail",
                                "promotionMoreClicked", ids);
                    }

                    // 展示促销弹窗
                    InfoDetailTitleHolder holder = InfoDetailTitleHolder.this;
                    // Dialog display is gated by two proxy ids, a static one taking the holder and
                    // an instance one, checked in that order.
                    if (!PatchProxy.proxy(new Object[]{holder}, null, InfoDetailTitleHolder.changeQuickRedirect, true, 16920,
                            new Class[]{InfoDetailTitleHolder.class}, Void.TYPE).isSupported) {
                        if (!PatchProxy.proxy(new Object[0], holder, InfoDetailTitleHolder.changeQuickRedirect, false, 16916, new Class[0],
                                Void.TYPE).isSupported) {
                            // The alert-show event covers every promotion item, unlike the click
                            // event, which covers at most two.
                            if (detailVo.getInfoSales() != null && detailVo.getInfoSales().getSalesItemVos() != null
                                    && detailVo.getInfoSales().getSalesItemVos().size() > 0) {
                                int size = detailVo.getInfoSales().getSalesItemVos().size();
                                String[] ids = new String[size * 2];
                                for (int i = 0; i < size; i++) {
                                    ids[i * 2] = detailVo.getInfoSales().getSalesItemVos().get(i).getId();
                                    ids[i * 2 + 1] = detailVo.getInfoSales().getSalesItemVos().get(i).getId();
                                }
                                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail",
                                        "promotionAlertShow", ids);
                            }
                            // The dialog is identified by the token "InfoSalesDialog", uses config
                            // type 1, closes on an outside touch and receives the whole sales
                            // object as its data.
                            DialogLauncher launcher = DialogLauncher.create();
                            launcher.token = "InfoSalesDialog";
                            DialogConfig config = new DialogConfig();
                            config.type = 1;
                            config.canceledOnTouch = true;
                            launcher.config = config;
                            ArgsBuilder args = new ArgsBuilder<>();
                            args.data = detailVo.getInfoSales();
                            launcher.params = args;
                            // The dialog result is delivered to SalesItemCallback, which holds
                            // this holder.
                            launcher.callback = new SalesItemCallback(holder);
                            // Shown on the host fragment manager, so it needs the host to be
                            // attached at click time.
                            launcher.show(getHostFragmentManager());
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            salesActiveText.setText(detailVo.getInfoSales().getActiveText());
            if (detailVo.getInfoSales().getSalesItemVos() != null) {
                // Clearing first keeps a repeated bind from stacking duplicate rows.
                salesItemsLayout.removeAllViews();
                // Each row shows a tag and content; at most two rows are shown, matching the click
                // tracking.
                int size = Math.min(2, detailVo.getInfoSales().getSalesItemVos().size());
                for (int i = 0; i < size; i++) {
                    View itemLayout = LayoutInflater.from(salesItemsLayout.getContext()).inflate(R.layout.ab4, salesItemsLayout, false);
                    ((TextView) itemLayout.findViewById(R.id.fj_)).setText(detailVo.getInfoSales().getSalesItemVos().get(i).getTag());
                    ((TextView) itemLayout.findViewById(R.id.ess)).setText(detailVo.getInfoSales().getSalesItemVos().get(i).getContent());
                    salesItemsLayout.addView(itemLayout);
                }
            }
        } else {
            salesLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * 定义商品标题部分处理
     */
    public final void updateTitle() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16914, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The title is built as optional label images followed by the title text, all in one
        // spannable.
        SpannableStringBuilder title = new SpannableStringBuilder();
        if (extraVo != null && extraVo.getLabelPosition() != null) {

            // Labels are resolved from the title label ids in extraVo; invalid entries are then
            // removed from the returned list in place.
            List<LabInfo> labelList = LabelRepository.getInstance().loadLabels(extraVo.getLabelPosition().getTitleIdLabels(), true);

            LabelFilter.removeInvalid(labelList);

            if (!ListUtils.isEmpty(labelList)) {
                // Labels are drawn 17dp high with a 3dp gap after each.
                int imageHeight = DisplayUtils.dpToPx(17.0f);
                final int rightMargin = DisplayUtils.dpToPx(3.0f);
                // This is the width budget for label images: the screen width minus 12dp on each
                // side and another 20dp.
                float maxWidthAmount = NetworkUtils.getScreenWidth()
                        - DisplayUtils.dpToPx(12.0f) * 2
                        - DisplayUtils.dpToPx(20.0f);
                int txtAmountWidth = 0;
                for (LabInfo labInfo : labelList) {
                    // 按标签宽高比计算图片宽度，超出可用宽度后不再添加
                    float txtWidth = (float) labInfo.getWidth() * imageHeight / labInfo.getHeight();
                    txtAmountWidth = (int) (txtAmountWidth + txtWidth + rightMargin);
                    // Stops at the first label that would overflow the budget, so later labels are
                    // dropped even if they are narrower.
                    if (txtAmountWidth > maxWidthAmount) {
                        break;
                    }
                    // Five placeholder characters are appended, and a DraweeSpan over exactly
                    // those characters draws the image in their place.
                    title.append("[img]");
                    title.setSpan(new DraweeSpan.Builder(labInfo.getLabelUrl(), true)
                                    .setLayout((int) txtWidth, imageHeight)
                                    .setMargin(0, 0, rightMargin)
                                    .build(),
                            title.length() - "[img]".length(), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (!TextUtils.isEmpty(detailVo.getTitle())) {
            title.append(detailVo.getTitle());
        }
        // Unavailable goods draw the title in defaultColor, otherwise in R.color.ah9; images from
        // DraweeSpan are unaffected.
        int titleColor = GoodsDetailHelper.isUnavailable(detailVo) ? defaultColor : AppHelper.getColor(R.color.ah9);
        titleText.setTextColor(titleColor);
        titleText.setText(title);
        // Hidden only when there are no fitting labels and the title is empty.
        titleText.setVisibility(title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 请求商品的券信息
     */
    public final void loadInfoDetail() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The source value is read only from an InfoDetailFragment parent; otherwise null is sent
        // as "activityfrom".
        String from = null;
        if (parentFragment instanceof InfoDetailFragment) {
            from = ((InfoDetailFragment) parentFragment).activityFrom;
        }
        String infoId = String.valueOf(detailVo.getInfoId());
        // Creation of the request object can be handled by the proxy registered on TicketParams.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoId, from}, null, TicketParams.changeQuickRedirect,
                true, 12200, new Class[]{String.class, String.class}, TicketParams.class);
        TicketParams params;
        if (proxyResult.isSupported) {
            params = (TicketParams) proxyResult.result;
        } else {
            params = new TicketParams();
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("infoId", infoId);
            paramMap.put("activityfrom", from);
            params.params = paramMap;
        }
        // Registering this holder as callback routes the reply to eventCallBackMainThread, where a
        // positive ticket price becomes the sub-price.
        params.setRequestQueue(getRequestQueue());
        params.setCallBack(this);
        EventProxy.postModuleEvent(params);
    }

    @Override
    public void onPrepare() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16903, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Reports this child as initialised with the argument 1 to the inherited header logic.
        notifyChildInitFinished(1);
    }

    /**
     * 更新价格部分
     */
    public final void updatePriceViews() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16910, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 当有妈妈价时，优先展示妈妈价
        if (detailVo.getMummy() != null || detailVo.getSubPrice() != null) {
            mummyText.setVisibility(View.VISIBLE);
            lowPriceText.setVisibility(View.GONE);
            String text = "";
            // Sub-price text is set first and then replaced by the mummy text when a discount
            // price exists. For example, a sub-price of 20 with no mummy gives subTxt + " 20".
            if (detailVo.getSubPrice() != null && detailVo.getSubPrice().getPrice() > 0) {
                text = detailVo.getSubPrice().getSubTxt() + " " + detailVo.getSubPrice().getPrice();
            }
            if (detailVo.getMummy() != null && !TextUtils.isEmpty(detailVo.getMummy().getDiscountPrice())) {
                text = detailVo.getMummy().getDiscountText() + " " + detailVo.getMummy().getDiscountPrice();
            }
            // When a mummy object exists but has no discount price and there is no positive
            // sub-price, mummyText is shown empty.
            mummyText.setText(text);
            // 更新运费
            updateFreight();
        } else if (!TextUtils.isEmpty(detailVo.getLowPriceDesc())) {
            // 有最低价描述时展示最低价文本，否则展示原价
            mummyText.setVisibility(View.GONE);
            lowPriceText.setVisibility(View.VISIBLE);
            lowPriceText.setText(detailVo.getLowPriceDesc());
            // 只更新运费
            updateFreight();
        } else {
            mummyText.setVisibility(View.GONE);
            lowPriceText.setVisibility(View.GONE);
            //价格样式
            if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16911, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Hidden only when the original price is empty and there is no freight object at all.
            if (isPriceEmpty(detailVo.getOriPrice_f()) && detailVo.getFreigth() == null) {
                freightText.setVisibility(View.GONE);
            } else {
                String unitText = AppHelper.appContext.getString(R.string.si);
                SpannableStringBuilder sbs = new SpannableStringBuilder();
                if (!isPriceEmpty(detailVo.getOriPrice_f())) {
                    // Two leading spaces separate this segment from the current price; size and
                    // colour spans cover the whole segment.
                    String priceText = "  原价" + unitText + PriceFormatter.formatPrice(detailVo.getOriPrice_f());
                    sbs.append(priceText);
                    sbs.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(13f)), sbs.length() - priceText.length(), sbs.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    sbs.setSpan(new ForegroundColorSpan(defaultColor),
                            sbs.length() - priceText.length(), sbs.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }
                //若有邮费信息
                ColorTextVo freight = detailVo.getFreigth();
                if (freight != null && !TextUtils.isEmpty(freight.getTitle())) {
                    // The spans cover only the freight title, not the two spaces before it.
                    sbs.append(("  ")).append(freight.getTitle());
                    int color = defaultColor;
                    sbs.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(13f)), sbs.length() - freight.getTitle().length(), sbs.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    sbs.setSpan(new ForegroundColorSpan(color), sbs.length() - freight.getTitle().length(), sbs.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                freightText.setVisibility(View.VISIBLE);
                freightText.setText(sbs);
            }
        }
    }

    public final boolean isPriceEmpty(String priceText) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{priceText}, this, changeQuickRedirect, false, 16909, new Class[]{String.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        // Blank text or exactly "0" counts as empty; "0.00" or "0.0" counts as a price.
        return TextSpanUtils.isBlank(priceText) || "0".equals(priceText);
    }

    /**
     * 单独更新运费
     */
    public final void updateFreight() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16912, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A freight object with an empty title still makes freightText visible with empty text.
        if (detailVo.getFreigth() != null) {
            SpannableStringBuilder sbs = new SpannableStringBuilder();
            //若有邮费信息
            ColorTextVo freight = detailVo.getFreigth();
            if (freight != null && !TextUtils.isEmpty(freight.getTitle())) {
                sbs.append("  ").append(freight.getTitle());
                int color = defaultColor;
                sbs.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(13f)), sbs.length() - freight.getTitle().length(), sbs.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                sbs.setSpan(new ForegroundColorSpan(color), sbs.length() - freight.getTitle().length(), sbs.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            freightText.setVisibility(View.VISIBLE);
            freightText.setText(sbs);
        } else {
            freightText.setVisibility(View.GONE);
        }
    }

    /**
     * Background-thread callback; all handling is done in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16917, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only ticket replies are handled; other events are ignored.
        if (event instanceof TicketParams) {
            TicketParams ticketParams = (TicketParams) event;

            if (detailVo == null) {
                return;
            }
            // A ticket with a positive price is tracked, stored as the sub-price and redrawn in
            // the price views only; browseText keeps its visibility from bindDetail.
            if (ticketParams.ticket != null && ticketParams.ticket.getPrice() > 0) {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "subPriceShow");
                detailVo.setSubPrice(ticketParams.ticket);
                updatePriceViews();
            }
        }
    }
}
