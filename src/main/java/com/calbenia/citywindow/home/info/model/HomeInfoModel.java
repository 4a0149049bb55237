/*
 * Builds and sends the home-screen, news and comment network requests for an MVP model, choosing
 * one request per call from an integer flag. getData reads positional values out of `params`, puts
 * them into a key/value map, and hands a service call to the shared network manager together with
 * the caller's callback. Some branches serialise the map to a UTF-8 JSON body with Gson. The
 * comment and news-action branches build the map with RequestParams and pass the map itself. The
 * class keeps no state between calls, so the only ordering rule is the per-flag layout of
 * `params`.
 */
package com.calbenia.citywindow.home.info.model;

import android.util.Log;

import com.google.gson.Gson;
import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.NetManagerUtil;
import com.calbenia.citywindow.news.request.CloudDataProxy;
import com.calbenia.citywindow.news.request.RequestParams;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields except the log tag, and every getData call builds its own Gson and media type,
 * so nothing carries over from one request to the next.
 */
public class HomeInfoModel implements BaseMVPModel {
    /**
     * Used as the log tag by the LogUtil calls in cases 32, 44, 48 and 51; case 118 logs under its
     * own literal tag instead.
     */
    private static final String TAG = "HomeInfoModel";

    /**
     * 获取首页数据
     *
     * @param callBack    请求结果回调
     * @param requestFlag 请求类型，决定调用哪个接口
     * @param params      请求参数
     */
    @Override
    public void getData(ResultCallBack callBack, int requestFlag, Object[] params) {

        //网络请求类型
        final MediaType JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");
        Gson gson = new Gson();

        // Each case fixes how many entries `params` must have and their runtime types; too few
        // throws ArrayIndexOutOfBoundsException and a wrong boxed type throws ClassCastException.
        // There is no default branch, so an unknown flag sends nothing and this method never calls
        // `callBack` for it. Every branch passes `requestFlag` and the constant -1000 straight
        // through to executeNetWork.
        switch (requestFlag) {
            //获取末端机首页信息
            case 32:
                // params[0] must be a String. For example, {"A"} produces the body
                // {"terminalType":"A"}.
                String terminalType = (String) params[0];
                Map<String, Object> reqparams = new HashMap<>();
                reqparams.put("terminalType", terminalType);
                LogUtil.d(TAG, "getData: " + gson.toJson(reqparams));
                RequestBody requestBodyZD = RequestBody.create(JSON_TYPE, gson.toJson(reqparams));
                // getNetManager() is called twice: once to obtain the service that builds the
                // call, and once to run that call through executeNetWork together with `callBack`.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getFormerService("\u83b7\u53d6\u9996\u9875\u4fe1\u606f").getHomeInfo(requestBodyZD), callBack, requestFlag, -1000);
                break;
            //根据电话号码获取当前管理员信息
            case 44:
                // Kept as Object, so Gson writes whatever type the caller passes: a Long becomes a
                // JSON number and a String becomes a JSON string.
                Object tel = params[0];
                Map<String, Object> qrMap = new HashMap<>();
                qrMap.put("tel", tel);
                LogUtil.d(TAG, "qrMap getData: " + gson.toJson(qrMap));
                RequestBody requestBodyQR = RequestBody.create(JSON_TYPE, gson.toJson(qrMap));
                // Sends the same {"tel": ...} shape as case 71 but through getCardService and
                // checkInfoByTel.
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getCardService("\u6839\u636e\u7535\u8bdd\u53f7\u7801\u83b7\u53d6\u5f53\u524d\u7ba1\u7406\u5458\u4fe1\u606f").checkInfoByTel(requestBodyQR), callBack, requestFlag, -1000);
                break;

            //根据用户电话获取用户信息
            case 71:
                // Unlike case 44, this branch requires a String and throws ClassCastException for
                // a number.
                String nameQ = (String) params[0];
                Map<String, Object> detailMap = new HashMap<>();
                detailMap.put("tel", nameQ);
                RequestBody requestBodyDetail = RequestBody.create(JSON_TYPE, gson.toJson(detailMap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNetService("\u6839\u636e\u7528\u6237\u7535\u8bdd-\u8d26\u53f7\u83b7\u53d6\u7528\u6237\u4fe1\u606f").getQuerMessage(requestBodyDetail), callBack, requestFlag, -1000);
                break;

            //获取首页分类列表
            case 550:
                // Four positional values are copied as-is. For example, {"x", 7L, 1, 20} gives
                // {"name":"x","userId":7,"pageNum":1,"pageSize":20}, with key order following
                // HashMap iteration rather than insertion.
                Object name = params[0];
                Object userId = params[1];
                Object pageNum = params[2];
                // The caller's fourth value is sent under the key "pageSize", not under its local
                // name.
                Object typePageSize = params[3];
                Map<String, Object> listMap = new HashMap<>();
                listMap.put("name", name);
                listMap.put("userId", userId);
                listMap.put("pageNum", pageNum);
                listMap.put("pageSize", typePageSize);
                RequestBody body = RequestBody.create(JSON_TYPE, gson.toJson(listMap));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getLYJService("\u9996\u9875-\u4e2d\u95f4-\u5206\u7c7b").getHomeTypeList(body), callBack, requestFlag, -1000);
                break;

            //获取首页分类列表更多
            case 551:
                // The body carries only userId, with no paging keys, unlike case 550.
                Map<String, Object> parameters = new HashMap<>();
                // params[0] is the signed-in user's id as text, "" for a guest.
                parameters.put("userId", params[0]);
                String str = gson.toJson(parameters);
                RequestBody requestBodylistMore = RequestBody.create(JSON_TYPE, str);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getLYJService("\u9996\u9875-\u5206\u7c7b-\u66f4\u591a").getHomeTypeMoreList(requestBodylistMore), callBack, requestFlag, -1000);
                break;

