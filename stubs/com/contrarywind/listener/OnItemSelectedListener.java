// Stand-in for contrarywind's WheelView (not served by any registry here): hears the item the user
// turns the wheel to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
