/*
 * Holds stateless helpers, most of them one line, that callers use for a small step: appending
 * values to a caller's StringBuilder and often returning or logging the text, filling maps,
 * writing XML text and tags, plain Int, Float and Double arithmetic, inflating views, and passing
 * click, routing and logging calls on to other components. Builders, maps and lists come from the
 * caller and are changed in place, so state lives with the caller. The object itself holds only
 * seven public settings fields, and no method here reads them. Many of the later members are
 * aliases that forward to an earlier helper or to appendEach, which appends each vararg part in
 * order.
 */
package app.util.text

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.fly.commons.o_2

import com.facebook.common.logging.FLog
import com.google.android.exoplayer2.util.Log
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.huawei.hms.support.log.HMSLog
import com.networkbench.agent.impl.d.h_2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTransactionState
import com.networkbench.agent.impl.util.ag
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger
import com.tencent.liteav.base.util.LiteavLog
import com.tencent.open.utils.m_2
import com.tencent.qcloud.qcloudxml.core.QCloudXml
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.tencent.thumbplayer.tcmedia.core.downloadproxy.utils.TPDLProxyLog
import com.vivo.push.util.t
import com.dortefen.ralsavex.adapter.DebugConfigAdapter
import com.dortefen.ralsavex.brand.RomBrand
import com.dortefen.ralsavex.dao.LabInfo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.im.sdk.db.bean.MessageVo
import com.ralsavex.im.sdk.db.bean.SmMessageVo
import com.ralsavex.module.warningdialog.Warning
import com.ralsavex.uilib.dialog.module.NewComerDialog
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import com.ralsavex.zzrouter.vo.RouteBus
import com.ralsavex.publish.init.interfaces.IGoodsDetailClassNameFetcher

import app.ui.dialog.DialogBuilder
import app.event.SubscriberRegistry
import app.base.Subscriber

import app.apm.log.ApmLog
import app.chat.goods.ChatSendPresenter
import app.chat.loader.ChatMediaSender
import app.image.LabelRepository
import app.log.ZLog
import app.route.base.BaseRoute
import app.router.RouteHelper
import app.search.subscribe.ViewHolderRegistry
import app.support.UrlOpener
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.impl.UtilRegistry
import ui.popup.FullScreenPopup

import io.trtc.tuikit.atomicxcore.api.barrage.BarrageClassTagBuilder
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlSerializer

import java.io.File
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

import kotlin.collections.IntIterator
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlin.reflect.KClass
import kotlin.text.MatchResult

object StringUtils2 {

/**
 * Appends the list's toString() text and then c, and returns the builder's whole text, including
 * anything the caller put there before.
 */
@JvmStatic fun appendListAndChar(builder: StringBuilder, list: List<*>, c: Char): String {
    builder.append(list).append(c)
    return builder.toString()
}

/**
 * Writes i1 as decimal text under s first, then copies every entry of map1. If map1 also holds key
 * s, its value wins because putAll runs second.
 */
@JvmStatic fun putIntAndMergeMap(i1: Int, map: LinkedHashMap<String, String>, s: String, map1: LinkedHashMap<String, String>) {
    map.put(s, i1.toString())
    map.putAll(map1)
}

@JvmStatic fun appendFourStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
    builder.append(s).append(s1).append(s2).append(s3)
}

/**
 * Reads element i1 and passes it to function, returning whatever function returns. An index
 * outside 0 until ls.size throws before function runs.
 */
@JvmStatic fun invokeWithULongElement(ls: ULongArray, i1: Int, function: (ULong) -> Any?): Any? {
    return function(ls[i1])
}

/**
 * Uses the map's toString() text, so the entry order is whatever the map's own iteration order is.
 */
@JvmStatic fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, c: Char): String {
    builder.append(map).append(c)
    return builder.toString()
}

/**
 * Computes (i3 - i1 * i2) / i4, where Int division truncates toward zero. For example, i1=2,
 * i2=10, i3=105, i4=3 gives 85 / 3 = 28. An i4 of 0 throws ArithmeticException. It has the same
 * shape as splitRemainingWidth.
 */
@JvmStatic fun computeOffsetDiv(i1: Int, i2: Int, i3: Int, i4: Int): Int {
    return (i3 - i1 * i2) / i4
}

/**
 * The list receives a snapshot of the text as it is now. Later appends to builder don't change
 * that list element, because toString makes a new String.
 */
@JvmStatic fun appendAndAddToList(builder: StringBuilder, s: String, list: ArrayList<String>) {
    builder.append(s)
    list.add(builder.toString())
}

@JvmStatic fun invokeWithUShortElement(ss: UShortArray, i1: Int, function: (UShort) -> Any?): Any? {
    return function(ss[i1])
}

/**
 * A Boolean is appended as the text true or false.
 */
@JvmStatic fun appendBoolAndChar(builder: StringBuilder, z: Boolean, c: Char): String {
    builder.append(z).append(c)
    return builder.toString()
}

/**
 * Writes i1 as text content and then closes the element with namespace s and name s1.
 * XmlSerializer requires that element to be the innermost open one.
 */
@JvmStatic fun writeIntTextAndEndTag(i1: Int, serializer: XmlSerializer, s: String, s1: String) {
    serializer.text(i1.toString())
    serializer.endTag(s, s1)
}

/**
 * ZLog.info receives the builder's whole accumulated text, not only z.
 */
@JvmStatic fun appendBoolAndLog(builder: StringBuilder, z: Boolean) {
    builder.append(z)
    ZLog.info(builder.toString())
}

/**
 * The sum is computed as an Int before it is appended, so overflow wraps: Int.MAX_VALUE + 1
 * appends -2147483648.
 */
@JvmStatic fun appendIntSum(i1: Int, i2: Int, builder: StringBuilder): String {
    builder.append(i1 + i2)
    return builder.toString()
}

/**
 * A null message appends the four letters null.
 */
