/*
 * Declares the patient app's HTTP API as a Retrofit service. Retrofit builds the implementation,
 * and each method maps to one request whose response is decoded into the named entity type and
 * delivered through an RxJava 1 Observable. Two calling styles coexist. Most v2 endpoints are
 * POSTs carrying three caller-built values (type, data, sign) as form fields or multipart parts.
 * The v3 and v3_1 endpoints use REST verbs with path variables, query maps and bodies passed as
 * maps or lists. Every path is relative, so it resolves against the base URL of the Retrofit
 * instance, and no request is sent until a caller subscribes; each new subscription sends the
 * request again.
 */
package com.lanvavik.zero.patient.service2;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.entity.FileEntity;
import com.lanvavik.zero.common.entity.LoginEntity;
import com.lanvavik.zero.common.entity.MessageUnread;
import com.lanvavik.zero.common.entity.spoon.Drug;
import com.lanvavik.zero.common.entity.spoon.Tremor;
import com.lanvavik.zero.common.entity.spoon.Tremors;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.api.entity.AVDiagnosisValid;
import com.lanvavik.zero.patient.api.entity.AVScheduleOrder;
import com.lanvavik.zero.patient.api.entity.AVSchedules;
import com.lanvavik.zero.patient.api.entity.AlipayInfos;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.api.entity.ArticleTag;
import com.lanvavik.zero.patient.api.entity.Articles;
import com.lanvavik.zero.patient.api.entity.Assess;
import com.lanvavik.zero.patient.api.entity.AssessScore;
import com.lanvavik.zero.patient.api.entity.Balance;
import com.lanvavik.zero.patient.api.entity.Billings;
import com.lanvavik.zero.patient.api.entity.CouponDetail;
import com.lanvavik.zero.patient.api.entity.Coupons;
import com.lanvavik.zero.patient.api.entity.DeviceBindInfo;
import com.lanvavik.zero.patient.api.entity.Diseases;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.DoctorServed;
import com.lanvavik.zero.patient.api.entity.Doctors;
import com.lanvavik.zero.patient.api.entity.ErrorData;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.lanvavik.zero.patient.api.entity.EvaluationAnswer;
import com.lanvavik.zero.patient.api.entity.EvaluationResult;
import com.lanvavik.zero.patient.api.entity.EvaluationSubject;
import com.lanvavik.zero.patient.api.entity.ExpertsList;
import com.lanvavik.zero.patient.api.entity.FaceDiagnosis;
import com.lanvavik.zero.patient.api.entity.Follows;
import com.lanvavik.zero.patient.api.entity.FrequencyShakeMonth;
import com.lanvavik.zero.patient.api.entity.MedicalRecords;
import com.lanvavik.zero.patient.api.entity.MessageCategory;
import com.lanvavik.zero.patient.api.entity.Messages;
import com.lanvavik.zero.patient.api.entity.Orders;
import com.lanvavik.zero.patient.api.entity.Page;
import com.lanvavik.zero.patient.api.entity.Profile;
import com.lanvavik.zero.patient.api.entity.RechargeAlipayOrder;
import com.lanvavik.zero.patient.api.entity.RechargeUnionOrder;
import com.lanvavik.zero.patient.api.entity.RechargeWxOrder;
import com.lanvavik.zero.patient.api.entity.Regions;
import com.lanvavik.zero.patient.api.entity.Report;
import com.lanvavik.zero.patient.api.entity.ReportResult;
import com.lanvavik.zero.patient.api.entity.ReportResultList;
import com.lanvavik.zero.patient.api.entity.ServiceOrder;
import com.lanvavik.zero.patient.api.entity.Spoon;
import com.lanvavik.zero.patient.api.entity.SpoonRemind;
import com.lanvavik.zero.patient.api.entity.Task;
import com.lanvavik.zero.patient.api.entity.Tip;
import com.lanvavik.zero.patient.api.entity.UnionId;
import com.lanvavik.zero.patient.api.entity.UnionOrder;
import com.lanvavik.zero.patient.api.entity.UpgradeInfo;
import com.lanvavik.zero.patient.api.entity.UserEntity;
import com.lanvavik.zero.patient.api.entity.Video;
import com.lanvavik.zero.patient.api.entity.VideoControl;
import com.lanvavik.zero.patient.api.entity.VideoTime;
import com.lanvavik.zero.patient.api.entity.WXPayOrder;
import com.lanvavik.zero.patient.api.entity.WalletList;
import com.lanvavik.zero.patient.api.entity.WalletOrder;
import com.lanvavik.zero.patient.api.entity.WalletProgress;
import com.lanvavik.zero.patient.api.entity.Withdraw;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The interface holds no state and none of its methods declare headers, so any credentials or
 * common headers reach these requests only through the Retrofit and OkHttp client it is built
 * with. Only the verb and path literal reach the server; the Java method name is never sent, which
 * is why several methods below are pure aliases of one route.
 */
