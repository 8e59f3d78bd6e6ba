/*
 * Handles the confirm click of the physical bundle dialog. It publishes the dialog's bundle list
 * to the view model's selected-bundle LiveData, invokes the dialog callback with code 0, reports a
 * tracking click carrying the first bundle's main info id, and only then closes the dialog.
 */
package order.confirm.dialog;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.tracking.zpm.ZpmTracker;

import com.dortefen.ralsavex.vo.order.confirm.BundleListVo;
import com.dortefen.ralsavex.vo.order.confirm.BundleVo;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

final public class BundleConfirmListener implements View.OnClickListener {
  final public ConfirmOrderPhysicalBundleDialog dialog;

  public BundleConfirmListener(ConfirmOrderPhysicalBundleDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    OrderConfirmV4ViewModel viewModel = dialog.viewModel;
    // A null view model or a null LiveData skips publishing, but the callback, tracking and close
    // still run.
    MutableLiveData selectedBundleListLiveData = viewModel != null ? viewModel.getSelectedBundleListLiveData() : null;
    if (selectedBundleListLiveData != null) {
      BundleListVo bundleListVo = dialog.getBundleList();
      // LiveData.setValue must be called on the main thread. A missing bundle list publishes null.
      selectedBundleListLiveData.setValue(bundleListVo != null ? bundleListVo.getList() : null);
    }
    dialog.callBack(0);
    // infoId of the first bundle, if any
    Long mainInfoId = null;
    BundleListVo bundleList = dialog.getBundleList();
    if (bundleList != null) {
      List<BundleVo> list = bundleList.getList();
      if (list != null) {
        BundleVo firstBundle = CollectionsKt.getOrNull(list, 0);
        if (firstBundle != null) {
          mainInfoId = firstBundle.getMainInfoId();
        }
      }
    }
    Pair[] pairs = new Pair[1];
    // A missing first bundle reports the text "null". The fourth tracking argument is 1 here,
    // where the close listener passes 0.
    pairs[0] = TuplesKt.to("infoId", String.valueOf(mainInfoId));
    ZpmTracker.INSTANCE.trackClick("J2275", "实物搭售半层", "3", 1, "确认",
        MapsKt.mutableMapOf(pairs), null);
    // Closing comes last, after the dialog's bundle list has been read for both publishing and
    // tracking.
    dialog.closeDialog();
  }
}
