package android.support.constraint.a.a;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import gaia.dispatch.PermissionFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's own static helpers (ProGuard moved them into this package under this name): the
 * application context, drawables and bitmaps, RecyclerView + vlayout set-up, empty checks,
 * keyboard and status bar, system screens, the request sign and device id, and the launchers of
 * screens that have no start method of their own.
 *
 * Screens are started by class name, so this class compiles on its own; each launcher puts
 * exactly the extras its screen reads.
 */
public final class h {

    private static final String STATUS_BAR_TAG = "base_status_bar_layout";
    private static final String PERMISSION_TAG = "gaia.dispatch.PermissionFragment";

    private static Context context;

    private h() {
    }

    // ---------------------------------------------------------------- application context

    /**
     * Called first thing in the application's onCreate; f() returns it from then on.
     */
    public static void a(Application application) {
        context = application;
    }

    public static Context f() {
        return context;
    }

    // ---------------------------------------------------------------- drawables and bitmaps

    /**
     * Loads a drawable with bounds set, ready for setCompoundDrawables and spans. Four values are
     * left, top, right, bottom in px; otherwise the intrinsic size is used.
     */
    public static Drawable a(int resId, float... bounds) {
        Drawable drawable = ContextCompat.getDrawable(f(), resId);
        if (drawable == null) {
            return null;
        }
        if (bounds != null && bounds.length >= 4) {
            drawable.setBounds((int) bounds[0], (int) bounds[1], (int) bounds[2], (int) bounds[3]);
        } else {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * Decodes an image resource (e.g. the launcher icon) into a bitmap. Resources that are not
     * plain bitmaps (vector or adaptive icons) are drawn into one.
     */
    public static Bitmap decodeBitmap(int resId) {
        Resources res = f().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(f(), resId);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes an image file, sampled down by powers of two while it stays at least
     * reqWidth x reqHeight.
     */
    public static Bitmap a(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        if (options.outWidth > 0 && options.outHeight > 0) {
            while (options.outWidth / (sampleSize * 2) >= reqWidth
                    && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Encodes the bitmap at full quality into a byte array (the upload body).
     */
    public static byte[] a(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * Returns a JPEG re-encoding of the bitmap that is at most maxBytes long: the quality drops in
     * steps of 10, then the picture is scaled down (WeChat share thumbnails must stay under 32 KB).
     */
    public static Bitmap a(Bitmap bitmap, long maxBytes) {
        Bitmap current = bitmap;
        int quality = 100;
        byte[] bytes = compress(current, quality);
        while (bytes.length > maxBytes) {
            if (quality > 10) {
                quality -= 10;
            } else {
                int width = Math.max((int) (current.getWidth() * 0.8f), 1);
                int height = Math.max((int) (current.getHeight() * 0.8f), 1);
                if (width == current.getWidth() && height == current.getHeight()) {
                    break;
                }
                current = Bitmap.createScaledBitmap(current, width, height, true);
                quality = 100;
            }
            bytes = compress(current, quality);
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /**
     * Writes the bitmap to file (creating its folder). Returns whether it was saved; with recycle
     * the bitmap is recycled afterwards.
     */
    public static boolean a(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled() || file == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        boolean saved = false;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            saved = bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            saved = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (recycle) {
            bitmap.recycle();
        }
        return saved;
    }

    /**
     * Draws content as a QR code (zxing, error correction level H so the logo may cover the
     * centre) filling width x height, with logo at a fifth of the size in the middle. A null
     * content gives null.
     */
    public static Bitmap a(String content, int width, int height, Bitmap logo) {
        if (content == null || width <= 0 || height <= 0) {
            return null;
        }
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int size = Math.min(width, height) / 5;
            float logoScale = Math.min(size / (float) logo.getWidth(), size / (float) logo.getHeight());
            int logoWidth = Math.round(logo.getWidth() * logoScale);
            int logoHeight = Math.round(logo.getHeight() * logoScale);
            int logoLeft = (width - logoWidth) / 2;
            int logoTop = (height - logoHeight) / 2;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, null, new Rect(logoLeft, logoTop, logoLeft + logoWidth, logoTop + logoHeight), null);
        }
        return bitmap;
    }

    // ---------------------------------------------------------------- RecyclerView + vlayout

    /**
     * Sets a VirtualLayoutManager on the list and returns a new DelegateAdapter attached to it.
     */
    public static DelegateAdapter a(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Same, passing hasConsistItemType on to the DelegateAdapter.
     */
    public static DelegateAdapter a(RecyclerView recyclerView, boolean hasConsistItemType) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager, hasConsistItemType);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * "No more data": a page shorter than the page size (or none) is the last one.
     */
    public static boolean a(List<?> page, int pageSize) {
        return page == null || page.size() < pageSize;
    }

    // ---------------------------------------------------------------- empty checks

    /**
     * Empty: null, an empty text, collection or map, or a zero-length array.
     */
    public static boolean b(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        }
        return false;
    }

    public static boolean c(Object o) {
        return !b(o);
    }

    /**
     * Checks a reference that must not be null and returns it.
     */
    public static Uri a(Uri uri) {
        if (uri == null) {
            throw new NullPointerException();
        }
        return uri;
    }

    // ---------------------------------------------------------------- status bar and keyboard

    /**
     * Lets the screen draw under a transparent status bar (keeping the icon colour flags) and
     * pads the layout's header (tag "base_status_bar_layout") below the bar.
     */
    public static void b(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View statusBarView = window.getDecorView().findViewWithTag(STATUS_BAR_TAG);
        a(statusBarView);
    }

    /**
     * Moves the layout's header (tag "base_status_bar_layout") down by the status bar's height, so
     * its background fills the transparent bar and its content starts below it.
     */
    public static void a(View statusBarView) {
        if (statusBarView == null) {
            return;
        }
        int height = Build.VERSION.SDK_INT >= 19 ? d() : 0;
        statusBarView.setPadding(statusBarView.getPaddingLeft(), height, statusBarView.getPaddingRight(),
                statusBarView.getPaddingBottom());
    }

    /**
     * Status bar height in px.
     */
    public static int d() {
        Resources res = f().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void c(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        b(view);
    }

    /**
     * Hides the soft keyboard of the window the view is in.
     */
    public static void b(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- system screens

    /**
     * Opens the system settings page of the app (permissions were refused).
     */
    public static void b(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        start(f(), intent);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void b(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone))));
    }

    // ---------------------------------------------------------------- request sign, device id

    /**
     * Sign source of the request data: keys in ascending order, "key=value" joined with "&".
     * Null values (which fastjson leaves out anyway) are skipped.
     */
    public static String a(JSONObject params) {
        StringBuilder sign = new StringBuilder();
        if (params == null) {
            return "";
        }
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            Object value = params.get(key);
            if (value == null) {
                continue;
            }
            if (sign.length() > 0) {
                sign.append('&');
            }
            sign.append(key).append('=').append(String.valueOf(value));
        }
        return sign.toString();
    }

    /**
     * MD5 of the UTF-8 bytes of s, as 32 lower-case hex digits.
     */
    public static String c(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Device id sent with every request: the IMEI where the phone permission is granted and the
     * system still gives it out (before Android 10), otherwise ANDROID_ID.
     */
    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    public static String e() {
        Context ctx = f();
        if (ctx == null) {
            return "";
        }
        String id = null;
        if (Build.VERSION.SDK_INT < 29
                && ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephony = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                id = telephony != null ? telephony.getDeviceId() : null;
            } catch (SecurityException e) {
                id = null;
            }
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    // ---------------------------------------------------------------- permissions, WeChat

    /**
     * The activity's headless PermissionFragment (added on first use), on which the caller sets
     * the callbacks and then requests the permissions.
     */
    public static PermissionFragment a(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(PERMISSION_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, PERMISSION_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Whether WeChat Pay can be used; tells the user why not otherwise.
     */
    public static boolean a(IWXAPI api) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(f(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (api.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            Toast.makeText(f(), "当前微信版本不支持支付", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- starting screens

    public static void a(Context context, Class<? extends Activity> cls) {
        a(context, cls, null);
    }

    public static void a(Context context, Class<? extends Activity> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(context, intent);
    }

    /**
     * Picture browser at index ("data": the image paths or URLs, "index").
     */
    public static void a(Context context, List<String> images, int index) {
        Intent intent = screen(context, "gaia.gallery.activity.BrowsePicturesActivity");
        intent.putStringArrayListExtra("data", images == null ? new ArrayList<String>() : new ArrayList<>(images));
        intent.putExtra("index", index);
        start(context, intent);
    }

    /**
     * Add VIP screen; with a VIP it edits that VIP ("data"), with null it adds one.
     */
    public static void a(Context context, Serializable vip) {
        Intent intent = screen(context, "gaia.home.activity.cashier.AddVipActivity");
        if (vip != null) {
            intent.putExtra("data", vip);
        }
        start(context, intent);
    }

    /**
     * Appointment detail ("appointmentSn", "vipNo").
     */
    public static void a(Activity activity, String appointmentSn, String vipNo) {
        Intent intent = screen(activity, "gaia.home.activity.home.AppointmentDetailsActivity");
        intent.putExtra("appointmentSn", appointmentSn);
        intent.putExtra("vipNo", vipNo);
        start(activity, intent);
    }

    /**
     * Sale order detail ("index": the order status it opens with, "id").
     */
    public static void a(Activity activity, int index, Long orderId) {
        Intent intent = screen(activity, "gaia.home.activity.cashier.CashierSaleOrderDetailActivity");
        intent.putExtra("index", index);
        putId(intent, orderId);
        start(activity, intent);
    }

    /**
     * Pre-sale order detail ("id").
     */
    public static void a(Activity activity, Long presaleOrderId) {
        Intent intent = screen(activity, "gaia.home.activity.cashier.SaleOrderDetailActivity");
        putId(intent, presaleOrderId);
        start(activity, intent);
    }

    /**
     * Product detail of a commodity ("id").
     */
    public static void openProductDetail(Context context, Long commodityId) {
        Intent intent = screen(context, "gaia.home.activity.home.ProductDetailActivity");
        putId(intent, commodityId);
        start(context, intent);
    }

    /**
     * Product list under a title ("name", "data").
     */
    public static void a(Activity activity, String title, List<?> products) {
        Intent intent = screen(activity, "gaia.home.activity.home.RecommendListActivity");
        intent.putExtra("name", title);
        intent.putExtra("data", products == null ? new ArrayList<Object>() : new ArrayList<Object>(products));
        start(activity, intent);
    }

    /**
     * "More" search results ("keyWord", "type": 1 platform, 0 stock).
     */
    public static void a(Context context, String keyWord, int type) {
        Intent intent = screen(context, "gaia.home.activity.home.MoreSearchActivity");
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("type", type);
        start(context, intent);
    }

    /**
     * Personal wallet entry detail ("id", "amountType").
     */
    public static void a(Context context, Long id, int amountType) {
        Intent intent = screen(context, "gaia.home.personal.PersonalWalletLogDetailActivity");
        putId(intent, id);
        intent.putExtra("amountType", amountType);
        start(context, intent);
    }

    /**
     * Cashier payment screen for a sale or pre-sale order.
     */
    public static void a(Context context, Long orderId, String presaleOrderSn, String saleOrderSn,
            BigDecimal orderAmount, int total, BigDecimal couponAmount) {
        Intent intent = screen(context, "gaia.home.activity.cashier.CashierPayHomeActivity");
        putId(intent, orderId);
        intent.putExtra("presaleOrderSn", presaleOrderSn);
        intent.putExtra("saleOrderSn", saleOrderSn);
        intent.putExtra("orderAmount", orderAmount);
        intent.putExtra("total", total);
        intent.putExtra("couponAmount", couponAmount);
        start(context, intent);
    }

    /**
     * Shopping card (coupon) picker for an order being paid.
     */
    public static void a(Activity activity, Long orderId, BigDecimal orderAmount, String presaleOrderSn,
            String saleOrderSn) {
        Intent intent = screen(activity, "gaia.home.activity.cashier.AddCouponActivity");
        putId(intent, orderId);
        intent.putExtra("orderAmount", orderAmount);
        intent.putExtra("presaleOrderSn", presaleOrderSn);
        intent.putExtra("saleOrderSn", saleOrderSn);
        start(activity, intent);
    }

    /**
     * Store application screen for one of the account's stores ("data", "position").
     */
    public static void a(Activity activity, int position, List<?> stores) {
        Intent intent = screen(activity, "gaia.home.activity.entry.StoreApplyActivity");
        intent.putExtra("data", stores == null ? new ArrayList<Object>() : new ArrayList<Object>(stores));
        intent.putExtra("position", position);
        start(activity, intent);
    }

    /**
     * Store centre. With keepBackStack it opens on top (from the home screen); without, it
     * becomes the only screen (from the store entry flow or when the account has no store).
     */
    public static void a(Activity activity, boolean keepBackStack) {
        Intent intent = screen(activity, "gaia.home.activity.entry.StoreCenterActivity");
        if (!keepBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        start(activity, intent);
    }

    /**
     * Cashier (收银台).
     */
    public static void b(Context context) {
        start(context, screen(context, "gaia.home.activity.cashier.CashierHomeActivity"));
    }

    /**
     * Cashier scan screen on a tab ("index": 0 scan, 1 search).
     */
    public static void b(Context context, int index) {
        Intent intent = screen(context, "gaia.home.activity.cashier.CashierScanActivity");
        intent.putExtra("index", index);
        start(context, intent);
    }

    /**
     * Daily search.
     */
    public static void d(Context context) {
        start(context, screen(context, "gaia.home.activity.home.DailySearchActivity"));
    }

    /**
     * Recharge of the store wallet.
     */
    public static void d(Activity activity) {
        a(activity, 1);
    }

    /**
     * Recharge ("userType": 1 store wallet, 4 personal wallet).
     */
    public static void a(Activity activity, int userType) {
        Intent intent = screen(activity, "gaia.wallet.RechargeActivity");
        intent.putExtra("userType", userType);
        start(activity, intent);
    }

    /**
     * Bank card list ("userType": 1 store, 4 personal).
     */
    public static void d(Context context, int userType) {
        Intent intent = screen(context, "gaia.home.personal.PersonalBankCardListActivity");
        intent.putExtra("userType", userType);
        start(context, intent);
    }

    /**
     * Add bank card ("userType").
     */
    public static void c(Activity activity, int userType) {
        Intent intent = screen(activity, "gaia.home.personal.PersonalAddBankCardActivity");
        intent.putExtra("userType", userType);
        start(activity, intent);
    }

    /**
     * Withdraw password step ("index": 1 check the old one, 2 new one, 3 repeat it) with the
     * passwords typed so far.
     */
    public static void a(Activity activity, int index, CharSequence oldPassword, CharSequence newPassword) {
        Intent intent = screen(activity, "gaia.home.personal.PersonalWithdrawPasswordActivity");
        intent.putExtra("index", index);
        intent.putExtra("oldPassword", oldPassword);
        intent.putExtra("newPassword", newPassword);
        start(activity, intent);
    }

    /**
     * Personal wallet log list ("amountType").
     */
    public static void e(Activity activity, int amountType) {
        Intent intent = screen(activity, "gaia.home.personal.PersonalWalletListActivity");
        intent.putExtra("amountType", amountType);
        start(activity, intent);
    }

    /**
     * Kotlin default-argument form of the withdraw password step (the personal wallet's "set a
     * withdraw password" banner): bit 1 of mask set means index was left out and is 2, a new
     * password with no old one.
     */
    public static void a(Activity activity, int index, int mask) {
        a(activity, (mask & 1) != 0 ? 2 : index, "", "");
    }

    /**
     * Personal withdraw.
     */
    public static void g(Activity activity) {
        start(activity, screen(activity, "gaia.home.personal.PersonalWithdrawActivity"));
    }

    /**
     * All features ("更多").
     */
    public static void e(Activity activity) {
        start(activity, screen(activity, "gaia.home.activity.home.MoreDomainActivity"));
    }

    /**
     * Personal wallet.
     */
    public static void f(FragmentActivity activity) {
        start(activity, screen(activity, "gaia.home.personal.PersonalWalletHomeActivity"));
    }

    private static Intent screen(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    private static void putId(Intent intent, Long id) {
        if (id != null) {
            intent.putExtra("id", id.longValue());
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
