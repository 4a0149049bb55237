package com.calbenia.citywindow.medical_treatment;

public class MedicalConfig {
    //家庭医生UAT环境
    private static final String HOST_MEDICAL_UAT = "http://203.0.113.14:21610";
    //家庭医生线上环境
    public static final String HOST_MEDICAL_ONLINE = "http://203.0.113.1:21310";

    //家庭医生测试环境
    public static final String HOST_MEDICAL_TEST = "http://192.168.130.151:8050";

}
