package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The four settings rows (ComposeLambda kinds 9 to 12) as items of a LazyColumn, for the settings
 * screen: `LazyColumn { SettingsRows.addTo(this, ...) }`. Each callback is called with Unit when
 * its row is chosen.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    /**
     * Adds "Clear cache" (showing [cacheSize], bytes or -1 while unknown, e.g. DownloadCache.size),
     * "Weather location", "Sort channels & titles" (switches the live TV channels' order itself)
     * and "Channel groups".
     */
    public static void addTo(LazyListScope scope, Function1 onClearCache, State cacheSize, Function1 onPickLocation,
            LiveTvViewModel viewModel, Function1 onOpenGroups) {
        PreferenceStore preferences = viewModel.getSettings();
        // The rows take the app's Function1 (ComposeLambda casts to it); any Function1 is handed on.
        Function1 clear = onClearCache::invoke;
        Function1 pickLocation = onPickLocation::invoke;
        Function1 openGroups = onOpenGroups::invoke;
        scope.item("clear-cache", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1208741409, true,
                new ComposeLambda(clear, cacheSize, (byte) 9)));
        scope.item("weather", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1208741408, true,
                new ComposeLambda(preferences, pickLocation, (byte) 10)));
        scope.item("sort", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1208741407, true,
                new ComposeLambda(preferences, viewModel, (byte) 11)));
        scope.item("groups", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1208741406, true,
                new ComposeLambda(viewModel, openGroups, (byte) 12)));
    }
}
