package app.publish.init;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.router.RouteHelper;
import app.share.log.ShareLogger;
import app.share.proxy.ShareInfoFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.callback.AddressActionHandler;
import com.ralsavex.check.base.callback.AddressSelectListener;
import com.ralsavex.check.base.callback.args.AddressEditRequest;
import com.ralsavex.check.base.callback.args.LocationPickRequest;
import com.ralsavex.checkidentify.config.IdentifyConfig;
import com.ralsavex.checkorder.callback.request.ConfirmActionRequest;
import com.ralsavex.checkorder.config.ScanConfig;
import com.ralsavex.checkorder.listener.AddressChangeListener;
import com.ralsavex.checkorder.scan.callback.ScanCallback;
import com.ralsavex.checkorder.share.model.ShareParams;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.module.scanner.QRCodeScanner;
import com.ralsavex.modulecheckpublish.share.ShareHub;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.Map;
import rx.functions.Action1;

/**
 * The app as the check modules' host: their address, red-envelope, scan and share hooks open the
 * app's own address list, red-envelope list, scan page and share panel, and hand the choice back.
 */
public class CheckModuleHost implements AddressChangeListener, AddressActionHandler, ScanConfig.OrderHandler<ConfirmActionRequest>,
        ScanConfig.Scanner<ScanCallback>, ScanConfig.ShareProvider<ShareParams>, ShareHub.ShareProxy<ShareParams>, IdentifyConfig.ShareProxy {

    @Override
    public void handle(LocationPickRequest pickRequest) {
        openAddressList(pickRequest);
    }

    @Override
    public void handle(AddressEditRequest editRequest) {
        editAddress(editRequest);
    }

    @Override
    public void openAddressList(LocationPickRequest pickRequest) {
        pickAddress(pickRequest.getActivity(), null, pickRequest.getListener());
    }

    /** The address list opens on the given address, where the user edits it or picks another. */
    @Override
    public void editAddress(AddressEditRequest editRequest) {
        AddressVo address = editRequest.getAddress();
        pickAddress(editRequest.getActivity(), address == null ? null : address.getId(), editRequest.getListener());
    }

    private static void pickAddress(Activity activity, String addressId, AddressSelectListener listener) {
        RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("myAddress").setAction("jump")
                .putString("addressId", addressId).putInt("isChoose", 1);
        ResultFragment.start(activity, bus, data -> {
            String json = data.getStringExtra("resultAddressJson");
            if (json != null) {
                listener.onAddressSelected(UtilExport.GSON.fromJson(json, AddressVo.class));
            }
        });
    }

    /** The red-envelope list of the order; the envelopes chosen there go back to the confirm page. */
    @Override
    public void handle(ConfirmActionRequest request) {
        RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("myRedPacketList").setAction("jump")
                .putString("address_id", request.getAddressId()).putString("jump_from", request.getFrom())
                .putParcelable("defaultReds", request.getRedList());
        if (request.getAvailableRedParamMap() != null) {
            for (Map.Entry<String, String> param : request.getAvailableRedParamMap().entrySet()) {
                bus.putString(param.getKey(), param.getValue());
            }
        }
        ResultFragment.start(request.getActivity(), bus, data -> {
            DefaultRedListVo chosen = data.getParcelableExtra("defaultVoucher");
            if (chosen != null) {
                request.getListener().postRedEnvelopeEvent(chosen);
            }
        });
    }

    @Override
    public void startScan(ScanCallback callback) {
        QRCodeScanner.startScanner(callback.getActivity(), "checkOrder", callback::onScanResult);
    }

    @Override
    public void share(ShareParams params) {
        BaseActivity activity = (BaseActivity) params.getActivity();
        ShareInfoProxy shareInfo = ShareInfoFactory.createBasicShareInfo(activity, params.getTitle(), params.getContent(),
                params.getImageUrl(), params.getUrl(), null, params.getLogTag());
        MenuFactory.showMiddleSharewindowWithTitle(activity.getSupportFragmentManager(), params.getPanelTitle(), new ShareLogger() {
            @Override
            public void onComplete(ShareInfoProxy shareInfo) {
                params.getCallback().onShareSuccess();
            }

            @Override
            public void onError(ShareInfoProxy shareInfo, String msg) {
                super.onError(shareInfo, msg);
                params.getCallback().onShareFail();
            }

            @Override
            public void onCancel(ShareInfoProxy shareInfo) {
                params.getCallback().onShareCancel();
            }
        }, shareInfo);
    }

    /** Opens a route for a result from the page it joins, hands the result on and then leaves the page. */
    public static class ResultFragment extends Fragment {

        private Action1<Intent> onResult;

        static void start(Activity activity, RouteBus bus, Action1<Intent> onResult) {
            ResultFragment fragment = new ResultFragment();
            fragment.onResult = onResult;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
            bus.setRequestCode(1).jump2(fragment);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (data != null && onResult != null) {
                onResult.call(data);
            }
        }
    }
}
