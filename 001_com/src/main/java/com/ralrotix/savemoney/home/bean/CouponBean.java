package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.List;

/**
 * 活动券 / 优惠券列表
 */
public class CouponBean {

    private List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public static class CouponListBean {
        private String title;
        private String banner;
        private List<CouponViewListItem> couponViewList;

        public String getTitle() {
            return title;
        }

        public String getBanner() {
            return banner;
        }

        public List<CouponViewListItem> getCouponViewList() {
            return couponViewList;
        }

        public void setCouponViewList(List<CouponViewListItem> couponViewList) {
            this.couponViewList = couponViewList;
        }

        public static class CouponViewListItem implements MultiTypeAsyncAdapter.IItem {
            private int id;
            private String title;
            private String content;
            /** 金额（分） */
            private String amount;
            /** 已领取数量 */
            private int count;
            /** 可领取上限 */
            private int receiveLimit;
            private String useStartTime;
            private String useEndTime;
            private String boxIdCondition;
            /** 限用盲盒类型：空 = 不限，1 = 开启 1 次，5 = 开启 5 次 */
            private String boxTypeCondition;
            private transient int position;
            private transient OnItemClickListener listener;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAmount() {
                return amount;
            }

            public int getCount() {
                return count;
            }

            public int getReceiveLimit() {
                return receiveLimit;
            }

            public String getUseStartTime() {
                return useStartTime;
            }

            public String getUseEndTime() {
                return useEndTime;
            }

            public String getBoxIdCondition() {
                return boxIdCondition;
            }

            public String getBoxTypeCondition() {
                return boxTypeCondition;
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
                return R.layout.dialog_coupon_item_layout;
            }

            @Override
            public int getVariableId() {
                return 2;
            }
        }
    }
}
