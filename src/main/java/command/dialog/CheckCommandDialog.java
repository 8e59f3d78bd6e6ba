/*
 * Shows the dialog that appears after a share command is recognised, filled from the
 * CheckCommandShareVo passed as dialog params. initView looks up the views and makes this class
 * the listener for the close, jump and complain buttons. initData then copies the value object's
 * texts and images into those views and keeps the object in shareVo for later clicks. Closing
 * reports code 1000 and the jump button reports 1002 before dismissing. The complain button opens
 * a confirmation dialog whose ComplainDialogCallback calls back into requestComplain, which posts
 * the command info and hands the reply to ComplainRequestCallback.
 */
package command.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zhuancommand.vo.CheckCommandShareVo;

import app.util.LegoUtils2;
import share.command.url.ComplainCommandShareUrl;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.impl.UtilRegistry;

/**
 * 口令识别后的弹框
 *
 */
@NBSInstrumented
public class CheckCommandDialog extends BaseDialog<CheckCommandShareVo> implements View.OnClickListener {

    /**
     * Static hook checked at the top of most methods; when PatchProxy reports a call as supported,
     * the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView titleView;
    public ZZTextView contentView;
    public ZZTextView jumpButton;
    /**
     * Set in initData and read by the click handlers and by ComplainDialogCallback; it stays null
     * when the params carry no data, in which case complain() does nothing and jump() only reports
     * and closes.
     */
    public CheckCommandShareVo shareVo;
    public ZZListPicSimpleDraweeView imageView;
    public ZZSimpleDraweeView headImageView;
    public ZZTextView subTitleView;
    public ZZTextView complainButton;

    @Override
    public int getLayoutId() {
        return R.layout.sn;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, rootView}, this, changeQuickRedirect, false, 94417, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is looked up on a null root, which leaves every view field null for initData.
        if (rootView == null) {
            return;
        }
        // 关闭弹窗
        rootView.findViewById(R.id.q7).setOnClickListener(this);
        titleView = rootView.findViewById(R.id.fjz);
        contentView = rootView.findViewById(R.id.ess);
        jumpButton = rootView.findViewById(R.id.f3t);
        jumpButton.setOnClickListener(this);
        imageView = rootView.findViewById(R.id.du0);
        headImageView = rootView.findViewById(R.id.due);
        subTitleView = rootView.findViewById(R.id.fiw);
        complainButton = rootView.findViewById(R.id.esf);
        complainButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without data the views keep their layout defaults and shareVo stays null.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        shareVo = getParams().data;
        titleView.setText(shareVo.getTitle());
        contentView.setText(shareVo.getContent());
        jumpButton.setText(shareVo.getBtnDesc());
        subTitleView.setText(shareVo.getSubTitle());
        complainButton.setText(shareVo.getComplainDesc());
        // The raw head image URL goes through getAvatarImageUrl before loading, while the main
        // image URL below is set as given.
        UIImageUtils.setImageUrl(headImageView, UIImageUtils.getAvatarImageUrl(shareVo.getHeadImgUrl()));
        // A missing or empty main image URL hides the image view so it takes no space; otherwise
        // the view is made visible and loads the URL.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(shareVo.getImgUrl(), true)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageUrl(shareVo.getImgUrl());
        }
        // Records a show event tagged with the value object's business type, as the click traces
        // below also do.
        LegoUtils2.sendTraceWithParam("pageCommand", "checkDialogShow", "businessType", shareVo.getBusinessType());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 94419, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket all click handling; the exit call sits
        // after the branches so every path reaches it.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // The close button reports code 1000 to the dialog callback before dismissing.
        if (id == R.id.q7) {
            callBack(1000);
            closeDialog();
        } else if (id == R.id.esf) {
            complain();
        } else if (id == R.id.f3t) {
            jump();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void complain() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (shareVo == null) {
            return;
        }
        // Builds a two-button title-and-content confirmation dialog; its result goes to
        // ComplainDialogCallback, which treats code 1002 as confirmation and then calls
        // requestComplain.
        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder argsBuilder = new ArgsBuilder<>();
        argsBuilder.title = "是否确认举报？";
        argsBuilder.buttons = new String[]{"取消", "确认"};
        dialogLauncher.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.type = 0;
        dialogLauncher.config = dialogConfig;
        dialogLauncher.callback = new ComplainDialogCallback(this);
        // The cast requires the hosting context to be a BaseActivity; any other context throws
        // ClassCastException here.
        dialogLauncher.show(((BaseActivity) getContext()).getSupportFragmentManager());
        LegoUtils2.sendTraceWithParam("pageCommand", "checkDialogComplainClick", "businessType", shareVo.getBusinessType());
    }

    /**
     * Reads shareVo without a null check and relies on being reached through the confirmation
     * dialog, which complain() opens only after its own null check.
     */
    public void requestComplain() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94421, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ComplainCommandShareUrl complainCommandShareUrl = HttpRequestBuilder.create().createDefiner(ComplainCommandShareUrl.class);
        String commandInfo = this.shareVo.getCommandinfo();
        // 请求参数带上口令信息
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commandInfo}, complainCommandShareUrl, ComplainCommandShareUrl.changeQuickRedirect, false, 94442, new Class[]{String.class}, ComplainCommandShareUrl.class);
        if (result.isSupported) {
            complainCommandShareUrl = (ComplainCommandShareUrl) result.result;
        } else {
            HttpRequestBuilder entity = complainCommandShareUrl.entity;
            if (entity != null) {
                entity.addParam("commandinfo", commandInfo);
            }
        }
        // The reply goes to ComplainRequestCallback, which only shows toasts and leaves this
        // dialog open.
        complainCommandShareUrl.send(this.getCancellable(), new ComplainRequestCallback(this));
    }

    /**
     * Routes to the jump URL only when data is present, but reports code 1002 and closes in every
     * case, even when shareVo is null.
     */
    public void jump() {
        if (shareVo != null) {
            RouteHelper.route(shareVo.getJumpUrl()).navigate(getContext());
            LegoUtils2.sendTraceWithParam("pageCommand", "checkDialogJumpBtnClick", "businessType", shareVo.getBusinessType());
        }
        callBack(1002);
        closeDialog();
    }
}
