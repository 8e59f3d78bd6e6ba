/*
 * Base class for the child pages of the post-publishing screen, where subclasses supply
 * createView, bindViews, fillData and checkPost. initArguments may take an edit-post value from
 * the first param. onCreate sets the inflater and reports that setup is finished.
 * onCreateViewHolder builds the view with that inflater, so it must come after onCreate.
 * onBindViewHolder binds views and fills the edit data only on its first call, guarded by
 * pendingBind.
 */
package app.community.publish.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.publish.bean.CyAddOrUpdatePostBean;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;
import com.ralsavex.neko.parent.ParentFragment;

import app.util.impl.UtilRegistry;
import child.page.SingleItemChildPage;

/**
 * 发帖页子类
 *
 */
public abstract class PublishBaseFragment extends SingleItemChildPage {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** 是否需要绑定 */
    public boolean pendingBind = true;
    /**
     * Null until onCreate runs, and onCreateViewHolder passes it straight to createView.
     */
    public LayoutInflater inflater;
    /** 带入发帖编辑的信息 */
    public CyPublishEditPostVo editPost;
    public String categoryId;
    public String categoryName;
    public String pageTitle;
    public String pageHint;

    @Override
    public void initArguments(ParentFragment fragment, int containerId, Object... params) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment, new Integer(containerId), params}, this, changeQuickRedirect, false, 54462, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.initArguments(fragment, containerId, params);
        // Only params[0] is read, and it is cast, so an object of another type throws
        // ClassCastException; an empty array leaves editPost unchanged.
        if (!UtilRegistry.getCollectionUtil().isEmpty(params)) {
            editPost = (CyPublishEditPostVo) params[0];
        }
    }

    /**
     * Left empty, so params sent after setup never replace editPost.
     */
    @Override
    public void refreshArguments(Object... params) {

    }

    @Override
    public void onBindViewHolder(View container) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 54465, new Class[]{View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        if (pendingBind) {
            // The flag is cleared before bindViews, so later calls, even after a failed bind, skip
            // both binding and filling.
            pendingBind = false;
            bindViews(container);
            // 检查编辑帖是否有填充项，仅填充一次
            if (editPost != null) {
                // fillData runs after bindViews, so subclasses can write the edit data into views
                // that are already bound.
                fillData(editPost);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 54463, new Class[]{Bundle.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
        // The notice goes out only after the inflater is ready for onCreateViewHolder.
        notifyInitializeFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 54464, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return createView(inflater, parent);
    }

    @Override
    public boolean isChildNecessary() {
        // Reports that this child page is not required.
        return false;
    }

    @NonNull
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void bindViews(View container);

    /**
     * 如果需要，在这里填充数据
     */
    public abstract void fillData(@NonNull CyPublishEditPostVo post);

    public abstract boolean checkPost(CyAddOrUpdatePostBean post);

}