@JvmStatic fun appendThrowableMessage(e: Throwable, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

/**
 * The order matters: the text goes into the current element, that element is closed, and a sibling
 * element s2:s3 is opened for the caller to fill.
 */
@JvmStatic fun writeTextEndAndStartTag(i1: Int, serializer: XmlSerializer, s: String, s1: String, s2: String, s3: String) {
    serializer.text(i1.toString())
    serializer.endTag(s, s1)
    serializer.startTag(s2, s3)
}

/**
 * Only the built text is handed to h_2.q. The throwable's class and stack trace are not passed.
 */
@JvmStatic fun appendThrowableAndReport(e: Throwable, builder: StringBuilder) {
    builder.append(e.message)
    h_2.q(builder.toString())
}

/**
 * Evaluates left to right as (f * f1) / f2 + f3. For example, f=10, f1=3, f2=4, f3=1 gives 30 / 4
 * + 1 = 8.5. An f2 of 0 yields Infinity or NaN rather than throwing, as Float division does.
 */
@JvmStatic fun scaleAndOffsetFloat(f: Float, f1: Float, f2: Float, f3: Float): Float {
    return f * f1 / f2 + f3
}

/**
 * Formats the time at the moment of the call. SimpleDateFormat keeps mutable state, so a format
 * shared across threads needs the caller's own locking.
 */
@JvmStatic fun formatCurrentDate(format: SimpleDateFormat): String {
    return format.format(Date())
}

/**
 * i1 is a color resource id. ContextCompat.getColor resolves it against context's resources, and
 * the list gets the packed ARGB int.
 */
@JvmStatic fun addColorToList(context: Context, i1: Int, list: ArrayList<Int>) {
    list.add(ContextCompat.getColor(context, i1))
}

/**
 * logger.d receives the message text, which reads null when e has no message.
 */
@JvmStatic fun appendThrowableAndLogDebug(e: Throwable, builder: StringBuilder, logger: com.networkbench.agent.impl.d.e_2) {
    builder.append(e.message)
    logger.d(builder.toString())
}

@JvmStatic fun concatIntAndString(i1: Int, s: String): String {
    return i1.toString() + s
}

@JvmStatic fun appendListSize(list: List<*>, builder: StringBuilder): String {
    builder.append(list.size)
    return builder.toString()
}

/**
 * apply() updates the in-memory preferences at once and writes to disk in the background. It
 * returns nothing, so a write failure is not reported here.
 */
@JvmStatic fun savePreferenceString(preferences: SharedPreferences, s: String, s1: String) {
    preferences.edit().putString(s, s1).apply()
}

/**
 * Calling toString() on a null String? gives the text null, so a null s counts as 4 characters:
 * (null, 2) gives 6.
 */
@JvmStatic fun stringLengthPlus(s: String?, i1: Int): Int {
    return s.toString().length + i1
}

/**
 * StringBuilder(i1) uses i1 as the initial capacity, not as content, so i1 never appears in the
 * result: (16, "a", 3) gives "a3".
 */
@JvmStatic fun concatIntStringInt(i1: Int, s: String, i2: Int): String {
    return StringBuilder(i1).append(s).append(i2).toString()
}

/**
 * StringBuffer synchronizes each append, unlike StringBuilder.
 */
@JvmStatic fun concatToStringBuffer(s: String, s1: String): StringBuffer {
    return StringBuffer(s).append(s1)
}

/**
 * jump3 runs with the view's context, and NBSActionInstrumentation.onClickEventExit() runs after
 * it. If jump3 throws, the exit call is skipped.
 */
@JvmStatic fun navigateRouteBus(view: View, bus: RouteBus) {
    bus.jump3(view.context)
    NBSActionInstrumentation.onClickEventExit()
}

/**
 * Same steps as appendThrowableAndLogDebug, but the text goes to logger.e.
 */
@JvmStatic fun appendThrowableAndLogError(e: Throwable, builder: StringBuilder, logger: com.networkbench.agent.impl.d.e_2) {
    builder.append(e.message)
    logger.e(builder.toString())
}

/**
 * Integer.toHexString reads i1 as unsigned and writes lowercase digits with no leading zeros: 255
 * gives ff and -1 gives ffffffff.
 */
@JvmStatic fun appendHexInt(i1: Int, builder: StringBuilder): String {
    builder.append(Integer.toHexString(i1))
    return builder.toString()
}

@JvmStatic fun newBuilderWithChar(c: Char): StringBuilder {
    return StringBuilder().append(c)
}

/**
 * The URL opens with the view's context first, and the click exit call comes last.
 */
@JvmStatic fun openWithContext(view: View, s: String) {
    UrlOpener.openUrl(s, view.context)
    NBSActionInstrumentation.onClickEventExit()
}

/**
 * Appends e.toString(), which is the class name followed by the message, rather than the message
 * alone. TPDLProxyLog.e then receives s, i1, s1 and that text, in that order.
 */
@JvmStatic fun logTpdlError(e: Throwable, builder: StringBuilder, s: String, i1: Int, s1: String) {
    builder.append(e.toString())
    TPDLProxyLog.e(s, i1, s1, builder.toString())
}

/**
 * The map write happens before o_2.a(s1) is called, and the method returns that call's result.
 */
@JvmStatic fun putAndEncode(i1: Int, map: HashMap<String, Any>, s: String, s1: String): String {
    map.put(s, i1)
    return o_2.a(s1)
}

/**
 * As in concatIntStringInt, i1 is only the starting capacity, so the text is just s, s1, s2 and s3
 * joined.
 */
@JvmStatic fun newBuilderFourStrings(i1: Int, s: String, s1: String, s2: String, s3: String): StringBuilder {
    return StringBuilder(i1).append(s).append(s1).append(s2).append(s3)
}

/**
 * Setting attributes replaces the window's layout params as a whole. The background then becomes a
 * flat ColorDrawable of ARGB i1, where 0 is fully transparent.
 */
@JvmStatic fun applyWindowParams(window: Window, params: WindowManager.LayoutParams, i1: Int) {
    window.attributes = params
    window.setBackgroundDrawable(ColorDrawable(i1))
}

/**
 * Moves the position forward by i1 without reading any bytes. The cast to Buffer selects the
 * base-class position(int), which exists on every JDK level. A new position past the limit or
 * below 0 throws IllegalArgumentException.
 */
@JvmStatic fun advanceByteBuffer(buffer: ByteBuffer, i1: Int) {
    (buffer as Buffer).position(buffer.position() + i1)
}

@JvmStatic fun concatLongAndString(l: Long, s: String): String {
    return l.toString() + s
}

/**
 * The result is the pixel value from UtilRegistry's math util for f dp, plus i1. Any rounding
 * comes from dp2px.
 */
@JvmStatic fun dpPlusInt(f: Float, i1: Int): Int {
    return UtilRegistry.getMathUtil().dp2px(f) + i1
}

/**
 * Each call repeats the class and method lookups by name. A missing class throws
 * ClassNotFoundException and a missing method throws NoSuchMethodException. getDeclaredMethod sees
 * only methods declared on BinaryWriter itself, while getMethod finds the public
 * getTotalBytesWritten.
 */
@JvmStatic fun writeVarintAndTag(writer: Any, i1: Int, i2: Int, i3: Int) {
    // protobuf's BinaryWriter and its writeVarint32/writeTag are package-private: reached reflectively.
    val c = Class.forName("com.google.protobuf.BinaryWriter")
    // Reads the total written so far. The length written next is total - i1: with i1 = 40 recorded
    // earlier and 52 now, 12 is written.
    val total = c.getMethod("getTotalBytesWritten").apply { isAccessible = true }.invoke(writer) as Int
    c.getDeclaredMethod("writeVarint32", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(writer, total - i1)
    // The tag is written after the length, with i2 and i3 passed straight through as writeTag's
    // two ints. An error thrown inside either invoked method arrives wrapped in
    // InvocationTargetException.
    c.getDeclaredMethod("writeTag", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(writer, i2, i3)
}

/**
 * Duplicates collapse: adding the same string twice leaves one entry, and add's false result is
 * dropped.
 */
@JvmStatic fun addFourToSet(set: HashSet<String>, s: String, s1: String, s2: String, s3: String) {
    set.add(s)
    set.add(s1)
    set.add(s2)
    set.add(s3)
}

/**
 * l is milliseconds since the epoch, shown in the format's own time zone.
 */
@JvmStatic fun formatLongDate(l: Long, format: SimpleDateFormat): String {
    return format.format(Date(l))
}

/**
 * The only side effect is registering subscriber with the SubscriberRegistry instance. The
 * returned builder starts with s.
 */
@JvmStatic fun logAndNewBuilder(subscriber: Subscriber, s: String): StringBuilder {
    SubscriberRegistry.getInstance().register(subscriber)
    return StringBuilder(s)
}

/**
 * Tracking sees the click first, then function runs, then the exit call. An exception from
 * function skips onClickEventExit.
 */
@JvmStatic fun autoTrackAndInvoke(click: AutoTrackClick, view: View, function: () -> Unit) {
    click.autoTrackOnClick(view)
    function.invoke()
    NBSActionInstrumentation.onClickEventExit()
}

@JvmStatic fun appendListSizeAndString(list: List<*>, builder: StringBuilder, s: String) {
    builder.append(list.size).append(s)
}

@JvmStatic fun appendPackageName(context: Context, builder: StringBuilder, s: String): String {
    builder.append(context.packageName).append(s)
    return builder.toString()
}

/**
 * brand is changed in place through its setter and two properties. The returned builder is new and
 * holds only s3.
 */
@JvmStatic fun setBrandModelManufacturer(brand: RomBrand, s: String, s1: String, s2: String, s3: String): StringBuilder {
    brand.setBrand(s)
    brand.model = s1
    brand.manufacturer = s2
    return StringBuilder().append(s3)
}

/**
 * The view that is tracked and the view passed to function can differ: tracking uses view, and
 * function receives view1.
 */
@JvmStatic fun autoTrackAndInvokeWithView(click: AutoTrackClick, view: View, function: (View) -> Any?, view1: View) {
    click.autoTrackOnClick(view)
    function.invoke(view1)
    NBSActionInstrumentation.onClickEventExit()
}

/**
 * The log text is s followed by true or false, and s1 is the tag.
 */
@JvmStatic fun logLiteavInfo(z: Boolean, s: String, s1: String) {
    LiteavLog.i(s1, s + z)
}

@JvmStatic fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    // Looks up exceptionLabel on every call and appends the string form of what it returns. An
    // error inside it comes back wrapped in InvocationTargetException.
    builder.append(RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(view)) // package-private
    return builder.toString()
}

@JvmStatic fun newBuilderWithString(s: String): StringBuilder {
    return StringBuilder().append(s)
}

/**
 * Adds i1 to the list and returns i2 + i3. The two effects are independent of each other.
 */
@JvmStatic fun addIntToListAndSum(i1: Int, list: ArrayList<Int>, i2: Int, i3: Int): Int {
    list.add(i1)
    return i2 + i3
}

/**
 * A relative s resolves against the process's working directory.
 */
@JvmStatic fun fileExists(s: String): Boolean {
    return File(s).exists()
}

@JvmStatic fun appendDescriptionOf(dialogBuilder: DialogBuilder, builder: StringBuilder): String {
    builder.append(dialogBuilder.getDescription())
    return builder.toString()
}

@JvmStatic fun newBuilderStringChar(s: String, c: Char): StringBuilder {
    return StringBuilder().append(s).append(c)
}

/**
 * A null vo stores a null value under s. The cast to a map with nullable values is what lets that
 * null in, so readers of map can meet null despite its String value type. s1 -> s2 is put
 * afterward, so if s1 equals s, s2 is what remains.
 */
@Suppress("UNCHECKED_CAST")
@JvmStatic fun putSceneIntoMap(vo: FeedBackInfoVo?, map: MutableMap<String, String>, s: String, s1: String, s2: String) {
    (map as MutableMap<String, String?>).put(s, vo?.scene)
    map.put(s1, s2)
}

/**
 * matches() needs the whole of s1 to fit pattern s, not just a part: ("a+", "aaa") is true and
 * ("a+", "baa") is false. The pattern is compiled anew on each call, and an invalid s throws
 * PatternSyntaxException.
 */
@JvmStatic fun regexMatches(s: String, s1: String): Boolean {
    return Pattern.compile(s).matcher(s1).matches()
}

/**
 * length() gives 0 for a missing file as well as for an empty one.
 */
@JvmStatic fun appendFileLength(file: File, builder: StringBuilder): String {
    builder.append(file.length())
    return builder.toString()
}

@JvmStatic fun newBuilderStringIntString(s: String, i1: Int, s1: String): StringBuilder {
    return StringBuilder(s).append(i1).append(s1)
}

/**
 * Only the message's client id reaches the presenter's sendMessage.
 */
@JvmStatic fun putMessageClientId(vo: MessageVo, q: ChatSendPresenter) {
    q.sendMessage(vo.getClientId())
}

/**
 * The Throwable is made inside this method, so on usual VMs element 0 is this method and element 1
 * is its caller.
 */
@JvmStatic fun getStackTraceElements(): Array<StackTraceElement> {
    return Throwable().stackTrace
}

/**
 * i1 is a TypedValue unit such as COMPLEX_UNIT_DIP. For example, (COMPLEX_UNIT_DIP, 8f) on a
 * screen with density 2.0 gives 16f.
 */
@JvmStatic fun applyDimensionPx(context: Context, i1: Int, f: Float): Float {
    return TypedValue.applyDimension(i1, f, context.resources.displayMetrics)
}

@JvmStatic fun newBuilderWithIntAndString(s: String, i1: Int, s1: String): StringBuilder {
    return StringBuilder().append(s).append(i1).append(s1)
}

/**
 * Only the client id of vo reaches the sender's sendMessage.
 */
@JvmStatic fun notifyClientId(vo: SmMessageVo, w1: ChatMediaSender) {
    w1.sendMessage(vo.getClientId())
}

/**
 * Int overflow wraps silently. For example, "a" hashes to 97, so ("a", 1, 31) gives 98 * 31 =
 * 3038.
 */
@JvmStatic fun hashCombineString(s: String, i1: Int, i2: Int): Int {
    return (s.hashCode() + i1) * i2
}

/**
 * Class.name is the binary name, so a nested class shows as Outer$Inner.
 */
@JvmStatic fun appendClassName(c: Class<*>, builder: StringBuilder): String {
    builder.append(c.name)
    return builder.toString()
}

/**
 * Appends in argument order: s, then i1, s1, i2 and s2.
 */
@JvmStatic fun newBuilderFiveMixed(s: String, i1: Int, s1: String, i2: Int, s2: String): StringBuilder {
    return StringBuilder(s).append(i1).append(s1).append(i2).append(s2)
}

/**
 * padTwoDigits is an extension declared inside NewComerDialog. with(dialog) brings the dialog into
 * scope as the receiver so l can call it.
 */
@JvmStatic fun appendFormattedLong(dialog: NewComerDialog, l: Long, builder: StringBuilder, c: Char) {
    builder.append(with(dialog) { l.padTwoDigits() })
    builder.append(c)
}

/**
 * The returned i1 + i2 does not depend on the builder.
 */
@JvmStatic fun appendTwoStringsSum(builder: StringBuilder, s: String, s1: String, i1: Int, i2: Int): Int {
    builder.append(s)
    builder.append(s1)
    return i1 + i2
}

/**
 * simpleName leaves out the package and any outer classes.
 */
@JvmStatic fun appendSimpleNameAndString(c: Class<*>, builder: StringBuilder, s: String): String {
    builder.append(c.simpleName)
    builder.append(s)
    return builder.toString()
}

@JvmStatic fun newBuilderFiveMixedJoined(s: String, i1: Int, s1: String, i2: Int, s2: String): StringBuilder {
    return StringBuilder().append(s).append(i1).append(s1).append(i2).append(s2)
}

/**
 * When (i1 and 2) is 0, o is passed explicitly, null included. With i1 = 2 or 3, o is ignored. The
 * response goes to function, and function's result is discarded.
 */
@JvmStatic fun invokeSuccessResponse(request: HybridRequest, companion: HybridResponse.Companion, o: Any?, i1: Int, o1: Any?, function: (Any?) -> Any?) {
    // i1 is the default-argument mask; bit 1 leaves the second argument at its default
    function.invoke(if ((i1 and 2) != 0) companion.success(request.api) else companion.success(request.api, o))
}

/**
 * Equal lists give equal results, because List.hashCode is built from the elements in order.
 */
@JvmStatic fun hashCombineList(list: List<*>, i1: Int, i2: Int): Int {
    return (list.hashCode() + i1) * i2
}

/**
 * The simple name appears twice, around s: (String::class.java, builder, "<", ">") appends
 * String<String>.
 */
@JvmStatic fun appendSimpleNameTwice(c: Class<*>, builder: StringBuilder, s: String, s1: String): String {
    builder.append(c.simpleName)
    builder.append(s)
    builder.append(c.simpleName)
    builder.append(s1)
    return builder.toString()
}

@JvmStatic fun newBuilderMixedStrings(s: String, i1: Int, s1: String, s2: String, s3: String): StringBuilder {
    return StringBuilder().append(s).append(i1).append(s1).append(s2).append(s3)
}

/**
 * The error code is set with e.toString() as its text, and then the status code is set.
 */
@JvmStatic fun setErrorAndStatus(e: Exception, state: NBSTransactionState, i1: Int, i2: Int) {
    state.setErrorCode(i1, e.toString())
    state.setStatusCode(i2)
}

/**
 * Only element i1 of list goes to QCloudXml.toXml, with s passed along. The returned i2 + i3 is
 * unrelated to the XML.
 */
@JvmStatic fun toXmlAndSum(list: List<*>, i1: Int, serializer: XmlSerializer, s: String, i2: Int, i3: Int): Int {
    QCloudXml.toXml(serializer, list[i1], s)
    return i2 + i3
}

@JvmStatic fun appendExceptionMessageToString(e: Exception, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

@JvmStatic fun newBuilderLongBetween(s: String, l: Long, s1: String): StringBuilder {
    return StringBuilder(s).append(l).append(s1)
}

/**
 * HMSLog.e receives tag s and the text, which reads null when e has no message.
 */
@JvmStatic fun logHmsError(e: Exception, builder: StringBuilder, s: String) {
    builder.append(e.message)
    HMSLog.e(s, builder.toString())
}

/**
 * UInt addition wraps modulo 2^32, and i1.toUInt() reinterprets a negative Int. So (5u, -1) gives
 * 4u, because -1 becomes 4294967295u.
 */
@JvmStatic fun uintPlusInt(ui: UInt, i1: Int): UInt {
    return ui + i1.toUInt()
}

/**
 * e.toString() is the class name, then the message if there is one.
 */
@JvmStatic fun appendExceptionToString(e: Exception, builder: StringBuilder): String {
    builder.append(e.toString())
    return builder.toString()
}

/**
 * Gives i1 minus the pixel value of f, the mirror of dpPlusInt.
 */
@JvmStatic fun dpMinusFromInt(f: Float, i1: Int): Int {
    return i1 - UtilRegistry.getMathUtil().dp2px(f)
}

/**
 * s and the built text are passed to t.a in that order.
 */
@JvmStatic fun logToastMessage(e: Exception, builder: StringBuilder, s: String) {
    builder.append(e.message)
    t.a(s, builder.toString())
}

/**
 * next() moves to the following event, and its text is parsed. parseInt throws
 * NumberFormatException when that text is null, padded with spaces, or not a decimal Int.
 */
@JvmStatic fun parseNextInt(parser: XmlPullParser): Int {
    parser.next()
    return Integer.parseInt(parser.text)
}

/**
 * Appending a Class uses Class.toString, which puts "class " or "interface " before the name.
 */
@JvmStatic fun appendObjectClass(o: Any, builder: StringBuilder): String {
    builder.append(o.javaClass)
    return builder.toString()
}

@JvmStatic fun newBuilderStringLongString(s: String, l: Long, s1: String): StringBuilder {
    return StringBuilder().append(s).append(l).append(s1)
}

@JvmStatic fun logHmsInfo(s: String, i1: Int, s1: String) {
    HMSLog.i(s1, s + i1)
}

@JvmStatic fun buildAndGetAppContext(s: String, g: ToastStyle): Context {
    Toaster.makeWithStyle(s, g).isShowing
    return UtilRegistry.getAppUtil().applicationContext
}

@JvmStatic fun concatStringChar(s: String, c: Char): String {
    return s + c
}

@JvmStatic fun newBuilderWithTwo(s: String, s1: String): StringBuilder {
    return StringBuilder(s).append(s1)
}

/**
 * Base64-encodes the bytes from m_2.j(s) using the flags in i1; for example, Base64.NO_WRAP, which
 * is 2, leaves out line breaks. The builder's whole text, including anything already in it, is
 * then copied into buffer.
 */
@JvmStatic fun encodeBase64Bytes(s: String, i1: Int, builder: StringBuilder, buffer: StringBuffer) {
    builder.append(Base64.encodeToString(m_2.j(s), i1))
    buffer.append(builder.toString())
}

/**
 * Computes (f - f1) * f2 + f3. For example, f=5, f1=2, f2=10, f3=1 gives 31.
 */
@JvmStatic fun affineFloat(f: Float, f1: Float, f2: Float, f3: Float): Float {
    return (f - f1) * f2 + f3
}

@JvmStatic fun concatStringCharString(s: String, c: Char, s1: String): String {
    return s + c + s1
}

@JvmStatic fun concatTwoStringsNew(s: String, s1: String): StringBuilder {
    return StringBuilder().append(s).append(s1)
}

/**
 * The !! throws NullPointerException when no adapter is set. An i1 of 1 gives the last adapter
 * index.
 */
@JvmStatic fun itemCountMinus(view: RecyclerView, i1: Int): Int {
    return view.adapter!!.itemCount - i1
}

@JvmStatic fun newIntentWithAction(s: String): Intent {
    val intent = Intent()
    intent.action = s
    return intent
}

@JvmStatic fun concatStringFloat(s: String, f: Float): String {
    return s + f
}

@JvmStatic fun newBuilderThreeStrings(s: String, s1: String, s2: String): StringBuilder {
    return StringBuilder(s).append(s1).append(s2)
}

@JvmStatic fun concatWithFragment(s: String, fragment: Fragment) {
    val s1 = s + fragment.toString()
}

@JvmStatic fun newIntentFilterWithAction(s: String): IntentFilter {
    val filter = IntentFilter()
    filter.addAction(s)
    return filter
}

@JvmStatic fun concatStringInt(s: String, i1: Int): String {
    return s + i1
}

@JvmStatic fun newBuilderThreeJoined(s: String, s1: String, s2: String): StringBuilder {
    return StringBuilder().append(s).append(s1).append(s2)
}

/**
 * The Throwable is created here, so the top frame of its stack trace is this method, with the
 * caller below it.
 */
@JvmStatic fun warnWithThrowable(s: String, warning: Warning) {
    warning.throwable(Throwable(s)).log()
}

@JvmStatic fun newPaintAntiAlias(z: Boolean): Paint {
    val paint = Paint()
    paint.isAntiAlias = z
    return paint
}

/**
 * Reads only y; x and z are not used.
 */
@JvmStatic fun float3YScale(f: Float3, f1: Float, f2: Float): Float {
    return f.y * f1 + f2
}

/**
 * d is in radians, so sin(PI/2) * d1 + d2 gives d1 + d2.
 */
@JvmStatic fun sinScale(d: Double, d1: Double, d2: Double): Double {
    return Math.sin(d) * d1 + d2
}

@JvmStatic fun newBuilderFiveJoined(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
    return StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4)
}

@JvmStatic fun runAndExitClick(s: String, g: ToastStyle) {
    Toaster.makeWithStyle(s, g).isShowing
    NBSActionInstrumentation.onClickEventExit()
}

@JvmStatic fun newBundleWithString(s: String, s1: String): Bundle {
    val bundle = Bundle()
    bundle.putString(s, s1)
    return bundle
}

/**
 * The end index is s.length + i1, so a negative i1 trims from the end: ("abcdef", -2, 1) gives
 * "bcd". A positive i1 pushes the end past the length and throws.
 */
@JvmStatic fun substringToOffset(s: String, i1: Int, i2: Int): String {
    return s.substring(i2, s.length + i1)
}

@JvmStatic fun affineDouble(d: Double, d1: Double, d2: Double, d3: Double): Double {
    return (d - d1) * d2 + d3
}

/**
 * The latch is counted down before the builder is made, so a thread waiting on a count of 1 can
 * wake before this method returns.
 */
@JvmStatic fun countDownAndNewBuilder(latch: CountDownLatch): StringBuilder {
    latch.countDown()
    return StringBuilder()
}

/**
 * The text passed to r.logAt, together with i1, is the tag that BarrageClassTagBuilder builds from
 * c, a builder seeded with s, s1, r and s2.
 */
@JvmStatic fun dispatchBarrageAction(s: String, c: Class<*>, s1: String, r: TuikitLogSender, s2: String, i1: Int) {
    r.logAt(i1, BarrageClassTagBuilder.buildClassTag(c, StringBuilder(s), s1, r, s2))
}

/**
 * The thread is started before it is returned, so getLooper() can be called at once; it waits
 * until the looper is ready. The caller ends the thread with quit() or quitSafely().
 */
@JvmStatic fun startHandlerThread(s: String): HandlerThread {
    val thread = HandlerThread(s)
    thread.start()
    return thread
}

/**
 * The end index is s.length - i1: ("abcdef", 2, 1) gives "bcd". An i1 larger than the length makes
 * the end negative and throws.
 */
@JvmStatic fun substringTrimEnd(s: String, i1: Int, i2: Int): String {
    return s.substring(i2, s.length - i1)
}

@JvmStatic fun float4WScale(f: Float4, f1: Float, f2: Float): Float {
    return f.w * f1 + f2
}

/**
 * order() changes the byte buffer's own order too. The float view shares its bytes, starts at its
 * current position and holds remaining() / 4 floats.
 */
@JvmStatic fun floatBufferFromBytes(buffer: ByteBuffer): FloatBuffer {
    return buffer.order(ByteOrder.nativeOrder()).asFloatBuffer()
}

@JvmStatic fun sendConcatToLog(s: String, s1: String, logger: com.networkbench.agent.impl.d.e_2) {
    logger.a(s + s1)
}

/**
 * With a non-null group, inflate(layout, root) attaches the new view and returns group rather than
 * the inflated view.
 */
@JvmStatic fun inflateView(view: View, i1: Int, group: ViewGroup?): View {
    return LayoutInflater.from(view.context).inflate(i1, group)
}

/**
 * substring(i1, i2) excludes index i2, so ("abcd", 1, 3) appends "bc".
 */
@JvmStatic fun substringAppend(s: String, i1: Int, i2: Int, builder: StringBuilder, s1: String): String {
    builder.append(s.substring(i1, i2))
    builder.append(s1)
    return builder.toString()
}

/**
 * Appends e.toString(), which is the class name and the message.
 */
@JvmStatic fun concatThrowable(s: String, e: Throwable): String {
    return s + e
}

@JvmStatic fun newListWithString(s: String): ArrayList<String> {
    val list = ArrayList<String>()
    list.add(s)
    return list
}

/**
 * s2 is the tag, and the text is s followed by s1.
 */
@JvmStatic fun logFLogWarn(s: String, s1: String, s2: String) {
    FLog.w(s2, s + s1)
}

/**
 * As in inflateView, a non-null group1 means the returned view is group1 itself.
 */
@JvmStatic fun inflateViewGroup(group: ViewGroup, i1: Int, group1: ViewGroup?): View {
    return LayoutInflater.from(group.context).inflate(i1, group1)
}

@JvmStatic fun concatStringIntString(s: String, i1: Int, s1: String): String {
    return s + i1 + s1
}

@JvmStatic fun concatType(s: String, type: Type): String {
    return s + type
}

/**
 * Puts a new empty list under o, replacing any list already there, and returns that same instance
 * for the caller to fill.
 */
@JvmStatic fun putListInMap(map: LinkedHashMap<Any, ArrayList<Any>>, o: Any): ArrayList<Any> {
    val list = ArrayList<Any>()
    map.put(o, list)
    return list
}

@JvmStatic fun logWLoggerDebug(s: String, s1: String, s2: String) {
    WLogger.d(s2, s + s1)
}

/**
 * With z false, the view gets layout params from group1 but stays detached, and the inflated view
 * is returned.
 */
@JvmStatic fun inflateViewWithAttach(group: ViewGroup, i1: Int, group1: ViewGroup, z: Boolean): View {
    return LayoutInflater.from(group.context).inflate(i1, group1, z)
}

@JvmStatic fun concatStringIntStringInt(s: String, i1: Int, s1: String, i2: Int): String {
    return s + i1 + s1 + i2
}

@JvmStatic fun concatList(s: String, list: List<*>): String {
    return s + list
}

/**
 * toBits gives the IEEE 754 bit pattern, so 0f and -0f give different results and every NaN folds
 * to one pattern before the add and multiply.
 */
@JvmStatic fun floatBitsHash(f: Float, i1: Int, i2: Int): Int {
    return (f.toBits() + i1) * i2
}

/**
 * The one-argument call mapOf(s to s1) matches kotlin.collections.mapOf, not this object's
 * two-parameter mapOf, so ApmLog receives a read-only map with one entry.
 */
@JvmStatic fun logMapEvent(s: String, s1: String, s2: String, s3: String) {
    ApmLog.logInfo(s2, s3, mapOf(s to s1))
}

/**
 * ViewModelProvider(fragment) uses the fragment's ViewModelStore, so repeated calls for the same
 * class return the same instance while the fragment lives.
 */
@JvmStatic fun <T : ViewModel> getViewModel(fragment: Fragment, c: Class<T>): T {
    return ViewModelProvider(fragment).get(c)
}

@JvmStatic fun concatStringIntStringString(s: String, i1: Int, s1: String, s2: String): String {
    return s + i1 + s1 + s2
}

@JvmStatic fun concatArray(s: String, os: Array<Any?>): String {
    return s + os
}

/**
 * Replaces any value already stored under o with the new empty list.
 */
@JvmStatic fun putListInMapObject(map: MutableMap<Any?, Any?>, o: Any): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map.put(o, list)
    return list
}

/**
 * Writes s as the current element's text and then closes that element.
 */
@JvmStatic fun writeTextEndTag(s: String, serializer: XmlSerializer, s1: String, s2: String) {
    serializer.text(s)
    serializer.endTag(s1, s2)
}

/**
 * Creates the nested a_3 item, hands it to pack.a, and returns that same instance.
 */
@JvmStatic fun newBeaconPack(pack: com.tencent.tmsbeacon.pack.a_2): com.tencent.tmsbeacon.pack.a_2.a_3 {
    val item = com.tencent.tmsbeacon.pack.a_2.a_3()
    pack.a(item)
    return item
}

/**
 * substring(i1) keeps everything from i1 on; an i1 larger than the length throws.
 */
@JvmStatic fun appendSubstringFrom(s: String, i1: Int, builder: StringBuilder): String {
    builder.append(s.substring(i1))
    return builder.toString()
}

/**
 * Appends milliseconds since the epoch.
 */
@JvmStatic fun appendCurrentTime(builder: StringBuilder): String {
    builder.append(System.currentTimeMillis())
    return builder.toString()
}

/**
 * If s equals s1, only o1 remains in the map.
 */
@JvmStatic fun <V> newHashMapTwo(s: String, o: V, s1: String, o1: V): HashMap<String, V> {
    val map = HashMap<String, V>()
    map.put(s, o)
    map.put(s1, o1)
    return map
}

/**
 * A null s or s1 appends as null.
 */
@JvmStatic fun appendThreeToBuffer(buffer: StringBuffer, s: String?, c: Char, s1: String?) {
    buffer.append(s).append(c).append(s1)
}

/**
 * Computes (f - f1) / f2 + f3. For example, f=31, f1=1, f2=10, f3=2 gives 5.
 */
@JvmStatic fun affineFloatDivide(f: Float, f1: Float, f2: Float, f3: Float): Float {
    return (f - f1) / f2 + f3
}

@JvmStatic fun concatStringLong(s: String, l: Long): String {
    return s + l
}

@JvmStatic fun appendFloatAndString(builder: StringBuilder, f: Float, s: String): String {
    builder.append(f).append(s)
    return builder.toString()
}

@JvmStatic fun newHashMapOne(s: String, s1: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(s, s1)
    return map
}

/**
 * Computes d * d1 * d2 + d3, multiplying left to right.
 */
@JvmStatic fun mulAffineDouble(d: Double, d1: Double, d2: Double, d3: Double): Double {
    return d * d1 * d2 + d3
}

/**
 * Adds b and returns a new, empty ConfigItem, separate from the list.
 */
@JvmStatic fun addAndNewConfig(list: ArrayList<DebugConfigAdapter.ConfigItem>, b: DebugConfigAdapter.ConfigItem): DebugConfigAdapter.ConfigItem {
    list.add(b)
    return DebugConfigAdapter.ConfigItem()
}

@JvmStatic fun concatUri(s: String, uri: Uri): String {
    return s + uri
}

@JvmStatic fun appendIntAndChar(builder: StringBuilder, i1: Int, c: Char): String {
    builder.append(i1).append(c)
    return builder.toString()
}

/**
 * s2 -> s3 is put second, so if the keys are the same, s3 is kept.
 */
@JvmStatic fun newHashMapTwoPairs(s: String, s1: String, s2: String, s3: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(s, s1)
    map.put(s2, s3)
    return map
}

/**
 * The label's stored height is converted by LabelRepository.toHalfDp.
 */
@JvmStatic fun labInfoHeightScale(info: LabInfo): Int {
    return LabelRepository.toHalfDp(info.height)
}

@JvmStatic fun newAreaParamsSection(s: String): AreaExposureCommonParams {
    return AreaExposureCommonParams().setSectionId(s)
}

@JvmStatic fun concatFragmentString(s: String, fragment: Fragment, s1: String): String {
    return s + fragment + s1
}

/**
 * Replaces the characters from i1 up to but not including i2. An i2 past the length is clamped to
 * the length, while an i1 past the length throws.
 */
@JvmStatic fun replaceAndAppend(builder: StringBuilder, i1: Int, i2: Int, s: String, c: Char): String {
    builder.replace(i1, i2, s).append(c)
    return builder.toString()
}

@JvmStatic fun newLinkedMapOne(s: String, s1: String): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()
    map.put(s, s1)
    return map
}

