/*
 * Detail-page section that shows the service guarantees, the inspection process card, the
 * after-sale card and the carbon score. onCreateView and refreshArguments decide whether the
 * section joins the main adapter. onCreateViewHolder inflates the layout and caches its views.
 * onBindViewHolder redraws all three parts, but only when extraChanged is set. One-time flags make
 * sure each area's show and exposure events are tracked at most once per fragment instance. If
 * inflation fails, a placeholder tagged "-1" is returned, and binding then draws nothing.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailFloatItemVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import java.util.List;

import app.util.impl.UtilRegistry;
import app.tracking.zpm.ZpmTracker;
import app.ui.text.TextSpanHelper;
import info.deer.detail.DetailExtraFragment;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;

public class DetailServiceTitleFragment extends DetailExtraFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public View dividerView;
    public ConstraintLayout processLayout;
    public SimpleDraweeView processImage;
    public TextView processText;
    public ConstraintLayout afterSaleLayout;
    public TextView afterSaleTitle;
    public TextView afterSaleContent;

    // 碳分
    public ZZLinearLayout carbonLayout;
    public ZZSimpleDraweeView carbonIcon;
    public ZZTextView carbonText;

    /**
     * Stays true until the service show event has been sent. Only the first onCreateViewHolder
     * inside a GoodsDetailActivityRestructure clears it.
     */
    public boolean serviceShowReported = true;

    /**
     * Each flag stays true until its area's exposure is tracked. It is cleared on the first bind
     * that shows the area, so later rebinds do not report again.
     */
    public boolean processExposed = true;
    public boolean afterSaleExposed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17669, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childService");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17670, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // At first, inclusion depends only on service info. refreshArguments widens this to also
        // count the float list from the extra data.
        setUseMainAdapter(infoVo.hasServiceInfo());
    }

    @Override
    public View onCreateViewHolder(ViewGroup container) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 17672, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        try {
            // Any exception while inflating or looking up views falls back to an empty View tagged
            // "-1". Fields not yet assigned keep their earlier values. onBindViewHolder checks the
            // tag and skips all drawing for that view.
            rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.f6, container, false);
            dividerView = rootView.findViewById(R.id.fw5);
            processLayout = rootView.findViewById(R.id.avc);
            processImage = rootView.findViewById(R.id.ave);
            processText = rootView.findViewById(R.id.avd);
            afterSaleLayout = rootView.findViewById(R.id.auu);
            afterSaleTitle = rootView.findViewById(R.id.auz);
            afterSaleContent = rootView.findViewById(R.id.auy);
            carbonLayout = rootView.findViewById(R.id.uu);
            carbonIcon = rootView.findViewById(R.id.ut);
            carbonText = rootView.findViewById(R.id.uv);
        } catch (Exception e) {
            e.printStackTrace();
            rootView = new View(container.getContext());
            rootView.setTag("-1");
            AppUtil2.reportCatchException("InfoDetailTitleFragment", e.getMessage());
        }
        // The show event needs the concrete activity type for trackGoodsEvent. In any other host
        // it is not sent, and the flag stays set for a later call.
        if (serviceShowReported && getActivity() instanceof GoodsDetailActivityRestructure) {
            serviceShowReported = false;
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) getActivity(), "pageGoodsDetail", "goodsDetailServiceShow");
        }
        return rootView;
    }

    @Override
    public void refreshArguments(Object... values) {
        if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 17671, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }

        super.refreshArguments(values);
        // The section is included when there is service info, or when the extra data carries a
        // float list. For example, with no service info but a process card present, the section
        // still shows. The divider follows the same decision. It is null until the view holder is
        // created, hence the null checks.
        setUseMainAdapter(infoVo.hasServiceInfo() || (extraVo != null && extraVo.getFloatList() != null));
        if (useMainAdapter) {
            if (dividerView != null) {
                dividerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(View holderView) {
        if (PatchProxy.proxy(new Object[]{holderView}, this, changeQuickRedirect, false, 17673, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binding is skipped unless the extra data changed since the last bind. The flag is
        // cleared before the placeholder check, so a failed inflation does not re-enter this path
        // on every bind.
        if (!extraChanged || holderView == null) {
            return;
        }
        extraChanged = false;
        if ("-1".equals(holderView.getTag())) {
            return;
        }

        updateServiceLayout();
        updateProcessAndAfterSale();
        updateCarbonLayout();
    }

    private void updateServiceLayout() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17675, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // These lookups assume the real layout. onBindViewHolder never reaches here for the
        // placeholder view.
        View borderLayout = rootView.findViewById(R.id.avr);
        // 底部边界线
        View bottomBorder = rootView.findViewById(R.id.avw);
        // Without service info, the service block and its bottom border are both hidden. The
        // divider style and the service list are then left as they were.
        if (!infoVo.hasServiceInfo()) {
            borderLayout.setVisibility(View.GONE);
            bottomBorder.setVisibility(View.GONE);
            return;
        }

        // 如果有后面几个浮层,就使用底部边界线
        if (extraVo != null && extraVo.hasFloatList()) {
            bottomBorder.setVisibility(View.VISIBLE);
        } else {
            bottomBorder.setVisibility(View.GONE);
        }

        // 有活动区或促销信息时,分割线使用细线样式
        if ((extraVo != null) && !UtilRegistry.getCollectionUtil().isEmpty(extraVo.getActivityAreaList())
                || infoVo.hasSalesInfo()) {
            // This branch is reached when the extra data has a non-empty activity list, or when
            // there is sales info. Because && binds tighter than ||, sales info alone is enough,
            // even when extraVo is null.
            if (dividerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dividerView.getLayoutParams();
                // Thin style: the height is the dimension rounded half up by adding 0.5 before the
                // int cast (for example, 1.6 px becomes 2), with equal side margins.
                params.height = (int) (UtilRegistry.getAppUtil().getDimension(R.dimen.jy) + 0.5f);
                params.leftMargin = params.rightMargin = Math.round(UtilRegistry.getAppUtil().getDimension(R.dimen.dy));
                dividerView.requestLayout();
            }
            dividerView.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(R.color.fq));
        } else {
            if (dividerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dividerView.getLayoutParams();
                // Thick style: a full-width gap 10 dp high with no side margins, plus a different
                // background colour.
                params.height = UtilRegistry.getMathUtil().dp2px(10);
                params.rightMargin = params.leftMargin = 0;
                dividerView.requestLayout();
            }
            dividerView.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(R.color.fl));
        }

        borderLayout.setOnClickListener(new ServiceListClickListener(this));

        InfoDetailVo.DetailService detailService = infoVo.getDetailService();
        ((TextView) rootView.findViewById(R.id.aw1)).setText(detailService.getTitle());

        FlexboxLayout flexboxLayout = rootView.findViewById(R.id.avy);
        // The flexbox is cleared first because binding repeats whenever the extra data changes.
        // Without this, service chips would pile up on each rebind.
        flexboxLayout.removeAllViews();
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        List<InfoDetailVo.DetailService.Service> serviceList = detailService.getServiceList();
        for (InfoDetailVo.DetailService.Service service : serviceList) {
            // Null entries and services with an empty name are dropped, so no blank chip is drawn.
            if (service == null || TextUtils.isEmpty(service.getServiceName())) {
                continue;
            }
            View view = LayoutInflater.from(flexboxLayout.getContext()).inflate(R.layout.f7, flexboxLayout, false);
            TextSpanHelper.setStyledText((TextView) view.findViewById(R.id.fjz), service.getServiceName(), false);
            ZZSimpleDraweeView iconImg = view.findViewById(R.id.dp_);
            UIImageUtils.displayImage(iconImg, service.getServiceIcon());
            // A 12 dp right margin spaces the chips apart. It is set only when the inflated view
            // carries flexbox layout params.
            if (view.getLayoutParams() instanceof FlexboxLayout.LayoutParams) {
                ((FlexboxLayout.LayoutParams) view.getLayoutParams()).setMargins(0, 0, DisplayUtils.dpToPx(12), 0);
            }
            flexboxLayout.addView(view);
        }
    }

    /**
     * 工序流程、售后
     */
    private void updateProcessAndAfterSale() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17676, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // With no extra data, both cards keep whatever visibility they already had.
        if (extraVo != null) {
            InfoDetailFloatItemVo floatItemVo = extraVo.getFloatList();
            if (floatItemVo != null && floatItemVo.floatProcess != null) {
                processLayout.setVisibility(View.VISIBLE);
                if (processExposed) {
                    // Process card exposure uses section id 107, the same id used for the click
                    // binding below.
                    ZpmTracker.INSTANCE.trackExposure(getParentFragment(), new AreaExposureCommonParams().setSectionId("107"));
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "deerInspectionProcessShow");                    processExposed = false;
                }
                // The width passed for the image is the display width minus a horizontal dimension
                // resource.
                AppHelper.loadAspectImage(processImage,
                        floatItemVo.floatProcess.processImg,
                        (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() - UtilRegistry.getAppUtil().getDimension(R.dimen.a4e)));
                processText.setText(floatItemVo.floatProcess.processContext);
                ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                paramsBuilder.jumpUrl = floatItemVo.floatProcess.jumpUrl;
                paramsBuilder.sortName = floatItemVo.floatProcess.processContext;
                // Click tracking on the process text is bound to section 107 at position 0. It
                // carries the jump URL, and the process text as the sort name.
                ZPMManager.instance.bindSectionSortParamsLegacy(this.processText, "107", 0, null, paramsBuilder.build());
                this.processText.setOnClickListener(new FloatProcessClickListener(this, floatItemVo));
            } else {
                processLayout.setVisibility(View.GONE);
            }

            if (floatItemVo != null && floatItemVo.postSellArea != null) {
                afterSaleLayout.setVisibility(View.VISIBLE);
                if (afterSaleExposed) {
                    ZpmTracker.INSTANCE.trackExposure(getParentFragment(), new AreaExposureCommonParams().setSectionId("108"));
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "afterSaleShow");
                    afterSaleExposed = false;
                }
               // The after-sale card uses section 108 both for the exposure above and for the box
               // bindings here, at sort position 0.
               ZPMManager.instance.bindSectionBox(afterSaleLayout, "108");
               ZPMManager.instance.bindSortBox2(afterSaleLayout, 0, null);
                afterSaleTitle.setText(floatItemVo.postSellArea.title);
                afterSaleContent.setText(floatItemVo.postSellArea.content);
                afterSaleLayout.setOnClickListener(new AfterSaleClickListener(this, floatItemVo));
            } else {
                afterSaleLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 碳分展示
     */
    private void updateCarbonLayout() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17674, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The row is shown only when the extra data has a carbon score with non-empty text and
        // isCInfo is true. Any missing piece hides it.
        PostConfigInfo.CarbonScore carbonScore = extraVo == null ? null : extraVo.getCarbonScore();
        if (carbonScore == null || TextUtils.isEmpty(carbonScore.text) || !infoVo.isCInfo()) {
            carbonLayout.setVisibility(View.GONE);
        } else {
            carbonText.setText(carbonScore.text);
            carbonIcon.setImageURI(UIImageUtils.convertImageUrl(carbonScore.picUrl, 0));
            carbonLayout.setVisibility(View.VISIBLE);
            String jumpUrl = carbonScore.jumpUrl;
            // The listener receives the jump URL as it was read at bind time.
            carbonLayout.setOnClickListener(new UrlClickListener(this, jumpUrl));
        }
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }
}
