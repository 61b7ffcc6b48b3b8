/*
 * Lists a patient's face-diagnosis orders with one doctor and sends a rating or a complaint for an
 * order. onBindViewHolder fills each row from a Diagnosis, and the order status decides the status
 * text and which of the complaint, appraise and rating panels show. In the appraise case, the two
 * buttons get listeners built from this adapter, the diagnosis and the holder. submitAppraise and
 * submitComplaint post a form through PatientApi with RxJava and pass the reply, on the main
 * thread, to a subscriber that is given this adapter and the holder. Both show the shared Loading
 * dialog before the request starts.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.Diagnosis;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceFaceDiagnosisAdapter extends RecyclerView.Adapter<ServiceFaceDiagnosisAdapter.ViewHolder> {
    Context context;
    private List<Diagnosis> diagnosisList;
    private String doctorName;

    /**
     * A single Loading instance, created with the adapter's context, serves both submit methods.
     */
    final Loading loading;

    public ServiceFaceDiagnosisAdapter(Context context, String doctorName) {
        this.context = context;
        this.doctorName = doctorName;
        loading = new Loading(context);
    }

    @Override
    public ServiceFaceDiagnosisAdapter.ViewHolder onCreateViewHolder(ViewGroup
            parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_service_face_diagnosis_item, parent, false);
        return new ServiceFaceDiagnosisAdapter.ViewHolder(view);
    }


    /**
     * Stores the list without notifying, so the rows update only once the caller calls
     * notifyDataSetChanged; a null list means zero rows.
     */
    public void setDiagnosisList(List<Diagnosis> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Diagnosis diagnosis = diagnosisList.get(position);
        // diagnosis.fee is passed as the format argument of a string resource.
        holder.tvFee.setText(context.getString(2131690216, diagnosis.fee));
        holder.tvDoctor.setText(doctorName);
        // The stored time string is parsed by DateParser and formatted again by DateUtil for
        // display.
        holder.tvTime.setText(DateUtil.format(DateParser.parse(diagnosis.time)));
        holder.tvAddress.setText(diagnosis.address);
        holder.tvRemark.setText(diagnosis.remark);
        // Indicator mode makes the rating bar display-only, so a stored score cannot be changed in
        // the row.
        holder.ratingService.setIsIndicator(true);

        // Each row first gets the normal colors and a visible divider, because a recycled view may
        // still carry the grey colors of a status-0 row or the hidden divider of a status-2 or
        // status-4 row; the cases below then override them.
        applyTextColors(holder, 1);
        holder.ivDivide.setVisibility(View.VISIBLE);

        // Only 0, 2, 3 and 4 are handled. Any other value keeps the defaults above, clears the
        // status text and hides all three panels.
        int status = diagnosis.orderStatus;
        switch (status) {
            // Status 0 greys all text and shows the complaint panel with a fixed title and icon
            // and a message built from the doctor name.
            case 0:
                applyTextColors(holder, 0);
                holder.tvDiagnosisStatus.setText(R.string.face_diagnosis_invalide);
                holder.llComplaints.setVisibility(View.VISIBLE);
                holder.llAppraise.setVisibility(View.GONE);
                holder.llRating.setVisibility(View.GONE);

                holder.tvTitle.setText(2131691091);
                holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(2131231250, 0, 0, 0);
                holder.tvComplaints.setText(context.getString(2131690191, doctorName));
                break;
            // Statuses 2 and 4 differ only in their status text; both hide every panel and the
            // divider.
            case 2:
                holder.tvDiagnosisStatus.setText(2131690205);
                holder.llComplaints.setVisibility(View.GONE);
                holder.llAppraise.setVisibility(View.GONE);
                holder.llRating.setVisibility(View.GONE);
                holder.ivDivide.setVisibility(View.GONE);
                break;
            case 3:
                holder.tvDiagnosisStatus.setText(2131690198);
                // Within status 3, a complaint flag of exactly "Y" takes priority over any rating,
                // and the panel shows the stored complaint text.
                if ("Y".equals(diagnosis.isComplain)) {
                    holder.llComplaints.setVisibility(View.VISIBLE);
                    holder.llAppraise.setVisibility(View.GONE);
                    holder.llRating.setVisibility(View.GONE);
                    holder.tvTitle.setText(2131689888);
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(2131231249, 0, 0, 0);
                    holder.tvComplaints.setText(diagnosis.complainInfo);
                } else {
                    // A rating string of exactly "0" shows the appraise panel with its two
                    // buttons. Any other value is parsed for the bar, so "4.5" sets it to 4.5, and
                    // parseFloat throws on null or non-numeric text.
                    if ("0".equals(diagnosis.rating)) {
                        holder.llComplaints.setVisibility(View.GONE);
                        holder.llAppraise.setVisibility(View.VISIBLE);
                        holder.llRating.setVisibility(View.GONE);

                        // New listeners are attached on each bind, so the buttons act on the
                        // diagnosis of this bind and not on one from the holder's earlier row.
                        holder.btnFailure.setOnClickListener(new ServiceFaceDiagnosisComplainClickListener(this, diagnosis, holder));
                        holder.btnSuccess.setOnClickListener(new ServiceFaceDiagnosisRatingClickListener(this, diagnosis, holder));
                    } else {
                        holder.llComplaints.setVisibility(View.GONE);
                        holder.llAppraise.setVisibility(View.GONE);
                        holder.llRating.setVisibility(View.VISIBLE);
                        holder.ratingService.setRating(Float.parseFloat(diagnosis.rating));
                    }
                }
                break;
            case 4:
                holder.tvDiagnosisStatus.setText(2131690202);
                holder.llComplaints.setVisibility(View.GONE);
                holder.llAppraise.setVisibility(View.GONE);
                holder.llRating.setVisibility(View.GONE);
                holder.ivDivide.setVisibility(View.GONE);
                break;
            default:
                holder.tvDiagnosisStatus.setText("");
                holder.llComplaints.setVisibility(View.GONE);
                holder.llAppraise.setVisibility(View.GONE);
                holder.llRating.setVisibility(View.GONE);
                break;
        }
    }

    // invalide == 0 greys out every text; any other value uses the normal colors
    private void applyTextColors(ViewHolder holder, int invalide) {
        // Both branches set the same twelve text views, so a recycled row never keeps colors from
        // its previous status. In the normal set, titles use the deep shade, values use the
        // lighter one and the notice is yellow.
        if (invalide == 0) {
            holder.tvDiagnosisStatus.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvFeeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvFee.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvDoctorTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvDoctor.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvAddressTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvRemarkTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            holder.tvNotice.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
        } else {
            holder.tvDiagnosisStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_grey));
            holder.tvFeeTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_deep));
            holder.tvFee.setTextColor(ContextCompat.getColor(context, R.color.blue_grey));
            holder.tvDoctorTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_deep));
            holder.tvDoctor.setTextColor(ContextCompat.getColor(context, R.color.blue_grey));
            holder.tvTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_deep));
            holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.blue_grey));
            holder.tvAddressTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_deep));
            holder.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.blue_grey));
            holder.tvRemarkTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_deep));
            holder.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.blue_grey));
            holder.tvNotice.setTextColor(ContextCompat.getColor(context, R.color.yellow));
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
        return diagnosisList == null ? 0 : diagnosisList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_diagnosis_status)
        TextView tvDiagnosisStatus;
        @BindView(R.id.tv_fee_title)
        TextView tvFeeTitle;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_doctor_title)
        TextView tvDoctorTitle;
        @BindView(R.id.tv_doctor)
        TextView tvDoctor;
        @BindView(R.id.tv_time_title)
        TextView tvTimeTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_notice)
        TextView tvNotice;
        @BindView(R.id.tv_address_title)
        TextView tvAddressTitle;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_remark_title)
        TextView tvRemarkTitle;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.btn_failure)
        Button btnFailure;
        @BindView(R.id.btn_success)
        Button btnSuccess;
        @BindView(R.id.ll_appraise)
        LinearLayout llAppraise;
        @BindView(R.id.rating)
        RatingBar ratingService;
        @BindView(R.id.ll_rating)
        LinearLayout llRating;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_suggest)
        TextView tvComplaints;
        @BindView(R.id.ll_complaints)
        LinearLayout llComplaints;
        @BindView(R.id.iv_divide)
        ImageView ivDivide;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends the rating for the order identified by doctorId and orderNumber, with the rating as a
     * decimal string, so 4 is sent as "4".
     */
    void submitAppraise(Diagnosis diagnosis, final ViewHolder holder, final int rating) {
        // A zero rating is refused with a short toast, and neither the request nor the loading
        // dialog starts.
        if (rating == 0) {
            Toast.makeText(context, 2131690785, Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", diagnosis.doctorId);
        params.put("orderNumber", diagnosis.orderNumber);
        params.put("estimate", String.valueOf(rating));

        // Loading is shown before the request, and the subscriber is handed the adapter, the
        // holder and the rating to act on the reply.
        loading.show();

        // The request runs on a new thread, and its result is delivered on the main thread, where
        // views may be touched.
        PatientApi.submitServiceAppraise(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RatingSubmitSubscriber(this, holder, rating));
    }

    /**
     * Sends complaint text for the order keyed by doctorId and orderNumber; unlike submitAppraise,
     * it sends any text, empty included, without a check.
     */
    void submitComplaint(Diagnosis diagnosis, final ViewHolder holder, final String complainInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", diagnosis.doctorId);
        params.put("orderNumber", diagnosis.orderNumber);
        params.put("complainInfo", complainInfo);

        loading.show();

        // Uses the same threading as submitAppraise; the subscriber gets the adapter, the holder
        // and the complaint text.
        PatientApi.complainSpoonService(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ComplaintsSubmitSubscriber(this, holder, complainInfo));
    }
}
