/*
 * Empty serializable class with no fields or methods.
 */
package com.calbenia.citywindow.medical_treatment.bean;

import java.io.Serializable;

public class HomeMedicalBanner implements Serializable {
}
