package gaia.gallery;

import android.content.Context;
import android.support.constraint.a.a.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import c.b.b.Intrinsics;

import gaia.gallery.activity.GalleryActivity;

import java.util.List;

/**
 * Gallery options shared through ImagePicker.getPicker2. Setters return this so calls can be
 * chained.
 */
public final class PickerConfig {
    //最多选择的照片数
    private int maxCount = 9;
    //是否显示摄像头
    private boolean showCamera = true;
    //是否支持多选
    private boolean multiSelect = true;
    //回调方法
    private Function1<? super List<String>, Unit> callback;

    public final int getMaxCount() {

        return this.maxCount;
    }

    /**
     * No range check. UpdateConfirmTextAction shows this value as the limit in the confirm label.
     */
    public final PickerConfig setMaxCount(int maxCount) {

        this.maxCount = maxCount;
        return this;
    }

    public final PickerConfig start(Context context) {

        Intrinsics.b(context, "context");
        h.a(context,
                GalleryActivity.class);
        return this;
    }

    public final PickerConfig setCallback(Function1<? super List<String>, Unit> callback) {

        Intrinsics.b(callback, "callback");
        this.callback = callback;
        return this;
    }

    public final PickerConfig setShowCamera(boolean showCamera) {

        this.showCamera = showCamera;
        return this;
    }

    public final PickerConfig setMultiSelect(boolean multiSelect) {

        this.multiSelect = multiSelect;
        return this;
    }

    public final boolean isShowCamera() {

        return this.showCamera;
    }

    public final boolean isMultiSelect() {

        return this.multiSelect;
    }

    /**
     * Null until setCallback runs. The cast only narrows the wildcard type.
     */
    public final Function1<List<String>, Unit> getCallback() {

        return (Function1<List<String>, Unit>) (Function1) this.callback;
    }
}
