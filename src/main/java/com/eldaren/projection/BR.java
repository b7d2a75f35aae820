package com.eldaren.projection;

/**
 * A list of bindable fields that can be used by as an identifier by various binding
 * classes.
 * <p>
 * You can use generated {@code BR} class from your data binder to set different values by its
 * field without worrying about the actual value. You can see the BR class generated for your
 * libraries under the library package and for your app, it is under the application's package
 * which is defined by your {@code &lt;manifest&gt;} tag in {@code AndroidManifest.xml}.
 * For each of those classes, there is a similar {@code BR} class in all dependencies of your
 * application so that each of those classes can use the same instance.
 * <p>
 * When a field has a <i>public</i> get method or is read/writable, a {@code BR} constant is
 * assigned to that variable.
 */
public class BR {
  /**
   * Id 0 is reserved for _all, meaning every bindable field at once. Other BR classes use the same
   * value, so the ids agree across packages.
   */
  public static final int _all = 0;
}
