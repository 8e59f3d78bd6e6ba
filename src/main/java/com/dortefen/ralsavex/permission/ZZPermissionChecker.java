/*
 * Gates the launch of an activity behind Android runtime permissions. A caller passes the Intent
 * it wants to start; the target component's class is looked up in
 * PermissionConfig.permissionClassMap and each listed permission is checked. If any is missing,
 * the singleton stores the Intent, the permission list and weak references to the calling activity
 * or fragment, then requests every missing permission in one call. The host must forward
 * onRequestPermissionsResult and onResume here: when everything is granted the stored Intent is
 * started through the host's startActivityWithoutCheck, otherwise a help dialog offers going back
 * or opening app settings, and reset clears the pending state.
 */
package com.dortefen.ralsavex.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.View;

import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <table>
 * <colgroup>
 * <col width="40%" />
 * <col  width="60%"/>
 * </colgroup>
 * <tr>
 * <th>Method Type</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>1 check permission</td>
 * <td>核对权限</td>
 * </tr>
 * <tr>
 * <td>2 request permission</td>
 * <td>动态申请权限</td>
 * </tr>
 * <tr>
 * <td>3 return permission name</td>
 * <td>返回缺失的权限的名字</td>
 * </tr>
 * <tr>
 * <td>4 return permission exception dialog</td>
 * <td>返回权限错误的Dialog</td>
 * </tr>
 * <tr>
 * <td>5 start app settings</td>
 * <td>打开应用设置</td>
 * </tr>
 * <tr>
 * <td>6 reset permission checker</td>
 * <td>重置</td>
 * </tr>
 * </table>
 */

public class ZZPermissionChecker {
  /**
   * Single shared instance, so pending state written by one call is seen by the later result and
   * resume callbacks.
   */
  private static ZZPermissionChecker permissionChecker;
  /**
   * Extra keys written by getTargetIntent and read back by startTargetActivity when the stored
   * Intent is finally launched.
   */
  private final String PERMISSION_IS_PLAY_ANIM = "permission_checker_is_play_anim";
  private final String PERMISSION_CHECKER_REQUEST_CODE = "permission_checker_request_code";
  /**
   * Permissions required by the pending target; reset does not clear it, so it is overwritten on
   * the next missing-permission request.
   */
  private PermissionValue[] mPermissionValues;
  /**
   * the PERMISSION_REQUEST_CODE is the first parameter of onRequestPermissionsResult()
   */
  private static final int PERMISSION_REQUEST_CODE = 1;
  private static final String PACKAGE_URL_SCHEME = "package:";
  /**
   * Held weakly so the long-lived singleton does not keep a finished activity or fragment in
   * memory; every use checks get() for null.
   */
  private WeakReference<Activity> mActivity;
  /**
   * True while a permission request or the help dialog is pending; onResumeCheckPermission reads
   * it to avoid firing a second request on every resume.
   */
  public boolean mDialogIsShown = false;
  /**
   * Read in startTargetActivity: when true, the source activity is finished right after the target
   * is launched, then the flag is cleared.
   */
  public boolean mNeedFinishActivity = false;
  private WeakReference<Fragment> mFragment;
  /**
   * Intent waiting to be started once its permissions are granted; onResume does nothing while
   * this is null.
   */
  private Intent mTargetIntent;

  public static ZZPermissionChecker getPermissionChecker() {
    if (Wormhole.check(108635702)) {
      Wormhole.hook("6ed7b9b8fd8cecfc5e253491fb7233bb");
    };

    // Lazily created on first use; the second null check inside the class lock stops two threads
    // from each creating an instance.
    if (permissionChecker == null) {
      synchronized (ZZPermissionChecker.class) {
        if (permissionChecker == null) {
          permissionChecker = new ZZPermissionChecker();
        }
      }
    }
    return permissionChecker;
  }

