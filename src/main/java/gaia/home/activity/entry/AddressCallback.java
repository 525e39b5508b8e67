/*
 * Receives the location picked on the map screen and copies its detail address, longitude and
 * latitude into the step-one data. It then shows that address in the address row.
 */
package gaia.home.activity.entry;

import gaia.home.bean.MapBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class AddressCallback implements Function1 {
  private final StepOneActivity activity;
  AddressCallback(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    MapBean info = (MapBean) value;
    activity.stepOne.detailAddress = info.detailAddress;
    activity.stepOne.lon = info.lon;
    activity.stepOne.lat = info.lat;

    // The row text is read back from stepOne after the copy, so the row and the stored data match.
    activity.addressAdapter.setDefaultText(activity.stepOne.detailAddress);
    // Function1 has to return a value, so Unit.INSTANCE is returned.
    return Unit.INSTANCE;
  }

}
