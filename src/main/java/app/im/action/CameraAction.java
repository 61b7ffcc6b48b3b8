/*
 * Chat input action for shooting photos or videos. A click asks for camera and recording
 * permissions through a CameraPermissionCallback, which starts the capture screen once they are
 * granted. The capture result comes back through onActivityResult, where the file becomes an image
 * or video message for this session.
 */
package app.im.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.lanvavik.zero.common.base.PermissionProcessor;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

/**
 * 拍摄
 */

public class CameraAction extends BaseAction{
    /**
     * Local request code 1. CameraPermissionCallback reads it and passes it through
     * makeRequestCode when it starts the capture screen.
     */
    int request_code = 1;
    PermissionProcessor mPermission;
    public CameraAction() {
        super(R.mipmap.im_ic_action_camera, R.string.im_action_camera);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, and it reads the "msgType" and "url" extras. Type 4 sends an
        // image, type 1 sends a video, and any other value sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            int msgType = data.getIntExtra("msgType", 0);
            String path = data.getStringExtra("url");
            // 4: photo, 1: video
            switch (msgType) {
                case 4:
                    File image = new File(path);
                    sendMessage(
                            MessageBuilder.createImageMessage(
                                getAccount(), getSessionType(), image, image.getName()
                            )
                    );
                    break;
                case 1:
                    File video = new File(path);
                    MediaPlayer mediaPlayer = getVideoMediaPlayer(video);
                    // MediaPlayer.create returns null when it cannot open the file. In that case
                    // duration, height and width fall back to 0, and the video is still sent.
                    long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
                    int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                    int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                    if (mediaPlayer != null) {
                        // The player is needed only to read metadata, so it is released before the
                        // message is built.
                        mediaPlayer.release();
                    }
                    sendMessage(
                            MessageBuilder.createVideoMessage(
                                getAccount(), getSessionType(), video, duration, width, height, video.getName()
                            )
                    );
                    break;
                default:break;
            }
        }
    }

    @Override
    public void onClick() {
        mPermission = new PermissionProcessor((FragmentActivity)getActivity());
        mPermission.requestPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO},
                new String[]{"相机","录音"},
                new CameraPermissionCallback(this)
        );
    }

    private MediaPlayer getVideoMediaPlayer(File file){
        try {
            return MediaPlayer.create(getActivity(), Uri.fromFile(file));
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
