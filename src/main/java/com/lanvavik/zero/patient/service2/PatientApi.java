/*
 * Static entry point from the patient screens to the patient web service. Each public method
 * serializes its parameter map to JSON, which is also logged, and computes a signature over the
 * same map. It then passes a request-method literal, the JSON and the signature to the service
 * object from ApiServices.getPatientService(), and returns that call's Observable without
 * subscribing to it. The only shared state is the encrypt flag, which sign reads. Profile saving
 * and diagnosis records instead send these three values as multipart parts alongside image files.
 * getDoctorServedList skips the JSON and signing path entirely.
 */
package com.lanvavik.zero.patient.service2;

import com.lanvavik.zero.common.entity.MessageUnread;
import com.lanvavik.zero.common.entity.spoon.Tremors;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.common.util.DigestUtil;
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
import com.lanvavik.zero.patient.api.entity.Diseases;
import com.lanvavik.zero.patient.api.entity.DoctorServed;
import com.lanvavik.zero.patient.api.entity.Doctors;
import com.lanvavik.zero.patient.api.entity.ErrorData;
import com.lanvavik.zero.patient.api.entity.ExpertsList;
import com.lanvavik.zero.patient.api.entity.FaceDiagnosis;
import com.lanvavik.zero.patient.api.entity.Follows;
import com.lanvavik.zero.patient.api.entity.FrequencyShakeMonth;
import com.lanvavik.zero.patient.api.entity.MedicalRecords;
import com.lanvavik.zero.patient.api.entity.MessageCategory;
import com.lanvavik.zero.patient.api.entity.Messages;
import com.lanvavik.zero.patient.api.entity.Orders;
import com.lanvavik.zero.patient.api.entity.Profile;
import com.lanvavik.zero.patient.api.entity.RechargeAlipayOrder;
import com.lanvavik.zero.patient.api.entity.RechargeUnionOrder;
import com.lanvavik.zero.patient.api.entity.RechargeWxOrder;
import com.lanvavik.zero.patient.api.entity.Regions;
import com.lanvavik.zero.patient.api.entity.Report;
import com.lanvavik.zero.patient.api.entity.ReportResult;
import com.lanvavik.zero.patient.api.entity.ReportResultList;
import com.lanvavik.zero.patient.api.entity.Spoon;
import com.lanvavik.zero.patient.api.entity.SpoonRemind;
import com.lanvavik.zero.patient.api.entity.UnionOrder;
import com.lanvavik.zero.patient.api.entity.UpgradeInfo;
import com.lanvavik.zero.patient.api.entity.VideoControl;
import com.lanvavik.zero.patient.api.entity.VideoTime;
import com.lanvavik.zero.patient.api.entity.WXPayOrder;
import com.lanvavik.zero.patient.api.entity.WalletList;
import com.lanvavik.zero.patient.api.entity.WalletOrder;
import com.lanvavik.zero.patient.api.entity.WalletProgress;
import com.lanvavik.zero.patient.api.entity.Withdraw;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * Has no instances and no state besides encrypt. Every request method runs toJson, then sign, then
 * one call on ApiServices.getPatientService(), so a change to how requests are encoded or signed
 * belongs in those two helpers rather than in the many wrappers.
 */
public class PatientApi {
    /**
     * Chooses between the SHA-1 branch and the fixed-string branch of sign. It starts true and
     * nothing in this class assigns it afterwards, so requests built here carry a digest.
     */
    private static boolean encrypt = true;

    /**
     * Fetches the spoon binding details for a user. The first service argument is the
     * request-method literal, and the JSON and signature both come from the same params map.
     */
    public static Observable<Spoon> getUserSpoonBindInfo(Map<String, Object> params) {
        String json = toJson(params);
        // sign serializes params again instead of reusing json, so the signed text matches the
        // sent text only while the map is left unchanged between these two lines.
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getUserSpoonBindInfoDetailsByUserId("getUserSpoonBindInfoDetailsByUserId", json, sign);
    }

    /**
     * Converts the whole map with org.json's JSONObject and logs the result through Logger.json
     * before returning it. The returned string is the exact body content the wrappers send.
     */
    private static String toJson(Map<String, Object> params) {
        // An empty map gives {} here, and that is still sent and signed like any other request.
        String json = new JSONObject(params).toString();
        Logger.json(json);
        return json;
    }

