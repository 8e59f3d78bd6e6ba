/*
 * Shows the seller notice and the protocol agreement checkbox of the beg-buy publish page. The
 * agreement state starts true and is overwritten from the detail on each pending bind. Taps on the
 * checkbox image toggle it, send modify event type 5 with the new value to the host, and record a
 * tracking event. Tapping the protocol text opens the detail's seller instruction URL through the
 * router.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.begbuy.publish.BegBuyTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 求购发布-协议
 */
public class BegBuyPublishProtocolFragment extends BegBuyPublishChildFragment implements View.OnClickListener {

    private ImageView selectedImage;
    private TextView precautionsText;
    private TextView protocolText;

    /**
     * Mirrors the selected state of selectedImage. initView applies this default before any data
     * arrives.
     */
    private boolean agreedProtocol = true;

    @Override
    public void onInit() {
        super.onInit();

        setSpanSize(1);
    }

    @Override
    public View onCreateItemView(ViewGroup parentViewWhichChildBelong) {
        mView = LayoutInflater.from(parentViewWhichChildBelong.getContext())
                .inflate(R.layout.check_publish_begbuy_publish_child_protocol, parentViewWhichChildBelong, false);
        initView();
        return mView;
    }

    /**
     * 控件初始化
     */
    private void initView() {
        precautionsText = mView.findViewById(R.id.precautions_tv);
        protocolText = mView.findViewById(R.id.protocol_text);
        selectedImage = mView.findViewById(R.id.selected_img);

        selectedImage.setOnClickListener(this);
        protocolText.setOnClickListener(this);

        selectedImage.setSelected(agreedProtocol);
    }

    @Override
    public void onBindItemView(View inflatedView) {
        // The flag is consumed even when the detail is null. A later bind without new data
        // therefore keeps the checkbox as the user left it.
        if (dataPending) {
            dataPending = false;
            if (publishDetail == null) {
                return;
            }
            precautionsText.setText(publishDetail.getSellerNoticeText());
            agreedProtocol = publishDetail.isAgreedProtocol();
            selectedImage.setSelected(agreedProtocol);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.selected_img) {
            agreedProtocol = !agreedProtocol;
            selectedImage.setSelected(agreedProtocol);
            // The new value reaches the host only through event type 5; publishDetail itself is
            // not changed here.
            dispatchModifyEvent(5, agreedProtocol);

            // 埋点
            if (hostFragment instanceof BegBuyPublishFragment) {
                // Tracking runs only when the host is a BegBuyPublishFragment, and it sends "1" or
                // "0" for the new state.
                BegBuyTracker.trackFragment((BegBuyPublishFragment) hostFragment, "SellerContractCheck", "isSelected", agreedProtocol ? "1" : "0");
            }
        } else if (v.getId() == R.id.protocol_text) {
            if (publishDetail != null) {
                // Navigation needs a detail for the URL, but the click is tracked even when no
                // detail is present.
                RouterBuilder.parse(publishDetail.getSellerInstructionUrl()).navigate(getHostActivity());
            }

            // 埋点
            if (hostFragment instanceof BegBuyPublishFragment) {
                BegBuyTracker.trackFragment((BegBuyPublishFragment) hostFragment, "SellerContractClick", "isSelected", agreedProtocol ? "1" : "0");
            }
        }
    }

}
