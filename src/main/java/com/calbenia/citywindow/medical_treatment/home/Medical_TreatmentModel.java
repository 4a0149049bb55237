/*
 * Builds the network requests for the medical screens, chosen by request code: 49 posts a JSON
 * body carrying the terminal value, 50 sends the token, a channel id and paging values, and 768
 * sends only the token. Each request is handed to NetManagerUtil's executor together with the
 * caller's callback and the same code, so the response comes back under the code it was requested
 * with.
 */
package com.calbenia.citywindow.medical_treatment.home;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;
import com.calbenia.citywindow.news.request.CloudDataProxy;
import com.calbenia.citywindow.news.request.RequestParams;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Medical_TreatmentModel implements BaseMVPModel {

	/**
	 * Shared media type and Gson instance, used only to build the code-49 body.
	 */
	MediaType textType = MediaType.parse("application/json;charset=UTF-8");
	Gson gson = new Gson();
	@Override
	public void getData(ResultCallBack callback, int code, Object[] param) {
		// Any other code does nothing, and the callback is never called.
		switch (code) {
			case 49:
				// param must hold at least one entry and param[0] must be a String, or the index
				// or the cast fails.
				String terminal = (String) param[0];
				Map<String, Object> text = new HashMap<>();
				text.put("terminal", terminal);
				RequestBody requestBody = RequestBody.create(textType, gson.toJson(text));
				
				NetManagerUtil.getNetManager().executeNetWork(
						NetManagerUtil.getNetManager().getNews_Host("资讯Tab").getConsultTab(requestBody),
						callback, code, -1000);
				break;
			case 50:
				// Needs a Long, then two Integers, in that order; for example, passing an Integer
				// channel id throws ClassCastException, because the Object is cast to Long before
				// unboxing.
				long ChannelId = (long) param[0];
				int pageNumber = (int) param[1];
				int pageSize = (int) param[2];
				Map<String, Object> params = RequestParams.buildParams(false)
						.append("token", CloudDataProxy.getToken())
						.append("ChannelId", ChannelId)
						.append("PageNumber", pageNumber)
						.append("PageSize", pageSize).getParams();
				
				NetManagerUtil.getNetManager()
						.executeNetWork(NetManagerUtil.getNetManager().getNewsData("智慧医疗 新闻")
								.getNewsList(params), callback, code, -1000);
				
				break;
			case 768:
				// Only the token is sent; any entries in param are ignored for this code.
				Map<String, Object> param1 = RequestParams.buildParams(false)
						.append("token", CloudDataProxy.getToken())
						.getParams();
				NetManagerUtil.getNetManager().executeNetWork(
						NetManagerUtil.getNetManager().getMedicalData("智慧医疗首页").medicalHomeData(param1), callback, code, -1000);
				break;
		}
		
	}
	
	
}
