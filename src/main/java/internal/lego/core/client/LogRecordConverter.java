package internal.lego.core.client;

import android.content.Intent;
import android.os.Bundle;

/**
 * Turns a record's extras into the intent form the lego log writer reads.
 */
public final class LogRecordConverter {
    private LogRecordConverter() {
    }

    /** A null bundle gives an intent without extras. */
    public static Intent fromBundle(Bundle data) {
        Intent record = new Intent();
        if (data != null) {
            record.putExtras(data);
        }
        return record;
    }
}
