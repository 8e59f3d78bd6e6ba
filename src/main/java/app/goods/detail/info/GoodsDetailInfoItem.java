/*
 * Builds and fills the goods detail block that shows the item's parameter grid, its service tabs,
 * a promise section and the seller's recommendation text. Visibility is decided in
 * refreshServiceVisibility, which runs on creation and after every argument refresh. It turns the
 * block on when there are parameters, qualifying service info or certain sibling pages.
 * onCreateViewHolder binds the info data every time it runs. onBindViewHolder adds the service
 * tabs only on the first bind after a refresh, guarded by needBindView. The current tab is kept in
 * selectedServiceTag, and its link in the service icon's tag.
 */
package app.goods.detail.info;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.goods.DeerInfoDetailExpandableTextDraweeView;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.InfoGoodsServiceItemVo;
import com.dortefen.ralsavex.vo.info.InfoParamsVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import child.page.ChildPage;
import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;
import app.apibridge.AbTestFlags;
import info.deer.detail.DetailChildFragment;
import info.deer.detail.DetailExtraFragment;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.order.vo.module.GoodsServiceGroup;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * 区块描述: 参数项 + 服务 + 承诺参数
 */
@NBSInstrumented
public class GoodsDetailInfoItem extends DetailExtraFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public ZZTextView supportServiceText;
    public ConstraintLayout promiseLayout;
    public ZZSimpleDraweeView promiseImage;
    public FlexboxLayout promiseParamsLayout;
    public SimpleDraweeView serviceIcon = null;
    public LinearLayout serviceLayout;
    public FlexboxLayout paramsLayout;
    public TextView selectedServiceTag = null;
    /**
     * Unselected tabs use this color at 14dp text; the selected tab uses selectedTextColor at
     * 16dp.
     */
    public int unselectedTextColor = AppHelper.getColor2(R.color.ff);
    public int selectedTextColor = AppHelper.getColor2(R.color.f9);
    /**
     * Horizontal padding of each promise chip. It is set to 10dp in onCreateView and stays 0 until
     * then.
     */
    public int itemPadding;

    // 卖家推荐语
    public View sellerDescriptionDivider;
    public TextView sellerDescriptionLabel;
    public DeerInfoDetailExpandableTextDraweeView sellerDescriptionView;
    public Paint dividerPaint;

    /**
     * Starts true and is cleared after the first parameter-grid show event. Nothing shown sets it
     * back, so that event is sent at most once per fragment instance.
     */
    public boolean paramTrackPending = true;
    /** Set by each refresh of the arguments; the next bind adds the service tabs once. */
    public boolean needBindView = true;
    // 参数间的间距--上下
    public final int itemSpacing = UtilExport.MATH.dp2px(6);

    /**
     * 检查服务项是否显示
     */
    public final void refreshServiceVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // First source: a non-empty parameter list is enough on its own to show the block.
        boolean isShow = infoVo != null && !ListUtils.isEmpty(infoVo.getParam()); // 参数列表有内容
        // Second source: service info counts, but with the comment-UI A/B flag on it also needs
        // more than one inspection group. For example, flag on with one group gives false, and
        // flag off with one group gives true. onBindViewHolder hides the tabs with the same test,
        // so the two must change together.
        if (!isShow && extraVo != null) {
            List<GoodsServiceGroup> zzInspectService = extraVo.getZzInspectService();
            isShow = extraVo.hasServiceInfo() && (!AbTestFlags.isGoodsDetailCommentUi() || ListUtils.size(zzInspectService) > 1);
        }
        // Last source: any sibling page marked as service, book or pictures that itself uses the
        // main adapter also makes this block show.
        if (!isShow && getParentFragment() != null) {
            for (ChildPage page : getParentFragment().getChildFragments()) {
                if (page == null) continue;
                switch (page.getMark()){
                    case "childrenService":
                    case "childrenBook":
                    case "childrenPics":
                        // break only leaves the switch, so once isShow is true the remaining pages
                        // are still iterated but skipped.
                        if (isShow) break;
                        if (page instanceof DetailChildFragment && ((DetailChildFragment)page).useMainAdapter) {
                            isShow = true;
                        }
                        // A page may be either fragment class, so both are checked, and both
                        // checks set the same flag.
                        if (page instanceof DetailExtraFragment && ((DetailExtraFragment)page).useMainAdapter) {
                            isShow = true;
                        }
                }
            }
        }
        // The decision is stored even when false, so a later refresh can hide the block again.
        setUseMainAdapter(isShow);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 17635, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }

        super.refreshArguments(args);
        // Re-arms the one-time tab building so the next bind rebuilds the service tabs from the
        // new data, and then recomputes visibility.
        needBindView = true;
        refreshServiceVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17636, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // This mark identifies the block among the parent's child pages, the same way
        // refreshServiceVisibility matches siblings by their marks.
        setMark("childrenIntro");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Set here, before any view is created, because the promise chips use it as their side
        // padding.
        itemPadding = DisplayUtils.dpToPx(10);
        DisplayUtils.dpToPx(12);
        dividerPaint = new Paint();
        dividerPaint.setColor(AppHelper.getColor2(R.color.db));
        // Computed here as well as on refresh, so a decision exists even if no refresh came before
        // the view was created.
        refreshServiceVisibility();
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // A patch can supply the whole block view, in which case nothing below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17639, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        rootView = StringUtils2.inflateViewWithAttach(parent, R.layout.f0, parent, false);

        supportServiceText = rootView.findViewById(R.id.bg2);
        promiseLayout = rootView.findViewById(R.id.g34);
        promiseImage = rootView.findViewById(R.id.g36);
        promiseParamsLayout = rootView.findViewById(R.id.g35);
        serviceIcon = rootView.findViewById(R.id.axc);
        // The listener is attached before the infoVo check, so the icon has it even when no data
        // is bound.
        serviceIcon.setOnClickListener(new ServiceClickListener(this));
        paramsLayout = rootView.findViewById(R.id.bg1);

        sellerDescriptionDivider = rootView.findViewById(R.id.ftv);
        sellerDescriptionLabel = rootView.findViewById(R.id.fgw);
        sellerDescriptionView = rootView.findViewById(R.id.f1o);

        // Without info data, only the view lookups happen and every section keeps its layout
        // defaults.
        if (infoVo == null) {
            return rootView;
        }
        if (!TextSpanUtils.isBlank(infoVo.getSupportService())) {
            supportServiceText.setText(infoVo.getSupportService());
        }

        // bind承诺参数
        InfoDetailVo.YanjiPromiseItem yanjiPromiseItem = infoVo.getYanjiPromiseItem();
        if (yanjiPromiseItem != null) {
            promiseLayout.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) promiseImage.getLayoutParams();
            // The image width is the display width less 56dp; for example, a 1080 px screen at 3x
            // density gives 1080 − 168 = 912 px.
            layoutParams.width = UtilExport.DEVICE.getDisplayWidth() - UtilExport.MATH.dp2px(56);
            UIImageUtils.loadImageWithDefaults(promiseImage, yanjiPromiseItem.getTitlePic());

            List<String> paramNames = yanjiPromiseItem.getParamNames();
            // Old chips are removed first because this method can run again over the same fields,
            // and stale chips would otherwise pile up.
            promiseParamsLayout.removeAllViews();
            promiseParamsLayout.setDividerDrawable(UtilRegistry.getAppUtil().getDrawable(R.drawable.a01));
            promiseParamsLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
            // Each promise parameter name becomes one chip, and the flexbox draws its divider
            // drawable only between chips.
            for (int i = 0, size = UtilExport.ARRAY.getSize(paramNames); i < size; i++) {
                // A patch can supply each chip. Otherwise the chip is built here with 12dp text,
                // itemPadding on the sides, itemSpacing top and bottom, and a white background
                // with 14dp corners.
                PatchProxyResult itemResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17640, new Class[0], ZZTextView.class);
                TextView item;
                if (itemResult.isSupported) {
                    item = (ZZTextView) itemResult.result;
                } else {
                    item = new ZZTextView(getActivity());
                    item.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12));
                    item.setTextColor(UtilExport.APP.getColorById(R.color.ck));
                    item.setPadding(itemPadding, itemSpacing, itemPadding, itemSpacing);
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(GradientDrawable.RECTANGLE);
                    background.setCornerRadius(UtilExport.MATH.dp2px(14));
                    background.setColor(Color.WHITE);
                    item.setBackground(background);
                }
                item.setText(paramNames.get(i));
                promiseParamsLayout.addView(item);
            }
            // This event is sent every time the promise section is bound, unlike the one-time
            // parameter event below.
            GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "showYanjiPromiseParamView");
        } else {
            promiseLayout.setVisibility(View.GONE);
        }

        // bind参数列表
        if (ListUtils.isEmpty(infoVo.getParam())) {
            paramsLayout.setVisibility(View.GONE);
        } else {
            // Posted before the items are added, so it runs only after this method has finished
            // filling the grid.
            paramsLayout.post(new HeightAlignRunnable(this));
            paramsLayout.setVisibility(View.VISIBLE);
            paramsLayout.removeAllViews();
            List<InfoParamsVo> param = infoVo.getParam();
            int count = 0;
            if (param != null) {
                count = param.size();
            }
            parent.getContext().getResources().getDisplayMetrics();
            // Two items share each row: the value StringUtils2 returns for 32 and the display
            // width, minus 16dp, is halved. For example, 1000 px minus 48 px gives 476 px per
            // item.
            int itemWidth = (StringUtils2.dpMinusFromInt(32, UtilRegistry.getDeviceUtil().getDisplayWidth()) - UtilRegistry.getMathUtil().dp2px(16f)) / 2;
            for (int i = 0; i < count; i++) {
                View view = LayoutInflater.from(getParentFragment().getContext()).inflate(R.layout.f2, paramsLayout, false);
                InfoParamsVo infoParamsVo = param.get(i);
                if (infoParamsVo != null) {
                    TextView paramKey = view.findViewById(R.id.title);
                    TextView paramValue = view.findViewById(R.id.content);
                    View divider = view.findViewById(R.id.fyv);

                    // This hides the divider under the last row of the two-column grid. With 5
                    // items only index 4 hides it; with 4 items indexes 2 and 3 do.
                    boolean needHide = count % 2 == 1 && i == count - 1 || count % 2 == 0 && (i == count - 1 || i == count - 2);
                    if (needHide) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }

                    paramKey.setText(infoParamsVo.getParamKey());
                    if (i == 1) {
                        paramValue.setText(infoParamsVo.getParamValue());
                    } else {
                        paramValue.setText(infoParamsVo.getParamValue());
                    }
                    // Even indexes sit in the left column and get 8dp on the right; odd indexes
                    // get 8dp on the left. Together they form a 16dp gap between the columns.
                    if (i % 2 == 0) {
                        paramKey.setPadding(0, 0, UtilRegistry.getMathUtil().dp2px(8), 0);
                        paramValue.setPadding(0, 0, UtilRegistry.getMathUtil().dp2px(8), 0);
                    } else {
                        paramKey.setPadding(UtilRegistry.getMathUtil().dp2px(8), 0, 0, 0);
                        paramValue.setPadding(UtilRegistry.getMathUtil().dp2px(8), 0, 0, 0);
                    }
                }
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);
                paramsLayout.addView(view);
            }

            // The parameter show event is reported only on the first grid bind of this instance.
            if (paramTrackPending) {
                paramTrackPending = false;
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsDetailParamShow");
            }
        }

        // bind卖家推荐语
        if (!TextUtils.isEmpty(infoVo.sellerDescription)) {
            sellerDescriptionDivider.setVisibility(View.VISIBLE);
            sellerDescriptionLabel.setVisibility(View.VISIBLE);
            sellerDescriptionView.setVisibility(View.VISIBLE);
            sellerDescriptionView.setText(infoVo.sellerDescription);
            // Without a parameter grid above it, the text may show 9 lines before collapsing;
            // otherwise it shows 3.
            sellerDescriptionView.setMaxLinesOnShrink(ListUtils.isEmpty(infoVo.getParam()) ? 9 : 3);
        } else {
            sellerDescriptionDivider.setVisibility(View.GONE);
            sellerDescriptionLabel.setVisibility(View.GONE);
            sellerDescriptionView.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * 绘制服务项
     */
    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 17641, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null holder returns without clearing the flag, so the next non-null bind still builds
        // the tabs.
        if (!needBindView || holder == null) {
            return;
        }
        // Cleared before the tag and sign-type checks, so a holder tagged "-1" or a sign type
        // other than "1" still uses up this refresh's single bind.
        needBindView = false;
        if ("-1".equals(holder.getTag())) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only sign type "1" shows the service section; any other value, or no extra data, leaves
        // serviceLayout untouched.
        if (extraVo == null || !"1".equals(extraVo.signType)) {
            return;
        }
        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsServiceShow");
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17644, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        serviceLayout=rootView.findViewById(R.id.axd);

        final List<GoodsServiceGroup> serviceGroupList = extraVo.getZzInspectService();
        if (extraVo.hasServiceInfo()) {
            // This is the same A/B test used in refreshServiceVisibility: with the flag on and at
            // most one group, the tabs and the icon are hidden.
            if (AbTestFlags.isGoodsDetailCommentUi() && ListUtils.size(serviceGroupList) <= 1) {
                serviceLayout.setVisibility(View.GONE);
                serviceIcon.setVisibility(View.GONE);
            } else {
                serviceLayout.setVisibility(View.VISIBLE);
                serviceIcon.setVisibility(View.VISIBLE);
                int ctrlsItemPadding = ScreenUtils.dipToPx(10);
                // Old tabs are removed first, so binding the same layout again does not
                // duplicate them.
                serviceLayout.removeAllViews();
                // Each group becomes one tab whose tag is the group object itself, which
                // bindSelectedService reads back through getTag.
                for (int i = 0; i < serviceGroupList.size(); i++) {
                    GoodsServiceGroup service = serviceGroupList.get(i);
                    TextView serviceView = new TextView(getActivity());
                    serviceView.setText(service.getTitle());
                    serviceView.setPadding(ctrlsItemPadding, 0, ctrlsItemPadding, 0);
                    serviceView.setTag(service);
                    serviceView.setGravity(Gravity.BOTTOM);

                    serviceView.setOnClickListener(new ServiceTabClickListener(this));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                    serviceLayout.addView(serviceView, layoutParams);
                    // The first tab starts selected and sets the icon; all later tabs get the
                    // unselected style.
                    if (i == 0) {
                        bindSelectedService(serviceView);
                    } else {
                        styleUnselectedService(serviceView);
                    }
                }
            }
        } else {
            serviceLayout.setVisibility(View.GONE);
            serviceIcon.setVisibility(View.GONE);
        }
    }

    public final void bindSelectedService(TextView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17643, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        // The selected tab gets 16dp text in selectedTextColor, 2dp larger than the unselected
        // tabs.
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) UtilExport.MATH.dp2px(16));
            view.setTextColor(selectedTextColor);
        }

        selectedServiceTag = view;
        GoodsServiceGroup serviceGroup = (GoodsServiceGroup) view.getTag();
        // The icon shows the first detail's image and keeps that detail's jump URL in its tag. A
        // group with no details gets a null tag instead.
        if (serviceGroup.getDetails() != null && serviceGroup.getDetails().size() > 0) {
            InfoGoodsServiceItemVo serviceVo = serviceGroup.getDetails().get(0);
            serviceIcon.setVisibility(View.VISIBLE);
            serviceIcon.setTag(serviceVo.getJumpUrl());
            UIImageUtils.loadImageNoAutoPlay(serviceIcon, serviceVo.getIconUrl());
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the row, so the tabs do not
            // shift.
            serviceIcon.setVisibility(View.INVISIBLE);
            serviceIcon.setTag(null);
        }
    }

    public final void styleUnselectedService(TextView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17645, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null view is skipped here, so no style is applied to it.
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) UtilExport.MATH.dp2px(14));
            view.setTextColor(unselectedTextColor);
        }
    }

    /**
     * This block adds no offsets around its item.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, int itemPosition) {
    }

    /**
     * This block draws no decoration.
     */
    @Override
    public void onDrawItemDecoration(@NonNull Canvas canvas, int itemPosition, @NonNull View child) {
    }
}
