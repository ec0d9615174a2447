package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.List;

/**
 * 再拆卡列表
 */
public class ReopenCardBean {

    private List<ReopenCardListItem> reopenCardList;

    public List<ReopenCardListItem> getReopenCardList() {
        return reopenCardList;
    }

    public void setReopenCardList(List<ReopenCardListItem> reopenCardList) {
        this.reopenCardList = reopenCardList;
    }

    public static class ReopenCardListItem implements MultiTypeAsyncAdapter.IItem {
        private int id;
        private String title;
        private String icon;
        private String endTime;
        /** 已领取数量 */
        private int count;
        /** 可领取上限 */
        private int receiveLimit;
        private String boxIdCondition;
        private transient int position;
        private transient OnItemClickListener listener;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getCount() {
            return count;
        }

        public int getReceiveLimit() {
            return receiveLimit;
        }

        public String getBoxIdCondition() {
            return boxIdCondition;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public OnItemClickListener getListener() {
            return listener;
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getType() {
            return R.layout.dialog_reopencard_item_layout;
        }

        @Override
        public int getVariableId() {
            return 2;
        }
    }
}
