/*
 * Builds the body of a result dialog from a JudgeContentVo: a title, a scrolling content text, an
 * optional icon and one or two action buttons, sized to a share of the screen. initView inflates
 * and fills the view. A click maps a button to its index in the content's button list, and
 * onBtnClick then acts on that button's operation id: it opens a goods detail page, opens a
 * webview, or posts a ReportGeneralEvent. The answer to a report arrives in
 * eventCallBackMainThread, which shows a Crouton and closes the dialog only on success. The menu
 * callback hears code 0 from end, 1 when a report is posted and 2 when its answer arrives, and
 * closing works only after setWindow has received an IDialogController.
 */
package com.dortefen.ralsavex.function.command;

import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZScrollView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.ReportGeneralEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.zzcommand.JudgeContentVo;
import com.ralsavex.uilib.zzcommand.ZZCmdButtonVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JudgeDialogModule implements View.OnClickListener, IEventCallBack, IMenuModule, IModule{
    private FragmentActivity mActivity;
    private MenuModuleCallBack mCallBack;
    /**
     * Dialog width in pixels, 64/75 of the screen width, applied as the layout width of the
     * inflated view.
     */
    private int mWidth ;
    /**
     * Cap for the scrolling content's height: the screen height less 350 dp, computed in the
     * constructor and enforced by the layout listener in initView.
     */
    private int mContentMaxHeight;
    private JudgeContentVo mJudgeContentVo;
    /**
     * Host that dismiss closes; it stays null unless setWindow(Object) receives an
     * IDialogController.
     */
    private IDialogController mWindow;
    private View mView;
    private ZZCommandController mZZCommandController;

    private ZZSimpleDraweeView mResultIcoIv;
    private ZZTextView mResultTitleTv;
    private ZZScrollView mContentContainer;
    private ZZTextView mResultContentTv;
    private ZZLinearLayout mTopBtnContainer;
    private ZZTextView mLeftBtn;
    private ZZTextView mRightBtn;
    private ZZTextView mSingleBtn;

    public JudgeDialogModule(FragmentActivity activity, ZZCommandController zzCommandController, MenuModuleCallBack callback, JudgeContentVo judgeContentVo){
        mActivity = activity;
        mZZCommandController = zzCommandController;
        mCallBack = callback;
        mJudgeContentVo = judgeContentVo;
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        // Multiplying before dividing keeps integer precision; a screen 1080 px wide gives 64 *
        // 1080 / 75 = 921 px after truncation.
        mWidth = 64 * dm.widthPixels / 75;
        // The 350 dp offset is turned into pixels through density; a screen 1920 px tall at
        // density 3 gives 1920 - 1050 = 870 px.
        mContentMaxHeight = (int) (dm.heightPixels - 350 * dm.density);
    }

    @Override
    public void setWindow(Object window) {
        if (Wormhole.check(1861283320)) {
            Wormhole.hook("08200033d0447debaf5b7bf6c5343472");
        }
        // Any other object is ignored and mWindow keeps its value, so dismiss cannot close the
        // dialog through it.
        if((window instanceof IDialogController)){
            mWindow = (IDialogController)window;
        }
    }

    /**
     * This overload keeps no reference to the PopupWindow, so a module hosted this way has no
     * window for dismiss to close.
     */
    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(-1158564447)) {
            Wormhole.hook("d197d2bacf914af206054d5aca148f87");
        }
    }

    @Override
    public View initView(View view) {
        if (Wormhole.check(-552895903)) {
            Wormhole.hook("d4d04db09ad3bcc91f4db45c1ce3d8dd");
        }
        // With no parent view to supply a context, or no content to show, nothing is built and
        // null is returned.
        if(view == null || mJudgeContentVo == null){
            return null;
        }
        // The passed view only supplies the context. Inflating with no parent drops the root's
        // layout params, so the next line sets them again with the fixed width.
        mView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_judge, null);
        mView.setLayoutParams(new ViewGroup.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        mResultIcoIv = (ZZSimpleDraweeView) mView.findViewById(R.id.dialog_judge_result_ico);
        mResultTitleTv = (ZZTextView) mView.findViewById(R.id.dialog_judge_result_title);
        mContentContainer = (ZZScrollView) mView.findViewById(R.id.dialog_judge_content_container);
        mResultContentTv = (ZZTextView) mView.findViewById(R.id.dialog_judge_content);
        mTopBtnContainer = (ZZLinearLayout) mView.findViewById(R.id.dialog_judge_top_buttons);
        mLeftBtn = (ZZTextView) mView.findViewById(R.id.dialog_judge_left_button);
        mRightBtn = (ZZTextView) mView.findViewById(R.id.dialog_judge_right_button);
        mSingleBtn = (ZZTextView) mView.findViewById(R.id.dialog_judge_single_button);

        // configBtn sets this same listener again on each configured button; onClick tells the
        // three buttons apart by view id.
        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        mSingleBtn.setOnClickListener(this);

        // The listener is never removed, so it runs on every layout pass; once the container is
        // capped, its measured height equals the cap and the check changes nothing more.
        mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Wormhole.check(-1995712418)) {
                    Wormhole.hook("945804272c5db5878232cd5e1a43852a");
                }
                // Content taller than mContentMaxHeight gets that fixed height, so the
                // ZZScrollView holds it within the cap and scrolls.
                if(mContentContainer.getMeasuredHeight() > mContentMaxHeight){
                    ViewGroup.LayoutParams params = mContentContainer.getLayoutParams();
                    params.height = mContentMaxHeight;
                    mContentContainer.setLayoutParams(params);
                }
            }
        });

        mResultTitleTv.setText(mJudgeContentVo.getResultTitle());
        mResultContentTv.setText(mJudgeContentVo.getContent());
        // A null or empty icon URL hides the icon; otherwise the URL goes through
        // ImageUtils.convertHeadImage before it is parsed into a Uri.
        if(!TextUtils.isEmpty(mJudgeContentVo.getIconUrl())){
            mResultIcoIv.setVisibility(View.VISIBLE);
            mResultIcoIv.setImageURI(Uri.parse(ImageUtils.convertHeadImage(mJudgeContentVo.getIconUrl())));
        }else {
            mResultIcoIv.setVisibility(View.GONE);
        }

        List<ZZCmdButtonVo> buttons = mJudgeContentVo.getButtons();
        // One button uses the single button and hides the pair; two fill left and right in list
        // order. An empty list, or more than two buttons, leaves visibility as the layout defines
        // it.
        if(!ListUtils.isEmpty(buttons)){
            if(buttons.size() == 1){
                mTopBtnContainer.setVisibility(View.GONE);
                mSingleBtn.setVisibility(View.VISIBLE);
                configBtn(mSingleBtn, buttons.get(0));
            }else if(buttons.size() == 2){
                mTopBtnContainer.setVisibility(View.VISIBLE);
                mSingleBtn.setVisibility(View.GONE);
                configBtn(mLeftBtn, buttons.get(0));
                configBtn(mRightBtn, buttons.get(1));
            }
        }
        return mView;
    }

    /**
     * Styles a button from its data: operation id 0 gets the black text color and any other id the
     * blue link color. Null arguments make it a no-op.
     */
    private void configBtn(ZZTextView btn, ZZCmdButtonVo btnVo){
        if (Wormhole.check(1661036812)) {
            Wormhole.hook("d91401f33149441af40b3bcab6755290");
        }
        if(btn == null || btnVo == null){
            return;
        }
        int textColor;
        if(btnVo.getOperationId() == 0){
            textColor = ContextCompat.getColor(btn.getContext(), R.color.zzBlackColorForText);
        }else {
            textColor = ContextCompat.getColor(btn.getContext(), R.color.zzBlueColorForLink);
        }
        btn.setTextColor(textColor);
        btn.setText(btnVo.getBtnText());
        btn.setOnClickListener(this);
    }

    @Override
    public void start() {
        if (Wormhole.check(1295411478)) {
            Wormhole.hook("940bd111f9a92ccd09861170ec610dc5");
        }
    }

    @Override
    public void end() {
        if (Wormhole.check(-45952122)) {
            Wormhole.hook("775fbd517ed227f3b9004351d877edbf");
        }
        // Reports code 0 to the menu callback when the module ends.
        mCallBack.callback(MenuCallbackEntity.newInstance(0));
    }

    @Override
    public void callBack() {
        if (Wormhole.check(1719341533)) {
            Wormhole.hook("c8ba0f6238ebeddbf0e13a3d06bd6001");
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1339449348)) {
            Wormhole.hook("4e66ef4ad95e1b1534bff3588bb27a3e");
        }
        // The left and single buttons both stand for index 0 and the right button for index 1,
        // matching how initView assigned list entries to them.
        switch (v.getId()){
            case R.id.dialog_judge_left_button:
                onBtnClick(0);
                break;
            case R.id.dialog_judge_right_button:
                onBtnClick(1);
                break;
            case R.id.dialog_judge_single_button:
                onBtnClick(0);
                break;
            default:break;
        }
    }

    /**
     * Acts on the button at index in the content's button list. Operation 1 opens goods detail, 2
     * opens the button's URL in a webview and 3 posts a report; any other id only closes the
     * dialog. Every click that passes the bounds check is then logged through
     * mZZCommandController.traceLog with the result title and the operation id.
     */
    private void onBtnClick(int index){
        if (Wormhole.check(-1327378882)) {
            Wormhole.hook("e909b16a600a4651d906f3c3e3c36d71");
        }
        // Returns without acting when the content, its button list or the indexed entry is
        // missing, so such a tap is ignored rather than throwing.
        if(mJudgeContentVo == null
                || ListUtils.isEmpty(mJudgeContentVo.getButtons())
                || mJudgeContentVo.getButtons().size() <= index){
            return;
        }

        ZZCmdButtonVo btnVo = mJudgeContentVo.getButtons().get(index);
        switch (btnVo.getOperationId()){
            case 1:
                Map<String,String> paramsMap = new HashMap<>();
                paramsMap.put("infoId", btnVo.getInfoId());
                paramsMap.put("FROM", "34");
                // A missing metric is stored as an empty string, so the map always carries the
                // "metric" key.
                if(TextUtils.isEmpty(btnVo.getMetric())){
                    paramsMap.put("metric", "");
                }else {
                    paramsMap.put("metric", btnVo.getMetric());
                }
                GoodsDetailActivityRestructure.jumpGoodsDetailActivity(mActivity, paramsMap, false);
                break;
            case 2:
                WebviewUtils.jumpToWebview(mActivity,btnVo.getUrl(),null);
                break;
            case 3:
                // Code 1 tells the menu callback that a report is under way. The module sets
                // itself as the event's callback, so the answer comes back to
                // eventCallBackMainThread.
                mCallBack.callback(MenuCallbackEntity.newInstance(1));
                ReportGeneralEvent event = new ReportGeneralEvent();
                event.setReportContent(btnVo.getUrl());
                event.setCallBack(this);
                EventProxy.postEventToModule(event);
                break;
            default:break;
        }

        // A report keeps the dialog open until its answer arrives; every other operation,
        // including unknown ids, closes it at once.
        if(btnVo.getOperationId() != 3){
                dismiss();
        }

        // Logging runs after the action and after dismiss, for every operation id, including ids
        // that trigger no action.
        Map<String, String> params = new HashMap<>();
        params.put("result", mJudgeContentVo.getResultTitle());
        params.put("operation", String.valueOf(btnVo.getOperationId()));
        mZZCommandController.traceLog("zzCmdResultDialogClick", params);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-821303854)) {
            Wormhole.hook("86b1bb936251c835096c4d1e3a00034e");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1721955849)) {
            Wormhole.hook("86ab73adf76747ce444952c98a222014");
        }
        // Code 2 goes to the menu callback for any report answer. errCode 0 shows the success
        // message and closes the dialog. Otherwise the dialog stays open and shows the server's
        // error message, or a generic network retry message when that message is empty.
        if (event instanceof ReportGeneralEvent) {
            mCallBack.callback(MenuCallbackEntity.newInstance(2));
            if (event.getErrCode() == 0) {
                Crouton.makeText(mActivity, mActivity.getString(R.string.dialog_zzcommand_report_success), Style.SUCCESS).show();
                dismiss();
            } else {
                if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                    Crouton.makeText(mActivity, event.getErrMsg(), Style.ALERT).show();
                } else {
                    Crouton.makeText(mActivity, mActivity.getString(R.string.network_error_please_retry), Style.FAIL).show();
                }
            }
        }
    }

    /**
     * Closes the host dialog through the controller received in setWindow; does nothing when none
     * was set.
     */
    private void dismiss(){
        if (Wormhole.check(920240319)) {
            Wormhole.hook("2d2a410026475a35a3afefb2601a6198");
        }
        if(mWindow != null){
            mWindow.close(null);
        }
    }
}
