/*
 * Callback receiving varargs arguments; most callers here pass a one-element array.
 */
package gaia.util;

public interface Callback<T> {
  void accept(T... args);
}
