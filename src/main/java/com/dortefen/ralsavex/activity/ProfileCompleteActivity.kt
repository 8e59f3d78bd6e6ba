/*
 * Runs a profile-completion screen shown after login, where the user sets a nickname, a gender and
 * an avatar before leaving. The avatar comes from a picked and edited local picture or from the
 * WeChat nickname and avatar, and is sent through a Retrofit service, while the nickname, gender
 * and default-avatar requests go through UserModifyEvent posted to EventProxy. The hasCustomAvatar
 * flag is shared by every exit path so that finish() can ask for the default avatar when no avatar
 * was set. Every call to finish() also dispatches a login "state/success" request that carries
 * loginTypeInfoVo.
 */
package com.dortefen.ralsavex.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.apirouter.ApiRouter
import app.captcha.WechatAuthRequest
import app.event2.CallbackEvent
import app.event2.EventProxy
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.login.flow.LoginCrypto
import app.net.callback2.RequestNode
import app.net.callback2.RequestTask
import app.publish.spider.child.media.loadPicThumbnail
import app.router.RouteHelper
import app.subscription.view.setVisibilityAndClick
import app.toast.CustomToast
import app.track2.LegoTracker
import app.track2.PageTrack
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ActivityProfileCompleteBinding
import com.dortefen.ralsavex.event.user.IProfileCompleteService
import com.dortefen.ralsavex.event.user.UserModifyEvent
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity
import com.dortefen.ralsavex.vo.ProfileCompleteResultVo
import com.ralsavex.base.util.WechatAuthorizeUtil
import com.ralsavex.login.vo.LoginTypeInfoVo
import com.ralsavex.login.vo.WxAndUserInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.picservcie.PicUploadManager
import com.ralsavex.module.picservcie.entity.PicUploadEntity
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.video.upload.ZZPictureUploadListenerWrapper
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.callback.NetworkHolder

/**
 * 完善资料页
 *
 * 退出逻辑补充(本地):
 * 1. 如头像非自定义(加载默认头像), 关闭页面时手动调用接口设置默认头像
 * 2. 发送 LoginTypeInfoVo 事件
 *
 */
@Route(action = "jump", pageType = "profileComplete", tradeLine = "core")
@RouteParam
@PageTrack(id = "T5693", level = 1)
class ProfileCompleteActivity : CheckLoginBaseActivity() {
    /**
     * Request codes that onActivityResult uses to tell the picture picker's result from the
     * picture editor's result.
     */
    companion object {
        const val SELECT_PICTURE_REQUEST_CODE = 100
        const val EDIT_PICTURE_REQUEST_CODE = 101
    }

    /**
     * 性别
     */
    enum class Gender {
        MAN,
        WOMEN,
        UNKNOWN
    }

    /**
     * Bound in realOnCreate. Any access before that throws UninitializedPropertyAccessException,
     * so initView and selectGander must run after the binding.
     */
    lateinit var viewBinding: ActivityProfileCompleteBinding

    // 标记头像是否的自定义头像, 页面退出时若为默认头像, 需要手动调用 reqSetDefaultAvatar 设置
    var hasCustomAvatar = false

    // 标记是否从微信返回, 用于展示 loading 状态
    var isFromWechat: Boolean = false

    /**
     * Filled by RouteHelper.injectFromActivity in realOnCreate from the route parameter of this
     * name. It can stay null, and then finish() sends a null "vo".
     */
    @RouteParam(name = "loginTypeInfoVo")
    var loginTypeInfoVo: LoginTypeInfoVo? = null

    // 默认性别为男, 提交昵称时未选择则默认为该性别
    var gender = Gender.UNKNOWN

    /**
     * Handles the on-screen back button. Setting hasCustomAvatar to true after the default-avatar
     * request stops the overridden finish() from sending that same request a second time.
     */
    private fun backPress() {
        if (!hasCustomAvatar) {
            reqSetDefaultAvatar()
            hasCustomAvatar = true
        }
        finish()
    }

