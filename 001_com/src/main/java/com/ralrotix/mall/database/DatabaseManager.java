package com.ralrotix.mall.database;

import android.content.Context;

import androidx.room.Room;

import com.ralrotix.mall.database.dao.LabelBeanDao;

/**
 * 搜索历史数据库（同 push 的 DatabaseHolder）
 */
public class DatabaseManager {
    private static volatile DatabaseManager instance;

    private MallDatabase database;

    private DatabaseManager(Context context) {
        database = Room.databaseBuilder(context.getApplicationContext(),
                MallDatabase.class, "mall_label.db").build();
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public LabelBeanDao getLabelBeanDao() {
        return database.labelBeanDao();
    }

    /**
     * 放开单例；正在使用本实例的调用仍可完成
     */
    public void release() {
        synchronized (DatabaseManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
