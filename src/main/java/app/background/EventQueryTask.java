/*
 * Runs one of two reads through q5.k_2.c() on owner.c and returns its result.
 */
package app.background;

import app.background.i_2;

public final class EventQueryTask
   implements r5.b_2
{

   public EventQueryTask(i_2 owner, k5.i_2 event, int type) {
      this.type = type;
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final Object l()
   {
      
       // Type 0 gives q5.f_2 flag 1 and returns a Boolean; any other type gives flag 0 and returns
       // an Iterable.
       switch (type) {
       case 0: {
           q5.k_2 k2 = (q5.k_2) owner.c;
           Boolean e = (Boolean) k2.c(new q5.f_2(k2, event, 1));
           return e;
       }
           
       default: {
        q5.k_2 k2 = (q5.k_2) owner.c;
        return (Iterable) k2.c(new q5.f_2(k2, event, 0));
       }
     }
   }

   public final int type;
   public final k5.i_2 event;
   public final i_2 owner;
}