@JvmStatic fun appendIntAndLog(builder: StringBuilder, i1: Int) {
    builder.append(i1)
    ZLog.info(builder.toString())
}

/**
 * The click is tracked first, then a new jump route bus gets trade line s and is returned.
 */
@JvmStatic fun autoTrackSetTradeLine(click: AutoTrackClick, view: View, s: String): BaseRoute<*> {
    click.autoTrackOnClick(view)
    return RouteHelper.newJumpRouteBus().setTradeLine(s)
}

@JvmStatic fun float3ZScale(f: Float3, f1: Float, f2: Float): Float {
    return f.z * f1 + f2
}

@JvmStatic fun appendIntAndString(builder: StringBuilder, i1: Int, s: String): String {
    builder.append(i1).append(s)
    return builder.toString()
}

/**
 * map gets s -> s1. The returned map is separate and holds only s2 -> s3.
 */
@JvmStatic fun putAndNewLinkedMap(map: HashMap<String, String>, s: String, s1: String, s2: String, s3: String): LinkedHashMap<String, String> {
    map.put(s, s1)
    val map1 = LinkedHashMap<String, String>()
    map1.put(s2, s3)
    return map1
}

/**
 * deleteCharAt removes exactly one character, at index length - i1. An i1 of 1 drops the last
 * character, and an i1 of 2 drops only the second-to-last.
 */
