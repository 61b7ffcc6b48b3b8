/*
 * Handles the server's answer to a validity check on the activity's selected video-consultation
 * schedule. Completion and error both dismiss the loading dialog, and an error also shows a
 * network toast. onNext branches on rstatus: some codes only show a toast and some refresh the
 * schedule list. Codes 4, 8 and 9 work out the remaining call seconds, upload the pre-call log,
 * open the video call with that limit and start the background call service.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.lanvavik.zero.common.avchat.AVChatActivity;
import com.lanvavik.zero.common.avchat.AVProfile;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.entity.AVDiagnosisValid;
import com.lanvavik.zero.patient.receiver.VideoCallService;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import rx.Subscriber;

class AVDiagnosisValidSubscriber extends Subscriber<AVDiagnosisValid> {
    final AVDiagnosisActivity owner;

    AVDiagnosisValidSubscriber(AVDiagnosisActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        owner.loading.dismiss();
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(AVDiagnosisValid avDiagnosisValid) {
        // A non-zero status skips the rstatus switch and shows only the validation-failed toast.
        if (avDiagnosisValid.status == 0) {
            // rstatus arrives as a string, and parseInt throws NumberFormatException on
            // non-numeric text.
            int rstatus = Integer.parseInt(avDiagnosisValid.rstatus);
            switch (rstatus) {
                case 1:
                    Toast.makeText(owner.getActivity(), R.string.av_diagnosis_not_start, Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                case 3:
                case 5:
                case 6:
                    // These codes reload the schedules instead of starting a call.
                    owner.refreshAVDiagnosis();
                    break;
                case 4:
                case 8:
                case 9:
                    // The doctor's account id is the call target, and it also keys the pre-call
                    // log and the AVProfile lookup below.
                    String doctorAccid = owner.callingSchedule.doctorAccid;
                    // 重置当前服务时间为后台服务端的最新计算时间
                    owner.callingSchedule.actualTime = avDiagnosisValid.actualTime;
                    // Both values are minutes turned into seconds: duration "30" gives 1800 and
                    // actualTime "12" gives 720, leaving availableTime 1080.
                    long totalTime = Long.parseLong(owner.callingSchedule.duration) * 60;
                    long spentTime = Long.parseLong(avDiagnosisValid.actualTime) * 60;
                    // 通话剩余时间总时间(服务约定单次时长)-已用时间
                    long availableTime = totalTime - spentTime;
                    // Once used time reaches the booked length, the schedule is updated with
                    // status "3" and no call starts.
                    if (spentTime >= totalTime) {
                        Toast.makeText(owner.getActivity(), R.string.av_diagnosis_duration_expired, Toast.LENGTH_SHORT).show();
                        owner.updateAVDiagnosisSchedule(owner.callingSchedule, "3");
                        return;
                    }

                    // 后台服务器时间
                    long accessTime = DateUtil.parseServiceTime(avDiagnosisValid.serviceTime);
                    // 预约截止时间
                    long appointmentEndTime = DateUtil.parseDateTime(owner.callingSchedule.vdDate + " " + owner.callingSchedule.vdStartTime.split("-")[1]);
                    // 当前时间已超出预约结束时间
                    if (accessTime >= appointmentEndTime) {
                        // Past the booked end by server time, only a toast is shown, and the
                        // schedule is left as it was.
                        Toast.makeText(owner.getActivity(), R.string.av_diagnosis_not_inbook_time, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 距预约结束时间的剩余秒数
                    long overTime = (appointmentEndTime - accessTime) / 1000;
                    // 取当前需要使用的时间
                    if (overTime <= availableTime) {
                        // The shorter of remaining booked seconds and seconds left in the slot
                        // wins: with 1080 booked seconds left but the slot ending in 600 seconds,
                        // the call is limited to 600.
                        availableTime = overTime;
                    }
                    Log.d("nim", "availableTime:" + availableTime);

                    // 上传诊前日志
                    owner.postPrecallLog(Integer.parseInt(owner.callingSchedule.vdrid), owner.callingSchedule.doctorid, doctorAccid);

                    // The profile is read from the local ORM store by account id and handed to the
                    // call screen together with availableTime.
                    AVProfile avProfile = owner.orm.queryById(doctorAccid, AVProfile.class);
                    AVChatActivity.start(owner.getActivity(), doctorAccid, avProfile, AVChatType.VIDEO.getValue(),
                            1, availableTime);

                    // 启动后台服务
                    Intent intent = new Intent(owner.getActivity(), VideoCallService.class);
                    // The service receives the schedule's vdrid, the doctor id and call type 1 as
                    // extras.
                    intent.putExtra("vdrid", owner.callingSchedule.vdrid);
                    intent.putExtra("doctorId", owner.callingSchedule.doctorid);
                    intent.putExtra("video_call_type", 1);

                    owner.getActivity().startService(intent);
                    break;
                case 7:
                    Toast.makeText(owner.getActivity(), R.string.av_diagnosis_not_accept, Toast.LENGTH_SHORT).show();
                    break;
                // Any other rstatus value is ignored.
                default:
                    break;
            }
        } else {
            Toast.makeText(owner.getActivity(), R.string.av_diagnosis_validate_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
