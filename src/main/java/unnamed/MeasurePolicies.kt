package unnamed

import androidx.compose.ui.layout.MeasurePolicy

// The measure policies of the screens' hand-expanded Row, Column and Box nodes: each is the real
// MeasurePolicy the foundation layout gives (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy,
// BoxKt.maybeCachedBoxMeasurePolicy), under the name the screens hold it by. Equal when the
// wrapped policies are, so an unchanged policy is not set on the node again.

/** A Row's measure policy. */
open class RowPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is RowPolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}

/** A Column's measure policy. */
open class ColumnPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is ColumnPolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}

/** A Box's measure policy. */
open class BoxPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is BoxPolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}
