/*
 * Wraps a Compose ComposableLambdaImpl so that a new block written to the public block field
 * reaches the real lambda. Every invoke overload goes through current(), which first pushes the
 * field's block into the lambda via the sync entry. It then replaces scope with a fresh
 * RecomposeScope owned by sync, and finally delegates the call unchanged. The sync entry is the
 * shared hook: invalidate and complete both call lambda.update(block), while release only clears
 * the holder's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

/**
 * A remembered composable lambda (what rememberComposableLambda gives): the real ComposableLambda
 * for [block]. Assigning a new [block] takes effect when the holder's [scope] is invalidated (its
 * owner hands the block on to the lambda, which recomposes its readers) or at the next call.
 */
public final class RememberHolder implements ComposableLambda {
    /**
     * A value written here is not copied into the lambda until the next current() call or an
     * invalidation through sync.
     */
    public Object block;
    public final boolean tracked;
    /**
     * This is null after sync.release() until the next invoke creates a new scope.
     */
    public RecomposeScope scope;
    public ArrayList scopes;
    /**
     * The real composable lambda; every invoke delegates to it after the block has been synced.
     */
    private final ComposableLambdaImpl lambda;
    /**
     * This is the one CacheEntry that every RecomposeScope made here names as its owner, so
     * reaching any of them updates the same lambda.
     */
    private final CacheEntry sync = new CacheEntry() {
        @Override
        public void release() {
            // Drops only the holder's scope reference; the lambda keeps its last block.
            scope = null;
        }

        @Override
        public void complete() {
            // Pushes the current block field into the lambda, which recomposes its readers when
            // the block differs.
            lambda.update(block);
        }

        @Override
        public void invalidate(Object invalidated, Object instance) {
            // Both arguments are ignored: any invalidation just syncs the block.
            complete();
        }
    };

    public RememberHolder(int key, boolean tracked, Object block) {
        this.block = block;
        this.tracked = tracked;
        // The lambda starts with the same key, tracked flag and block, so no sync is needed before
        // the first call.
        lambda = new ComposableLambdaImpl(key, tracked, block);
        // The holder itself serves as the anchor, so the initial scope is valid with a non-null
        // owner and anchor.
        scope = new RecomposeScope(sync, this);
    }

    /** Hands a block assigned since the last call on to the lambda, and records the read again. */
    private ComposableLambda current() {
        // Syncing before every call means that a block assigned between calls is used by this
        // call, not the next one.
        sync.complete();
        // Each call gets a fresh scope. Earlier scopes still point at sync, so invalidating them
        // has the same effect.
        scope = new RecomposeScope(sync, this);
        return lambda;
    }

    @Override
    public Object invoke(Composer c, Integer changed) {
        // Each overload passes its arguments, Composer and changed flags through unchanged; only
        // the arity differs.
        return current().invoke(c, changed);
    }

    @Override
    public Object invoke(Object p1, Composer c, Integer changed) {
        return current().invoke(p1, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Composer c, Integer changed) {
        return current().invoke(p1, p2, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Composer c, Integer changed) {
        return current().invoke(p1, p2, p3, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Composer c, Integer changed) {
        return current().invoke(p1, p2, p3, p4, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, Integer changed) {
        return current().invoke(p1, p2, p3, p4, p5, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer c, Integer changed) {
        return current().invoke(p1, p2, p3, p4, p5, p6, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer c, Integer changed) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer c, Integer changed) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer c, Integer changed) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed);
    }

    /**
     * From ten parameters on, the changed flags arrive as two Integers, matching ComposableLambda,
     * and both are passed through.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, changed, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, changed, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, changed, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, changed, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, changed, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, changed, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, changed, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, changed, changed1);
    }

    /**
     * Eighteen parameters is the largest arity overridden here.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Composer c, Integer changed, Integer changed1) {
        return current().invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, c, changed, changed1);
    }
}
