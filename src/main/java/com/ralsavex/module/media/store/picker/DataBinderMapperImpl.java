package com.ralsavex.module.media.store.picker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreActivityEditImageBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreActivityPreviewImageBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreActivityPreviewVideoBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterEditImageSelectedBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterMediaDirBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterMediaFileBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterPreviewImageSelectedBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterPreviewVideoBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreAdapterTemplateImageSelectedBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentEditImageBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentImageCaptureBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaAlbumBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaControllerBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaDirsBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaFilesBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentMediaTabsBindingImpl;
import com.ralsavex.module.media.store.picker.databinding.MediaStoreFragmentPreviewImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The media picker module's data binding mapper, which the app's mapper names among its
 * dependencies: its layouts with a binding, and the base module's mapper under it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MEDIASTOREACTIVITYEDITIMAGE = 1;

  private static final int LAYOUT_MEDIASTOREACTIVITYPREVIEWIMAGE = 2;

  private static final int LAYOUT_MEDIASTOREACTIVITYPREVIEWVIDEO = 3;

  private static final int LAYOUT_MEDIASTOREADAPTEREDITIMAGESELECTED = 4;

  private static final int LAYOUT_MEDIASTOREADAPTERMEDIADIR = 5;

  private static final int LAYOUT_MEDIASTOREADAPTERMEDIAFILE = 6;

  private static final int LAYOUT_MEDIASTOREADAPTERPREVIEWIMAGESELECTED = 7;

  private static final int LAYOUT_MEDIASTOREADAPTERPREVIEWVIDEO = 8;

  private static final int LAYOUT_MEDIASTOREADAPTERTEMPLATEIMAGESELECTED = 9;

  private static final int LAYOUT_MEDIASTOREFRAGMENTEDITIMAGE = 10;

  private static final int LAYOUT_MEDIASTOREFRAGMENTIMAGECAPTURE = 11;

  private static final int LAYOUT_MEDIASTOREFRAGMENTMEDIACONTROLLER = 12;

  private static final int LAYOUT_MEDIASTOREFRAGMENTMEDIADIRS = 13;

  private static final int LAYOUT_MEDIASTOREFRAGMENTMEDIAFILES = 14;

  private static final int LAYOUT_MEDIASTOREFRAGMENTMEDIATABS = 15;

  private static final int LAYOUT_MEDIASTOREFRAGMENTPREVIEWIMAGE = 16;

  private static final int LAYOUT_MEDIASTOREFRAGMENTMEDIAALBUM = 17;

  /** Layout resource id to the index above; SparseIntArray.get answers 0 for a layout of no binding here. */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_activity_edit_image, LAYOUT_MEDIASTOREACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_activity_preview_image, LAYOUT_MEDIASTOREACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_activity_preview_video, LAYOUT_MEDIASTOREACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_adapter_edit_image_selected, LAYOUT_MEDIASTOREADAPTEREDITIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_adapter_media_dir, LAYOUT_MEDIASTOREADAPTERMEDIADIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_adapter_media_file, LAYOUT_MEDIASTOREADAPTERMEDIAFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_adapter_preview_image_selected, LAYOUT_MEDIASTOREADAPTERPREVIEWIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_adapter_preview_video, LAYOUT_MEDIASTOREADAPTERPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_adapter_template_image_selected, LAYOUT_MEDIASTOREADAPTERTEMPLATEIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_fragment_edit_image, LAYOUT_MEDIASTOREFRAGMENTEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_fragment_image_capture, LAYOUT_MEDIASTOREFRAGMENTIMAGECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_fragment_media_controller, LAYOUT_MEDIASTOREFRAGMENTMEDIACONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_fragment_media_dirs, LAYOUT_MEDIASTOREFRAGMENTMEDIADIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_fragment_media_files, LAYOUT_MEDIASTOREFRAGMENTMEDIAFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_fragment_media_tabs, LAYOUT_MEDIASTOREFRAGMENTMEDIATABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_fragment_preview_image, LAYOUT_MEDIASTOREFRAGMENTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_store_fragment_media_album, LAYOUT_MEDIASTOREFRAGMENTMEDIAALBUM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_MEDIASTOREACTIVITYEDITIMAGE: {
          if ("layout/media_store_activity_edit_image_0".equals(tag)) {
            return new MediaStoreActivityEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_activity_edit_image is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREACTIVITYPREVIEWIMAGE: {
          if ("layout/media_store_activity_preview_image_0".equals(tag)) {
            return new MediaStoreActivityPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_activity_preview_image is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREACTIVITYPREVIEWVIDEO: {
          if ("layout/media_store_activity_preview_video_0".equals(tag)) {
            return new MediaStoreActivityPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_activity_preview_video is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREADAPTEREDITIMAGESELECTED: {
          if ("layout/media_store_adapter_edit_image_selected_0".equals(tag)) {
            return new MediaStoreAdapterEditImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_adapter_edit_image_selected is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREADAPTERMEDIADIR: {
          if ("layout/media_store_adapter_media_dir_0".equals(tag)) {
            return new MediaStoreAdapterMediaDirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_adapter_media_dir is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREADAPTERMEDIAFILE: {
          if ("layout/media_store_adapter_media_file_0".equals(tag)) {
            return new MediaStoreAdapterMediaFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_adapter_media_file is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREADAPTERPREVIEWIMAGESELECTED: {
          if ("layout/media_store_adapter_preview_image_selected_0".equals(tag)) {
            return new MediaStoreAdapterPreviewImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_adapter_preview_image_selected is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREADAPTERPREVIEWVIDEO: {
          if ("layout/media_store_adapter_preview_video_0".equals(tag)) {
            return new MediaStoreAdapterPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_adapter_preview_video is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREADAPTERTEMPLATEIMAGESELECTED: {
          if ("layout/media_store_adapter_template_image_selected_0".equals(tag)) {
            return new MediaStoreAdapterTemplateImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_adapter_template_image_selected is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREFRAGMENTEDITIMAGE: {
          if ("layout/media_store_fragment_edit_image_0".equals(tag)) {
            return new MediaStoreFragmentEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_fragment_edit_image is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREFRAGMENTIMAGECAPTURE: {
          if ("layout/media_store_fragment_image_capture_0".equals(tag)) {
            return new MediaStoreFragmentImageCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_fragment_image_capture is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREFRAGMENTMEDIACONTROLLER: {
          if ("layout/media_store_fragment_media_controller_0".equals(tag)) {
            return new MediaStoreFragmentMediaControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_fragment_media_controller is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREFRAGMENTMEDIADIRS: {
          if ("layout/media_store_fragment_media_dirs_0".equals(tag)) {
            return new MediaStoreFragmentMediaDirsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_fragment_media_dirs is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREFRAGMENTMEDIAFILES: {
          if ("layout/media_store_fragment_media_files_0".equals(tag)) {
            return new MediaStoreFragmentMediaFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_fragment_media_files is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREFRAGMENTMEDIATABS: {
          if ("layout/media_store_fragment_media_tabs_0".equals(tag)) {
            return new MediaStoreFragmentMediaTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_fragment_media_tabs is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREFRAGMENTPREVIEWIMAGE: {
          if ("layout/media_store_fragment_preview_image_0".equals(tag)) {
            return new MediaStoreFragmentPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_fragment_preview_image is invalid. Received: " + tag);
        }
        case LAYOUT_MEDIASTOREFRAGMENTMEDIAALBUM: {
          if ("layout/media_store_fragment_media_album_0".equals(tag)) {
            return new MediaStoreFragmentMediaAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_store_fragment_media_album is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has several roots (a <merge>), so no binding is made from a view array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsavex.module.media.store.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The layouts here declare no variables: only the "_all" id.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/media_store_activity_edit_image_0", R.layout.media_store_activity_edit_image);
      sKeys.put("layout/media_store_activity_preview_image_0", R.layout.media_store_activity_preview_image);
      sKeys.put("layout/media_store_activity_preview_video_0", R.layout.media_store_activity_preview_video);
      sKeys.put("layout/media_store_adapter_edit_image_selected_0", R.layout.media_store_adapter_edit_image_selected);
      sKeys.put("layout/media_store_adapter_media_dir_0", R.layout.media_store_adapter_media_dir);
      sKeys.put("layout/media_store_adapter_media_file_0", R.layout.media_store_adapter_media_file);
      sKeys.put("layout/media_store_adapter_preview_image_selected_0", R.layout.media_store_adapter_preview_image_selected);
      sKeys.put("layout/media_store_adapter_preview_video_0", R.layout.media_store_adapter_preview_video);
      sKeys.put("layout/media_store_adapter_template_image_selected_0", R.layout.media_store_adapter_template_image_selected);
      sKeys.put("layout/media_store_fragment_edit_image_0", R.layout.media_store_fragment_edit_image);
      sKeys.put("layout/media_store_fragment_image_capture_0", R.layout.media_store_fragment_image_capture);
      sKeys.put("layout/media_store_fragment_media_controller_0", R.layout.media_store_fragment_media_controller);
      sKeys.put("layout/media_store_fragment_media_dirs_0", R.layout.media_store_fragment_media_dirs);
      sKeys.put("layout/media_store_fragment_media_files_0", R.layout.media_store_fragment_media_files);
      sKeys.put("layout/media_store_fragment_media_tabs_0", R.layout.media_store_fragment_media_tabs);
      sKeys.put("layout/media_store_fragment_preview_image_0", R.layout.media_store_fragment_preview_image);
      sKeys.put("layout/media_store_fragment_media_album_0", R.layout.media_store_fragment_media_album);
    }
  }
}
