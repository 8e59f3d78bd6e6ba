/*
 * Builds a debug settings screen as a one-column RecyclerView whose rows are
 * DebugConfigAdapter.ConfigItem entries, each carrying a title and optionally a tap action, a
 * switch, or both. getAdapter fills the rows in display order by chaining them through
 * OutlineHelper.addAndNewConfig, and onCreateView installs that adapter together with a divider
 * decoration. Tap rows open other debug screens, system settings or web pages, or show toasts.
 * Switch rows write flags to static fields, Wormhole or PreferenceStore. A log-decoding server is
 * reached only by reflection: initLogServer must run first to set mClientLogServerCls, and that
 * row is added only when the class loads.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.adapter.DebugConfigAdapter;
import com.dortefen.ralsavex.debug.dns.ServerDnsConfigFragment;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.ChangeServerTouchListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.abtest.ABTestDebugFragment;
import com.ralsavex.im.sdk.db.bean.UnreadCount;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.uilib.common.ZZSwitchView;

import app.common.code.outline.OutlineHelper;
import app.im.db.manager.UnreadCountDaoMgr;
import app.log.compress.LogManager;
import app.im.chat.support.PushMessageUtils;
import app.im.contacts.special.CommonHttpContactsManager;
import im.unread.dispatch.LeftMessageDispatcher;
import app.wormhole.Wormhole;
import app.apibridge.AppConfig;
import app.data.model.AppVersionGuide;
import common2.DebugLog;
import app.address.ui.QrScanLauncher;
import app.log.ZLog;
import app.util.AbTestManager;
import app.main.core.util.AppHelper;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.PreferenceStore;
import app.util.StringNumberUtils;
import app.abtest.AppInfoCache;
import app.caltania.WebViewJumpHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment配置调试
 */
@NBSInstrumented
public class DebugConfigFragment extends BaseFragment {

