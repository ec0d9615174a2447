/*
 * Holds a banner bean, a list of typed inner items, a separate adapter item list and a click
 * listener for one list entry. The two annotated fields map named JSON keys onto fields with other
 * names; innerList and listener carry no annotation.
 */
package com.ralrotix.savemoney.home.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.List;

public class SelectSudokuItem implements MultiTypeAsyncAdapter.IItem {
    /**
     * Gson reads and writes the JSON key "banner" into this field, so the field can be renamed
     * freely, but changing the string stops existing data from filling it.
     */
    @SerializedName("banner")
    private SdhBaseBean bannerBean;

    @SerializedName("data")
    private List<SelectSudokuInnerItem> sudokuBeanList;

    public List<MultiTypeAsyncAdapter.IItem> innerList;

    private OnItemClickListener listener;

    public SdhBaseBean getBannerBean() {
        return bannerBean;
    }

    public List<MultiTypeAsyncAdapter.IItem> getInnerList() {
        return innerList;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Read side of the "data" list; its setter is named setSudokuBeanList.
     */
    public List<SelectSudokuInnerItem> getSudokuList() {
        return sudokuBeanList;
    }

    public void setBannerBean(SdhBaseBean bannerBean) {
        this.bannerBean = bannerBean;
    }

    public void setInnerList(List<MultiTypeAsyncAdapter.IItem> innerList) {
        this.innerList = innerList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSudokuBeanList(List<SelectSudokuInnerItem> sudokuBeanList) {
        this.sudokuBeanList = sudokuBeanList;
    }

    @Override
    public int getType() {
        return R.layout.fragment_select_sudoku_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
