/*
 * Reads festival rows from the IndianFestivals table of a local SQLite database and returns them
 * as lists of FestivalEntry objects. Callers construct the DAO with a Context and must call open()
 * first; open() builds the FestivalDbHelper that all the query methods depend on. Each query
 * method fetches a readable database and selects the rows whose Country ends with the given text.
 * It copies each row into a FestivalEntry and keeps the rows whose "dd-MM-yyyy" Date text contains
 * a month-year or year pattern. The month and year queries then sort their list by parsed date
 * before closing the cursor and returning the list.
 */
package app.festivals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.icu.util.Calendar;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Every query method repeats the same select, map, filter and sort steps; only the substring used
 * in the date filter differs between them.
 */
public class FestivalDao {

    /**
     * Holds the most recent handle only: open() leaves the writable handle here, and each query
     * method then replaces it with getReadableDatabase() before running its SELECT.
     */
    private SQLiteDatabase database;
    /**
     * Set once in the constructor and read only by open(), which passes it on to FestivalDbHelper.
     */
    private final Context context;
    /**
     * Null until open() runs; any query method called before that throws a NullPointerException at
     * its first getReadableDatabase() call.
     */
    private FestivalDbHelper dbHelper ;

    /**
     * Stores the context and does no database work, so open() must follow before any query method
     * is used.
     */
    public FestivalDao(Context ctx) {
        this.context = ctx;
    }

