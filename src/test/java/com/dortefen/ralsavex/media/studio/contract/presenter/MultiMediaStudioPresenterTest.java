package com.dortefen.ralsavex.media.studio.contract.presenter;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The studio presenter, started with the route's extras. */
@RunWith(RobolectricTestRunner.class)
public class MultiMediaStudioPresenterTest {

    @Test
    public void theCallersImageLimitHolds() {
        Bundle extras = new Bundle();
        extras.putInt("key_for_image_limit", 9);
        MultiMediaStudioPresenter presenter = new MultiMediaStudioPresenter();
        presenter.onStart(extras);

        assertEquals(9, presenter.studioVo.getImageLimit());
    }
}
