/*
 * Base for the contact-selection models. It keeps the parent model, whose presenter validity it
 * defers to. It also holds a request node that subclasses pass to repository fetches and that
 * release cancels.
 */
package chat.select.contacts;

import com.ralsavex.module.im.business.selectContacts.model.IModelBase;

import app.net.callback2.RequestNode;

public abstract class BaseModel implements IModelBase {
    public IModelBase parentModel = null;
    public RequestNode task = null;

    public BaseModel(IModelBase parentModel) {
        this.parentModel = parentModel;
        task = new NoOpTask();
    }

    public void release() {
        if (task != null) {
            task.cancel();
        }
    }

    private class NoOpTask extends RequestNode {
        @Override
        public void onCancel() {

        }
    }

    @Override
    public boolean isValidPresenter() {
        return parentModel != null && parentModel.isValidPresenter();
    }
}
