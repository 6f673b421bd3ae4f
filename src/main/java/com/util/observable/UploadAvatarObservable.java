package com.util.observable;

import java.util.Observable;

/**
 * Asks the host's observers to change the user's avatar, with the avatar type.
 */
public class UploadAvatarObservable extends Observable {
    private int mAvatarType;

    public void setAvatarType(int type) {
        mAvatarType = type;
    }

    public void notifyUploadAvatar() {
        setChanged();
        notifyObservers(mAvatarType);
    }
}
