/*
 * Shows the bottom action bar of the detail page, with actions to change sale status, edit, or
 * share the item. The constructor keeps the root view and creates a BottomBarUser as defaultUser2.
 * That user inflates one of two layouts from a ViewStub, chosen by whether the item is listed.
 * bindView then either wires the three buttons or, for an item that is not listed, shows a
 * disabled status text. Clicks route through onClick by view id, and delete results arrive in
 * eventCallBackMainThread, which either shows a prompt that finishes the activity or toasts an
 * error. initView must run before bindView, because bindView dereferences container.
 */
package app.info.detail.bottom;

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
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.myself.DeleteInfo;
import app.model.request.CounterVo;
import app.transfer.request.DelInfoLoader;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;

public abstract class EagleBottomBar extends IEagleBottomController {
    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy reports the call as
     * supported, the method returns at once, with the proxy's result where it has one, and its own
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Always a BottomBarUser, built in the constructor; the inner user then reads infoDetail and
     * parentFragment from this outer instance.
     */
    public IEagleBottomController.IUser defaultUser2;
    public IUser user2;
    public View rootView3;
    public InfoDetailExtraVo extraVo;

    public EagleBottomBar(View rootView) {
        this.rootView3 = rootView;
        defaultUser2 = new BottomBarUser();
    }

    @Override
    public void bind(EagleInfoDetailParentFragment parentFragment, InfoDetailVo infoDetail) {
        if (PatchProxy.proxy(new Object[]{parentFragment, infoDetail}, this, changeQuickRedirect, false, 18415, new Class[]{EagleInfoDetailParentFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The inner user reads infoDetail and parentFragment inherited from
        // IEagleBottomController, so whatever super.bind sets is what its later calls see.
        super.bind(parentFragment, infoDetail);
    }

    @Override
    public void setExtraInfo(InfoDetailExtraVo extraVo) {
        this.extraVo = extraVo;
    }

    @NBSInstrumented
    public class BottomBarUser implements IUser, IEventCallBack, View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View container;
        public ZZTextView statusText;
        public View contactButton;
        public View compileButton;
        public View shareButton;

        @Override
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 18416, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // A ViewStub inflates only once and then leaves the hierarchy, so a second initView on
            // the same root would find no stub here.
            ViewStub stub = rootView.findViewById(R.id.ara);
            // The layout must be chosen before inflate; a listed item gets the layout whose
            // buttons bindView wires, any other item gets the status-text layout.
            if (GoodsDetailHelper.isListed(infoDetail)) {
                stub.setLayoutResource(R.layout.aji);
            } else {
                stub.setLayoutResource(R.layout.ajb);
            }

            container = stub.inflate();
            // Children are looked up from rootView after inflation, not from container; an id
            // absent from the inflated layout leaves its field null.
            statusText = rootView.findViewById(R.id.fh3);
            contactButton = rootView.findViewById(R.id.c0n);
            compileButton = rootView.findViewById(R.id.c0o);
            shareButton = rootView.findViewById(R.id.fh2);
        }

        @Override
        public boolean isShown() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18418, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            // False before initView, while container is still null, and also when an ancestor is
            // hidden, since View.isShown checks the whole parent chain.
            return container != null && container.isShown();
        }

        @Override
        public void setShown(boolean shown) {
            if (PatchProxy.proxy(new Object[]{shown ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 18417, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (container != null) {
                // GONE rather than INVISIBLE, so the bar gives up its space; before initView the
                // call does nothing.
                container.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void eventCallBack(CallbackEvent callbackEvent) {

        }


        @Override
        public void updateCollectView(boolean isCollected) {

        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {

        }

        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18419, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // container is non-null only after initView, so this method must be called after it.
            container.setOnClickListener(this);

            // Only a listed item gets button listeners; for any other item the buttons stay
            // unwired and the status hint is shown instead.
            if (GoodsDetailHelper.isListed(infoDetail)) {
                contactButton.setOnClickListener(this);
                compileButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
            } else {
                showStatusHint();
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18420, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // A click on the container itself matches no case, so only the tracking calls run for
            // it.
            switch (v.getId()) {
                case R.id.c0n:
                    onChangeStatusClick();
                    break;
                case R.id.c0o:
                    onEditBtnClick();
                    break;
                case R.id.fh2:
                    onShareBtnClick();
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18425, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            // When canCancel() returns true, every event is dropped before its type is even
            // checked.
            if (canCancel()) {
                return;
            }
            if (event instanceof DeleteInfo) {
                DeleteInfo deleteInfoEvent = (DeleteInfo) event;
                // Codes 0 and 1 both lead to the delete prompt; any other code, for example 2,
                // goes to the error toast.
                switch (deleteInfoEvent.resultCode) {
                    case 0:
                    case 1:
                        // The runnable finishes the detail activity when the prompt runs it; the
                        // activity is fetched again at that point because it may already be gone.
                        DelInfoLoader.showDelInfoPrompt(getGoodsDetailActivity(), deleteInfoEvent.data, new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18426, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (getGoodsDetailActivity() != null) {
                                    getGoodsDetailActivity().finish();
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                        break;
                    default:
                        // The event's own message is preferred; a null or empty one falls back to
                        // the R.string.a0e text.
                        if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                            Toaster.make(event.getErrMsg(), ToastStyle.ERROR).show();
                        } else {
                            Toaster.make(AppHelper.getString(R.string.a0e), ToastStyle.ERROR).show();
                        }
                        break;
                }
            }
        }

        private void showStatusHint() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18424, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Without infoDetail nothing changes here, and the status text keeps whatever
            // visibility its layout gives it.
            if (infoDetail != null) {
                // Disabled and made visible before any text is set; statuses 2, 3 and 4 share one
                // message, and every other status, such as 0 or 5, gets the other.
                statusText.setEnabled(false);
                statusText.setVisibility(View.VISIBLE);
                switch (infoDetail.getStatus()) {
                    case 2:
                    case 3:
                    case 4:
                        statusText.setText(R.string.aca);
                        break;
                    default:
                        statusText.setText(R.string.abs);
                        break;
                }
            }
        }

        // 出售类型改变
        private void onChangeStatusClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18421, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (infoDetail == null) {
                return;
            }
            // titles and ranks pair by index, so the first title maps to rank 0 and the second to
            // rank 1; this object is passed as the menu's listener argument.
            String[] titles = new String[]{AppHelper.getString(R.string.m4), AppHelper.getString(R.string.apu)};
            int[] ranks = new int[]{0, 1};
            GoodsDetailHelper.instance.showSingleSelectMenu(infoDetail.getInfoId(), titles, ranks, parentFragment, this);
            // Tracked as soon as the menu is requested, whether or not a choice is made in it.
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomSoldOutClick");
        }

        // 编辑
        private void onEditBtnClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18422, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The outer infoDetail is copied once for the null check before the publish screen is
            // opened.
            InfoDetailVo infoDetail = EagleBottomBar.this.infoDetail;
            if (infoDetail == null) {
                return;
            }
            // The info id is sent as a string, together with the pack-sale flag and the metric
            // from the same detail object.
            GoodsDetailHelper.instance.openPublish(infoDetail.isPackSaleType(),
                    String.valueOf(EagleBottomBar.this.infoDetail.getInfoId()), EagleBottomBar.this.infoDetail.getMetric(), parentFragment);
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomCompileClick");
        }

        private void onShareBtnClick() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18423, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            CounterVo counterVo = new CounterVo();
            // pageId is turned into text by concatenation and becomes the counter's only token
            // before the event is posted.
            counterVo.addToken(pageId + "");
            EventProxy.postEvent(counterVo);
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
        }
    }
}
