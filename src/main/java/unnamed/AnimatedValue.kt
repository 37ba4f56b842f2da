package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

/**
 * An offset that springs towards its targets (ComposeLambda kind 8, the magnifier's position).
 * [state] holds the current PackedOffset; reading it in composition or layout follows the
 * animation frame by frame. Moves smaller than [threshold] in both axes end the animation.
 */
class AnimatedValue(initial: PackedOffset, private val spec: MotionSpec, private val threshold: PackedOffset, flags: Int) {
    @JvmField val state = StateHolder(initial)

    /** Springs from the current value to [target]; a new call cancels the one in progress. */
    suspend fun animateTo(target: PackedOffset) {
        val from = state.value as PackedOffset
        animate(
            OFFSET, from, target, null,
            spring(spec.dampingRatio, spec.stiffness, PackedOffset.of(threshold.x(), threshold.y())),
        ) { value, _ -> state.value = value }
    }

    private companion object {
        val OFFSET = TwoWayConverter<PackedOffset, AnimationVector2D>(
            { AnimationVector2D(it.x(), it.y()) },
            { PackedOffset.of(it.v1, it.v2) },
        )
    }
}
