/*
 * Refund item that adds a return button descriptor to RefundBean, with every field behind a final
 * accessor pair.
 */
package gaia.home.response;

import gaia.after.bean.RefundBean;

import java.io.Serializable;

public final class OrderItemResps extends RefundBean implements Serializable {

    /**
     * Null until setReturnButtonResp is called, so check it before reading the button text.
     */
    private ReturnButtonResp returnButtonResp;


    public final ReturnButtonResp getReturnButtonResp() {
        return this.returnButtonResp;
    }


    public final void setReturnButtonResp(ReturnButtonResp returnButtonResp) {
        this.returnButtonResp = returnButtonResp;
    }

    /**
     * Label, color and status text for a return action; unlike the order status button it has no
     * click code.
     */
    public static final class ReturnButtonResp implements Serializable {

        private String button;

        private String color;

        private String statusText;


        public final String getButton() {
            return this.button;
        }


        public final String getColor() {
            return this.color;
        }


        public final String getStatusText() {
            return this.statusText;
        }


        public final void setButton(String button) {
            this.button = button;
        }


        public final void setColor(String color) {
            this.color = color;
        }


        public final void setStatusText(String statusText) {
            this.statusText = statusText;
        }

    }
}
