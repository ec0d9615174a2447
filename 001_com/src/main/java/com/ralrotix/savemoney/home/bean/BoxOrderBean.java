/*
 * Groups one box order with its coupons and order items, plus a flag for a reopen card. OrderBean
 * holds the order's amounts, times and status codes; ItemListBean is one item row that can be
 * shown by a MultiTypeAsyncAdapter with a fixed layout, and it nests a DeliveryOrderItemBean with
 * that item's delivery record; CouponBean describes one coupon. Every type is a get/set holder,
 * and the only behaviour beyond storing values is ItemListBean reporting its layout and binding
 * variable id.
 */
package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

import java.util.List;

public class BoxOrderBean {

    /**
     * order, coupon and itemList stay null until their setters run, and each setter stores the
     * given object itself without copying it.
     */
    private OrderBean order;
    private List<CouponBean> coupon;
    /**
     * An empty list and a null list are both passed through unchanged by getItemList.
     */
    private List<ItemListBean> itemList;
    /**
     * Primitive boolean, so it reads false unless setCanUseReopenCard(true) is called.
     */
    private boolean canUseReopenCard;

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public OrderBean getOrder() {
        return order;
    }

    public boolean isCanUseReopenCard() {
        return canUseReopenCard;
    }

    public void setCanUseReopenCard(boolean canUseReopenCard) {
        this.canUseReopenCard = canUseReopenCard;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Money fields here are ints (payAmount, couponAmount, bountyAmount, refundAmount, realPrice,
     * deliveryPrice), while similar values are Strings in BoxListBean.ListBean and
     * CouponBean.amount; nothing in this class relates them, for example payAmount is not computed
     * from realPrice and couponAmount.
     */
    public static class OrderBean {

        /**
         * Like the other int amounts, bountyAmount reads 0 when unset, so an unset amount cannot
         * be told apart from a real 0.
         */
        private int bountyAmount;
        private int boxId;
        private int channelType;
        private String content;
        private int couponAmount;
        /**
         * createTime, delayTime, finishTime, payTime, paybackTime and refundTime are kept as text
         * and never parsed here, so ordering or comparing them as times needs parsing first.
         */
        private String createTime;
        private String delayTime;
        private int deliveryPrice;
        private String finishTime;
        private String icon;
        /**
         * The order id is a String, while boxId and prdid are ints that read 0 when unset.
         */
        private String id;
        private String label;
        /**
         * orderType, payType, channelType, paybackType, refundType and status are raw int codes;
         * this class neither names nor checks their values, and an unset code reads 0.
         */
        private int orderType;
        private int payAmount;
        private String payId;
        private String payTime;
        private int payType;
        /**
         * paybackCategory and paybackReason are free text Strings, separate from the int
         * paybackType.
         */
        private String paybackCategory;
        private String paybackReason;
        private String paybackTime;
        private int paybackType;
        private int prdid;
        /**
         * realPrice is an int here but a String in BoxListBean.ListBean and ItemListBean, so a
         * value copied across has to be converted.
         */
        private int realPrice;
        private int refundAmount;
        private String refundTime;
        private int refundType;
        /**
         * status is an int code, distinct from the boolean status in BoxListBean.ListBean.
         */
        private int status;
        private String title;
        /**
         * tradeNo and payId are separate String fields; neither is derived from id.
         */
        private String tradeNo;

        public int getBountyAmount() {
            return bountyAmount;
        }

        public int getBoxId() {
            return boxId;
        }

        public int getChannelType() {
            return channelType;
        }

        public String getContent() {
            return content;
        }

        public int getCouponAmount() {
            return couponAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelayTime() {
            return delayTime;
        }

        public int getDeliveryPrice() {
            return deliveryPrice;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public String getPayId() {
            return payId;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getPayType() {
            return payType;
        }

        public String getPaybackCategory() {
            return paybackCategory;
        }

        public String getPaybackReason() {
            return paybackReason;
        }

        public String getPaybackTime() {
            return paybackTime;
        }

        public int getPaybackType() {
            return paybackType;
        }

        public int getPrdid() {
            return prdid;
        }

        public int getRealPrice() {
            return realPrice;
        }

        public int getRefundAmount() {
            return refundAmount;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public int getRefundType() {
            return refundType;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setBountyAmount(int bountyAmount) {
            this.bountyAmount = bountyAmount;
        }

        public void setBoxId(int boxId) {
            this.boxId = boxId;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCouponAmount(int couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelayTime(String delayTime) {
            this.delayTime = delayTime;
        }

        public void setDeliveryPrice(int deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPaybackCategory(String paybackCategory) {
            this.paybackCategory = paybackCategory;
        }

        public void setPaybackReason(String paybackReason) {
            this.paybackReason = paybackReason;
        }

        public void setPaybackTime(String paybackTime) {
            this.paybackTime = paybackTime;
        }

        public void setPaybackType(int paybackType) {
            this.paybackType = paybackType;
        }

        public void setPrdid(int prdid) {
            this.prdid = prdid;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public void setRefundAmount(int refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }
    }

    /**
     * One order item row. As a MultiTypeAsyncAdapter.IItem it reports a layout through getType and
     * a binding variable id through getVariableId; both are constants, so every instance reports
     * the same layout whatever its field values.
     */
    public static class ItemListBean implements MultiTypeAsyncAdapter.IItem{

        private String boxOrderId;
        private int boxProductId;
        /**
         * Null until setDeliveryOrderItem is called, so code reading delivery fields has to handle
         * an item without one.
         */
        private DeliveryOrderItemBean deliveryOrderItem;
        private int id;
        private String icon;
        /**
         * label is an int with a separate labelName String; OrderBean.label, by contrast, is a
         * String.
         */
        private int label;
        private String labelName;
        /**
         * price is an int but realPrice is a String, so comparing or subtracting them needs a
         * parse first.
         */
        private String realPrice;
        private String content;
        private int price;
        private String title;

        public String getBoxOrderId() {
            return boxOrderId;
        }

        public int getBoxProductId() {
            return boxProductId;
        }

        public String getContent() {
            return content;
        }

        public DeliveryOrderItemBean getDeliveryOrderItem() {
            return deliveryOrderItem;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * id is an int here while OrderBean.id is a String.
         */
        public int getId() {
            return id;
        }

        public int getLabel() {
            return label;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getPrice() {
            return price;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setBoxOrderId(String boxOrderId) {
            this.boxOrderId = boxOrderId;
        }

        public void setBoxProductId(int boxProductId) {
            this.boxProductId = boxProductId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDeliveryOrderItem(DeliveryOrderItemBean deliveryOrderItem) {
            this.deliveryOrderItem = deliveryOrderItem;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int getType() {
            // Returns a layout resource id rather than anything taken from the item's fields;
            // changing it changes the layout for every item of this class at once.
            return R.layout.box_recovery_item_layout;
        }

        // data-binding variable id used by the item layout
        @Override
        public int getVariableId() {
            // ClassifyOrderItem and ClassifyWebViewItem return the same 2, so all three item types
            // report one shared id.
            return 2;
        }

        /**
         * Delivery record for one item: boxOrderId is a String as on ItemListBean, while
         * boxOrderItemId, id and userId are ints that read 0 when unset.
         */
        public static class DeliveryOrderItemBean {

            /**
             * aliOrderId, deliveryOrderId and deliveryNum are separate Strings, stored as given
             * with no format check.
             */
            private String aliOrderId;
            private String boxOrderId;
            private int boxOrderItemId;
            /**
             * createTime and updateTime are unparsed text, as in OrderBean.
             */
            private String createTime;
            private String deliveryName;
            private String deliveryNum;
            private String deliveryOrderId;
            private int id;
            private String updateTime;
            private int userId;

            public String getAliOrderId() {
                return aliOrderId;
            }

            public String getBoxOrderId() {
                return boxOrderId;
            }

            public int getBoxOrderItemId() {
                return boxOrderItemId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryName() {
                return deliveryName;
            }

            public String getDeliveryNum() {
                return deliveryNum;
            }

            public String getDeliveryOrderId() {
                return deliveryOrderId;
            }

            public int getId() {
                return id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public void setAliOrderId(String aliOrderId) {
                this.aliOrderId = aliOrderId;
            }

            public void setBoxOrderId(String boxOrderId) {
                this.boxOrderId = boxOrderId;
            }

            public void setBoxOrderItemId(int boxOrderItemId) {
                this.boxOrderItemId = boxOrderItemId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeliveryName(String deliveryName) {
                this.deliveryName = deliveryName;
            }

            public void setDeliveryNum(String deliveryNum) {
                this.deliveryNum = deliveryNum;
            }

            public void setDeliveryOrderId(String deliveryOrderId) {
                this.deliveryOrderId = deliveryOrderId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }

    /**
     * Describes one coupon. Its getType returns the int type field, a data value unrelated to the
     * adapter getType of ItemListBean, since CouponBean does not implement
     * MultiTypeAsyncAdapter.IItem.
     */
    public static class CouponBean {

        /**
         * amount is a String while OrderBean.couponAmount is an int, so carrying a coupon amount
         * onto an order needs a parse.
         */
        private String amount;
        /**
         * boxIdCondition is a String and boxTypeCondition an int; nothing here checks a coupon
         * against a box or an order.
         */
        private String boxIdCondition;
        private int boxTypeCondition;
        private String content;
        private String createTime;
        /**
         * expireTime is unparsed text, so this class cannot tell whether the coupon has expired;
         * status is a separate int that defaults to 0.
         */
        private String expireTime;
        private String id;
        private String label;
        private int status;
        private String title;
        private int type;

        public String getAmount() {
            return amount;
        }

        public String getBoxIdCondition() {
            return boxIdCondition;
        }

        public int getBoxTypeCondition() {
            return boxTypeCondition;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBoxIdCondition(String boxIdCondition) {
            this.boxIdCondition = boxIdCondition;
        }

        public void setBoxTypeCondition(int boxTypeCondition) {
            this.boxTypeCondition = boxTypeCondition;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
