/*
 * An immutable event that carries one boolean flag, with value equality, a readable toString, a
 * component accessor and a copy method. copy$default takes the flag from the source instance or
 * from its argument, depending on a bit mask, and then hands off to copy.
 */
package com.pellavan.user.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoEvent {
    private final boolean shouldUpdate;

    public UserInfoEvent(boolean shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
    }

    public final boolean getShouldUpdate() {
        return this.shouldUpdate;
    }

    /**
     * If bit 0 of defaults is set, the caller gave no shouldUpdate, so the source's value is kept.
     * For example, defaults 1 copies the flag unchanged, while defaults 0 uses the argument.
     */
    @NotNull
    public static /* synthetic */ UserInfoEvent copy$default(UserInfoEvent userInfoEvent, boolean shouldUpdate, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            shouldUpdate = userInfoEvent.shouldUpdate;
        }
        return userInfoEvent.copy(shouldUpdate);
    }

    @NotNull
    public final UserInfoEvent copy(boolean shouldUpdate) {
        return new UserInfoEvent(shouldUpdate);
    }

    public final boolean component1() {
        return this.shouldUpdate;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof UserInfoEvent) && this.shouldUpdate == ((UserInfoEvent) obj).shouldUpdate);
    }

    @Override
    public int hashCode() {
        // A true flag hashes to 1 and a false flag to 0, so events that are equal under equals
        // always share a hash.
        boolean shouldUpdate = this.shouldUpdate;
        if (shouldUpdate) {
            return 1;
        }
        return shouldUpdate ? 1 : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "UserInfoEvent(shouldUpdate=" + this.shouldUpdate + ")";
    }
}
