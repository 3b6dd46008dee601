/*
 * Action that sends an ItemUpdate for the stored item to the stored AppState.
 */
package com.taldatra.launcher;

public final class MoveItemAction implements p3.a_2 {
   public final int kind;
   public final AppState host;
   public final KeyedLabel item;

   public MoveItemAction(AppState host, KeyedLabel item, int kind) {
      this.kind = kind;
      this.host = host;
      this.item = item;
   }

   @Override
   public final Object b() {
      switch(this.kind) {
      case 0:
         this.host.dispatch(new ItemUpdate(this.item, 0));
         return kotlin.Unit.INSTANCE;
      // Every kind other than 0, negatives included, sends 1.
      default:
         this.host.dispatch(new ItemUpdate(this.item, 1));
         return kotlin.Unit.INSTANCE;
      }
   }
}
