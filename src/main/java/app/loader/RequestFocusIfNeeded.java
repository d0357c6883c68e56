/*
 * Suspending block that runs only when state.focusByDefault is true. It checks every entry of
 * requester.a in order for a node that androidx.compose.ui.focus.a_2.d accepts: first the entry's
 * own node and its delegates, then that node's children. It calls requester.a() if any entry
 * produces one. Nothing in it suspends, so one invokeSuspend call runs it to the end and returns
 * Unit, and each invoke starts a fresh copy made by create.
 */
package app.loader;

import app.textfield.model.TextFieldModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RequestFocusIfNeeded extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TextFieldModel state;
   public final y1.j_2 requester;

   public RequestFocusIfNeeded(TextFieldModel state, y1.j_2 requester, Continuation completion) {
      // Arity 2 matches Function2: one argument plus the continuation.
      super(2, completion);
      this.state = state;
      this.requester = requester;
   }

   @Override
   public final Continuation create(Object it, Continuation completion) {
      // create ignores its first argument, so each copy keeps only state and requester.
      return new RequestFocusIfNeeded(this.state, this.requester, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RequestFocusIfNeeded) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      y.e_2.N1(result);
      // With focusByDefault false, nothing is checked and Unit is returned at once; TextFieldModel
      // sets this flag to true when mask bit 512 is given.
      if (this.state.focusByDefault) {
         y1.j_2 requester = this.requester;
         l1.g_2 nodes = requester.a;
         // If nodes.k() is false, the message below is thrown before any entry is examined.
         if (!nodes.k()) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
                  .toString());
         }
         int size = nodes.B;
         boolean focused = false;
         // The guard keeps the do-while from reading content[0] when B is 0. Entries run from
         // index 0 to B - 1, and the first success stops the loop, so later entries are skipped.
         if (size > 0) {
            Object[] content = nodes.q;
            int index = 0;

            do {
               y1.k_2 it = (y1.k_2) content[index];
               Intrinsics.checkNotNullParameter(it, "<this>");
               v1.l_2 entryNode = (v1.l_2) it;
               // Each entry's search starts at its field q. mutableVector stays null unless a node
               // has two or more delegates with bit 0x400 set, and then holds the pending nodes.
               v1.l_2 node = entryNode.q;
               l1.g_2 mutableVector = null;
               boolean focusTarget;

               // Looks for a focus target on the node itself, then among its children, and stops at the first one that takes focus.
               while (true) {
                  search: {
                     // node is null when the entry's q was null or when rl.r_2.v gave no further
                     // pending node; the search then turns to the children walk.
                     if (node == null) {
                        v1.l_2 head = entryNode.q;
                        // The children walk requires head.t0 and throws the IllegalStateException
                        // below when it is false.
                        if (!head.t0) {
                           throw new IllegalStateException("visitChildren called on an unattached node".toString());
                        }

                        l1.g_2 stack = new l1.g_2(new v1.l_2[16]);
                        v1.l_2 firstChild = head.Y;
                        if (firstChild == null) {
                           rl.r_2.s(stack, head);
                        } else {
                           stack.b(firstChild);
                        }

                        while (stack.k()) {
                           v1.l_2 child = (v1.l_2) stack.m(stack.B - 1);
                           // A popped child whose C lacks bit 0x400 is not checked itself;
                           // rl.r_2.s(stack, child) is called on it and the next stack entry is
                           // taken.
                           if ((child.C & 0x400) == 0) {
                              rl.r_2.s(stack, child);
                              continue;
                           }

                           // Otherwise the child and its siblings along Y are scanned. The first
                           // one with bit 0x400 in B is searched like the entry's own node, with
                           // delegates as its pending list, and then the sibling scan ends
                           // whatever the outcome.
                           for (; child != null; child = child.Y) {
                              if ((child.B & 0x400) != 0) {
                                 l1.g_2 delegates = null;

                                 while (child != null) {
                                    if (child instanceof y1.o_2) {
                                       if (androidx.compose.ui.focus.a_2.d((y1.o_2) child)) {
                                          // An accepted y1.o_2 ends the whole entry search as a
                                          // success through the search label.
                                          break search;
                                       }
                                    } else if ((child.B & 0x400) != 0 && child instanceof p2.k_2) {
                                       v1.l_2 delegate = ((p2.k_2) child).v0;
                                       int count = 0;

                                       for (; delegate != null; delegate = delegate.Y) {
                                          if ((delegate.B & 0x400) != 0) {
                                             if (++count == 1) {
                                                child = delegate;
                                             } else {
                                                if (delegates == null) {
                                                   delegates = new l1.g_2(new v1.l_2[16]);
                                                }

                                                if (child != null) {
                                                   delegates.b(child);
                                                   child = null;
                                                }

                                                delegates.b(delegate);
                                             }
                                          }
                                       }

                                       if (count == 1) {
                                          continue;
                                       }
                                    }

                                    // After a rejected y1.o_2, a node with no usable delegate, or
                                    // a split into several delegates, the next candidate comes
                                    // from delegates; a null ends this child's search.
                                    child = rl.r_2.v(delegates);
                                 }
                                 break;
                              }
                           }
                        }

                        // The stack ran out without an accepted node, so this entry yields no
                        // focus target.
                        focusTarget = false;
                        break;
                     }

                     if (!(node instanceof y1.o_2)) {
                        if ((node.B & 0x400) != 0 && node instanceof p2.k_2) {
                           v1.l_2 delegate = ((p2.k_2) node).v0;
                           int count = 0;

                           for (; delegate != null; delegate = delegate.Y) {
                              if ((delegate.B & 0x400) != 0) {
                                 // Delegates with bit 0x400 are counted, and a single one just
                                 // replaces node. For the chain A, B, C with only A and C set,
                                 // node becomes A; at C, both A and C go into mutableVector and
                                 // node is cleared, so the next candidate comes from
                                 // mutableVector.
                                 if (++count == 1) {
                                    node = delegate;
                                 } else {
                                    if (mutableVector == null) {
                                       mutableVector = new l1.g_2(new v1.l_2[16]);
                                    }

                                    if (node != null) {
                                       mutableVector.b(node);
                                       node = null;
                                    }

                                    mutableVector.b(delegate);
                                 }
                              }
                           }

                           if (count == 1) {
                              continue;
                           }
                        }

                        node = rl.r_2.v(mutableVector);
                        continue;
                     }

                     // A y1.o_2 that a_2.d rejects is dropped and the next pending node is tried.
                     if (!androidx.compose.ui.focus.a_2.d((y1.o_2) node)) {
                        node = rl.r_2.v(mutableVector);
                        continue;
                     }
                  }

                  focusTarget = true;
                  break;
               }

               if (focusTarget) {
                  focused = true;
                  break;
               }
            } while (++index < size);
         }

         if (focused) {
            // Reached only after some entry's search succeeded; otherwise nothing more is called.
            requester.a();
         }
      }

      return Unit.INSTANCE;
   }
}
