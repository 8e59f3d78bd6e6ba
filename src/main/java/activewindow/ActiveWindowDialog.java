/*
 * Fills and handles an activity popup from an ActiveWindowVo. initView looks up the views in the
 * layout named by getLayoutId and registers the dialog as the click listener of the button and
 * close icon. initData then copies the window's texts into those views, so it relies on initView
 * having run first. The length of the amount text picks the amount view's right margin and font
 * size. Each method except getLayoutId first offers the call to PatchProxy and returns early when
 * a runtime patch handles it.
 */
package activewindow;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.ActiveWindowVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

/**
 * 展示活动弹框的dialog
 */

@NBSInstrumented
public class ActiveWindowDialog extends BaseDialog<ActiveWindowVo> implements View.OnClickListener {
    /**
     * Static, so shared by all instances, and passed to every PatchProxy.proxy call in this class;
     * when a call reports isSupported, the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView titleView;
    public TextView descView;
    public TextView amountView;
    public TextView packetTitleView;
    public TextView packetDescView;
    public TextView buttonView;
    public ImageView closeView;

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16421, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The data, its active window and that window's packet are all dereferenced below without
        // checks, so none of them may be null; only the button is checked.
        ActiveWindowVo data = getParams().data;

        titleView.setText(data.getActiveWindow().getTitle());

        packetTitleView.setText(data.getActiveWindow().getPacket().getTitle());

        packetDescView.setText(data.getActiveWindow().getPacket().getDesc());

        // 按金额位数调整右边距和字号
        String packetAmountText = data.getActiveWindow().getPacket().getAmount();
        // A null amount throws here. Examples: "8" gives a 150dp right margin at 34dp, "88" gives
        // 140dp at 34dp, and "888" or longer gives 133dp at 31dp. An empty string matches no
        // branch and keeps the layout's own margin and size.
        int amountLength = packetAmountText.length();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
        if (amountLength == 1) {
            params.setMargins(params.leftMargin, params.topMargin, UtilRegistry.getMathUtil().dp2px(150.0F), params.bottomMargin);
            amountView.setLayoutParams(params);
            // With COMPLEX_UNIT_PX, setTextSize applies the value returned by dp2px as raw pixels
            // and does not scale it further.
            amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(34.0F));
        } else if (amountLength == 2) {
            params.setMargins(params.leftMargin, params.topMargin, UtilRegistry.getMathUtil().dp2px(140.0F), params.bottomMargin);
            amountView.setLayoutParams(params);
            amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(34.0F));
        } else if (amountLength >= 3) {
            params.setMargins(params.leftMargin, params.topMargin, UtilRegistry.getMathUtil().dp2px(133.0F), params.bottomMargin);
            amountView.setLayoutParams(params);
            amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(31.0F));
        }

        amountView.setText(packetAmountText);

        if (data.getActiveWindow().getButton() != null) {
            buttonView.setText(data.getActiveWindow().getButton().getDesc());
        }

        descView.setText(data.getActiveWindow().getDesc());

    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View resultView) {
        if (PatchProxy.proxy(new Object[]{dialog, resultView}, this, changeQuickRedirect, false, 16420, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each id must exist in the layout from getLayoutId; a missing one leaves its field null,
        // and later use of that field throws.
        titleView = (TextView) resultView.findViewById(R.id.em0);
        descView = (TextView) resultView.findViewById(R.id.elw);
        amountView = (TextView) resultView.findViewById(R.id.elo);
        packetTitleView = (TextView) resultView.findViewById(R.id.elz);
        packetDescView = (TextView) resultView.findViewById(R.id.ely);
        buttonView = (TextView) resultView.findViewById(R.id.elx);
        closeView = (ImageView) resultView.findViewById(R.id.bl3);

        closeView.setOnClickListener(this);
        buttonView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16419, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the button and close icon get this listener. The button reports 1 and leaves the
        // dialog open, the close icon reports 2 and then closes it, and any other id does nothing.
        if (v.getId() == R.id.elx) {
            callBack(1);
        } else if (v.getId() == R.id.bl3) {
            callBack(2);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.vz;
    }
}
