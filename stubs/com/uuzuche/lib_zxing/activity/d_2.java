// Stand-in for ProGuard's name of lib_zxing's CodeUtils.AnalyzeCallback: a(Bitmap,String) = onAnalyzeSuccess, j_() = onAnalyzeFailed.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public interface d_2 {

    void a(Bitmap barcode, String result);

    void j_();
}
