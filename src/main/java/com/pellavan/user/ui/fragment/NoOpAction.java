package com.pellavan.user.ui.fragment;

import f.xa;

/**
 * Shared action that does nothing when invoked.
 */
final class NoOpAction extends f.l.b.J implements f.l.a.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public final void doNothing() {
   }

   @Override
   public Object g() {
      this.doNothing();
      return xa.a;
   }

   NoOpAction() {
      super(0);
   }
}
