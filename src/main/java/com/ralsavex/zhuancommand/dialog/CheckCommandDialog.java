/*
 * Shows a dialog filled from the CheckCommandShareVo in the dialog params. initView binds the
 * views and click handling, initData fills them and keeps the VO in shareVo, and onClick
 * dispatches the three clickable views. The jump button opens the VO's jump URL. The complain
 * button opens a second confirmation dialog whose result 1002 sends ComplainCommandShareRequest
 * and shows the server tip or an error crouton. Tracking events tagged with the VO's business type
 * are sent when the dialog is filled, on a jump, on a complain click and on each confirmation
 * result.
 */
package com.ralsavex.zhuancommand.dialog;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zhuancommand.request.ComplainCommandShareRequest;
import com.ralsavex.zhuancommand.vo.CheckCommandShareVo;
import com.ralsavex.zhuancommand.vo.ComplainCommandShareRespVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.interfaces.Request2;

public class CheckCommandDialog extends BaseDialog<CheckCommandShareVo> implements View.OnClickListener {

    private ZZTextView mTvTitle;
    private ZZTextView mTvContent;
    private ZZTextView jumpButton;
    private ZZTextView complainButton;
    private ZZListPicSimpleDraweeView picImage;
    private ZZSimpleDraweeView headImage;
    private ZZTextView subTitleView;
    /**
     * Set only by initData when the params carry data and null otherwise, which is why onClick and
     * showComplainDialog check it before reading.
     */
    private CheckCommandShareVo shareVo;

    @Override
    protected void initView(BaseDialog dialog, View v) {
        // With a null root no view field gets bound, and initData writes into these fields, so it
        // depends on this method having found them.
        if (v == null) {
            return;
        }

        v.findViewById(R.id.jg).setOnClickListener(this);
        mTvTitle = (ZZTextView) v.findViewById(R.id.d4h);
        mTvContent = (ZZTextView) v.findViewById(R.id.csg);
        jumpButton = (ZZTextView) v.findViewById(R.id.cx4);
        jumpButton.setOnClickListener(this);
        picImage = (ZZListPicSimpleDraweeView) v.findViewById(R.id.c5n);
        headImage = (ZZSimpleDraweeView) v.findViewById(R.id.c5q);
        subTitleView = (ZZTextView) v.findViewById(R.id.d3t);
        complainButton = (ZZTextView) v.findViewById(R.id.csd);
        complainButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.r9;
    }

    @Override
    protected void initData() {
        // Missing params or data return before any view is filled, so the layout's own text stays
        // and shareVo stays null.
        if (getParams() == null || getParams().getDataResource() == null) {

            return;
        }
        shareVo = getParams().getDataResource();
        mTvTitle.setText(shareVo.getTitle());
        mTvContent.setText(shareVo.getContent());
        jumpButton.setText(shareVo.getBtnDesc());
        subTitleView.setText(shareVo.getSubTitle());
        complainButton.setText(shareVo.getComplainDesc());
        // The head image is always loaded, at the 64-size URL form, with no emptiness check on its
        // URL.
        ImageLoader.setImageUrl(headImage, ImageLoader.getUrlSize64(shareVo.getHeadImgUrl()));
        // The picture is loaded only when the text helper reports the image URL as non-empty;
        // otherwise GONE removes it so it takes no layout space.
        if (!ServiceRegistry.getTextHelper().isEmpty(shareVo.getImgUrl(), true)) {
            picImage.setVisibility(View.VISIBLE);
            picImage.setImageUrl(shareVo.getImgUrl());
        } else {
            picImage.setVisibility(View.GONE);
        }
        LegoTracker.sendTraceWithParam("pageCommand", "checkDialogShow", "businessType", shareVo.getBusinessType());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jg:
                //左上角x按钮点击
                callBack(1000);
                closeDialog();
                break;
            case R.id.csd:
                //举报
                showComplainDialog();
                break;
            case R.id.cx4:
                //打开
                if (shareVo != null) {
                    RouterBuilder.fromUrl(shareVo.getJumpUrl()).navigate(getContext());
                    LegoTracker.sendTraceWithParam("pageCommand", "checkDialogJumpBtnClick", "businessType", shareVo.getBusinessType());

                }
                callBack(1002);
                closeDialog();
                break;
        }
    }

    private void showComplainDialog() {
        // Both the tracking below and the later request read shareVo, so without data no
        // confirmation is shown.
        if (shareVo == null) {
            return;
        }
        // The confirmation is a separate dialog shown on the activity's fragment manager, so
        // getContext must be a BaseActivity or the cast throws.
        DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogParams().setTitle("是否确认举报？").setBtnText(new String[]{"取消", "确认"}))
                .setOptions(new DialogLayoutParams().setPosition(0))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dr) {
                        if (dr == null) {
                            return;
                        }
                        // Results 1000 and 1001 only log type 0 and send nothing; 1002 submits the
                        // complaint and logs type 1; any other position is ignored.
                        switch (dr.getPosition()) {
                            case 1000:
                            case 1001:
                                LegoTracker.sendTraceWithTwoParams("pageCommand", "checkDialogComplainDialogBtnClick", "type", "0"
                                        , "businessType", shareVo.getBusinessType());
                                break;
                            case 1002:
                                submitComplaint();
                                LegoTracker.sendTraceWithTwoParams("pageCommand", "checkDialogComplainDialogBtnClick", "type", "1",
                                        "businessType", shareVo.getBusinessType());
                                break;
                        }
                    }
                }).show(((BaseActivity) getContext()).getSupportFragmentManager());
        // This event is sent as soon as the confirmation is shown, whichever button is chosen
        // later.
        LegoTracker.sendTraceWithParam("pageCommand", "checkDialogComplainClick", "businessType", shareVo.getBusinessType());
    }

    /**
     * Reached only from the confirmation callback, after showComplainDialog has checked that
     * shareVo is not null.
     */
    private void submitComplaint() {
        RequestBuilder.newInstance().createRequest(ComplainCommandShareRequest.class)
                .withCommandInfo(shareVo.getCommandinfo()).sendTyped(getCancellable(), new IReqWithEntityCaller<ComplainCommandShareRespVo>() {

            @Override
            public void onSuccess(ComplainCommandShareRespVo o, RequestTask request) {
                onComplainSuccess(o, request);
            }

            public void onComplainSuccess(ComplainCommandShareRespVo response, RequestTask request) {
                if (response != null) {
                    // Feedback appears only for a non-null response whose tip is non-empty;
                    // otherwise success is silent.
                    if (!ServiceRegistry.getTextHelper().isEmpty(response.getTip(), true)) {
                        Crouton.make(response.getTip(), Style.SUCCESS).showWithDuration(360L);
                    }
                }
            }

            @Override
            public void onFail(HttpResponse2 requestFailure, RequestTask request) {
                // Shows the failure's respMsg when a failure object arrives, otherwise the
                // built-in server-error text.
                Crouton.make(requestFailure != null ? requestFailure.respMsg : "服务端错误，请稍后重试", Style.DANGER).show();

            }

            @Override
            public void onError(ReqError reqError, RequestTask request) {
                // Shows the error's message when one arrives, otherwise the built-in network-error
                // text.
                Crouton.make(reqError != null ? reqError.getMessage() : "网络错误，请稍后重试", Style.DANGER).show();

            }
        });
    }
}