@JvmStatic fun deleteLastChars(builder: StringBuilder, i1: Int) {
    builder.deleteCharAt(builder.length - i1)
}

/**
 * HashMap accepts a null key, so a null integer stores i1 under null. The method returns i2
 * unchanged.
 */
@JvmStatic fun putIntKeyReturn(i1: Int, map: HashMap<Any?, Any?>, integer: Int?, i2: Int): Int {
    map.put(integer, i1)
    return i2
}

@JvmStatic fun concatFile(s: String, file: File): String {
    return s + file
}

@JvmStatic fun appendIntStringInt(builder: StringBuilder, i1: Int, s: String, i2: Int): String {
    builder.append(i1).append(s).append(i2)
    return builder.toString()
}

/**
 * Each call on the wrapper locks it. Iterating still needs synchronized(list) around the loop.
 */
@JvmStatic fun newSynchronizedList(): List<Any> {
    return Collections.synchronizedList(ArrayList<Any>())
}

@JvmStatic fun appendIntCharString(builder: StringBuilder, i1: Int, c: Char, s: String) {
    builder.append(i1).append(c).append(s)
}

@JvmStatic fun putIntKeyMap(i1: Int, map: MutableMap<Any?, Any?>, integer: Int?, i2: Int): Int {
    map.put(integer, i1)
    return i2
}

