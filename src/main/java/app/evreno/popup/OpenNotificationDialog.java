package app.evreno.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.im.databinding.ItemNotificationOptionBinding;
import com.ralsavex.module.im.databinding.LayoutOpenNotificationDialogBinding;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.LayoutRes2;
import app.dialog.builder.BaseDialog;

/**
 * Asks the user to turn on notifications (registered as "openNotificationPermissionDialog"). Shows
 * the window's title, header image and options; an option is picked by tapping it, starting from
 * the window's defaultId. Codes passed to callBack: 0 positive button, with the selected option's
 * id (the system's notification settings of the app are opened too); 1 negative button; 2 an option
 * tapped, with its desc (the dialog stays open).
 */
@NBSInstrumented
public class OpenNotificationDialog extends BaseDialog<CheatWarnVo.PermissionGuideArea> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public LayoutOpenNotificationDialogBinding binding;

    /**
     * Id of the option now selected; reported with the positive button.
     */
    public String selectedId;

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_open_notification_dialog;
    }

    @Override
    public void initView(BaseDialog<CheatWarnVo.PermissionGuideArea> dialog, @NonNull View rootView) {
        binding = LayoutOpenNotificationDialogBinding.bind(rootView);
        final ConfirmClickListener confirmListener = new ConfirmClickListener(this);
        binding.btDialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationSettings(v.getContext());
                confirmListener.onClick(v);
            }
        });
        binding.btDialogNegative.setOnClickListener(new ReplyClickListener(this));
    }

    @Override
    public void initData() {
        CheatWarnVo.PermissionGuideArea area = getParams() == null ? null : getParams().data;
        CheatWarnVo.PermissionGuideArea.Dialog window = area == null ? null : area.window;
        if (window == null) {
            return;
        }
        binding.tvDialogTitle.setText(window.title);
        UIImageUtils.setImageUrl(binding.sdvDialogHeader, window.img);
        binding.llDialogOptions.removeAllViews();
        if (window.descList != null) {
            LayoutInflater inflater = LayoutInflater.from(binding.llDialogOptions.getContext());
            for (CheatWarnVo.PermissionGuideArea.Dialog.Option option : window.descList) {
                ItemNotificationOptionBinding item = ItemNotificationOptionBinding.inflate(inflater, binding.llDialogOptions, true);
                item.itemNotificationOptionLabel.setText(option.desc);
                item.getRoot().setTag(option.id);
                item.getRoot().setOnClickListener(new OptionClickListener(this, option));
            }
        }
        selectOption(window.defaultId);
    }

    /**
     * Marks the option with this id as the selected one (its check box selected, the others not).
     */
    public void selectOption(String id) {
        selectedId = id;
        for (int i = 0; i < binding.llDialogOptions.getChildCount(); i++) {
            View item = binding.llDialogOptions.getChildAt(i);
            ItemNotificationOptionBinding.bind(item).itemNotificationOptionCheckBox
                    .setSelected(id != null && TextUtils.equals(id, (String) item.getTag()));
        }
    }

    /**
     * Opens the app's notification settings; before Android O, the app's details page.
     */
    public void openNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
