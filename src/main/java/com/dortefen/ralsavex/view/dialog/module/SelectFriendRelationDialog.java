/*
 * Shows a single-choice list of six friend relations with a check mark beside the current one, and
 * reports the choice back to the caller. initView binds six check icons and seven clickable rows,
 * initData reads the starting id and label from the dialog params and marks the matching icon, and
 * onClick records the picked id and its localized label. onClick then passes both through callBack
 * and closes the dialog. mSelectedId and mRelation are the state shared by these steps, and
 * initData needs initView to have run first.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;

/**
 * 选择朋友关系Dialog
 */
@NBSInstrumented
public class SelectFriendRelationDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Param key for the starting index, 0 to 5, of the relation to mark as selected.
     */
    public static final String PARAM_KEY_SELECTED_ID = "param_key_selected_id";
    /**
     * Param key for the starting relation label; it is returned unchanged if the user dismisses
     * without picking.
     */
    public static final String PARAM_KEY_RELATION = "param_key_relation";
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mView;
    /**
     * Starts at -1, which matches no case in updateSelected, so no icon is marked until a valid
     * index arrives.
     */
    private int mSelectedId = -1;
    private String mRelation;

    private View mSelectedIcon1;
    private View mSelectedIcon2;
    private View mSelectedIcon3;
    private View mSelectedIcon4;
    private View mSelectedIcon5;
    private View mSelectedIcon6;

    @Override
    public int getLayoutId() {
        return R.layout.vi;
    }

    @Override
    public void initData() {
        // When a Robust patch supports this method, the patched code has already run and the body
        // below is skipped; every PatchProxy check in this file works the same way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31584, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params the defaults stay, so the dialog opens with nothing marked and a null
        // label.
        if (getParams() != null) {
            mSelectedId = getParams().getIntExtra(PARAM_KEY_SELECTED_ID);
            mRelation = getParams().getStringExtra(PARAM_KEY_RELATION);
        }
        // Needs the icons assigned by initView, because updateSelected dereferences all six.
        updateSelected();
    }

    @Override
    public void initView(BaseDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 31583, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Kept for isShow and for the Context that onClick uses to load labels.
        mView = view;
        if (view == null) {
            return;
        }
        // The icons are bound in the same order as indices 0 to 5 in updateSelected.
        mSelectedIcon1 = view.findViewById(R.id.adw);
        mSelectedIcon2 = mView.findViewById(R.id.adz);
        mSelectedIcon3 = mView.findViewById(R.id.ae2);
        mSelectedIcon4 = mView.findViewById(R.id.ae5);
        mSelectedIcon5 = mView.findViewById(R.id.ae8);
        mSelectedIcon6 = mView.findViewById(R.id.aea);

        // Each of these six rows sets one index in onClick, in the same order as the icons above.
        mView.findViewById(R.id.adu).setOnClickListener(this);
        mView.findViewById(R.id.adx).setOnClickListener(this);
        mView.findViewById(R.id.ae0).setOnClickListener(this);
        mView.findViewById(R.id.ae3).setOnClickListener(this);
        mView.findViewById(R.id.ae6).setOnClickListener(this);
        mView.findViewById(R.id.ae9).setOnClickListener(this);
        // This view has no case of its own in onClick, so tapping it returns the current id and
        // label unchanged and closes the dialog.
        mView.findViewById(R.id.adt).setOnClickListener(this);
    }


    private void updateSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31585, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides all six icons first so that at most one is visible afterwards.
        mSelectedIcon1.setVisibility(View.INVISIBLE);
        mSelectedIcon2.setVisibility(View.INVISIBLE);
        mSelectedIcon3.setVisibility(View.INVISIBLE);
        mSelectedIcon4.setVisibility(View.INVISIBLE);
        mSelectedIcon5.setVisibility(View.INVISIBLE);
        mSelectedIcon6.setVisibility(View.INVISIBLE);

        // Any index outside 0 to 5, such as the default -1, leaves every icon hidden.
        switch (mSelectedId) {
            case 0:
                mSelectedIcon1.setVisibility(View.VISIBLE);
                break;
            case 1:
                mSelectedIcon2.setVisibility(View.VISIBLE);
                break;
            case 2:
                mSelectedIcon3.setVisibility(View.VISIBLE);
                break;
            case 3:
                mSelectedIcon4.setVisibility(View.VISIBLE);
                break;
            case 4:
                mSelectedIcon5.setVisibility(View.VISIBLE);
                break;
            case 5:
                mSelectedIcon6.setVisibility(View.VISIBLE);
                break;
        }
    }

    public boolean isShow() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31586, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // True only when the root view exists and Android reports it, and all its ancestors, as
        // visible.
        return mView != null && mView.isShown();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31587, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Click-tracking enter and exit hooks surround the handler body and run only when no patch
        // takes over.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

        switch (view.getId()) {
            // The dismiss view changes nothing, but it still reaches the callBack and close below.
            case R.id.adt:
                break;
            case R.id.adu:
                mSelectedId = 0;
                // For example, tapping the first row sets index 0 with its label, and callBack
                // then receives (0, that label).
                mRelation = mView.getContext().getString(R.string.b_l);
                break;
            case R.id.adx:
                mSelectedId = 1;
                mRelation = mView.getContext().getString(R.string.b_g);
                break;
            case R.id.ae0:
                mSelectedId = 2;
                mRelation = mView.getContext().getString(R.string.b_i);
                break;
            case R.id.ae3:
                mSelectedId = 3;
                mRelation = mView.getContext().getString(R.string.b_j);
                break;
            case R.id.ae6:
                mSelectedId = 4;
                mRelation = mView.getContext().getString(R.string.b_h);
                break;
            case R.id.ae9:
                mSelectedId = 5;
                mRelation = mView.getContext().getString(R.string.b_k);
                break;
        }
        // Runs for every click that reaches it, so the caller always gets a result, even when the
        // selection is unchanged.
        callBack(mSelectedId, mRelation);
        closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }

}
