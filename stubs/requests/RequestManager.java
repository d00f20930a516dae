package requests;

import androidx.navigation.NavController;

/** Shrunk name for the editor's NavController (the bottom panels' navigation). */
public final class RequestManager {
    public final NavController navController;

    public RequestManager(NavController navController) { this.navController = navController; }

    public final void navigate(int actionId) { navController.navigate(actionId); }
}
