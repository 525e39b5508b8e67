/*
 * Forwards each decoded scan string to ScanCodeFragment.getScanResult, which sends the product
 * lookup, and ignores the bitmap; j_ instead shows a scan-failed toast.
 */
package gaia.home.fragment;

import android.graphics.Bitmap;

import com.uuzuche.lib_zxing.activity.d_2;

import gaia.store.ToastUtils;

    public final class ScanResultCallback implements d_2
    {
	    private ScanCodeFragment fragment;

	    ScanResultCallback(ScanCodeFragment scanCodeFragment)
	    {
		    fragment = scanCodeFragment;
	    }

	    @Override
        public void a(Bitmap mBitmap, String result)
        {
            ScanCodeFragment.getScanResult(fragment, result);
        }

        @Override
        public void j_()
        {
            ToastUtils.show("扫码失败");
        }
    }