  /**
   * Method 1: 核对权限permission
   */
  private boolean checkPermission(Context context, PermissionValue permissionValue) {

    if (Wormhole.check(-1839888947)) {
      Wormhole.hook("207dd5576c09f39eb6436f35c9421206");
    };

    // Starts as true, so if the permission check throws, the exception is reported and the
    // permission counts as granted.
    boolean isValid = true;
    try {
      isValid =
          ActivityCompat.checkSelfPermission(context, permissionValue.getPermission()) ==
              PackageManager.PERMISSION_GRANTED;
    } catch (Exception e) {
      AndroidUtil.postCatchException("ZZPermissionChecker", e.toString());
    }
    return isValid;
  }

  public boolean checkIntentPermissions(Activity activity, Intent targetClass) {
    if (Wormhole.check(-1807517000)) {
      Wormhole.hook("2ae325c94248c0f24b5f9402bd72555c");
    };
    // False tells the caller not to start the Intent itself, either because it cannot be checked
    // or because the checker will launch it later.
    if (activity == null || targetClass == null) {
      return false;
    }
    // An Intent with no explicit component has no class to look up, so it is allowed straight
    // away.
    if (targetClass.getComponent() == null) {
      return true;
    }

    // Clears any fragment left from an earlier call, so startTargetActivity launches through this
    // activity.
    mActivity = new WeakReference<>(activity);
    mFragment = null;
    String className = targetClass.getComponent().getClassName();
    try {
      Class<?> t = Class.forName(className);
      PermissionValue[] permissionValues = PermissionConfig.permissionClassMap.get(t);
      if (permissionValues != null) {
        // Stops at the first missing permission but requests all missing ones at once. For
        // example, with CAMERA granted and RECORD_AUDIO denied, only RECORD_AUDIO is requested.
        for (PermissionValue permissionValue : permissionValues) {
          if (permissionValue != null) {
            if (!checkPermission(activity, permissionValue)) {
              Log.d("permission", "check " + permissionValue.getPermission() + " lack");
              mDialogIsShown = true;
              mTargetIntent = targetClass;
              mPermissionValues = permissionValues;
              requestPermissions(activity, PERMISSION_REQUEST_CODE,
                  getLackPermissions(activity, permissionValues));
              return false;
            } else {
              Log.d("permission", "check " + permissionValue.getPermission() + " granted");
            }
          }
        }
      }
      // Reached when the class has no entry in the map or every listed permission is granted; a
      // class that cannot be loaded is also allowed.
      return true;
    } catch (ClassNotFoundException e) {
    }
    return true;
  }

  /**
   * Same lookup as checkIntentPermissions, but used from onResume to recheck a pending target
   * after the user may have changed settings.
   */
  public boolean onResumeCheckPermission(Activity activity, Intent targetClass) {
    if (Wormhole.check(1549359910)) {
      Wormhole.hook("8bdb72bb03789108c3aa1e1fcc236803");
    };
    if (activity == null || targetClass == null) {
      return false;
    }
    if (targetClass.getComponent() == null) {
      return true;
    }

    mActivity = new WeakReference<>(activity);
    mFragment = null;
    String className = targetClass.getComponent().getClassName();
    try {
      Class<?> t = Class.forName(className);
      PermissionValue[] permissionValues = PermissionConfig.permissionClassMap.get(t);
      if (permissionValues != null) {
        for (PermissionValue permissionValue : permissionValues) {
          if (permissionValue != null) {
            if (!checkPermission(activity, permissionValue)) {
              Log.d("permission", "check " + permissionValue.getPermission() + " lack");
              // Requests only when nothing is pending, so returning from settings with a
              // permission still denied does not prompt again while the dialog or a request is
              // still active.
              if (!mDialogIsShown) {
                mDialogIsShown = true;
                mTargetIntent = targetClass;
                mPermissionValues = permissionValues;
                requestPermissions(activity, PERMISSION_REQUEST_CODE,
                    getLackPermissions(activity, permissionValues));
              }
              return false;
            } else {
              Log.d("permission", "check " + permissionValue.getPermission() + " granted");
            }
          }
        }
      }
      return true;
    } catch (ClassNotFoundException e) {
    }
    return true;
  }

