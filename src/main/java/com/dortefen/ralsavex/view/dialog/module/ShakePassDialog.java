/*
 * Prompts the user to enter a shake passphrase, sends it to the server for checking, and follows
 * the server's jump link when it is accepted. initView binds the views and click listeners.
 * initData fills the background image and hint from the ShakeConfigInfoVo param and pre-fills the
 * input with the first clipboard item, then clears the clipboard. The confirm click calls
 * checkShakePassword, which adds the typed text as the "password" request parameter and handles
 * the result asynchronously. Both closing and a correct passphrase report callBack(1000, 0), and
 * each step sends a trace tagged with the config's page.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.ShakeCheckResultVo;
import com.dortefen.ralsavex.vo.ShakeConfigInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;

import app.task.network.NetConfig;
import app.util.LegoUtils2;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.log.ZLog;

/**
 * Description: 口令dialog
 */
@NBSInstrumented
public class ShakePassDialog extends BaseDialog<ShakeConfigInfoVo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null if the dialog was opened without data; every trace call checks for this before
     * reading the page.
     */
    private ShakeConfigInfoVo shakeConfigInfoVo;

    private ImageView closeDraweeView;
    private SimpleDraweeView windowDraweeView;
    private EditText codeEditText;
    private LinearLayout sureLayout;
    private TextView passConfirmTextView;

    @Override
    public int getLayoutId() {
        return R.layout.vk;
    }

    @Override
    public void onClick(View view) {
        // When a Robust patch supports this method, the patched code runs instead and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31592, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

        // The base class handles the click first; the window image and sure layout have no case
        // below, so their clicks get only this and the tracking.
        super.onClick(view);
        switch (view.getId()) {
            // The close button dismisses before reporting, and its trace is sent only when config
            // data is present.
            case R.id.dni:
                closeDialog();
                callBack(1000, 0);
                if (shakeConfigInfoVo != null) {
                    LegoUtils2.sendTraceWithParam("ShakePage", "ShakePassphraseDialogClose", "page", shakeConfigInfoVo.getPage());
                }
                break;
            // The confirm text sends a click trace and then starts the server check; the dialog
            // stays open until the reply arrives.
            case R.id.fhs:
                if (shakeConfigInfoVo != null) {
                    LegoUtils2.sendTraceWithParam("ShakePage", "ShakePassphraseDialogClick", "page", shakeConfigInfoVo.getPage());
                }
                checkShakePassword();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void initView(BaseDialog<ShakeConfigInfoVo> dialog, @NonNull View
            view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 31590, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // These IDs have to match the cases in onClick: dni closes and fhs confirms.
        closeDraweeView = (ImageView) view.findViewById(R.id.dni);
        windowDraweeView = (SimpleDraweeView) view.findViewById(R.id.dff);
        codeEditText = (EditText) view.findViewById(R.id.ah4);
        sureLayout = (LinearLayout) view.findViewById(R.id.c10);
        passConfirmTextView = (TextView) view.findViewById(R.id.fhs);

        closeDraweeView.setOnClickListener(this);
        passConfirmTextView.setOnClickListener(this);
        windowDraweeView.setOnClickListener(this);
        sureLayout.setOnClickListener(this);
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31591, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or data the views keep their layout defaults and the clipboard is left
        // untouched.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        shakeConfigInfoVo = getParams().data;
        // Assumes getPasswordWin() is non-null whenever data is present.
        windowDraweeView.setImageURI(UIImageUtils.getImageUrl(shakeConfigInfoVo.getPasswordWin().getBackgroundPic(), 0));
        codeEditText.setHint(shakeConfigInfoVo.getPasswordWin().getTexting());
        // Reads only the first clip item; getText() can be null for a non-text item, which leaves
        // the input empty.
        ClipboardManager shareCodeBoard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData shareCodeData = shareCodeBoard.getPrimaryClip();
        if (shareCodeData != null && shareCodeData.getItemCount() > 0) {
            CharSequence shareCodeDes = shareCodeData.getItemAt(0).getText();
            codeEditText.setText(shareCodeDes);
            // Writes the clip back and then replaces it with empty text, so later reads find no
            // code.
            shareCodeBoard.setPrimaryClip(shareCodeData);
            shareCodeBoard.setText("");
        }
    }

    /**
     * 口令校验
     */
    private void checkShakePassword() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Takes the text as typed, with no trimming or length check.
        String code = codeEditText.getText().toString();
        // The input trace is sent only for non-empty text, but the request below is sent even when
        // the text is empty.
        if (!UtilRegistry.getStringUtil().isEmpty(code) && shakeConfigInfoVo != null) {
            LegoUtils2.sendTraceWithParam("ShakePage", "ShakePasswordInput", "page", shakeConfigInfoVo.getPage());
        }

        // Builds a request definition from NetConfig; the next steps add the password before it is
        // sent.
        NetConfig shakePassCheck = HttpRequestBuilder.create().createDefiner(NetConfig.class);
        // 设置口令参数
        PatchProxyResult passwordProxy = PatchProxy.proxy(new Object[]{code}, shakePassCheck, NetConfig.changeQuickRedirect, false, 24527, new Class[]{String.class}, NetConfig.class);
        if (passwordProxy.isSupported) {
            shakePassCheck = (NetConfig) passwordProxy.result;
        } else {
            HttpRequestBuilder entity = shakePassCheck.entity;
            // If the entity is null, the request goes out without a password parameter.
            if (entity != null) {
                entity.addParam("password", code);
            }
        }
        // getCancellable() ties the request to the dialog's lifetime; exactly one of the three
        // callbacks below handles the outcome.
        shakePassCheck.send(getCancellable(), new IReqWithEntityCaller<ShakeCheckResultVo>() {
            @Override
            public void onSuccess(@Nullable ShakeCheckResultVo data, RequestTask response) {
                if (PatchProxy.proxy(new Object[]{data, response}, this, changeQuickRedirect, false, 31595, new Class[]{ShakeCheckResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body is ignored: no toast, no trace, and the dialog stays open.
                if (data != null) {
                    // A code of "0" means the passphrase was accepted. For example, code "0"
                    // navigates to jumpUrl, traces right=1, reports callBack(1000, 0), shows the
                    // server toast and closes the dialog.
                    if (data.getCode().equals("0")) {
                        RouteHelper.parseRouteBusFromString(data.getJumpUrl()).navigate(ShakePassDialog.this.getContext());
                        if (ShakePassDialog.this.shakeConfigInfoVo != null) {
                            LegoUtils2.sendTraceWith2Params("ShakePage", "ShakePasswordInput", "page",
                                    ShakePassDialog.this.shakeConfigInfoVo.getPage(), "right", "1");
                        }
                        ShakePassDialog.this.callBack(1000, 0);
                        Toaster.makeWithStyle(data.getToast(), ToastStyle.STANDARD).show();
                        ShakePassDialog.this.closeDialog();
                    } else {
                        // Any other code shows the server's toast and traces right=0, and the
                        // dialog stays open so the user can try again.
                        Toaster.makeWithStyle(data.getToast(), ToastStyle.STANDARD).show();
                        if (ShakePassDialog.this.shakeConfigInfoVo != null) {
                            LegoUtils2.sendTraceWith2Params("ShakePage", "ShakePasswordInput", "page",
                                    ShakePassDialog.this.shakeConfigInfoVo.getPage(), "right", "0");
                        }
                    }
                }
            }

            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask response) {
                if (PatchProxy.proxy(new Object[]{httpResponse, response}, this, changeQuickRedirect, false, 31596, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport and server failures are only logged; the user sees no message and the
                // dialog stays open.
                ZLog.traceMessage("error");
            }

            @Override
            public void onError(ReqError error, RequestTask response) {
                if (PatchProxy.proxy(new Object[]{error, response}, this, changeQuickRedirect, false, 31597, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("error");
            }
        });
    }
}
