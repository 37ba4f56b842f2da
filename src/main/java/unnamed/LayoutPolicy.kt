package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Box's measure policy under the name the poster card holds it by (the real policy). */
class LayoutPolicy(policy: MeasurePolicy) : BoxPolicy(policy)
