// Stand-in for the game server's API, not the real one: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_RED('4'), GOLD('6'), GRAY('7'), RED('c'), YELLOW('e'), WHITE('f'), MAGIC('k'), BOLD('l');

    public static final char COLOR_CHAR = '\u00A7';

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return new String(new char[] {COLOR_CHAR, code});
    }
}
