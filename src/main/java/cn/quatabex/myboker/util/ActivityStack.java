package cn.quatabex.myboker.util;

import android.app.Activity;

import java.util.HashMap;

/**
 * Keeps the live activities by class name, so a screen can tell whether another one is open.
 */
public class ActivityStack {
    public static HashMap<String, Activity> activities = new HashMap<>();

    public static void register(Activity activity, Class activityClass) {
        activities.put(activityClass.getName(), activity);
    }

    public static void unregister(Activity activity) {
        // Only the entry that still points at this instance goes, so a newer one of the same
        // class stays registered.
        if (activities.get(activity.getClass().getName()) == activity) {
            activities.remove(activity.getClass().getName());
        }
    }

    public static boolean isActive(Class activityClass) {
        return activities.containsKey(activityClass.getName());
    }
}
