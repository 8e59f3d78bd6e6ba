/*
 * Shows the result of a smart-recognition lookup as a dialog with an optional icon, a title,
 * scrollable content and one or two action buttons. initView looks up the views, fixes the width
 * and caps the content height after layout. initData then fills those views from the
 * JudgeContentVo passed in the dialog arguments. A click maps to an index into the result's button
 * list, whose operation id chooses between opening a detail page, opening a web page, filing a
 * report or nothing; the outcome is then sent through callBack and logged.
 */
package app.command.dialog;

import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzcommand.IRequestCallback;
import com.ralsavex.uilib.zzcommand.JudgeContentVo;
import com.ralsavex.uilib.zzcommand.ZZCmdButtonVo;
import com.ralsavex.uilib.zzcommand.ZZCommandController;

import app.http.HttpRequestBuilder;
import app.net.callback2.RequestNode;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class JudgeResultDialog extends BaseDialog<JudgeContentVo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The inflated layout, kept so the layout listener can be attached to its view tree.
     */
    public View rootView;
    /**
     * Width in pixels set in initView, 64/75 of the screen width.
     */
    public int dialogWidth;
    /**
     * Upper bound in pixels for the content ScrollView: screen height minus 350 dp.
     */
    public int maxContentHeight;
    /**
     * Copied from the arguments' action and used only as the "from" value in the click log.
     */
    public String source;

    /**
     * 内容展示View
     */
    public ZZSimpleDraweeView resultIcon;
    public ZZTextView resultTitle;
    public ZZTextView resultContent;

    /**
     * 内容容器ScrollView
     */
    public ZZScrollView contentContainer;

    /**
     * 两个按钮的ZZLinearLayout
     */
    public ZZLinearLayout topButtons;
    public ZZTextView leftButton;
    public ZZTextView rightButton;

    /**
     * 单个按钮ZZTextView
     */
    public ZZTextView singleButton;

    /**
     * 智能识别结果
     */
    public JudgeContentVo result;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_judge;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93181, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Uses view fields that initView assigns, so it must run after initView.
        ArgsBuilder<JudgeContentVo> params = getParams();
        // Without arguments or data nothing is shown and result stays null, which makes
        // handleButtonClick do nothing.
        if(params != null && params.data != null){
            source = params.action;
            result = params.data;

            // 展示智能识别结果
            resultTitle.setText(result.getResultTitle());
            resultContent.setText(result.getContent());

            // An empty or null icon URL hides the icon, so it takes no space in the layout.
            if(!TextUtils.isEmpty(result.getIconUrl())){
                resultIcon.setVisibility(View.VISIBLE);
                resultIcon.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(result.getIconUrl())));
            } else {
                resultIcon.setVisibility(View.GONE);
            }

            // 展示按钮
            List<ZZCmdButtonVo> buttons = result.getButtons();
            // Only exactly one or two buttons are handled; an empty list or three or more buttons
            // leaves both button areas as the layout defines them.
            if(!UtilRegistry.getCollectionUtil().isEmpty(buttons)){
                if(buttons.size() == 1){
                    // 单个按钮
                    topButtons.setVisibility(View.GONE);
                    singleButton.setVisibility(View.VISIBLE);
                    // The single button and the left button both map to index 0 in onClick, so
                    // they share the first entry.
                    bindButton(singleButton, buttons.get(0));
                } else if(buttons.size() == 2){
                    // 两个按钮
                    topButtons.setVisibility(View.VISIBLE);
                    singleButton.setVisibility(View.GONE);
                    bindButton(leftButton, buttons.get(0));
                    bindButton(rightButton, buttons.get(1));
                }
            }
        }
    }

    /**
     * Styles a button from its data and routes its clicks to onClick; a null button or null data
     * leaves the view untouched.
     */
    public final void bindButton(ZZTextView button, ZZCmdButtonVo buttonData){
        if (PatchProxy.proxy(new Object[]{button, buttonData}, this, changeQuickRedirect, false, 93182, new Class[]{ZZTextView.class, ZZCmdButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if(button != null && buttonData != null){
            // Operation id 0 does nothing in handleButtonClick besides reporting -1, so it gets
            // the plain text color; every other id gets the link color.
            if(buttonData.getOperationId() == 0){
                //黑色字体：关闭
                button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.zzBlackColorForText));
            } else {
                //蓝色字体
                button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.zzBlueColorForLink));
            }
            button.setText(buttonData.getBtnText());
            button.setOnClickListener(this);
        }
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View inflateView) {
        if (PatchProxy.proxy(new Object[]{dialog, inflateView}, this, changeQuickRedirect, false, 93180, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // 设置宽度及内容最大高度
        DisplayMetrics dm = UtilRegistry.getAppUtil().getApplicationContext().getResources().getDisplayMetrics();
        // Integer arithmetic truncates: a 1080-pixel-wide screen gives 1080*64/75 = 921 pixels.
        dialogWidth = dm.widthPixels * 64 / 75;
        // With heightPixels 2340 and density 3.0 this is 2340 - 1050 = 1290 pixels; the float
        // result is truncated to int.
        maxContentHeight = (int) (dm.heightPixels - 350 * dm.density);

        rootView = inflateView;
        // WRAP_CONTENT height lets the dialog grow with its content up to the cap applied below.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        resultIcon = rootView.findViewById(R.id.dialog_judge_result_ico);
        resultTitle = rootView.findViewById(R.id.dialog_judge_result_title);
        contentContainer = rootView.findViewById(R.id.dialog_judge_content_container);
        resultContent = rootView.findViewById(R.id.dialog_judge_content);
        topButtons = rootView.findViewById(R.id.dialog_judge_top_buttons);
        leftButton = rootView.findViewById(R.id.dialog_judge_left_button);
        rightButton = rootView.findViewById(R.id.dialog_judge_right_button);
        singleButton = rootView.findViewById(R.id.dialog_judge_single_button);

        //设置按钮点击事件
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        singleButton.setOnClickListener(this);

        /**
         * 布局绘制完成后获取内容容器高度，若高度大于最大高度，则设置固定值，设置ScrollView滚动展示内容
         */
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93189, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                int currentHeight = contentContainer.getMeasuredHeight();
                // Content that fits keeps its own height; only taller content gets the fixed
                // height and scrolls.
                if(currentHeight > maxContentHeight){
                    ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
                    params.height = maxContentHeight;
                    contentContainer.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93183, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket the dispatch; the patch check returns
        // before enter, so the two stay paired.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // The left and single buttons both use index 0 and the right button uses index 1, matching
        // how initData bound them.
        int id = v.getId();
        if(id == R.id.dialog_judge_left_button){
            handleButtonClick(0);
        } else if(id == R.id.dialog_judge_right_button){
            handleButtonClick(1);
        } else if(id == R.id.dialog_judge_single_button){
            handleButtonClick(0);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 点击后的不同操作
     */
    public final void handleButtonClick(int index){
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 93184, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Guards against a missing result, an empty list and an index past the end, such as index
        // 1 when only one button exists.
        if(result != null
                && !UtilRegistry.getCollectionUtil().isEmpty(result.getButtons())
                && result.getButtons().size() > index){
            ZZCmdButtonVo nowButton = result.getButtons().get(index);
            // The operation id picks the action; ids not listed fall through to the default, which
            // does nothing.
            switch (nowButton.getOperationId()){
                case 1:
                    //跳转详情页
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("infoDetail")
                            .setAction("jump")
                            .withParam("infoId", nowButton.getInfoId())
                            .withParam("FROM", "34")
                            .withParam("metric", TextUtils.isEmpty(nowButton.getMetric()) ? "" : nowButton.getMetric())
                            .navigate(getContext());
                    //关闭弹窗
                    break;

                case 2:
                    //跳转webview
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump")
                            .withParam("url", nowButton.getUrl())
                            .navigate(getContext());
                    //关闭弹窗
                    break;

                case 3:
                    //举报
                    callBack(1);
                    reportFakeSource(nowButton.getUrl(), result.getTouid());
                    //弹窗状态不变
                    break;

                case 0:
                default:
                    break;
            }

            // Every operation except 3 ends by reporting -1, including 0 and unknown ids;
            // operation 3 has already reported 1 instead.
            if (nowButton.getOperationId() != 3) {
                callBack(-1);
            }

            // source is passed through String.valueOf, so a missing action is logged as "null".
            ZZCommandController.logDialog("zzCmdResultDialogClick",
                    "from", String.valueOf(source),
                    "result", result.getResultTitle(),
                    "operation", String.valueOf(nowButton.getOperationId()));
        }
    }

    /**
     * 举报
     */
    private void reportFakeSource(String reportContent, String uid) {
        if (PatchProxy.proxy(new Object[]{reportContent, uid}, this, changeQuickRedirect, false, 93185, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        ReportGeneralRequest request = HttpRequestBuilder.create().createDefiner(ReportGeneralRequest.class);

        // 举报内容
        PatchProxyResult contentResult = PatchProxy.proxy(new Object[]{reportContent}, request, ReportGeneralRequest.changeQuickRedirect, false, 93195, new Class[]{String.class}, ReportGeneralRequest.class);
        if (contentResult.isSupported) {
            request = (ReportGeneralRequest) contentResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                // reportcontent is added even when it is null, as long as the entity exists.
                entity.addParam("reportcontent", reportContent);
            }
        }

        // 举报类型
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{"3"}, request, ReportGeneralRequest.changeQuickRedirect, false, 93197, new Class[]{String.class}, ReportGeneralRequest.class);
        if (typeResult.isSupported) {
            request = (ReportGeneralRequest) typeResult.result;
        } else if (request.entity != null) {
            TextUtils.isEmpty("3");
            // The report type is the fixed string "3", whatever the button carries.
            request.entity.addParam("reporttype", "3");
        }

        // 被举报用户
        PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{uid}, request, ReportGeneralRequest.changeQuickRedirect, false, 93196, new Class[]{String.class}, ReportGeneralRequest.class);
        if (uidResult.isSupported) {
            request = (ReportGeneralRequest) uidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            // Unlike reportcontent, touid is skipped when uid is null.
            if (entity != null && uid != null) {
                entity.addParam("touid", uid);
            }
        }

        // The dialog's cancellable node is passed to send, along with a ReportRequestCallback that
        // wraps a ReportCallback built from this dialog.
        RequestNode cancellable = this.cancellable;
        ReportCallback callback = new ReportCallback(this);
        // A patch that handles the send replaces it entirely, so nothing is sent from here.
        if (!PatchProxy.proxy(new Object[]{cancellable, callback}, request, ReportGeneralRequest.changeQuickRedirect, false, 93198, new Class[]{RequestNode.class, IRequestCallback.class}, Void.TYPE).isSupported) {
            request.send(cancellable, new ReportRequestCallback(request, callback));
        }
    }
}
