/*
 * Orders label beans by time from largest to smallest, so sorting with it puts the newest label
 * first and leaves equal times tied.
 */
package com.ralrotix.mall.search;

import com.ralrotix.mall.bean.LabelBean;

import java.util.Comparator;

/**
 * @Description 按时间降序排序
 **/
public class LabelTimeComparator implements Comparator<LabelBean> {

    @Override
    public int compare(LabelBean lhs, LabelBean rhs) {
        if (lhs.getTime() > rhs.getTime()) {
            return -1;
        } else if (lhs.getTime() == rhs.getTime()) {
            return 0;
        }
        return 1;
    }
}
