package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

/**
 * 精选页九宫格楼层的单个格子
 */
public class SelectSudokuInnerItem extends SdhBaseItem {

    private OnItemClickListener listener;

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.layout.fragment_select_sudoku_inner_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