    /**
     * Flow: mark busy, get a WeChat authorization code, exchange it for nickname and avatar URL,
     * fill the nickname, then set the avatar on the server. isFromWechat lets onResume clear the
     * busy state once the user comes back from WeChat.
     */
    private fun getByWechat() {
        setOnBusy(true)
        isFromWechat = true
        // 获取微信授权码
        WechatAuthorizeUtil.getInstance().authorize { resp ->
            if (resp != null && resp.errCode == 0) {
                // 获取微信昵称和头像地址
                HttpRequestBuilder.getInstance().create(WechatAuthRequest::class.java)
                    .setCode(LoginCrypto.encryptWechatParam("code_" + resp.code))
                    .send(
                        object : RequestNode() {
                            override fun onCancel() {
                            }
                        },
                        object : IReqWithEntityCaller<WxAndUserInfoVo?> {
                            override fun onSuccess(t: WxAndUserInfoVo?, record: RequestTask?) {
                                // A successful call with no body is treated like a failed one.
                                if (t == null) {
                                    getByWechatFail("获取失败")
                                } else {
                                    setOnBusy(false)
                                    val nickname = t.nickName
                                    val avatarUrl = t.headImgUrl
                                    // 设置昵称和头像
                                    viewBinding.etProfileCompleteNickname.setText(nickname)
                                    // Puts the cursor after the text that was actually kept, which
                                    // may be shorter than the WeChat nickname.
                                    viewBinding.etProfileCompleteNickname.setSelection(viewBinding.etProfileCompleteNickname.text.length)
                                    // The WeChat avatar is set by URL with an empty hash. The
                                    // avatar image and hasCustomAvatar change only after the
                                    // server accepts it.
                                    reqSetAvatar(avatarUrl, "") { result, errMsg ->
                                        if (result) {
                                            viewBinding.imgProfileCompleteAvatar.loadPicThumbnail(avatarUrl)
                                            hasCustomAvatar = true
                                        } else {
                                            CustomToast.makeText(
                                                this@ProfileCompleteActivity,
                                                errMsg ?: "头像设置失败",
                                                3
                                            ).show()
                                        }
                                    }
                                }
                            }

                            // A server failure shows its respMsg when it has one. A transport
                            // error always shows the fixed message.
                            override fun onFail(
                                errorResponse: HttpResponse2?,
                                requestTask: RequestTask?
                            ) {
                                getByWechatFail(errorResponse?.respMsg ?: "获取失败")
                            }

                            override fun onError(
                                error: ReqError?,
                                record: RequestTask?
                            ) {
                                getByWechatFail("服务端异常")
                            }

                        })
            } else {
                getByWechatFail("获取失败")
            }
        }
    }

    /**
     * Common failure exit for the WeChat path: clears the busy state and toasts the given message.
     */
    private fun getByWechatFail(respErrorMsg: String) {
        setOnBusy(false)
        CustomToast.makeText(this@ProfileCompleteActivity, respErrorMsg, 3).show()
    }

    /**
     * Called with the picker result. It opens the photo editor only when "dataList" has a
     * non-empty first path; any other result is ignored without a message.
     */
    private fun gotoEditPic(data: Intent) {
        val dataList: ArrayList<String?>? = data.getStringArrayListExtra("dataList")
        if (dataList != null && dataList.isNotEmpty() && !dataList[0].isNullOrEmpty()) {
            // The editor's result comes back under EDIT_PICTURE_REQUEST_CODE, and its "filePath"
            // extra is what gets uploaded.
            val routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("photoEditPic")
                .setAction("jump")
                .putString("PHOTO_PATH", dataList[0])
                .putString("NEXT_STEP_TYPE", "ACTION_DONE_GOTO_PERSONAL")
            routeBus.requestCode = EDIT_PICTURE_REQUEST_CODE
            routeBus.jump3(this)
        }
    }

    /**
     * Opens the picture selector limited to one picture. Its result returns under
     * SELECT_PICTURE_REQUEST_CODE.
     */
    private fun gotoPickAvatar() {
        val routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("selectPic")
            .setAction("jump")
            .putInt("SIZE", 1)
            .putString("key_max_pic_tip", "只能选择1张图片哦")
            .putBoolean("key_can_click_btn_when_no_pic", false)
            .putBoolean("SHOW_TIP_WIN", false)
            .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
            .putBoolean("key_perform_take_picture", false)
            .putString("fromSource", "")
        routeBus.requestCode = SELECT_PICTURE_REQUEST_CODE
        routeBus.jump3(this@ProfileCompleteActivity)
    }

