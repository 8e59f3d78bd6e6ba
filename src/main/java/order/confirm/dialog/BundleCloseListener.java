/*
 * Handles the close click of the physical bundle dialog. It closes the dialog first, then reports
 * a tracking click whose only parameter holds the main info id of the first bundle in the dialog's
 * list.
 */
package order.confirm.dialog;

import android.view.View;

import app.tracking.zpm.ZpmTracker;

import com.dortefen.ralsavex.vo.order.confirm.BundleListVo;
import com.dortefen.ralsavex.vo.order.confirm.BundleVo;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

final public class BundleCloseListener implements View.OnClickListener {
  final public ConfirmOrderPhysicalBundleDialog dialog;

  public BundleCloseListener(ConfirmOrderPhysicalBundleDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.closeDialog();
    // infoId of the first bundle, if any
    BundleListVo bundleList = dialog.getBundleList();
    List<BundleVo> list;
    BundleVo firstBundle;
    Long mainInfoId;
    // Any missing link leaves mainInfoId null: no bundle list, no inner list, or an empty list,
    // since getOrNull returns null for index 0.
    if (bundleList != null && (list = bundleList.getList()) != null
        && (firstBundle = CollectionsKt.getOrNull(list, 0)) != null) {
      mainInfoId = firstBundle.getMainInfoId();
    } else {
      mainInfoId = null;
    }
    Pair[] pairs = new Pair[1];
    // String.valueOf on a null Long gives the text "null", so the event carries an infoId key in
    // every case.
    pairs[0] = TuplesKt.to("infoId", String.valueOf(mainInfoId));
    ZpmTracker.INSTANCE.trackClick("J2275", "实物搭售半层", "3", 0, "关闭",
        MapsKt.mutableMapOf(pairs), null);
  }
}
