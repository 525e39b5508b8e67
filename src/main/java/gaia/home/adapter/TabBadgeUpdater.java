/*
 * Updates the badge on the selected tab of a ColorStandardAdapter3 with that tab's total colour
 * stock. It takes the standards entry at the selected tab's position, or position 0 when no tab is
 * selected, sums the num of its colour standards, then shows the total in the badge of the tab's
 * custom view or hides the badge when the total is zero. A missing detail, standards list or entry
 * gives an empty list, and a missing custom view or badge view skips the view update.
 */
package gaia.home.adapter;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.ProductStandards;
import gaia.store.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TabBadgeUpdater extends Lambda implements Function0 {
    private ColorStandardAdapter3 owner;

    TabBadgeUpdater(ColorStandardAdapter3 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TextView badge = null;
        List list;
        ProductDetail detail = ColorStandardAdapter3.getDetail(this.owner);
        if (detail != null) {
            List<ProductStandards> standards = detail.standards;
            if (standards != null) {
                TabLayout.Tab currentTab = ColorStandardAdapter3.getSelectedTab(this.owner);
                // The index follows the selected tab, so tab order has to match the order of the
                // standards list.
                ProductStandards standard = standards.get(currentTab != null ? currentTab.getPosition() : 0);
                if (standard != null) {
                    list = standard.colorStandards;
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        if (list == null) {
            // A null at any step above ends here as an empty list, giving a total of zero.
            list = (List) EmptyList.INSTANCE;
        }
        // Sum of the colour stock numbers of the selected tab
        int allNum;
        if (list.isEmpty()) {
            allNum = 0;
        } else {
            Iterable iterable = (Iterable) list;
            // Collects each colour's num first, then folds them; e.g. nums 3, 0 and 5 reduce to 8.
            Collection nums = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ColorStandard it : (Iterable<ColorStandard>) iterable) {
                nums.add(it.num);
            }
            Iterator iterator = nums.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object sum = iterator.next();
            while (iterator.hasNext()) {
                int value = ((Number) iterator.next()).intValue();
                sum = ((Number) sum).intValue() + value;
            }
            allNum = ((Number) sum).intValue();
        }
        // The badge lives in the tab's custom view, so a tab without one is left unchanged.
        TabLayout.Tab selectedTab = ColorStandardAdapter3.getSelectedTab(this.owner);
        View customView = selectedTab != null ? selectedTab.getCustomView() : null;
        if (customView != null) {
            badge = (TextView) customView.findViewById(R.id.badgeTextView);
        }
        // A zero total hides the badge (GONE); any other total, e.g. 8, shows it with the text
        // "8".
        if (allNum == 0) {
            if (badge != null) {
                badge.setVisibility(8);
            }
        } else {
            if (badge != null) {
                badge.setVisibility(0);
            }
            if (badge != null) {
                badge.setText((CharSequence) String.valueOf(allNum));
            }
        }
        return Unit.INSTANCE;
    }
}
