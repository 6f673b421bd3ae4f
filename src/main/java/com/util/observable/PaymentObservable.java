package com.util.observable;

import java.util.Observable;

/**
 * Hands a product to pay for on to the host's observers; nothing here pays.
 */
public class PaymentObservable extends Observable {
    private PayProduct mProduct;

    public void setPayProfuct(PayProduct product) {
        mProduct = product;
    }

    public void notifyToPay() {
        setChanged();
        notifyObservers(mProduct);
    }
}
