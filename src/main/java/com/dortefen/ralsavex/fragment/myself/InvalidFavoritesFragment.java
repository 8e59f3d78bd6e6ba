/*
 * Hosts a FavoritesFragment list, created with newInstance(0), inside a page with back and edit
 * buttons, and builds its own launch intent for the router through createIntent. The edit button's
 * state is driven by ShoppingCartEditEvent on EventDispatcher. setEditing posts the requested
 * editing state together with the last known editable flag, and onEventMainThread restyles the
 * button from any such event and stores its editable flag. The fragment registers with the
 * dispatcher in onCreateView and unregisters in onDestroy, so events are handled only between
 * those two calls. On back, onBackPressedDispatch returns the list's deleted count to the caller
 * as an activity result under "del_invalid_favorite_count". Each method first offers the call to
 * PatchProxy and returns the patched result when it is supported.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.event.cart.ShoppingCartEditEvent;
import com.dortefen.ralsavex.framework.bus.EventDispatcher;
import com.dortefen.ralsavex.fragment.myself.favorites.v1.FavoritesFragment;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.resource.ResourceUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.RouteIntentCreator;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 *
 * 失效宝贝界面
 *
 */
@Route(action = "jump", pageType = "invalidFavorites", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class InvalidFavoritesFragment extends BaseFragment implements View.OnClickListener, RouteIntentCreator{

    /**
     * Patch redirect passed to every PatchProxy.proxy call here; being static, it is shared by all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 收藏失效宝贝列表
     */
    private FavoritesFragment favoritesFragment;

    /**
     * 编辑按钮
     */
    private ZZTextView editButton;

    /**
     * 是否处于编辑状态
     */
    private boolean isEditing = false;

    /**
     * 编辑按钮是否可用
     */
    private boolean editable = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A supported patch result replaces inflation, view setup and event registration together.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 11446, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),
                "com.dortefen.ralsavex.fragment.myself.InvalidFavoritesFragment", container);
        View view = inflater.inflate(R.layout.uf, container, false);
        initView(view);

        // Registration pairs with the unregister call in onDestroy and lets onEventMainThread
        // receive edit-state events.
        EventDispatcher.register(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),
                "com.dortefen.ralsavex.fragment.myself.InvalidFavoritesFragment");
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11447, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The back view and the edit button both route to onClick, which switches on the view id.
        view.findViewById(R.id.ars).setOnClickListener(this);
        editButton = (ZZTextView) view.findViewById(R.id.dea);
        // The button starts with the non-editing label; onEventMainThread later switches between
        // this label and the editing one.
        editButton.setText(ResourceUtil.INSTANCE.getString(R.string.sl));
        editButton.setOnClickListener(this);
        // The list goes into the container through replace, so a repeat call swaps in a fresh list
        // rather than stacking two; commitAllowingStateLoss lets the commit run even after state
        // has been saved, at the risk of it being lost on restore.
        favoritesFragment = FavoritesFragment.newInstance(0);
        getFragmentManager().beginTransaction().replace(R.id.a9p, favoritesFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11448, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Clicks are dropped while hasCancelCallback() is true or the view is null; exit tracing
        // is called here because this early return skips the call at the end.
        if (hasCancelCallback() || v == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.ars:
                getActivity().onBackPressed();
                break;
            case R.id.dea:
                // Requests the opposite of the current state, so isEditing false posts editing
                // true; the field itself is updated inside setEditing.
                setEditing(!isEditing);
                ActionLogUtils.trace("PAGEMYWANTLIST", "MYWANTLISTEDITCLICK", "v0", "0", "abTest", AppConfig.getAbTest());
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11449, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The activity's own intent is reused as the result when present, so the caller gets its
        // original extras plus the count; a new Intent is used only when getIntent() returns null.
        Intent intent = getActivity().getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        // Reports 0 when the list was never created.
        intent.putExtra("del_invalid_favorite_count", favoritesFragment != null ? favoritesFragment.getDeletedCount() : 0);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
        // On every path that is not patched, the method finishes the activity and returns true.
        return true;
    }

    private void setEditing(boolean isEditing) {
        if (PatchProxy.proxy(new Object[]{new Byte(isEditing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11450,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The event carries the editable flag last stored by onEventMainThread, so a toggle while
        // not editable still posts editable false.
        ShoppingCartEditEvent event = new ShoppingCartEditEvent();
        event.setEditing(isEditing);
        event.setEditable(editable);
        // isEditing is updated before posting, so any handler that runs during post already sees
        // the new state.
        this.isEditing = isEditing;
        EventDispatcher.post(event);
    }

    public void onEventMainThread(ShoppingCartEditEvent event){
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11451, new Class[]{ShoppingCartEditEvent.class},
                void.class).isSupported) {
            return;
        }
        // Events that arrive before initView, after cancel, or while the fragment is hidden are
        // ignored, and editable is not updated in that case either.
        if (editButton == null || hasCancelCallback() || !isFragmentVisible()) {
            return;
        }
        // Editable events enable the button at full opacity and choose the label from the editing
        // flag; other events disable it at 50% opacity and force the non-editing label, so
        // editable false with editing true still shows the non-editing text.
        if (event.isEditable()) {
            editButton.setClickable(true);
            editButton.setTextColor(ResourceUtil.INSTANCE.getColor(R.color.a2e));
            editButton.setAlpha(1f);
            if (event.isEditing()) {
                editButton.setText(ResourceUtil.INSTANCE.getString(R.string.ks));
            } else {
                editButton.setText(ResourceUtil.INSTANCE.getString(R.string.sl));
            }
        } else {
            editButton.setClickable(false);
            editButton.setText(ResourceUtil.INSTANCE.getString(R.string.sl));
            editButton.setAlpha(0.5f);
        }
        // Stored so the next setEditing call passes the same flag on.
        editable = event.isEditable();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11452, new Class[0], void.class).isSupported) {
            return;
        }
        // Unregisters after super.onDestroy, pairing with the register call in onCreateView.
        super.onDestroy();
        EventDispatcher.unregister(this);
    }

    @Override
    public Intent createIntent(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 11453,
                new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // Opens this fragment inside the shared entrance activity, with no login required and the
        // activity head bar turned off, and returns only the built intent.
        return new JumpingEntrancePublicActivity.Builder()
                .create(context, InvalidFavoritesFragment.class)
                .withIgnoreLogin(true)
                .withHeadBar(false)
                .intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11458, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and ends after it, so the span covers the base
        // class work.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11454, new Class[0], void.class).isSupported) {
            return;
        }
        // Session start and end calls bracket super.onStart; onResume follows the same bracket
        // pattern.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),
                "com.dortefen.ralsavex.fragment.myself.InvalidFavoritesFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),
                "com.dortefen.ralsavex.fragment.myself.InvalidFavoritesFragment");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11455, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),
                "com.dortefen.ralsavex.fragment.myself.InvalidFavoritesFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),
                "com.dortefen.ralsavex.fragment.myself.InvalidFavoritesFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is passed to the patch as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11456,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11457, new Class[0], void.class).isSupported) {
            return;
        }
        // Reports the pause along with the current visibility before the base class pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }
}
