/*
 * Holds the launcher's icons as kotlin Lazy holders, each made from a factory object that carries
 * an integer index, so an icon is only built when its holder's getValue is first called. Static
 * initialization runs in textual order: first the field initializers, then the aliases that reuse
 * existing holders, then the static block that assigns the remaining blank finals. The getters
 * force one holder each and cast the result to i0.f_2. buildIcon assembles a 24x24 vector icon
 * from path-data strings through the i0.e_2 builder.
 */
package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.List;

public final class Icons {
   /**
    * kotlin.LazyKt.lazy with only an initializer uses synchronized mode, so concurrent first reads
    * build the icon once, and later reads return that same object.
    */
   public static final kotlin.Lazy baseIcon26 = kotlin.LazyKt.lazy(new BaseIconFactory(26));
   public static final kotlin.Lazy baseIcon28 = kotlin.LazyKt.lazy(new BaseIconFactory(28));
   public static final kotlin.Lazy icon10 = kotlin.LazyKt.lazy(new IconFactory(10));
   public static final kotlin.Lazy icon22 = kotlin.LazyKt.lazy(new IconFactory(22));
   public static final kotlin.Lazy moreIcon4 = kotlin.LazyKt.lazy(new MoreIconFactory(4));
   public static final kotlin.Lazy moreIcon16 = kotlin.LazyKt.lazy(new MoreIconFactory(16));
   public static final kotlin.Lazy moreIcon23 = kotlin.LazyKt.lazy(new MoreIconFactory(23));
   public static final kotlin.Lazy moreIcon24 = kotlin.LazyKt.lazy(new MoreIconFactory(24));
   public static final kotlin.Lazy moreIcon25 = kotlin.LazyKt.lazy(new MoreIconFactory(25));
   public static final kotlin.Lazy moreIcon26 = kotlin.LazyKt.lazy(new MoreIconFactory(26));
   public static final kotlin.Lazy icon7 = kotlin.LazyKt.lazy(new IconFactory(7));
   public static final kotlin.Lazy icon18 = kotlin.LazyKt.lazy(new IconFactory(18));
   public static final kotlin.Lazy icon29 = kotlin.LazyKt.lazy(new IconFactory(29));
   public static final kotlin.Lazy moreIcon10 = kotlin.LazyKt.lazy(new MoreIconFactory(10));
   public static final kotlin.Lazy moreIcon21 = kotlin.LazyKt.lazy(new MoreIconFactory(21));
   public static final kotlin.Lazy moreIcon27 = kotlin.LazyKt.lazy(new MoreIconFactory(27));
   public static final kotlin.Lazy moreIcon28 = kotlin.LazyKt.lazy(new MoreIconFactory(28));
   public static final kotlin.Lazy moreIcon29 = kotlin.LazyKt.lazy(new MoreIconFactory(29));
   public static final kotlin.Lazy extraIcon0 = kotlin.LazyKt.lazy(new ExtraIconFactory(0));
   public static final kotlin.Lazy baseIcon27 = kotlin.LazyKt.lazy(new BaseIconFactory(27));
   public static final kotlin.Lazy baseIcon29 = kotlin.LazyKt.lazy(new BaseIconFactory(29));
   // The playlist setup cards' icons, shared with the holders above.
   public static final kotlin.Lazy registry = extraIcon0;
   /**
    * These aliases must stay below the fields they copy, because a static initializer cannot read
    * a later static field by its simple name.
    */
   public static final kotlin.Lazy link = moreIcon4;
   public static final kotlin.Lazy server = moreIcon21;
   public static final kotlin.Lazy phone = moreIcon27;
   public static final kotlin.Lazy icon0 = kotlin.LazyKt.lazy(new IconFactory(0));
   public static final kotlin.Lazy icon1 = kotlin.LazyKt.lazy(new IconFactory(1));
   /**
    * The blank finals from here down get their single assignment in the static block, which runs
    * after every field initializer above.
    */
   public static final kotlin.Lazy icon4;
   public static final kotlin.Lazy icon5;
   public static final kotlin.Lazy icon12;
   public static final kotlin.Lazy icon13;
   public static final kotlin.Lazy icon14;
   public static final kotlin.Lazy icon15;
   public static final kotlin.Lazy icon20;
   public static final kotlin.Lazy icon21;
   public static final kotlin.Lazy icon23;
   public static final kotlin.Lazy icon24;
   public static final kotlin.Lazy icon25;
   public static final kotlin.Lazy icon26;
   public static final kotlin.Lazy icon27;
   public static final kotlin.Lazy moreIcon0;
   public static final kotlin.Lazy moreIcon8;
   public static final kotlin.Lazy moreIcon9;
   public static final kotlin.Lazy moreIcon11;
   public static final kotlin.Lazy moreIcon12;
   public static final kotlin.Lazy moreIcon13;
   public static final kotlin.Lazy moreIcon14;
   public static final kotlin.Lazy moreIcon18;
   public static final kotlin.Lazy moreIcon19;
   public static final kotlin.Lazy moreIcon22;

