package com.ralsavex.publish.pangu.presenter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Step section of PanguPublishGoodPriceFragment: shows which step of the publish chain the goods are at.
 */
public class PublishStepPresenter extends PriceStepChild {

    @Override
    protected void bindRow(View row) {
        List<String> nodes = goodInfo.getNodes();
        int passed = nodes == null ? 0 : nodes.size();
        ((TextView) row).setText("第" + (passed + 1) + "步");
    }
}
