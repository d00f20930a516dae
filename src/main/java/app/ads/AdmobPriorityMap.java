package app.ads;

import extra.blue.line.adsmanager.AdsPriority;

// Maps AdsPriority ordinals to the case numbers of a switch on the priority.
public abstract class AdmobPriorityMap {
    public static final int[] priorityMap;
    static {
        // Every priority other than ADMOB stays 0, matching no case.
        int[] cases = new int[AdsPriority.values().length];
        cases[AdsPriority.ADMOB.ordinal()] = 1;
        priorityMap = cases;
    }

}
