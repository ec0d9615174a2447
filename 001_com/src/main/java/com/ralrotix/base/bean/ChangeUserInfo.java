/*
 * Holder for a user-profile change: gender, name and a head image as base64 text, set through
 * plain setters.
 */
package com.ralrotix.base.bean;

public class ChangeUserInfo {
    /**
     * Starts at -4 instead of Java's default 0, so an object that is never given a gender keeps
     * -4.
     */
    private int gender = -4;
    private String head_image_base64;
    private String name;


    public int getGender() {
        return gender;
    }

    public String getHead_image_base64() {
        return head_image_base64;
    }

    public String getName() {
        return name;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHead_image_base64(String head_image_base64) {
        this.head_image_base64 = head_image_base64;
    }

    public void setName(String name) {
        this.name = name;
    }
}
