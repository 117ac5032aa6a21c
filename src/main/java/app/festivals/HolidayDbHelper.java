package app.festivals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies a prebuilt SQLite file from raw resources into the app's database folder on first use,
 * then opens it directly.
 */
public class HolidayDbHelper extends SQLiteOpenHelper {
    public static String DB_NAME = "IndianCalendar.db";

    private final String databaseDir;
    private final Context context;
    public SQLiteDatabase database;

    String copiedPath;

    public HolidayDbHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
        // Above API 26 the folder comes from getDatabasePath; otherwise it is built from the app's
        // data folder, which is the user's own on a secondary profile. Both forms end in "/", so
        // DB_NAME can be appended.
        databaseDir = Build.VERSION.SDK_INT > Build.VERSION_CODES.O ? context.getDatabasePath(DB_NAME).getParent() + "/" : context.getApplicationInfo().dataDir + "/databases/";
        // If the file already exists it is opened as is; otherwise the bundled copy is written
        // and then opened.
        if (databaseExists()) {
            openDatabase();
        } else {
            prepareDatabase();
            openDatabase();
        }
    }

    private boolean databaseExists() {
        try {
            File file = new File(databaseDir + DB_NAME);
            return file.exists();
        } catch (SQLiteException e) {
            return false;
        }
    }

    private void copyDatabase() {
        try {
            //Open the local db as the input stream
            InputStream myinput = context.getResources().openRawResource(RawRes.holidayDatabase);
            Log.i("DB", "InputStream created");

            Log.i("DB", "outfilename : " + databaseDir + DB_NAME);
            // The copy targets the same folder that databaseExists and openDatabase read.
            copiedPath = databaseDir + DB_NAME;
            //Open the empty db as the output stream
            FileOutputStream myoutput = new FileOutputStream(copiedPath);

            Log.i("DB", "myoutput : " + copiedPath);

            // transfer bytes from the input file to the output file
            int size;
            byte[] buffer = new byte[1024];
            int count = 0;
            Log.i("DB", "Transfer Start");
            // read() returns -1 at end of stream, which ends the loop. Data moves in 1024-byte
            // chunks.
            while ((size = myinput.read(buffer)) > 0) {
                Log.i("DB", "Transfer Read : " + size);
                myoutput.write(buffer, 0, size);
                Log.i("DB", "Transfer Progress : " + count);
                count++;
            }

            // Close the streams
            myoutput.flush();
            myoutput.close();
            myinput.close();

        } catch (IOException e) {
            Log.e("DB", "Error : " + e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public synchronized void close() {
        if (this.database != null)
            this.database.close();
        // Frees SQLite's cached memory after the handle is closed.
        SQLiteDatabase.releaseMemory();
        super.close();
    }

    public void prepareDatabase() {
        if (databaseExists())
            return;
        // getReadableDatabase creates the databases folder and a file, so the output stream can
        // open. The copy then overwrites that file.
        getReadableDatabase();
        try {
            copyDatabase();
            // Closes the helper's own handle on the file that was just overwritten.
            close();
            return;
        } catch (Exception exception) {
            throw new Error("Error copying database");
        }
    }

    public void onCreate(SQLiteDatabase db) {
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On a downgrade the old version number is kept instead of throwing.
        db.setVersion(oldVersion);
    }

    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // With write-ahead logging off, all data stays in the single main file, matching the
        // copied asset.
        db.disableWriteAheadLogging();
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion)
            copyDatabase();
    }

    public void openDatabase() {
        // OPEN_READWRITE opens the file by path, bypassing the helper's version handling.
        this.database = SQLiteDatabase.openDatabase(this.databaseDir + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
