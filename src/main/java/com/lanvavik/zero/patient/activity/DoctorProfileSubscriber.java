/*
 * Fills DoctorProfileActivity from a Doctors response. It stores the first doctor in owner.doctor,
 * hands its services to the adapter, loads the avatar with Glide, and sets the name, gender,
 * hospital, title line, descriptions, like count and follow button. Completion and errors both
 * stop the swipe spinner, and an error also shows a network toast.
 */
package com.lanvavik.zero.patient.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.patient.api.entity.Doctors;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DoctorProfileSubscriber extends Subscriber<Doctors> {
    final DoctorProfileActivity owner;

    DoctorProfileSubscriber(DoctorProfileActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        owner.swipeContainer.setRefreshing(false);
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Doctors response){
        if (response.status == 0) {
            // Status 0 with an empty or null list changes nothing on screen.
            if (response.dataList != null && response.dataList.size() > 0) {
                owner.doctor = response.dataList.get(0);
                owner.mAdapter.setDoctorServices(owner.doctor.doctorServices);
                // The avatar load is skipped when the URL is empty or the literal text "null", so
                // the image view keeps its current picture.
                if (!TextUtils.isEmpty(owner.doctor.imgUrl) && !"null".equals(owner.doctor.imgUrl)) {
                    GlideApp.with(owner.getActivity())
                            .load(owner.doctor.imgUrl)
                            .placeholder(R.mipmap.default_icon_360)
                            .into(owner.ivDoctorAvatar);
                }

                owner.tvDoctorName.setText(owner.doctor.doctorName);
                // Only sex "1" gives male; any other value, null included, shows female.
                owner.tvDoctorGender.setText("1".equals(owner.doctor.sex) ? R.string.male : R.string.female);
                owner.tvDoctorHospital.setText(owner.doctor.hospitalName);

                // Builds the title as department/administrative、research、position, dropping a part
                // and its separator when it is null or empty. For example, department A, no
                // administrative name, research R and position P give "A/R、P".
                String administrative = "";
                String research = "";
                if (owner.doctor.administativeName != null && !owner.doctor.administativeName.equals("")) {
                    administrative = owner.doctor.administativeName + "、";
                }
                if (owner.doctor.researchName != null && !owner.doctor.researchName.equals("")) {
                    research = owner.doctor.researchName + "、";
                }
                StringBuffer buffer = new StringBuffer().append(administrative).append(research).append(owner.doctor.positionName);
                owner.tvDoctorTitle.setText(owner.doctor.departmentName + "/" + buffer.toString());

                owner.tvAcademicDesc.setText(owner.doctor.resultsinfo);
                owner.tvEducationDesc.setText(owner.doctor.backgroundinfo);
                owner.tvHospitalDesc.setText(owner.doctor.clinicReferral);
                owner.tvDoctorLike.setText(owner.doctor.attSize);

                // The follow button stays enabled only when isAtt is null, the text "null" or "0";
                // any other value disables it and shows different text.
                if (owner.doctor.isAtt == null || "null".equals(owner.doctor.isAtt) || owner.doctor.isAtt.equals("0")) {
                    owner.tvFollow.setText(2131691456);
                    owner.tvFollow.setEnabled(true);
                } else {
                    owner.tvFollow.setEnabled(false);
                    owner.tvFollow.setText(2131690222);
                }
            }
        } else {
            // Any nonzero status shows an error toast and leaves the profile as it was.
            Toast.makeText(owner.getActivity(), 2131690672, Toast.LENGTH_SHORT).show();
        }
    }
}
