/*
 * Progress step of a download: it unpacks a two-element list of Long byte counts, turns them into
 * a whole percentage and writes it, with the version, into the dialog's content text.
 */
package gaia.store.dialog;

import android.widget.TextView;

import java.util.List;

import gaia.store.R;

/**
 * onProgress callback: receives (bytes so far, total bytes) and shows the percentage.
 */
final class DownloadProgressAction extends c.b.b.i implements c.b.a.b_2 {

    private ConfirmClickAction owner;

    DownloadProgressAction(ConfirmClickAction confirmClickAction) {
        super(1);
        this.owner = confirmClickAction;
    }

    @Override
    public final Object a(Object progress) {
        List<?> values = (List<?>) progress;
        long done = ((Long) values.get(0)).longValue();
        long total = ((Long) values.get(1)).longValue();
        // Integer division truncates: 512 of 2048 bytes gives 25. A zero or unknown total shows 0
        // instead of dividing by zero.
        int percent = total > 0 ? (int) (done * 100 / total) : 0;
        ((TextView) owner.dialog.findViewById(R.id.tv_content)).setText((CharSequence) ("正在下载 " + percent + "%\n版本号：" + owner.dialog.getVersion()));
        return c.i.a;
    }
}
