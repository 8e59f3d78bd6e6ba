/*
 * Shows a routed settings page where the user picks a reminder reason, a reminder time and a
 * channel (phone or SMS) for the sendee, then confirms sending. The fragment inflates and binds
 * the views, then passes clicks to a PokeSettingPresenter created in onCreate. The presenter holds
 * the selection state (selectedMessageId, notifyTime, notifyType, timeSelectState) and pushes text
 * and selection back through the IPokeSettingView methods. The time choice and the final
 * confirmation open dialogs through DialogLauncher, and each dialog's callback is given the
 * presenter. Most methods first ask PatchProxy and skip their own body when it reports
 * isSupported.
 */
package com.ralsavex.module.im.business.poke;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.module.im.business.poke.view.IPokeSettingView;
import com.ralsavex.module.im.view.TimeSelectView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;
import app.toast.CustomToast;
import im.remind.RemindTimeUtil;
import im.poke.PokeSettingPresenter;
import im.poke.TimeSelectCallback;
import im.poke.PokeConfirmCallback;

@NBSInstrumented
@Route(action = "jump", pageType = "pokeSetting", tradeLine = "core")
public class PokeSettingFragment extends BaseFragment implements View.OnClickListener, IRouteJumper, IPokeSettingView {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class, including the calls made on
     * this fragment's behalf.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView tvSendee, tvRemindReason, tvRemindTime;
    private ZZTextView tvSystemPhone, tvSystemMsg;
    private ZZButton btnSend;
    private PokeSettingPresenter presenter;
    /**
     * State-list icons built in initResource and attached to the two channel views, whose selected
     * flag decides which image is drawn.
     */
    private StateListDrawable drawablePhone, drawableMsg;

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59861, new Class[0], void.class).isSupported) {
            return;
        }
        // The begin/end calls bracket the super call so the session measures only this lifecycle
        // step; onResume and onCreateView follow the same pattern.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59862, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 59863,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Created here so it exists before onCreateView calls presenter.init; the presenter
        // receives this fragment as its view.
        presenter = new PokeSettingPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 59864, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(LayoutRes2.fragment_poke_setting, container,false);
        // initResource must run before initView, because initView passes drawablePhone and
        // drawableMsg to setCompoundDrawables; in the other order both channel views would get
        // null icons. presenter.init runs last so that the view fields it can update through
        // setSendeeNameToView and the other callbacks are already bound.
        initResource();
        initView(rootView);
        presenter.init(getArguments());
        NetworkLogUtil.logEventWithState("pokeSetting", "showPokeSettingPage");
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    private void initResource() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59865, new Class[0], void.class).isSupported) {
            return;
        }
        Drawable drawableSelectPhone = UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_selected_system_phone);
        Drawable drawableNotSelectPhone = UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_not_selected_system_phone);
        drawablePhone = new StateListDrawable();
        // A StateListDrawable uses the first entry that matches, and an empty state set matches
        // every state. The selected entry must therefore be added first, or the selected icon
        // would never show.
        drawablePhone.addState(new int[]{android.R.attr.state_selected}, drawableSelectPhone);
        drawablePhone.addState(new int[]{}, drawableNotSelectPhone);
        // setCompoundDrawables draws with whatever bounds the drawable already has, so bounds are
        // set here from the selected image's minimum size.
        drawablePhone.setBounds(0, 0, drawableSelectPhone.getMinimumWidth(), drawableSelectPhone.getMinimumHeight());

        Drawable drawableSelectMsg = UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_selected_system_msg);
        Drawable drawableNotSelectMsg = UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_not_selected_msg);
        drawableMsg = new StateListDrawable();
        drawableMsg.addState(new int[]{android.R.attr.state_selected}, drawableSelectMsg);
        drawableMsg.addState(new int[]{}, drawableNotSelectMsg);
        // The message icon takes its bounds from its unselected image rather than its selected
        // one.
        drawableMsg.setBounds(0, 0, drawableNotSelectMsg.getMinimumWidth(), drawableNotSelectMsg.getMinimumHeight());
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 59866, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        tvSendee = rootView.findViewById(ViewIds.sendee);
        // The whole reason and time rows take clicks, not only the text views inside them.
        rootView.findViewById(ViewIds.layout_remind_reason).setOnClickListener(this);
        tvRemindReason = rootView.findViewById(ViewIds.tv_remind_reason);
        rootView.findViewById(ViewIds.layout_remind_time).setOnClickListener(this);
        tvRemindTime = rootView.findViewById(ViewIds.tv_remind_time);
        tvSystemPhone = rootView.findViewById(ViewIds.system_phone);
        tvSystemPhone.setCompoundDrawables(drawablePhone, null, null, null);
        tvSystemPhone.setOnClickListener(this);
        tvSystemMsg = rootView.findViewById(ViewIds.system_message);
        tvSystemMsg.setCompoundDrawables(drawableMsg, null, null, null);
        tvSystemMsg.setOnClickListener(this);
        btnSend = rootView.findViewById(ViewIds.send);
        btnSend.setOnClickListener(this);
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 59874,
                new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        return new JumpingEntrancePublicActivity.Builder()
                .setTarget(context, PokeSettingFragment.class)
                .setIgnoreLogin(true)
                .setLabel(UtilRegistry.getAppUtil().getStringById(StringRes2.poke_page_title))
                .intent;
    }

    @Override
    public void setSendeeNameToView(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 59869, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        tvSendee.setText(name);
    }

    @Override
    public void setRemindReasonToView(String reason, Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{reason, drawable}, this, changeQuickRedirect, false, 59871,
                new Class[]{String.class, Drawable.class}, void.class).isSupported) {
            return;
        }
        tvRemindReason.setText(reason);
        // Puts the drawable in the end (right) slot and clears the others. The caller must set its
        // bounds, because setCompoundDrawables uses them as given.
        tvRemindReason.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void setRemindTimeToView(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 59870, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        tvRemindTime.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59867, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Enter must be paired with onClickEventExit on every exit path, so the two early returns
        // below each call exit before returning.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ViewIds.layout_remind_reason) {
            presenter.showReasonDialog();
        } else if (v.getId() == ViewIds.layout_remind_time) {
            // 选择催办时间
            PokeSettingPresenter presenter = this.presenter;
            // Unless patched, this logs the click and opens a fullscreen time-select dialog seeded
            // with presenter.timeSelectState. TimeSelectCallback holds the presenter, so the
            // chosen time is written back into it.
            if (!PatchProxy.proxy(new Object[0], presenter, PokeSettingPresenter.changeQuickRedirect, false, 59887,
                    new Class[0], void.class).isSupported) {
                NetworkLogUtil.logEventWithState("pokeSetting", "clickRemindTime");
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "pokeTimeSelectModule";
                DialogConfig config = new DialogConfig();
                config.fullscreen = true;
                config.canceledOnTouch = true;
                config.type = 1;
                launcher.config = config;
                ArgsBuilder args = new ArgsBuilder<>();
                args.data = presenter.timeSelectState;
                launcher.params = args;
                launcher.callback = new TimeSelectCallback(presenter);
                launcher.show(presenter.view.getPokeAttachActivity().getSupportFragmentManager());
            }
        } else if (v.getId() == ViewIds.system_message) {
            // true selects the message channel and false selects phone, which matches the sms flag
            // that updateRemindType receives.
            presenter.setRemindType(true);
        } else if (v.getId() == ViewIds.system_phone) {
            presenter.setRemindType(false);
        } else if (v.getId() == ViewIds.send) {
            PokeSettingPresenter presenter = this.presenter;
            if (!PatchProxy.proxy(new Object[0], presenter, PokeSettingPresenter.changeQuickRedirect, false, 59889,
                    new Class[0], void.class).isSupported) {
                NetworkLogUtil.logEventWithState("pokeSetting", "clickConfirmSend", "time",
                        String.valueOf(presenter.notifyTime), "type", presenter.notifyType);
                // Field 11 is Calendar.HOUR_OF_DAY (0–23), read from the rounded calendar.
                int currentHour = RemindTimeUtil.getRoundedCalendar().get(11);
                // phone reminders may only be scheduled between 9 and 21 o'clock
                if (PokeSettingPresenter.REMIND_ON.equals(presenter.notifyType)) {
                    TimeSelectView.SelectedDate selectTime = presenter.timeSelectState;
                    int timeType = selectTime.dayIndex;
                    // For any dayIndex other than 0, the selected hourIndex is tested, so
                    // hourIndex 22 or 8 is refused with a toast while 9 through 20 pass.
                    if (timeType != 0) {
                        int selectHour = selectTime.hourIndex;
                        if (selectHour >= 21 || 9 > selectHour) {
                            CustomToast.makeText(presenter.view.getPokeAttachActivity(),
                                    UtilRegistry.getAppUtil().getStringById(StringRes2.ban_create_poke_time,
                                            Integer.valueOf(21), Integer.valueOf(9)),
                                    3).show();
                            // Closes the instrumentation bracket opened at the start of onClick
                            // before leaving early.
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                    }
                    // With dayIndex 0, the current hour is used instead. At 21:05, currentHour is
                    // 21 and the send is refused; at 20:59, it is 20 and the send continues.
                    if (timeType == 0 && (currentHour >= 21 || 9 > currentHour)) {
                        CustomToast.makeText(presenter.view.getPokeAttachActivity(),
                                UtilRegistry.getAppUtil().getStringById(StringRes2.ban_create_poke_time,
                                        Integer.valueOf(21), Integer.valueOf(9)),
                                3).show();
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }
                String typeText;
                // Any notifyType other than REMIND_OFF (SMS), including null, gets the second label.
                if (PokeSettingPresenter.REMIND_OFF.equals(presenter.notifyType)) {
                    typeText = "\u53d1\u77ed\u4fe1";
                } else {
                    typeText = "\u6253\u7535\u8bdd";
                }
                // notifyTime "0" selects the immediate-type wording. Any other value, including
                // null (String.equals(null) is false), selects the other-type wording. typeText is
                // filled into either string.
                String content = String.valueOf(0).equals(presenter.notifyTime)
                        ? UtilRegistry.getAppUtil().getStringById(StringRes2.poke_confirm_dialog_immediate_type, typeText)
                        : UtilRegistry.getAppUtil().getStringById(StringRes2.poke_confirm_dialog_other_type, typeText);
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = UtilRegistry.getAppUtil().getStringById(StringRes2.confirm_send);
                args.content = content;
                args.buttonTexts = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.cancel),
                        UtilRegistry.getAppUtil().getStringById(StringRes2.dialog_default_ok)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.canceledOnTouch = true;
                config.type = 0;
                launcher.config = config;
                // What happens after the user confirms or cancels is decided by
                // PokeConfirmCallback, which is given the presenter.
                launcher.callback = new PokeConfirmCallback(presenter);
                launcher.show(presenter.view.getPokeAttachActivity().getSupportFragmentManager());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setRemindReasonToView(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 59872, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Changes only the text, so any compound drawable set by the two-argument overload stays
        // in place.
        tvRemindReason.setText(msg);
    }

    @Override
    public FragmentActivity getPokeAttachActivity() {
        // Returns the activity field inherited from BaseFragment. The presenter-side code in
        // onClick uses it as the toast context and for the fragment manager that shows dialogs.
        return mActivity;
    }

    @Override
    public PokeSettingFragment getPokeFragment() {
        return this;
    }

    @Override
    public void updateSendViewStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59868, new Class[0], void.class).isSupported) {
            return;
        }
        // Send is enabled only when all three presenter values are non-empty. For example,
        // notifyTime "0" counts as set, while null or "" disables the button.
        btnSend.setEnabled((!TextUtils.isEmpty(presenter.selectedMessageId) && !TextUtils.isEmpty(presenter.notifyTime) && !TextUtils.isEmpty(presenter.notifyType)));
    }

    @Override
    public void updateRemindType(boolean sms) {
        // The boolean is passed to PatchProxy boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(sms ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59873,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Exactly one of the two channel views ends up selected, and the selected flag switches
        // each view's icon through its state list.
        tvSystemMsg.setSelected(sms);
        tvSystemPhone.setSelected(!sms);
    }
}