    /**
     * takeCoupon further down also yields CouponDetail, so claiming a coupon and viewing it share
     * one result type.
     */
    public static Observable<CouponDetail> getCouponDetail(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .queryCouponDetail("queryCouponDetail", json, sign);
    }

    public static Observable<Coupons> getCouponList(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .queryCouponList("queryCouponList", json, sign);
    }

    /**
     * Lists the patient's diagnosis records. deleteDiagnoseRecord and addDiagnoseRecord act on the
     * same records, and of the three only addDiagnoseRecord takes the multipart path.
     */
    public static Observable<MedicalRecords> getDiagnoseRecordList(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getPatientDiagnoseRecordList("getPatientDiagnoseRecordList", json, sign);
    }

    public static Observable<ExpertsList> getDoctorDiagnoseAssess(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getDoctorDiagnoseAssess("getDoctorDiagnoseAssess", json, sign);
    }

    public static Observable<ReportResultList> getDiagnosticAssessmentResultList(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .diagnosticAssessmentResultList("diagnosticAssessmentResultList", json, sign);
    }

    public static Observable<Diseases> getDiseaseTypes(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getDiseaseTypesInfo("getDiseaseTypesInfo", json, sign);
    }

    /**
     * getDoctorsByCity, getDoctorsByDepartment and getDoctorById all return Doctors, so callers
     * handle one type whichever filter the params carry.
     */
    public static Observable<Doctors> getDoctorsByCity(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getDoctorInfoByCityName("getDoctorInfoByCityName", json, sign);
    }

    public static Observable<Doctors> getDoctorsByDepartment(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // The literal ends in capital ID while the service method ends in Id. The literal is
        // passed verbatim, so keep it character for character when renaming the Java method.
        return ApiServices.getPatientService()
            .getDoctorInfoByDepartmentId("getDoctorInfoByDepartmentID", json, sign);
    }

    public static Observable<Doctors> getDoctorById(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // The literal reads getDoctorInforByID, which is not the same spelling as the service
        // method it is handed to. Only the literal travels in the request, so edit it separately
        // from the Java name.
        return ApiServices.getPatientService()
            .getDoctorInfoById("getDoctorInforByID", json, sign);
    }

    public static Observable<Articles> getLinkedDoctorArticles(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getLinkUserDoctorArticleInfo("getLinkUserDoctorArticleInfo", json, sign);
    }

    // 患者购买任意诊断服务
    public static Observable<BaseResponse> buyAnyDiagnoseService(Map<String, Object> params) {
        // The literal spells Serivce, unlike the Java method name, and it is passed as written.
        // The other buyDoctorService variants below use the same spelling in their literals.
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .buyDoctorServiceAnyDiagnose("buyDoctorSerivceAnyDiagnose", json, sign);
    }

    /**
     * Returns only a BaseResponse, so the outcome of the check is read from that response's own
     * fields rather than from a dedicated entity.
     */
    public static Observable<BaseResponse> verifyPayOrder(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .payOrderVerify("payOrderVerify", json, sign);
    }

    // 用户的预购信息
    public static Observable<Doctors> getUserBuyServiceInfo(Map<String, Object> params) {
        // Returns Doctors, the same type the doctor lookups use, even though the service method
        // named here concerns purchase information.
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getUserBuyServiceInfo("getUserBuyServiceInfo", json, sign);
    }

    public static Observable<FaceDiagnosis> getFaceDiagnoseOrderInfo(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getPatientFaceDiagnoseOrderInfo("getPatientFaceDiagnoseOrderInfo", json, sign);
    }

    public static Observable<Spoon> getMySpoonBindInfo(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getMySpoonBindInfoDetails("getMySpoonBindInfoDetails", json, sign);
    }

    /**
     * Sends the same literal as getTremorStatisticsByDay but through a different service method,
     * which yields FrequencyShakeMonth instead of Tremors.
     */
    public static Observable<FrequencyShakeMonth> getTremorFrequencyByDay(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getTremorFrequencyListByDay("getTremorStatisticsListByDay", json, sign);
    }