@JvmStatic fun concatClass(s: String, c: Class<*>): String {
    return s + c
}

@JvmStatic fun float4YScale(f: Float4, f1: Float, f2: Float): Float {
    return f.y * f1 + f2
}

/**
 * IntRange includes both ends, so (1, 3) yields 1, 2, 3. An i1 greater than i2 yields nothing.
 */
@JvmStatic fun intRangeIterator(i1: Int, i2: Int): IntIterator {
    return IntRange(i1, i2).iterator()
}

@JvmStatic fun appendIntStringIntString(builder: StringBuilder, i1: Int, s: String, i2: Int, s1: String) {
    builder.append(i1).append(s).append(i2).append(s1)
}

/**
 * The new type id is the number of types already registered plus i1. With 3 registered and i1 = 1,
 * kc maps to 4. Registering the same kc again replaces its earlier id. map is the adapter's own
 * registry (MultipleModelAdapter.class2Type), so its size is the number already registered.
 */
@JvmStatic fun <K> adapterTypeSize(adapter: Any, i1: Int, map: MutableMap<K, Int>, kc: K): Int {
    val i2 = map.size + i1
    map.put(kc, i2)
    return i2
}

@JvmStatic fun concatObject(s: String, o: Any?): String {
    return s + o
}

@JvmStatic fun appendLongAndChar(builder: StringBuilder, l: Long, c: Char): String {
    builder.append(l).append(c)
    return builder.toString()
}

@JvmStatic fun throwOnFailureNewRef(o: Any?): Ref.ObjectRef<Any> {
    // When o is a kotlin.Result failure box, the exception it holds is read by reflection and
    // thrown. Any other o, null included, leads to a new ObjectRef whose element is null.
    if (o != null && o.javaClass.name == "kotlin.Result\$Failure") throw o.javaClass.getField("exception").get(o) as Throwable
    return Ref.ObjectRef<Any>()
}

@JvmStatic fun appendIntStringString(builder: StringBuilder, i1: Int, s: String, s1: String) {
    builder.append(i1).append(s).append(s1)
}

/**
 * Stores a ViewTypeInfo that pairs c with i1 under key integer, and returns i2.
 */
@JvmStatic fun putNewRecord(c: Class<*>, i1: Int, map: HashMap<Any?, Any?>, integer: Int?, i2: Int): Int {
    map.put(integer, ViewHolderRegistry.ViewTypeInfo(c as Class<out com.ralsavex.searchresult.adapter.viewholder.AbsSearchResultBaseViewHolder>, i1))
    return i2
}

@JvmStatic fun concatObjectToString(s: String, o: Any?): String {
    return (s + o).toString()
}

@JvmStatic fun appendLongAndString(builder: StringBuilder, l: Long, s: String): String {
    builder.append(l).append(s)
    return builder.toString()
}

@JvmStatic fun appendSumAndString(i1: Int, i2: Int, builder: StringBuilder, s: String) {
    builder.append(i1 + i2).append(s)
}

@JvmStatic fun appendAndLog(builder: StringBuilder, s: String) {
    builder.append(s)
    ZLog.info(builder.toString())
}

/**
 * sequence[i1] is charAt, so an index out of range throws before function runs.
 */
@JvmStatic fun charAtInvoke(sequence: CharSequence, i1: Int, function: (Char) -> Any?): Any? {
    return function(sequence[i1])
}

/**
 * Null parts become the text null: (null, "x") gives "nullx".
 */
@JvmStatic fun concatTwo(s: String?, s1: String?): String {
    return s + s1
}

@JvmStatic fun appendObjectAndChar(builder: StringBuilder, o: Any?, c: Char): String {
    builder.append(o).append(c)
    return builder.toString()
}

/**
 * Computes (i1 - i2) / i3 + i4 with truncating Int division. For example, (17, 2, 4, 1) gives 15 /
 * 4 + 1 = 4.
 */
@JvmStatic fun affineIntSum(i1: Int, i2: Int, i3: Int, i4: Int): Int {
    return (i1 - i2) / i3 + i4
}

@JvmStatic fun appendStringCharString(builder: StringBuilder, s: String?, c: Char, s1: String?) {
    builder.append(s).append(c).append(s1)
}

/**
 * Asks the application context, so the service isn't tied to an Activity. An unknown name gives
 * null.
 */
@JvmStatic fun getSystemServiceByName(s: String): Any? {
    return UtilRegistry.getAppUtil().applicationContext.getSystemService(s)
}

@JvmStatic fun concatStringStringInt(s: String, s1: String, i1: Int): String {
    return s + s1 + i1
}

@JvmStatic fun appendObjectAndString(builder: StringBuilder, o: Any?, s: String): String {
    builder.append(o).append(s)
    return builder.toString()
}

@JvmStatic fun restoreCanvas(i1: Int, canvas: Canvas, i2: Int, i3: Int) {
    canvas.restoreToCount(i2)
}

@JvmStatic fun appendStringLongString(builder: StringBuilder, s: String, l: Long, s1: String) {
    builder.append(s).append(l).append(s1)
}

/**
 * Appends s and s1, and returns entry.value for the caller to append or use.
 */
@JvmStatic fun appendEntryValue(builder: StringBuilder, s: String, s1: String, entry: Map.Entry<*, *>): Any? {
    builder.append(s).append(s1)
    return entry.value
}

@JvmStatic fun concatThreeNew(s: String, s1: String, s2: String): String {
    return StringBuilder(s).append(s1).append(s2).toString()
}

/**
 * Appends what ag.b() returns, then s.
 */
@JvmStatic fun appendAppInfo(builder: StringBuilder, s: String): String {
    builder.append(ag.b()).append(s)
    return builder.toString()
}

/**
 * getColorById resolves i1 before it is set on the popup.
 */
@JvmStatic fun setColorById(i1: Int, k: FullScreenPopup) {
    k.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(i1))
}

/**
 * The TextView shows the builder's whole text, not only s.
 */
@JvmStatic fun appendToTextView(builder: StringBuilder, s: String?, view: TextView) {
    builder.append(s)
    view.text = builder.toString()
}

/**
 * Computes (f2 - f * f1) / f3, the Float form of splitRemainingWidth. For example, (2, 3, 20, 2)
 * gives (20 - 6) / 2 = 7.
 */
@JvmStatic fun affineFloatSub(f: Float, f1: Float, f2: Float, f3: Float): Float {
    return (f2 - f * f1) / f3
}

@JvmStatic fun concatThreeStrings(s: String, s1: String, s2: String): String {
    return s + s1 + s2
}

@JvmStatic fun appendTimeAndString(builder: StringBuilder, s: String): String {
    builder.append(System.currentTimeMillis()).append(s)
    return builder.toString()
}

/**
 * i1 only sets the builder's capacity. The warning text is s followed by i2, under tag s1.
 */
@JvmStatic fun logWithLength(i1: Int, s: String, i2: Int, s1: String) {
    Log.w(s1, StringBuilder(i1).append(s).append(i2).toString())
}

@JvmStatic fun setOsOnBrand(builder: StringBuilder, s: String, brand: RomBrand) {
    builder.append(s)
    // brand.os gets the builder's whole text, including what was there before s.
    brand.os = builder.toString()
}

/**
 * An i1 of 1 gives the last element. An i1 of 0, or larger than the size, throws.
 */
@JvmStatic fun getFromEndOfList(list: List<*>, i1: Int): Any? {
    return list[list.size - i1]
}

@JvmStatic fun concatFourStrings(s: String, s1: String, s2: String, s3: String): String {
    return s + s1 + s2 + s3
}

