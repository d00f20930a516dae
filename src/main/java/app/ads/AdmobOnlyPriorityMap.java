package app.ads;

import extra.blue.line.adsmanager.AdsPriority;

// Maps AdsPriority ordinals to the case numbers of a switch on the priority.
public abstract class AdmobOnlyPriorityMap {
    public static final int[] priorityMap;
    static {
        // Every priority besides ADMOB keeps 0, which matches no case.
        int[] cases = new int[AdsPriority.values().length];
        cases[AdsPriority.ADMOB.ordinal()] = 1;
        priorityMap = cases;
    }

}
