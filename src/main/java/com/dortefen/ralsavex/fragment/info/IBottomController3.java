/*
 * Second bottom-bar controller that puts its own holder over the base class: initData fills the
 * parent's state and then infoDetail3, which BottomBarHolder3 reads for layout choice, status
 * label and actions. The holder keeps the parent's call order: initView inflates either the shared
 * listed layout aji or ajb, and bindView wires button clicks or sets a disabled status label.
 * Clicks on c0n open the two-option menu, c0o opens publish editing and fh2 posts the counter
 * event. Delete events on the main thread either show the delete prompt or a failure toast.
 */
package com.dortefen.ralsavex.fragment.info;

import android.view.View;
import android.view.ViewStub;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.model.request.CounterVo;
import app.event.myself.DeleteInfo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.transfer.request.DelInfoLoader;
import app.main.core.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * Variant whose unlisted layout shows a single disabled status label. It keeps its own fields and
 * its own IUser type: hostView, mainUser, infoDetail3 and extraInfo. Its constructor uses the
 * parent's no-arg constructor, so the parent's rootView and bottomUser stay null.
 */
public abstract class IBottomController3 extends IBottomController {
    /**
     * Separate from the parent's static field, so patches for this class's methods are looked up
     * here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public View hostView;
    /**
     * Typed as this class's own IUser, not the parent's, so it cannot be used where
     * IBottomController.IUser is expected.
     */
    public IUser mainUser;
    public IUser spareUser;
    /**
     * Null until initData runs; refresh, refreshPrimary and the c0o handler check it, while
     * initView and bindView only pass it to isListed.
     */
    public InfoDetailVo infoDetail3;
    public InfoDetailExtraVo extraInfo;

    public IBottomController3(View hostView) {
        this.hostView = hostView;
        mainUser = new BottomBarHolder3();
    }

