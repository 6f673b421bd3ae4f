package com.util.observable;

import java.util.Observable;

/**
 * Hands a gamecity:// command to the host's observers.
 */
public class CommandObservable extends Observable {
    private String mCommand;

    public void setCommand(String command) {
        mCommand = command;
    }

    public void notifyChanged() {
        setChanged();
        notifyObservers(mCommand);
    }
}
