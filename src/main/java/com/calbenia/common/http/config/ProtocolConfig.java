package com.calbenia.common.http.config;

/**
 * 接口统一配置
 */

public class ProtocolConfig {

    /**
     * 基础Host
     */
    public static final String BASE_URL = "http://192.168.1.112:8080/AndServer/";
}
