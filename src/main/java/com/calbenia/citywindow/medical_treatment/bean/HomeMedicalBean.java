/*
 * Public-field response wrapper: a status code, a message, and typed groups that each hold a list
 * of MixHomeData records.
 */
package com.calbenia.citywindow.medical_treatment.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMedicalBean implements Serializable {
	
	
	public int respCode;
	public String respMessage;
	public List<HomeDataListBean> data;
	
	public static class HomeDataListBean implements Serializable{

		public String type;
		public List<MixHomeData> data;
	}

}
