/*
 * Pairs an expiry count with a unit string; toString joins the two with two spaces.
 */
package gaia.home.bean;

public final class ExpireDay {
    private Integer expireNum;
    private String unit;

    public final Integer getExpireNum() {
        return this.expireNum;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final void setExpireNum(Integer expireNum) {
        this.expireNum = expireNum;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public final String toString() {
        // For example, expireNum 3 and unit "day" give "3  day"; a null field prints as null.
        return this.expireNum + "  " + this.unit;
    }
}
