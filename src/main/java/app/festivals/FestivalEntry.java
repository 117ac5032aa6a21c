/*
 * A plain holder of public String fields with no logic; every value, including the date and the
 * Yes/No flags, stays text.
 */
package app.festivals;

/**
 * One row of the IndianFestivals table, filled by FestivalDao. date is the stored "dd-MM-yyyy"
 * text; general, bank and stock hold "Yes" or "No".
 */
public class FestivalEntry {
    public String id;
    public String name;
    public String date;
    public String general;
    public String bank;
    public String stock;
}