@JvmStatic fun appendStringAndChar(builder: StringBuilder, s: String?, c: Char): String {
    builder.append(s).append(c)
    return builder.toString()
}

/**
 * The UiError is built from i1, s and s1 in that order and passed to onError.
 */
@JvmStatic fun onErrorListener(i1: Int, s: String, s1: String, listener: IUiListener) {
    listener.onError(UiError(i1, s, s1))
}

@JvmStatic fun labInfoWidthScale(info: LabInfo): Int {
    return LabelRepository.toHalfDp(info.width)
}

/**
 * For a non-negative i1, i1 % size keeps the index in range; 7 with 3 elements picks index 1. A
 * negative i1 gives a negative remainder and throws, and an empty list throws ArithmeticException.
 */
@JvmStatic fun getModuloList(list: ArrayList<Any?>, i1: Int): Any? {
    return list[i1 % list.size]
}

@JvmStatic fun concatFiveStrings(s: String, s1: String, s2: String, s3: String, s4: String): String {
    return s + s1 + s2 + s3 + s4
}

@JvmStatic fun appendStringTwoChars(builder: StringBuilder, s: String, c: Char, c1: Char): String {
    builder.append(s).append(c).append(c1)
    return builder.toString()
}

@JvmStatic fun putFourIntsIntoMap(i1: Int, map: HashMap<Any?, Any?>, s: String, i2: Int, s1: String, i3: Int, s2: String, i4: Int, s3: String) {
    map.put(s, i1)
    map.put(s1, i2)
    map.put(s2, i3)
    map.put(s3, i4)
}

@JvmStatic fun appendAndLogTwo(builder: StringBuilder, s: String, s1: String) {
    builder.append(s).append(s1)
    ZLog.info(builder.toString())
}

/**
 * list.size + i1 is only in range for a negative i1: -1 gives the last element.
 */
@JvmStatic fun getFromListPlus(list: List<Any?>, i1: Int): Any? {
    return list[list.size + i1]
}

@JvmStatic fun appendTwoStringsBuild(builder: StringBuilder, s: String, s1: String): String {
    builder.append(s).append(s1)
    return builder.toString()
}

@JvmStatic fun putFourIntsIntoHashMap(i1: Int, map: HashMap<Any?, Any?>, s: String, i2: Int, s1: String, i3: Int, s2: String, i4: Int, s3: String) {
    map.put(s, i1)
    map.put(s1, i2)
    map.put(s2, i3)
    map.put(s3, i4)
}

@JvmStatic fun appendAndSend(builder: StringBuilder, s: String, s1: String) {
    builder.append(s).append(s1)
    ZLog.info(builder.toString())
}

@JvmStatic fun getFromListMinus(list: List<Any?>, i1: Int): Any? {
    return list[list.size - i1]
}

@JvmStatic fun appendThreeStringsBuild(builder: StringBuilder, s: String, s1: String, s2: String): String {
    builder.append(s).append(s1).append(s2)
    return builder.toString()
}

@Suppress("UNCHECKED_CAST")
@JvmStatic fun <V : String?> putIntAndString(i1: Int, map: MutableMap<String, V>, s: String, s1: String, s2: String?) {
    // V is bounded by String?, and both stored values are a String or null. The later put wins if
    // s1 equals s.
    map.put(s, i1.toString() as V)
    map.put(s1, s2 as V)
}

@JvmStatic fun appendStringIntString(builder: StringBuilder, s: String, s1: String, i1: Int, s2: String) {
    builder.append(s).append(s1).append(i1).append(s2)
}

/**
 * groupValues[0] is the whole match and groups start at 1. An i1 past the group count throws.
 */
@JvmStatic fun getGroupValue(destructured: MatchResult.Destructured, i1: Int): Any? {
    return destructured.match.groupValues[i1]
}

@JvmStatic fun float4ZScale(f: Float4, f1: Float, f2: Float): Float {
    return f.z * f1 + f2
}

/**
 * The writes go in order: i1 under s, s2 under s1, then map1's entries, which replace either of
 * the first two on a key clash.
 */
@JvmStatic fun putIntStringMapAll(i1: Int, map: LinkedHashMap<String, String>, s: String, s1: String, s2: String, map1: LinkedHashMap<String, String>) {
    map.put(s, i1.toString())
    map.put(s1, s2)
    map.putAll(map1)
}

@JvmStatic fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String) {
    builder.append(s).append(s1).append(s2)
}

@JvmStatic fun getUByteElement(bs: UByteArray, i1: Int, function: (UByte) -> Any?): Any? {
    return function(bs[i1])
}

@JvmStatic fun appendFourBuild(builder: StringBuilder, s: String, s1: String, s2: String, s3: String): String {
    builder.append(s).append(s1).append(s2).append(s3)
    return builder.toString()
}

/**
 * map1's entries are copied after i1 is put, so a clash on key s keeps map1's value.
 */
@JvmStatic fun putIntMapAll(i1: Int, map: LinkedHashMap<String, String>, s: String, map1: HashMap<String, String>) {
    map.put(s, i1.toString())
    map.putAll(map1)
}

@JvmStatic fun appendThreeAndLog(builder: StringBuilder, s: String, s1: String, s2: String) {
    builder.append(s).append(s1).append(s2)
    ZLog.info(builder.toString())
}

@JvmStatic fun getUIntElement(ints: UIntArray, i1: Int, function: (UInt) -> Any?): Any? {
    return function(ints[i1])
}

// Settings the modules hand in at start (base and module urls, the publish module's fetchers).
@JvmField var baseUrl: String? = null
/**
 * These fields are not volatile and have no lock. Each stays null until a caller assigns it, and a
 * write on one thread isn't guaranteed to be seen at once on another.
 */
@JvmField var transferUrl: String? = null
@JvmField var postUrl: String? = null
@JvmField var logicUrl: String? = null
@JvmField var infoLogicUrl: String? = null
@JvmField var cookieFetcher: Any? = null // the publish module's ICookieFetcher
@JvmField var goodsDetailClassNameFetcher: IGoodsDetailClassNameFetcher? = null

/**
 * append(Any?) writes each part's toString() text, or null for a null part. The same builder is
 * returned, so callers can chain or read it.
 */
private fun appendEach(builder: StringBuilder, parts: Array<out Any?>): StringBuilder {
    for (part in parts) builder.append(part)
    return builder
}

/**
 * For example, concat("a", 1, null) gives "a1null".
 */
@JvmStatic fun concat(vararg parts: Any?): String = appendEach(StringBuilder(), parts).toString()
/**
 * The fixed-arity forms below pack their arguments in order and go through concat. longToString
 * puts l before s, while concatLong puts s first.
 */
@JvmStatic fun concat2(s: Any?, s1: Any?): String = concat(s, s1)
@JvmStatic fun concat3(s: Any?, s1: Any?, s2: Any?): String = concat(s, s1, s2)
@JvmStatic fun concatThree(s: Any?, s1: Any?, s2: Any?): String = concat(s, s1, s2)
/**
 * The spread *parts copies the array before concat receives it.
 */
@JvmStatic fun concatStrings(vararg parts: Any?): String = concat(*parts)
@JvmStatic fun concatTwoStrings(s: Any?, s1: Any?): String = concat(s, s1)
@JvmStatic fun concatWithInt(s: Any?, s1: Any?, i1: Int): String = concat(s, s1, i1)
@JvmStatic fun concatLong(s: String?, l: Long): String = concat(s, l)
@JvmStatic fun concatInt(s: String?, i1: Int): String = concat(s, i1)
@JvmStatic fun longToString(l: Long, s: String?): String = concat(l, s)

/**
 * Starting from an empty builder turns a null s into the text null, where StringBuilder(s) would
 * throw on null.
 */
@JvmStatic fun newBuilder(s: String?): StringBuilder = StringBuilder().append(s)
@JvmStatic fun newStringBuilder(s: String?): StringBuilder = StringBuilder().append(s)
@JvmStatic fun builderOf(s: String?): StringBuilder = StringBuilder().append(s)
@JvmStatic fun builder(s: String?): StringBuilder = StringBuilder().append(s)
@JvmStatic fun startBuilder(s: String?): StringBuilder = StringBuilder().append(s)
@JvmStatic fun startWith(s: String?): StringBuilder = StringBuilder().append(s)
@JvmStatic fun joinToBuilder(vararg parts: Any?): StringBuilder = appendEach(StringBuilder(), parts)
@JvmStatic fun newBuilderOf(vararg parts: Any?): StringBuilder = appendEach(StringBuilder(), parts)
@JvmStatic fun buildString(builder: StringBuilder): String = builder.toString()

/**
 * These append to the caller's builder, so the result includes any earlier text in it.
 */
@JvmStatic fun appendToString(builder: StringBuilder, vararg parts: Any?): String = appendEach(builder, parts).toString()
@JvmStatic fun appendAll(builder: StringBuilder, vararg parts: Any?): StringBuilder = appendEach(builder, parts)
@JvmStatic fun appendStrings(builder: StringBuilder, vararg parts: Any?): String = appendEach(builder, parts).toString()
@JvmStatic fun appendAndBuild(builder: StringBuilder, vararg parts: Any?): String = appendEach(builder, parts).toString()
/**
 * This overload takes the throwable first and appends only its message.
 */
@JvmStatic fun appendAndBuild(e: Throwable, builder: StringBuilder): String = builder.append(e.message).toString()
/**
 * arrayOf boxes the arguments, and appendEach appends them in argument order.
 */
@JvmStatic fun appendTwo(builder: StringBuilder, s: Any?, s1: Any?): String = appendEach(builder, arrayOf(s, s1)).toString()
@JvmStatic fun appendAndGet(builder: StringBuilder, s: Any?, s1: Any?): String = appendEach(builder, arrayOf(s, s1)).toString()
@JvmStatic fun appendTwoStrings2Build(builder: StringBuilder, s: Any?, s1: Any?): String = appendEach(builder, arrayOf(s, s1)).toString()
@JvmStatic fun join(builder: StringBuilder, vararg parts: Any?): String = appendEach(builder, parts).toString()
@JvmStatic fun appendFour(builder: StringBuilder, s: Any?, s1: Any?, s2: Any?, s3: Any?): StringBuilder = appendEach(builder, arrayOf(s, s1, s2, s3))
/**
 * The order is i1, s, i2, s1, so (b, 3, " of ", 9, ".") appends "3 of 9.".
 */
