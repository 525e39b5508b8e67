/*
 * Shows a single QR code card that others can scan to top up the store. The QR text comes either
 * from the "qrUrl" extra or, when that extra is empty, from a QrUrlRequest sent by loadData, with
 * the pull-to-refresh layout providing the trigger. SubAdapter holds that text and redraws its one
 * row when setQrUrl is called. The row shows the QR bitmap, the store name and instructions, the
 * account avatar, and a save button. On destroy the activity posts WalletRefresh.REFRESH, which
 * WalletHomeActivity turns into a reload.
 */
package gaia.wallet;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.home.bean.AccountInfo;
import gaia.home.response.StoreInfoRes;
import gaia.store.ImageLoader;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;
import gaia.wallet.bean.WalletRefresh;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class WalletRechargeActivity extends BaseActivity {
    /**
     * These fields are bound by raw numeric resource ids, unlike the holder's fields, which use R
     * constants.
     */
    @BindView(2131230766)
    ImageView mCashierBack;
    @BindView(2131231106)
    TextView mCashierTitle;
    @BindView(2131231005)
    RecyclerView mRecyclerView;
    @BindView(2131231001)
    PtrLayout mPtrLayout;
    SubAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        ButterKnife.bind(this);
        android.support.constraint.a.a.h.b(this);
        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new WalletRechargeFinishListener(WalletRechargeActivity.this)));
        mCashierTitle.setText("充值");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field so the QR text can be handed to it later through
        // setQrUrl.
        mRecyclerView.setAdapter(adapter = new SubAdapter());
        String qrUrl = getIntent().getStringExtra("qrUrl");
        // TextUtils.isEmpty is true for both null and "". Only in that case is the refresh
        // listener attached; a non-empty extra is shown directly with no request.
        if (TextUtils.isEmpty(qrUrl)) {
            DisplayHelper.attachWithListener(mPtrLayout, new ReloadCallback(WalletRechargeActivity.this));
        } else {
            adapter.setQrUrl(qrUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy. WalletHomeActivity's refresh subscriber reacts by calling
        // loadData.
        EventBus.getDefault().post(WalletRefresh.REFRESH);
        super.onDestroy();
    }

    @Override
    public final String getPageName() {
        return "充值";
    }

    final void loadData() {
        ApiClient.sendRequest(new QrUrlRequest(WalletRechargeActivity.this));
    }

    final class SubAdapter extends RecyclerView.Adapter {
        final WalletRechargeActivity activity = WalletRechargeActivity.this;
        /**
         * The target path used by the save flow.
         */
        File shareFile;
        private String qrUrl;
        String storeName;

        {
            // Runs when the adapter is built in onCreate, so the name is read once. isEmpty also
            // covers a null name, and store() is called a second time when the name is not empty.
            storeName = TextUtils.isEmpty(StoreInfoRes.store().name) ? "Acme充值" : StoreInfoRes.store().name;
            // The file sits in the public DCIM folder and is named after the store. For example, a
            // store named Shop gives DCIM/Shop.jpg.
            shareFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), storeName + ".jpg");
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        class Holder extends RecyclerView.ViewHolder {
            final SubAdapter subAdapter = SubAdapter.this;
            @BindView(com.umeng.message.lib.R.id.img)
            ImageView img;

            @BindView(com.umeng.message.lib.R.id.compress)
            TextView compress;

            @BindView(com.umeng.message.lib.R.id.header)
            ImageView header;

            @BindView(com.umeng.message.lib.R.id.header_name)
            TextView headerName;

            public Holder(ViewGroup parent) {
                // Inflates with the activity's current context and attachToRoot false. Binding
                // must come after super so that itemView exists.
                super(LayoutInflater.from(WalletRechargeActivity.this.current).inflate(2131361835, parent, false));
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder _holder = (Holder) holder;
            // Width and height come from the same dimension, so the bitmap is square. Until
            // setQrUrl runs, qrUrl is still null on this path.
            _holder.img.setImageBitmap(android.support.constraint.a.a.h.a(qrUrl,
                    DisplayUtils.getDimenPixelSize(2131099819), DisplayUtils.getDimenPixelSize(2131099819),
                    android.support.constraint.a.a.h.decodeBitmap(2131492864)
            ));

            // The first line is the store name; the second is the scan instruction. The color and
            // size set on the builder apply to the text it builds.
            _holder.headerName.setText(KeyboardResizer.from(String.format("%s的店铺", storeName))
                            .append("\n用支付宝/微信扫一扫对店铺进行充值")
                            .setColor(getResources().getColor(2131034157))
                            .setSize((float) DisplayUtils.getInteger2(2131296265))
                            .build()

            );

            // The avatar comes from the global account info and is loaded into the header view
            // with mode 2.
            ImageLoader.load(AccountInfo.accountInfo().dataInfo.avatar, _holder.header, 2);

            // The save action gets the holder so it can reach this row's views.
            _holder.compress.setOnClickListener(new ThrottledClickListener().setCallback(new SaveQrCodeCallback(_holder)));
        }

        public final void setQrUrl(String qrUrl) {
            this.qrUrl = qrUrl;
            // There is only one row, at position 0, so this rebinds it and redraws the QR with the
            // new text.
            notifyItemChanged(0);
        }

        @Override
        public final int getItemCount() {
            // Always one card, whether or not the QR text has arrived.
            return 1;
        }

    }
}
