/*
 * Extends RefundBean with a ReturnButtonResp that holds a return button's text, color and status
 * text. Both types are Serializable.
 */
package gaia.home.bean;

import gaia.after.bean.RefundBean;

import java.io.Serializable;

public class CashierSalesOrderProductBean extends RefundBean implements Serializable {
    public ReturnButtonResp returnButtonResp;

    public static class ReturnButtonResp implements Serializable {
        public String button;
        public String color;
        public String statusText;
    }
}
