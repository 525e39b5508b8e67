/*
 * Opens the map view from the step-one screen and registers an AddressCallback on it. The location
 * picked there is then written back into that screen's step-one data and address row.
 */
package gaia.home.activity.entry;

import gaia.home.activity.home.MapManagerHolder;
import gaia.util.Callback;

final class LocationPickListener implements Callback {
  private final StepOneActivity activity;

  LocationPickListener(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object[] args) {
    MapManagerHolder.getMapManager().startMapView(activity).setCallback(new AddressCallback(activity));
  }

}
