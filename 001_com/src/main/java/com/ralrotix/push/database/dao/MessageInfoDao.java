/*
 * Declares Room's operations on message_info. insert returns the new row id, getAll lists the
 * newest mTime first, and the single-row lookups match with LIKE.
 */
package com.ralrotix.push.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrotix.push.bean.MessageInfo;

import java.util.List;

@Dao
public interface MessageInfoDao {
    @Insert
    long insert(MessageInfo messageInfo);

    @Delete
    void delete(MessageInfo users);

    @Query("SELECT * FROM message_info ORDER BY mTime DESC")
    List<MessageInfo> getAll();

    @Query("DELETE FROM message_info WHERE mId = :id ")
    void deleteById(long id);

    /**
     * When several rows match, only the first is returned; when none match, the result is null.
     */
    @Query("SELECT * FROM message_info WHERE mServerId LIKE :id")
    MessageInfo findByServerId(String id);

    @Query("SELECT * FROM message_info WHERE mExtraParam LIKE :itemId")
    MessageInfo findByExtraParam(String itemId);

}
