/*
 * Request callback that fetches organisation info and keeps only the latest reply in local
 * storage. Failures are ignored, and neither a body nor a loading message is supplied.
 */
package gaia.home.activity.entry;

import gaia.home.bean.AddressJson;
import gaia.store.http.request.RequestCallback;

final class AddressInfoRequest implements RequestCallback {
  private StepOneActivity activity;

  AddressInfoRequest(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final String getUrl() {
    return "https://account.backend.example/api/info/org";
  }

  @Override
  public final void onSuccess(Object data) {
    AddressJson response = (AddressJson) data;
    // Every stored AddressJson row is deleted before the reply is saved, so the new reply replaces
    // older ones. In the reverse order the fresh record would be deleted too.
    AddressJson.deleteAll(AddressJson.class);
    response.save();
  }

  @Override
  public final void onError(String msg) {;}

  @Override
  public final String getLoadingMessage() {
    return null;
  }

  @Override
  public final Object getBody() {
    return null;
  }

  @Override
  public final Object getTag() {
    return activity.current;
  }

  @Override
  public final Class<AddressJson> getResponseType() {
    return AddressJson.class;
  }

}
