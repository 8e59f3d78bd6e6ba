/*
 * Shows a popup built from an ActiveWindowVo. initView finds the views and routes clicks on the
 * action button and close icon to onClick. initData fills the views from
 * getParams().getDataResource() and reads the fields initView set, so initView must run first.
 * Each method first hands its call to Wormhole.dispatch when Wormhole.isEnabled is true for its
 * key, then carries on.
 */
package com.dortefen.ralsavex.fragment.homepage.dialog;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.ActiveWindowVo;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

public class ActiveWindowDialog extends BaseDialog<ActiveWindowVo> implements View.OnClickListener {

    private TextView titleView;
    private TextView descView;
    private TextView amountView;
    private TextView packetTitleView;
    private TextView packetDescView;
    private TextView actionButton;
    private ImageView ivClose;

    @Override
    public void onClick(View v) {
        if (Wormhole.isEnabled(-1063238358)) {
            Wormhole.dispatch("f53bd709c2c4815bd9537c13fb250f2f", v);
        }
        // The action button reports 1 through callBack and leaves the dialog open. The close icon
        // reports 2 and then closes the dialog. Any other id does nothing further.
        if (v.getId() == R.id.coz) {
            callBack(1);
        } else if (v.getId() == R.id.apw) {
            callBack(2);
            closeDialog();
        }
    }

    @Override
    protected void initView(BaseDialog dialog, View contentView) {
        if (Wormhole.isEnabled(-1082035216)) {
            Wormhole.dispatch("93921214d23478af22fe9052d4ed0a2c", dialog, contentView);
        }
        // Each cast assumes the layout holds that widget type under the id; any other type throws
        // ClassCastException.
        titleView = (TextView) contentView.findViewById(R.id.cp4);
        descView = (TextView) contentView.findViewById(R.id.coy);
        amountView = (TextView) contentView.findViewById(R.id.coq);
        packetTitleView = (TextView) contentView.findViewById(R.id.cp3);
        packetDescView = (TextView) contentView.findViewById(R.id.cp1);
        actionButton = (TextView) contentView.findViewById(R.id.coz);
        ivClose = (ImageView) contentView.findViewById(R.id.apw);

        ivClose.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        if (Wormhole.isEnabled(313643769)) {
            Wormhole.dispatch("c49d65966f75b015d8e646113cba95d3");
        }
        return R.layout.t0;
    }

    @Override
    protected void initData() {
        if (Wormhole.isEnabled(-1692425021)) {
            Wormhole.dispatch("352b66044346a0f095004f3ef7e48292");
        }
        // These chains assume getActiveWindow() and getPacket() are non-null; only the button is
        // checked.
        ActiveWindowVo activeWindowVo = getParams().getDataResource();
        titleView.setText(activeWindowVo.getActiveWindow().getTitle());
        packetTitleView.setText(activeWindowVo.getActiveWindow().getPacket().getTitle());
        packetDescView.setText(activeWindowVo.getActiveWindow().getPacket().getDesc());
        String amount = activeWindowVo.getActiveWindow().getPacket().getAmount();
        // The amount must be non-null, and its length picks the right margin and text size: "5"
        // gives 150dp and 34dip, "88" gives 140dp and 34dip, and "1000" gives 133dp and 31dip. An
        // empty string matches no branch and keeps the layout's own values.
        int amountLength = amount.length();
        // The cast needs amountView's parent to be a RelativeLayout. The other three margins are
        // copied, so only the right one changes.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
        if (amountLength == 1) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, ServiceRegistry.getMathUtils().dp2px(150.0F), layoutParams.bottomMargin);
            // Passing the edited params back through setLayoutParams makes the view request a new
            // layout; editing the object alone does not.
            amountView.setLayoutParams(layoutParams);
            amountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34);
        } else if (amountLength == 2) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, ServiceRegistry.getMathUtils().dp2px(140.0F), layoutParams.bottomMargin);
            amountView.setLayoutParams(layoutParams);
            amountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34);
        } else if (amountLength >= 3) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, ServiceRegistry.getMathUtils().dp2px(133.0F), layoutParams.bottomMargin);
            amountView.setLayoutParams(layoutParams);
            amountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 31);
        }
        amountView.setText(amount);
        // With no button object, the action button keeps the text from the layout.
        if (activeWindowVo.getActiveWindow().getButton() != null) {
            actionButton.setText(activeWindowVo.getActiveWindow().getButton().getDesc());
        }
        descView.setText(activeWindowVo.getActiveWindow().getDesc());
    }
}
