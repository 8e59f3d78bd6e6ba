package lib.module.ui.dialog.callback;

import app.dialog.event.DialogResult;
import lib.module.ui.dialog.vo.DialogCallbackEntity;

/** A dialog callback that gets the answer as a DialogCallbackEntity (button code, returned route url); base of LinkMicVerifyCallback. */
public abstract class DialogCallback extends app.dialog.builder.DialogCallback<Object> {

    @Override
    public void callback(DialogResult result) {
        super.callback(result);
        if (result == null) {
            callback((DialogCallbackEntity) null);
            return;
        }
        DialogCallbackEntity entity = new DialogCallbackEntity();
        entity.code = result.code;
        entity.routeUrl = result.data instanceof String ? (String) result.data : null;
        callback(entity);
    }

    public void callback(DialogCallbackEntity entity) {
    }
}
