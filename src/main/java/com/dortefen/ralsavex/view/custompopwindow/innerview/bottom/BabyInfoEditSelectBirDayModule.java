/*
 * Supplies the birthday picker body of a menu popup. initView inflates a DateSelectViewV2 bounded
 * by the given maximum, minimum and current dates, applies the show strategy and an optional
 * title, and wires the confirm button. Pressing confirm passes close on the IDialogController a
 * Runnable that sends the picked date to the MenuModuleCallBack, inside a MenuCallbackEntity
 * created with 1. setWindow(Object) must supply the controller first; without it, confirm closes
 * nothing and reports nothing.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.DateSelectViewV2;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.base.common.util.AppHelper;
import app.util.TextSpanUtils;

/**
 * 宝宝生日日期选择栏
 *
 */
@NBSInstrumented
public class BabyInfoEditSelectBirDayModule implements IMenuModule, View.OnClickListener, IModule {

    /**
     * Set only by setWindow(Object) when the argument is an IDialogController; null makes the
     * confirm button do nothing.
     */
    private IDialogController mWindow;
    private MenuModuleCallBack callBack;
    private DateSelectViewV2 dateSelectViewV2;
    /**
     * Stays null with the five-argument constructor; initView then leaves the layout's own title
     * text in place.
     */
    private String title;
    private DateSelectViewV2.DateItem maxDate;
    private DateSelectViewV2.DateItem minDate;
    private DateSelectViewV2.DateItem currentDate;
    /**
     * Passed unchanged to DateSelectViewV2.setShowStrategy; this class does not read its value.
     */
    private int mShowStrategy;

    public BabyInfoEditSelectBirDayModule(MenuModuleCallBack callBack, DateSelectViewV2.DateItem maxDate,
                                          DateSelectViewV2.DateItem minDate, DateSelectViewV2.DateItem currentDate,
                                          int mShowStrategy) {
        this.callBack = callBack;
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.currentDate = currentDate;
        this.mShowStrategy = mShowStrategy;
    }

    public BabyInfoEditSelectBirDayModule(MenuModuleCallBack callBack, String title,
                                          DateSelectViewV2.DateItem maxDate,
                                          DateSelectViewV2.DateItem minDate,
                                          DateSelectViewV2.DateItem currentDate,
                                          int mShowStrategy) {
        this.callBack = callBack;
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.currentDate = currentDate;
        this.title = title;
        this.mShowStrategy = mShowStrategy;
    }


    @Override
    public void start() {
    }


    /**
     * Static hook passed to every PatchProxy.proxy call here. A result with isSupported set makes
     * the method return before its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public void end() {
    }

    /**
     * Inflates with the application context instead of rootView's and does not attach; rootView
     * must be a ViewGroup or the cast throws.
     */
    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 30884, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View dateSelectView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.layout_baby_birthday_select
                , (ViewGroup) rootView, false);
        dateSelectViewV2 = (DateSelectViewV2) dateSelectView.findViewById(R.id.date_select_view);
        // The picker gets its bounds and starting date before the show strategy is applied.
        dateSelectViewV2.init(maxDate, minDate, currentDate);
        dateSelectViewV2.setShowStrategy(mShowStrategy);
        // A null or empty title keeps whatever text the layout already shows.
        if (!TextSpanUtils.isNullOrEmptyString(title)) {
            TextView tv = (TextView) dateSelectView.findViewById(R.id.date_select_title);
            tv.setText(title);
        }
        // Only the confirm button gets this listener, which is why onClick does not check the view
        // id.
        dateSelectView.findViewById(R.id.date_select_confirm).setOnClickListener(this);

        return dateSelectView;
    }

    @Override
    public void setWindow(PopupWindow window) {
    }

    /**
     * Arguments that are not an IDialogController are ignored and keep the previous controller.
     */
    @Override
    public void setWindow(Object window) {
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    /**
     * Empty, so calling callBack neither closes the popup nor reports a date; only the confirm
     * button does.
     */
    @Override
    public void callBack() {
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30885, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        if (mWindow != null) {
            mWindow.close(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30886, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);

                    if (callBack != null) {
                        // The entity carries the fixed value 1, not a list position. The date is
                        // read when close runs the Runnable, not at the moment of the tap.
                        MenuCallbackEntity entity = MenuCallbackEntity.newInstance(1);
                        // If initView never ran, the entity is sent without date data.
                        if (dateSelectViewV2 != null) {
                            entity.setData(dateSelectViewV2.getCurrentSelectedDate());
                        }
                        callBack.callback(entity);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }

        NBSActionInstrumentation.onClickEventExit();
    }
}
