package com.util.observable;

import java.util.Observable;

/**
 * Asks the host's observers to join the QQ group.
 */
public class JoinQQgroupObservable extends Observable {

    public void notifyJoinQQGroup() {
        setChanged();
        notifyObservers();
    }
}
