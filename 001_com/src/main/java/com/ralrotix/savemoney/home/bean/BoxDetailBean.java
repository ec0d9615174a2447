/*
 * Holds the detail of one box together with its product labels and products, reusing
 * BoxListBean.ListBean for the box itself. Every getter returns its field as last set, except
 * getOpenCount, which recomputes openCount from two other fields on each call.
 */
package com.ralrotix.savemoney.home.bean;

import java.util.List;

public class BoxDetailBean {

    private BoxListBean.ListBean box;
    private int obtainR;
    /**
     * Boxed Boolean, so it stays null until set, and unboxing a null result into a boolean throws
     * NullPointerException.
     */
    private Boolean ifMinimum;
    private int firstMinimum;
    private int whichRule;
    private int openCount;
    private List<ProductLabelListBean> productLabelList;
    private List<ProductViewListItem> productList;

    public BoxListBean.ListBean getBox() {
        return box;
    }

    public int getFirstMinimum() {
        return firstMinimum;
    }

    public Boolean getIfMinimum() {
        return ifMinimum;
    }

    public int getObtainR() {
        return obtainR;
    }

    public int getOpenCount() {
        // Overwrites openCount with firstMinimum minus obtainR on every call, so a later
        // setFirstMinimum or setObtainR shows up on the next read; for example firstMinimum 10 and
        // obtainR 3 give 7, and obtainR 12 gives -2, since nothing clamps the result.
        openCount = firstMinimum - obtainR;
        return openCount;
    }

    public List<ProductLabelListBean> getProductLabelList() {
        return productLabelList;
    }

    public List<ProductViewListItem> getProductList() {
        return productList;
    }

    public int getWhichRule() {
        return whichRule;
    }

    public void setBox(BoxListBean.ListBean box) {
        this.box = box;
    }

    public void setFirstMinimum(int firstMinimum) {
        this.firstMinimum = firstMinimum;
    }

    public void setIfMinimum(Boolean ifMinimum) {
        this.ifMinimum = ifMinimum;
    }

    public void setObtainR(int obtainR) {
        this.obtainR = obtainR;
    }

    public void setProductLabelList(List<ProductLabelListBean> productLabelList) {
        this.productLabelList = productLabelList;
    }

    public void setProductList(List<ProductViewListItem> productList) {
        this.productList = productList;
    }

    public void setWhichRule(int whichRule) {
        this.whichRule = whichRule;
    }

    /**
     * Plain holder for one label entry: desc and possible are kept as Strings and value as an int
     * that reads 0 when never set.
     */
    public static class ProductLabelListBean {

        private String desc;
        private String possible;
        private int value;

        public String getDesc() {
            return desc;
        }

        public String getPossible() {
            return possible;
        }

        public int getValue() {
            return value;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPossible(String possible) {
            this.possible = possible;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

}