    /**
     * Static redirect passed to the PatchProxy guards of this fragment's own methods and of its
     * anonymous listeners and decoration, which name it without qualification; the inlined
     * conversions in the unread-count row pass other classes' redirects instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by initLogServer only when the decoding-server class loads by name; while it is null the
     * log-server row is left out and the status, start, stop and address helpers return early. It
     * is assigned before the init method is looked up, so a missing init method still leaves it
     * non-null.
     */
    private Class mClientLogServerCls;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the PatchProxy result is supported, its view is returned and neither
        // NBSFragmentSession call runs; otherwise the begin and end calls bracket inflation and
        // list setup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13060, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Keeps the soft keyboard hidden when this screen appears; getActivity() is dereferenced
        // directly, so the fragment must be attached here.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View contentView = inflater.inflate(R.layout.y4, container, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.d9i);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Divider decoration: getItemOffsets reserves space under each row, and onDraw paints a
        // thin line inset 15dp from both sides of each row.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 13076, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the bottom offset is set, so each row gets a 0.5dp gap below it, converted
                // to pixels by DisplayUtils, and none on the other sides.
                outRect.set(0, 0, 0, DisplayUtils.dpToPx(0.5f));
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 13075, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Without an adapter there are no items to separate, so nothing is drawn.
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter == null) {
                    return;
                }
                for (int i = 0, size = parent.getChildCount(); i < size; i++) {
                    // Compares the child index with the item count, so a line is skipped only for
                    // child views beyond the number of items, such as when more views are attached
                    // than items exist.
                    if (i < adapter.getItemCount()) {
                        View childView = parent.getChildAt(i);
                        if (childView != null) {
                            Paint paint = new Paint();
                            paint.setColor(AppHelper.getColor2(R.color.aht));
                            int lineTop = childView.getBottom();
                            // The line covers the row's last 0.5dp inside its own bounds, from
                            // 15dp in at the left to 15dp in from the child's right edge; if
                            // dpToPx gives 45 for 15dp and 2 for 0.5dp, a child with bottom 300
                            // and right 1080 gets the rectangle (45, 298, 1035, 300).
                            Rect lineRect = new Rect(DisplayUtils.dpToPx(15.0f), lineTop - DisplayUtils.dpToPx(0.5f), childView.getRight() - DisplayUtils.dpToPx(15.0f), lineTop);
                            c.drawRect(lineRect, paint);
                        }
                    }
                }
            }
        });
        // The adapter is rebuilt each time the view is created, so every switch reads its current
        // state from its source again.
        recyclerView.setAdapter(getAdapter());

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return contentView;
    }

    /**
     * Builds all rows into one list in display order and hands it to a new adapter at the end; a
     * row may carry a clickListener, a switchListener with its initial checked state, both, or
     * neither.
     */
    private DebugConfigAdapter getAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13061, new Class[0], DebugConfigAdapter.class);
        if (result.isSupported) {
            return (DebugConfigAdapter) result.result;
        }
        ArrayList<DebugConfigAdapter.ConfigItem> list = new ArrayList<>();
        final DebugConfigAdapter adapter = new DebugConfigAdapter();

        // First row shows the logged-in uid and the device id on separate lines, followed by fixed
        // text; no listener is set on it.
        DebugConfigAdapter.ConfigItem current = new DebugConfigAdapter.ConfigItem();
        current.title = LoginInfo.getInstance().getUid() + "\n" + AppUtil2.getDeviceId2() + "\n" + "https://app.market.example/zz/transfer/" + "\n" + "https://app.market.example/zzx/transfer/" + "\n" + "" + ":" + 0;

        // Each call takes the filled item and returns the next item to fill; the item left over
        // after the last call of a run is added with an explicit list.add, so every row must pass
        // through one of the two to appear.
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "选择服务器";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13087, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Opens the server-selection dialog on the hosting activity, using a new
                // ChangeServerTouchListener for each click.
                new ChangeServerTouchListener().showSelectStateDialog(getActivity());
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "M页配置本地host";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13093, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Intent intent = new Intent(getActivity(), CommonActivity.class);
                // CommonActivity learns which fragment to host from the fragment_class_name extra,
                // given as a canonical class name; the location and request-simulation rows below
                // follow the same pattern.
                intent.putExtra("fragment_class_name", ServerDnsConfigFragment.class.getCanonicalName());
                getActivity().startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "DEBUG 日志";
        // The initial switch state mirrors DebugLog.enabled at the moment the list is built.
        current.checked = DebugLog.enabled;
        current.switchListener = new ZZSwitchView.OnCheckedChangeListener() {
            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }

            @Override
            public void onSwitchStateChange(boolean isOpen) {
                // The boolean argument goes to PatchProxy as a byte, 1 for true and 0 for false,
                // the encoding every switch guard in this class uses.
                if (PatchProxy.proxy(new Object[]{isOpen ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13094, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Keeps AppConfig.enableLog and DebugLog.enabled in step, with
                // LogManager.applyConfig called between them; because the row's state is read back
                // from DebugLog.enabled on the next rebuild, that field has to be set as well.
                AppConfig.enableLog = isOpen;
                LogManager.applyConfig(null);
                DebugLog.enabled = isOpen;
            }
        };

        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "统跳协议测试";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13095, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // This row and the system-message, ABTest and dialog-sample rows each open their
                // screen through that class's static jump, passing the hosting activity.
                RouterTestFragment.jump(getActivity());
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "系统消息、PUSH跳转测试";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13096, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                SysmsgPushTestFragment.jump(getActivity());
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "位置穿越";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13097, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Intent intent = new Intent(getActivity(), CommonActivity.class);
                intent.putExtra("fragment_class_name", DebugLocationCrossFragment.class.getCanonicalName());
                getActivity().startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "接口模拟请求";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13098, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Intent intent = new Intent(getActivity(), CommonActivity.class);
                intent.putExtra("fragment_class_name", DebugPostmanFragment.class.getCanonicalName());
                getActivity().startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "Wormhole 埋点插件";
        // State comes from Wormhole.isEnabled and is written back through Wormhole.updateEnable,
        // so the switch shows whatever Wormhole reports when the list is built.
        current.checked = Wormhole.isEnabled();
        current.switchListener = new ZZSwitchView.OnCheckedChangeListener() {
            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }

            @Override
            public void onSwitchStateChange(boolean isOpen) {
                if (PatchProxy.proxy(new Object[]{isOpen ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13099, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                Wormhole.updateEnable(isOpen);
            }
        };
        // ABTest 配置中心
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "ABTest 配置中心";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13077, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                ABTestDebugFragment.jump(getActivity());
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        // 实时上报Lego 开关
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "实时上报 LEGO";
        // Reads and writes use the same sendLegoImm key, so the switch shows the last stored
        // value, or starts on when nothing is stored because the default is true.
        current.checked = PreferenceStore.instance.getBoolean("sendLegoImm", true);
        current.switchListener = new ZZSwitchView.OnCheckedChangeListener() {
            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }

            @Override
            public void onSwitchStateChange(boolean boo) {
                if (PatchProxy.proxy(new Object[]{boo ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13078, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                PreferenceStore.instance.setBoolean("sendLegoImm", boo);
            }
        };

        // 上报 LEGO 到 QA 开关
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "上报 LEGO 到 QA";
        // uploadQaPath defaults to false, so this switch starts off until it has been turned on
        // once.
        current.checked = PreferenceStore.instance.getBoolean("uploadQaPath", false);
        current.switchListener = new ZZSwitchView.OnCheckedChangeListener() {
            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }

            @Override
            public void onSwitchStateChange(boolean boo) {
                if (PatchProxy.proxy(new Object[]{boo ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13079, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                PreferenceStore.instance.setBoolean("uploadQaPath", boo);
            }
        };
        // 清理配置缓存
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "清理配置缓存（下次启动生效）";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13080, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Clears the cached version keys synchronously and then confirms with a short
                // toast; clearStaticConfigCache returns nothing, so the toast appears in every
                // case.
                clearStaticConfigCache();
                Toast.makeText(getActivity(), "清理完成", Toast.LENGTH_SHORT).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        // 应用详情
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "应用详情（清除数据）";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13081, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package name is a literal rather than the running context's package, so this
                // always opens the system application-details screen for that package.
                Uri uri = Uri.fromParts("package", "com.dortefen.ralsavex", null);
                intent.setData(uri);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        // 弹窗规范样例
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "弹窗规范样例";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13082, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                DialogStandardFragment.jump(getActivity());
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        // 未读数测试
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "未读数测试";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13083, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                StringBuilder detail = new StringBuilder();
                List<UnreadCount> list = UnreadCountDaoMgr.getInstance().loadAll();
                if (null != list) {
                    for (UnreadCount unreadCount : list) {
                        Integer countValue = unreadCount.getCount();
                        // Object-to-int conversion of the count, patchable through StringNumberUtils
                        PatchProxyResult convertResult = PatchProxy.proxy(new Object[]{countValue}, null, StringNumberUtils.changeQuickRedirect, true, 28606, new Class[]{Object.class}, int.class);
                        int intValue;
                        if (convertResult.isSupported) {
                            intValue = (Integer) convertResult.result;
                        } else if (countValue != null) {
                            try {
                                intValue = countValue;
                            } catch (Exception e) {
                                e.printStackTrace();
                                intValue = 0;
                            }
                        } else {
                            intValue = 0;
                        }
                        if (intValue > 0) {
                            detail.append(unreadCount.getUid()).append(":").append(unreadCount.getCount()).append('\n');
                        }
                    }
                }

                StringBuilder summary = new StringBuilder("留言 = ").append(LeftMessageDispatcher.instance.getUnreadCount())
                        .append("\n私信 = ").append(PushMessageUtils.getUnreadCount("zz004_local"))
                        .append("\n系统消息 = ").append(PushMessageUtils.getUnreadCount("zz001")).append("\nhttpContacts = ");
                // Sum of the unread counts of the special HTTP contacts
                CommonHttpContactsManager contactsManager = CommonHttpContactsManager.instance;
                int httpContactsUnread = 0;
                PatchProxyResult contactsResult = PatchProxy.proxy(new Object[0], contactsManager, CommonHttpContactsManager.changeQuickRedirect, false, 60136, new Class[0], int.class);
                if (contactsResult.isSupported) {
                    httpContactsUnread = (Integer) contactsResult.result;
                } else {
                    List<GetSpecialUserContactInfoRespVo.SpecialUser> users = contactsManager.getSpecialUsers();
                    if (users != null) {
                        for (GetSpecialUserContactInfoRespVo.SpecialUser user : users) {
                            if (user != null) {
                                httpContactsUnread += user.unReadCount;
                            }
                        }
                    }
                }
                String totalUnreadCount = summary.append(httpContactsUnread).append("\n").append(detail.toString()).toString();
                Toast.makeText(getActivity(), totalUnreadCount, Toast.LENGTH_LONG).show();
                ZLog.verbose("UnreadCountDetail" + detail.toString());
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "高级";
        current.clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13084, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Launches the QA activity by explicit component; catching Throwable means that if
                // the component cannot be started, the click only prints a stack trace.
                try {
                    Intent intent = new Intent();
                    ComponentName componentName = new ComponentName("com.dortefen.ralsavex", "com.ralsavex.qalibrary.activity.QAMainActivity");
                    intent.setComponent(componentName);
                    startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        // 扫描二维码
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "扫描二维码";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13085, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                QrScanLauncher.start(getActivity());
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        // The QR row is the item left over after the chain above, so it is added here, before the
        // optional log-server row.
        list.add(current);

        // 终端日志解码
        initLogServer();
        if (mClientLogServerCls != null) {
            // Built with new, outside the chain, so that this row, which has both a click and a
            // switch listener, is added only when the class was found.
            current = new DebugConfigAdapter.ConfigItem();
            current.title = "终端日志解码";
            // The checked state asks the server through reflection; a null class or any caught
            // reflection failure reports false.
            current.checked = wasLogServerStart();
            current.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13086, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    showLogServerAddress();
                    NBSActionInstrumentation.onClickEventExit();
                }
            };
            current.switchListener = new ZZSwitchView.OnCheckedChangeListener() {
                @Override
                public boolean onSwitchStateChangeBeforeByTouch() {
                    return false;
                }

                @Override
                public void onSwitchStateChange(boolean isChecked) {
                    if (PatchProxy.proxy(new Object[]{isChecked ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13088, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Switching on starts the server and then shows its address, while switching
                    // off only stops it; a plain tap on the row shows the address without changing
                    // its state.
                    if (isChecked) {
                        startLogServer();
                        showLogServerAddress();
                    } else {
                        stopLogServer();
                    }
                }
            };
            list.add(current);
        }
        // Not added here: the next addAndNewConfig call adds it, so this row is present whether or
        // not the log-server row was added.
        current = new DebugConfigAdapter.ConfigItem();
        current.title = "调试JS接口M页";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13089, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Opens a fixed test page in the in-app WebView, with the current app version
                // appended as the zzv query value; the third argument is null.
                WebViewJumpHelper.jumpToWebView(getActivity(), "http://192.168.185.104/m58/ershou/html/testbridge_https.html?webview=zzn&zzv=" + AppVersionGuide.getInstance().getAppVersion(), null);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "Webview预加载 开关";
        // preWebview is read with a default of true, so the switch starts on when nothing has been
        // stored yet.
        current.checked = PreferenceStore.instance.getBoolean("preWebview", true);
        current.switchListener = new ZZSwitchView.OnCheckedChangeListener() {
            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }

            @Override
            public void onSwitchStateChange(boolean boo) {
                if (PatchProxy.proxy(new Object[]{boo ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13090, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                PreferenceStore.instance.setBoolean("preWebview", boo);
            }
        };

        // 本地JS接口测试
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "本地JS接口测试";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13091, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        // 我的微信好友
        current = OutlineHelper.addAndNewConfig(list, current);
        current.title = "我的微信好友";
        current.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13092, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                // This row does not call the click tracker directly. It passes
                // AutoTrackClick.INSTANCE, the view and the string core to
                // OutlineHelper.trackClickAndBuildRoute, sets page type myFriendList and action
                // jump on the result, then runs jump3 with the activity.
                OutlineHelper.trackClickAndBuildRoute(AutoTrackClick.INSTANCE, v, "core").setPageType("myFriendList").setAction("jump").jump3(getActivity());
                NBSActionInstrumentation.onClickEventExit();

            }
        };
        // Adds the final row, the item returned by the last addAndNewConfig call.
        list.add(current);

        // The list is assigned only after every row is built; the adapter was created empty at the
        // start of this method.
        adapter.list = list;
        return adapter;
    }

    private String getInfoPublishVersiton() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13062, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        final String ab = AbTestManager.instance.getAbTestValue("info_publish");
        return ab != null ? ab : "0";
    }

    /**
     * Builds the launcher that hosts this fragment in JumpingEntrancePublicActivity with a title
     * and withIgnoreLogin(true). Being static, its PatchProxy guard passes a null target and true
     * for the static flag.
     */
    private static JumpingEntrancePublicActivity.Builder getJumpingIntent(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 13065, new Class[]{Context.class}, JumpingEntrancePublicActivity.Builder.class);
        if (result.isSupported) {
            return (JumpingEntrancePublicActivity.Builder) result.result;
        }
        return new JumpingEntrancePublicActivity.Builder().
                create(context, DebugConfigFragment.class)
                .withTitle("配置调试参数")
                .withIgnoreLogin(true);
    }

    /**
     * Public entry point for opening this screen from any Context; it only starts the builder
     * returned by getJumpingIntent.
     */
    public static void jump(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 13064, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        getJumpingIntent(context).start();
    }

    /**
     * @content 初始化端日志解码
     */
    private void initLogServer() {
        // Loads the decoding-server class by name and calls its init with the application context.
        // On any of the four caught failures it prints the stack trace and carries on, and the
        // field stays set whenever the class itself was found.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13066, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            mClientLogServerCls = Class.forName("com.dortefen.ralsavex.logdecode.ClientLogServer");
            Method method = mClientLogServerCls.getDeclaredMethod("init", Context.class);
            // The Class object is passed as the invoke receiver, which Method.invoke ignores when
            // the target method is static.
            method.invoke(mClientLogServerCls, getContext().getApplicationContext());

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * @content 端日志解码是否已启动
     */
    private boolean wasLogServerStart() {
        // Asks the server class through reflection whether it is running; a null class or any
        // caught reflection failure gives false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13067, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (null == mClientLogServerCls) {
            return false;
        }
        try {
            Method method = mClientLogServerCls.getDeclaredMethod("wasServerStarted");
            return (Boolean) method.invoke(mClientLogServerCls);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @content 启动端日志解码
     */
    private void startLogServer() {
        // Calls the no-argument startServer through reflection; with a null class it returns at
        // once, and on a caught failure it only prints the stack trace.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13068, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == mClientLogServerCls) {
            return;
        }
        try {
            Method method = mClientLogServerCls.getDeclaredMethod("startServer");
            method.invoke(mClientLogServerCls);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * @content 停止端日志解码
     */
    private void stopLogServer() {
        // Calls the no-argument stopServer through reflection, with the same null-class early
        // return and the same stack-trace-only handling of failures as startLogServer.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13069, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == mClientLogServerCls) {
            return;
        }
        try {
            Method method = mClientLogServerCls.getDeclaredMethod("stopServer");
            method.invoke(mClientLogServerCls);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * @content 显示端日志解码地址
     */
    private void showLogServerAddress() {
        // Fetches the server URL through reflection and shows it in a short toast; if the lookup
        // or the call fails, tips keeps its initial value and the toast is still shown. This
        // passes the fragment's context, not the application context that initLogServer uses.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13070, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == mClientLogServerCls) {
            return;
        }
        String tips = "";
        try {
            Method method = mClientLogServerCls.getDeclaredMethod("getServerUrl", Context.class);
            tips = (String) method.invoke(mClientLogServerCls, getContext());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Toast.makeText(getContext(), tips, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes seven version keys from AppInfoCache and then sets the clearStaticConfigCache
     * preference to true; nothing is returned, so the caller cannot tell whether a key was
     * present.
     */
    private void clearStaticConfigCache() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppInfoCache.getInstance().removeByKey("MASS_CITY_DATA_VERSION_KEY_NET");
        AppInfoCache.getInstance().removeByKey("MASS_CATE_DATA_VERSION_KEY_NET_V2");
        AppInfoCache.getInstance().removeByKey("MASS_SERVICES_DATA_VERSION_KEY_NET");
        AppInfoCache.getInstance().removeByKey("MARQUEE_DATA_VERSION_KEY_NET");
        AppInfoCache.getInstance().removeByKey("LAB_DATA_VERSION_KEY_NET");
        AppInfoCache.getInstance().removeByKey("STATICCONFIG_DATA_VERSION_KEY_LOCAL2");
        AppInfoCache.getInstance().removeByKey("ROUTER_CONFIG_VERSION_KEY_LOCAL");
        PreferenceStore.instance.setBoolean("clearStaticConfigCache", true);
    }

    @Override
    public void onStart() {
        // The NBSFragmentSession begin and end calls bracket super.onStart(); when the PatchProxy
        // guard is supported, the session calls and the super call are all skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13058, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        // Same bracketing as onStart, around super.onResume(); a supported PatchProxy result skips
        // all three calls.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13059, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
