/*
 * A lazily built Room database named notes.db, created on the application context and handed out
 * as a process-wide singleton; noteDao gives callers the notes DAO.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import note.data.NoteDaoImpl;

/**
 * The app's Room database, holding the notes table. Room's builder loads Fest_Cale_AppDatabase_Impl.
 */
public abstract class Fest_Cale_AppDatabase extends RoomDatabase {
    /**
     * Set once by getInstance and never cleared.
     */
    private static Fest_Cale_AppDatabase instance;

    public abstract NoteDaoImpl noteDao();

    /**
     * synchronized so that concurrent first calls still build only one database.
     */
    public static synchronized Fest_Cale_AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the static instance from holding an Activity.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    Fest_Cale_AppDatabase.class, "notes.db").build();
        }
        return instance;
    }
}
