/*
 * Keeps the related-goods list of the publish info in step with the view: it shows the items
 * already attached when it is created, and replaces them with the list returned from a picker
 * screen.
 */
package shortvideo.publish.presenter;

import android.app.Activity;
import android.content.Intent;

import com.ralsavex.shortvideo.publish.module.IShortVideoBaseModule;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;

import java.util.ArrayList;

public class RelateGoodsPresenter implements IShortVideoBaseModule.Presenter {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    public IShortVideoBaseModule.View view;
    public ShortVideoInfoWithPublish publishInfo;

    @Override
    public void onCreate(IShortVideoBaseModule.View view, ShortVideoInfoWithPublish publishInfo) {
        this.view = view;
        this.publishInfo = publishInfo;
        if (publishInfo != null) {
            view.setRelateGoodInfoToView(publishInfo.getAttachInfos());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result that has data and request code 2002 is handled, and any other result
        // is ignored.
        if (resultCode != Activity.RESULT_OK || data == null || requestCode != 2002) {
            return;
        }
        // The same list is stored in publishInfo and shown in the view, so the two agree.
        // publishInfo must already be set by onCreate.
        ArrayList list = data.getParcelableArrayListExtra("relateGoodInfos");
        publishInfo.setAttachInfos(list);
        view.setRelateGoodInfoToView(list);
    }

    @Override
    public void onDestroy() {

    }
}
