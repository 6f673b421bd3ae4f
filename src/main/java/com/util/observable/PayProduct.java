/*
 * Plain holder of the fields a payment request carries, all public.
 */
package com.util.observable;

public class PayProduct {
    public String uid;
    public String token;
    public int payID;
    public int payAmount;
}
