package com.calbenia.citywindow.mall.home.model;

import com.calbenia.citywindow.base.BaseMVPModel;
import com.calbenia.citywindow.base.ResultCallBack;

public class MallMainModel implements BaseMVPModel {
    @Override
    public void getData(ResultCallBack callBack, int what, Object[] objs) {
    }
}
