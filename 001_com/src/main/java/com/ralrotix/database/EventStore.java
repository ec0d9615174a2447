/*
 * Process-wide access point to the event database. The single instance opens the Room database
 * file "tracker_event.db", and its synchronized methods pass EventInfo rows on to the DAO,
 * ignoring null inputs.
 */
package com.ralrotix.database;

import androidx.room.Room;

import com.ralrotix.base.utils.ContextUtil;

import java.util.List;

public class EventStore {
    private EventDatabase database;

    private static class SingletonHolder {
        /**
         * The holder class is loaded on the first getInstance call, so the database is built
         * lazily and only once without explicit locking.
         */
        private static EventStore instance = new EventStore();
    }

    public static EventStore getInstance() {
        return SingletonHolder.instance;
    }

    private EventStore() {
        initDatabase();
    }

    private void initDatabase() {
        // Built with Room's defaults, so DAO calls on the main thread throw; these methods must be
        // called from another thread.
        this.database = Room.databaseBuilder(ContextUtil.get().getContext(), EventDatabase.class, "tracker_event.db").build();
    }

    public synchronized void saveEvent(EventInfo eventInfo) {
        if (eventInfo == null) {
            return;
        }
        EventInfoDao dao = getDao();
        if (dao != null) {
            dao.insert(eventInfo);
        }
    }

    public synchronized void saveEvents(List<EventInfo> list) {
        if (list == null) {
            return;
        }
        EventInfoDao dao = getDao();
        if (dao != null) {
            // Converted to an array for the varargs insert; an empty list commits nothing.
            dao.insertAll(list.toArray(new EventInfo[list.size()]));
        }
    }

    public synchronized void deleteAll() {
        EventInfoDao dao = getDao();
        if (dao != null) {
            dao.deleteAll();
        }
    }

    public synchronized void deleteEvent(EventInfo eventInfo) {
        if (eventInfo == null) {
            return;
        }
        EventInfoDao dao = getDao();
        if (dao != null) {
            dao.delete(eventInfo);
        }
    }

    /**
     * Not synchronized, unlike the other methods; it rebuilds the database only when the field is
     * null.
     */
    public EventInfoDao getDao() {
        if (this.database == null) {
            initDatabase();
        }
        return this.database.getEventInfoDao();
    }

    public synchronized void updateEvent(EventInfo eventInfo) {
        if (eventInfo == null) {
            return;
        }
        EventInfoDao dao = getDao();
        if (dao != null) {
            dao.update(eventInfo);
        }
    }
}
