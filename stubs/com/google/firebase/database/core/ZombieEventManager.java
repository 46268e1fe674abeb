// Stand-in for the realtime database's zombie manager: the registrations recorded under each key.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

public final class ZombieEventManager {
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();

    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
