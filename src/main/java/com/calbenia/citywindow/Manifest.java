/*
 * Holds the app's custom message permission name as a string constant.
 */
package com.calbenia.citywindow;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.calbenia.citywindow.permission.JPUSH_MESSAGE";
  }
}
