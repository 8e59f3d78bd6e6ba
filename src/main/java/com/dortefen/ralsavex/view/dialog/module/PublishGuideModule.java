/*
 * Shows a publish guide dialog built from the PublishGuideInfo2 passed as the dialog's data.
 * initView binds two custom views, an upper part and a lower part, through annotations. initData
 * then fills them and attaches their listeners. Every jump or close action from those views goes
 * through callBack, which here closes the dialog. A jump then routes to the URL it carries and
 * records a tracking event.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.BindView;
import com.dortefen.ralsavex.utils.ViewBinder;
import com.dortefen.ralsavex.view.publish.PublishGuideLowerPartView;
import com.dortefen.ralsavex.view.publish.PublishGuideUpperPartView;
import com.dortefen.ralsavex.vo.PublishGuideInfo2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

@NBSInstrumented
public class PublishGuideModule extends BaseDialogModule<PublishGuideInfo2> implements View.OnClickListener {
    
    /**
     * Checked through PatchProxy at the top of every method; when a patch handles the call, the
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both part views are filled by the ViewBinder.bind call in initView from the annotated ids;
     * initData dereferences them, so that binding must have run first.
     */
    @BindView(R.id.c5f)
    private PublishGuideUpperPartView upperPartView;

    @BindView(R.id.c4l)
    private PublishGuideLowerPartView lowerPartView;



    @Override
    public void initView(BaseDialogModule zzDialog, View view) {
        if (PatchProxy.proxy(new Object[]{zzDialog, view}, this, changeQuickRedirect, false, 22037, new Class[]{BaseDialogModule.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Populates the @BindView fields from the inflated view; listeners and data are attached
        // only later, in initData.
        ViewBinder.bind(zzDialog,view);


    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22038, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or data the guide stays empty: no listeners are attached, the layout is
        // not changed and no showPublishGuide event is logged.
        if(getParams()==null||getParams().getDataResource()==null){
            return;
        }
        PublishGuideInfo2 info = getParams().getDataResource();

        upperPartView.setClickGuideJumpListener(new PublishGuideLowerPartView.IClickGuideJumpListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void clickJump(String jump,String type) {
                if (PatchProxy.proxy(new Object[]{jump, type}, this, changeQuickRedirect, false, 22041, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dialog close is requested before the route starts, and the item type is tracked
                // afterwards.
                callBack();
                RouterBuilder.fromUrl(jump).navigate(getContext());
                PublishTracker.trace("publishGuideItemClick","type",type);
            }
        }).setUpperPartData(info.getUpperPart());

        // The cast assumes the upper view sits in a RelativeLayout. Its top margin becomes the
        // status bar height plus 40dp, e.g. 72px + 120px = 192px on a 3x screen, which keeps it
        // below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) upperPartView.getLayoutParams();
        layoutParams.topMargin=StatusBarUtils.getStatusBarHeight()+AppUtils.display().dp2px(40.0f);
        upperPartView.setLayoutParams(layoutParams);

        lowerPartView.setClickGuideCloseListener(new PublishGuideLowerPartView.IClickGuideCloseListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void clickClose() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22043, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Closing uses the same callBack path as the jumps but only logs
                // closePublishGuide, with no navigation.
                callBack();
                PublishTracker.trace("closePublishGuide");
            }
        }).setLowerPartVo(info.getLowerPart(), new PublishGuideLowerPartView.IClickGuideJumpListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void clickJump(String jump,String type) {
                if (PatchProxy.proxy(new Object[]{jump, type}, this, changeQuickRedirect, false, 22042, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                callBack();
                RouterBuilder.fromUrl(jump).navigate(getContext());
                PublishTracker.trace("publishGuideItemClick","type",type);
            }
        });


        // Logged once per initData run that has data, after both parts are filled.
        PublishTracker.trace("showPublishGuide");
    }

    @Override
    public int getLayoutId() {
        return R.layout.afb;
    }


    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22039, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        closeDialog();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22040, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // Only the view with id tj closes the dialog; clicks on any other view pass through the
        // tracking hooks and do nothing else.
        if (id == R.id.tj) {
            callBack();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
