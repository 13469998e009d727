// Stand-in for a library internal (the date picker's view switcher), whose real class is private:
// not rebuilt; only the members this app calls.
package com.google.android.material.datepicker;

public class CalendarViewSwitcher {
    /** The current selector value. */
    public int selector;

    public void setSelector(int selector) {
        this.selector = selector;
    }
}
