/*
 * Makes one upload pass for an event. When offline, or when r5.a_2 is thrown, it reschedules the
 * event with the attempt count raised by one. onDone runs in the outer finally on every path, the
 * early return included.
 */
package app.background;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import j1.s_2;

import k1.z_2;

import app.background.c_2;
import app.background.i_2;
import app.background.k_2;

public final class RetryUploadTask
	implements Runnable
{

	public RetryUploadTask(i_2 owner, k5.i_2 event, int attempt, Runnable onDone)
	{
		this.owner = owner;
		this.event = event;
		this.attempt = attempt;
		this.onDone = onDone;
	}

	@Override
	public final void run()
	{
		k5.i_2 event = this.event;
        int numberOfAttempts = attempt;
        Runnable runnable = onDone;
        i_2 owner = this.owner;
        k_2 scheduler = owner.d;
        final r5.c_2 tempStore = owner.f;
         try {
        	 q5.d_2 eventStore = owner.c;
        	 ((q5.k_2) tempStore).e(new s_2(eventStore, 21));
			// A missing or unconnected network takes the offline path instead of calling owner.a.
			NetworkInfo activeNetworkInfo = ((ConnectivityManager)owner.a.getSystemService("connectivity")).getActiveNetworkInfo();
			if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
			    // Offline: reschedule with the next attempt number inside a transaction.
			    q5.k_2 store = (q5.k_2) tempStore;
			    SQLiteDatabase database = store.a();
			    z_2 onLocked = new z_2(0);
			    s5.c_2 clock = (s5.c_2) store.G;
			    long currTime = clock.a();
			    // The loop repeats only to retry beginTransaction after a 50 ms sleep; past that
			    // point it reschedules once and returns.
			    while (true) {
			        try {
			            database.beginTransaction();
			        } catch (SQLiteDatabaseLockedException sQLiteDatabaseLockedException) {
			            // Keeps retrying while the database is locked, until the timeout has passed.
			            if (clock.a() < store.H.c + currTime) {
			                SystemClock.sleep(50L);
			                continue;
			            }
			            onLocked.apply(sQLiteDatabaseLockedException);
			        }
			        int nextAttempt = numberOfAttempts + 1;
			        try {
			            ((c_2) scheduler).a(event, nextAttempt, false);
			            database.setTransactionSuccessful();
			        } finally {
			            database.endTransaction();
			        }
			        return;
			    }
			}
			// When connected, the current attempt number goes to owner.a unchanged.
			owner.a(event, numberOfAttempts);
		} catch (r5.a_2 failure) {
		    // A failure on attempt 2 reschedules the event as attempt 3, outside any transaction.
		    numberOfAttempts++;
		    ((c_2) scheduler).a(event, numberOfAttempts, false);
		} finally {
		    runnable.run();
		}
        
	}

	public final k5.i_2 event;

	public final int attempt;

	public final Runnable onDone;

	public final i_2 owner;
}
