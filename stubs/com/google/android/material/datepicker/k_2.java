// Stand-in for a library internal (the date picker's view switcher), whose real class is private:
// not rebuilt; only the members this app calls.
package com.google.android.material.datepicker;

public class k_2 {
    /** The current selector value. */
    public int o0;

    public void L(int selector) {
        this.o0 = selector;
    }
}
