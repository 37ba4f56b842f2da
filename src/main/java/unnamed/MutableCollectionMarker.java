package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;

/** Marks a Kotlin mutable collection type. */
public interface MutableCollectionMarker extends KotlinMarker, KMutableCollection {
}
