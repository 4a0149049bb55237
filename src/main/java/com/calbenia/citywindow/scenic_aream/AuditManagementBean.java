package com.calbenia.citywindow.scenic_aream;

public class AuditManagementBean {
}
