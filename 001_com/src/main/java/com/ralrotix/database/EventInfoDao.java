/*
 * Room DAO for event_info: single and batch insert, update and delete matched on id, plus reading
 * or clearing the whole table.
 */
package com.ralrotix.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface EventInfoDao {
    @Delete
    void delete(EventInfo eventInfo);

    @Query("DELETE FROM event_info")
    void deleteAll();

    @Query("SELECT * FROM event_info")
    List<EventInfo> getAll();

    /**
     * Returns the new row id.
     */
    @Insert
    long insert(EventInfo eventInfo);

    @Insert
    void insertAll(EventInfo... eventInfoArr);

    @Update
    void update(EventInfo eventInfo);
}
