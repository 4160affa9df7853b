// Stand-in for Firebase Realtime Database, which is not served here. It keeps its data in memory
// by path; data enters only through DatabaseReference.setValue, which stands for the server's
// owner writing it. Nothing is stored or fetched remotely.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The listener gets the current value now and every later one, each on the main thread. */
    synchronized void listen(String path, ValueEventListener listener) {
        if (!listeners.containsKey(path)) {
            listeners.put(path, new ArrayList<ValueEventListener>());
        }
        listeners.get(path).add(listener);
        deliver(path, listener, values.get(path));
    }

    /** The listener hears nothing more, not even a value already on its way. */
    synchronized void unlisten(String path, ValueEventListener listener) {
        if (listeners.containsKey(path)) {
            listeners.get(path).remove(listener);
        }
    }

    synchronized void write(String path, Object value) {
        values.put(path, value);
        if (listeners.containsKey(path)) {
            for (ValueEventListener listener : listeners.get(path)) {
                deliver(path, listener, value);
            }
        }
    }

    private void deliver(final String path, final ValueEventListener listener, final Object value) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    if (!listeners.get(path).contains(listener)) {
                        return;
                    }
                }
                listener.onDataChange(new DataSnapshot(value));
            }
        });
    }
}
