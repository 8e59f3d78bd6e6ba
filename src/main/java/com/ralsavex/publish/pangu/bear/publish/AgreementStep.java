package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;
import android.widget.CompoundButton;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Agreement box of BearPublishFragment: keeps the goods' protocol choice; publishing needs it ticked when the box is shown.
 */
public class AgreementStep extends PublishStep {

    private CompoundButton agreeView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.is_agree);
        agreeView = view instanceof CompoundButton ? (CompoundButton) view : null;
        if (agreeView != null) {
            agreeView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (goodInfo != null) {
                        goodInfo.setProtocolSelect(isChecked);
                    }
                }
            });
        }
    }

    @Override
    protected void onBindGoodInfo(GoodInfoWrapper2 goodInfo) {
        if (agreeView != null && goodInfo != null) {
            agreeView.setChecked(goodInfo.isProtocolSelect());
        }
    }

    @Override
    public boolean isDataValid() {
        if (agreeView != null && agreeView.getVisibility() == View.VISIBLE && !agreeView.isChecked()) {
            ToastBuilder.make("请先阅读并同意协议", ToastStyle.WARNING).show();
            return false;
        }
        return true;
    }
}
