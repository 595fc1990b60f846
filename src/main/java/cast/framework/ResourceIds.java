/*
 * Holds two integer resource ids, fixed once in the static initializer.
 */
package cast.framework;

public final class ResourceIds {
   public static final int expandedControllerLayoutId;
   public static final int miniControllerLayoutId;

   static {
      miniControllerLayoutId = 2130968774;
      expandedControllerLayoutId = 2130968784;
   }
}
