/*
 * Shared Object fields hold one of two payload shapes, set by the chosen constructor: the first
 * shape suits l() and the second suits m(). Calling the other method fails with
 * ClassCastException.
 */
package app.background;

import l1.x_2;

import app.background.i_2;

import z8.s0_2;

public final class EventUpdateTask
   implements r5.b_2, m9.a_2
{

   public EventUpdateTask(i_2 owner, Iterable iterable, k5.i_2 event, long l) {
      this.owner = owner;
      payload = iterable;
      extra = event;
      delayMillis = l;
   }

   public EventUpdateTask(String source, String name, long delayMs, s0_2 data) {
      owner = source;
      payload =  name;
      delayMillis = delayMs;
      extra = data;
   }

   @Override
   public final Object l()
   {
      i_2 uploader = (i_2)owner;
      Iterable iterable = (Iterable)payload;
      k5.i_2 event = (k5.i_2)extra;
      q5.k_2 tempStore = (q5.k_2)uploader.c;
      // An empty iterable skips the update. Otherwise each listed id gains one attempt, and events
      // with 16 or more attempts are counted per transport_name.
      if (iterable.iterator().hasNext()) {
         String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + q5.k_2.f(iterable);
         tempStore.c(new l1.j_2(3, tempStore, update,
               "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
      }
      // If owner.g.a() gives 1000 and delayMillis is 500, then 1500 is stored with the event.
      long nextRequestMillis = uploader.g.a() + delayMillis;
      tempStore.c(new x_2(nextRequestMillis, event));
      return null;
   }

   @Override
   public final void m(m9.c_2 provider)
   {
      ((u8.b_2) provider.get()).d((String)owner, (String)payload, delayMillis, (s0_2)extra);
   }

   public final long delayMillis;

   public final Object owner;
   public final Object payload;
   public final Object extra;
}
