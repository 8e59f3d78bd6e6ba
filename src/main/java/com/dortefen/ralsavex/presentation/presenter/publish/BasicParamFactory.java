package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.presentation.presenter.publish.contract.IBasicParam;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BasicParamItem;
import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;

/**
 * Makes the row of a basic parameter from its input type, with the row layouts of
 * PublishBasicParamsFactory (0 default, 1 list, 2 write, 3 switch); null for any other type.
 */
public final class BasicParamFactory {

    private BasicParamFactory() {
    }

    public static BasicParamItem create(int inputType) {
        IBasicParam layout = PublishBasicParamsFactory.createBasicParam(inputType);
        return layout instanceof BasePublishParamLayout ? new BasicParamItem((BasePublishParamLayout) layout) : null;
    }
}
