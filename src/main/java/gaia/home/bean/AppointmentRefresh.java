/*
 * Empty type exposing one shared instance, refresh, that carries no data.
 */
package gaia.home.bean;

public class AppointmentRefresh {
    public static final AppointmentRefresh refresh = new AppointmentRefresh();
}
