package com.util.observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * The observables that the host registers and observes, one instance per class.
 */
public class ObservableManager {

    private static ObservableManager sInstance = new ObservableManager();

    private final Map<Class<?>, Observable> mObservables = new HashMap<>();

    public static ObservableManager getInstance() {
        return sInstance;
    }

    public void register(Observable observable) {
        mObservables.put(observable.getClass(), observable);
    }

    /**
     * The instance registered for that class, or null when none is.
     */
    public <T extends Observable> T getObservable(Class<T> type) {
        return type.cast(mObservables.get(type));
    }
}
