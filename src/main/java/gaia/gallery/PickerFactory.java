/*
 * Stateless Function0 singleton that returns a new PickerConfig on each invoke; ImagePicker passes
 * INSTANCE to the initializer of pickerLazy.
 */
package gaia.gallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PickerFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {

        return new PickerConfig();
    }

    public static final PickerFactory INSTANCE = new PickerFactory();

    PickerFactory() {

        super(0);
    }
}
