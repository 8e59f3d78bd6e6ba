package com.dortefen.ralsavex.function.rent.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.information.ContactsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads every phone number in the address book (the caller holds READ_CONTACTS) off the main
 * thread and hands the list back on the main thread.
 */
public final class ContactsHelper {

    public interface GetAllContactsCallback {
        /** Called once on the main thread; an empty list when nothing could be read. */
        void callBack(List<?> list);
    }

    private ContactsHelper() {
    }

    public static void getAllContacts(final GetAllContactsCallback callback) {
        if (callback == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ContactsInfo> list = queryAllContacts();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callBack(list);
                    }
                });
            }
        }, "contacts-reader").start();
    }

    static List<ContactsInfo> queryAllContacts() {
        List<ContactsInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            ContentResolver resolver = UtilExport.APP.getApplicationContext().getContentResolver();
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                ContactsInfo info = new ContactsInfo();
                info.setName(cursor.getString(0));
                String phone = cursor.getString(1);
                info.setPhone(phone == null ? null : phone.replace(" ", "").replace("-", ""));
                list.add(info);
            }
        } catch (RuntimeException e) {
            // No permission or no provider: whatever was read so far is returned.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
