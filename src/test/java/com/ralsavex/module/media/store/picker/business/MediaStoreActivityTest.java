package com.ralsavex.module.media.store.picker.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import app.media.model.MediaList;
import app.media.model.MediaPickerParams;
import com.dortefen.ralsavex.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.media.store.picker.IMediaPickerCallback;
import com.ralsavex.module.media.store.picker.MediaPicker;
import com.ralsavex.module.media.store.picker.business.mediapicker.fragment.MediaAlbumFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The media picker as MediaPicker.launchMediaPicker opens it: the album page shows first, and its close button cancels
 * the pick; after the app's start, the album's cells show the device's pictures through Fresco.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreActivityTest {

    @Test
    public void thePickerOpensOnTheAlbumAndClosingItReportsACancel() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] results = {0, 0};
        MediaPicker.INSTANCE.launchMediaPicker(host, MediaPickerParams.Companion.builder().build(), new IMediaPickerCallback() {
            @Override public void onResult(MediaList mediaList) { results[0]++; }
            @Override public void onCancel() { results[1]++; }
        });
        MediaStoreActivity page = Robolectric.buildActivity(MediaStoreActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment album = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MediaAlbumFragment) album = f;
        }
        assertTrue(album.isResumed());

        album.getView().findViewById(R.id.title_bar_close).performClick();
        assertTrue(page.isFinishing());
        // The cancel reaches the caller from a background clean-up, back on the main thread.
        for (long end = System.currentTimeMillis() + 10000; results[1] == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, results[0]);
        assertEquals(1, results[1]);
    }

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** The device's media store, holding one picture. */
    public static class Album extends ContentProvider {
        static File picture;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns == null ? new String[] {"_data"} : columns);
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                String column = cursor.getColumnName(i);
                row[i] = column.equals("mime_type") ? "image/png" : column.equals("bucket_display_name") ? "Camera"
                        : column.equals("_data") ? picture.getPath() : (Object) 1L;
            }
            cursor.addRow(row);
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // decodes into the bitmap Fresco hands it, as a device does
    public void theAlbumShowsThePicturesThroughFresco() throws Exception {
        Album.picture = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(Album.picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProviderInfo media = new ProviderInfo();
        media.authority = "media";
        Robolectric.buildContentProvider(Album.class).create(media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // the device's part: Fresco's native memory is not here, so its pipeline keeps the bytes in Java buffers
        Fresco.shutDown();
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPicker.INSTANCE.launchMediaPicker(host, MediaPickerParams.Companion.builder().build(), new IMediaPickerCallback() {
            @Override public void onResult(MediaList mediaList) { }
            @Override public void onCancel() { }
        });
        MediaStoreActivity page = Robolectric.buildActivity(MediaStoreActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ImageView cell = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
            cell = page.findViewById(R.id.media_file);
            if (cell != null && cell.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth() == 64) break;
        }
        assertEquals(48, ((BitmapDrawable) cell.getDrawable()).getBitmap().getHeight());
    }
}
