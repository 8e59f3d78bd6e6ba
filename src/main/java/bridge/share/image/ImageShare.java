/*
 * Shares remote images from a bridge call. The caller passes a pipe-separated list of URLs, and
 * each one is downloaded into a local share cache on an IO thread. Then the system share chooser
 * opens with every image that was prepared. nativeShare drives the flow. cacheRemoteRes fetches or
 * reuses each file, and getImagePathByRemotePath derives the file's cache location from a CRC32 of
 * the URL. The resulting paths become content or file URIs. The responder gets "0" once the
 * chooser starts and "-100" for bad input, when no image could be prepared, or on any error.
 */
package bridge.share.image;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.video.init.ShortVideoConfig;

import app.log.ZLog;
import app.rn.bridge.BridgeBinding;
import app.share.poster2.FileUtil2;
import app.util.impl.UtilRegistry;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;
import app.module.base.network.client.HttpClientHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

import stream.BufferedSinkWriter;

import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@BridgeAnnotation
@BridgeBinding
public class ImageShare extends AbilityBase {

  @AbilityMethod(param = ShareParams.class)
  public void nativeShare(final JsInvokeResponder<ShareParams> responder) {
    List<String> picUrls = responder.invokeParam.getPicUrls();
    // Accepts one to nine URLs. A null or blank picUrls string yields null here and is rejected,
    // the same as a list with more than nine entries.
    if (picUrls == null || picUrls.isEmpty() || picUrls.size() > 9) {
      responder.completeWithStringCode("-100", "参数错误", null);
      return;
    }

    // Observable.from emits on the subscribing thread, so observeOn moves the blocking downloads
    // in map onto the IO scheduler. The URLs are processed one after another, not in parallel.
    Observable.from(picUrls)
      .observeOn(Schedulers.io())
      .map(new Func1<String, String>() {
        @Override
        public String call(String url) {
          return cacheRemoteRes(url);
        }
      })
      .collect(new Func0<ArrayList<Uri>>() {
        @Override
        public ArrayList<Uri> call() {
          return new ArrayList<>();
        }
      }, new Action2<ArrayList<Uri>, String>() {
        @Override
        public void call(ArrayList<Uri> uris, String path) {
          // A null path means that URL was blank or failed to download. It is dropped so that one
          // bad URL does not cancel sharing the others.
          if (TextUtils.isEmpty(path)) {
            return ;
          }

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 通过FileProvider创建一个content类型的Uri
            Uri uriForFile = FileProvider.getUriForFile(UtilRegistry.getAppUtil().getContext(), "com.dortefen.ralsavex.file-provider", new File(path));
            uris.add(uriForFile);
          } else {
            uris.add(Uri.parse("file://" + path));
          }
        }
      })
      .filter(new Func1<ArrayList<Uri>, Boolean>() {
        @Override
        public Boolean call(ArrayList<Uri> uris) {
          // Nothing is ever filtered out here. Throwing when the list is empty turns "every
          // download failed" into onError, so the responder still receives "-100".
          if (uris == null || uris.isEmpty()) {
            throw new IllegalStateException("no image prepared");
          }
          return true;
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Action1<ArrayList<Uri>>() {
        @Override
        public void call(ArrayList<Uri> shareImgURIList) {

          ArrayList<ClipData.Item> items = new ArrayList<>();
          // 总共几条数据，就new ClipData.Item几次，放到List集合中
          for (Uri uri : shareImgURIList) {
              ClipData.Item item = new ClipData.Item(uri);
              items.add(item);
          }

          // 创建ClipData对象
          ClipData data = new ClipData(null, new String[]{"image/*"}, items.get(0));
          // 还需要将剩余的Item加入到data中
          for (int i = 1; i < items.size(); i++) {
              data.addItem(items.get(i));
          }

          Intent intentGet = new Intent();
          intentGet.setAction(Intent.ACTION_SEND_MULTIPLE);// 设置多图分享的Action
          intentGet.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareImgURIList);

          // 设置ClipData
          // 内部会使用此ClipData对象来授予访问权限uri
          intentGet.setClipData(data);
          intentGet.setType("image/*");
          // NEW_TASK is required because the activity is started from the application context
          // rather than from an Activity.
          intentGet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
          try{
            Intent intent = Intent.createChooser(intentGet, "分享到");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            UtilRegistry.getAppUtil().getContext().startActivity(intent);
            responder.completeWithStringCode("0", null, null);
          }catch (Exception e){
            ZLog.infoError("nativeShare", e);
            responder.completeWithStringCode("-100", null, null);
          }


        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          ZLog.infoError("nativeShareError", throwable);
          responder.completeWithStringCode("-100", null, null);
        }
      });
  }

