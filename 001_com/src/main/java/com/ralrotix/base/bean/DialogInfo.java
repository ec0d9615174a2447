/*
 * Holds a dialog's text and two integer codes, dialogType and innerType, which are 0 until set;
 * nothing here checks their values.
 */
package com.ralrotix.base.bean;

public class DialogInfo {

    /**
     * Stays null until setShowInfo is called.
     */
    private String showInfo;

    private int dialogType;

    private int innerType;

    public String getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(String showInfo) {
        this.showInfo = showInfo;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }
}
