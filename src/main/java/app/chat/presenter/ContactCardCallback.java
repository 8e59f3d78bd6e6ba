/*
 * Dialog callback for the contact-card prompt. When the dialog returns code 1002, it shows loading
 * and sends an AddUserWechatRequest carrying the one account field that matches accountType. It
 * reports that access to PrivacyReporter and hands the reply to ContactCardSendCaller. That caller
 * reads back this object's presenter, quick hint and account fields to hide loading and send the
 * text.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.http.HttpRequestBuilder;
import app.im.chat.poke.QuickHintMsg;
import im.chat.request.AddUserWechatRequest;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.PrivacyReporter;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ContactCardCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Compared against "wechat", "mobile" and "qq"; it selects both the request field and the
     * privacy report code.
     */
    public final String accountType;
    public final String accountValue;
    public final String extraText;
    public final QuickHintMsg quickHint;
    public final ChatPresenter presenter;

    public ContactCardCallback(ChatPresenter presenter, String accountType, String accountValue, QuickHintMsg quickHint, String extraText) {
        this.presenter = presenter;
        this.accountType = accountType;
        this.accountValue = accountValue;
        this.quickHint = quickHint;
        this.extraText = extraText;
    }

    @Override
    public void callback(DialogResult result) {
        // A null result or any code other than 1002 does nothing, and loading is not shown.
        if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57733, new Class[]{DialogResult.class}, Void.TYPE).isSupported && result != null) {
            if (result.code == 1002) {
                this.presenter.chatView.showLoading(true);
                AddUserWechatRequest request = HttpRequestBuilder.create().createDefiner(AddUserWechatRequest.class);
                // For an accountType outside the three known values, no field is set and no access
                // is reported, but the request is still sent.
                if ("wechat".equals(this.accountType)) {
                    request.setWechat(this.accountValue);
                    ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                    PrivacyReporter.INSTANCE.reportAccess("A13_01", this.accountValue);
                } else if ("mobile".equals(this.accountType)) {
                    request.setMobile(this.accountValue);
                    ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                    PrivacyReporter.INSTANCE.reportAccess("A02_11", this.accountValue);
                } else if ("qq".equals(this.accountType)) {
                    request.setQq(this.accountValue);
                    ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                    PrivacyReporter.INSTANCE.reportAccess("A14_01", this.accountValue);
                }
                // Sent with the presenter's cancellable; ContactCardSendCaller hides the loading
                // shown above.
                request.send(this.presenter.getCancellable(), new ContactCardSendCaller(this));
            }
        }
    }
}
