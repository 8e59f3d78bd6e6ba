/*
 * Fetches a seller's phone number for an order and shows a dial dialog in the chat screen.
 * requestSellerPhone turns on the chat presenter's loading state and builds a GetSellerPhoneNumber
 * request carrying the order id. It sends the request with the presenter's cancellable and a
 * SellerPhoneCallback, which clears loading and, on a non-null result, calls showCallPhoneDialog.
 * Both methods return early when the chat presenter is absent.
 */
package app.chat.goods;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.message.GetSellerPhoneNumberVo;

import app.chat.presenter.ChatPresenter;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.http.HttpRequestBuilder;
import im.chat.request.GetSellerPhoneNumber;

public class SellerPhonePresenter extends BasePokePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Simple class name, kept as a string for use as a tag.
     */
    public final String tag = SellerPhonePresenter.class.getSimpleName();

    public SellerPhonePresenter(ChatPresenter listener) {
        super(listener);
    }

    public void requestSellerPhone(String orderId) {
        if (PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 57292, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 57294, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a chat presenter there is no loading view or cancellable, so no request is sent.
        if (listener == null) {
            return;
        }
        listener.setLoading(true);
        GetSellerPhoneNumber getSellerPhoneNumber = HttpRequestBuilder.create().createDefiner(GetSellerPhoneNumber.class);
        // hot-patch hook of the request's order id setter, otherwise the parameter is added to the entity
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, getSellerPhoneNumber, GetSellerPhoneNumber.changeQuickRedirect, false, 60341, new Class[]{String.class}, GetSellerPhoneNumber.class);
        if (result.isSupported) {
            getSellerPhoneNumber = (GetSellerPhoneNumber) result.result;
        } else {
            HttpRequestBuilder entity = getSellerPhoneNumber.entity;
            // If the request has no entity, the orderId parameter is simply left out and the
            // request is still sent.
            if (entity != null) {
                entity.addParam("orderId", orderId);
            }
        }
        // The cancellable comes from the chat presenter, so the request's lifetime follows that
        // presenter.
        getSellerPhoneNumber.send(listener.getCancellable(), new SellerPhoneCallback(this, orderId));
    }

    void showCallPhoneDialog(String orderId, GetSellerPhoneNumberVo vo) {
        if (PatchProxy.proxy(new Object[]{orderId, vo}, this, changeQuickRedirect, false, 57293, new Class[]{String.class, GetSellerPhoneNumberVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatPresenter chatPresenter = listener;
        if (chatPresenter == null) {
            return;
        }
        // The cast requires the chat presenter's activity to be a FragmentActivity, because its
        // support fragment manager hosts the dialog.
        FragmentActivity activity = (FragmentActivity) chatPresenter.getActivity();
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "IMDialogDialSeller";
        ArgsBuilder args = new ArgsBuilder<>();
        // The response's notice becomes the dialog title and the phone number its content.
        args.title = vo.getNotice();
        args.content = vo.getPhoneNumber();
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 1;
        launcher.config = config;
        // DialSellerTask gets the presenter, the response and the order id so it can act on the
        // user's choice in the dialog.
        launcher.callback = new DialSellerTask(this, vo, orderId);
        launcher.show(activity.getSupportFragmentManager());
    }
}
