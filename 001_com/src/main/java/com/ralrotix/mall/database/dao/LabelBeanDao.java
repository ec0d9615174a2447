package com.ralrotix.mall.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrotix.mall.bean.LabelBean;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface LabelBeanDao {
    @Query("SELECT * FROM label_bean")
    Single<List<LabelBean>> getAll();

    @Query("SELECT * FROM label_bean WHERE name = ? LIMIT 1")
    LabelBean findByName(String name);

    @Insert
    long insert(LabelBean labelBean);

    @Delete
    void deleteList(List<LabelBean> labelBeans);
}
