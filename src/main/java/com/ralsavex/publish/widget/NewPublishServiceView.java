/*
 * A toggleable service row for the publish page: bindData stores a PublishServiceVo, fills in the
 * icon, name and detail entry, sets the switch from the default selection, then calls
 * refreshDisplay. refreshDisplay decides whether the disable tip replaces the price, labels and
 * charges line. User toggles pass through switchChangeListener, which can block the change
 * (showing a toast or a promise dialog) before reporting to the outer OnCheckedChangeListener and
 * redrawing. bindData must run before setmChangeListener, refreshDisplay or any click, since they
 * all read serviceVo.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.publish.utils.LegoUtils;
import com.ralsavex.publish.vo.PublishServiceChargeVo;
import com.ralsavex.publish.vo.PublishServiceVo;
import com.ralsavex.publish.vo.ServiceLabelVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.text.TextSpanHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.res5.DrawableIds;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.publish.ui.ServiceChargeClickListener;
import app.publish.ui.ServiceLabelClickListener;
import app.router.RouteHelper;

import java.util.List;

/**
 * 发布页的服务项视图
 */
@NBSInstrumented
public class NewPublishServiceView extends FrameLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView nameView;
    public ZZSimpleDraweeView introduceView;
    public ZZTextView priceView;
    public ZZSimpleDraweeView serverIconView;
    public ZZTextView disableTipView;
    public ZZLinearLayout labelContainer;
    public ZZTextView chargesInfoView;
    public View dividerView;
    /**
     * Set by bindData; holds the last bound item and gets its selected flag overwritten on every
     * bind.
     */
    public PublishServiceVo serviceVo;
    /**
     * Receives both the initial state (byUser false) and user toggles (byUser true); it is also
     * asked to show the promise dialog.
     */
    public OnCheckedChangeListener changeListener;
    /**
     * Optional; only the detail entry click reports through it, and only when it is non-null.
     */
    public LegoUtils.LegoTraceCallback traceCallback;
    public ZZSwitchView switchView;

    public NewPublishServiceView(Context context) {
        super(context);
        initViews(context);
    }

    public NewPublishServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        // When the redirect hook reports the call as supported, this and every other guarded
        // method returns without running its own body.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 83712, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        // Inflates the row layout into this FrameLayout; every findViewById below depends on that
        // layout holding these ids.
        FrameLayout.inflate(context, LayoutRes2.layout_publish_server_item, this);
        dividerView = findViewById(ViewIds.divider_item_service);
        serverIconView = findViewById(ViewIds.server_icon);
        nameView = findViewById(ViewIds.serve_name_tv);
        introduceView = findViewById(ViewIds.serve_introduce);
        priceView = findViewById(ViewIds.service_price);
        switchView = findViewById(ViewIds.switch_enable);
        labelContainer = findViewById(ViewIds.fl_service_label);
        chargesInfoView = findViewById(ViewIds.charges_info);
        disableTipView = findViewById(ViewIds.disable_service_tip);
    }

    /**
     * 绑定服务项数据
     *
     * @param serviceVo      服务项数据
     * @param enableIconShow 是否显示启用图标
     */
    public void bindData(PublishServiceVo serviceVo, boolean enableIconShow) {
        if (PatchProxy.proxy(new Object[]{serviceVo, new Byte(enableIconShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83714, new Class[]{PublishServiceVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The item is kept so that click handling, refreshDisplay and the switch listener can read
        // it later.
        this.serviceVo = serviceVo;
        // The icon needs both the caller's flag and a non-empty URL; setDataInfo always passes
        // false, so rows bound that way never show it.
        if (enableIconShow && !TextUtils.isEmpty(serviceVo.getEnableIcon())) {
            serverIconView.setVisibility(VISIBLE);
            serverIconView.setImageURI(UIImageUtils.getImageUrl(serviceVo.getEnableIcon(), 0));
        } else {
            serverIconView.setVisibility(GONE);
        }
        TextSpanHelper.setStyledText(nameView, this.serviceVo.getServiceName(), false);
        // The question-mark entry appears only when there is a detail URL, and onClick navigates
        // to that same URL.
        if (!TextUtils.isEmpty(this.serviceVo.getDetailEntryUrl())) {
            introduceView.setVisibility(View.VISIBLE);
            introduceView.setOnClickListener(this);
            introduceView.setImageDrawableId(DrawableIds.icon_publish_question_mark);
        } else {
            introduceView.setVisibility(View.GONE);
        }
        //是否展示开关控件
        switchView.setVisibility(this.serviceVo.getSwitchEnable() ? VISIBLE : GONE);
        // The switch and the item's selected flag both follow getDefaultSelected, so any earlier
        // selection on the item is replaced on rebind.
        if (this.serviceVo.getDefaultSelected()) {
            switchView.setChecked(true);
            this.serviceVo.setSelected(true);
        } else {
            switchView.setChecked(false);
            this.serviceVo.setSelected(false);
        }
        // The listener is attached after the programmatic setChecked calls above.
        switchView.setOnCheckedChangeListener(switchChangeListener);
        // The first render uses the switch's current isChecked field, which was just set from the
        // default selection.
        refreshDisplay(switchView.isChecked);
    }

    /**
     * 绑定服务项数据到视图中
     */
    public void setDataInfo(PublishServiceVo serviceVo) {
        if (PatchProxy.proxy(new Object[]{serviceVo}, this, changeQuickRedirect, false, 83713, new Class[]{PublishServiceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same as bindData with the enable icon always hidden.
        bindData(serviceVo, false);
    }

    /**
     * 根据服务项状态刷新界面
     */
    public final void refreshDisplay(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83715, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The disable tip wins over the rest: when it shows, the price, labels and charges line
        // are all hidden. Example: unchecked with description "x" hides all three; checked hides
        // the tip and lets each part use its own data.
        String disableDescription = serviceVo.getDisableDescription();
        boolean enableDisplayDisableTips = enableDisplayDisableTips(checked, disableDescription);
        displayServicePrice(serviceVo.getServicePrice(), enableDisplayDisableTips);
        displayServiceLabels(serviceVo.getServiceLabels(), serviceVo.getServiceLocation(), enableDisplayDisableTips);
        displayChargesInfoView(serviceVo.getChargesInfo(), enableDisplayDisableTips);
    }

    private void displayServicePrice(String servicePrice, boolean disableTipShow) {
        if (PatchProxy.proxy(new Object[]{servicePrice, new Byte(disableTipShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83716, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The price string is formatted by the price utility, which receives it as a cent value;
        // an empty price hides the view.
        if (!TextUtils.isEmpty(servicePrice) && !disableTipShow) {
            priceView.setText(UtilRegistry.getPriceUtil().getPriceByCentTwoDecimalWithCYNIgnoreInt(servicePrice));
            priceView.setVisibility(VISIBLE);
        } else {
            priceView.setVisibility(GONE);
        }
    }

    /**
     * Shows the tip and returns true only when the switch is off and the description is non-empty;
     * otherwise it hides the tip. The caller relies on this side effect, because refreshDisplay
     * never touches disableTipView itself.
     */
    private boolean enableDisplayDisableTips(boolean checked, String description) {
        Object[] objects = new Object[]{new Byte(checked ? (byte) 1 : (byte) 0), description};
        ChangeQuickRedirect changeQuickRedirect = NewPublishServiceView.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Boolean.TYPE;
        Class<String> cls = String.class;
        clsArr[1] = cls;
        PatchProxyResult proxy = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 83717, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (!checked && !TextUtils.isEmpty(description)) {
            disableTipView.setVisibility(View.VISIBLE);
            disableTipView.setText(description);
            return true;
        } else {
            disableTipView.setVisibility(View.GONE);
            return false;
        }

    }

    /**
     * 显示服务项标签
     */
    private void displayServiceLabels(List<ServiceLabelVo> serviceLabels, String serviceLocation, boolean disable) {
        if (PatchProxy.proxy(new Object[]{serviceLabels, serviceLocation, new Byte(disable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83719, new Class[]{List.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The container stays hidden when the tip is shown, or when there is neither a location
        // nor any label.
        if (disable || (TextUtils.isEmpty(serviceLocation) && UtilRegistry.getCollectionUtil().isEmpty(serviceLabels))) {
            labelContainer.setVisibility(View.GONE);
            return;
        }
        // Rebuilt from scratch on each refresh so that repeated toggles never stack up duplicate
        // label rows.
        labelContainer.removeAllViews();
        labelContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int spacing = UtilRegistry.getMathUtil().dp2px(6.0F);
        // The count comes from the collection utility, and entries are then read with get(i).
        int servicesCount = UtilRegistry.getCollectionUtil().getSize(serviceLabels);
        for (int i = 0; i < servicesCount; i++) {
            ServiceLabelVo serviceLabelVo = serviceLabels.get(i);
            // Entries that are null or have no wording are skipped and add no view.
            if (serviceLabelVo == null || TextUtils.isEmpty(serviceLabelVo.getWording())) {
                continue;
            }
            View labelItem = inflater.inflate(LayoutRes2.layout_publish_service_label_item, labelContainer, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) labelItem.getLayoutParams();
            // The top spacing is keyed to the list index, not to how many views were added. If
            // entry 0 is skipped, entry 1 still gets the 6dp gap.
            params.setMargins(0, i == 0 ? 0 : spacing, 0, 0);
            labelContainer.addView(labelItem);

            ZZSimpleDraweeView pictureView = labelItem.findViewById(ViewIds.service_label_picture);
            TextView titleView = labelItem.findViewById(ViewIds.service_label_title);
            ImageView introduceView = labelItem.findViewById(ViewIds.service_label_introduce);
            if (TextUtils.isEmpty(serviceLabelVo.getPicUrl())) {
                pictureView.setVisibility(GONE);
            } else {
                pictureView.setVisibility(VISIBLE);
                UIImageUtils.loadImageWithFrescoListener(pictureView, UIImageUtils.getImageUrl(serviceLabelVo.getPicUrl(), 0));
            }
            titleView.setText(serviceLabelVo.getWording());
            titleView.setTextColor(serviceLabelVo.getTextColor());
            String jumpUrl = serviceLabelVo.getJumpUrl();
            if (TextUtils.isEmpty(jumpUrl)) {
                introduceView.setVisibility(GONE);
            } else {
                String type = serviceLabelVo.getType();
                introduceView.setVisibility(VISIBLE);
                // The info icon is clickable only when the label has a jump URL; the label's type
                // is passed along with it.
                introduceView.setOnClickListener(new ServiceLabelClickListener(this, jumpUrl, type));
            }
        }
        // The location row is always appended after every label, with its own 6dp top margin.
        if (!TextUtils.isEmpty(serviceLocation)) {
            View serviceLocationView = inflater.inflate(LayoutRes2.layout_publish_service_location, labelContainer, false);
            TextView textView = serviceLocationView.findViewById(ViewIds.service_location);
            textView.setText(serviceLocation);
            ((LinearLayout.LayoutParams) serviceLocationView.getLayoutParams()).setMargins(0, UtilRegistry.getMathUtil().dp2px(6.0F), 0, 0);
            labelContainer.addView(serviceLocationView);
        }

    }

    private void displayChargesInfoView(PublishServiceChargeVo chargeVo, boolean disable) {
        if (PatchProxy.proxy(new Object[]{chargeVo, new Byte(disable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83718, new Class[]{PublishServiceChargeVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The charges line needs a non-null value with non-empty text and no disable tip; clicks
        // are handled by ServiceChargeClickListener with the whole charge value.
        if (chargeVo != null && !TextUtils.isEmpty(chargeVo.text) && !disable) {
            chargesInfoView.setVisibility(View.VISIBLE);
            chargesInfoView.setText(chargeVo.text);
            chargesInfoView.setOnClickListener(new ServiceChargeClickListener(this, chargeVo));
        } else {
            chargesInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the detail entry is routed here. It navigates to the detail URL and, if a trace
     * callback is set, logs the service id. The instrumentation enter and exit calls bracket all
     * handling.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 83722, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ViewIds.serve_introduce) {
            RouteHelper.parseRouteBusFromString(serviceVo.getDetailEntryUrl()).navigate(getContext());
            if (traceCallback != null) {
                traceCallback.trace("serviceIntroduceClick", "serviceId", serviceVo.getServiceId());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置item分割线显示状态
     */
    public void setDividerVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 83723, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Null-checked so a layout without the divider id simply ignores the call.
        if (dividerView != null) {
            dividerView.setVisibility(visibility);
        }
    }

    public void setLegoTraceCallback(LegoUtils.LegoTraceCallback traceCallback) {
        this.traceCallback = traceCallback;
    }

    /**
     * Calling this immediately reports the default selection with byUser false, so serviceVo must
     * already be bound.
     */
    public void setmChangeListener(OnCheckedChangeListener changeListener) {
        if (PatchProxy.proxy(new Object[]{changeListener}, this, changeQuickRedirect, false, 83721, new Class[]{OnCheckedChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.changeListener = changeListener;
        changeListener.onSwitchStateChange(false, serviceVo.getDefaultSelected(), serviceVo);
    }

    /**
     * Implemented by the owning page, which tracks selection and hosts the promise dialog.
     */
    public interface OnCheckedChangeListener {
        /**
         * 服务项选中状态回调
         *
         * @param byUser true：用户切换开关 false：设置监听时的初始状态
         */
        void onSwitchStateChange(boolean byUser, boolean isChecked, PublishServiceVo serviceVo);

        /**
         * 展示承诺弹窗，承诺结果通过 iResult 回调
         */
        boolean showYanjiParamPromiseDialog(IResult<Boolean> iResult);
    }

    /**
     * Switch callbacks: the before-touch hook may veto a toggle, and the after-change hook
     * forwards the new state and redraws.
     */
    public ZZSwitchView.OnCheckedChangeListener switchChangeListener = new ZZSwitchView.OnCheckedChangeListener() {
        // Runs after a toggle goes through. It reports byUser true to the outer listener, then
        // redraws the price, labels and tips for the new state.
        @Override
        public void onSwitchStateChange(boolean checked) {
            if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83726, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            changeListener.onSwitchStateChange(true, checked, serviceVo);
            refreshDisplay(checked);
        }

        // A true result holds back the touch toggle, as the type "2" branch shows; false lets it
        // proceed. With no bound item or an empty switch type, nothing is blocked.
        @Override
        public boolean onSwitchStateChangeBeforeByTouch() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83727, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            if (serviceVo == null) {
                return false;
            }
            //此处为触摸切换之前的状态
            boolean checked = switchView.isChecked;
            if (TextUtils.isEmpty(serviceVo.getSwitchType())) {
                return false;
            }
            // Type "1" intervenes only when turning on and the service card flag is set. If the
            // dialog is shown, the touch is blocked, and a true result later turns the switch on
            // by hand and notifies the listener. If no dialog is shown, the normal toggle goes
            // ahead.
            if (serviceVo.getSwitchType().equals("1")) {
                if (checked || !serviceVo.isShowServiceCard()) {
                    return false;
                }
                if (changeListener != null && changeListener.showYanjiParamPromiseDialog(new IResult<Boolean>() {
                    @Override
                    public void onComplete(Boolean result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 83728, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (null != result && result) {
                            //这里需要手动回调下状态
                            changeListener.onSwitchStateChange(true, true, serviceVo);
                            switchView.setChecked(true);
                            refreshDisplay(true);
                        }
                    }
                })) {
                    return true;
                }
            } else {
                // Type "2" blocks every toggle; "3" blocks only turning off (switch on); "4"
                // blocks only turning on (switch off). Each blocked case shows the switch tip. Any
                // other type lets the toggle through.
                if (serviceVo.getSwitchType().equals("2")) {//单纯不让开关
                    showSwitchTip();
                    return true;
                }
                if (serviceVo.getSwitchType().equals("3")) {
                    if (checked) {
                        showSwitchTip();
                        return true;
                    }
                }
                if (serviceVo.getSwitchType().equals("4")) {
                    if (!checked) {
                        showSwitchTip();
                        return true;
                    }
                }
            }

            return false;
        }
    };


    //不让开关时toast提示
    private void showSwitchTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The toast appears only when the bound item carries a non-empty switch tip, so a blocked
        // toggle can happen silently.
        if (null != serviceVo && !TextUtils.isEmpty(serviceVo.getSwitchTip())) {
            Toaster.makeWithStyle(serviceVo.getSwitchTip(), ToastStyle.TIP).isShowing();
        }
    }
}
