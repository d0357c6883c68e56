/*
 * One disposal result that covers many cleanup actions: kind selects the action and target is cast
 * to the type that action expects, so a wrong pairing fails with ClassCastException at dispose
 * time rather than at construction. Cases range from unregistering a result launcher and
 * cancelling back-press cancellables to tearing down popups, dialogs, subcompositions, bindings
 * and pending stack operations. Any kind above 14 falls to the operation-queue case.
 */
package app.ui;

import android.view.Window;

import androidx.lifecycle.v_2;

import control.ViewController;

import popup.PopupLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import runtime.CompositionHandle;
import runtime.AnimatedState;
import runtime.DisposableEffectResult;

import dialogs.PopupWindowLayout;

import layout.SubcomposeState;
import layout.SubcomposeLayoutState;

import animation.AnimationRunner;
import animation.AnimationState;

import effects.DisposeAction;

import holders.Registration;
import holders.CountedStack;

public final class DisposeTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int k = this.kind;
        Object target = this.target;
        boolean disposed;
        switch (k) {
            case 0: {
                // A null launcher is reported as IllegalStateException instead of being ignored.
                execution.ResultLauncher launcher = ((LauncherHolder) target).launcher;
                disposed = false;
                if (launcher != null) {
                    launcher.unregister();
                    disposed = true;
                }
                if (!disposed) {
                    String str = "Launcher has not been initialized";
                    throw new IllegalStateException(str.toString());
                }
                break;
            }
            case 1: {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a cancel that removes
                // itself from the list cannot disturb the loop.
                Iterator iterator = ((CopyOnWriteArrayList) ((BackCallback) target).cancellables).iterator();
                while (iterator.hasNext()) {
                    ((core.Cancellable) iterator.next()).cancel();
                }
                break;
            }
            case 2: {
                AnimationRunner runner = (AnimationRunner) target;
                // Long.MIN_VALUE goes into startTime before the current value is read and copied
                // into the state; playTime then resets to 0 and running to false.
                runner.startTime.set(-9223372036854775808L);
                Object current = runner.currentValue();
                AnimationState animationState = runner.state;
                animationState.value.setValue(current);
                runner.playTime.set(0L);
                animationState.running.setValue(Boolean.FALSE);
                break;
            }
            case 3:
                ((Registration) target).entry = null;
                break;
            case 4: {
                // size is read once, so exactly that many pops happen even though each pop shrinks
                // the stack.
                int count = ((CountedStack) target).size();
                int i = 0;
                while (i < count) {
                    ((CountedStack) target).pop();
                    i++;
                }
                break;
            }
            case 5:
                ((ViewController) target).release();
                break;
            case 6: {
                // Tear-down order: dispose the composition, clear both tree owners, stop listening
                // to the anchor's global layouts, then detach the view from the window manager
                // immediately.
                PopupLayout popupLayout = (PopupLayout) target;
                popupLayout.disposeComposition();
                owners.ViewTreeOwners.setOwner(popupLayout, null);
                support.Support.setTreeOwner(popupLayout, null);
                popupLayout.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(popupLayout);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                break;
            }
            case 7:
                ((observers.ObserverHandle) (observers.Observer) target).remove();
                break;
            case 8:
                ((CompositionHandle) target).dispose();
                break;
            case 9: {
                AnimatedState layoutState = (AnimatedState) target;
                SubcomposeLayoutState subcomposeLayoutState = (SubcomposeLayoutState) layoutState.getValue();
                SubcomposeState subcomposeState = subcomposeLayoutState.getState();
                androidx.compose.ui.node.a_2 root = subcomposeState.root;
                // s0 stays true while child compositions are disposed and L runs, and is reset to
                // false afterward.
                root.s0 = true;
                LinkedHashMap nodeStates = subcomposeState.nodeStates;

                for (layout.NodeState nodeState : (Collection<layout.NodeState>) nodeStates.values()) {
                    if (nodeState.composition != null) {
                        CompositionHandle composition = nodeState.composition;
                        if (composition != null) {
                            composition.dispose();
                        }
                    }
                }
                root.L();
                root.s0 = false;
                // Once the root is reset, the maps, lists and both counters are cleared so the
                // state starts empty before refresh runs.
                nodeStates.clear();
                subcomposeState.slotNodes.clear();
                subcomposeState.reusableCount = 0;
                subcomposeState.precomposedCount = 0;
                subcomposeState.precomposed.clear();
                subcomposeState.refresh();
                break;
            }
            case 10:
                ((DisposeAction) target).onDispose.invoke();
                break;
            case 11: {
                dialogs.DialogWrapper dialog = (dialogs.DialogWrapper) target;
                // The dialog is dismissed before its layout's composition is disposed.
                dialog.dismiss();
                dialog.dialogLayout.disposeComposition();
                break;
            }
            case 12: {
                PopupWindowLayout windowLayout = (PopupWindowLayout) target;
                windowLayout.disposeComposition();
                owners.ViewTreeOwners.setOwner(windowLayout, null);
                // Same tear-down as case 6, without the anchor listener removal and the
                // setTreeOwner call.
                windowLayout.windowManager.removeViewImmediate(windowLayout);
                break;
            }
            case 13: {
                binding.BindingProvider provider = (binding.BindingProvider) target;
                provider.getClass();
                // The thread check runs first, and the mode is set to 0 before any entry is
                // released.
                decoding.MainThreadCheck.checkThread();
                provider.setMode(0);

                app.camera2.ImageRequest repository = provider.repository;
                // The repository lock is held across the whole loop and each entry's lock is taken
                // inside it, giving the nesting order repository, then entry, then attachment set.
                synchronized (repository.lock) {
                    Iterator iterator1 = ((Map) repository.entries).keySet().iterator();

                    while (iterator1.hasNext()) {
                        binding.BindingKey key = (binding.BindingKey) iterator1.next();
                        binding.BoundEntry entry = (binding.BoundEntry) ((Map) repository.entries).get(key);
                        synchronized (entry.lock) {
                            attachments.AttachmentSet attachmentSet = entry.attachments;
                            ArrayList list = ((ArrayList) attachmentSet.attached());
                            synchronized (attachmentSet.lock) {
                                // users is a copy of items minus the attached list, built under
                                // the attachment set's lock and passed to update with false.
                                ArrayList users = new ArrayList(attachmentSet.items);
                                users.removeAll(list);
                                attachmentSet.update(users, false);
                            }
                        }

                        v_2 owner;
                        // The owner is read under the entry lock but released after that lock is
                        // dropped, still inside the repository lock.
                        synchronized (entry.lock) {
                            owner = entry.owner;
                        }
                        repository.release(owner);
                    }
                    // This break leaves the switch from inside the synchronized block, which
                    // releases the repository lock.
                    break;
                }
            }
            case 14: {
                Window window = ((Window) target);
                if (window != null) {
                    // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; a null window is
                    // skipped.
                    window.clearFlags(128);
                }
                break;
            }
            default: {
                // Each pending operation is cancelled first, and only then is the tracker state
                // reset to Idle.
                stack.OperationQueue queue = (stack.OperationQueue) target;
                Iterator iterator2 = ((List) queue.pending()).iterator();

                while (iterator2.hasNext()) {
                    queue.cancel((operations.Operation) iterator2.next());
                }

                app.list.state.StackOperation idle = app.list.state.StackOperation.Idle;
                queue.tracker.state.setValue(idle);
            }
        }
    }
}
