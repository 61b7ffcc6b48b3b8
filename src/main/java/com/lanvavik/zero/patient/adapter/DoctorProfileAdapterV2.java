/*
 * Shows one doctor's profile as a RecyclerView list. The header row holds the avatar, name,
 * gender, title, hospital, like count, a three-column service grid and a purchase-rule link, and
 * item rows are bound from the doctor's diagnosis list by position. The doctor set in the
 * constructor or in setDoctor is the state every bind reads, and setDoctor also replaces
 * diagnosisList and rebinds everything. Binding the header with state 3 opens a dialog for
 * claiming a follow-up service. Listeners built here are handed this adapter. claimFollowService,
 * rateDiagnosis and submitComplaint each show the loading widget and post a parameter map through
 * PatientApi, then hand the result to a subscriber.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.api.entity.Diagnosis;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.ClaimFollowDiagnosisDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorProfileAdapterV2 extends HeaderFooterAdapter {
    /**
     * Used for image loading, string and color lookup, the dialog, toasts and preferences. Layout
     * inflation uses the parent's context instead.
     */
    Context context;
    /**
     * Source of every header value. It may be null, and then the header bind does nothing.
     */
    Doctor doctor;
    /**
     * Rows indexed by position in bindItemViewHolder. Taken from doctor.diagnosisArrayList, and
     * stays null when the constructor gets a null doctor.
     */
    private List<Diagnosis> diagnosisList;
    /**
     * One progress widget shared by the three request methods, each of which shows it before
     * sending.
     */
    Loading loading;
    private boolean isActivateSpoon;
    int[] serviceIconEnable = {
            2131558486,
            2131558486
    };

    /**
     * The diagnosis list reference is read once here. If doctor.diagnosisArrayList is later
     * reassigned, the change shows only after setDoctor is called again.
     */
    public DoctorProfileAdapterV2(Context context, Doctor doctor) {
        this.context = context;
        this.doctor = doctor;
        loading = new Loading(context);
        if (doctor != null) {
            diagnosisList = doctor.diagnosisArrayList;
        }
    }

    public Doctor getDoctor(){
        return doctor;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_buyed_service_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound until a doctor is present, and the holder keeps whatever it showed
        // before.
        if (doctor == null) {
            return;
        }
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // The literal text "null" is treated like an empty URL, so the avatar load is skipped and
        // the view keeps its current image.
        if (!TextUtils.isEmpty(doctor.imgUrl) && !"null".equals(doctor.imgUrl)) {
            GlideApp.with(context).load(doctor.imgUrl).placeholder(R.mipmap.default_icon_300).into(headerViewHolder.ivDoctorAvatar);
        }
        // The state string drives both the service adapter and the dialog below. A null or
        // non-numeric value makes parseInt throw.
        int type = Integer.parseInt(doctor.state);
        headerViewHolder.tvDoctorLike.setText(String.valueOf(doctor.attSize));
        // A new service adapter is built on each header bind from the current doctorServices. The
        // dialog and the click listener receive this same adapter.
        DoctorServiceAdapter serviceAdapter = new DoctorServiceAdapter(context, doctor.doctorServices, true, type, doctor.hasDiagnosis);

        // Header rebinds reuse the same RecyclerView. The layout-manager check keeps the 15 dp
        // spacing decoration from being added again on every bind, which would stack the gaps.
        if (null == headerViewHolder.rvDoctorService.getLayoutManager()) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            headerViewHolder.rvDoctorService.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(context, 15.0F)));
            headerViewHolder.rvDoctorService.setLayoutManager(layoutManager);
        }
        headerViewHolder.rvDoctorService.setAdapter(serviceAdapter);
        serviceAdapter.setType(2);
        // Each header bind with state 3 builds and shows a new dialog, so every
        // notifyDataSetChanged in that state opens it again.
        if (type == 3) {
            //状态为3时弹出领取随访服务对话框
            String price = "1000";
            // Price starts at "1000" and is replaced by each service whose id is "1", so the last
            // match wins. Example: services "2" at "50" and "1" at "300" give "300".
            for (DoctorService doctorService : doctor.doctorServices) {
                if (doctorService.serviceId.equals("1")) {
                    price = doctorService.servicePrice;
                }
            }
            final ClaimFollowDiagnosisDialog dialog = new ClaimFollowDiagnosisDialog(context);
            dialog.show();
            dialog.setDescription(price);
            // The OK listener gets this adapter and the new service adapter, and the cancel
            // listener gets this adapter. What happens after a tap is decided in those listeners.
            dialog.setOnOkClickListener(new ClaimDiagnosisOkListener(this, serviceAdapter));
            dialog.setOnCancelListener(new CancelFinishListener(this));
        }
        // The listener receives the parsed state alongside the service adapter.
        serviceAdapter.setItemClickedListener(new ServiceItemClickListener(this, serviceAdapter, type));
        // Sex "1" selects the male string, and any other value, null included, shows female.
        headerViewHolder.tvDoctorGender.setText("1".equals(doctor.sex) ? R.string.male : R.string.female);
        headerViewHolder.tvDoctorHospital.setText(doctor.hospitalName);
        String tmpAdministativeName = "";
        String tmpResearchName = "";
        // The title is the department, a slash, then the administrative and research names (each
        // only if non-empty, each followed by "、"), then the position. Example: "Surgery",
        // "Director", empty research and "Professor" give "Surgery/Director、Professor".
        if (doctor.administativeName != null && !doctor.administativeName.equals("")) {
            tmpAdministativeName = doctor.administativeName + "、";
        }
        if (doctor.researchName != null && !doctor.researchName.equals("")) {
            tmpResearchName = doctor.researchName + "、";
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(tmpAdministativeName);
        stringBuffer.append(tmpResearchName);
        stringBuffer.append(doctor.positionName);
        headerViewHolder.tvDoctorTitle.setText(String.format("%s/%s", doctor.departmentName, stringBuffer.toString()));
        headerViewHolder.tvDoctorName.setText(doctor.doctorName);
        // The rule text is parsed as HTML, so markup in the string resource is rendered. Clicks go
        // to a listener that holds this adapter.
        headerViewHolder.tvPurchaseRule.setText(Html.fromHtml(context.getString(2131690775)));
        headerViewHolder.tvPurchaseRule.setOnClickListener(new PrivacyClickListener(this));
    }

    public void setDoctor(Doctor doctor) {
        // A null doctor leaves diagnosisList unchanged. notifyDataSetChanged then rebinds the
        // header, which returns at once for null.
        this.doctor = doctor;
        if (doctor != null) {
            diagnosisList = doctor.diagnosisArrayList;
        }
        this.notifyDataSetChanged();
    }

    public void setIsActivateSpoon(boolean isActivateSpoon) {
        this.isActivateSpoon = isActivateSpoon;
    }

    @Override
    public int getBasicItemCount() {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_buyed_service_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on diagnosisList being non-null and on position being a valid index into it. The
        // position is used as given.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Diagnosis diagnosis = diagnosisList.get(position);
        itemViewHolder.tvFee.setText(context.getString(2131690216, diagnosis.fee));
        itemViewHolder.tvDoctor.setText(doctor.doctorName);
        // The raw time string is parsed by DateParser and formatted again by DateUtil before
        // display.
        itemViewHolder.tvTime.setText(DateUtil.formatDate(DateParser.parse(diagnosis.time)));
        itemViewHolder.tvAddress.setText(diagnosis.address);
        itemViewHolder.tvRemark.setText(diagnosis.remark);
        // The rating bar is display-only. A new rating is taken through the appraise buttons
        // instead.
        itemViewHolder.ratingService.setIsIndicator(true);
        // Colors are reset to the normal scheme first because holders are recycled. Without this,
        // a holder greyed for status 0 would stay grey when reused for another status.
        applyStatusColors(itemViewHolder, 1);
        // Status 0 greys the row and shows the complaint panel. Statuses 2 and 4 hide all three
        // panels. Status 3 picks a panel from the complaint and rating fields.
        switch (diagnosis.orderStatus) {
            case 0:
                applyStatusColors(itemViewHolder, 0);
                itemViewHolder.tvDiagnosisStatus.setText(R.string.face_diagnosis_invalide);
                itemViewHolder.llComplaints.setVisibility(View.VISIBLE);
                itemViewHolder.llAppraise.setVisibility(View.GONE);
                itemViewHolder.llRating.setVisibility(View.GONE);
                itemViewHolder.tvTitle.setText(2131691081);
                // The doctor's name fills the format argument of the complaint text.
                itemViewHolder.tvComplaints.setText(context.getString(2131690191, doctor.doctorName));
                break;
            case 1:
                break;
            case 2:
                itemViewHolder.tvDiagnosisStatus.setText(2131690205);
                itemViewHolder.llComplaints.setVisibility(View.GONE);
                itemViewHolder.llAppraise.setVisibility(View.GONE);
                itemViewHolder.llRating.setVisibility(View.GONE);
                break;
            case 3:
                itemViewHolder.tvDiagnosisStatus.setText(2131690198);
                //如果已经投诉
                if ("Y".equals(diagnosis.isComplain)) {
                    // Reached when isComplain is "Y". A recorded complaint takes priority over any
                    // rating, and the complaint panel shows its text.
                    itemViewHolder.llComplaints.setVisibility(View.VISIBLE);
                    itemViewHolder.llAppraise.setVisibility(View.GONE);
                    itemViewHolder.llRating.setVisibility(View.GONE);
                    itemViewHolder.tvTitle.setText(2131689888);
                    itemViewHolder.tvComplaints.setText(diagnosis.complainInfo);
                    //判断是否评价
                } else if ("0".equals(diagnosis.rating)) {
                    itemViewHolder.llComplaints.setVisibility(View.GONE);
                    itemViewHolder.llAppraise.setVisibility(View.VISIBLE);
                    itemViewHolder.llRating.setVisibility(View.GONE);
                    // btnFailure gets the complaint listener and btnSuccess the rating listener.
                    // Both are replaced on every bind, so a recycled holder acts on its current
                    // diagnosis.
                    itemViewHolder.btnFailure.setOnClickListener(new ComplainClickListener(this, diagnosis, itemViewHolder));
                    itemViewHolder.btnSuccess.setOnClickListener(new DoctorRatingClickListener(this, diagnosis, itemViewHolder));
                } else {
                    itemViewHolder.llComplaints.setVisibility(View.GONE);
                    itemViewHolder.llAppraise.setVisibility(View.GONE);
                    itemViewHolder.llRating.setVisibility(View.VISIBLE);
                    // Any other rating string is parsed as the star count, e.g. "4" shows four
                    // stars. A non-numeric value makes parseFloat throw.
                    itemViewHolder.ratingService.setRating(Float.parseFloat(diagnosis.rating));
                }
                break;
            case 4:
                itemViewHolder.tvDiagnosisStatus.setText(2131690202);
                itemViewHolder.llComplaints.setVisibility(View.GONE);
                itemViewHolder.llAppraise.setVisibility(View.GONE);
                itemViewHolder.llRating.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Type 0 greys all thirteen text views. Any other value applies the normal grey, with the
     * status and notice text in yellow.
     */
    private void applyStatusColors(ItemViewHolder itemViewHolder, int type) {
        if (type == 0) {
            itemViewHolder.tvDiagnosisStatusTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvDiagnosisStatus.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvFeeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvFee.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvDoctorTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvDoctor.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvAddressTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvRemarkTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            itemViewHolder.tvNotice.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
        } else {
            itemViewHolder.tvDiagnosisStatusTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvDiagnosisStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow));
            itemViewHolder.tvFeeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvFee.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvDoctorTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvDoctor.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvAddressTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvRemarkTitle.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.text_grey_normal));
            itemViewHolder.tvNotice.setTextColor(ContextCompat.getColor(context, R.color.yellow));
        }
    }

    @Override
    public int getBasicItemType(int position) {
        // Every position reports the same item view type.
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        // No footer holder is built, and hasFooter reports false.
        return null;
    }

    @Override
    public void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public boolean hasHeader() {
        // The header row is always reported, even before a doctor is set.
        return true;
    }

    /**
     * Holder for one diagnosis row. Its fields are filled by the matching _ViewBinding class
     * through ButterKnife.bind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_diagnosis_status_title)
        TextView tvDiagnosisStatusTitle;
        @BindView(R.id.tv_diagnosis_status)
        TextView tvDiagnosisStatus;
        @BindView(R.id.tv_fee_title)
        TextView tvFeeTitle;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tvDoctorTitle)
        TextView tvDoctorTitle;
        @BindView(R.id.tv_doctor)
        TextView tvDoctor;
        @BindView(R.id.tv_time_title)
        TextView tvTimeTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address_title)
        TextView tvAddressTitle;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_remark_title)
        TextView tvRemarkTitle;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_notice)
        TextView tvNotice;
        @BindView(R.id.btnFailure)
        Button btnFailure;
        @BindView(R.id.btnSuccess)
        Button btnSuccess;
        @BindView(R.id.llAppraise)
        LinearLayout llAppraise;
        @BindView(R.id.ratingService)
        RatingBar ratingService;
        @BindView(R.id.llRating)
        LinearLayout llRating;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_complaints)
        TextView tvComplaints;
        @BindView(R.id.llComplaints)
        LinearLayout llComplaints;


        ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView and throws if a required
            // view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the profile header. Its fields are filled the same way as ItemViewHolder's.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDoctorAvatar)
        CircleImageView ivDoctorAvatar;
        @BindView(R.id.tvDoctorName)
        TextView tvDoctorName;
        @BindView(R.id.tvDoctorGender)
        TextView tvDoctorGender;
        @BindView(R.id.tvDoctorTitle)
        TextView tvDoctorTitle;
        @BindView(R.id.tvDoctorHospital)
        TextView tvDoctorHospital;
        @BindView(R.id.tvDoctorLike)
        TextView tvDoctorLike;
        @BindView(R.id.rvDoctorService)
        RecyclerView rvDoctorService;
        @BindView(R.id.tvBuyNotice)
        TextView tvBuyNotice;
        @BindView(R.id.tvPurchaseRule)
        TextView tvPurchaseRule;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends the doctor id and the account number stored in preferences under "key_user_account".
     * The subscriber receives this adapter, the dialog and the service adapter.
     */
    void claimFollowService(Dialog dialog, DoctorServiceAdapter serviceAdapter) {
        loading.show();
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", doctor.doctorId);
        params.put("accountNumber", PrefsUtil.get(context, "key_user_account"));
        // subscribeOn applies wherever it sits in an RxJava chain. So here, as in the other two
        // methods, the request runs on a new thread and results arrive on the main thread.
        PatientApi.buyAnyDiagnoseService(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new DoctorDiagnosisSubscriber(this, dialog, serviceAdapter));
    }

    void rateDiagnosis(Diagnosis diagnosis, ItemViewHolder itemViewHolder, int rating) {
        //如果没有进行评价
        if (rating == 0) {
            // A rating of zero means no star was chosen. A toast is shown, and neither the request
            // nor the loading widget starts.
            Toast.makeText(context, 2131690785, Toast.LENGTH_SHORT).show();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("doctorId", diagnosis.doctorId);
            params.put("orderNumber", diagnosis.orderNumber);
            // The rating goes out as a string, e.g. 4 becomes "4". The subscriber also gets the
            // int value and the row holder.
            params.put("estimate", String.valueOf(rating));
            loading.show();
            PatientApi.submitServiceAppraise(params).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RatingSubscriber(this, itemViewHolder, rating));
        }
    }

    void submitComplaint(Diagnosis diagnosis, ItemViewHolder itemViewHolder, String complaintInfo) {
        // Identifies the order by doctor id and order number, as the rating request does. The
        // complaint text is also passed to the subscriber.
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", diagnosis.doctorId);
        params.put("orderNumber", diagnosis.orderNumber);
        params.put("complainInfo", complaintInfo);
        loading.show();
        PatientApi.complainSpoonService(params).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ComplaintSubscriber(this, itemViewHolder, complaintInfo));
    }

}
