/*
 * Declares only an empty nested DataBean type, with no fields or methods.
 */
package com.calbenia.citywindow.home.annual_card.bean;

public class QueryCardBean {

    public static class DataBean {
    }
}
