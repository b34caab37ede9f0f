/*
 * Holds three integer view-tag identifiers as compile-time constants.
 */
package androidx.fragment;

public final class R$id {
   public static final int fragment_container_view_tag = 2131362530;
   public static final int special_effects_controller_view_tag = 2131363337;
   public static final int visible_removing_fragment_view_tag = 2131363631;

   /**
    * Private so the class is never instantiated.
    */
   private R$id() {
   }
}
