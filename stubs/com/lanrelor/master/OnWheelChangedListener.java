// Stand-in for the lanrelor "master" wheel picker's change listener: told when a wheel's current item changes.
package com.lanrelor.master;

public interface OnWheelChangedListener {

    void onWheelChanged(WheelView wheel);
}
