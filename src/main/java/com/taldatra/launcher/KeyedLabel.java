/*
 * Immutable pair of a key and a label with value equality: two instances are equal only when both
 * key and label match, and the hash combines both.
 */
package com.taldatra.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedLabel {
   public final String key;
   public final String label;

   public KeyedLabel(String key, String label) {
      this.key = key;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyedLabel)) {
         return false;
      } else {
         KeyedLabel that = (KeyedLabel)other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal.
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, that.label);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: key "a" (hash 97) and label "b" (hash 98) give 97 * 31 + 98 = 3105.
      return this.key.hashCode() * 31 + this.label.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Item(key=").append(this.key).append(", label=");
      String text = this.label;
      StringBuilder result = builder.append(text).append(')');
      text = result.toString();
      return text;
   }
}
