// Stand-in for lib_zxing's CaptureFragment (camera preview and decoding): there is no camera here; the scanned text is handed in by the run.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The view is the layout named by {@link #getLayoutId()} (by default the "layout_id" argument),
 * else an empty FrameLayout; {@link #initView()} runs once it is in {@link #viewRoot}.
 * The "camera" of the resumed fragment is the static {@link #scan(String)}: a test or run calls it
 * with the text a code would hold, and the fragment's callback hears it on the main looper, as
 * after a real decode: a(null, text) for a text (there is no camera frame, so no bitmap), j_() for
 * a null or empty one.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {

    private static CaptureFragment current;

    protected View viewRoot;
    private d_2 analyzeCallback;

    /**
     * Hands a scanned text to the capture screen being shown. Returns false, and delivers
     * nothing, when no capture fragment is resumed.
     */
    public static boolean scan(final String text) {
        final CaptureFragment fragment = current;
        if (fragment == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d_2 callback = fragment.analyzeCallback;
                if (callback == null) {
                    return;
                }
                if (TextUtils.isEmpty(text)) {
                    callback.j_();
                } else {
                    callback.a(null, text);
                }
            }
        });
        return true;
    }

    /** setAnalyzeCallback */
    public void a(d_2 analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public int getLayoutId() {
        Bundle arguments = getArguments();
        return arguments == null ? -1 : arguments.getInt("layout_id", -1);
    }

    public void initView() {
    }

    public String getPageName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        viewRoot = layoutId != -1 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
        initView();
        return viewRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        current = this;
    }

    @Override
    public void onPause() {
        if (current == this) {
            current = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
