/*
 * Fetches the check-action image list for the order and shows it in a dialog. onDeal calls
 * requestImageList, which sends an ImageListHolder carrying the order id through executeRequest.
 * The result comes back as the same kind of event on the main thread. There, the busy state is
 * cleared, and the URLs and description are shown through MenuFactory when an activity is present
 * and the list is not empty.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

import java.util.ArrayList;

import app.event2.CallbackEvent;
import app.order.model.ImageListHolder;

/**
 * 显示验机动作标记次数
 */
public class ShowCheckActionDealer extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22221, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestImageList();
    }

    private void requestImageList() {
        // A null order id means there is nothing to ask for, so no request is made.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22225, new Class[0], Void.TYPE).isSupported || getOrderId() == null) {
            return;
        }
        ImageListHolder holder = new ImageListHolder();
        holder.orderId = getOrderId();
        // The holder goes out as the request and is delivered back to eventCallBackMainThread with
        // its results filled in.
        executeRequest(holder);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Only ImageListHolder events are handled here. Any other event type is ignored and the
        // busy state is left as it is.
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22223, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported && event instanceof ImageListHolder) {
            // The busy state is cleared before the dialog, even if the list turns out to be empty.
            setBusy(false);
            showImageListUi((ImageListHolder) event);
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * 取出结果中的列表和标题并弹窗
     */
    private void showImageListUi(final ImageListHolder imageListHolder) {
        if (PatchProxy.proxy(new Object[]{imageListHolder}, this, changeQuickRedirect, false, 22224, new Class[]{ImageListHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        ArrayList<String> imageUrls = imageListHolder.imageUrls;
        String description = imageListHolder.description;
        showCheckActionNumDialog(imageUrls, description);
    }

    /**
     * 验机动作标记查看数
     */
    private void showCheckActionNumDialog(final ArrayList<String> list, String title) {
        // A null or empty list shows no dialog. For example, a reply with zero image URLs leaves
        // the screen unchanged.
        if (PatchProxy.proxy(new Object[]{list, title}, this, changeQuickRedirect, false, 22222, new Class[]{ArrayList.class, String.class}, Void.TYPE).isSupported || getActivity() == null || list == null || list.size() == 0) {
            return;
        }
        // The dialog is placed through the host activity's support fragment manager, with the
        // description as its title.
        MenuFactory.showCheckActionNumDialog(getActivity().getSupportFragmentManager(), list, title);
    }

}