public interface PatientApiService {

    // Authentication

    @POST("ydl_center/v3_1/patient/auth")
    Observable<ApiResponse> submitCertification(@Body Map<String, Object> body);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null key or value when it
     * builds the request, so the call errors before anything is sent. The same verb and path are
     * declared again as verifyMobile.
     */
    @GET("user_center/v3_1/user/exist")
    Observable<ApiResponse> checkMobile(@QueryMap Map<String, Object> params);

    /**
     * Sends exactly the same request as checkMobile. Changing the path of one leaves the other
     * pointing at the old route, so both must be kept in step if the server moves.
     */
    @GET("user_center/v3_1/user/exist")
    Observable<ApiResponse> verifyMobile(@QueryMap Map<String, Object> params);

    // Account

    @FormUrlEncoded
    @POST("v2/loginPasswordVerify")
    Observable<BaseResponse> loginPasswordVerify(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Multipart request: type, data and sign are named parts the caller wraps as RequestBody. The
     * file is a raw MultipartBody.Part that already carries its own name and filename headers, and
     * a null file part is skipped, so the profile can be saved without an image.
     */
    @Multipart
    @POST("v2/savePatientInfor")
    Observable<Profile> savePatientInfo(
            @Part("type") RequestBody type,
            @Part("data") RequestBody data,
            @Part MultipartBody.Part file,
            @Part("sign") RequestBody sign
    );

    /**
     * Form-encoded POST: each field is URL-encoded into the body as key=value, and a null field
     * value is left out. All v2 form methods share this same three-string signature, so the
     * compiler cannot catch a triple meant for another endpoint; only the method chosen decides
     * the path.
     */
    @FormUrlEncoded
    @POST("v2/addDiagnosticAssessmentScore")
    Observable<AssessScore> addDiagnosticAssessmentScore(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Unlike the message calls below, the result is decoded straight into Assess with no
     * ApiResponse wrapper, so any status or error fields the caller checks must be declared on
     * Assess itself.
     */
    @FormUrlEncoded
    @POST("v2/getDiagnosticAssessmentInfo")
    Observable<Assess> getDiagnosticAssessmentInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    // Message

    @FormUrlEncoded
    @POST("v2/queryMessages")
    Observable<ApiResponse<Messages>> queryMessages(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * The converter is given the full generic type, so each element of the payload list is decoded
     * as a MessageCategory rather than a generic map.
     */
    @FormUrlEncoded
    @POST("v2/queryMessageTypes")
    Observable<ApiResponse<List<MessageCategory>>> queryMessageTypes(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Returns the raw ApiResponse with no payload type, so callers can rely only on the wrapper's
     * own status fields; which messages are marked is decided by the caller's data value.
     */
    @FormUrlEncoded
    @POST("v2/modifyMessagesToRead")
    Observable<ApiResponse> modifyMessagesToRead(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Same request shape as modifyMessagesToRead but on the per-category route, so marking a whole
     * category read is a separate call from marking single messages.
     */
    @FormUrlEncoded
    @POST("v2/modifyMessageTypesToRead")
    Observable<ApiResponse> modifyMessageTypesToRead(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Removal of individual messages; the raw ApiResponse carries only the outcome, so any list
     * refresh has to be done by the caller with a new query.
     */
    @FormUrlEncoded
    @POST("v2/removeMessages")
    Observable<ApiResponse> removeMessages(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Category-level counterpart of removeMessages, on its own route with the same three-field
     * form.
     */
    @FormUrlEncoded
    @POST("v2/removeMessageTypes")
    Observable<ApiResponse> removeMessageTypes(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * The payload type MessageUnread comes from the shared common entity package rather than the
     * patient API package, so changes to it affect other modules too.
     */
    @FormUrlEncoded
    @POST("v2/queryMyUnreadMessageCount")
    Observable<ApiResponse<MessageUnread>> queryMyUnreadMessageCount(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    // Video Diagnose

    @FormUrlEncoded
    @POST("v2/getDoctorInfoByDepartmentID")
    Observable<Doctors> getDoctorInfoByDepartmentId(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Returns the same Doctors type as the department and city lookups. The three calls differ
     * only by route, and the filter value each one needs travels inside the data field.
     */
    @FormUrlEncoded
    @POST("v2/getDoctorInforByID")
    Observable<Doctors> getDoctorInfoById(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Third doctor lookup sharing the Doctors result; callers can reuse one result handler across
     * all three.
     */
    @FormUrlEncoded
    @POST("v2/getDoctorInfoByCityName")
    Observable<Doctors> getDoctorInfoByCityName(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Decodes into AVDiagnosisValid, a validity check made before booking; the booking calls that
     * follow depend on the caller acting on its result.
     */
    @FormUrlEncoded
    @POST("v2/videoDiagnoseServiceIsValid")
    Observable<AVDiagnosisValid> videoDiagnoseServiceIsValid(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Reservation schedule data decoded as AVSchedules; selectVideoDiagnoseReservationTime below
     * returns the chosen slot separately as VideoTime.
     */
    @FormUrlEncoded
    @POST("v2/videoDiagnoseReservationInfo")
    Observable<AVSchedules> videoDiagnoseReservationInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Returns VideoTime for the slot picked from the schedule fetched by
     * videoDiagnoseReservationInfo.
     */
    @FormUrlEncoded
    @POST("v2/selectVideoDiagnoseReservationTime")
    Observable<VideoTime> selectVideoDiagnoseReservationTime(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * The route literal is what the server receives; its spelling differs from the method name, so
     * search by the path string when matching this call to server logs.
     */
    @FormUrlEncoded
    @POST("v2/nuionPayOrderVerify")
    Observable<BaseResponse> unionPayOrderVerify(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Decodes into VideoControl, unlike the neighbouring payment calls that return only
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("v2/onlineChargingControl")
    Observable<VideoControl> onlineChargingControl(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Returns only BaseResponse; nothing about the finished session is sent back, so callers keep
     * their own session data.
     */
    @FormUrlEncoded
    @POST("v2/videoDiagnoseServiceFinsh")
    Observable<BaseResponse> videoDiagnoseServiceFinish(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Each map entry becomes one part named by its key with the RequestBody as content. An empty
     * map sends only the three named parts. Retrofit rejects a null map or a null value, so
     * callers must drop missing files before building the map.
     */
    @Multipart
    @POST("v2/addPatientDiagnoseRecord")
    Observable<BaseResponse> addPatientDiagnoseRecord(
            @Part("type") RequestBody type,
            @Part("data") RequestBody data,
            @PartMap Map<String, RequestBody> files,
            @Part("sign") RequestBody sign
    );

    /**
     * Status change for an existing reservation; the reservation and new status are both carried
     * in the data field.
     */
    @FormUrlEncoded
    @POST("v2/updateVideoDiagnoseReservationStatus")
    Observable<BaseResponse> updateVideoDiagnoseReservationStatus(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Record list decoded into MedicalRecords, the list counterpart of addPatientDiagnoseRecord
     * above.
     */
    @FormUrlEncoded
    @POST("v2/getPatientDiagnoseRecordList")
    Observable<MedicalRecords> getPatientDiagnoseRecordList(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Deletes a record; the outcome is only a BaseResponse, so callers refresh by calling
     * getPatientDiagnoseRecordList again.
     */
    @FormUrlEncoded
    @POST("v2/delPatientDiagnoseRecord")
    Observable<BaseResponse> delPatientDiagnoseRecord(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    // Face Diagnose

    @FormUrlEncoded
    @POST("v2/getLinkUserDoctorList")
    Observable<Follows> getLinkUserDoctorList(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Family-doctor link is set and removed by two separate routes with identical request shapes.
     */
    @FormUrlEncoded
    @POST("v2/setFamilyDoctor")
    Observable<BaseResponse> setFamilyDoctor(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Counterpart of setFamilyDoctor; both return only BaseResponse.
     */
    @FormUrlEncoded
    @POST("v2/removeFamilyDoctor")
    Observable<BaseResponse> removeFamilyDoctor(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Returns Doctors, the same type as the doctor lookups, so the purchased-service view can
     * reuse doctor list handling.
     */
    @FormUrlEncoded
    @POST("v2/getUserBuyServiceInfo")
    Observable<Doctors> getUserBuyServiceInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * One of several doctor-service purchase routes; this one and buyDoctorServiceAnyDiagnose
     * return only a status, while the variants further down return order types.
     */
    @FormUrlEncoded
    @POST("v2/buyDoctorSerivceAffirmPay")
    Observable<BaseResponse> buyDoctorServiceAffirmPay(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Same request shape as buyDoctorServiceAffirmPay on a different route.
     */
    @FormUrlEncoded
    @POST("v2/buyDoctorSerivceAnyDiagnose")
    Observable<BaseResponse> buyDoctorServiceAnyDiagnose(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Order details for a face diagnosis, decoded into FaceDiagnosis.
     */
    @FormUrlEncoded
    @POST("v2/getPatientFaceDiagnoseOrderInfo")
    Observable<FaceDiagnosis> getPatientFaceDiagnoseOrderInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    // Assess

    @FormUrlEncoded
    @POST("v2/diagnosticAssessmentResult")
    Observable<ReportResult> diagnosticAssessmentResult(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * List form of diagnosticAssessmentResult, decoded into ReportResultList.
     */
    @FormUrlEncoded
    @POST("v2/diagnosticAssessmentResultList")
    Observable<ReportResultList> diagnosticAssessmentResultList(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Decodes into Report, separate from the ReportResult types above.
     */
    @FormUrlEncoded
    @POST("v2/diagnosticAssessmentPresentation")
    Observable<Report> diagnosticAssessmentPresentation(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Returns ExpertsList for the doctor assessment view.
     */
    @FormUrlEncoded
    @POST("v2/getDoctorDiagnoseAssess")
    Observable<ExpertsList> getDoctorDiagnoseAssess(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    // Article

    @FormUrlEncoded
    @POST("v2/getArticleDetailsInfoByID")
    Observable<Article> getArticleDetailsInfoById(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Follow and unfollow of a doctor are separate routes with the same three-field form; both
     * return only BaseResponse.
     */
    @FormUrlEncoded
    @POST("v2/userCancelDoctorAttention")
    Observable<BaseResponse> userCancelDoctorAttention(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Counterpart of userCancelDoctorAttention.
     */
    @FormUrlEncoded
    @POST("v2/userAttentionDoctor")
    Observable<BaseResponse> userAttentionDoctor(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Both article list routes decode into Articles; the by-type variant below differs only in
     * route and the filter carried in data.
     */
    @FormUrlEncoded
    @POST("v2/getLinkUserDoctorArticleInfo")
    Observable<Articles> getLinkUserDoctorArticleInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Same Articles result as getLinkUserDoctorArticleInfo, filtered by article type through the
     * data field.
     */
    @FormUrlEncoded
    @POST("v2/getLinkUserDoctorArticleTypeInfo")
    Observable<Articles> getLinkUserDoctorArticleTypeInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Updates the user's preferred article types; getLinkUserLikeArticleTypesInfo below reads them
     * back as ArticleTag.
     */
    @FormUrlEncoded
    @POST("v2/updateUserLikeArticleTypes")
    Observable<BaseResponse> updateUserLikeArticleTypes(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Read side of updateUserLikeArticleTypes.
     */
    @FormUrlEncoded
    @POST("v2/getLinkUserLikeArticleTypesInfo")
    Observable<ArticleTag> getLinkUserLikeArticleTypesInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Removal of a liked article; outcome only.
     */
    @FormUrlEncoded
    @POST("v2/delLinkUserLikeArticle")
    Observable<BaseResponse> delLinkUserLikeArticle(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    // Diagnose

    @FormUrlEncoded
    @POST("v2/getAllRegionsAndHospitalInfo")
    Observable<Regions> getAllRegionsAndHospitalInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Disease type list decoded into Diseases, a lookup alongside the region and hospital data
     * above.
     */
    @FormUrlEncoded
    @POST("v2/getDiseaseTypesInfo")
    Observable<Diseases> getDiseaseTypesInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Coupon list; queryCouponDetail and takeCoupon both decode into CouponDetail.
     */
    @FormUrlEncoded
    @POST("v2/queryCouponList")
    Observable<Coupons> queryCouponList(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Single coupon detail.
     */
    @FormUrlEncoded
    @POST("v2/queryCouponDetail")
    Observable<CouponDetail> queryCouponDetail(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Taking a coupon returns the same CouponDetail type as the detail query, so callers can
     * update their view from the response.
     */
    @FormUrlEncoded
    @POST("v2/takeCoupon")
    Observable<CouponDetail> takeCoupon(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * The patient's orders decoded into Billings.
     */
    @FormUrlEncoded
    @POST("v2/getPatientMyOrder")
    Observable<Billings> getPatientMyOrder(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Order verification returning only a status; the union-pay variant earlier uses a separate
     * route.
     */
    @FormUrlEncoded
    @POST("v2/payOrderVerify")
    Observable<BaseResponse> payOrderVerify(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Same multipart shape as savePatientInfo, on a different route and also returning Profile; a
     * null file part is left out of the request.
     */
    @Multipart
    @POST("v2/updatePersonalUsersInfor")
    Observable<Profile> updatePersonalUsersInfo(
            @Part("type") RequestBody type,
            @Part("data") RequestBody data,
            @Part MultipartBody.Part file,
            @Part("sign") RequestBody sign
    );

    /**
     * Creates an order, decoded into Orders; the payment-specific variants below each return their
     * own order type.
     */
    @FormUrlEncoded
    @POST("v2/buyDoctorSerivce")
    Observable<Orders> buyDoctorService(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Payment info for an order, decoded into AlipayInfos.
     */
    @FormUrlEncoded
    @POST("v2/getAlipayOrderInfo")
    Observable<AlipayInfos> getAlipayOrderInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Books a video diagnosis slot and returns AVScheduleOrder.
     */
    @FormUrlEncoded
    @POST("v2/addVideoDiagnoseReservation")
    Observable<AVScheduleOrder> addVideoDiagnoseReservation(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Purchase variant returning UnionOrder.
     */
    @FormUrlEncoded
    @POST("v2/buyDoctorSerivceUnionPay")
    Observable<UnionOrder> buyDoctorServiceUnionPay(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Notifies the server of a completed zero-amount order; returns only a status.
     */
    @FormUrlEncoded
    @POST("v2/payZeroOrderSuccessNotify")
    Observable<BaseResponse> payZeroOrderSuccessNotify(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Withdrawal progress, decoded into WalletProgress; the withdrawal itself is
     * clientBalanceWithdrawDeposit.
     */
    @FormUrlEncoded
    @POST("v2/getClientWithdrawDepositInfo")
    Observable<WalletProgress> getClientWithdrawDepositInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Requests a balance withdrawal, returning Withdraw.
     */
    @FormUrlEncoded
    @POST("v2/clientBalanceWithdrawDeposit")
    Observable<Withdraw> clientBalanceWithdrawDeposit(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Wallet recharge orders: this route returns RechargeAlipayOrder, and the next two return
     * RechargeWxOrder and RechargeUnionOrder, one per payment channel.
     */
    @FormUrlEncoded
    @POST("v2/clientBankEwalletPay")
    Observable<RechargeAlipayOrder> clientBankEwalletPay(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Recharge variant returning RechargeWxOrder.
     */
    @FormUrlEncoded
    @POST("v2/clientBankEwalletWXPay")
    Observable<RechargeWxOrder> clientBankEwalletWxPay(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Recharge variant returning RechargeUnionOrder.
     */
    @FormUrlEncoded
    @POST("v2/userUnionPayDeposit")
    Observable<RechargeUnionOrder> userUnionPayDeposit(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Wallet transaction list decoded into WalletList.
     */
    @FormUrlEncoded
    @POST("v2/getClientEwalletList")
    Observable<WalletList> getClientEwalletList(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Pays for a doctor service from the wallet, returning WalletOrder.
     */
    @FormUrlEncoded
    @POST("v2/buyDoctorSerivceWalletPay")
    Observable<WalletOrder> buyDoctorServiceWalletPay(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Current wallet balance decoded into Balance.
     */
    @FormUrlEncoded
    @POST("v2/userReserveBalance")
    Observable<Balance> userReserveBalance(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Version check decoded into UpgradeInfo.
     */
    @FormUrlEncoded
    @POST("v2/getAppVersionsNumber")
    Observable<UpgradeInfo> getAppVersionsNumber(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Activation and the two bind-info lookups below all decode into Spoon.
     */
    @FormUrlEncoded
    @POST("v2/spoonActivation")
    Observable<Spoon> spoonActivation(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Bind info for the current user.
     */
    @FormUrlEncoded
    @POST("v2/getMySpoonBindInfoDetails")
    Observable<Spoon> getMySpoonBindInfoDetails(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Decodes into WXPayOrder.
     */
    @FormUrlEncoded
    @POST("v2/requestScanPayService")
    Observable<WXPayOrder> requestScanPayService(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Same Spoon result as getMySpoonBindInfoDetails, with the user chosen by the data field.
     */
    @FormUrlEncoded
    @POST("v2/getUserSpoonBindInfoDetailsByUserId")
    Observable<Spoon> getUserSpoonBindInfoDetailsByUserId(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Complaint submission; outcome only.
     */
    @FormUrlEncoded
    @POST("v2/spoonUserComplainService")
    Observable<BaseResponse> spoonUserComplainService(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Removes the user's device binding; outcome only.
     */
    @FormUrlEncoded
    @POST("v2/delUserSpoonBindInfo")
    Observable<BaseResponse> delUserSpoonBindInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Update, add and delete of drug records are three v2 routes with identical request shapes;
     * the v3 drug record calls below use REST paths instead.
     */
    @FormUrlEncoded
    @POST("v2/updateUserUseDrugRecordById")
    Observable<BaseResponse> updateUserUseDrugRecordById(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Adds a drug record; outcome only.
     */
    @FormUrlEncoded
    @POST("v2/addUserUseDrugRecord")
    Observable<BaseResponse> addUserUseDrugRecord(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Deletes a drug record; outcome only.
     */
    @FormUrlEncoded
    @POST("v2/deleteUserUseDrugRecordById")
    Observable<BaseResponse> deleteUserUseDrugRecordById(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Service rating; outcome only.
     */
    @FormUrlEncoded
    @POST("v2/serviceAppraise")
    Observable<BaseResponse> serviceAppraise(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Decodes into SpoonRemind.
     */
    @FormUrlEncoded
    @POST("v2/spoonDataGatherRemind")
    Observable<SpoonRemind> spoonDataGatherRemind(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Decodes into Tremors from the common spoon entity package.
     */
    @FormUrlEncoded
    @POST("v2/getTremorStatisticsListByDay")
    Observable<Tremors> getTremorStatisticsListByDay(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Uses the same route as getTremorStatisticsListByDay, so both send identical requests; only
     * the converter's target type differs, reading the same response as FrequencyShakeMonth.
     */
    @FormUrlEncoded
    @POST("v2/getTremorStatisticsListByDay")
    Observable<FrequencyShakeMonth> getTremorFrequencyListByDay(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Decodes into ErrorData.
     */
    @FormUrlEncoded
    @POST("v2/getTremorStatisticsErrorInfo")
    Observable<ErrorData> getTremorStatisticsErrorInfo(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * Outcome-only call on the addNTES route.
     */
    @FormUrlEncoded
    @POST("v2/addNTES")
    Observable<BaseResponse> addNtes(
            @Field("type") String type,
            @Field("data") String data,
            @Field("sign") String sign
    );

    /**
     * api 3.1
     */

    @POST("user_center/v3_1/user/signIn")
    Observable<ApiResponse<LoginEntity>> loginWithPassword(@Body Map<String, Object> params);

    /**
     * Sign-in, sign-up and code sign-in all return ApiResponse<LoginEntity>, so one login result
     * handler can serve all three.
     */
    @POST("user_center/v3_1/user/signUp")
    Observable<ApiResponse<LoginEntity>> signUp(@Body Map<String, Object> params);

    /**
     * Code-based sign-in on its own route under signIn.
     */
    @POST("user_center/v3_1/user/signIn/checkCode")
    Observable<ApiResponse<LoginEntity>> loginWithCode(@Body Map<String, Object> params);

    /**
     * PUT with a map body; the converter serialises the map entries as the body object.
     */
    @PUT("user_center/v3_1/user/resetPassword")
    Observable<ApiResponse> resetPassword(@Body Map<String, Object> params);

    /**
     * GET sends the code request with map entries as query parameters. The same path with POST,
     * below, checks a code, so the verb alone selects the action.
     */
    @GET("message_center/v3_1/sms/checkcode")
    Observable<ApiResponse> sendCheckCode(@QueryMap Map<String, Object> params);

    /**
     * POST on the same path as sendCheckCode, with the map sent as the body.
     */
    @POST("message_center/v3_1/sms/checkcode")
    Observable<ApiResponse> verifyCheckCode(@Body Map<String, Object> params);

    /**
     * Third-party sign-in also yields LoginEntity.
     */
    @POST("user_center/v3_1/user/signIn/third")
    Observable<ApiResponse<LoginEntity>> loginWithThirdParty(@Body Map<String, Object> params);

    /**
     * A null code is omitted from the query string rather than sent as empty.
     */
    @GET("user_center/v3_1/user/unionId")
    Observable<ApiResponse<UnionId>> getUnionId(@Query("code") String code);

    /**
     * The int id is substituted into the path, so user 42 becomes
     * user_center/v3_1/users/42/password.
     */
    @PUT("user_center/v3_1/users/{id}/password")
    Observable<ApiResponse<LoginEntity>> changePassword(
            @Path("id") int userId,
            @Body Map<String, Object> params
    );

    /**
     * Takes no parameters, so which patient is returned depends only on what the client attaches
     * outside this interface.
     */
    @GET("ydl_center/v3_1/patient/me")
    Observable<ApiResponse<UserEntity>> getUserInfo();

    /**
     * Id 7 gives ydl_center/v3_1/patients/7, with the map as the body; only the raw ApiResponse
     * status comes back.
     */
    @PUT("ydl_center/v3_1/patients/{id}")
    Observable<ApiResponse> updateUserInfo(@Path("id") int id, @Body Map<String, Object> params);

    // api 3.0

    @GET("v3/comm/hotwords")
    Observable<ApiResponse<List<String>>> getHotWords();

    /**
     * Identical to getLectureVideos below; the map supplies filters and paging as query
     * parameters.
     */
    @GET("v3/videos")
    Observable<ApiResponse<Page<List<Video>>>> getVideos(@QueryMap Map<String, Object> params);

    /**
     * Same verb and path as getVideos; any difference lies only in the map the caller passes.
     */
    @GET("v3/videos")
    Observable<ApiResponse<Page<List<Video>>>> getLectureVideos(@QueryMap Map<String, Object> params);

    /**
     * Identical to getEvaluationList below.
     */
    @GET("v3/evaluations")
    Observable<ApiResponse<Page<List<Evaluation>>>> searchEvaluations(@QueryMap Map<String, Object> params);

    /**
     * Same route as searchEvaluations.
     */
    @GET("v3/evaluations")
    Observable<ApiResponse<Page<List<Evaluation>>>> getEvaluationList(@QueryMap Map<String, Object> params);

    /**
     * An evaluationId of 7 yields v3/evaluations/7/questions.
     */
    @GET("v3/evaluations/{evaluationId}/questions")
    Observable<ApiResponse<List<EvaluationSubject>>> getEvaluationQuestions(@Path("evaluationId") int evaluationId);

    /**
     * Bind and unbind both send PUTs with a map body and both return DeviceBindInfo.
     */
    @PUT("v3/device/bind")
    Observable<ApiResponse<DeviceBindInfo>> bindDevice(@Body Map<String, Object> params);

    /**
     * Counterpart of bindDevice.
     */
    @PUT("v3/device/unbind")
    Observable<ApiResponse<DeviceBindInfo>> unbindDevice(@Body Map<String, Object> params);

    /**
     * A null chId makes Retrofit reject the call before sending.
     */
    @GET("v3/devices/{chId}")
    Observable<ApiResponse<DeviceBindInfo>> getDeviceBindInfo(@Path("chId") String chId);

    /** The same call under the name the device manager uses. */
    @GET("v3/devices/{chId}")
    Observable<ApiResponse<DeviceBindInfo>> getDeviceInfo(@Path("chId") String chId);

    /** The user's devices under the name the device list uses. */
    @GET("v3/device/mime")
    Observable<ApiResponse<List<Device>>> getDeviceList(@Query("deviceTypes") String deviceTypes);

    /**
     * Same route as getDeviceList; a null deviceTypes is left out of the query.
     */
    @GET("v3/device/mime")
    Observable<ApiResponse<List<Device>>> getDeviceMime(@Query("deviceTypes") String deviceTypes);

    /**
     * Third name for the same route as getDeviceList.
     */
    @GET("v3/device/mime")
    Observable<ApiResponse<List<Device>>> getDevices(@Query("deviceTypes") String deviceTypes);

    /**
     * Returns a list of Long values for the device's data calendar, with range filters from the
     * map.
     */
    @GET("v3/devices/{chId}/datas/calendar")
    Observable<ApiResponse<List<Long>>> getTremorDates(@Path("chId") String chId, @QueryMap Map<String, Object> params);

    /**
     * Tremor records for one device, filtered by the map.
     */
    @GET("v3/devices/{chId}/datas")
    Observable<ApiResponse<List<Tremor>>> getTremors(@Path("chId") String chId, @QueryMap Map<String, Object> params);

    /**
     * The read list uses the plural drugRecords path while creation below uses singular
     * drugRecord.
     */
    @GET("v3/snapshot/drugRecords")
    Observable<ApiResponse<List<Drug>>> getDrugs(@QueryMap Map<String, Object> params);

    /**
     * Creation route, singular path; raw ApiResponse status only.
     */
    @POST("v3/snapshot/drugRecord")
    Observable<ApiResponse> addDrugRecord(@Body Map<String, Object> params);

    /**
     * Id 5 gives v3/snapshot/drugRecords/5.
     */
    @PUT("v3/snapshot/drugRecords/{id}")
    Observable<ApiResponse> updateDrugRecord(@Path("id") int id, @Body Map<String, Object> params);

    /** The device page's drug time change (ChartBarAdapterV2) updates the record as updateDrugRecord does. */
    @PUT("v3/snapshot/drugRecords/{id}")
    Observable<ApiResponse> updateDrugTime(@Path("id") int id, @Body Map<String, Object> params);

    /**
     * No parameters; tips are returned as a list of Tip.
     */
    @GET("v3/tips")
    Observable<ApiResponse<List<Tip>>> getRemindTips();

    /**
     * Creation returns ApiResponse<String>, not a Tip, so callers reload the list to see the new
     * tip.
     */
    @POST("v3/tips")
    Observable<ApiResponse<String>> addTip(@Body Map<String, Object> params);

    /**
     * DELETE with no body; only the path id selects the tip.
     */
    @DELETE("v3/tips/{tipId}")
    Observable<ApiResponse<String>> deleteRemindTip(@Path("tipId") int tipId);

    /**
     * Id 3 gives v3/tips/3 with the map as body.
     */
    @PUT("v3/tips/{tipId}")
    Observable<ApiResponse<String>> updateTip(@Path("tipId") int tipId, @Body Map<String, Object> params);

    /** The drug reminder's switch (DrugRemindActivity) updates the tip as updateTip does. */
    @PUT("v3/tips/{tipId}")
    Observable<ApiResponse<String>> setRemindSwitch(@Path("tipId") int tipId, @Body Map<String, Object> params);

    /** The custom reminder's screen loads the tip's tasks as getRemindTimes does. */
    @GET("v3/tips/{tipId}/tasks")
    Observable<ApiResponse<List<Task>>> getTask(@Path("tipId") int tipId);

    /** One drug time's switch updates its task as updateTask does. */
    @PUT("v3/tips/{tipId}/tasks/{tipTaskId}")
    Observable<ApiResponse<String>> switchRemind(@Path("tipId") int tipId, @Path("tipTaskId") int tipTaskId, @Body Map<String, Object> params);

    /**
     * The Java parameter name id does not matter; the annotation name tipId binds it to the path.
     */
    @GET("v3/tips/{tipId}/tasks")
    Observable<ApiResponse<List<Task>>> getRemindTimes(@Path("tipId") int id);

    /**
     * Unlike the other task calls, this returns the created Task.
     */
    @POST("v3/tips/{tipId}/tasks")
    Observable<ApiResponse<Task>> addRemindTime(@Path("tipId") int tipId, @Body Map<String, Object> params);

    /**
     * Both ids are path segments; tip 3, task 9 gives v3/tips/3/tasks/9.
     */
    @DELETE("v3/tips/{tipId}/tasks/{tipTaskId}")
    Observable<ApiResponse<String>> deleteRemindTime(@Path("tipId") int tipId, @Path("tipTaskId") int tipTaskId);

    /**
     * Same route as switchRemind.
     */
    @PUT("v3/tips/{tipId}/tasks/{tipTaskId}")
    Observable<ApiResponse<String>> updateTask(@Path("tipId") int tipId, @Path("tipTaskId") int tipTaskId, @Body Map<String, Object> params);

    /**
     * Doctor search with map filters, paged.
     */
    @GET("v3/doctors")
    Observable<ApiResponse<Page<List<Doctor>>>> searchDoctors(@QueryMap Map<String, Object> params);

    /**
     * Uses the applets prefix instead of v3.
     */
    @GET("applets/user/orders")
    Observable<ApiResponse<Page<List<ServiceOrder>>>> getServiceOrders(@QueryMap Map<String, Object> params);

    /**
     * A POST with no body parameter: Retrofit sends an empty request body.
     */
    @POST("v2/queryMyDoctorsServices")
    Observable<ApiResponse<List<DoctorServed>>> getDoctorServedList();

    /**
     * Also a POST with no body; the evaluation id is the only input.
     */
    @POST("v3/evaluations/{evaluationId}/join")
    Observable<ApiResponse<String>> joinEvaluation(@Path("evaluationId") int evaluationId);

    /**
     * The list is serialised as the whole body by the configured converter; an empty list still
     * sends a body.
     */
    @POST("v3/evaluations/{evaluationId}/commit")
    Observable<ApiResponse<EvaluationResult>> submitAnswers(@Path("evaluationId") int evaluationId, @Body List<EvaluationAnswer> data);

    /**
     * Map body, string payload.
     */
    @POST("v3/comm/shareRecords")
    Observable<ApiResponse<String>> shareRecord(@Body Map<String, Object> params);

    @POST("v3/file/upload/withParams2")
    Observable<ApiResponse<List<FileEntity>>> uploadFiles(@Body MultipartBody body);
}
