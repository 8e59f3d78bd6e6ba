package com.dortefen.ralsavex.presentation.data;

import static org.junit.Assert.assertEquals;

import com.ralsavex.uilib.vo.ImageViewVo;
import i.n0.d.p1.item.IndexedItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The selected pictures tell their observers which slot a deletion emptied. */
@RunWith(RobolectricTestRunner.class)
public class SelectedPictureVoTest {

    private static final List<String> PATHS = Arrays.asList("/storage/emulated/0/DCIM/a.jpg", "/storage/emulated/0/DCIM/b.jpg");

    /** The picture to delete is rebuilt from its path, as a page that holds only paths does. */
    @Test
    public void deletingByPathReportsTheRemovedSlot() {
        SelectedPictureVo selected = new SelectedPictureVo(PATHS);
        List<Object> told = new ArrayList<>();
        selected.addObserver((o, arg) -> told.add(arg));

        selected.deleteSelectedLocalImage(picture(PATHS.get(1)), "");

        assertEquals(1, ((IndexedItem) told.get(0)).resolveIndex());
    }

    @Test
    public void deletingByPathReportsTheRemovedSlotInTheSecondVersion() {
        SelectedPictureVo2 selected = new SelectedPictureVo2(PATHS);
        List<Object> told = new ArrayList<>();
        selected.addObserver((o, arg) -> told.add(arg));

        selected.deleteSelectedLocalImage(picture(PATHS.get(1)), "");

        assertEquals(1, ((PictureChangeEvent) told.get(0)).getDeletePosition());
    }

    private static ImageViewVo picture(String path) {
        ImageViewVo vo = new ImageViewVo();
        vo.setActualPath(path);
        return vo;
    }
}
