package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** A duration-based animation (tween, keyframes) the screens repeat. */
interface DurationSpec : DurationBasedAnimationSpec<Any?>

/** [animation] repeated forever, restarting or reversing each time (infiniteRepeatable). */
class RepeatingSpec(animation: DurationBasedAnimationSpec<Any?>, mode: RepeatMode) :
    AnimationSpec<Any?> by infiniteRepeatable(animation, mode)
