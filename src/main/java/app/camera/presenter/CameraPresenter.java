/*
 * Keeps the in-memory list of captured photos for a camera screen, along with the selected aspect
 * ratio and the count limits, and pushes every change to the view interface. The photos list is a
 * single final instance that other classes append to and that removePhoto and onMove change in
 * place. offset and maxCount together set how many photos fit. view must be assigned before
 * toggleRatio, removePhoto or onMove run, because they dereference it directly.
 */
package app.camera.presenter;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.presentation.view.ICameraView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.expandablerecyclerview.helper.RecyclerViewItemTouchHelpCallback;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.log.ZLog;
import app.util.text.StringUtils2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 拍照
 */
public class CameraPresenter implements RecyclerViewItemTouchHelpCallback.OnItemTouchCallbackListener {
    /**
     * Static redirect consulted by each PatchProxy.proxy check below; when that check reports
     * isSupported, the method returns the redirect's result (or just returns) and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only getActivity tolerates a null view; every other use dereferences it.
     */
    public ICameraView view;

    /**
     * Final, so removal, swapping and outside appends all act on the same list the view was given.
     */
    public final ArrayList<ImageViewVo> photos = new ArrayList<>();

    public List<String> ratios;

    public String ratio;
    /**
     * Index into getRatios(); toggleRatio only ever sets it to 0 or 1, matching the two built-in
     * entries.
     */
    public int ratioIndex;

    /**
     * Photos counted outside this list; getDisplayCount adds it and isFull subtracts it from
     * maxCount, e.g. maxCount 9, offset 3 is full at 6 photos.
     */
    public int offset;
    public int maxCount;

    public void toggleRatio(boolean startCamera) {
        if (PatchProxy.proxy(new Object[]{new Byte(startCamera ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26796, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With startCamera true the index is kept and only re-applied; otherwise 0 becomes 1 and
        // any other value becomes 0, so index 1 switches to " 1 : 1 ".
        if (!startCamera) {
            ratioIndex = ratioIndex != 0 ? 0 : 1;
        }
        String ratioNow = getRatios().get(ratioIndex);
        // The ratio string goes to the view with its padding spaces intact.
        view.adjustCameraSize(ratioNow);
    }

    public final File createImageFile(File dir, int hashcode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dir, new Integer(hashcode)}, this, changeQuickRedirect, false, 26793, new Class[]{File.class, Integer.TYPE}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        // Second resolution only, so two shots in the same second with equal data hashes produce
        // the same base name; the loop below separates them.
        final String timeStamp = StringUtils2.formatCurrentDate(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()));
        final String filename = "IMG_" + timeStamp + "_" + hashcode;

        File file = new File(dir, StringUtils2.concatTwo(filename, ".jpg"));
        int suffix = 0;    // 尝试的文件名后缀
        // Only picks a free name and never creates the file; if IMG_<stamp>_42.jpg exists it tries
        // IMG_<stamp>_42_1.jpg, then _2, and so on.
        while (file.exists()) {
            suffix++;
            file = new File(dir, filename + "_" + suffix + ".jpg");
        }
        return file;
    }

    public final FragmentActivity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26790, new Class[0], FragmentActivity.class);
        if (result.isSupported) {
            return (FragmentActivity) result.result;
        }
        return view == null ? null : view.getActivity();
    }

    public final List<String> getRatios() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26795, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Built once and then reused, so any change a caller makes to the returned list persists.
        if (ratios == null) {
            ratios = new ArrayList<>();
            ratios.add(" 1 : 1 ");
            ratios.add(" 4 : 3 ");
        }
        return ratios;
    }

    public int getDisplayCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26804, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return offset + photos.size();
    }

    public int getRemainingCount() {
        // Ignores the photos list: maxCount 9 with offset 3 gives 6 however many photos are held.
        return maxCount - offset;
    }

    public int getPhotoSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26801, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ListUtils.size(photos);
    }

    public boolean isFull() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26799, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ListUtils.size(photos) >= maxCount - offset;
    }

    public boolean isEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26800, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ListUtils.isEmpty(photos);
    }

    public void removePhoto(int position, int previewPosition) {
        Object[] args = {new Integer(position), new Integer(previewPosition)};
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 26798, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Negative positions are ignored entirely; an out-of-range non-negative one skips the
        // removal but still refreshes the confirm state, the preview and the tip.
        if (position < 0) {
            return;
        }

        if (photos.size() > position) {
            photos.remove(position);
            view.displayPics2View(photos, false);
        }

        view.setConfirmViewStatus();

        // When the camera mode reports 1 and the removed item was at or beside the previewed one,
        // the preview moves: with 3 photos and position 2 removed, the size becomes 2, position
        // clamps to 1 and photos[1] is shown; removing the only photo leaves position -1, so shoot
        // mode opens.
        if (view.getCameraMode() == 1 && Math.abs(position - previewPosition) <= 1) {
            if (position >= photos.size()) {
                position = photos.size() - 1;
            }
            if (position < 0 || photos.size() <= position) {
                view.openShootMode();
            } else {
                view.previewPicPath(photos.get(position), position);
            }
        }
        // The tip count includes offset as well as the photos left after removal.
        view.showShootTip(getDisplayCount());
    }

    @Override public boolean onMove(int src, int dst) {
        Object[] args = {new Integer(src), new Integer(dst)};
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 26802, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (photos != null) {
            // Swaps exactly the two given indices and throws IndexOutOfBoundsException if either
            // is out of range; returning true accepts the move.
            Collections.swap(photos, src, dst);
            view.onPhotoMove(src, dst);
            return true;
        }
        return false;
    }

    @Override public void onMoved(int fromPosition, int toPosition) {
        Object[] args = {new Integer(fromPosition), new Integer(toPosition)};
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 26803, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only logs; the list was already changed in onMove.
        ZLog.traceMessage("onMoved ->  from = " + fromPosition + " , to = " + toPosition);
    }

    @Override public void onSelectedChanged(int position) {
    }

    @Override public void onSwiped(int position) {
    }
}
