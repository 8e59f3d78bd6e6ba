/*
 * Bottom-bar controller for the goods-detail page. Its default user view, BottomUserView, inflates
 * one of two layouts into a ViewStub depending on whether GoodsDetailHelper.isListed reports the
 * item as listed. For a listed item it wires sold-out, edit and share buttons. Otherwise it shows
 * a disabled action text whose label depends on the item status. The view also handles DeleteInfo
 * events on the main thread, either showing a delete prompt that closes the page or an error
 * toast. initView and bindView both read detailVo2, and bindView uses the views that initView
 * found, so initView must run first.
 */
package app.deer.info.bottom.callback;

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
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.RespDelInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.myself.DeleteInfo;
import app.model.request.CounterVo;
import app.event.message.PagedResult;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.transfer.request.DelInfoLoader;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;

public abstract class DeerBottomController2 extends IDeerBottomController {
    /**
     * PATCH_TAG
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public IUser bottomUser;
    public View rootView2;

    /**
     * Created in the constructor, so each controller holds a BottomUserView from construction
     * onward.
     */
    public IUser defaultUser;

    public DeerBottomController2(View rootView) {
        this.rootView2 = rootView;
        // BottomUserView is an inner class, so this instance is tied to this controller and reads
        // its state, such as detailVo2, pageId and parentFragment.
        defaultUser = new BottomUserView();
    }

