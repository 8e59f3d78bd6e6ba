/*
 * Shows a bottom dialog that lists coupons in groups, each group's name header followed by one row
 * per coupon, built into a single vertical container. initView finds the views and sizes the
 * panel, and initData then reads the group list and the "infoId" extra from the dialog params,
 * builds the rows and wires the close and confirm buttons. Clicking a row whose state is "0"
 * registers the dialog with EventProxy and hands that coupon to dialogCallBack. A later
 * onEventMainThread delivery carrying a CouponGroupAdapter replaces the list and rebuilds every
 * row, and end unregisters the dialog again.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730GroupVo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730Vo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;
import app.util.impl.UtilRegistry;
import info.detail.bottom.CouponGroupAdapter;
import app.event2.EventProxy;
import app.util.LegoUtils2;
import app.util.PriceFormatter;

import java.util.List;

/**
 * 宝贝详情730优惠券弹窗
 *
 */
@NBSInstrumented
public class CamelInfoDetailCoupon730Dialog extends BaseDialog implements View.OnClickListener {

    /**
     * Read by the PatchProxy guard at the top of each method; when the guard reports the call as
     * supported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZImageView mIvClose;

    private ZZLinearLayout mLlContent;

    private TextView mTvConfirm;

    /**
     * Groups currently shown; set from the dialog params in initData and replaced wholesale by
     * onEventMainThread before the rows are rebuilt.
     */
    private List<InfoDetailCoupon730GroupVo> mList;