@JvmStatic fun appendIntsWithStrings(builder: StringBuilder, i1: Int, s: String?, i2: Int, s1: String?): StringBuilder = appendEach(builder, arrayOf(i1, s, i2, s1))
@JvmStatic fun appendSumAndToString(i1: Int, i2: Int, builder: StringBuilder): String = builder.append(i1 + i2).toString()

/** toString() helpers: value, closing quote, then the next field's label. */
@JvmStatic fun appendValueThenLabel(builder: StringBuilder, value: Any?, c: Char, label: String?): StringBuilder = builder.append(value).append(c).append(label)
/**
 * For example, a builder holding Item(id=' with value 5 and the chars ' and ) gives Item(id='5').
 */
@JvmStatic fun appendValueAndFinish(builder: StringBuilder, value: Any?, c: Char, c1: Char): String = builder.append(value).append(c).append(c1).toString()
@JvmStatic fun appendValueAndFinish(builder: StringBuilder, c: Char): String = builder.append(c).toString()

/** Replaces the chars [start, end) with s, appends c, and gives the text. */
@JvmStatic fun replaceRangeAndAppend(builder: StringBuilder, start: Int, end: Int, s: String, c: Char): String = builder.replace(start, end, s).append(c).toString()
/** Drops i1 chars from the end of s (i1 < 0 counts from the end too); i2 is the start. */
@JvmStatic fun cutByOffset(s: String, i1: Int, i2: Int): String = s.substring(i2, if (i1 < 0) s.length + i1 else s.length - i1)

/**
 * This and the next three append first, then log the builder's full text through ZLog.info.
 */
@JvmStatic fun appendTail(builder: StringBuilder, s: String?) { ZLog.info(builder.append(s).toString()) }
@JvmStatic fun appendFlagAndLog(builder: StringBuilder, z: Boolean) { ZLog.info(builder.append(z).toString()) }
@JvmStatic fun appendThreeAndSend(builder: StringBuilder, s: Any?, s1: Any?, s2: Any?) { ZLog.info(appendEach(builder, arrayOf(s, s1, s2)).toString()) }
@JvmStatic fun appendAndPrint(builder: StringBuilder, s: Any?, s1: Any?) { ZLog.info(appendEach(builder, arrayOf(s, s1)).toString()) }
/**
 * Delegates to countDownAndNewBuilder, so the latch is counted down first.
 */
@JvmStatic fun builderFromLatch(latch: CountDownLatch): StringBuilder = countDownAndNewBuilder(latch)

/**
 * This and the next two run the same test: true for null or zero length. A single space gives
 * false here but true for isBlank.
 */
@JvmStatic fun isNullOrEmptyString(s: CharSequence?): Boolean = s == null || s.length == 0
@JvmStatic fun isNullOrEmpty(s: CharSequence?): Boolean = s == null || s.length == 0
@JvmStatic fun isEmpty(s: CharSequence?): Boolean = s == null || s.length == 0
/**
 * isBlank treats text made only of characters that Char.isWhitespace accepts as blank.
 */
@JvmStatic fun isBlank(s: CharSequence?): Boolean = s == null || s.isBlank()
@JvmStatic fun notBlank(s: CharSequence?): Boolean = !isBlank(s)
/**
 * Compares the characters, not the CharSequence types, so a String and a StringBuilder with the
 * same chars are equal. null equals only null.
 */
@JvmStatic fun equalsText(s: CharSequence?, s1: CharSequence?): Boolean = if (s == null) s1 == null else s1 != null && s.toString() == s1.toString()

/**
 * Returns root when attach is true and root is not null; otherwise it returns the inflated view.
 */
@JvmStatic fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View = LayoutInflater.from(parent.context).inflate(layout, root, attach)
@JvmStatic fun <T : ViewModel> obtainViewModel(fragment: Fragment, c: Class<T>): T = getViewModel(fragment, c)

/**
 * Both forward to warnWithThrowable, so the stack trace's top frames are warnWithThrowable and
 * then this method.
 */
@JvmStatic fun logWarning(s: String, warning: Warning) = warnWithThrowable(s, warning)
@JvmStatic fun reportWarning(s: String, warning: Warning) = warnWithThrowable(s, warning)

/**
 * A null bus does nothing. This and the next three use the navigateRouteBus path, including the
 * exit call.
 */
@JvmStatic fun navigateFrom(view: View, bus: RouteBus?) { if (bus != null) navigateRouteBus(view, bus) }
@JvmStatic fun navigate(view: View, bus: RouteBus?) { if (bus != null) navigateRouteBus(view, bus) }
@JvmStatic fun openRoute(view: View, bus: RouteBus?) { if (bus != null) navigateRouteBus(view, bus) }
@JvmStatic fun jumpWithView(view: View, bus: RouteBus?) { if (bus != null) navigateRouteBus(view, bus) }
/**
 * jump calls navigation rather than jump3, makes no exit call, and does nothing for a null bus.
 */
@JvmStatic fun jump(context: Context?, bus: RouteBus?) { bus?.navigation(context) }

