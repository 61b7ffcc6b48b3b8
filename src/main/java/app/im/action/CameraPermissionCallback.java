/*
 * Handles the permission result for CameraAction. On acceptance it launches VideoActionActivity
 * for a result, using the action's request_code passed through makeRequestCode, so the reply
 * reaches CameraAction.onActivityResult. On refusal it shows a short toast.
 */
package app.im.action;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.base.PermissionProcessor;
import com.netease.nim.uikit.common.activity.VideoActionActivity;

class CameraPermissionCallback extends PermissionProcessor.PermissionCallback{
    final CameraAction cameraAction;
    CameraPermissionCallback(CameraAction cameraAction){
        this.cameraAction = cameraAction;
    }
    @Override
    public void onAccept() {
        Intent intent = new Intent(cameraAction.getActivity(), VideoActionActivity.class);
        Activity activity = cameraAction.getActivity();
        activity.startActivityForResult(intent, cameraAction.makeRequestCode(cameraAction.request_code));
    }

    @Override
    public void onCancel() {
        Toast.makeText(cameraAction.getActivity(), "获取权限失败", Toast.LENGTH_SHORT).show();
    }
}
