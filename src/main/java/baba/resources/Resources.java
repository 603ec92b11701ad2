/*
 * An empty final class whose public constructor builds instances that hold no state.
 */
package baba.resources;

public final class Resources {
  public Resources() {}
}