    /**
     * Base request for getTremorRecords and getTremors below. Any change to its parameters or
     * result type reaches all three callers at once.
     */
    public static Observable<Tremors> getTremorStatisticsByDay(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getTremorStatisticsListByDay("getTremorStatisticsListByDay", json, sign);
    }

    /** The same day statistics under the name the spoon data presenter uses. */
    public static Observable<Tremors> getTremorRecords(Map<String, Object> params) {
        return getTremorStatisticsByDay(params);
    }

    /** The same day statistics under the name the calendar and the diagnosis screen use. */
    public static Observable<Tremors> getTremors(Map<String, Object> params) {
        return getTremorStatisticsByDay(params);
    }

    public static Observable<ErrorData> getTremorErrorInfo(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getTremorStatisticsErrorInfo("getTremorStatisticsErrorInfo", json, sign);
    }

    /**
     * Wraps the result as ApiResponse<MessageUnread> rather than a bare entity. The other message
     * calls in this class likewise return ApiResponse, while most remaining calls return
     * BaseResponse or an entity type.
     */
    public static Observable<ApiResponse<MessageUnread>> getUnreadMessageCount(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .queryMyUnreadMessageCount("queryMyUnreadMessageCount", json, sign);
    }

    public static Observable<ArticleTag> getLikeArticleTypes(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getLinkUserLikeArticleTypesInfo("getLinkUserLikeArticleTypesInfo", json, sign);
    }

    // 获取升级包信息
    public static Observable<UpgradeInfo> getAppVersion(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getAppVersionsNumber("getAppVersionsNumber", json, sign);
    }

    public static Observable<VideoTime> getVideoReservationTimes(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .selectVideoDiagnoseReservationTime("selectVideoDiagnoseReservationTime", json, sign);
    }

    /**
     * Returns a WXPayOrder built from the given params.
     */
    public static Observable<WXPayOrder> requestScanPay(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .requestScanPayService("requestScanPayService", json, sign);
    }

    /**
     * 按消息类型批量读取
     */
    public static Observable<ApiResponse> markMessageTypesRead(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .modifyMessageTypesToRead("modifyMessageTypesToRead", json, sign);
    }

    /**
     * Marks individual messages read, while markMessageTypesRead above works per message type.
     * Which messages are affected is decided only by the params.
     */
    public static Observable<ApiResponse> markMessagesRead(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .modifyMessagesToRead("modifyMessagesToRead", json, sign);
    }

