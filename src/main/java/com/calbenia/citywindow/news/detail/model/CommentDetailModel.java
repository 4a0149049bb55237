/*
 * Turns a request code and a positional argument array into a network call for the comment detail
 * screen. Each handled code builds a parameter map that starts with the current token and sends it
 * through the shared net manager with the given callback. The request code is passed along so the
 * caller can tell responses apart. Codes outside the five handled ones do nothing, and the
 * callback is never invoked for them.
 */
package com.calbenia.citywindow.news.detail.model;

import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.local_utils.NetManagerUtil;
import com.calbenia.citywindow.news.request.CloudDataProxy;
import com.calbenia.citywindow.news.request.RequestParams;

import java.util.Map;

public class CommentDetailModel implements BaseMVPModel {

    @Override
    public void getData(ResultCallBack callBack, int requestCode, Object[] args) {
        Map<String,Object> params;
        switch (requestCode){
            // Like and unlike (103) send the same three fields; only the endpoint differs.
            case 102://点赞评论
                params = RequestParams.buildParams(false).append("token", CloudDataProxy.getToken()).
                        append("F_Id", (String) args[0]).
                        append("P_Id", (String) args[1]).
                        append("UserId", (long) args[2]).
                        getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getNewsData("点赞评论").AddPraise( params),callBack,requestCode,-1000);
                break;
            case 103://取消点赞评论
                params = RequestParams.buildParams(false).append("token", CloudDataProxy.getToken()).
                        append("F_Id", (String) args[0]).
                        append("P_Id", (String) args[1]).
                        append("UserId", (long) args[2]).
                        getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getNewsData("取消点赞评论").cancelCommentPraise(params),callBack,requestCode,-1000);
                break;
            case 113://回复评论列表

                params = RequestParams.buildParams(false).append("token", CloudDataProxy.getToken()).
                        append("ArticleId", (String) args[0]).
                        append("CommentId", (String)args[1]).
                        append("UserId", (long) args[2]).
                        append("PageSize",10).
                        append("PageNumber",(int)args[3]).
                        getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getNewsData("回复评论列表").loadFullCommentReplyList( params),callBack,requestCode,-1000);

                break;
            case 114://删除回复
                params = RequestParams.buildParams(false).append("token", CloudDataProxy.getToken()).
                        append("F_Id", (String) args[0]).
                        append("P_Id", (String)args[1]).
                        append("UserId", (long) args[2]).
                        getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getNewsData("删除回复").deleteComment( params),callBack,requestCode,-1000);
                break;
            // Reply needs six args: article id, comment id, user id, reply text, and two target
            // ids at indexes 4 and 5.
            case 115://回复评论
                 params =  RequestParams.buildParams(false).
                        append("token", CloudDataProxy.getToken()).
                        append("ArticleId", (String) args[0]).
                        append("CommentId", (String) args[1]).
                        append("UserId", (long) args[2]).
                        append("AnswerContent", (String) args[3]).
                        append("AnswerTargetUserId", (String)args[4]).
                        append("AnswerTargetID", (String) args[5]).
                        getParams();
                NetManagerUtil.getNetManager().executeNetWork(NetManagerUtil.getNetManager().
                        getNewsData("回复评论").publishCommentReply(params),callBack,requestCode,-1000);
        }
    }
}
