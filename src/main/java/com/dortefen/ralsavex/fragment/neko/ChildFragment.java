/*
 * Base for a module that lives inside a ParentFragment page and supplies one ChildAdapter section
 * of the page's list. The parent attaches it through attachToParent, which records the parent and
 * the slot index. Activity, fragment manager and request queue are then read through that parent
 * and are null before attach. The module reports its load result through onInitFinish, which
 * stores the status and tells the parent, and it asks the parent to refresh or scroll its items.
 * These calls are dropped while hasCancelCallback is true, which includes the time before attach.
 */
package com.dortefen.ralsavex.fragment.neko;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;

import app.neko.page.BaseNekoFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Fragment的子模块
 *
 */
public abstract class ChildFragment extends BaseNekoFragment implements ISequenceType {

    /**
     * Status values passed to onInitFinish; mInitStatus starts at 0, which isInitFinish reads as
     * not finished.
     */
    public static final int INIT_STATUS_FAILED = 2;
    public static final int INIT_STATUS_LOADING = 3;
    public static final int INIT_STATUS_SUCCESSFUL = 1;

    /**
     * Set by initArguments; null until the module is attached, and every forwarding getter checks
     * for that.
     */
    protected ParentFragment mFragment;
    /**
     * Slot index the parent gave this module when attaching it.
     */
    protected int mIndexInParent;
    protected int mInitStatus;
    /**
     * Stays 0 until setModuleType is called; ChildSingleFragment passes this value on as its
     * adapter's module type.
     */
    private int mModuleType = 0;

    /**
     * 初始化类型(成功，失败等)
     *
     * @param initStatus 初始化类型
     */
    private void setInitStatus(int initStatus) {
		if (Wormhole.check(1981440104)) {
			Wormhole.hook("7d7772d04e000930407bc595f8c29f93");
		}
        mInitStatus = initStatus;
        // The parent reads the status as childIndex.
        childIndex = initStatus;
    }

    /**
     * get activity
     *
     * @return {@link Activity}
     */
    public Activity getActivity() {
		if (Wormhole.check(441618603)) {
			Wormhole.hook("648a77c5257fcfffb062edae4bd198b8");
		}
        // Null before attach, because there is no parent to ask yet.
        return mFragment == null ? null : mFragment.getActivity();
    }

    /**
     * get fragment manager
     *
     * @return {@link FragmentManager}
     */
    public FragmentManager getFragmentManager() {
		if (Wormhole.check(-1568200954)) {
			Wormhole.hook("e64ae3b12fb856b6b24008838a66f835");
		}
        return mFragment == null ? null : mFragment.getFragmentManager();
    }

    /**
     * 获取索引
     *
     * @return 索引
     */
    public int getIndexInParent() {
		if (Wormhole.check(982192136)) {
			Wormhole.hook("e4147ea7904951c0fbdf94daca36e39a");
		}
        return mIndexInParent;
    }

    /**
     * 获取初始化类型
     *
     * @return 初始化类型
     */
    public int getInitStatus() {
		if (Wormhole.check(490899823)) {
			Wormhole.hook("4844e102b2f0a1777ccf13c2ce7fa36f");
		}
        return mInitStatus;
    }

    /**
     * 获取Adapter
     *
     * @return adapter
     */
    public abstract ChildAdapter getItemAdapter();

    @Override
    public int getModuleType() {
		if (Wormhole.check(-1917916704)) {
			Wormhole.hook("17e36fa1eae90fbf646bae839cd5d44b");
		}
        return mModuleType;
    }

    /**
     * get request queue
     *
     * @return {@link RequestQueue}
     */
    public RequestQueue getRequestQueue() {
		if (Wormhole.check(-919944900)) {
			Wormhole.hook("9384072d6123a5768c5bdb4717c4f103");
		}
        return mFragment == null ? null : mFragment.getRequestQueue();
    }

    /**
     * 判断是否有撤销回调
     *
     * @return 是否有撤销回调
     */
    public boolean hasCancelCallback() {
		if (Wormhole.check(534854443)) {
			Wormhole.hook("c41eb692e8f2669143648ee061a51681");
		}
        // True when there is no parent yet, so every call guarded by this check is skipped before
        // attach; after that the parent's answer decides.
        return mFragment == null || mFragment.hasCancelCallback();
    }

    /**
     * 初始化信息
     *
     * @param fragment      ParentFragment
     * @param position      索引位置
     * @param objs          附加信息
     */
    public void initArguments(ParentFragment fragment, int position, Object... objs) {
		if (Wormhole.check(437789794)) {
			Wormhole.hook("db6d3f25c5c24fd8bc3755c3332aaf3c");
		}
        // Only the parent and the position are kept; the extra objs are ignored here.
        mFragment = fragment;
        mIndexInParent = position;
    }

    /**
     * 验证初始化是否完成
     *
     * @return 是否完成
     */
    public boolean isInitFinish() {
		if (Wormhole.check(1832643308)) {
			Wormhole.hook("29b28cc515fafd3b188f1d43fc6160e8");
		}
        // Zero means onInitFinish has not stored a status yet; once a nonzero status is stored
        // this returns true.
        return mInitStatus != 0;
    }

    /**
     * 模块是否必须要显示出来
     *
     * @return 验证是否结果
     */
    public boolean isNecessary() {
		if (Wormhole.check(1673307376)) {
			Wormhole.hook("921500967d4b6c6cd2777ba093aab27f");
		}
        return false;
    }