    /**
     * Only read when the close or confirm button is clicked, as the "infoId" parameter of the
     * trace event.
     */
    private String mInfoId;

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View contentView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, contentView}, this, changeQuickRedirect, false, 31248, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        mIvClose = contentView.findViewById(R.id.bmr);
        mLlContent = contentView.findViewById(R.id.c5h);
        mTvConfirm = contentView.findViewById(R.id.esk);

        // The panel's height is set to 0.857 of the display height, truncated by the int cast, so
        // a 2000 px display gives 1714 px.
        ViewGroup.LayoutParams layoutParams = contentView.findViewById(R.id.a1k).getLayoutParams();
        layoutParams.height = (int) (0.857 * UtilRegistry.getDeviceUtil().getDisplayHeight());
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArgsBuilder params = getParams();
        // Rows and button listeners are only set up when both the params and their data are
        // present; otherwise the container stays empty and the close and confirm views get no
        // click listener.
        if (params != null && params.data != null) {
            mList = (List<InfoDetailCoupon730GroupVo>) params.data;
            mInfoId = params.getStringExtra("infoId");
            addCouponGroupView();
            setListener();
        }
    }

    private void addCouponGroupView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflating with the container's own context lets the inflated rows pick up the dialog's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(mLlContent.getContext());
        // Order is kept as given: each group's header row is added, then all of that group's
        // coupons, before the next group begins.
        for (InfoDetailCoupon730GroupVo groupVo : mList) {
            View groupNameView = makeCouponGroupNameView(inflater, groupVo.getGroupName());
            mLlContent.addView(groupNameView);
            for (InfoDetailCoupon730Vo coupon730Vo : groupVo.getCouponList()) {
                View view = makeCouponView(inflater, coupon730Vo);
                mLlContent.addView(view);
            }
        }
    }

    private View makeCouponGroupNameView(LayoutInflater inflater, String groupName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, groupName}, this, changeQuickRedirect, false, 31251, new Class[]{LayoutInflater.class, String.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflated with attachToRoot false so the container's layout params apply, while the
        // caller decides when to add the view.
        TextView tvGroupName = (TextView) inflater.inflate(R.layout.abi, mLlContent, false);
        tvGroupName.setText(groupName);
        return tvGroupName;
    }

    private View makeCouponView(LayoutInflater inflater, InfoDetailCoupon730Vo coupon730Vo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, coupon730Vo}, this, changeQuickRedirect, false, 31252, new Class[]{LayoutInflater.class, InfoDetailCoupon730Vo.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = inflater.inflate(R.layout.abh, mLlContent, false);
        ZZTextView tvAmount = view.findViewById(R.id.eob);
        ZZTextView tvDiscountDesc = view.findViewById(R.id.evh);
        ZZTextView tvDesc = view.findViewById(R.id.ev4);
        ZZTextView tvRule = view.findViewById(R.id.fez);
        ZZTextView tvDate = view.findViewById(R.id.fmf);
        ZZTextView tvExchange = view.findViewById(R.id.fdg);
        ZZImageView ivStamp = view.findViewById(R.id.bss);

        final View itemLayout = view.findViewById(R.id.a0a);
        View boxmsgDesc = view.findViewById(R.id.fv0);
        View boxmsgRule = view.findViewById(R.id.yy);
        String state = coupon730Vo.getState();
        // Only state "0" counts as usable: it enables the row and all its texts, which drives
        // their enabled or disabled styling, and it is the only state that gets a click listener.
        boolean isUnused = "0".equals(state);
        itemLayout.setEnabled(isUnused);
        boxmsgDesc.setEnabled(isUnused);
        boxmsgRule.setEnabled(isUnused);
        tvAmount.setEnabled(isUnused);
        tvDiscountDesc.setEnabled(isUnused);
        tvDesc.setEnabled(isUnused);
        tvRule.setEnabled(isUnused);
        tvDate.setEnabled(isUnused);
        tvExchange.setEnabled(isUnused);

        // 显示优惠券
        tvAmount.setText(PriceFormatter.formatSplitSpanned(coupon730Vo.getAmount(), 14, 36));
        tvDesc.setText(coupon730Vo.getDesc());
        tvRule.setText(coupon730Vo.getRule());
        tvDate.setText(coupon730Vo.getValidDate());
        String discountDesc = coupon730Vo.getDiscountDesc();
        // A missing or empty discount description hides its view with GONE so it takes no space;
        // otherwise the view is shown and filled.
        if (UtilRegistry.getStringUtil().isEmpty(discountDesc, false)) {
            tvDiscountDesc.setVisibility(View.GONE);
        } else {
            tvDiscountDesc.setVisibility(View.VISIBLE);
            tvDiscountDesc.setText(discountDesc);
        }

        // 显示印章
        setStampImage(ivStamp, state == null ? "" : state);

        // 可用状态的券才可点击
        if (isUnused) {
            view.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31258,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Registration happens on the click, so onEventMainThread only receives events
                    // after a coupon has been chosen; end undoes it.
                    EventProxy.register2(CamelInfoDetailCoupon730Dialog.this);

                    // The chosen coupon travels as the second callback argument and the first is
                    // left null; the dialog is not closed here.
                    dialogCallBack.callback(null, coupon730Vo);

                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        return view;
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mIvClose.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    private void setStampImage(ZZImageView ivStamp, String state) {
        if (PatchProxy.proxy(new Object[]{ivStamp, state}, this, changeQuickRedirect, false, 31253, new Class[]{ZZImageView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // States "1" and "2" each show their own stamp drawable; every other state, including "0"
        // and "", hides the stamp.
        switch (state) {
            case "1":
                ivStamp.setVisibility(View.VISIBLE);
                ivStamp.setImageResource(R.drawable.bsa);
                break;
            case "2":
                ivStamp.setVisibility(View.VISIBLE);
                ivStamp.setImageResource(R.drawable.bs_);
                break;
            default:
                ivStamp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31255,new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

        int viewId = view.getId();
        // The close icon and the confirm text share one outcome: the dialog closes and a
        // close/confirm trace carrying the info id is sent.
        if (viewId == R.id.bmr || viewId == R.id.esk) {
            closeDialog();

            LegoUtils2.sendTraceWithParam("pageGoodsDetail", "goodsCoupon730DialogCloseConfirmClick", "infoId", mInfoId);
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void end(int reason) {
        if (PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 31257, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unregistering before the base end runs stops later events from reaching a dialog that is
        // being dismissed.
        EventProxy.unregister2(this);
        super.end(reason);
    }

    public void onEventMainThread(CouponGroupAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 31256, new Class[]{CouponGroupAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter's data replaces the stored list, so the rebuilt rows reflect whatever the
        // adapter now holds.
        mList = (List<InfoDetailCoupon730GroupVo>) adapter.getData();

        // Clearing first is needed because addCouponGroupView only appends; without it every
        // refresh would add a second copy of all rows.
        mLlContent.removeAllViews();
        addCouponGroupView();
    }
}
