package com.ralsavex.module.media.store.picker.business.medialist;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.ralsavex.module.media.store.base.ImageFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picture taken in the template capture before the template slots are listed. */
@RunWith(RobolectricTestRunner.class)
public class TemplateSelectedAdapterTest {

    @Test
    public void aPictureTakenBeforeTheSlotsAreListedLeavesNoSlotSelected() {
        Function2<Integer, TemplateMediaData, Unit> none = (i, d) -> Unit.INSTANCE;
        TemplateSelectedAdapter adapter = new TemplateSelectedAdapter(0, none, none, none);
        adapter.selectedImage(new ImageFile("image/jpeg", Uri.parse("file:///sdcard/DCIM/a.jpg"), 1024L, 1L, true, ""));
        assertEquals(-1, adapter.getSelectedIndex());
    }
}
