package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

/** Marks a Kotlin mutable map type. */
public interface MutableMapMarker extends KotlinMarker, KMutableMap {
}
