/*
 * Serializable holder of a status label with its color, plus a button text and its click value.
 */
package gaia.logistics.bean;

import java.io.Serializable;

public class StatusButtonRespBean implements Serializable{
    public String color;
    public String statusText;
    public String button;
    public Integer buttonClick;
}
