/*
 * Continuation for DataLoader.load: o stores the resumed value, sets the sign bit of state, and
 * calls load again with this object so that load can carry on from its saved state.
 */
package com.taldatra.launcher;

public final class LoaderContinuation extends i3.c_2 {
   public int state;
   public final DataLoader owner;
   public DataLoader result;
   public Object value;

   public LoaderContinuation(DataLoader owner, i3.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object value) {
      this.value = value;
      // Mark the continuation as resumed before re-entering the suspend method
      this.state |= Integer.MIN_VALUE;
      return owner.load(null, this);
   }
}
