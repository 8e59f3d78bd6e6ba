/*
 * Lets a web page pick photos and videos through a picker route, then uploads what was chosen and
 * reports back through the stored responder. chooseMediaPhotos saves the responder and options in
 * fields, records the requestId and opens the picker; the picked items come back later in
 * onActivityResult. Images are uploaded first, and any videos follow: sizes are filled in on an io
 * thread, each video is optionally compressed in turn, then each is uploaded in turn, every step
 * started from the previous step's callback. The maps keyed by requestId let
 * cancelMediaPhotosUpload stop the chain before its next compress or upload step. Progress is
 * reported in percent, with the images' share taken first and the rest split among the videos.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXVideoInfoReader;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.UploadImageVo;
import com.dortefen.ralsavex.vo.UploadVideoVo;
import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.publish.upload.ImageUploadUtil;
import com.ralsavex.shortvideo.utils.compress.ZZVideoCompressManager;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.video.upload.TencentVideoUploadManager;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.common.coreutils.facade.CoreUtils;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.FileUtil2;
import app.util.LegoUtils2;
import app.util.StringChecks;
import app.util.StringNumberUtils;
import app.util.text.StringUtils2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.WantCodeField;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.rn.bridge.BridgeBinding;
import app.router.RouteHelper;
import app.media2.FilePaths;
import app.upload.model.VideoUploadResult;
import app.exif.ExifWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

@BridgeAnnotation
@BridgeBinding
public class ChooseMediaPhotos extends AbilityBase implements IOnActivityResult {
	/**
	 * Passed as the redirect target in each PatchProxy.proxy call of this class; whenever the
	 * returned result reports isSupported, the method returns at once without running its own
	 * body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Placed on the route bus when the picker opens and compared in onActivityResult, which
	 * ignores results carrying any other code.
	 */
	@WantCodeField
	public int requestCode = 0;

	/**
	 * 请求缓存 requestId -> callback
	 */
	public final Map<String, String> chooseMediaCallback = new HashMap<>();
    /**
     * Set by each chooseMediaPhotos call and used by every later progress, cancel and result
     * message, whichever requestId that message belongs to.
     */
    private JsInvokeResponder<ChooseMediaParam> mReq;
	/**
	 * All values arrive as strings; chooseMediaPhotos turns them into numbers and flags, mostly by
	 * comparing with "1" or "0", so a missing value takes the default of that comparison.
	 */
	public static class ChooseMediaParam extends InvokeParam {
		public String needCompress;
		/**
		 * Parsed as a byte count in compress; it can only raise the compressor's size limit.
		 */
		public String minCompressSize;
		/**
		 * Used by compress only when it parses to 600 or more.
		 */
		public String bitrate;
		/**
		 * Parsed with -1 as the default when missing or not a number, as is maxImagesCount.
		 */
		public String maxImagesCount;
		public String maxVideosCount;
		public String isNeedTakePhoto;
		public String isNeedShowVideo;
		public String isShowVideoList;
		public String isOnlyShowVideoList;
		public String isNeedGetExifInfo;
		/**
		 * Parsed with 0 as the default and sent to the picker as its total limit and in its tip
		 * text.
		 */
		public String maxCount;
		/**
		 * Recording length for the picker, 30 when missing or not a number.
		 */
		public String videoLength;
		/**
		 * Key into chooseMediaCallback, cancelMediaRequest and imageUploadRequest, and sent to the
		 * picker so its result names the same request.
		 */
		public String requestId;
		/**
		 * Any value other than "0", including null, sets the useTencentCdn field to true.
		 */
		public String useTencentCdn;
		public String supportEdit;
		public String businessType;
        public String isShowOriginalButton;

		private ChooseMediaParam() {}
	}

	/**
	 * 取消选择媒体的上传
	 */
	@AbilityMethod(param = ChooseMediaParam.class)
	public void cancelMediaPhotosUpload(JsInvokeResponder<ChooseMediaParam> mReq) {
		if (PatchProxy.proxy(new Object[]{mReq}, this, changeQuickRedirect, false, 34223, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
			return;
		}
		// The util is null when no image upload was stored for this requestId, for example when
		// only videos were picked.
		ChooseMediaParam param = mReq.invokeParam;
		ImageUploadUtil imageUploadUtil = imageUploadRequest.get(param.requestId);
		if(imageUploadUtil!=null){
			imageUploadUtil.start();
			imageUploadRequest.remove(param.requestId);
		}
		// 标记为已取消，压缩和视频上传流程据此停止
		cancelMediaRequest.put(param.requestId, true);
		// Answers the page at once with code "0", before any running step has stopped.
		mReq.completeWithStringCode("0", "取消上传",null);
	}

	/**
	 * 取消选择媒体 requestId -> 是否已取消
	 */
	public final Map<String, Boolean> cancelMediaRequest = new HashMap<>();
	/**
	 * Reset by every chooseMediaPhotos call and read when videos start, so it follows the latest
	 * call.
	 */
	public boolean needCompress = true;
	/**
	 * Set in onStartCompress and used for the compress time and total time in traces; it is
	 * shared, so with several videos it holds the start of the latest compression.
	 */
	private long startCompressTime;
	/**
	 * "1" or "0" from the picker's result; non-"1" turns on manual scaling of images, and the
	 * value is returned to the page in the final result.
	 */
	public String isOriginalMedia;
	/**
	 * Kept as the raw string and parsed in compress for each video.
	 */
	public String minCompressSize;
	public boolean useTencentCdn = false;
	public boolean isNeedGetExifInfo = false;
	/**
	 * Raw bitrate string; parsed in compress and added to traces, with "" when null.
	 */
	public String mVideoBitrate;
	/**
	 * 选择媒体
	 * @param mReq
	 */
	@AbilityMethod(param = ChooseMediaParam.class)
	public void chooseMediaPhotos(JsInvokeResponder<ChooseMediaParam> mReq) {
		if (PatchProxy.proxy(new Object[]{mReq}, this, changeQuickRedirect, false, 34224, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
			return;
		}
        this.mReq=mReq;
		ChooseMediaParam param = mReq.invokeParam;
		// Example: "abc" or null gives -1 for both limits and 0 for maxCount, and those values go
		// to the picker unchanged.
		int maxVideosCount = StringNumberUtils.parseIntOr(param.maxVideosCount, -1);
		int maxImagesCount = StringNumberUtils.parseIntOr(param.maxImagesCount, -1);
		int maxCount       = StringNumberUtils.parseIntOr(param.maxCount, 0);
		//录制视频时长
		int videoLength = StringNumberUtils.parseIntOr(param.videoLength, 30);
		//是否可以录制视频
		boolean needTakeVideo = "1".equals(param.isNeedShowVideo);
		//是否可以拍摄
		boolean needTakePhoto = !"0".equals(param.isNeedTakePhoto);
		//是否只展示视频列表
		boolean onlyShowVideo = "1".equals(param.isOnlyShowVideoList);
		// A zero image limit forces the video-only list, whatever isOnlyShowVideoList says.
		if (maxImagesCount == 0) {
			onlyShowVideo = true;
		}
		// Resetting to false keeps an earlier cancel with the same requestId from stopping this
		// run.
		cancelMediaRequest.put(param.requestId, false);
		// Looked up again in onActivityResult by the requestId the picker echoes back.
		chooseMediaCallback.put(param.requestId, param.getCallback());
		/**
		 * 是否需要客户端压缩
		 */
		needCompress=  "0".equals(param.needCompress);  // 前端传入0表示需要压缩
        minCompressSize=param.minCompressSize;
        mVideoBitrate= param.bitrate;
        // Any value other than "0" gives true, so null gives true.
        useTencentCdn =!"0".equals(param.useTencentCdn);
        // Only "1" turns on reading EXIF for each picked image in onActivityResult.
        isNeedGetExifInfo = "1".equals(param.isNeedGetExifInfo);
		// The picker page gets the limits, recording and editing options, and key_for_request_id,
		// which it returns in the result intent; the total limit includes videos only when
		// recording is allowed.
		RouteBus routeBus = RouteHelper
						.newJumpRouteBus()
						.setTradeLine("core").setPageType("selectPic").setAction("jump")
						.putInt("SIZE", maxCount)
						.putString("key_max_pic_tip",
										AppHelper.getFormattedString(R.string.apo, maxCount))
						.putInt("key_for_video_limit", maxVideosCount)
						.putInt("key_for_image_limit", maxImagesCount)
						.putBoolean("can_take_video", needTakeVideo )//是否可以拍摄视频
						.putBoolean("can_take_photo", needTakePhoto)  //是否可以拍摄图片
						.putBoolean("key_for_show_video_list", "1".equals(param.isShowVideoList))
						.putBoolean("key_for_only_show_video_list", onlyShowVideo)
						.putBoolean("key_max_count_include_video",needTakeVideo)
						.putInt("key_for_video_length", videoLength)
						.putString("key_for_request_id", param.requestId)  //回传requestId
						.putBoolean("key_can_click_btn_when_no_pic", false)
						.putString("key_for_lack_tip", "至少选择一个图片/视频")
						.putBoolean("key_perform_take_picture",false)
						.putBoolean("SHOW_TIP_WIN", false)//不显示多图片选择的提示框
						.putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)//不展示最新页面
						.putString("fromSource","mPage") //跳转来源
						.putBoolean("key_for_image_edit","1".equals(param.supportEdit)) //传1可编辑
						.putString("key_for_edit_business_type", param.businessType)
                        .putBoolean("isShowOriginalButton","1".equals(param.isShowOriginalButton))
				;
		// Without this code the picker's answer would not match the check in onActivityResult.
		routeBus.requestCode = requestCode;
		// The jump starts from the host fragment, whose result comes back through
		// onActivityResult.
		routeBus.jump2(getHostFragment());
		mReq.complete2();
	}




	/**
	 * 选择的媒体回调
	 * @param requestCode   请求码
	 * @param resultCode    选择成功或是取消
	 * @param data          回调的数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for any other request code are dropped here.
		if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 34225, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported || requestCode != this.requestCode) {
			return;
		}
		// An empty map means no choose call registered a request, so there is nothing to answer.
		if (chooseMediaCallback==null||chooseMediaCallback.isEmpty()){
			return;
		}

		switch (resultCode){
			case Activity.RESULT_OK:
				// Without the dataListWithData extra nothing is uploaded and the page gets no
				// further reply.
				if (data == null||!data.hasExtra("dataListWithData")) {
					return;
				}
                String requestId = data.getStringExtra("key_for_request_id");
				String callback = chooseMediaCallback.get(requestId);
				ArrayList<ImageViewVo>  dataList = data.getParcelableArrayListExtra("dataListWithData");
                // The flag defaults to false, giving "0".
                isOriginalMedia =
                                Boolean.valueOf(data.getBooleanExtra("isAllOriginalV2Selected",false))?"1":"0";
				if (dataList == null) {
					return;
				}
                // paths, mediaStoreList and, when EXIF is wanted, exifList gain one entry per
                // image in the same order, so onImageComplete can read all three by one index.
                final List<String> paths = new ArrayList<>();
                final List<ImageViewVo> videoList = new ArrayList<>();
                final List<String> mediaStoreList = new ArrayList<>();
                final List<Map<String,String>> exifList = new ArrayList<>();
                for (ImageViewVo image : dataList) {
                    if ("video".equals(image.getType())) {
                        videoList.add(image);
                    } else {
                        paths.add(image.getActualPath());
                        // A null or empty store flag becomes "0".
                        mediaStoreList.add(getOrDefault(image.getFromMediaStore(), "0"));
                        if(isNeedGetExifInfo){
                            // Reads EXIF the way ExifWriter caches it: an empty path gives null, a
                            // read that throws gives null, and a non-empty read is kept in
                            // attributes for later reads.
                            ExifWriter exifWriter = ExifWriter.create(image.getActualPath());
                            PatchProxyResult exifResult = PatchProxy.proxy(new Object[0], exifWriter, ExifWriter.changeQuickRedirect, false, 29302, new Class[0], Map.class);
                            Map<String, String> exifMap;
                            if (exifResult.isSupported) {
                                exifMap = (Map<String, String>) exifResult.result;
                            } else if (TextUtils.isEmpty(exifWriter.path)) {
                                exifMap = null;
                            } else {
                                // 首次读取时解析 EXIF 属性并缓存
                                exifMap = exifWriter.attributes;
                                if (exifMap == null) {
                                    Map<String, String> readMap;
                                    try {
                                        exifWriter.ensureExif();
                                        readMap = exifWriter.readAttributes(exifWriter.exif);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        readMap = null;
                                    }
                                    // An empty or failed read is not stored, so attributes stays
                                    // null and the next read on this writer tries again.
                                    if (readMap != null && readMap.size() > 0) {
                                        exifWriter.attributes = readMap;
                                    }
                                    exifMap = exifWriter.attributes;
                                }
                            }
                            // Each value is cleaned for the page: null values and values with any
                            // character outside printable ASCII become "", and backslashes are
                            // doubled, so "a\b" becomes "a\\b".
                            if(exifMap != null) {
                                Map<String, String> validExif = new HashMap<>();
                                for (Map.Entry exifProp : exifMap.entrySet()) {
                                    String propName = (String) exifProp.getKey();
                                    String propValue = (String) exifProp.getValue();
                                    if(propValue != null){
                                        if (containsNonPrintable(propValue)) {
                                            validExif.put(propName, "");
                                        } else {
                                            validExif.put(propName, propValue.replace("\\", "\\\\"));
                                        }
                                    }else{
                                        validExif.put(propName, "");
                                    }
                                }
                                exifList.add(validExif);
                            }else{
                                // A null entry keeps exifList aligned with paths when one image
                                // has no EXIF.
                                exifList.add(null);
                            }
                        }
                    }
                }
				// A clip recorded in the picker comes in its own extra and is turned into a video
				// item with zero coordinates; its thumbnail is set only when the cover path is not
				// empty.
				if(data.hasExtra("videoData")){
					VideoVo video;
					video = (VideoVo) data.getParcelableExtra("videoData");
					if(video != null){
						ImageViewVo videoVo = new ImageViewVo();
						videoVo.setActualPath(video.getVideoLocalPath());
						if (!CoreUtils.string().isEmpty(video.getPicLocalPath(),false)) {
							videoVo.setThumbnailPath(video.getPicLocalPath());
						}
						videoVo.setLat(0);
						videoVo.setLng(0);
						videoVo.setType("video");
						// A record time that does not parse gives a duration of 0.
						videoVo.setDuringTime(CoreUtils.parse().parseLong(video.getRecordTime(), 0));
						videoVo.setPicMd5(video.getPicmd5());
						videoVo.setVideoMd5(video.getVideomd5());
						videoVo.setVideoSize(video.getVideoSize());
						videoVo.setWidth(video.getWidth());
						videoVo.setHeight(video.getHeight());
						// A null or empty local flag becomes "0".
						videoVo.setFromMediaStore(getOrDefault(video.getFromLocal(), "0"));
						videoList.add(videoVo);
					}
				}
				// Images go first; onImageComplete then starts the videos, so videos wait for the
				// image upload to end.
				if (paths.size() > 0) {
                    //图片上传所占进度份数，有视频时加上视频个数
					final int count = videoList.size() > 0 ? videoList.size() + 1 : 1;
					ImageUploadUtil image = new ImageUploadUtil("jssdk_chooseMediaPhotos", paths, new ImageUploadUtil.UploadListener() {
						@Override
						public void startUpload() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34241, new Class[0], Void.TYPE).isSupported) {
								return;
							}
							onProgress("0", requestId, callback);
						}

						@Override
						public void update(float percent, int picIndex) {
							if (PatchProxy.proxy(new Object[]{new Float(percent), new Integer(picIndex)}, this, changeQuickRedirect, false, 34242, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
								return;
							}
							// 图片进度按图片数和count折算为整数百分比
							onProgress(((int)(percent * 100/paths.size() / count))+"", requestId, callback);
						}

						@Override
						public void onComplete(String[] path) {
							if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 34243, new Class[]{String[].class}, Void.TYPE).isSupported) {
								return;
							}
                            // The image share is passed as the starting progress of the videos;
                            // count 3 gives (int) 33.33 = 33.
                            onImageComplete(callback, requestId, path, mediaStoreList,
                                            exifList, videoList, (int) (100f / count));
						}

						@Override
						public void onUploadNotwifiCancel() {

						}

						@Override
						public void onStart(int size) {

						}

						@Override
						public void onSuccess(int index) {

						}

						@Override
						public void onLoadingPercent(int index, float percent) {

						}

					}, getHostFragment() == null ? null : getHostFragment().getFragmentManager());
					image.setWifiOnly(false);
                    // 非原图时开启手动缩放
                    boolean manualScale = !"1".equals(isOriginalMedia);
                    // When the proxy reports isSupported the flag is not set here.
                    if (!PatchProxy.proxy(new Object[]{new Byte((byte) (manualScale ? 1 : 0))}, image, ImageUploadUtil.changeQuickRedirect, false, 83000, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                        image.uploadConfig.manualScaleValue = manualScale;
                    }
					// The page URL is recorded as the upload scene.
					image.uploadScene = getUrl();
					image.prepare();
					// Stored so cancelMediaPhotosUpload can find it; only that method removes it.
					imageUploadRequest.put(requestId, image);
				} else if (videoList.size()>0) {
					// With only videos, the chain starts from 0 percent and a null image list,
					// which the final result then carries.
					compressAndUploadVideo(videoList,0, null, callback, requestId);
				}
				break;
			// No reply is sent when data or the host activity is missing, since the requestId
			// comes from data.
			case Activity.RESULT_CANCELED:
				if(chooseMediaCallback==null||data==null){
					return;
				}
                String canceledRequestId = data.getStringExtra("key_for_request_id");
				String canceledCallback = chooseMediaCallback.get(canceledRequestId);
				if(getHostActivity()==null){
					return;
				}
				getHostActivity().runOnUiThread(new Runnable() {
					public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

					@Override
					public void run() {
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34251, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						Map<String, Object> validExif = new HashMap<>();
						validExif.put("requestId", canceledRequestId);
						// Answers "-2" on the UI thread with only the requestId in the payload.
						mReq.completeWithStringCode("-2", "取消",validExif);
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});
				break;
		}

	}


    /**
     * Replaced for every video upload, so it holds the upload of the latest video only.
     */
    private TencentVideoUploadManager shortVideoUploadManager;

    /**
     * Fills missing sizes on an io thread, then on the main thread either compresses each video
     * first or uploads the original files. The remaining progress is split by integer division:
     * starting at 33 with 2 videos, each video gets (100 - 33) / 2 = 33.
     */
    private void compressAndUploadVideo(List<ImageViewVo> videoList, final int uploaded, final List<UploadImageVo> imageList, final String callback, final String requestId){
        if (PatchProxy.proxy(new Object[]{videoList, new Integer(uploaded), imageList, callback, requestId}, this, changeQuickRedirect, false, 34228, new Class[]{List.class, Integer.TYPE, List.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ScalarSynchronousObservable.create(videoList).observeOn(rx.schedulers.Schedulers.io()).lift(new r.f.a.x<>(new Func1<List<ImageViewVo>, List<ImageViewVo>>() {
            @Override
            public List<ImageViewVo> call(List<ImageViewVo> videoList) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{videoList}, this, changeQuickRedirect, false, 34257, new Class[]{List.class}, List.class);
                if (result.isSupported) {
                    return (List<ImageViewVo>) result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if(videoList !=null){
                    for(ImageViewVo vo: videoList){
                        if(vo ==null){
                            continue;
                        }
                        // Width and height come from the thumbnail when either is zero or below.
                        if(vo.getWidth()<=0 || vo.getHeight()<=0){
                            int[] size = UIImageUtils.getImageSize(vo.getThumbnailPath());
                            vo.setWidth(size[0]);
                            vo.setHeight(size[1]);
                        }
                        // A null, empty or "0" size is replaced with the file length in bytes as a
                        // string.
                        if(vo.getVideoSize() == null || vo.getVideoSize().isEmpty() || "0".equals(vo.getVideoSize())){
                            vo.setVideoSize(String.valueOf(FileUtil2.getFileLength(vo.getActualPath())));
                        }
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return videoList;
            }
        })).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Action1<List<ImageViewVo>>() {
            @Override
            public void call(List<ImageViewVo> videoList) {
                if (PatchProxy.proxy(new Object[]{videoList}, this, changeQuickRedirect, false, 34255, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                List<String> paths = new ArrayList<>();
                if(needCompress){
                    // Both callers pass a non-empty list, so this division by size has a non-zero
                    // divisor.
                    int progressPerFile = (100-uploaded) / videoList.size();
                    compress(videoList,0,imageList,paths,callback,requestId, uploaded, progressPerFile);
                } else {
                    // Without compression the upload paths are the original files, one per video
                    // in list order.
                    for(ImageViewVo vo: videoList){
                        paths.add(vo.getActualPath());
                    }
                    int progressPerFile = (100-uploaded) / videoList.size();
                    uploadVideo(videoList,0,imageList,paths,new ArrayList<>(),callback,requestId, uploaded, progressPerFile);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    //视频压缩
    private void compress(final List<ImageViewVo> videos, final int index, final List<UploadImageVo> imageList, final List<String> paths, final String callback, final String requestId, final int uploaded, final int progressPerFile) {
        if (PatchProxy.proxy(new Object[]{videos, new Integer(index), imageList, paths, callback, requestId, new Integer(uploaded), new Integer(progressPerFile)}, this, changeQuickRedirect, false, 34230, new Class[]{List.class, Integer.TYPE, List.class, List.class, String.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        //压缩前先判断该请求是否已被取消，已取消则不再压缩
        if (cancelMediaRequest != null
                && cancelMediaRequest.get(requestId) != null
                && cancelMediaRequest.get(requestId) == true) {
            cancelMediaRequest.remove(requestId);
            return;
        }

        if(videos == null){
            return;
        }
        // Every video has been handled, so paths now holds one path per video.
        if(videos.size()<=index){
            uploadVideo(videos, 0, imageList, paths, new ArrayList<>(), callback, requestId, uploaded, progressPerFile);
            return;
        }
        final ImageViewVo videoVo = videos.get(index);
        //视频文件大小获取
        long fileSize = TextUtils.isEmpty(videoVo.getActualPath()) ? 0 : new File(videoVo.getActualPath()).length();
        LegoUtils2.sendTraceWith2Params("ZHUANZHUANM", "compressFileSize", "fileSize", fileSize + "", "minCompressSize", String.valueOf(minCompressSize));
        PatchProxyResult formatResult = PatchProxy.proxy(new Object[]{new Long(fileSize), new Integer(3)}, null, FileUtil2.changeQuickRedirect, true, 28120, new Class[]{Long.TYPE, Integer.TYPE}, String.class);
        String fileFormatSize;
        if (formatResult.isSupported) {
            fileFormatSize = (String) formatResult.result;
        } else {
            // 按 B/K/M/G 单位格式化文件大小
            StringBuilder builder = new StringBuilder();
            // Example: 5,000,000 bytes is above 1048576 and at most 1073741824, so it is divided
            // by 1048576 and marked " M"; exactly 1048576 bytes is still marked " K".
            if (fileSize < 1024L) {
                builder.append(FileUtil2.formatDivided(fileSize, 1, 3));
                builder.append(" B");
            } else if (fileSize <= 1048576L) {
                builder.append(FileUtil2.formatDivided(fileSize, 1024, 3));
                builder.append(" K");
            } else if (fileSize <= 1073741824L) {
                builder.append(FileUtil2.formatDivided(fileSize, 1048576, 3));
                builder.append(" M");
            } else {
                builder.append(FileUtil2.formatDivided(fileSize, 1073741824, 3));
                builder.append(" G");
            }
            fileFormatSize = builder.toString();
        }
        AppUtil2.reportCatchException("VideoCompressFileSize", String.valueOf(fileFormatSize));
        // Each call gives a new target under the video directory, named from the current time and
        // the absolute path hash.
        final String compressPath = createGenerateVideoName(videoVo.getActualPath());
        // The cover image sits beside the target with .jpeg in place of .mp4.
        final String pic = compressPath.replace(".mp4",".jpeg");
        CoreUtils.file().createNewFileAndParentDir(new File(pic));
        ZZVideoCompressManager manager = ZZVideoCompressManager.Holder.instance;
        // The compressor is a shared instance, and its size limit is only ever raised here, so a
        // larger value from one call stays for later calls.
        final long miniCompressBytes = StringNumberUtils.parseLongOr(minCompressSize, -1L);
        if(miniCompressBytes > manager.sizeLimitBytes){
            manager.sizeLimitBytes = miniCompressBytes;
        }
        // Bitrates below 600, or values that do not parse, leave the manager's current bitrate,
        // which may have been set by an earlier call.
        final int bitrate = CoreUtils.parse().parseInt(mVideoBitrate, -1);
        if(bitrate >= 600){
            manager.videoBitrate = bitrate;
        }
        manager.compress(videoVo.getActualPath(), pic, compressPath, new ZZVideoCompressManager.OnVideoCompressListener() {
            @Override
            public void onGenerateProgress(String instanceKey, float progress) {
                if (PatchProxy.proxy(new Object[]{instanceKey, new Float(progress)}, this, changeQuickRedirect, false, 34260, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Each compression progress value is sent as code "3" with the value as a string.
                onCompress(String.valueOf(progress), requestId, callback);
            }
            @Override
            public void onCompressComplete(String instanceKey, String sourcePath, String targetPath, int resultCode, String msg) {
                if (PatchProxy.proxy(new Object[]{instanceKey, sourcePath, targetPath, new Integer(resultCode), msg}, this, changeQuickRedirect, false, 34261, new Class[]{String.class, String.class, String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                long cur = System.currentTimeMillis();
                LegoUtils2.sendTraceWith3Params("ZHUANZHUANM", "compressCompleted", "compressUseTime",
                        String.valueOf(cur - startCompressTime),"videoBitrate",mVideoBitrate!=null?mVideoBitrate:"","fileSize",FileUtil2.getFileLength(targetPath)+"");
                // When the compressed file is missing, the original file is uploaded instead.
                if(FileUtil2.isExistingFile(targetPath)) {
                    paths.add(targetPath);
                } else {
                    paths.add(videoVo.getActualPath());
                }
                // A thumbnail that is still a video file is set to the source path, so
                // uploadVideoToTencentCdn later grabs a frame from it for the cover.
                if(videoVo.getThumbnailPath().endsWith(".mp4")){
                    videoVo.setThumbnailPath(sourcePath);
                }
                // index is below size on every call that reaches here, so this trace is always
                // sent.
                if(index < videos.size()) {
                    ImageViewVo vo = videos.get(index);
                    LegoUtils2.sendTraceWithPairs("CDNVideoUpload", "willCompress",
                                    "needCompress", "1", "bitrate",
                                    mVideoBitrate != null ? mVideoBitrate : "", "width",
                                    String.valueOf(vo.getWidth()), "height",
                                    String.valueOf(vo.getHeight()), "duration",
                                    String.valueOf(vo.getDuringTime()), "size",
                                    String.valueOf(FileUtil2.getFileLength(targetPath)));
                }
                // The next file starts only after this one completes, which keeps paths in the
                // same order as videos.
                compress(videos, index + 1, imageList, paths, callback, requestId, uploaded, progressPerFile);
            }
            @Override
            public void onStartCompress(String instanceKey) {
                if (PatchProxy.proxy(new Object[]{instanceKey}, this, changeQuickRedirect, false, 34259, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                startCompressTime = System.currentTimeMillis();
                LegoUtils2.sendTraceWithParam("ZHUANZHUANM","startCompress","time",startCompressTime+"");
            }
        });
    }

    /**
     * Returns true as soon as one character is below 0x20 or above 0x7E; an empty string gives
     * false. Example: "Café" gives true because "é" is above 0x7E.
     */
    public static boolean containsNonPrintable(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 34236, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch < 0x20 || ch > 0x7E) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a name that differs for each file and each millisecond; Math.abs leaves
     * Integer.MIN_VALUE negative, so such a hash keeps its minus sign.
     */
    private String createGenerateVideoName(String actualPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{actualPath}, this, changeQuickRedirect, false, 34229, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return FilePaths.getVideoDir() + "mediaCompressor" + File.separator + "zz_" + System.currentTimeMillis() + "_" + Math.abs(actualPath.hashCode()) + ".mp4";
    }

    /**
     * Sends code "3" with progress and requestId on the UI thread, and nothing when there is no
     * host activity.
     */
    private void onCompress(final String progress, final String requestId, final String callback){
        if (PatchProxy.proxy(new Object[]{progress, requestId, callback}, this, changeQuickRedirect, false, 34231, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getHostActivity() != null) {
            getHostActivity().runOnUiThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34262, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Map<String, Object> validExif = new HashMap<>();
                    validExif.put("progress", progress);
                    validExif.put("requestId", requestId);
                    mReq.completeWithStringCode("3", "压缩中", validExif);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * Turns the uploaded image results into UploadImageVo items, taking the store flag and EXIF by
     * the same index as each path. Code "-1" ends the request; otherwise videos continue the
     * chain, or the images alone form the final result.
     */
    private void onImageComplete(final String callback, final String requestId, final String[] path,
                                 final List<String> fromMediaStore, List<Map<String,String>> exifList, List<ImageViewVo> videoList,
                                 int uploaded) {
        if (PatchProxy.proxy(new Object[]{callback, requestId, path, fromMediaStore, exifList, videoList, new Integer(uploaded)}, this, changeQuickRedirect, false, 34226, new Class[]{String.class, String.class, String[].class, List.class, List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final List<UploadImageVo> imageList = new ArrayList<>();
        boolean hasUploadError = false;
        boolean hasSuccessUpload = false;
        for (int i = 0; i < path.length; i++) {
            String result = path[i];
            // Blank results count as failed uploads and are left out of imageList.
            if (StringChecks.notBlank(result)) {
                UploadImageVo vo = new UploadImageVo();
                vo.setImageUrl(result);
                vo.setFromMediaStore( UtilExport.ARRAY.getItem(fromMediaStore, i));
                if(isNeedGetExifInfo) {
                    Map<String, String> validExif = UtilExport.ARRAY.getItem(exifList, i);
                    vo.setExif(validExif);
                }
                imageList.add(vo);
                hasSuccessUpload = true;
            } else {
                hasUploadError = true;
            }
        }

        // Example: 3 results with one blank give "1"; all blank or no results give "-1".
        String code = "-1";
        if (hasUploadError && hasSuccessUpload) {
            code = "1";
        } else if (hasSuccessUpload) {
            code = "0";
        }
        // The code is "1" when some paths are blank, "0" when none is and "-1" otherwise. On
        // "-1" the flow stops here and no video is compressed or uploaded.
        if ("-1".equals(code)) {
            if (getHostActivity() == null) {
                return;
            }
            getHostActivity().runOnUiThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34252, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    mReq.completeWithStringCode("-1", "上传失败",null);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            return;
        }
        //存在视频则需要进行压缩和上传
        if (videoList != null && videoList.size()>0) {
            // The final reply then comes from onUploadVideoComplete, which carries these images
            // too.
            compressAndUploadVideo(videoList, uploaded,imageList, callback, requestId);
            return;
        }
        if (getHostActivity() == null) {
            return;
        }
        // Copied into a final local so the runnable can read it.
        final String tempCode = code;
        getHostActivity().runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34253, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Map<String,Object> validExif = new HashMap<>();
                // The final payload for images only holds imageList and isOriginalMedia, with no
                // requestId.
                validExif.put("imageList", imageList);
                validExif.put("isOriginalMedia", isOriginalMedia);
                mReq.completeWithStringCode(tempCode, "上传完成", validExif);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Uploads the video at index, and each success calls this method for index + 1, adding
     * progressPerFile to uploaded. It checks the cancel flag first and finishes with
     * onUploadVideoComplete when index equals the list size.
     */
    private void uploadVideo(List<ImageViewVo> videoList, int index, List<UploadImageVo> imageList, List<String> paths, List<UploadVideoVo> uploadList, String callback, String requestId, int uploaded, int progressPerFile) {
        if (PatchProxy.proxy(new Object[]{videoList, new Integer(index), imageList, paths, uploadList, callback, requestId, new Integer(uploaded), new Integer(progressPerFile)}, this, changeQuickRedirect, false, 34232, new Class[]{List.class, Integer.TYPE, List.class, List.class, List.class, String.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reading the flag removes it, so a cancelled chain stops here once and sends no reply.
        if (cancelMediaRequest != null && cancelMediaRequest.get(requestId) != null && cancelMediaRequest.get(requestId) == true) {
            cancelMediaRequest.remove(requestId);
            return;
        }
        if (index == videoList.size()) {
            onUploadVideoComplete(videoList, imageList, uploadList, callback, requestId);
        } else {
            // A null path skips that video without uploading it, though its progress share is
            // still counted, so fewer uploads than videos gives code "1".
            if (paths.get(index) != null){
                ImageViewVo videoVo = videoList.get(index);
                uploadVideoToTencentCdn(videoList, index, imageList, paths, uploadList, callback, requestId, uploaded, progressPerFile, videoVo);
            } else {
                uploadVideo(videoList, index+1, imageList, paths, uploadList, callback, requestId, uploaded+progressPerFile, progressPerFile);
            }
        }
    }

    /**
     * Uploads one video with its cover. A cover that is an image file is used as it is; a cover
     * that is still an .mp4 gets a frame saved as a JPEG first, and the upload starts only after
     * that frame is saved.
     */
    private void uploadVideoToTencentCdn(final List<ImageViewVo> videoList, final int index, final List<UploadImageVo> imageList, List<String> paths, final List<UploadVideoVo> uploadList, final String callback, final String requestId, final int uploaded, final int progressPerFile, final ImageViewVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoList, new Integer(index), imageList, paths, uploadList, callback, requestId, new Integer(uploaded), new Integer(progressPerFile), videoVo}, this, changeQuickRedirect, false, 34233, new Class[]{List.class, Integer.TYPE, List.class, List.class, List.class, String.class, String.class, Integer.TYPE, Integer.TYPE, ImageViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        TencentVideoUploadManager.IUploadShortVideoListener listener = new TencentVideoUploadManager.IUploadShortVideoListener() {
            @Override
            public void onLoadingPercent(final String path, final int percent) {
                if (PatchProxy.proxy(new Object[]{path, new Integer(percent)}, this, changeQuickRedirect, false, 34244, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Percent is combined with progressPerFile and uploaded by scaleAndOffsetFloat and
                // then truncated to an int.
                float percentCal = StringUtils2.scaleAndOffsetFloat(progressPerFile, percent, 100.0F, uploaded);
                onProgress(String.valueOf((int)percentCal), requestId, callback);
            }

            @Override
            public void onUploadComplete(@NonNull VideoUploadResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 34245, new Class[]{VideoUploadResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only code 0 counts as success; width, height, duration, size and store flag come
                // from the local item, and the URLs and MD5 values from the result.
                if (result.code == 0) {
                    UploadVideoVo vo = new UploadVideoVo();
                    vo.setCoverUrl(result.thumbUrl);
                    vo.setCoverMD5(result.thumbMd5);
                    vo.setCoverWidth(String.valueOf(videoVo.getWidth()));
                    vo.setCoverHeight(String.valueOf(videoVo.getHeight()));
                    vo.setVideoUrl(result.videoUrl);
                    vo.setVideoMD5(result.videoMd5);
                    vo.setDuration(String.valueOf(videoVo.getDuringTime()));
                    vo.setSize(videoVo.getVideoSize());
                    vo.setFromMediaStore(videoVo.getFromMediaStore());
                    uploadList.add(vo);
                    long cur = System.currentTimeMillis();
                    LegoUtils2.sendTraceWith3Params("ZHUANZHUANM", "uploadComplete", "totalUseTime",
                            String.valueOf(cur - startCompressTime), "videoBitrate",
                            mVideoBitrate != null ? mVideoBitrate : "", "videoUrl",
                            result.videoUrl != null ? result.videoUrl : "");
                    LegoUtils2.sendTraceWithPairs("CDNVideoUpload", "uploadedSuccess", "needCompress", "1",
                            "bitrate", mVideoBitrate != null ? mVideoBitrate : "", "width",
                            String.valueOf(videoVo.getWidth()), "height",
                            String.valueOf(videoVo.getHeight()), "duration",
                            String.valueOf(videoVo.getDuringTime()), "videoUrl",
                            String.valueOf(result.videoUrl), "size",
                            String.valueOf(videoVo.getVideoSize()));
                    // The next video starts only after this one has succeeded.
                    uploadVideo(videoList, index + 1, imageList, paths, uploadList, callback, requestId, uploaded + progressPerFile, progressPerFile);
                } else {
                    // A failure answers "-1" and ends the chain, so later videos are not uploaded
                    // and onUploadVideoComplete is not called.
                    mReq.completeWithStringCode("-1", "上传失败", null);
                    Toaster.makeWithStyle("上传失败", ToastStyle.FAIL).isShowing();
                }
            }
        };
        // A new manager and listener are made for each video.
        shortVideoUploadManager = new TencentVideoUploadManager("jssdk_chooseMediaPhotos", listener);
        VideoInfo vo = new VideoInfo();
        if(!videoVo.getThumbnailPath().endsWith(".mp4")) {
            vo.setCoverFile(videoVo.getThumbnailPath());
            vo.setVideoFile(paths.get(index));
            shortVideoUploadManager.configure(vo.getVideoFile(), vo.getCoverFile());
            shortVideoUploadManager.pictureScene = getUrl();
            shortVideoUploadManager.startUpload();
        }else{
            // 封面仍是视频文件时，先截取首帧作为封面图
            final String videoCache = videoVo.getThumbnailPath();
            // The cover frame gets a random name in the app's extended cache.
            final String targetPic = CoreUtils.app().getAppExtendCache()+File.separator + UUID.randomUUID() +".jpeg";
            Observable.create(new Observable.OnSubscribe(){
                @Override
                public void call(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 34249, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    rx.Subscriber s = (rx.Subscriber) o;
                    try {
                        CoreUtils.file().createNewFileAndParentDir(new File(targetPic));
                        // The frame at 0 ms becomes the cover and is saved under a random name in
                        // the app cache. If this throws, onError is sent before onCompleted. The
                        // upload starts only from onNext, so no upload starts without a saved
                        // cover.
                        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0L, videoCache);
                        CoreUtils.bitmap().compressAndSaveBitmap(bitmap, new File(targetPic), null);
                        s.onNext(targetPic);
                    } catch (Throwable t) {
                        s.onError(t);
                    } finally {
                        s.onCompleted();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    // A failed frame grab answers "-1", and no upload starts for this video.
                    mReq.completeWithStringCode("-1", "上传失败", null);
                }

                @Override
                public void onNext(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 34247, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The emitted value is the saved cover path.
                    vo.setCoverFile((String)o);
                    vo.setVideoFile(paths.get(index));
                    shortVideoUploadManager.configure(vo.getVideoFile(), vo.getCoverFile());
                    shortVideoUploadManager.startUpload();
                }
            });
        }
    }

    /**
     * Derives the final code from how many videos were uploaded: all gives "0", none gives "-1",
     * and any other count gives "1". Example: 3 videos with one null path give 2 uploads and "1".
     */
    private void onUploadVideoComplete(List<ImageViewVo> videoList, List<UploadImageVo> imageList, List<UploadVideoVo> uploadList, String callback, String requestId) {
        if (PatchProxy.proxy(new Object[]{videoList, imageList, uploadList, callback, requestId}, this, changeQuickRedirect, false, 34234, new Class[]{List.class, List.class, List.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        int videoSize = uploadList == null ? 0 : uploadList.size();
        String code = videoSize == videoList.size() ? "0" : videoSize == 0 ? "-1" : "1";
        if(getHostActivity() == null){
            return;
        }
        final String tempCode = code;
        getHostActivity().runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34250, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Sent on the UI thread; imageList is null when only videos were picked.
                Map<String,Object> validExif = new HashMap<>();
                validExif.put("requestId", requestId);
                validExif.put("imageList", imageList);
                validExif.put("videoList", uploadList);
                validExif.put("isOriginalMedia",isOriginalMedia);
                mReq.completeWithStringCode(tempCode, "上传完成", validExif);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Sends code "2" with the progress string and requestId on the UI thread, and nothing when
     * there is no host activity.
     */
    public void onProgress(final String progress, final String requestId, final String callback) {
        if (PatchProxy.proxy(new Object[]{progress, requestId, callback}, this, changeQuickRedirect, false, 34227, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getHostActivity() != null) {
            getHostActivity().runOnUiThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34254, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Map<String, Object> validExif = new HashMap<>();
                    validExif.put("progress", progress);
                    validExif.put("requestId", requestId);
                    mReq.completeWithStringCode("2", "正在上传", validExif);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * Entries are added when an image upload is prepared and removed only by
     * cancelMediaPhotosUpload.
     */
    private final Map<String, ImageUploadUtil> imageUploadRequest = new HashMap<>();

    /**
     * Only null or empty counts as missing, so " " is returned unchanged.
     */
    public String getOrDefault(String value, @NonNull String defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value, defaultValue}, this, changeQuickRedirect, false, 34235, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return value == null || value.isEmpty() ? defaultValue: value;
    }
}