    /**
     * Overrides the parent's setter, so the parent's extraDetail field is left unset.
     */
    @Override
    public void setExtraDetail(InfoDetailExtraVo extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * The parent sets fragment, infoDetail and detail first, and infoDetail3 holds the same object
     * for the holder. The same InfoDetailVo cast requirement applies.
     */
    @Override
    public void initData(IGoodsFragment iFragment, IInfoDetail iInfoDetail) {
        if (PatchProxy.proxy(new Object[]{iFragment, iInfoDetail}, this, changeQuickRedirect, false, 16490, new Class[]{IGoodsFragment.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        // super runs first, so a failing cast throws there before infoDetail3 is touched.
        super.initData(iFragment, iInfoDetail);
        this.infoDetail3 = (InfoDetailVo) iInfoDetail;
    }

    /**
     * Same methods as the parent's IUser but a distinct type; neither interface extends the other.
     */
    public interface IUser {
        void initView(View root);

        void bindView();

        boolean isShown();

        void setShown(boolean show);

        void setBuyNowBtnText(CharSequence text);
    }

    /**
     * Inner class, so it reads infoDetail3 and the fragment helpers of the enclosing controller;
     * initView must run before bindView.
     */
    @NBSInstrumented
    public class BottomBarHolder3 implements IUser, View.OnClickListener, IEventCallBack {

        public ZZTextView primaryText;
        public View leftButton;
        public View rightButton;
        public View bookButton;
        public static ChangeQuickRedirect changeQuickRedirect;
        public View inflatedView;

        @Override
        public void initView(View root) {
            if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 16491, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Same one-shot stub as the parent's holder; only the unlisted layout differs, ajb
            // instead of aja.
            ViewStub stub = root.findViewById(R.id.ara);
            if (GoodsDetailHelper.isListed(infoDetail3)) {
                stub.setLayoutResource(R.layout.aji);
            } else {
                stub.setLayoutResource(R.layout.ajb);
            }
            inflatedView = stub.inflate();
            // The label id fh3 differs from the parent holder's primary id; lookups on root run
            // after inflation so the chosen layout's ids are found.
            primaryText = root.findViewById(R.id.fh3);
            leftButton = root.findViewById(R.id.c0n);
            rightButton = root.findViewById(R.id.c0o);
            bookButton = root.findViewById(R.id.fh2);
        }

        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16494, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Unlike the parent holder, the bar gets a listener in both layouts; a click whose id
            // matches no case in onClick does nothing beyond instrumentation and tracking.
            inflatedView.setOnClickListener(this);
            if (GoodsDetailHelper.isListed(infoDetail3)) {
                leftButton.setOnClickListener(this);
                rightButton.setOnClickListener(this);
                bookButton.setOnClickListener(this);
            } else {
                // Unlisted items get only the disabled status label; no text is wired for clicks.
                refreshPrimary();
            }
        }


        @Override
        public boolean isShown() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16493, new Class[0], boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return inflatedView != null && inflatedView.isShown();
        }

        @Override
        public void setShown(boolean show) {
            if (PatchProxy.proxy(new Object[]{show ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 16492, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            // No-op until initView has inflated the bar.
            if (inflatedView != null) {
                inflatedView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {

        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16495, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Only the listed layout's three buttons have cases. Each block ends in break rather
            // than return, so onClickEventExit below runs on every path, including the early exits
            // for a patched call or a null infoDetail3.
            switch (v.getId()) {
                case R.id.c0n:
                    refresh();
                    break;
                case R.id.c0o:
                    {
                        // A separate patch hook guards this action; when it applies, break skips
                        // the action.
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16497, new Class[0], Void.TYPE).isSupported) {
                            break;
                        }
                        InfoDetailVo detail = infoDetail3;
                        if (detail == null) {
                            break;
                        }
                        // Opens publish editing with the item id as a string and its metric, then
                        // records bottomCompileClick.
                        GoodsDetailHelper.instance.openPublish(detail.isPackSaleType(),
                                String.valueOf(infoDetail3.getInfoId()),
                                infoDetail3.getMetric(), getRealFragment());
                        GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "bottomCompileClick");
                    }
                    break;
                case R.id.fh2:
                    {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16498, new Class[0], Void.TYPE).isSupported) {
                            break;
                        }
                        // Always the share path here: this holder does not check the book service
                        // the way the parent holder does.
                        EventProxy.postEvent(new CounterVo());
                        GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "bottomShareClick");
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * Shows a single-choice menu of the m4 and apu strings mapped to ids 0 and 1, with this
         * holder as listener, then records bottomSoldOutClick; a null infoDetail3 skips both.
         */
        private void refresh() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16496, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (infoDetail3 == null) {
                return;
            }
            String[] actions = {AppHelper.getString4(R.string.m4), AppHelper.getString4(R.string.apu)};
            int[] actionIds = {0, 1};
            GoodsDetailHelper.instance.showSingleSelectMenu(
                    infoDetail3.getInfoId(), actions, actionIds, getBaseFragment(), this);
            GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "bottomSoldOutClick");
        }

        /**
         * Shows a disabled label whose text depends only on status: 2, 3 and 4 give aca, and every
         * other value, including 1 and 7, gives abs. For example, status 3 shows aca and status 9
         * falls to the default abs.
         */
        private void refreshPrimary() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16499, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (infoDetail3 == null) {
                return;
            }
            primaryText.setEnabled(false);
            primaryText.setVisibility(View.VISIBLE);
            switch (infoDetail3.getStatus()) {
                case 1:
                case 7:
                    primaryText.setText(R.string.abs);
                    break;
                case 2:
                case 3:
                case 4:
                    primaryText.setText(R.string.aca);
                    break;
                default:
                    primaryText.setText(R.string.abs);
                    break;
            }
        }

        @Override
        public void eventCallBack(CallbackEvent e) {

        }

        /**
         * Same handling as the parent holder: the isCancelDisabled guard, then a DeleteInfo with
         * totalCount 0 or 1 opens the delete prompt that finishes the detail activity, and any
         * other count builds a failure toast from the error message or the a0e string.
         */
        @Override
        public void eventCallBackMainThread(CallbackEvent e) {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 16500, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (isCancelDisabled()) {
                return;
            }
            if (e instanceof DeleteInfo) {
                DeleteInfo deleteInfo = (DeleteInfo) e;
                if (deleteInfo.totalCount == 0 || deleteInfo.totalCount == 1) {
                    DelInfoLoader.showDelInfoPrompt(getDetailActivity(), deleteInfo.data, new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16501, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Checked because the runnable runs later, from the prompt, not while
                            // this callback is on the stack.
                            if (getDetailActivity() != null) {
                                getDetailActivity().finish();
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                } else {
                    if (!TextSpanUtils.isNullOrEmptyString(e.getErrMsg())) {
                        Toaster.makeWithStyle(e.getErrMsg(), ToastStyle.FAIL).isShowing();
                    } else {
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.FAIL).isShowing();
                    }
                }
            }
        }
    }


}
