/*
 * Turns each attribute loaded for a category into two list sections, appended to the activity's
 * DelegateAdapter: a TwoLineTextAdapter showing the attribute's name, then an
 * AttributeValueAdapter bound to that attribute. The attributes arrive one at a time from the
 * Flowable built in LoadAttributesCallback, observed on the main thread, so the sections follow
 * the response's order.
 */
package gaia.home.activity.entry;

import b.a.d.c_2;

import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.StoreCategory;
import gaia.home.response.AttributeRes;
import gaia.util.DisplayUtils;

final class AttributeItemCallback implements c_2 {
    
    private final LoadAttributesCallback parentCallback;
    private final AttributeRes response;

    AttributeItemCallback(LoadAttributesCallback parentCallback, AttributeRes response) {
        this.parentCallback = parentCallback;
        this.response = response;
    }

    @Override
    public final void a(Object o) {
        // indexOf returns the first equal entry, so an attribute counts as last only if no earlier
        // entry equals it; an empty list emits nothing and never reaches here.
        StoreCategory.StoreAttribute attribute = (StoreCategory.StoreAttribute) o;
        parentCallback.activity.delegateAdapter.addAdapter(new TwoLineTextAdapter().setText(attribute.name));
        // The last attribute gets extra space below it
        if (response.attributeResps.indexOf(attribute) == response.attributeResps.size() - 1) {
            com.alibaba.android.vlayout.DelegateAdapter delegateAdapter = parentCallback.activity.delegateAdapter;
            CategoryInfoActivity.AttributeValueAdapter valueAdapter = parentCallback.activity.new AttributeValueAdapter();
            valueAdapter.attribute = attribute;
            valueAdapter.position = DisplayUtils.getDimenPixelSize(2131099801);
            delegateAdapter.addAdapter(valueAdapter);
        } else {
            com.alibaba.android.vlayout.DelegateAdapter delegateAdapter = parentCallback.activity.delegateAdapter;
            CategoryInfoActivity.AttributeValueAdapter valueAdapter = parentCallback.activity.new AttributeValueAdapter();
            valueAdapter.attribute = attribute;
            delegateAdapter.addAdapter(valueAdapter);
        }
    }
}
