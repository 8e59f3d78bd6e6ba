/*
 * Input-length filter callback that shows a toast naming the owner fragment's maxLength when the
 * edit box reaches its limit.
 */
package app.community.publish.topic;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.util.ZZInputLengthFilter;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.text.StringUtils2;

/**
 * 内容编辑长度满最大时限提醒器
 *
 */
public class PublishMaxLengthListener implements ZZInputLengthFilter.OnInputLengthFilterListener {

    public final PublishTextFragment owner;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PublishMaxLengthListener(PublishTextFragment activity) {
        owner = activity;
    }

    @Override
    public void onReachMaxLength() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 54505, new Class[]{}, void.class).isSupported) {
            return;
        }

        // 字符上限, 超过时，提示X字以内
        final int maxLength = owner.maxLength;
        final StringBuilder builder = StringUtils2.newBuilderWithString("内容最多");
        final String text = StringUtils2.appendIntAndString(builder, maxLength, "个字");
        Toaster.makeWithStyle(
                text,
                ToastStyle.DEFAULT
        ).show();
    }
}
