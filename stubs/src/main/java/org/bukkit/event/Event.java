// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit.event;

/** Every stand-in event can be cancelled; the caller of a cancellable one reads isCancelled(). */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