    @Override
    public void bind(DeerInfoDetailParentFragment newParentFragment, InfoDetailVo detailVo) {
        if (PatchProxy.proxy(new Object[]{newParentFragment, detailVo}, this, changeQuickRedirect, false, 17381, new Class[]{DeerInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Apart from the patch hook, binding is left entirely to the superclass.
        super.bind(newParentFragment, detailVo);
    }

    public InfoDetailExtraVo extraVo2;

    @Override
    public void setExtraVo(InfoDetailExtraVo extraVo) {
        // The extra data is only stored here; nothing else in this class reacts to it.
        this.extraVo2 = extraVo;
    }

    @NBSInstrumented
    public class BottomUserView implements IUser, IEventCallBack, View.OnClickListener {

        /**
         * PATCH_TAG
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Stays null until initView inflates the stub; isShown and setShown check for null before
         * using it.
         */
        public View inflatedView;

        public ZZTextView actionText;
        public View soldOutView;
        public View compileView;
        public View shareView;

        @Override
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 17382, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The layout has to be chosen before inflate(), because a ViewStub replaces itself
            // with the inflated layout and can be inflated only once, so initView should run once
            // per view.
            ViewStub vs = rootView.findViewById(R.id.ara);
            if (GoodsDetailHelper.isListed(detailVo2)) {
                vs.setLayoutResource(R.layout.aji);
            } else {
                vs.setLayoutResource(R.layout.ajb);
            }
            inflatedView = vs.inflate();
            // The child views are looked up from rootView after inflation, so each one is found
            // only if the chosen layout contains it. The non-listed path uses only actionText.
            actionText = rootView.findViewById(R.id.fh3);
            soldOutView = rootView.findViewById(R.id.c0n);
            compileView = rootView.findViewById(R.id.c0o);
            shareView = rootView.findViewById(R.id.fh2);
        }

        @Override
        public boolean isShown() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17384, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            // Reports false before inflation instead of failing on the null view.
            return inflatedView != null && inflatedView.isShown();
        }

        @Override
        public void setShown(boolean show) {
            // The boolean is passed to the patch proxy as a byte, 1 for true and 0 for false.
            if (PatchProxy.proxy(new Object[]{show ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 17383, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (inflatedView != null) {
                // GONE also removes the bar's layout space, not just its drawing.
                inflatedView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void updateCollectView(boolean favoriteResult) {

        }

        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17385, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // bind onClick listener
            inflatedView.setOnClickListener(this);
            // The same isListed check as initView, so the listeners match the layout that was
            // inflated.
            if (GoodsDetailHelper.isListed(detailVo2)) {
                soldOutView.setOnClickListener(this);
                compileView.setOnClickListener(this);
                shareView.setOnClickListener(this);
            } else {
                bindBuyNowBottom();
            }
        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17391, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            // When canCancel returns true the event is dropped without any prompt or toast.
            if (canCancel()) {
                return;
            }
            if (event instanceof DeleteInfo) {
                final PagedResult<RespDelInfo> resultEvent = ((DeleteInfo) event);
                // A totalCount of 0 or 1 takes the prompt path. Any other value, such as 2, falls
                // through to the error toast.
                if (resultEvent.totalCount == 0 || resultEvent.totalCount == 1) {
                    DelInfoLoader.showDelInfoPrompt(
                            getGoodsActivity(),
                            resultEvent.data,
                            new Runnable() {

                                /**
                                 * PATCH_TAG
                                 */
                                public static ChangeQuickRedirect changeQuickRedirect;
                                public transient NBSRunnableInspect  nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17392, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // The NBS pre- and post-run calls bracket the work so the
                                    // runnable is measured as one unit.
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // 成功，自动关闭页面
                                    if (getGoodsActivity() != null) {
                                        getGoodsActivity().finish();
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }
                    );
                } else {
                    // The server's error message is preferred, and the fixed resource string is
                    // used only when that message is null or empty.
                    if (!TextSpanUtils.isNullOrEmptyString(resultEvent.getErrMsg())) {
                        Toaster.makeWithStyle(resultEvent.getErrMsg(), ToastStyle.ERROR).isShowing();
                    } else {
                        Toaster.makeWithStyle(
                                AppHelper.getString4(R.string.a0e),
                                ToastStyle.ERROR
                        ).isShowing();
                    }
                }
            }
        }

        @Override
        public void eventCallBack(CallbackEvent event) {
            // default impl, do nothing
        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {
            // default impl, do nothing
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17386, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The NBS enter and exit calls bracket the click. Every case ends in break, so the
            // exit call is always reached.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Ids with no case here do nothing beyond the tracking calls.
            switch (v.getId()) {
                case R.id.c0n: // 下架
                    soldOut();
                    break;
                case R.id.c0o: // 编辑
                    edit();
                    break;
                case R.id.fh2: // 分享
                    share();
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        private void bindBuyNowBottom() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17390, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (detailVo2 == null) {
                return;
            }
            // The text is disabled, so on the non-listed path it only shows a status label and
            // does not act on taps.
            actionText.setEnabled(false);
            actionText.setVisibility(View.VISIBLE);
            int currentStatus = detailVo2.getStatus();
            // Statuses 2, 3 and 4 share one label; every other status value gets the second label.
            if (currentStatus == 2 || currentStatus == 3 || currentStatus == 4) {
                actionText.setText(R.string.aca);
            } else {
                actionText.setText(R.string.abs);
            }
        }

        private void share() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17389, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // A CounterVo event carrying the page id, turned into a string, is posted through
            // EventProxy. The share itself is left to whoever handles that event.
            CallbackEvent event = new CounterVo();
            event.addToken(pageId + "");
            EventProxy.postEvent(event);
            // 分享
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
        }

        private void edit() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17388, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // With no detail data the method returns before opening the publish page, so no edit
            // event is logged either.
            if (detailVo2 == null) {
                return;
            }
            // The pack-sale flag, info id as a string, metric and parent fragment are handed to
            // openPublish.
            GoodsDetailHelper.instance.openPublish(detailVo2.isPackSaleType(), String.valueOf(detailVo2.getInfoId()), detailVo2.getMetric(), parentFragment);
            // 编辑
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomCompileClick");
        }

        private void soldOut() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17387, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (detailVo2 == null) {
                return;
            }
            // Two menu labels from resources, matched by index with values 0 and 1 below.
            String items[] = {
                    AppHelper.getString4(R.string.m4),
                    AppHelper.getString4(R.string.apu)
            };
            int values[] = {0, 1};
            // This view is passed along with the menu, so the menu is tied to this BottomUserView
            // instance.
            GoodsDetailHelper.instance.showSingleSelectMenu(detailVo2.getInfoId(), items, values, parentFragment, this);
            // 下架
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomSoldOutClick");
        }
    }
}
