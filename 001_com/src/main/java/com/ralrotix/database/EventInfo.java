package com.ralrotix.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 本地缓存的埋点（上传失败时存入 event_info 表）
 */
@Entity(tableName = "event_info")
public class EventInfo {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String eventJson;
    private String extraFieldOne;
    private String extraFieldTwo;
    private int status;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEventJson() {
        return this.eventJson;
    }

    public void setEventJson(String eventJson) {
        this.eventJson = eventJson;
    }

    public String getExtraFieldOne() {
        return this.extraFieldOne;
    }

    public void setExtraFieldOne(String extraFieldOne) {
        this.extraFieldOne = extraFieldOne;
    }

    public String getExtraFieldTwo() {
        return this.extraFieldTwo;
    }

    public void setExtraFieldTwo(String extraFieldTwo) {
        this.extraFieldTwo = extraFieldTwo;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
