/*
 * Shows the logged-in user's profile and sends each edit to the server. realOnCreate posts a
 * HomePage request for the profile and an SmsEvent for a token through EventProxy, and
 * eventCallBackMainThread routes every reply on the main thread. updateUI keeps the loaded profile
 * in mUser and a clone in mUserTranscript. Most edits write the new value into the view and the
 * clone, then post a UserPageData request whose total holds a USER_* field code.
 * updateEventResponse copies that field into mUser on success, or resets the view from mUser on
 * failure. Bus events set mDataHasChanged, which makes onDestroy post ProfileChangedEvent, and
 * mNeedRefresh, which makes onResume reload.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.IdentificationInfoAdapter;
import com.dortefen.ralsavex.components.ZZLoadingDialog;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.fragment.ChangeMobilePhoneFragment;
import com.dortefen.ralsavex.fragment.ModifyMobileFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.DateSelectViewV2;
import com.dortefen.ralsavex.view.ListViewForScrollView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.publish.upload.PublishImageUploadManager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.util.interf.NetState;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.event.AddressHolderVo;
import app.event.KeyValueModel;
import app.event.ShippingInfoVo;
import app.event.myself.HomePage;
import app.main.core.event.notify.ProfileChangedEvent;
import app.model.event.SmsEvent;
import app.message.EmptyPlaceholderData;
import app.message.UserPageData;
import app.home.model.EmptyHomeData;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.LogUtil2;
import app.util.NetworkUtils;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;

import java.text.SimpleDateFormat;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc :资料页
 *
 */
@NBSInstrumented
public class DetailProfileActivity extends CheckLoginBaseActivity implements View.OnClickListener, IEventCallBack {

	/**
	 * Sent as the cityId of every HomePage request built in getUserEventRequest.
	 */
	public final static String FROM_TAG = "DetailProfileActivity";

	// 选择图片
	private final int SELECT_PICTURE_REQUEST_CODE = 10;
	// 编辑昵称
	private final int REQUEST_CODE_EDIT_USER_NICK = 11;
	// 编辑性别
	public static final int REQUEST_CODE_EDIT_USER_GENDER = 12;
	// 编辑描述
	private final int REQUEST_CODE_EDIT_USER_DESC = 13;
	// 编辑图片
	private final int REQUEST_CODE_EDIT_USER_IMAGE = 14;
	/**
	 * Extra key that realOnNewIntent reads for the new phone number when modifyType equals
	 * USER_MOBILE.
	 */
	public static final String USER_MOBILE_NAME = "USER_MOBILE_NAME";
	/**
	 * Field codes passed as the type of updateEventRequest and carried back in UserPageData.total.
	 * updateEventResponse compares them to choose which single field of mUser to commit or reset.
	 * realOnNewIntent compares USER_MOBILE with the modifyType extra.
	 */
	public static int USER_PORTRAIT = 101;
	public static int USER_GENDER = 102;
	public static int USER_RESIDENCE = 103;
	public static int USER_ADDRESS = 104;
	public static int USER_MOBILE = 105;
	public static int USER_BIRTHDAY = 106;
	public static int USER_DESC = 107;
	public static int USER_NICKNAME = 108;
	/**
	 * 保存的临时居住地
	 */
	private static final String SAVE_TEMP_RESIDENCE = "save_temp_residence";

	/**
	 * 用户信息数据
	 */
	private HomePageVo mUser;
	// 备份用户信息
    HomePageVo mUserTranscript;
	
	private ListViewForScrollView identificationInfoLv;
	private IdentificationInfoAdapter mIdentificationInfoAdapter;
	private ScrollView mScrollView;
	private ProgressBar mProgressBar;
	private TextView mTopPercentTv;
	
	ZZSimpleDraweeView mUserPortrait;
	private TextView mUserName, mUserMobile, mWechat, mGenderName, mAreaName, mBirthdayTv;
	private TextView mUserDescTv;
	private ZZLoadingDialog mUploadImageDialog;
	/**
	 * Token from the SmsEvent reply. modifyMobile opens the change-phone screen only when this is
	 * exactly "0", and stays null until that reply arrives.
	 */
	private String mUnComplete;
	private View mUnregisterAccount, mUnregisterAccountLine;
	private View babyInfoEditView;
	private ZZTextView tvIdentificationInfoTitle;

	private View mBusinessCard;
	private View mBusinessCardLine;
	private View mWechatContactCardView;

	// 获取图片 文件地址
	private String mPicPath;

	// 数据是否有改动
	private boolean mDataHasChanged = false;
	/**
	 * Set by bus events while another screen is in front, and consumed by onResume to reload the
	 * profile once.
	 */
	private boolean mNeedRefresh = false;
	/**
	 * False when the activity was recreated from a saved bundle. In that case every edit response
	 * triggers a full profile reload.
	 */
	private boolean mSaveInstanceStateIsNull = true;
	
	/**
	 * Residence text shown on screen. It is kept across recreation through onSaveInstanceState,
	 * and updateUI prefers it over the server value while it is non-empty.
	 */
	private String tempResidence;
	/**
	 * Bounds and initial selection for the birthday picker. The bounds are built on the first
	 * clickBirthday call.
	 */
	private DateSelectViewV2.DateItem mMaxDate, mMinDate, mSelectedDate;

	/**
	 * Route parameter with default "0"; realOnCreate sends it with the page-show trace.
	 */
	@RouteParam(name = "sourceKey")
	private String mSourceValue = "0";

	@Override
	public void init() {
		super.init();
		// realOnCreate calls setContentView itself, so the base class's automatic call is turned
		// off here.
		setmIsNeedSetContentView(false);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.bc;
	}

