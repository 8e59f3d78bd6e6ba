package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.im.chat.poke.QuickHintMsg;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.PrivacyReporter;
import im.chat.request.AddUserWechatRequest;

/**
 * Handles the contact-card dialog. Result code 1002 sends the entered contact value to the server
 * and reports it under the privacy code for its type.
 */
public class ContactCardEditCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatSmPresenter presenter;
    public final String type;
    public final String value;
    public final QuickHintMsg hintMsg;
    public final String extra;

    public ContactCardEditCallback(ChatSmPresenter presenter, String type, String value, QuickHintMsg hintMsg, String extra) {
        this.presenter = presenter;
        this.type = type;
        this.value = value;
        this.hintMsg = hintMsg;
        this.extra = extra;
    }

    @Override
    public void callback(DialogResult result) {
        ChangeQuickRedirect changeQuickRedirect2;
        ChangeQuickRedirect changeQuickRedirect3;
        ChangeQuickRedirect changeQuickRedirect4;
        // A null result is ignored, as is any code other than 1002.
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58787, new Class[]{DialogResult.class}, Void.TYPE).isSupported || result == null) {
            return;
        }
        int i2 = result.code;
        if (i2 == 1002) {
            // Loading is shown before sending; ContactCardSendCallback hides it on every outcome
            // unless the presenter is already destroyed.
            this.presenter.view.showLoading(true);
            AddUserWechatRequest request = HttpRequestBuilder.create().createDefiner(AddUserWechatRequest.class);
            // The type chooses both the request field that is set and the privacy code reported
            // with the value.
            if ("wechat".equals(this.type)) {
                request.setWechat(this.value);
                changeQuickRedirect4 = PrivacyInitializer.changeQuickRedirect;
                PrivacyReporter.INSTANCE.report("A13_01", this.value);
            } else if ("mobile".equals(this.type)) {
                request.setMobile(this.value);
                changeQuickRedirect3 = PrivacyInitializer.changeQuickRedirect;
                PrivacyReporter.INSTANCE.report("A02_11", this.value);
            } else if ("qq".equals(this.type)) {
                request.setQq(this.value);
                changeQuickRedirect2 = PrivacyInitializer.changeQuickRedirect;
                PrivacyReporter.INSTANCE.report("A14_01", this.value);
            }
            // Sent with the presenter's cancellable; the reply goes to ContactCardSendCallback.
            request.send(this.presenter.getCancellable(), new ContactCardSendCallback(this));
        }
    }
}
