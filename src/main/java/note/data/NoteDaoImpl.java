/*
 * Reads and writes the notes table through Room for NoteDao, converting each row to a Note and
 * back. Each write runs in its own transaction on the calling thread. Insert uses INSERT OR
 * REPLACE, so a Note with an existing id overwrites that row, and delete matches on id alone. The
 * three list queries wrap their SQL in LiveData that the database's invalidation tracker re-runs
 * whenever the notes table changes, while getNoteById queries once and returns directly. Dates
 * travel as Long timestamps through DateConverter, with NULL kept for absent values, and checked
 * is stored as 1 or 0.
 */
package note.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Holds one database and the statements built for it. Every query here reads the same seven
 * columns and maps them to a Note the same way.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDaoImpl implements NoteDao {
  private final RoomDatabase db;

  // Holds the insert SQL and binds a Note's fields to its seven placeholders on each insert.
  private final EntityInsertionAdapter __insertionAdapterOfNote;

  // Holds the delete SQL and binds only the Note's id to it.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The adapters only hold SQL and binding rules; the write methods below run them inside a
  // transaction on this same db.
  public NoteDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter(db) {
      // an id of 0 is stored as NULL so that SQLite assigns a new row id
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notes` (`id`,`createDate`,`modifiedDate`,`putDate`,`content`,`colorId`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Placeholder order must match the column list in createQuery: 1 id, 2 createDate, 3
      // modifiedDate, 4 putDate, 5 content, 6 colorId, 7 checked.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        final Note value = (Note) item;
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A date is stored as the Long returned by DateConverter. When that result is null the
        // column gets NULL rather than a number, and the read side passes NULL back through
        // DateConverter.toDate.
        _tmp = DateConverter.toTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getModifiedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getPutDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        // bindString is only given non-null text; when content is null, NULL is written explicitly
        // instead.
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getColorId());
        final int _tmp_3;
        // The boolean is stored as an integer, with true binding 1 and false binding 0. Reads
        // treat any non-zero value as true.
        _tmp_3 = value.isChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        // Only the id column is bound, so the content and dates of the passed Note play no part in
        // the match.
        final Note value = (Note) item;
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM notes";
        return query;
      }
    };
  }

  // This DAO needs no type converters supplied by the database at runtime, because DateConverter
  // is called statically.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns LiveData of all notes, most recently modified first; under DESC, SQLite sorts NULL
  // modifiedDate values last. The query runs when the LiveData becomes active and again after each
  // change to the notes table, on Room's query executor rather than the calling thread.
  @Override
  public LiveData getAllNotes() {
    final String _sql = "SELECT * FROM notes ORDER BY modifiedDate DESC";
    // The statement is acquired once and reused by every re-run of the callable below. It is
    // therefore released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the notes table, outside a transaction (the false argument), so inserts and
    // deletes made through this DAO trigger a fresh list.
    return db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // The cursor is opened with no cancellation signal (null) and is closed in finally even if
        // the mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfPutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "putDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Date _tmpCreateDate;
            final Long _tmp;
            // getLong cannot signal NULL, so isNull is checked first to keep absent dates null.
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = DateConverter.toDate(_tmp);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // The constructor takes id, createDate and content, and the other four fields are
            // filled by setters below. A new column therefore needs both a read here and a setter
            // call, in all four query methods.
            _item = new Note(_tmpId,_tmpCreateDate,_tmpContent);
            final Date _tmpModifiedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _tmpModifiedDate = DateConverter.toDate(_tmp_1);
            _item.setModifiedDate(_tmpModifiedDate);
            final Date _tmpPutDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPutDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPutDate);
            }
            _tmpPutDate = DateConverter.toDate(_tmp_2);
            _item.setPutDate(_tmpPutDate);
            final int _tmpColorId;
            _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final boolean _tmpChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_3 != 0;
            _item.setChecked(_tmpChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool only when this callable is garbage-collected,
      // because until then the LiveData may re-run the query at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of notes whose content matches searchText under SQL LIKE, with no ORDER BY.
  // The text is bound exactly as given, so any wildcards must come from the caller. For example,
  // 'milk' matches only content equal to milk (ASCII case ignored), while '%milk%' matches any
  // content containing it.
  @Override
  public LiveData searchNotes(final String searchText) {
    final String _sql = "SELECT * FROM notes WHERE content LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL is never true, so the resulting list is empty.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The row mapping below is the same as in getAllNotes; only the SQL and its bound argument
    // differ.
    return db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfPutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "putDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Date _tmpCreateDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = DateConverter.toDate(_tmp);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new Note(_tmpId,_tmpCreateDate,_tmpContent);
            final Date _tmpModifiedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _tmpModifiedDate = DateConverter.toDate(_tmp_1);
            _item.setModifiedDate(_tmpModifiedDate);
            final Date _tmpPutDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPutDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPutDate);
            }
            _tmpPutDate = DateConverter.toDate(_tmp_2);
            _item.setPutDate(_tmpPutDate);
            final int _tmpColorId;
            _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final boolean _tmpChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_3 != 0;
            _item.setChecked(_tmpChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts or replaces one note in its own transaction and returns its row id. For example, a
  // Note with id 0 gets a newly assigned id such as 5, and that id is returned. A Note with id 5
  // replaces row 5 entirely and returns 5.
  @Override
  public long insertNote(final Note note) {
    // Refuses to start a blocking transaction while a suspending transaction is active.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNote.insertAndReturnId(note);
      // Without this mark, endTransaction rolls the insert back. If insertAndReturnId throws, the
      // mark is skipped and the row is not kept.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Deletes by id in its own transaction. A Note whose id matches no row is not an error and
  // leaves the table unchanged.
  @Override
  public void deleteNote(final Note note) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfNote.handle(note);
      // As in insertNote, the delete is committed only if this line is reached.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Looks up one note synchronously on the calling thread and returns it, or null when no row has
  // that id. Unlike the list queries it is not observed, so later changes to the row do not reach
  // the returned object.
  @Override
  public Note getNoteById(final int id) {
    final String _sql = "SELECT * FROM notes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    Note _result = null;
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfPutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "putDate");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Only the first row is read; when nothing matches, _result stays null.
      if(_cursor.moveToFirst()) {
        final Note _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Date _tmpCreateDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = DateConverter.toDate(_tmp);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1 = new Note(_tmpId,_tmpCreateDate,_tmpContent);
        final Date _tmpModifiedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = DateConverter.toDate(_tmp_1);
        _item_1.setModifiedDate(_tmpModifiedDate);
        final Date _tmpPutDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPutDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfPutDate);
        }
        _tmpPutDate = DateConverter.toDate(_tmp_2);
        _item_1.setPutDate(_tmpPutDate);
        final int _tmpColorId;
        _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
        _item_1.setColorId(_tmpColorId);
        final boolean _tmpChecked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_3 != 0;
        _item_1.setChecked(_tmpChecked);
        _result = _item_1;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-off statement is released right after use, unlike the LiveData queries, which
      // keep theirs.
      _statement.release();
    }
  }

  // Returns LiveData of notes that have a putDate, earliest putDate first, and leaves out notes
  // whose putDate is null. NOT NULL here is SQLite's postfix form of IS NOT NULL.
  @Override
  public LiveData getPutNotes() {
    final String _sql = "SELECT * FROM notes WHERE putDate NOT NULL ORDER BY putDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any change to the notes table re-runs this query, even a change that does not touch a
    // putDate.
    return db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfPutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "putDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Date _tmpCreateDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = DateConverter.toDate(_tmp);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new Note(_tmpId,_tmpCreateDate,_tmpContent);
            final Date _tmpModifiedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _tmpModifiedDate = DateConverter.toDate(_tmp_1);
            _item.setModifiedDate(_tmpModifiedDate);
            final Date _tmpPutDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPutDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPutDate);
            }
            _tmpPutDate = DateConverter.toDate(_tmp_2);
            _item.setPutDate(_tmpPutDate);
            final int _tmpColorId;
            _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
            _item.setColorId(_tmpColorId);
            final boolean _tmpChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_3 != 0;
            _item.setChecked(_tmpChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
