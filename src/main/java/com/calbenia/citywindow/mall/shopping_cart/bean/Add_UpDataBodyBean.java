/*
 * Gson reads and writes the private fields directly, so the field names are the JSON keys and
 * setters alone are enough to build a request.
 */
package com.calbenia.citywindow.mall.shopping_cart.bean;

import java.util.List;

/**
 * Request body of the cart update (request 99), written out with Gson:
 * {"shoppingCartDtos":[{"skuId":"3","skuNum":"2","status":1,"userId":"8"}]}.
 */
public class Add_UpDataBodyBean {
    private List<ShoppingCartDtosBean> shoppingCartDtos;

    public void setShoppingCartDtos(List<ShoppingCartDtosBean> shoppingCartDtos) {
        this.shoppingCartDtos = shoppingCartDtos;
    }

    /**
     * One row of the update; field names must match the server's keys exactly, and status is the
     * only numeric field.
     */
    public static class ShoppingCartDtosBean {
        private String skuId;
        private String skuNum;
        private int status;
        private String userId;

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuNum(String skuNum) {
            this.skuNum = skuNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
