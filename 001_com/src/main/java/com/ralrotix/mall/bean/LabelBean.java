package com.ralrotix.mall.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 搜索历史标签
 */
@Entity(tableName = "label_bean")
public class LabelBean {
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String name;

    private long time;

    private String accessToken;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