            //获取banner1
            case 530:
                // Both values are constants and `params` is never read here, so this flag works
                // even with a null or empty array. The body is {"systemType":1,"module":9} in
                // HashMap order.
                Map<String, Object> parameters1 = new HashMap<>();
                parameters1.put("systemType", 1);
                parameters1.put("module", 9);
                String str1 = gson.toJson(parameters1);
                RequestBody requestBodybanner1 = RequestBody.create(JSON_TYPE, str1);
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getMallBanner("\u9996\u9875-banner").getMallHomeBanner1(requestBodybanner1), callBack, requestFlag, -1000);
                break;

            /*********************************************资讯tab模块***************************************************************/
            //获取头部数据tab
            case 18:
                // This branch takes the token from the caller's params[0], while the news branches
                // below read it from CloudDataProxy.
                String token = (String) params[0];
                Map<String, Object> param = new HashMap<>();
                param.put("token",token);
                RequestBody newsHomeBody = RequestBody.create(JSON_TYPE, gson.toJson(param));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNews_Host("\u8d44\u8bafTab").getHomeNewsTab(newsHomeBody),callBack,requestFlag,-1000);
                break;

            /*************************************************新首页资讯模块********************************************************/
            //新首页文章详情
            case 48:
                String docId = (String) params[0];
                // Casting Object to long unboxes a Long. An Integer in params[1] throws
                // ClassCastException even when its value fits. For example, {"n1", 5L} sends
                // NewsId "n1" and userid 5.
                long userIdArticle = (long) params[1];
                Map<String, Object> param2 = new HashMap<>();
                param2.put("NewsId", docId);
                param2.put("userid", userIdArticle);
                // The token is read from CloudDataProxy at the moment the request is built, not
                // taken from params.
                param2.put("token", CloudDataProxy.getToken());
                LogUtil.e(TAG, "getData: NewsId=" + docId + ", userid=" + userIdArticle);
                RequestBody newhomearticleDetailRequestBody = RequestBody.create(JSON_TYPE, gson.toJson(param2));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u9996\u9875\u65b0\u95fb\u54a8\u8be2\u8be6\u60c5").getNewhomeDetail(newhomearticleDetailRequestBody), callBack, requestFlag, -1000);
                break;
            //智慧医疗咨询详情
            case 51:
                // Takes the same inputs and builds the same three keys as case 48; only the
                // service method differs.
                String docIdMT = (String) params[0];
                long useridMT = (long) params[1];
                Map<String, Object> param3 = new HashMap<>();
                param3.put("NewsId", docIdMT);
                param3.put("userid", useridMT);
                param3.put("token", CloudDataProxy.getToken());
                LogUtil.d(TAG, "getData: NewsId=" + docIdMT + ", userid=" + useridMT);
                RequestBody newhomemtDetailRequestBody = RequestBody.create(JSON_TYPE, gson.toJson(param3));
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u667a\u6167\u533b\u7597\u54a8\u8be2\u8be6\u60c5").getNewMTDetail(newhomemtDetailRequestBody), callBack, requestFlag, -1000);
                break;

            /*************************************************新闻模块********************************************************/
            //评论文章
            case 105:
                String nId = (String) params[0];
                long uId = (long) params[1];
                String comment = (String) params[2];
                // buildParams(false) starts a builder, each append adds one key, and getParams
                // returns the finished Map. The map is passed directly to the service method, so
                // its wire encoding is decided by that method rather than by JSON_TYPE.
                Map<String, Object> addCommentParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("F_Id", nId)
                        .append("UserId", uId)
                        .append("CommentContent", comment)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u53d1\u8868\u8bc4\u8bba").addComment(addCommentParams), callBack, requestFlag, -1000);
                break;

            //删除评论
            case 104:
                // params[1] goes out as P_Id, and the user id moves to index 2, so the array
                // layout differs from case 105.
                String fId = (String) params[0];
                String newsCommentId = (String) params[1];
                long uid = (long) params[2];
                Map<String, Object> deleteCommentParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("F_Id", fId)
                        .append("P_Id", newsCommentId)
                        .append("UserId", uid)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u5220\u9664\u8bc4\u8bba").deleteComment(deleteCommentParams), callBack, requestFlag, -1000);
                break;

            //评论点赞
            case 102:
                // Cases 102 and 103 read identical params and send identical keys; only the
                // service method differs.
                String F_Id = (String) params[0];
                String P_Id = (String) params[1];
                long userid = (long) params[2];
                Map<String, Object> addPraiseParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("F_Id", F_Id)
                        .append("P_Id", P_Id)
                        .append("UserId", userid)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u70b9\u8d5e\u8bc4\u8bba").AddPraise(addPraiseParams), callBack, requestFlag, -1000);
                break;

            //取消评论点赞
            case 103:
                String F_Id1 = (String) params[0];
                String P_Id1 = (String) params[1];
                long userid1 = (long) params[2];
                Map<String, Object> cancelPraiseParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("F_Id", F_Id1)
                        .append("P_Id", P_Id1)
                        .append("UserId", userid1)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u53d6\u6d88\u70b9\u8d5e\u8bc4\u8bba").cancelCommentPraise(cancelPraiseParams), callBack, requestFlag, -1000);
                break;

            //获取评论列表
            case 100:
                // Requires exactly String, Integer, Integer, Long in that order. The keys keep
                // their mixed casing ("PageNumber" but "pageSize") exactly as written.
                String newsId = (String) params[0];
                int PageNumber = (int) params[1];
                int pageSize = (int) params[2];
                long UserId = (long) params[3];
                Map<String, Object> loadCmmentListParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("F_Id", newsId)
                        .append("PageNumber", PageNumber)
                        .append("pageSize", pageSize)
                        .append("UserId", UserId)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u83b7\u53d6\u8bc4\u8bba\u5217\u8868").loadCommentList(loadCmmentListParams), callBack, requestFlag, -1000);
                break;

            //文章点赞或取消点赞
            case 116:
                String N_Id = (String) params[0];
                // Must be a boxed Integer. The value is sent unchanged as Type with no range check
                // here, and case 117 uses the same two-key layout.
                int type = (int) params[1];
                Map<String, Object> newsLikeParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("NewsId", N_Id)
                        .append("Type", type)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u6587\u7ae0\u70b9\u8d5e\u6216\u53d6\u6d88\u70b9\u8d5e").likeOrUnlikeNews(newsLikeParams), callBack, requestFlag, -1000);
                break;
            //文章收藏
            case 117:
                String id = (String) params[0];
                int type2 = (int) params[1];
                Map<String, Object> newsCollectParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("NewsId", id)
                        .append("Type", type2)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u6587\u7ae0\u6536\u85cf").newsCollect(newsCollectParams),callBack,requestFlag,-1000);
                break;
            //不喜欢文章理由列表
            case 118:
                // Logs through android.util.Log under a fixed literal tag rather than through
                // LogUtil with TAG.
                Log.e("asas","---\u4e0d\u559c\u6b22\u6587\u7ae0\u7406\u7531\u5217\u8868--------\u8bf7\u6c42\u63a5\u53e3-----------");
                // Only the news id is read; this request carries no user id.
                String newsIdNoOftenRead = (String) params[0];
                Map<String, Object> noOftenReadNewsLableParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("NewsId", newsIdNoOftenRead)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u4e0d\u559c\u6b22\u6587\u7ae0\u7406\u7531\u5217\u8868").newsDislikeList(noOftenReadNewsLableParams),callBack,requestFlag,-1000);
                break;
            //屏蔽文章标签
            case 119:
                // A single String is sent as Label. Case 120 sends the same key to a different
                // method.
                String lable = (String) params[0];
                Map<String, Object> shieldNewsLableParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("Label", lable)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u5c4f\u853d\u6587\u7ae0\u6807\u7b7e").shieldNewsLable(shieldNewsLableParams),callBack,requestFlag,-1000);
                break;
            //取消屏蔽文章标签
            case 120:
                String cancelLable = (String) params[0];
                Map<String, Object> cancelShieldNewsLableParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("Label", cancelLable)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u53d6\u6d88\u5c4f\u853d\u6587\u7ae0\u6807\u7b7e").cancelShieldNewsLabel(cancelShieldNewsLableParams),callBack,requestFlag,-1000);
                break;
            //文章举报
            case 121:
                // All three entries must be Strings. Case 128 sends the same three keys, so the
                // two flags differ only in the service method called.
                String newsIdreport = (String) params[0];
                String orderid = (String) params[1];
                String labelid = (String) params[2];
                Map<String, Object> newsReportParams = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("NewsId", newsIdreport)
                        .append("ReportOrderId", orderid)
                        .append("ReportContectId", labelid)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u4e3e\u62a5\u6587\u7ae0").newsReport(newsReportParams),callBack,requestFlag,-1000);
                break;
            //文章取消举报
            case 128:
                String id_ = (String) params[0];
                String orderid_ = (String) params[1];
                String labelid_ = (String) params[2];
                Map<String, Object> Cancelnewsid_Params = RequestParams.buildParams(false)
                        .append("token", CloudDataProxy.getToken())
                        .append("NewsId", id_)
                        .append("ReportOrderId", orderid_)
                        .append("ReportContectId", labelid_)
                        .getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().getNewsData("\u53d6\u6d88\u6587\u7ae0\u4e3e\u62a5").cancelRepealReport(Cancelnewsid_Params),callBack,requestFlag,-1000);
                break;

        }
    }
}
