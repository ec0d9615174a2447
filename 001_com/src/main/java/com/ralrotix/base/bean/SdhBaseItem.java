/*
 * Adapts SdhBaseBean to MultiTypeAsyncAdapter.IItem and adds a member flag and a list position.
 */
package com.ralrotix.base.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;

public class SdhBaseItem extends SdhBaseBean implements MultiTypeAsyncAdapter.IItem {
    protected boolean isMember;

    public int getPosition() {
        return position;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean isMember) {
        this.isMember = isMember;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;

    /**
     * Returns 0 for every instance unless a subclass overrides it, so all plain items share one
     * view type.
     */
    @Override
    public int getType() {
        return 0;
    }

    /**
     * Also fixed at 0 here unless a subclass overrides it.
     */
    @Override
    public int getVariableId() {
        return 0;
    }
}
