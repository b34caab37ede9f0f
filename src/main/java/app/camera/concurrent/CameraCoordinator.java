/*
 * Builds a table of camera ids that can run together from the camera manager's concurrent id sets,
 * once, in the constructor. findConcurrentCameraId reads that table and matches it against the
 * current camera infos. setState stores an integer state and reports each change to the registered
 * listeners as an (old, new) pair.
 */
package app.camera.concurrent;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import interop.AmountRange2;

import core.ButtonType;
import core.Logger;

import coordination.ConcurrentCameraCoordinator;

public class CameraCoordinator implements ConcurrentCameraCoordinator {
    private final CameraManagerCompat cameraManager;
    
    private int state = 0;
    private List<ButtonType> cameraInfos;
    private Set<Set<String>> concurrentCameraSets;
    private final Map<String, List<String>> compatibleCameraIds;
    private final List<ConcurrentCameraCoordinator.StateChangeListener> listeners;

    public CameraCoordinator(CameraManagerCompat cameraManager2) {
        cameraManager = cameraManager2;
        compatibleCameraIds = new HashMap<>();
        concurrentCameraSets = new HashSet<>();
        listeners = new ArrayList<>();
        cameraInfos = new ArrayList<>();
        loadConcurrentCameraIds();
    }

    private void loadConcurrentCameraIds() {
        try {
            // If this throws, concurrentCameraSets keeps the empty set made in the constructor, so
            // the loop below adds nothing and every lookup returns null.
            concurrentCameraSets = cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessExceptionCompat unused) {
            Logger.warn("Camera2CameraCoordinator", "Failed to get concurrent camera ids");
        }
        // The first two ids of every concurrent set are recorded as compatible with each other.
        for (Set<String> next : concurrentCameraSets) {
            // Copied to a list so the first two ids can be taken by index. Which ids come first
            // follows the set's iteration order, and ids after the second are ignored. For
            // example, {"0","1"} gives 0 -> [1] and 1 -> [0].
            List arrayList = new ArrayList(next);
            if (arrayList.size() >= 2) {
                String str = (String) arrayList.get(0);
                String str2 = (String) arrayList.get(1);
                // A pair that appears in several sets is added once per set, so a partner list can
                // hold the same id more than once.
                if (!compatibleCameraIds.containsKey(str)) {
                    compatibleCameraIds.put(str, new ArrayList());
                }
                if (!compatibleCameraIds.containsKey(str2)) {
                    compatibleCameraIds.put(str2, new ArrayList());
                }
                compatibleCameraIds.get(str).add((String) arrayList.get(1));
                compatibleCameraIds.get(str2).add((String) arrayList.get(0));
            }
        }
    }

    @Override
    public String findConcurrentCameraId(String str) {
        if (!compatibleCameraIds.containsKey(str)) {
            return null;
        }
        for (String next : compatibleCameraIds.get(str)) {
            for (ButtonType cameraInfo : cameraInfos) {
                if (next.equals(AmountRange2.from(cameraInfo).getCameraId())) {
                    return next;
                }
            }
        }
        return null;
    }

    @Override
    public void addListener(ConcurrentCameraCoordinator.StateChangeListener stateChangeListener) {
        listeners.add(stateChangeListener);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int i) {
        // Listeners run before state is assigned, so a listener calling getState still sees the
        // old value. Setting the same value notifies no one.
        if (i != state) {
            for (ConcurrentCameraCoordinator.StateChangeListener onStateChanged : listeners) {
                onStateChanged.onStateChanged(state, i);
            }
        }
        // Leaving state 2 drops the active camera infos.
        if (state == 2 && i != 2) {
            cameraInfos.clear();
        }
        state = i;
    }
}
