/*
 * Shows a decoded third-party product result: a title, a product picture, an optional product
 * title and one button that routes to a URL. Data arrives once through the dialog params in
 * initData, or later through router events, and both paths go through bindData. start registers
 * the instance with ApiRouter and end unregisters it. The updateThirdPartResultInfo and
 * closeThirdPartResultDialog actions therefore reach this dialog only between those two calls.
 * Closing, by button or by event, reports code 1000 before dismissing.
 */
package command.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RoundConstraintLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zhuancommand.vo.DecodeThirdPartResultVo;

import app.util.LegoUtils2;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;

/**
 * 展示解析口令之后的返回的商品信息结果
 *
 */
@NBSInstrumented
@ApiController(module = "publish", controller = "notification")
public class ThirdPartResultDialog extends BaseDialog<DecodeThirdPartResultVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView titleView;
    public ZZSimpleDraweeView imageView;
    public ZZTextView goodTitleView;
    public ZZTextView buttonView;
    /**
     * Set by bindData from the button info and used on button click; it keeps its previous value,
     * null at first, when a bound object has no button info.
     */
    public String jumpUrl;

    @Override
    public int getLayoutId() {
        return R.layout.t4;
    }

    @Override
    public void initView(BaseDialog<DecodeThirdPartResultVo> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 94428, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        RoundConstraintLayout layoutDialogProvideInfoOrShowTips = view.findViewById(R.id.uy);

        // The title view is looked up with an id from the androidx media library's R class rather
        // than the app's own R.
        titleView = view.findViewById(androidx.media.R.id.title);
        imageView = view.findViewById(R.id.au4);
        goodTitleView = view.findViewById(R.id.au9);
        buttonView = view.findViewById(R.id.t4);
        // This instance listens to both the action button and the close view; onClick tells them
        // apart by id.
        buttonView.setOnClickListener(this);
        view.findViewById(R.id.a3r).setOnClickListener(this);
        // The show trace is sent from initView, so it is recorded once per view setup, not on each
        // data update.
        LegoUtils2.sendPageTrace("pageCommand", "thirdPartResultDialogShow");
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params nothing is bound, and the views keep their layout content until an update
        // event arrives.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        DecodeThirdPartResultVo vo = getParams().data;
        bindData(vo);
    }

    /**
     * Called from both initData and the update event, so each call rewrites the title, picture and
     * product title, while jumpUrl and the button text change only when button info is present.
     */
    public final void bindData(DecodeThirdPartResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 94430, new Class[]{DecodeThirdPartResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView.setText(vo.getTitle());
        // The product picture URL is passed through getImageUrl with a second argument of 0 before
        // loading.
        imageView.setImageURI(UIImageUtils.getImageUrl(vo.getGoodPic(), 0));
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the product
        // title view.
        if (!TextUtils.isEmpty(vo.getGoodTitle())) {
            goodTitleView.setVisibility(View.VISIBLE);
            goodTitleView.setText(vo.getGoodTitle());
        } else {
            goodTitleView.setVisibility(View.GONE);
        }
        if (vo.getButtonInfo() != null) {
            jumpUrl = vo.getButtonInfo().getJumpUrl();
            buttonView.setText(vo.getButtonInfo().getText());
        }
    }

    @ApiAction(action = "updateThirdPartResultInfo", workThread = false)
    public void updateThirdPartResultInfo(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 94435, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Updates are dropped when the message or its bundle is missing or getWindow() returns
        // null.
        if (message == null || message.bundle == null || getWindow() == null) {
            return;
        }
        // The new value object is read from the bundle under the key decodeThirdPartResultVo; a
        // missing entry leaves the current content unchanged.
        DecodeThirdPartResultVo data = message.bundle.getParcelable("decodeThirdPartResultVo");
        if (data == null) {
            return;
        }
        bindData(data);
    }

    @ApiAction(action = "closeThirdPartResultDialog", workThread = false)
    public void onCloseDialogEvent(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 94434, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reports the same code 1000 as the close view, so a listener cannot tell an event-driven
        // close from a user close by code alone.
        callBack(1000);
        closeDialog();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 94431, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // The base class handling runs for every click before the id-specific branches.
        super.onClick(v);
        if (v.getId() == R.id.t4) {
            // Navigates with whatever jumpUrl bindData last set; the dialog stays open after
            // navigating.
            RouteHelper.route(jumpUrl).navigate(v.getContext());
            LegoUtils2.sendPageTrace("pageCommand", "thirdPartResultDialogBtnClick");
        } else if (v.getId() == R.id.a3r) {
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registration comes after super.start(), so routed actions arrive only once the base
        // start has run.
        super.start();
        ApiRouter.getInstance().register(this);
    }

    @Override
    public void end(int status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 94433, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.end(status);
        // Unregistering at end stops the router from delivering update or close actions to a
        // finished dialog.
        ApiRouter.getInstance().unregister(this);
    }
}
