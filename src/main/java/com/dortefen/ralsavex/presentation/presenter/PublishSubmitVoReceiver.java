/*
 * Narrows the generic receiver to publish submission objects.
 */
package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;

public interface PublishSubmitVoReceiver extends ObservableVoReceiver<PublishSubmitVo> {

    void receive(PublishSubmitVo publishSubmitVo);

}
