/*
 * Holds a response code and an integer data value, readable only through getters.
 */
package com.calbenia.citywindow.scenic_aream;

public class AuditManagementBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
