/*
 * Bottom sheet with two share rows and a cancel row. The caller sets the thumbnail and the text
 * array before show. onCreate builds three full-width rows of 48dp, and each share row calls share
 * with its scene. share closes the sheet, checks that WeChat is installed and sends a web-page
 * message built from the texts.
 */
package gaia.store.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gaia.store.ToastUtils;
import gaia.util.DisplayUtils;

/**
 * 分享弹窗：把网页分享给微信好友或朋友圈。
 * texts: {url, title (may be null), description}; the bitmap is the thumbnail (30 KB at most,
 * shrunk by the caller).
 */
public class SharePop extends BaseDialog {

    private Bitmap bitmap;
    /**
     * The array starts empty rather than null, so text() can index it before setTexts is called.
     */
    private String[] texts = new String[0];

    public SharePop(Context context) {
        super(context, 2131689647);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTexts(String[] texts) {
        // Null becomes an empty array, so text() needs no null check.
        this.texts = texts == null ? new String[0] : texts;
    }

    /**
     * Missing entries read as null: with a one-element array, the title and the description are
     * both null.
     */
    private String text(int index) {
        return index < texts.length ? texts[index] : null;
    }

    /**
     * @param scene SendMessageToWX.Req.WXSceneSession or WXSceneTimeline
     */
    final void share(int scene) {
        // The sheet closes before the install check, so it is gone even when only the toast
        // follows.
        dismiss();
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        api.registerApp("WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = text(0);
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = text(1);
        message.description = text(2);
        if (bitmap != null) {
            message.setThumbImage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string carries the current time in milliseconds, which tells one request
        // from the next.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    private TextView addButton(LinearLayout root, CharSequence label) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(Color.BLACK);
        button.setText(label);
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(48)));
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addButton(root, "微信好友").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SendMessageToWX.Req.WXSceneSession);
            }
        });
        addButton(root, "朋友圈").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        addButton(root, "取消").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }
}
