/*
 * Holds the reminder type keys collection_reminder, freightcar_reminder and coupon_reminder in
 * static fields, exposed through static getters. The static initializer assigns them and
 * constructs the one instance. Its constructor stores itself in INSTANCE and assigns the same
 * values again, so the keys are fixed once the class has loaded.
 */
package gaia.reminder;

public final class ReminderTypes {

    public static ReminderTypes INSTANCE;

    public static String getCollectionReminder() {
        return collectionReminder;
    }

    public static String getFreightcarReminder() {
        return freightcarReminder;
    }

    public static String getCouponReminder() {
        return couponReminder;
    }

    private static String collectionReminder; //收藏提醒
    private static String freightcarReminder; //购物车提醒
    private static String couponReminder;     //优惠券到期提醒

    static {
        collectionReminder = "collection_reminder";
        freightcarReminder = "freightcar_reminder";
        couponReminder = "coupon_reminder";
        new ReminderTypes();
    }

    private ReminderTypes() {

        INSTANCE = this;
        collectionReminder = "collection_reminder";
        freightcarReminder = "freightcar_reminder";
        couponReminder = "coupon_reminder";
    }
}