    /**
     * Wires input limits, button state, click handling and click-tracking sections. realOnCreate
     * calls it once, after the binding exists.
     */
    private fun initView() {
        // 设置昵称最大长度
        viewBinding.etProfileCompleteNickname.filters =
            arrayOf(NicknameLengthFilter(13) {
                // Assigning the array replaces any filters the layout declared, so this length
                // filter is the only one on the field.
                CustomToast.makeText(this@ProfileCompleteActivity, "昵称不能超过13个字", 3)
                    .show()
            })
        // 监听文本变化
        viewBinding.etProfileCompleteNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The text is read from the field rather than from the Editable argument. An empty
                // nickname hides the clear button and disables saving, so saveNicknameAndGender is
                // never reached with an empty field through the button.
                val hasNickname = viewBinding.etProfileCompleteNickname.text.isNotEmpty()
                viewBinding.btRemoveNickname.setVisibilityAndClick(hasNickname)
                viewBinding.btSaveNickname.isEnabled = hasNickname
            }
        })

        // 绑定事件
        viewBinding.btRemoveNickname.setOnClickListener(this)
        viewBinding.btSaveNickname.setOnClickListener(this)
        viewBinding.imgGetByWechat.setOnClickListener(this)
        viewBinding.imgProfileCompleteAvatar.setOnClickListener(this)
        viewBinding.tvCompleteProfileBack.setOnClickListener(this)
        viewBinding.clProfileCompleteGenderMan.setOnClickListener(this)
        viewBinding.clProfileCompleteGenderWomen.setOnClickListener(this)

        // 绑定埋点
        with(ZPMManager) {
            bindSectionSortParamsLegacy(
                viewBinding.tvCompleteProfileBack, "101", 1, "", ClickCommonParams("返回")
            )
            bindSectionSortParamsLegacy(
                viewBinding.imgProfileCompleteAvatar, "101", 2, "", ClickCommonParams("上传头像")
            )
            bindSectionSortParamsLegacy(
                viewBinding.btSaveNickname, "101", 3, "", ClickCommonParams("开启闲置交易")
            )
            bindSectionSortParamsLegacy(
                viewBinding.imgGetByWechat, "101", 4, "", ClickCommonParams("获取微信昵称和头像")
            )
        }
    }

    /**
     * Clearing the text fires afterTextChanged, which hides this button and disables save.
     */
    private fun removeNickname() {
        viewBinding.etProfileCompleteNickname.setText("")
    }

    /**
     * The avatar goes through the Retrofit path. "typeSource" is fixed to "1" here because
     * updateUseRetrofit, unlike update, does not add it.
     */
    private fun reqSetAvatar(uploadUrl: String, hash: String, onResult: (Boolean, String?) -> Unit) {
        updateUseRetrofit(
            mapOf(
                Pair("portrait", uploadUrl),
                Pair("phash", hash),
                Pair("typeSource", "1")
            ), onResult
        )
    }

    /**
     * Fire-and-forget: with no callback, the outcome of this request is never seen.
     */
    private fun reqSetDefaultAvatar() {
        update(
            mapOf(
                Pair("useDefaultPortrait", "1"),
            ), null
        )
    }

    // "typeSource": 固定值:1
    private fun reqSetNicknameAndGender(
        nickname: String,
        gender: Gender,
        setDefaultAvatar: Boolean,
        onResult: (Boolean, String?) -> Unit
    ) {
        // Any gender other than WOMEN, UNKNOWN included, is sent as "1". useDefaultPortrait is "1"
        // exactly when no avatar has been set yet.
        update(
            mapOf(
                Pair("nickname", nickname),
                Pair("gender", if (gender == Gender.WOMEN) "2" else "1"),
                Pair("useDefaultPortrait", if (setDefaultAvatar) "1" else "0")
            ), onResult
        )
    }

    /**
     * Sends nickname, gender and the default-avatar choice in one request, then closes the page
     * whether it succeeds or not.
     */
    private fun saveNicknameAndGender() {
        setOnBusy(true)
        reqSetNicknameAndGender(
            viewBinding.etProfileCompleteNickname.text.toString(),
            gender,
            !hasCustomAvatar
        ) { result, errMsg ->
            setOnBusy(false)
            if (result) {
                // The default avatar was already asked for in this request. Marking it here keeps
                // finish() from sending a separate default-avatar request.
                if (!hasCustomAvatar) {
                    hasCustomAvatar = true
                }
                finish()
            } else {
                // 设置失败
                lifecycleScope.launch {
                    // 1. 头像标记为加载默认头像
                    if (!hasCustomAvatar) {
                        // Marked even on failure, so the finish() below does not send a separate
                        // default-avatar request.
                        hasCustomAvatar = true
                    }
                    // 2. toast 并延时 3.5s 后结束当前页面
                    CustomToast.makeText(
                        this@ProfileCompleteActivity,
                        errMsg ?: "头像昵称失败",
                        3
                    ).show()
                    // Gives the 3.5s toast time to show before the page closes.
                    delay(3500)
                    finish()
                }
            }
        }
    }

    /**
     * Stores the gender and restyles both gender options. The early return means choosing the
     * current gender again does nothing. UNKNOWN only stores the value and leaves the views as
     * they are.
     */
    private fun selectGander(gender: Gender) {
        if (this.gender == gender) {
            return
        }
        this.gender = gender
        // The MAN and WOMEN branches swap backgrounds, icons, text colors and selection marks
        // between the two options. Adding a new enum value only stores the value and changes no
        // view.
        when (gender) {
            Gender.MAN -> {
                viewBinding.clProfileCompleteGenderMan.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ace,
                    null
                )
                viewBinding.clProfileCompleteGenderWomen.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.acf,
                    null
                )
                viewBinding.imgProfileGenderIconMan.setImageResource(R.drawable.bzd)
                viewBinding.imgProfileGenderIconWoman.setImageResource(R.drawable.bzg)
                viewBinding.tvProfileGenderTextMan.setTextColor(
                    UtilExport.APP.getColorById(
                        R.color.fr
                    )
                )
                viewBinding.tvProfileGenderTextWoman.setTextColor(
                    UtilExport.APP.getColorById(
                        R.color.gp
                    )
                )
                viewBinding.imgProfileGenderSelectionMan.setImageResource(R.drawable.bzh)
                viewBinding.imgProfileGenderSelectionWoman.setImageResource(R.drawable.bzi)
            }

            Gender.WOMEN -> {
                viewBinding.clProfileCompleteGenderMan.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.acf,
                    null
                )
                viewBinding.clProfileCompleteGenderWomen.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.acg,
                    null
                )
                viewBinding.imgProfileGenderIconMan.setImageResource(R.drawable.bze)
                viewBinding.imgProfileGenderIconWoman.setImageResource(R.drawable.bzf)
                viewBinding.tvProfileGenderTextMan.setTextColor(
                    UtilExport.APP.getColorById(
                        R.color.gp
                    )
                )
                viewBinding.tvProfileGenderTextWoman.setTextColor(
                    UtilExport.APP.getColorById(
                        R.color.fr
                    )
                )
                viewBinding.imgProfileGenderSelectionMan.setImageResource(R.drawable.bzi)
                viewBinding.imgProfileGenderSelectionWoman.setImageResource(R.drawable.bzj)
            }

            else -> Unit
        }
    }

    /**
     * 调用接口更新资料
     * @param extras 参数
     * @param onResult 请求结果 (1) 请求结果(0: 失败; 1: 成功) (2) 错误信息
     */
    private fun update(
        extras: Map<String, String>, onResult: ((Boolean, String?) -> Unit)?,
    ) {
        // The event carries the activity's requestQueue, and its result arrives on the main thread
        // through eventCallBackMainThread.
        val data = UserModifyEvent()
        data.requestQueue = requestQueue
        // Works on a copy, so the caller's map is unchanged, and "typeSource" is always "1" even
        // if the caller passed another value.
        data.extras = extras.toMutableMap().apply { this["typeSource"] = "1" }
        data.setCallBack(object : IEventCallBack {
            override fun eventCallBack(p0: CallbackEvent?) {

            }

            override fun eventCallBackMainThread(p0: CallbackEvent?) {
                val event = p0 as UserModifyEvent
                // Result rule: a non-empty subCode means failure, with subCode as the message.
                // Otherwise pageIndex 0 means success and any other value means failure, both with
                // getErrMsg().
                val resultByCode = if (event.subCode?.isNotEmpty() == true) {
                    Pair(false, event.subCode)
                } else {
                    if (event.pageIndex == 0) {
                        Pair(true, event.getErrMsg())
                    } else {
                        Pair(false, event.getErrMsg())
                    }
                }
                onResult?.invoke(resultByCode.first, resultByCode.second)
            }

        })
        EventProxy.postModuleEvent(data)
    }

    /**
     * 使用 retrofit 请求接口更新头像
     */
    private fun updateUseRetrofit(
        extras: Map<String, String>, onResult: ((Boolean, String?) -> Unit),
    ) {
        // Only "portrait", "phash" and "typeSource" are read from the map, and a missing key is
        // passed as null.
        NetworkHolder.client.createService(IProfileCompleteService::class.java)
            .updateAvatar(
                extras["portrait"],
                extras["phash"],
                extras["typeSource"]
            ).enqueue(object : ZZCallback<ProfileCompleteResultVo?>() {
                override fun onFail(respCode: Int, errMsg: String?) {
                    onResult.invoke(false, errMsg)
                }

                override fun onSuccess(p0: ProfileCompleteResultVo?) {
                    // A response with a non-empty bizMsg counts as a failure and shows that
                    // message. A null body, or one without bizMsg, counts as success.
                    if (p0?.bizMsg?.isNotEmpty() == true) {
                        onResult.invoke(false, p0.bizMsg)
                    } else {
                        onResult.invoke(true, null)
                    }
                }

                override fun onError(throwable: Throwable?) {
                    onResult.invoke(false, null)
                }
            })
    }

    /**
     * Uploads a local edited picture, then sets the returned URL as the avatar. An empty path is
     * ignored.
     */
    private fun uploadPicAndSet(filePath: String) {
        if (filePath.isEmpty()) {
            return
        }
        val uploadEntity = PicUploadEntity()
        uploadEntity.localImagePath = filePath
        val entities = listOf(uploadEntity)
        val picUploadListener =
            ZZPictureUploadListenerWrapper(object : ZZPictureUploadListenerWrapper.PicUploadWrapListener {
                override fun startPictureUpload() {
                    setOnBusy(true)
                }

                override fun onUploadPictureComplete() {
                }

                // Ends the busy state started in startPictureUpload. onUploadPictureSuccess also
                // comes here when there is no upload URL.
                override fun onUploadPictureError(picUploadEntity: PicUploadEntity?) {
                    setOnBusy(false)
                    CustomToast.makeText(
                        this@ProfileCompleteActivity,
                        "图片上传失败",
                        3
                    ).show()
                }

                override fun onUploadPictureSuccess(picUploadEntity: PicUploadEntity?) {
                    if (picUploadEntity == null || picUploadEntity.uploadUrl.isNullOrEmpty()) {
                        onUploadPictureError(picUploadEntity)
                        return
                    }
                    val uploadUrl = picUploadEntity.uploadUrl
                    // A missing pHash is sent as an empty string.
                    val hash = picUploadEntity.imagePHash.orEmpty()
                    // 上传成功开始设置到服务器
                    reqSetAvatar(uploadUrl, hash) { result, errMsg ->
                        setOnBusy(false)
                        if (result) {
                            // On success the preview shows the local file, not the uploaded URL.
                            viewBinding.imgProfileCompleteAvatar.loadPicThumbnail(filePath)
                            hasCustomAvatar = true
                        } else {
                            CustomToast.makeText(
                                this@ProfileCompleteActivity,
                                errMsg ?: "头像设置失败",
                                3
                            ).show()
                        }
                    }
                }

                override fun onUploadPicturePercent(uploadEntity: PicUploadEntity?) {
                    // 不用展示进度, 不做任何事情
                }
            })
        val picManager =
            PicUploadManager("user_register_portrait", entities, picUploadListener, supportFragmentManager)
        // Turns off the no-Wi-Fi warning before the upload starts with its Wi-Fi check.
        picManager.warnWithoutWifi = false
        picManager.startUploadWithWifiCheck()
    }

    /**
     * 退出页面, 发送登录状态事件
     */
    override fun finish() {
        if (!hasCustomAvatar) {
            reqSetDefaultAvatar()
        }
        super.finish()
        // isRegister is set to "0" on the shared loginTypeInfoVo before it is sent in the "vo"
        // extra.
        loginTypeInfoVo?.setIsRegister("0")
        ApiRouter.getInstance().createRequest().apply {
            module = "login"
            target = "state"
            action = "success"
            bundle = Bundle().apply {
                putParcelable("vo", loginTypeInfoVo)
            }
        }.dispatch()
    }

    /**
     * A result with no data, such as a cancelled pick, is dropped before the request code is
     * checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        when (requestCode) {
            SELECT_PICTURE_REQUEST_CODE -> gotoEditPic(data)
            // The picked image is uploaded only after the editor returns a "filePath".
            EDIT_PICTURE_REQUEST_CODE -> data.getStringExtra("filePath")?.let { uploadPicAndSet(it) }
            else -> {}
        }
    }

    /**
     * The system back key skips backPress(). Any default-avatar request is left to the overridden
     * finish(). The click is logged by hand with the same section and sort as the bound back
     * button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val extras = mutableMapOf("sortName" to "返回")
        val params = mutableMapOf("sectionId" to "101")
        params["sortId"] = 1.toString()
        params.putAll(extras)
        LegoTracker.log("zpmclick", "T5693", params)
    }

    /**
     * The base handler runs first, then the view is matched against the bound views.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            viewBinding.btRemoveNickname -> removeNickname()
            viewBinding.btSaveNickname -> saveNicknameAndGender()
            viewBinding.imgGetByWechat -> getByWechat()
            viewBinding.imgProfileCompleteAvatar -> gotoPickAvatar()
            viewBinding.tvCompleteProfileBack -> backPress()
            viewBinding.clProfileCompleteGenderMan -> selectGander(Gender.MAN)
            viewBinding.clProfileCompleteGenderWomen -> selectGander(Gender.WOMEN)
            else -> {}
        }
    }

    /**
     * Returning from WeChat clears the loading state started in getByWechat, even if the nickname
     * request is still in flight, and resets the flag so later resumes leave it alone.
     */
    override fun onResume() {
        super.onResume()
        if (isFromWechat) {
            // 重置标记位
            setOnBusy(false)
            isFromWechat = false
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.be
    }

    override fun realOnCreate() {
        super.realOnCreate()
        // Injection must run first so that loginTypeInfoVo is filled.
        RouteHelper.injectFromActivity(this)
        // Binds to the first child of the content frame, which is the root of the layout this
        // activity supplies.
        viewBinding = ActivityProfileCompleteBinding.bind(
            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(
                0
            )
        )
        initView()
        // Works because gender starts as UNKNOWN. If gender already held MAN, the early return in
        // selectGander would leave the option unstyled.
        selectGander(Gender.MAN)
    }

    /**
     * Caps the field at maxLength UTF-16 chars, so an emoji made of a surrogate pair counts as 2.
     * onOverflow runs whenever input is cut or rejected.
     */
    class NicknameLengthFilter(private val maxLength: Int, private val onOverflow: (() -> Unit)?) : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Room left after removing the span being replaced. Example: maxLength 13, dest length
            // 10, replacing 2 chars, leaves 8 kept and 13 - 8 = 5 allowed.
            val allowedLen = maxLength - (dest.length - (dend - dstart))
            // The field is full, so the input is rejected by returning an empty string.
            if (allowedLen <= 0) {
                onOverflow?.invoke()
                return ""
            } else if (allowedLen >= end - start) {
                return null // keep original
            } else {
                onOverflow?.invoke()
                // 判断要截断的位置的字符是否为高代理项，如果是，测减少 1 个 Char，防止保留高代理项，丢弃低代理项
                var accEnd = start + allowedLen
                if (Character.isHighSurrogate(source[accEnd - 1])) {
                    accEnd -= 1
                    // Example: 1 allowed and the source begins with a surrogate pair. accEnd drops
                    // back to start, so nothing is inserted.
                    if (accEnd == start) {
                        // 如果高代理项还导致截断后为空，则为空
                        return ""
                    }
                }
                return source.subSequence(start, accEnd) // truncate
            }
        }
    }
}
