/*
 * Bundles a SubcomposeLayoutState with three node setters taken from it. Each setter is reshaped
 * to take an untyped value, so callers can pass all three the same way. The root setter unwraps a
 * SubcomposeState to its inner state, and forceRecomposeChildren hands on to that state.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A SubcomposeLayout's state, with the node setters that attach it, its parent context and its policy. */
public final class SubcomposeState {
    public final SubcomposeLayoutState state;
    public final Function2<LayoutNode, Object, Unit> rootSetter;
    public final Function2<LayoutNode, Object, Unit> contextSetter;
    public final Function2<LayoutNode, Object, Unit> policySetter;

    public SubcomposeState(SubcomposeLayoutState state) {
        this.state = state;
        // These getters are internal members of the ui module, which Kotlin exposes to Java under
        // names ending in $ui.
        Function2<LayoutNode, SubcomposeLayoutState, Unit> root = state.getSetRoot$ui();
        Function2<LayoutNode, CompositionContext, Unit> context = state.getSetCompositionContext$ui();
        Function2<LayoutNode, Function2<? super SubcomposeMeasureScope, ? super Constraints, ? extends MeasureResult>, Unit> policy = state.getSetMeasurePolicy$ui();
        // The value must be a SubcomposeState rather than a bare SubcomposeLayoutState, or the
        // cast throws ClassCastException.
        rootSetter = (node, value) -> root.invoke(node, ((SubcomposeState) value).state);
        contextSetter = (node, value) -> context.invoke(node, (CompositionContext) value);
        // The cast is to a raw Function2, so the policy's parameter types are not checked here.
        policySetter = (node, value) -> policy.invoke(node, (Function2) value);
    }

    /** Recomposes the subcompositions (after the parent's composition). */
    public void forceRecomposeChildren() {
        state.forceRecomposeChildren$ui();
    }
}
