package com.ralrotix.mall.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralrotix.mall.bean.LabelBean;
import com.ralrotix.mall.database.dao.LabelBeanDao;

@Database(entities = {LabelBean.class}, version = 1, exportSchema = false)
public abstract class MallDatabase extends RoomDatabase {
    public abstract LabelBeanDao labelBeanDao();
}
