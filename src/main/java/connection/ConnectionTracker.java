/*
 * Tracks bound service connections so each can be unbound through the same object that was bound.
 * bind refuses explicit intents aimed at a stopped package, records ordinary connections in the
 * connections map, and binds with an executor on API 29 and later when one is given. unbind looks
 * the connection up, unbinds the recorded object and drops the entry. UnmanagedServiceConnection
 * instances bypass the map in both methods.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.view.ServiceBinding;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import binding.UnmanagedServiceConnection;

import wrappers.PackageManagerWrappers;

import common.Preconditions;

public final class ConnectionTracker {
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Each key maps to itself, and putIfAbsent in bind keeps the first object among connections
     * that are equal.
     */
    public ConcurrentHashMap connections;

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads that both passed the first check from creating two
        // instances.
        if (ConnectionTracker.instance == null) {
            Object lock = ConnectionTracker.lock;
            synchronized(lock) {
                if (ConnectionTracker.instance == null) {
                    var instance = new ConnectionTracker();
                    instance.connections = new ConcurrentHashMap();
                    ConnectionTracker.instance = instance;
                }
            }
        }
        ConnectionTracker instance = ConnectionTracker.instance;
        Preconditions.checkNotNull(instance);
        return instance;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof UnmanagedServiceConnection) && this.connections.containsKey(serviceConnection)) {
            try {
                // Unbinds the recorded object, which differs from the argument only when an equal
                // but distinct connection was bound first.
                context.unbindService((ServiceConnection) this.connections.get(serviceConnection));
            } catch (IllegalArgumentException ex) {
            } catch (IllegalStateException ex) {
            } catch (NoSuchElementException ex) {
            } finally {
                // The entry is removed even when unbinding throws, so a failed unbind cannot leave
                // a stale record.
                this.connections.remove(serviceConnection);
            }
            return;
        }
        // Untracked and unmanaged connections are still unbound directly, and the same three
        // exceptions are ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException ex) {
        } catch (IllegalStateException ex) {
        } catch (NoSuchElementException e) {
        }
    }

    public final boolean bind(final Context context, final String s, final Intent intent, final ServiceConnection key, final int n, final Executor executor) {
        final var component = intent.getComponent();
        if (component != null) {
            final String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // If the package cannot be found, the exception is ignored and binding goes ahead.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((PackageManagerWrappers.wrap(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0x0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ex) {
            }
        }
        if (!(key instanceof UnmanagedServiceConnection)) {
            final ServiceConnection serviceConnection = (ServiceConnection) this.connections.putIfAbsent(key, key);
            // Binding the same object twice logs nothing, because putIfAbsent returns that same
            // object; only a distinct but equal connection triggers the warning.
            if (serviceConnection != null && key != serviceConnection) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", key, s, intent.getAction()));
            }
            try {
                boolean b;
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    b = ServiceBinding.bindWithExecutor(n, context, intent, key, executor);
                } else {
                    b = context.bindService(intent, key, n);
                }
                // remove(key, key) drops the entry only while it still maps to this key, both on a
                // false result and on a thrown error.
                if (!b) {
                    this.connections.remove(key, key);
                }
                return b;
            } catch (Throwable t) {
                this.connections.remove(key, key);
                throw t;
            }
        }
        return (Build.VERSION.SDK_INT >= 29 && executor != null) ? ServiceBinding.bindWithExecutor(n, context, intent, key, executor) : context.bindService(intent, key, n);
    }
}