/** A new track map holding one key, usually sectionId. */
@JvmStatic fun newLinkedMap(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
/**
 * Each of these builds a new LinkedHashMap, which keeps insertion order, so keys the caller adds
 * later come out after k.
 */
@JvmStatic fun newLinkedMapItem(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
/**
 * This mapOf takes two parameters, so one-Pair calls such as the one in logMapEvent still reach
 * kotlin.collections.mapOf.
 */
@JvmStatic fun mapOf(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun newMapWith(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun newMap(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun newMapOne(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun newMapOf(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun newTrackMap(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
/**
 * The single-key builders above call linkedMapOf with one Pair. That resolves to
 * kotlin.collections.linkedMapOf, because this object's own linkedMapOf takes two parameters.
 */
@JvmStatic fun linkedMapOf(k: String, v: String?): LinkedHashMap<String, String?> = kotlin.collections.linkedMapOf(k to v)
@JvmStatic fun mutableMapOfEntry(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun newMutableMap(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun newMutableMapOf(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun newMapWithEntry(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
@JvmStatic fun singletonMutableMap(k: String, v: String?): LinkedHashMap<String, String?> = linkedMapOf(k to v)
/**
 * The HashMap variants don't keep insertion order.
 */
@JvmStatic fun newHashMap(k: String, v: String?): HashMap<String, String?> = hashMapOf(k to v)
@JvmStatic fun hashMapOf(k: String, v: String?): HashMap<String, String?> = kotlin.collections.hashMapOf(k to v)
@JvmStatic fun newExParams(sectionId: String): AreaExposureCommonParams = newAreaParamsSection(sectionId)
@JvmStatic fun newAreaExposureParams(sectionId: String): AreaExposureCommonParams = newAreaParamsSection(sectionId)

/** Click params: the position under idKey, the name under nameKey, then every entry of extra. */
@JvmStatic fun fillSortParams(i1: Int, map: MutableMap<String, String?>, idKey: String, nameKey: String, name: String?, extra: Map<String, String?>?) {
    // The writes run in order: position, then name, then extra, so an extra entry under idKey or
    // nameKey replaces them. For example, (3, m, "id", "name", "Price", null) leaves id=3 and
    // name=Price.
    map[idKey] = i1.toString(); map[nameKey] = name; if (extra != null) map.putAll(extra)
}
@JvmStatic fun fillSortParams(i1: Int, map: MutableMap<String, String?>, idKey: String, extra: Map<String, String?>?) {
    // A null extra leaves only idKey written.
    map[idKey] = i1.toString(); if (extra != null) map.putAll(extra)
}
@JvmStatic fun putSortInfo(i1: Int, map: MutableMap<String, String?>, idKey: String, nameKey: String, name: String?, extra: Map<String, String?>?) = fillSortParams(i1, map, idKey, nameKey, name, extra)
@JvmStatic fun putIdNameAndAll(i1: Int, map: MutableMap<String, String?>, idKey: String, nameKey: String, name: String?, extra: Map<String, String?>?) = fillSortParams(i1, map, idKey, nameKey, name, extra)
/**
 * Passes null for extra, so only the two keys are written.
 */
@JvmStatic fun putIdAndName(i1: Int, map: MutableMap<String, String?>, idKey: String, nameKey: String, name: String?) = fillSortParams(i1, map, idKey, nameKey, name, null)
@JvmStatic fun putSortId(i1: Int, map: MutableMap<String, String?>, idKey: String, extra: Map<String, String?>?) = fillSortParams(i1, map, idKey, extra)
@JvmStatic fun putIndexAndAll(i1: Int, map: MutableMap<String, String?>, idKey: String, extra: Map<String, String?>?) = fillSortParams(i1, map, idKey, extra)
/** Puts k -> v into map, and gives a new map holding only k1 -> v1. */
@JvmStatic fun putAndNewLinkedMapOne(map: MutableMap<String, String?>, k: String, v: String?, k1: String, v1: String?): LinkedHashMap<String, String?> {
    // map is changed in place, and the returned map is separate from it.
    map[k] = v; return linkedMapOf(k1 to v1)
}
@JvmStatic fun offsetByDp(f: Float, i1: Int): Int = dpPlusInt(f, i1)
@JvmStatic fun minusDp(f: Float, i1: Int): Int = dpMinusFromInt(f, i1)
@JvmStatic fun newPaint(z: Boolean): Paint = newPaintAntiAlias(z)
/**
 * Pattern.matches compiles regex on every call and must match the whole of s.
 */
@JvmStatic fun matchesRegex(regex: String, s: CharSequence): Boolean = Pattern.matches(regex, s)
@JvmStatic fun matches(regex: String, s: CharSequence): Boolean = Pattern.matches(regex, s)
@JvmStatic fun getSystemService(name: String): Any? = getSystemServiceByName(name)
/**
 * Builds the toast with style and calls show().
 */
@JvmStatic fun showToast(s: String, style: ToastStyle) { Toaster.makeWithStyle(s, style).show() }
/** Appends s then s1 to builder and logs the whole text. */
@JvmStatic fun appendAndLog(builder: StringBuilder, s: Any?, s1: Any?) {
    builder.append(s).append(s1)
    ZLog.info(builder.toString())
}
/**
 * These overloads take a builder first and append to it, so its earlier text comes first in the
 * result.
 */
@JvmStatic fun concatTwo(builder: StringBuilder, s: Any?, s1: Any?): String = builder.append(s).append(s1).toString()
@JvmStatic fun concatThree(builder: StringBuilder, s: Any?, s1: Any?, s2: Any?): String = builder.append(s).append(s1).append(s2).toString()
/** As LayoutInflater.inflate(layout, root): attached to root when there is one. */
@JvmStatic fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?): View = inflate(parent, layout, root, root != null)
/**
 * A call with a single String picks the one-String newStringBuilder rather than this vararg form,
 * because Kotlin prefers the non-vararg overload.
 */
@JvmStatic fun newStringBuilder(vararg parts: Any?): StringBuilder = appendEach(StringBuilder(), parts)

/* Further names the callers use; each forwards to the helper above that does the same. */
@JvmStatic fun getLabelWidth(info: LabInfo): Int = labInfoWidthScale(info)
@JvmStatic fun getLabelHeight(info: LabInfo): Int = labInfoHeightScale(info)
@JvmStatic fun fillFeedbackParams(vo: FeedBackInfoVo?, map: MutableMap<String, String>, s: String, s1: String, s2: String) = putSceneIntoMap(vo, map, s, s1, s2)
@JvmStatic fun attachSender(vo: SmMessageVo, w1: ChatMediaSender) = notifyClientId(vo, w1)
@JvmStatic fun onMessageCreated(vo: MessageVo, q: ChatSendPresenter) = putMessageClientId(vo, q)
@JvmStatic fun handleCreatedMessage(vo: MessageVo, q: ChatSendPresenter) = putMessageClientId(vo, q)
@JvmStatic fun autoTrackAndBuildRoute(click: AutoTrackClick, view: View, s: String): BaseRoute<*> = autoTrackSetTradeLine(click, view, s)
@JvmStatic fun trackClickAndNewRoute(click: AutoTrackClick, view: View, s: String): BaseRoute<*> = autoTrackSetTradeLine(click, view, s)
@JvmStatic fun autoTrackClickWithTradeLine(click: AutoTrackClick, view: View, s: String): BaseRoute<*> = autoTrackSetTradeLine(click, view, s)
/** Drops the last i1 characters of builder. */
@JvmStatic fun removeTrailingChars(builder: StringBuilder, i1: Int) = builder.setLength(builder.length - i1)
/**
 * removeTrailingChars shortens with setLength, so an i1 of 2 on "a,b," leaves "a,". An i1 greater
 * than the length makes the length negative and throws.
 */
@JvmStatic fun removeLastChars(builder: StringBuilder, i1: Int) = removeTrailingChars(builder, i1)
@JvmStatic fun removeLast(builder: StringBuilder, i1: Int) = removeTrailingChars(builder, i1)
@JvmStatic fun removeTail(builder: StringBuilder, i1: Int) = removeTrailingChars(builder, i1)
/** The text from index i2 without its last i1 characters: ("a,b,", 1, 0) gives "a,b". */
@JvmStatic fun trimTail(s: String, i1: Int, i2: Int): String = s.substring(i2, s.length - i1)
@JvmStatic fun dropLastChars(s: String, i1: Int, i2: Int): String = trimTail(s, i1, i2)
@JvmStatic fun cutByCount(s: String, i1: Int, i2: Int): String = trimTail(s, i1, i2)
/**
 * Forwards to substringToOffset, whose end is the length plus i1, unlike trimTail's length minus
 * i1: ("abcdef", 2, 0) is "abcd" through trimTail but throws here.
 */
@JvmStatic fun substringByOffsets(s: String, i1: Int, i2: Int): String = substringToOffset(s, i1, i2)
/** Appends the key and the separator, and gives the entry's value for the caller to append. */
@JvmStatic fun appendAndGetValue(builder: StringBuilder, key: Any?, sep: String, entry: Map.Entry<*, *>): Any? {
    // A null key appends the text null before sep.
    builder.append(key).append(sep)
    return entry.value
}
@JvmStatic fun appendKeyGetValue(builder: StringBuilder, key: Any?, sep: String, entry: Map.Entry<*, *>): Any? = appendAndGetValue(builder, key, sep, entry)
/** Appends s and sep, and gives the next loop index i1 + i2. */
@JvmStatic fun appendTwoAndAdd(builder: StringBuilder, s: String?, sep: String?, i1: Int, i2: Int): Int {
    // For example, i1 = 0 and i2 = 1 return 1.
    builder.append(s).append(sep)
    return i1 + i2
}
/**
 * Same steps as appendTwoAndAdd, but s may be any value.
 */
@JvmStatic fun appendAndIncrement(builder: StringBuilder, s: Any?, sep: String?, i1: Int, i2: Int): Int {
    builder.append(s).append(sep)
    return i1 + i2
}
@JvmStatic fun toStringBuilder(s: String?): StringBuilder = StringBuilder().append(s)
/**
 * Returns a String, not a builder.
 */
@JvmStatic fun builderThreeStrings(s: String?, s1: String?, s2: String?): String = StringBuilder().append(s).append(s1).append(s2).toString()
@JvmStatic fun appendClassNameBuild(c: Class<*>, builder: StringBuilder, s: String?): String = builder.append(c.simpleName).append(s).toString()
@JvmStatic fun appendIntAndStringBuild(builder: StringBuilder, i1: Int, s: String?): String = builder.append(i1).append(s).toString()
@JvmStatic fun appendIntToString(builder: StringBuilder, i1: Int, s: String?): String = builder.append(i1).append(s).toString()
@JvmStatic fun appendLong(builder: StringBuilder, l: Long, s: String?): String = builder.append(l).append(s).toString()
@JvmStatic fun appendFloat(builder: StringBuilder, f: Float, s: String?): String = builder.append(f).append(s).toString()
@JvmStatic fun appendAndToString(builder: StringBuilder, o: Any?, s: String?): String = builder.append(o).append(s).toString()
@JvmStatic fun appendAndFinish(builder: StringBuilder, o: Any?, s: String?): String = builder.append(o).append(s).toString()
@JvmStatic fun concatToString(builder: StringBuilder, s: Any?, s1: Any?): String = builder.append(s).append(s1).toString()
@JvmStatic fun appendTwoAndBuild(builder: StringBuilder, s: Any?, s1: Any?): String = builder.append(s).append(s1).toString()
@JvmStatic fun concatThreeStringsBuild(builder: StringBuilder, s: Any?, s1: Any?, s2: Any?): String = builder.append(s).append(s1).append(s2).toString()
/**
 * Appends milliseconds since the epoch and returns the builder's whole text.
 */
@JvmStatic fun appendTimeMillis(builder: StringBuilder): String = builder.append(System.currentTimeMillis()).toString()
@JvmStatic fun appendStringCharCharToString(builder: StringBuilder, s: String?, c: Char, c1: Char): String = builder.append(s).append(c).append(c1).toString()
@JvmStatic fun appendStringCharCharAndBuild(builder: StringBuilder, s: String?, c: Char, c1: Char): String = builder.append(s).append(c).append(c1).toString()
@JvmStatic fun appendIntThenLabel(builder: StringBuilder, value: Any?, c: Char, label: String?): StringBuilder = appendValueThenLabel(builder, value, c, label)
/**
 * The sum is computed as an Int before it is appended, so it can wrap.
 */
@JvmStatic fun appendSum(i1: Int, i2: Int, builder: StringBuilder, s: String?): StringBuilder = builder.append(i1 + i2).append(s)
@JvmStatic fun appendStringsWithInt(builder: StringBuilder, s: String?, s1: String?, i1: Int, s2: String?): StringBuilder = builder.append(s).append(s1).append(i1).append(s2)
@JvmStatic fun newBuilderWithInts(s: String?, i1: Int, s1: String?, i2: Int, s2: String?): StringBuilder = StringBuilder().append(s).append(i1).append(s1).append(i2).append(s2)
@JvmStatic fun newBuildWithIntsAndStrings(s: String?, i1: Int, s1: String?, i2: Int, s2: String?): StringBuilder = newBuilderWithInts(s, i1, s1, i2, s2)
/**
 * Forwards to newBuilderWithInts, which keeps the order s, i1, s1, i2, s2: ("x=", 3, " y=", 4,
 * ";") gives x=3 y=4;.
 */
@JvmStatic fun buildScrollLog(s: String?, i1: Int, s1: String?, i2: Int, s2: String?): StringBuilder = newBuilderWithInts(s, i1, s1, i2, s2)
/** Appends the value and logs the whole text. */
@JvmStatic fun appendInt(builder: StringBuilder, o: Any?) {
    // Any value is appended through its toString() text before logging.
    builder.append(o)
    ZLog.info(builder.toString())
}
@JvmStatic fun appendBoolean(builder: StringBuilder, z: Boolean) {
    builder.append(z)
    ZLog.info(builder.toString())
}
/**
 * The log receives the builder's whole text after the three appends.
 */
@JvmStatic fun appendStringsAndLog(builder: StringBuilder, s: Any?, s1: Any?, s2: Any?) {
    builder.append(s).append(s1).append(s2)
    ZLog.info(builder.toString())
}
/**
 * Forwards through putIndexAndAll to the fillSortParams overload without a name key.
 */
@JvmStatic fun appendParam(i1: Int, map: MutableMap<String, String?>, idKey: String, extra: Map<String, String?>?) = putIndexAndAll(i1, map, idKey, extra)
/** Width of each of columns items once lastColumn gaps of spacing are taken from the width. */
@JvmStatic fun splitRemainingWidth(spacing: Int, lastColumn: Int, width: Int, columns: Int): Int = (width - spacing * lastColumn) / columns
/**
 * RxTextView.textChanges emits the current text on subscribe and then each change. It must be
 * subscribed on the main thread.
 */
@JvmStatic fun textChanges(view: TextView): rx.Observable<CharSequence> = com.jakewharton.rxbinding.widget.RxTextView.textChanges(view)
}
