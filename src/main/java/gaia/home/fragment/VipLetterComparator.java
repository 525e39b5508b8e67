/*
 * Orders members by their first letter for the member list. One shared instance serves every sort
 * because it holds no state.
 */
package gaia.home.fragment;

import gaia.home.bean.VIPBean;

import java.util.Comparator;

final class VipLetterComparator implements Comparator {

    static final Comparator instance = new VipLetterComparator();

    private VipLetterComparator() {
    }

    // Members grouped under "★" sort before all letters.
    @Override
    public final int compare(Object o1, Object o2) {
        VIPBean bean1 = (VIPBean) o1;
        VIPBean bean2 = (VIPBean) o2;
        // Outside the star group, String.compareTo orders by character code, so "A" comes before
        // "B" and uppercase comes before lowercase.
        return bean1.getFirstLetter().equals("★") ? (bean2.getFirstLetter().equals("★") ? 0 : -1)
                : (bean2.getFirstLetter().equals("★") ? 1
                : bean1.getFirstLetter().compareTo(bean2.getFirstLetter()));
    }
}
