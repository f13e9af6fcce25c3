package com.example.companionbonds.client;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The players shown petting, as the server reports them; the player renderer asks isActive. */
public final class HeadpatAnimationState {
    private static final Set<UUID> ACTIVE = ConcurrentHashMap.newKeySet();

    private HeadpatAnimationState() {}

    public static void setRemote(UUID player, boolean active) { if (active) ACTIVE.add(player); else ACTIVE.remove(player); }

    public static boolean isActive(UUID player) { return ACTIVE.contains(player); }
}