  /**
   * Fragment variant: the fragment must be non-null. The request is made through its activity, so
   * the result reaches the activity's onRequestPermissionsResult, which must forward it here.
   */
  public boolean checkIntentPermissions(Fragment fragment, Intent targetClass) {

    if (Wormhole.check(-52209387)) {
      Wormhole.hook("f4cdf1a566fff2375e02346c016eb9b2");
    };

    if (fragment.getActivity() == null || targetClass == null) {
      return false;
    }
    if (targetClass.getComponent() == null) {
      return true;
    }

    // Both references are stored; startTargetActivity prefers the fragment when it is still alive.
    mFragment = new WeakReference<>(fragment);
    mActivity = new WeakReference<>(fragment.getActivity());
    String className = targetClass.getComponent().getClassName();
    try {
      Class<?> t = Class.forName(className);
      PermissionValue[] permissionValues = PermissionConfig.permissionClassMap.get(t);
      if (permissionValues != null) {
        for (PermissionValue permissionValue : permissionValues) {
          if (permissionValue != null) {
            if (!checkPermission(fragment.getActivity(), permissionValue)) {
              Log.d("permission", "check " + permissionValue.getPermission() + " lack");
              mDialogIsShown = true;
              mTargetIntent = targetClass;
              mPermissionValues = permissionValues;
              requestPermissions(fragment.getActivity(), PERMISSION_REQUEST_CODE,
                  getLackPermissions(fragment.getActivity(), permissionValues));
              return false;
            } else {
              Log.d("permission", "check " + permissionValue.getPermission() + " granted");
            }
          }
        }
      }
      return true;
    } catch (ClassNotFoundException e) {
    }
    return true;
  }

  /**
   * Fragment counterpart of the activity onResumeCheckPermission, with the same single-request
   * guard on mDialogIsShown.
   */
  public boolean onResumeCheckPermission(Fragment fragment, Intent targetClass) {
    if (Wormhole.check(-933069990)) {
      Wormhole.hook("0cb60afb8921dc0267951e00259fbc58");
    };
    if (fragment.getActivity() == null || targetClass == null) {
      return false;
    }
    if (targetClass.getComponent() == null) {
      return true;
    }

    mFragment = new WeakReference<>(fragment);
    mActivity = new WeakReference<>(fragment.getActivity());
    String className = targetClass.getComponent().getClassName();
    try {
      Class<?> t = Class.forName(className);
      PermissionValue[] permissionValues = PermissionConfig.permissionClassMap.get(t);
      if (permissionValues != null) {
        for (PermissionValue permissionValue : permissionValues) {
          if (permissionValue != null) {
            if (!checkPermission(fragment.getActivity(), permissionValue)) {
              Log.d("permission", "check " + permissionValue.getPermission() + " lack");
              if (!mDialogIsShown) {
                mDialogIsShown = true;
                mTargetIntent = targetClass;
                mPermissionValues = permissionValues;
                requestPermissions(fragment.getActivity(), PERMISSION_REQUEST_CODE,
                    getLackPermissions(fragment.getActivity(), permissionValues));
              }
              return false;
            } else {
              Log.d("permission", "check " + permissionValue.getPermission() + " granted");
            }
          }
        }
      }
      return true;
    } catch (ClassNotFoundException e) {
    }
    return true;
  }

  /**
   * Method 2: 权限申请
   *
   * @param activity
   * @param requestCode
   * @param permissions
   */
  private void requestPermissions(
      Activity activity, int requestCode, PermissionValue... permissions) {
    if (Wormhole.check(-178873525)) {
      Wormhole.hook("76bfe0d531ae34844c657e9baefef7b6");
    };
    // Converts to permission name strings. A null entry leaves a null slot at the same index, so
    // positions match the input.
    String[] permissionStrings = new String[permissions.length];
    for (int i = 0; i < permissionStrings.length; i++) {
      if (permissions[i] != null) {
        permissionStrings[i] = permissions[i].getPermission();
      }
    }
    // The result comes back asynchronously to the activity's onRequestPermissionsResult with this
    // request code.
    ActivityCompat.requestPermissions(activity, permissionStrings, requestCode);
  }

