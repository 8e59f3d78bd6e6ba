/*
 * Abstract fragment base that obliges each subclass to implement refreshPublishContent, so callers
 * holding this type can refresh its content.
 */
package com.ralsavex.publish.pangu.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseFragment;

public abstract class PanguPublishBaseDialogFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 刷新弹窗内容
     */
    public abstract void refreshPublishContent();

}
