/*
 * Makes the first item of its grid section span two columns and every later item span one.
 */
package gaia.home.adapter;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

final class FooterSpanSizeLookup extends GridLayoutHelper.SpanSizeLookup {
    FooterSpanSizeLookup(StepPictureAdapter adapter) {
    }

    @Override
    public final int getSpanSize(int position) {
        return position - this.getStartPosition() == 0 ? 2 : 1;
    }
}
