/*
 * Shows an IMenuModule's view in a popup that is hosted by a view-less Fragment. The getIntance
 * factories set the module, gravity, offset and bottom/middle choice directly on a new instance.
 * open adds the fragment to a FragmentManager, and onCreateView then inflates a container, adds it
 * to the activity's decor view and shows a bottom or middle popup anchored to it. close pops and
 * removes the fragment, and onDestroyView detaches the container again. mIsOpen pairs open and
 * close so that each one takes effect once per cycle.
 */
package com.dortefen.ralsavex.view.custompopwindow.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CommonBottomPopupwindow;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CommonMiddlePopupwindow;

/**
 * 对话框代码统一化 动态加载module
 */
@NBSInstrumented
public class ShareDialogFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the popup's content through initView, and is also handed to the popup itself.
     */
    private IMenuModule mMoudle;
    /**
     * Set by open and cleared by close, so a second open before close does not add the fragment
     * twice, and close does nothing when the fragment is not open.
     */
    private boolean mIsOpen = false;
    /**
     * Passed as the y offset to showAtLocation, with x fixed at 0.
     */
    private int mOffset;
    /**
     * true selects CommonBottomPopupwindow, false selects CommonMiddlePopupwindow.
     */
    private boolean mIsBottom;
    public int mGravityPosition;
    private final String mTag = "ShareFragment";


    /**
     * 获取一个fragment对象
     *
     * @param menuModule      模块对象
     * @param gravityPosition popwindow对齐中间view的位置
     * @return ShareDialogFragment对象
     */
    private static ShareDialogFragment getIntance(IMenuModule menuModule,
                                                  int gravityPosition) {
        // The settings are stored in fields on the instance, not in fragment arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menuModule, new Integer(gravityPosition)}, null, changeQuickRedirect, true, 30858, new Class[]{IMenuModule.class, int.class}, ShareDialogFragment.class);
        if (result.isSupported) {
            return (ShareDialogFragment) result.result;
        }
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        shareDialogFragment.mMoudle = menuModule;
        shareDialogFragment.mGravityPosition = gravityPosition;
        return shareDialogFragment;
    }

    /**
     * 获取一个fragment对象
     *
     * @param menuModule      menuModule
     * @param gravityPosition 位置信息
     * @param offset          偏移量
     * @param isBottom        是否是底部显示 true底部显示menu false 中间对齐显示
     * @return ShareDialogFragment对象
     */
    public static ShareDialogFragment getIntance(IMenuModule menuModule,
                                                 int gravityPosition, int offset, boolean isBottom) {
        // The boolean is passed to the patch proxy as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menuModule, new Integer(gravityPosition), new Integer(offset), new Byte(isBottom ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 30859, new Class[]{IMenuModule.class, int.class, int.class, Boolean.TYPE}, ShareDialogFragment.class);
        if (result.isSupported) {
            return (ShareDialogFragment) result.result;
        }
        ShareDialogFragment share = getIntance(menuModule, gravityPosition);
        share.mOffset = offset;
        share.mIsBottom = isBottom;
        return share;
    }

    /**
     * Public no-argument constructor that the Fragment framework uses to create the instance.
     */
    public ShareDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 30860, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The layout is inflated without attaching it, because it is added by hand to the decor
        // view just below rather than to container.
        View retView = inflater.inflate(R.layout.a4j, container, false);
        ViewGroup parent = (ViewGroup) getActivity().getWindow().getDecorView();
        // Adding the view to the decor view puts it over the whole window. The module's view,
        // built from the R.id.adh child, becomes the popup content, and the popup is anchored to
        // that same child using mGravityPosition and mOffset.
        parent.addView(retView);
        (mIsBottom ? new CommonBottomPopupwindow(
                mMoudle.initView(retView.findViewById(R.id.adh)), mMoudle)
                : new CommonMiddlePopupwindow(
                mMoudle.initView(retView.findViewById(R.id.adh)), mMoudle))
                .showAtLocation(this, retView.findViewById(R.id.adh), mGravityPosition, 0, mOffset);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return retView;
    }

    @Override
    public void onDestroyView() {
        // The view was added to the decor view by hand, so it is also removed by hand here;
        // otherwise it would stay on the window after the fragment is gone.
        View view = getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        super.onDestroyView();
    }

    public void close() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Needs a FragmentManager, so nothing happens once the fragment is detached.
        if (mIsOpen && this.getFragmentManager() != null) {
            try {
                // Pops the back stack entry added by open. A failure is only printed, so the
                // explicit remove below still runs.
                this.getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Removes the fragment explicitly as well. commitAllowingStateLoss lets this commit
            // even after the host's state has been saved.
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
            // Cleared last, so open can be called again.
            mIsOpen = false;
        }
    }

    public void open(FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 30861, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!mIsOpen && fragmentManager != null) {
            mIsOpen = true;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added under mTag without a container id, so the fragment's view goes only where
            // onCreateView puts it.
            transaction.add(this, mTag);
            // A back stack entry is added so that close can pop it.
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30863, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass handles the change first, and then the change is reported to
        // FragmentTrackHelper; the other callbacks below follow the same pattern.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket the superclass onResume, as onStart does with its own
        // pair.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 30866, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30864, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
