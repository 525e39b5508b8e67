/*
 * Fetches organisation data as an AddressJson with no body, tagged with the activity, and caches
 * it locally.
 */
package gaia.home.personal;

import gaia.home.bean.AddressJson;
import gaia.store.http.request.RequestCallback;

public final class OrgInfoRequest implements RequestCallback {
    private PersonalInfoActivity activity;

    OrgInfoRequest(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getUrl() {
        return "https://account.mallapp.example/api/info/org";
    }

    @Override
    public final void onSuccess(Object obj) {
        AddressJson addressJson = (AddressJson) obj;
        // Every stored AddressJson row is deleted before the new one is saved, so one cached copy
        // remains.
        AddressJson.deleteAll(AddressJson.class);
        addressJson.save();
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final String getLoadingMessage() {
        // The loading message is the empty string only while no AddressJson is stored yet; once a
        // copy exists, it is null.
        return AddressJson.findFirst(AddressJson.class) == null ? "" : null;
    }

    @Override
    public final Object getBody() {
        return null;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<AddressJson> getResponseType() {
        return AddressJson.class;
    }
}
