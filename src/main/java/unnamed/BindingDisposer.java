package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Undoes a registration when its DisposableEffect leaves: kind 0 detaches a back handler (and its
 * child entry), kind 1 unregisters an observer and clears the active flag, kind 2 removes a saved
 * state key.
 */
public final class BindingDisposer implements DisposableEffectResult {
    private final Object owner;
    private final Object value;
    private final byte kind;

    public BindingDisposer(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                HostBinding binding = (HostBinding) owner;
                ChildBinding child = (ChildBinding) value;
                if (binding.host != null) {
                    binding.host.handlers.remove(child.node);
                } else if (binding.provider != null) {
                    for (ChildEntry entry : new java.util.ArrayList<>(child.scope.children)) {
                        binding.provider.current().handlers.remove(entry);
                        entry.removal.run();
                    }
                }
                break;
            }
            case 1: {
                ObserverHost host = (ObserverHost) owner;
                host.registry.remove(value);
                host.active.setValue(false);
                break;
            }
            default:
                ((SaveableHolder) owner).registry.removeKey(value);
                break;
        }
    }
}
