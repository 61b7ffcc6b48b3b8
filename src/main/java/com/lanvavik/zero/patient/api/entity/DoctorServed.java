package com.lanvavik.zero.patient.api.entity;

/**
 * Description:专家团队
 */
public class DoctorServed {
    /**
     * 医生ID
     * */
    public int id;
    /**
     * 医生名字
     * */
    public String name;
    /**
     * 省份
     * */
    public String regionName;
    /**
     * 城市
     * */
    public String cityName;
    /**
     * 医院名称
     * */
    public String hospitalName;
    /**
     * 科室名称
     * */
    public String departmentName;
    /**
     * 职位名称
     * */
    public String positionName;
    /**
     * 图片路径
     * */
    public String imgUrl;
    /**
     * 视频诊断数量
     * */
    public int videoDiagnose;
    /**
     * 走访诊断数量
     * */
    public int faceDiagnose;
    /**
     * 跟进报告数量
     * */
    public int followUpDiagnose;
    /**
     * 评估报告数量
     * */
    public int evaluateDiagnose;
}
