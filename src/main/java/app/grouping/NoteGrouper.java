/*
 * Walks the notes once. Dated notes are keyed by a month number in a TreeMap, so months come out
 * sorted. The buckets are then copied into a LinkedHashMap keyed by a localized "MMMM yyyy" title,
 * and the undated bucket is appended last, which keeps that insertion order.
 */
package app.grouping;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import note.data.Note;

/**
 * Groups notes into sections: one per month of their date (e.g. "March 2025"), in calendar order,
 * then the notes without a date. Notes keep their order within a section.
 */
public class NoteGrouper {
    public static final String NO_DATE = "No date";

    /**
     * Every element must be a Note, or the cast throws ClassCastException. An empty list still
     * yields one entry: "No date" with an empty list.
     */
    public Map group(List notes) {
        TreeMap<Integer, List> byMonth = new TreeMap<>();
        List undated = new ArrayList();
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        for (Object item : notes) {
            Note note = (Note) item;
            if (note.getPutDate() == null) {
                undated.add(note);
                continue;
            }
            calendar.setTime(note.getPutDate());
            // year*12+month gives one increasing number per month, so TreeMap order is calendar
            // order. For example, March 2025 is 2025*12+2 = 24302 and April 2025 is 24303.
            int key = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
            if (!byMonth.containsKey(key)) {
                byMonth.put(key, new ArrayList());
            }
            byMonth.get(key).add(note);
        }
        Map<String, List> sections = new LinkedHashMap<>();
        for (List month : byMonth.values()) {
            // The title is taken from the bucket's first note. A bucket always holds at least one
            // note, because it is created only when a note is added to it.
            sections.put(format.format(((Note) month.get(0)).getPutDate()), month);
        }
        // Added even when empty, so callers always find a "No date" key at the end.
        sections.put(NO_DATE, undated);
        return sections;
    }
}
