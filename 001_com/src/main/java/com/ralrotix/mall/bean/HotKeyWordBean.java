package com.ralrotix.mall.bean;

/**
 * 热搜词
 */
public class HotKeyWordBean {
    private String word;
    private int is_host;
    private String image;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getIs_host() {
        return is_host;
    }

    public void setIs_host(int is_host) {
        this.is_host = is_host;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
