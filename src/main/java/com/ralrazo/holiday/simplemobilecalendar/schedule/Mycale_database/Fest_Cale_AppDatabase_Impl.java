/*
 * Supplies what RoomDatabase asks its subclass for. That is an open helper whose delegate creates
 * or drops the notes table, an invalidation tracker on notes, a clearAllTables that empties the
 * table in a transaction, and a lazily made NoteDaoImpl. onOpen hands the opened database to Room
 * and starts invalidation tracking, which is what lets LiveData queries on notes refresh after
 * writes.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import note.data.NoteDaoImpl;

/**
 * Written by hand in place of Room's generated class: creates the notes table that NoteDaoImpl's
 * SQL reads and hands out that DAO.
 */
public final class Fest_Cale_AppDatabase_Impl extends Fest_Cale_AppDatabase {
    /**
     * volatile so the double-checked lock in noteDao publishes a fully constructed DAO to other
     * threads.
     */
    private volatile NoteDaoImpl noteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. RoomOpenHelper records "notes-v1" as the identity hash and checks it
        // on open, so a changed table needs a new version, a new hash and a migration.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column names and types must match what NoteDaoImpl's SQL reads. The three dates
                // are nullable INTEGER millisecond values; colorId and checked can't be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`createDate` INTEGER, `modifiedDate` INTEGER, `putDate` INTEGER, `content` TEXT, "
                        + "`colorId` INTEGER NOT NULL, `checked` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `notes`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Without these two steps Room has no database to hand to queries, and
                // table-change notifications never start.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "notes-v1", "notes-v1"))
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the notes table is tracked, so only writes to notes wake observers.
        return new InvalidationTracker(this, "notes");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // endTransaction sits in finally, so the transaction is always closed. If the delete
        // throws before setTransactionSuccessful, it rolls back.
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `notes`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public NoteDaoImpl noteDao() {
        // Double-checked: after the first call, reads skip the lock.
        if (noteDao == null) {
            synchronized (this) {
                if (noteDao == null) {
                    noteDao = new NoteDaoImpl(this);
                }
            }
        }
        return noteDao;
    }
}