    /**
     * Returns the entries for the country whose Date text contains "08-2024", earliest first.
     * Example: rows dated "20-08-2024", "03-08-2024" and "15-09-2024" give a two-element list,
     * "03-08-2024" then "20-08-2024"; the filter drops the September row.
     */
    public ArrayList getAugust2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        // Fetches the handle again on every call, so the method depends only on dbHelper having
        // been set by open().
        database = dbHelper.getReadableDatabase();
        // Selects every column so that the loop can read columns by name; the month filtering
        // happens in Java after the rows are read, not in SQL.
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The single bound argument is "%" followed by the country text, so LIKE matches Country
        // values that end with it. An empty country gives "%", which matches every non-null
        // Country. A null country becomes the literal "%null" through string concatenation.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            // A query with zero matching rows only logs and goes on to close(), so the caller gets
            // an empty list, not null.
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {

                // moveToFirst() puts the cursor on the first row; the do-while then visits each
                // row once and stops when moveToNext() returns false after the last one.
                if (cursor.moveToFirst()) {
                    do {
                        // Columns are looked up by name on each row, so the order of SELECT *
                        // columns does not matter, but the names must match the table exactly,
                        // including "Genral" and "Stoke".
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        // The entry is filled in full before the filter decides whether to keep
                        // it; rejected entries are simply dropped.
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Plain substring match on the "dd-MM-yyyy" text: "08-2024" appears as the
                        // month-year tail of any August 2024 date, e.g. "31-08-2024". A NULL Date
                        // comes back from getString() as null, and contains() would then throw a
                        // NullPointerException.
                        if(dateTime.contains("08-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    // Orders by calendar date rather than by string, using a new "dd-MM-yyyy"
                    // SimpleDateFormat on every comparison.
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Returns the sign of firstDate.compareTo(secondDate): "03-08-2024"
                        // against "20-08-2024" gives a negative value, so the earlier day sorts
                        // first. If either string fails to parse, the stack trace is printed and 0
                        // is returned, so that pair counts as equal.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        // The Comparator entry point that Collections.sort calls; it delegates
                        // straight to the named helper above.
                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Collections.sort is stable, so two entries on the same date keep the order
                    // in which the cursor produced them.
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            // Closing after the loop releases the cursor; the entries keep the String values
            // already read from it.
            cursor.close();
        }
        // Returns a raw ArrayList whose elements are FestivalEntry objects, so callers cast on
        // retrieval. The cursor was closed once its rows were read.
        return arrayContent;
    }

    /**
     * Returns the August 2025 entries for the country, ordered by day. It runs the same query, row
     * mapping and sort as the August 2024 method; only the filter value "08-2025" differs.
     */
    public ArrayList getAugust2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        // The handle is written here and used on the next line; no earlier handle stored in the
        // field is relied on.
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // SQLite's LIKE ignores the case of ASCII letters by default, so "india" and "INDIA" as
        // the country argument select the same rows.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {

                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Year-boundary example: "01-08-2025" passes, while "01-08-2024" and
                        // "01-08-2026" fail because their month-year tails differ from "08-2025".
                        if(dateTime.contains("08-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    // A new anonymous Comparator is created on each call; it captures no local
                    // state, so its result depends only on the two entries passed in.
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // This runs whenever the cursor had rows, even if none of them matched
                    // "08-2025"; sorting an empty list leaves it unchanged.
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            // Reached on both the zero-row path and the normal path, since both sit inside the
            // non-null cursor check.
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the September 2023 entries for the country, earliest first, selected by the pattern
     * "09-2023".
     */
    public ArrayList getSeptember2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // rawQuery returns a cursor over all matching rows and every column; any column other than
        // the six read below is ignored.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            // getCount() makes the query run to the end so the rows can be counted; a count of
            // zero ends the method with an empty list after the log call.
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {

                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // SimpleDateFormat is lenient by default, so a stored "31-09-2023" passes
                        // this text filter and later parses as 1 October 2023. It then sorts after
                        // "30-09-2023".
                        if(dateTime.contains("09-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // parse() reads from the start of the string and may leave trailing text
                        // unused, so "05-09-2023 10:00" parses as 5 September 2023.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // After sorting, the list runs by day, e.g. "05-09-2023", "17-09-2023",
                    // "28-09-2023", whatever order the rows had in the table.
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Collects the September 2024 rows for the country through the "09-2024" filter and returns
     * them sorted by date.
     */
    public ArrayList getSeptember2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The country text never becomes part of the SQL string; it is bound as a parameter, so
        // quote characters in it cannot change the statement.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {

                if (cursor.moveToFirst()) {
                    do {
                        // getString() returns null for an SQL NULL, and the matching FestivalEntry
                        // field then holds null; only the Date value is dereferenced in this
                        // method.
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "09-09-2024" ends in "09-2024" and is kept; "09-10-2024" ends
                        // in "10-2024" and is skipped.
                        if(dateTime.contains("09-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                // Both strings are parsed again for every comparison, so a list of
                                // n entries costs on the order of n log n parse pairs.
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Collections.sort sorts the list in place; the same list object is returned
                    // below.
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the September 2025 entries for the country in ascending date order, chosen by the
     * "09-2025" substring.
     */
    public ArrayList getSeptember2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // With the country "India" the bound pattern is "%India": a Country of exactly "India"
        // matches, and so does any longer Country text ending in "India", ignoring ASCII case.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Kept entries stay in cursor order until the sort below reorders them.
                        if(dateTime.contains("09-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // When parsing fails, the pair is reported as equal, and where such an
                        // entry ends up depends on which neighbours the sort compares it with.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Entries that share a date, such as two rows dated "02-09-2025", keep their
                    // relative cursor order because the sort is stable.
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the October 2023 entries for the country in date order, matched by "10-2023".
     */
    public ArrayList getOctober2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // Each call runs the full SELECT again and nothing is cached between the month methods, so
        // asking for three months reads the country's rows three times.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        // getColumnIndex is looked up again for every row and every column; the
                        // lookup is by name against the cursor's column list.
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // A day of 10 does not confuse the filter: "10-12-2023" has no "10-2023"
                        // substring, while "01-10-2023" and "10-10-2023" both do.
                        if(dateTime.contains("10-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // The pattern must stay "dd-MM-yyyy" to match the stored text. With
                        // "MM-dd-yyyy", "13-10-2023" would parse with month 13, which lenient
                        // parsing rolls into January 2024.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "24-10-2023" and "12-10-2023" arrive in that cursor order and come
                    // out as "12-10-2023", "24-10-2023".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            // The close follows the sort, but the sort works only on the in-memory list and never
            // touches the cursor.
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the October 2024 entries for the country, sorted by date and filtered by "10-2024".
     */
    public ArrayList getOctober2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        // A null cursor skips everything, including close(), and the method returns the empty
        // list.
        if (cursor!=null) {
            // Logs the empty result at error level under the tag "Cursor ::"; every query method
            // here uses the same tag and text.
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        // The fields are assigned directly, so FestivalEntry must expose id, name,
                        // date, general, bank and stock as writable fields.
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Only the Date column decides which rows are kept; the name, general,
                        // bank and stock values play no part in filtering or ordering.
                        if(dateTime.contains("10-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            // o1 and o2 are passed in the same order, so the sign matches
                            // firstDate.compareTo(secondDate) for those two entries.
                            return compareByDate(o1, o2);
                        }
                    };
                    // Gives ascending order: a negative result from the comparator places o1
                    // before o2.
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the October 2025 entries for the country, earliest first, matched by "10-2025".
     */
    public ArrayList getOctober2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // A NULL Country never satisfies LIKE, so such rows are absent from every query result in
        // this class.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // The year is part of the pattern, so the same month in another year, e.g.
                        // "15-10-2024", is excluded.
                        if(dateTime.contains("10-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            // The formatter is created inside each comparison, so no
                            // SimpleDateFormat instance is shared between calls or threads.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // If the cursor had rows but none fell in October 2025, this sorts an empty
                    // list and the method returns it empty.
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the November 2023 entries for the country in date order; rows are picked by the
     * "11-2023" substring.
     */
    public ArrayList getNovember2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The SQL text is the same in every query method; only the Java filter string applied
        // after each row is read differs.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "11-11-2023" ends in "11-2023" and is kept; "11-12-2023" ends
                        // in "12-2023" and is rejected.
                        if(dateTime.contains("11-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Date.compareTo compares millisecond values; two strings for the same day
                        // parse to the same midnight in the default time zone, so they compare as
                        // 0.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: table order "27-11-2023", "13-11-2023", "01-11-2023" becomes
                    // "01-11-2023", "13-11-2023", "27-11-2023".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the November 2024 entries for the country, sorted by date and selected through
     * "11-2024".
     */
    public ArrayList getNovember2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The cursor stays open until the close() at the end of the non-null branch; each row is
        // copied into a FestivalEntry while the cursor still holds it.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        // Every value is read with getString(), so numeric Id values come back in
                        // their text form.
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "30-11-2024" is kept; "30-11-2023" fails because its year part
                        // differs.
                        if(dateTime.contains("11-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // The comparison depends only on the date field; the name and other fields
                        // never break ties, so equal dates fall back to cursor order.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            // Released here before the list is handed back; the caller receives only the list,
            // never the cursor.
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the November 2025 entries for the country in ascending date order via the "11-2025"
     * filter.
     */
    public ArrayList getNovember2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The bound pattern puts "%" only before the country, so a Country with extra text after
        // the country name, such as "India (North)" for "India", does not match.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Kept entries are appended in cursor order; the sort below reorders them.
                        if(dateTime.contains("11-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            // The lenient formatter also accepts out-of-range days: "31-11-2025"
                            // passes the filter and parses as 1 December 2025.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "05-11-2025" and "01-11-2025" come out as "01-11-2025",
                    // "05-11-2025".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the December 2023 entries for the country, sorted by date and chosen by "12-2023".
     */
    public ArrayList getDecember2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The Cursor returned by rawQuery is read forward once; the method never moves it
        // backwards.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // A day of 12 in another month does not match: "12-01-2023" has no
                        // "12-2023" substring, while "12-12-2023" does.
                        if(dateTime.contains("12-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Dates here all fall in one month, so this ordering is the same as
                        // ordering by the two-digit day.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "25-12-2023", "08-12-2023", "31-12-2023" sort to "08-12-2023",
                    // "25-12-2023", "31-12-2023".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the December 2024 entries for the country in date order, using the "12-2024" filter.
     */
    public ArrayList getDecember2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // Rows for other countries are excluded by the SQL, and rows from other months are
        // excluded afterwards by the Java filter; both have to pass.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "31-12-2024" is kept; "01-01-2025" is not, even though it is
                        // the next day, because its tail is "01-2025".
                        if(dateTime.contains("12-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Each comparison parses in the default time zone; both dates use the same
                        // zone, so their relative order does not change with the zone.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // The returned list is sorted only when rows existed; an empty result skips
                    // this line and is returned unsorted, which makes no difference for an empty
                    // list.
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the December 2025 entries for the country, earliest first, matched by "12-2025".
     */
    public ArrayList getDecember2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The same query runs for every month method; narrowing the result to one month happens
        // only in the loop below.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "24-12-2025" is kept, while "24-12-2024" and "24-11-2025" are
                        // not.
                        if(dateTime.contains("12-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // The ParseException is caught here, so sorting never fails because of an
                        // unparsable Date; the stack trace goes to standard error.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "31-12-2025" and "25-12-2025" come out as "25-12-2025",
                    // "31-12-2025".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns a new list of the six year strings "2020" through "2025" in ascending order. It
     * makes no database call, so it works even before open().
     */
    public ArrayList getYears() {
        ArrayList years = new ArrayList();
        years.add("2020");
        years.add("2021");
        years.add("2022");
        years.add("2023");
        years.add("2024");
        years.add("2025");
        return years;
    }

    /**
     * Creates the helper for database version 1, opens the database and returns this for chaining,
     * e.g. new FestivalDao(ctx).open().getYears(). The database name comes from
     * HolidayDbHelper.DB_NAME. Calling it again replaces the helper with a new one.
     */
    public FestivalDao open() {
        dbHelper = new FestivalDbHelper(this.context, HolidayDbHelper.DB_NAME, null, 1);
        // The first open goes through FestivalDbHelper, so SQLiteOpenHelper's create or upgrade
        // checks and onOpen run here, not on the first query.
        database = dbHelper.getReadableDatabase();
        // Overwrites the readable handle from the previous line; the writable handle is the one
        // left in the field when open() returns.
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Returns the entries for the country whose Date falls in the device's current month and year.
     * This method does not sort, so the entries come back in cursor order.
     */
    public ArrayList getCurrentMonthFestivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // android.icu Calendar.getInstance() gives the current moment in the
                        // default time zone; it is read again for every row.
                        Calendar calendar = Calendar.getInstance();
                        Date fromDate = calendar.getTime();
                        // This formatter uses the same "dd-MM-yyyy" layout as the stored dates, so
                        // the slice below lines up with their month and year part. The stored
                        // dates use ASCII digits, which some locales (e.g. Arabic) do not format.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                        // For 7 March 2025 this produces "07-03-2025".
                        String formatt = sdf1.format(fromDate);
                        // "MM-yyyy" part of today's date
                        String month = formatt.substring(3,10);
                        // With today as "07-03-2025" the slice is "03-2025", so a row dated
                        // "21-03-2025" is kept and one dated "21-03-2024" is not.
                        if(entry.date.contains(month)){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());

                }
            }
            // Closing here, after the loop, also covers the zero-row path where only the log call
            // ran.
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns every entry for the country whose Date text contains "2023", sorted from the
     * earliest to the latest date across the whole year.
     */
    public ArrayList getFestivalsIn2023(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // All rows for the country are read and the year filter runs in Java, as in the month
        // methods.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // In "dd-MM-yyyy" text the only four contiguous digits are the year, so
                        // "2023" matches dates like "15-08-2023" and no other part of the date.
                        if(dateTime.contains("2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    // Across months, date ordering differs from string ordering: as strings
                    // "01-12-2023" sorts before "05-01-2023", but by date 5 January comes first,
                    // which is the order used here.
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "15-08-2023", "05-01-2023", "01-12-2023" sort to "05-01-2023",
                    // "15-08-2023", "01-12-2023".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns all entries for the country dated in 2024, sorted by date across the year.
     */
    public ArrayList getFestivalsIn2024(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // An empty result for the country is logged and returned as an empty list, never null.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "29-02-2024" is kept and later parses as 29 February, a valid
                        // day in 2024.
                        if(dateTime.contains("2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Date comparison also orders entries on the same day correctly as equal,
                        // so festivals sharing a date keep their cursor order after the stable
                        // sort.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "02-10-2024", "26-01-2024", "15-08-2024" sort to "26-01-2024",
                    // "15-08-2024", "02-10-2024".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }
    /**
     * Returns all entries for the country dated in 2025, ordered by date across the year.
     */
    public ArrayList getFestivalsIn2025(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The query and cursor handling match the other methods; only the "2025" filter below
        // differs.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "01-01-2025" and "31-12-2025" both pass; "31-12-2024" fails.
                        if(dateTime.contains("2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Parsing turns the text into a point in time, which is what lets entries
                        // from different months sort correctly against each other.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "25-12-2025", "14-01-2025" sort to "14-01-2025", "25-12-2025".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            // Closed after sorting; the list holds only copied String values, so it stays usable
            // afterwards.
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the January 2023 entries for the country, earliest first, using the "01-2023"
     * filter.
     */
    public ArrayList getJanuary2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The country argument is bound, not spliced into the SQL, so the statement text stays the
        // same whatever the caller passes.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "01-01-2023" and "26-01-2023" are kept; "01-11-2023" is not,
                        // since it contains "11-2023" but not "01-2023".
                        if(dateTime.contains("01-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Dates within January compare by day number once parsed, e.g.
                        // "14-01-2023" before "26-01-2023".
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "26-01-2023", "01-01-2023" become "01-01-2023", "26-01-2023".
                    Collections.sort(arrayContent, compareByDate);
                }
            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the January 2024 entries for the country in date order, chosen by "01-2024".
     */
    public ArrayList getJanuary2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // A suffix pattern is used, so the country argument must match the end of the stored
        // Country text.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "15-01-2024" is kept; "15-01-2025" is not, since its tail is
                        // "01-2025".
                        if(dateTime.contains("01-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // A parse failure prints a stack trace each time that entry is compared,
                        // so one bad date can print several traces during a single sort.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "22-01-2024", "13-01-2024" sort to "13-01-2024", "22-01-2024".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            // Runs on every non-null cursor, whether or not any row matched January 2024.
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the January 2025 entries for the country, sorted by date, through the "01-2025"
     * substring.
     */
    public ArrayList getJanuary2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // rawQuery runs against the handle fetched just above, which comes from the helper created
        // by open().
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "10-01-2025" is kept; "10-10-2025" is rejected because its tail
                        // is "10-2025".
                        if(dateTime.contains("01-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // The helper method is public inside an anonymous class, so it is
                        // reachable only through this comparator instance.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "29-01-2025", "06-01-2025" become "06-01-2025", "29-01-2025".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the February 2023 entries for the country, ordered by date and filtered by
     * "02-2023".
     */
    public ArrayList getFebruary2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // Every column is selected, although only six are copied into each entry.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Lenient parsing matters here: "29-02-2023" passes this text filter, then
                        // parses as 1 March 2023 and sorts after "28-02-2023".
                        if(dateTime.contains("02-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // The entries' date strings are not changed by parsing; only the
                        // comparison uses the parsed values.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "18-02-2023", "05-02-2023" sort to "05-02-2023", "18-02-2023".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the February 2024 entries for the country in ascending date order via "02-2024".
     */
    public ArrayList getFebruary2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // An entry is produced only for a row whose Country ends with the argument; the month is
        // checked later.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "29-02-2024" is kept and parses as a real date, since 2024 has
                        // a 29 February.
                        if(dateTime.contains("02-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Returns a negative, zero or positive value exactly as Date.compareTo
                        // does for the two parsed dates.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "29-02-2024", "14-02-2024" become "14-02-2024", "29-02-2024".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the February 2025 entries for the country, earliest first, matched by "02-2025".
     */
    public ArrayList getFebruary2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The query reads from IndianFestivals regardless of the country argument; the table name
        // is fixed in the SQL text.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "26-02-2025" is kept; "26-02-2024" is not.
                        if(dateTime.contains("02-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Entries whose dates parse to the same instant compare as 0 and are not
                        // separated further.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "26-02-2025", "02-02-2025" sort to "02-02-2025", "26-02-2025".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the March 2023 entries for the country in date order, selected by "03-2023".
     */
    public ArrayList getMarch2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // A matching row with a NULL Date reaches the filter as null; no null check runs before
        // contains().
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "08-03-2023" ends in "03-2023" and is kept; "03-08-2023" ends
                        // in "08-2023" and is not.
                        if(dateTime.contains("03-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Parsing uses the default time zone, so each date becomes local midnight
                        // of that day.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "30-03-2023", "08-03-2023" sort to "08-03-2023", "30-03-2023".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the March 2024 entries for the country, sorted by date, using the "03-2024" filter.
     */
    public ArrayList getMarch2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The whole filtered set for one country is read into memory before sorting; the list
        // grows with the number of matching rows.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "25-03-2024" is kept; "25-03-2025" is not.
                        if(dateTime.contains("03-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // The comparator's sign convention gives ascending order: earlier dates
                        // come first.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "25-03-2024", "11-03-2024" become "11-03-2024", "25-03-2024".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the March 2025 entries for the country, earliest first, matched by "03-2025".
     */
    public ArrayList getMarch2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // As in the other methods, the single bound value is the only input that reaches SQLite.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "14-03-2025" is kept, while "14-03-2024" and "14-04-2025" are
                        // not.
                        if(dateTime.contains("03-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // A string like "14-03-2025" parses as 14 March 2025 at midnight local
                        // time.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "31-03-2025", "14-03-2025" sort to "14-03-2025", "31-03-2025".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }
    /**
     * Returns the April 2023 entries for the country in date order, matched by "04-2023".
     */
    public ArrayList getApril2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The country filter runs in SQL and the month filter in Java, so rows from other months
        // are still read from the cursor before being discarded.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "14-04-2023" is kept; "04-05-2023" is not, because only the
                        // month-year tail "05-2023" appears after its day.
                        if(dateTime.contains("04-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Lenient parsing also applies here: "31-04-2023" passes the filter and
                        // parses as 1 May 2023.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "22-04-2023", "07-04-2023" sort to "07-04-2023", "22-04-2023".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the April 2024 entries for the country, ordered by date, using "04-2024".
     */
    public ArrayList getApril2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // Matching is on the Country column only; the other columns do not affect which rows the
        // SQL returns.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "17-04-2024" is kept; "17-04-2023" is not.
                        if(dateTime.contains("04-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Both dates use the same formatter settings, so their parsed values are
                        // directly comparable.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "17-04-2024", "09-04-2024" become "09-04-2024", "17-04-2024".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the April 2025 entries for the country, earliest first, via the "04-2025" substring.
     */
    public ArrayList getApril2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // An argument containing "%" or "_" acts as a LIKE wildcard, since it is inside the
        // pattern value.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "06-04-2025" is kept; "06-04-2024" is rejected.
                        if(dateTime.contains("04-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // With no parse failure the comparison is consistent across all entries,
                        // giving a well-defined sorted order.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "30-04-2025", "06-04-2025" sort to "06-04-2025", "30-04-2025".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the May 2023 entries for the country in date order, filtered by "05-2023".
     */
    public ArrayList getMay2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The cursor holds every column of each matching row until it is closed below.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "01-05-2023" is kept; "05-01-2023" is not, because its tail is
                        // "01-2023".
                        if(dateTime.contains("05-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Example comparison: "05-05-2023" against "01-05-2023" is positive, so
                        // the 1st sorts before the 5th.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "24-05-2023", "05-05-2023" become "05-05-2023", "24-05-2023".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the May 2024 entries for the country, sorted by date, selected through "05-2024".
     */
    public ArrayList getMay2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // Calling this before open() fails one line earlier, when dbHelper is still null.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "23-05-2024" is kept; "23-05-2025" is not.
                        if(dateTime.contains("05-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Parsing happens only during sorting; the loop above keeps the raw text
                        // and never parses it.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "23-05-2024", "10-05-2024" sort to "10-05-2024", "23-05-2024".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the May 2025 entries for the country, earliest first, by the "05-2025" filter.
     */
    public ArrayList getMay2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The result of getReadableDatabase() is queried directly; this method performs no write.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "12-05-2025" is kept, while "12-06-2025" is not.
                        if(dateTime.contains("05-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // A null date string would reach parse(), which throws a
                        // NullPointerException, not a ParseException, so the catch below would not
                        // handle it.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "31-05-2025", "12-05-2025" become "12-05-2025", "31-05-2025".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the June 2023 entries for the country in date order, matched by "06-2023".
     */
    public ArrayList getJune2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // Zero matching rows leave the list empty; the caller cannot tell from the result whether
        // the query failed to match or the month had no entries.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "21-06-2023" is kept; "06-06-2024" is not, since its tail is
                        // "06-2024".
                        if(dateTime.contains("06-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Lenient parsing turns "31-06-2023", which passes the filter, into 1 July
                        // 2023.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "29-06-2023", "21-06-2023" sort to "21-06-2023", "29-06-2023".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the June 2024 entries for the country, ordered by date, via "06-2024".
     */
    public ArrayList getJune2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The cursor's rows are in whatever order SQLite returns them, since the SQL has no ORDER
        // BY; the Java sort fixes the final order.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "17-06-2024" is kept; "17-07-2024" is rejected.
                        if(dateTime.contains("06-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // The parsed dates are discarded after each comparison; nothing about them
                        // is stored in the entries.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "17-06-2024", "02-06-2024" become "02-06-2024", "17-06-2024".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the June 2025 entries for the country, earliest first, by the "06-2025" filter.
     */
    public ArrayList getJune2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The country test is a suffix LIKE, the same as in every other query method here.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "06-06-2025" is kept; "06-06-2023" is not.
                        if(dateTime.contains("06-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Ties on the same date return 0, leaving those entries in their cursor
                        // order.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "27-06-2025", "06-06-2025" sort to "06-06-2025", "27-06-2025".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the July 2023 entries for the country in date order, matched by "07-2023".
     */
    public ArrayList getJuly2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // Each call returns a new ArrayList, so changes a caller makes to one result do not affect
        // later calls.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "29-07-2023" is kept; "07-08-2023" is not, since its tail is
                        // "08-2023".
                        if(dateTime.contains("07-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // The formatter reads day, month and four-digit year separated by hyphens,
                        // the same layout as the stored dates.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "29-07-2023", "10-07-2023" become "10-07-2023", "29-07-2023".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the July 2024 entries for the country, sorted by date, through "07-2024".
     */
    public ArrayList getJuly2024Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The bound argument list has one element, matching the single "?" in the SQL.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "17-07-2024" is kept; "17-07-2025" is rejected.
                        if(dateTime.contains("07-2024")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Example comparison: "17-07-2024" against "03-07-2024" is positive, so
                        // the 3rd sorts first.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "17-07-2024", "03-07-2024" sort to "03-07-2024", "17-07-2024".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the July 2025 entries for the country, earliest first, selected by "07-2025".
     */
    public ArrayList getJuly2025Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // Only rows for the given country come back; filtering by month happens per row in the
        // loop.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "06-07-2025" is kept; "06-07-2024" is not.
                        if(dateTime.contains("07-2025")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Entries that fail to parse are not removed; they stay in the list at a
                        // position set by the sort.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "26-07-2025", "06-07-2025" become "06-07-2025", "26-07-2025".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * Returns the August 2023 entries for the country in date order, using "08-2023"; the August
     * 2024 and 2025 methods come earlier in the class with the same structure.
     */
    public ArrayList getAugust2023Festivals(String country) {
        ArrayList arrayContent = new ArrayList();
        database = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM IndianFestivals  WHERE Country LIKE ?";
        // The query and cursor handling here are identical to the other month methods.
        Cursor cursor = database.rawQuery(sql, new String[]{"%"+country});
        if (cursor!=null) {
            if(cursor.getCount() <=0) {
                Log.e("Cursor ::","Cursor null...");
            } else {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex("Id"));
                        String dateTime = cursor.getString(cursor.getColumnIndex("Date"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        String genral = cursor.getString(cursor.getColumnIndex("Genral"));
                        String bank = cursor.getString(cursor.getColumnIndex("Bank"));
                        String stock = cursor.getString(cursor.getColumnIndex("Stoke"));
                        FestivalEntry entry = new FestivalEntry();
                        entry.id = id;
                        entry.name=name;
                        entry.date=dateTime;
                        entry.general=genral;
                        entry.bank= bank;
                        entry.stock=stock;
                        // Example: "15-08-2023" is kept; "15-08-2024" is rejected because of its
                        // year.
                        if(dateTime.contains("08-2023")){
                            arrayContent.add(entry);
                        }
                    } while (cursor.moveToNext());
                    Comparator<FestivalEntry> compareByDate = new Comparator<FestivalEntry>() {
                        // Within one month, ordering by parsed date gives the same result as
                        // ordering by the two-digit day.
                        public int compareByDate(FestivalEntry firstObject, FestivalEntry secondObject) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date firstDate = dateFormat.parse(firstObject.date);
                                Date secondDate = dateFormat.parse(secondObject.date);
                                return firstDate.compareTo(secondDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public int compare(FestivalEntry o1, FestivalEntry o2) {
                            return compareByDate(o1, o2);
                        }
                    };
                    // Example: "30-08-2023", "15-08-2023" sort to "15-08-2023", "30-08-2023".
                    Collections.sort(arrayContent, compareByDate);
                }

            }
            // Closed on both the empty and the filled path, as long as rawQuery returned a cursor.
            cursor.close();
        }
        return arrayContent;
    }

    /**
     * A non-static inner class, so each helper keeps a reference to the FestivalDao that created
     * it; open() creates one per call.
     */
    public class FestivalDbHelper extends SQLiteOpenHelper {


        public FestivalDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            // Passes null as the cursor factory whatever factory argument is given, so the
            // platform default cursor is used.
            super(context, name, null, version);
        }

        /**
         * Called by SQLiteOpenHelper only when the database has no stored version; it creates
         * nothing, so IndianFestivals must already exist in the file for the queries to succeed.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        /**
         * Does nothing when the stored version differs from the requested one; with version 1
         * requested in open(), no schema change happens here.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            // The superclass hook runs first, followed by the journal setting below.
            super.onOpen(db);
            // Runs on every open, so the database is always used without write-ahead logging,
            // whatever mode it had before.
            db.disableWriteAheadLogging();
        }

    }
}
