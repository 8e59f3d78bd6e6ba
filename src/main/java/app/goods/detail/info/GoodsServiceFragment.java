/*
 * Shows a row of service tabs on the goods detail page, with an icon under the selected tab that
 * routes to that tab's jump URL when tapped. updateServiceVisibility runs on create and on every
 * argument refresh to decide whether the block uses the main adapter. onBindViewHolder rebuilds
 * the tabs once per change of the extra data. Both paths apply the same rule: the block is hidden
 * when signType is "1", when there is no service info, or when the comment-UI flag is on and there
 * is at most one service group. selectedTextView is the state shared between selectItem and the
 * icon's click handler.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoGoodsServiceItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.home.util.ScreenUtils;
import app.router.RouteHelper;
import app.apibridge.AbTestFlags;
import info.deer.detail.DetailExtraFragment;
import app.order.vo.module.GoodsServiceGroup;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.GoodsDetailHelper;

import java.util.List;

public class GoodsServiceFragment extends DetailExtraFragment {

    /**
     * Patch hook read by every PatchProxy.proxy guard below; when a guard reports the call as
     * supported, the method returns the patched result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public View rootView;
    /**
     * The tab last passed to selectItem; the icon's click handler reads its text for tracking and
     * skips tracking while it is null.
     */
    public TextView selectedTextView = null;
    /**
     * Applied to tabs by setUnselectedStyle, while normalColor is applied by selectItem; both
     * colors are resolved once, when the fragment is constructed.
     */
    public int selectedColor = AppHelper.getColor2(R.color.ff);
    public int normalColor = AppHelper.getColor2(R.color.f9);
    public LinearLayout serviceContainer;
    /**
     * Its tag holds the jump URL of the selected tab's first detail, or null when that tab has no
     * details.
     */
    public SimpleDraweeView iconView = null;
    public View divider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17848, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenService");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        updateServiceVisibility();
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 17850, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(args);
        // Re-evaluated after every argument refresh, so the block appears or disappears as the
        // extra data changes.
        updateServiceVisibility();
    }

    public final void updateServiceVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean visible = false;
        InfoDetailExtraVo extra = extraVo;
        if (extra != null && !"1".equals(extra.signType)) {
            List<GoodsServiceGroup> serviceList = extraVo.getZzInspectService();
            // Example: with the comment-UI flag on, one service group keeps the block hidden and
            // two groups show it; with the flag off, hasServiceInfo alone decides.
            if (extraVo.hasServiceInfo() && (!AbTestFlags.isGoodsDetailCommentUi() || ListUtils.size(serviceList) > 1)) {
                visible = true;
            }
        }
        // A null extraVo gives false here, so the block stays out of the list until extra data
        // arrives.
        setUseMainAdapter(visible);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17851, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        try {
            // Inflated with a null root, so layout_* attributes on the layout's root element are
            // not applied.
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fc, null);
            iconView = (SimpleDraweeView) rootView.findViewById(R.id.axc);
            divider = rootView.findViewById(R.id.ei_);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17860, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The selected tab's text is sent as serviceName before any navigation
                    // happens.
                    if (selectedTextView != null) {
                        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsServiceClick",
                                "serviceName", StringUtils2.newBuilderWithString("").append(selectedTextView.getText()).toString());
                    }
                    // The tag is the jump URL set by selectItem; a null or empty tag means the tap
                    // is only tracked and does not navigate.
                    if (v.getTag() != null) {
                        String str = (String) v.getTag();
                        if (!TextUtils.isEmpty(str)) {
                            RouteHelper.parseRouteBusFromString(str).navigate(getActivity());
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } catch (Exception e) {
            // On any inflation or lookup failure a plain View tagged "-1" is returned, and
            // onBindViewHolder skips binding for that tag because its child views do not exist.
            e.printStackTrace();
            rootView = new View(parent.getContext());
            rootView.setTag("-1");
            AppUtil2.reportCatchException("InfoDetailTitleFragment", e.getMessage());
        }
        return rootView;
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 17852, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // extraChanged is consumed here, so the tabs are rebuilt once per change of the extra data
        // rather than on every bind.
        if (extraChanged && holder != null) {
            extraChanged = false;
            if (!"-1".equals(holder.getTag())) {
                updateServiceData();
            }
        }
    }

    private void updateServiceData() {
        // Also returns when the view was never inflated or the extra data is missing, since
        // bindServiceData dereferences both.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17853, new Class[0], Void.TYPE).isSupported || extraVo == null || rootView == null) {
            return;
        }
        bindServiceData();
    }

    public final void setUnselectedStyle(TextView textView) {
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 17856, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14f));
            textView.setTextColor(selectedColor);
        }
    }

    private void bindServiceData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(extraVo.signType)) {
            return;
        }
        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsServiceShow");
        serviceContainer = rootView.findViewById(R.id.axd);
        List<GoodsServiceGroup> serviceList = extraVo.getZzInspectService();
        // Mirrors the rule in updateServiceVisibility, hiding the container, icon and divider
        // whenever that rule yields false.
        if (extraVo.hasServiceInfo()) {
            // 开关打开且服务列表不超过一项时，不展示
            if (AbTestFlags.isGoodsDetailCommentUi() && ListUtils.size(serviceList) <= 1) {
                serviceContainer.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                return;
            }
            serviceContainer.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            serviceContainer.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            return;
        }
        final int padding = ScreenUtils.dipToPx(10.0F);
        // Clearing first keeps repeated binds from stacking duplicate tabs.
        serviceContainer.removeAllViews();
        for (int i = 0; i < serviceList.size(); i++) {
            GoodsServiceGroup bean = serviceList.get(i);
            TextView tv = new TextView(getActivity());
            tv.setText(bean.getTitle());
            tv.setPadding(padding, 0, padding, 0);
            // The tag carries the GoodsServiceGroup, which selectItem reads back to find the icon
            // URL and jump URL.
            tv.setTag(bean);
            tv.setGravity(Gravity.BOTTOM);
            tv.setOnClickListener(new ServiceTabClickListener2(this));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            serviceContainer.addView(tv, layoutParams);
            // The first tab starts selected; every other tab gets the unselected style.
            if (i == 0) {
                selectItem(tv);
            } else {
                setUnselectedStyle(tv);
            }
        }
    }

    public final void selectItem(TextView textView) {
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 17855, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (textView != null) {
            // The selected tab uses 16dp text, against 14dp for the others.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16f));
            textView.setTextColor(normalColor);
        }
        selectedTextView = textView;
        // Requires the view's tag to be a GoodsServiceGroup, as set in bindServiceData.
        GoodsServiceGroup bean = (GoodsServiceGroup) selectedTextView.getTag();
        // Only the first detail of the group drives the icon; with no details the icon becomes
        // INVISIBLE, keeping its space, while the divider is removed with GONE.
        if (bean.getDetails() != null && bean.getDetails().size() > 0) {
            InfoGoodsServiceItemVo vo = bean.getDetails().get(0);
            iconView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            iconView.setTag(vo.getJumpUrl());
            UIImageUtils.loadImageNoAutoPlay(iconView, vo.getIconUrl());
        } else {
            iconView.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.GONE);
            iconView.setTag(null);
        }
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }
}
