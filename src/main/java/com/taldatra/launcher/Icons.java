package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon holders, one per factory family and index. Each getter casts the held value to i0.f_2 on
 * access.
 */
public final class Icons {
   /**
    * Field initializers run in text order, and all of them run before the static block, so these
    * holders are built first.
    */
   public static final c3.k_2 baseIcon26 = m6.k_2.b0(new BaseIconFactory(26));
   public static final c3.k_2 baseIcon28 = m6.k_2.b0(new BaseIconFactory(28));
   public static final c3.k_2 icon10 = m6.k_2.b0(new IconFactory(10));
   public static final c3.k_2 icon22 = m6.k_2.b0(new IconFactory(22));
   public static final c3.k_2 moreIcon4 = m6.k_2.b0(new MoreIconFactory(4));
   public static final c3.k_2 moreIcon16 = m6.k_2.b0(new MoreIconFactory(16));
   public static final c3.k_2 moreIcon23 = m6.k_2.b0(new MoreIconFactory(23));
   public static final c3.k_2 moreIcon24 = m6.k_2.b0(new MoreIconFactory(24));
   public static final c3.k_2 moreIcon25 = m6.k_2.b0(new MoreIconFactory(25));
   public static final c3.k_2 moreIcon26 = m6.k_2.b0(new MoreIconFactory(26));
   public static final c3.k_2 icon7 = m6.k_2.b0(new IconFactory(7));
   public static final c3.k_2 icon18 = m6.k_2.b0(new IconFactory(18));
   public static final c3.k_2 icon29 = m6.k_2.b0(new IconFactory(29));
   public static final c3.k_2 moreIcon10 = m6.k_2.b0(new MoreIconFactory(10));
   public static final c3.k_2 moreIcon21 = m6.k_2.b0(new MoreIconFactory(21));
   public static final c3.k_2 moreIcon27 = m6.k_2.b0(new MoreIconFactory(27));
   public static final c3.k_2 moreIcon28 = m6.k_2.b0(new MoreIconFactory(28));
   public static final c3.k_2 moreIcon29 = m6.k_2.b0(new MoreIconFactory(29));
   public static final c3.k_2 extraIcon0 = m6.k_2.b0(new ExtraIconFactory(0));
   public static final c3.k_2 baseIcon27 = m6.k_2.b0(new BaseIconFactory(27));
   public static final c3.k_2 baseIcon29 = m6.k_2.b0(new BaseIconFactory(29));
   // The playlist setup cards' icons, shared with the holders above.
   public static final c3.k_2 registry = extraIcon0;
   public static final c3.k_2 link = moreIcon4;
   public static final c3.k_2 server = moreIcon21;
   public static final c3.k_2 phone = moreIcon27;
   public static final c3.k_2 icon0 = m6.k_2.b0(new IconFactory(0));
   public static final c3.k_2 icon1 = m6.k_2.b0(new IconFactory(1));
   public static final c3.k_2 icon4;
   public static final c3.k_2 icon5;
   public static final c3.k_2 icon12;
   public static final c3.k_2 icon13;
   public static final c3.k_2 icon14;
   public static final c3.k_2 icon15;
   public static final c3.k_2 icon20;
   public static final c3.k_2 icon21;
   public static final c3.k_2 icon23;
   public static final c3.k_2 icon24;
   public static final c3.k_2 icon25;
   public static final c3.k_2 icon26;
   public static final c3.k_2 icon27;
   public static final c3.k_2 moreIcon0;
   public static final c3.k_2 moreIcon8;
   public static final c3.k_2 moreIcon9;
   public static final c3.k_2 moreIcon11;
   public static final c3.k_2 moreIcon12;
   public static final c3.k_2 moreIcon13;
   public static final c3.k_2 moreIcon14;
   public static final c3.k_2 moreIcon18;
   public static final c3.k_2 moreIcon19;
   public static final c3.k_2 moreIcon22;

