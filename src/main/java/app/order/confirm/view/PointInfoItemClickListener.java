/*
 * Handles the point adapter's events. A row toggle updates the matching point item and reports it
 * to the presenter. A question tap opens a two-button dialog built from an OrderDialogVo and shown
 * through the presenter's activity.
 */
package app.order.confirm.view;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.order.ConfirmOrderPointInfoAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;

public class PointInfoItemClickListener implements ConfirmOrderPointInfoAdapter.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConfirmOrderPayInfoPresenter presenter;

    public PointInfoItemClickListener(ConfirmOrderPayInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(isChecked ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 21254,
                new Class[]{int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The item is looked up by position in the current data's points. With no data, no point
        // info or no item found, nothing changes and no event is sent.
        PointInfoItemVo item = null;
        if (presenter.data != null && presenter.data.getPointInfoVo() != null) {
            item = ListUtils.getItem(presenter.data.getPointInfoVo().getPoints(), position);
        }
        if (item != null) {
            // The item is changed in place before the events, so a handler of event 11 sees the
            // new selected state. Event 12 then follows with "1" for checked and "0" for
            // unchecked.
            item.setSelected(isChecked);
            presenter.dispatchEvent(11, item);
            presenter.dispatchEvent(12, isChecked ? "1" : "0");
        }
    }

    @Override
    public void onClickQuestion(final OrderDialogVo orderDialogVo) {
        if (PatchProxy.proxy(new Object[]{orderDialogVo}, this, changeQuickRedirect, false, 21255,
                new Class[]{OrderDialogVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null vo returns before event 13, so no event is sent and no dialog is shown.
        if (orderDialogVo == null) {
            return;
        }
        presenter.dispatchEvent(13, null);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftHighlightAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder<>();
        params.title = orderDialogVo.getTitle();
        params.message = orderDialogVo.getContent();
        // Button labels go in this order: the cancel text first, then the confirm text.
        params.items = new String[]{orderDialogVo.getCancel(), orderDialogVo.getSure()};
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 21256,
                        new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
            }
        };
        // The presenter's activity must be a FragmentActivity, and createView must already have
        // stored it.
        launcher.show(((FragmentActivity) presenter.activity).getSupportFragmentManager());

    }
}
