/*
 * Pairs a country name with a flag image resource id; both are fixed at construction.
 */
package app.festivals;

public class HolidayItem {

    private String name;

    private int flagRes;


    public HolidayItem(String name, int flagRes) {
        this.name = name;
        this.flagRes = flagRes;
    }

    public int getFlagRes() {
        return flagRes;
    }

    public String getName() {
        return name;
    }
}
