/*
 * Builds a two-wheel picker dialog for choosing a server and an IM environment, with text inputs
 * for a custom test host and IM address. initView inflates the layout, seeds both PickViews from
 * the constructor's lists and indices, and loads a saved ServerAndIpListVo whose fields fill the
 * inputs. Each keystroke in an input rewrites that one shared object, saves it back to the same
 * config file and updates UrlRewriter.testingHost or the static host and port lists in
 * ServerEnvironments. Confirm checks that the test host forms a parseable https URL, reports both
 * wheel positions through the MenuModuleCallBack and closes the window given to setWindow, while
 * cancel only closes it.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.debug.ZZTestUtils;
import com.dortefen.ralsavex.debug.vo.ServerAndIpListVo;
import com.dortefen.ralsavex.view.PickView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.apibridge.ServerEnvironments;
import app.apibridge.UrlRewriter;
import app.util.PrefsHelper;
import app.toast.ToastStyle;

import java.util.ArrayList;

import okhttp3.HttpUrl;

@NBSInstrumented
public class ChangeServerView implements IMenuModule, IModule, View.OnClickListener {
    public PickView leftView;
    public PickView rightView;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Server choices for the left wheel; the entry at mLeftSelected decides whether the host input
     * starts visible, so mLeftSelected must be a valid index into this list.
     */
    private ArrayList<ServerVo> mLeftData;
    private ArrayList<String> mRightData;
    private int mLeftSelected;
    private int mRightSelected;
    public EditText mInputId;
    public EditText mInputIm;
    /**
     * Dialog to close; set only through setWindow(Object) and cleared again after closing.
     */
    private IDialogController mWindow;
    private MenuModuleCallBack callBack;

    /**
     * Lists are stored as given; callBack may be null, in which case the confirm button does
     * nothing.
     */
    public ChangeServerView(ArrayList<ServerVo> mLeftData, int mLeftSelected, ArrayList<String> mRightData, int mRightSelected, MenuModuleCallBack callBack) {
        this.mLeftData = mLeftData;
        this.mRightData = mRightData;
        this.mLeftSelected = mLeftSelected;
        this.mRightSelected = mRightSelected;
        this.callBack = callBack;
    }

    @Override
    public View initView(View parentView) {
        // When PatchProxy reports the call as supported, its result replaces this method's body;
        // the same guard, each with its own id, opens the other guarded methods and listeners
        // here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 30898, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View rootView = StringUtils2.inflateView(parentView, R.layout.mq, null);
        leftView = rootView.findViewById(R.id.c2_);
        rightView = rootView.findViewById(R.id.dck);
        mInputId = rootView.findViewById(R.id.ah2);
        mInputIm = rootView.findViewById(R.id.ah0);
        leftView.setData(mLeftData);
        leftView.setSelect(mLeftSelected);
        // The host input is shown only when the preselected server allows a custom host; INVISIBLE
        // keeps its space, so the layout does not shift when it toggles.
        if (!mLeftData.get(mLeftSelected).couldChange) {
            mInputId.setVisibility(View.INVISIBLE);
        }
        // Index 1 of the right wheel is the only choice that shows the IM address input, matching
        // the right wheel's listener below.
        if (mRightSelected != 1) {
            mInputIm.setVisibility(View.INVISIBLE);
        }
        rightView.setStringData(mRightData);
        rightView.setSelect(mRightSelected);
        View confirm = rootView.findViewById(R.id.c22);
        View cancel = rootView.findViewById(R.id.dc8);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        leftView.setListener(new PickView.OnSelectedChanged() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 30901, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Re-evaluated on every selection change, so the input follows couldChange of
                // whichever server is now selected.
                if (mLeftData.get(position).couldChange) {
                    mInputId.setVisibility(View.VISIBLE);
                } else {
                    mInputId.setVisibility(View.INVISIBLE);
                }
            }
        });
        rightView.setListener(new PickView.OnSelectedChanged() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 30902, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (position == 1) {
                    mInputIm.setVisibility(View.VISIBLE);
                } else {
                    mInputIm.setVisibility(View.INVISIBLE);
                }
            }
        });
        // A missing saved config falls back to a new empty object, so the inputs below start from
        // its default fields.
        ServerAndIpListVo vo = ZZTestUtils.loadConfig("ServerAndIpListVo.lxc", ServerAndIpListVo.class);
        if (vo == null) {
            vo = new ServerAndIpListVo();
        }
        // The text is set before the watcher is attached, so filling the input here does not
        // re-save the config or rewrite any host.
        mInputId.setText(vo.netNewEnvironmentId);
        // Effectively final copy so the anonymous watchers can capture it; both watchers edit and
        // save this one object.
        ServerAndIpListVo finalVo = vo;
        mInputId.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 30903, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                finalVo.netNewEnvironmentId = s.toString();
                ZZTestUtils.saveConfig(finalVo, "ServerAndIpListVo.lxc");
                // The previous host is remembered so that its slot in defaultHosts can be replaced
                // after the new host is computed.
                String lastHost = UrlRewriter.testingHost;
                // A value ending in .com is used as a full host; anything else is treated as a
                // short name, so dev3 becomes dev3.internal.example.
                if (finalVo.netNewEnvironmentId != null && finalVo.netNewEnvironmentId.endsWith(".com")) {
                    // 填写的域名
                    UrlRewriter.testingHost = finalVo.netNewEnvironmentId;
                } else {
                    UrlRewriter.testingHost = s.toString() + ".internal.example";
                }

                // Replaces the last occurrence of the old host with the new one so the list tracks
                // each edit; if the old host is absent (index -1) the list is left as it is.
                int index = ServerEnvironments.defaultHosts.lastIndexOf(lastHost);
                if (index >= 0) {
                    ServerEnvironments.defaultHosts.set(index, UrlRewriter.testingHost);
                }

            }
        });
        mInputIm.setText(vo.netNewEnvironmentImIp == null ? "" : vo.netNewEnvironmentImIp + ":" + (vo.netNewEnvironmentImPort == null ? "" : vo.netNewEnvironmentImPort));
        mInputIm.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 30904, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Without a colon the whole text becomes the IP and the previously saved port is
                // kept.
                finalVo.netNewEnvironmentImIp = s.toString();
                if (s.toString().contains(":")) {
                    if (s.toString().indexOf(":")<s.toString().length()-1) {
                        String[] spl = s.toString().split(":");
                        finalVo.netNewEnvironmentImIp = spl[0];
                        finalVo.netNewEnvironmentImPort = spl[1];
                        PrefsHelper.INSTANCE.setString2("netNewEnvironmentImPort", spl[1]);
                        PrefsHelper.INSTANCE.setString2("netNewEnvironmentImIp", spl[0]);
                    } else {
                        finalVo.netNewEnvironmentImIp = s.toString().substring(0, s.toString().indexOf(":"));
                        finalVo.netNewEnvironmentImPort = "";
                    }
                }
                ZZTestUtils.saveConfig(finalVo, "ServerAndIpListVo.lxc");
                int port;
                // A null port also makes parseInt throw, so in that case too the config is saved
                // but the IM lists stay unchanged.
                try {
                    port = Integer.parseInt(finalVo.netNewEnvironmentImPort);
                } catch (NumberFormatException e) {
                    // 端口尚未填写完整
                    return;
                }
                // Remove then add at index 1 swaps that slot while keeping list size and order;
                // both lists must already hold an element at index 1.
                ServerEnvironments.imPorts.remove(1);
                ServerEnvironments.imPorts.add(1, port);
                ServerEnvironments.imHosts.remove(1);
                ServerEnvironments.imHosts.add(1, finalVo.netNewEnvironmentImIp);
            }
        });
        return rootView;
    }

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing mWindow makes a second call a no-op.
        if (mWindow != null) {
            mWindow.close(null);
            mWindow = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30900, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) { // 切换环境
            case R.id.dc8: // 取消
                callBack();
                break;
            case R.id.c22: // 确认
                // Without a listener, confirm neither reports positions nor closes the dialog.
                if (callBack == null) {
                    break;
                }

                StringBuilder sb = StringUtils2.newStringBuilder("https://");
                sb.append(UrlRewriter.testingHost);
                String httpUrl = sb.toString();
                if (HttpUrl.parse(httpUrl) == null) {
                    StringUtils2.runAndExitClick(StringUtils2.concat("环境错误，httpUrl = ", httpUrl), ToastStyle.ERROR);
                    return;
                }

                MenuCallbackEntity entity = new MenuCallbackEntity();
                // Positions are sent as [left, right] and read from the wheels now, not from the
                // constructor's indices.
                entity.setPositions(new Integer[]{leftView.getSelect(), rightView.getSelect()});
                callBack.callback(entity);
                // The dialog closes only after the listener has run.
                callBack();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setWindow(Object window) {
        // Any other type is ignored, leaving mWindow unchanged.
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    @Override
    public void setWindow(PopupWindow window) {

    }

    /**
     * One left-wheel entry; couldChange controls whether the host input is shown while it is
     * selected.
     */
    public static class ServerVo {
        public String url;
        public boolean couldChange;

        public ServerVo(String url, boolean couldChange) {
            this.url = url;
            this.couldChange = couldChange;
        }

        public ServerVo() {
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
    }
}