    /**
     * 更新Adapter item
     *
     * @param positionInChild item索引
     */
    public void notifyItemChanged(int positionInChild) {
		if (Wormhole.check(-600615708)) {
			Wormhole.hook("cc6457e0fe719195cf0ebae0379f95eb");
		}
        // The parent receives this module along with the position, so callers pass an index within
        // this module's own items, not a page-wide one.
        if (!hasCancelCallback()) mFragment.notifyItemChanged(this, positionInChild);
    }

    /**
     * onCreate
     *
     * @param savedInstanceState 备份数据
     */
    public void onCreate(Bundle savedInstanceState) {
		if (Wormhole.check(70319051)) {
			Wormhole.hook("7b2285e63151652530f359494f210d75");
		}
    }

    /**
     * onCreateView
     */
    public void onCreateView() {
		if (Wormhole.check(-1349818788)) {
			Wormhole.hook("56c61fefe74b3ecc35a28edf2c89996b");
		}
    }

    /**
     * onDestroy
     */
    public void onDestroy() {
		if (Wormhole.check(-1149872099)) {
			Wormhole.hook("c82a21b199fbebf0505b3adec4bd60bf");
		}
    }

    /**
     * 初始化完成回调
     *
     * @param initStatus 初始化完成类型(成功，失败等)
     */
    protected void onInitFinish(int initStatus) {
		if (Wormhole.check(1759304779)) {
			Wormhole.hook("c425aad35d098f92070daf27f971b515");
		}
        // The status is stored before the parent is told, so the parent can already read it
        // through getInitStatus inside onChildInitFinish. If there is no parent or it has a cancel
        // callback, the status stays as it was and the parent is not told.
        if (!hasCancelCallback()) {
            setInitStatus(initStatus);
            mFragment.onChildInitFinish(mFragment.getPageId(), this);
        }
    }

    /**
     * onPause
     */
    public void onPause() {
		if (Wormhole.check(-688007524)) {
			Wormhole.hook("148a2fef85779c96ab476381b0f13711");
		}
    }

    /**
     * 刷新数据
     */
    public void onRefresh() {
		if (Wormhole.check(-1590443056)) {
			Wormhole.hook("d98eff2445f088c4d22721f503f34c4d");
		}
    }

    /**
     * onResume
     */
    public void onResume() {
		if (Wormhole.check(-1844243181)) {
			Wormhole.hook("fc015fe956f3e6d36a41f7401e7a9fbd");
		}
    }

    /**
     * 备份数据
     *
     * @param outState 备份Bundle
     */
    public void onSaveInstanceState(Bundle outState) {
		if (Wormhole.check(-1497221361)) {
			Wormhole.hook("df4f6e6601c418c2c3a302d5393b8244");
		}
    }

    /**
     * start
     */
    public void onStart() {
		if (Wormhole.check(1733850912)) {
			Wormhole.hook("200ebfb3c759fa1dd206768dd2173486");
		}
    }

    /**
     * onStop
     */
    public void onStop() {
		if (Wormhole.check(1662042798)) {
			Wormhole.hook("52bb5c73c237dfe913ebf7d6c1239a49");
		}
    }

    /**
     * onViewStateRestored
     *
     * @param savedInstanceState 备份数据
     */
    public void onViewStateRestored(Bundle savedInstanceState) {
		if (Wormhole.check(403968070)) {
			Wormhole.hook("345de49df382f664f9b5a55459ef415a");
		}
    }

    /**
     * 更新参数
     *
     * @param objs 参数
     */
    public void refreshArguments(Object... objs) {
		if (Wormhole.check(1563014873)) {
			Wormhole.hook("ffb45908599fa8fe4ffbf58a782ceacc");
		}
    }

    /**
     * 更新RecyclerView位置
     *
     * @param index    index
     * @param smoothly smoothly
     */
    public void scrollToPosition(int index, boolean smoothly) {
		if (Wormhole.check(-1766674787)) {
			Wormhole.hook("691fdf67edd31a4d4a8a419a6ef44682");
		}
        // Ignored while hasCancelCallback is true, in the same way as notifyItemChanged.
        if (!hasCancelCallback()) mFragment.scrollToPosition(this, index, smoothly);
    }


    /**
     * 设置 ModuleType
     *
     * @param moduleType 模块类型
     */
    public void setModuleType(int moduleType) {
		if (Wormhole.check(1277204459)) {
			Wormhole.hook("a619f42bff17753242d96be3e150c749");
		}
        mModuleType = moduleType;
    }

    /**
     * The parent's calls in the page form, forwarded to this module's own lifecycle.
     */
    @Override
    public ChildAdapter createChildAdapter() {
        // Returns whatever getItemAdapter returns; for ChildSingleFragment that is null until a
        // successful init.
        return getItemAdapter();
    }

    @Override
    public void attachToParent(ParentFragment fragment, int slotIndex, Object... param) {
        // The base attach runs first, then initArguments records the parent and slot, so the
        // getters and guarded calls work from this point on.
        super.attachToParent(fragment, slotIndex, param);
        initArguments(fragment, slotIndex, param);
    }

    @Override
    public void onCreateState(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    @Override
    public void onPrepare() {
        onCreateView();
    }

    @Override
    public void onDestroyPage() {
        onDestroy();
    }
}
