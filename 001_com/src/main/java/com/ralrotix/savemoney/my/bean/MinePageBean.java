/*
 * Data holder for the mine page, keeping member details, wallet balance, a list of module beans
 * and a separate list of ready-made adapter items. The snake_case fields are plain storage with
 * matching getters and setters. Nothing here turns modules into mineItems, so both lists are
 * filled from outside.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bean.SdhModulesBean;
import com.ralrotix.base.bean.UserBalanceInfo;

import java.util.List;

public class MinePageBean {
    private MemberDescInfoBean member_desc_info;

    private UserBalanceInfo user_balance_info; //钱包

    private List<SdhModulesBean> modules;

    public MemberDescInfoBean getMember_desc_info() {
        return member_desc_info;
    }

    public List<MultiTypeAsyncAdapter.IItem> getMineItems() {
        return mineItems;
    }

    public List<SdhModulesBean> getModules() {
        return modules;
    }

    public UserBalanceInfo getUser_balance_info() {
        return user_balance_info;
    }

    public void setMember_desc_info(MemberDescInfoBean member_desc_info) {
        this.member_desc_info = member_desc_info;
    }

    public void setMineItems(List<MultiTypeAsyncAdapter.IItem> mineItems) {
        this.mineItems = mineItems;
    }

    public void setModules(List<SdhModulesBean> modules) {
        this.modules = modules;
    }

    public void setUser_balance_info(UserBalanceInfo user_balance_info) {
        this.user_balance_info = user_balance_info;
    }

    /**
     * This is declared after its accessors but used like any other field. It stays null until
     * setMineItems is called.
     */
    private List<MultiTypeAsyncAdapter.IItem> mineItems;

    /*
     * 会员信息区域
     * */
    public static class MemberDescInfoBean {

        public SdhBaseBean getMember_module() {
            return member_module;
        }

        private SdhBaseBean member_module;

        public String getSave_money_amount() {
            return save_money_amount;
        }

        /**
         * The saved amount is kept as the raw string, with no parsing or formatting in this class.
         */
        private String save_money_amount;

        public void setMember_module(SdhBaseBean member_module) {
            this.member_module = member_module;
        }

        public void setSave_money_amount(String save_money_amount) {
            this.save_money_amount = save_money_amount;
        }
    }
}
