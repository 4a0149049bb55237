/*
 * Holds three host constants for the family doctor service, all set to NetConfig.SERVER, so every
 * environment points to the same server.
 */
package com.calbenia.citywindow.medical_treatment;

import com.calbenia.citywindow.config.NetConfig;

public class MedicalConfig {
    //家庭医生UAT环境
    private static final String HOST_MEDICAL_UAT = NetConfig.SERVER;
    //家庭医生线上环境
    public static final String HOST_MEDICAL_ONLINE = NetConfig.SERVER;

    //家庭医生测试环境
    public static final String HOST_MEDICAL_TEST = NetConfig.SERVER;

}
