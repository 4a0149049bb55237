package com.calbenia.citywindow.mall.goods.model;

import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;

public class GoodsDetailsModel implements BaseMVPModel {
    @Override
    public void getData(ResultCallBack callBack, int what, Object[] objs) {
    }
}
