/*
 * Click callback for the footer's clear label: when run, it reads the owner adapter's current
 * clear action and invokes it only if one is set.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearClickAction extends Lambda<Unit> implements Function0<Unit> {
  private ClearFooterAdapter owner;

  ClearClickAction(ClearFooterAdapter owner) {
    super(0);
    this.owner = owner;
  }

  @Override public Unit invoke() {
    Function0<Unit> clearAction = owner.getClearAction();
    if (clearAction != null) clearAction.invoke();
    return Unit.INSTANCE;
  }
}