  public boolean checkPermissions(Context context, PermissionValue[] permissions) {
    if (Wormhole.check(410638178)) {
      Wormhole.hook("220dfdea61399dca99113b98c335912d");
    };
    // True only if every entry is granted; returns false at the first missing one.
    for (PermissionValue permission : permissions) {
      if (!checkPermission(context, permission)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Method 3: 获得缺失的权限的名字
   *
   * @param permissions
   */
  public String getLackPermissionName(Context context, PermissionValue[] permissions) {
    if (Wormhole.check(-1367029262)) {
      Wormhole.hook("11dd20e58087bddfb3cc2aab92f22940");
    };

    // A null list gives an empty string and not the closing settings instruction.
    if (permissions == null) {
      return "";
    }
    StringBuilder label = new StringBuilder();
    // Only permissions still missing contribute a sentence, appended with no separator. For
    // example, missing CAMERA and READ_PHONE_STATE gives the camera sentence, then the phone-state
    // sentence, then the settings instruction.
    for (PermissionValue permission : permissions) {
      if (permission != null && permission.getPermission() != null && !checkPermission(context, permission)) {
        if (permission.getPermission().equals(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !checkPermission(context, permission)) {
          label.append("转转需要使用您的位置信息，获取权限后您可以使用附近等功能。");
        } else if (permission.getPermission().equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && !checkPermission(context, permission)) {
          label.append("转转需要您的存储权限，来缓存您的图片节省流量。");
        } else if (permission.getPermission().equals(Manifest.permission.CAMERA)
            && !checkPermission(context, permission)) {
          label.append("转转需要使用您的相机，来进行拍照或扫描二维码或条形码。");
        } else if (permission.getPermission().equals(Manifest.permission.CALL_PHONE)
            && !checkPermission(context, permission)) {
          label.append("转转需要您的手机状态信息。");
        } else if (permission.getPermission().equals(Manifest.permission.SEND_SMS)
            && !checkPermission(context, permission)) {
          label.append("转转需要您的短信权限。");
        } else if (permission.getPermission().equals(Manifest.permission.READ_CONTACTS)
            && !checkPermission(context, permission)) {
          label.append("转转需要获取您的联系人信息。");
        } else if (permission.getPermission().equals(Manifest.permission.READ_PHONE_STATE)) {
          label.append("转转需要您的手机状态信息。");
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission.getPermission())) {
          label.append("转转需要您的录音权限，来录制一个有声音的视频。");
        }
      }
    }
    // Always appended when the list is non-null, so if nothing is missing the message is just this
    // instruction.
    label.append("请在\"设置-应用管理-转转-权限管理\"中开启对应的权限。");
    return label.toString();
  }

  /**
   * Method 3: 获得所给权限的说明文字
   *
   * @param permissions
   */
  public String getLackPermissionText(String... permissions) {
    if (Wormhole.check(1975987451)) {
      Wormhole.hook("c7cc4455705245f32339752d89fb1819");
    };

    // Unlike getLackPermissionName, grant state is not checked here: every permission passed in is
    // described, and unknown names add nothing.
    if (permissions == null) {
      return "";
    }
    StringBuilder label = new StringBuilder();
    for (String permission : permissions) {
      if (Manifest.permission.CALL_PHONE.equals(permission)) {
        label.append("转转需要您的手机状态信息");
      } else if (Manifest.permission.CAMERA.equals(permission)) {
        label.append("转转需要使用您的相机，来进行拍照或扫描二维码或条形码。");
      } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
        label.append("转转需要使用您的位置信息，获取权限后您可以使用附近等功能。");
      } else if (Manifest.permission.READ_CONTACTS.equals(permission)) {
        label.append("转转需要获取您的联系人信息。");
      } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
        label.append("转转需要您的手机状态信息");
      } else if (Manifest.permission.SEND_SMS.equals(permission)) {
        label.append("转转需要您的短信权限。");
      } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
        label.append("转转需要您的存储权限，来缓存您的图片节省流量。");
      } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
        label.append("转转需要您的录音权限，来录制一个有声音的视频。");
      }
    }
    label.append("请在\"设置-应用管理-转转-权限管理\"中开启对应的权限。");
    return label.toString();
  }

  /**
   * Method 4: 返回权限错误的Dialog
   *
   * @param context
   * @param permission
   */
  public static void showPermissionException(final Context context, String... permission) {
    if (Wormhole.check(-479233552)) {
      Wormhole.hook("ac6711be94bba327081327d012b1733d");
    };
    // The context is cast to Activity, so callers must pass an Activity; no dialog is shown if it
    // is finishing or destroyed.
    if (AppUtils.isFinishOrDestroyed((Activity) context)) {
      return;
    }
    ZZAlert.Builder builder = new ZZAlert.Builder(context);
    builder.setTitle("帮助");
    builder.setMessage(getPermissionChecker().getLackPermissionText(permission));
    // Cancel finishes the calling activity.
    builder.setNegativeButton("取消", new ZZAlert.IOnClickListener() {
      @Override
      public void onClick(View view, int which) {
        if (Wormhole.check(-1664774351)) {
          Wormhole.hook("3bfa03fbe00d12be0df64005ebc0a931");
        };
        if (context instanceof Activity) {
          ((Activity) context).finish();
        }
      }
    });
    builder.setPositiveButton("设置", new ZZAlert.IOnClickListener() {
      @Override
      public void onClick(View view, int which) {
        if (Wormhole.check(-756440807)) {
          Wormhole.hook("8e0c8e440673aedc1e4b88e249cc3d57");
        };
        if (context instanceof Activity) {
          startAppSettings((Activity) context);
        }
      }
    });
    ZZAlert alert = builder.create();
    // Not cancelable, so the user must choose one of the two buttons.
    alert.setCancelable(false);
    alert.show();
  }

  /**
   * Method 4: 返回权限错误的Dialog
   */
  private void showMissingPermissionDialog() {
    if (Wormhole.check(1143256611)) {
      Wormhole.hook("1be9a0254aaaf9eef6daac104bb1c4c3");
    };
    // Needs a live activity to host the dialog; if there is none, the pending state stays as it
    // is.
    if (mActivity == null || mActivity.get() == null ||
        AppUtils.isFinishOrDestroyed(mActivity.get())) {
      return; // 如果没有mActivity，无法显示dialog
    }
    ZZAlert.Builder builder = new ZZAlert.Builder(mActivity.get());
    builder.setTitle("帮助");
    // Lists only the permissions from the pending request that are still missing when the dialog
    // is built.
    builder.setMessage(getPermissionChecker().getLackPermissionName(mActivity.get(), mPermissionValues));
    builder.setNegativeButton("返回", new ZZAlert.IOnClickListener() {
      @Override
      public void onClick(View view, int which) {
        if (Wormhole.check(-1833924270)) {
          Wormhole.hook("5fe04e9c328e3b46d9c3611c7ec89ccb");
        };
        if (mActivity != null) {
          // Going back still launches the target unless a missing permission is marked as
          // blocking; the pending state is cleared either way.
          if(!needBlock(mActivity.get(), mPermissionValues)){
            startTargetActivity();
          }
          reset();
        }
      }
    });
    builder.setPositiveButton("设置", new ZZAlert.IOnClickListener() {
      @Override
      public void onClick(View view, int which) {
        if (Wormhole.check(1129180768)) {
          Wormhole.hook("a09896038b551ba0c7fbf8331bf3ead0");
        };
        // Pending state is kept after opening settings, so onResume can recheck and launch the
        // target when the user returns.
        if (mActivity != null) {
          startAppSettings(mActivity.get());
        }
        mDialogIsShown = false;
      }
    });
    ZZAlert alert = builder.create();
    alert.setCancelable(false);
    alert.show();
    // Set after show() so resume checks do not raise a new request while the dialog is on screen.
    mDialogIsShown = true;
  }

  /**
   * Method 5: 启动当前应用设置页面
   *
   * @param context
   */
  public static void startAppSettings(Activity context) {
    if (Wormhole.check(746648763)) {
      Wormhole.hook("d1c7ee9388d5339b1739b369748b6698");
    };
    // Builds a URI such as "package:" followed by the app's package name, which opens the system
    // app-details screen where permissions can be changed.
    if (context != null) {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.parse(PACKAGE_URL_SCHEME + context.getPackageName()));
      context.startActivity(intent);
    }
  }

  /**
   * Method: 为要跳转的Intent附加是否播放动画和请求码
   *
   * @param targetIntent
   */
  public Intent getTargetIntent(Intent targetIntent, boolean isPlayAnim, int requestCode) {
    if (Wormhole.check(367645973)) {
      Wormhole.hook("0b59f67a2bf20cf7f37b05d5ce26be7e");
    };
    // Writes the extras into the same Intent it returns; a null Intent gives null.
    if (targetIntent == null) {
      return null;
    }
    targetIntent.putExtra(PERMISSION_IS_PLAY_ANIM, isPlayAnim);
    targetIntent.putExtra(PERMISSION_CHECKER_REQUEST_CODE, requestCode);

    return targetIntent;
  }

  public void reset() {
    if (Wormhole.check(566871720)) {
      Wormhole.hook("70cbbfcd38a28ab5213633be51e5bb19");
    };
    mActivity = null;
    mTargetIntent = null;
    mDialogIsShown = false;
    mFragment = null;
  }

  /**
   * Method PUT: 在activity的权限申请结果回调中调用此方法
   *
   * @param requestCode
   * @param permissions
   * @param rusult
   */
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] rusult) {
    if (Wormhole.check(-1960329854)) {
      Wormhole.hook("8d0541b4f5aa74a1825e163895ac2d68");
    };
    // Cleared before the result is handled, so the dialog, or a later resume check, can start
    // again.
    mDialogIsShown = false;
    switch (requestCode) {
      // Only the request code used by this class is handled; other codes leave state untouched.
      case PERMISSION_REQUEST_CODE:
        if (hasAllPermissionsGranted(rusult)) {
          allPermissionsGranted();
        } else {
          showMissingPermissionDialog();
        }
        break;
      default:
        break;
    }
  }

  public void onResume() {
    if (Wormhole.check(1648144567)) {
      Wormhole.hook("d2eb08c6cfa7a884b3776f124901b818");
    };
    // Acts only when a target is pending and its activity is still alive.
    if (mTargetIntent != null && mActivity != null && mActivity.get() != null) {
      // A still-alive fragment is rechecked through the fragment overload; otherwise the activity
      // one is used. If anything is still missing, the check may request it again and nothing is
      // launched.
      if (mFragment != null && mFragment.get() != null) {
        if (onResumeCheckPermission(mFragment.get(), mTargetIntent)) {
          startTargetActivity();
          reset();
        }
      } else if (onResumeCheckPermission(mActivity.get(), mTargetIntent)) {
        startTargetActivity();
        reset();
      }
    }
  }

  /**
   * Method finish: 当权限全部被允许时调用这个函数
   */
  private void allPermissionsGranted() {
    if (Wormhole.check(238949087)) {
      Wormhole.hook("0f9e69200a6e02cc8030d018acc672ac");
    };
    // Launching needs the stored activity; if it is gone, the state is kept.
    if (mActivity != null) {
      startTargetActivity();
      reset();
    }
  }

  /**
   * Method : 判断权限是否被全部允许
   *
   * @param grantResults
   */
  private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
    if (Wormhole.check(-295610111)) {
      Wormhole.hook("94b1bcf86eac2bc90d43f8a1ca80d64d");
    };
    // First pass over the system results: any denial means false. An empty array passes this loop,
    // so the result then rests on the recheck below.
    for (int grantResult : grantResults) {
      if (grantResult == PackageManager.PERMISSION_DENIED) {
        return false;
      }
    }
    // Second pass rechecks every stored permission against the live activity, including ones not
    // in this request. Entries are skipped when the activity is gone.
    if (mPermissionValues != null) {
      for (PermissionValue permissionValue : mPermissionValues) {
        if (permissionValue != null && mActivity != null && mActivity.get() != null) {
          if (!checkPermission(mActivity.get(), permissionValue)) {
            Log.d("permission", "check " + permissionValue.getPermission() + " lack");
            return false;
          } else {
            Log.d("permission", "check " + permissionValue.getPermission() + " granted");
          }
        }
      }
    }
    return true;
  }

  /**
   * Method: 将目标的Class启动
   */
  private void startTargetActivity() {
    if (Wormhole.check(-1592496575)) {
      Wormhole.hook("c1ece908d4ba9fd2d070f8741641a758");
    };
    if (mTargetIntent != null) {
      // Defaults apply when getTargetIntent was not used: the animation plays and the request code
      // is -1.
      boolean isPlayAnim = mTargetIntent.getBooleanExtra(PERMISSION_IS_PLAY_ANIM, true);
      int requestCode = mTargetIntent.getIntExtra(PERMISSION_CHECKER_REQUEST_CODE, -1);
      // Launch order is fragment, then BaseActivity, then LaunchActivity; if none matches, nothing
      // starts. The fragment path does not pass the animation flag.
      if (mFragment != null && mFragment.get() instanceof BaseFragment) {
        ((BaseFragment) mFragment.get()).startActivityWithoutCheck(mTargetIntent, requestCode);
      } else if (mActivity != null && mActivity.get() instanceof BaseActivity) {
        ((BaseActivity) mActivity.get()).startActivityWithoutCheck(mTargetIntent, isPlayAnim, requestCode);
      } else if (mActivity != null && mActivity.get() instanceof LaunchActivity) {
        ((LaunchActivity) mActivity.get()).startActivityWithNoCheck(mTargetIntent);
      }

      // If you want to finish the mActivity. 如果还需要finish这个Activity
      if (mNeedFinishActivity) {
        if (mActivity != null && mActivity.get() != null) {
          mActivity.get().finish();
        }
        mNeedFinishActivity = false;
        reset();
      }
    }
  }

  /**
   * Method : 返回缺失权限的数组
   */
  private PermissionValue[] getLackPermissions(Activity activity, PermissionValue[] permissions) {
    if (Wormhole.check(2111321825)) {
      Wormhole.hook("95a1b7bb5a286de3c3ac91bcd488f508");
    };
    // Returns null for a null activity or list; otherwise an array that may be empty.
    if (activity == null || permissions == null) {
      return null;
    }
    List<PermissionValue> lackPermissions = new ArrayList<>();
    for (PermissionValue permission : permissions) {
      if (!checkPermission(activity, permission)) {
        lackPermissions.add(permission);
      }
    }
    // Copies the missing entries in order. For example, [CAMERA granted, SEND_SMS denied,
    // READ_CONTACTS denied] gives [SEND_SMS, READ_CONTACTS].
    PermissionValue[] resultPermissions = new PermissionValue[lackPermissions.size()];
    if (lackPermissions.size() > 0) {
      for (int i = 0; i < lackPermissions.size(); i++) {
        resultPermissions[i] = lackPermissions.get(i);
      }
    }
    return resultPermissions;
  }

  private boolean needBlock(Context context, PermissionValue permission) {
    if (Wormhole.check(1324644558)) {
      Wormhole.hook("bfec28a7efb11fd821bb1c34d3237161");
    };

    // Blocking applies only when the permission is both missing and marked as needing a block.
    return !checkPermission(context, permission) && permission.isNeedBlock();
  }

  private boolean needBlock(Context context, PermissionValue[] permissions) {
    if (Wormhole.check(1765451788)) {
      Wormhole.hook("773329a9a4c0bdcd744b9e36fe014e76");
    };
    // True if any entry is missing and blocking; a null list never blocks, so the target is
    // launched.
    boolean result = false;
    if (null != permissions) {
      for (PermissionValue permission : permissions) {
        if (!checkPermission(context, permission) && needBlock(context, permission)) {
          result = true;
        }
      }
    }
    return result;
  }
}
