/*
 * Function0 lambda that builds a new StaffPicker each time it is invoked. The shared instance lets
 * StaffNavigator use it as its lazy initializer.
 */
package gaia.staff;

import gaia.home.StaffPicker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StaffManagerFactory extends Lambda implements Function0 {

    public static final StaffManagerFactory instance = new StaffManagerFactory();

    StaffManagerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new StaffPicker();
    }
}
