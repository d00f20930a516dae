package app.ads;

import extra.blue.line.adsmanager.AdsPriority;

// Maps AdsPriority ordinals to the case numbers of a switch on the priority.
public abstract class AdmobFacebookPriorityMap {
    public static final int[] priorityMap;
    static {
        // Every priority other than ADMOB (1) and ADMOB_FACEBOOK (2) stays 0, matching no case.
        int[] cases = new int[AdsPriority.values().length];
        cases[AdsPriority.ADMOB.ordinal()] = 1;
        cases[AdsPriority.ADMOB_FACEBOOK.ordinal()] = 2;
        priorityMap = cases;
    }

}
