/*
 * Handles a click on the delivery address area of an OrderConfirmDeliveryFragment. It first logs a
 * click tracking event whose sort name is either the current address detail or a fixed add-address
 * label. It then opens the address chooser or the new-address editor, depending on whether the
 * empty-address layout is visible and whether the order data reports an address. The fragment's
 * confirmOrderVo and emptyAddressLayout are read at click time, so they must reflect the page
 * state when the click arrives.
 */
package app.orderconfirm.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.HashMap;
import java.util.LinkedHashMap;

@NBSInstrumented
public class AddressClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Fragment whose order data, views and parent order confirmation fragment the click reads; set
	 * once in the constructor.
	 */
	public final OrderConfirmDeliveryFragment presenter;
    public AddressClickListener(OrderConfirmDeliveryFragment g) {
	    this.presenter = g;
}
    @Override// android.view.View.OnClickListener
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79223, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the whole handler; the patch early return above skips
        // both.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        HashMap hashMap = new HashMap();
        // Falls back to the fixed label when either the order data or its address is missing, so
        // getDetail is never called on null.
        if (presenter.confirmOrderVo == null || presenter.confirmOrderVo.getAddress() == null) {
            hashMap.put("sortName", "添加收货地址");
        } else {
            hashMap.put("sortName", presenter.confirmOrderVo.getAddress().getDetail());
        }
        hashMap.put("infoId", presenter.getOrderConfirmFragment().getInfoId());
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The event zpmclick J2275 carries sectionId "101" and a sortId entry that
        // StringUtils2.putIntMapAll builds from hashMap with 0.
        linkedHashMap.put("sectionId", "101");
        StringUtils2.putIntMapAll(0, linkedHashMap, "sortId", hashMap);
        LegoTracker.INSTANCE.log("zpmclick", "J2275", linkedHashMap);
        // A second patch check, with the fragment as target, lets a patch replace only the
        // navigation step; the tracking above has already run.
        if (!PatchProxy.proxy(new Object[0], presenter, OrderConfirmDeliveryFragment.changeQuickRedirect, false, 79215, new Class[0], Void.TYPE).isSupported) {
            // without a saved address the page opens the "add new address" editor instead of the chooser
            boolean chooseAddress = false;
            // Example: empty layout visible and hasAddress false opens the editor; empty layout
            // hidden opens the chooser whatever the order data says.
            if (presenter.emptyAddressLayout.getVisibility() == View.VISIBLE) {
                ConfirmOrderVo confirmOrderVo = presenter.confirmOrderVo;
                if (confirmOrderVo != null && confirmOrderVo.hasAddress()) {
                    chooseAddress = true;
                }
            } else {
                chooseAddress = true;
            }
            if (chooseAddress) {
                Intent intent = new Intent(presenter.getActivity(), ChooseAddressActivity.class);
                Bundle bundle = new Bundle();
                ConfirmOrderVo confirmOrderVo = presenter.confirmOrderVo;
                AddressVo address;
                if (confirmOrderVo != null) {
                    address = confirmOrderVo.getAddress();
                } else {
                    address = null;
                }
                // The chooser receives the current AddressVo only when one exists; otherwise it
                // gets an empty bundle.
                if (address != null) {
                    bundle.putSerializable("CURRENT_ADDRESS_VO", address);
                }
                intent.putExtras(bundle);
                presenter.getOrderConfirmFragment().startActivity(intent);
            } else {
                Intent intent = new Intent(presenter.getActivity(), EditAddressActivity.class);
                intent.putExtra("SCENE_TYPE", "1");
                intent.putExtra("ACTION_MODE", "ADD_NEW_MODE");
                // Started for a result from the order confirmation fragment, so that fragment's
                // onActivityResult receives request code 1.
                presenter.getOrderConfirmFragment().startActivityForResult(intent, 1);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