    // 保存信息
    public static Observable<Profile> saveProfile(Map<String, Object> params, File file) {
        // Same JSON and signature as the plain calls, but sent as a multipart request so an image
        // can travel with it.
        String json = toJson(params);
        String sign = sign(params);
        // Stays null when no file is given, and in that case null is what the service receives as
        // the file part.
        MultipartBody.Part filePart = null;
        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        // The method literal, the JSON and the signature become three separate parts, mirroring
        // the three arguments of the plain calls.
        RequestBody reqMethod = RequestBody.create(MediaType.parse("multipart/form-data"), "savePatientInfor");
        RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), json);
        RequestBody signBody = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        return ApiServices.getPatientService()
            .savePatientInfo(reqMethod, contentBody, filePart, signBody);
    }

    public static Observable<BaseResponse> notifyZeroOrderPaid(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .payZeroOrderSuccessNotify("payZeroOrderSuccessNotify", json, sign);
    }

    // 更新个人信息
    public static Observable<Profile> updateProfile(Map<String, Object> params, File file) {
        // Differs from saveProfile only in the method literal and the service method called. Keep
        // the part layout of the two in step when changing either one.
        String json = toJson(params);
        String sign = sign(params);
        MultipartBody.Part filePart = null;
        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        RequestBody reqMethod = RequestBody.create(MediaType.parse("multipart/form-data"), "updatePersonalUsersInfor");
        RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), json);
        RequestBody signBody = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        return ApiServices.getPatientService()
            .updatePersonalUsersInfo(reqMethod, contentBody, filePart, signBody);
    }

    public static Observable<BaseResponse> addNtes(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // The literal is addNTES, with different letter case from the Java name addNtes, and it is
        // passed as written.
        return ApiServices.getPatientService()
            .addNtes("addNTES", json, sign);
    }


    public static Observable<BaseResponse> addDrugUseRecord(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .addUserUseDrugRecord("addUserUseDrugRecord", json, sign);
    }

    public static Observable<ApiResponse<List<MessageCategory>>> getMessageTypes(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .queryMessageTypes("queryMessageTypes", json, sign);
    }

    /**
     * Returns a Withdraw entity. Progress of a withdrawal is read through getWithdrawDepositInfo,
     * which returns WalletProgress.
     */
    public static Observable<Withdraw> withdrawDeposit(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .clientBalanceWithdrawDeposit("clientBalanceWithdrawDeposit", json, sign);
    }

    public static Observable<ApiResponse<Messages>> getMessages(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .queryMessages("queryMessages", json, sign);
    }

    public static Observable<BaseResponse> finishVideoDiagnose(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // The literal is spelled videoDiagnoseServiceFinsh and is passed verbatim; it does not
        // match the service method name.
        return ApiServices.getPatientService()
            .videoDiagnoseServiceFinish("videoDiagnoseServiceFinsh", json, sign);
    }

    /**
     * payEwalletAlipay, payEwalletWx and unionPayDeposit each return their own order type:
     * RechargeAlipayOrder, RechargeWxOrder and RechargeUnionOrder.
     */
    public static Observable<RechargeAlipayOrder> payEwalletAlipay(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .clientBankEwalletPay("clientBankEwalletPay", json, sign);
    }

    public static Observable<VideoControl> getVideoControl(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .onlineChargingControl("onlineChargingControl", json, sign);
    }

    // 获取充值订单
    public static Observable<RechargeUnionOrder> unionPayDeposit(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .userUnionPayDeposit("userUnionPayDeposit", json, sign);
    }

    public static Observable<AVDiagnosisValid> isVideoDiagnoseValid(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .videoDiagnoseServiceIsValid("videoDiagnoseServiceIsValid", json, sign);
    }

    public static Observable<RechargeWxOrder> payEwalletWx(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // The literal uses WXPay in capitals while the service method uses WxPay; only the literal
        // goes into the request.
        return ApiServices.getPatientService()
            .clientBankEwalletWxPay("clientBankEwalletWXPay", json, sign);
    }

    public static Observable<BaseResponse> confirmBuyDoctorService(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // Like the other buy calls, the literal spells Serivce. This call returns only a
        // BaseResponse, whereas the ordering variants return an order entity.
        return ApiServices.getPatientService()
            .buyDoctorServiceAffirmPay("buyDoctorSerivceAffirmPay", json, sign);
    }

    public static Observable<BaseResponse> removeFamilyDoctor(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .removeFamilyDoctor("removeFamilyDoctor", json, sign);
    }

    public static Observable<BaseResponse> deleteDiagnoseRecord(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .delPatientDiagnoseRecord("delPatientDiagnoseRecord", json, sign);
    }

    public static Observable<BaseResponse> deleteLikeArticle(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .delLinkUserLikeArticle("delLinkUserLikeArticle", json, sign);
    }

    public static Observable<BaseResponse> deleteDrugUseRecord(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .deleteUserUseDrugRecordById("deleteUserUseDrugRecordById", json, sign);
    }

    public static Observable<ApiResponse> removeMessages(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .removeMessages("removeMessages", json, sign);
    }

    public static Observable<Report> getAssessmentReport(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .diagnosticAssessmentPresentation("diagnosticAssessmentPresentation", json, sign);
    }

    public static Observable<ApiResponse> removeMessageTypes(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .removeMessageTypes("removeMessageTypes", json, sign);
    }

    public static Observable<ReportResult> getAssessmentResult(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .diagnosticAssessmentResult("diagnosticAssessmentResult", json, sign);
    }

    public static Observable<BaseResponse> setFamilyDoctor(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .setFamilyDoctor("setFamilyDoctor", json, sign);
    }

    public static Observable<BaseResponse> submitServiceAppraise(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .serviceAppraise("serviceAppraise", json, sign);
    }

    public static Observable<SpoonRemind> getSpoonRemind(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .spoonDataGatherRemind("spoonDataGatherRemind", json, sign);
    }

    public static Observable<BaseResponse> complainSpoonService(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .spoonUserComplainService("spoonUserComplainService", json, sign);
    }

    public static Observable<BaseResponse> deleteSpoonBindInfo(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .delUserSpoonBindInfo("delUserSpoonBindInfo", json, sign);
    }

    public static Observable<BaseResponse> attentionDoctor(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .userAttentionDoctor("userAttentionDoctor", json, sign);
    }

    public static Observable<BaseResponse> cancelDoctorAttention(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .userCancelDoctorAttention("userCancelDoctorAttention", json, sign);
    }

    public static Observable<Follows> getLinkedDoctors(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getLinkUserDoctorList("getLinkUserDoctorList", json, sign);
    }

    public static Observable<BaseResponse> verifyUnionPayOrder(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // The literal is nuionPayOrderVerify and is passed as written, so a rename of the Java
        // method must leave it untouched.
        return ApiServices.getPatientService()
            .unionPayOrderVerify("nuionPayOrderVerify", json, sign);
    }

    public static Observable<Orders> buyDoctorService(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // buyDoctorService, buyDoctorServiceUnionPay and buyDoctorServiceWalletPay return Orders,
        // UnionOrder and WalletOrder respectively, and all three pass literals spelled with
        // Serivce.
        return ApiServices.getPatientService()
            .buyDoctorService("buyDoctorSerivce", json, sign);
    }

    public static Observable<BaseResponse> updateVideoReservationStatus(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .updateVideoDiagnoseReservationStatus("updateVideoDiagnoseReservationStatus", json, sign);
    }

    public static Observable<UnionOrder> buyDoctorServiceUnionPay(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // Returns a UnionOrder, while verifyUnionPayOrder above returns only a BaseResponse.
        return ApiServices.getPatientService()
            .buyDoctorServiceUnionPay("buyDoctorSerivceUnionPay", json, sign);
    }

    public static Observable<BaseResponse> updateDrugUseRecord(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .updateUserUseDrugRecordById("updateUserUseDrugRecordById", json, sign);
    }

    public static Observable<WalletOrder> buyDoctorServiceWalletPay(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // Returns a WalletOrder. The balance it draws on is reported by getReserveBalance as
        // Balance.
        return ApiServices.getPatientService()
            .buyDoctorServiceWalletPay("buyDoctorSerivceWalletPay", json, sign);
    }

    public static Observable<BaseResponse> updateLikeArticleTypes(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .updateUserLikeArticleTypes("updateUserLikeArticleTypes", json, sign);
    }

    public static Observable<AVSchedules> getVideoReservationInfo(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .videoDiagnoseReservationInfo("videoDiagnoseReservationInfo", json, sign);
    }

    /**
     * Unlike most write calls here, this one returns an entity, AssessScore, rather than a bare
     * BaseResponse.
     */
    public static Observable<AssessScore> addAssessmentScore(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .addDiagnosticAssessmentScore("addDiagnosticAssessmentScore", json, sign);
    }

    public static Observable<AlipayInfos> getAlipayOrderInfo(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getAlipayOrderInfo("getAlipayOrderInfo", json, sign);
    }

    public static Observable<CouponDetail> takeCoupon(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .takeCoupon("takeCoupon", json, sign);
    }

    public static Observable<Regions> getAllRegions(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getAllRegionsAndHospitalInfo("getAllRegionsAndHospitalInfo", json, sign);
    }

    public static Observable<BaseResponse> verifyLoginPassword(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .loginPasswordVerify("loginPasswordVerify", json, sign);
    }

    public static Observable<Article> getArticleDetails(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        // The literal ends in ByID while the service method ends in ById, and the literal is sent
        // unchanged.
        return ApiServices.getPatientService()
            .getArticleDetailsInfoById("getArticleDetailsInfoByID", json, sign);
    }

    public static Observable<Balance> getReserveBalance(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .userReserveBalance("userReserveBalance", json, sign);
    }

    public static Observable<Articles> getLinkedArticleTypes(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getLinkUserDoctorArticleTypeInfo("getLinkUserDoctorArticleTypeInfo", json, sign);
    }

    public static Observable<WalletList> getEwalletList(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getClientEwalletList("getClientEwalletList", json, sign);
    }

    public static Observable<Assess> getAssessmentInfo(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getDiagnosticAssessmentInfo("getDiagnosticAssessmentInfo", json, sign);
    }

    public static Observable<WalletProgress> getWithdrawDepositInfo(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getClientWithdrawDepositInfo("getClientWithdrawDepositInfo", json, sign);
    }

    public static Observable<Billings> getMyOrders(Map<String, Object> params) {
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .getPatientMyOrder("getPatientMyOrder", json, sign);
    }

    // SHA-1 signature of the request JSON, or a fixed value when signing is off
    private static String sign(Map<String, Object> params) {
        // Builds its own JSONObject instead of taking toJson's string, so the JSON is not logged a
        // second time.
        String json = new JSONObject(params).toString();

        if (encrypt) {
            // Digest of exactly this JSON text, so any difference in key order or formatting of
            // the serialized map yields a different signature for otherwise equal parameters.
            String sign = DigestUtil.hashString(json, "SHA-1");
            // Only the digest is logged here, at debug level.
            Logger.d(sign);
            return sign;
        } else {
            // Returned only when encrypt is false. The text is constant, so every request then
            // carries the same signature regardless of its parameters.
            return "SIGN_PLACEHOLDER";
        }
    }

    /**
     * 激活匙子
     */
    public static Observable<Spoon> activateSpoon(Map<String, Object> params) {
        // Returns Spoon, the same type as the two spoon bind-info queries, so an activation reply
        // can be handled like a binding lookup.
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .spoonActivation("spoonActivation", json, sign);
    }

    /**
     * 添加视频诊断预约
     */
    public static Observable<AVScheduleOrder> addVideoReservation(Map<String, Object> params) {
        // Returns an AVScheduleOrder. Existing reservations are read through
        // getVideoReservationInfo as AVSchedules.
        String json = toJson(params);
        String sign = sign(params);
        return ApiServices.getPatientService()
            .addVideoDiagnoseReservation("addVideoDiagnoseReservation", json, sign);
    }

    /**
     * 添加诊断记录
     */
    public static Observable<BaseResponse> addDiagnoseRecord(Map<String, Object> params, List<String> files) {
        // Sends the JSON and signature as multipart text parts together with any number of images
        // given as file paths.
        String json = toJson(params);
        String sign = sign(params);
        // Keys are the part names the service receives, shaped below to carry both a field name
        // and a file name.
        Map<String, RequestBody> map = new HashMap<>();
        // A null or empty list leaves the map empty, and the request is still sent with only the
        // three text parts.
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                String path = files.get(i);
                File file = new File(path);
                String fileName = file.getName();
                // Takes everything after the last dot: photo.jpg gives jpg. With no dot,
                // lastIndexOf returns -1 and the whole name is used, so scan gives scan; a name
                // ending in a dot gives an empty string.
                String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // The key embeds quote characters, so when it is set inside a quoted part name it
                // reads as field file with a file name of index.extension. For paths a/photo.jpg
                // and b/photo.jpg this gives file"; filename="0.jpg and file"; filename="1.jpg.
                // The index keeps keys distinct, so a HashMap entry is never overwritten by a file
                // with the same name.
                map.put("file\"; filename=\"" + i + "." + fileType, requestFile);
            }
        }
        // The method literal goes in its own part, as in saveProfile.
        RequestBody reqMethod = RequestBody.create(MediaType.parse("multipart/form-data"), "addPatientDiagnoseRecord");
        RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), json);
        RequestBody signBody = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        return ApiServices.getPatientService()
            .addPatientDiagnoseRecord(reqMethod, contentBody, map, signBody);
    }

    /**
     * The only call that takes no parameters and so sends neither JSON nor a signature. It returns
     * the service's ApiResponse list directly.
     */
    public static Observable<ApiResponse<List<DoctorServed>>> getDoctorServedList() {
        return ApiServices.getPatientService()
            .getDoctorServedList();
    }
}