   static {
      kotlin.LazyKt.lazy(new IconFactory(2));
      kotlin.LazyKt.lazy(new IconFactory(3));
      // The index passed to each factory decides which icon its holder builds, so an index must
      // not be changed without moving the field with it.
      icon4 = kotlin.LazyKt.lazy(new IconFactory(4));
      icon5 = kotlin.LazyKt.lazy(new IconFactory(5));
      kotlin.LazyKt.lazy(new IconFactory(6));
      kotlin.LazyKt.lazy(new IconFactory(8));
      kotlin.LazyKt.lazy(new IconFactory(9));
      kotlin.LazyKt.lazy(new IconFactory(11));
      icon12 = kotlin.LazyKt.lazy(new IconFactory(12));
      icon13 = kotlin.LazyKt.lazy(new IconFactory(13));
      icon14 = kotlin.LazyKt.lazy(new IconFactory(14));
      icon15 = kotlin.LazyKt.lazy(new IconFactory(15));
      kotlin.LazyKt.lazy(new IconFactory(16));
      kotlin.LazyKt.lazy(new IconFactory(17));
      kotlin.LazyKt.lazy(new IconFactory(19));
      icon20 = kotlin.LazyKt.lazy(new IconFactory(20));
      icon21 = kotlin.LazyKt.lazy(new IconFactory(21));
      icon23 = kotlin.LazyKt.lazy(new IconFactory(23));
      icon24 = kotlin.LazyKt.lazy(new IconFactory(24));
      icon25 = kotlin.LazyKt.lazy(new IconFactory(25));
      icon26 = kotlin.LazyKt.lazy(new IconFactory(26));
      icon27 = kotlin.LazyKt.lazy(new IconFactory(27));
      kotlin.LazyKt.lazy(new IconFactory(28));
      moreIcon0 = kotlin.LazyKt.lazy(new MoreIconFactory(0));
      kotlin.LazyKt.lazy(new MoreIconFactory(1));
      kotlin.LazyKt.lazy(new MoreIconFactory(2));
      kotlin.LazyKt.lazy(new MoreIconFactory(3));
      kotlin.LazyKt.lazy(new MoreIconFactory(5));
      kotlin.LazyKt.lazy(new MoreIconFactory(6));
      kotlin.LazyKt.lazy(new MoreIconFactory(7));
      moreIcon8 = kotlin.LazyKt.lazy(new MoreIconFactory(8));
      moreIcon9 = kotlin.LazyKt.lazy(new MoreIconFactory(9));
      moreIcon11 = kotlin.LazyKt.lazy(new MoreIconFactory(11));
      moreIcon12 = kotlin.LazyKt.lazy(new MoreIconFactory(12));
      moreIcon13 = kotlin.LazyKt.lazy(new MoreIconFactory(13));
      moreIcon14 = kotlin.LazyKt.lazy(new MoreIconFactory(14));
      kotlin.LazyKt.lazy(new MoreIconFactory(15));
      kotlin.LazyKt.lazy(new MoreIconFactory(17));
      moreIcon18 = kotlin.LazyKt.lazy(new MoreIconFactory(18));
      moreIcon19 = kotlin.LazyKt.lazy(new MoreIconFactory(19));
      kotlin.LazyKt.lazy(new MoreIconFactory(20));
      moreIcon22 = kotlin.LazyKt.lazy(new MoreIconFactory(22));
   }

   /**
    * Returns the same instance as server, since both fields hold one Lazy.
    */
   public static i0.f_2 getMoreIcon21() {
      return (i0.f_2)moreIcon21.getValue();
   }

   public static i0.f_2 getIcon15() {
      return (i0.f_2)icon15.getValue();
   }

   /**
    * Returns the same instance as link, since both fields hold one Lazy.
    */
   public static i0.f_2 getMoreIcon4() {
      return (i0.f_2)moreIcon4.getValue();
   }

   public static i0.f_2 getIcon13() {
      return (i0.f_2)icon13.getValue();
   }

   public static i0.f_2 getBaseIcon28() {
      return (i0.f_2)baseIcon28.getValue();
   }

   public static i0.f_2 getIcon10() {
      return (i0.f_2)icon10.getValue();
   }

   /**
    * Returns the same instance as phone, since both fields hold one Lazy.
    */
   public static i0.f_2 getMoreIcon27() {
      return (i0.f_2)moreIcon27.getValue();
   }

   public static i0.f_2 getBaseIcon26() {
      return (i0.f_2)baseIcon26.getValue();
   }

   public static i0.f_2 getMoreIcon24() {
      return (i0.f_2)moreIcon24.getValue();
   }

   public static i0.f_2 getMoreIcon23() {
      return (i0.f_2)moreIcon23.getValue();
   }

   // Builds a 24x24 vector icon with one stroked outline path per path-data string
   public static i0.f_2 buildIcon(String name, String[] paths, boolean autoMirror) {
      float width = (float)24;
      float height = (float)24;
      // The builder takes the name, the 24x24 size, a 24x24 viewport and autoMirror.
      i0.e_2 builder = new i0.e_2(name, width, height, 24.0F, 24.0F, 0L, 0, autoMirror, 96);

      // With an empty array the loop adds nothing, and builder.b() returns an icon with no paths.
      for(String path : paths) {
         // A fresh parser for each string keeps one path's nodes out of the next.
         f4.d_2 parser = new f4.d_2(5);
         ArrayList nodes = (ArrayList)parser.d;
         // The list in the parser's d field is created if absent or cleared if present, so y
         // always fills an empty list.
         if (nodes == null) {
            nodes = new ArrayList();
            parser.d = nodes;
         } else {
            nodes.clear();
         }

         // y parses the path-data string into nodes, and the list is then read back from d.
         parser.y(path, nodes);
         List pathNodes = (ArrayList)parser.d;
         // If parsing leaves no node list, the empty list fallback is passed instead of null.
         if (pathNodes == null) {
            pathNodes = kotlin.collections.CollectionsKt.emptyList();
         }

         // Adds one path to the builder with the parsed nodes, a c0.V_2 brush and a width of 1.9.
         i0.e_2.a(builder, pathNodes, null, null, 0.0F, new c0.V_2(c0.v_2.b), 0.0F, 1.9F, 1, 1, 0.0F, 15446);
      }

      // The icon is built once, after every path has been added.
      return builder.b();
   }
}