	@Override
	public void realOnCreate() {
		super.realOnCreate();
		// The layout must be set before initView, because every findViewById there depends on it.
		setContentView(getLayoutResId());
		
		initView();
		// The profile request goes out before the SmsEvent request. Both keep the busy state on
		// until their replies clear it in eventCallBackMainThread.
		getUserEventRequest();
		
		// Registers this activity for the onEventMainThread bus handlers at the end of the class;
		// onDestroy unregisters it.
		EventProxy.register2(this);
		loadUncompleteOrder();
		LegoUtils2.sendTraceWithParam("PAGEMYDATA", "SEARCHPROFILESHOW", "v0", mSourceValue);
	}

	
	/**
	 * Posts an SmsEvent with this activity as the callback. Its token reply is stored in
	 * mUnComplete, which modifyMobile reads.
	 */
	private void loadUncompleteOrder() {
		SmsEvent event = new SmsEvent();
		event.setCallBack(this);
		event.setRequestQueue(getRequestQueue());
		EventProxy.postModuleEvent(event);
		setOnBusy(true);
	}

	private void initView() {
		findViewById(R.id.bm5).setOnClickListener(this);
		
		findViewById(R.id.cx8).setOnClickListener(this);
		findViewById(R.id.i0).setOnClickListener(this);
		findViewById(R.id.fqm).setOnClickListener(this);

		findViewById(R.id.hw).setOnClickListener(this);
		findViewById(R.id.cx_).setOnClickListener(this);
		findViewById(R.id.cx7).setOnClickListener(this);
		findViewById(R.id.cx6).setOnClickListener(this);
		findViewById(R.id.ddp).setOnClickListener(this);
		babyInfoEditView = findViewById(R.id.ji);
		mBusinessCard = findViewById(R.id.sv);
		mBusinessCardLine = findViewById(R.id.sw);
		mWechatContactCardView = findViewById(R.id.g20);
		mScrollView = findViewById(R.id.fq2);
		mProgressBar = findViewById(R.id.fq4);
		mTopPercentTv = findViewById(R.id.fq3);
		mUserPortrait = findViewById(R.id.agh);
		mUserName = findViewById(R.id.fqb);
		mUserMobile = findViewById(R.id.cx9);
		mWechat = findViewById(R.id.fqp);
		mGenderName = findViewById(R.id.ata);
		mAreaName = findViewById(R.id.i1);
		mUserDescTv = findViewById(R.id.abt);
		mBirthdayTv = findViewById(R.id.mm);
		mUnregisterAccountLine = findViewById(R.id.fp1);
		mUnregisterAccount = findViewById(R.id.fp0);
		tvIdentificationInfoTitle = findViewById(R.id.f0w);
		identificationInfoLv = findViewById(R.id.b9k);
		// The adapter starts with no items, and updateAuthList fills it once the profile arrives.
		mIdentificationInfoAdapter = new IdentificationInfoAdapter(this, null, this);
		identificationInfoLv.setAdapter(mIdentificationInfoAdapter);

		babyInfoEditView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LegoUtils2.sendPageTrace("PAGEMYDATA", "babyInfoClick");
				BabyInfoModifyActivity.jump(DetailProfileActivity.this);
			}
		});

		mWechatContactCardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE, v, "core"))
						.setPageType("wechatContactCard")
						.setAction("jump")
						.jump3(DetailProfileActivity.this);
			}
		});

		mBusinessCard.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {

				// The tag is the business-card route string that updateUI stores. When no string
				// tag is present, the click does nothing.
				if (view.getTag() instanceof String) {
					RouteHelper.parseRouteBusFromString((String) view.getTag())
							.jump3(DetailProfileActivity.this);
				}
			}
		});
	}
	
	/**
	 * 进入图片编辑页面
	 */
	private void enterEditPicture() {
		// Opens the photo editor on the picked image in mPicPath. Its result comes back under
		// REQUEST_CODE_EDIT_USER_IMAGE as a "filePath" extra and goes to modifyAvatar.
		Intent intent = new Intent(getApplicationContext(), PhotoEditActivity.class);
		Bundle extras = StringUtils2.newBundleWithString("NEXT_STEP_TYPE", "ACTION_DONE_GOTO_PERSONAL");
		extras.putString("PHOTO_PATH", mPicPath);
		intent.putExtras(extras);
		startActivityForResult(intent, REQUEST_CODE_EDIT_USER_IMAGE);
	}
	
	/**
	 * 预览头像大图
	 */
	void previewAvatar(String url) {
		// An empty url has nothing to preview.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		ArrayList<String> urls = new ArrayList<>();
		// The viewer gets a one-item list and starts at index 0.
		urls.add(UIImageUtils.getAvatarImageUrl(url));
		GoodsDetailUtil.showReview(getSupportFragmentManager(), urls, 0);
	}

	/**
	 * 从相册选择一张图片作为头像，结果在onActivityResult的SELECT_PICTURE_REQUEST_CODE中处理
	 */
	void pickPhoto() {
		// Builds the same single-photo picker route as the fqm click in onClick. The picked paths
		// come back under SELECT_PICTURE_REQUEST_CODE.
		if (checkContinue()) {
			return;
		}
		RouteBus lRouteBus = RouteHelper.newJumpRouteBus()
				.setTradeLine("core")
				.setPageType("selectPic")
				.setAction("jump")
				.putInt("SIZE", 1)
				.putString("key_max_pic_tip", "只能选择1张图片哦")
				.putBoolean("key_can_click_btn_when_no_pic", false)
				.putBoolean("SHOW_TIP_WIN", false)
				.putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
				.putBoolean("key_perform_take_picture", false)
				.putString("fromSource", "");
		lRouteBus.requestCode = SELECT_PICTURE_REQUEST_CODE;
		lRouteBus.jump3(this);
	}

	/**
	 * 检查是否需要中断操作
	 * @return 用户信息为空或无网络时返回true
	 */
	public boolean checkContinue(){
		// True when no profile is loaded yet or there is no network; the same toast appears in
		// both cases. Click handlers continue only on false, so the code after the check can use
		// mUser without a null check.
		boolean isReturn = mUser==null || NetworkUtils.getNetState2()==NetState.NET_NO;
		if(isReturn){
			Toaster.make("网络连接失败", ToastStyle.ALERT).show();
		}
		return isReturn;
	}
	
	/**
	 * 获取用户信息
	 */
	private void getUserEventRequest() {
	    setOnBusy(true);
		ZLog.debug("发送了一次获取用户信息");
		HomePage event = HomePage.create();
		event.cityId = FROM_TAG;
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		EventProxy.postModuleEvent(event);
	}

	/**
	 * 性别转换
	 * @param g 性别
	 * @return 性别
	 */
	private String convertGender(int g) {
		// Maps 1 and 2 to two string resources. Any other code, such as 0 or the -1 default from
		// getIntExtra, maps to "".
		return g == 1 ? getString(R.string.agv) : g == 2 ? getString(R.string.a6m) : "";
	}

	/**
	 * 设置可选的最大最小日期（最大为当天，最小为1910年1月1日）
	 */
	private void initMaxAndMinDate() {
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, while DateItem months count from one. For example,
		// March gives 2 + 1 = 3.
		int curMonth = calendar.get(Calendar.MONTH) + 1;
		int curDay = calendar.get(Calendar.DAY_OF_MONTH);
		mMaxDate = new DateSelectViewV2.DateItem(curYear, curMonth, curDay);
		// The picker range runs from 1910-01-01 to today's date, which is taken when this runs.
		mMinDate = new DateSelectViewV2.DateItem(1910, 1, 1);
	}
	
	/**
	 * 修改生日
	 */
	private void modifyBirthday(long timestamp) {
        // Old and new values are compared as yyyy-MM-dd strings, so a new timestamp on the same
        // day as the stored one sends nothing. With no stored birthday, oldDate stays null and the
        // update is always sent.
        String oldDate = null;
    	if(mUser != null && !TextSpanUtils.isBlank(mUser.getUserBirth())) {
            // The stored birthday is a millisecond string. If it cannot be parsed, -1 is formatted
            // instead, which will not match a newly picked date.
            oldDate = StringUtils2.formatLongDate(StringNumberUtils.parseLongOr(mUser.getUserBirth(), -1L), new SimpleDateFormat("yyyy-MM-dd"));
        }
    	String newBirthDate = StringUtils2.formatLongDate(timestamp, new SimpleDateFormat("yyyy-MM-dd"));
        if(TextSpanUtils.isNullOrEmptyString(oldDate) || !oldDate.equals(newBirthDate)) {
			mBirthdayTv.setText(newBirthDate);
			if (mUserTranscript != null) {
				// Only the clone is changed here. mUser takes the value in updateEventResponse
				// after the server accepts it.
				mUserTranscript.setUserBirth(String.valueOf(timestamp));
			}
    	    HashMap<String, String> params = new HashMap<>();
            params.put("userbirth", String.valueOf(timestamp));
            updateEventRequest(params, USER_BIRTHDAY);
        }
	}
	
	/**
	 * 修改居住地
	 * @param infoList infoList
	 */
	private void modifyResidence(ArrayList<CityInfo> infoList){

		// An empty or missing city list leaves the residence unchanged.
		if (infoList == null || infoList.size() == 0){
			return;
		}
		tempResidence = null;
		// City names are joined with spaces and the trailing space is trimmed. For example, ["A",
		// "B"] gives "A B", which is sent to the server.
		StringBuilder sb = new StringBuilder();
		for (CityInfo cityInfo : infoList) {
			sb.append(cityInfo.getName()).append(" ");
		}
		tempResidence = sb.toString().trim();
		if (!TextUtils.isEmpty(tempResidence) ) {
			if (mUserTranscript != null) {
				mUserTranscript.setResidence(tempResidence);
			}
			mAreaName.setText(sb);
			HashMap<String, String> params = new HashMap<>();
			params.put("residence", tempResidence);
			updateEventRequest(params, USER_RESIDENCE);
			ZLog.debug("residence:" + tempResidence);
		}
	}
	
	/**
	 * 修改性别
	 * @param gender gender
	 */
	private void modifyGender(int gender) {
		// Only codes 1 and 2 are accepted. The -1 default from onActivityResult is rejected here.
		if (gender != 1 && gender != 2){
			return;
		}
		// A request goes out only when the gender differs from the loaded one, or when no profile
		// is loaded.
		if (mUser == null || mUser.getGender() != gender) {
			if (mUserTranscript != null) {
				mUserTranscript.setGender(gender);
			}
			mGenderName.setText(convertGender(gender));
		    HashMap<String, String> params = new HashMap<>();
			params.put("gender", String.valueOf(gender));
			updateEventRequest(params, USER_GENDER);
		}
	}
	
	/**
	 * 修改描述
	 * @param desc desc
	 */
	private void modifyUserDesc(String desc) {
		// A null result becomes "", so the text view is cleared and an empty description is sent.
		if(desc == null) {
            desc = "";
        }
		if (mUserTranscript != null) {
			mUserTranscript.setUserDesc(desc);
		}
		mUserDescTv.setText(desc);
	    HashMap<String, String> params = new HashMap<>();
		params.put("userdesc", desc);
		updateEventRequest(params, USER_DESC);
	}
	
	/**
	 * 昵称
	 * @param nick nick
	 */
	private void modifyNickname(String nick){
		// Nickname changes are only shown locally and flagged, and no UserPageData request is
		// sent. The flag makes onDestroy post ProfileChangedEvent.
		if (mUserTranscript != null) {
			mUserTranscript.setNickName(nick);
		}
		mUserName.setText(nick);
		mDataHasChanged = true ;
	}
	
	/**
	 * 修改头像
	 * @param filePath filePath
	 */
	private void modifyAvatar(String filePath) {
		ZLog.debug("图片地址:" + filePath);
		if (!TextUtils.isEmpty(filePath)) {
			// Shows the local file at once as a preview. Each failure path of the upload puts the
			// previous avatar URL back.
			mUserPortrait.setImageURI(Uri.parse("file://" + filePath));
			ArrayList<PublishImageUploadEntity> uploadEntities = new ArrayList<>();
            PublishImageUploadEntity uploadEntity = new PublishImageUploadEntity();
            uploadEntity.localImagePath = filePath;
			uploadEntity.serverUrl = "https://upload.images.example/";
			uploadEntities.add(uploadEntity);
			uploadImage(uploadEntities);
		}
	}
	
	private void uploadImage(List<PublishImageUploadEntity> uploadEntities) {
		// Read before the upload starts, so the listener can restore the old avatar on cancel or
		// failure. It is null when no profile is loaded.
		String oldAvatar = mUser != null ? mUser.getPortrait() : null;
	    // With nothing to upload, the method shows a failure toast, restores the old avatar and
	    // does not create a manager.
	    if(uploadEntities == null || uploadEntities.size() == 0) {
            Toaster.make("头像修改失败，请重试", ToastStyle.FAIL).show();
            if (!TextUtils.isEmpty(oldAvatar)){
                mUserPortrait.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(oldAvatar)));
            }
            return;
        }
		// Only onUploadNotwifiCancel, startUpload and onComplete act; the other callbacks are
		// empty. The loading dialog opens in startUpload and is closed by the cancel path, the
		// failure branch of onComplete, or updateEventResponse.
		PublishImageUploadManager uploadManager = new PublishImageUploadManager("user_portrait", uploadEntities, new PublishImageUploadManager.UploadListener() {
            @Override
            public void onStart(PublishImageUploadEntity publishImageUploadEntity) {
            }

            @Override
            public void onLoadingPercent(PublishImageUploadEntity publishImageUploadEntity) {
            }

            @Override
            public void onSuccess(PublishImageUploadEntity publishImageUploadEntity) {
            }

            @Override
            public void onError(@Nullable PublishImageUploadEntity publishImageUploadEntity) {
            }

            @Override
            public void update(double totalSize) {
            }

            @Override
            public void onUploadNotwifiCancel() {
                if (!TextUtils.isEmpty(oldAvatar)){
                    mUserPortrait.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(oldAvatar)));
                }
                closeUploadDialog();
            }

            @Override
            public void startUpload() {
                showUploadDialog();
            }

            @Override
            public void onComplete() {
                // Only the first entity is read, since modifyAvatar puts in exactly one. A
                // non-empty uploadUrl together with an existing clone sends a portrait update,
                // with phash sent as "" when it is missing. Otherwise the old avatar is restored
                // and the dialog closes.
                if (!UtilRegistry.getListUtil().isEmpty(uploadEntities)) {
                    PublishImageUploadEntity ImageUploadEntity = uploadEntities.get(0);
                    if (ImageUploadEntity != null) {
                        String portraitUrl = ImageUploadEntity.uploadUrl;
                        String phash = ImageUploadEntity.imagePHash;
                        if (!TextUtils.isEmpty(portraitUrl) && mUserTranscript != null) {
                            HashMap<String, String> params = new HashMap<>();
                            mUserTranscript.setPortrait(portraitUrl);
                            params.put("portrait", portraitUrl);
                            params.put("phash", phash == null ? "" : phash);
                            updateEventRequest(params, USER_PORTRAIT);
                            if (mUploadImageDialog != null && mUploadImageDialog.isShowing()) {
                                // The dialog stays open with new text until updateEventResponse
                                // closes it after the server replies.
                                mUploadImageDialog.setText(getString(R.string.bau));
                            }
                            ZLog.debug("ImageUploadUtil:" + portraitUrl);
                        } else {
                            if (!TextUtils.isEmpty(oldAvatar)) {
                                mUserPortrait.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(oldAvatar)));
                            }
                            closeUploadDialog();
                            Toaster.make("头像修改失败", ToastStyle.FAIL).show();
                        }
                    }
                }
            }
        }, getSupportFragmentManager());
		uploadManager.start();
	}
	
	/*
	 * 修改手机号
	 */
	private void modifyMobile() {
		// Both branches open CommonActivity, which hosts the fragment named in the extra. Any
		// token other than "0", including null before the SmsEvent reply, opens
		// ModifyMobileFragment.
		if ("0".equals(mUnComplete)) {
			Intent intent = new Intent(getApplicationContext(), CommonActivity.class);
			intent.putExtra("fragment_class_name", ChangeMobilePhoneFragment.class.getCanonicalName());
			startActivity(intent);
		} else {
			Intent intent = new Intent(getApplicationContext(), CommonActivity.class);
			intent.putExtra("fragment_class_name", ModifyMobileFragment.class.getCanonicalName());
			startActivity(intent);
		}
	}

	/**
	 * 修改用户信息请求
	 */
	void updateEventRequest(Map<String, String> params, int type) {
		ZLog.debug("发送了一次修改请求");
		// UserPageData fields carry these values: total holds the USER_* field code and extras the
		// form parameters. In the reply, pageIndex 0 means success, title is the success message
		// and pageSize is the new profile completeness.
		UserPageData event = new UserPageData();
		event.total = type;
		event.setRequestQueue(getRequestQueue());
		event.extras = params;
		event.setCallBack(this);
		EventProxy.postModuleEvent(event);
	}
	
	/**
	 * 修改用户信息响应
	 * @param event event
	 */
	private void updateEventResponse(UserPageData event){
		// After recreation, the whole profile is fetched again on every edit response, whatever
		// the result.
		if (!mSaveInstanceStateIsNull){
			getUserEventRequest();
		}
		closeUploadDialog();
		// pageIndex 0 is success. Any other value restores the edited field's view from mUser.
		if (event.pageIndex == 0 ){
			if (!TextSpanUtils.isNullOrEmptyString(event.title)) {
				Toaster.make(event.title, ToastStyle.SUCCESS).show();
			} else {
				Toaster.make(AppHelper.getString4(R.string.ak0), ToastStyle.SUCCESS).show();
			}
			// mUser only takes the edited field after the server accepts it. The value is read
			// from mUserTranscript, which modifyX already changed, and event.total selects the
			// field.
			if (mUserTranscript!= null) {
				if (event.total ==USER_GENDER) {
					mUser.setGender(mUserTranscript.getGender());
					LegoUtils2.sendPageTrace("PAGEMYDATA", "MYGENDERSUCCESS");
				}else if (event.total==USER_RESIDENCE) {
					mUser.setResidence(mUserTranscript.getResidence());
					LegoUtils2.sendPageTrace("PAGEMYDATA", "MYRESIDENCESUCCESS");
				}else if (event.total == USER_PORTRAIT) {
					mUser.setPortrait(mUserTranscript.getPortrait());
					LegoUtils2.sendPageTrace("PAGEMYDATA", "MYPORTRAITSUCCESS");
				} else if(event.total == USER_BIRTHDAY) {
					mUser.setUserBirth(mUserTranscript.getUserBirth());
					LegoUtils2.sendPageTrace("PAGEMYDATA", "MYBIRTHSUCCESS");
                }else if(event.total ==USER_DESC) {
					mUser.setUserDesc(mUserTranscript.getUserDesc());
					LegoUtils2.sendPageTrace("PAGEMYDATA", "MYDESCSUCCESS");
                }
			}
			// The server sends the recalculated completeness in pageSize; it is stored here and
			// redrawn by updateUserDataIntegrity.
			if (mUser != null){
				mUser.setUserDataIntegrity(event.pageSize);
			}
			updateUserDataIntegrity();
			mDataHasChanged = true ;
		} else {
			//失败
			if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
				Toaster.make(event.getErrMsg(), ToastStyle.FAIL).show();
			}else{
				Toaster.make(AppHelper.getString4(R.string.ajl), ToastStyle.FAIL).show();
			}
			// On failure, each view is reset from mUser, which still holds the last accepted
			// values. Nickname has no branch here because it never sends a request.
			if (mUser==null) {
				return;
			}
			if (event.total ==USER_GENDER) {
				mGenderName.setText(convertGender(mUser.getGender()));
			}else if (event.total ==USER_RESIDENCE ) {
				// tempResidence is reset too, because updateUI would otherwise keep showing the
				// rejected residence.
				tempResidence = mUser.getResidence();
				mAreaName.setText(tempResidence);
			}else if (event.total == USER_PORTRAIT) {
				String oldAvatar = mUser.getPortrait();
				if (!TextUtils.isEmpty(oldAvatar)) {
					mUserPortrait.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(oldAvatar)));
				}
			}else if(event.total==USER_BIRTHDAY){
                updateBirthDay();
            }else if(event.total==USER_DESC){
                mUserDescTv.setText(mUser.getUserDesc());
            }
		}
	}
	
	/**
	 * 关闭上传头像的dialog
	 */
	private void closeUploadDialog(){
		if (mUploadImageDialog != null && mUploadImageDialog.isShowing()){
			mUploadImageDialog.dismiss();
		}
	}
	
	/**
	 * 上传头像时dialog
	 */
	private void showUploadDialog() {
		// Built on first use, cannot be cancelled by the user, and is not shown a second time
		// while already visible.
		if (mUploadImageDialog == null) {
			mUploadImageDialog = new ZZLoadingDialog.Builder(this).setCancelable(false).setText(R.string.bmb).setOnBusyDialog(true).create();
		} else if(mUploadImageDialog.isShowing()){
			return;
		}
		mUploadImageDialog.show();
	}

	/**
	 * 更新UI
	 */
    private void updateUI(HomePageVo vo) {
    	if (vo == null) {
			// 如果用户详情信息不成功就从本地获取
        	LogUtil2.logMessage("获取用户信息失败");
			// If the HomePage reply has no data, the locally stored user is shown instead. If that
			// is null too, the screen is left unchanged.
			vo = UserUtil.instance.getUserVo();
		}
		if (vo == null) {
			return;
		}
		// mUser must be set before the update helpers below, because they all read it.
		this.mUser = vo;
        // The clone takes pending edits, so mUser keeps the last values the server accepted.
        mUserTranscript = (HomePageVo) vo.clone();
		//认证信息
		updateAuthList();
        // 生日
        updateBirthDay();
		// 资料完整度
		updateUserDataIntegrity();
		//注销
		updateUnregisterAccount();
		// 头像
		String portrait = vo.getPortrait();
		if (!TextUtils.isEmpty(portrait)) {
			mUserPortrait.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(portrait)));
		}
		// 昵称
		mUserName.setText(vo.getNickname());
		 // 手机号
		mUserMobile.setText(TextSpanUtils.maskPhone(vo.getMobile()));
		// 性别
		mGenderName.setText(convertGender(vo.getGender()));
		// 居住地，已有临时居住地时优先使用
		tempResidence = TextUtils.isEmpty(tempResidence) ? vo.getResidence() : tempResidence;
		if (mUserTranscript != null) {
			mUserTranscript.setResidence(tempResidence);
		}
		mAreaName.setText(tempResidence);
		// 描述
		mUserDescTv.setText(vo.getUserDesc());

		// 宝宝信息
		if (babyInfoEditView != null) {
			// The baby row is hidden only when no baby birth is stored (≤ 0) and the status is not
			// "0". For example, a birth of 0 with status "0" still shows the row.
			boolean isBabyEmpty = (vo.getUserBabyBirth() <= 0 && !"0".equals(vo.getUserBabyStatus()));
			babyInfoEditView.setVisibility(isBabyEmpty ? View.GONE : View.VISIBLE);
		}

		if (vo.getUserBabyBirth() > 0) {
			LegoUtils2.sendPageTrace("PAGEMYDATA", "babyInfoPV");
		}

		mWechatContactCardView.setVisibility(View.VISIBLE);

		// The card and its divider are hidden together when the business-card string is empty. The
		// string is also stored as the tag that the card's click handler routes to.
		mBusinessCard.setVisibility((UtilRegistry.getStringUtil().isEmpty(mUser.getBusinessCard(), false) ? View.GONE : View.VISIBLE));
		mBusinessCardLine.setVisibility((UtilRegistry.getStringUtil().isEmpty(mUser.getBusinessCard(), false) ? View.GONE : View.VISIBLE));
		mBusinessCard.setTag(mUser.getBusinessCard());
	}

	/**
	 * 处理注销
	 */
	private void updateUnregisterAccount() {
		if (mUnregisterAccount == null || mUnregisterAccountLine == null) {
			return;
        }
		// The unregister entry depends only on a stored "unregisterUrl" preference, not on the
		// profile. When it is empty, the row is hidden and its listener removed; otherwise a click
		// routes to that URL. The trace reports "0" or "1" for these two states.
		String unregisterUrl = ((SharePreferenceStore) UtilRegistry.preferenceStore).getString("unregisterUrl", "");
		if (UtilRegistry.getStringUtil().isEmpty(unregisterUrl, false)) {
            mUnregisterAccountLine.setVisibility(View.GONE);
            mUnregisterAccount.setVisibility(View.GONE);
			mUnregisterAccount.setOnClickListener(null);
            LegoUtils2.sendTraceWithParam("PAGEMYDATA", "unregisterEnterStatus", "show", "0");
		} else {
            mUnregisterAccountLine.setVisibility(View.VISIBLE);
            mUnregisterAccount.setVisibility(View.VISIBLE);
			mUnregisterAccount.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
                    LegoUtils2.sendPageTrace("PAGEMYDATA", "unregisterEnterClick");
					RouteHelper.parseRouteBusFromString(unregisterUrl).jump3(DetailProfileActivity.this);
				}
			});
            LegoUtils2.sendTraceWithParam("PAGEMYDATA", "unregisterEnterStatus", "show", "1");
		}
	}

    private void updateAuthList() {
		if (mUser == null) {
		    return;
        }
		List<RealAuthInfo> realAuthInfoList = mUser.getRealAuthInfos();
		// A trace is sent for each non-null entry, and the adapter receives the full list.
		if (!ListUtils.isEmpty(realAuthInfoList)) {
			for (RealAuthInfo info : realAuthInfoList) {
				if (info != null) {
                    LegoUtils2.sendTraceWith2Params("PAGEMYDATA", "verifyEntranceShow", "channel", info.getType(),
                            "label", info.getAuthLabel());
				}
			}
            mIdentificationInfoAdapter.setItems(realAuthInfoList);
            identificationInfoLv.setVisibility(View.VISIBLE);
            tvIdentificationInfoTitle.setVisibility(View.VISIBLE);
        } else {
            identificationInfoLv.setVisibility(View.GONE);
            tvIdentificationInfoTitle.setVisibility(View.GONE);
		}

        // Posted so the scroll runs after the list has been laid out, which brings the page back
        // to the top.
        identificationInfoLv.post(new Runnable() {
            @Override
            public void run() {
				mScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    private void updateBirthDay() {
		if (mUser == null) {
            return;
        }

        // The birthday is a millisecond string. If it cannot be parsed, the exception is swallowed
        // and the old text stays.
        if (!TextSpanUtils.isBlank(mUser.getUserBirth())) {
            try {
                long timestamp = Long.valueOf(mUser.getUserBirth());
                SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
                mBirthdayTv.setText(simpleFormat.format(new Date(timestamp)));
            } catch (Exception e) {
            }
        } else {
            mBirthdayTv.setText("");
        }
    }

	private void updateUserDataIntegrity() {
		if (mUser == null) {
            return;
        }

		// There are three text templates: exactly 100, 51 to 99, and 50 or less. Each highlights a
		// fixed character range of its template. For example, per = 75 uses bmv with the number
		// and highlights characters 4 to 6.
		final int per = mUser.getUserDataIntegrity();
		mProgressBar.setProgress(per);
		if (per == 100) {
			mTopPercentTv.setText(generateSpannable(getString(R.string.bmu), 2, 5));
		} else if (per > 50) {
			mTopPercentTv.setText(generateSpannable(getString(R.string.bmv, per), 4, 6));
		} else {
			mTopPercentTv.setText(generateSpannable(getString(R.string.bmw, per), 2, 4));
		}
	}
	
	/**
	 * 生成橙色字符串
	 */
	private SpannableString generateSpannable(String string, int start, int end) {
		// The highlight size is 32 dp converted to pixels. For example, density 2.0 gives 64 px.
		int textSize = (int) (32 * (getResources().getDisplayMetrics().density));
		SpannableString spannableString = new SpannableString(string);
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f5a826"));
		spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The colour span ends one character later than the size span. For start 2 and end 4, the
		// size covers characters 2 and 3, and the colour covers characters 2 to 4.
		spannableString.setSpan(colorSpan, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * 点击生日
	 */
	private void clickBirthday() {
        if(mMaxDate == null) {
            initMaxAndMinDate();
        }
        // The picker starts on today when no birthday is stored or it cannot be parsed. mUser is
        // non-null here because onClick calls this only after checkContinue passes.
        long selectedTimestamp = Calendar.getInstance().getTimeInMillis();
        try {
            if (!TextSpanUtils.isNullOrEmptyString(mUser.getUserBirth())) {
                selectedTimestamp = Long.valueOf(mUser.getUserBirth());
            }
        } catch (Exception ignored) {}
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTimestamp);
        mSelectedDate = new DateSelectViewV2.DateItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // 显示
        MenuFactory.showBottomBabyBirDaySelectMenu(getSupportFragmentManager(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                if (entity != null) {
                    // Only a callback at position 1 applies the chosen date. Any other position
                    // leaves the birthday unchanged.
                    if (entity.getPosition() == 1) {
                        mSelectedDate = (DateSelectViewV2.DateItem) entity.getData();
                        if (mSelectedDate == null) {
                            return;
                        }
                        // A fresh Calendar keeps the current time of day, so only the date part
                        // comes from the picker. The resulting timestamp therefore carries today's
                        // time.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, mSelectedDate.getYear());
                        // DateItem months count from one, so 1 is subtracted to get Calendar's
                        // zero-based month.
                        calendar.set(Calendar.MONTH, mSelectedDate.getMonth() - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, mSelectedDate.getDay());
                        modifyBirthday(calendar.getTimeInMillis());
                    }
                }
            }

            @Override
            public void callback(MenuCallbackEntity entity, int userId) {
            }
        },
                getString(R.string.aw9),
                mMaxDate,
                mMinDate,
                mSelectedDate,
                7);
    }

	/**
	 * All reply handling happens in eventCallBackMainThread; this background-thread callback does
	 * nothing.
	 */
	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	/**
	 * 请求事件在主线程的回调
	 * @param event
	 */
	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		// Replies are told apart by type. UserPageData goes to updateEventResponse. HomePage
		// clears busy and fills the screen. SmsEvent clears busy and stores its token.
		if (event == null) {
			return;
        }

		if (event instanceof UserPageData) {
			updateEventResponse((UserPageData) event);
		}else if (event instanceof HomePage) {
			setOnBusy(false);
			updateUI(((HomePage) event).data);
		}else if (event instanceof SmsEvent) {
			setOnBusy(false);
			mUnComplete = ((SmsEvent) event).token;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked; only a null Intent stops processing.
		if (data == null) {
			return;
        }

		switch (requestCode) {
		case SELECT_PICTURE_REQUEST_CODE:

			// Only the first path in the picker's "dataList" is used, and it is passed on to the
			// photo editor.
			if (data.hasExtra("dataList")) {
				ArrayList<String> photos = data.getStringArrayListExtra("dataList");
				if (!ListUtils.isEmpty(photos)) {
					mPicPath = photos.get(0);
					enterEditPicture();
				}
			}
			break;
		case REQUEST_CODE_EDIT_USER_IMAGE:
			String filePath = data.getStringExtra("filePath");
			modifyAvatar(filePath);
			break;
		case REQUEST_CODE_EDIT_USER_NICK:
			String nickName = data.getStringExtra("nickName");
			modifyNickname(nickName);
			break;
		case REQUEST_CODE_EDIT_USER_GENDER:
			// A missing gender extra gives -1, which modifyGender rejects.
			int gender = data.getIntExtra("gender",-1);
			modifyGender(gender);
			break;
		case REQUEST_CODE_EDIT_USER_DESC:
			String userDesc = data.getStringExtra("userDesc");
			modifyUserDesc(userDesc);
			break;
		// 1007 is the request code that the i0 click sets for the city-selection screen.
		case 1007:
			ArrayList<CityInfo> infoList = data.getParcelableArrayListExtra("RETURN_VALUES");
			modifyResidence(infoList);
			break;
		default:
			break;
		}
	}

	/**
	 * 从各级页面返回，返回判断
	 */
	@Override
	public void realOnNewIntent() {
		super.realOnNewIntent();
		final Intent intent = getIntent();
		// Child screens reach this activity through a new Intent carrying modifyType. For
		// USER_MOBILE, the masked number and mUser are updated here without any server request.
		final int modifyType = intent.getIntExtra("modifyType", -1);
		if (USER_MOBILE == modifyType) {
			final String mobile = intent.getStringExtra(USER_MOBILE_NAME);
			if (!TextUtils.isEmpty(mobile) && mUser != null) {
				// This is the same view that initView stored as mUserMobile.
				final TextView mobileName = findViewById(R.id.cx9);
				mobileName.setText(TextSpanUtils.maskPhone(mobile));
				mUser.setMobile(mobile);
				LegoUtils2.sendPageTrace("PAGEMYDATA", "MYMOBILESUCCESS");
			}
			ZLog.debug("手机号：" + mobile);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Every case except bm5 first calls checkContinue, so nothing opens without a loaded
		// profile and a network connection.
		switch (v.getId()) {
		case R.id.bm5:
			finish();
			break;
			
		case R.id.fqm:
			if (!checkContinue()) {
				RouteBus lRouteBus = RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("selectPic")
						.setAction("jump")
						.putInt("SIZE", 1)
						.putString("key_max_pic_tip", "只能选择1张图片哦")
						.putBoolean("key_can_click_btn_when_no_pic", false)
						.putBoolean("SHOW_TIP_WIN", false)
						.putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
						.putBoolean("key_perform_take_picture", false)
						.putString("fromSource", "");
				lRouteBus.requestCode = SELECT_PICTURE_REQUEST_CODE;
				lRouteBus.jump3(this);
			}
			break;
		case R.id.cx8:
			if (!checkContinue()) {
				RouteBus lRouteBus = RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("editUserGender")
						.setAction("jump")
						.putInt("gender", mUser.getGender());
				lRouteBus.requestCode = REQUEST_CODE_EDIT_USER_GENDER;
				lRouteBus.jump3(this);
			}
			break;
			
		case R.id.i0:
			if (!checkContinue()) {
				RouteBus lRouteBus = RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("cityListSelect")
						.setAction("jump")
						.putInt("location_max_depth", 1);
				// Must match the 1007 case in onActivityResult, which applies the chosen cities.
				lRouteBus.requestCode = 1007;
				lRouteBus.jump3(this);
			}
			break;
			
		case R.id.hw:
			if (!checkContinue()) {
				// The address screen is opened without a request code. Its changes return through
				// the ShippingInfoVo and AddressHolderVo bus events.
				RouteHelper.newJumpRouteBus()
				.setTradeLine("core")
				.setPageType("myAddress")
				.setAction("jump")
				.putString("title", getString(R.string.agh))
				.putInt("enterStateType", 1)
				.jump3(this);
			}
			break;
		case R.id.cx_:
			if (!checkContinue()) {
				modifyMobile();
			}
			break;
			
		case R.id.cx7:
			if (!checkContinue()) {
				RouteBus lRouteBus = RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("editUserDesc")
						.setAction("jump")
						.putString("userDesc", mUser.getUserDesc());
				lRouteBus.requestCode = REQUEST_CODE_EDIT_USER_DESC;
				lRouteBus.jump3(this);
			}
			break;
			
		case R.id.cx6:
			if (!checkContinue()) {
				clickBirthday();
			}
			break;
		case R.id.ddp:
			/*
			 * 修改昵称
			 */
			if (!checkContinue()) {
				RouteBus lRouteBus = RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("editUserNick")
						.setAction("jump")
						.putString("nickName", mUser.getNickname());
				lRouteBus.requestCode = REQUEST_CODE_EDIT_USER_NICK;
				lRouteBus.jump3(this);
				LegoUtils2.sendPageTrace("PAGEMYDATA", "nicknameClick");
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		// The change notice is posted before the base teardown and before this activity leaves the
		// bus.
		if (mDataHasChanged) {
			EventProxy.postObject(new ProfileChangedEvent());
		}
		super.onDestroy();
		EventProxy.unregister2(this);
		// The upload dialog is cancelled here so its window does not outlive the activity.
		if (this.mUploadImageDialog != null && mUploadImageDialog.isShowing()){
			this.mUploadImageDialog.cancel() ;
			this.mUploadImageDialog = null ;
		}
	}
	
	/**
	 * Address-related changes mark the profile as changed and schedule a reload for the next
	 * onResume.
	 */
	public void onEventMainThread(ShippingInfoVo _Event) {
		mDataHasChanged = true ;
		mNeedRefresh = true;
	}
	
	public void onEventMainThread(AddressHolderVo event) {
		mDataHasChanged = true ;
		mNeedRefresh = true;
	}
	
	/**
	 * This event only marks the profile as changed, so onDestroy will post ProfileChangedEvent.
	 */
	public void onEventMainThread(EmptyPlaceholderData _Event){
		mDataHasChanged = true ;
	}

	/**
	 * Reloads the profile at once, unless the activity is already finishing.
	 */
	public void onEventMainThread(EmptyHomeData _Event){
		if (isFinishing()) {
		    return;
        }

		mDataHasChanged = true ;
		setOnBusy(true);
		getUserEventRequest();
	}

	/**
	 * 实名认证成功后在回到本页时刷新
     */
	public void onEventMainThread(KeyValueModel eventModel) {
		// Only the real-name certification key triggers a refresh; all other keys are ignored.
		if ("ZZ_NOTIFICATION_REAL_CERTIFICATION_SUCCESS".equals(eventModel.key)) {
			mDataHasChanged = true ;
			mNeedRefresh = true;
		}
	}
	
	@Override
	public void onResume() {

		super.onResume();
		if (mNeedRefresh) {
			// The flag is cleared before the request, so several events received while away cause
			// a single reload.
			mNeedRefresh = false;
			setOnBusy(true);
			getUserEventRequest();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// tempResidence may be null; onCreate restores it only when the key is present.
		outState.putString(SAVE_TEMP_RESIDENCE, tempResidence);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// A non-null bundle marks a recreated activity. updateEventResponse then reloads the
		// profile after each edit, and updateUI shows the restored residence instead of the
		// server's.
		mSaveInstanceStateIsNull = savedInstanceState == null;
		if (savedInstanceState != null && savedInstanceState.containsKey(SAVE_TEMP_RESIDENCE)) {
			tempResidence = savedInstanceState.getString(SAVE_TEMP_RESIDENCE);
		}
		super.onCreate(savedInstanceState);
	}
}
