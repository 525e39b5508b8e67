/*
 * Shows a modal spinner with a message while a request runs; ApiClient.showLoadingDialog creates
 * it and dismissLoadingDialog closes it. onCreate sets the message text and starts the spinner,
 * and dismiss stops the spinner.
 */
package gaia.store.http;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.store.R;
import gaia.store.dialog.BaseDialog;
import gaia.store.pulltorefresh.SpinnerDrawable;

public class NetworkLoadingDialog extends BaseDialog {
    private String loadingMessage;

    @BindView(R.id.tv_loading_message)
    TextView mTvLoadingMessage;
    private SpinnerDrawable loadingDrawable;

    public NetworkLoadingDialog(Context context, String loadingMessage) {
        super(context, R.style.MyDialogTheme);
        this.loadingMessage = loadingMessage;
    }

    /**
     * Left empty so the back key cannot close the dialog while a request runs.
     */
    @Override
    public void onBackPressed() {
        //不执行父类点击事件
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_network_loading_view);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // A null or empty message falls back to the default loading text.
        mTvLoadingMessage.setText(TextUtils.isEmpty(loadingMessage) ? "加载中..." : loadingMessage);
        loadingDrawable = SpinnerDrawable.create();// 设置自定义加载提示动画
        mTvLoadingMessage.setCompoundDrawables(null, loadingDrawable, null, null);
        loadingDrawable.start();
    }

    @Override
    public void dismiss() {
        try {
            // Exceptions from the base dismiss are swallowed so the spinner below is still
            // stopped.
            super.dismiss();
        } catch (Exception ignored) {

        }
        loadingDrawable.stop();
        loadingDrawable = null;
    }
}
