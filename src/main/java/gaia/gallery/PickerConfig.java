/*
 * Fluent gallery settings: the maximum number of picks (9 by default), whether the camera tile is
 * shown, single or multiple selection, a crop flag and the callback that receives the picked
 * paths. Every setter returns this so calls can chain, and the aliases setSingle, multiple,
 * maxCount, crop/setCrop, with/context and onPicked write the same fields as their counterparts.
 * start(callback) and pick use the context stored earlier through with or context, so one of those
 * must be called first.
 */
package gaia.gallery;

import android.content.Context;
import android.support.constraint.a.a.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import c.b.b.Intrinsics;

import gaia.gallery.activity.GalleryActivity;

import java.util.List;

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

    public final PickerConfig setMaxCount(int maxCount) {

        this.maxCount = maxCount;
        return this;
    }

    /**
     * Set the options and the callback before this call; it only passes the context and
     * GalleryActivity.class on to h.a and returns this.
     */
    public final PickerConfig start(Context context) {

        Intrinsics.b(context, "context");
        h.a(context,
                GalleryActivity.class);
        return this;
    }

    /**
     * The stored callback is what getCallback and getOnPicked return later.
     */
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

    //是否裁剪（头像），图库暂不读取
    private boolean crop;
    //with/context 记下的页面，供 start(callback)/pick 打开图库
    private Context context;

    public final boolean isSingle() {

        return !this.multiSelect;
    }

    /**
     * There is no separate single flag: isSingle, setSingle and getSinglePick all derive from
     * multiSelect, so setSingle(true) is the same as setMultiSelect(false).
     */
    public final PickerConfig setSingle(boolean single) {

        return setMultiSelect(!single);
    }

    public final PickerConfig multiple(boolean multiple) {

        return setMultiSelect(multiple);
    }

    public final PickerConfig maxCount(int maxCount) {

        return setMaxCount(maxCount);
    }

    /**
     * Only stores the flag; no getter in this class returns it.
     */
    public final PickerConfig crop(boolean crop) {

        this.crop = crop;
        return this;
    }

    public final PickerConfig setCrop(boolean crop) {

        return crop(crop);
    }

    /**
     * Stored for start(callback); if this was never called, start(Context) receives null.
     */
    public final PickerConfig context(Context context) {

        this.context = context;
        return this;
    }

    public final PickerConfig with(Context context) {

        return context(context);
    }

    public final PickerConfig onPicked(Function1<? super List<String>, Unit> callback) {

        return setCallback(callback);
    }

    /**
     * Sets the callback, then opens the gallery from the context given to with/context.
     */
    public final PickerConfig start(Function1<? super List<String>, Unit> callback) {

        // The callback is stored before start(Context) runs.
        setCallback(callback);
        return start(this.context);
    }

    /**
     * Same as start(callback), but it drops the returned config.
     */
    public final void pick(Function1<? super List<String>, Unit> callback) {

        start(callback);
    }

    /**
     * Kotlin reads this as picker.cameraFile: true when the camera tile is shown.
     */
    public final boolean getCameraFile() {

        return this.showCamera;
    }

    /**
     * Kotlin reads this as picker.singlePick.
     */
    public final boolean getSinglePick() {

        return !this.multiSelect;
    }

    /**
     * Kotlin reads this as picker.onPicked; same as getCallback.
     */
    public final Function1<List<String>, Unit> getOnPicked() {

        return getCallback();
    }

    /**
     * An unchecked cast narrows the stored wildcard type to List<String>; it returns null until a
     * callback has been set.
     */
    public final Function1<List<String>, Unit> getCallback() {

        return (Function1<List<String>, Unit>) (Function1) this.callback;
    }
}
