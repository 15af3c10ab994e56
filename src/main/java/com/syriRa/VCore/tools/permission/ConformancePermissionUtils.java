/*
 * Gates runtime permission requests behind a one-time consent dialog for each module.
 * requestPermissionWithRationale reads a boolean stored under the module's key, and while it is
 * not true the user must confirm a dialog before requestPermissions runs; a cancel reports denial.
 * requestPermissions asks for all permissions as one combined result, saves the key as true only
 * on grant so that later calls skip the dialog, and ties the subscription to the activity
 * lifecycle.
 */
package com.syriRa.VCore.tools.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brareto.ui.dialog.ConfirmDialog;
import com.brareto.ui.dialog.ConfirmDialogBuilder;
import com.brareto.utils_standard.util.LogUtils;
import com.brareto.utils_standard.util.SPUtils;
import com.brareto.utils_standard.util.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 需要给了用户看用到权限的模块，并且得到用户的同意后才发起对应的权限申请才可以用到
 */
public class ConformancePermissionUtils {

    /**
     * This runs only after consent, either just confirmed in the dialog or already stored under
     * requestConformanceKey.
     */
    private static void requestPermissions(final String requestConformanceKey,String tip,String[] permissions,FragmentActivity activity,PermissionRequestListener permissionRequestListener) {
        // A null or empty array counts as denial and starts no request, so the listener still gets
        // exactly one callback.
        if(permissions==null||permissions.length==0){
            LogUtils.e("发起了申请空的权限请求");
            if (permissionRequestListener != null) {
                permissionRequestListener.onDenied();
            }
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        // requestEachCombined emits one Permission for the whole array, and it is granted only
        // when every listed permission is granted.
        Consumer<Permission> onResult = permission -> {
            if (permission.granted) {
                if (permissionRequestListener != null) {
                    permissionRequestListener.onGranted();
                }
                // The flag is saved only on grant, so a user who agreed in the dialog but then
                // denied the system prompt sees the dialog again on the next call.
                SPUtils.getInstance().put(requestConformanceKey,true);
            }else {
                if (permissionRequestListener != null) {
                    permissionRequestListener.onDenied();
                }
            }
            if(tip!=null&&!permission.granted)ToastUtils.showShort(tip);
            // 被永久拒绝时跳转到应用详情设置页
            if (!permission.granted&&!permission.shouldShowRequestPermissionRationale) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        };
        // An error only prints its stack trace, and the listener then gets neither onGranted nor
        // onDenied.
        Consumer<Throwable> onError = Throwable::printStackTrace;

        final Disposable disposable = rxPermissions.requestEachCombined(permissions).subscribe(onResult, onError);
        // Disposing on ON_DESTROY keeps the result callback from running against a destroyed
        // activity, and the observer then removes itself from the lifecycle.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if(event== Lifecycle.Event.ON_DESTROY){
                    disposable.dispose();
                    activity.getLifecycle().removeObserver(this);
                }
            }
        });
    }


    /**
     *
     * @param message 模块介绍，会在dialog上展示用来说明，每个模块的介绍都不一样
     * @param conformanceKey 每个模块都有一个专属的key，不可重复，用来存储是否同意过对应模块能用到权限
     */
    public static void requestPermissionWithRationale(FragmentActivity activity, final String conformanceKey, String message, String requestPermissionTip, String[] permissions, PermissionRequestListener permissionRequestListener) {

        // A key that was never saved reads as false, so the dialog shows; a key shared by two
        // modules would let consent in one skip the dialog in the other.
        if(!SPUtils.getInstance().getBoolean(conformanceKey, false)){
            ConfirmDialogBuilder.create(message)
            .title("权限申请提示")
            .cancelButton(new ConfirmDialog.ButtonListener() {
                @Override
                public void cancel() {
                    if (permissionRequestListener != null)  {
                        permissionRequestListener.onDenied();
                    }
                }

                @Override
                public String getText() {
                    return "不同意";
                }
            })
            .show(activity.getSupportFragmentManager(), new ConfirmDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    requestPermissions(conformanceKey,requestPermissionTip,permissions,activity,permissionRequestListener);
                }

                @Override
                public String getText() {
                    return "同意";
                }
            });
        }else {
            // Consent is already stored, so the system request starts directly without the dialog.
            requestPermissions(conformanceKey,requestPermissionTip,permissions,activity,permissionRequestListener);
        }
    }

}
