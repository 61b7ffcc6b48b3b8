/*
 * Rebuilds the locally stored AVProfile list from fetched AVSchedules: all AVProfile rows are
 * deleted through activity.orm, then one profile is saved per schedule whose rstatus passes the
 * filter.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.avchat.AVProfile;
import com.lanvavik.zero.patient.api.entity.AVSchedule;
import com.lanvavik.zero.patient.api.entity.AVSchedules;

import rx.functions.Action1;

class AvProfileSaveAction implements Action1<AVSchedules> {
    final AVDiagnosisActivity activity;

    AvProfileSaveAction(AVDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(AVSchedules avSchedules) {
        // Null or empty input skips the delete, so the profiles already stored are kept.
        if (avSchedules != null && avSchedules.schedules != null && avSchedules.schedules.size() > 0) {
            activity.orm.delete(AVProfile.class);
            for (AVSchedule schedule : avSchedules.schedules) {
                // A null or non-numeric rstatus makes parseInt throw mid-loop; for example "1" is
                // kept and "3" is skipped.
                int rstatus = Integer.parseInt(schedule.rstatus);
                // Only keep doctors of schedules in these states
                if (rstatus == 1 || rstatus == 8 || rstatus == 7 || rstatus == 4) {
                    AVProfile profile = new AVProfile();
                    profile.account = schedule.doctorAccid;
                    profile.avatar = schedule.imgUrl;
                    profile.name = schedule.doctorName;
                    activity.orm.save(profile);
                }
            }
        }
    }
}
