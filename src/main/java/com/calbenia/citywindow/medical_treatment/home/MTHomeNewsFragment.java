/*
 * Empty class with no members and no superclass besides Object.
 */
package com.calbenia.citywindow.medical_treatment.home;

public class MTHomeNewsFragment {
}
