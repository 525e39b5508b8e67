/*
 * Submit lambda for GalleryActivity: when nothing is selected it shows a toast; otherwise it maps
 * the selected ImageItems to their paths and calls h.a with the activity, that path list and 0.
 */
package gaia.gallery.activity;

import android.support.constraint.a.a.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import gaia.gallery.bean.ImageItem;
import gaia.store.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class SubmitSelectionAction extends Lambda implements Function0 {


    @Override
    public final Object invoke() {
        // The check comes before the mapping, so an empty selection never reaches h.a.
        if (GalleryActivity.adapterOf(this.activity).getSelectedItems().isEmpty()) {
            ToastUtils.show((CharSequence) "请选择一张照片!");
        } else {
            GalleryActivity target = this.activity;
            Iterable<ImageItem> selected = (Iterable) GalleryActivity.adapterOf(this.activity).getSelectedItems();

            Collection paths = (Collection) (new ArrayList(c.a.f.a(selected,
                    10)));

            // Paths are collected in the iteration order of the selected items.
            for (ImageItem item : selected) {
                paths.add(item.getPath());
            }

            List pathList = c.a.f.b((Iterable) ((List) paths));

            h.a(target, pathList, 0);
        }
        return Unit.INSTANCE;
    }

    SubmitSelectionAction(GalleryActivity activity) {
        super(0);
        this.activity = activity;
    }

    private GalleryActivity activity;
}
