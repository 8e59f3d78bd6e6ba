/*
 * Dialog that shows seller information from a ConfirmOrderOriSellerVo: a title, content text, an
 * image and a button that closes the dialog. The base dialog inflates the layout returned by
 * getLayoutId. initView looks up the four views, and initData then fills them from the params'
 * data, so initView must run first or the fields are still null. When the params or their data are
 * missing, the views keep their layout defaults and the button gets no click handler.
 */
package order.confirm.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.media.R;

import app.dialog.builder.BaseDialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.vo.ConfirmOrderOriSellerVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

public class ConfirmOrderSellerDialog extends BaseDialog<ConfirmOrderOriSellerVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView titleView;
    public ZZTextView contentView;
    public ZZSimpleDraweeView imageView;
    public ZZTextView buttonView;
    @Override
    public int getLayoutId() {
        return com.dortefen.ralsavex.R.layout.sz;
    }

    @Override
    public void initView(BaseDialog<ConfirmOrderOriSellerVo> dialog, @NonNull View inflatedView) {
        if (PatchProxy.proxy(new Object[]{dialog, inflatedView}, this, changeQuickRedirect, false, 78705, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The title and content ids come from other libraries' R classes. They must match ids
        // present in layout sz, or findViewById returns null and initData fails on the setter.
        titleView = inflatedView.findViewById(R.id.title);
        contentView = inflatedView.findViewById(com.rich.oauth.R.id.content);
        imageView = inflatedView.findViewById(com.dortefen.ralsavex.R.id.eeo);
        buttonView = inflatedView.findViewById(com.dortefen.ralsavex.R.id.pm);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both params and data must be non-null; the data is then read once into a local for the
        // setters.
        if (getParams() != null && getParams().data != null) {
            ConfirmOrderOriSellerVo confirmOrderOriSellerVo = getParams().data;
            titleView.setText(confirmOrderOriSellerVo.getTitle());
            contentView.setText(confirmOrderOriSellerVo.getContent());
            // The timeline URL goes through getImageUrl with 0 before it is loaded with default
            // image handling.
            UIImageUtils.loadImageWithDefaults(imageView, UIImageUtils.getImageUrl(confirmOrderOriSellerVo.getTimeLineUrl(), 0));
            buttonView.setText(confirmOrderOriSellerVo.getButtonText());
            // The anonymous listener has its own patch redirect field; its click closes the dialog
            // between the tracking enter and exit calls.
            buttonView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78707, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    closeDialog();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
