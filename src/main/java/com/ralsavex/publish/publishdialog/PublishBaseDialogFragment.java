/*
 * Abstract base for publish dialog fragments; subclasses implement dispatchActivityFinish, which
 * PanguPublishDialogActivity calls from its finish.
 */
package com.ralsavex.publish.publishdialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseFragment;

public abstract class PublishBaseDialogFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public abstract void dispatchActivityFinish();
}
