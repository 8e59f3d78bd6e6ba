package app.chat.contacts;

import androidx.annotation.Nullable;

import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;
import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import app.log.ZLog;

/**
 * Result of the remote fetch of the official (top-fixed) contacts for the contacts list. The
 * fetched list is already in the manager's cache when this runs; on success the presenter re-reads
 * it, so the top-fixed row shows the fetched contacts even when nothing differed from the cache.
 * A failure keeps the cached list on screen. The presenter is held weakly, as the request may
 * outlive the page.
 */
public class ContactsLoadCallback extends ZZCallback<List<CandyContactOfficialVo>> {

    private final WeakReference<ContactsListPresenterCandy> presenterRef;

    public ContactsLoadCallback(ContactsListPresenterCandy presenter) {
        this.presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void onError(Throwable t) {
        ZLog.traceMessage("[CandyContactsLog] --> fetchRemote error: " + t);
    }

    @Override
    public void onFail(int code, @Nullable String desc) {
        ZLog.traceMessage("[CandyContactsLog] --> fetchRemote fail, code = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess(@Nullable List<CandyContactOfficialVo> raw) {
        ContactsListPresenterCandy presenter = presenterRef.get();
        if (presenter == null || presenter.isDestroy()) {
            return;
        }
        presenter.onChanged(raw == null ? Collections.<CandyContactOfficialVo>emptyList() : raw);
    }
}
