/*
 * Screen offering two refund choices that both lead to the refund application screen. launch packs
 * the order data into an intent for the common host activity and names this fragment in it.
 * onAttach keeps the host's intent, and each choice rewrites that intent to name
 * RefundApplyFragment with refund type 0 or 1, starts it and finishes the current host. onStop
 * also finishes the host.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;

public class RefundChoiceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The host's starting intent, taken in onAttach and reused when forwarding; it is null before
     * attach.
     */
    private Intent intent;

    public RefundChoiceFragment() {
        // keeps a reference to Hack
        Class<Hack> hack = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fp, container, false);
        return initViews(view);
    }

    private View initViews(View view) {
        view.findViewById(R.id.a5a).setOnClickListener(this);
        view.findViewById(R.id.a5d).setOnClickListener(this);
        view.findViewById(R.id.dc).setOnClickListener(this);
        return view;
    }

    @Override
    protected void createViews(LayoutInflater inflater, ViewGroup container) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        intent = activity.getIntent();
    }

    public static void launch (Activity activity, String orderId, long price, int orderStatus, boolean
            isRefundOnly, boolean userRp, boolean sellerSend) {
        // A null activity makes this a no-op. The flags become ints: refund-only gives type 0 and
        // otherwise 1, and the other two booleans give 1 for true and 2 for false.
        if (activity != null) {
            Intent intent = new Intent(AppUtils.context, CommonActivity.class);
            intent.putExtra("fragment_class_name", RefundChoiceFragment.class
                    .getCanonicalName());
            intent.putExtra("KEY_FOR_ORDER_ID", orderId);
            intent.putExtra("KEY_FOR_PRICE", price);
            intent.putExtra("KEY_FOR_ORDER_STATUS", orderStatus);
            intent.putExtra("key_for_refund_type", isRefundOnly ? 0 : 1);
            intent.putExtra("key_for_use_red_package", userRp ? 1 : 2);
            intent.putExtra("key_for_order_seller_send", sellerSend ? 1 : 2);
            activity.startActivity(intent);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a5a:
                // Editing the stored intent keeps the order extras from launch and changes only
                // the target fragment and the refund type; without the intent the click does
                // nothing.
                if (null != intent) {
                    intent.putExtra("fragment_class_name", RefundApplyFragment.class
                            .getCanonicalName());
                    intent.putExtra("key_for_refund_type", 0);
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
            case R.id.a5d:
                if (null != intent) {
                    intent.putExtra("fragment_class_name", RefundApplyFragment.class
                            .getCanonicalName());
                    intent.putExtra("key_for_refund_type", 1);
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
            case R.id.dc:   // 返回
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        // Leaving the screen, including by starting the refund application screen, closes the host
        // so it is not returned to.
        super.onStop();
        if (null != getActivity()) {
            getActivity().finish();
        }
    }
}