   static {
      // Every final field without an initializer must be assigned exactly once in this block, or
      // the class does not compile.
      m6.k_2.b0(new IconFactory(2));
      m6.k_2.b0(new IconFactory(3));
      icon4 = m6.k_2.b0(new IconFactory(4));
      icon5 = m6.k_2.b0(new IconFactory(5));
      m6.k_2.b0(new IconFactory(6));
      m6.k_2.b0(new IconFactory(8));
      m6.k_2.b0(new IconFactory(9));
      m6.k_2.b0(new IconFactory(11));
      icon12 = m6.k_2.b0(new IconFactory(12));
      icon13 = m6.k_2.b0(new IconFactory(13));
      icon14 = m6.k_2.b0(new IconFactory(14));
      icon15 = m6.k_2.b0(new IconFactory(15));
      m6.k_2.b0(new IconFactory(16));
      m6.k_2.b0(new IconFactory(17));
      m6.k_2.b0(new IconFactory(19));
      icon20 = m6.k_2.b0(new IconFactory(20));
      icon21 = m6.k_2.b0(new IconFactory(21));
      icon23 = m6.k_2.b0(new IconFactory(23));
      icon24 = m6.k_2.b0(new IconFactory(24));
      icon25 = m6.k_2.b0(new IconFactory(25));
      icon26 = m6.k_2.b0(new IconFactory(26));
      icon27 = m6.k_2.b0(new IconFactory(27));
      m6.k_2.b0(new IconFactory(28));
      moreIcon0 = m6.k_2.b0(new MoreIconFactory(0));
      m6.k_2.b0(new MoreIconFactory(1));
      m6.k_2.b0(new MoreIconFactory(2));
      m6.k_2.b0(new MoreIconFactory(3));
      m6.k_2.b0(new MoreIconFactory(5));
      m6.k_2.b0(new MoreIconFactory(6));
      m6.k_2.b0(new MoreIconFactory(7));
      moreIcon8 = m6.k_2.b0(new MoreIconFactory(8));
      moreIcon9 = m6.k_2.b0(new MoreIconFactory(9));
      moreIcon11 = m6.k_2.b0(new MoreIconFactory(11));
      moreIcon12 = m6.k_2.b0(new MoreIconFactory(12));
      moreIcon13 = m6.k_2.b0(new MoreIconFactory(13));
      moreIcon14 = m6.k_2.b0(new MoreIconFactory(14));
      m6.k_2.b0(new MoreIconFactory(15));
      m6.k_2.b0(new MoreIconFactory(17));
      moreIcon18 = m6.k_2.b0(new MoreIconFactory(18));
      moreIcon19 = m6.k_2.b0(new MoreIconFactory(19));
      m6.k_2.b0(new MoreIconFactory(20));
      moreIcon22 = m6.k_2.b0(new MoreIconFactory(22));
   }

   public static i0.f_2 getMoreIcon21() {
      return (i0.f_2)moreIcon21.getValue();
   }

   public static i0.f_2 getIcon15() {
      return (i0.f_2)icon15.getValue();
   }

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
      i0.e_2 builder = new i0.e_2(name, width, height, 24.0F, 24.0F, 0L, 0, autoMirror, 96);

      // Paths are added in array order. An empty array yields an icon with no paths.
      for(String path : paths) {
         // A new parser is made for each path. Its node list is created or cleared before parsing,
         // so nodes never carry over between paths.
         f4.d_2 parser = new f4.d_2(5);
         ArrayList nodes = (ArrayList)parser.d;
         if (nodes == null) {
            nodes = new ArrayList();
            parser.d = nodes;
         } else {
            nodes.clear();
         }

         parser.y(path, nodes);
         List pathNodes = (ArrayList)parser.d;
         // If parsing leaves no node list, the d3.w_2.c_3 fallback is passed instead of null.
         if (pathNodes == null) {
            pathNodes = d3.w_2.c_3;
         }

         i0.e_2.a(builder, pathNodes, null, null, 0.0F, new c0.V_2(c0.v_2.b), 0.0F, 1.9F, 1, 1, 0.0F, 15446);
      }

      // autoMirror is passed through to the builder unchanged.
      return builder.b();
   }
}
