// Stand-in for the realtime database's repo: serves the JSON file named by the system property firebase.database.file, read anew for each registration; no network.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.snapshot.IndexedNode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import tree.ChildrenNode;
import tree.DoubleLeaf;
import tree.LongLeaf;
import tree.Node;
import tree.StringLeaf;

public final class Repo {
    // Runs the work on the main looper, where the listeners are called.
    public void scheduleNow(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    // Calls the registration with the value at its path, read from the file now (the empty node when there is none).
    public void addEventCallback(EventRegistration registration) {
        DataSnapshot snapshot;
        try {
            snapshot = new DataSnapshot(new IndexedNode(read()));
        } catch (IOException | JSONException | IllegalArgumentException e) {
            registration.fireCancelEvent(new DatabaseError("Can't read the database file: " + e.getMessage()));
            return;
        }
        for (String name : registration.spec.path.names) {
            snapshot = snapshot.child(name);
        }
        registration.fireEvent(snapshot);
    }

    // The whole tree: the empty node when the property is unset or the file missing.
    private static Node read() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file");
        if (file == null || !new File(file).isFile()) {
            return ChildrenNode.EMPTY;
        }
        return node(new JSONTokener(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)).nextValue());
    }

    // Objects become children, strings, whole numbers and other numbers leaves.
    private static Node node(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Node> children = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.put(key, node(object.get(key)));
            }
            return new ChildrenNode(children, null);
        }
        if (value instanceof String) {
            return new StringLeaf((String) value, null);
        }
        if (value instanceof Integer || value instanceof Long) {
            return new LongLeaf(((Number) value).longValue(), null);
        }
        if (value instanceof Number) {
            return new DoubleLeaf(((Number) value).doubleValue(), null);
        }
        throw new IllegalArgumentException("unsupported value " + value);
    }
}
