/*
 * Builds the content view of a popup dialog from a DialogWindowVo and routes its button clicks.
 * initView picks a layout by uiType and sizes it to three quarters of the screen width. It then
 * calls assignUIData to fill the image, title and text, and setButtonCorrespondAction to build the
 * jump handlers and choose which buttons show. Handlers are stored in actions by button position.
 * onClick either runs the vo's native left or right dealer or the matching handler, then closes
 * the dialog through the controller, which only setWindow(Object) supplies.
 */
package dialog.window;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.dialog.DialogWindowDealVo;
import com.dortefen.ralsavex.vo.dialog.DialogWindowVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import dialog.jump.DialogJumpFactory;
import app.route.jump.JumpHandler;
import app.util.DisplayUtils;
import app.core.base.util.TextEmptyChecker;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DialogWindowModule implements IMenuModule, IModule, View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by initView and read by both setup helpers; it is null when windowVo is null, which
     * makes those helpers return without touching any view.
     */
    public View contentView;

    public TempBaseActivity activity ;

    /**
     * Supplies uiType, image, texts, buttons and the optional native dealers; a null vo yields no
     * view at all.
     */
    public DialogWindowVo windowVo;

    /**
     * Stays null until setWindow receives an IDialogController; while it is null, every close
     * request in onClick is skipped and the dialog stays open.
     */
    public IDialogController controller;

    /**
     * Holds one entry per button, null where the jump type did not resolve or the handler could
     * not be created, so indices match button positions. onClick reads index 0 for the left button
     * and index 1 for the right.
     */
    public List<JumpHandler> actions;

    /**
     * Only stores its arguments; views are created later in initView, so contentView and actions
     * are null until then.
     */
    public DialogWindowModule(TempBaseActivity activity , DialogWindowVo vo){
        this.activity = activity;
        this.windowVo = vo;
    }

    /**
     * A supported PatchProxy result is returned in place of the whole method. Otherwise a null
     * rootView returns null before any layout is inflated, so the two helpers never run in that
     * case.
     */
    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView} , this , changeQuickRedirect , false , 22512 , new Class[]{View.class} , View.class);
        if(result.isSupported){
            return (View) result.result;
        }
        if (rootView == null) {
            return null;
        }
        if (windowVo != null) {
            int uiType = windowVo.getUiType();
            // Every branch uses the same sizing and differs only in layout; any uiType other than
            // 2 to 5 falls back to the same layout as uiType 1.
            switch (uiType) {
                case 1:
                    contentView = StringUtils2.inflateView(rootView, R.layout.atg, null);
                    // Width is the screen width times 0.75, truncated to int: a 1080 px wide
                    // screen gives 810 px, while the height wraps the content.
                    ViewGroup.LayoutParams layoutParams_1 = new ViewGroup.LayoutParams((int) (DisplayUtils.getScreenWidth(rootView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentView.setLayoutParams(layoutParams_1);
                    break;
                case 2:
                    contentView = StringUtils2.inflateView(rootView, R.layout.atd, null);
                    ViewGroup.LayoutParams layoutParams_2 = new ViewGroup.LayoutParams((int) (DisplayUtils.getScreenWidth(rootView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentView.setLayoutParams(layoutParams_2);
                    break;
                case 3:
                    contentView = StringUtils2.inflateView(rootView, R.layout.ate, null);
                    ViewGroup.LayoutParams layoutParams_3 = new ViewGroup.LayoutParams((int) (DisplayUtils.getScreenWidth(rootView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentView.setLayoutParams(layoutParams_3);
                    break;
                case 4:
                    contentView = StringUtils2.inflateView(rootView, R.layout.ath, null);
                    ViewGroup.LayoutParams layoutParams_4 = new ViewGroup.LayoutParams((int) (DisplayUtils.getScreenWidth(rootView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentView.setLayoutParams(layoutParams_4);
                    break;
                case 5:
                    contentView = StringUtils2.inflateView(rootView, R.layout.atf, null);
                    ViewGroup.LayoutParams layoutParams_5 = new ViewGroup.LayoutParams((int) (DisplayUtils.getScreenWidth(rootView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentView.setLayoutParams(layoutParams_5);
                    break;
                default:
                    contentView = StringUtils2.inflateView(rootView, R.layout.atg, null);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (DisplayUtils.getScreenWidth(rootView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentView.setLayoutParams(layoutParams);
                    break;
            }
        } else {
            contentView = null;
        }
        // Both helpers run even when contentView is null and then return early; they must follow
        // view creation because they look every view up by id in contentView.
        assignUIData();
        setButtonCorrespondAction();
        return contentView;
    }

    /**
     * Each view is filled only when it exists in the chosen layout and the vo value is non-empty,
     * so layouts lacking a view are tolerated and empty values keep the layout's defaults.
     */
    private void assignUIData() {
        if(PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 22514 , new Class[0] , Void.TYPE).isSupported){
            return;
        }
        if (contentView == null || windowVo == null) return;
        ZZSimpleDraweeView picture = (ZZSimpleDraweeView) contentView.findViewById(R.id.egk);    //背景图片
        ZZTextView title = (ZZTextView) contentView.findViewById(R.id.g2o);                      //标题文字
        ZZTextView content = (ZZTextView) contentView.findViewById(R.id.g2m);                    //内容文字
        ZZImageView closeBtn = (ZZImageView) contentView.findViewById(R.id.a3v);                 //关闭按钮
        ZZSimpleDraweeView sidePicture = (ZZSimpleDraweeView) contentView.findViewById(R.id.aen);//图片旁左侧按钮
        // The close button gets this listener with no other condition, so onClick's close case
        // works in any layout that contains it.
        if (closeBtn != null) {
            closeBtn.setOnClickListener(this);
        }
        if (picture != null) {
            if (!TextEmptyChecker.isNullOrEmptyString(windowVo.getPic())) {
                UIImageUtils.loadImageNoAutoPlay(picture, windowVo.getPic());
            }
        }
        if (title != null) {
            if (!TextEmptyChecker.isNullOrEmptyString(windowVo.getTitle())) {
                title.setText(windowVo.getTitle());
            }
        }
        if (content != null) {
            if (!TextEmptyChecker.isNullOrEmptyString(windowVo.getContent())) {
                content.setText(windowVo.getContent());
            }
        }
        // The side picture shows the same pic as the main picture and becomes clickable only when
        // that pic is non-empty; onClick routes its click like the left button.
        if (sidePicture != null) {
            if (!TextEmptyChecker.isNullOrEmptyString(windowVo.getPic())) {
                UIImageUtils.loadImageNoAutoPlay(sidePicture, windowVo.getPic());
                sidePicture.setOnClickListener(this);
            }
        }
    }

    /**
     * 设置按钮跳转逻辑
     */
    private void setButtonCorrespondAction() {
        // Actions are built before any button is shown, so onClick can index handlers by button
        // position; a supported PatchProxy result ends the method before either step.
        if(PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 22513 , new Class[0] , Void.TYPE).isSupported){
            return;
        }
        if (contentView == null || windowVo == null) return;
        ZZTextView leftBtn = (ZZTextView) contentView.findViewById(R.id.ei9);
        ZZTextView rightBtn = (ZZTextView) contentView.findViewById(R.id.eid);
        ZZTextView imageRightBtn = (ZZTextView) contentView.findViewById(R.id.n9);
        ZZLinearLayout imageRightLayout = (ZZLinearLayout) contentView.findViewById(R.id.n_);

        // 为每个按钮创建对应的跳转处理
        List<DialogWindowDealVo> buttonVos = windowVo.getButtons();
        List<JumpHandler> jumpHandlers = null;
        // When this proxy call is supported, its list becomes actions as is; otherwise a null
        // button list leaves actions null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity , buttonVos} , null , DialogJumpFactory.changeQuickRedirect , true , 22503 , new Class[]{TempBaseActivity.class , List.class} , List.class);
        if (result.isSupported) {
            jumpHandlers = (List<JumpHandler>) result.result;
        } else if (buttonVos != null) {
            jumpHandlers = new ArrayList<>();
            for (DialogWindowDealVo vo : buttonVos) {
                JumpHandler handler = null;
                // A null vo or an unknown jump type gives no class and so a null entry. Unlike
                // DialogJumpFactory.createAction, a handler whose bind throws is dropped here,
                // because handler is assigned only after bind returns.
                Class<? extends JumpHandler> clazz = vo == null ? null : DialogJumpFactory.jumpActions.get(vo.getJumpType());
                if (clazz != null) {
                    try {
                        JumpHandler jump = clazz.newInstance();
                        jump.bind(activity, vo.getJumpParam());
                        handler = jump;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                jumpHandlers.add(handler);
            }
        }
        this.actions = jumpHandlers;

        // All three button views start hidden, with listeners set even while hidden; the branches
        // below then reveal only what the button count allows.
        if (leftBtn != null) {
            leftBtn.setVisibility(View.GONE);
            leftBtn.setOnClickListener(this);
        }

        if (rightBtn != null) {
            rightBtn.setVisibility(View.GONE);
            rightBtn.setOnClickListener(this);
        }

        if (imageRightLayout != null) {
            imageRightLayout.setVisibility(View.GONE);
            imageRightLayout.setOnClickListener(this);
        }

        List<DialogWindowDealVo> buttons = windowVo.getButtons();
        // With no buttons all three button views stay hidden.
        if (ListUtils.size(buttons) == 0) {
            if (leftBtn != null) {
                leftBtn.setVisibility(View.GONE);
            }
            if (rightBtn != null) {
                rightBtn.setVisibility(View.GONE);
            }
            if (imageRightLayout != null) {
                imageRightLayout.setVisibility(View.GONE);
            }
        } else if (ListUtils.size(buttons) == 1) {
            String leftBtnText = buttons.get(0).getContent();
            if (leftBtn != null) {
                leftBtn.setVisibility(View.VISIBLE);
                leftBtn.setText(leftBtnText);
            }
            if (rightBtn != null) {
                rightBtn.setVisibility(View.GONE);
            }
            if (imageRightLayout != null) {
                imageRightLayout.setVisibility(View.GONE);
            }
        } else {
            // Two or more buttons use only the first two; any further entries still get a handler
            // in actions but no view.
            String rightBtnText = buttons.get(1).getContent();
            String leftBtnText = buttons.get(0).getContent();
            if (leftBtn != null) {
                leftBtn.setVisibility(View.VISIBLE);
                leftBtn.setText(leftBtnText);
            }
            // If either text is null, the right side stays hidden from the earlier reset and only
            // the left button shows.
            if (leftBtnText != null && rightBtnText != null) {
                // Short texts sit side by side. With left Cancel and right OK, Cancel has 6
                // characters, over the limit of 5, so the right text moves to the image layout
                // instead of rightBtn.
                if (!(leftBtnText.length() > 5 || rightBtnText.length() > 5)) {
                    if (rightBtn != null) {
                        rightBtn.setVisibility(View.VISIBLE);
                        rightBtn.setText(rightBtnText);
                    }
                    if (imageRightLayout != null) {
                        imageRightLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (rightBtn != null) {
                        rightBtn.setVisibility(View.GONE);
                    }
                    if (imageRightLayout != null) {
                        // The image layout is revealed only when its inner text view exists;
                        // otherwise the right action has no visible view.
                        if (imageRightBtn != null) {
                            imageRightLayout.setVisibility(View.VISIBLE);
                            imageRightBtn.setText(rightBtnText);
                        }
                    }
                }
            }
        }
        
    }


    /**
     * A supported PatchProxy result returns before the click instrumentation enter call, so no
     * exit call is made either. Clicks are dispatched by view id, so only views from the chosen
     * layout that carry these ids react.
     */
    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v} , this , changeQuickRedirect , false , 22515 , new Class[]{View.class} , Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.a3v:
                //关闭按钮
                if (controller != null) {
                    controller.close(null);
                }
                break;
            case R.id.ei9:
                // A native left dealer replaces actions entirely: the dialog closes only if deal()
                // returns true, and handler index 0 is not run in either case.
                if (windowVo != null && windowVo.getNativeLeftDealer() != null) {
                    if (windowVo.getNativeLeftDealer().deal()) {
                        if (controller != null) {
                            controller.close(null);
                        }
                    }
                } else {
                    // Without a native dealer the handler runs first and the dialog closes after
                    // it, even when index 0 is missing or null.
                    if (ListUtils.size(actions) > 0) {
                        if(actions.get(0)!=null){
                            actions.get(0).execute();
                        }
                    }
                    if (controller != null) {
                        controller.close(null);
                    }
                }
                break;
            case R.id.eid:
                // Mirrors the left case with the native right dealer and handler index 1.
                if (windowVo != null && windowVo.getNativeRightDealer() != null) {
                    if (windowVo.getNativeRightDealer().deal()) {
                        if (controller != null) {
                            controller.close(null);
                        }
                    }
                } else {
                    if (ListUtils.size(actions) > 1) {
                        if(actions.get(1)!=null){
                            actions.get(1).execute();
                        }
                    }
                    if (controller != null) {
                        controller.close(null);
                    }
                }
                break;
            // Both the image layout and its inner text land here, so either runs the same
            // right-side action as rightBtn, which matters when long texts swap rightBtn for the
            // image layout.
            case R.id.n9:
            case R.id.n_:
                if (windowVo != null && windowVo.getNativeRightDealer() != null) {
                    if (windowVo.getNativeRightDealer().deal()) {
                        if (controller != null) {
                            controller.close(null);
                        }
                    }
                } else {
                    if (ListUtils.size(actions) > 1) {
                        if(actions.get(1)!=null){
                            actions.get(1).execute();
                        }
                    }
                    if (controller != null) {
                        controller.close(null);
                    }
                }
                break;
            // The side picture acts as a second left button, using the native left dealer or
            // handler index 0.
            case R.id.aen:
                //图片旁边左侧按钮
                if (windowVo != null && windowVo.getNativeLeftDealer() != null) {
                    if (windowVo.getNativeLeftDealer().deal()) {
                        if (controller != null) {
                            controller.close(null);
                        }
                    }
                } else {
                    if (ListUtils.size(actions) > 0) {
                        if(actions.get(0)!=null){
                            actions.get(0).execute();
                        }
                    }
                    if (controller != null) {
                        controller.close(null);
                    }
                }
                break;
        }
        // This exit call is skipped if anything in the switch throws, for example a handler's
        // execute.
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The callbacks callBack, start and end do nothing here; all setup happens in initView.
     */
    @Override
    public void callBack() {

    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }

    /**
     * The PopupWindow form ignores its argument, so a controller can only come through
     * setWindow(Object).
     */
    @Override
    public void setWindow(PopupWindow window) {
    }

    @Override
    public void setWindow(Object t){
        // Any other object, or null, leaves a previously stored controller unchanged.
        if(t instanceof IDialogController){
            controller = (IDialogController) t;
        }
    }
}