  /**
   * 缓存远端图片到本地
   */
  private static String cacheRemoteRes(String url) {
    if (TextUtils.isEmpty(url)) {
      return null;
    }
    File target  = null ;
    Response response = null;
    try {
      // The cache name depends only on the URL, so sharing the same URL again finds the earlier
      // file. A file of 512 bytes or less is treated as incomplete and fetched again.
      File file =  new File(getImagePathByRemotePath(url, null));
      if (file.exists() && file.isFile() && file.length() > 512) {
        return file.getAbsolutePath();
      }
      // Downloading into a sibling file with a "~" suffix keeps a partial write from ever sitting
      // under the final name that the size check above trusts.
      target = new File(file.getAbsolutePath() + "~");
      Request request = new Request.Builder().url(url).build();
      response = HttpClientHolder.getClient().newCall(request).execute();
      if (!response.isSuccessful()) {
        return null;
      }
      Sink sink = ShortVideoConfig.fileSink(target);
      BufferedSinkWriter bufferedSinkWriter = new BufferedSinkWriter(sink);
      try {
        bufferedSinkWriter.writeAll(response.body().source());
      } finally {
        bufferedSinkWriter.close();
      }
      if (file.exists()) {
        UtilRegistry.getFileUtil().deleteFileOrDir(file, null);
      }
      boolean rename = target.renameTo(file);
      // 重命名之后出错时，清理的是最终文件
      target = file;
      ZLog.debug("rename " + file + " " + rename);
      return file.getAbsolutePath();
    } catch (Throwable t) {
      // Any Throwable lands here. It deletes the temporary file, or the final file once the rename
      // has happened, and returns null so the caller skips this URL.
      UtilRegistry.getFileUtil().deleteFileOrDir(target, null);
      t.printStackTrace();
      return null;
    } finally {
      // The response is closed on every exit, including the early return for a non-success status.
      if (response != null) {
        try {
          response.close();
        } catch (Exception e){
          e.printStackTrace();
        }
      }
    }
  }


  /**
   * 根据远端图片地址获取本地图片的文件规范路径
   */
  private static String getImagePathByRemotePath(final String url, String originName) {
    if (url == null) {
      return "";
    }
    if (TextUtils.isEmpty(originName)){
      // The CRC32 of the URL bytes is an unsigned value from 0 to 4294967295, written in decimal
      // plus ".png". Each URL therefore maps to a fixed file name.
      CRC32 crc32 = new CRC32();
      crc32.update(url.getBytes());
      originName = crc32.getValue() + ".png";
    }
    File imageFile = new File(UtilRegistry.getAppUtil().getAppExtendCache() + File.separator + "share" + File.separator + originName);
    FileUtil2.createParentDir(imageFile);
    // A .nomedia file in the share directory tells the media scanner not to index the cached
    // images. If creating it fails, the error is only printed.
    File file = new File(imageFile.getParentFile().getAbsolutePath() + File.separator + ".nomedia");
    if (!file.exists()) {
      try {
        file.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return imageFile.getAbsolutePath();
  }

  public static class ShareParams extends InvokeParam {
    @FieldMarker
    private String picUrls;

    private ShareParams() {}

    @Nullable
    public List<String> getPicUrls() {
      if (TextUtils.isEmpty(picUrls)) {
        return null;
      }
      // Splits on a literal "|". For example, "a||b|" gives [a, "", b] because split drops
      // trailing empty strings. The inner empty entry later yields a null path, which is skipped.
      // Each call returns a new mutable list.
      return new ArrayList<>(Arrays.asList(picUrls.split("\\|")));
    }
  }


}
